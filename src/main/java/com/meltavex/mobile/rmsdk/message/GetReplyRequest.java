/*
 * Carries a message.get call that reads one message by id. Box starts at 1, so the inbox is used
 * unless setBox changes it. The String id given to the constructor is the only required parameter.
 */
package com.meltavex.mobile.rmsdk.message;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 获取回复信息：Id，Box请求类
 *
 */

@RestMethodName("message.get")
public class GetReplyRequest extends RequestBase {
    @RequiredParam("id")
    private String id;

    /**
     * Per the setter's doc, 1 is the inbox and 2 the outbox; no range check is made, so any
     * Integer, including null, is stored.
     */
    @OptionalParam("box")
    private Integer box = 1;

    /**
     * 构造方法
     *
     * @param id 回复消息的Id
     */
    public GetReplyRequest(String id) {
        this.id = id;
    }

    /**
     * 获取box
     *
     * @return 1：收件箱;2：发件箱，默认为1
     */
    public Integer getBox() {
        return box;
    }

    /**
     * 获取消息Id
     *
     * @return Id
     */
    public String getId() {
        return id;
    }

    /**
     * 设置box
     *
     * @param box 1：收件箱；2：发件箱
     */
    public void setBox(Integer box) {
        this.box = box;
    }

    /**
     * 设置消息Id
     *
     * @param id 消息Id
     */
    public void setId(String id) {
        this.id = id;
    }


}
