package com.lansator.sportsapp.model.recommend;

import java.util.List;

public class RecommendBkInfo {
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
        private List<RedsEntity> reds1;
        private List<RedsEntity> reds2;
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

        public String getMemberId() {
            return memberId;
        }

        public String getUserTx() {
            return userTx;
        }
        // FIXME method getRedTx(android.content.Context) argc:int|java.lang.CharSequence@setText#0 com/lansator/sportsapp/biz/promotionpage/raiderstab/adapter/StrategyBkNewsAdapter.java:66
    }

    public static class FeaturesEntity {
        private int viewType;
        private String type;
        private String name;
        private String desc;
        private String newCount;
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
        // FIXME method hasNew() bool com/lansator/sportsapp/biz/promotionpage/raiderstab/adapter/StrategyBkFeatureAdapter.java:55
    }

    public static class MatchTjListEntity {
        private String teamHomeName;
        private String teamAwayName;
        private String matchId;
        private String leagueName;
        private String matchTime;
        private boolean hot;
        private boolean read;
        private boolean todayFocus;
        private String teamHomeIcon;
        private String teamAwayIcon;
        private String homeOdd;
        private String concede;
        private String awayOdd;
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
        private String desc;
        private String winRate;
        private String icon;
        private String name;
        private String newCount;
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
        // FIXME method getSpecialtyTx(android.content.Context) argc:int|java.lang.CharSequence@setText#0 com/lansator/sportsapp/biz/promotionpage/raiderstab/adapter/StrategyBkTopRedAdapter.java:53
        // FIXME method hasNew() bool com/lansator/sportsapp/biz/promotionpage/raiderstab/adapter/StrategyBkTopRedAdapter.java:55
        // FIXME method hasNew() bool com/lansator/sportsapp/biz/promotionpage/raiderstab/adapter/StrategyBkBottomRedAdapter.java:53
    }
}
