/*
 * Models one item with group, title, end time, sale and price fields, plus a jiangInfo list and a
 * tjList list. The class and both nested beans implement Serializable, so the whole tree can be
 * written with Java serialization. Only getters exist.
 */
package com.lansator.sportsapp.model.product;

import java.io.Serializable;
import java.util.List;

public class ProductFourteenMode implements Serializable {
    private String group;
    /**
     * Element types must stay Serializable: writing the outer object also serializes these list
     * entries, and a non-serializable entry fails with NotSerializableException.
     */
    private List<JiangInfoBean> jiangInfo;
    private List<TjListBean> tjList;
    private String allSale;
    private String r9Sale;
    private String gq;
    private String title;
    private String endTime;
    private int isKj;
    /**
     * isKj, isAllBuy and zhongType are int codes, not booleans, and their values are not checked
     * here.
     */
    private int isAllBuy;
    private String totalPrice;
    /**
     * onePrice is a double while totalPrice is text, so comparing the two needs totalPrice parsed
     * first.
     */
    private double onePrice;
    private String tjResult;
    private int zhongType;

    public String getGroup() {
        return group;
    }

    public List<JiangInfoBean> getJiangInfo() {
        return jiangInfo;
    }

    public List<TjListBean> getTjList() {
        return tjList;
    }

    public String getAllSale() {
        return allSale;
    }

    public String getR9Sale() {
        return r9Sale;
    }

    public String getGq() {
        return gq;
    }

    public String getTitle() {
        return title;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsKj() {
        return isKj;
    }

    public int getIsAllBuy() {
        return isAllBuy;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public double getOnePrice() {
        return onePrice;
    }

    public String getTjResult() {
        return tjResult;
    }

    public int getZhongType() {
        return zhongType;
    }

    public static class JiangInfoBean implements Serializable {
        private String name;
        private String jiang;
        private String count;

        public String getName() {
            return name;
        }

        public String getJiang() {
            return jiang;
        }

        public String getCount() {
            return count;
        }
    }

    /**
     * Per-entry data with an int status. match, matchTime, matchNo, result and messageId are
     * strings kept as given.
     */
    public static class TjListBean implements Serializable {
        private int status;
        private String tjInfo;
        private String match;
        private String matchTime;
        private String matchNo;
        private String result;
        private String messageId;

        public int getStatus() {
            return status;
        }

        public String getTjInfo() {
            return tjInfo;
        }

        public String getMatch() {
            return match;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getMatchNo() {
            return matchNo;
        }

        public String getResult() {
            return result;
        }

        public String getMessageId() {
            return messageId;
        }
    }
}
