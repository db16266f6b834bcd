/*
 * Models an odds-league response whose data holds two lists, titles and leagues. Only league
 * entries are Parcelable, and they also carry a mutable select flag and a typeId, so a picked
 * league can pass through a Parcel with its selection state. Titles are plain id and name pairs
 * that cannot be parceled.
 */
package com.lansator.sportsapp.model.matchOdds;

import android.os.Parcel;
import android.os.Parcelable;
import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class OddsLeague extends ABaseModel {
    /**
     * A single data object, not a list; it stays null if never set, so callers must null-check it
     * before calling getTitle or getLeague.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataBean.TitleBean> title;
        private List<DataBean.LeagueBean> league;

        public List<DataBean.TitleBean> getTitle() {
            return title;
        }

        public List<DataBean.LeagueBean> getLeague() {
            return league;
        }

        public static class LeagueBean implements Parcelable, Id {
            private String id;
            private String name;
            private boolean select;
            private String typeId;

            public LeagueBean() {
            }

            /**
             * Reads must mirror writeToParcel's order: id, name, select byte, typeId. Shifting one
             * read misaligns every field after it.
             */
            protected LeagueBean(Parcel in) {
                id = in.readString();
                name = in.readString();
                select = in.readByte() != 0;
                typeId = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
                // Booleans are written as one byte, 1 for true and 0 for false, because the Parcel
                // constructor reads any non-zero byte as true.
                dest.writeByte((byte) (select ? 1 : 0));
                dest.writeString(typeId);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<LeagueBean> CREATOR = new Creator<LeagueBean>() {
                @Override
                public LeagueBean createFromParcel(Parcel in) {
                    return new LeagueBean(in);
                }

                @Override
                public LeagueBean[] newArray(int size) {
                    return new LeagueBean[size];
                }
            };

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public String getId() {
                return id;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getTypeId() {
                return typeId;
            }
        }

        /**
         * Not Parcelable, unlike LeagueBean, so titles cannot be put into a Parcel as they are.
         */
        public static class TitleBean {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
