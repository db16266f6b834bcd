/*
 * Debounced click listener created by the activity's view binding; doClick hands the clicked view
 * to RecommendProductActivity.onClick. ButterKnife's base class drops further clicks until its
 * posted reset runs.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendProductButtonListener extends DebouncingOnClickListener {

    final RecommendProductActivity_ViewBinding binding;
    final RecommendProductActivity activity;

    RecommendProductButtonListener(
            RecommendProductActivity_ViewBinding recommendproductactivity_viewbinding,
            RecommendProductActivity recommendproductactivity) {
        binding = recommendproductactivity_viewbinding;
        activity = recommendproductactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
