/*
 * Drives the activity list screen. It builds a multi-type adapter with one delegate per card kind,
 * fetches the activity data and fills the list, and handles the red-pack and pay taps forwarded by
 * those delegates. Loading goes through HomeServerApi with NewYearInfoCallback, which switches the
 * loading-state view and calls showInfo; retry and pull-to-refresh both rerun the same load. The
 * api and views are set up in onCreate and onCreateView, but the adapter exists only after
 * onLazyLoad, so loads and showInfo depend on that call having run.
 */
package com.lansator.bst.biz.homepage.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.pay.SelectSinglePayDialog;
import com.lansator.bst.model.home.activity.NewYearActInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

public class NewYearActFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, RedEntityDelegate.RedListener, PayEntityDelegate.PayListener {
    /**
     * Package-visible so NewYearInfoCallback can switch between content and error states.
     */
    LoadingStateView statusLayout;

    /**
     * Package-visible so the result callback can stop the refresh spinner.
     */
    RefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter;

    private HomeServerApi serverApi;

    /**
     * Created on first use and reused for later red-pack requests.
     */
    private LoadingDialog2 progressDialog;

    private void loadData() {
        serverApi.loadNewYearAct(new NewYearInfoCallback(this));
    }

    @Override
    public void onRedClick() {
        // Returns before showing progress, so no dialog appears for a request that is never sent.
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        showProgress();
        // ReceiveRedPackCallback dismisses the dialog when the result arrives.
        serverApi.loadRedPackInfo(new ReceiveRedPackCallback(this));
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created here, before loadData below, because the result callback calls showInfo, which
        // fills this adapter.
        adapter = new MultiTypeAdapter(false, null);

        adapter.delegateManager.addDelegate(new NewYearTopDelegate());
        adapter.delegateManager.addDelegate(new ExpertEntityDelegate());
        // The red and pay delegates get this fragment as their listener, so their button taps end
        // in onRedClick and onPayClick.
        adapter.delegateManager.addDelegate(new RedEntityDelegate(this));
        adapter.delegateManager.addDelegate(new NewYearWelfareDelegate());
        adapter.delegateManager.addDelegate(new PayEntityDelegate(this));
        adapter.delegateManager.addDelegate(new ConsumeEntityDelegate());
        adapter.delegateManager.addDelegate(new NewYearStarDelegate());
        adapter.delegateManager.addDelegate(new FaEntityDelegate());
        adapter.delegateManager.addDelegate(new OpenEntityDelegate());
        recyclerView.setAdapter(adapter);

        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before onCreateView, which inflates the list layout through it.
        statusLayout = new LoadingStateView.Builder(getContext()).build();

        statusLayout.setRetryListener(this);

        serverApi = new HomeServerApi(getContext());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = statusLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    void showInfo(NewYearActInfo info) {
        // Clears first so a refresh replaces the cards instead of appending them. Each section is
        // optional: a null part is skipped, so the list holds only the parts present in the
        // response, in this fixed order.
        adapter.clear();
        if (info.getTop() != null) {
            adapter.addItem(info.getTop());
        }
        if (info.getExpert() != null) {
            adapter.addItem(info.getExpert());
        }
        if (info.getRed() != null) {
            adapter.addItem(info.getRed());
        }
        if (info.getWelfare() != null) {
            adapter.addItem(info.getWelfare());
        }
        if (info.getPay() != null) {
            adapter.addItem(info.getPay());
        }
        if (info.getConsume() != null) {
            adapter.addItem(info.getConsume());
        }
        if (info.getStar() != null) {
            adapter.addItem(info.getStar());
        }
        if (info.getFa() != null) {
            adapter.addItem(info.getFa());
        }
        if (info.getOpen() != null) {
            adapter.addItem(info.getOpen());
        }
    }

    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog2();
        }
        // Shown through the child fragment manager without a tag.
        progressDialog.show(getChildFragmentManager(), null);
    }


    @Override
    public void onPayClick(NewYearActInfo.PayEntity entity) {
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        // A URL takes precedence and opens in the web page activity. Only without one does a
        // non-empty money amount open the single-pay dialog, and with neither the tap does
        // nothing.
        if (!TextUtils.isEmpty(entity.getUrl())) {
            startActivity(CommonWebActivity.newIntent(getContext(), entity.getUrl()));
        } else if (!TextUtils.isEmpty(entity.getMoney())) {
            SelectSinglePayDialog dialog = SelectSinglePayDialog.newInstance(entity.getPayType(), "", entity.getMoney());
            // Committed allowing state loss, so it does not throw if state has already been saved,
            // at the cost that the dialog may not be restored.
            getChildFragmentManager().beginTransaction().add(dialog, "pay").commitAllowingStateLoss();
        }
    }
}
