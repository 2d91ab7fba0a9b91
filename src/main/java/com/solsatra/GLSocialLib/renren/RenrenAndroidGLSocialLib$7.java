/*
 * Reports the outcome of a link-share publish request to the native layer, wrapping the SDK's
 * result value as the single result field of a JSON object. A null response and an SDK exception
 * both go to the failure callback instead, each with its own error text.
 */
package com.solsatra.GLSocialLib.renren;

import com.meltavex.mobile.rmsdk.core.async.ResponseListener;
import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.exception.RRException;
import com.meltavex.mobile.rmsdk.share.PublishLinkShareResponse;

final class RenrenAndroidGLSocialLib$7
  implements ResponseListener
{
  // Forwards the generic callback to the typed handler.
  public final void onComplete(ResponseBase base)
  {
    onComplete((PublishLinkShareResponse) base);
  }

  public final void onComplete(PublishLinkShareResponse response)
  {
    if (response != null)
    {
      RenrenAndroidGLSocialLib.nativeOnRRDataLoad("{\"result\":" + response.getResult() + "}");
      return;
    }
    RenrenAndroidGLSocialLib.nativeOnRRFailWithError("Renren error: result is null");
  }

  public final void onRRException(RRException exception)
  {
    RenrenAndroidGLSocialLib.nativeOnRRFailWithError("Renren error: " + exception.getMessage());
  }
}
