/*
 * Holds the parameters of the "app.getFriendsInApps" call on a RequestBase subclass marked
 * @NeedSessionKey, with expire_days starting at -1 and uid null until set.
 */
package com.meltavex.mobile.rmsdk.app;

import com.meltavex.mobile.rmsdk.core.annotations.NeedSessionKey;
import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("app.getFriendsInApps")
@NeedSessionKey
public class GetFriendsInAppsRequest extends RequestBase {

	@OptionalParam("expire_days")
	private Integer expireDays = -1;

	@RequiredParam("app_ids")
	private String appIds;

	@OptionalParam("uid")
	private Integer uid;

	public String getAppIds() {
		return appIds;
	}

	public Integer getExpireDays() {
		return expireDays;
	}

	public Integer getUid() {
		return uid;
	}

	public void setAppIds(String appIds) {
		this.appIds = appIds;
	}

	public void setExpireDays(Integer expireDays) {
		this.expireDays = expireDays;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}
}
