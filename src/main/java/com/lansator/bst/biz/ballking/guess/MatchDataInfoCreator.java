/*
 * Rebuilds a MatchDataInfo through its Parcel constructor, which has to read fields in the same
 * order they were written.
 */
package com.lansator.bst.biz.ballking.guess;

import android.os.Parcel;
import android.os.Parcelable;

// For parcelable.
final class MatchDataInfoCreator implements Parcelable.Creator<MatchDataInfo> {

    @Override
    public MatchDataInfo createFromParcel(Parcel in) {
        return new MatchDataInfo(in);
    }

    @Override
    public MatchDataInfo[] newArray(int size) {
        return new MatchDataInfo[size];
    }
}
