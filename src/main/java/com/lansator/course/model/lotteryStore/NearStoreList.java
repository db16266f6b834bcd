/*
 * Gson model for a page of nearby stores: a paging flag, a picRoot string and a list of Store rows
 * read from the capitalized "Data" key. Every field has a plain getter and setter, so callers can
 * build or rewrite a page by hand as well as parse one.
 */
package com.lansator.course.model.lotteryStore;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.model.ABaseModel;

import java.util.List;

public class NearStoreList extends ABaseModel {

    /**
     * An int here, unlike the string flags in the newbie models; isHasNext is true only for 1, so
     * 0, 2 or a missing key (default 0) all mean no further page.
     */
    private int hasNext;
    private String picRoot;
    @SerializedName("Data")
    private List<Store> data;

    public boolean isHasNext() {
        return hasNext == 1;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public String getPicRoot() {
        return picRoot;
    }

    public void setPicRoot(String picRoot) {
        this.picRoot = picRoot;
    }

    /**
     * Returns the field as parsed, with no empty-list fallback, so it is null when the JSON has no
     * "Data" key.
     */
    public List<Store> getData() {
        return data;
    }

    public void setData(List<Store> data) {
        this.data = data;
    }

    public static class Store {

        /**
         * kefu_id ::用户客服ID
         * kefu_name ::客服名字
         * remark_name ::别名(网点名)
         * address ::地址
         * working_time ::营业时间
         * cover ::封面图
         * range ::距离
         */
        private String kefu_id;
        private String kefu_name;
        private String remark_name;
        private String address;
        private String range;
        private String cover;
        private String working_time;

        public String getKefu_id() {
            return kefu_id;
        }

        public void setKefu_id(String kefu_id) {
            this.kefu_id = kefu_id;
        }

        public String getKefu_name() {
            return kefu_name;
        }

        public void setKefu_name(String kefu_name) {
            this.kefu_name = kefu_name;
        }

        public String getRemark_name() {
            return remark_name;
        }

        public void setRemark_name(String remark_name) {
            this.remark_name = remark_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getWorking_time() {
            return working_time;
        }

        public void setWorking_time(String working_time) {
            this.working_time = working_time;
        }
    }
}
