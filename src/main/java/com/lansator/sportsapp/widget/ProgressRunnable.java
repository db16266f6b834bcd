/*
 * Animation tick for ProgressView: every 16 ms it adds step to progress and redraws, until
 * progress reaches targetProgress, possibly passing it by less than one step.
 */
package com.lansator.sportsapp.widget;

class ProgressRunnable implements Runnable {
	
	final ProgressView view;
	
	ProgressRunnable(ProgressView view){
		this.view = view;
	}

    @Override
    public void run() {
        if (view.progress >= view.targetProgress) {
        	view.removeCallbacks(this);
        } else {
            if(view.step == 0){
            	// A zero step becomes one hundredth of maxProgress, so 500 gives 5 per tick.
            	view.step = view.maxProgress/100.0F;
            }
            view.progress += view.step;
            view.invalidate();
            view.postDelayed(this, 16);
        }
    }
}
