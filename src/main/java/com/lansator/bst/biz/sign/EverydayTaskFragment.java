/*
 * Shows the daily task tab, where each row is either a task to go and do or a reward to claim. The
 * list loads in initView, and again after each successful claim or a refresh. onEverydayTasks
 * replaces the shared items list only when the response has rows. Taps on a row's state button go
 * to onClick, which either routes to another screen or sends a claim through SignApiClient,
 * showing a loading dialog that onBaseResult dismisses.
 */
package com.lansator.bst.biz.sign;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.sign.adapter.EverydayTaskAdapter;
import com.lansator.bst.model.sign.EverydayTaskModel;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;

/**
 * NewSignActivity的Fragment-每日任务模块
 */
public class EverydayTaskFragment extends BaseFragment implements SignCallbacks.EverydayTaskListener, View.OnClickListener, SignCallbacks.BaseResultListener, NewSignActivity.RefreshChild {
    @BindView(R.id.fragment_everyday_task_recycler_view)
    RecyclerView mEveryDayRecyclerView;
    SignApiClient presenter;
    LoadingDialog loadingDialog;
    EverydayTaskAdapter adapter;
    ArrayList<EverydayTaskModel.DataBean> items = new ArrayList<>();
    RefreshLayout refreshLayout;
    /**
     * Row index of the last state-button tap, read from the view tag.
     */
    int clickedPosition;

    private void initView() {
        loadingDialog = new LoadingDialog(getActivity());
        presenter = new SignApiClient();
        presenter.loadEverydayTasks(getActivity(), this);
        adapter = new EverydayTaskAdapter(getActivity(), items);
        adapter.setListener(this);
        mEveryDayRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mEveryDayRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onEverydayTasks(boolean isSuccess, String errorInfo, EverydayTaskModel model) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // This tab has no status view. A failed call, a null model or an empty list leaves the
        // rows already shown unchanged, and only the refresh spinner is stopped.
        if (isSuccess) {
            if (model == null) {
                return;
            }
            if (model.getData() == null) {
                return;
            }
            if (model.getData().size() > 0) {
                items.clear();
                items.addAll(model.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBaseResult(boolean isSuccess, String errorInfo, ABaseModel model) {
        // Dismissed before any branch, so the dialog also closes on failure.
        loadingDialog.dismissLoading();
        if (isSuccess && model != null) {
            // Code 0 means the reward was granted; the reload then shows the new status.
            if (model.getCode() == 0) {
                presenter.loadEverydayTasks(getActivity(), this);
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.state_tv) {
            clickedPosition = (int) v.getTag();
            EverydayTaskModel.DataBean item = this.items.get(clickedPosition);
            // Receive status 0 means the task is still to be done, so the tap routes by task type.
            // Status 1 means the reward can be claimed, so the tap sends a claim with the task's
            // FID. Any other status does nothing.
            if (item.getFRECEIVESTATUS() == 0) {
                // Types 1 and 2 ask PageRouter to open a page and then bring HomeActivity to the
                // front. CLEAR_TOP finishes the activities above an existing HomeActivity.
                if (item.getFTASKTYPE() == 1) {
                    PageRouter.getInstance().openPage(61100, null);
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getActivity().startActivity(intent);
                } else if (item.getFTASKTYPE() == 2) {
                    PageRouter.getInstance().openPage(61200, new Bundle());
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getActivity().startActivity(intent);
                } else if (item.getFTASKTYPE() == 3 && !TextUtils.isEmpty(item.getUrl())) {
                    startActivity(CommonWebActivity.newIntent(getActivity(), item.getUrl(), "菠萝币充值"));
                } else if (item.getFTASKTYPE() == 4 && !TextUtils.isEmpty(item.getUrl())) {
                    //分享前往
                    ShareFragment.newInstance("球小虎", item.getFTASKNAME(), "", item.getUrl()).show(getFragmentManager(), "shareFragment");
                }
            } else if (item.getFRECEIVESTATUS() == 1) {
                loadingDialog.showLoading();
                presenter.loadWithKey(getActivity(), String.valueOf(item.getFID()), this);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_everyday_task, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Unlike a claim, refresh does not show the loading dialog. The kept RefreshLayout gives
        // the progress feedback and is stopped in onEverydayTasks.
        presenter.loadEverydayTasks(getActivity(), this);
    }
}
