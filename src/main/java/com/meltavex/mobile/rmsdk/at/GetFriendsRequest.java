/*
 * Holds the parameters of the "at.getFriends" call on a RequestBase subclass; the constructor sets
 * the only @RequiredParam, key_word, and the optional page and page_size start at 1 and 7.
 */
package com.meltavex.mobile.rmsdk.at;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("at.getFriends")
public class GetFriendsRequest extends RequestBase {

	@RequiredParam("key_word")
	private String keyWord;

	@OptionalParam("page")
	private Integer page = 1;

	@OptionalParam("page_size")
	private Integer pageSize = 7;

	/**
	 * keyWord is stored as given without a check, so a null passed here stays null until
	 * setKeyWord replaces it.
	 */
	public GetFriendsRequest(String keyWord) {
		this.keyWord = keyWord;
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
