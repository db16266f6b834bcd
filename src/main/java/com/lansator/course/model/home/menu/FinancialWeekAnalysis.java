/*
 * Five descriptive strings about a week, with setters and Parcelable support; writeToParcel and
 * the Parcel constructor must list the fields in the same order, since a Parcel stores values by
 * position with no names.
 */
package com.lansator.course.model.home.menu;

import android.os.Parcel;
import android.os.Parcelable;

public class FinancialWeekAnalysis implements Parcelable {

    private String winDesc;
    /**
     * The score is text like the rest; nothing here parses it.
     */
    private String score;
    private String resultDesc;
    private String winRateDesc;
    private String otherDesc;

    public String getWinDesc() {
        return winDesc;
    }

    public void setWinDesc(String winDesc) {
        this.winDesc = winDesc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getWinRateDesc() {
        return winRateDesc;
    }

    public void setWinRateDesc(String winRateDesc) {
        this.winRateDesc = winRateDesc;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is winDesc, score, resultDesc, winRateDesc, otherDesc; a new field must go at the
        // same position in both methods or every later read shifts.
        dest.writeString(this.winDesc);
        dest.writeString(this.score);
        dest.writeString(this.resultDesc);
        dest.writeString(this.winRateDesc);
        dest.writeString(this.otherDesc);
    }

    public FinancialWeekAnalysis() {
    }

    protected FinancialWeekAnalysis(Parcel in) {
        // writeString accepts null and readString returns it, so unset fields stay null after the
        // round trip.
        this.winDesc = in.readString();
        this.score = in.readString();
        this.resultDesc = in.readString();
        this.winRateDesc = in.readString();
        this.otherDesc = in.readString();
    }

    /**
     * Used by readParcelable, as called in FinancialReport, to rebuild this object.
     */
    public static final Creator<FinancialWeekAnalysis> CREATOR = new Creator<FinancialWeekAnalysis>() {
        @Override
        public FinancialWeekAnalysis createFromParcel(Parcel source) {
            return new FinancialWeekAnalysis(source);
        }

        @Override
        public FinancialWeekAnalysis[] newArray(int size) {
            return new FinancialWeekAnalysis[size];
        }
    };
}
