/*
 * Score page variant that reports score type 2 and default type 4 to ScoreBaseFragment; view
 * creation is left entirely to the base class, so only these two values set it apart.
 */
package com.lansator.sportsapp.biz.homepage.score.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.biz.homepage.score.ScoreBaseFragment;

public class ScoreFragmentType2 extends ScoreBaseFragment {

    @Override
    public int getDefaultType() {
        return 4;
    }

    @Override
    public int getScoreType() {
        return 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
