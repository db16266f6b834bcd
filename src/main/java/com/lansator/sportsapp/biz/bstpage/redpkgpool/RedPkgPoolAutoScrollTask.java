package com.lansator.sportsapp.biz.bstpage.redpkgpool;

class RedPkgPoolAutoScrollTask implements Runnable {
  final RedPkgPoolFragment fragment;

  RedPkgPoolAutoScrollTask(RedPkgPoolFragment target) {
    this.fragment = target;
  }

  @Override
  public void run() {
    // Scroll the log list one row further, then repeat after a delay
    fragment.logList.smoothScrollToPositionFromTop(++fragment.logIndex, 0, 400);
    // Reposts itself every 3.5 s with a 400 ms scroll, so it repeats until removed from handler.
    fragment.handler.postDelayed(this, 3500L);
  }
}
