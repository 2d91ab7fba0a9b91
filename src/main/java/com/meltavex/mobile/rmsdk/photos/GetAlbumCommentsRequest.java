/*
 * Request for photos.getComments on an album: uid and aid are required and set in the constructor,
 * sort and password start null, and paging starts at page 1 with 10 per page.
 */
package com.meltavex.mobile.rmsdk.photos;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 获取相册评论请求对象。
 */
@RestMethodName("photos.getComments")
public class GetAlbumCommentsRequest extends RequestBase {
	@RequiredParam("uid")
	private long uid;
	
	@RequiredParam("aid")
	private long aid;
	
	@OptionalParam("sort")
	private Integer sort;
	
	@OptionalParam("page")
	private Integer page = 1;
	
	@OptionalParam("page_size")
	private Integer pageSize = 10;
	
	@OptionalParam("password")
	private String password;

	public GetAlbumCommentsRequest(long uid, long aid) {
		this.uid = uid;
		this.aid = aid;
	}

	public long getAid() {
		return aid;
	}

	public Integer getPage() {
		return page;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public String getPassword() {
		return password;
	}

	public Integer getSort() {
		return sort;
	}

	public long getUid() {
		return uid;
	}

	public void setAid(long aid) {
		this.aid = aid;
	}

	/**
	 * Zero or below falls back to 1, so setPage(-3) stores 1 and setPage(4) stores 4; the argument
	 * is unboxed for the test and must not be null.
	 */
	public void setPage(Integer page) {
		this.page = page <= 0 ? 1 : page;
	}

	/**
	 * Zero or below resets to the default 10, so setPageSize(0) stores 10.
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize <= 0 ? 10 : pageSize;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}
}
