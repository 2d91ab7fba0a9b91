/*
 * Holds 37 integer ids for Android resources as compile-time constants, covering entry indexes
 * 0x00 to 0x24 with none missing or repeated. Each value packs 0x7f for the app package into its
 * top byte, 0x07 for the type into the next byte, and the entry index into the low 16 bits.
 */
package com.solsatra.android.ANMP.GloftTRHM;

/**
 * Being static final int literals, these values are inlined into each reading class at compile
 * time, so an edit only takes effect once those classes are recompiled.
 */
public final class DimensionIds
{
	public static final int DIMEN_7F070002 = 0x7f070002;
	public static final int DIMEN_7F070006 = 0x7f070006;
	public static final int DIMEN_7F070000 = 0x7f070000;
	public static final int DIMEN_7F070001 = 0x7f070001;
	public static final int DIMEN_7F070004 = 0x7f070004;
	public static final int DIMEN_7F070003 = 0x7f070003;
	public static final int DIMEN_7F070005 = 0x7f070005;
	public static final int DIMEN_7F070010 = 0x7f070010;
	public static final int DIMEN_7F070007 = 0x7f070007;
	public static final int DIMEN_7F070009 = 0x7f070009;
	public static final int DIMEN_7F07000A = 0x7f07000a;
	public static final int DIMEN_7F070008 = 0x7f070008;
	public static final int DIMEN_7F07000F = 0x7f07000f;
	public static final int DIMEN_7F07000B = 0x7f07000b;
	public static final int DIMEN_7F07000D = 0x7f07000d;
	public static final int DIMEN_7F07000E = 0x7f07000e;
	public static final int DIMEN_7F07000C = 0x7f07000c;
	/**
	 * 0x7f070023 and 0x7f070024 are the two highest entries, listed here out of numeric order
	 * before 0x7f070012.
	 */
	public static final int DIMEN_7F070023 = 0x7f070023;
	public static final int DIMEN_7F070024 = 0x7f070024;
	public static final int DIMEN_7F070012 = 0x7f070012;
	public static final int DIMEN_7F070013 = 0x7f070013;
	public static final int DIMEN_7F070014 = 0x7f070014;
	public static final int DIMEN_7F070011 = 0x7f070011;
	public static final int DIMEN_7F070019 = 0x7f070019;
	public static final int DIMEN_7F070016 = 0x7f070016;
	public static final int DIMEN_7F070015 = 0x7f070015;
	
	public static final int DIMEN_7F070017 = 0x7f070017;
	public static final int DIMEN_7F070018 = 0x7f070018;
	public static final int DIMEN_7F070021 = 0x7f070021;
	public static final int DIMEN_7F07001E = 0x7f07001e;
	public static final int DIMEN_7F070022 = 0x7f070022;

	public static final int DIMEN_7F07001C = 0x7f07001c;
	public static final int DIMEN_7F07001F = 0x7f07001f;
	public static final int DIMEN_7F070020 = 0x7f070020;
	public static final int DIMEN_7F07001D = 0x7f07001d;
	public static final int DIMEN_7F07001B = 0x7f07001b;
	/**
	 * Worked example: 0x7f07001a has entry index 0x1a, which is 26 in decimal.
	 */
	public static final int DIMEN_7F07001A = 0x7f07001a;
}
