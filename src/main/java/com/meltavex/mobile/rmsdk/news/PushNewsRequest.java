/*
 * Carries a news.push call that fetches the latest pushed news for one category. The required type
 * and sub_types come through the constructor, while client_info is optional and stays null unless
 * setClientInfo is called.
 */
package com.meltavex.mobile.rmsdk.news;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 获取最新的消息推送的标签等 配合PushNewsResponse
 * 
 */
@RestMethodName("news.push")
public class PushNewsRequest extends RequestBase {
	@OptionalParam("client_info")
	private String clientInfo;
	@RequiredParam("sub_types")
	private String subTypes;
	@RequiredParam("type")
	private int type;

	/**
	 * Neither argument is checked; both are stored as given.
	 */
	public PushNewsRequest(String subTypes, int type) {
		this.subTypes = subTypes;
		this.type = type;
	}

	public String getClientInfo() {
		return clientInfo;
	}

	public String getSubTypes() {
		return subTypes;
	}

	public int getType() {
		return type;
	}

	public void setClientInfo(String clientInfo) {
		this.clientInfo = clientInfo;
	}

	public void setSubTypes(String subTypes) {
		this.subTypes = subTypes;
	}

	public void setType(int type) {
		this.type = type;
	}
}
