/*
 * Builds its view in code, a TabLayout over a RecyclerView, and starts two independent requests
 * once the activity exists: the tab list for the coach and sports, and the coach's full course
 * list. Each answer stores its data and re-runs showGrade. showGrade filters the stored courses by
 * the selected tab's grade and shows an empty-state item when none match. Either answer may arrive
 * first, so showGrade works from whatever tabs and courses are held at that moment, and the later
 * answer redraws with both. The ProductServerApi is disposed in onDestroyView.
 */
package com.lansator.course.biz.course.coach;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseFragment;
import com.lansator.common.util.ParamMap;
import com.lansator.course.api.product.expert.ProductServerApi;
import com.lansator.course.biz.product.item.ProductListItemDelegate;
import com.lansator.course.biz.product.scheme.dapter.SchemeBuyLogEmptyAdapter;
import com.lansator.course.model.coach.CoachDetailTab;
import com.lansator.course.model.product.ProductListInfo;
import com.lansator.course.model.product.ProductListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A coach's page (教练详情): tabs by course level (普通, 中级, 高级) over the coach's courses of that
 * level. Both the tabs and the courses come from the server once; a tab only filters.
 */
public class CoachDetailFragment extends BaseFragment {
    static final String ARG_EXPERT_ID = "expertId";
    static final String ARG_SPORTS = "sports";

    private ProductServerApi api;
    private TabLayout tabLayout;
    private MultiTypeAdapter adapter;
    private final List<CoachDetailTab> tabs = new ArrayList<>();
    /**
     * Starts as the immutable empty list so showGrade can run before the course answer. It is only
     * ever replaced, never added to.
     */
    private List<ProductListItem> courses = Collections.emptyList();

    public static CoachDetailFragment newInstance(String expertId, String sports) {
        CoachDetailFragment fragment = new CoachDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EXPERT_ID, expertId);
        args.putString(ARG_SPORTS, sports);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(inflater.getContext());
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // One delegate draws course rows and the other draws the empty-state item that showGrade
        // adds.
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new ProductListItemDelegate(getActivity()));
        adapter.delegateManager.addDelegate(new SchemeBuyLogEmptyAdapter());
        list.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take all the height the tab strip leaves.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Only a new selection redraws. Reselecting the current tab does nothing because its list
        // is already shown.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showGrade(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments fall back to an empty Bundle, so both ids are then sent as empty
        // strings.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String expertId = args.getString(ARG_EXPERT_ID, "");
        Map<String, String> params = new ParamMap<>();
        params.put("expertId", expertId);
        params.put("sports", args.getString(ARG_SPORTS, ""));
        api = new ProductServerApi(getContext());
        // The tab answer rebuilds the tab strip from scratch. On an error or an empty body the tab
        // list stays empty.
        api.loadCoachDetailTabs(params, new ApiCallback<List<CoachDetailTab>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<CoachDetailTab>> response) {
                tabs.clear();
                if (!response.hasError() && response.getData() != null) {
                    tabs.addAll(response.getData());
                }
                tabLayout.removeAllTabs();
                for (CoachDetailTab tab : tabs) {
                    // Tabs are added unselected so that adding them fires no selection. One tab is
                    // selected explicitly below.
                    tabLayout.addTab(tabLayout.newTab().setText(tab.getName()), false);
                }
                // With no tabs the strip is hidden and the list shows every course.
                tabLayout.setVisibility(tabs.isEmpty() ? View.GONE : View.VISIBLE);
                if (!tabs.isEmpty()) {
                    // Selecting the first tab fires onTabSelected, which calls showGrade(0). The
                    // call after it also redraws when there are no tabs and so nothing was
                    // selected.
                    tabLayout.getTabAt(0).select();
                }
                showGrade(0);
            }
        });
        // Loaded by expert id alone; the sports argument goes only into the tab request.
        api.loadProductList(expertId, new ApiCallback<ProductListInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<ProductListInfo> response) {
                // An error, a missing body or a missing list leaves the empty list, and the page
                // then shows the empty item.
                courses = response.hasError() || response.getData() == null || response.getData().getList() == null
                        ? Collections.<ProductListItem>emptyList() : response.getData().getList();
                // Filters by the tab selected now. TabLayout reports -1 when no tab exists, and
                // showGrade treats that as no filter.
                showGrade(tabLayout.getSelectedTabPosition());
            }
        });
    }

    /** The courses of the tab's level, or all of them while there are no tabs. */
    void showGrade(int position) {
        // A position outside the tab list, such as -1, or 0 with no tabs, gives a null grade and
        // so no filter. A tab whose grade is null also shows all courses. With two tabs, position
        // 1 keeps only courses whose grade equals the second tab's grade.
        String grade = position >= 0 && position < tabs.size() ? tabs.get(position).getGrade() : null;
        List<Object> shown = new ArrayList<>();
        for (ProductListItem course : courses) {
            if (grade == null || TextUtils.equals(grade, course.getGrade())) {
                shown.add(course);
            }
        }
        // The empty item keeps the list from going blank, both before the courses arrive and when
        // a level has none.
        if (shown.isEmpty()) {
            shown.add(SchemeBuyLogEmptyAdapter.EMPTY_ITEM);
        }
        adapter.setItems(shown);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // api is still null if the view is destroyed before onActivityCreated ran.
        if (api != null) {
            api.dispose();
        }
    }
}
