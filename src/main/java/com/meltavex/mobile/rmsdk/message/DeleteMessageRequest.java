/*
 * Carries a message.delete call: the required message id and an optional box selector. The id
 * comes through the constructor and can be replaced by setId. Box has no initial value here,
 * whereas the other message requests start box at 1.
 */
package com.meltavex.mobile.rmsdk.message;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 删除收件箱或发件箱：消息Id请求类
 *
 */
@RestMethodName("message.delete")
public class DeleteMessageRequest extends RequestBase {

    /**
     * The id is an int here, while GetReplyRequest takes its id as a String.
     */
    @RequiredParam("id")
    private int id;

    @OptionalParam("box")
    private Integer box;

    /**
     * 构造方法
     *
     * @param id 消息Id
     */
    public DeleteMessageRequest(int id) {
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
     * 获取要删除信息的Id号
     *
     * @return 要删除信息Id
     */
    public int getId() {
        return id;
    }

    /**
     * 设置box
     *
     * @param box 1：收件箱;2：发件箱，默认为1
     */
    public void setBox(Integer box) {
        this.box = box;
    }

    /**
     * 设置要删除信息的Id号
     *
     * @param id 要删除信息Id
     */
    public void setId(int id) {
        this.id = id;
    }

}
