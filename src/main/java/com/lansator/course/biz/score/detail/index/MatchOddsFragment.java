/*
 * Hosts the three odds markets, "an", "ep" and "ou", as tabs and swaps a MatchLotteryFragment for
 * the chosen one into the container through a FragmentSwitcher. The arguments from newInstance
 * carry the match id and the starting market, and onLazyLoad opens that market. Each tab click
 * goes through selectLottery, which skips a repeated choice, highlights one tab, and hands the
 * switcher a tag and arguments for the child.
 */
package com.lansator.course.biz.score.detail.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;

public class MatchOddsFragment extends BaseFragment {
    @BindView(R.id.match_odds_ou_tv)
    TextView mOuTv;
    @BindView(R.id.match_odds_an_tv)
    TextView mAnTv;
    @BindView(R.id.match_odds_ep_tv)
    TextView mEpTv;
    private FragmentSwitcher switcher;
    private String matchId;
    private String lotteryType;
    /**
     * Starts empty so the first selectLottery call goes ahead.
     */
    private String currentLottery = "";

    public static MatchOddsFragment newInstance(String matchId, String lotteryType) {
        MatchOddsFragment matchOddsFragment = new MatchOddsFragment();
        Bundle bundle = new Bundle();
        // These same keys are read by this fragment's onCreate and by MatchLotteryFragment.
        bundle.putString("params_match_id", matchId);
        bundle.putString("params_lottery", lotteryType);
        matchOddsFragment.setArguments(bundle);

        return matchOddsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.match_odds_container_layout);
        matchId = getArguments().getString("params_match_id", "0");
        lotteryType = getArguments().getString("params_lottery", "an");
        // A null or empty market also falls back to "an".
        if (TextUtils.isEmpty(lotteryType)) {
            lotteryType = "an";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_odds, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        selectLottery(lotteryType);
    }

    @OnClick({R.id.match_odds_an_tv, R.id.match_odds_ep_tv, R.id.match_odds_ou_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            //亚盘
            case R.id.match_odds_an_tv:
                selectLottery("an");
                break;
            //欧赔
            case R.id.match_odds_ep_tv:
                selectLottery("ep");
                break;
            //大小球
            case R.id.match_odds_ou_tv:
                selectLottery("ou");
                break;
        }
    }

    private void selectLottery(String lottery) {
        // Selecting the market already shown returns before any fragment work.
        if (TextUtils.equals(currentLottery, lottery)) {
            return;
        }
        mAnTv.setSelected(false);
        mEpTv.setSelected(false);
        mOuTv.setSelected(false);
        // An unknown string leaves every tab unhighlighted but still switches.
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
        // The tag includes the market, so each market gets its own child tag, for example the
        // class name followed by "ep".
        String tag = MatchLotteryFragment.class.getName() + lottery;
        Bundle bundle = new Bundle();
        bundle.putString("params_lottery", lottery);
        // The child reads the market and match id from these arguments and uses its own defaults
        // if they are missing.
        bundle.putString("params_match_id", matchId);
        switcher.replaceFragment(MatchLotteryFragment.class, tag, bundle);
    }
}
