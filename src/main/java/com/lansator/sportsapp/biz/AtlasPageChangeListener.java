/*
 * Keeps the atlas title in step with the pager, using the same title and atlasList that
 * AtlasDataResponseListener fills; only page selection is handled.
 */
package com.lansator.sportsapp.biz;

import android.support.v4.view.ViewPager;

class AtlasPageChangeListener implements ViewPager.OnPageChangeListener {
        private AtlasPagerActivity activity;

        AtlasPageChangeListener(AtlasPagerActivity activity){
            this.activity = activity;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // position is zero-based, so selecting position 2 of 5 items shows "title(3/5)".
            activity.setTitle(activity.title + "(" + (position + 1) + "/"
                    + activity.atlasList.size() + ")");
        }
    }
