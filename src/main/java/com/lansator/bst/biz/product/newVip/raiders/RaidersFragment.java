/*
 * Hosts the outer raiders list inside a pull-to-refresh layout and routes every action on it back
 * to a reload. Setup waits for onLazyLoad, which creates the pay helper, loading dialog and data
 * loader and issues the first load. onRefresh, a finished payment in onItem and a successful SMS
 * verification all call loadRaiders again, and onRaidersResult replaces the list. The fragment is
 * also the click listener for package buy buttons, which start a payment, and for bought products'
 * buttons, which open an SMS subscription dialog.
 */
package com.lansator.bst.biz.product.newVip.raiders;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.newVip.VipCallbacks;
import com.lansator.bst.biz.product.newVip.VipDataLoader;
import com.lansator.bst.model.raiders.GroupBean;
import com.lansator.bst.model.raiders.ProductBean;
import com.lansator.bst.model.raiders.RaidersModel;
import com.lansator.bstapplib.R;
import com.lansator.common.ui.dialog.SmsVerifyDialog;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;
import com.lansator.sportsapp.widget.RefreshLayout;

public class RaidersFragment extends BaseFragment implements RefreshLayout.OnRefreshListener, PayHelper.ItemListener, SmsVerifyDialog.SmsVerifyListener, VipCallbacks.RaidersCallback, View.OnClickListener {

    @BindView(R.id.mRaidersRefresh)
    RefreshLayout mRaidersRefresh;
    @BindView(R.id.RaidersView)
    RecyclerView RaidersView;
    /**
     * Created with the fragment, but its delegate is only added in setupRecycler.
     */
    MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
    PayHelper presenter;
    LoadingDialog3 loadingDialog;
    VipDataLoader dataLoader;
    SmsVerifyDialog smsDialog;
    /**
     * source is passed unchanged to each SMS dialog; smsType records the mode of the last dialog
     * shown.
     */
    String source, smsType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_raiders, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * presenter, loadingDialog and dataLoader stay null until this runs, so refresh, click and
     * result callbacks depend on it having run first; the refresh listener is attached only after
     * the first load has been issued.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        presenter = new PayHelper(getActivity());
        presenter.setItemListener(this);
        loadingDialog = new LoadingDialog3(getActivity());
        setupRecycler();
        dataLoader = new VipDataLoader();
        loadingDialog.show();
        dataLoader.loadRaiders(getActivity(), this);
        mRaidersRefresh.setOnRefreshListener(this);
        mRaidersRefresh.setOnChildScrollUpCallback(new ChildScrollUpChecker(this));
    }

    private void setupRecycler() {
        RaidersView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.delegateManager.addDelegate(new RaidersDelegate(getActivity(), this));
        RaidersView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        dataLoader.loadRaiders(getActivity(), this);
    }

    @Override
    public void onRaidersResult(boolean success, String msg, RaidersModel model) {
        // Spinner and dialog are cleared on every result; on failure or a null model the current
        // list is kept.
        mRaidersRefresh.setRefreshing(false);
        loadingDialog.dismiss();
        if (success && model != null) {
            adapter.clear();
            adapter.addItems(model.getList());
        }
    }

    /**
     * Asks whether the list can scroll further up (direction -1); if the view is not bound it
     * answers true.
     */
    final boolean canChildScrollUp() {
        if (RaidersView != null) {
            return ViewCompat.canScrollVertically(RaidersView, -1);
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Tag set in RaidersDelegate.bindPackages; the loading dialog shown here is dismissed in
        // onItem when the payment helper reports back.
        if (id == R.id.raiders_buy_view) {
            GroupBean groupBean = (GroupBean) view.getTag();
            if (getActivity() instanceof AppCompatActivity) {
                loadingDialog.show();
                presenter.payShort(getActivity(), "", groupBean.getGroup_id(), groupBean.getPrice());
            }
        } else if (id == R.id.is_buy_tv) {
            showSmsDialog((ProductBean) view.getTag());
        }
    }

    private void showSmsDialog(ProductBean bean) {
        // Products already receiving open the dialog with false and type "2", others with true and
        // type "1".
        if (bean.isReceive()) {
            smsType = "2";
            smsDialog = SmsVerifyDialog.newInstance(false, bean.getProduct_id(), source, smsType);
            smsDialog.setListener(this);
            smsDialog.show(getChildFragmentManager(), "mSetSMSDialog");
        } else {
            smsType = "1";
            smsDialog = SmsVerifyDialog.newInstance(true, bean.getProduct_id(), source, smsType);
            smsDialog.setListener(this);
            smsDialog.show(getChildFragmentManager(), "mSetSMSDialog");
        }
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        loadingDialog.dismiss();
        dataLoader.loadRaiders(getActivity(), this);
    }

    @Override
    public void onVerifyResult(ABaseModel model) {
        // A null result is ignored; a code of 0 shows the dialog and reloads, and any other code
        // shows the returned message as a toast.
        if (model == null) return;
        if (model.getCode() == 0) {
            loadingDialog.show();
            dataLoader.loadRaiders(getActivity(),this);
        } else {
            ToastUtil.getInstance(getActivity()).show(model.getErrMsg());
        }
    }
}
