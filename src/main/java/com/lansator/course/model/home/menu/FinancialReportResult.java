/*
 * Wraps a single FinancialReport under the JSON key "Data" and passes it through a Parcel with
 * writeParcelable and readParcelable, which keep a null report null.
 */
package com.lansator.course.model.home.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.model.ABaseModel;

public class FinancialReportResult extends ABaseModel implements Parcelable {

    /**
     * Matches the capitalised key "Data"; without the annotation Gson would look for "data".
     */
    @SerializedName("Data")
    private FinancialReport data;

    public FinancialReport getData() {
        return data;
    }

    public void setData(FinancialReport data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public FinancialReportResult() {
    }

    protected FinancialReportResult(Parcel in) {
        // FinancialReport's class loader is passed so the class name written by writeParcelable
        // can be resolved.
        this.data = in.readParcelable(FinancialReport.class.getClassLoader());
    }

    public static final Parcelable.Creator<FinancialReportResult> CREATOR = new Parcelable.Creator<FinancialReportResult>() {
        @Override
        public FinancialReportResult createFromParcel(Parcel source) {
            return new FinancialReportResult(source);
        }

        @Override
        public FinancialReportResult[] newArray(int size) {
            return new FinancialReportResult[size];
        }
    };
}
