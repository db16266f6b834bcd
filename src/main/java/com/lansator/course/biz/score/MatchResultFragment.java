/*
 * Hosts the three result tabs for one game. onCreate reads the game id from its arguments, builds
 * one child fragment per tab with that id and prepares a FragmentSwitcher on the child fragment
 * manager. After the view is bound, onViewCreated configures the PagerTitleStrip with backgrounds,
 * titles and this fragment as listener. onPageSelected then shows the fragment at the chosen
 * position in the container. The child fragments must exist before any tab is selected, since
 * onPageSelected indexes into their list.
 */
package com.lansator.course.biz.score;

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
import com.lansator.course.utils.FragmentSwitcher;
import com.lansator.course.widget.pagertitle.PagerTitleStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛果页面
 * <p>
 * A simple {@link Fragment} subclass.
 */
public class MatchResultFragment extends BaseFragment implements PagerTitleStrip.OnPageSelectListener {
    public static final String GAME_ID_KEY = "game_id";

    @BindView(R.id.pager_title)
    PagerTitleStrip pagerTitle;
    /**
     * Titles, backgrounds and the fragment list are all indexed by the same position, so the three
     * must keep three entries in matching order.
     */
    private String[] titles = {"事件", "阵容", "即时指数"};
    private int[] tabBackgrounds = {R.drawable.selector_mr_tab_left_bg, R.drawable.selector_mr_tab_center_bg, R.drawable.selector_mr_tab_right_bg};
    private List<Fragment> fragments;
    private FragmentSwitcher pagerAdapter;
    private String gameId;

    public MatchResultFragment() {
        // Required empty public constructor
    }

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
        Bundle args = getArguments();
        if (args != null) {
            gameId = args.getString(GAME_ID_KEY);
        }

        // Children are built in onCreate rather than on each view creation, so the same instances
        // are reused when this fragment's view is recreated.
        createFragments();
        pagerAdapter = new FragmentSwitcher(getChildFragmentManager());
    }

    private void createFragments() {
        Fragment matchResultEventFragment = MatchResultEventFragment.newInstance(gameId);
        Fragment matchResultFormFragment = MatchResultTeamFragment.newInstance(gameId);
        Fragment matchResultOddsFragment = MatchResultOddsFragment.newInstance(gameId);

        fragments = new ArrayList<>();
        fragments.add(matchResultEventFragment);
        fragments.add(matchResultFormFragment);
        fragments.add(matchResultOddsFragment);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_result, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        pagerTitle.setTabBackgrounds(tabBackgrounds);
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(titles);
        pagerTitle.setOnPageSelectListener(this);
        pagerTitle.setCurrentTab(0);
    }

    @Override
    public void onPageSelected(int position) {
        // position must be 0 to 2; any other value makes fragments.get throw
        // IndexOutOfBoundsException.
        Fragment fragment = fragments.get(position);
        pagerAdapter.switchFragment(R.id.fragment_container, fragment, false, null);
    }
}
