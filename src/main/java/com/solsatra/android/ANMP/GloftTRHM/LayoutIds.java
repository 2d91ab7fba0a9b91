/*
 * Holds 34 integer ids for Android resources as compile-time constants, listed in numeric order
 * with entry indexes 0x00 through 0x21 and no gaps. Each value packs 0x7f for the app package into
 * its top byte, 0x03 for the type into the next byte, and the entry index into the low 16 bits.
 */
package com.solsatra.android.ANMP.GloftTRHM;

/**
 * Being static final int literals, these values are inlined into each reading class at compile
 * time, so an edit only takes effect once those classes are recompiled.
 */
public final class LayoutIds
{
	public static final int LAYOUT_7F030000 = 0x7f030000;
	public static final int LAYOUT_7F030001 = 0x7f030001;
	public static final int LAYOUT_7F030002 = 0x7f030002;
	public static final int LAYOUT_7F030003 = 0x7f030003;
	public static final int LAYOUT_7F030004 = 0x7f030004;
	public static final int LAYOUT_7F030005 = 0x7f030005;
	public static final int LAYOUT_7F030006 = 0x7f030006;
	public static final int LAYOUT_7F030007 = 0x7f030007;
	public static final int LAYOUT_7F030008 = 0x7f030008;
	public static final int LAYOUT_7F030009 = 0x7f030009;
	public static final int LAYOUT_7F03000A = 0x7f03000a;
	public static final int LAYOUT_7F03000B = 0x7f03000b;
	public static final int LAYOUT_7F03000C = 0x7f03000c;
	public static final int LAYOUT_7F03000D = 0x7f03000d;
	public static final int LAYOUT_7F03000E = 0x7f03000e;
	public static final int LAYOUT_7F03000F = 0x7f03000f;
	public static final int LAYOUT_7F030010 = 0x7f030010;
	public static final int LAYOUT_7F030011 = 0x7f030011;
	public static final int LAYOUT_7F030012 = 0x7f030012;
	public static final int LAYOUT_7F030013 = 0x7f030013;
	public static final int LAYOUT_7F030014 = 0x7f030014;
	public static final int LAYOUT_7F030015 = 0x7f030015;
	public static final int LAYOUT_7F030016 = 0x7f030016;
	public static final int LAYOUT_7F030017 = 0x7f030017;
	public static final int LAYOUT_7F030018 = 0x7f030018;
	public static final int LAYOUT_7F030019 = 0x7f030019;
	public static final int LAYOUT_7F03001A = 0x7f03001a;
	public static final int LAYOUT_7F03001B = 0x7f03001b;
	public static final int LAYOUT_7F03001C = 0x7f03001c;
	public static final int LAYOUT_7F03001D = 0x7f03001d;
	public static final int LAYOUT_7F03001E = 0x7f03001e;
	public static final int LAYOUT_7F03001F = 0x7f03001f;
	public static final int LAYOUT_7F030020 = 0x7f030020;
	/**
	 * The last id, 0x7f030021, has entry 0x21, which is 33 and matches its zero-based position
	 * among the 34 fields.
	 */
	public static final int LAYOUT_7F030021 = 0x7f030021;
}
