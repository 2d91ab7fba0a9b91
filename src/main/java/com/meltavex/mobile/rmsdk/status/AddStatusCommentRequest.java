/*
 * Describes a status.addComment call: the class annotation names the remote method, and each field
 * carries the parameter key it goes under, marked required or optional. The constructor fills the
 * three required values through their setters. The reply-to id stays null unless setReplierId is
 * called.
 */
package com.meltavex.mobile.rmsdk.status;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("status.addComment")
public class AddStatusCommentRequest extends RequestBase{
	
	@RequiredParam("content")
	private String content;
	@RequiredParam("owner_id")
	private long ownerId;
	@RequiredParam("status_id")
	private long statusId;
	/**
	 * Boxed Long, so it stays null when no reply target is set. The three required fields are
	 * primitives and always hold a value, even one never assigned, which would be zero.
	 */
	@OptionalParam("rid")
	private Long replierId;
	
	/**
	 * @param ownerId The ID of the status's owner.
	 * @param content The content of the comment. 
	 * @param statusId The status ID.
	 */
	public AddStatusCommentRequest(long ownerId, String content, long statusId) {
		setOwnerId(ownerId);
		setContent(content);
		setStatusId(statusId);
	}
	
	public String getContent() {
		return content;
	}
	
	public long getOwnerId() {
		return ownerId;
	}
	
	public Long getReplierId() {
		return replierId;
	}
	
	public long getStatusId() {
		return statusId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}

	public void setReplierId(Long replierId) {
		this.replierId = replierId;
	}

	public void setStatusId(long statusId) {
		this.statusId = statusId;
	}
}
