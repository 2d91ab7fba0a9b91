/*
 * Builds the game's data path from the stored context. getSDFolder and getOBBFolder both give
 * <external storage>/Android/obb/<package>, or an empty string before setContext, and init creates
 * that folder.
 */
package com.solsatra.android.ANMP.GloftTRHM.GLUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Storage paths of the game. The game data lives in the OBB folder on external storage,
 * Android/obb/<package>; it is "" until a context is set.
 */
public final class SUtils {
	private static Context context = null;

	public static void setContext(Context c) {
		context = c;
	}

	/** Makes sure the data folder exists once the game runs from it */
	public static void init() {
		String folder = getSDFolder();
		// An empty path means no context has been set yet, so no folder is created.
		if (folder.length() > 0) {
			new File(folder).mkdirs();
		}
	}

	public static String getOBBFolder() {
		if (context == null) {
			return "";
		}
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/obb/" + context.getPackageName();
	}

	/** The folder the game's data and videos are read from */
	public static String getSDFolder() {
		return getOBBFolder();
	}

	/** Free space, in MB, on the storage that holds path */
	public static float getFreeSpace(String path) {
		// Divides bytes by 1048576; for example, 524288000 usable bytes give 500.0.
		return new File(path).getUsableSpace() / (1024.0f * 1024.0f);
	}
}
