/*
 * Welfare page data: recommended items, welfare items and three strings. The object crosses a
 * Parcel as one JSON string. writeToParcel turns the whole object into JSON with Gson, and CREATOR
 * parses that string back, so every non-transient field travels without per-field Parcel code.
 */
package com.lansator.bst.model.home.user.welfare;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class UserWelfareItemList implements Parcelable {
    private List<UserWelfareRecommendItem> recommend;
    private List<UserWelfareItem> list;
    private String renew;
    private String renewUrl;
    private String coupon;

    /**
     * Swaps a null list, such as after Gson parsed JSON without this key, for an empty ArrayList
     * that it stores.
     */
    public List<UserWelfareRecommendItem> getRecommend() {
        if (recommend == null) {
            recommend = new ArrayList<>();
        }
        return recommend;
    }

    public List<UserWelfareItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getRenew() {
        return renew;
    }

    public String getRenewUrl() {
        return renewUrl;
    }

    public String getCoupon() {
        return coupon;
    }

    /**
     * Parcelled as its JSON, the form the server sent it in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserWelfareItemList> CREATOR = new Creator<UserWelfareItemList>() {
        @Override
        public UserWelfareItemList createFromParcel(Parcel source) {
            // Reads back the one string written by writeToParcel and parses it with Gson. Because
            // of this, the nested item types need no Parcelable code of their own.
            return new Gson().fromJson(source.readString(), UserWelfareItemList.class);
        }

        @Override
        public UserWelfareItemList[] newArray(int size) {
            return new UserWelfareItemList[size];
        }
    };
}
