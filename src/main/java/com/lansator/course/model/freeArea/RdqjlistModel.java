/*
 * Response model whose Data payload holds a page of FreeBallListModel items plus a next-page
 * counter. Both levels are plain mutable beans with getters and setters.
 */
package com.lansator.course.model.freeArea;

import com.lansator.bst.model.freeArea.FreeBallListModel;
import com.lansator.course.model.ABaseModel;

import java.util.List;

public class RdqjlistModel extends ABaseModel {


    /**
     * Upper-case field name; the payload key is expected to match it exactly, since no rename
     * annotation is given.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Unlike the string flags elsewhere, this one is an int and defaults to 0 when absent.
         */
        private int hasNext;
        private List<FreeBallListModel> list;

        public int getHasNext() {
            return hasNext;
        }

        public void setHasNext(int hasNext) {
            this.hasNext = hasNext;
        }

        public List<FreeBallListModel> getList() {
            return list;
        }

        public void setList(List<FreeBallListModel> list) {
            this.list = list;
        }
    }
}
