/*
 * Two-tab pager: a title strip above a ViewPager that holds UserPromotionProductFragment and
 * AttentionProductFragment. ButterKnife binds the views in onCreateView. onActivityCreated reads
 * the page-type flag, then sets up the strip and the pager adapter. A tab chosen on the strip
 * moves the pager, and pager page changes go to a TabPageChangeListener built with this fragment.
 */
package com.lansator.bst.biz.product.attention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.attention.product.AttentionProductFragment;
import com.lansator.bst.biz.product.attention.promotion.UserPromotionProductFragment;
import com.lansator.course.R;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshHandler;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

public class UserActionProductFragment extends BaseFragment implements View.OnClickListener, RefreshHandler, PagerTitleStrip.OnPageSelectListener {

    @BindArray(R.array.user_attention_title)
    String[] tabTitles;

    //页面类型标识
    public static String PAGE_TYPE_KEY = "pageType";
    MatchScoresItem detailItem;
    int currentIndex;
    MatchScoresItem scoresItem;
    boolean isAttentionPage = false;
    RefreshLayout refreshLayout;

    @BindView(2131430586)
    PagerTitleStrip pagerTitle;
    @BindView(2131432835)
    ViewPager viewpage;

    FragmentTabAdapter pagerAdapter;

    /**
     * Stores the flag under PAGE_TYPE_KEY so that onActivityCreated can read it back after the
     * fragment is created.
     */
    public static UserActionProductFragment newInstance(boolean isAttentionPage) {
        Bundle args = new Bundle();
        args.putBoolean(PAGE_TYPE_KEY, isAttentionPage);
        UserActionProductFragment fragment = new UserActionProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.lansator.bstapplib.R.layout.fragment_useraction, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, isAttentionPage keeps its default of false.
        if (getArguments() != null) {
            isAttentionPage = getArguments().getBoolean(PAGE_TYPE_KEY);
        }

        //不能取消tab
        pagerTitle.setCanCancelState(false);

        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(this);
        // The strip width scales with the number of titles at a quarter of the screen each. For
        // example, 2 titles on a 1080 px screen give 540 px.
        pagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(getContext()) * tabTitles.length / 4;
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new UserPromotionProductFragment(), "完场");
        pagerAdapter.addFragment(new AttentionProductFragment(), "即时");
        viewpage.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps both child fragments alive while the user switches
        // tabs.
        viewpage.setOffscreenPageLimit(pagerAdapter.getCount());
        viewpage.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only stores the layout it is given; no reload is started here.
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onPageSelected(int position) {
        // Moves the pager to the tab chosen on the strip.
        viewpage.setCurrentItem(position);
    }
}
