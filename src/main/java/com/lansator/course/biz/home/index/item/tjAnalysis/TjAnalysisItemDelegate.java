/*
 * Shows the home page recommendation block as a tab strip over an inner list. The delegate creates
 * one TjAnalysisHolder per row and, on each bind, hands it the row's data, the two filter strings
 * and the tab listener. The holder builds the tab titles from the data, picks a starting tab and
 * posts that selection. onPageSelected then fills the holder's own MultiTypeAdapter with a plain,
 * filtered or fetched list for the chosen tab. Tab types 0, 1 and 2 stand for the zx, tj and match
 * lists; when the zx tab is hidden, each tab position is one lower than its tab type. The match
 * list is fetched only while the row's cached copy is empty, and a successful fetch is stored back
 * into the row's data.
 */
package com.lansator.course.biz.home.index.item.tjAnalysis;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.course.api.home.HomeApi;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.biz.home.itemDelegate.tjAnalysis.LoadingItemDelegate;
import com.lansator.course.biz.home.itemDelegate.tjAnalysis.MatchAnalysisItemDelegate;
import com.lansator.course.biz.product.analysis.item.AnalysisListItemDelegate;
import com.lansator.course.model.home.index.AnalysisListItem;
import com.lansator.course.model.home.index.HomeHotMatchList;
import com.lansator.course.model.home.index.HomeRecommendInfo;
import com.lansator.course.model.product.TjListItem;
import com.lansator.course.widget.pagertitle.PagerTitleStrip;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:首页tab推荐页item代理
 */
public class TjAnalysisItemDelegate extends BaseItemDelegate<HomeRecommendInfo.TjAnalysisList, TjAnalysisItemDelegate.TjAnalysisHolder> {

    /**
     * Handed to every holder, which passes it to the hot match request.
     */
    private RxFragment lifecycleProvider;
    private OnTabSelectedListener itemClickListener;
    /**
     * 竞彩攻略筛选
     */
    private String tjFilter;
    /**
     * 临场推介筛选
     */
    private String zxFilter;

    /**
     * Setting a filter only stores it here; holders receive the new value the next time a row is
     * bound.
     */
    public void setTjFilter(String tjFilter) {
        this.tjFilter = tjFilter;
    }

    public void setZxFilter(String zxFilter) {
        this.zxFilter = zxFilter;
    }

    public TjAnalysisItemDelegate(RxFragment lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Copied into the holder on each bind, so a new listener reaches a row only after that row is
     * rebound.
     */
    public void setItemClickListener(OnTabSelectedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public TjAnalysisHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_home_page_tj_analysis, parent, false);
        // The cast requires the parent to be a RecyclerView.
        return new TjAnalysisHolder(v, ((RecyclerView) parent).getRecycledViewPool(), lifecycleProvider);
    }

    @Override
    public void onBindViewHolder(List<?> dataList, HomeRecommendInfo.TjAnalysisList data, RecyclerView.Adapter adapter, TjAnalysisHolder vh, int position) {
        // bind must run first because both filter calls return early while the holder has no data.
        // Filters are reapplied on every bind, even when bind skipped because it got the same data
        // object.
        vh.bind(data);
        vh.filterTjList(tjFilter);
        vh.filterZxList(zxFilter);
        vh.clickListener = itemClickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomeRecommendInfo.TjAnalysisList;
    }

    public interface OnTabSelectedListener {
        /**
         * tabType is the 0, 1 or 2 type worked out in onPageSelected, not the raw tab position.
         */
        void onItemSelected(int tabType, HomeRecommendInfo.TjAnalysisList tjAnalysisList);
    }

    public static class TjAnalysisHolder extends RecyclerView.ViewHolder implements LoadingItemDelegate.ItemClickListener, PagerTitleStrip.OnPageSelectListener {

        /**
         * These are tab types, not positions. TAB_NEW_TJ and TAB_TJ share the value 1. Without the
         * zx tab, position p means type p + 1.
         */
        private static final int TAB_ZX = 0;
        private static final int TAB_NEW_TJ = 1;
        private static final int TAB_TJ = 1;

        private static final int TAB_MATCH = 2;

        /**
         * The inner adapter; its items are replaced whenever the tab or a filter changes.
         */
        private MultiTypeAdapter adapter;

        @BindView(R.id.pager_title)
        PagerTitleStrip mPagerTitle;
        @BindView(R.id.list_rv)
        RecyclerView mListRv;

