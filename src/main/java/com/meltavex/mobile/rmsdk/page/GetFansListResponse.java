/*
 * Result of a fans-list call: the total count, the page size and the list of fan entries, filled
 * through the annotated constructor and then read or replaced through accessors.
 */
package com.meltavex.mobile.rmsdk.page;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonCreator;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.ArrayList;

public class GetFansListResponse extends ResponseBase {
	private int						count;
	private int						pageSize;
	private ArrayList	fansResponseList;

	/**
	 * Marked as the creator constructor; each parameter carries the JSON property name it takes,
	 * so count, page_size and fans_list map to the three fields in that order.
	 */
	@JsonCreator
	public GetFansListResponse(@JsonProperty("count") int count, @JsonProperty("page_size") int pageSize,
														 @JsonProperty("fans_list") ArrayList fansResponseList) {
		super();
		this.count = count;
		this.pageSize = pageSize;
		this.fansResponseList = fansResponseList;
	}

	public int getCount() {
		return count;
	}

	public ArrayList getFansResponseList() {
		return fansResponseList;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setFansResponseList(ArrayList fansResponseList) {
		this.fansResponseList = fansResponseList;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public String toString() {
		return "GetFansListResponse [count=" + count + ", pageSize=" + pageSize + ", fansResponseList=" + fansResponseList + "]";
	}
}
