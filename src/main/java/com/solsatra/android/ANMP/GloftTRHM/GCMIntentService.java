/*
 * Receives push messages and drops any whose id was seen recently. When notifications are enabled,
 * it turns the message extras into a system notification plus a broadcast that carries all the
 * extras as JSON. recentIds is static, so every instance shares it, and the first constructor to
 * run creates it. A non-empty registration id passed to a(String) loads the native library and
 * forwards the id to native code.
 */
package com.solsatra.android.ANMP.GloftTRHM;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solsatra.android.ANMP.GloftTRHM.PushNotification.Prefs;
import com.solsatra.android.ANMP.GloftTRHM.PushNotification.SimplifiedAndroidUtils;
import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

import java.util.Iterator;
import java.util.Vector;

import org.json.JSONObject;

public class GCMIntentService
  extends GCMBaseIntentService
{
  /**
   * Holds at most six ids, because once more than five are held the list is cleared before the
   * next add. Example: after ids 1 to 6 arrive, id 7 clears the list and is stored alone, so a
   * repeat of id 1 would then pass.
   */
  static Vector recentIds;
  
  public GCMIntentService()
  {
    super("YOUR_GCM_SENDER_ID");
    if (recentIds == null) {
      recentIds = new Vector();
    }
  }
  
  @Override
  protected final void a() {}
  
  @Override
  protected final void a(Context context)
  {
    // The returned flag is discarded.
    GCMRegistrar.isRegisteredOnServer(context);
  }
  
  @Override
  protected final void onMessage(Context context, Intent intent)
  {
    Bundle extras = intent.getExtras();
    if (extras != null)
    {
      try
      {
        // A missing id is never stored, so such a message is never taken for a repeat. A
        // non-String id throws, which is caught, so the message is still processed without the
        // duplicate check.
        String id = (String)extras.get("id");
        // Skip messages that were already handled
        if (recentIds.contains(id)) {
          return;
        }
        if (recentIds.size() > 5) {
          recentIds.clear();
        }
        if (id != null) {
          recentIds.add(id);
        }
      }
      catch (Exception e) {}
      // Copies every extra into the JSON object; an extra that JSONObject.put rejects is skipped
      // on its own.
      if (Prefs.isEnabled(context))
      {
        Iterator iterator = extras.keySet().iterator();
        JSONObject json = new JSONObject();
        while (iterator.hasNext())
        {
          String key = (String)iterator.next();
          try
          {
            json.put(key, extras.get(key));
          }
          catch (Exception e) {}
        }
        if ((extras != null) && (!extras.isEmpty()))
        {
          String subject = (String)extras.get("subject");
          String replyTo = (String)extras.get("reply_to");
          String title = (String)extras.get("title");
          String type = (String)extras.get("type");
          String body = (String)extras.get("body");
          String url = (String)extras.get("url");
          // Title precedence is a non-empty subject, then a non-empty title, then the app name.
          if ((subject != null) && (subject.length() != 0)) {
            title = subject;
          } else if ((title == null) || (title.length() <= 0)) {
            title = context.getString(R.string.app_name);
          }
          // A notification is built only when type and body are present and isTypeBlock does not
          // block the type; for "play", reply_to is copied into friend_id before the launch intent
          // is built from extras.
          if ((type != null) && (body != null) && (!SimplifiedAndroidUtils.isTypeBlock(type)))
          {
            if (type.equals("play")) {
              extras.putString("friend_id", replyTo);
            }
            // The static icon fields are set for every message, so an icon from an earlier message
            // does not carry over.
            if (extras.containsKey("customIcon"))
            {
              SimplifiedAndroidUtils.hasCustomIcon = true;
              SimplifiedAndroidUtils.customIconName = ((String)extras.get("customIcon"));
            }
            else
            {
              SimplifiedAndroidUtils.hasCustomIcon = false;
              SimplifiedAndroidUtils.customIconName = null;
            }
            SimplifiedAndroidUtils.generateNotification(context, body, title, SimplifiedAndroidUtils.getLaunchIntent(context, body, type, url, extras));
            try
            {
              // The broadcast goes out after the notification, and any failure in sending it is
              // swallowed.
              Intent broadcast = new Intent("com.solsatra.android.ANMP.GloftTRHM_pushbroadcast");
              broadcast.putExtra("get_broadcast_push", json.toString());
              sendBroadcast(broadcast);
            }
            catch (Exception e) {}
          }
        }
      }
    }
  }
  
  @Override
  protected final void a(String registrationId)
  {
    // A null or empty id is ignored; the library is loaded before the two native calls that
    // follow.
    if ((registrationId != null) && (registrationId.length() > 0))
    {
      System.loadLibrary("ThorTDW");
      SimplifiedAndroidUtils.setTokenReady();
      SimplifiedAndroidUtils.nativeSendRegistrationData(registrationId);
    }
  }
  
  @Override
  protected final boolean onRecoverableError(Context context, String errorId)
  {
    return super.onRecoverableError(context, errorId);
  }
  
  @Override
  public final void b() {}
}
