/*
 * Keeps a row of page dots in step with a ViewPager, redrawing every dot when a page is selected;
 * the scroll callbacks are left empty.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;

final class PagerIndicatorListener implements ViewPager.OnPageChangeListener {
    final int count;
    final LinearLayout layout;

    PagerIndicatorListener(int count, LinearLayout layout) {
        this.count = count;
        this.layout = layout;
    }

    @Override
    public void onPageSelected(int position) {
        // The layout must hold at least count children, each containing a pager_indicator_iv
        // image; with count 3 and position 1, dot 1 gets the selected shape and dots 0 and 2 get
        // the normal one.
        for (int i = 0; i < count; i++) {
            View boot = layout.getChildAt(i);
            ImageView boot_point_image = (ImageView) boot.findViewById(R.id.pager_indicator_iv);
            if (i == position) {
                boot_point_image.setImageResource(R.drawable.shape_pager_indicator_selected);
            } else {
                boot_point_image.setImageResource(R.drawable.shape_pager_indicator_normal);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
