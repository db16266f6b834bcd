package com.lansator.sportsapp.model.ballKing;

import java.util.List;

public class BallRollNews {
    private int code;
    private String errMsg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListEntity> list;
        private String url;

        public List<ListEntity> getList() {
            return list;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ListEntity {
        private String showSp;
        private String memberId;

        public void setShowSp(String showSp) {
            this.showSp = showSp;
        }

        public String getMemberId() {
            return memberId;
        }
        // FIXME method getShowSp(android.support.v4.app.FragmentActivity) arg:java.lang.String@setShowSp#0 com/lansator/sportsapp/biz/ballkingpage/fragment/BallKingFragment.java:177
        // FIXME method getShowSp(android.content.Context) argc:int|java.lang.CharSequence@setText#0 com/lansator/sportsapp/biz/ballkingpage/adapter/NoticeTextAdapter.java:62
        // FIXME method getShowSp(android.support.v4.app.FragmentActivity) arg:java.lang.String@setShowSp#0 com/lansator/sportsapp/biz/ballkingpage/other/HomeGameFragment.java:618
        // FIXME method getShowSpColor(android.content.Context,<any>) argc:int|java.lang.CharSequence@setText#0 com/lansator/bst/biz/ballking/guess/GuessDetailHeaderItemDelegate.java:179
    }
}
