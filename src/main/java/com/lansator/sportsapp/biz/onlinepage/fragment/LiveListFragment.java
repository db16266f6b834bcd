/*
 * Hosts three ranking tabs for a given type, with daily, weekly and monthly titles, each backed by
 * a LiveListTimeFragment page. onCreateView only inflates and binds the views. The pager is built
 * later, in onLazyLoad, after type has been read from the arguments. Every page receives the same
 * type plus its own timeType. Each tab header is then replaced with a custom layout.
 */
package com.lansator.sportsapp.biz.onlinepage.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

public class LiveListFragment extends BaseFragment{

    /**
     * Argument keys that this fragment reads and that LiveListTimeFragment also reads back in
     * onPrepareData.
     */
    public static final String TYPE_KEY = "type";
    public static final String TIME_TYPE_KEY = "timeType";
    @BindView(R.id.tablayout)
    TabLayout         tablayout;
    @BindView(R.id.viewpager)
    CustomViewPager   mViewPager;

    /**
     * The order must match the page index and the timeType mapping in initViewPager. The loop and
     * the setupTabView calls assume exactly three titles.
     */
    private String[] tabTitles = new String[]{"日榜","周榜","月榜"};

    /**
     * Read from the arguments in onLazyLoad and passed unchanged to every child page.
     */
    private String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_live_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Swaps the tab's default view for the custom item layout. Only position 0 starts out
     * selected. position indexes tabTitles, so it must be 0 to 2.
     */
    private void setupTabView(final int position, TabLayout.Tab tab){
        View view = View.inflate(getActivity(), R.layout.item_tab_live_time_list, null);
        RelativeLayout rootLayout = (RelativeLayout) view.findViewById(R.id.re_root);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_title_name);
        if(position == 0){
            rootLayout.setSelected(true);
        }
        titleTv.setText(tabTitles[position]);
        tab.setCustomView(view);
    }

    private void initViewPager(){
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager());
        // timeType falls as the tab index rises: index 0 gets "3", index 1 gets "2" and index 2
        // gets "1".
        for (int i = 0; i < 3; i++) {
            LiveListTimeFragment shishiTradeFragment = new LiveListTimeFragment();
            Bundle shishiTradeBundle = new Bundle();
            shishiTradeBundle.putString(TYPE_KEY, type);
            if(i == 0){
                shishiTradeBundle.putString(TIME_TYPE_KEY, "3");
            }else if(i == 2){
                shishiTradeBundle.putString(TIME_TYPE_KEY, "1");
            }else {
                shishiTradeBundle.putString(TIME_TYPE_KEY, "2");
            }
            shishiTradeFragment.setArguments(shishiTradeBundle);
            shishiTradeFragment.setUserVisibleHint(false);
            adapter.addFragment(shishiTradeFragment, tabTitles[i]);
        }
        mViewPager.setAdapter(adapter);
        // A limit of 3 is more than the other two pages, so all three pages stay alive once they
        // have been created.
        mViewPager.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom tab views
        // must be set after this call or they would be lost.
        tablayout.setupWithViewPager(mViewPager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        setupTabView(0, tablayout.getTabAt(0));
        setupTabView(1, tablayout.getTabAt(1));
        setupTabView(2, tablayout.getTabAt(2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        Bundle bundle = getArguments();
        // Requires an arguments Bundle, because a null Bundle throws here. A missing TYPE_KEY
        // gives every page a null type.
        type = bundle.getString(TYPE_KEY);
        initViewPager();
    }
}
