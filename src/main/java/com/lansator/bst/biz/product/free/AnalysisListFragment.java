/*
 * Shows a list of analysis items inside a LoadingStateView that switches between the list, an
 * error view and an empty view with a reminder prompt. The factory methods store the list type,
 * star filter, hot flag, sports id and remind flag in the arguments. onCreate reads them back,
 * then builds the status layout, the reminder view and the HomeServerApi. onLazyLoad sets up the
 * adapter and starts the first load; ParkListCallback then fills either the adapter or the empty
 * view. Tapping the empty view's set button sends a remind request, handled by RemindCallback.
 * Both callbacks read and write this fragment's package-visible fields directly.
 */
package com.lansator.bst.biz.product.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.biz.usercenter.BindMobileDialog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.HashMap;
import java.util.Map;

public class AnalysisListFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        Refreshable, View.OnClickListener, AnalysisListItemDelegate.AnalysisItemListener, AnalysisBuySubscriber.AnalysisReloadListener {
    //今日推荐
    public static final String TYPE_TODAY = "0";
    //往期回顾
    public static final String TYPE_PAST = "1";
    //免费预测
    public static final String TYPE_FREE = "2";
    //足球
    public static final String TYPE_FOOTBALL = "4";
    //足彩
    public static final String TYPE_LOTTERY = "5";
    //篮球
    public static final String TYPE_BASKETBALL = "6";
    //电竞
    public static final String TYPE_ESPORTS = "7";
    /**
     * Star value used when a caller gives only a type: newInstance(String) passes it on through
     * newInstance2.
     */
    public static final String DEFAULT_STAR = "-1";
    //获取免费推荐
    public static final String RECOMMEND_FREE = "0";
    //获取最新推荐
    public static final String RECOMMEND_LATEST = "1";
    //获取专家推荐
    public static final String RECOMMEND_EXPERT = "1";
    //足球
    public static final String SPORTS_FOOTBALL = "0";
    //篮球
    public static final String SPORTS_BASKETBALL = "2";
    //足彩
    public static final String SPORTS_LOTTERY = "1";
    //热门推荐
    public static final String HOT_RECOMMEND = "0";

    private static final int EMPTY_VIEW_GRAVITY = 17;
    /**
     * Request code for the detail screen; onActivityResult reloads only when this code comes back
     * together with RESULT_OK.
     */
    private static final int REQUEST_DETAIL = 34;
    private static final String PARAMS_STAR = "params_star";
    private static final String PARAMS_LIST = "params_list";
    private static final String PARAMS_TYPE = "type";
    private static final String PARAMS_SPORTS = "sports";
    private static final String PARAMS_HOT = "hot";
    private static final String BLANK = "";

    private RecyclerView recyclerView;
    /**
     * Created in onLazyLoad, and null before then; ParkListCallback and RemindCallback write into
     * it when responses arrive.
     */
    MultiTypeAdapter adapter;
    /**
     * Built in onCreate; its inflateView also supplies the fragment's root view in onCreateView,
     * so it must exist before the view is created.
     */
    LoadingStateView statusLayout;
    /**
     * Set through setCallback and notified by onLoadFinished, which ParkListCallback calls first
     * on every response, error or not.
     */
    private Refreshable.Callback loadingListener;
    private HomeServerApi homeApi;


    /**
     * Copied from the arguments in onCreate and sent unchanged as request parameters on every
     * load.
     */
    private String starParam, sports, hot;
    private TextView setTv;
    TextView tipsTv;
    String type;

    /**
     * Reminder state from the latest list response; RemindCallback flips it after a successful
     * remind request, and onRemindClick uses it to choose between stat "2" and "1".
     */
    boolean remindSet;
    /**
     * Defaults to true and is overwritten by the "remind" argument; when false, an empty list
     * shows plain no-data text instead of the reminder view.
     */
    boolean showRemind = true;


    /**
     * Each call sends a fresh request with the current filter fields and a new ParkListCallback,
     * so retry, refresh and the return from the detail screen all reload the same way.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put(PARAMS_TYPE, type);
        map.put("star", starParam);
        map.put(PARAMS_HOT, hot);
        map.put(PARAMS_SPORTS, sports);
        homeApi.loadNewbieParkListByMap(map, new ParkListCallback(this));
    }


    /**
     * Sends nothing unless the user is logged in and has a mobile number bound; without a number,
     * the bind dialog is shown instead.
     */
    private void onRemindClick() {
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        if (TextUtils.isEmpty(UserService.getInstance().getUser(getContext()).getMobile())) {
            BindMobileDialog bindMobileDialog = BindMobileDialog.newInstance(false);
            bindMobileDialog.show(getChildFragmentManager(), "bindMobileDialog");
            return;
        }
        // "2" is sent when the reminder is already set and "1" when it is not; remindSet itself
        // changes only in RemindCallback, after the server accepts.
        String stat = remindSet ? "2" : "1";
        homeApi.loadNewbieParkDetail(type, stat, new RemindCallback(this));
    }

