/*
 * Holds one further page of review items as an ArrayList, with hasNext telling whether another
 * page follows. It has no expert profile field, so a page carries only the items.
 */
package com.lansator.sportsapp.model;

import java.util.ArrayList;

public class ExpertMoreReviewMode extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private ArrayList<ExpertLiveDetailItem> list;
        private boolean hasNext;

        public ArrayList<ExpertLiveDetailItem> getList() {
            return list;
        }

        public boolean isHasNext() {
            return hasNext;
        }
    }
}
