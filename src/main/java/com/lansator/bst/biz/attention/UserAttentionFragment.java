/*
 * Hosts the attention screen's tabs: a ViewPager of child fragments with a tab strip linked to it.
 * The views are looked up in onViewCreated and filled in onLazyLoad, which relies on them already
 * being set.
 */
package com.lansator.bst.biz.attention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.attention.promotion.UserPromotionProductFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

public class UserAttentionFragment extends BaseFragment {
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity. Tabs appear in the order they are added.
        FragmentTabAdapter adapter = new StatelessFragmentAdapter(getChildFragmentManager());
        adapter.addFragment(new UserPromotionProductFragment(), "产品");
        adapter.addFragment(new AttentionMatchFragment(), "赛事");
        adapter.addFragment(new NewExpertAttentionFragment(), "专家");
        // The fourth tab is added only when a stored IsShowData exists and its isShowKing flag is
        // true. With nothing saved there are three tabs.
        IsShowData data = PreferenceHelper.getInstance(getContext()).getObject(IsShowData.class);
        if (null != data && data.isShowKing()) {
            adapter.addFragment(new MasterAttentionFragment(), "达人");
        }
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        // A limit of 3 keeps up to three pages on each side of the current one alive. That covers
        // every tab whether there are three or four, so switching tabs does not rebuild their
        // lists.
        viewPager.setOffscreenPageLimit(3);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_attention, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.pager_strip);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
    }
}
