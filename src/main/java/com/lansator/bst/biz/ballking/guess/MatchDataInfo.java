/*
 * Holds a titled, typed group of matches so it can travel in an Intent as a Parcelable, as
 * MatchGuessBetActivity does with its data extra. The outer object writes its title, type and
 * match list, and each Match writes its id, name and subtitle; each Parcel constructor reads the
 * same fields back in the same order.
 */
package com.lansator.bst.biz.ballking.guess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/**
 * 封装赛事数据信息
 */

public class MatchDataInfo implements Parcelable {
    private String title;//类型名字
    private List<Match> matches;//对应的比赛列表
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public List<Match> getMatches() {
        // A null list comes back as an immutable empty list, so callers can loop without a null
        // check but cannot add to the result.
        if (matches == null)
            return Collections.emptyList();
        return matches;
    }

    public int getType() {
        return type;
    }

    public MatchDataInfo() {

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMatches(List<Match> matches) {
        this.matches = matches;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.type);
        // A null list is written as a null marker, which createTypedArrayList turns back into
        // null, and getMatches then maps to an empty list.
        dest.writeTypedList(this.matches);
    }

    protected MatchDataInfo(Parcel in) {
        this.title = in.readString();
        this.type = in.readInt();
        this.matches = in.createTypedArrayList(Match.CREATOR);
    }

    public static final Parcelable.Creator<MatchDataInfo> CREATOR = new MatchDataInfoCreator();

    public static class Match implements Parcelable {
        private String id;
        private String subtitle;
        private String name;//比赛点名字

        /**
         * Leaves subtitle null.
         */
        public Match(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.subtitle);
        }

        public Match(String id, String name, String subtitle) {
            this.id = id;
            this.name = name;
            this.subtitle = subtitle;
        }

        protected Match(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.subtitle = in.readString();
        }

        public static final Parcelable.Creator<Match> CREATOR = new MatchCreator();
    }
}
