package com.meltavex.mobile.rmsdk.news;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.List;

/**
 * 获取好友请求信息列表返回信息类
 * 
 */
public class GetFriendRequestListResponse extends ResponseBase {
	/**
	 * Filled by field annotations, so the class keeps its implicit no-arg constructor.
	 */
	@JsonProperty("count")
	private int count;

	/**
	 * Raw List. Callers cast the elements.
	 */
	@JsonProperty("news_list")
	private List newsList;

	/**
	 * Per the getter, this is the number returned on this page, not the size that was requested.
	 */
	@JsonProperty("page_size")
	private int pageSize;

	/**
	 * 获取消息记录的具体总数
	 * 
	 * @return 消息记录的具体总数
	 */
	public int getCount() {
		return count;
	}

	/**
	 * 获取news信息列表
	 * 
	 * @return 消息记录列表
	 */
	public List getNewsList() {
		return newsList;
	}

	/**
	 * 获取页面大小
	 * 
	 * @return 本页返回消息列表的总数
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * 设置消息记录的具体总数
	 * 
	 * @param count
	 *            消息记录的具体总数
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * 设置信息列表
	 * 
	 * @param newsList
	 *            好友请求信息列表
	 */
	public void setNewsList(List newsList) {
		this.newsList = newsList;
	}

	/**
	 * 设置本页返回信息的总数
	 * 
	 * @param pageSize
	 *            本页获得信息总数
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
