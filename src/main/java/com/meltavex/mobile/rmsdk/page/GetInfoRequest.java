/*
 * Request for page.getInfo, carrying two required values, the page id and a fields string, both
 * given to the constructor.
 */
package com.meltavex.mobile.rmsdk.page;

import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("page.getInfo")
public class GetInfoRequest extends RequestBase {
	@RequiredParam("page_id")
	private long pageId;
	/**
	 * The fields string is stored as passed, with no check or default, so a null passed in stays
	 * null.
	 */
	@RequiredParam("fields")
	private String fields;

	public GetInfoRequest(long pageId, String fields) {
		super();
		this.pageId = pageId;
		this.fields = fields;
	}

	public String getFields() {
		return fields;
	}

	public long getPageId() {
		return pageId;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setPageId(long pageId) {
		this.pageId = pageId;
	}
}
