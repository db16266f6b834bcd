/*
 * On each frame, copies the animator's value into the layout's animatedOffset and then calls
 * applyOffset; the animator must produce Float values.
 */
package com.lansator.sportsapp.widget;

import android.animation.ValueAnimator;

class RefreshAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	
	final RefreshLayout layout;
	
	RefreshAnimatorListener(RefreshLayout layout){
		this.layout = layout;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		layout.animatedOffset = (Float) animation.getAnimatedValue();
		layout.applyOffset();
	}
}
