/*
 * Bundles three long timestamps into a request for the REST method news.getClientCount, which may
 * be sent without a session key. The class has no setters, so the values are fixed at
 * construction.
 */
package com.meltavex.mobile.rmsdk.core.utils;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.OptionalSessionKey;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@OptionalSessionKey
@RestMethodName("news.getClientCount")
public class GetClientCountRequest extends RequestBase {

  @RequiredParam("last_time")
  private long last_time;
  @RequiredParam("last_page_time")
  private long last_page_time;
  /**
   * Marked optional, yet as a primitive long it can never be null; it always holds the value
   * passed to the constructor.
   */
  @OptionalParam("last_inquiry_time")
  private long lastInquiryTime;

  public GetClientCountRequest(long lastFeedTime, long lastPageTime, long lastInquiryTime) {
    this.last_time = lastFeedTime;
    this.last_page_time = lastPageTime;
    this.lastInquiryTime = lastInquiryTime;
  }

}
