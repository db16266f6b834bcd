/*
 * Turns a tapped DayHotSpot into a launch of RecommendProductActivity, passing the day label and
 * the product ids as intent extras.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.content.Intent;

import com.lansator.sportsapp.adapter.WeekHotSpotAdapter;
import com.lansator.sportsapp.biz.bstpage.RecommendProductActivity;
import com.lansator.sportsapp.model.financial.DayHotSpot;

/**
 * 跳转页面
 */
class WeekHotSpotItemClickListener implements WeekHotSpotAdapter.OnSpotClickListener {

    final WeekHotSpotActivity activity;

    WeekHotSpotItemClickListener(WeekHotSpotActivity weekHotSpotActivity) {
        activity = weekHotSpotActivity;
    }

    /**
     * Receivers read the extras under the keys "title" and "product_ids"; the intent is started
     * from the activity itself, so the new screen opens in that activity's task.
     */
    @Override
    public void onSpotClick(DayHotSpot dayHotSpot) {
        Intent intent = new Intent(activity.getApplicationContext(),
                RecommendProductActivity.class);
        intent.putExtra("title", dayHotSpot.getDayOfWeek());
        intent.putExtra("product_ids", dayHotSpot.getProductIds());
        activity.startActivity(intent);
    }
}
