package com.meltavex.mobile.rmsdk.message;

import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;
import com.meltavex.mobile.rmsdk.core.exception.RRException;

/**
 * 标记收件箱未读状态的请求类
 * 
 */
@RestMethodName("message.mark")
public class MarkRequest extends RequestBase {

	/**
	 * The id list is passed through as a single string, with no parsing or checks.
	 */
	@RequiredParam("id_list")
	private String idList;

	@RequiredParam("type")
	private int type;

	/**
	 * 构造方法,在获取完收件箱列表后可以直接调用
	 * 
	 * @param idList
	 *            需要已读或未读的信息id列表
	 * @param type
	 *            0未读，1已读，其他值抛出RRException
	 */
	public MarkRequest(String idList, int type) throws RRException {
		// An out-of-range type stops construction, so no request is built with it.
		if (type < 0 || type > 1) {
			throw new RRException("不支持的type类型");
		}
		this.idList = idList;
		this.type = type;
	}

	/**
	 * 获取需要已读或未读的信息列表
	 * 
	 * @return 响应信息列表
	 */
	public String getIdList() {
		return idList;
	}

	/**
	 * 获取type
	 * 
	 * @return 0未读，1已读
	 */
	public int getType() {
		return type;
	}

	/**
	 * 设置id列表
	 * 
	 * @param idList
	 *            需要已读或未读信息列表，必须
	 */
	public void setIdList(String idList) {
		this.idList = idList;
	}

	/**
	 * 设置type
	 * 
	 * @param type
	 *            0未读，1已读
	 */
	public void setType(int type) {
		// No range check here, unlike the constructor.
		this.type = type;
	}

}
