/*
 * Builds a tabbed pager from the "TABDATA" argument. It creates one BaseBstListFM per tab entry,
 * gives each the parent's product type plus the tab's type and name, and adds them all to a
 * FragmentTabAdapter on the CustomViewPager. The TabLayout is then tied to the pager and set to
 * fixed or scrollable mode depending on its measured width. loadTabs runs from both onLazyLoad and
 * onActivityCreated.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.bstpage.guessingbst.BaseBstListFM;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.TabsModel;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

import java.util.List;

/**
 * 竞猜bst
 */
public class GuessingFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpage)
    CustomViewPager viewpage;

    private TabsModel.DataEntity tabData;
    /**
     * Matches the literal key that BasketballNewFM reads its tab data from.
     */
    public static final String TAB_DATA_KEY = "TABDATA";

    private void loadTabs() {
        tabData = (TabsModel.DataEntity) getArguments().getSerializable(TAB_DATA_KEY);
        if (tabData == null) return;

        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        int producttype = tabData.getType();
        List<TabsModel.DataEntity.TabListEntity> list = tabData.getTabList();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BaseBstListFM fm = new BaseBstListFM();
                Bundle bundle = new Bundle();
                bundle.putInt("producttype", producttype);
                bundle.putInt("tabtype", list.get(i).getTabType());
                bundle.putString("name", list.get(i).getName());
                fm.setArguments(bundle);
                adapter.addFragment(fm, list.get(i).getName());
            }
        }
        viewpage.setAdapter(adapter);
        // Keeping as many offscreen pages as there are tabs means each tab's fragment stays alive
        // once created, instead of being destroyed when the user scrolls away.
        viewpage.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpage);

        // The bar is measured before the mode is chosen. For example, tabs measuring 600 px on a
        // 1080 px screen fit, so they are fixed and spread across the width; a bar at or beyond
        // the screen width scrolls.
        AbViewUtil.measureView(tablayout);
        int i = tablayout.getMeasuredWidth();
        if (i < MyApplication.screenWidth) {
            tablayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadTabs();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_hint, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

}
