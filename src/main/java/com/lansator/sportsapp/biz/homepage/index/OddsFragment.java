/*
 * Hosts three odds pages in a ViewPager, one OddsChildFragment per URL in oddsUrls, and keeps each
 * page's filter choices in sparse maps keyed by page position. The filter button opens
 * OddsFilterPopupWindow, whose choice comes back through onFilterSelected. Mode choices apply at
 * once, while league, company and handicap choices launch a picker activity whose result arrives
 * in onActivityResult. Each accepted result is stored under the page that is current when it
 * returns. applyFilters then joins that page's ids into comma-separated strings and passes them,
 * with the odds mode, to that page's child fragment.
 */
package com.lansator.sportsapp.biz.homepage.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R2;
import com.lansator.course.R;
import com.lansator.sportsapp.adapter.BasePagerAdapter;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterHandicapActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterLeagueActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.FilterOddsActivity;
import com.lansator.sportsapp.biz.homepage.index.filter.OddsFilterPopupWindow;
import com.lansator.sportsapp.biz.homepage.index.fragment.OddsChildFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.matchOdds.Handicap;
import com.lansator.sportsapp.model.matchOdds.OddsCompany;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:指数
 */
public class OddsFragment extends BaseFragment implements OddsFilterPopupWindow.OddsFilterListener {

    /**
     * Request codes that tell onActivityResult which picker activity returned; they match the
     * codes passed to startActivityForResult in onFilterSelected.
     */
    private static final int REQUEST_LEAGUE = 200;
    private static final int REQUEST_ODDS_COMPANY = 300;
    private static final int REQUEST_HANDICAP = 400;
    /**
     * Choice codes sent by OddsFilterPopupWindow to onFilterSelected; the literal cases 3 and 4
     * select odds modes 1 and 2, and 5 opens the handicap picker.
     */
    private static final int FILTER_LEAGUE = 1;
    private static final int FILTER_ODDS_COMPANY = 2;

    @BindView(R2.id.indicator)
    PagerSlidingTabStrip tabIndicator;
    @BindView(R2.id.filter_tv)
    TextView filterTv;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    @BindArray(R.array.home_odds_sub_title)
    String[] tabTitles;

    private OddsPagerAdapter pagerAdapter;

    /**
     * Index i of this array and of searchUrls and leagueUrls belongs to page i, so page 1, for
     * example, uses the schedule URL of each.
     */
    String[] oddsUrls = {
            ApiUrls.appHost + "Odds/FindMatchOddsLive.mvc",
            ApiUrls.appHost + "Odds/FindMatchOddsSchedule.mvc",
            ApiUrls.appHost + "Odds/FindMatchOddsResult.mvc"
    };

    String[] searchUrls = {
            ApiUrls.appHost + "odds/FindLiveOddsSearch.mvc",
            ApiUrls.appHost + "odds/FindScheduleOddsSearch.mvc",
            ApiUrls.appHost + "odds/FindResultOddsSearch.mvc"
    };

    String[] leagueUrls = {
            ApiUrls.appHost + "match/GetLeagueListLive.mvc",
            ApiUrls.appHost + "match/GetLeagueListSchedule.mvc",
            ApiUrls.appHost + "match/GetLeagueListResult.mvc"
    };

    private List<OddsChildFragment> childFragments;
    /**
     * Per-page selections keyed by page position; a missing key means nothing was picked for that
     * page, which the join methods turn into an empty string.
     */
    private SparseArray<List<OddsLeague.DataBean.LeagueBean>> selectedLeagues;
    private SparseArray<List<OddsCompany.DataBean>> selectedCompanies;

