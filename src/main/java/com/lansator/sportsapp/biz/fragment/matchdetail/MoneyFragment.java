/*
 * Hosts the income and withdrawal lists as two tabs. onCreateView inflates the layout, and
 * initTabs puts an IncomeTabFragment and a WithdrawTabFragment in a ViewPager linked to a
 * TabLayout, using the child fragment manager. It also reports its page start and end to the
 * analytics agent under the TAG name in onResume and onPause.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import com.umeng.analytics.MobclickAgent;

/**
 * 收入清单与提现记录
 */
public class MoneyFragment extends BaseFragment {
    private static final String TAG = "MoneyFM";

    private View rootView;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private IncomeTabFragment incomeTab;
    private WithdrawTabFragment withdrawTab;


    private void initTabs() {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tablayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpage);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        incomeTab = new IncomeTabFragment();
        withdrawTab = new WithdrawTabFragment();

        // Tab order follows the addFragment calls, income first and withdrawals second.
        adapter.addFragment(incomeTab, "收入清单");
        adapter.addFragment(withdrawTab, "提现记录");

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public static Handler handler;

    /**
     * Reloads only the withdrawal tab. withdrawTab is set in initTabs, so this must not be called
     * before onCreateView has run.
     */
    public void refresh() {
        withdrawTab.refreshList();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_hint, container, false);
        initTabs();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        //统计
        MobclickAgent.onPageStart(TAG);
    }

    public MoneyFragment() {
    }
}
