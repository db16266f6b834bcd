/*
 * Models the detail response of one recommendation as a tree of plain objects that Gson fills from
 * JSON. Keys given in @SerializedName map snake_case names, and every unannotated field binds to a
 * key spelled exactly like the field. The top-level object holds nested entities for the account,
 * expert, product, sharing, the recommendation body, its matches, score, bargain and purchase
 * state, each read through getters. A few list getters replace a missing list with an empty one;
 * the other list getters and every object and string getter return null when the key was absent.
 * Beyond plain accessors, getTitleSp builds a styled title and BuyInfoEntity.isBuy turns a string
 * flag into a boolean.
 */
package com.lansator.sportsapp.model.product.tjDetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.ab.util.AbViewUtil;
import com.google.gson.annotations.SerializedName;
import com.lansator.bst.common.span.ExpertProductClickListener;
import com.lansator.bst.model.product.BargainEntity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjLabelItem;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.product.ProductFieldListItem;

import java.util.Collections;
import java.util.List;

public class TjDetailInfo {
    /**
     * These are the known values of the type field. This class never compares type against them
     * itself, so any branching on type is left to code using getType.
     */
    public static final String TYPE_EXPERT = "1";

    public static final String TYPE_PRODUCT = "2";

    /**
     * Primitive flags such as this one stay false when the JSON omits the key.
     */
    @SerializedName("show_curve")
    private boolean showCurve;

    private AccountEntity account;
    private String audioUrl;
    private ExpertEntity expert;
    private ProductEntity product;
    private ShareEntity share;
    /**
     * This is the star level as text. getTitleSp treats null, empty and "0" as no star and maps
     * every other value to an icon.
     */
    private String star;
    private String time;
    private String title;
    private TjEntity tj;
    private String type;
    private String video;
    @SerializedName("video_cover")
    private String videoCover;
    @SerializedName("field_desc")
    private String fieldDesc;
    @SerializedName("group_desc")
    private String groupDesc;
    /**
     * Only field and relationTj have null-safe getters below; match is returned as parsed and may
     * be null.
     */
    private List<ProductFieldListItem> field;
    private List<TjListItem> relationTj;
    private List<MatchEntity> match;
    private ScoreEntity score;
    private BargainEntity bargain;
    private BuyInfoEntity buyInfo;

    public boolean isShowCurve() {
        return showCurve;
    }

