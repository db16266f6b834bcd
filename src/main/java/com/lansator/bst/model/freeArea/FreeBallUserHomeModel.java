/*
 * An answer with an int code and a data block. The block holds one expert's name, grade and link,
 * plus that expert's news list typed as column list entries. getData and getExpert_info return
 * null when missing, while getNews_list swaps a null field for a stored empty list.
 */
package com.lansator.bst.model.freeArea;

import com.lansator.bst.model.home.column.ColumnListInfo;
import java.util.ArrayList;
import java.util.List;

public class FreeBallUserHomeModel {
    private DataBean data;
    /**
     * code is an int and reads 0 when absent.
     */
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private FreeBallUserHomeModel.DataBean.ExpertInfoBean expert_info;
        private List<ColumnListInfo.ListEntity> news_list;

        public FreeBallUserHomeModel.DataBean.ExpertInfoBean getExpert_info() {
            return expert_info;
        }

        public List<ColumnListInfo.ListEntity> getNews_list() {
            if (news_list == null) {
                news_list = new ArrayList<>();
            }
            return news_list;
        }

        public static class ExpertInfoBean {
            private String name;
            private String grade;
            private String link;

            public String getName() {
                return name;
            }

            public String getGrade() {
                return grade;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
