/*
 * Checks DataSharing's shared key-value store against this app's own KeyProvider and against
 * providers of other apps installed in Robolectric's package manager. Signatures are set by hand
 * on the package infos, so the key check sees MAKER on this app and on a trusted app, and a
 * different key on the impostor. Each install calls DataSharing.init again, because init is where
 * the provider list is read.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DataSharing over KeyProvider, found through the manifest the way DataSharing.init finds it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSharingTest {

	/** Another game's provider, holding only coins=5 */
	public static class OtherGameProvider extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		/**
		 * Answers only the exact selection key='coins', so another game's provider yields 5 only
		 * when the lookup sends the key in that quoted form; any other selection gets an empty
		 * cursor that still has both columns.
		 */
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
			if ("key='coins'".equals(selection)) {
				cursor.addRow(new Object[] {"coins", "5"});
			}
			return cursor;
		}
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
	}

	/** The maker's signing key; another app's key is "cafe" */
	private static final Signature MAKER = new Signature("beef");

	private Context context;

	/** Another app's provider that holds coins=5, installed with that app signed by key */
	private void install(String app, Signature key) {
		ProviderInfo other = new ProviderInfo();
		other.packageName = app;
		other.name = OtherGameProvider.class.getName();
		// Follows the same package plus .KeyProvider pattern as this app's own authority, which a
		// test below builds by hand.
		other.authority = app + ".KeyProvider";
		shadowOf(context.getPackageManager()).addOrUpdateProvider(other);
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(app).signatures = new Signature[] {key};
		// Run again so init picks up the provider just added.
		DataSharing.init(context);
	}

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		// This app is signed with MAKER, the key that other apps' signatures are compared against.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures = new Signature[] {MAKER};
		// DataSharing's statics outlive a test: each init swaps in this test's context and appends
		// the authorities again, so every write is repeated, which leaves the same rows.
		DataSharing.init(context);
	}

	@Test
	public void setReadUpdateAndDeleteAValue() {
		DataSharing.setSharedValue("level", "7");
		assertEquals("7", DataSharing.getSharedValue("level"));
		assertTrue(DataSharing.isSharedValue("level"));

		// A second row would win the "value ASC" read with "7"
		DataSharing.setSharedValue("level", "8");
		assertEquals("8", DataSharing.getSharedValue("level"));

		DataSharing.deleteSharedValue("level");
		// A key that is absent reads as an empty string, not as null.
		assertEquals("", DataSharing.getSharedValue("level"));
		assertFalse(DataSharing.isSharedValue("level"));
	}

	@Test
	public void keyWithAQuoteMatchesOnlyItself() {
		DataSharing.setSharedValue("o'neil", "1");
		DataSharing.setSharedValue("oneil", "2");
		// The quote stays part of the key, so o'neil and oneil remain two separate rows.
		assertEquals("1", DataSharing.getSharedValue("o'neil"));
		// A key built of quotes and OR matches nothing, which shows the key is matched literally
		// and not spliced into the selection.
		assertEquals("", DataSharing.getSharedValue("x' OR '1'='1"));

		DataSharing.deleteSharedValue("o'neil");
		assertFalse(DataSharing.isSharedValue("o'neil"));
		// Deleting o'neil leaves oneil in place.
		assertEquals("2", DataSharing.getSharedValue("oneil"));
	}

	@Test
	public void valueFromAnotherGameIsCopiedIntoOurProvider() {
		install("com.solsatra.android.ANMP.Other", MAKER);

		// coins is not in our provider, so the read falls back to the other game's provider.
		assertEquals("5", DataSharing.getSharedValue("coins"));
		// Reads our own provider directly, bypassing DataSharing, to see that the copy was
		// written.
		Uri own = Uri.parse("content://" + context.getPackageName() + ".KeyProvider/key/");
		// Uses a bound ? argument, so this check does not depend on how DataSharing builds its own
		// selections.
		try (Cursor cursor = context.getContentResolver().query(own, new String[] {"value"}, "key=?", new String[] {"coins"}, null)) {
			assertTrue(cursor.moveToFirst());
			assertEquals("5", cursor.getString(0));
		}
	}

	@Test
	public void providerOfAnAppWithAnotherKeyIsNotTrusted() {
		install("com.solsatra.android.ANMP.Impostor", new Signature("cafe"));
		// The app is signed with a key other than MAKER, so its coins=5 is never read.
		assertEquals("", DataSharing.getSharedValue("coins"));
	}
}
