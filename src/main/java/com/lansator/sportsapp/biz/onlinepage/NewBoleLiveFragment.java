/*
 * Hosts a two-page live section: a pager with a tab strip over an online fragment and an expert
 * video tab, plus a top drop-down menu and a kf view. Pages are created once in onCreate and
 * served by an inner adapter whose count and titles come from the title array. The fragment
 * registers with EventBus when its view is made and unregisters in onDestroy. It registers a
 * FragmentSwitchListener with EventRouter so routed page-switch actions move the pager through
 * switchToPage. Clicks on the kf and menu views reach onClick through the binding's listeners.
 */
package com.lansator.sportsapp.biz.onlinepage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.dkOnline.DkOnlineFragment;
import com.lansator.common.util.StatusBarHelper;
import com.lansator.course.R;
import com.lansator.sportsapp.adapter.BasePagerAdapter;
import com.lansator.sportsapp.biz.homemenupage.pop.HomeMenuPopWin;
import com.lansator.sportsapp.biz.onlinepage.videotab.ExpertPageTabFM;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;
import com.lansator.sportsapp.service.TagHolder;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewBoleLiveFragment extends BaseFragment {

    @BindView(R.id.bole_live_top_menu_iv)
    ImageView topMenuTv;
    @BindArray(R.array.change_handicap_odds_titles)
    String[] titleArray;
    @BindView(R.id.tab_indicator)
    PagerSlidingTabStrip tabIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindColor(R.color.white_timeselect)
    int whiteColor;

    /**
     * Built in onCreate before any view exists, so the adapter gets the same fragment instances
     * each time the view is recreated; index 0 is the online page, index 1 the expert tab.
     */
    private List<Fragment> pages;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pages = new ArrayList<>();
        pages.add(new DkOnlineFragment());
        pages.add(ExpertPageTabFM.newInstance(1, true));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView can run again for the same fragment after its view is destroyed, and
        // EventBus rejects registering the same subscriber twice, so the register call is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View inflate = inflater.inflate(com.lansator.bstapplib.R.layout.fragment_new_bole_live, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        // Unregistering here, not when the view goes away, matches the once-per-instance
        // registration guarded in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarHelper.tintImage(topMenuTv, com.lansator.bstapplib.R.color.white);
        // The child fragment manager is used because the page fragments live inside this fragment.
        BoleLivePagerAdapter adapter = new BoleLivePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabIndicator.setViewPager(viewPager);

        // Calling the subscriber directly with null performs the EventRouter registration at view
        // creation; the action argument is never read.
        onSwitchPage(null);
    }

    /**
     * Also called by EventBus on the main thread whenever a SwitchPageAction is posted; each call
     * registers a new FragmentSwitchListener under this class with EventRouter, and the action
     * itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPage(SwitchPageAction action) {
        EventRouter.getInstance().register(NewBoleLiveFragment.class, new FragmentSwitchListener(this));
    }

    /**
     * Pager adapter reading the outer fragment's state: count and titles come from titleArray,
     * page fragments from pages by position.
     */
    private class BoleLivePagerAdapter extends BasePagerAdapter {

        public BoleLivePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titleArray.length;
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleArray[position];
        }
    }

    /**
     * Moves the pager to a page, ignoring the request when the pager or its adapter is absent or
     * the index is out of range; with a count of 2, max is 1, so 2 or -1 are dropped and 1 selects
     * the second page.
     */
    final void switchToPage(int pos) {
        if (viewPager == null || viewPager.getAdapter() == null) return;

        int max = viewPager.getAdapter().getCount() - 1;
        if (pos < 0 || pos > max) return;

        viewPager.setCurrentItem(pos);
    }

    /**
     * Created lazily on the first menu tap and then reused, so its items are fixed at that moment.
     */
    HomeMenuPopWin topMenuPopWin;

    private void showTopMenu() {
        if (topMenuPopWin == null) {
            HomeMenuPopWin.Builder builder = new HomeMenuPopWin.Builder(getActivity())
                    .addItem("我的关注");
            // The second item appears only if TagHolder has a non-empty tag when the menu is first
            // built; HomeMenuItemListener maps positions 0 and 1 to these items.
            if (!TextUtils.isEmpty(TagHolder.getInstance().getTag())) {
                builder.addItem("我要讲波");
            }
            topMenuPopWin = builder.setListener(new HomeMenuItemListener(this)).build();
        }
        topMenuPopWin.showAsDropDown(topMenuTv);
    }

    /**
     * Ids are compared with the bstapplib R constants, the same ones the binding uses to attach
     * the listeners; any other id does nothing.
     */
    @OnClick({R.id.kf_tv, R.id.bole_live_top_menu_iv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.lansator.bstapplib.R.id.kf_tv) {
            ProfileNavigator.open(getActivity());
        } else if (id == com.lansator.bstapplib.R.id.bole_live_top_menu_iv) {
            showTopMenu();
        }
    }
}
