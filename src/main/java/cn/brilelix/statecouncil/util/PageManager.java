/*
 * Paging state with a page size of 10 and a 1-based index that starts at page 1.
 */
package cn.brilelix.statecouncil.util;

/**
 * 分页参数
 */
public class PageManager {
    private int pageSize = 10;
    private int pageIndex = 1;
    /**
     * Filled in from each reply.
     */
    private int pageCount;

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
