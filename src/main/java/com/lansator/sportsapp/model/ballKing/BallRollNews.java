/*
 * Holds scrolling news lines with their own code and errMsg instead of ABaseModel's. Each line
 * keeps its text with brackets around the parts to highlight. The text can be taken stripped for
 * plain display or coloured through SpanUtil.
 */
package com.lansator.sportsapp.model.ballKing;

import android.content.Context;

import com.lansator.sportsapp.util.SpanUtil;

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

        /**
         * The roll text as shown, without the brackets that mark its highlighted parts.
         */
        public String getShowSp(Context context) {
            // Strips every bracket, not only matched pairs: "Won [3] straight" becomes "Won 3
            // straight", and null becomes an empty string.
            return showSp == null ? "" : showSp.replace("[", "").replace("]", "");
        }

        /**
         * The roll text with its bracketed parts in the colour.
         */
        public CharSequence getShowSpColor(Context context, int color) {
            // Passes the raw text, brackets and null included, with the colour wrapped in a
            // one-element array.
            return SpanUtil.colorize(showSp, new int[]{color});
        }
    }
}
