/*
 * Bundles what a grab dialog needs: the grab outcome, two description lines, the match id, red
 * packet id and kind, and an optional DkGrabRedResult.DataEntity. Setters fill the object, and
 * writeToParcel flattens it in field order. CREATOR rebuilds it in that same order, so a new field
 * must be added to both at the same position.
 */
package com.lansator.sportsapp.model.dklive;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansator.sportsapp.model.ABaseModel;

/** Parcelable: GrabRedPackageDialog carries it in its arguments. */
public class GrabRedPackageExtra extends ABaseModel implements Parcelable {
    private boolean grabResult;
    private String desc1;
    private String desc2;
    private String matchId;
    private String redId;
    private String kind;
    private DkGrabRedResult.DataEntity freeRecommend;

    public boolean isGrabResult() {
        return grabResult;
    }

    public void setGrabResult(boolean grabResult) {
        this.grabResult = grabResult;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getRedId() {
        return redId;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public DkGrabRedResult.DataEntity getFreeRecommend() {
        return freeRecommend;
    }

    public void setFreeRecommend(DkGrabRedResult.DataEntity freeRecommend) {
        this.freeRecommend = freeRecommend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (grabResult ? 1 : 0));
        dest.writeString(desc1);
        dest.writeString(desc2);
        dest.writeString(matchId);
        dest.writeString(redId);
        dest.writeString(kind);
        // writeParcelable records the class name ahead of the entity, and a null freeRecommend is
        // written as a null marker and read back as null.
        dest.writeParcelable(freeRecommend, flags);
    }

    public static final Creator<GrabRedPackageExtra> CREATOR = new Creator<GrabRedPackageExtra>() {
        @Override
        public GrabRedPackageExtra createFromParcel(Parcel in) {
            GrabRedPackageExtra extra = new GrabRedPackageExtra();
            extra.grabResult = in.readByte() != 0;
            extra.desc1 = in.readString();
            extra.desc2 = in.readString();
            extra.matchId = in.readString();
            extra.redId = in.readString();
            extra.kind = in.readString();
            // The class loader lets readParcelable resolve the class name written above and use
            // DkGrabRedResult.DataEntity.CREATOR.
            extra.freeRecommend = in.readParcelable(DkGrabRedResult.DataEntity.class.getClassLoader());
            return extra;
        }

        @Override
        public GrabRedPackageExtra[] newArray(int size) {
            return new GrabRedPackageExtra[size];
        }
    };

    public static class FreeRecommendEntity {
    }
}
