/*
 * Creates the shared GameHelper, hands it to the profile, achievements and leaderboards classes,
 * and forwards connection, lifecycle and activity-result calls to it. Initialize must run first.
 * Before it, Connect, Disconnect and Start report false to native code, IsLoggedIn returns false,
 * Stop does nothing, and OnActivityResult uses helper unguarded.
 */
package com.solsatra.android.ANMP.GloftTRHM.PackageUtils.GooglePlay;

import android.content.Intent;

import com.solsatra.android.ANMP.GloftTRHM.PackageUtils.GooglePlayGamesPlugin;
import com.solsatra.android.ANMP.GloftTRHM.PackageUtils.JNIBridge;
import com.google.android.gms.games.Games;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GooglePlayGames
{
    static GameHelper helper = null;
    private static boolean initialized = false;

    public static void Connect()
    {
        if (initialized)
        {
            helper.connect();
        }
        else
        {
            JNIBridge.NativePlayGamesOnConnectFinished(false);
        }
    }

    public static void Disconnect()
    {
        if (initialized)
        {
            helper.disconnect();
        }
        else
        {
            JNIBridge.NativePlayGamesOnDisconnectFinished(false);
        }
    }

    public static void GetAccessToken()
    {
        AccessTokenTask task = new AccessTokenTask();
        try
        {
            // Each call gets its own single-thread executor, and shutdown lets the submitted task
            // finish before the thread goes away. Only failures in creating or submitting reach
            // the catch; a message "boom" gives "Exception thrown: boom". Exceptions inside the
            // task never reach it.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(task);
            executor.shutdown();
        }
        catch(Exception e)
        {
            JNIBridge.NativePlayGamesOnReceivedAccessToken(false, "Exception thrown: " + e.getMessage());
        }
    }

    public static void Initialize(int flags)
    {
        helper = new GameHelper(GooglePlayGamesPlugin.getActivityRef(), GooglePlayGamesPlugin.getViewRef());

        Games.GamesOptions.Builder builder = Games.GamesOptions.builder();

        // Bit 2 turns on builder.a(true): flags 3 sets it and flags 1 does not. The full flags
        // value still goes to setup.
        if((flags & 2) != 0)
        {
            builder.a(true);
        }

        helper.setGamesApiOptions(builder.a());

        helper.setup(flags);
        GPProfile.SetHelper(helper);
        GPAchievements.SetHelper(helper);
        GPLeaderboards.SetHelper(helper);
        // We got a helper, we're good to go.
        initialized = true;
    }

    public static boolean IsLoggedIn()
    {
        return initialized? helper.isSignedIn() : false;
    }

    public static boolean OnActivityResult(int requestCode, int responseCode, Intent intent)
    {
        boolean resultHandled = helper.onActivityResult(requestCode, responseCode, intent);

        // The || short-circuits, so the first handler to claim the request code stops the chain.
        // The helper gets first look, then achievements, leaderboards, profile (9007) and +1
        // (9008).
        resultHandled = resultHandled || GPAchievements.OnActivityResult(requestCode, responseCode, intent);
        resultHandled = resultHandled || GPLeaderboards.OnActivityResult(requestCode, responseCode, intent);
        resultHandled = resultHandled || GPProfile.OnActivityResult(requestCode, responseCode, intent);
        resultHandled = resultHandled || GPPlusOne.OnActivityResult(requestCode, responseCode, intent);
        return resultHandled;
    }

    public static void OnResume()
    {
    	GPPlusOne.OnResume();
    }

    public static void Start()
    {
        if (initialized)
        {
            helper.onStart(GooglePlayGamesPlugin.getActivityRef(), GooglePlayGamesPlugin.getViewRef());
        }
        else
        {
            JNIBridge.NativePlayGamesOnSignStateChanged(false);
        }
    }

    public static void Stop()
    {
        if (initialized)
        {
            helper.onStop();
        }
    }
}
