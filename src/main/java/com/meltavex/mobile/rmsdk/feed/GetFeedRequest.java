/*
 * Builds a feed.get request. The required type string selects which feed kinds to fetch, while
 * page, uid and pageSize are optional boxed fields that stay null until set. The integer constants
 * name the type codes a caller can put into that string, and TYPE_ALL joins them all.
 */
package com.meltavex.mobile.rmsdk.feed;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 
 * 获取最新鲜事的类
 * 
 */
@RestMethodName("feed.get")
public class GetFeedRequest extends RequestBase {

  /**
   * Type codes for the type parameter. They are ints, so pass one as its decimal string; for
   * example, TYPE_STATUS_UPDATE becomes "502".
   */
  public static final int TYPE_SHARE_BLOG = 102;
  public static final int TYPE_SHARE_PHOTO = 103;
  public static final int TYPE_SHARE_ALBUM = 104;
  public static final int TYPE_SHARE_LINK = 107;
  public static final int TYPE_SHARE_VIDEO = 110;
  public static final int TYPE_HEAD_UPDATE = 501;
  public static final int TYPE_STATUS_UPDATE = 502;
  public static final int TYPE_BLOG_PUBLISH = 601;
  public static final int TYPE_GIFT_GIVE = 801;
  public static final int TYPE_EDM_TEXT = 8001;
  public static final int TYPE_EDM_PHOTO = 8002;
  public static final int TYPE_EDM_VIDEO = 8003;
  public static final int TYPE_EDM_FLASH = 8004;
  public static final int TYPE_PHOTO_PUBLISH_ONE = 701;
  public static final int TYPE_PHOTO_PUBLISH_MORE = 709;
  public static final int TYPE_PHOTO_TAG_PUBLISH = 702;
  public static final int TYPE_LBS_SIGNIN = 1101;
  public static final int TYPE_LBS_EVALUATION = 1104;

  /**
   * Codes in the 2000 range, each named with PAGE; TYPE_ALL includes all ten of them.
   */
  public static final int TYPE_PAGE_JOIN = 2002;
  public static final int TYPE_SHARE_PAGE_BLOG = 2003;
  public static final int TYPE_SHARE_PAGE_PHOTO = 2004;
  public static final int TYPE_PAGE_SHARE_LINK = 2005;
  public static final int TYPE_PAGE_SHARE_VIDEO = 2006;
  public static final int TYPE_PAGE_STATUS_UPDATE = 2008;
  public static final int TYPE_SHARE_PAGE_ALBUM = 2009;
  public static final int TYPE_PAGE_BLOG_PUBLISH = 2012;
  public static final int TYPE_PAGE_PHOTO_PUBLISH = 2013;
  public static final int TYPE_PAGE_HEADPHOTO_UPDATE = 2015;

  /**
   * Lists each of the 28 constants of this class exactly once, comma-separated and in ascending
   * order. A new constant must be added here too, or TYPE_ALL will not request it.
   */
  public static final String TYPE_ALL = "102,103,104,107,110,501,502,601,701,702,709,801,1101,1104,2002,2003,2004,2005,2006,2008,2009,2012,2013,2015,8001,8002,8003,8004";

  @RequiredParam("type")
  private String type;
  @OptionalParam("page")
  private Integer page;
  @OptionalParam("uid")
  private Long uid;
  @OptionalParam("pageSize")
  private Integer pageSize;

  /**
   * Only type is set here; the optional fields are left null and must be filled through their
   * setters.
   */
  public GetFeedRequest(String type) {
    this.type = type;
  }

  public Integer getPage() {
    return page;
  }

  public Integer getPageSize() {
    return pageSize;
  }

  public String getType() {
    return type;
  }

  public Long getUid() {
    return uid;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUid(Long uid) {
    this.uid = uid;
  }

}
