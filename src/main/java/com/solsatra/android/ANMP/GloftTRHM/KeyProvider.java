/*
 * Serves one SQLite table through the ContentProvider calls. Each call first passes its URI
 * through check, then runs on the database that the Helper from onCreate opens. Successful writes
 * notify observers of that same URI, so cursors returned by query are told to reload.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.List;

/**
 * Key/value rows shared between the maker's games, kept in SQLite and served at
 * content://<package>.KeyProvider/key/ for DataSharing. Selections come from the caller as
 * they are; values are only ever bound through ContentValues or selectionArgs.
 */
public class KeyProvider extends ContentProvider {

	private static final String DATABASE = "keyprovider.db";
	private static final int VERSION = 1;
	private static final String TABLE = "keys";
	private static final String TYPE = "vnd.android.cursor.dir/vnd.solsatra.key";

	/**
	 * Created in onCreate; the database file itself is opened on the first get*Database call.
	 */
	private SQLiteOpenHelper helper;

	private static class Helper extends SQLiteOpenHelper {
		Helper(Context context) {
			super(context, DATABASE, null, VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// _id supplies the row id that insert appends to its returned URI; key has no UNIQUE
			// constraint, so the same key can be stored in several rows.
			db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Only version 1 exists so far
		}
	}

	// Only the "key" path is served, with or without the trailing slash
	private static void check(Uri uri) {
		List<String> segments = uri.getPathSegments();
		if (segments.size() != 1 || !"key".equals(segments.get(0))) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	private void notifyChange(Uri uri) {
		getContext().getContentResolver().notifyChange(uri, null);
	}

	@Override
	public boolean onCreate() {
		helper = new Helper(getContext());
		return true;
	}

	@Override
	public String getType(Uri uri) {
		check(uri);
		return TYPE;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		check(uri);
		// Projection, selection and sort order go to SQLite as given; a null projection returns
		// all three columns.
		Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
		// Ties the cursor to the URI, so a notifyChange from a later write reaches its observers.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		check(uri);
		long id = helper.getWritableDatabase().insert(TABLE, null, values);
		// SQLiteDatabase.insert returns -1 on failure, which the caller sees as a null URI and
		// which sends no notification.
		if (id < 0) {
			return null;
		}
		notifyChange(uri);
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		check(uri);
		int count = helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
		// Observers are told only when rows changed; a selection that matches nothing stays
		// silent.
		if (count > 0) {
			notifyChange(uri);
		}
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		check(uri);
		int count = helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
		if (count > 0) {
			notifyChange(uri);
		}
		return count;
	}
}
