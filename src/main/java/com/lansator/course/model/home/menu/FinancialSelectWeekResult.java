/*
 * Holds the week list under JSON key "Data" and parcels it as a typed list, reading elements back
 * with FinancialSelectWeek.CREATOR.
 */
package com.lansator.course.model.home.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.model.ABaseModel;

import java.util.List;

public class FinancialSelectWeekResult extends ABaseModel implements Parcelable {

    /**
     * Gson fills this from the "Data" key; it stays null when the key is absent.
     */
    @SerializedName("Data")
    private List<FinancialSelectWeek> data;

    public List<FinancialSelectWeek> getData() {
        return data;
    }

    public void setData(List<FinancialSelectWeek> data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList skips class names and marks a null list with -1; createTypedArrayList
        // turns that back into null, so null survives and every element is rebuilt as a
        // FinancialSelectWeek.
        dest.writeTypedList(this.data);
    }

    public FinancialSelectWeekResult() {
    }

    protected FinancialSelectWeekResult(Parcel in) {
        this.data = in.createTypedArrayList(FinancialSelectWeek.CREATOR);
    }

    public static final Parcelable.Creator<FinancialSelectWeekResult> CREATOR = new Parcelable.Creator<FinancialSelectWeekResult>() {
        @Override
        public FinancialSelectWeekResult createFromParcel(Parcel source) {
            return new FinancialSelectWeekResult(source);
        }

        @Override
        public FinancialSelectWeekResult[] newArray(int size) {
            return new FinancialSelectWeekResult[size];
        }
    };
}
