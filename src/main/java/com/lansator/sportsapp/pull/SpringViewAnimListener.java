/*
 * Passes the end of an animation on to onAnimEnd of the SpringView it was built with. Start and
 * repeat events are ignored.
 */
package com.lansator.sportsapp.pull;

import android.view.animation.Animation;

/*
 * Animation listener for SpringView
 */

class SpringViewAnimListener implements Animation.AnimationListener {

	final SpringView springView;

	SpringViewAnimListener(SpringView springView) {
		this.springView = springView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		springView.onAnimEnd();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
}
