/*
 * Hosts a four-page ViewPager of guessing tabs with a sliding indicator strip and a badge dot on
 * the second tab. After the view is bound, onActivityCreated registers with EventBus and builds
 * the pager. Building it also sends a request whose listener toggles the badge, registers two
 * local broadcast receivers that jump to pages 1 and 2, and hooks an EventRouter listener that
 * calls selectPage. Tab taps, page scrolls and loadData all go through mViewPager and
 * pagerAdapter, so they assume initViewPager has already run.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbRequestParams;
import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.raceQuiztab.MatchGuessFragment;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment.BKRecommendFragment;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameBkFragment extends ExpertBaseFragment implements ViewPager.OnPageChangeListener, ExpertBaseFragment.ActionListener {

    @BindView(R.id.game_bk_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.game_bk_tab_indicator_view)
    View mIndicatorView;
    @BindView(R.id.game_bk_tab_indicator_layout)
    LinearLayout mIndicatorLayout;
    @BindView(R.id.game_bk_tab_point_view)
    View mPointView;
    /**
     * Width in pixels of one tab slot, set by adjustIndicatorWidth and reused in onPageScrolled to
     * turn a page offset into a scroll distance.
     */
    private int indicatorWidth;

    /**
     * These indexes must match the order in which fragments are added in initViewPager; reordering
     * either side sends taps and broadcasts to the wrong page.
     */
    private static final int TAB_MATCH_GUESS = 0;
    private static final int TAB_NEW_GUESS = 1;
    private static final int TAB_GROUNDER = 2;
    private static final int TAB_LIST = 3;

    public static final String NEW_GUESS_ACTION = "com.bst.new.guess";

    /**
     * Created along with the fragment but registered only in initViewPager and unregistered in
     * onDestroyView.
     */
    private BroadcastReceiver guessReceiver = new NewGuessReceiver(this);
    private BroadcastReceiver realTimeReceiver = new PageTwoReceiver(this);
    StatelessFragmentAdapter pagerAdapter;

    /**
     * Kept separately so that NewGuessReceiver can reload this page directly.
     */
    NewGuessFragment newGuessFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_game_bk, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guarded because onActivityCreated can run again for the same instance before onDestroy,
        // the only place that unregisters, has been called.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewPager();
    }

    private void initViewPager() {
        // Runs first so the indicator already has its width before the pager can report any
        // scroll.
        adjustIndicatorWidth();
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        newGuessFragment = new NewGuessFragment();
        ExpertBaseFragment fragment = new MatchGuessFragment();
        fragment.setListener(this);
        pagerAdapter.addFragment(fragment,"赛事竞猜");
        newGuessFragment.setListener(this);
        pagerAdapter.addFragment(newGuessFragment,"最新竞猜");
        fragment = new BallPromotionFragement();
        fragment.setListener(this);
        pagerAdapter.addFragment(fragment,"滚球竞猜");
        fragment = new BKRecommendFragment();
        fragment.setListener(this);
        pagerAdapter.addFragment(fragment,"红人榜");
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so all four pages stay alive and are not rebuilt when
        // switching tabs.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        loadNewGuessUrl();
        mViewPager.addOnPageChangeListener(this);
        registerReceivers();

        // Called directly with null only to register the page-switch listener with EventRouter;
        // the argument is never read.
        onSwitchPage(null);
    }

    private void registerReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(NEW_GUESS_ACTION);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(guessReceiver, filter);
        filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("RealTimeGuessActivityBroadcast");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(realTimeReceiver, filter);
    }

    private void loadNewGuessUrl() {
        // Sends the stored refresh time as the time parameter; PointStatusResponseListener shows
        // or hides mPointView based on the reply.
        String time = AppPreferences.getNewGuessRefreshTime(getActivity());
        AbRequestParams params = new AbRequestParams();
        params.put("time",time);
        String url = ApiUrls.checkNewJcUrl;
        AppLog.logInfo("aaa","球王争霸-最新竞猜是否有新的url:" + url);
        httpUtil.get(url, params, new PointStatusResponseListener(this));
    }

    private void adjustIndicatorWidth() {
        // Four equal slots separated by three 1dp gaps: on a 1080px screen where 1dp is 3px, (1080
        // - 3*3) / 4 = 267 after integer division.
        indicatorWidth = (ScreenUtil.getScreenWidth(getActivity()) - AbViewUtil.dip2px(getActivity(), 1f) * 3) / 4;
        ViewGroup.LayoutParams layoutParams = mIndicatorView.getLayoutParams();
        layoutParams.width = indicatorWidth;
        mIndicatorView.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.game_bk_tab_match_guess_tv, R.id.game_bk_tab_list_tv, R.id.game_bk_tab_new_guess_Layout, R.id.game_bk_tab_grounder_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_bk_tab_match_guess_tv:
                mViewPager.setCurrentItem(TAB_MATCH_GUESS);
                break;
            case R.id.game_bk_tab_list_tv:
                mViewPager.setCurrentItem(TAB_LIST);
                break;
            case R.id.game_bk_tab_new_guess_Layout:
                mViewPager.setCurrentItem(TAB_NEW_GUESS);
                break;
            case R.id.game_bk_tab_grounder_tv:
                mViewPager.setCurrentItem(TAB_GROUNDER);
                break;
        }
    }

    @Override
    public void loadData() {
        // Forwards the reload to whichever page is currently showing; pages that are not an
        // ExpertBaseFragment are skipped.
        if (pagerAdapter.getFragments().get(mViewPager.getCurrentItem()) instanceof ExpertBaseFragment) {
            ExpertBaseFragment baseFragment = (ExpertBaseFragment) pagerAdapter.getFragments().get(mViewPager.getCurrentItem());
            baseFragment.loadData();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the single registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerReceivers, which initViewPager calls once for each created view, so
        // each view lifetime adds and removes both receivers once.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(guessReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(realTimeReceiver);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The offset grows by one slot plus one gap per page: at position 1 with offset 0.5, 267px
        // slots and 3px gaps, s = 1.5 * 270 = 405, and scrolling to -405 shifts the indicator
        // right by 405px.
        int s = (int) ((position + positionOffset) * (indicatorWidth + AbViewUtil.dip2px(getActivity(), 1f)));
        mIndicatorLayout.scrollTo(-s, mIndicatorView.getScrollY());
    }

    @Override
    public void onPageSelected(int position) {
        // Index 1 is TAB_NEW_GUESS; opening it hides the new-guess badge.
        if (position == 1) {
            mPointView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onAction() {
        notifyAction();
    }

    public void selectPage(int page) {
        if (mViewPager != null && mViewPager.getAdapter() != null) {
            int count = mViewPager.getAdapter().getCount();
            // Out-of-range pages are ignored, as are calls made before the adapter is set or after
            // unbind has nulled the pager.
            if (page >= 0 && page < count) {
                mViewPager.setCurrentItem(page);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction switchPage) {
        // Each call registers a new listener under GameBkFragment.class, both at setup and on
        // every SwitchPageAction event.
        EventRouter.getInstance().register(GameBkFragment.class, new GameBkPageSwitchListener(this));
    }
}
