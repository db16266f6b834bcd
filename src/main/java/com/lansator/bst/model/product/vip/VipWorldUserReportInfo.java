/*
 * A user report with two product lists. The report holds a message and a list of title and
 * description rows; recommend and reduce both use ProductEntity, so code that shows an item can
 * take either list.
 */
package com.lansator.bst.model.product.vip;

import java.util.ArrayList;
import java.util.List;

public class VipWorldUserReportInfo {
    private ReportEntity report;
    private List<ProductEntity> recommend;
    private List<ProductEntity> reduce;

    /**
     * Unlike the list getters, this returns the field as it is, so it is null when no report was
     * set.
     */
    public ReportEntity getReport() {
        return report;
    }

    public List<ProductEntity> getRecommend() {
        if (recommend == null) {
            recommend = new ArrayList<>();
        }
        return recommend;
    }

    public List<ProductEntity> getReduce() {
        if (reduce == null) {
            reduce = new ArrayList<>();
        }
        return reduce;
    }

    /**
     * One line of the report, a title with its description.
     */
    public static class ReportListEntity {
        private String desc;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class ReportEntity {
        private String msg;
        private List<VipWorldUserReportInfo.ReportListEntity> list;

        public String getMsg() {
            return msg;
        }

        /**
         * Lazily created and kept, as with the outer lists.
         */
        public List<VipWorldUserReportInfo.ReportListEntity> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    /**
     * A product in either list; receive is a plain boolean that is false unless set, and productId
     * is a string.
     */
    public static class ProductEntity {
        private String headUrl;
        private String productName;
        private String productDesc;
        private String winInfo;
        private boolean receive;
        private String productId;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public String getWinInfo() {
            return winInfo;
        }

        public boolean isReceive() {
            return receive;
        }

        public String getProductId() {
            return productId;
        }
    }
}
