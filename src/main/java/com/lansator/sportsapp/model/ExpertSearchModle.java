/*
 * Returns one page of expert search results plus a hasNext paging flag. Each result gives the
 * expert's id, nickname, avatar, signature, type and follow state.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class ExpertSearchModle extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataEntity.ListEntity> list;
        private boolean hasNext;

        public List<DataEntity.ListEntity> getList() {
            return list;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public static class ListEntity {
            /**
             * expertId is a String here but an int in ExpertLiveInfoData and AuthorEntity, so
             * matching a result to a profile needs a conversion, which fails on non-numeric text.
             */
            private String expertId;
            private String nickName;
            private String headImg;
            private String signature;
            private int expertType;
            /**
             * The flag is read through isIsAttention and has no setter, so a follow made from the
             * result list is not stored here.
             */
            private boolean isAttention;

            public String getExpertId() {
                return expertId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getSignature() {
                return signature;
            }

            public int getExpertType() {
                return expertType;
            }

            public boolean isIsAttention() {
                return isAttention;
            }
        }
    }
}
