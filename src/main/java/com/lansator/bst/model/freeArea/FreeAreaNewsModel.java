/*
 * Wraps a data block with two lists: expert entries, each pointing at one news item, and rdqj_list
 * entries of FreeBallListModel. getData may return null, but both list getters replace a null
 * field with a stored empty list.
 */
package com.lansator.bst.model.freeArea;

import java.util.ArrayList;
import java.util.List;

public class FreeAreaNewsModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExpertListBean> expert_list;
        private List<FreeBallListModel> rdqj_list;

        /**
         * Once created, the same stored list is returned on each call, so changes made through it
         * persist.
         */
        public List<ExpertListBean> getExpert_list() {
            if (expert_list == null) {
                expert_list = new ArrayList<>();
            }
            return expert_list;
        }

        public List<FreeBallListModel> getRdqj_list() {
            if (rdqj_list == null) {
                rdqj_list = new ArrayList<>();
            }
            return rdqj_list;
        }

        public static class ExpertListBean {
            /**
             * May be null; getNews returns the field as is, so an expert without a news item
             * yields null.
             */
            private FreeAreaNewsModel.DataBean.ExpertListBean.NewsBean news;
            private String name;
            /**
             * is_new is an int, not a boolean, and reads 0 when absent.
             */
            private int is_new;
            private String link;
            private String grade;
            private String bg;

            public FreeAreaNewsModel.DataBean.ExpertListBean.NewsBean getNews() {
                return news;
            }

            public String getName() {
                return name;
            }

            public int getIs_new() {
                return is_new;
            }

            public String getLink() {
                return link;
            }

            public String getGrade() {
                return grade;
            }

            public String getBg() {
                return bg;
            }

            /**
             * The single news item of an expert: competition short name, VSinfo, title and id, all
             * kept as text.
             */
            public static class NewsBean {
                private String competition_short_name;
                private String VSinfo;
                private String title;
                private String id;

                public String getCompetition_short_name() {
                    return competition_short_name;
                }

                public String getVSinfo() {
                    return VSinfo;
                }

                public String getTitle() {
                    return title;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
