/*
 * Hosts the home score screen: it inflates the score layout, binds views, and adds one new
 * ScoreTabFragment to the container view in a single committed fragment transaction.
 */
package com.lansator.course.biz.indexScore;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;

public class HomeScoreActivity extends BaseActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_home_score);
        ButterKnife.bind(this);

        ScoreTabFragment tabFragment = new ScoreTabFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.container_layout,tabFragment).commit();
    }
}
