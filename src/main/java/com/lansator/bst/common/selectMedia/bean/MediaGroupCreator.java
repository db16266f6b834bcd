/*
 * The Parcelable.Creator behind MediaGroup.CREATOR: it rebuilds a group through MediaGroup's
 * Parcel constructor and makes typed arrays on request.
 */
package com.lansator.bst.common.selectMedia.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaGroupCreator implements Parcelable.Creator<MediaGroup> {
    @Override
    public MediaGroup createFromParcel(Parcel source) {
        return new MediaGroup(source);
    }

    @Override
    public MediaGroup[] newArray(int size) {
        return new MediaGroup[size];
    }
}
