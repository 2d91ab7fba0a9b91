/*
 * Describes a status.getEmoticons call whose two parameters are both optional, so it has no
 * constructor arguments and holds only what the setters assign.
 */
package com.meltavex.mobile.rmsdk.status;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("status.getEmoticons")
public class GetEmotionIconRequest extends RequestBase {
	
	//获取最近经常用的表情
	public static final String TYPE_RECENT = "recent";
	//获取所有的表情
	public static final String TYPE_ALL = "all";
	
	/**
	 * Meant to hold one of the TYPE_ constants above; any other string is stored as given, since
	 * the setter checks nothing.
	 */
	@OptionalParam("type")
	private String type;
	/**
	 * Integer rather than int, so it stays null until setIsAll is called.
	 */
	@OptionalParam("isall")
	private Integer isAll;

	public Integer getIsAll() {
		return isAll;
	}

	public String getType() {
		return type;
	}

	public void setIsAll(Integer isAll) {
		this.isAll = isAll;
	}

	public void setType(String type) {
		this.type = type;
	}

}
