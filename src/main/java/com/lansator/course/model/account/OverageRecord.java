/*
 * Holds three amount strings, a refund flag and a list of LogBean entries. Only LogBean implements
 * Parcelable, so single entries can travel through an Android Parcel, but the outer record cannot.
 */
package com.lansator.course.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OverageRecord {

    private String overage;
    private String principal;
    private String coupons;
    /**
     * Defaults to false, and only isRefund reads it.
     */
    private boolean refund;
    /**
     * Null until setLog. getLog returns this same list reference, so changes a caller makes to it
     * show up here.
     */
    private List<LogBean> log;

    public boolean isRefund() {
        return refund;
    }

    public String getOverage() {
        return overage;
    }

    public void setOverage(String overage) {
        this.overage = overage;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public List<LogBean> getLog() {
        return log;
    }

    public void setLog(List<LogBean> log) {
        this.log = log;
    }

    public static class LogBean implements Parcelable {

        private String date;
        private String payInfo;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        @Override
        public int describeContents() {
            // Returns 0 because an entry holds only two strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.date);
            dest.writeString(this.payInfo);
        }

        /**
         * Empty constructor for building an entry and then filling it through the setters.
         */
        public LogBean() {
        }

        protected LogBean(Parcel in) {
            this.date = in.readString();
            this.payInfo = in.readString();
        }

        /**
         * Android finds this static CREATOR by name when unparcelling. createFromParcel delegates
         * to the protected Parcel constructor, and newArray returns an array of nulls of the
         * requested size.
         */
        public static final Parcelable.Creator<LogBean> CREATOR = new Parcelable.Creator<LogBean>() {
            @Override
            public LogBean createFromParcel(Parcel source) {
                return new LogBean(source);
            }

            @Override
            public LogBean[] newArray(int size) {
                return new LogBean[size];
            }
        };
    }
}
