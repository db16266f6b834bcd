/*
 * Carries a response with two numeric fields (Status and code), a message and an error value,
 * wrapping a DataBean that groups match entries and product entries. Its getters return stored
 * values unchanged, so each list is null when it was never set, unlike the sibling models that
 * substitute empty lists. The four static codes name the group values 0, 5, 6 and 7, and nothing
 * in this class compares against them.
 */
package com.lansator.course.model.promotion;

import java.util.List;

public class ExpertListTopModel{
    /**
     * The group codes are not contiguous: 0 and then 5 through 7, so values 1 to 4 have no name
     * here.
     */
    public static final int GROUP_INVEST = 0;
    public static final int GROUP_THREE_CORRECT = 5;
    public static final int GROUP_THREE_DOUBLE = 6;
    public static final int GROUP_STRATEGY = 7;

    private int Status;
    private int code;
    private String Msg;
    /**
     * Typed Object so it can hold an error value of any shape, such as text, a number or a nested
     * object; callers must check the runtime type before using it.
     */
    private Object errMsg;
    private DataBean Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public Object getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Payload of the response: a description, a count kept as text, a link and two lists. No
     * getter replaces null, so code that iterates getMatchList or getGroupList must guard against
     * a missing list.
     */
    public static class DataBean {

        String matchDesc;
        /**
         * Held as a String, so a count such as "12" must be parsed before any arithmetic, and
         * parsing fails on empty or non-numeric text.
         */
        private String matchNum;
        private String lotteryUrl;
        private List<MatchListBean> matchList;
        /**
         * Backs getGroupList and setGroupList; the accessor names differ from the field name, so
         * anything that matches by field name sees productList.
         */
        private List<GroupListBean> productList;

        public String getMatchDesc() {
            return matchDesc;
        }

        public void setMatchDesc(String matchDesc) {
            this.matchDesc = matchDesc;
        }

        public String getMatchNum() {
            return matchNum;
        }

        public void setMatchNum(String matchNum) {
            this.matchNum = matchNum;
        }

        public String getLotteryUrl() {
            return lotteryUrl;
        }

        public void setLotteryUrl(String lotteryUrl) {
            this.lotteryUrl = lotteryUrl;
        }

        public List<MatchListBean> getMatchList() {
            return matchList;
        }

        public void setMatchList(List<MatchListBean> matchList) {
            this.matchList = matchList;
        }

        public List<GroupListBean> getGroupList() {
            return productList;
        }

        public void setGroupList(List<GroupListBean> productList) {
            this.productList = productList;
        }

        /**
         * One match entry: a display name and an int Type code.
         */
        public static class MatchListBean {

            private String Name;
            private int Type;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }
        }

        /**
         * One product entry in the group list; the isGold flag is read through isIsGold and
         * written through setIsGold.
         */
        public static class GroupListBean {

            private int productId;
            private String img;
            private boolean isGold;
            private String productName;
            private int newCount;
            private String winInfo;
            private String typeName;
            private int type;

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public boolean isIsGold() {
                return isGold;
            }

            public void setIsGold(boolean isGold) {
                this.isGold = isGold;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getNewCount() {
                return newCount;
            }

            public void setNewCount(int newCount) {
                this.newCount = newCount;
            }

            public Object getWinInfo() {
                return winInfo;
            }

            public void setWinInfo(String winInfo) {
                this.winInfo = winInfo;
            }

            public Object getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
