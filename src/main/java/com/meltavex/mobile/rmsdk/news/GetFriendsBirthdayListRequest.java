/*
 * Represents a news.getFriendsBirthdayList call that sends no parameters of its own; the annotated
 * method name alone identifies it.
 */
package com.meltavex.mobile.rmsdk.news;

import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 获取好友生日信息列表请求类,配合GetFriendsBirthdayListResponse
 * 
 */
@RestMethodName("news.getFriendsBirthdayList")
public class GetFriendsBirthdayListRequest extends RequestBase {
	
	public GetFriendsBirthdayListRequest() {
		
	}
}
