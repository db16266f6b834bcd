/*
 * Models the result of grabbing a red packet: data holds the amount, image and link strings, a
 * status string and a list of record rows. DataEntity and RecordEntity are Parcelable. Each
 * writeToParcel writes its fields in a fixed order, and each CREATOR reads them back in exactly
 * that order. DataEntity nests its records with writeTypedList and reads them back with
 * createTypedArrayList using RecordEntity.CREATOR. Adding or reordering a field means changing the
 * writer and the reader together, or every later field is read from the wrong slot.
 */
package com.lansator.sportsapp.model.dklive;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.ArrayList;

public class DkGrabRedResult extends ABaseModel {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /** Parcelable: the red packet dialogs carry it in their arguments. */
    public static class DataEntity implements Parcelable {
        private String money;
        private String bagUrl;
        private String freeImg;
        private String freeUrl;
        private String status;
        /**
         * Declared as ArrayList because Parcel.createTypedArrayList returns an ArrayList, which
         * the creator assigns here directly.
         */
        private ArrayList<RecordEntity> record;

        public String getMoney() {
            return money;
        }

        public String getBagUrl() {
            return bagUrl;
        }

        public String getFreeImg() {
            return freeImg;
        }

        public String getFreeUrl() {
            return freeUrl;
        }

        public String getStatus() {
            return status;
        }

        public ArrayList<RecordEntity> getRecord() {
            return record;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the written fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the parcel layout: money, bagUrl, freeImg, freeUrl, status, then
            // record, matching the reads in CREATOR.
            dest.writeString(money);
            dest.writeString(bagUrl);
            dest.writeString(freeImg);
            dest.writeString(freeUrl);
            dest.writeString(status);
            // A null list is written as a marker, so createTypedArrayList gives back null rather
            // than an empty list.
            dest.writeTypedList(record);
        }

        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel in) {
                // The creator is nested inside DataEntity, so it can set the private fields
                // directly without setters or a parcel constructor.
                DataEntity entity = new DataEntity();
                entity.money = in.readString();
                entity.bagUrl = in.readString();
                entity.freeImg = in.readString();
                entity.freeUrl = in.readString();
                entity.status = in.readString();
                // Must use RecordEntity.CREATOR to mirror writeTypedList above; each element is
                // rebuilt by RecordEntity's createFromParcel.
                entity.record = in.createTypedArrayList(RecordEntity.CREATOR);
                return entity;
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };
    }

    public static class RecordEntity implements Parcelable {
        private String goals;
        private String num;
        private String totals;

        public String getGoals() {
            return goals;
        }

        public String getNum() {
            return num;
        }

        public String getTotals() {
            return totals;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the three strings in the order goals, num, totals, which RecordEntity.CREATOR
            // reads back in the same order.
            dest.writeString(goals);
            dest.writeString(num);
            dest.writeString(totals);
        }

        public static final Creator<RecordEntity> CREATOR = new Creator<RecordEntity>() {
            @Override
            public RecordEntity createFromParcel(Parcel in) {
                RecordEntity entity = new RecordEntity();
                entity.goals = in.readString();
                entity.num = in.readString();
                entity.totals = in.readString();
                return entity;
            }

            @Override
            public RecordEntity[] newArray(int size) {
                return new RecordEntity[size];
            }
        };
    }
}
