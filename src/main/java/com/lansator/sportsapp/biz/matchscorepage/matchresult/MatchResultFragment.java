/*
 * Shows one of three child pages of a match under a title strip, chosen through onPageSelected.
 * Each page lives in the child fragment manager under a tag built from the class name and the
 * position, so returning to a tab reuses its fragment instead of creating a new one.
 * FragmentSwitcher puts the chosen page into the container. The game id is read in onCreate and
 * passed to each page when that page is first made.
 */
package com.lansator.sportsapp.biz.matchscorepage.matchresult;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.matchscorepage.fragment.MatchResultEventFragment;
import com.lansator.sportsapp.biz.matchscorepage.fragment.MatchResultOddsFragment;
import com.lansator.sportsapp.biz.matchscorepage.fragment.MatchResultTeamFragment;
import com.lansator.sportsapp.biz.score.FragmentSwitcher;
import com.lansator.sportsapp.widget.PagerTitleStrip;

/**
 * The result tab of a match (赛果): events, line-ups and live odds, one at a time under a title
 * strip. The match id comes as the "game_id" argument.
 */
public class MatchResultFragment extends BaseFragment implements PagerTitleStrip.OnPageSelectListener {

    public static final String GAME_ID_KEY = "game_id";

    /**
     * Prefixed with the class name so the tags of the three pages (for example, the prefix
     * followed by 2 for the odds page) do not collide with other tags in the child fragment
     * manager.
     */
    private static final String TAG_PREFIX = MatchResultFragment.class.getName();

    private final String[] titles = {"事件", "阵容", "即时指数"};
    private String gameId;
    private FragmentSwitcher switcher;
    private PagerTitleStrip pagerTitle;

    public static MatchResultFragment newInstance(String gameId) {
        MatchResultFragment fragment = new MatchResultFragment();
        Bundle args = new Bundle();
        args.putString(GAME_ID_KEY, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gameId = getArguments().getString(GAME_ID_KEY);
        }
        // Created in onCreate, which always runs before onViewCreated, so it exists when the first
        // page is shown.
        switcher = new FragmentSwitcher(getActivity(), getChildFragmentManager(), R.id.fragment_container);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_result, container, false);
        pagerTitle = (PagerTitleStrip) view.findViewById(R.id.pager_title);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(titles);
        pagerTitle.setOnPageSelectListener(this);
        pagerTitle.setCurrentTab(0);
        // Shows the events page as soon as the view is built; the listener set above handles later
        // taps.
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        String tag = TAG_PREFIX + position;
        Fragment page = getChildFragmentManager().findFragmentByTag(tag);
        if (page == null) {
            if (position == 1) {
                page = MatchResultTeamFragment.newInstance(gameId);
            } else if (position == 2) {
                page = MatchResultOddsFragment.newInstance(gameId);
            } else {
                page = MatchResultEventFragment.newInstance(gameId);
            }
        }
        switcher.showFragment(page, tag);
    }
}
