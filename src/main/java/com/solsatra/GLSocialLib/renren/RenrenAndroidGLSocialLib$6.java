/*
 * Converts the SDK's list of friends who use the app into the same users-array JSON the other
 * listeners send to the native data-load callback. The flag given at construction picks between a
 * compact form with ids only and a fuller form that adds picture and name. A null response or an
 * empty or null list still produces an empty users array; SDK exceptions go to the failure
 * callback with the exception's message.
 */
package com.solsatra.GLSocialLib.renren;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;
import com.meltavex.mobile.rmsdk.app.FriendDetailInfo;
import com.meltavex.mobile.rmsdk.app.GetFriendsInAppResponse;
import com.meltavex.mobile.rmsdk.core.async.ResponseListener;
import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.exception.RRException;

import org.json.JSONObject;

final class RenrenAndroidGLSocialLib$6
  implements ResponseListener
{
  /**
   * Set once by the constructor and read on every completion; true means entries carry only idstr.
   */
  final boolean onlyIds;

  RenrenAndroidGLSocialLib$6(boolean onlyIds)
  {
    this.onlyIds = onlyIds;
  }

  public final void onComplete(GetFriendsInAppResponse response)
  {
    String json = "{\"users\":[";
    if (response != null)
    {
      FriendDetailInfo[] list = response.getList();
      if (list != null && list.length > 0)
      {
        int count = list.length;
        // Both branches write every entry but the last followed by a separator and the last
        // without one; the compact form uses a bare comma, the fuller form a comma and space. E.g.
        // three friends yield two terminated entries, then the third.
        if (onlyIds)
        {
          for (int i = 0; i < count - 1; i++)
            json += "{\"idstr\":\"" + list[i].getId() + "\"},";
          json += "{\"idstr\":\"" + list[(count - 1)].getId() + "\"}";
        }
        else
        {
          for (int i = 0; i < count - 1; i++)
          {
            // The tiny URL is sent under profile_image_url so the key matches the other friend
            // lists. No gender is included here. Each optional field brings its own separator,
            // and is quoted as a JSON string.
            String entry = json + "{\"idstr\":\"" + list[i].getId() + "\"";
            if (list[i].getTinyUrl() != null)
              entry = entry + ", \"profile_image_url\":" + JSONObject.quote(list[i].getTinyUrl());
            if (list[i].getName() != null)
              entry = entry + ", \"name\":" + JSONObject.quote(list[i].getName());
            json = entry + "}, ";
            ConsoleAndroidGLSocialLib.Log_Debug("RenrenAndroidGLSocialLib: GetFriendsData responseString=" + json);
          }
          // Closing entry mirrors the loop body but omits the trailing separator, so the closing
          // brackets appended on completion follow it directly.
          String entry = json + "{\"idstr\":\"" + list[(count - 1)].getId() + "\"";
          if (list[(count - 1)].getTinyUrl() != null)
            entry = entry + ", \"profile_image_url\":" + JSONObject.quote(list[(count - 1)].getTinyUrl());
          if (list[(count - 1)].getName() != null)
            entry = entry + ", \"name\":" + JSONObject.quote(list[(count - 1)].getName());
          json = entry + "}";
          ConsoleAndroidGLSocialLib.Log_Debug("RenrenAndroidGLSocialLib: GetFriendsData responseString" + json);
        }
      }
    }
    RenrenAndroidGLSocialLib.nativeOnRRDataLoad(json + "]}");
  }

  // Forwards the generic callback to the typed handler.
  public final void onComplete(ResponseBase base)
  {
    onComplete((GetFriendsInAppResponse) base);
  }

  public final void onRRException(RRException exception)
  {
    RenrenAndroidGLSocialLib.nativeOnRRFailWithError("Renren error: " + exception.getMessage());
  }
}
