/*
 * Payment options for reading one question: a title, a list of read ways each with pay type, url,
 * name and description, plus question id and price, which have setters so the client can fill them
 * in. The object crosses Android component boundaries as a Parcelable by writing itself out as one
 * JSON string with Gson and reading that string back.
 */
package com.lansator.bst.model.product.expert.question;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class ExpertQuestionPayInfo implements Parcelable {
    private String title;
    private List<ReadWayEntity> readWay;
    private String questionId;
    private String price;

    public String getTitle() {
        return title;
    }

    public List<ReadWayEntity> getReadWay() {
        if (readWay == null) {
            readWay = new ArrayList<>();
        }
        return readWay;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
    public static class ReadWayEntity {
        private String payType;
        private String url;
        private String name;
        private String desc;

        public String getPayType() {
            return payType;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Parcelled as its JSON, the form the server sent it in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, readWay list included, goes into a single string; createFromParcel
        // reads exactly one string back, so the write and read sides stay in step.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ExpertQuestionPayInfo> CREATOR = new Creator<ExpertQuestionPayInfo>() {
        @Override
        public ExpertQuestionPayInfo createFromParcel(Parcel source) {
            // Decodes the single string written by writeToParcel into a new instance, including
            // the nested ReadWayEntity list.
            return new Gson().fromJson(source.readString(), ExpertQuestionPayInfo.class);
        }

        @Override
        public ExpertQuestionPayInfo[] newArray(int size) {
            return new ExpertQuestionPayInfo[size];
        }
    };
}
