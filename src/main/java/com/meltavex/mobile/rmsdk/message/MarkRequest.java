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
	 *            0未读，1已读，其他值只打印异常
	 */
	public MarkRequest(String idList, int type) {
		// An out-of-range type does not stop construction. The exception is caught at once and
		// only its trace is printed.
		if (type < 0 || type > 1) {
			try {
				throw new RRException("不支持的type类型");
			} catch (RRException e) {
				e.printStackTrace();
			}
		}
		// Both values are stored as given, even after a rejected type.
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
