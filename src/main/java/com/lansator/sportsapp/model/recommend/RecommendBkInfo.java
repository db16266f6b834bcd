/*
 * Response shape for a recommendation page: code, status and msg beside a DataEntity of five
 * lists. The lists are express entries, features, two groups of reds entries, and matches with
 * their product counts. Most members are plain getters. hasNew() turns the newCount string into a
 * flag through NumberUtil.toInt. getRedTx and getSpecialtyTx hand the raw text and one resolved
 * colour to SpanUtil.colorize, so they need a Context to look up colour resources.
 */
package com.lansator.sportsapp.model.recommend;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

public class RecommendBkInfo {
    /**
     * Both ints default to 0 when absent, so a 0 cannot be told apart from a missing value.
     */
    private int code;
    private int status;
    private DataEntity data;
    private String msg;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataEntity {
        private List<ExpressEntity> express;
        private List<FeaturesEntity> features;
        /**
         * reds1 and reds2 share one element type but are separate lists; nothing here merges them.
         */
        private List<RedsEntity> reds1;
        private List<RedsEntity> reds2;
        /**
         * MatchTjListEntity has the same fields as RecommendMatchModel.DataEntity but is a
         * separate class.
         */
        private List<MatchTjListEntity> matchTjList;

        public List<ExpressEntity> getExpress() {
            return express;
        }

        public List<FeaturesEntity> getFeatures() {
            return features;
        }

        public List<RedsEntity> getReds1() {
            return reds1;
        }

        public List<RedsEntity> getReds2() {
            return reds2;
        }

        public List<MatchTjListEntity> getMatchTjList() {
            return matchTjList;
        }
    }

    public static class ExpressEntity {
        private String memberId;
        private String userTx;
        /**
         * Stored raw and exposed only through getRedTx(Context), which styles it on each call.
         * There is no getter for the unstyled text.
         */
        private String redTx;

        public String getMemberId() {
            return memberId;
        }

        public String getUserTx() {
            return userTx;
        }

        /**
         * The red (win streak) text with its bracketed parts in red.
         */
        public CharSequence getRedTx(Context context) {
            // The colour is resolved through ContextCompat on every call and passed as a
            // one-element array.
            return SpanUtil.colorize(redTx, new int[]{ContextCompat.getColor(context, R.color.red)});
        }
    }

    public static class FeaturesEntity {
        /**
         * Defaults to 0; setViewType, the only setter in this class, lets callers change it after
         * loading.
         */
        private int viewType;
        private String type;
        private String name;
        private String desc;
        private String newCount;

        /**
         * Whether there are new items to flag.
         */
        public boolean hasNew() {
            // Reads newCount through NumberUtil.toInt. For example "3" gives 3 and so true, while
            // "0" gives false.
            return NumberUtil.toInt(newCount) > 0;
        }
        private String icon;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getNewCount() {
            return newCount;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class MatchTjListEntity {
        private String teamHomeName;
        private String teamAwayName;
        private String matchId;
        private String leagueName;
        private String matchTime;
        /**
         * The three flags default to false when absent.
         */
        private boolean hot;
        private boolean read;
        private boolean todayFocus;
        private String teamHomeIcon;
        private String teamAwayIcon;
        private String homeOdd;
        private String concede;
        private String awayOdd;
        /**
         * Number of products for the match, 0 when absent.
         */
        private int productCount;

        public String getTeamHomeName() {
            return teamHomeName;
        }

        public String getTeamAwayName() {
            return teamAwayName;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public boolean isHot() {
            return hot;
        }

        public boolean isRead() {
            return read;
        }

        public boolean isTodayFocus() {
            return todayFocus;
        }

        public String getTeamHomeIcon() {
            return teamHomeIcon;
        }

        public String getTeamAwayIcon() {
            return teamAwayIcon;
        }

        public String getHomeOdd() {
            return homeOdd;
        }

        public String getConcede() {
            return concede;
        }

        public String getAwayOdd() {
            return awayOdd;
        }

        public int getProductCount() {
            return productCount;
        }
    }

    public static class RedsEntity {
        /**
         * Stored raw and exposed only through getSpecialtyTx(Context), which styles it on each
         * call.
         */
        private String specialtyTx;
        private String desc;
        private String winRate;
        private String icon;
        private String name;
        private String newCount;

        /**
         * Whether there are new items to flag.
         */
        public boolean hasNew() {
            // Same rule as FeaturesEntity.hasNew(): "2" gives true and "0" gives false.
            return NumberUtil.toInt(newCount) > 0;
        }
        private String memberId;

        public String getDesc() {
            return desc;
        }

        public String getWinRate() {
            return winRate;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getNewCount() {
            return newCount;
        }

        public String getMemberId() {
            return memberId;
        }

        /**
         * What the expert is good at, with its bracketed parts in the main colour.
         */
        public CharSequence getSpecialtyTx(Context context) {
            // Uses R.color.main_color where ExpressEntity uses R.color.red. The colour is looked
            // up through ContextCompat on every call.
            return SpanUtil.colorize(specialtyTx, new int[]{ContextCompat.getColor(context, R.color.main_color)});
        }
    }
}
