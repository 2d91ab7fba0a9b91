/*
 * Request for photos.get on one album: uid and aid are required and set in the constructor; all,
 * exclude_list, password and with_lbs are optional and start null, and paging starts at page 1
 * with size 10.
 */
package com.meltavex.mobile.rmsdk.photos;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("photos.get")
public class GetAlbumRequest extends RequestBase {
	/**
	 * 相册Id，必选
	 */
	@RequiredParam("aid")
	private long aid;
	
	/**
	 * 用户id，必选
	 */
	@RequiredParam("uid")
	private long uid;
	
	/**
	 * 是否获取全部，可选
	 */
	@OptionalParam("all")
	private Integer all;
	
	/**
	 * 排除获取列表，可选
	 */
	@OptionalParam("exclude_list")
	private Integer excludeList;
	
	/**
	 * 页码，默认为1，可选
	 */
	@OptionalParam("page")
	private Integer page = 1;
	
	/**
	 * 每页大小，默认为10，可选
	 */
	@OptionalParam("page_size")
	private Integer pageSize = 10;

	/**
	 * Optional access password, null unless set and stored as passed with no check.
	 */
	@OptionalParam("password")
	private String password;

	/**
	 * 相册照片的地点（lbs）是否要获取，可选
	 */
	@OptionalParam("with_lbs")
	private Integer withLbs;

	/**
	 * Takes uid before aid, the reverse of the field order; both are long, so a swap still
	 * compiles.
	 */
	public GetAlbumRequest(long uid, long aid) {
		this.uid = uid;
		this.aid = aid;
	}

	public long getAid() {
		return aid;
	}

	public Integer getAll() {
		return all;
	}

	public Integer getExcludeList() {
		return excludeList;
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

	public long getUid() {
		return uid;
	}

	public Integer getWithLbs() {
		return withLbs;
	}

	public void setAid(long aid) {
		this.aid = aid;
	}

	public void setAll(Integer all) {
		this.all = all;
	}

	public void setExcludeList(Integer excludeList) {
		this.excludeList = excludeList;
	}

	/**
	 * A page of zero or below becomes 1, so setPage(0) stores 1 and setPage(3) stores 3; the
	 * argument is unboxed for the test and must not be null.
	 */
	public void setPage(Integer page) {
		this.page = page <= 0 ? 1 : page;
	}

	/**
	 * A size of zero or below becomes the default 10, matching the field's starting value, so
	 * setPageSize(-1) stores 10.
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize <= 0 ? 10 : pageSize;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setWithLbs(Integer withLbs) {
		this.withLbs = withLbs;
	}
}
