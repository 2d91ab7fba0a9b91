/*
 * Photo comment result holding a count and a comment list, each field annotated with its JSON
 * property name and read through accessors.
 */
package com.meltavex.mobile.rmsdk.photos;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class GetPhotoCommentsResponse extends ResponseBase{
	@JsonProperty("count")
	private int count;
	
	@JsonProperty("comment_list")
	private List commentList;

	/**
	 * Falls back to a new empty list, not stored, when the field is null.
	 */
	public List getCommentList() {
		return commentList == null ? new ArrayList() : commentList;
	}

	public int getCount() {
		return count;
	}

	public void setCommentList(List commentList) {
		this.commentList = commentList;
	}

	public void setCount(int count) {
		this.count = count;
	}	
}
