/*
 * Holds the news entries returned for a news.newsList call, read from the JSON key news_list into
 * one raw List whose elements callers must cast.
 */
package com.meltavex.mobile.rmsdk.news;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.List;

/**
 * 获取消息列表返回信息类,配合{@link GetNewsListRequest}
 * 
 */
public class GetNewsListResponse extends ResponseBase {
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
	 * 设置信息列表
	 * 
	 * @param newsList
	 *            消息列表
	 */
	public void setNewsList(List newsList) {
		this.newsList = newsList;
	}
}
