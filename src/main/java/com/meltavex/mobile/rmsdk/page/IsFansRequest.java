/*
 * Request for page.isFans holding two required values, a user id and a page id, both set by the
 * constructor and changeable by setters.
 */
package com.meltavex.mobile.rmsdk.page;

import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("page.isFans")
public class IsFansRequest extends RequestBase {
	@RequiredParam("user_id")
	private long	userId;
	@RequiredParam("page_id")
	private long	pageId;

	/**
	 * Takes the user id first and the page id second; both are long, so swapping them still
	 * compiles.
	 */
	public IsFansRequest(long userId, long pageId) {
		super();
		this.userId = userId;
		this.pageId = pageId;
	}

	public long getPageId() {
		return pageId;
	}

	public long getUserId() {
		return userId;
	}

	public void setPageId(long pageId) {
		this.pageId = pageId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
