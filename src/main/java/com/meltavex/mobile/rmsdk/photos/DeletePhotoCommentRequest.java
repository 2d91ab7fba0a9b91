/*
 * Request for photos.deleteComment naming a comment by id, together with uid and pid; all three
 * are required long fields set by the constructor and changeable by setters.
 */
package com.meltavex.mobile.rmsdk.photos;

import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("photos.deleteComment")
public class DeletePhotoCommentRequest extends RequestBase {
	@RequiredParam("uid")
	private long uid;
	
	@RequiredParam("id")
	private long id;
	
	@RequiredParam("pid")
	private long pid;

	/**
	 * Argument order is id, uid, pid, not the declaration order uid, id, pid; all are long, so a
	 * mix-up still compiles.
	 */
	public DeletePhotoCommentRequest(long id, long uid, long pid) {
		super();
		this.id = id;
		this.uid = uid;
		this.pid = pid;
	}

	public long getId() {
		return id;
	}

	public long getPid() {
		return pid;
	}

	public long getUid() {
		return uid;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}
}
