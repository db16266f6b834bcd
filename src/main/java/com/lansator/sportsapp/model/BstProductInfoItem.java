/*
 * Describes one published item as shown in lists and detail screens: message id and type, match
 * times, content and analysis, media links, price figures, expert info, flags and the matches it
 * covers. Each match (MatchListModel) carries its league, teams, start time and a list of odds
 * entries, each with a value and two flags. Every value is read-only; present is set only through
 * the boolean constructor. IsProfitScoreBgColor derives the badge choice from profitScore.
 */
package com.lansator.sportsapp.model;

import java.util.List;

public class BstProductInfoItem extends ABaseModel {
    private int messageType;
    private long messageId;
    private String matchTimeShort;
    private String productTypeName;
    private String content;
    private String tjInfo;
    /**
     * Null when unset; the getter hands back this list object itself, so changes made through it
     * show in this item.
     */
    private List<MatchListModel> matchList;
    private String result;
    private String message;
    private String matchTime;
    private String powerType;
    /**
     * A double, unlike the string price fields; it drives IsProfitScoreBgColor.
     */
    private double profitScore;
    private String lotteryUrl;
    private String audioUrl;
    private int mediaType;
    private String times;
    private String productName;
    /**
     * price, originalPrice, vipPrice, buyScore and rebate are strings and are not parsed or
     * compared here.
     */
    private String price;
    private String betScore;
    private String tag;
    private String cpName;
    private String priceType;
    private String productId;
    private String refund;
    private boolean present;
    private String buyScoreInfo;
    private String originalPrice;
    private String vipPrice;
    private String match;
    private String expertHead;
    private String expertName;
    private boolean composite;
    private String startTime;
    private String rebate;
    private String buyScore;
    private boolean showReview;
    private boolean canBet;
    private boolean thirdPaySuccess;

    /**
     * Leaves every field at its default: null strings and list, 0 numbers and false flags.
     */
    public BstProductInfoItem() {
    }

    /**
     * Builds an otherwise empty item with only present set; no other field can be filled through
     * this class.
     */
    public BstProductInfoItem(boolean present) {
        this.present = present;
    }

    public int getMessageType() {
        return messageType;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getMatchTimeShort() {
        return matchTimeShort;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getContent() {
        return content;
    }

    public String getTjInfo() {
        return tjInfo;
    }

    public List<MatchListModel> getMatchList() {
        return matchList;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getPowerType() {
        return powerType;
    }

    public double getProfitScore() {
        return profitScore;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getTimes() {
        return times;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getBetScore() {
        return betScore;
    }

    public String getTag() {
        return tag;
    }

    public String getCpName() {
        return cpName;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getProductId() {
        return productId;
    }

    public String getRefund() {
        return refund;
    }

    public boolean isPresent() {
        return present;
    }

    public String getBuyScoreInfo() {
        return buyScoreInfo;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getMatch() {
        return match;
    }

    public String getExpertHead() {
        return expertHead;
    }

    public String getExpertName() {
        return expertName;
    }

    public boolean isComposite() {
        return composite;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getRebate() {
        return rebate;
    }

    public String getBuyScore() {
        return buyScore;
    }

    public boolean isShowReview() {
        return showReview;
    }

    public boolean isCanBet() {
        return canBet;
    }

    public boolean isThirdPaySuccess() {
        return thirdPaySuccess;
    }

    /**
     * Also used by BstNiuProductItem.WebserviceListEntity, so both models hold the same match
     * shape.
     */
    public static class MatchListModel {
        private String info;
        private String matchVs;
        private String startTime;
        private String leagueName;
        private List<MatchListModel.MatchOddEntity> matchOdds;
        private String cpNo;
        private String concede;
        private String matchTitle;
        private String hteam;
        private String ateam;

        public String getInfo() {
            return info;
        }

        public String getMatchVs() {
            return matchVs;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public List<MatchListModel.MatchOddEntity> getMatchOdds() {
            return matchOdds;
        }

        public String getCpNo() {
            return cpNo;
        }

        public String getConcede() {
            return concede;
        }

        public String getMatchTitle() {
            return matchTitle;
        }

        public String getHteam() {
            return hteam;
        }

        public String getAteam() {
            return ateam;
        }

        /**
         * One odds value in a match with two flags, read through isIsRuslt and isIsSelect; the
         * prefix appears twice because the field names themselves start with is.
         */
        public static class MatchOddEntity {
            private String val;
            private boolean isRuslt;
            private boolean isSelect;

            public String getVal() {
                return val;
            }

            public boolean isIsRuslt() {
                return isRuslt;
            }

            public boolean isIsSelect() {
                return isSelect;
            }
        }
    }

    /**
     * Whether the profit score gets the highlighted (selected) badge: a positive score does.
     */
    public boolean IsProfitScoreBgColor() {
        // The test is strictly greater than zero. 0.0 and any negative score give false, 2.5 gives
        // true, and NaN gives false because any comparison with NaN is false.
        return profitScore > 0;
    }
}
