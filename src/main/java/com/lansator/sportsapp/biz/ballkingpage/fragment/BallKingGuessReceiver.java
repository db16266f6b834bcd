/*
 * Reacts to the "com.bst.new.guess" broadcast, which BetSuccessDismissRunnable and
 * PublishResultListener send, by switching the content pager to its third page and reloading the
 * new-guess list.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BallKingGuessReceiver extends BroadcastReceiver {
  final BallKingFragment fragment;

  BallKingGuessReceiver(BallKingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action=intent.getAction();

      if ("com.bst.new.guess".equals(action)) {
          fragment.mContentPager.setCurrentItem(2);
          // The reload is skipped when that fragment has not been created yet.
          if (fragment.newGuessFragment != null)
              fragment.newGuessFragment.loadData();
      }
  }
}
