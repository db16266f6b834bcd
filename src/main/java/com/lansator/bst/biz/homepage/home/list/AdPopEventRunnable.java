/*
 * When run, this posts a new AdPopEvent to the default EventBus.
 */
package com.lansator.bst.biz.homepage.home.list;

import com.lansator.sportsapp.model.evbus.AdPopEvent;

import org.greenrobot.eventbus.EventBus;

class AdPopEventRunnable implements Runnable {

    final HomeSportListFragment owner;

    AdPopEventRunnable(HomeSportListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new AdPopEvent());
    }
}
