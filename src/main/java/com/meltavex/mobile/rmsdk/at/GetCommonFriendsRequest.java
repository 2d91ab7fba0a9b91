/*
 * Holds the parameters of the "at.getCommonFriends" call on a RequestBase subclass: the
 * constructor fills the two @RequiredParam fields, key_word and host_id, while the optional page
 * and page_size start at 1 and 7.
 */
package com.meltavex.mobile.rmsdk.at;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("at.getCommonFriends")
public class GetCommonFriendsRequest extends RequestBase {

	/**
	 * A primitive long, so it is never null; it holds whatever the constructor or setHostId last
	 * set.
	 */
	@RequiredParam("host_id")
	private long hostId;

	@RequiredParam("key_word")
	private String keyWord;

	@OptionalParam("page")
	private Integer page = 1;

	@OptionalParam("page_size")
	private Integer pageSize = 7;

	/**
	 * Argument order is keyWord first, then hostId, the reverse of the field order.
	 */
	public GetCommonFriendsRequest(String keyWord, long hostId) {
		this.keyWord = keyWord;
		this.hostId = hostId;
	}

	public long getHostId() {
		return hostId;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public Integer getPage() {
		return page;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setHostId(long hostId) {
		this.hostId = hostId;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
