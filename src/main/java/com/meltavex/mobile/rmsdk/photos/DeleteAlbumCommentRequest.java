/*
 * Request for photos.deleteComment naming a comment by id, together with uid and aid; all three
 * are required long fields set by the constructor and changeable by setters.
 */
package com.meltavex.mobile.rmsdk.photos;

import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("photos.deleteComment")
public class DeleteAlbumCommentRequest extends RequestBase {
	@RequiredParam("uid")
	private long uid;
	
	@RequiredParam("id")
	private long id;
	
	@RequiredParam("aid")
	private long aid;

	/**
	 * Argument order is id, uid, aid, not the declaration order uid, id, aid; all are long, so a
	 * mix-up still compiles.
	 */
	public DeleteAlbumCommentRequest(long id, long uid, long aid) {
		super();
		this.id = id;
		this.uid = uid;
		this.aid = aid;
	}

	public long getAid() {
		return aid;
	}

	public long getId() {
		return id;
	}

	public long getUid() {
		return uid;
	}

	public void setAid(long aid) {
		this.aid = aid;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}
}
