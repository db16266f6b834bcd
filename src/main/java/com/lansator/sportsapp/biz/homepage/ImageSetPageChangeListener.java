package com.lansator.sportsapp.biz.homepage;

import android.support.v4.view.ViewPager;

/**
 * Swiping the photo set shows the picture's place in the set as the title, e.g. "2/5".
 */
class ImageSetPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final NewsImageSetActivity activity;

    ImageSetPageChangeListener(NewsImageSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (activity.imageSets != null) {
            activity.setTitle((position + 1) + "/" + activity.imageSets.size());
        }
    }
}