    final void updateRemindText() {
        setTv.setText(remindSet ? "" : "");
    }

    @Override
    public boolean canPullDown() {
        // True when the list does not exist yet or cannot scroll further up (direction -1), so
        // pull-down starts only from the top of the list.
        return recyclerView == null || !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onLoadData() {
        loadData();
    }

    /**
     * Equivalent to newInstance2(type, DEFAULT_STAR), which leaves hot and sports empty and shows
     * the reminder.
     */
    public static AnalysisListFragment newInstance(String type) {
        return newInstance2(type, DEFAULT_STAR);
    }

    @Override
    public void onLoadFinished() {
        if (loadingListener != null) {
            loadingListener.onCallback();
        }
    }


    @Override
    public void onLazyLoad() {
        // recyclerView is assigned only in onViewCreated, so this method needs the view to exist
        // first.
        super.onLazyLoad();
        // The adapter and its delegates must be set up before loadData, because ParkListCallback
        // puts the loaded items into this adapter.
        adapter = new MultiTypeAdapter(false, null);
        AnalysisListItemDelegate itemDelegate = new AnalysisListItemDelegate();
        itemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(itemDelegate);
        // The buy subscriber is given this fragment as its reload listener.
        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this)));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a 1-pixel gray divider between rows.
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                .build());
        recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void onReload() {
        // Reloads through onLoadData, the same path used by pull-to-refresh.
        onLoadData();
    }

    @Override
    public void setCallback(@Nullable Refreshable.Callback callback) {
        this.loadingListener = callback;
    }

    @Override
    public void onItemClick(TjListItem item, int pos) {
        // Opens the detail screen for a result, so returning with RESULT_OK refreshes the list.
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), item.getId()), REQUEST_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DETAIL) {
            onLoadData();
        }
    }

    @Override
    public void onClick(View v) {
        onRemindClick();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(PARAMS_TYPE);
            starParam = getArguments().getString(PARAMS_STAR);
            hot = getArguments().getString(PARAMS_HOT);
            sports = getArguments().getString(PARAMS_SPORTS);
            // The "remind" key must match the one written in newInstance.
            showRemind = getArguments().getBoolean("remind", true);
        }
        // The reminder view is inflated with no parent and handed to the status layout as its
        // centered empty view. setTv and tipsTv therefore exist from onCreate onward, before any
        // response can arrive.
        View remindView = LayoutInflater.from(getContext()).inflate(R.layout.view_analysis_list_remind, null);
        setTv = remindView.findViewById(R.id.set_tv);
        tipsTv = remindView.findViewById(R.id.tips_tv);
        // Clicks on the set button go to onClick and then onRemindClick.
        setTv.setOnClickListener(this);
        statusLayout = new LoadingStateView.Builder(getContext())
                .putEmptyView(remindView, Gravity.CENTER)
                .build();
        statusLayout.setRetryListener(this);
        homeApi = new HomeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return statusLayout.inflateView(R.layout.fragment_analysis_list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);
    }

    /**
     * @param type 列表的类型
     */
    public static AnalysisListFragment newInstance2(String type, String starParams) {
        // Leaves hot and sports empty and shows the reminder.
        return newInstance(type, starParams, "", "", true);
    }

    @Override
    public void onRetry() {
        loadData();
    }

    /***
     * @param type       访问列表的类型
     * @param sports     当访问资讯时，区分篮球和足球id
     * @param starParams 足彩等级筛选
     * @param hot        足彩    热门推荐
     */
    public static AnalysisListFragment newInstance(String type, String starParams, String hot, String sports, boolean showRemind) {
        Bundle args = new Bundle();
        args.putString(PARAMS_TYPE, type);
        args.putString(PARAMS_STAR, starParams);
        args.putString(PARAMS_HOT, hot);
        args.putString(PARAMS_SPORTS, sports);
        args.putBoolean("remind", showRemind);
        AnalysisListFragment fragment = new AnalysisListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /***
     * @param type       访问列表的类型
     * @param sports     当访问资讯时，区分篮球和足球id
     */
    public static AnalysisListFragment newInstance(String type, String sports) {
        // Leaves star and hot empty and hides the reminder.
        return newInstance(type, "", "", sports, false);
    }

    /***
     *
     * @param type        访问列表的类型
     * @param showRemind  是否显示提醒按钮
     */
    public static AnalysisListFragment newInstance(String type, boolean showRemind) {
        // Leaves star, hot and sports empty.
        return newInstance(type, "", "", "", showRemind);
    }

}
