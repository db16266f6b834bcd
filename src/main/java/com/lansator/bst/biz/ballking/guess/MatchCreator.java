/*
 * Parcelable creator that rebuilds MatchDataInfo.Match through its Parcel constructor and
 * allocates typed arrays of it.
 */
package com.lansator.bst.biz.ballking.guess;

import android.os.Parcel;
import android.os.Parcelable;

final class MatchCreator implements Parcelable.Creator<MatchDataInfo.Match> {

    @Override
    public MatchDataInfo.Match createFromParcel(Parcel in) {
        return new MatchDataInfo.Match(in);
    }

    @Override
    public MatchDataInfo.Match[] newArray(int size) {
        return new MatchDataInfo.Match[size];
    }
}
