/*
 * Request for photos.addComment keyed by photo: uid, pid and content are required and set in the
 * constructor, while whisper and rid are optional boxed values left null until set; it shares its
 * method name with the album variant.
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
public class AddPhotoCommentRequest extends RequestBase {
	@RequiredParam("uid")
	private long uid;
	
	@RequiredParam("pid")
	private long pid;
	
	@RequiredParam("content")
	private String content;
	
	@OptionalParam("whisper")
	private Integer whisper;
	
	@OptionalParam("rid")
	private Long rid;

	public AddPhotoCommentRequest(long uid, long pid, String content) {
		super();
		this.uid = uid;
		this.content = content;
		this.pid = pid;
	}

	public String getContent() {
		return content;
	}

	/**
	 * Boxes the primitive pid, so the result is never null.
	 */
	public Long getPid() {
		return pid;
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

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * pid is a primitive long, so the boxed argument is unboxed here and must not be null.
	 */
	public void setPid(Long pid) {
		this.pid = pid;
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
