/*
 * Hides the activity's cover layout only once its animation ends, so the overlay stays visible for
 * the whole animation; repeat and start events are ignored.
 */
package com.lansator.sportsapp.biz;

import android.view.View;
import android.view.animation.Animation;

class HideViewAnimationListener implements Animation.AnimationListener {
        private AbstractActivity activity;

        HideViewAnimationListener(AbstractActivity activity) {
            this.activity = activity;
        }

        public void onAnimationEnd(Animation animation) {
            //动画完成后，将覆盖层设置隐藏
            activity.coverLayout.setVisibility(View.GONE);
        }

        public void onAnimationRepeat(Animation animation) {

        }

        public void onAnimationStart(Animation animation) {

        }

    }
