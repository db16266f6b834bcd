/*
 * Models a paged list response: data carries an int hasNext and a list of entries. Each entry has
 * a head image, name, description, reply and liked counts, and an int id. Only getters are
 * exposed, so these objects are read-only to callers.
 */
package com.lansator.sportsapp.model.myquestion;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class AttentionModel extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int hasNext;
        private List<DataBean.ListBean> list;

        public int getHasNext() {
            return hasNext;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String headImage;
            private String name;
            private String description;
            /**
             * Reply and liked counts are kept as strings, so any arithmetic or numeric sorting
             * needs parsing first.
             */
            private String replyCount;
            private String likedCount;
            private int id;

            public String getHeadImage() {
                return headImage;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getReplyCount() {
                return replyCount;
            }

            public String getLikedCount() {
                return likedCount;
            }

            public int getId() {
                return id;
            }
        }
    }
}
