/*
 * Holds the parameters of the "app.getAppList" call on a RequestBase subclass marked
 * @NoSessionKey; every field is an @OptionalParam with a non-null default, and the accessors only
 * read and write the fields.
 */
package com.meltavex.mobile.rmsdk.app;

import com.meltavex.mobile.rmsdk.core.annotations.NoSessionKey;
import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

@RestMethodName("app.getAppList")
@NoSessionKey
public class GetAppListRequest extends RequestBase
{

	/**
	 * group_id, os, type_id and type_item_id all start at 2; passing null to any setter replaces
	 * that default with null.
	 */
	@OptionalParam("group_id")
	private Integer groupId = 2;

	@OptionalParam("os")
	private Integer os = 2;

	/**
	 * Paging starts at page_num 1 with page_size 20, where the other app list requests here
	 * default to 10.
	 */
	@OptionalParam("page_num")
	private Integer pageNum = 1;
	@OptionalParam("page_size")
	private Integer pageSize = 20;
	@OptionalParam("type_id")
	private Integer typeId = 2;

	@OptionalParam("type_item_id")
	private Integer typeItemId = 2;

	public Integer getGroupId()
	{
		return groupId;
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

	public Integer getTypeId()
	{
		return typeId;
	}

	public Integer getTypeItemId()
	{
		return typeItemId;
	}

	public void setGroupId(Integer groupId)
	{
		this.groupId = groupId;
	}

	public void setOs(Integer os)
	{
		this.os = os;
	}

	public void setPageNum(Integer pageNum)
	{
		this.pageNum = pageNum;
	}

	public void setPageSize(Integer pageSize)
	{
		this.pageSize = pageSize;
	}

	public void setTypeId(Integer typeId)
	{
		this.typeId = typeId;
	}

	public void setTypeItemId(Integer typeItemId)
	{
		this.typeItemId = typeItemId;
	}

}
