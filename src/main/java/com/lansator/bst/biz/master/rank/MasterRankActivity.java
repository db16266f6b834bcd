/*
 * Shows the ranking screen: a two-tab title strip picks the rank type and two text buttons pick
 * the rank kind, and each change swaps in a RankListFragment built for that pair. rankType and
 * rankKind are the shared state; onPageSelected and onViewClicked update them and then call
 * refreshRankView. refreshRankView relabels the header and hands both values to FragmentSwitcher
 * as fragment arguments. onCreate creates the switcher before selectProfitTab runs, so any
 * refreshRankView reached from that tab selection finds the switcher set.
 */
package com.lansator.bst.biz.master.rank;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.PagerTitleStrip;

/**
 * Describe:达人排行榜 {@link MasterRankActivity}
 */
public class MasterRankActivity extends BaseActivity implements PagerTitleStrip.OnPageSelectListener {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.profit_tv)
    TextView mProfitTv;
    @BindView(R.id.pop_tv)
    TextView mPopTv;
    @BindView(R.id.title_strip)
    PagerTitleStrip mTapStrip;
    @BindView(R.id.rank_name_tv)
    TextView mRankNameTv;
    @BindView(R.id.container_fl)
    FrameLayout mContainerFl;
    /**
     * TYPE values are sent under KEY_TYPE; onPageSelected maps TAB_LIVE to "1" and TAB_CONTEST to
     * "2".
     */
    private static final String TYPE_PROFIT_START = "1";
    private static final String TYPE_POP_START = "2";
    /**
     * KIND values are sent under KEY_KIND and also choose the header labels in refreshRankView.
     */
    private static final String KIND_WEEK_PROFIT = "1";
    private static final String KIND_WEEK_WIN = "2";
    private static final String KIND_WEEK_HUMAN = "3";

    private String rankType = TYPE_PROFIT_START;
    /**
     * Starts empty and is set by selectProfitTab during onCreate.
     */
    private String rankKind = "";
    private FragmentSwitcher switcher;
    /**
     * 临场
     */
    private static final int TAB_LIVE = 0;
    /**
     * 竞彩
     */
    private static final int TAB_CONTEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_rank);
        ButterKnife.bind(this);

        new ToolbarHelper(this, mToolBar, true).setTitle("达人排行榜");

        /*
          排行页签
         */
        String[] titleArr = {"临场", "竞彩"};
        mTapStrip.setTitles(titleArr);
        mTapStrip.setOnPageSelectListener(this);
        mTapStrip.setCanCancelState(false);
        switcher = new FragmentSwitcher(this, getSupportFragmentManager(), R.id.container_fl);

        selectProfitTab();
    }

    @OnClick({R.id.profit_tv, R.id.pop_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.profit_tv) {
            // Tapping the button that is already selected returns early, so nothing is relabelled
            // or reloaded.
            if (view.isSelected()) {
                return;
            }
            mProfitTv.setSelected(true);
            mPopTv.setSelected(false);
            // The profit button's kind depends on the current tab: on the live tab (type "1") it
            // is KIND_WEEK_PROFIT, and on the contest tab it is KIND_WEEK_HUMAN.
            if (TextUtils.equals(rankType, TYPE_PROFIT_START)) {
                rankKind = KIND_WEEK_PROFIT;
            } else {
                rankKind = KIND_WEEK_HUMAN;
            }
            refreshRankView();
        } else if (id == R.id.pop_tv) {
            if (view.isSelected()) {
                return;
            }
            mProfitTv.setSelected(false);
            mPopTv.setSelected(true);
            // The pop button always gives KIND_WEEK_WIN, whatever the tab.
            rankKind = KIND_WEEK_WIN;
            refreshRankView();
        }
    }

    /**
     * Marks the profit button selected and presets KIND_WEEK_HUMAN before moving to tab 0; if
     * onPageSelected(0) follows with the profit button selected, it replaces the kind with
     * KIND_WEEK_PROFIT.
     */
    private void selectProfitTab() {
        mProfitTv.setSelected(true);
        rankKind = KIND_WEEK_HUMAN;
        mTapStrip.setCurrentTab(0);
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case TAB_LIVE:
                rankType = TYPE_PROFIT_START;
                // Only the profit button's kind follows the tab; while the pop button is selected,
                // rankKind stays KIND_WEEK_WIN across tab changes. Example: moving to the contest
                // tab with profit selected gives type "2" and kind "3".
                if (mProfitTv.isSelected()) {
                    rankKind = KIND_WEEK_PROFIT;
                }
                break;
            case TAB_CONTEST:
                rankType = TYPE_POP_START;
                if (mProfitTv.isSelected()) {
                    rankKind = KIND_WEEK_HUMAN;
                }
                break;
            default:
                break;
        }
        // Runs for every position; an unknown position keeps the old type and kind but still
        // reloads.
        refreshRankView();
    }

    /**
     * 刷新列表
     */
    private void refreshRankView() {
        // tabIndex only translates rankKind into a label set; an unrecognised kind such as the
        // initial "" leaves it at -1, and the labels stay unchanged.
        int tabIndex = -1;
        switch (rankKind) {
            case KIND_WEEK_PROFIT:
                tabIndex = 1;
                break;
            case KIND_WEEK_WIN:
                tabIndex = 0;
                break;
            case KIND_WEEK_HUMAN:
                tabIndex = 2;
                break;
            default:
                break;
        }
        switch (tabIndex) {
            case 1:
                mRankNameTv.setText("周胜率");
                mProfitTv.setText("周胜率榜");
                break;
            case 0:
                // For the pop kind only the header text changes; mProfitTv keeps the text of the
                // last profit kind shown.
                mRankNameTv.setText("周人气");
                break;
            case 2:
                mRankNameTv.setText("周盈利率");
                mProfitTv.setText("周盈利率榜");
                break;
            default:
                break;
        }
        Bundle args = new Bundle();
        // rankType only ever holds one of the TYPE constants, so String.valueOf passes it through
        // unchanged.
        args.putString(RankListFragment.KEY_TYPE, String.valueOf(rankType));
        args.putString(RankListFragment.KEY_KIND, rankKind);

        // The tag joins the class name, type and kind, so each pair gets its own tag; for example,
        // the live tab with KIND_WEEK_PROFIT ends in "11".
        String tag = RankListFragment.class.getName() + rankType + rankKind;
        switcher.replaceFragment(RankListFragment.class, tag, args);
    }
}
