/*
 * Hosts three tabs of odds lists for one match, switching a CompanyListFragment in a container as
 * the tabs are clicked. onCreate reads the match id and starting lottery type from the intent that
 * newIntent builds, then calls switchLottery; tab clicks route through onClick to the same method.
 * currentLottery remembers the shown type so repeat selections do nothing.
 */
package com.lansator.course.biz.score.detail.index.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.course.base.BaseActivity;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 指数详情
 */
public class MatchOddsListActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.odds_list_ep_tv)
    TextView mEpTv;
    @BindView(R.id.odds_list_an_tv)
    TextView mAnTv;
    @BindView(R.id.odds_list_ou_tv)
    TextView mOuTv;

    private FragmentSwitcher fragmentSwitcher;
    private String currentLottery;

    private String matchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odds_list);
        ButterKnife.bind(this);
        fragmentSwitcher = new FragmentSwitcher(this, getSupportFragmentManager(), R.id.odds_list_container_layout);
        new ToolbarHelper(this, mToolbar, true).setTitle("指数详情");

        // The extra keys match those newIntent writes and those CompanyListFragment reads from its
        // arguments.
        matchId = getIntent().getStringExtra("params_match_id");

        String lottery = getIntent().getStringExtra("params_lottery");
        switchLottery(lottery);
    }

    @OnClick({R.id.odds_list_ep_tv, R.id.odds_list_an_tv, R.id.odds_list_ou_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.odds_list_ep_tv:
                switchLottery("ep");
                break;
            case R.id.odds_list_an_tv:
                switchLottery("an");
                break;
            case R.id.odds_list_ou_tv:
                switchLottery("ou");
                break;
        }
    }

    /**
     * 切换彩种
     */
    private void switchLottery(String lottery) {
        // currentLottery starts null, so a missing params_lottery extra (null) equals it and
        // returns here, leaving the container empty.
        if (TextUtils.equals(currentLottery, lottery)) {
            return;
        }
        // All three tabs are cleared first so only one stays selected; a value other than ep, an
        // or ou leaves none selected but still replaces the fragment.
        mAnTv.setSelected(false);
        mEpTv.setSelected(false);
        mOuTv.setSelected(false);
        switch (lottery) {
            case "an":
                mAnTv.setSelected(true);
                break;
            case "ep":
                mEpTv.setSelected(true);
                break;
            case "ou":
                mOuTv.setSelected(true);
                break;
        }

        currentLottery = lottery;

        // The key differs per type, e.g. lottery an gives the class name followed by an.
        String key = CompanyListFragment.class.getName() + lottery;

        Bundle args = new Bundle();
        args.putString("params_lottery", lottery);
        args.putString("params_match_id", matchId);

        fragmentSwitcher.replaceFragment(CompanyListFragment.class, key, args);
    }


    /**
     * The object argument becomes the starting lottery type.
     */
    public static Intent newIntent(Context context, String matchId, String object) {
        Intent intent = new Intent(context, MatchOddsListActivity.class);
        intent.putExtra("params_match_id", matchId);
        intent.putExtra("params_lottery", object);
        return intent;
    }
}
