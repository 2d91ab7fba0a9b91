/*
 * Request for v56.getVideo carrying one required flvid parameter. NoSessionKey marks it as a call
 * made without a session key.
 */
package com.meltavex.mobile.rmsdk.v56;

import com.meltavex.mobile.rmsdk.core.annotations.NoSessionKey;
import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 获取56视频.
 */
@NoSessionKey
@RestMethodName("v56.getVideo")
public class GetVideoRequest extends RequestBase {
    /**
     * The parameter is sent under the name flvid, while the Java field is spelled flvId.
     */
    @RequiredParam("flvid")
    private String flvId;

    public GetVideoRequest(String flvId) {
        this.flvId = flvId;
    }
    /**
     * 获取FlvId.
     */
    public String getFlvId() {
        return flvId;
    }
    /**
     * 设置FlvId.
     */
    public void setFlvId(String flvId) {
        this.flvId = flvId;
    }
}
