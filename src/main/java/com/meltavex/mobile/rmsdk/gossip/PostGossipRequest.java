package com.meltavex.mobile.rmsdk.gossip;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 发送照片墙信息请求类
 * 
 */
@RestMethodName("gossip.postGossip")
public class PostGossipRequest extends RequestBase {

	/**
	 * Content and sender are required, so both are taken by the constructor.
	 */
	@RequiredParam("content")
	private String content;

	/**
	 * These keys are camelCase ("isWhisper", "reUserId", "userId"), unlike the snake_case keys of
	 * the other requests. They must be sent exactly as written.
	 */
	@OptionalParam("isWhisper")
	private Integer isWhisper = 0; // 是否悄悄话，0为否，1为是,默认为0

	/**
	 * Starts at 0L, not null. The recipient only matters when isWhisper is 1.
	 */
	@OptionalParam("reUserId")
	private Long reUserId = 0L; // 悄悄话接受者的用户 ID

	@RequiredParam("userId")
	private long userId;

	/**
	 * 构造方法
	 * 
	 * @param userId
	 *            用户ID
	 * @param content
	 *            照片墙信息内容
	 */
	public PostGossipRequest(long userId, String content) {
		this.userId = userId;
		this.content = content;
	}

	/**
	 * 获取照片墙信息内容
	 * 
	 * @return 照片墙信息内容
	 */
	public String getContent() {
		return content;
	}

	/**
	 * 获取是否悄悄话标识
	 * 
	 * @return 0为否，1为是,默认为0
	 */
	public Integer getIsWhisper() {
		return isWhisper;
	}

	/**
	 * 获取悄悄话接受者ID
	 * 
	 * @return 悄悄话接受者ID
	 */
	public Long getReUserId() {
		return reUserId;
	}

	/**
	 * 获取发送照片墙信息的人的ID
	 * 
	 * @return 发送照片墙信息的人的ID
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * 设置发送的照片墙信息内容
	 * 
	 * @param content
	 *            内容 必须
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * 设置是否悄悄话
	 * 
	 * @param isWhisper
	 *            是否悄悄话，0为否，1为是（If isWhisper is absent.Then it’s
	 *            public narrow.）
	 */
	public void setIsWhisper(Integer isWhisper) {
		this.isWhisper = isWhisper;
	}

	/**
	 * 设置悄悄话接受者的ID
	 * 
	 * @param reUserId
	 *            接受者Id（If reUserId is absent. Then the user is itself.）
	 */
	public void setReUserId(Long reUserId) {
		this.reUserId = reUserId;
	}

	/**
	 * 设置发送者的ID
	 * 
	 * @param userId
	 *            用户Id
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

}
