/*
 * Request for page.isPage with a single required page id, given to the constructor and replaceable
 * through the setter.
 */
package com.meltavex.mobile.rmsdk.page;

import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("page.isPage")
public class IsPageRequest extends RequestBase {
	@RequiredParam("page_id")
	private long	pageId;

	public IsPageRequest(long pageId) {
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
