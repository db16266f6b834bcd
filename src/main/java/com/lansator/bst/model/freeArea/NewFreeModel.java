/*
 * An outer class with no members of its own that only scopes ListBean, a text-only record of
 * expert name, title, other info and head image.
 */
package com.lansator.bst.model.freeArea;

public class NewFreeModel {
    public static class ListBean {
        private String expertName;
        private String title;
        private String otherInfo;
        private String headImg;

        public String getExpertName() {
            return expertName;
        }

        public String getTitle() {
            return title;
        }

        public String getOtherInfo() {
            return otherInfo;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
