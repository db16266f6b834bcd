/*
 * Serializable container for a page of followed experts, where Data carries a has-next flag and a
 * list of ListEntity rows.
 */
package com.lansator.course.model.product;

import com.lansator.course.model.ABaseModel;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class ExpertAttentionModel extends ABaseModel implements Serializable {


    private DataEntity Data;

    public DataEntity getData() {
        return Data;
    }

    public static class DataEntity implements Serializable {
        private boolean HasNext;
        private List<ListEntity> list;

        public boolean isHasNext() {
            return HasNext;
        }


        /**
         * Returns an immutable empty list when list is null, so callers can iterate without a null
         * check, but adding to that result throws UnsupportedOperationException.
         */
        public List<ListEntity> getList() {
            return list == null ? Collections.<ListEntity>emptyList() : list;
        }
    }

    public static class ListEntity implements Serializable {
        private String desc;
        /**
         * These four strings start as "" rather than null, while desc has no initial value and
         * starts null.
         */
        private String expertId = "";
        private String expertName = "";
        private String expertHeadImg = "";
        private String newTjCount = "";

        public String getDesc() {
            return desc;
        }


        public String getExpertId() {
            return expertId;
        }

        public String getExpertName() {
            return expertName;
        }


        public String getExpertHeadImg() {
            return expertHeadImg;
        }

        public String getNewTjCount() {
            return newTjCount;
        }

    }
}
