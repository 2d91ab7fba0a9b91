/*
 * Holds the latest pushed news entries for a news.push call, read from the JSON key news_list into
 * one raw List, the same key GetNewsListResponse reads.
 */
package com.meltavex.mobile.rmsdk.news;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.List;

/**
 * 获取最新推送消息的返回信息类,配合{@link PushNewsRequest}
 * 
 */
public class PushNewsResponse extends ResponseBase {
	@JsonProperty("news_list")
	private List newsList;

	/**
	 * 获取news信息列表
	 * 
	 * @return 消息记录列表
	 */
	public List getNewsList() {
		return newsList;
	}

	/**
	 * 设置内容列表
	 * 
	 * @param newsList
	 *            最新资讯列表
	 */
	public void setNewsList(List newsList) {
		this.newsList = newsList;
	}
}
