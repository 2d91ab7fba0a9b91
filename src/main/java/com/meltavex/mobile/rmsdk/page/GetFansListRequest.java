/*
 * Request for page.getFansList: a required page id set at construction, plus optional paging
 * values for page and page_size that the caller may set afterwards.
 */
package com.meltavex.mobile.rmsdk.page;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("page.getFansList")
public class GetFansListRequest extends RequestBase {
	@RequiredParam("page_id")
	private long	pageId;

	/**
	 * Page and page size are boxed and stay null until set; these setters apply no default or
	 * range check, unlike the photo requests.
	 */
	@OptionalParam("page")
	private Long	page;
	@OptionalParam("page_size")
	private Long	pageSize;

	public GetFansListRequest(long pageId) {
		super();
		this.pageId = pageId;
	}

	public Long getPage() {
		return page;
	}

	public long getPageId() {
		return pageId;
	}

	public Long getPageSize() {
		return pageSize;
	}

	public void setPage(Long page) {
		this.page = page;
	}

	public void setPageId(long pageId) {
		this.pageId = pageId;
	}

	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}
	
}
