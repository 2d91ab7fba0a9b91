/*
 * Request for photos.getAlbums where only uid is required; aid, all_album, exclude_list and
 * password are boxed and start null, while page, page_size and without_head are primitive ints
 * that always hold a value, starting at 1, 30 and 0.
 */
package com.meltavex.mobile.rmsdk.photos;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("photos.getAlbums")
public class GetAlbumsRequest extends RequestBase {
	/**
	 * 相册拥有者Id，必填	
	 */
	@RequiredParam("uid")
	private long uid;
	
	/**
	 * 相册Id，可选
	 */
	@OptionalParam("aid")
	private Long aid;
	
	/**
	 * 是否获取所有相册，可选
	 */
	@OptionalParam("all_album")
	private Integer allAlbum;
	
	/**
	 * 排除获取列表，可选
	 */
	@OptionalParam("exclude_list")
	private Integer excludeList;
	
	/**
	 * 访问的口令。可选
	 */
	@OptionalParam("password")
	private String password;
	
	/**
	 * 页码。默认为1。可选
	 */
	@OptionalParam("page")
	private int page = 1;
	
	/**
	 * 每页大小。默认为30。可选
	 */
	@OptionalParam("page_size")
	private int pageSize = 30;
	
	/**
	 * 头像相册选项，默认为0
	 */
	@OptionalParam("without_head")
	private int withoutHead = 0;

	public GetAlbumsRequest(long uid) {
		this.uid = uid;
	}

	public Long getAid() {
		return aid;
	}

	public Integer getAllAlbum() {
		return allAlbum;
	}

	public Integer getExcludeList() {
		return excludeList;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getPassword() {
		return password;
	}

	public long getUid() {
		return uid;
	}

	public int getWithoutHead() {
		return withoutHead;
	}

	public void setAid(Long aid) {
		this.aid = aid;
	}

	public void setAllAlbum(Integer allAlbum) {
		this.allAlbum = allAlbum;
	}

	public void setExcludeList(Integer excludeList) {
		this.excludeList = excludeList;
	}

	/**
	 * A page of zero or below becomes 1, so setPage(-2) stores 1; as a primitive int the argument
	 * cannot be null.
	 */
	public void setPage(int page) {
		this.page = page <= 0 ? 1 : page;
	}

	/**
	 * A size of zero or below becomes 30, the default here rather than the 10 used by the comment
	 * requests, so setPageSize(0) stores 30.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize <= 0 ? 30 : pageSize;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	/**
	 * Stored as given with no range check; the field starts at 0.
	 */
	public void setWithoutHead(int withoutHead) {
		this.withoutHead = withoutHead;
	}
}
