/*
 * Shows a two-page pager under a tab strip, with both child fragments built once in onCreate and
 * served by the inner adapter. The titles array sets the page count and the tab labels. EventBus
 * registration happens when the view is created and ends in onDestroy. Each SwitchPageAction, and
 * one direct call once the pager is set up, asks EventRouter to dispatch a switch for this class
 * through DkTabSwitchListener, which ends in setCurrentPage. Page changes are logged by
 * DkTabPageListener, which reads the same titles.
 */
package com.lansator.bst.biz.dk;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.dkOnline.DkOnlineFragment;
import com.lansator.bst.biz.message.dk.MessageDkGroupFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.BasePagerAdapter;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DkTabFragment extends BaseFragment {

    @BindView(R.id.pager_strip)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * The length of this array is the page count, and DkTabPageListener indexes it by position, so
     * it must keep the same size as fragments.
     */
    String[] titles = new String[]{"大咖聊天室", "好波自由讲"};
    private List<Fragment> fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same two instances are handed out by getItem for the life of this fragment.
        fragments = new ArrayList<>();
        fragments.add(MessageDkGroupFragment.newInstance(false));
        fragments.add(new DkOnlineFragment());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView can run again while the fragment lives, so the check keeps it from
        // registering twice; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.fragment_dk_tab, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // The argument is ignored by the body, so null works. This runs after the adapter is set,
        // so setCurrentPage's checks can pass.
        onSwitchPage(null);
        initPageListener();
    }

    private void initPageListener() {
        viewPager.addOnPageChangeListener(new DkTabPageListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action) {
        EventRouter.getInstance().dispatchSwitch(DkTabFragment.class, new DkTabSwitchListener(this));
    }

    final void setCurrentPage(int page){
        // Out-of-range requests are dropped, e.g. with two tabs page 2 or -1 leaves the pager as
        // it is, as does a call before the view or adapter exists.
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0 && page >= 0 && page < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(page);
        }
    }

    /**
     * getCount uses titles while getItem indexes fragments, so a size mismatch between them would
     * break paging.
     */
    private class TabPagerAdapter extends BasePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
