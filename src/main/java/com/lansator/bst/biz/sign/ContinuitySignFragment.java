/*
 * Shows the consecutive sign-in rewards tab and lets the user claim them. The list loads from
 * onActivityCreated through loadData, which shows the loading state and asks SignApiClient.
 * onSerialSignIn then fills the shared items list, reports the claimable count as tab 2 and
 * refreshes the adapter. A claim click shows a loading dialog while loadWithKey runs, and
 * onBaseResult dismisses the dialog and reloads the list on success.
 */
package com.lansator.bst.biz.sign;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.sign.adapter.ContinuitySignAdapter;
import com.lansator.bst.model.sign.SerialSignInModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;

/**
 * NewSignActivity的Fragment-连续签到模块
 */
public class ContinuitySignFragment extends BaseFragment implements SignCallbacks.SerialSignInListener, SignCallbacks.BaseResultListener, NewSignActivity.RefreshChild, View.OnClickListener {
    @BindView(R.id.fragment_continuity_sign_recycler_view)
    RecyclerView mContinuityRecyclerView;
    @BindView(R.id.fragment_continuity_sign_multipleStatus)
    MultipleStatusView Continuity_MultipleStatusView;
    ContinuitySignAdapter adapter;
    SignApiClient presenter;
    /**
     * Shown only while a claim request is running.
     */
    LoadingDialog loadingDialog;
    ArrayList<SerialSignInModel.DataBean.ListBean> items = new ArrayList<>();
    /**
     * Set by refresh; its spinner is stopped on each response.
     */
    RefreshLayout refreshLayout;
    /**
     * Row index of the last claim click.
     */
    int clickedPosition;

    /**
     * Null unless the host activity implements TabScoreListener, in which case no counts are
     * reported.
     */
    TabScoreListener listener;

    private void initView() {
        loadingDialog = new LoadingDialog(getActivity());
        presenter = new SignApiClient();
        Continuity_MultipleStatusView.setOnRetryClickListener(this);
        mContinuityRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ContinuitySignAdapter(getActivity(), items);
        adapter.setListener(this);
        mContinuityRecyclerView.setAdapter(adapter);
        loadData();
    }

    /**
     * Shared by the first load, retry and refresh, so each of them shows the loading view before
     * the request.
     */
    private void loadData() {
        Continuity_MultipleStatusView.showLoading();
        presenter.loadSerialSignIn(getActivity(), this);
    }

    @Override
    public void onSerialSignIn(boolean isSuccess, String errorInfo, SerialSignInModel model) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A failed call or a null model shows the error view. A success with null data or a null
        // list returns early and leaves the loading view in place.
        if (isSuccess && model != null) {
            if (model.getData() == null) {
                return;
            }
            if (model.getData().getList() == null) {
                return;
            }
            if (model.getData().getList().size() > 0) {
                Continuity_MultipleStatusView.showContent();
                items.clear();
                items.addAll(model.getData().getList());
                notifyReceivableCount(items);
                adapter.notifyDataSetChanged();
            } else {
                Continuity_MultipleStatusView.showEmpty();
            }
        } else {
            Continuity_MultipleStatusView.showError();
        }
    }

    @Override
    public void onBaseResult(boolean isSuccess, String errorInfo, ABaseModel model) {
        // The dialog is dismissed first, whatever the outcome, so a failed claim does not leave it
        // on screen.
        loadingDialog.dismissLoading();
        if (isSuccess && model != null) {
            // Only code 0 counts as a claimed reward. The reload then updates the row and the tab
            // count.
            if (model.getCode() == 0) {
                presenter.loadSerialSignIn(getActivity(), this);
                ToastUtil.getInstance(getActivity()).show(model.getMsg());
            } else {
                ToastUtil.getInstance(getActivity()).show(model.getErrMsg());
            }
        } else {
            ToastUtil.getInstance(getActivity()).show(errorInfo);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof TabScoreListener) {
            listener = (TabScoreListener) activity;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.default_load_error_text) {
            loadData();
        } else if (id == R.id.receive_tv) {
            // The tag is read as the row index. The check mirrors the counting rule, so the dialog
            // and the request only happen for a claimable, unclaimed row.
            clickedPosition = (int) v.getTag();
            SerialSignInModel.DataBean.ListBean item = items.get(clickedPosition);
            if (item.isCanReceive() && !item.isIsReceive()) {
                loadingDialog.showLoading();
                presenter.loadWithKey(getActivity(), String.valueOf(item.getId()), this);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_continuity_sign, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Same rule as the active reward tab, reported as tab 2. A count of zero is sent as well, so
     * the tab does not keep a stale value.
     */
    private void notifyReceivableCount(ArrayList<SerialSignInModel.DataBean.ListBean> items) {
        if (listener == null) {
            return;
        }
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            SerialSignInModel.DataBean.ListBean item = items.get(i);
            if (item.isCanReceive() && !item.isIsReceive()) {
                count++;
            }
        }
        listener.onTabScoreChanged(2, count);
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {
        // Unlike the first load, refresh keeps the host's RefreshLayout so onSerialSignIn can end
        // its spinner.
        this.refreshLayout = refreshLayout;
        loadData();
    }
}
