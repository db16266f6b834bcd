/*
 * Builds a bottom tab bar with four tabs, each matched by index to one of four child fragments
 * that are created once in onCreate. The tab indicator reports position changes to
 * onPositionChanged. That method swaps the child fragment at the same index into
 * main_fragment_container, using the child fragment manager. TabSwitchEvents from the event bus
 * set the indicator's position through a bounds check. The bus registration runs from view
 * creation to onDestroy.
 */
package com.lansator.course.biz.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.home.free.HomeFreeFragment;
import com.lansator.course.biz.home.tab.HomeTabAdapter;
import com.lansator.course.biz.home.index.HomeIndexFragment;
import com.lansator.course.biz.product.group.quick.QuickGroupFragment;
import com.lansator.course.biz.user.UserIndexFragment;
import com.lansator.course.common.event.EventDispatcher;
import com.lansator.course.common.event.TabSwitchEvent;
import com.lansator.course.utils.FragmentSwitcher;
import com.lansator.course.widget.indicator.TabIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMainFragment extends BaseFragment implements TabIndicator.OnPositionChangeListener {

    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;

    /**
     * Follows the same order as tabTitles and tabIcons: position n shows fragments.get(n).
     */
    private List<Fragment> fragments;
    private FragmentSwitcher fragmentSwitcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is built in onCreate rather than with the view, so the same four fragment
        // objects are kept when the view is recreated.
        fragments = new ArrayList<>();
        fragmentSwitcher = new FragmentSwitcher(getChildFragmentManager());
        Fragment f0 = new HomeIndexFragment();
        Fragment f1 = new QuickGroupFragment();
        Fragment f2 = new HomeFreeFragment();
        Fragment f3 = new UserIndexFragment();
        fragments.add(f0);
        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_home_main, container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * Four titles and four icons, in the same order as fragments; selectTab checks indexes against
     * tabTitles.length.
     */
    String[] tabTitles = new String[]{"首页", "快快赢", "免费推介", "我的"};
    int[] tabIcons = new int[]{R.drawable.selector_home_index, R.drawable.selector_home_kky, R.drawable.selector_home_free, R.drawable.selector_home_user};

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // The listener is attached before the adapter and the starting position are set.
        tabIndicator.addOnPositionChangeListener(this);
        tabIndicator.setAdapter(new HomeTabAdapter(tabTitles, tabIcons));
        tabIndicator.setCurrentPosition(0);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPositionChanged(int position) {
        Fragment fragment = fragments.get(position);
        // The position becomes the fragment tag as text; for example, tab 2 shows HomeFreeFragment
        // under tag "2".
        fragmentSwitcher.switchFragment(R.id.main_fragment_container, fragment, false, "" + position, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(TabSwitchEvent event) {
        // The event argument itself is not read. EventDispatcher, called with this class, supplies
        // the TabSwitchEvent whose position is used.
        EventDispatcher.getInstance().handle(getClass(), new EventDispatcher.EventCallback() {
            @Override
            public void onEvent(TabSwitchEvent tabSwitchEvent) {
                selectTab(tabSwitchEvent.getPosition());
            }
        });
    }

    private void selectTab(int tabIndex) {
        // Ignores out-of-range indexes, such as -1 or 4, before they reach the indicator.
        if (tabIndex < 0 || tabIndex >= tabTitles.length) {
            return;
        }
        tabIndicator.setCurrentPosition(tabIndex);
    }
}
