/*
 * Runnable that, each time it is run, posts a fresh AdPopEvent to the default EventBus for
 * whichever subscribers are registered then.
 */
package com.lansator.bst.biz.homepage.home;

import com.lansator.sportsapp.model.evbus.AdPopEvent;

import org.greenrobot.eventbus.EventBus;

class HomePageAdPopRunnable implements Runnable {
  final HomePageFragment fragment;

  HomePageAdPopRunnable(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    EventBus.getDefault().post(new AdPopEvent());
  }
}
