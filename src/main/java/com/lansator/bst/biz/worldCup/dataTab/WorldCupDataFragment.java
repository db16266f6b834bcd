/*
 * Hosts three data tabs (standings, top scorers and schedule) in one pager built on lazy load.
 * onCreate reads an optional tab argument, onViewCreated finds the tab strip and pager, and
 * onLazyLoad fills the adapter, links the strip and chooses the starting page.
 */
package com.lansator.bst.biz.worldCup.dataTab;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.worldCup.data.schedule.WorldCupDataScheduleFragment;
import com.lansator.bst.biz.worldCup.data.score.WorldCupScoreFragment;
import com.lansator.bst.biz.worldCup.data.shooter.WorldCupShooterFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

/**
 * Description : 积分榜、射手榜、赛程
 */

public class WorldCupDataFragment extends BaseFragment {
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    /**
     * The argument key read in onCreate; if it is absent, initialTab stays -1.
     */
    public static final String TAB_KEY = "tab";
    /**
     * Position of "赛程", the third page added in onLazyLoad.
     */
    public static final int SCHEDULE_TAB_INDEX = 2;

    private int initialTab = -1;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        FragmentTabAdapter adapter = new StatelessFragmentAdapter(getChildFragmentManager());
        adapter.addFragment(new WorldCupScoreFragment(), "积分榜");
        adapter.addFragment(new WorldCupShooterFragment(), "射手榜");
        adapter.addFragment(new WorldCupDataScheduleFragment(), "赛程");
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        // Any stored tab value other than -1 opens the schedule page, so TAB_KEY 0 still selects
        // index 2; with -1 the pager starts on the first page.
        if (initialTab != -1)
            viewPager.setCurrentItem(SCHEDULE_TAB_INDEX);
        // The limit is larger than the three pages, so every page stays in memory once it has been
        // created.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them initialTab stays -1.
        if (getArguments() != null) {
            initialTab = getArguments().getInt(TAB_KEY, -1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_world_cup_data, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.tab_strip);
        viewPager = (ViewPager) view.findViewById(R.id.content_vp);
    }
}
