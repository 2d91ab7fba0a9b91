/*
 * Holds one page of photo-wall entries returned by a list call: the total record count, the page
 * size, a has-more flag and the entry list. The JsonCreator constructor receives each value by its
 * JSON key, so deserialization fills all four fields in one step. The setters let callers
 * overwrite any of them afterwards.
 */
package com.meltavex.mobile.rmsdk.gossip;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonCreator;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.List;

public class GetGossipListResponse extends ResponseBase {

	private int count; // 记录总数

	/**
	 * Raw List: no element type is enforced here, so callers cast each element themselves.
	 */
	private List gossipList; // 照片墙信息List

	private int hasMore; // 是否还有下一页，1表示还有下一页，0表示没有下一页

	private int pageSize; // 页面大小

	/**
	 * The JSON keys differ from the field names (page_size, has_more, gossip_list), so the mapping
	 * depends on these annotation strings, not on the parameter names.
	 */
	@JsonCreator
	public GetGossipListResponse(@JsonProperty("count") int count,
			@JsonProperty("page_size") int pageSize,
			@JsonProperty("has_more") int hasMore,
			@JsonProperty("gossip_list") List gossipList) {
		this.count = count;
		this.pageSize = pageSize;
		this.hasMore = hasMore;
		this.gossipList = gossipList;
	}

	public int getCount() {
		return count;
	}

	/**
	 * 获取照片墙信息列表
	 * 
	 * @return List<Gossip> List
	 */
	public List getGossipList() {
		return gossipList;
	}

	/**
	 * 判断是否还有下一页
	 * 
	 * @return 是否还有下一页，1表示还有下一页，0表示没有下一页
	 */
	public int getHasMore() {
		return hasMore;
	}

	/**
	 * 获取页面大小
	 * 
	 * @return 页面大小
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * 设置记录总数
	 * 
	 * @param count
	 *            记录总数
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * 设置照片墙信息列表
	 * 
	 * @param gossipList
	 *            照片墙信息列表
	 */
	public void setGossipList(List gossipList) {
		this.gossipList = gossipList;
	}

	/**
	 * 设置有无下一页
	 * 
	 * @param hasMore
	 *            1表示还有下一页，0表示没有下一页
	 */
	public void setHasMore(int hasMore) {
		this.hasMore = hasMore;
	}

	/**
	 * 设置页面大小
	 * 
	 * @param pageSize
	 *            页面大小
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