    private SparseArray<List<Handicap.DataBean>> selectedHandicaps;
    /**
     * Odds mode per page, read with a default of 1 when the page has none.
     */
    private SparseIntArray oddsModes;
    /**
     * One count for all pages, overwritten by whichever league picker result arrives last; getInt
     * gives 0 when the extra is missing.
     */
    private int totalLeagueCount;
    // 各个选项卡对应盘口选择位置
    private SparseIntArray companyTabIndexes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The maps are made here rather than in onViewCreated, so page selections outlive a
        // recreated view for as long as the fragment instance lives.
        selectedLeagues = new SparseArray<>();
        selectedCompanies = new SparseArray<>();
        selectedHandicaps = new SparseArray<>();
        oddsModes = new SparseIntArray();
        companyTabIndexes = new SparseIntArray();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(com.lansator.bstapplib.R.layout.fragment_home_odds, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Children are rebuilt each time the view is created, and each one is given its position,
        // which matches its URL index.
        childFragments = new ArrayList<>();
        int position = 0;
        for (String url : oddsUrls) {
            childFragments.add(OddsChildFragment.newInstance(url, position));
            position++;
        }
        // The adapter reads tabTitles for its count and childFragments for its items, so tabTitles
        // must not be longer than oddsUrls or getItem would go out of bounds.
        pagerAdapter = new OddsPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new OddsPageChangeListener(this));
    }

    @OnClick(R2.id.filter_tv)
    public void onClick(View v) {
        if (v.getId() == com.lansator.bstapplib.R.id.filter_tv) {
            StatisticsManager.logEvent(getActivity(), "10504", "首页-指数-点击筛选按钮");
            OddsFilterPopupWindow popupWindow = new OddsFilterPopupWindow();
            int currentIndex = viewPager.getCurrentItem();
            // Every popup setting comes from the page shown now. The type label comes from the
            // stored company tab index: for example, 1 gives "欧指", and an unset page gives -1 and
            // thus an empty label.
            popupWindow.setOddsMode(oddsModes.get(currentIndex, 1));
            popupWindow.setTotalLeagueCount(totalLeagueCount);
            popupWindow.setOddsType(filterTypeCode(companyTabIndexes.get(viewPager.getCurrentItem(), -1), false));
            List<OddsLeague.DataBean.LeagueBean> leagues = selectedLeagues.get(currentIndex);
            if (leagues != null) popupWindow.setSelectedLeagueCount(leagues.size());
            // The popup reports the user's choice back through onFilterSelected.
            popupWindow.setOnFilterListener(this);
            popupWindow.showAsDropDown(filterTv);
        }
    }

    @Override
    public void onFilterSelected(int which) {
        switch (which) {
            case FILTER_LEAGUE: {
                int currentIndex = viewPager.getCurrentItem();
                Intent intent = new Intent(getContext(), FilterLeagueActivity.class);
                intent.putExtra("odds_url_prefix", leagueUrls[currentIndex]);
                List<OddsLeague.DataBean.LeagueBean> selectedLeague = selectedLeagues.get(currentIndex);
                if (selectedLeague != null) {
                    // The cast holds because stored lists come from getParcelableArrayList, which
                    // returns an ArrayList. The page's earlier selection is sent under the same
                    // key the result uses.
                    intent.putParcelableArrayListExtra("select_all_league", (ArrayList<? extends Parcelable>) selectedLeague);
                }
                startActivityForResult(intent, REQUEST_LEAGUE);

                break;
            }
            case FILTER_ODDS_COMPANY: {
                int currentIndex = viewPager.getCurrentItem();
                Intent intent = new Intent(getContext(), FilterOddsActivity.class);
                // With no stored tab index, the default -1 makes filterTypeCode return an empty
                // type.
                int tabIndex = companyTabIndexes.get(currentIndex, -1);
                intent.putExtra("type", filterTypeCode(tabIndex, true));
                List<OddsCompany.DataBean> selected = selectedCompanies.get(currentIndex);
                if (selected != null) {
                    intent.putParcelableArrayListExtra("select_odds_company", (ArrayList<? extends Parcelable>) selected);
                }
                startActivityForResult(intent, REQUEST_ODDS_COMPANY);
                break;
            }
            case 3: {
                // Mode choices need no picker: the mode is stored for the current page and the
                // filters are applied straight away.
                oddsModes.put(viewPager.getCurrentItem(), 1);
                applyFilters();
                break;
            }
            case 4: {
                oddsModes.put(viewPager.getCurrentItem(), 2);
                applyFilters();
                break;
            }
            case 5: {
                int currentIndex = viewPager.getCurrentItem();
                Intent intent = new Intent(getContext(), FilterHandicapActivity.class);
                // The handicap type comes from the odds type tab the page shows: tab 0 gives "an", tab 1
                // "ep", tab 2 "ou".
                OddsChildFragment child = (OddsChildFragment) pagerAdapter.getItem(currentIndex);
                intent.putExtra("type", filterTypeCode(child.getIndicator(), true));
                intent.putExtra("request_url", searchUrls[currentIndex]);
                List<Handicap.DataBean> selected = selectedHandicaps.get(currentIndex);
                if (selected != null) {
                    intent.putParcelableArrayListExtra("selected_handicap", (ArrayList<? extends Parcelable>) selected);
                }
                startActivityForResult(intent, REQUEST_HANDICAP);
                break;
            }
        }
    }

    private void applyFilters() {
        // Every filter value is taken for the same page; with nothing stored, the three id strings
        // are empty and the mode is 1.
        int selectedIndex = viewPager.getCurrentItem();
        OddsChildFragment fragment = (OddsChildFragment) pagerAdapter.getItem(selectedIndex);
        fragment.filterOdds(
                joinCompanyIds(selectedIndex),
                joinLeagueIds(selectedIndex),
                joinHandicapIds(selectedIndex),
                getOddsMode(selectedIndex));
    }

    /**
     * Joins the ids of the page's selected companies with commas, so ids 3 and 8 give "3,8"; a
     * null or empty list gives "".
     */
    private String joinCompanyIds(int pageIndex) {
        List<OddsCompany.DataBean> companies = selectedCompanies.get(pageIndex);
        if (companies != null && !companies.isEmpty()) {
            int i = 0;
            StringBuilder sb = new StringBuilder();
            for (OddsCompany.DataBean c : companies) {
                // The counter puts a comma before every id except the first, so there is no
                // trailing comma.
                if (i > 0) sb.append(",");
                sb.append(c.getId());
                i++;
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Same joining as joinCompanyIds, applied to the page's selected leagues.
     */
    private String joinLeagueIds(int pageIndex) {
        List<OddsLeague.DataBean.LeagueBean> leagues = selectedLeagues.get(pageIndex);
        if (leagues != null && !leagues.isEmpty()) {
            int i = 0;
            StringBuilder sb = new StringBuilder();
            for (OddsLeague.DataBean.LeagueBean l : leagues) {
                if (i > 0) sb.append(",");
                sb.append(l.getId());
                i++;
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    private int getOddsMode(int pageIndex) {
        return oddsModes.get(pageIndex, 1);
    }

    /**
     * Same joining as joinCompanyIds for the page's selected handicaps; public, unlike the other
     * two.
     */
    public String joinHandicapIds(int pageIndex) {
        List<Handicap.DataBean> list = selectedHandicaps.get(pageIndex);
        if (list != null && !list.isEmpty()) {
            int i = 0;
            StringBuilder sb = new StringBuilder();
            for (Handicap.DataBean h : list) {
                if (i > 0) sb.append(",");
                sb.append(h.getId());
                i++;
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or results without extras leave all stored selections unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null || data.getExtras() == null) return;
        Bundle bundle;
        switch (requestCode) {
            case REQUEST_LEAGUE: {
                bundle = data.getExtras();
                ArrayList<OddsLeague.DataBean.LeagueBean> selected = bundle.getParcelableArrayList("select_all_league");
                // Read before the null check, so the total changes even when no league list came
                // back.
                totalLeagueCount = bundle.getInt("total_league_count");
                if (selected != null) {
                    // Stored under whichever page the pager shows when the result arrives.
                    int selectedIndex = viewPager.getCurrentItem();
                    selectedLeagues.put(selectedIndex, selected);
                    applyFilters();
                }
                break;
            }
            case REQUEST_ODDS_COMPANY: {
                bundle = data.getExtras();
                ArrayList<OddsCompany.DataBean> selected = bundle.getParcelableArrayList("select_odds_company");
                int tabIndex = bundle.getInt("tab_index");
                int currentIndex = viewPager.getCurrentItem();
                OddsChildFragment fragment = (OddsChildFragment) pagerAdapter.getItem(currentIndex);
                // The child's indicator and the stored tab index are updated even when no company
                // list came back; filters are re-applied only when one did.
                fragment.setIndicator(tabIndex);
                companyTabIndexes.put(currentIndex, tabIndex);
                if (selected != null) {
                    selectedCompanies.put(currentIndex, selected);
                    applyFilters();
                }
                break;
            }
            case REQUEST_HANDICAP: {
                ArrayList<Handicap.DataBean> hs = data.getExtras().getParcelableArrayList("selected_handicap");
                if (hs != null) {
                    int pageIndex = viewPager.getCurrentItem();
                    selectedHandicaps.put(pageIndex, hs);
                    applyFilters();
                }
                break;
            }
        }
    }

    /**
     * Maps index 0, 1 or 2 to the code sent to pickers when forHandicap is true ("an", "ep",
     * "ou"), or to the popup label when false ("亚指", "欧指", "大小"); any other index, such as the
     * default -1, gives "".
     */
    private String filterTypeCode(int pageIndex, boolean forHandicap) {
        switch (pageIndex) {
            case 0:
                return forHandicap ? "an" : "亚指";
            case 1:
                return forHandicap ? "ep" : "欧指";
            case 2:
                return forHandicap ? "ou" : "大小";
            default:
                return "";
        }
    }

    /**
     * Inner class that reads the fragment's tabTitles and childFragments, so both must be set
     * before the pager asks for pages.
     */
    private class OddsPagerAdapter extends BasePagerAdapter {
        OddsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return childFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}
