/*
 * Holds seven integer Android resource ids, 0x7f040000 to 0x7f040006 in order, as compile-time
 * constants that are inlined into the code reading them.
 */
package com.solsatra.android.ANMP.GloftTRHM;

public final class MenuIds
{
	public static final int MENU_7F040000 = 0x7f040000;
	public static final int MENU_7F040001 = 0x7f040001;
	public static final int MENU_7F040002 = 0x7f040002;
	public static final int MENU_7F040003 = 0x7f040003;
	public static final int MENU_7F040004 = 0x7f040004;
	public static final int MENU_7F040005 = 0x7f040005;
	public static final int MENU_7F040006 = 0x7f040006;
}
