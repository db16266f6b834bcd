/*
 * Models an odds-time response as a list of Parcelable entries, each with an id, a name and an
 * empty flag. Unlike the company and league beans it has no select flag. Its CREATOR builds
 * entries through the implicit no-argument constructor rather than a Parcel constructor.
 */
package com.lansator.sportsapp.model.matchOdds;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class OddsTime extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** The time filter hands the picked time back to the odds list as a Parcelable extra. */
    public static class DataBean implements Parcelable {
        private boolean empty;
        private String id;
        private String name;

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                // The anonymous Creator is nested inside DataBean, so it may assign the private
                // fields directly. Reads follow writeToParcel's order: empty byte, id, name.
                DataBean bean = new DataBean();
                bean.empty = in.readByte() != 0;
                bean.id = in.readString();
                bean.name = in.readString();
                return bean;
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (empty ? 1 : 0));
            dest.writeString(id);
            dest.writeString(name);
        }

        public String getName() {
            return name;
        }

        public boolean isEmpty() {
            return empty;
        }

        public String getId() {
            return id;
        }
    }
}
