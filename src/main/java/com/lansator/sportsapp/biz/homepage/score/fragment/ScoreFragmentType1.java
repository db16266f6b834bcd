/*
 * Score page variant that reports score type 1 and default type 0 to ScoreBaseFragment; view
 * creation is left entirely to the base class, so only these two values set it apart.
 */
package com.lansator.sportsapp.biz.homepage.score.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.biz.homepage.score.ScoreBaseFragment;

public class ScoreFragmentType1 extends ScoreBaseFragment {

    @Override
    public int getDefaultType() {
        return 0;
    }

    @Override
    public int getScoreType() {
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }



}
