/*
 * Holds a response of a status code, a message and a data block. The data block has a title, a
 * URL, a list of title and description pairs, and a list of ExpertListData items. The outer and
 * nested classes implement Serializable, so a whole response can be passed around as one object.
 * That only works if the ExpertListData elements can be serialized too.
 */
package com.lansator.course.model.promotion;

import com.lansator.sportsapp.model.ExpertListData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpertListModle implements Serializable {

    private DataEntity Data;
    private int Status;
    private String Msg;

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public static class DataEntity implements Serializable {

        private String Title;
        private List<DescListEntity> DescList;
        private List<ExpertListData> ListProuct;
        private String Url;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        /**
         * Returns a new empty ArrayList when DescList is null but does not store it, so anything
         * added to that result is lost; call setDescList to keep a list.
         */
        public List<DescListEntity> getDescList() {
            return DescList==null?new ArrayList<DescListEntity>():DescList;
        }

        public void setDescList(List<DescListEntity> DescList) {
            this.DescList = DescList;
        }

        /**
         * Handles null the same way as getDescList: a null ListProuct gives a fresh, unstored
         * empty list on each call.
         */
        public List<ExpertListData> getListProuct() {
            return ListProuct==null?new ArrayList<ExpertListData>():ListProuct;
        }

        public void setListProuct(List<ExpertListData> ListProuct) {
            this.ListProuct = ListProuct;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

    }

    public static class DescListEntity implements Serializable {

        private String Title;
        private String Desc;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getDesc() {
            return Desc;
        }

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }
    }
}
