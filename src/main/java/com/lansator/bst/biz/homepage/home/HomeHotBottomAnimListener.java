/*
 * Moves the fragment's bottomLl up in step with a ValueAnimator.
 */
package com.lansator.bst.biz.homepage.home;

import android.animation.ValueAnimator;

class HomeHotBottomAnimListener implements ValueAnimator.AnimatorUpdateListener {
  final HomeHotFragment fragment;

  HomeHotBottomAnimListener(HomeHotFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    int height = (int) animation.getAnimatedValue();
    // The animator must produce Integer values or the cast above fails; a value of 120 gives
    // translationY -120, lifting the view 120 px.
    fragment.bottomLl.setTranslationY(-height);
  }
}