        private HomeRecommendInfo.TjAnalysisList analysisList;
        /**
         * Copied from isShowZx in refreshTabs; it decides whether a position is shifted by one
         * when read as a tab type.
         */
        private boolean hasZxTab = false;

        TjAnalysisHolder(View itemView, RecyclerView.RecycledViewPool pool, RxFragment lifecycleProvider) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
            this.lifecycleProvider = lifecycleProvider;
            adapter = new MultiTypeAdapter(false, null);

            // The loading delegate reports clicks back to this holder's onItemClick.
            adapter.delegateManager.addDelegate(new AnalysisListItemDelegate());
            adapter.delegateManager.addDelegate(new MatchAnalysisItemDelegate());
            adapter.delegateManager.addDelegate(new TjListItemDelegate());
            LoadingItemDelegate delegate = new LoadingItemDelegate();
            delegate.setCallback(this);
            adapter.delegateManager.addDelegate(delegate);

            mListRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Rows are separated by a light gray divider of size 1, inset by the margin that
            // AbViewUtil.dip2px computes from 12.0.
            mListRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                    .color(ContextCompat.getColor(context, R.color.light_gray))
                    .size(1)
                    .margin(AbViewUtil.dip2px(context, 12.0F))
                    .build());

            mListRv.setAdapter(adapter);
        }

        public void bind(HomeRecommendInfo.TjAnalysisList data) {
            // This is an identity check. Binding the same object again keeps the current tabs and
            // list; a different object, even one with equal content, rebuilds them.
            if (data == null || analysisList == data) return;

            analysisList = data;

            refreshTabs();
        }

        private RxFragment lifecycleProvider;

        private String tjFilter, zxFilter;
        private OnTabSelectedListener clickListener;//Tab切换回调

        /**
         * 竞彩攻略筛选
         */
        public void filterTjList(String tjFilter) {
            // The filter is stored even when nothing is shown yet, so onPageSelected can apply it
            // later.
            this.tjFilter = tjFilter;
            if (analysisList == null) return;

            // 过滤攻略列表
            if ((hasZxTab ? mPagerTitle.getSelectedPosition() : mPagerTitle.getSelectedPosition() + 1) == TAB_NEW_TJ) {
                List<TjListItem> tjList = analysisList.getNewTjList();
                showFiltered(tjList,tjFilter);
            }
        }

        /**
         * 临场推介筛选
         */
        public void filterZxList(String zxFilter) {
            this.zxFilter = zxFilter;
            if (analysisList == null) return;

            // 过滤推介列表
            if (hasZxTab && mPagerTitle.getSelectedPosition() == TAB_ZX) {
                List<TjListItem> zxList = analysisList.getNewZxList();
                showFiltered(zxList,zxFilter);
            }
        }

        /**
         * 显示筛选后的数据
         */
        private void showFiltered(List<TjListItem> list,String filterType) {
            List<TjListItem> tmpList = new ArrayList<>();

            // An empty or null filter keeps every item. Otherwise an item stays only if its
            // getFilter() text contains the filter as a substring; for example, filter "ab" keeps
            // "xabc".
            for (TjListItem item : list) {
                if(!TextUtils.isEmpty(filterType)){
                    if (!item.getFilter().contains(filterType)) continue;
                }
                tmpList.add(item);
            }

            // An empty result shows a single non-loading placeholder with a no-data message
            // instead of a blank list.
            if (tmpList.isEmpty()) {
                adapter.clear();
                adapter.addItem(new LoadingItemDelegate.LoadingItem(false, "暂无相关数据", 1));
            } else {
                adapter.setItems(tmpList);
            }
        }

        /**
         * 切换Tab
         */
        private void refreshTabs() {
            // There are two titles by default and three when the data asks for the zx tab.
            String[] tabTitles = new String[]{"竞彩攻略", "热点赛事"};
            if (analysisList == null) return;

            int selectedIndex;

            List<TjListItem> mZxList = analysisList.getNewZxList();
            List<TjListItem> mTjList = analysisList.getNewTjList();
            List<AnalysisListItem> mMatchAnalysis = analysisList.getMatchAnalysisList();

            hasZxTab = analysisList.isShowZx();
            if (hasZxTab) {//前台判断显示是否临场推介
                tabTitles = new String[]{"临场推介", "竞彩攻略", "热点赛事"};
            }

            // Picks the first non-empty list in the order zx, tj, match, and falls back to type 0
            // when all three are empty. Example: an empty zx list and a tj list with items give
            // TAB_TJ = 1.
            if (mZxList.size() == 0) {
                if (mTjList.size() == 0) {
                    if (mMatchAnalysis.size() == 0) {
                        selectedIndex = TAB_ZX;
                    } else {
                        selectedIndex = TAB_MATCH;
                    }
                } else {
                    selectedIndex = TAB_TJ;
                }
            } else {
                selectedIndex = TAB_ZX;
            }

            // The tab listener is registered here, before the posted selection runs.
            mPagerTitle.setCanCancelState(false);
            mPagerTitle.setTitles(tabTitles);
            mPagerTitle.setOnPageSelectListener(this);

            //达到指定Tab显示
            if (!TextUtils.isEmpty(analysisList.getShowIndex())) {
                int showIndex = NumberUtils.toInt(analysisList.getShowIndex());
                if (showIndex < 3) {
                    selectTabLater(showIndex);
                    return;
                }
            }

            // Converts the tab type to a position. Without the zx tab, type 1 gives position 0,
            // and type 0 is clamped to 0.
            selectTabLater(hasZxTab ? selectedIndex : Math.max(selectedIndex - 1, 0));

            // The zx items fill the list at once; the posted tab selection runs later.
            adapter.setItems(mZxList);
        }

        private void selectTabLater(final int tabIndex) {
            // post runs the selection on a later pass of the UI thread's message queue, after the
            // current bind has finished.
            mPagerTitle.post(new Runnable() {
                @Override
                public void run() {
                    mPagerTitle.setCurrentTab(tabIndex);
                }
            });
        }

        @Override
        public void onPageSelected(int position) {
            if (analysisList == null) return;

            // When the zx tab is hidden, positions shift up by one type; for example, position 1
            // then means the match tab.
            int tabType = hasZxTab ? position : position + 1;

            // The listener hears every selection before the list changes.
            if (clickListener != null) {
                clickListener.onItemSelected(tabType, analysisList);
            }

            if (tabType == TAB_ZX) {
                filterZxList(zxFilter);
            } else if (tabType == TAB_NEW_TJ) {
                filterTjList(tjFilter);
            } else {
                // A non-empty cached match list is shown directly; an empty one triggers a fetch.
                if (analysisList.getMatchAnalysisList().isEmpty()) {
                    loadMatchAnalysis();
                } else {
                    adapter.setItems(analysisList.getMatchAnalysisList());
                }
            }
        }

        private void loadMatchAnalysis() {
            // A loading placeholder is shown while the request runs; its value 2 matches the only
            // value onItemClick reacts to.
            adapter.clear();
            adapter.addItem(new LoadingItemDelegate.LoadingItem(true, "正在加载...", 2));

            new HomeApi().fetchHotMatchList(lifecycleProvider, new ApiCallback<HomeHotMatchList>() {
                @Override
                public void onResponse(ApiRequestResponse2<HomeHotMatchList> response) {
                    // Drops the response if the match tab is no longer selected by the time it
                    // arrives.
                    if ((hasZxTab ? mPagerTitle.getSelectedPosition() : mPagerTitle.getSelectedPosition() + 1) != TAB_MATCH) return;

                    // On an error, and below on an empty list, the placeholder is replaced by a
                    // non-loading no-data item.
                    if (response.hasError()) {
                        LoadingItemDelegate.LoadingItem loadingItem = new LoadingItemDelegate.LoadingItem(false, "暂无相关数据", 1);
                        adapter.clear();
                        adapter.addItem(loadingItem);
                        return;
                    }

                    HomeHotMatchList list = response.getData();

                    if (list.getList().isEmpty()) {
                        LoadingItemDelegate.LoadingItem loadingItem = new LoadingItemDelegate.LoadingItem(false, "暂无相关数据", 1);
                        adapter.clear();
                        adapter.addItem(loadingItem);
                    } else {
                        // Storing the list in the row data lets later selections of the match tab
                        // skip the request.
                        analysisList.setMatchAnalysisList(list.getList());
                        adapter.setItems(list.getList());
                    }
                }
            });
        }

        @Override
        public void onItemClick(int position) {
            // Only the value 2 reloads the match list; any other value does nothing.
            if (position == 2) {
                loadMatchAnalysis();
            }
        }
    }
}
