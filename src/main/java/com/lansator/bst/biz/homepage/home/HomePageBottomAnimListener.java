/*
 * Moves the fragment's bottomLl up in step with a ValueAnimator.
 */
package com.lansator.bst.biz.homepage.home;

import android.animation.ValueAnimator;

class HomePageBottomAnimListener implements ValueAnimator.AnimatorUpdateListener {
  final HomePageFragment fragment;

  HomePageBottomAnimListener(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    int height = (int) animation.getAnimatedValue();
    // The animator must produce Integer values or the cast above fails; a value of 80 gives
    // translationY -80, lifting the view 80 px.
    fragment.bottomLl.setTranslationY(-height);
  }
}
