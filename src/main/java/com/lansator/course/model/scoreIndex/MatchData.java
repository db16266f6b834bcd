/*
 * Holds one day choice for match lists: an index code, a date string and a weekday label.
 */
package com.lansator.course.model.scoreIndex;

public class MatchData {
    // 0--->全部，1--->今天，2---->昨天,3---->历史
    private int MatchIndex;
    //日期 eg:2016-04-20
    private String date;
    //时间 eg:星期一
    private String time = "全部";

    public MatchData(int matchIndex, String date, String time) {
        MatchIndex = matchIndex;
        this.date = date;
        // This always replaces the initial "全部" label, so passing null leaves time null rather
        // than keeping that label.
        this.time = time;
    }
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMatchIndex() {
        return MatchIndex;
    }

    public void setMatchIndex(int matchIndex) {
        MatchIndex = matchIndex;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
