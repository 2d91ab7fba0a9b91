/*
 * Describes a deprecated feed.publishFeed call. Title, content and url are required and set
 * through the constructor. Action link, action name, client info, message and image source are
 * optional strings left null until their setters are called. Every field also has a getter and a
 * setter.
 */
package com.meltavex.mobile.rmsdk.feed;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 分享鲜事的请求Request
 * 
 * @deprecated
 */
@Deprecated
@RestMethodName("feed.publishFeed")
public class PublishFeedRequest extends RequestBase {

  @OptionalParam("action_link")
  private String actionLink;

  @OptionalParam("action_name")
  private String actionName;

  @OptionalParam("client_info")
  private String clientInfo;

  @RequiredParam("title")
  private String title;

  @RequiredParam("content")
  private String content;

  @OptionalParam("message")
  private String message;

  @OptionalParam("image_src")
  private String imageSrc;

  @RequiredParam("url")
  private String url;

  /**
   * Stores the three values as given, with no null or empty checks, so the required-parameter
   * markings are the only constraint on them.
   */
  public PublishFeedRequest(String title, String content, String url) {
    this.title = title;
    this.content = content;
    this.url = url;
  }

  public String getActionLink() {
    return actionLink;
  }

  public String getActionName() {
    return actionName;
  }

  public String getClientInfo() {
    return clientInfo;
  }

  public String getContent() {
    return content;
  }

  public String getImageSrc() {
    return imageSrc;
  }

  public String getMessage() {
    return message;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The url accessors are named getURL and setURL, unlike the camel case of the other accessors,
   * so callers must use these exact names.
   */
  public String getURL() {
    return url;
  }

  public void setActionLink(String actionLink) {
    this.actionLink = actionLink;
  }

  public void setActionName(String actionName) {
    this.actionName = actionName;
  }

  public void setClientInfo(String clientInfo) {
    this.clientInfo = clientInfo;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setImageSrc(String imageSrc) {
    this.imageSrc = imageSrc;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setURL(String url) {
    this.url = url;
  }

}
