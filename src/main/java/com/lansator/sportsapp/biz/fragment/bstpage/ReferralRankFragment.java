/*
 * Shows one of three rankings (win rate, popularity or finance) for a chosen period, all in a
 * single pull-to-refresh list. onCreate resets the static rankType to 1 and builds the two menus
 * and three caches. onCreateView finds the views, creates the backing lists and wires the buttons,
 * and onLazyLoad sends the first request. Picking a menu entry sets rankType or period from the
 * menu position, then shows the cached list for that pair or starts a refresh instead.
 * requestRankList's reply is handled by RankResponseListener. The listener classes in this package
 * read and write this fragment's package-private fields directly.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ab.http.AbHttpUtil;
import com.ab.view.pullview.AbPullListView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.BstFinancialAdapter;
import com.lansator.sportsapp.adapter.WinRateAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.BstFinancialListInfo;
import com.lansator.sportsapp.model.BstWinRateinfo;
import com.lansator.sportsapp.model.Menu;
import com.lansator.sportsapp.widget.CategoryPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 包含 胜率，人气，理财 榜单   的Fragment
 */
public class ReferralRankFragment extends BaseFragment implements CategoryPopupWindow.DropDownListener {
    /**
     * 统计页面名
     */
    private static final String TAG = "ReferralRankFM";
    /**
     * 当前排行类型
     */
    public static int rankType = 1;

    private View rootView;

    Button typeButton;

    Button periodButton;

    AbPullListView listView;

    WinRateAdapter winRateAdapter;

    BstFinancialAdapter financialAdapter;

    /**
     * These are the lists handed to the adapters. The refresh methods clear them and refill them
     * from the data fields, so each adapter keeps the same list object.
     */
    List<BstWinRateinfo> winRateItems;

    List<BstFinancialListInfo> financialItems;

    /**
     * Holds the latest parsed or cached rows. The item click listeners read from these lists at
     * position - 1.
     */
    ArrayList<BstWinRateinfo> winRateData;

    ArrayList<BstFinancialListInfo> financialData;

    CategoryPopupWindow typePopup;

    List<Menu> typeMenus;

    CategoryPopupWindow periodPopup;

    List<Menu> periodMenus;


    /**
     * A one-based period from 1 to 3. It is sent as the period query parameter and is used as
     * periodLabels[period - 1] for cache keys.
     */
    int period = 1;

    private String[] typeLabels = {"胜率榜", "人气榜", "理财榜"};

    String[] periodLabels = {"一周", "两周", "一月"};

    /**
     * Each cache is keyed by period label and holds the last non-empty reply for that period, so
     * choosing a period that was already loaded needs no request.
     */
    HashMap<String, ArrayList<BstWinRateinfo>> winRateCache;

    HashMap<String, ArrayList<BstWinRateinfo>> popularityCache;

    HashMap<String, ArrayList<BstFinancialListInfo>> financialCache;

    /**
     * The last AppConfig.currentSelection this fragment saw. onResume compares against it to tell
     * when to refresh.
     */
    private int savedSelection = 1;

