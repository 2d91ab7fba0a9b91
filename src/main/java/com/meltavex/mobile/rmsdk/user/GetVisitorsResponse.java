/*
 * Visitor-list result built through its JsonCreator constructor, which takes count, page_size and
 * visitor_list by their JSON names. The setters can replace any of these values afterwards. The
 * list is kept raw and untyped, and its getter returns an empty list in place of null.
 */
package com.meltavex.mobile.rmsdk.user;

import com.meltavex.mobile.rmsdk.core.base.ResponseBase;
import com.meltavex.mobile.rmsdk.core.json.JsonCreator;
import com.meltavex.mobile.rmsdk.core.json.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 获得用户最近访客列表.
 * 
 */
public class GetVisitorsResponse extends ResponseBase {

    /**
     * This count comes as reported and is kept apart from the number of items actually in
     * visitorList.
     */
    private int count;
    private int pageSize;
    private List visitorList;

    /**
     * 构造函数.
     * 
     * @param count 总数量
     * @param pageSize 分页大小
     * @param visitorList 该用户的访客列表
     */
    @JsonCreator
    public GetVisitorsResponse(@JsonProperty("count") int count, @JsonProperty("page_size") int pageSize,
        @JsonProperty("visitor_list") List visitorList) {
        this.count = count;
        this.pageSize = pageSize;
        this.visitorList = visitorList;
    }

    public int getCount() {
        return count;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List getVisitorList() {
        // If the list is null, for example when the constructor was passed null, each call returns
        // a new empty ArrayList while the field itself stays null.
        if (this.visitorList == null) {
            return new ArrayList();
        }
        return visitorList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setVisitorList(List visitorList) {
        this.visitorList = visitorList;
    }

}
