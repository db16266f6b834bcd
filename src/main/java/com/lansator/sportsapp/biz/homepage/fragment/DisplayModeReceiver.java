/*
 * Flips the last entry of the owning home-page fragment's filter title list between two fixed
 * display-mode labels each time a broadcast arrives, without reading the intent.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DisplayModeReceiver extends BroadcastReceiver {
    final HomePageFM owner;

    DisplayModeReceiver(HomePageFM owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null list means the titles are not built yet, so the broadcast is dropped.
        if (owner.filterTitles != null) {
            // toggle the last title between the two display modes
            String last = owner.filterTitles.get(owner.filterTitles.size() - 1);
            // A last title that matches neither label is left as it is.
            switch (last) {
                case "上下显示":
                    owner.filterTitles.set(owner.filterTitles.size() - 1, "左右显示");
                    break;
                case "左右显示":
                    owner.filterTitles.set(owner.filterTitles.size() - 1, "上下显示");
                    break;
            }
        }
    }
}
