/*
 * Shows the list of recharge packages and the logged-in user's balance, and opens a payment dialog
 * when a package's price is tapped. onCreate makes the API client and registers on EventBus.
 * onViewCreated builds the list, state view and adapter, and onLazyLoad fills the balance and
 * requests the list. BoleRechargeCallback writes the result into stateView and adapter. Login
 * events refresh the balance, and a successful payment reloads the list and posts sendPlaySuccess.
 */
package com.lansator.bst.biz.discovery.recharge;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.discovery.DiscoveryServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.pay.SelectSinglePayDialog;
import com.lansator.bst.model.discovery.BoleRechargeListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.LoadingStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值列表Fragment
 */

public class BoleRechargeFragment extends BaseFragment implements LoadingStateView.OnRetryListener, BoleRechargeItemDelegate.ItemSelectListener, SelectSinglePayDialog.PayCallback {

    private TextView pineappleTv;
    /**
     * Package-visible, like adapter, so BoleRechargeCallback can update both. Both are replaced
     * each time onViewCreated runs.
     */
    LoadingStateView stateView;
    MultiTypeAdapter adapter;
    private DiscoveryServerApi api;

    /**
     * Each call starts a new request. Its result goes to whichever state view and adapter the
     * fragment holds when the result arrives.
     */
    private void loadData() {
        api.loadBoleRecharge(new BoleRechargeCallback(this));
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The balance text is set only when checkLogin returns true. The list loads either way.
        if (NavigationHelper.checkLogin(getActivity())) {
            User user = UserService.getInstance().getUser(getContext());
            pineappleTv.setText(String.valueOf(user.getBetScore()));
        }
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = new DiscoveryServerApi(getContext());

        // Subscribes for LoginEvent. The isRegistered check in onDestroy keeps unregister from
        // running twice.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bole_recharge_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The API is disposed together with the fragment, as a new view keeps using it.
        api.dispose();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pineappleTv = view.findViewById(R.id.pineapple_tv);

        RecyclerView recyclerView = view.findViewById(R.id.list_rv);
        // A state view wraps one list only, so each new view gets its own.
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        stateView.wrapView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Color 0 makes the 8dp divider transparent, so it only adds space between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(AbViewUtil.dip2px(getContext(), 8)).color(0).build());

        // Built without a load-more callback, since the recharge list arrives in a single response
        // with no paging.
        adapter = new MultiTypeAdapter(false, null);

        BoleRechargeItemDelegate delegate = new BoleRechargeItemDelegate();
        // The delegate hands this listener to each bound holder, so price taps reach
        // onItemSelected.
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs on the main thread, so the TextView can be written directly. When no user is logged in,
     * the balance resets to "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (NavigationHelper.isLoggedIn()) {
            User user = UserService.getInstance().getUser(getContext());
            pineappleTv.setText(String.valueOf(user.getBetScore()));
        } else {
            pineappleTv.setText("0");
        }
    }

    @Override
    public void onItemSelected(BoleRechargeListInfo.ListEntity item) {
        // Payment needs a login, so the dialog opens only when checkLogin returns true.
        if (NavigationHelper.checkLogin(getActivity())) {
            SelectSinglePayDialog dialog = SelectSinglePayDialog.newInstance("8", item.getId(), item.getMoney());
            dialog.setPayCallback(this);
            // The tag joins the dialog class name with the item id, so dialogs for different
            // packages get distinct tags.
            String tag = dialog.getClass().getName() + item.getId();
            // Adding through the child fragment manager ties the dialog to this fragment.
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            getChildFragmentManager().beginTransaction().add(dialog, tag).commitAllowingStateLoss();
        }
    }

    @Override
    public void onPayResult(boolean isSuccess) {
        // Only success reloads the list, which brings a fresh server response, and broadcasts
        // sendPlaySuccess. A false result leaves the screen as it is.
        if (isSuccess) {
            loadData();
            EventBus.getDefault().post(new sendPlaySuccess());
        }
    }
}
