/*
 * Describes a status.forward call that reposts an existing status with new text. The constructor
 * sets the three required values: the new text, the id of the forwarded status and that status's
 * owner. Place data and the two send flags are optional and stay null until their setters run. The
 * owner id is read back through getmForwardOwnerId.
 */
package com.meltavex.mobile.rmsdk.status;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("status.forward")
public class ForwardStatusRequest extends  RequestBase{
	
	@RequiredParam("forward_doing_id")
	private long forwardDoingId;
	@RequiredParam("status")
	private String status;
	@RequiredParam("forward_owner_id")
	private long forwardOwnerId;
	@OptionalParam("place_data")
	private String placeData;
	/**
	 * Both send flags are Boolean rather than boolean, so each can be true, false, or null when
	 * never set. isSendOrigin and isSendOwner return null in that last case, and unboxing that
	 * null into a boolean throws a NullPointerException.
	 */
	@OptionalParam("send_origin")
	private Boolean sendOrigin;
	@OptionalParam("send_owner")
	private Boolean sendOwner;

	
	/**
	 * @param status The content of the forwarding status.
	 * @param forwardDoingId The ID of the status being forwarded.
	 * @param forwardOwnerId Original Doing's owner ID
	 */
	public ForwardStatusRequest(String status, long forwardDoingId, long forwardOwnerId) {
		setStatus(status);
		setForwardDoingId(forwardDoingId);
		setForwardOwnerId(forwardOwnerId);
	}

	public long getForwardDoingId() {
		return forwardDoingId;
	}
	
	public String getPlaceData() {
		return placeData;
	}

	public String getStatus() {
		return status;
	}

	public long getmForwardOwnerId() {
		return forwardOwnerId;
	}

	public Boolean isSendOrigin() {
		return sendOrigin;
	}
	
	public Boolean isSendOwner() {
		return sendOwner;
	}

	public void setForwardDoingId(long forwardDoingId) {
		this.forwardDoingId = forwardDoingId;
	}
	
	public void setForwardOwnerId(long forwardOwnerId) {
		this.forwardOwnerId = forwardOwnerId;
	}

	public void setPlaceData(String placeData) {
		this.placeData = placeData;
	}

	public void setSendOrigin(Boolean sendOrigin) {
		this.sendOrigin = sendOrigin;
	}

	public void setSendOwner(Boolean sendOwner) {
		this.sendOwner = sendOwner;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}

}
