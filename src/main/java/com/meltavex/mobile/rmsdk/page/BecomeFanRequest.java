/*
 * Request object for page.becomeFan, holding one required page id that the caller passes to the
 * constructor and may replace through the setter before the request is used.
 */
package com.meltavex.mobile.rmsdk.page;

import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("page.becomeFan")
public class BecomeFanRequest extends RequestBase {
	@RequiredParam("page_id")
	private long	pageId;

	public BecomeFanRequest(long pageId) {
		super();
		this.pageId = pageId;
	}

	public long getPageId() {
		return pageId;
	}

	public void setPageId(long pageId) {
		this.pageId = pageId;
	}
}
