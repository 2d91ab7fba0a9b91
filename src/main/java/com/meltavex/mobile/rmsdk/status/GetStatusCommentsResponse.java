/*
 * Holds one page of comments with the total count and page size, filled from the JSON keys count,
 * page_size and comment_list by the JsonCreator constructor. The list is read and replaced through
 * getComment and setComment, whose names differ from the field's.
 */
package com.meltavex.mobile.rmsdk.status;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonCreator;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.List;

public class GetStatusCommentsResponse extends ResponseBase {
	
	private int count;
	/**
	 * count and pageSize are stored as received. With count 45 and pageSize 20, a caller needs 3
	 * pages (45 / 20 rounded up), a sum this class does not compute.
	 */
	private int pageSize;
	private List commentList;

	@JsonCreator
	public GetStatusCommentsResponse(
			@JsonProperty("count") int count,
			@JsonProperty("page_size") int pageSize,
			@JsonProperty("comment_list") List commentList) {
		this.count = count;
		this.pageSize = pageSize;
		this.commentList = commentList;
	}

	public List getComment() {
		return commentList;
	}

	public int getCount() {
		return count;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setComment(List commentList) {
		this.commentList = commentList;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
