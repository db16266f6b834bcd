/*
 * Rebuilds VipInfo values from a Parcel through VipInfo's Parcel constructor, and makes typed
 * VipInfo arrays for Android's parcel framework.
 */
package com.lansator.bst.biz.homepage.vipWorld.media;

import android.os.Parcel;
import android.os.Parcelable;

final class VipInfoCreator implements Parcelable.Creator<VipWorldMediaActivity.VipInfo> {
    @Override
    public VipWorldMediaActivity.VipInfo createFromParcel(Parcel source) {
        return new VipWorldMediaActivity.VipInfo(source);
    }

    @Override
    public VipWorldMediaActivity.VipInfo[] newArray(int size) {
        return new VipWorldMediaActivity.VipInfo[size];
    }
}
