/*
 * Shows one period's reward tasks: a sign-in card, a share section and a consume section, the last
 * two each with a horizontal task list. The type argument picks which load call runs and which
 * share and consume entries are shown. onCreate reads the type and builds the APIs, onCreateView
 * binds the views, and onLazyLoad wires both lists, registers for login events and starts the
 * first load. Refresh, retry, a successful return from sharing and a login all reload through
 * loadData. bindRewardInfo draws the current rewardInfo into the views.
 */
package com.lansator.bst.biz.user.award;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.api.homepage.home.HomeApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.user.award.share.QuickShareActivity;
import com.lansator.bst.model.user.UserDayRewardInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 每日奖励
 */

public class UserRewardDayFragment extends BaseFragment implements StateViewHelper.StateViewListener, RefreshLayout.OnRefreshListener {
    /**
     * Period values passed through newInstance; any value other than TYPE_WEEK loads and shows the
     * daily data.
     */
    public static final int TYPE_DAY = 17;
    public static final int TYPE_WEEK = 18;
    /**
     * Request code for the share screen; onActivityResult reloads only for this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_SHARE = 0x111;

    private static final String TYPE_KEY = "type";
    @BindView(R.id.sign_info_tv)
    TextView mSignInfoTv;
    @BindView(R.id.sign_reward_tv)
    TextView mSignRewardTv;
    @BindView(R.id.sign_desc_tv)
    TextView mSignDescTv;
    @BindView(R.id.share_count_tv)
    TextView mShareCountTv;
    @BindView(R.id.go_share_tv)
    TextView mGoShareTv;
    @BindView(R.id.share_rv)
    RecyclerView mShareRv;
    @BindView(R.id.consume_rv)
    RecyclerView mConsumeRv;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.sign_name_tv)
    TextView mSignNameTv;
    @BindView(R.id.share_name_tv)
    TextView mShareNameTv;
    @BindView(R.id.share_info_tv)
    TextView mShareInfoTv;
    @BindView(R.id.consume_name_tv)
    TextView mConsumeNameTv;
    @BindView(R.id.consume_count_tv)
    TextView mConsumeCountTv;
    @BindView(R.id.consume_info_tv)
    TextView mConsumeInfoTv;
    @BindView(R.id.day_sign_ll)
    LinearLayout mDaySignLl;
    @BindView(R.id.day_share_ll)
    LinearLayout mDayShareLl;
    @BindView(R.id.day_consume_ll)
    LinearLayout mDayConsumeLl;

    MultiTypeAdapter shareAdapter;
    MultiTypeAdapter consumeAdapter;

    StateViewHelper statusLayout;
    /**
     * Stays TYPE_DAY when the fragment has no arguments.
     */
    int type = TYPE_DAY;

    UserColumnApi columnApi;
    UserDayRewardInfo rewardInfo;

    private HomeApi homeApi;
    private LoadingDialog2 loadingDialog;
    private Unbinder unbinder;


    private void claimSignReward() {
        showLoading();
        homeApi.getSignTaskResult(new SignTaskCallback(this));
    }

    private void loadData() {
        UserRewardDayRefreshCallback callback = new UserRewardDayRefreshCallback(this);
        // Only TYPE_WEEK uses the weekly call. Both calls report to a fresh callback bound to this
        // fragment.
        if (type == TYPE_WEEK) {
            columnApi.loadDayWeekReward(callback);
        } else {
            columnApi.loadDayReward(callback);
        }
    }


    /**
     * Field initializers run before the constructor body, so both listeners already hold this
     * fragment when onLazyLoad attaches them to the delegates.
     */
    private UserRewardItemDelegate.TaskItemClickListener shareListener = new CheckedTaskClickListener(this);

    private UserRewardItemDelegate.TaskItemClickListener consumeListener = new RewardTaskClickListener(this);

    final void postPlaySuccess() {
        EventBus.getDefault().post(new sendPlaySuccess());
    }

