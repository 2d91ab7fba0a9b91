/*
 * Describes a status.getLast call with one required parameter, user_id, which the constructor
 * sets. The ids are held as a single String and read or replaced through getUserId and setUserId.
 */
package com.meltavex.mobile.rmsdk.status;

import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("status.getLast")
public class GetLastStatusRequest extends RequestBase{
	
	@RequiredParam("user_id")
	private String userIdList;

	
	/**
	 * @param userIdList The user ids of the status's owner.
	 */
	public GetLastStatusRequest(String userIdList) {
		this.userIdList = userIdList;
	}

	public String getUserId() {
		return userIdList;
	}

	public void setUserId(String userIdList) {
		this.userIdList = userIdList;
	}


}
