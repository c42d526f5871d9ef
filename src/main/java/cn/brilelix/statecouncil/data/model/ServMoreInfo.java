/*
 * Describes one row of services as read from JSON: a display type, a title and its items, where
 * each item may hold its own nested items.
 */
package cn.brilelix.statecouncil.data.model;

import java.util.List;

/**
 * 服务行：showType 1 为分组翻页，2 为横排，其余为宫格
 */
public class ServMoreInfo {
    private int showType;
    private String title;
    /**
     * Left null when the JSON has no such key, as Gson leaves absent fields unset.
     */
    private List<MobileNetWorkVOsBean> mobileNetWorkVOs;

    public int getShowType() {
        return showType;
    }

    public String getTitle() {
        return title;
    }

    public List<MobileNetWorkVOsBean> getMobileNetWorkVOs() {
        return mobileNetWorkVOs;
    }

    /**
     * 服务项；分组翻页行中为一组，其 mobileNetWorkVOs 为组内服务项
     */
    public static class MobileNetWorkVOsBean {
        private String title;
        private String url;
        private List<MobileNetWorkVOsBean> mobileNetWorkVOs;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public List<MobileNetWorkVOsBean> getMobileNetWorkVOs() {
            return mobileNetWorkVOs;
        }
    }
}
