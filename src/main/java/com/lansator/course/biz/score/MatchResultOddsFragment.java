/*
 * Shows one match's odds as a single mixed list: a handicap-odds entry, either a purchase prompt
 * or the bought odds, followed by in-play odds logs grouped under their names. Two requests, the
 * in-play log and the handicap odds, run side by side. Each callback sets its own loaded flag, and
 * the list is built and the loading UI cleared only when both flags are true. Switching the tab, a
 * purchase event or pull-to-refresh clear one or both flags and request again. Row clicks either
 * open a purchase dialog or toggle push for the shown odds, with a loading dialog covering each
 * request until its callback returns.
 */
package com.lansator.course.biz.score;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.course.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.biz.score.adapter.MatchResultOddsAdapter;
import com.lansator.course.common.adapter.BaseRecyclerAdapter;
import com.lansator.course.common.listener.RetryClickListener;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.common.net.api.impl.AppVersionChecker;
import com.lansator.course.common.ui.LoadingStateManager;
import com.lansator.course.model.ABaseModel;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dataActuary.DataActuaryVipInfo;
import com.lansator.sportsapp.model.score.MatchRunOddsLog;
import com.lansator.course.utils.MessageUtil;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.widget.LoadingDialog;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own listener for adapter events, network callbacks and refresh gestures, so
 * every callback below reads and changes the same fields.
 */
public class MatchResultOddsFragment extends BaseFragment implements View.OnClickListener, MatchResultOddsAdapter.OnOddsPageSelectListener, BaseRecyclerAdapter.ItemClickListener<IViewHolder, Object>, ApiCallbacks.SetPushCallback, ApiCallbacks.BuyCallback, ApiCallbacks.HandicapOddsCallback, ApiCallbacks.RunOddsCallback, RefreshLayout.ChildScrollUpCallback, RefreshLayout.OnRefreshListener {
    private static final String TAG = MatchResultOddsFragment.class.getCanonicalName();
    private static final String GAME_ID_KEY = "game_id";

    /**
     * Odds type sent with the handicap request: page 0 selects AN_TYPE and page 1 selects OU_TYPE.
     */
    private static final String AN_TYPE = "an";
    private static final String OU_TYPE = "ou";


    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    /**
     * Created in onViewCreated and null before that, which is why showOddsList checks it.
     */
    private MatchResultOddsAdapter adapter;

    /**
     * The latest result of each request is kept across refreshes, and showOddsList combines the
     * two.
     */
    private List<MatchRunOddsLog.DataBean> runOddsLogs;
    private ChangeHandicapSingleOdds.DataBeanX handicapOdds;
    private LoadingDialog loadingDialog;

    /**
     * There are two separate instances: one sends the odds and push requests, the other shows the
     * purchase dialog and sends the purchase.
     */
    private AppVersionChecker oddsPresenter;
    private AppVersionChecker buyPresenter;

    /**
     * Set by buyOdds and read by onClick when the purchase is sent, so buyOdds must run first.
     */
    private String buyType;
    private String gameId;
    private String oddsType = AN_TYPE;
    /**
     * A flag is true once its request returned any state other than 404, and it is cleared to
     * force that request again.
     */
    private boolean handicapOddsLoaded;
    private boolean runOddsLoaded;

    /**
     * This holds the row from the last push toggle. A position of -1 means none, and then
     * onSetPushResult skips the update.
     */
    private ChangeHandicapSingleOdds.DataBeanX.DataBean selectedOdds;
    private int selectedPosition = -1;

    private RetryClickListener retryListener;

    /**
     * Passes gameId through the arguments bundle, so it is read back in onCreate even after the
     * fragment is recreated.
     */
    public static MatchResultOddsFragment newInstance(String gameId) {
        MatchResultOddsFragment fragment = new MatchResultOddsFragment();
        Bundle args = new Bundle();
        args.putString(GAME_ID_KEY, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            gameId = args.getString(GAME_ID_KEY);
        }

        // 购买VIP特权
        buyPresenter = new AppVersionChecker();

        // 获取特权赔率
        oddsPresenter = new AppVersionChecker();
        loadingDialog = new LoadingDialog();

        // Registered here and unregistered in onDestroy, so purchase events reach the fragment for
        // its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_match_result_odds, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        adapter = new MatchResultOddsAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnChildScrollUpCallback(this);
        adapter.setListener(this);
        adapter.setItemClickListener(this);

        retryListener = new RetryClickListener() {
            @Override
            public void onClick(View view) {
                loadOdds(true);
            }
        };

        loadOdds(true);
    }

