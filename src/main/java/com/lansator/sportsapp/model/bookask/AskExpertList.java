/*
 * Bundles a question's price choice so it can be passed between screens as a Parcelable. It is
 * built once through the full constructor and only read afterwards. The Parcel constructor
 * rebuilds it through CREATOR, reading the fields in the exact order writeToParcel writes them.
 * The ExpertPrice entries travel through their own CREATOR.
 */
package com.lansator.sportsapp.model.bookask;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * What a question to experts costs: the experts asked (or a public reply), their total video and
 * audio price and the question type (tab). Handed to the ask page in its arguments.
 */
public class AskExpertList implements Parcelable {
    private String totalName;
    private double totalVideoPrice;
    private double totalAudioPrice;
    private String expertId;
    private int questionType;
    private List<ExpertPrice> expertPriceList;
    private boolean commonReply;

    public AskExpertList(String totalName, double totalVideoPrice, double totalAudioPrice, String expertId,
                         int questionType, List<ExpertPrice> expertPriceList, boolean commonReply) {
        this.totalName = totalName;
        this.totalVideoPrice = totalVideoPrice;
        this.totalAudioPrice = totalAudioPrice;
        this.expertId = expertId;
        this.questionType = questionType;
        this.expertPriceList = expertPriceList;
        this.commonReply = commonReply;
    }

    protected AskExpertList(Parcel in) {
        totalName = in.readString();
        totalVideoPrice = in.readDouble();
        totalAudioPrice = in.readDouble();
        expertId = in.readString();
        questionType = in.readInt();
        // Returns null when a null list was written, since writeTypedList marks null with -1;
        // otherwise it uses ExpertPrice.CREATOR to build each entry.
        expertPriceList = in.createTypedArrayList(ExpertPrice.CREATOR);
        // Reads the flag back as a byte: 1 is written for true and 0 for false, and any non-zero
        // byte reads as true.
        commonReply = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalName);
        dest.writeDouble(totalVideoPrice);
        dest.writeDouble(totalAudioPrice);
        dest.writeString(expertId);
        dest.writeInt(questionType);
        // The list must be written in this position, after questionType and before commonReply, to
        // match the Parcel constructor.
        dest.writeTypedList(expertPriceList);
        dest.writeByte((byte) (commonReply ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AskExpertList> CREATOR = new Creator<AskExpertList>() {
        @Override
        public AskExpertList createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor so the read order is kept in one place.
            return new AskExpertList(in);
        }

        @Override
        public AskExpertList[] newArray(int size) {
            return new AskExpertList[size];
        }
    };

    public String getTotalName() {
        return totalName;
    }

    public double getTotalVideoPrice() {
        return totalVideoPrice;
    }

    public double getTotalAudioPrice() {
        return totalAudioPrice;
    }

    public int getQuestionType() {
        return questionType;
    }

    public boolean isCommonReply() {
        return commonReply;
    }

    public List<ExpertPrice> getExpertPriceList() {
        return expertPriceList;
    }
}
