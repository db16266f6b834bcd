/*
 * Holds a list of DataBean choices, each made of an int id, a name and a select flag. Each choice
 * implements both Parcelable and Id. The Parcel constructor and writeToParcel keep the same order:
 * id, then name, then select.
 */
package com.lansator.sportsapp.model.matchOdds;

import android.os.Parcel;
import android.os.Parcelable;
import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class Handicap extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable, Id {
        private int id;
        private String name;
        private boolean select;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            // The boolean travels as one byte, 1 for true and 0 for false; reading treats any
            // non-zero byte as true.
            select = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeByte((byte) (select ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Returns Integer, which satisfies Id's Object getId(). The int is autoboxed, so the
         * result is never null.
         */
        public Integer getId() {
            return id;
        }

        /**
         * id and select are the only fields a caller can change, for example to mark a choice as
         * picked before parcelling it.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
