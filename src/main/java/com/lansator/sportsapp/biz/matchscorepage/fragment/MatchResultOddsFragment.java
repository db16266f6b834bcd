/*
 * Shows a match's odds-change list built from two separate server requests: the running odds log
 * and the change-handicap odds for the selected type. Each reply sets its own loaded flag, and the
 * list is rebuilt only when both flags are set, so the replies may arrive in either order. The
 * screen also handles a two-tab switch between odds types, a per-row push toggle and a paid-data
 * purchase. A completed purchase arrives as an EventBus event, so the fragment registers in
 * onCreate and unregisters in onDestroy.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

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
import com.lansator.bstapplib.R;
import com.lansator.bst.base.BaseFragment;
import com.lansator.api.network.ApiCallbacks;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.api.callback.MemberApi;
import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.adapter.score.MatchResultOddsAdapter;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapSingleOdds;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dataActuary.DataActuaryVipInfo;
import com.lansator.sportsapp.model.score.MatchRunOddsLog;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ResultMessageUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchResultOddsFragment extends BaseFragment implements ApiCallbacks.RunOddsLogCallback, RefreshLayout.OnRefreshListener,
        ApiCallbacks.PushSettingCallback, MatchResultOddsAdapter.OnTabSelectListener, SimpleListAdapter.OnItemClickListener<IViewHolder, Object>,
        ApiCallbacks.ChangeHandicapCompareCallback, View.OnClickListener, ApiCallbacks.BuyResultCallback, RefreshLayout.ChildScrollUpCallback {

    private static final String TAG = MatchResultOddsFragment.class.getName();

    private static final String gameIdKey = "game_id";

    /**
     * Odds type codes sent to loadChangeHandicapOdds: tab 0 maps to anTypeKey and tab 1 to
     * ouTypeKey, and the first load uses anTypeKey.
     */
    private static final String anTypeKey = "an";
    private static final String ouTypeKey = "ou";

    @BindView(R.id.root_fl)
    FrameLayout rootLayout;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    IRecyclerView recyclerView;

    private String oddsType = anTypeKey;

    private MatchResultOddsAdapter adapter;

    private RetryListener loadListener;

    private String gameId;

    /**
     * Each flag becomes true once its request returns with any code except 404. The flags decide
     * which requests loadData sends, when the loading states are hidden and when refreshList may
     * build the list.
     */
    private boolean oddsLoaded;
    private ChangeHandicapSingleOdds.DataBeanX oddsData;
    private boolean logLoaded;
    private List<MatchRunOddsLog.DataBean> runLogs;

    private MemberApi memberApi;
    /**
     * Type of the item last opened for purchase; set in buyItem and sent again by onClick.
     */
    private String buyType;
    /**
     * 在线数据接口
     */
    private MatchDataRepository dataLoader;
    /**
     * Row position and bean of the last push-switch tap, which onPushResult uses to update that
     * row; -1 means no tap yet.
     */
    private int selectedPosition = -1;
    private ChangeHandicapSingleOdds.DataBeanX.DataBean selectedItem;

    /**
     * A single dialog instance, shown for tab switches, push changes, purchases and post-purchase
     * reloads, and dismissed by the callbacks.
     */
    private LoadingDialog2 loadingDialog;

    public static MatchResultOddsFragment newInstance(String gameId) {

        MatchResultOddsFragment fragment = new MatchResultOddsFragment();
        Bundle args = new Bundle();
        args.putString(gameIdKey, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            gameId = arguments.getString(gameIdKey);
        }
        memberApi = new MemberApi();
        dataLoader = new MatchDataRepository();
        loadingDialog = new LoadingDialog2();
        // Pairs with the unregister in onDestroy, so onVipInfo events are received for the
        // fragment's whole lifetime, including while its view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_match_result_odds, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A new adapter is created with each view, and the fragment acts as both its tab listener
        // and its item click listener.
        adapter = new MatchResultOddsAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnChildScrollUpCallback(this);
        adapter.setOnTabSelectListener((MatchResultOddsAdapter.OnTabSelectListener) this);
        adapter.setItemClickListener(this);
        loadListener = new MatchResultOddsClickListener(this);
        // Passes true to show the full-page loading view; both flags start false, so both requests
        // are sent.
        loadData(true);
    }

    @Override
    public void onRefresh() {
        // Both flags are cleared so a pull reloads both data sets; false skips the full-page
        // loading view because the refresh layout shows its own.
        oddsLoaded = logLoaded = false;
        loadData(false);
    }

    /**
     * page selects the full-page loading view. Only data whose flag is still false is requested,
     * so a later call resends just the request that has not yet returned a non-404 code.
     */
    final void loadData(boolean page) {
        if (page) {
            PageStateManager.getInstance().showLoading(rootLayout, null);
        }
        if (!logLoaded) {
            dataLoader.loadRunOddsLog(getContext(), TAG, gameId, this);
        }
        if (!oddsLoaded) {
            dataLoader.loadChangeHandicapOdds(getContext(), TAG, oddsType, gameId, this);
        }
    }

    @Override
    public void onRunLogLoaded(int code, @Nullable MatchRunOddsLog allLog) {
        if (isActivityGone()) {
            return;
        }
        // Any code except 404 counts as loaded, even with a null body; a 404 leaves the flag false
        // so the next loadData asks again.
        logLoaded = code != 404;
        // Runs before the list is built, and clears the loading states only once the other request
        // has also returned.
        hideLoadingIfDone();
        // A null body leaves the previous runLogs in place.
        if (allLog != null) {
            runLogs = allLog.getData();
            refreshList();
        }
        // On 404 every loading indicator is stopped here directly, because hideLoadingIfDone will
        // not clear them while this flag is false.
        if (code == 404) {
            // 数据加载失败
            refreshLayout.setRefreshing(false);
            loadingDialog.dismiss();
            PageStateManager.getInstance().showMessage(rootLayout, null, R.color.game_window_color, "点击重新加载", loadListener);
        }
    }

    @Override
    public void onOddsLoaded(int code, @Nullable ChangeHandicapSingleOdds allOdds) {
        if (isActivityGone()) {
            return;
        }
        // Same rule as onRunLogLoaded; a null body keeps the earlier oddsData.
        oddsLoaded = code != 404;
        hideLoadingIfDone();
        if (allOdds != null) {
            oddsData = allOdds.getData();
            refreshList();
        }

        if (code == 404) {
            // 数据加载失败
            refreshLayout.setRefreshing(false);
            loadingDialog.dismiss();
            PageStateManager.getInstance().showMessage(rootLayout, null, R.color.game_window_color, "点击重新加载", loadListener);
        }
    }

    @Override
    public void onPageSelected(int pos, MatchResultOddsAdapter.ChangeMatchOddsVH vh, MatchResultOddsAdapter adapter) {
        // Positions other than 0 and 1 keep the current type but still trigger a reload. Only the
        // odds flag is cleared; the run log stays loaded, so refreshList rebuilds as soon as the
        // new odds arrive.
        switch (pos) {
            case 0:
                oddsType = anTypeKey;
                break;
            case 1:
                oddsType = ouTypeKey;
                break;
        }
        oddsLoaded = false;
        loadingDialog.show(getChildFragmentManager(), null);
        dataLoader.loadChangeHandicapOdds(getContext(), TAG, oddsType, gameId, this);
    }

    /**
     * Called from both result callbacks, but it acts only once both requests have succeeded.
     */
    private void hideLoadingIfDone() {
        if (oddsLoaded && logLoaded) {
            PageStateManager.getInstance().showContent(rootLayout);
            refreshLayout.setRefreshing(false);
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds the adapter's mixed list: the odds entry first, then for each run-log group its name
     * String, its log beans and an Integer item. Groups with no logs are skipped. For bought odds
     * with data and two groups holding three and zero logs, the list is [dataBean, name1, log,
     * log, log, 4], six items.
     */
    private void refreshList() {
        if (!oddsLoaded || !logLoaded) {
            return;
        }
        List<Object> list = new ArrayList<>();
        if (oddsData != null) {
            // Unbought odds add the whole DataBeanX, which onItemClick treats as the buy row.
            // Bought odds add the inner DataBean, which the switch row reads, or add nothing when
            // it is null.
            boolean isBuy = oddsData.isBuy();
            ChangeHandicapSingleOdds.DataBeanX.DataBean dataBean = oddsData.getData();
            if (!isBuy) {
                list.add(oddsData);
            } else if (dataBean != null) {
                list.add(dataBean);
            }
        }
        if (runLogs != null && !runLogs.isEmpty()) {
            for (MatchRunOddsLog.DataBean item : runLogs) {
                final List<MatchRunOddsLog.DataBean.LogsBean> logs = item.getLogs();
                if (logs == null || logs.isEmpty()) {
                    continue;
                }
                list.add(item.getName());
                list.addAll(logs);
                list.add(4);
            }
        }
        // An empty list clears both flags so the next load requests both again, and shows the
        // no-data message; the adapter is still reset to the empty list below.
        if (list.isEmpty()) {
            oddsLoaded = logLoaded = false;
            PageStateManager.getInstance().showMessage(rootLayout, null, R.color.game_window_color, "暂无数据", loadListener);
        }

        if (adapter != null) {
            adapter.resetItems(list);
        }
    }

    @Override
    public void onItemClick(View view, IViewHolder holder, SimpleListAdapter<IViewHolder, Object> adapter) {
        int viewId = view.getId();
        if (viewId == R.id.buy_ll) {
            int pos = holder.getIAdapterPosition();
            if (adapter != null) {
                Object object = adapter.getItem(pos);
                if (object != null) {
                    if (object instanceof ChangeHandicapSingleOdds.DataBeanX) {
                        final ChangeHandicapSingleOdds.DataBeanX dataBeanX = (ChangeHandicapSingleOdds.DataBeanX) object;
                        buyItem(dataBeanX.getBuyInfo());
                    }
                }
            }
        } else if (viewId == R.id.switch_view) {
            // For the push switch, the dialog is shown, the row position saved and the request
            // sent for the opposite of the row's current hasPush value; onPushResult finishes the
            // change.
            loadingDialog.show(getChildFragmentManager(), null);
            selectedPosition = holder.getIAdapterPosition();
            Object object = adapter.getItem(selectedPosition);
            if (object != null) {
                if (object instanceof ChangeHandicapSingleOdds.DataBeanX.DataBean) {
                    selectedItem = (ChangeHandicapSingleOdds.DataBeanX.DataBean) object;
                }
            }
            dataLoader.switchMatchPush(getContext(), TAG, !selectedItem.isHasPush(), gameId, this);
        }
    }

    private void buyItem(DataActuaryBuyInfo information) {
        // Stores the type for onClick and opens the purchase dialog with that type converted by
        // NumberUtil.toNumber, passing this fragment as the listener.
        buyType = information.getType();
        memberApi.showBuyDialog(information.getName(),
                NumberUtil.toNumber(information.getType()),
                false, information.getPrice(),
                getContext(), getChildFragmentManager(), this);
    }

    @Override
    public void onBuyResult(int code, String description, @Nullable DataActuaryBuyResult resultData) {
        loadingDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipInfo(DataActuaryVipInfo info) {
        if (isActivityGone()) {
            return;
        }
        if (info != null && info.isIsBuy()) {
            loadingDialog.show(getChildFragmentManager(), null);
            // 后台已经成功扣费 刷新数据
            dataLoader.loadChangeHandicapOdds(getContext(), TAG, oddsType, gameId, this);
        }
    }

    @Override
    public void onClick(View v) {
        loadingDialog.show(getChildFragmentManager(), null);
        memberApi.buyDefault(getContext(), TAG, buyType, this);
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        // Direction -1 checks upward scrolling: while the list is not at its top this returns
        // true, so the refresh layout does not start a pull.
        return recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onPushResult(int code, @Nullable ABaseModel model) {
        if (isActivityGone()) {
            return;
        }
        loadingDialog.dismiss();
        if (code != HttpURLConnection.HTTP_OK) {
            // 设置失败
            String errorMsg = ResultMessageUtil.getMessage(model,
                    "设置成功",
                    "设置失败");
            ToastUtil.getInstance(getContext()).show(errorMsg);
        }
        if (selectedItem != null && adapter != null && selectedPosition != -1) {
            // The new value is (success != old value). With hasPush false, a 200 gives true and
            // any other code gives false, so the value flips only on success. Only a failure
            // redraws the row, showing the unchanged value.
            selectedItem.setHasPush(code == HttpURLConnection.HTTP_OK != selectedItem.isHasPush());
            if (code != HttpURLConnection.HTTP_OK) {
                adapter.notifyItemChanged(selectedPosition, selectedItem);
            }
        }
    }

    /**
     * Guards callbacks that can arrive after the activity has finished or the fragment has been
     * detached.
     */
    private boolean isActivityGone() {
        return getActivity() == null || getActivity().isFinishing();
    }
}
