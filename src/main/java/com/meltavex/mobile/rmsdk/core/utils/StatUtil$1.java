/*
 * Callback for a client-count request. Both outcomes clear StatUtil.requesting. On a non-null
 * response, the same update time is copied into all three StatUtil time fields.
 */
package com.meltavex.mobile.rmsdk.core.utils;

import com.meltavex.mobile.rmsdk.core.async.ResponseListener;
import com.meltavex.mobile.rmsdk.core.exception.RRException;

final class StatUtil$1 implements ResponseListener<GetClientCountResponse> {
  public final void onComplete(GetClientCountResponse response) {
    StatUtil.requesting = false;
    if (response != null) {
      StatUtil.feedServerTime = response.getUpdateTime();
      StatUtil.pageServerTime = response.getUpdateTime();
      StatUtil.lastInqueryTime = response.getUpdateTime();
    }
  }

  public final void onRRException(RRException e) {
    StatUtil.requesting = false;
  }
}
