package com.solsatra.android.ANMP.GloftTRHM;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSharing {

	/**
	 * Null until init runs; getSharedValue dereferences it outside any try, so calling it before
	 * init throws.
	 */
	private static Context context = null;
	/**
	 * Authority strings collected by init, in the order the package manager returned them; the
	 * fallback search in getSharedValue follows this order.
	 */
	private static ArrayList authorities = new ArrayList();

	public DataSharing() {		
	}

	public static native void nativeInit();

	// Escapes single quotes so the key cannot break out of the SQL literal
	private static String escape(String key) {
		return key == null ? null : key.replace("'", "''");
	}
	
	/**
	 * Works as an upsert: it first updates the rows whose key matches, and only when no row
	 * changed does it insert a new row. Any exception from the resolver, such as an unknown
	 * authority, is swallowed, so a failed write is silent.
	 */
	public static void AddOrUpdate(Uri uri, String key, String value) {
		int updated = 0;
		ContentValues values = new ContentValues();
		values.put("value", value);
		try {
			updated = context.getContentResolver().update(uri, values, "key='" + escape(key) + "'", null);
			// update returns the count of changed rows; zero or less means the key is absent, so a
			// row is inserted instead.
			if (updated <= 0) {
				// The key column is added only for the insert, since the update matched on key
				// through the selection string.
				values.put("key", key);
				values.put("value", value);
				context.getContentResolver().insert(uri, values);
			}
		} 
		catch (Exception e) {}	
	}

	/**
	 * Keeps the Context, then scans the providers the package manager returns and keeps the
	 * authority of each one that passes the prefix and signature checks.
	 */
	public static void init(Context _context) {
		context = _context;
		PackageManager pacman = context.getPackageManager(); 
		List<ProviderInfo> providers = pacman.queryContentProviders(null, 0, 0);
		Iterator itr = providers.iterator();
		while (itr.hasNext()) {
			ProviderInfo pi = (ProviderInfo) itr.next();
			String authority = pi.authority;
			// Only providers of apps signed with this app's key are trusted
			if (authority.startsWith("com.solsatra")
					&& pacman.checkSignatures(context.getPackageName(), pi.packageName) == PackageManager.SIGNATURE_MATCH) {
				authorities.add(authority);
			}
		}
	}

	/**
	 * Writes the pair to each listed provider in turn; with an empty list nothing is written at
	 * all.
	 */
	public static void setSharedValue(String key, String value) {
		Uri uri = null;
		for (int i = 0, length = authorities.size(); i < length; i++) {
			String authority = (String) authorities.get(i);
			uri = Uri.parse("content://" + authority + "/key/");
			AddOrUpdate(uri, key, value);
		}
	}

	/**
	 * Returns "" when no provider has the key. Example: the key is missing locally but found in
	 * the second listed authority, so that value is returned and written into the local
	 * KeyProvider, and the next call finds it locally.
	 */
	public static String getSharedValue(String key) {
		String value = "";
		Cursor cur = null;
		String[] results = new String[] {"key", "value"};
		Uri uri = null;
		uri = Uri.parse("content://"+ context.getPackageName() +".KeyProvider/key/");
		try {
			// Only the first row is read and rows are sorted by value ascending, so with duplicate
			// keys the smallest value wins.
			cur = context.getContentResolver().query(uri, results, "key='" + escape(key) + "'", null, "value ASC ");
			if (cur != null) {
				if (cur.moveToFirst()) {
					int index = cur.getColumnIndex("value");
					value = cur.getString(index);
					cur.close();
					return value;
				}
				cur.close();
			}
			value = "";
		} catch (Exception e) {}
		int length = authorities.size();
		for (int i = 0; i < length; i++) {
			String authority = (String) authorities.get(i);
			uri = Uri.parse("content://" + authority + "/key/");
			try {
				cur = context.getContentResolver().query(uri, results, "key='" + escape(key) + "'", null, "value ASC ");
				if (cur != null && cur.moveToFirst()) {
					int index = cur.getColumnIndex("value");
					value = cur.getString(index);
					cur.close();
					// Copies the found value into this app's own provider so later lookups succeed
					// on the first query; break stops at the first provider that has a match.
					AddOrUpdate(Uri.parse("content://"+ context.getPackageName() +".KeyProvider/key/"), key, value);
					break;
				} else if (cur != null) {
					cur.close();
				}
			} catch(Exception e) {}
		}
		return value;
	}

	/**
	 * True only when getSharedValue yields a non-empty string, so a key stored with an empty value
	 * counts as absent.
	 */
	public static boolean isSharedValue(String key) {
		String value = getSharedValue(key);
		if (value != null && !value.equals("")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Deletes matching rows from every listed provider; errors are swallowed per provider, so one
	 * failure does not stop the rest.
	 */
	public static void deleteSharedValue(String key) {
		Uri uri = null;
		for (int i = 0, length = authorities.size(); i < length; i++) {
			String authority = (String) authorities.get(i);
			uri = Uri.parse("content://" + authority + "/key/");
			try {
				context.getContentResolver().delete(uri, "key='" + escape(key) + "'", null);
			} catch (Exception e) {}
		}
	}

	public static void doNativeInit() {
		nativeInit();
	}
	public static Context getContext() {
		return context;
	}
}
