/*
 * Holds seven integer Android resource ids as compile-time constants, entries 0x00 to 0x06 under
 * type byte 0x0b; 0x7f0b0006 is declared before 0x7f0b0004.
 */
package com.solsatra.android.ANMP.GloftTRHM;

public final class StyleIds
{
	public static final int STYLE_7F0B0000 = 0x7f0b0000;
	public static final int STYLE_7F0B0001 = 0x7f0b0001;
	public static final int STYLE_7F0B0002 = 0x7f0b0002;
	public static final int STYLE_7F0B0003 = 0x7f0b0003;
	public static final int STYLE_7F0B0006 = 0x7f0b0006;
	public static final int STYLE_7F0B0004 = 0x7f0b0004;
	public static final int STYLE_7F0B0005 = 0x7f0b0005;
}
