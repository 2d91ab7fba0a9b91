/*
 * Describes a status.remove call: the constructor sets the required status id, and the optional
 * owner id stays null unless setOwnerId assigns one.
 */
package com.meltavex.mobile.rmsdk.status;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("status.remove")
public class RemoveStatusRequest extends RequestBase {
	
	@RequiredParam("status_id")
	private long statusId;
	/**
	 * Boxed so an unset owner id is null rather than 0, which keeps it apart from a real id of
	 * zero.
	 */
	@OptionalParam("owner_id")
	private Long ownerId;
	
	/**
	 * @param statusId The status Id
	 */
	public RemoveStatusRequest(long statusId) {
		this.statusId = statusId;
	}

	public Long getOwnerId() {
		return ownerId;
	}

	public long getStatusId() {
		return statusId;
	}

	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setStatusId(long statusId) {
		this.statusId = statusId;
	}

	
}
