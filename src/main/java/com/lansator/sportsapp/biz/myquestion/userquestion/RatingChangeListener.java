/*
 * Copies each rating-bar change into the fragment's starCount, truncating the float, so a rating
 * of 3.5 is stored as 3.
 */
package com.lansator.sportsapp.biz.myquestion.userquestion;

import android.widget.RatingBar;

/**
 * ratingBar滑动监听
 */
class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final UserQuestionFM fragment;

    RatingChangeListener(UserQuestionFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        fragment.starCount = (int) rating;
    }
}
