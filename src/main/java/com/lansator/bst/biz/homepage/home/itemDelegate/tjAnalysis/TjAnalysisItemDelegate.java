/*
 * Shows one home-page card with a tab strip over an inner list of zx, tj and hot-match tabs, used
 * for DataBean entries with type id 20. On each bind the delegate copies its sports type, keywords
 * and listener into the holder. The holder picks a starting tab in updateTabs and posts the
 * selection. onPageSelected then shows a list cached in the first TjAnalysisList or starts a
 * request through loadTjList or loadMatchAnalysis. TjListCallback and MatchAnalysisCallback write
 * results back into that cached entry and the shared adapter.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeApi;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.biz.homepage.home.itemDelegate.LoadingItemDelegate;
import com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter.HomeTjFilterPopWin2;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.home.AnalysisListItem;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推介、攻略与热点赛事
 */
public class TjAnalysisItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.TjAnalysisList>,
        TjAnalysisItemDelegate.TjAnalysisHolder> {
    /**
     * Copied to each holder on bind; it may stay null, and every call on it checks for that first.
     */
    private TjAnalysisListener listener;
    /**
     * Held here and passed to holders only in onBindViewHolder, so a change takes effect on the
     * next bind.
     */
    private String zxKeyword, tjKeyword, sportsType;

    /**
     * Its child FragmentManager is given to each holder's AnalysisBuySubscriber.
     */
    private RxFragment lifecycleProvider;

    public TjAnalysisItemDelegate(RxFragment lifecycleProvider) {
        super();
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setZxKeyword(String zxKeyword) {
        this.zxKeyword = zxKeyword;
    }

    public void setSportsType(String sportsType) {
        this.sportsType = sportsType;
    }

    public void setTjKeyword(String tjKeyword) {
        this.tjKeyword = tjKeyword;
    }

    public void setListener(TjAnalysisListener listener) {
        this.listener = listener;
    }

    @Override
    public TjAnalysisHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_home_page_tj_analysis, viewGroup, false);
        // The parent is cast to RecyclerView to reach its recycled view pool, so inflating this
        // delegate under any other ViewGroup throws ClassCastException.
        return new TjAnalysisHolder(view, ((RecyclerView) viewGroup).getRecycledViewPool(), lifecycleProvider);
    }

    @Override
    public void onBindViewHolder(List<?> list, HomePageBean.DataBean<HomePageBean.TjAnalysisList> dataBean, RecyclerView.Adapter adapter,
            TjAnalysisHolder tjAnalysisHolder, int i) {
        // sportsType must be set before setData, because updateTabs reads it to choose the tab
        // titles.
        tjAnalysisHolder.sportsType = sportsType;
        tjAnalysisHolder.setData(dataBean.getList());
        // Both filters act on the tab the strip has selected right now; the tab chosen by
        // updateTabs is applied later through a posted runnable.
        tjAnalysisHolder.filterTjList(tjKeyword);
        tjAnalysisHolder.filterZxList(zxKeyword);
        // Assigned after setData, but the tab selection from updateTabs is posted, so the
        // onTabSelected it leads to still reaches this listener.
        tjAnalysisHolder.listener = listener;
        if (listener != null) {
            listener.onItemBind(i);
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        if (o instanceof HomePageBean.DataBean) {
            // Only type id 20 belongs to this card; other DataBean types and other objects are
            // left to other delegates.
            return ((HomePageBean.DataBean) o).getTypeId() == 20;
        } else {
            return false;
        }
    }

    /**
     * onTabSelected receives the logical tab index (0 zx, 1 tj, 2 match) and the cached lists.
     * onNeedBindMobile is called when a reminder needs a mobile number. onItemBind reports the
     * adapter position of each bind.
     */
    public interface TjAnalysisListener {
        void onTabSelected(int position, HomePageBean.TjAnalysisList list);

        void onNeedBindMobile();

        void onItemBind(int position);
    }

    /**
     * 推介攻略Holder
     */
    public static class TjAnalysisHolder extends RecyclerView.ViewHolder implements PagerTitleStrip.OnPageSelectListener,
            LoadingItemDelegate.ItemClickListener, HomeTjFilterPopWin2.FilterConfirmListener, LoadingStateView.OnRetryListener,
            LoadingItemDelegate.SettingClickListener, AnalysisListItemDelegate.AnalysisItemListener,
            AnalysisBuySubscriber.AnalysisReloadListener {
        /**
         * Compared in onItemClick with the value a loading row reports; showLoading builds its row
         * with 2, while error and empty rows use 1.
         */
        private static final int TAB_TJ_STATE = 1;
        private static final int TAB_MATCH_STATE = 2;

        /**
         * Logical indexes found after the strip position is shifted; without a zx tab, for
         * example, strip position 0 maps to TAB_TJ.
         */
        private static final int TAB_ZX = 0;
        private static final int TAB_TJ = 1;
        private static final int TAB_MATCH = 2;

        @BindView(R.id.pager_title)
        PagerTitleStrip mPagerTitle;
        @BindView(R.id.list_rv)
        RecyclerView mListRv;

        /**
         * Each popup is created on the first filter click and kept, so its chosen params are
         * reused by later loads from onPageSelected.
         */
        private HomeTjFilterPopWin2 zxFilter, tjFilter;

        private HomeServerApi serverApi;

        /**
         * sportsType comes from the delegate on bind and is sent as the "sports" parameter of
         * every list request.
         */
        private String zxKeyword, tjKeyword, sportsType;

        /**
         * Set only by setData; the code reads only element 0, and the callbacks store fetched
         * lists back into it.
         */
        List<HomePageBean.TjAnalysisList> analysisLists;
        /**
         * Taken from isShowZx in updateTabs; when false, every strip position is one less than its
         * logical index.
         */
        boolean hasZxTab = false;

        private TjAnalysisListener listener;

        @BindView(R.id.filter_tv)
        TextView mFilterTv;

        private HomeApi homeApi;

        /**
         * Package-visible so the callbacks can replace its rows directly.
         */
        MultiTypeAdapter adapter;

        TjAnalysisHolder(View itemView, RecyclerView.RecycledViewPool pool,
                         RxFragment lifecycleProvider) {
            super(itemView);
            // The views must be bound here, before any of the code below uses them.
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
            serverApi = new HomeServerApi(context);
            homeApi = new HomeApi(context);
            adapter = new MultiTypeAdapter(false, null);
            AnalysisListItemDelegate delegate = new AnalysisListItemDelegate();
            delegate.setItemListener(this);
            adapter.delegateManager.addDelegate(delegate);
            // This holder is the subscriber's reload listener, so onReload refreshes whichever tab
            // is selected.
            AnalysisBuySubscriber buySubscriber = new AnalysisBuySubscriber(context, lifecycleProvider
                    .getChildFragmentManager(), this);
            adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(buySubscriber));
            adapter.delegateManager.addDelegate(new MatchAnalysisItemDelegate());
            adapter.delegateManager.addDelegate(new TjAnalysisTitleDelegate());
            // Row clicks and reminder-setting clicks on loading rows come back to this holder.
            LoadingItemDelegate itemDelegate = new LoadingItemDelegate();
            itemDelegate.setItemClickListener(this);
            itemDelegate.setSettingClickListener(this);
            adapter.delegateManager.addDelegate(itemDelegate);

            mListRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                    .color(ContextCompat.getColor(context, R.color.gray_line))
                    .size(1)
                    .showLastDivider()
                    .margin(AbViewUtil.dip2px(context, 12))
                    .build());
            mListRv.setAdapter(adapter);
            mPagerTitle.setTabMarginLeft(AbViewUtil.dip2px(context, 12));
        }

        @Override
        public void onReload() {
            // 刷新
            onPageSelected(mPagerTitle.getSelectedPosition());
        }

        /**
         * The zx tab opens the "1" filter, any other tab the "2" filter. Each popup is built
         * once and reused, so its chosen params survive and are picked up again by onPageSelected.
         */
        @OnClick(R.id.filter_tv)
        public void onViewClick(View view) {
            if (hasZxTab && mPagerTitle.getSelectedPosition() == 0) {
                if (zxFilter == null) {
                    zxFilter = new HomeTjFilterPopWin2(itemView.getContext(), "1", sportsType);
                    zxFilter.setConfirmListener(this);
                }
                zxFilter.showAt(view);
            } else {
                if (tjFilter == null) {
                    tjFilter = new HomeTjFilterPopWin2(itemView.getContext(), "2", sportsType);
                    tjFilter.setConfirmListener(this);
                }
                tjFilter.showAt(view);
            }

        }

        /**
         * Posting lets the current UI-thread work, such as setTitles, finish before
         * SelectTabRunnable picks the tab.
         */
        private void selectTabLater(int tabIndex) {
            mPagerTitle.post(new SelectTabRunnable(this, tabIndex));
        }

        /**
         * Replaces everything in the list with one loading row, which stays until a callback
         * replaces it.
         */
        private void showLoading() {
            adapter.clear();
            adapter.addItem(new LoadingItemDelegate.LoadingState(true, "正在加载...", 2));
        }

        /**
         * It filters only when a zx tab exists, is selected and data is present; otherwise the
         * keyword is just stored. The cached zx list itself is never changed.
         */
        public void filterZxList(String keyword) {
            this.zxKeyword = keyword;
            if (hasZxTab && analysisLists != null && analysisLists.size() != 0 && mPagerTitle.getSelectedPosition() == 0) {
                HomePageBean.TjAnalysisList list = analysisLists.get(0);
                List<TjListItem> zxList = list.getNewZxList();
                showFilteredList(zxList, zxKeyword);
            }

        }

        @Override
        public void onRetry() {
            onPageSelected(mPagerTitle.getSelectedPosition());
        }

        /**
         * Clicks on the loading row are ignored; clicks on any other loading row, such as an error
         * or empty row, reload the current tab.
         */
        @Override
        public void onItemClick(int position) {
            if (position == TAB_MATCH_STATE) {
                return;
            }
            onPageSelected(mPagerTitle.getSelectedPosition());
        }

        final void showLoadError() {
            showLoadMessage("", "");
        }

        /**
         * An empty message falls back to the load-failure text; remindState goes into the row so
         * onSettingClick can read it back.
         */
        void showLoadMessage(String message, String remindState) {
            if (TextUtils.isEmpty(message)) {
                message = "加载失败，请稍候重试";
            }
            adapter.clear();
            adapter.addItem(new LoadingItemDelegate.LoadingState(false, message, 1, remindState));
        }

        /**
         * A null list is ignored and the old data is kept. Tabs are rebuilt only when
         * ListUtil2.listsEqual reports a change, so binding the same data again keeps the user's
         * current tab.
         */
        public void setData(List<HomePageBean.TjAnalysisList> lists) {
            if (lists != null && !ListUtil2.listsEqual(lists, this.analysisLists)) {
                this.analysisLists = lists;
                updateTabs();
            }
        }

        private void updateTabs() {
            // The default is the match tab. A non-empty zx list picks zx; otherwise a non-empty tj
            // list picks tj. When all three lists are empty, zx (0) is picked. Example: zx and tj
            // empty with matches present leaves TAB_MATCH.
            int selectTab = TAB_MATCH;
            // 默认
            String[] titles = {"竞彩攻略", "热点赛事"};
            if (AppConfig.isSensitiveData()) {
                titles = new String[]{"竞彩方案", "热点赛事"};
            }

            if (analysisLists == null || analysisLists.size() == 0) {
                return;
            }

            HomePageBean.TjAnalysisList tjAnalysisList = analysisLists.get(0);
            List<TjListItem> zxList = tjAnalysisList.getNewZxList();
            List<TjListItem> tjList = tjAnalysisList.getNewTjList();
            List<AnalysisListItem> matchAnalysisList = tjAnalysisList.getMatchAnalysisList();
            // Must be set before the titles are chosen and before the final shift below, as both
            // depend on it.
            hasZxTab = tjAnalysisList.isShowZx();
            if (hasZxTab) {
                titles = new String[]{"临场推介", "竞彩攻略", "热点赛事"};
                if (AppConfig.isSensitiveData()) {
                    titles = new String[]{"临场方案", "竞彩方案", "热点赛事"};
                }
                if (TextUtils.equals(sportsType, "2")) {
                    titles = new String[]{"临场推介", "竞彩攻略"};
                    if (AppConfig.isSensitiveData()) {
                        titles = new String[]{"临场方案", "竞彩方案"};
                    }
                }
            }
            if (zxList.size() == 0) {
                if (tjList.size() != 0) {
                    selectTab = TAB_TJ;
                } else if (matchAnalysisList.size() == 0) {
                    selectTab = TAB_ZX;
                }
            } else {
                selectTab = TAB_ZX;
            }
            // The listener is registered after the titles are set, and the selection itself is
            // posted afterwards.
            mPagerTitle.setCanCancelState(false);
            mPagerTitle.setTitles(titles);
            mPagerTitle.setOnPageSelectListener(this);
            // A showIndex below 3 replaces the computed choice and is posted as a strip position
            // as it is, without the shift applied below.
            if (!TextUtils.isEmpty(tjAnalysisList.getShowIndex())) {
                int index = NumberUtil.toInt(tjAnalysisList.getShowIndex());
                if (index < 3) {
                    selectTab = index;
                    selectTabLater(selectTab);
                    return;
                }
            }

            // Without a zx tab, logical indexes move down by one: TAB_MATCH 2 becomes strip
            // position 1, TAB_TJ 1 becomes 0, and TAB_ZX 0 is clamped to 0.
            selectTabLater(hasZxTab ? selectTab : Math.max(selectTab - 1, 0));

        }

        public void filterTjList(String keyword) {
            this.tjKeyword = keyword;
            if (analysisLists == null || analysisLists.size() == 0) {
                return;
            }


            int position = mPagerTitle.getSelectedPosition();
            // Maps the strip position to a logical index; for example, without a zx tab, position
            // 0 becomes TAB_TJ.
            position = !hasZxTab ? position + 1 : position;
            if (position == TAB_TJ) {
                HomePageBean.TjAnalysisList tjAnalysisList = analysisLists.get(0);
                List<TjListItem> tjList = tjAnalysisList.getNewTjList();
                showFilteredList(tjList, keyword);
            }

        }

        /**
         * An empty keyword keeps every item; otherwise the code keeps items whose getFilter text
         * contains the keyword. If no item is left, a no-data row is shown instead of an empty
         * list.
         */
        private void showFilteredList(List<TjListItem> tjList, String keyword) {
            List<TjListItem> filteredList = new ArrayList<>();
            for (TjListItem item : tjList) {
                if (TextUtils.isEmpty(keyword) || item.getFilter().contains(keyword)) {
                    filteredList.add(item);
                }
            }
            if (filteredList.isEmpty()) {
                adapter.clear();
                adapter.addItem(new LoadingItemDelegate.LoadingState(false, "暂无相关数据", 1));
            } else {
                adapter.setItems(filteredList);
            }
        }

        /**
         * The loading row stays until MatchAnalysisCallback replaces it, and that callback acts
         * only if the match tab is still selected.
         */
        private void loadMatchAnalysis() {
            showLoading();
            homeApi.getHotMatches(new MatchAnalysisCallback(this));
        }

        /**
         * type tells TjListCallback which cached list, zx or tj, to fill with the result.
         */
        @Override
        public void onConfirm(HomeTjFilterPopWin2 popWin, Map<String, Object> params, String type) {
            popWin.dismiss();
            loadTjList(params, type);
        }


        /**
         * params is changed in place; the "type" and "sports" keys overwrite any entries of the
         * same name from the filter.
         */
        private void loadTjList(Map<String, Object> params, String type) {
            params.put("type", type);
            params.put("sports", sportsType);
            showLoading();
            serverApi.loadNewbieParkListByMap(params, new TjListCallback(this, type));
        }

        /**
         * Toggles the SMS reminder for the zx or tj tab. The user must be logged in and have a
         * mobile number; otherwise the host is asked to bind one. On the match tab, type stays
         * empty and no request is sent. A row whose remind state is "1" sends "2"; any other state
         * sends "1".
         */
        @Override
        public void onSettingClick(LoadingItemDelegate.LoadingState state) {
            Context context = itemView.getContext();
            // The item view's context is cast to Activity for the login check, so the card must
            // sit in an Activity context.
            if (!NavigationHelper.checkLogin((Activity) context)) {
                return;
            }
            String mobile = UserService.getInstance().getUser(context).getMobile();
            if (TextUtils.isEmpty(mobile)) {
                if (listener != null) {
                    listener.onNeedBindMobile();
                }
                return;
            }

            int index = mPagerTitle.getSelectedPosition();
            if (analysisLists == null || analysisLists.size() == 0) {
                return;
            }

            index = !hasZxTab ? index + 1 : index;
            String type = "";
            if (index == 0) {
                type = "1";
            } else if (index == 1) {
                type = "2";
            }
            if (TextUtils.isEmpty(type)) {
                return;
            }
            boolean isSetRemind = TextUtils.equals(state.getRemindState(), "1");
            String remindState = isSetRemind ? "2" : "1";
            serverApi.loadNewbieParkDetail(type, remindState, new TjAnalysisCallback(this, state, isSetRemind));
        }

        /**
         * Maps the strip position to a logical tab and shows the filter button except on the match
         * tab. For each tab it shows the cached list or fetches it. For example, without a zx tab,
         * strip position 1 becomes 2 and loads matches.
         */
        @Override
        public void onPageSelected(int position) {
            if (analysisLists == null || analysisLists.size() == 0) {
                return;
            }
            position = !hasZxTab ? position + 1 : position;
            HomePageBean.TjAnalysisList tjAnalysisList = analysisLists.get(0);
            if (listener != null) {
                listener.onTabSelected(position, tjAnalysisList);
            }
            mFilterTv.setVisibility(View.VISIBLE);
            if (position == 0) {
                List<TjListItem> zxList = tjAnalysisList.getNewZxList();
                if (zxList == null || zxList.isEmpty()) {
                    // A new map is filled so the "type" and "sports" keys that loadTjList adds go
                    // into this copy only.
                    Map<String, Object> params = new HashMap<>();
                    if (zxFilter != null) {
                        params.putAll(zxFilter.collectFilterParams());
                    }
                    loadTjList(params, "1");
                } else {
                    adapter.setItems(zxList);
                }
                return;
            }
            if (position == 1) {
                List<TjListItem> tjList = tjAnalysisList.getNewTjList();
                if (tjList == null || tjList.isEmpty()) {
                    Map<String, Object> params = new HashMap<>();
                    if (tjFilter != null) {
                        params.putAll(tjFilter.collectFilterParams());
                    }
                    loadTjList(params, "2");
                } else {
                    adapter.setItems(tjList);
                    return;
                }
                return;
            }
            // Reached only for logical index 2 or higher, which is the match tab; it has no
            // filter, so the button is hidden while keeping its space.
            mFilterTv.setVisibility(View.INVISIBLE);
            if (tjAnalysisList.getMatchAnalysisList().isEmpty()) {
                // 加载热门赛事
                loadMatchAnalysis();
            } else {
                adapter.setItems(tjAnalysisList.getMatchAnalysisList());
            }
        }

        /**
         * Opens the detail screen and then sends a statistic. Its event id depends on the raw
         * strip position, without the zx shift, and on whether sportsType is "1". Positions other
         * than 0 and 1 send an empty id.
         */
        @Override
        public void onItemClick(TjListItem item, int id) {
            Context context = itemView.getContext();
            context.startActivity(AnalysisDetailActivity.newIntent(context, item.getId()));
            int index = mPagerTitle.getSelectedPosition();
            String eId = "";
            if (index == 0) {
                eId = TextUtils.equals("1", sportsType) ? "41" : "56";
            } else if (index == 1) {
                eId = TextUtils.equals("1", sportsType) ? "42" : "57";
            }
            StatisticHelper.sendStatistic(itemView.getContext(), eId, item.getId(), item.getPrice());
        }
    }
}
