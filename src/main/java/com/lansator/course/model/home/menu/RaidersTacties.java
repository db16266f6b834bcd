/*
 * Six strings, namely total, score, consume, saving, upgradeDesc and grade, with setters and
 * Parcelable support. Values are written and read by position, so both parcel methods must keep
 * the same order.
 */
package com.lansator.course.model.home.menu;

import android.os.Parcel;
import android.os.Parcelable;

public class RaidersTacties implements Parcelable {

    /**
     * All six values, numeric-looking names included, are kept as text and never parsed here.
     */
    private String total;
    private String score;
    private String consume;
    private String saving;
    private String upgradeDesc;
    private String grade;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public String getSaving() {
        return saving;
    }

    public void setSaving(String saving) {
        this.saving = saving;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order total, score, consume, saving, upgradeDesc, grade must equal the read
        // order in the constructor; swapping two lines silently swaps the values.
        dest.writeString(this.total);
        dest.writeString(this.score);
        dest.writeString(this.consume);
        dest.writeString(this.saving);
        dest.writeString(this.upgradeDesc);
        dest.writeString(this.grade);
    }

    public RaidersTacties() {
    }

    protected RaidersTacties(Parcel in) {
        // readString gives back null where null was written, so missing values survive as null.
        this.total = in.readString();
        this.score = in.readString();
        this.consume = in.readString();
        this.saving = in.readString();
        this.upgradeDesc = in.readString();
        this.grade = in.readString();
    }

    /**
     * FinancialReport reads this object with readParcelable, which locates this CREATOR through
     * the class loader it passes.
     */
    public static final Creator<RaidersTacties> CREATOR = new Creator<RaidersTacties>() {
        @Override
        public RaidersTacties createFromParcel(Parcel source) {
            return new RaidersTacties(source);
        }

        @Override
        public RaidersTacties[] newArray(int size) {
            return new RaidersTacties[size];
        }
    };
}
