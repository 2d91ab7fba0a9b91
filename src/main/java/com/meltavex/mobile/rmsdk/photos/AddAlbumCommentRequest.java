/*
 * Request for photos.addComment keyed by album: uid, aid and content are required and set in the
 * constructor, while whisper and rid are optional boxed values left null until their setters run.
 */
package com.meltavex.mobile.rmsdk.photos;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 评论请求对象。
 */
@RestMethodName("photos.addComment")
public class AddAlbumCommentRequest extends RequestBase {
	@RequiredParam("uid")
	private long uid;
	
	@RequiredParam("aid")
	private long aid;
	
	@RequiredParam("content")
	private String content;
	
	@OptionalParam("whisper")
	private Integer whisper;
	
	@OptionalParam("rid")
	private Long rid;

	public AddAlbumCommentRequest(long uid, long aid, String content) {
		super();
		this.uid = uid;
		this.content = content;
		this.aid = aid;
	}

	/**
	 * Boxes the primitive aid, so the result is never null.
	 */
	public Long getAid() {
		return aid;
	}

	public String getContent() {
		return content;
	}

	public Long getRid() {
		return rid;
	}

	public long getUid() {
		return uid;
	}

	public Integer getWhisper() {
		return whisper;
	}

	/**
	 * aid is a primitive long, so the boxed argument is unboxed on assignment and must not be
	 * null.
	 */
	public void setAid(Long aid) {
		this.aid = aid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setRid(Long rid) {
		this.rid = rid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setWhisper(Integer whisper) {
		this.whisper = whisper;
	}
}
