/*
 * Holds a page search result: the total count, the page size and the list of page entries, built
 * through the annotated constructor and then read or replaced through accessors.
 */
package com.meltavex.mobile.rmsdk.page;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonCreator;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.ArrayList;

public class SearchResponse extends ResponseBase {
	private int		count;
	private int	pageSize;
	private ArrayList	pageResponseList;

	/**
	 * Creator constructor whose parameters carry the count, page_size and page_list JSON property
	 * names, assigned to the fields in that order.
	 */
	@JsonCreator
	public SearchResponse(@JsonProperty("count") int count, @JsonProperty("page_size") int pageSize,
			@JsonProperty("page_list") ArrayList pageResponseList) {
		super();
		this.count = count;
		this.pageSize = pageSize;
		this.pageResponseList = pageResponseList;
	}

	public int getCount() {
		return count;
	}

	/**
	 * Returns the stored list as is, so it may be null when none was supplied.
	 */
	public ArrayList getPageResponseList() {
		return pageResponseList;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setPageResponseList(ArrayList pageResponseList) {
		this.pageResponseList = pageResponseList;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public String toString() {
		return "SearchResponse [count=" + count + ", pageSize=" + pageSize + ", pageResponseList="
				+ pageResponseList + "]";
	}

}
