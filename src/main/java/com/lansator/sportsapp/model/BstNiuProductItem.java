/*
 * Carries one page of a talent's published items together with that talent's win-rate summaries.
 * data.webserviceList holds the items, each with its price, status codes, analysis text and the
 * matches it covers, reusing BstProductInfoItem.MatchListModel. hasNext tells whether another page
 * follows. The win rates are kept as strings and are not computed here.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class BstNiuProductItem extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<DataEntity.WebserviceListEntity> webserviceList;
        private String monthWinrate;
        private String tenCountWinrate;
        /**
         * Set when more items follow this page; the getter returns false when the field was never
         * set.
         */
        private boolean hasNext;
        private String sevenCountWinrate;
        private String weekWinrate;
        private String winCount;

        public List<DataEntity.WebserviceListEntity> getWebserviceList() {
            return webserviceList;
        }

        public String getMonthWinrate() {
            return monthWinrate;
        }

        public String getTenCountWinrate() {
            return tenCountWinrate;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public String getSevenCountWinrate() {
            return sevenCountWinrate;
        }

        public String getWeekWinrate() {
            return weekWinrate;
        }

        public String getWinCount() {
            return winCount;
        }

        public static class WebserviceListEntity {
            private boolean major;
            private String matchTime;
            /**
             * Price is an int here, while BstNewBluePrint and BstProductInfoItem keep price as a
             * string.
             */
            private int price;
            private int messageStatus;
            /**
             * isWin and messageStatus are integer codes passed through unchanged; this class gives
             * them no meaning.
             */
            private int isWin;
            private boolean canFollow;
            private String analysis;
            private String showScore;
            /**
             * Shares the match model with BstProductInfoItem, so a change to MatchListModel
             * affects both.
             */
            private List<BstProductInfoItem.MatchListModel> matchList;
            private String betScore;
            /**
             * productId is a string while messageId is a long, so the two ids need different
             * handling when compared or passed on.
             */
            private String productId;
            private String needConfirm;
            private long messageId;

            public boolean isMajor() {
                return major;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public int getPrice() {
                return price;
            }

            public int getMessageStatus() {
                return messageStatus;
            }

            public int getIsWin() {
                return isWin;
            }

            public boolean isCanFollow() {
                return canFollow;
            }

            public String getAnalysis() {
                return analysis;
            }

            public String getShowScore() {
                return showScore;
            }

            public List<BstProductInfoItem.MatchListModel> getMatchList() {
                return matchList;
            }

            public String getBetScore() {
                return betScore;
            }

            public String getProductId() {
                return productId;
            }

            public String getNeedConfirm() {
                return needConfirm;
            }

            public long getMessageId() {
                return messageId;
            }
        }
    }
}
