/*
 * Click handler for the results fragment's date label that opens the date picker dialog by calling
 * showDatePicker on the fragment it was built with.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;

class DatePickClickListener implements android.view.View.OnClickListener {
    final MatchResultsFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.showDatePicker();
    }

    DatePickClickListener(MatchResultsFragment matchresultsfragment) {
        fragment = matchresultsfragment;
    }
}
