/*
 * Runs a four-tab home screen on a TabIndicator, where each tab index maps to one child fragment
 * class shown in container_layout through FragmentSwitcher. onViewCreated finds the indicator,
 * builds the switcher, registers TabIndexListener with EventRouter and subscribes to EventBus.
 * onActivityCreated then attaches the adapter and change listener and picks the first tab from
 * saved state or the stored default channel. Tab changes go through onTabChanged, which swaps the
 * page and logs a statistics event. The EventRouter registration is repeated on lazy load and on
 * every SwitchPageAction.
 */
package com.lansator.home.tab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.DkTabFragment;
import com.lansator.bst.biz.home.match.HomeMatchFragment;
import com.lansator.bst.biz.product.ProductFragment;
import com.lansator.bst.biz.user.UserIndexFragment;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.widget.TabIndicator;
import com.lansator.sportsapp.biz.home.widget.TabTextAdapter;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabFragment extends BaseFragment implements TabIndicator.OnTabChangeListener {
    private static final String TAB_INDEX_KEY = "tab_index";

    TabIndicator tabIndicator;
    private FragmentSwitcher pageSwitcher;

    private static final int TAB_HOME = 0;
    private static final int TAB_PRODUCT = 1;
    private static final int TAB_DK = 2;
    private static final int TAB_USER = 3;
    /**
     * Titles and icons are parallel arrays indexed by the TAB_ constants, and the adapter builds
     * the four tabs from them.
     */
    private static final String[] TAB_TITLES = {"赛事", "名家推介", "大咖聊", "我的"};

    private static final int[] TAB_ICONS = {R.drawable.home_page_selector, R.drawable.bolo_page_selector
            , R.drawable.bst_page_selector, R.drawable.selector_home_bottom_user};

    private void showTabFragment(int position) {
        Class fragmentClass = null;
        // An index outside TAB_HOME..TAB_USER leaves fragmentClass null, and the method returns
        // without switching.
        switch (position) {
            case TAB_HOME:
                fragmentClass = HomeMatchFragment.class;
                break;
            case TAB_PRODUCT:
                fragmentClass = ProductFragment.class;
                break;
            case TAB_DK:
                fragmentClass = DkTabFragment.class;
                break;
            case TAB_USER:
                fragmentClass = UserIndexFragment.class;
                break;
        }
        if (fragmentClass == null) return;
        // The tag is the class name alone, so each class keeps one instance across switches.
        String tag = fragmentClass.getName();
        pageSwitcher.replaceFragment(fragmentClass, tag, null);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        onSwitchPageEvent(null);
    }

    @Override
    public void onTabChanged(int position) {
        showTabFragment(position);
        // Position must stay within 0..3 for the title lookup. TAB_DK (2) logs event "30000", and
        // TAB_HOME logs nothing.
        int channelId = position + 1;
        if (channelId != 1) {
            String eventId = channelId + "0000";
            String label = "切换tab-" + TAB_TITLES[position];
            StatisticsManager.logEvent(getActivity(), eventId, label);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener and adapter are attached before the first setCurrentPosition call below.
        tabIndicator.addOnTabChangeListener(this);
        tabIndicator.setAdapter(new TabTextAdapter(TAB_TITLES, TAB_ICONS));
        if (savedInstanceState == null) {
            IsShowData isShowData = PreferenceHelper.getInstance(getContext()).getObject(IsShowData.class);
            if (isShowData != null) {
                // defaultChannel 4 gives position 3 (the user tab), which is accepted since 3 < 4.
                // A value of 1, or 5 or more, selects 0.
                int position = isShowData.getDefaultChannel() - 1;
                int tabCount = tabIndicator.getAdapter().getItemCount();
                if (position > 0 && position < tabCount) {
                    tabIndicator.setCurrentPosition(position);
                } else {
                    tabIndicator.setCurrentPosition(0);
                }
            } else {
                tabIndicator.setCurrentPosition(0);
            }

        } else {
            tabIndicator.setCurrentPosition(savedInstanceState.getInt(TAB_INDEX_KEY, 0));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Saves the indicator's own position, which onActivityCreated reads back.
            int tabIndex = tabIndicator.getCurrentPosition();
            outState.putInt(TAB_INDEX_KEY, tabIndex);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // tabIndicator must be set here, because onActivityCreated and TabIndexListener use it
        // afterwards.
        tabIndicator = view.findViewById(R.id.tab_indicator);

        pageSwitcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.container_layout);

        // Registers the EventRouter listener at once. The EventBus subscription is paired with the
        // unregister in onDestroyView.
        onSwitchPageEvent(null);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPageEvent(SwitchPageAction event) {
        EventRouter.getInstance().register(MainTabFragment.class, new TabIndexListener(this));
    }
}
