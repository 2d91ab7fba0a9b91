/*
 * Request for page.getList whose three values, page, page_size and user_id, are all optional, so
 * the no-argument constructor leaves each one null until its setter is called.
 */
package com.meltavex.mobile.rmsdk.page;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("page.getList")
public class GetListRequest extends RequestBase {
	@OptionalParam("page")
	private Long	page;
	@OptionalParam("page_size")
	private Long	pageSize;
	/**
	 * The user id is boxed like the paging values, so null means it was never set.
	 */
	@OptionalParam("user_id")
	private Long	userId;

	public GetListRequest() {
		super();
	}

	public Long getPage() {
		return page;
	}

	public Long getPageSize() {
		return pageSize;
	}

	public Long getUserId() {
		return userId;
	}

	public void setPage(Long page) {
		this.page = page;
	}

	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
