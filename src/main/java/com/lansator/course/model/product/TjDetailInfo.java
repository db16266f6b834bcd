/*
 * Holds the data of a recommendation detail page as Gson parses it from JSON. The outer object
 * ties together purchase info, the score record, the match list, the recommendation body, the
 * expert, related items and share data, each held as a nested static class. Most of these types
 * are read-only after parsing. TjEntity, MatchListEntity and MatchOddsEntity have setters, and
 * ExpertEntity has one for its attention flag. Some list getters return an immutable empty list
 * for a missing key, while others return null, so a caller must check which one it is using.
 */
package com.lansator.course.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Description :推荐详情页面信息类
 */
public class TjDetailInfo {
    /**
     * These two codes match the documented values of the type field. Any other string the server
     * sends matches neither constant when compared with equals.
     */
    public static final String TYPE_EXPERT = "1";
    public static final String TYPE_PRODUCT = "2";
    /**
     * Holds the lines of status text as received, and is null when the key is absent. Read it
     * through getState or getStateText, which both handle null.
     */
    private List<String> state;// 状态
    private String video;// 视频地址
    /**
     * Gson reads this field from the snake_case key video_cover. Under Gson's default naming, a
     * field without the annotation binds to a key spelled exactly like the field.
     */
    @SerializedName("video_cover")
    private String videoCover;//视频封面
    private String time;
    private BuyInfoEntity buyInfo;//购买信息
    private ScoreEntity score;// 赢记录分数
    private List<MatchEntity> match;// 比赛信息
    private TjEntity tj;// 推荐信息
    private ExpertEntity expert;//专家信息
    private List<TjListItem> relationTj;// 相关推荐
    private String title;
    private String audioUrl;//语音解读
    private String type;//1是专家推荐，2是主推
    private ShareEntity share;//分享链接

    /**
     * Returns a shared immutable empty list instead of null, so callers can iterate without a
     * check but must not add to the result. A list that was received is returned itself, not a
     * copy.
     */
    public List<String> getState() {
        return state == null ? Collections.<String>emptyList() : state;
    }

