/*
 * Holds the parameters of the "app.getAppListByFriendPlay" call as fields of a RequestBase
 * subclass, each tagged with the parameter name in its @OptionalParam; the getters and setters
 * only read and write those fields.
 */
package com.meltavex.mobile.rmsdk.app;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("app.getAppListByFriendPlay")
public class GetAppListByFriendPlayRequest extends RequestBase
{
	/**
	 * Starts at -1 rather than null; os, page_num and page_size start at 2, 1 and 10, and only uid
	 * starts null.
	 */
	@OptionalParam("expire_days")
	private Integer expireDays = -1;

	@OptionalParam("os")
	private Integer os = 2;

	@OptionalParam("page_num")
	private Integer pageNum = 1;
	@OptionalParam("page_size")
	private Integer pageSize = 10;

	@OptionalParam("uid")
	private Integer uid;

	public Integer getExpireDays()
	{
		return expireDays;
	}

	public Integer getOs()
	{
		return os;
	}

	public Integer getPageNum()
	{
		return pageNum;
	}

	public Integer getPageSize()
	{
		return pageSize;
	}

	public Integer getUid()
	{
		return uid;
	}

	public void setExpireDays(Integer expireDays)
	{
		this.expireDays = expireDays;
	}

	public void setOs(Integer os)
	{
		this.os = os;
	}

	/**
	 * Takes a primitive int that is boxed on assignment, so page_num cannot be set to null through
	 * this setter.
	 */
	public void setPageNum(int pageNum)
	{
		this.pageNum = pageNum;
	}

	public void setPageSize(Integer pageSize)
	{
		this.pageSize = pageSize;
	}

	public void setUid(Integer uid)
	{
		this.uid = uid;
	}
}
