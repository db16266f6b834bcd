/*
 * Lets Android rebuild MediaBean objects from a Parcel and allocate MediaBean arrays of a
 * requested size, leaving the reading of fields to MediaBean.
 */
package com.lansator.bst.common.selectMedia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a MediaBean through its protected Parcel constructor.
 */
final class MediaBeanCreator implements Parcelable.Creator<MediaBean> {
    @Override
    public MediaBean createFromParcel(Parcel source) {
        return new MediaBean(source);
    }

    @Override
    public MediaBean[] newArray(int size) {
        return new MediaBean[size];
    }
}
