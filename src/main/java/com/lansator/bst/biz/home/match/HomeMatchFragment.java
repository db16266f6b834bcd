/*
 * A home fragment showing two tabs, match and score, in a ViewPager under a TabLayout, with
 * filter, settings and switch-back buttons above them. Views are bound in onCreateView and unbound
 * in onDestroyView. The pager and its fragments are built only in onLazyLoad, so until then
 * matchTabFragment is null and the filter button does nothing. The fragment also listens on the
 * default EventBus for SwitchPageAction on the main thread and passes each one to EventRouter.
 */
package com.lansator.bst.biz.home.match;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.homemenupage.set.HintActivity;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragment;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页赛事Fragment
 *
 */

public class HomeMatchFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.content_pager)
    ViewPager mContentPager;
    StatelessFragmentAdapter pagerAdapter;

    Unbinder unbinder;

    /**
     * Lets the filter button ask the match tab to show its popup. It is null until onLazyLoad
     * creates it.
     */
    private MatchTabFragment matchTabFragment;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_home_match, container, false);
        unbinder = ButterKnife.bind(this, view);
        // onCreate has already registered this fragment, and EventBus rejects a second
        // registration, so the guard skips it. After onDestroyView has unregistered, a recreated
        // view registers again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches the button listeners. After this, mTabLayout
        // and mContentPager are null until the next onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.filter_btn, R.id.setting_btn, R.id.switch_old_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_btn:
                // Settings opens HintActivity with extra "contextset" set to 1, but only when
                // LoginChecker.checkLogin returns true. Otherwise the click has no effect here.
                if (LoginChecker.checkLogin(getActivity())) {
                    Intent intent = new Intent(getContext(), HintActivity.class);
                    intent.putExtra("contextset", 1);
                    startActivity(intent);
                }
                break;
            case R.id.filter_btn:
                if (null != matchTabFragment) {
                    matchTabFragment.showFilterPopup(view);
                }
                break;
            case R.id.switch_old_tv:
                // Saves the preference first so the restarted HomeActivity reads the old style.
                // Then it finishes the current activity and logs the statistics event.
                AppPreferences.setHomeStyle(getContext(), false);
                getActivity().finish();
                startActivity(new Intent(getActivity(), HomeActivity.class));
                StatisticsManager.logEvent(getActivity(), "10109", "赛事主页列表-切回旧版");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Uses the child fragment manager, because the tab fragments belong to this fragment
        // rather than to the activity.
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        matchTabFragment = new MatchTabFragment();
        pagerAdapter.addFragment(matchTabFragment, "赛事");
        pagerAdapter.addFragment(new ScoreTabFragment(), "比分");
        mContentPager.setAdapter(pagerAdapter);
        mContentPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The offscreen limit equals the page count, here 2, so both tabs stay alive while swiping
        // instead of being destroyed and rebuilt.
        mContentPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mTabLayout.setupWithViewPager(mContentPager);
        mContentPager.addOnPageChangeListener(new MatchPageChangeListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPageAction(SwitchPageAction switchPageAction) {
        // The event's contents are not read. Each SwitchPageAction only makes EventRouter dispatch
        // for this class with a fresh HomeMatchSwitchPageListener.
        EventRouter.getInstance().dispatch(HomeMatchFragment.class, new HomeMatchSwitchPageListener(this));
    }
}
