/*
 * Holds an expert's profile record: an outer object with status, code and two message strings
 * wraps a nested DataEntity. DataEntity carries the expert's id, name, image and description
 * strings, an attention count and flag, and lists of month entries, week entries, products and
 * news items. The classes do nothing beyond getting and setting, except that getProductList
 * returns an empty list in place of null. DataEntity's string fields start as empty strings rather
 * than null, so their getters give "" until a value is set, while its list fields stay null until
 * set.
 */
package com.lansator.course.model.expert;

import com.lansator.sportsapp.model.ExpertListData;

import java.util.Collections;
import java.util.List;

public class BstExpertInfo {

    private int Status;
    private int code;
    private String Msg;
    private String errMsg;
    private DataEntity Data;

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

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public static class DataEntity {

        private int expertId;
        /**
         * The empty-string defaults mean these getters never return null unless a setter is given
         * null.
         */
        private String expertName = "";
        private String headImg = "";
        private String expertDesc = "";
        /**
         * A plain int that starts at 0; nothing keeps it non-negative or ties it to isAttention.
         */
        private int attentionCount;
        /**
         * The accessor pair is isAttention() and setAttention(boolean), matching the boolean
         * getter style rather than the field name.
         */
        private boolean isAttention;

        /**
         * monthWin, weekWin and newMsg have no default and their getters return the field as it
         * is, so they can give null, unlike getProductList.
         */
        private List<MonthWinEntity> monthWin;

        private List<WeekWinEntity> weekWin;

        private List<ExpertListData> productList;

        private List<NewsData> newMsg;

        public int getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(int attentionCount) {
            this.attentionCount = attentionCount;
        }

        /**
         * bigImg, summary and winMonth have getters but no setters here, so within this class they
         * keep their empty-string default.
         */
        public String getBigImg() {
            return bigImg;
        }

        public boolean isAttention() {
            return isAttention;
        }

        public void setAttention(boolean attention) {
            isAttention = attention;
        }

        public String getSummary() {
            return summary;
        }

        /**
         * Declared after the getters that read them; Java instance field order does not matter to
         * those getters, because the defaults are assigned when the object is built.
         */
        private String bigImg = "";
        private String summary = "";

        public String getWinMonth() {
            return winMonth;
        }

        private String winMonth = "";

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getExpertId() {
            return expertId;
        }

        public void setExpertId(int expertId) {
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

        public List<MonthWinEntity> getMonthWin() {
            return monthWin;
        }

        public void setMonthWin(List<MonthWinEntity> monthWin) {
            this.monthWin = monthWin;
        }

        public List<WeekWinEntity> getWeekWin() {
            return weekWin;
        }

        public void setWeekWin(List<WeekWinEntity> weekWin) {
            this.weekWin = weekWin;
        }

        public List<NewsData> getNewMsg() {
            return newMsg;
        }

        public void setNewMsg(List<NewsData> newMsg) {
            this.newMsg = newMsg;
        }

        public List<ExpertListData> getProductList() {
            // When no list was set this returns Collections.emptyList(), so callers can iterate
            // without a null check. That empty list is immutable, so adding to it throws
            // UnsupportedOperationException. A list that was set is returned itself, and changes
            // made through it change this object.
            return productList == null ? Collections.<ExpertListData>emptyList() : productList;
        }

        public void setProductList(List<ExpertListData> productList) {
            this.productList = productList;
        }

        /**
         * MonthWinEntity and WeekWinEntity have identical fields and accessors but are separate
         * types, so a list of one cannot be stored in the other's field.
         */
        public static class MonthWinEntity {
            private int FID;
            private int FEXPERTID;

            public int getFID() {
                return FID;
            }

            public void setFID(int FID) {
                this.FID = FID;
            }

            public int getFEXPERTID() {
                return FEXPERTID;
            }

            public void setFEXPERTID(int FEXPERTID) {
                this.FEXPERTID = FEXPERTID;
            }

            public int getFTYPE() {
                return FTYPE;
            }

            public void setFTYPE(int FTYPE) {
                this.FTYPE = FTYPE;
            }

            public String getFLEAGUENAME() {
                return FLEAGUENAME;
            }

            public void setFLEAGUENAME(String FLEAGUENAME) {
                this.FLEAGUENAME = FLEAGUENAME;
            }

            public String getFDATE() {
                return FDATE;
            }

            public void setFDATE(String FDATE) {
                this.FDATE = FDATE;
            }

            private int FTYPE;
            private String FLEAGUENAME;
            /**
             * The explicit 0 is the same as the int default.
             */
            private int FWIN = 0;

            public int getFWIN() {
                return FWIN;
            }

            public void setFWIN(int FWIN) {
                this.FWIN = FWIN;
            }

            private String FDATE;
        }

        public static class WeekWinEntity {
            private int FID;
            private int FEXPERTID;

            public int getFID() {
                return FID;
            }

            public void setFID(int FID) {
                this.FID = FID;
            }

            public int getFEXPERTID() {
                return FEXPERTID;
            }

            public void setFEXPERTID(int FEXPERTID) {
                this.FEXPERTID = FEXPERTID;
            }

            public int getFTYPE() {
                return FTYPE;
            }

            public void setFTYPE(int FTYPE) {
                this.FTYPE = FTYPE;
            }

            public String getFLEAGUENAME() {
                return FLEAGUENAME;
            }

            public void setFLEAGUENAME(String FLEAGUENAME) {
                this.FLEAGUENAME = FLEAGUENAME;
            }

            public String getFDATE() {
                return FDATE;
            }

            public void setFDATE(String FDATE) {
                this.FDATE = FDATE;
            }

            private int FTYPE;
            private String FLEAGUENAME;
            private int FWIN = 0;

            public int getFWIN() {
                return FWIN;
            }

            public void setFWIN(int FWIN) {
                this.FWIN = FWIN;
            }

            private String FDATE;
        }
    }
}
