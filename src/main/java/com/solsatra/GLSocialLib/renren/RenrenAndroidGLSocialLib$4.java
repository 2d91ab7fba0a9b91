/*
 * Receives the SDK's friends-list reply and hands it to the native layer as a JSON object whose
 * users array holds only each friend's id. A null response or an empty or null list still yields
 * an empty users array, so the native side gets a data-load call rather than an error; only an SDK
 * exception reaches the failure callback.
 */
package com.solsatra.GLSocialLib.renren;

import com.meltavex.mobile.rmsdk.core.async.ResponseListener;
import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.exception.RRException;
import com.meltavex.mobile.rmsdk.friends.GetFriendsResponse;

final class RenrenAndroidGLSocialLib$4
  implements ResponseListener
{
  // Forwards the generic callback to the typed handler.
  public final void onComplete(ResponseBase base)
  {
    onComplete((GetFriendsResponse) base);
  }

  public final void onComplete(GetFriendsResponse response)
  {
    String json = "{\"users\":[";
    if (response != null)
    {
      GetFriendsResponse.FriendItem[] friends = response.getFriends();
      if (friends != null && friends.length > 0)
      {
        int count = friends.length;
        int i = 0;
        // Stops one short of the last friend so every entry but the last gets a trailing comma;
        // e.g. three friends give entries 0 and 1 with commas, then the last is appended without
        // one.
        while (i < count - 1)
        {
          json += "{\"idstr\":\"" + friends[i].getUserId() + "\"},";
          i++;
        }
        json += "{\"idstr\":\"" + friends[(count - 1)].getUserId() + "\"}";
      }
    }
    RenrenAndroidGLSocialLib.nativeOnRRDataLoad(json + "]}");
  }

  public final void onRRException(RRException exception)
  {
    RenrenAndroidGLSocialLib.nativeOnRRFailWithError("Renren error: " + exception.getMessage());
  }
}
