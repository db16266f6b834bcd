/*
 * Models one product page in data. It holds product id and name, image, button titles and a URL
 * with a web title, and buy count, score and description, all as strings. It also holds a remind
 * flag and two lists: scoreList of per-day scores and tjList of entries. Only getters exist, so
 * callers cannot change a loaded item, and object fields may be null since nothing sets defaults.
 */
package com.lansator.sportsapp.model.product;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class LinkRaidersModel extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String productId;
        private String btnUrlWebTitle;
        private String btnUrl;
        private String productName;
        private String img;
        private String btnTitle;
        private String btnSubTitle;
        /**
         * buyCount and score are strings here, while ScoreListBean.score is an int, so the two
         * scores need different handling.
         */
        private String buyCount;
        private String score;
        private String desc;
        /**
         * The getter is isIsRemind; an unset value reads as false, the boolean default.
         */
        private boolean isRemind;
        private List<DataBean.ScoreListBean> scoreList;
        private List<DataBean.TjListBean> tjList;

        public String getProductId() {
            return productId;
        }

        public String getBtnUrlWebTitle() {
            return btnUrlWebTitle;
        }

        public String getBtnUrl() {
            return btnUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getImg() {
            return img;
        }

        public String getBtnTitle() {
            return btnTitle;
        }

        public String getBtnSubTitle() {
            return btnSubTitle;
        }

        public String getBuyCount() {
            return buyCount;
        }

        public String getScore() {
            return score;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isIsRemind() {
            return isRemind;
        }

        public List<DataBean.ScoreListBean> getScoreList() {
            return scoreList;
        }

        public List<DataBean.TjListBean> getTjList() {
            return tjList;
        }

        /**
         * One point per day: score is an int, and day is a string that no code here parses.
         */
        public static class ScoreListBean {
            private int score;
            private String day;

            public int getScore() {
                return score;
            }

            public String getDay() {
                return day;
            }
        }

        /**
         * An entry with an int status and an int person count. Price, profit, title, sbc, sfp, dxq
         * and tjIds are all strings kept as given.
         */
        public static class TjListBean {
            private int status;
            private String price;
            private String profit;
            private String title;
            private String sbc;
            private String sfp;
            private String dxq;
            private int persons;
            /**
             * tjIds is one string, not a list, so any split into separate ids happens outside this
             * class.
             */
            private String tjIds;

            public int getStatus() {
                return status;
            }

            public String getPrice() {
                return price;
            }

            public String getProfit() {
                return profit;
            }

            public String getTitle() {
                return title;
            }

            public String getSbc() {
                return sbc;
            }

            public String getSfp() {
                return sfp;
            }

            public String getDxq() {
                return dxq;
            }

            public int getPersons() {
                return persons;
            }

            public String getTjIds() {
                return tjIds;
            }
        }
    }
}
