/*
 * Builds a feed.read request for one item id, with optional client info and a mini-feed flag that
 * stay null until set.
 */
package com.meltavex.mobile.rmsdk.feed;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * ReadFeed Request
 * 
 */

@RestMethodName("feed.read")
public class ReadFeedRequest extends RequestBase {

  @OptionalParam("client_info")
  private String clientInfo;

  @RequiredParam("id")
  private long id;

  /**
   * Boxed Integer so it can be left unset; it shares the is_mini_feed key with GetFeedResponse.
   */
  @OptionalParam("is_mini_feed")
  private Integer isMiniFeed;

  /**
   * The id is the only required value and the only one the constructor takes.
   */
  public ReadFeedRequest(long id) {
    this.id = id;
  }

  public String getClientInfo() {
    return clientInfo;
  }

  public long getId() {
    return id;
  }

  public Integer getIsMiniFeed() {
    return isMiniFeed;
  }

  public void setClientInfo(String clientInfo) {
    this.clientInfo = clientInfo;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setIsMiniFeed(Integer isMiniFeed) {
    this.isMiniFeed = isMiniFeed;
  }

}
