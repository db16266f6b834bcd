/*
 * Holds one titled section of notification groups, each group with an image, name, id, and receive
 * and follow flags. openState and the two flags on each group have setters and can be changed in
 * place; titles, names, ids and images are read-only.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class BstSetMSGGroupsModel {
    private String title;
    private boolean openState;
    private List<ListGroupBean> listGroup;

    public String getTitle() {
        return title;
    }

    public boolean isOpenState() {
        return openState;
    }

    public void setOpenState(boolean openState) {
        this.openState = openState;
    }

    public List<ListGroupBean> getListGroup() {
        return listGroup;
    }

    public static class ListGroupBean {
        /**
         * The getter and setter repeat the is prefix (isIsReceive, setIsReceive) because the field
         * name itself starts with is; the same holds for isAttention.
         */
        private boolean isReceive;
        private boolean isAttention;
        private String img;
        private String groupName;
        private String groupId;

        public boolean isIsReceive() {
            return isReceive;
        }

        public void setIsReceive(boolean isReceive) {
            this.isReceive = isReceive;
        }

        public boolean isIsAttention() {
            return isAttention;
        }

        public void setIsAttention(boolean isAttention) {
            this.isAttention = isAttention;
        }

        public String getImg() {
            return img;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupId() {
            return groupId;
        }
    }
}
