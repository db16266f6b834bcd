/*
 * Shows the vitality reward list for one tab of the sign-in screen and draws a progress column
 * beside it. Loading starts in onActivityCreated, after ButterKnife has bound the views in
 * onCreateView. SignApiClient answers through onVitality, which fills the shared items list,
 * resizes the column and reports the claimable count to the host. A claim click sends loadWithKey,
 * and onBaseResult reloads the list on success so states and counts update. refresh lets the host
 * rerun the same load and stop its spinner.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.sign.adapter.ActiveRewardAdapter;
import com.lansator.bst.model.sign.GetVitalityModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.ArrayList;

/**
 * NewSignActivity的Fragment-活跃度奖励模块
 */
public class ActiveRewardFragment extends BaseFragment implements SignCallbacks.VitalityListener, SignCallbacks.BaseResultListener, NewSignActivity.RefreshChild, View.OnClickListener {
    @BindView(R.id.linear_view)
    LinearLayout linear_view;
    @BindView(R.id.speed_tv)
    TextView speed_tv;
    @BindView(R.id.fragment_active_reward_recycler_view)
    RecyclerView mActiveRewardRecyclerView;
    @BindView(R.id.fragment_active_reward_multipleStatus)
    MultipleStatusView mMultipleStatusView;
    ActiveRewardAdapter adapter;
    SignApiClient presenter;
    /**
     * Row index of the last claim click, read from the clicked view's tag.
     */
    int clickedPosition;
    ArrayList<GetVitalityModel.DataBean.ListBean> items = new ArrayList<>();
    /**
     * Set only by refresh; when present, its spinner is stopped on every vitality response.
     */
    RefreshLayout refreshLayout;
    /**
     * Null unless the host activity implements TabScoreListener, in which case no counts are
     * reported.
     */
    TabScoreListener listener;
    /**
     * Largest need among the loaded items, used as the 100% mark of the progress column.
     */
    float maxNeed;

    /**
     * Reports to the host, as tab 1, how many rewards can be claimed but are not yet claimed. A
     * count of zero is sent as well, so the tab does not keep a stale value.
     */
    private void notifyReceivableCount(ArrayList<GetVitalityModel.DataBean.ListBean> items) {
        if (listener == null) {
            return;
        }
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            GetVitalityModel.DataBean.ListBean item = items.get(i);
            if (!item.isIsReceive() && item.isCanReceive()) {
                count++;
            }
        }
        listener.onTabScoreChanged(1, count);
    }

    private void initView() {
        presenter = new SignApiClient();
        mActiveRewardRecyclerView.setNestedScrollingEnabled(false);
        mActiveRewardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ActiveRewardAdapter(getActivity(), items);
        adapter.setListener(this);
        mActiveRewardRecyclerView.setAdapter(adapter);
        mMultipleStatusView.setOnRetryClickListener(this);
        mMultipleStatusView.showLoading();
        presenter.loadVitality(getActivity(), this);
    }

    @Override
    public void onVitality(boolean isSuccess, String errorInfo, GetVitalityModel model) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (isSuccess) {
            // A success with no list returns early, so the status view stays as it was, for
            // example still showing loading.
            if (model == null || model.getData() == null || model.getData().getList() == null) {
                return;
            }
            if (model.getData().getList().size() == 0) {
                mMultipleStatusView.showEmpty();
            } else {
                mMultipleStatusView.showContent();
                items.clear();
                items.addAll(model.getData().getList());
                adapter.notifyDataSetChanged();
                // The column is as tall as the rows, taken as 68dp each, and its fill is the
                // user's vitality as a share of maxNeed. For example, 5 rows give 340dp; vitality
                // 60 against a max need of 120 is 50%, so the fill is 170dp less the 34dp top
                // offset, which is 136dp.
                int maxHeight = LoginChecker.dip2px(getActivity(), 68f) * items.size();
                maxNeed = calcMaxNeed(items);
                notifyReceivableCount(items);
                float topPercent = model.getData().getUserVitality() / maxNeed * 100;
                ViewGroup.LayoutParams layoutParamsLinear = linear_view.getLayoutParams();
                layoutParamsLinear.height = maxHeight;
                int speedHeight = (int) (maxHeight * topPercent / 100f);
                int topHeight = LoginChecker.dip2px(getActivity(), 34f);
                ViewGroup.LayoutParams layoutParamsSpeed = speed_tv.getLayoutParams();
                layoutParamsSpeed.height = speedHeight - topHeight;
            }
        } else {
            mMultipleStatusView.showError();
        }
    }

    @Override
    public void onBaseResult(boolean isSuccess, String errorInfo, ABaseModel model) {
        // Only code 0 counts as a successful claim. The list is then reloaded so the claimed row
        // and the tab count update.
        if (isSuccess && model != null) {
            if (model.getCode() == 0) {
                presenter.loadVitality(getActivity(), this);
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
            this.listener = (TabScoreListener) activity;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.default_load_error_text) {
            mMultipleStatusView.showLoading();
            presenter.loadVitality(getActivity(), this);
        } else if (id == R.id.tv_Receive) {
            // The tag is read as an index into items. The check repeats the counting rule, so only
            // claimable, unclaimed rows send a request.
            clickedPosition = (int) v.getTag();
            GetVitalityModel.DataBean.ListBean item = items.get(clickedPosition);
            if (item.isCanReceive() && !item.isIsReceive()) {
                presenter.loadWithKey(getActivity(), String.valueOf(item.getId()), this);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_reward, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns 0 for an empty list or when no item has a positive need.
     */
    private int calcMaxNeed(ArrayList<GetVitalityModel.DataBean.ListBean> items) {
        int maxNeed = 0;
        for (int i = 0; i < items.size(); i++) {
            GetVitalityModel.DataBean.ListBean item = items.get(i);
            if (maxNeed < item.getNeed()) {
                maxNeed = item.getNeed();
            }
        }
        return maxNeed;
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {
        // Unlike the first load, refresh keeps the host's RefreshLayout so onVitality can end its
        // spinner.
        this.refreshLayout = refreshLayout;
        mMultipleStatusView.showLoading();
        presenter.loadVitality(getActivity(), this);
    }
}
