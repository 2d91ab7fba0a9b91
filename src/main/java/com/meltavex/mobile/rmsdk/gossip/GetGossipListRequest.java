package com.meltavex.mobile.rmsdk.gossip;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 获取照片墙信息列表请求类
 * 
 */
@RestMethodName("gossip.gets")
public class GetGossipListRequest extends RequestBase {

	/**
	 * Defaults ask for the first page of 10 records. The fields are boxed so a caller can set them
	 * to null.
	 */
	@OptionalParam("page")
	private Integer page = 1;

	@OptionalParam("page_size")
	private Integer pageSize = 10;

	/**
	 * Required, so the only constructor takes it and there is no no-arg constructor.
	 */
	@RequiredParam("user_id")
	private long userId;

	public GetGossipListRequest(long userId) {
		this.userId = userId;
	}

	public Integer getPage() {
		return page;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public long getUserId() {
		return userId;
	}

	/**
	 * 设置返回的页号
	 * 
	 * @param page
	 *            页号（If page is absent. Return All the page.）
	 */
	public void setPage(Integer page) {
		this.page = page;
	}

	/**
	 * 设置返回一页的数目
	 * 
	 * @param pageSize
	 *            每一页的记录条数 （If page is absent. Return All the page.）
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 设置一个用户的Id
	 * 
	 * @param userId
	 *            用户ID 必须
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

}
