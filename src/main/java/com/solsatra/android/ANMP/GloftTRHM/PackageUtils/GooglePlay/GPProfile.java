/*
 * Bridges player-profile and share requests to native code through JNIBridge. The two
 * current-profile methods query synchronously and report at once. The four other retrievals pass a
 * new callback object to what their query call returns. Share starts an activity whose result
 * comes back through OnActivityResult under request code 9007. Every Retrieve method needs
 * SetHelper to have run, since helper is used without a null check.
 */
package com.solsatra.android.ANMP.GloftTRHM.PackageUtils.GooglePlay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.solsatra.android.ANMP.GloftTRHM.PackageUtils.GooglePlayGamesPlugin;
import com.solsatra.android.ANMP.GloftTRHM.PackageUtils.JNIBridge;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerLevelInfo;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.PlusShare;
import com.google.android.gms.plus.model.people.Person;

public class GPProfile {
    private static GameHelper helper = null;

    public static boolean OnActivityResult(int requestCode, int resultCode,
                                           Intent data) {
        // 9007 is the code Share launches with. The display-screen notification goes out for any
        // result code. A profile-action report follows only for 10001, RESULT_OK or
        // RESULT_CANCELED, each with second argument 6, the same one Share uses on failure.
        if (requestCode == 9007) {
            JNIBridge.NativePlayGamesOnLeaderboardsDisplayScreen(true);
            if (resultCode == 10001)
            {
                JNIBridge.NativePlayGamesOnSignStateChanged(false);
                JNIBridge.NativePlayGamesOnProfileActionDone(2, 6, null);
            }
            else if (resultCode == Activity.RESULT_OK)
            {
                JNIBridge.NativePlayGamesOnProfileActionDone(0, 6, null);
            }
            else if (resultCode == Activity.RESULT_CANCELED)
            {
                JNIBridge.NativePlayGamesOnProfileActionDone(-1, 6, null);
            }
            return true;
        }
        return false;
    }

    public static void RetrieveCurrentGamesProfile()
    {
        Player player = Games.o.a(helper.getApiClient());
        if (player != null)
        {
            PlayerLevelInfo levelInfo = player.p();
            JNIBridge.NativePlayGamesOnPlayerLoaded(0, player.b(), player.h().toString(), player.g(), player.j().toString(), player.i(), player.c(), player.l(), levelInfo.b(), levelInfo.d().b());
            // Both outcomes report with second argument 0. The first argument is 0 when a player
            // was returned and 1 when none was.
            JNIBridge.NativePlayGamesOnProfileActionDone(0, 0, null);
        }
        else
        {
            JNIBridge.NativePlayGamesOnProfileActionDone(1, 0, null);
        }
    }

    public static void RetrieveCurrentPlusProfile()
    {
        Person person = Plus.f.a(helper.getApiClient());
        if (person != null)
        {
            Person.Name name = person.l();
            Person.Image image = person.k();
            Person.AgeRange ageRange = person.f();
            // This follows the same pattern with second argument 1. The last age-range argument is
            // true only when both i() and g() are.
            JNIBridge.NativePlayGamesOnPersonLoaded(1, person.j(), name.j(), name.k(), name.f(), name.g(), name.h(), name.i(), image.f(), image.g(), person.g(), person.h(), ageRange.h(), ageRange.f(), ageRange.i() && ageRange.g(), person.i());
            JNIBridge.NativePlayGamesOnProfileActionDone(0, 1, null);
        }
        else
        {
            JNIBridge.NativePlayGamesOnProfileActionDone(1, 1, null);
        }
    }

    public static void RetrieveGamesFriends(boolean onlyOnCurrentDevice)
    {
        // This returns no result; what the query yields goes only to the GamesFriendsCallback, as
        // with the three retrievals below and their own callbacks.
        Games.o.a(helper.getApiClient(), onlyOnCurrentDevice).a(new GamesFriendsCallback());
    }

    public static void RetrieveGamesProfile(String playerId)
    {
        Games.o.a(helper.getApiClient(), playerId, false).a(new GamesProfileCallback());
    }

    public static void RetrievePlusFriends(String pageToken)
    {
        Plus.f.a(helper.getApiClient(), pageToken).a(new PlusFriendsCallback());
    }

    public static void RetrievePlusProfile(String accountId)
    {
        // The single id is wrapped in a one-element array.
        Plus.f.a(helper.getApiClient(), new String[] { accountId }).a(new PlusProfileCallback());
    }

    public static void SetHelper(GameHelper h) {
        helper = h;
    }

    public static void Share(String imagePath, String description, String deepLinkId)
    {
        Activity activity = GooglePlayGamesPlugin.getActivityRef();
        if(activity != null)
        {
	        try
	        {
	            Intent intent = null;
		        PlusShare.Builder builder = new PlusShare.Builder(activity);
		        builder = builder.a((CharSequence)description).a("text/plain");
		        // A null imagePath throws here and is caught below, which reports the same failure
		        // as a missing activity. An empty path sends text without an image.
		        if(imagePath.length() > 0)
		        {
		            builder = builder.a(Uri.parse(imagePath));
		        }
		        intent = builder.a();
		        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        activity.startActivityForResult(intent, 9007);
	        }
	        catch(Exception e)
	        {
	            JNIBridge.NativePlayGamesOnProfileActionDone(1, 6, null);
	        }
        }
        else
        {
            JNIBridge.NativePlayGamesOnProfileActionDone(1, 6, null);
        }
    }
}
