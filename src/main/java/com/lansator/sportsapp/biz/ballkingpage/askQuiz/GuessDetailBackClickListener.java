/*
 * Back button of GuessDetailFragment: it leaves navigation to NavigationHelper.navigate, passing
 * the fragment's host activity.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.view.View;

import com.lansator.sportsapp.core.NavigationHelper;

class GuessDetailBackClickListener implements View.OnClickListener {
    final GuessDetailFragment fragment;

    GuessDetailBackClickListener(GuessDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationHelper.navigate(fragment.getActivity());
    }
}
