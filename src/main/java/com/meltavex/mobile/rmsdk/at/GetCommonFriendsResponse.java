/*
 * Carries an int total and a raw List taken from the "total" and "at_list" properties through the
 * @JsonCreator constructor; the list is stored as the same reference, so later changes to it show
 * through getAtList.
 */
package com.meltavex.mobile.rmsdk.at;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonCreator;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.List;

public class GetCommonFriendsResponse extends ResponseBase {
	private int total;

	private List atList;

	@JsonCreator
	public GetCommonFriendsResponse(@JsonProperty("total") int total,
			@JsonProperty("at_list") List atList) {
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
