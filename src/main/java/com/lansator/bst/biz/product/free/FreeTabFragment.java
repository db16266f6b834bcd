/*
 * Hosts two ProductFreeFragment pages, created with types "1" and "2", in a ViewPager linked to a
 * tab strip. onCreateView only inflates the layout and finds the two views. The pager is filled
 * later in onLazyLoad, which therefore relies on onCreateView having run first. The child fragment
 * manager is used, so the pages are attached to this fragment rather than to the activity.
 */
package com.lansator.bst.biz.product.free;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class FreeTabFragment extends BaseFragment {

    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // A new adapter is built each time onLazyLoad runs, and both tabs get empty titles.
        FragmentTabAdapter tabAdapter = new StatelessFragmentAdapter(getChildFragmentManager());

        Fragment scheme1 = ProductFreeFragment.newInstance("1");
        Fragment scheme2 = ProductFreeFragment.newInstance("2");

        tabAdapter.addFragment(scheme1, "");
        tabAdapter.addFragment(scheme2, "");

        viewPager.setAdapter(tabAdapter);
        tabStrip.setViewPager(viewPager);

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product_cut, container, false);
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.tab_strip);
        viewPager = (ViewPager) rootView.findViewById(R.id.content_vp);

        return rootView;
    }
}
