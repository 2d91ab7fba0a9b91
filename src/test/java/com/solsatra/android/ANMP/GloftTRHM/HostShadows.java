/*
 * Two Robolectric shadows, each replacing one framework method so the game's code gets device-like
 * answers in tests. ProviderQuery builds the provider list from every installed package, and
 * WindowFocus reads focus from the activity's window.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.app.Activity;
import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Test host: two answers Robolectric gives differently from a device, registered for every test
 * in robolectric.properties.
 */
public final class HostShadows {
	/** A device lists the installed packages' providers (DataSharing.init); Robolectric gives null */
	@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
	public static class ProviderQuery extends ShadowApplicationPackageManager {
		@Implementation
		@Override
		protected List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
			// Ignores processName, uid and flags and returns every provider found; the list is
			// empty, never null, when there are none.
			List<ProviderInfo> providers = new ArrayList<>();
			// GET_PROVIDERS makes each package info carry its providers.
			for (PackageInfo info : getInstalledPackages(PackageManager.GET_PROVIDERS)) {
				// A package without providers has null here.
				if (info.providers != null) {
					for (ProviderInfo provider : info.providers) {
						providers.add(provider);
					}
				}
			}
			return providers;
		}
	}

	/** A device's getCurrentFocus is the window's focused view; Robolectric's is set by hand */
	@Implements(Activity.class)
	public static class WindowFocus extends ShadowActivity {
		/**
		 * The real Activity that this shadow stands behind.
		 */
		@RealObject
		private Activity activity;

		@Implementation
		@Override
		protected View getCurrentFocus() {
			// Before the activity has a window this returns null instead of throwing.
			return activity.getWindow() == null ? null : activity.getWindow().getCurrentFocus();
		}
	}
}