    /**
     * Joins the entries with a newline after each one, including the last. For example, ["a","b"]
     * gives "a\nb\n". A null or empty list gives the empty string, and a null entry appends the
     * text null.
     */
    public String getStateText() {
        if (state == null || state.isEmpty())
            return "";
        StringBuilder sb = new StringBuilder();
        for (String text : state) {
            sb.append(text).append("\n");
        }
        return sb.toString();
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getTime() {
        return time;
    }

    public BuyInfoEntity getBuyInfo() {
        return buyInfo;
    }

    public ScoreEntity getScore() {
        return score;
    }

    /**
     * Unlike getState and getRelationTj, this returns null when the key is absent, so callers need
     * their own null check.
     */
    public List<MatchEntity> getMatch() {
        return match;
    }

    public TjEntity getTj() {
        return tj;
    }

    public ExpertEntity getExpert() {
        return expert;
    }

    /**
     * Uses the same null-to-empty-list substitution as getState, so the result can be iterated but
     * not modified when the key was missing.
     */
    public List<TjListItem> getRelationTj() {
        return relationTj == null ? Collections.<TjListItem>emptyList() : relationTj;
    }

    public String getTitle() {
        return title;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * Compare the result with TYPE_EXPERT or TYPE_PRODUCT using equals, since the value is a
     * string parsed from JSON and may also be null.
     */
    public String getType() {
        return type;
    }

    public ShareEntity getShare() {
        return share;
    }

    /**
     * Holds the purchase state and pricing of the recommendation. Prices and score costs stay
     * strings exactly as sent, so any arithmetic needs parsing by the caller.
     */
    public static class BuyInfoEntity {
        @SerializedName("prize_img")
        private String prizeImg;  //奖品图片链接
        private String refund;  //退款类型
        @SerializedName("original_price")
        private String originalPrice;
        private String isBuy;// "1"表示已购买
        private String price;// 购买价格
        private String buyScore;// 积分消费数
        private String buyScoreInfo;// 积分信息
        /**
         * Primitive booleans stay false when their key is missing from the JSON, so an absent key
         * and an explicit false look the same. The same holds for showFree.
         */
        private boolean present;// 是否含赠品
        private String limit;// 限制信息
        private boolean showFree;// 是否可以免费查看
        private String tip;
        @SerializedName("tip_url")
        private String tipUrl;// 提示链接
        private List<TjLabelItem> labels; //标签

        /**
         * Returns an immutable empty list when labels is absent. The items are TjLabelItem, which
         * is Parcelable, so they can be put into a Bundle or Intent.
         */
        public List<TjLabelItem> getLabels() {
            return labels == null ? Collections.<TjLabelItem>emptyList() : labels;
        }

        public String getPrizeImg() {
            return prizeImg;
        }

        public String getRefund() {
            return refund;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        /**
         * Returns the raw flag string; isBuy turns it into a boolean.
         */
        public String getIsBuy() {
            return isBuy;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Returns true only for the exact string "1"; null, "0", " 1" and any other value give
         * false. Calling equals on the literal keeps a null isBuy from throwing.
         */
        public boolean isBuy() {
            return "1".equals(isBuy);
        }

        public String getBuyScore() {
            return buyScore;
        }

        public String getBuyScoreInfo() {
            return buyScoreInfo;
        }

        public boolean isPresent() {
            return present;
        }

        public String getLimit() {
            return limit;
        }

        public boolean isShowFree() {
            return showFree;
        }

        public String getTip() {
            return tip;
        }

        public String getTipUrl() {
            return tipUrl;
        }
    }

    /**
     * Holds the record figures as strings formatted by the server; nothing here parses or checks
     * them.
     */
    public static class ScoreEntity {
        private String rate;// 赢率
        private String series;// 连红
        private String profit;// 盈利率

        public String getRate() {
            return rate;
        }

        public String getSeries() {
            return series;
        }

        public String getProfit() {
            return profit;
        }
    }

    /**
     * Holds one entry of the outer match list, with its lottery data in cp.
     */
    public static class MatchEntity {
        private String league;// 比赛名称
        private String week;// 第几轮
        private String time;// 比赛时间
        /**
         * Under Gson's default naming the JSON keys are hTeam and aTeam, spelled as the fields.
         * The getters getHTeam and getATeam capitalise differently, which does not affect parsing.
         */
        private String hTeam;// 主队
        private String aTeam;// 客队
        private CpEntity cp;// 彩票信息

        public String getLeague() {
            return league;
        }

        public String getWeek() {
            return week;
        }

        public String getTime() {
            return time;
        }

        public String getHTeam() {
            return hTeam;
        }

        public String getATeam() {
            return aTeam;
        }

        public CpEntity getCp() {
            return cp;
        }
    }

    //------------------------------------------------------- 推荐信息
    public static class TjEntity {
        /**
         * Most TjEntity fields start with a capital letter. Under Gson's default naming, Content,
         * Message and the rest therefore expect capitalised JSON keys, while review, tag and group
         * expect lowercase ones. Renaming a field changes which key it reads.
         */
        private String Content;//文章内容
        private String Message;
        private String Title;
        private String Status;
        private String TjInfo;
        private String Mt;
        private String MessageId;
        private String MessageType;
        private String StartTime;//开始时间
        private String MatchTime;//比赛开始的时间
        private String Match;//联盟对战队
        /**
         * This is the only int in TjEntity. Gson leaves it 0 when the key is missing and fails the
         * whole parse if the value cannot be read as a number.
         */
        private int RecommendType;
        private String RecommendTypeText;
        private String review;
        /**
         * Read from rich_text. Its neighbour, show_review, is stored in the primitive showReview
         * and reads false when absent.
         */
        @SerializedName("rich_text")
        private String richText;
        @SerializedName("show_review")
        private boolean showReview;

        public String getRichText() {
            return richText;
        }

        public boolean isShowReview() {
            return showReview;
        }

        public String getReview() {
            return review;
        }

        /**
         * This second block of fields is declared after the first accessors, but Gson reads fields
         * regardless of where they sit in the class, so parsing treats it the same.
         */
        private String Result;
        private String Result2;
        private String ResultDesc;
        private String Score;
        private String AudioUrl;
        private String Price;
        private String Num;
        private String priceType;
        private String tag;
        private String ProductName;//产品名称
        private String ProductId;
        private String ProfitScore;//盈利
        private String BetScore;//积分花费
        private String gradeName;//级别
        private String Odds;//赔率
        private String MatchOdds;
        private String group;//组名
        private String matchNo;//比赛序号
        private String Times;//购买次数
        private String TimesName;//购买次数名称
        private String mediaType;
        private String LotteryUrl;
        private String matchId;
        private String MatchTimeShort;
        private String powerType;
        private String productTypeName;
        private String cpName;
        /**
         * getMatchList returns this field as it is, so the result may be null when the key was
         * absent.
         */
        private List<MatchListEntity> MatchList;//比赛

        public String getGradeName() {
            return gradeName;
        }

        public String getGroup() {
            return group;
        }

        /**
         * Unlike most nested types here, TjEntity has setters, so its values can be set or changed
         * in code as well as by parsing.
         */
        public void setGroup(String group) {
            this.group = group;
        }

        public String getMatchNo() {
            return matchNo;
        }

        public void setMatchNo(String matchNo) {
            this.matchNo = matchNo;
        }

        public String getMt() {
            return Mt;
        }

        public void setMt(String mt) {
            Mt = mt;
        }

        public String getMessageId() {
            return MessageId;
        }

        public void setMessageId(String messageId) {
            MessageId = messageId;
        }

        public String getMessageType() {
            return MessageType;
        }

        public void setMessageType(String messageType) {
            MessageType = messageType;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getMatchTime() {
            return MatchTime;
        }

        public void setMatchTime(String matchTime) {
            MatchTime = matchTime;
        }

        public String getMatch() {
            return Match;
        }

        public void setMatch(String match) {
            Match = match;
        }

        public int getRecommendType() {
            return RecommendType;
        }

        public void setRecommendType(int recommendType) {
            RecommendType = recommendType;
        }

        public String getRecommendTypeText() {
            return RecommendTypeText;
        }

        public void setRecommendTypeText(String recommendTypeText) {
            RecommendTypeText = recommendTypeText;
        }

        /**
         * Returns this entity's own Title, which is separate from the outer TjDetailInfo title.
         */
        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String result) {
            Result = result;
        }

        public String getResult2() {
            return Result2;
        }

        public void setResult2(String result2) {
            Result2 = result2;
        }

        public String getResultDesc() {
            return ResultDesc;
        }

        public void setResultDesc(String resultDesc) {
            ResultDesc = resultDesc;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String score) {
            Score = score;
        }

        /**
         * Returns this entity's AudioUrl, which is separate from the outer audioUrl field. Both
         * can be present, and nothing here reconciles them.
         */
        public String getAudioUrl() {
            return AudioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            AudioUrl = audioUrl;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getTjInfo() {
            return TjInfo;
        }

        public void setTjInfo(String tjInfo) {
            TjInfo = tjInfo;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public String getProfitScore() {
            return ProfitScore;
        }

        public void setProfitScore(String profitScore) {
            ProfitScore = profitScore;
        }

        public String getBetScore() {
            return BetScore;
        }

        public void setBetScore(String betScore) {
            BetScore = betScore;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public String getTimes() {
            return Times;
        }

        public void setTimes(String times) {
            Times = times;
        }

        public String getTimesName() {
            return TimesName;
        }

        public void setTimesName(String timesName) {
            TimesName = timesName;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String num) {
            Num = num;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getOdds() {
            return Odds;
        }

        public void setOdds(String odds) {
            Odds = odds;
        }

        public String getMatchOdds() {
            return MatchOdds;
        }

        public void setMatchOdds(String matchOdds) {
            MatchOdds = matchOdds;
        }

        public String getLotteryUrl() {
            return LotteryUrl;
        }

        public void setLotteryUrl(String lotteryUrl) {
            LotteryUrl = lotteryUrl;
        }

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getMatchTimeShort() {
            return MatchTimeShort;
        }

        public void setMatchTimeShort(String matchTimeShort) {
            MatchTimeShort = matchTimeShort;
        }

        public String getPowerType() {
            return powerType;
        }

        public void setPowerType(String powerType) {
            this.powerType = powerType;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public String getCpName() {
            return cpName;
        }

        public void setCpName(String cpName) {
            this.cpName = cpName;
        }

        public List<MatchListEntity> getMatchList() {
            return MatchList;
        }

        public void setMatchList(List<MatchListEntity> matchList) {
            MatchList = matchList;
        }
    }

    /**
     * Holds one match inside TjEntity's MatchList, with its per-option odds in matchOdds.
     */
    public static class MatchListEntity {
        private String cpNo;//彩种
        private String MatchVs;
        private String LeagueName;
        private String StartTime;
        private String Concede;
        private String Hteam;
        private String Ateam;
        private String Info;
        private String odds;
        /**
         * Under default naming this field binds to the JSON key matchRuslt, spelled exactly as the
         * field.
         */
        private String matchRuslt;
        private String selectOdds;
        private List<MatchOddsEntity> matchOdds;

        public String getMatchVs() {
            return MatchVs;
        }

        public void setMatchVs(String matchVs) {
            MatchVs = matchVs;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String info) {
            Info = info;
        }

        public String getCpNo() {
            return cpNo;
        }

        public void setCpNo(String cpNo) {
            this.cpNo = cpNo;
        }

        public String getLeagueName() {
            return LeagueName;
        }

        public void setLeagueName(String leagueName) {
            LeagueName = leagueName;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getSelectOdds() {
            return selectOdds;
        }

        public void setSelectOdds(String selectOdds) {
            this.selectOdds = selectOdds;
        }

        public String getMatchRuslt() {
            return matchRuslt;
        }

        public void setMatchRuslt(String matchRuslt) {
            this.matchRuslt = matchRuslt;
        }

        public String getConcede() {
            return Concede;
        }

        public void setConcede(String concede) {
            Concede = concede;
        }

        public String getHteam() {
            return Hteam;
        }

        public void setHteam(String hteam) {
            Hteam = hteam;
        }

        public String getAteam() {
            return Ateam;
        }

        public void setAteam(String ateam) {
            Ateam = ateam;
        }

        /**
         * May return null when the key is absent; this getter has no empty-list substitution.
         */
        public List<MatchOddsEntity> getMatchOdds() {
            return matchOdds;
        }

        public void setMatchOdds(List<MatchOddsEntity> matchOdds) {
            this.matchOdds = matchOdds;
        }

        /**
         * Holds a named odds value with two flags. The flags are primitives, so they read false
         * when missing, and the setters let code mark them after parsing.
         */
        public static class MatchOddsEntity {
            private String name;
            private String val;
            private boolean isSelect;
            private boolean isRuslt;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }

            /**
             * The getter name repeats the is prefix because the field itself is named isSelect;
             * the JSON key is isSelect as well. isIsRuslt follows the same pattern.
             */
            public boolean isIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public boolean isIsRuslt() {
                return isRuslt;
            }

            public void setIsRuslt(boolean isRuslt) {
                this.isRuslt = isRuslt;
            }
        }
    }

    /**
     * Holds the lottery data attached to a MatchEntity. getOdds returns null when the odds key is
     * absent.
     */
    public static class CpEntity {
        private String type;// 彩票类型
        private String typeName;// 彩票名称
        private List<CpOddsEntity> odds;// 盘口信息

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public List<CpOddsEntity> getOdds() {
            return odds;
        }
    }

    /**
     * Holds one odds row. Of its fields, only select gets the empty-list fallback; the string
     * getters may return null.
     */
    public static class CpOddsEntity {
        private String rq;// 让球数
        private String hp;
        private String cp;
        private String ap;
        private List<String> select;// 三值显示颜色指定

        public String getRq() {
            return rq;
        }

        public String getHp() {
            return hp;
        }

        public String getCp() {
            return cp;
        }

        public String getAp() {
            return ap;
        }

        /**
         * Returns an immutable empty list when select is missing, so callers can index-check
         * against size without a null test.
         */
        public List<String> getSelect() {
            return select == null ? Collections.<String>emptyList() : select;
        }
    }

    //----------------------------------------------------------
    // 专家信息
    public static class ExpertEntity {
        /**
         * Counts such as buy_total arrive as strings and are returned unparsed, so numeric use
         * needs conversion and a guard against null.
         */
        @SerializedName("buy_total")
        private String buyTotal;
        @SerializedName("hot_total")
        private String hotTotal;
        @SerializedName("article_total")
        private String articleTotal;
        @SerializedName("product_ids")
        private String productIds;
        /**
         * The m prefix appears only in the field name. The JSON key is product_ids_seqs and the
         * getter is getProductIdsSeqs.
         */
        @SerializedName("product_ids_seqs")
        private String mProductIdsSeqs;
        @SerializedName("win_title")
        private String winTitle;
        @SerializedName("buy_three")
        private String buyThree;
        @SerializedName("hot_three")
        private String hotThree;
        @SerializedName("article_three")
        private String articleThree;
        @SerializedName("win_week")
        private String winWeek;
        private String adept;
        @SerializedName("expert_id")
        private String expertId;
        @SerializedName("expert_name")
        private String expertName;
        private String head;
        private String summary;
        private String ishot;
        private String introduction;
        @SerializedName("recommend_rank")
        private String recommendRank;
        private String istop;
        /**
         * Has no annotation, so it binds to the key isAttention and reads false when absent. It is
         * the only field in ExpertEntity with a setter.
         */
        private boolean isAttention;
        @SerializedName("win_trend")
        private List<String> winTrend;

        public String getBuyTotal() {
            return buyTotal;
        }

        public String getHotTotal() {
            return hotTotal;
        }

        public String getArticleTotal() {
            return articleTotal;
        }

        public String getWinTitle() {
            return winTitle;
        }

        public String getBuyThree() {
            return buyThree;
        }

        public String getHotThree() {
            return hotThree;
        }

        public String getArticleThree() {
            return articleThree;
        }

        public String getWinWeek() {
            return winWeek;
        }

        /**
         * Returns an immutable empty list when win_trend is missing.
         */
        public List<String> getWinTrend() {
            return winTrend == null ? Collections.<String>emptyList() : winTrend;
        }

        public String getRecommendRank() {
            return recommendRank;
        }

        public String getExpertId() {
            return expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getHead() {
            return head;
        }

        public String getIstop() {
            return istop;
        }

        public String getProductIds() {
            return productIds;
        }

        public String getProductIdsSeqs() {
            return mProductIdsSeqs;
        }

        public String getSummary() {
            return summary;
        }

        public String getIshot() {
            return ishot;
        }

        public String getAdept() {
            return adept;
        }

        public boolean isAttention() {
            return isAttention;
        }

        /**
         * Changes only this in-memory object; nothing in this method sends the change anywhere.
         */
        public void setAttention(boolean attention) {
            isAttention = attention;
        }
    }

    /**
     * Holds the share card data. All four values are returned as parsed and may be null.
     */
    public static class ShareEntity {
        private String img;
        private String title;
        private String desc;
        private String url;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }
    }
}
