/*
 * Contract shared by the popup and the panel: show, hide, a visibility check, a dismiss callback,
 * and a refresh callback for the owner.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

public interface BubbleView {
  void hide();

  void setDismissListener(OnDismissListener dismissListener);

  boolean isShowing();

  interface OnDismissListener {
    void onDismissed();
  }

  interface OnRefreshListener {
    void onRefresh();
  }

  void show();
}
