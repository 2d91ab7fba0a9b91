/*
 * Maps one entry of a feed list from JSON, and each field takes the value under the key in its
 * annotation. Author, origin, page, share, place and status-forward data sit side by side in one
 * flat object, with plain getters and setters over it. Fields start at null or zero and keep that
 * value unless set. The lists are raw, so their element types are decided by whatever fills them.
 */
package com.meltavex.mobile.rmsdk.feed;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.List;

/**
 * 
 * GetFeedResponseItem 取得鲜事(Feed)返回项
 * 
 */
public class GetFeedResponseItem extends ResponseBase {

  @JsonProperty("head_link")
  private String headLink;

  @JsonProperty("head_url")
  private String headUrl;

  @JsonProperty("id")
  private long id;

  @JsonProperty("likes")
  private List likes;

  /**
   * Nested JSON object mapped to FeedStatusForwardItem; like share and place, it stays null when
   * not set.
   */
  @JsonProperty("status_forward")
  private FeedStatusForwardItem statusForward;

  @JsonProperty("source_id")
  private long sourceId;

  @JsonProperty("origin_url")
  private String originUrl;

  @JsonProperty("origin_title")
  private String originTitle;

  @JsonProperty("origin_type")
  private int originType;

  @JsonProperty("origin_img")
  private String originImg;

  /**
   * Unlike id, sourceId and userId, which are longs, the origin page id is an int, so it cannot
   * hold a value past Integer.MAX_VALUE.
   */
  @JsonProperty("origin_page_id")
  private int originPageId;

  @JsonProperty("page_image_url")
  private String pageImageUrl;

  @JsonProperty("page_checked")
  private int pageChecked;

  /**
   * The JSON key is spelled attachement_list while the field is attachmentList. The field can be
   * renamed freely, but the annotation string must keep that spelling to match the data.
   */
  @JsonProperty("attachement_list")
  private List attachmentList;

  @JsonProperty("comment_list")
  private List commentList;

  @JsonProperty("title")
  private String title;

  @JsonProperty("url")
  private String url;

  @JsonProperty("description")
  private String description;

  @JsonProperty("prefix")
  private String prefix;

  @JsonProperty("share")
  private FeedShareItem share;

  @JsonProperty("content")
  private String content;

  /**
   * The time as a string from the JSON, kept beside the numeric time field. The two are filled
   * independently, so nothing here keeps them consistent.
   */
  @JsonProperty("str_time")
  private String strTime;

  @JsonProperty("type")
  private int type;

  @JsonProperty("user_name")
  private String userName;

  @JsonProperty("user_id")
  private long userId;

  /**
   * Separate from commentList, so this count is not derived from the list's size.
   */
  @JsonProperty("comment_count")
  private int commentCount;

  @JsonProperty("time")
  private long time;

  @JsonProperty("place")
  private FeedPlaceItem place;

  /**
   * Getters return the stored list itself, so changes made through the returned List are seen by
   * this item.
   */
  public List getAttachmentList() {
    return attachmentList;
  }

  public int getCommentCount() {
    return commentCount;
  }

  public List getCommentList() {
    return commentList;
  }

  public String getContent() {
    return content;
  }

  public String getDescription() {
    return description;
  }

  public String getHeadLink() {
    return headLink;
  }

  public String getHeadUrl() {
    return headUrl;
  }

  public long getId() {
    return id;
  }

  public List getLikes() {
    return likes;
  }

  public String getOriginImg() {
    return originImg;
  }

  public int getOriginPageId() {
    return originPageId;
  }

  public String getOriginTitle() {
    return originTitle;
  }

  public int getOriginType() {
    return originType;
  }

  public String getOriginUrl() {
    return originUrl;
  }

  public int getPageChecked() {
    return pageChecked;
  }

  public String getPageImageUrl() {
    return pageImageUrl;
  }

  public FeedPlaceItem getPlace() {
    return place;
  }

  public String getPrefix() {
    return prefix;
  }

  public FeedShareItem getShare() {
    return share;
  }

  public long getSourceId() {
    return sourceId;
  }

  public FeedStatusForwardItem getStatusForward() {
    return statusForward;
  }

  public String getStrTime() {
    return strTime;
  }

  public long getTime() {
    return time;
  }

  public String getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public long getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  /**
   * Setters store the reference they receive without copying or null checks, so the caller and
   * this item share the list afterwards.
   */
  public void setAttachmentList(List attachmentList) {
    this.attachmentList = attachmentList;
  }

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  public void setCommentList(List commentList) {
    this.commentList = commentList;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setHeadLink(String headLink) {
    this.headLink = headLink;
  }

  public void setHeadUrl(String headUrl) {
    this.headUrl = headUrl;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setLikes(List likes) {
    this.likes = likes;
  }

  public void setOriginImg(String originImg) {
    this.originImg = originImg;
  }

  public void setOriginPageId(int originPageId) {
    this.originPageId = originPageId;
  }

  public void setOriginTitle(String originTitle) {
    this.originTitle = originTitle;
  }

  public void setOriginType(int originType) {
    this.originType = originType;
  }

  public void setOriginUrl(String originUrl) {
    this.originUrl = originUrl;
  }

  public void setPageChecked(int pageChecked) {
    this.pageChecked = pageChecked;
  }

  public void setPageImageUrl(String pageImageUrl) {
    this.pageImageUrl = pageImageUrl;
  }

  public void setPlace(FeedPlaceItem place) {
    this.place = place;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public void setShare(FeedShareItem share) {
    this.share = share;
  }

  public void setSourceId(long sourceId) {
    this.sourceId = sourceId;
  }

  public void setStatusForward(FeedStatusForwardItem statusForward) {
    this.statusForward = statusForward;
  }

  public void setStrTime(String strTime) {
    this.strTime = strTime;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
