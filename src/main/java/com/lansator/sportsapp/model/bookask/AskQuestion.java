/*
 * Carries one question to experts as a Parcelable. The public constructor fills thirteen of its
 * fifteen fields. writeToParcel flattens all fifteen in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The ExpertPrice list is nested by
 * handing it to ExpertPrice's own parcel layout. No setter is shown, so an instance's fields do
 * not change after it is built.
 */
package com.lansator.sportsapp.model.bookask;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A question being asked of experts, built by the ask page and handed to the confirm dialog in
 * its arguments.
 */
public class AskQuestion implements Parcelable {
    private String expertId;
    private String matchId;
    private String matchName;
    private String askExpert;
    private String content;
    private String mediaType;
    private boolean anonymous;
    private boolean isPublic;
    private List<ExpertPrice> list;
    private String type;
    private String priceType;
    private boolean commonReply;
    private String commonReplyPrice;
    /**
     * matchDate and matchType are not constructor parameters, so they stay null on a freshly built
     * question and pass through a parcel as null.
     */
    private String matchDate;
    private String matchType;

    /**
     * Stores each argument as given, with no null checks, and keeps the caller's list object
     * itself rather than a copy.
     */
    public AskQuestion(String expertId, String matchId, String matchName, String askExpert, String content,
                       String mediaType, boolean anonymous, boolean isPublic, List<ExpertPrice> list,
                       String type, String priceType, boolean commonReply, String commonReplyPrice) {
        this.expertId = expertId;
        this.matchId = matchId;
        this.matchName = matchName;
        this.askExpert = askExpert;
        this.content = content;
        this.mediaType = mediaType;
        this.anonymous = anonymous;
        this.isPublic = isPublic;
        this.list = list;
        this.type = type;
        this.priceType = priceType;
        this.commonReply = commonReply;
        this.commonReplyPrice = commonReplyPrice;
    }

    /**
     * Must read in exactly the order writeToParcel writes; reordering, adding or dropping a field
     * on one side only would shift every later value into the wrong field.
     */
    protected AskQuestion(Parcel in) {
        expertId = in.readString();
        matchId = in.readString();
        matchName = in.readString();
        askExpert = in.readString();
        content = in.readString();
        mediaType = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        anonymous = in.readByte() != 0;
        isPublic = in.readByte() != 0;
        // Rebuilds the list with ExpertPrice.CREATOR; a list written as null comes back as null,
        // not as an empty list.
        list = in.createTypedArrayList(ExpertPrice.CREATOR);
        type = in.readString();
        priceType = in.readString();
        commonReply = in.readByte() != 0;
        commonReplyPrice = in.readString();
        matchDate = in.readString();
        matchType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expertId);
        dest.writeString(matchId);
        dest.writeString(matchName);
        dest.writeString(askExpert);
        dest.writeString(content);
        dest.writeString(mediaType);
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeByte((byte) (isPublic ? 1 : 0));
        // writeTypedList calls each ExpertPrice's writeToParcel, so that class's field order is
        // also part of this parcel's layout.
        dest.writeTypedList(list);
        dest.writeString(type);
        dest.writeString(priceType);
        dest.writeByte((byte) (commonReply ? 1 : 0));
        dest.writeString(commonReplyPrice);
        // The last two fields are written even when null, which keeps the layout the same for
        // every instance.
        dest.writeString(matchDate);
        dest.writeString(matchType);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling, so its name, type
     * and static final form must stay as they are.
     */
    public static final Creator<AskQuestion> CREATOR = new Creator<AskQuestion>() {
        @Override
        public AskQuestion createFromParcel(Parcel in) {
            return new AskQuestion(in);
        }

        @Override
        public AskQuestion[] newArray(int size) {
            return new AskQuestion[size];
        }
    };

    public String getType() {
        return type;
    }

    public List<ExpertPrice> getList() {
        return list;
    }

    public String getAskExpert() {
        return askExpert;
    }

    public String getContent() {
        return content;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getMediaType() {
        return mediaType;
    }

    public boolean isCommonReply() {
        return commonReply;
    }

    public String getCommonReplyPrice() {
        return commonReplyPrice;
    }

    public String getMatchId() {
        return matchId;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isPublic() {
        return isPublic;
    }
}
