/*
 * Holds the parameters of the "app.getFriendsInApp" call on a RequestBase subclass: expire_days
 * starts at -1, while uid and app_id stay null until set, each field tagged with its
 * @OptionalParam name.
 */
package com.meltavex.mobile.rmsdk.app;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("app.getFriendsInApp")
public class GetFriendsInAppRequest extends RequestBase {

	@OptionalParam("expire_days")
	private Integer expireDays = -1;

	@OptionalParam("uid")
	private Integer uid;

	@OptionalParam("app_id")
	private Integer appId;

	public Integer getAppId() {
		return appId;
	}

	public Integer getExpireDays() {
		return expireDays;
	}

	public Integer getUid() {
		return uid;
	}

	public void setAppId(Integer appId) {
		this.appId = appId;
	}

	public void setExpireDays(Integer expireDays) {
		this.expireDays = expireDays;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

}
