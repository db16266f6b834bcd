/*
 * Wraps a list of AdvertiseItem. The constructor stores the given list as is, not a copy, so
 * outside changes to it show through. getAdList turns a null list into a stored empty one.
 */
package com.lansator.bst.model.chattask;

import com.lansator.sportsapp.model.AdvertiseItem;
import java.util.ArrayList;
import java.util.List;

public class ChatTaskADModel {
    private List<AdvertiseItem> adList;

    public ChatTaskADModel(List<AdvertiseItem> adList) {
        this.adList = adList;
    }

    public List<AdvertiseItem> getAdList() {
        // A null passed to the constructor is replaced here on first read, not at construction.
        if (adList == null) {
            adList = new ArrayList<>();
        }
        return adList;
    }
}
