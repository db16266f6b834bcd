/*
 * Score page variant that reports score type 6 and keeps ScoreBaseFragment's default type; its
 * onCreateView only calls the base version, so the score type is its one difference.
 */
package com.lansator.sportsapp.biz.homepage.score.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.biz.homepage.score.ScoreBaseFragment;

public class ScoreFragmentType6 extends ScoreBaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getScoreType() {
        return 6;
    }
}
