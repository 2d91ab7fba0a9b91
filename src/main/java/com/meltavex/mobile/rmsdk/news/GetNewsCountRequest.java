/*
 * Carries a news.getCount call that asks for counts in one news category. The required type and
 * sub_types are fixed by the constructor. Total and update_timestamp are optional Integers that
 * stay null until their setters are called.
 */
package com.meltavex.mobile.rmsdk.news;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 获取消息页面中分类信息的类如（未读好友申请数）
 * 
 */
@RestMethodName("news.getCount")
public class GetNewsCountRequest extends RequestBase {
	@OptionalParam("total")
	private Integer total;
	@RequiredParam("sub_types")
	private String subTypes;
	@RequiredParam("type")
	private int type;
	@OptionalParam("update_timestamp")
	private Integer updateTimestamp;

	/**
	 * Neither argument is checked; a null subTypes or any int type is stored as given.
	 */
	public GetNewsCountRequest(String subTypes, int type) {
		this.subTypes = subTypes;
		this.type = type;
	}

	public String getSubTypes() {
		return subTypes;
	}

	public Integer getTotal() {
		return total;
	}

	public int getType() {
		return type;
	}

	public Integer getUpdateTimestamp() {
		return updateTimestamp;
	}

	public void setSubTypes(String subTypes) {
		this.subTypes = subTypes;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdateTimestamp(Integer updateTimestamp) {
		this.updateTimestamp = updateTimestamp;
	}

}
