/*
 * Holds a reply with a count and a status list, filled from the JSON keys count and status_list by
 * the JsonCreator constructor.
 */
package com.meltavex.mobile.rmsdk.status;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonCreator;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.List;

public class GetLastStatusResponse extends ResponseBase{
	
	/**
	 * Stored exactly as received. Nothing here checks it against the size of statusList, which may
	 * itself be null.
	 */
	private int count;
	private List statusList;
	
	@JsonCreator
	public GetLastStatusResponse(
			@JsonProperty("count") int count,
			@JsonProperty("status_list")List statusList) {
		this.count = count;
		this.statusList = statusList;

	}

	public int getCount() {
		return count;
	}

	public List getStatusList() {
		return statusList;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setStatusList(List statusList) {
		this.statusList = statusList;
	}

}
