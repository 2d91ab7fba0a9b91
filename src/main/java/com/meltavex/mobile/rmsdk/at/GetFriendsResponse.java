/*
 * Wraps an int total and an untyped List built from the "total" and "at_list" properties by the
 * @JsonCreator constructor; the getter and setter hand out and replace that same list reference.
 */
package com.meltavex.mobile.rmsdk.at;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonCreator;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.List;

public class GetFriendsResponse extends ResponseBase {
	private int total;

	private List atList;

	@JsonCreator
	public GetFriendsResponse(@JsonProperty("total") int total, @JsonProperty("at_list") List atList) {
		this.total = total;
		this.atList = atList;
	}

	public List getAtList() {
		return atList;
	}

	public int getTotal() {
		return total;
	}

	public void setAtList(List atList) {
		this.atList = atList;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
