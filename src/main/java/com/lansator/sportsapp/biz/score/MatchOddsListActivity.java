/*
 * Screen with three play-type tabs ("ep", "an", "ou") above a container that holds a
 * CompanyListFragment for the chosen type. Callers start it with newIntent, passing the match id
 * and the first play type. onCreate reads both and calls switchLottery, which marks the tab and
 * replaces the container's fragment, passing both values in its arguments. Taps on the tabs reach
 * onClick through the generated binding.
 */
package com.lansator.sportsapp.biz.score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;

public class MatchOddsListActivity extends AbstractActivity {
    @BindView(R.id.odds_list_ep_tv)
    TextView mEpTv;
    @BindView(R.id.odds_list_an_tv)
    TextView mAnTv;
    @BindView(R.id.odds_list_ou_tv)
    TextView mOuTv;
    private String lotteryType;
    private String matchId;
    private FragmentSwitcher fragmentSwitcher;

    /**
     * These extra keys are read back in onCreate and passed on unchanged as CompanyListFragment
     * arguments.
     */
    public static Intent newIntent(Context context, String matchId, String lotteryType) {
        Intent intent = new Intent(context, MatchOddsListActivity.class);
        intent.putExtra("params_match_id", matchId);
        intent.putExtra("params_lottery", lotteryType);
        return intent;
    }

    private void switchLottery(String type) {
        // Tapping the current tab returns here, so its fragment is not replaced. If both values
        // are null, for example no play-type extra on the first call, it also returns.
        if (TextUtils.equals(lotteryType, type))
            return;
        // All tabs are cleared first, so for a known type exactly one ends up selected.
        mAnTv.setSelected(false);
        mEpTv.setSelected(false);
        mOuTv.setSelected(false);

        switch (type) {
            case "ep":
                mEpTv.setSelected(true);
                break;
            case "an":
                mAnTv.setSelected(true);
                break;
            case "ou":
                mOuTv.setSelected(true);
                break;
        }

        this.lotteryType = type;
        // One tag per play type, for example the class name + "an".
        String tag = CompanyListFragment.class.getName() + lotteryType;
        Bundle args = new Bundle();
        args.putString("params_lottery", lotteryType);
        args.putString("params_match_id", matchId);
        fragmentSwitcher.replaceFragment(CompanyListFragment.class, tag, args);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odds_list);
        ButterKnife.bind(this);

        setStatusBarVisible(false);
        setTitle("指数详情");

        // Must exist before switchLottery runs below.
        fragmentSwitcher = new FragmentSwitcher(this, getSupportFragmentManager(), R.id.odds_list_container_layout);

        // Read before switchLottery, because the fragment arguments carry it.
        matchId = getIntent().getStringExtra("params_match_id");
        switchLottery(getIntent().getStringExtra("params_lottery"));
    }
}