    /**
     * Only requests whose flag is false are sent. A retry after one 404 fetches just the failed
     * part again, while the other result stays cached.
     */
    private void loadOdds(boolean showLoading) {
        if (showLoading) {
            LoadingStateManager.getInstance().showLoading(rootFl, null);
        }
        if (!runOddsLoaded) {
            oddsPresenter.loadRunOddsLog(getContext(), TAG, gameId, this);
        }
        if (!handicapOddsLoaded) {
            oddsPresenter.loadHandicapOdds(getContext(), TAG, oddsType, gameId, this);
        }
    }

    /**
     * The loading view, refresh spinner and dialog stay until both flags are true, or until a
     * request returns 404.
     */
    private void hideLoadingIfDone() {
        if (handicapOddsLoaded && runOddsLoaded) {
            LoadingStateManager.getInstance().hide(rootFl);
            refreshLayout.setRefreshing(false);
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onRunOddsLoaded(int state, @Nullable MatchRunOddsLog odds) {
        if (isActivityGone()) return;
        // Any state other than 404 counts as loaded, even when odds is null.
        runOddsLoaded = state != 404;
        hideLoadingIfDone();
        if (odds != null) {
            this.runOddsLogs = odds.getData();
            showOddsList();
        }
        // On a 404 the spinner and dialog are ended here, because hideLoadingIfDone would keep
        // waiting for a flag that stays false.
        if (state == 404) {
            refreshLayout.setRefreshing(false);
            loadingDialog.dismiss();
            LoadingStateManager.getInstance().showError(rootFl, null, R.color.game_window_color, "点击重新加载", retryListener);
        }
    }

    @Override
    public void onRefresh() {
        // Clearing both flags makes loadOdds send both requests again. No loading view is shown,
        // since the refresh spinner is already visible.
        runOddsLoaded = false;
        handicapOddsLoaded = false;
        loadOdds(false);
    }

    // 获取盘口赔率
    @Override
    public void onHandicapOddsLoaded(int state, @Nullable ChangeHandicapSingleOdds odds) {
        if (isActivityGone()) return;
        handicapOddsLoaded = state != 404;
        hideLoadingIfDone();
        if (odds != null) {
            handicapOdds = odds.getData();
            showOddsList();
        }
        if (state == 404) {
            refreshLayout.setRefreshing(false);
            loadingDialog.dismiss();
            LoadingStateManager.getInstance().showError(rootFl, null, R.color.game_window_color, "点击重新加载", retryListener);
        }
    }


    private void showOddsList() {
        // Nothing is built until both requests have finished. The first callback to arrive only
        // stores its data.
        if (handicapOddsLoaded && runOddsLoaded) {
            List<Object> data = new ArrayList<>();
            if (handicapOdds != null) {
                boolean isBuy = handicapOdds.isBuy();
                ChangeHandicapSingleOdds.DataBeanX.DataBean dataBean = handicapOdds.getData();
                // While not bought, the whole DataBeanX is added, and its buy info feeds the
                // purchase row. Once bought, only the inner odds bean is added; it carries the
                // push flag.
                if (!isBuy) {
                    data.add(handicapOdds);
                } else {
                    if (dataBean != null) {
                        data.add(dataBean);
                    }
                }
            }

            if (runOddsLogs != null && !runOddsLogs.isEmpty()) {
                // Each group with logs adds its name string, then its logs, then the Integer 4.
                // Groups with null or empty logs add nothing. Example: groups with 3 and 0 logs
                // give the name, 3 logs and 4, which is five entries.
                for (MatchRunOddsLog.DataBean runOdds : runOddsLogs) {
                    List<MatchRunOddsLog.DataBean.LogsBean> logs = runOdds.getLogs();
                    if (logs != null && !logs.isEmpty()) {
                        data.add(runOdds.getName());
                        data.addAll(logs);
                        data.add(4);
                    }
                }
            }
            // An empty list clears both flags, so the retry listener's loadOdds sends both
            // requests again. The empty list is still handed to the adapter.
            if (data.isEmpty()) {
                handicapOddsLoaded = false;
                runOddsLoaded = false;
                LoadingStateManager.getInstance().showError(rootFl, null, R.color.game_window_color, "暂无数据", retryListener);
            }
            if (adapter != null) {
                adapter.setItems(data);
            }
        }
    }

    @Override
    public void onPageSelected(int position, MatchResultOddsAdapter.ChangeMatchOddsVH holder, MatchResultOddsAdapter adapter) {

        // Any position other than 0 or 1 keeps the current oddsType but still reloads.
        switch (position) {
            case 0:
                oddsType = AN_TYPE;
                break;
            case 1:
                oddsType = OU_TYPE;
                break;
        }
        // Only the handicap flag is cleared, so the cached run-odds log is reused. The dialog is
        // closed by hideLoadingIfDone or by the 404 path.
        handicapOddsLoaded = false;
        loadingDialog.show(getChildFragmentManager(), null);
        oddsPresenter.loadHandicapOdds(getContext(), TAG, oddsType, gameId, this);
    }

    //============================item 点击====================================
    @Override
    public void onItemClick(View v, IViewHolder vh, BaseRecyclerAdapter<IViewHolder, Object> adapter) {
        switch (v.getId()) {
            case R.id.buy_ll:
                // Only a DataBeanX row, the unbought form added by showOddsList, starts a
                // purchase. Any other item under buy_ll does nothing.
                int adapterPosition = vh.getIAdapterPosition();
                if (adapter != null) {
                    Object data = adapter.getItem(adapterPosition);
                    if (data != null) {
                        if (data instanceof ChangeHandicapSingleOdds.DataBeanX) {
                            ChangeHandicapSingleOdds.DataBeanX d = (ChangeHandicapSingleOdds.DataBeanX) data;
                            buyOdds(d.getBuyInfo());
                        }
                    }
                }
                break;
            case R.id.switch_view:
                loadingDialog.show(getChildFragmentManager(), null);
                // The position and bean are saved so onSetPushResult can update this row. The
                // requested value is the opposite of the bean's current push flag.
                selectedPosition = vh.getIAdapterPosition();
                Object tag = adapter.getItem(selectedPosition);
                if (tag != null && tag instanceof ChangeHandicapSingleOdds.DataBeanX.DataBean) {
                    selectedOdds = (ChangeHandicapSingleOdds.DataBeanX.DataBean) tag;
                }
                oddsPresenter.setOddsPush(getContext(), TAG, !selectedOdds.isHasPush(), gameId, this);
                break;
        }
    }

    //==================购买赛事分析数据===========================
    private void buyOdds(DataActuaryBuyInfo buyInfo) {
        // buyType is stored before the dialog opens because onClick sends it with the purchase.
        // The same type string is also parsed to an int for the dialog.
        buyType = buyInfo.getType();
        buyPresenter.showBuyDialog(buyInfo.getName(), NumberUtils.parseInt(buyInfo.getType()), false, buyInfo.getPrice(), getContext(), getChildFragmentManager(), this);
    }

    @Override
    public void onClick(View view) {
        // Sends the purchase with the stored buyType. The loading dialog stays open until
        // onBuyResult.
        loadingDialog.show(getChildFragmentManager(), null);
        buyPresenter.buy(getContext(), TAG, buyType, this);
    }

    @Override
    public void onBuyResult(int state, String message, @Nullable DataActuaryBuyResult data) {
        // The result only closes the dialog and leaves the list unchanged.
        loadingDialog.dismiss();
    }
    //==================购买赛事分析数据===========================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfoEvent(DataActuaryVipInfo info) {
        if (isActivityGone()) return;
        // Only an event that reports a purchase reloads the handicap odds, using the current
        // oddsType. handicapOddsLoaded is left true, so the reply rebuilds the list at once with
        // the cached run-odds log.
        if (info != null && info.isIsBuy()) {
            loadingDialog.show(getChildFragmentManager(), null);
            oddsPresenter.loadHandicapOdds(getContext(), TAG, oddsType, gameId, this);
        }
    }

    @Override
    public void onSetPushResult(int state, @Nullable ABaseModel intResult) {
        if (isActivityGone()) return;
        loadingDialog.dismiss();
        // On failure a toast shows the message that MessageUtil builds from the response and its
        // fallback texts.
        if (state != 200) {
            String msg = MessageUtil.getMessage(intResult, "设置成功", "设置失败");
            ToastHelper.getInstance(getContext()).show(msg);
        }
        if (selectedOdds != null && adapter != null && selectedPosition != -1) {
            boolean flag = state == 200;
            // flag != current flips the stored push flag on a 200 and keeps it on any other state.
            // Example: current true with state 200 gives false; with state 500 it stays true.
            selectedOdds.setHasPush(flag != selectedOdds.isHasPush());
            if (state != 200) {
                adapter.notifyItemChanged(selectedPosition, selectedOdds);
            }
        }
    }

    private boolean isActivityGone() {
        // Every network callback checks this first, so replies that arrive after the activity is
        // gone or finishing change no views.
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // Direction -1 checks for upward scrolling, so the refresh gesture starts only when the
        // list is at its top.
        return recyclerView.canScrollVertically(-1);
    }

}
