/*
 * Turns the SDK's friends-list reply into a JSON object with a users array, giving each friend's
 * id plus picture, gender and name when present, and passes it to the native data-load callback.
 * Debug logging traces each step, including the partial string after every entry. A null response,
 * null list or empty list all still produce an empty users array rather than an error; only an SDK
 * exception reaches the failure path.
 */
package com.solsatra.GLSocialLib.renren;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;
import com.meltavex.mobile.rmsdk.core.async.ResponseListener;
import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.exception.RRException;
import com.meltavex.mobile.rmsdk.friends.GetFriendsResponse;

import org.json.JSONObject;

final class RenrenAndroidGLSocialLib$5
  implements ResponseListener
{
  // Forwards the generic callback to the typed handler.
  public final void onComplete(ResponseBase base)
  {
    onComplete((GetFriendsResponse) base);
  }

  public final void onComplete(GetFriendsResponse response)
  {
    ConsoleAndroidGLSocialLib.Log_Debug("RenrenAndroidGLSocialLib: GetFriendsData response");
    String json = "{\"users\":[";
    if (response != null)
    {
      ConsoleAndroidGLSocialLib.Log_Debug("RenrenAndroidGLSocialLib: GetFriendsData response=" + response.toString());
      GetFriendsResponse.FriendItem[] friends = response.getFriends();
      if (friends != null)
      {
        ConsoleAndroidGLSocialLib.Log_Debug("RenrenAndroidGLSocialLib: GetFriendsData friends!=null");
        int count = friends.length;
        ConsoleAndroidGLSocialLib.Log_Debug("RenrenAndroidGLSocialLib: GetFriendsData count=" + count);
        // The count check keeps the last-element step from indexing position -1 on an empty array.
        if (count > 0)
        {
          // Every entry but the last ends with a comma and space; e.g. with two friends the loop
          // builds entry 0 with that separator, and the block below closes the array body with
          // entry 1 alone.
          for (int i = 0; i < count - 1; i++)
          {
            // Only the id is always present. Picture, gender and name are added only when
            // non-null, in that fixed order, each with its own separator; names and URLs are
            // quoted as JSON strings.
            String entry = json + "{\"idstr\":\"" + friends[i].getUserId() + "\"";
            if (friends[i].getHeadUrl() != null)
              entry = entry + ", \"profile_image_url\":" + JSONObject.quote(friends[i].getHeadUrl());
            if (friends[i].getGender() != null)
              entry = entry + ", \"gender\":\"" + friends[i].getGender() + "\"";
            if (friends[i].getUserName() != null)
              entry += ", \"name\":" + JSONObject.quote(friends[i].getUserName());
            json = entry + "}, ";
            ConsoleAndroidGLSocialLib.Log_Debug("RenrenAndroidGLSocialLib: GetFriendsData responseString=" + json);
          }
          // The last friend is built the same way but closed without a separator, so the array
          // stays valid once the closing brackets are added.
          String entry = json + "{\"idstr\":\"" + friends[(count - 1)].getUserId() + "\"";
          if (friends[(count - 1)].getHeadUrl() != null)
            entry = entry + ", \"profile_image_url\":" + JSONObject.quote(friends[(count - 1)].getHeadUrl());
          if (friends[(count - 1)].getGender() != null)
            entry = entry + ", \"gender\":\"" + friends[(count - 1)].getGender() + "\"";
          if (friends[(count - 1)].getUserName() != null)
            entry = entry + ", \"name\":" + JSONObject.quote(friends[(count - 1)].getUserName());
          json = entry + "}";
          ConsoleAndroidGLSocialLib.Log_Debug("RenrenAndroidGLSocialLib: GetFriendsData responseString" + json);
        }
      }
    }
    RenrenAndroidGLSocialLib.nativeOnRRDataLoad(json + "]}");
  }

  public final void onRRException(RRException exception)
  {
    ConsoleAndroidGLSocialLib.Log_Debug("RenrenAndroidGLSocialLib: GetFriendsData error");
    // Unlike the other listeners, the error text uses the exception's toString rather than its
    // message.
    RenrenAndroidGLSocialLib.nativeOnRRFailWithError("Renren error: " + exception.toString());
  }
}
