/*
 * Describes a status.gets call whose parameters are all optional, so it needs no constructor
 * arguments.
 */
package com.meltavex.mobile.rmsdk.status;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("status.gets")
public class GetStatusListRequest extends RequestBase{
	
	/**
	 * page and pageSize are primitives with defaults, so they hold page 1 and a size of 30 even if
	 * no setter is called. uid is boxed and stays null until setUid runs.
	 */
	@OptionalParam("page")
	private int page = 1;
	@OptionalParam("page_size")
	private int pageSize = 30;
	@OptionalParam("uid")
	private Long uid;
	
	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}
	
	public Long getUid() {
		return uid;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}
}
