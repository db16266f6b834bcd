/*
 * One selectable week: a title with start and end strings, mutable through setters. equals and
 * hashCode both use all three fields with null-safe checks, so instances compare and hash by
 * value, and writeToParcel and the Parcel constructor move the same three strings in the same
 * order.
 */
package com.lansator.course.model.home.menu;

import android.os.Parcel;
import android.os.Parcelable;

public class FinancialSelectWeek implements Parcelable {

    private String selectTitle;
    private String startDate;
    private String endDate;

    public String getSelectTitle() {
        return selectTitle;
    }

    public void setSelectTitle(String selectTitle) {
        this.selectTitle = selectTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a plain one even
        // with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        FinancialSelectWeek that = (FinancialSelectWeek) o;

        // Two nulls count as equal; comparison is plain text, so differently formatted dates are
        // not equal.
        if (selectTitle != null ? !selectTitle.equals(that.selectTitle) : that.selectTitle != null)
            return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        return endDate != null ? endDate.equals(that.endDate) : that.endDate == null;

    }

    @Override
    public int hashCode() {
        // Null fields add 0; for title "a" and both dates null: 97, then 31*97 = 3007, then
        // 31*3007 = 93217.
        int result = selectTitle != null ? selectTitle.hashCode() : 0;
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        // Changing a field through a setter changes this hash, so an instance must not be mutated
        // while it sits in a HashSet or serves as a HashMap key.
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.selectTitle);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    public FinancialSelectWeek() {
    }

    protected FinancialSelectWeek(Parcel in) {
        this.selectTitle = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    public static final Creator<FinancialSelectWeek> CREATOR = new Creator<FinancialSelectWeek>() {
        @Override
        public FinancialSelectWeek createFromParcel(Parcel source) {
            return new FinancialSelectWeek(source);
        }

        @Override
        public FinancialSelectWeek[] newArray(int size) {
            return new FinancialSelectWeek[size];
        }
    };
}
