/*
 * Request for the user.getOnlineStatus method. The class annotation names the remote method, and
 * the field annotation marks user_id_list as the one required parameter.
 */
package com.meltavex.mobile.rmsdk.user;

import com.meltavex.mobile.rmsdk.core.annotations.RequiredParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 根据用户的id,批量获取用户的在线状态.
 */
@RestMethodName("user.getOnlineStatus")
public class GetOnlineStatusRequest extends RequestBase {

    /**
     * The id list is held as a single string. Its format is not checked here, so whatever the
     * constructor or setter receives, including null, is stored unchanged.
     */
    @RequiredParam("user_id_list")
    private String userIdList;

    public GetOnlineStatusRequest(String userIdList) {
        this.userIdList = userIdList;
    }

    public String getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(String userIdList) {
        this.userIdList = userIdList;
    }

}
