/*
 * Carries a list of match entries (liveType, leagueName, matchTime, matchId and both team names)
 * with a time, and moves both through an Android Parcel. Each class writes its fields in a fixed
 * order in writeToParcel, and its CREATOR reads them back in that same order. A null Date is
 * written as -1 and read back as null.
 */
package com.lansator.sportsapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * Parcelable: the match picker (SelectMatchFM) carries it in its arguments.
 */
public class MatchSchedulesModel implements Parcelable {
    private List<ListEntity> list;
    private Date time;

    public List<ListEntity> getList() {
        return list;
    }

    public Date getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written first and the time second, and createFromParcel reads them in that
        // order, so swapping either side breaks the read. writeTypedList accepts a null list,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(list);
        // For example, time = new Date(1000) writes 1000 and reads back as new Date(1000), while
        // null writes -1.
        dest.writeLong(time == null ? -1 : time.getTime());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object.
     */
    public static final Creator<MatchSchedulesModel> CREATOR = new Creator<MatchSchedulesModel>() {
        @Override
        public MatchSchedulesModel createFromParcel(Parcel in) {
            MatchSchedulesModel model = new MatchSchedulesModel();
            // createTypedArrayList calls ListEntity.CREATOR for each element that writeTypedList
            // wrote.
            model.list = in.createTypedArrayList(ListEntity.CREATOR);
            long time = in.readLong();
            model.time = time == -1 ? null : new Date(time);
            return model;
        }

        @Override
        public MatchSchedulesModel[] newArray(int size) {
            return new MatchSchedulesModel[size];
        }
    };

    public static class ListEntity implements Parcelable {
        private int liveType;
        private String leagueName;
        private Date matchTime;
        private String matchId;
        private String teamHName;
        private String teamAName;

        public int getLiveType() {
            return liveType;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public Date getMatchTime() {
            return matchTime;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getTeamHName() {
            return teamHName;
        }

        public String getTeamAName() {
            return teamAName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six values are written in the order int, String, long, String, String, String. The
            // reader below must match, so a new field goes into both at the same position.
            dest.writeInt(liveType);
            dest.writeString(leagueName);
            dest.writeLong(matchTime == null ? -1 : matchTime.getTime());
            dest.writeString(matchId);
            dest.writeString(teamHName);
            dest.writeString(teamAName);
        }

        public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel in) {
                ListEntity entity = new ListEntity();
                entity.liveType = in.readInt();
                entity.leagueName = in.readString();
                long matchTime = in.readLong();
                entity.matchTime = matchTime == -1 ? null : new Date(matchTime);
                entity.matchId = in.readString();
                entity.teamHName = in.readString();
                entity.teamAName = in.readString();
                return entity;
            }

            @Override
            public ListEntity[] newArray(int size) {
                return new ListEntity[size];
            }
        };
    }
}
