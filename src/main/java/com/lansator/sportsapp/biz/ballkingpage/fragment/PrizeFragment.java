/*
 * Hosts a ViewPager of up to three tabs: a mall web page, a ranking list and a red packet pool,
 * with a sliding indicator under the tab labels. onActivityCreated sizes the indicator to one
 * tab's width and fills the pager. Page scroll offsets then move the indicator layout, and clicks
 * on the three tab labels jump to pages 0, 1 and 2.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.RedPkgPoolFragment;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Description : 领奖页面
 */
public class PrizeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.game_bk_tab_indicator_view)
    View mIndicatorView;
    @BindView(R.id.prize_tab_indicator_layout)
    LinearLayout mIndicatorLayout;

    /**
     * One tab's pixel width, set by setupIndicator and reused on every scroll callback.
     */
    private int tabWidth;


    /**
     * Wraps the URL-encoded mall exchange page, plus the app's login parameters, as the url
     * parameter of a login page. Returns an empty string if UTF-8 encoding is unsupported.
     */
    private String buildMallUrl() {
        String mallUrl = "";
        try {
            String url = URLEncoder.encode("https://mall.example/v.html#!/integralExchange" + LoginChecker.getLoginParams(getActivity()), "utf-8");
            mallUrl = "https://mall.example/app/login.aspx?url=" + url;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mallUrl;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_prize, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewPager();
    }

    private void setupViewPager() {
        // Runs first so tabWidth is set before any page scroll callback uses it.
        setupIndicator();

        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        String mallUrl = buildMallUrl();
        // An empty mall URL leaves out the mall tab, so the pager then holds two pages.
        if (!TextUtils.isEmpty(mallUrl)) {
            adapter.addFragment(WebViewFragment.newInstance(mallUrl), "商城");
        }
        adapter.addFragment(new RankingListFragment(), "排行榜");
        adapter.addFragment(RedPkgPoolFragment.newInstance(true), "红包池");
        mViewpager.setAdapter(adapter);
        // Keeps every page alive, so none is recreated while swiping.
        mViewpager.setOffscreenPageLimit(adapter.getCount());
        mViewpager.addOnPageChangeListener(this);
    }

    private void setupIndicator() {
        // Subtracts three 1 dp gaps before splitting the width in three; for a 1080 px screen at 3
        // px per dp, (1080 - 9) / 3 gives 357 px with integer division.
        tabWidth = (ScreenUtil.getScreenWidth(getActivity()) - AbViewUtil.dip2px(getActivity(), 1) * 3) / 3;
        ViewGroup.LayoutParams layoutParams = mIndicatorView.getLayoutParams();
        layoutParams.width = tabWidth;
        mIndicatorView.setLayoutParams(layoutParams);
    }

    /**
     * Each label maps to a fixed page index.
     */
    @OnClick({R.id.prize_mall, R.id.prize_rank, R.id.red_package_pool})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.prize_mall:
                mViewpager.setCurrentItem(0);
                break;
            case R.id.prize_rank:
                mViewpager.setCurrentItem(1);
                break;
            case R.id.red_package_pool:
                mViewpager.setCurrentItem(2);
                break;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position plus offset gives a fractional tab index; at position 1 with offset 0.5 and
        // tabWidth 357 at 3 px per dp, 1.5 * (357 + 3) = 540, and scrollTo(-540) shifts the
        // indicator 540 px to the right.
        float fraction = position + positionOffset;
        mIndicatorLayout.scrollTo(-(int) (fraction * (tabWidth + AbViewUtil.dip2px(getActivity(), 1))), mIndicatorView.getScrollY());
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
