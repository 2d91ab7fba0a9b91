package com.meltavex.mobile.rmsdk.message;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 获取收件箱或发件箱信息：页号，页面大小，是否删除推送请求类
 * 
 */
@RestMethodName("message.getList")
public class GetMessageListRequest extends RequestBase {

	// 1：收件箱;2：发件箱，默认为1
	@OptionalParam("box")
	private Integer box = 1;

	// 1：删除，否则不删除
	@OptionalParam("del_news")
	private Integer delNews;

	// 0：状态显示已读，1：未读
	@OptionalParam("exclude_list")
	private Integer excludeList;

	// 页码
	@OptionalParam("page")
	private Integer page = 1;

	// 页面大小
	@OptionalParam("page_size")
	private Integer pageSize = 10;

	/**
	 * 获取box
	 * 
	 * @return 1：收件箱;2：发件箱，默认为1
	 */
	public Integer getBox() {
		return box;
	}

	/**
	 * 获取是否已删除
	 * 
	 * @return 1：删除，否则不删除
	 */
	public Integer getDelNews() {
		return delNews;
	}

	/**
	 * 获取是否未读
	 * 
	 * @return 0：状态显示已读，1：未读
	 */
	public Integer getExcludeList() {
		return excludeList;
	}

	/**
	 * 获取页码
	 * 
	 * @return 页码
	 */
	public Integer getPage() {
		return page;
	}

	/**
	 * 获取页面大小
	 * 
	 * @return 页面大小
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	/**
	 * 设置box
	 * 
	 * @param box
	 *            1：收件箱;2：发件箱，默认为1
	 */
	public void setBox(Integer box) {
		this.box = box;
	}

	/**
	 * 设置是否已删除
	 * 
	 * @param delNews
	 *            1：删除，否则不删除
	 */
	public void setDelNews(Integer delNews) {
		this.delNews = delNews;
	}

	/**
	 * 设置是否未读
	 * 
	 * @param excludeList
	 *            0：状态显示已读，1：未读
	 */
	public void setExcludeList(Integer excludeList) {
		this.excludeList = excludeList;
	}

	/**
	 * 设置页码
	 * 
	 * @param page
	 *            页码
	 */
	public void setPage(Integer page) {
		this.page = page;
	}

	/**
	 * 设置页面大小
	 * 
	 * @param pageSize
	 *            页面大小
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

}
