/*
 * Carries a news.newsList call that lists the entries of one news category. Only subTypes is set
 * by the constructor. Every other field, page and page_size included, stays null until its setter
 * runs, so there are no paging defaults here, unlike the gossip and message list requests.
 */
package com.meltavex.mobile.rmsdk.news;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 获取全部消息中的一个分类的列表，如（全部好友申请的列表） 配合GetNewsListResponse
 * 
 */
@RestMethodName("news.newsList")
public class GetNewsListRequest extends RequestBase {
	@OptionalParam("client_info")
	private String clientInfo;
	@OptionalParam("page")
	private Integer page;
	@OptionalParam("page_size")
	private Integer pageSize;
	@OptionalParam("sub_types")
	private String subTypes;
	@OptionalParam("summary")
	private Integer summary;
	@OptionalParam("type")
	private Integer type;
	/**
	 * The parameter key is spelled reflash while the field and its accessors say refresh; the
	 * annotation string, not the field name, names the parameter.
	 */
	@OptionalParam("reflash")
	private Boolean refresh;

	public GetNewsListRequest(String subTypes) {
		this.subTypes = subTypes;
	}

	public String getClientInfo() {
		return clientInfo;
	}

	public Integer getPage() {
		return page;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public String getSubTypes() {
		return subTypes;
	}

	public Integer getSummary() {
		return summary;
	}

	public Integer getType() {
		return type;
	}

	/**
	 * Returns the boxed Boolean, which is null when unset, so unboxing it straight into a boolean
	 * would throw NullPointerException.
	 */
	public Boolean isRefresh() {
		return refresh;
	}

	public void setClientInfo(String clientInfo) {
		this.clientInfo = clientInfo;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setRefresh(Boolean refresh) {
		this.refresh = refresh;
	}

	public void setSubTypes(String subTypes) {
		this.subTypes = subTypes;
	}

	public void setSummary(Integer summary) {
		this.summary = summary;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