    /**
     * Requires rewardInfo to be set, and requires onLazyLoad to have created both adapters, since
     * the share and consume lists write into them.
     */
    final void bindRewardInfo() {
        UserDayRewardInfo.DaySignEntity daySign = rewardInfo.getDaySign();
        // A missing entry hides its whole section. Visibility is set on both paths, so a later
        // load that brings the entry back shows the section again.
        if (daySign == null) {
            mDaySignLl.setVisibility(View.GONE);
        } else {
            mDaySignLl.setVisibility(View.VISIBLE);
            mSignNameTv.setText(daySign.getName());
            mSignInfoTv.setText(daySign.getInfo());
            mSignDescTv.setText(daySign.getDesc());
            // Once signed, the button shows fixed text and is disabled, so it can no longer
            // trigger a claim. Otherwise it shows the current reward and is enabled.
            if (daySign.isSign()) {
                mSignRewardTv.setText("已签到");
                mSignRewardTv.setEnabled(false);
            } else {
                mSignRewardTv.setEnabled(true);
                mSignRewardTv.setText(daySign.getNowReward());
            }
        }

        UserDayRewardInfo.DayShareEntity dayShare = rewardInfo.getDayShare();
        // The sign card is the same for both periods; only share and consume switch to their
        // weekly entries for TYPE_WEEK.
        if (type == TYPE_WEEK) {
            dayShare = rewardInfo.getWeekShare();
        }
        if (dayShare == null) {
            mDayShareLl.setVisibility(View.GONE);
        } else {
            mDayShareLl.setVisibility(View.VISIBLE);
            mShareNameTv.setText(dayShare.getName());
            mShareCountTv.setText(dayShare.getNowCount());
            mShareInfoTv.setText(dayShare.getInfo());

            shareAdapter.setItems(updateTaskStatus(dayShare.getTaskList()));
        }

        UserDayRewardInfo.DayConsumeEntity dayConsume = rewardInfo.getDayConsume();
        if (type == TYPE_WEEK) {
            dayConsume = rewardInfo.getWeekConsume();
        }
        if (dayConsume == null) {
            mDayConsumeLl.setVisibility(View.GONE);
        } else {
            mDayConsumeLl.setVisibility(View.VISIBLE);
            mConsumeNameTv.setText(dayConsume.getName());
            mConsumeCountTv.setText(dayConsume.getNowCount());
            mConsumeInfoTv.setText(dayConsume.getInfo());

            consumeAdapter.setItems(updateTaskStatus(dayConsume.getTaskList()));
        }
    }

    public static UserRewardDayFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        UserRewardDayFragment fragment = new UserRewardDayFragment();
        // The type travels in the arguments bundle, which onCreate reads back.
        fragment.setArguments(bundle);
        return fragment;
    }

    public UserRewardDayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Both task lists scroll horizontally, each with its own adapter and delegate; they differ
        // only in the click listener.
        mRefreshLayout.setOnRefreshListener(this);
        mShareRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        shareAdapter = new MultiTypeAdapter(false, null);
        UserRewardItemDelegate shareDelegate = new UserRewardItemDelegate();
        shareDelegate.setClickListener(shareListener);
        shareAdapter.delegateManager.addDelegate(shareDelegate);
        mShareRv.setAdapter(shareAdapter);

        mConsumeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        consumeAdapter = new MultiTypeAdapter(false, null);
        UserRewardItemDelegate consumeDelegate = new UserRewardItemDelegate();
        consumeDelegate.setClickListener(consumeListener);
        consumeAdapter.delegateManager.addDelegate(consumeDelegate);
        mConsumeRv.setAdapter(consumeAdapter);

        // Registered here and unregistered in onDestroyView, so login events arrive only while a
        // view exists after its first lazy load.
        EventBus.getDefault().register(this);

        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SHARE && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        statusLayout = new StateViewHelper.Builder(getContext()).build();
        statusLayout.setRetryListener(this);

        if (getArguments() != null) {
            type = getArguments().getInt(TYPE_KEY);
        }

        columnApi = new UserColumnApi(getContext());
        homeApi = new HomeApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = statusLayout.inflateView(R.layout.fragment_reward_day);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked first because registration happens only in onLazyLoad, which may not have run
        // for this view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        columnApi.dispose();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later pass does not call unbind again; the binding throws when it is
            // unbound twice.
            unbinder = null;
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @OnClick({R.id.go_share_tv, R.id.sign_reward_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.go_share_tv) {
            // Opens the share screen for a result, so a finished share reloads the data.
            startActivityForResult(new Intent(getContext(), QuickShareActivity.class), REQUEST_SHARE);
        } else if (id == R.id.sign_reward_tv) {
            claimSignReward();
        }
    }

    final void dismissLoading() {
        // Expects showLoading to have run first, since loadingDialog is created there. Allowing
        // state loss lets the dismissal go through even after the fragment's state was saved.
        loadingDialog.dismissAllowingStateLoss();
    }


    /**
     * Sets each task's connector states in place from the showRed flags. Left is 1 for the first
     * task, otherwise 3 if the task itself shows red and 2 if not. Right is 1 for the last task,
     * otherwise 3 if the next task shows red and 2 if not.
     */
    private List<UserDayRewardInfo.TaskListEntity> updateTaskStatus(List<UserDayRewardInfo.TaskListEntity> taskList) {
        for (int i = 0; i < taskList.size(); i++) {
            UserDayRewardInfo.TaskListEntity task = taskList.get(i);
            // Example with showRed true, true, false: task 0 gets left 1 and right 3, task 1 gets
            // left 3 and right 2, and task 2 gets left 2 and right 1. An empty list is returned
            // unchanged.
            task.setLeftStatus(i == 0 ? 1 : task.showRed() ? 3 : 2);
            task.setRightStatus(i == taskList.size() - 1 ? 1 : !taskList.get(i + 1).showRed() ? 2 : 3);
        }
        return taskList;
    }

    @Override
    public void onRetry() {
        loadData();
    }

    final void showLoading() {
        // Created once and reused for later claims.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }

        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Reloads only when the event finds the user logged in. The subscriber runs on the main
        // thread, so it can touch views.
        if (NavigationHelper.isLoggedIn()) {
            loadData();
        }
    }
}
