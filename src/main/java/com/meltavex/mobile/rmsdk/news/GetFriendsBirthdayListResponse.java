/*
 * Holds the friends' birthday list returned for news.getFriendsBirthdayList, filled from the JSON
 * key birthday_list.
 */
package com.meltavex.mobile.rmsdk.news;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.List;

/**
 * 获取好友生日信息列表的返回信息类,配合{@link GetFriendsBirthdayListRequest}
 * 
 */
public class GetFriendsBirthdayListResponse extends ResponseBase {
	/**
	 * Raw List: elements are not typed here, so callers cast them.
	 */
	@JsonProperty("birthday_list")
	private List birthdayList;

	/**
	 * 获取生日信息列表
	 * 
	 * @return 生日信息列表
	 */
	public List getBirthdayList() {
		return birthdayList;
	}

	/**
	 * 设置内容列表
	 * 
	 * @param birthdayList
	 *            好友生日信息列表
	 */
	public void setBirthdayList(List birthdayList) {
		this.birthdayList = birthdayList;
	}
}
