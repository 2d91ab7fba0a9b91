/*
 * Holds the parameters of the "app.getMyApps" call on a RequestBase subclass; os, page_num and
 * page_size start at 2, 1 and 10, and uid at null.
 */
package com.meltavex.mobile.rmsdk.app;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("app.getMyApps")
public class GetMyAppRequest extends RequestBase {

	@OptionalParam("os")
	private Integer os = 2;

	@OptionalParam("page_num")
	private Integer pageNum = 1;

	@OptionalParam("page_size")
	private Integer pageSize = 10;

	@OptionalParam("uid")
	private Integer uid;

	public Integer getOs() {
		return os;
	}

	/**
	 * Returns int, so the Integer field is unboxed: after setPageNum(null) this throws
	 * NullPointerException, and getPageSize does the same after setPageSize(null).
	 */
	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public Integer getUid() {
		return uid;
	}

	public void setOs(Integer os) {
		this.os = os;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

}
