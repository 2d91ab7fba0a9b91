/*
 * Holds 86 integer ids for Android resources as compile-time constants, one for each entry index
 * from 0x00 to 0x55 with none missing or repeated. Each value uses Android's packed resource id
 * layout: the top byte 0x7f marks the app package, the next byte 0x06 is the resource type shared
 * by every field here, and the low 16 bits are the entry index.
 */
package com.solsatra.android.ANMP.GloftTRHM;

/**
 * Only static final int literals live here, so javac copies each value into every class that reads
 * it; after a value is edited, those readers must be recompiled or they keep the old number.
 */
public final class ColorIds
{
	/**
	 * Fields are not in numeric order, so find an id by searching for its value rather than by its
	 * position in the list.
	 */
	public static final int COLOR_7F060008 = 0x7f060008;
	public static final int COLOR_7F060007 = 0x7f060007;
	public static final int COLOR_7F060004 = 0x7f060004;
	public static final int COLOR_7F060005 = 0x7f060005;
	public static final int COLOR_7F060006 = 0x7f060006;
	public static final int COLOR_7F060009 = 0x7f060009;
	public static final int COLOR_7F060001 = 0x7f060001;
	public static final int COLOR_7F060000 = 0x7f060000;
	public static final int COLOR_7F06000C = 0x7f06000c;
	public static final int COLOR_7F06000B = 0x7f06000b;
	public static final int COLOR_7F06000A = 0x7f06000a;
	public static final int COLOR_7F060003 = 0x7f060003;
	public static final int COLOR_7F060002 = 0x7f060002;
	public static final int COLOR_7F060013 = 0x7f060013;
	public static final int COLOR_7F060019 = 0x7f060019;
	public static final int COLOR_7F060016 = 0x7f060016;
	public static final int COLOR_7F060017 = 0x7f060017;
	public static final int COLOR_7F060018 = 0x7f060018;
	public static final int COLOR_7F060015 = 0x7f060015;
	public static final int COLOR_7F060014 = 0x7f060014;
	/**
	 * Worked example: 0x7f060025 splits into package 0x7f, type 0x06 and entry 0x0025, which is 37
	 * in decimal.
	 */
	public static final int COLOR_7F060025 = 0x7f060025;
	public static final int COLOR_7F060024 = 0x7f060024;
	public static final int COLOR_7F06001A = 0x7f06001a;
	public static final int COLOR_7F06001B = 0x7f06001b;
	public static final int COLOR_7F06001D = 0x7f06001d;
	public static final int COLOR_7F06001E = 0x7f06001e;
	public static final int COLOR_7F06001F = 0x7f06001f;
	public static final int COLOR_7F06001C = 0x7f06001c;
	public static final int COLOR_7F060020 = 0x7f060020;
	public static final int COLOR_7F060022 = 0x7f060022;
	public static final int COLOR_7F060023 = 0x7f060023;
	public static final int COLOR_7F060021 = 0x7f060021;
	public static final int COLOR_7F06000D = 0x7f06000d;
	public static final int COLOR_7F060010 = 0x7f060010;
	public static final int COLOR_7F060011 = 0x7f060011;
	public static final int COLOR_7F060012 = 0x7f060012;
	public static final int COLOR_7F06000F = 0x7f06000f;
	public static final int COLOR_7F06000E = 0x7f06000e;
	/**
	 * Each name repeats its own hex value, so a renumbered resource needs both the name and the
	 * literal edited, or the two will disagree.
	 */
	public static final int COLOR_7F06002C = 0x7f06002c;
	public static final int COLOR_7F060033 = 0x7f060033;
	public static final int COLOR_7F060034 = 0x7f060034;
	public static final int COLOR_7F060035 = 0x7f060035;
	public static final int COLOR_7F060030 = 0x7f060030;
	public static final int COLOR_7F06003D = 0x7f06003d;
	public static final int COLOR_7F06002A = 0x7f06002a;
	public static final int COLOR_7F060032 = 0x7f060032;
	public static final int COLOR_7F060028 = 0x7f060028;
	public static final int COLOR_7F060027 = 0x7f060027;
	public static final int COLOR_7F06002B = 0x7f06002b;
	public static final int COLOR_7F060029 = 0x7f060029;
	public static final int COLOR_7F060026 = 0x7f060026;
	public static final int COLOR_7F06003F = 0x7f06003f;
	public static final int COLOR_7F060040 = 0x7f060040;
	public static final int COLOR_7F06003E = 0x7f06003e;
	public static final int COLOR_7F060041 = 0x7f060041;
	public static final int COLOR_7F060043 = 0x7f060043;
	public static final int COLOR_7F060042 = 0x7f060042;
	public static final int COLOR_7F060044 = 0x7f060044;
	public static final int COLOR_7F060036 = 0x7f060036;
	public static final int COLOR_7F06002E = 0x7f06002e;
	public static final int COLOR_7F06002D = 0x7f06002d;
	public static final int COLOR_7F060031 = 0x7f060031;
	public static final int COLOR_7F06003A = 0x7f06003a;
	public static final int COLOR_7F060038 = 0x7f060038;
	public static final int COLOR_7F060039 = 0x7f060039;
	public static final int COLOR_7F06002F = 0x7f06002f;
	public static final int COLOR_7F06003C = 0x7f06003c;
	public static final int COLOR_7F06003B = 0x7f06003b;
	public static final int COLOR_7F060047 = 0x7f060047;
	public static final int COLOR_7F06004E = 0x7f06004e;
	public static final int COLOR_7F06004C = 0x7f06004c;
	public static final int COLOR_7F06004B = 0x7f06004b;
	public static final int COLOR_7F060051 = 0x7f060051;
	public static final int COLOR_7F06004D = 0x7f06004d;
	public static final int COLOR_7F060049 = 0x7f060049;
	public static final int COLOR_7F060048 = 0x7f060048;
	public static final int COLOR_7F060052 = 0x7f060052;
	public static final int COLOR_7F06004F = 0x7f06004f;
	public static final int COLOR_7F060053 = 0x7f060053;
	public static final int COLOR_7F060045 = 0x7f060045;
	public static final int COLOR_7F060050 = 0x7f060050;
	public static final int COLOR_7F06004A = 0x7f06004a;
	public static final int COLOR_7F060046 = 0x7f060046;
	/**
	 * These literals are not read from the packaged resource table, so if that table is rebuilt
	 * and its entries shift, the values here no longer point at the same resources.
	 */
	public static final int COLOR_7F060054 = 0x7f060054;
	public static final int COLOR_7F060055 = 0x7f060055;
	public static final int COLOR_7F060037 = 0x7f060037;
}