    public AccountEntity getAccount() {
        return account;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public ExpertEntity getExpert() {
        return expert;
    }

    public ProductEntity getProduct() {
        return product;
    }

    public ShareEntity getShare() {
        return share;
    }

    public String getStar() {
        return star;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public TjEntity getTj() {
        return tj;
    }

    public String getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getFieldDesc() {
        return fieldDesc;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    /**
     * A missing field list yields Collections.emptyList, which is shared and immutable, so callers
     * can loop without a null check but must not add to or remove from the result. A present list
     * is the parsed instance itself, so changes to it alter this object.
     */
    public List<ProductFieldListItem> getField() {
        return field == null ? Collections.<ProductFieldListItem>emptyList() : field;
    }

    public List<TjListItem> getRelationTj() {
        return relationTj == null ? Collections.<TjListItem>emptyList() : relationTj;
    }

    /**
     * Unlike getField and getRelationTj, this returns null when the match key was absent, so
     * callers must check before iterating.
     */
    public List<MatchEntity> getMatch() {
        return match;
    }

    public ScoreEntity getScore() {
        return score;
    }

    public BargainEntity getBargain() {
        return bargain;
    }

    public BuyInfoEntity getBuyInfo() {
        return buyInfo;
    }

    /**
     * Builds a title that starts with a 24dp star image span when star is set, followed by a space
     * and then the title text. For star "2" the builder first holds the three characters "[2]"
     * with the span carrying the gold drawable over positions 0 to 3, then " " and the title. For
     * star null, empty or "0" the result is just the title.
     */
    public CharSequence getTitleSp(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // TextUtils.isEmpty covers null as well as the empty string, and it also keeps the string
        // switch below from receiving null.
        if (!TextUtils.isEmpty(star) && !TextUtils.equals(star, "0")) {
            int starIcon = 0;
            // Values "2" to "4" all share the gold icon. "1" and any other value, such as "5",
            // fall to the no0 icon, so every branch assigns a drawable.
            switch (star) {
                case "1":
                    starIcon = com.lansator.bstapplib.R.drawable.icon_analysis_item_no0;
                    break;
                case "2":
                    starIcon = com.lansator.bstapplib.R.drawable.icon_analysis_item_gold;
                    break;
                case "3":
                    starIcon = com.lansator.bstapplib.R.drawable.icon_analysis_item_gold;
                    break;
                case "4":
                    starIcon = com.lansator.bstapplib.R.drawable.icon_analysis_item_gold;
                    break;
                default:
                    starIcon = com.lansator.bstapplib.R.drawable.icon_analysis_item_no0;
                    break;
            }
            // starIcon is set to 0 only as its initial value, and every switch branch replaces it
            // with a generated resource id, which Android never makes 0. So this check passes for
            // any star that got past the test above.
            if (starIcon != 0) {
                // The local variable shadows the field: this.star is the raw value and the local
                // is its bracketed form, so "3" becomes "[3]". The span below runs from 0 to the
                // length of this local, which lines up only because the builder was still empty
                // before this append.
                String star = String.format("[%s]", this.star);
                builder.append(star);
                Drawable drawable = context.getResources().getDrawable(starIcon);
                int d24 = AbViewUtil.dip2px(context, 24f);
                // A Drawable starts with empty bounds, so without this it would have zero size
                // when the span draws it. Width and height both use the same pixel value obtained
                // from 24dp.
                drawable.setBounds(0, 0, d24, d24);
                ExpertProductClickListener clickableImageSpan = new ExpertProductClickListener(drawable);
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges,
                // so the space and title appended next stay outside it.
                builder.setSpan(clickableImageSpan, 0, star.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The space separates the icon from the title. It is only added together with an
                // icon, so titles without a star get no leading space.
                builder.append(" ");
            }
        }
        builder.append(title);
        return builder;
    }

    /**
     * Holds two account values bound from left_field and left_money, kept as strings with no
     * parsing.
     */
    public static class AccountEntity {
        @SerializedName("left_field")
        private String leftField;
        @SerializedName("left_money")
        private String leftMoney;

        public String getLeftField() {
            return leftField;
        }

        public String getLeftMoney() {
            return leftMoney;
        }
    }

    /**
     * Holds the product header data: five strings read from snake_case keys and returned
     * unchanged.
     */
    public static class ProductEntity {
        @SerializedName("product_desc")
        private String productDesc;
        @SerializedName("desc_url")
        private String descUrl;
        @SerializedName("product_name")
        private String productName;
        @SerializedName("node")
        private String node;
        @SerializedName("head_url")
        private String headUrl;

        public String getProductDesc() {
            return productDesc;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getNode() {
            return node;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }

    /**
     * Every field except isAttention and winTrend is a String, so any numeric use of values such
     * as recommendRank needs parsing by the caller.
     */
    public static class ExpertEntity {
        @SerializedName("article_three")
        private String articleThree;
        @SerializedName("expert_name")
        private String expertName;
        @SerializedName("istop")
        private String istop;
        @SerializedName("buy_three")
        private String buyThree;
        @SerializedName("ishot")
        private String ishot;
        @SerializedName("expert_id")
        private String expertId;
        @SerializedName("win_title")
        private String winTitle;
        @SerializedName("hot_three")
        private String hotThree;
        @SerializedName("win_week")
        private String winWeek;
        @SerializedName("introduction")
        private String introduction;
        @SerializedName("head")
        private String head;
        @SerializedName("adept")
        private String adept;
        @SerializedName("summary")
        private String summary;
        @SerializedName("recommend_rank")
        private String recommendRank;
        @SerializedName("product_ids")
        private String productIds;
        @SerializedName("product_ids_seqs")
        private String mProductIdsSeqs;

        public String getProductIdsSeqs() {
            return mProductIdsSeqs;
        }

        private boolean isAttention;
        @SerializedName("win_trend")
        private List<String> winTrend;

        public String getProductIds() {
            return productIds;
        }

        public boolean isAttention() {
            return isAttention;
        }

        public void setAttention(boolean attention) {
            isAttention = attention;
        }

        public String getArticleThree() {
            return articleThree;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getIstop() {
            return istop;
        }

        public String getBuyThree() {
            return buyThree;
        }

        public String getIshot() {
            return ishot;
        }

        public String getExpertId() {
            return expertId;
        }

        public String getWinTitle() {
            return winTitle;
        }

        public String getHotThree() {
            return hotThree;
        }

        public String getWinWeek() {
            return winWeek;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getHead() {
            return head;
        }

        public String getAdept() {
            return adept;
        }

        public String getSummary() {
            return summary;
        }

        public String getRecommendRank() {
            return recommendRank;
        }

        /**
         * A null trend list becomes an immutable empty list, so any index into the result must
         * stay below its size.
         */
        public List<String> getWinTrend() {
            return winTrend == null ? Collections.<String>emptyList() : winTrend;
        }
    }

    /**
     * Holds the share payload, whose keys match the field names title, desc, url and img exactly.
     */
    public static class ShareEntity {
        private String title;
        private String desc;
        private String url;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * Holds one match row. aTeam and hTeam bind from keys spelled exactly that way, and cp is null
     * when its key is absent.
     */
    public static class MatchEntity {
        private String aTeam;

        private String hTeam;
        private CpEntity cp;
        private String league;
        private String week;
        private String time;

        public String getATeam() {
            return aTeam;
        }

        public String getHTeam() {
            return hTeam;
        }

        public CpEntity getCp() {
            return cp;
        }

        public String getLeague() {
            return league;
        }

        public String getWeek() {
            return week;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * Holds the score summary: profit, rate and series, all strings returned as parsed.
     */
    public static class ScoreEntity {
        private String profit;
        private String rate;
        private String series;

        public String getProfit() {
            return profit;
        }

        public String getRate() {
            return rate;
        }

        public String getSeries() {
            return series;
        }
    }

    public static class BuyInfoEntity {
        @SerializedName("button_text")
        private String buttonText;
        private String limit;
        @SerializedName("field_tip")
        private String fieldTip;
        @SerializedName("pay_tip")
        private String payTip;
        @SerializedName("original_price")
        private String originalPrice;
        @SerializedName("prize_img")
        private String prizeImg;
        @SerializedName("share_img")
        private String shareImg;
        private String buyScoreInfo;
        private String tip;
        /**
         * isBuy is kept as the raw string; the isBuy() method below gives the boolean view of it.
         */
        private String isBuy;
        private String price;
        @SerializedName("tip_url")
        private String tipUrl;
        private String buyScore;
        @SerializedName("labels")
        private List<TjLabelItem> labels;

        @SerializedName("prize")
        private TjDetailPayPrize prize;

        /**
         * This field is unannotated, so it reads the key showFree and stays false when that key is
         * absent.
         */
        private boolean showFree;
        @SerializedName("present")
        private boolean present;

        public boolean isPresent() {
            return present;
        }

        public String getAct() {
            return act;
        }

        /**
         * act is declared after its getter; field order does not affect Gson binding by name.
         */
        private String act;

        public String getShareImg() {
            return shareImg;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getLimit() {
            return limit;
        }

        public String getFieldTip() {
            return fieldTip;
        }

        public String getPayTip() {
            return payTip;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPrizeImg() {
            return prizeImg;
        }

        public String getBuyScoreInfo() {
            return buyScoreInfo;
        }

        public String getTip() {
            return tip;
        }

        public String getIsBuy() {
            return isBuy;
        }

        /**
         * Returns true only for the exact string "1"; null, "0", "true" and " 1" all give false.
         * Calling equals on the literal means a null isBuy never throws.
         */
        public boolean isBuy() {
            return "1".equals(isBuy);
        }

        public String getPrice() {
            return price;
        }

        public String getTipUrl() {
            return tipUrl;
        }

        public String getBuyScore() {
            return buyScore;
        }

        public List<TjLabelItem> getLabels() {
            return labels == null ? Collections.<TjLabelItem>emptyList() : labels;
        }

        public TjDetailPayPrize getPrize() {
            return prize;
        }

        public String getRefund() {
            return refund;
        }

        /**
         * refund is bound from the key refund and, like act, is declared below its getter.
         */
        @SerializedName("refund")
        private String refund;

        public boolean isShowFree() {
            return showFree;
        }


    }

    /**
     * Holds the recommendation body. Most fields are capitalized, so Gson expects capitalized JSON
     * keys such as Content, Price and MatchTime, while tag, group, matchId and others expect
     * lowercase keys. Unlike the other entities it has setters for most fields, so instances can
     * be built or patched in code as well as parsed.
     */
    public static class TjEntity {
        private String BetScore;
        private String Content;
        private String Price;
        private String Result2;
        private String Score;
        private String StartTime;
        private String MatchTime;
        /**
         * The annotation repeats the field name, so the expected key is the same as without it.
         */
        @SerializedName("ProductId")
        private String ProductId;
        private String MessageType;
        private String LotteryUrl;
        private String MessageId;
        private String Status;
        private String Result;
        private String ResultDesc;
        private String Mt;
        private String Message;
        private String Times;
        private String MatchTimeShort;
        private String Match;
        private String ProductName;
        private String Num;
        private String Odds;
        private String ProfitScore;
        private String Title;
        /**
         * RecommendType is the only int field here. It stays 0 when the key is absent, so 0 cannot
         * be told apart from a missing value.
         */
        private int RecommendType;
        private String RecommendTypeText;
        private String TimesName;
        private String TjInfo;
        /**
         * MatchList is returned as parsed by getMatchList, so the result can be null rather than
         * empty.
         */
        private List<MatchListEntity> MatchList;
        private String tag;
        private String group;
        private String gradeName;
        private String review;

        private String mediaType;
        private String AudioUrl;

        private String matchId;
        private String matchNo;
        private String priceType;
        private String powerType;

        private String productTypeName;

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getGradeName() {
            return gradeName;
        }

        /**
         * showReview is bound from show_review. gradeName, review and this flag are the only
         * fields here with getters but no setters.
         */
        @SerializedName("show_review")
        private boolean showReview;


        /**
         * 是否展示复盘
         */
        public boolean isShowReview() {
            return showReview;
        }

        /**
         * 复盘信息
         */
        public String getReview() {
            return review;
        }


        public String getBetScore() {
            return BetScore;
        }

        public String getContent() {
            return Content;
        }

        public String getPrice() {
            return Price;
        }

        public String getResult2() {
            return Result2;
        }

        public String getResultDesc() {
            return ResultDesc;
        }

        public String getScore() {
            return Score;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getMatchTime() {
            return MatchTime;
        }

        public String getProductId() {
            return ProductId;
        }

        public String getMessageType() {
            return MessageType;
        }

        public String getLotteryUrl() {
            return LotteryUrl;
        }

        public String getMessageId() {
            return MessageId;
        }

        public String getStatus() {
            return Status;
        }

        public String getResult() {
            return Result;
        }

        public String getMessage() {
            return Message;
        }

        public String getTimes() {
            return Times;
        }

        public String getMatchTimeShort() {
            return MatchTimeShort;
        }

        public String getMatch() {
            return Match;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getNum() {
            return Num;
        }

        public String getOdds() {
            return Odds;
        }

        public String getProfitScore() {
            return ProfitScore;
        }

        public String getTitle() {
            return Title;
        }


        public String getTimesName() {
            return TimesName;
        }

        public String getTjInfo() {
            return TjInfo;
        }

        public List<MatchListEntity> getMatchList() {
            return MatchList;
        }

        public String getTag() {
            return tag;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getAudioUrl() {
            return AudioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            AudioUrl = audioUrl;
        }


        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public String getPowerType() {
            return powerType;
        }

        public void setPowerType(String powerType) {
            this.powerType = powerType;
        }

        public String getRecommendTypeText() {
            return RecommendTypeText;
        }

        public void setRecommendTypeText(String recommendTypeText) {
            RecommendTypeText = recommendTypeText;
        }

        public int getRecommendType() {
            return RecommendType;
        }

        public void setRecommendType(int recommendType) {
            RecommendType = recommendType;
        }

        public String getMatchNo() {
            return matchNo;
        }

        public void setMatchNo(String matchNo) {
            this.matchNo = matchNo;
        }

        /**
         * 比赛id
         */
        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }


        public String getCpName() {
            return cpName;
        }

        public void setCpName(String cpName) {
            this.cpName = cpName;
        }

        /**
         * cpName is declared below its accessors and binds from the key cpName like the other
         * unannotated fields.
         */
        private String cpName;


        public void setMatchList(List<MatchListEntity> matchList) {
            MatchList = matchList;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setMt(String mt) {
            Mt = mt;
        }

        public String getMt() {
            return Mt;
        }

        public void setBetScore(String betScore) {
            BetScore = betScore;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public void setResult2(String result2) {
            Result2 = result2;
        }

        public void setResultDesc(String resultDesc) {
            ResultDesc = resultDesc;
        }

        public void setScore(String score) {
            Score = score;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public void setMatchTime(String matchTime) {
            MatchTime = matchTime;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public void setMessageType(String messageType) {
            MessageType = messageType;
        }

        public void setLotteryUrl(String lotteryUrl) {
            LotteryUrl = lotteryUrl;
        }

        public void setMessageId(String messageId) {
            MessageId = messageId;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setResult(String result) {
            Result = result;
        }


        public void setMessage(String message) {
            Message = message;
        }

        public void setTimes(String times) {
            Times = times;
        }

        public void setTimesName(String timesName) {
            TimesName = timesName;
        }

        public void setMatchTimeShort(String matchTimeShort) {
            MatchTimeShort = matchTimeShort;
        }

        public void setMatch(String match) {
            Match = match;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public void setNum(String num) {
            Num = num;
        }

        public void setOdds(String odds) {
            Odds = odds;
        }

        public void setProfitScore(String profitScore) {
            ProfitScore = profitScore;
        }

        public void setTitle(String title) {
            Title = title;
        }


        public void setTjInfo(String tjInfo) {
            TjInfo = tjInfo;
        }

        public String getMatchOdds() {
            return MatchOdds;
        }

        public void setMatchOdds(String matchOdds) {
            MatchOdds = matchOdds;
        }

        /**
         * MatchOdds is declared after its accessors and bound from the capitalized key MatchOdds.
         * It is a single string, separate from the matchOdds list held by each MatchListEntity.
         */
        private String MatchOdds;

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }
    }

    /**
     * Holds one match inside TjEntity's MatchList. Keys are in mixed case exactly as the fields
     * are spelled, including matchRuslt, and matchOdds is returned as parsed, so it may be null.
     */
    public static class MatchListEntity {
        private String MatchVs;
        private String matchRuslt;
        private String StartTime;
        private String Info;
        private String odds;
        private String selectOdds;
        private String Concede;
        private String Ateam;
        private String LeagueName;
        private String Hteam;
        private String cpNo;
        private List<MatchOddsEntity> matchOdds;

        public String getMatchVs() {
            return MatchVs;
        }

        public String getMatchRuslt() {
            return matchRuslt;
        }

        public String getHteam() {
            return Hteam;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getCpNo() {
            return cpNo;
        }


        public String getInfo() {
            return Info;
        }

        public String getOdds() {
            return odds;
        }

        public String getAteam() {
            return Ateam;
        }

        public String getSelectOdds() {
            return selectOdds;
        }

        public String getConcede() {
            return Concede;
        }

        public String getLeagueName() {
            return LeagueName;
        }

        public List<MatchOddsEntity> getMatchOdds() {
            return matchOdds;
        }

        public void setMatchVs(String matchVs) {
            MatchVs = matchVs;
        }

        public void setMatchRuslt(String matchRuslt) {
            this.matchRuslt = matchRuslt;
        }

        public void setHteam(String hteam) {
            Hteam = hteam;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public void setCpNo(String cpNo) {
            this.cpNo = cpNo;
        }


        public void setInfo(String info) {
            Info = info;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public void setAteam(String ateam) {
            Ateam = ateam;
        }

        public void setSelectOdds(String selectOdds) {
            this.selectOdds = selectOdds;
        }

        public void setConcede(String concede) {
            Concede = concede;
        }

        public void setLeagueName(String leagueName) {
            LeagueName = leagueName;
        }

        public void setMatchOdds(List<MatchOddsEntity> matchOdds) {
            this.matchOdds = matchOdds;
        }

        /**
         * Holds one odds option. isSelect and isRuslt bind from keys of the same names and stay
         * false when absent; the isIs accessor names come from those field names.
         */
        public static class MatchOddsEntity {
            private boolean isSelect;
            private boolean isRuslt;
            private String name;
            private String val;


            public String getName() {
                return name;
            }

            public String getVal() {
                return val;
            }

            public boolean isIsSelect() {
                return isSelect;
            }

            public boolean isIsRuslt() {
                return isRuslt;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setVal(String val) {
                this.val = val;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public void setIsRuslt(boolean isRuslt) {
                this.isRuslt = isRuslt;
            }
        }
    }

    /**
     * Holds an odds group for a MatchEntity. Unlike the null-safe lists in this file, getOdds
     * returns null rather than an empty list when the key is missing.
     */
    public static class CpEntity {
        private String type;
        private String typeName;
        private List<CpOddsEntity> odds;

        public List<CpOddsEntity> getOdds() {
            return odds;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * Holds odds values as strings under the short keys hp, ap, rq and cp. select is the only list
     * here with an empty-list fallback.
     */
    public static class CpOddsEntity {
        private String hp;
        private String ap;
        private String rq;
        private String cp;
        private List<String> select;

        public String getHp() {
            return hp;
        }

        public String getAp() {
            return ap;
        }

        public String getRq() {
            return rq;
        }

        public String getCp() {
            return cp;
        }

        public List<String> getSelect() {
            return select == null ? Collections.<String>emptyList() : select;
        }
    }
}