    /**
     * Clears the lists behind both adapters and tells the adapters, but leaves the raw data lists
     * and the caches untouched.
     */
    final void clearData() {
        // The lists stay null until initViews runs and the adapters until the first successful
        // reply, so each one is checked before use.
        if (winRateItems != null) {
            winRateItems.clear();
        }

        if (financialItems != null) {
            financialItems.clear();
        }

        if (winRateAdapter != null) {
            winRateAdapter.notifyDataSetChanged();
        }

        if (financialAdapter != null) {
            financialAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查找控件
     */
    private void findViews() {
        typeButton = (Button) rootView.findViewById(R.id.btn_spinnertype);
        periodButton = (Button) rootView.findViewById(R.id.btn_spinnerperior);
        listView = (AbPullListView) rootView.findViewById(R.id.lv_referralrank);
        listView.getHeaderView()
                .setHeaderProgressBarDrawable(getActivity().getResources().getDrawable(R.drawable.progress_circular));
    }

    private void initViews() {
        // The backing lists must exist before any reply arrives, because refreshWinRateList and
        // refreshFinancialList add into them.
        winRateData = new ArrayList<>();
        financialData = new ArrayList<>();
        winRateItems = new ArrayList<>();
        financialItems = new ArrayList<>();

        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);

        // Both buttons start on the first menu entry, which matches rankType 1 and period 1.
        typeButton.setText(typeMenus.get(0).getName());
        periodButton.setText(periodMenus.get(0).getName());

        listView.setAbOnListViewListener(new RankRefreshListener(this));

        listView.onFirstRefersh();
    }

    /**
     * 根据{@link #financialData}刷新财经列表
     */
    final void refreshFinancialList() {
        clearData();
        // financialData may be the same list object stored in financialCache. Copying it into
        // financialItems lets clearData empty the visible list without emptying the cache.
        financialItems.addAll(financialData);
        financialAdapter.notifyDataSetChanged();
        // The click listener is replaced so that taps are looked up in financialData rather than
        // in the win-rate rows.
        listView.setOnItemClickListener(new FinancialItemClickListener(this));
    }

    /**
     * 按类型与时间读取缓存数据，无缓存时刷新
     */
    private void loadCachedData() {
        switch (rankType) {
            case 1:
                // An entry exists only after RankResponseListener has created the matching
                // adapter, so winRateAdapter is non-null on a hit. On a miss, the list's first
                // refresh is started instead.
                if (winRateCache.get(periodLabels[period - 1]) != null) {
                    winRateData = winRateCache.get(periodLabels[period - 1]);

                    listView.setAdapter(winRateAdapter);
                    listView.setTag(winRateAdapter);

                    refreshWinRateList();
                } else {
                    listView.onFirstRefersh();
                }
                break;
            case 2:
                // Popularity reuses the win-rate adapter and lists; only the cache is different.
                if (popularityCache.get(periodLabels[period - 1]) != null) {
                    winRateData = popularityCache.get(periodLabels[period - 1]);

                    listView.setAdapter(winRateAdapter);
                    listView.setTag(winRateAdapter);

                    refreshWinRateList();
                } else {
                    listView.onFirstRefersh();
                }
                break;
            case 3:
                if (financialCache.get(periodLabels[period - 1]) != null) {
                    financialData = financialCache.get(periodLabels[period - 1]);

                    listView.setAdapter(financialAdapter);
                    listView.setTag(financialAdapter);

                    refreshFinancialList();
                } else {
                    listView.onFirstRefersh();
                }
                break;
            // A rankType outside 1 to 3 leaves the list unchanged.
            default:
                break;
        }
    }

    /**
     * 根据{@link #winRateData}刷新胜率列表
     */
    final void refreshWinRateList() {
        clearData();
        winRateItems.addAll(winRateData);
        winRateAdapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new WinRateItemClickListener(this));
    }

    /**
     * 为按钮添加点击事件
     */
    private void bindClickListeners() {
        typeButton.setOnClickListener(new TypeSpinnerClickListener(this));
        periodButton.setOnClickListener(new PeriodSpinnerClickListener(this));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestRankList();
        MobclickAgent.onPageStart(TAG);
    }

    /**
     * 请求排序数据
     */
    public void requestRankList() {
        // For example, type 2 with period 3 adds "&type=2&period=3" after the node id from
        // AppConfig.
        String url = ApiUrls.productTopUrl + "?nodeId=" + AppConfig.getNodeId() + "&type=" + rankType
                + "&period=" + period;

        // Each call creates a new HTTP helper and a new response listener.
        new AbHttpUtil<>(getContext())
                .get(url, new RankResponseListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeding this from AppConfig means onResume refreshes only after a later change.
        savedSelection = AppConfig.currentSelection;
        // A new instance starts on the first type, matching the first type menu entry.
        rankType = 1;

        typeMenus = new ArrayList<>();
        // Menu order defines the values, because onItemSelected uses position + 1 as
        // rankType and period.
        typeMenus.add(new Menu(typeLabels[0], "1", true));
        typeMenus.add(new Menu(typeLabels[1], "2"));
        typeMenus.add(new Menu(typeLabels[2], "3"));

        periodMenus = new ArrayList<>();
        periodMenus.add(new Menu(periodLabels[0], "1", true));
        periodMenus.add(new Menu(periodLabels[1], "2"));
        periodMenus.add(new Menu(periodLabels[2], "3"));

        // The caches belong to the fragment instance and survive view recreation, because
        // onCreateView does not reset them.
        winRateCache = new HashMap<>();
        popularityCache = new HashMap<>();
        financialCache = new HashMap<>();
    }

    /**
     * 创建PullListView，并绑定点击事件
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the container's layout params are not applied
        // to the root view.
        rootView = inflater.inflate(R.layout.activity_bst_referral_rank_fragment, null);

        findViews();

        initViews();

        bindClickListeners();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A changed selection triggers a refresh. The first resume after onCreate sees equal
        // values and does nothing.
        if (savedSelection != AppConfig.currentSelection) {
            savedSelection = AppConfig.currentSelection;
            listView.onFirstRefersh();
        }
    }

    @Override
    public void onItemSelected(int tag, int position, String label) {
        // The tag is the button id that was given to the popup when it was created.
        if (tag == R.id.btn_spinnertype) {
            // The position is zero-based; for example, picking the third type entry sets rankType
            // to 3.
            rankType = position + 1;

            typeButton.setText(typeMenus.get(position).getName());

            typePopup.dismiss();
        } else if (tag == R.id.btn_spinnerperior) {
            period = position + 1;

            periodButton.setText(periodMenus.get(position).getName());

            periodPopup.dismiss();
        }
        // This runs for both menus, and also for an unknown tag. It shows cached data or
        // refreshes.
        loadCachedData();
    }
}
