/*
 * Models an expert's detail: an ExpertBean profile plus three lists, js and jh of ProductListItem
 * and tjList of TjListItem. None of the list getters returns null. getTjList substitutes an
 * immutable empty list, while getJs and getJh build a fresh ArrayList on each call when their
 * field is null.
 */
package com.lansator.course.model.product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpertDetail {

    private ExpertBean expert;
    private List<ProductListItem> js;
    private List<ProductListItem> jh;
    private List<TjListItem> tjList;


    /**
     * Substitutes Collections.emptyList(), so when tjList is null, adding to the result throws
     * UnsupportedOperationException; this class has no setter for tjList.
     */
    public List<TjListItem> getTjList() {
        return tjList == null ? Collections.<TjListItem>emptyList() : tjList;
    }


    public ExpertBean getExpert() {
        return expert;
    }

    public void setExpert(ExpertBean expert) {
        this.expert = expert;
    }

    /**
     * When js is null, a new ArrayList is returned on each call and is not stored, so items added
     * to it are lost; call setJs to keep a list.
     */
    public List<ProductListItem> getJs() {
        return js == null ? new ArrayList<ProductListItem>() : js;
    }

    public void setJs(List<ProductListItem> js) {
        this.js = js;
    }

    /**
     * Same null handling as getJs: the empty list handed back is not kept in jh.
     */
    public List<ProductListItem> getJh() {
        return jh == null ? new ArrayList<ProductListItem>() : jh;
    }

    public void setJh(List<ProductListItem> jh) {
        this.jh = jh;
    }

    public static class ExpertBean {

        private String expertId;
        private String expertName;
        private String expertDesc;
        private String headImg;
        private String bigImg;
        private String summary;
        private String winMonth;
        private boolean isAttention;
        private boolean hasJoint;

        public String getExpertId() {
            return expertId;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public String getExpertDesc() {
            return expertDesc;
        }

        public void setExpertDesc(String expertDesc) {
            this.expertDesc = expertDesc;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getBigImg() {
            return bigImg;
        }

        public void setBigImg(String bigImg) {
            this.bigImg = bigImg;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getWinMonth() {
            return winMonth;
        }

        public void setWinMonth(String winMonth) {
            this.winMonth = winMonth;
        }

        /**
         * The getter name doubles the Is prefix because the field itself is named isAttention.
         */
        public boolean isIsAttention() {
            return isAttention;
        }

        public void setIsAttention(boolean isAttention) {
            this.isAttention = isAttention;
        }

        /**
         * hasJoint has a getter only, and no method here sets it.
         */
        public boolean isHasJoint() {
            return hasJoint;
        }


    }


}
