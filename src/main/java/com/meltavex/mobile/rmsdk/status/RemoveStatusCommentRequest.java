/*
 * Describes a status.removeComment call. The constructor takes the status id first and the comment
 * id second, the reverse of the field order, and sets both required values. The owner id is
 * optional and stays null unless setOwnerId is called.
 */
package com.meltavex.mobile.rmsdk.status;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("status.removeComment")
public class RemoveStatusCommentRequest extends RequestBase {
	
	@RequiredParam("comment_id")
	private long commentId;
	/**
	 * Boxed Long, so an unset owner is null rather than 0. This keeps "not given" apart from a
	 * real id of zero.
	 */
	@OptionalParam("owner_id")
	private Long ownerId;
	@RequiredParam("status_id")
	private long statusId;
	
	/**
	 * @param statusId The status id
	 * @param commentId The comment Id.
	 */
	public RemoveStatusCommentRequest(long statusId, long commentId) {
		this.statusId = statusId;
		this.commentId = commentId;
	}

	public long getCommentId() {
		return commentId;
	}

	public Long getOwnerId() {
		return ownerId;
	}

	public long getStatusId() {
		return statusId;
	}

	public void setCommentId(long commentId) {
		this.commentId = commentId;
	}

	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setStatusId(long statusId) {
		this.statusId = statusId;
	}

}
