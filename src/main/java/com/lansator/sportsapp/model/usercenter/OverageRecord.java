/*
 * Reply with three balance figures (overage, principal and coupons) as strings, a refund flag and
 * a list of log entries, each a date and pay info. Only LogBean is Parcelable, so a single log
 * entry can go into a Bundle or Intent while the outer model cannot.
 */
package com.lansator.sportsapp.model.usercenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class OverageRecord extends ABaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String overage;
        private String principal;
        private String coupons;
        private List<DataBean.LogBean> log;
        private boolean refund;

        public String getOverage() {
            return overage;
        }

        public String getPrincipal() {
            return principal;
        }

        public String getCoupons() {
            return coupons;
        }

        public List<DataBean.LogBean> getLog() {
            return log;
        }

        public boolean isRefund() {
            return refund;
        }

        public static class LogBean implements Parcelable {
            private String date;
            private String payInfo;

            public String getDate() {
                return date;
            }

            public String getPayInfo() {
                return payInfo;
            }

            /**
             * The public no-arg constructor leaves both strings null.
             */
            public LogBean() {
            }

            /**
             * Package-private, so only CREATOR and same-package code build a LogBean from a
             * parcel. It reads date and then payInfo, the order in which writeToParcel writes
             * them.
             */
            LogBean(Parcel in) {
                date = in.readString();
                payInfo = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must keep the order of the parcel constructor; swapping these two lines would
                // swap date and payInfo on the reading side.
                dest.writeString(date);
                dest.writeString(payInfo);
            }

            public static final Creator<LogBean> CREATOR = new Creator<LogBean>() {
                @Override
                public LogBean createFromParcel(Parcel in) {
                    return new LogBean(in);
                }

                @Override
                public LogBean[] newArray(int size) {
                    return new LogBean[size];
                }
            };
        }
    }
}
