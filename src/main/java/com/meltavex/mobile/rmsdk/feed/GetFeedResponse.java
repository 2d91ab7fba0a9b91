/*
 * Holds the parsed result of a feed fetch: a code, two int flags and the raw list under feed_list,
 * each filled from the JSON key named in its annotation.
 */
package com.meltavex.mobile.rmsdk.feed;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 取得鲜事返回的对象
 * 
 */

public class GetFeedResponse extends ResponseBase {

  @JsonProperty("code")
  private int code;

  @JsonProperty("has_more")
  private int hasMore;

  @JsonProperty("is_mini_feed")
  private int isMiniFeed;

  @JsonProperty("feed_list")
  private List responseItem;

  public int getCode() {
    return code;
  }

  public int getHasMore() {
    return hasMore;
  }

  public int getIsMiniFeed() {
    return isMiniFeed;
  }

  public List getResponseItem() {
    return responseItem;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setHasMore(int hasMore) {
    this.hasMore = hasMore;
  }

  public void setIsMiniFeed(int isMiniFeed) {
    this.isMiniFeed = isMiniFeed;
  }

  /**
   * Takes an ArrayList although the field and getter use List, so a List of another kind must be
   * copied into an ArrayList before it can be set here.
   */
  public void setResponseItem(ArrayList responseItem) {
    this.responseItem = responseItem;
  }

}
