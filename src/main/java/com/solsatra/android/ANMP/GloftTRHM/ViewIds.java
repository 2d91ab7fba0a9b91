/*
 * Holds four integer Android resource ids, entries 0x00 to 0x03 under type byte 0x0a.
 */
package com.solsatra.android.ANMP.GloftTRHM;

public final class ViewIds
{
	public static final int ID_7F0A0002 = 0x7f0a0002;
	public static final int ID_7F0A0001 = 0x7f0a0001;
	public static final int ID_7F0A0000 = 0x7f0a0000;
	public static final int ID_7F0A0003 = 0x7f0a0003;
}
