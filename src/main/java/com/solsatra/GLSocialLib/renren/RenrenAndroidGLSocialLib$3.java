package com.solsatra.GLSocialLib.renren;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;
import com.meltavex.mobile.rmsdk.core.async.ResponseListener;
import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.exception.RRException;
import com.meltavex.mobile.rmsdk.user.GetUserInfoResponse;

import org.json.JSONObject;

final class RenrenAndroidGLSocialLib$3
  implements ResponseListener
{
  // Forwards the generic callback to the typed handler.
  public final void onComplete(ResponseBase base)
  {
    onComplete((GetUserInfoResponse) base);
  }

  public final void onComplete(GetUserInfoResponse response)
  {
    if (response != null)
    {
      ConsoleAndroidGLSocialLib.Log_Debug("RenrenAndroidGLSocialLib: GetFriendsData response = " + response.toString());
      // Wraps the single user in a one-element array so it has the same shape as the friend lists.
      // Example: uid 42 with only a name gives [{"idstr":"42", "name":"Li"}].
      String json = "[{\"idstr\":\"" + response.getUid() + "\"";
      // Optional fields are left out entirely when null rather than sent as empty strings. Each
      // one brings its own separator, and names and URLs are quoted as JSON strings.
      if (response.getHeadUrl() != null)
        json = json + ", \"profile_image_url\":" + JSONObject.quote(response.getHeadUrl());
      if (response.getGender() != null)
        json = json + ", \"gender\":\"" + response.getGender() + "\"";
      if (response.getUserName() != null)
        json += ", \"name\":" + JSONObject.quote(response.getUserName());
      json += "}]";
      ConsoleAndroidGLSocialLib.Log_Debug("RenrenAndroidGLSocialLib: GetFriendsData responseString" + json);
      RenrenAndroidGLSocialLib.nativeOnRRDataLoad(json);
      return;
    }
    // A null response is reported as a failure, unlike the friend-list handlers, which send an
    // empty list.
    RenrenAndroidGLSocialLib.nativeOnRRFailWithError("Renren error: response is null");
  }

  public final void onRRException(RRException exception)
  {
    RenrenAndroidGLSocialLib.nativeOnRRFailWithError("Renren error: " + exception.getMessage());
  }
}
