/*
 * Result of the online-status query, holding a count and a raw untyped friend_list that are mapped
 * by their JsonProperty names. The list getter never returns null.
 */
package com.meltavex.mobile.rmsdk.user;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class GetOnlineStatusResponse extends ResponseBase {

    @JsonProperty("count")
    private int count;

    @JsonProperty("friend_list")
    private List friendList;

    public int getCount() {
        return count;
    }

    public List getFriendList() {
        // When the list is missing, each call returns a new empty ArrayList, so items added to
        // that list are not kept in the response.
        if (this.friendList == null) {
            return new ArrayList();
        }
        return friendList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFriendList(List friendList) {
        this.friendList = friendList;
    }

}
