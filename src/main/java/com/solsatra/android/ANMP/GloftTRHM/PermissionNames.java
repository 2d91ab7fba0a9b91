/*
 * Holds two Android permission name strings as constants; the second is scoped by this package's
 * name.
 */
package com.solsatra.android.ANMP.GloftTRHM;

public final class PermissionNames
{
	public static final String sharedDataPermission = "glshare.permission.ACCESS_SHARED_DATA";
	public static final String c2dMessagePermission = "com.solsatra.android.ANMP.GloftTRHM.permission.C2D_MESSAGE";
}
