/*
 * Request for user.getVisitors with four optional parameters: uid, list type, page and page size.
 * The defaults are type 0, page 1 and page size 10. The page and page-size setters fall back to
 * those defaults instead of storing zero or negative values.
 */
package com.meltavex.mobile.rmsdk.user;

import com.meltavex.mobile.rmsdk.core.annotations.OptionalParam;
import com.meltavex.mobile.rmsdk.core.annotations.RestMethodName;
import com.meltavex.mobile.rmsdk.core.base.RequestBase;

/**
 * 获得用户最近访客列表.
 */
@RestMethodName("user.getVisitors")
public class GetVisitorsRequest extends RequestBase {

    /**
     * This is a boxed Long, so null is a valid value here.
     */
    @OptionalParam("uid")
    private Long uid;// 用户id
    @OptionalParam("type")
    private int type = 0;// 列表类型
    @OptionalParam("page")
    private int page = 1;// 用户请求的页面.用于分页显示，从 1 开始.
    @OptionalParam("page_size")
    private int pageSize = 10;// 请求的每一页的大小

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getType() {
        return type;
    }

    public Long getUid() {
        return uid;
    }

    public void setPage(int page) {
        // For example, setPage(0) and setPage(-3) both store 1, while setPage(4) stores 4.
        this.page = page > 0 ? page : 1;
    }

    public void setPageSize(int pageSize) {
        // This follows the same rule as setPage: setPageSize(0) stores 10, not 0.
        this.pageSize = pageSize > 0 ? pageSize : 10;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

}
