/*
 * Shows a red-packet pool page: it fetches the pool detail and fills in the week, the time range,
 * the fill progress, the remaining amount, an auto-scrolling log list and a row of packet counts.
 * It then sets a grab status that decides what a tap on the grab image does. Pool detail arrives
 * in onPoolDetail, and later changes arrive as RedNoticeModel events on the main thread. Both
 * paths go through applyStatus, which owns the shared status field and the one countdown timer. A
 * grab result from onGrabResult shows a result dialog and reloads the detail. Loading starts in
 * onViewCreated, or in loadData when lazy loading was requested.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.api.callback.OddsApi;
import com.lansator.api.callback.AccountApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.sportsapp.adapter.PoolLogAdapter;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.adapter.RedCountAdapter;
import com.lansator.sportsapp.biz.dklivechatpage.dialog.RedResultDialog;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.redpkgpool.RedPkgPoolDetail;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.RedNoticeModel;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 */
public class RedPkgPoolFragment extends LazyLoadFragment implements OddsApi.PoolDetailListener, RewardDialog.RewardListener, OddsApi.RedGrabListener {

    /**
     * Arguments key for the lazy-load flag, written by newInstance and read back in onCreate.
     */
    private static final String KEY_IS_LAZY_LOAD = "is_lazy_load";

    /**
     * Kind codes carried by socket notices in ExtData.getKind(). KIND_RED_FINISHED is also passed
     * to applyStatus as a status value and matched by handleGrabStatus.
     */
    public static final int KIND_POOL_FULL = 20;
    public static final int KIND_RED_OPEN = 21;
    public static final int KIND_RED_FINISHED = 22;

    private static final String TAG = RedPkgPoolFragment.class.getSimpleName();

    @BindView(R.id.root_fl)
    FrameLayout rootLl;
    @BindView(R.id.positive_tv)
    TextView positiveTv;
    @BindView(R.id.week_tv)
    TextView weekTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.log_list)
    ListView logList;
    @BindView(R.id.grab_red_package_iv)
    ImageView grabRedPackageIv;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;
    @BindView(R.id.red_package_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.grab_red_package_fl)
    FrameLayout grabRedPackageFl;
    /**
     * There is at most one live timer. applyStatus cancels the previous one before replacing it,
     * and onDestroy cancels it.
     */
    private PoolCountDownTimer countDownTimer;


    /**
     * Status codes as returned by the pool detail's getStatus(). They select the branch in
     * handleGrabStatus and applyStatus.
     */
    private static final int STATUS_NOT_FULL = 0;
    private static final int STATUS_COUNT_DOWN = 1;
    private static final int STATUS_GRABBABLE = 2;
    private static final int STATUS_GRABBED = 3;

    private MemberApi grabRequest;
    private AccountApi poolLoader;

    /**
     * Current grab status. It is written by applyStatus and by the timer's onFinish, and read when
     * the grab image is tapped.
     */
    private int status;

    private boolean lazyLoad;

    private LoadingDialog2 loadingDialog;

    /**
     * Id of the packet to grab, taken from the pool detail or from a KIND_RED_OPEN notice. When it
     * is empty, grabRedPackage shows a failure dialog without sending a request.
     */
    private String redId;

    Handler handler = new Handler();


    /**
     * Posted LOG_SCROLL_DELAY ms after a new log adapter is set, and removed before every repost
     * and in onDestroy.
     */
    private Runnable logScrollTask = new RedPkgPoolAutoScrollTask(this);

    private static final int LOG_SCROLL_DELAY = 3500;

    public RedPkgPoolFragment() {
        // Required empty public constructor
    }

    /**
     * The flag goes into the arguments Bundle so that it survives the framework re-creating the
     * fragment through the empty constructor.
     */
    public static RedPkgPoolFragment newInstance(boolean lazyLoad) {
        RedPkgPoolFragment fragment = new RedPkgPoolFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_LAZY_LOAD, lazyLoad);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The result comes back to onPoolDetail because this fragment is the listener. Every caller in
     * this class passes false, so only onViewCreated's own loading view covers the first load.
     */
    void loadPoolDetail(boolean useDialog) {
        if (useDialog)
            PageStateManager.getInstance().showLoading(rootLl, null);
        poolLoader.fetchMemberInfo(getContext(), TAG, this);
    }

    /**
     * With a redId, the loading dialog stays up until onGrabResult dismisses it. Without one, no
     * request is sent and a failure result dialog is shown at once.
     */
    private void grabRedPackage() {
        if (!TextUtils.isEmpty(redId)) {
            loadingDialog.show(getChildFragmentManager(), null);
            grabRequest.submitRedPacket(getContext(), TAG, "0", redId, "5", this);
        } else {
            RedResultDialog.newInstance(false, "0", getChildFragmentManager());
        }
    }

    /**
     * The dialog opens at position 1. Its selection comes back through onRewardSelected.
     */
    private void showRewardDialog() {
        RewardDialog rewardDialog = RewardDialog.newInstance(1);
        rewardDialog.setListener(this);
        rewardDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Each call builds a new adapter and a horizontal layout manager, replacing whatever the list
     * showed before.
     */
    private void showRedCount(int redCount) {

        RedCountAdapter adapter = new RedCountAdapter(redCount);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Maps the stored status to a tap action. For example, status 1 only shows a toast and status
     * 2 sends the grab request. Values with no case, including any other server status, do
     * nothing.
     */
    private void handleGrabStatus(int status) {
        switch (status) {
            case STATUS_NOT_FULL:
                showRewardDialog();
                break;
            case STATUS_COUNT_DOWN:
                ToastUtil.getInstance(getContext()).show("\u65f6\u95f4\u672a\u5230,\u8bf7\u8010\u5fc3\u7b49\u5f85");
                break;
            case STATUS_GRABBABLE:
                grabRedPackage();
                break;
            case STATUS_GRABBED:
                ToastUtil.getInstance(getContext()).show("\u5df2\u62a2\u8fc7\u7ea2\u5305,\u8bf7\u671f\u5f85\u4e0b\u4e00\u8f6e");
                break;
            case KIND_RED_FINISHED:
                ToastUtil.getInstance(getContext()).show("\u7ea2\u5305\u5df2\u62a2\u5b8c,\u8bf7\u671f\u5f85\u4e0b\u4e00\u8f6e");
                break;
        }
    }

    /**
     * Loads only in lazy mode. In eager mode, onViewCreated has already started the load.
     */
    @Override
    public void loadData() {
        if (lazyLoad) {
            loadPoolDetail(false);
        }
    }

    @OnClick({R.id.positive_tv, R.id.grab_red_package_iv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.positive_tv) {
            showRewardDialog();
        } else if (id == R.id.grab_red_package_iv) {
            handleGrabStatus(status);
        }

    }

    /**
     * The API helpers and the loading dialog are created here, before any view exists, so that
     * loadPoolDetail can run from onViewCreated. The EventBus registration is paired with the
     * unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            lazyLoad = args.getBoolean(KEY_IS_LAZY_LOAD);
        }
        EventBus.getDefault().register(this);
        poolLoader = new AccountApi();
        grabRequest = new MemberApi();
        loadingDialog = new LoadingDialog2();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_red_pkg_pool, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Cancels the timer and the pending scroll task so that neither runs after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        handler.removeCallbacks(logScrollTask);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The loading overlay goes up before any load starts. onPoolDetail replaces it with
        // content or an error.
        PageStateManager.getInstance().showLoading(rootLl, null);
        super.onViewCreated(view, savedInstanceState);
        logList.setOnTouchListener(new RedPkgPoolTouchBlocker(this));
        if (!lazyLoad) {
            loadPoolDetail(false);
        }
    }

    /**
     * A null or empty log returns early, so the previous adapter and any scroll task already
     * posted keep running. Otherwise logIndex restarts at 0, and the old callback is removed
     * before the new post so only one scroll task is ever pending.
     */
    private void showPoolLog(List<RedPkgPoolDetail.DataEntity.PoolLogEntity> poolLog) {
        if (null == poolLog || poolLog.isEmpty()) {
            return;
        }
        logIndex = 0;
        handler.removeCallbacks(logScrollTask);
        logList.setAdapter(new PoolLogAdapter(getContext(), poolLog));


        handler.postDelayed(logScrollTask, LOG_SCROLL_DELAY);


    }

    @Override
    public void onPoolDetail(int status, RedPkgPoolDetail model) {
        PageStateManager.getInstance().showContent(rootLl);
        if (status != HttpURLConnection.HTTP_OK || null == model) {
            PageStateManager.getInstance().showError(rootLl, null, "\u52a0\u8f7d\u5931\u8d25,\u70b9\u51fb\u91cd\u65b0\u52a0\u8f7d", new RedPkgPoolFragmentClickListener(this));
            return;
        }
        RedPkgPoolDetail.DataEntity data = model.getData();
        weekTv.setText(data.getWeek());
        startTimeTv.setText(data.getStarttime());
        endTimeTv.setText(data.getEndtime());

        progressBar.setProgress(100 - ((int) data.getLeft()));
        if (data.getLeft() != 0) {
            leftTv.setText(String.format(Locale.CHINESE, "\u8fd8\u5dee%.0f\u5143\u586b\u6ee1", data.getLeft()));
        } else {
            leftTv.setText("\u7ea2\u5305\u6c60\u5df2\u586b\u6ee1");
        }
        redId = data.getRedId();
        showPoolLog(data.getPoolLog());
        showRedCount(data.getRedCount());
        // Status is applied last, after redId is stored, so an immediately grabbable state already
        // has the id to submit.
        applyStatus(data.getStatus(), data.getCountDown());
    }

    /**
     * Always cancels any running timer, then stores the status. For COUNT_DOWN with countDown 90,
     * a 90000 ms timer starts. With countDown 0, CountDownTimer.start calls onFinish at once,
     * which sets the status to grabbable. Statuses other than 1 and 2 leave the grab frame's
     * visibility unchanged.
     */
    private void applyStatus(int status, int countDown) {
        this.status = status;
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        switch (status) {
            case STATUS_COUNT_DOWN:
                grabRedPackageFl.setVisibility(View.VISIBLE);
                countDownTimer = new PoolCountDownTimer(countDown * 1000);
                countDownTimer.start();
                break;
            case STATUS_GRABBABLE:
                grabRedPackageFl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Position counter for the log list, reset to 0 each time showPoolLog sets a new adapter.
     */
    int logIndex;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedNotice(RedNoticeModel model) {
        // Drops a notice if any link in the chain down to ExtData is null, or if the action is not
        // the pool action.
        if (null == model || null == model.getSendMsgData() || null == model.getSendMsgData().getMessageData() || null == model.getSendMsgData().getMessageData().getExtData()) {
            return;
        }
        if (!"redPoolAction".equals(model.getAction())) {
            return;
        }
        // Ignore notices whose timestamp is more than 5 seconds away from now
        if (Math.abs(model.getSendMsgData().getMessageData().getTimestamp() - System.currentTimeMillis() / 1000) > 5) {
            return;
        }
        ExtData extData = model.getSendMsgData().getMessageData().getExtData();
        // POOL_FULL passes countDown 0, so the timer finishes immediately and the page becomes
        // grabbable. RED_OPEN stores redId before setting the status. RED_FINISHED stores status
        // 22 and then reloads, and the reloaded detail overwrites that status.
        switch (extData.getKind()) {
            case KIND_POOL_FULL:
                progressBar.setProgress(progressBar.getMax());
                leftTv.setText("\u7ea2\u5305\u6c60\u5df2\u6ee1");
                applyStatus(STATUS_COUNT_DOWN, 0);
                break;
            case KIND_RED_OPEN:
                redId = extData.getRedid();
                progressBar.setProgress(progressBar.getMax());
                leftTv.setText("\u7ea2\u5305\u6c60\u5df2\u6ee1");
                progressBar.setProgress(progressBar.getMax());
                applyStatus(STATUS_GRABBABLE, 0);
                break;
            case KIND_RED_FINISHED:
                progressBar.setProgress(0);
                leftTv.setText("\u7ea2\u5305\u5df2\u62a2\u5b8c");
                applyStatus(KIND_RED_FINISHED, 0);
                loadPoolDetail(false);
                break;
        }
    }


    /**
     * Only action 2 (RewardDialog.ACTION_SECONDARY) reloads the pool. Other actions are ignored
     * here.
     */
    @Override
    public void onRewardSelected(int position) {
        if (position == 2) {
            loadPoolDetail(false);
        }
    }

    @Override
    public void onGrabResult(int status, @Nullable DkGrabRedResult data) {
        loadingDialog.dismiss();
        if (status == HttpURLConnection.HTTP_OK && null != data) {
            RedResultDialog.newInstance(true, data.getData().getMoney(), getChildFragmentManager());
        } else {
            RedResultDialog.newInstance(false, "0", getChildFragmentManager());
        }
        grabRedPackageFl.setVisibility(View.GONE);
        loadPoolDetail(false);
    }

    /**
     * Ticks once a second. onTick shows mm:ss, so 125000 ms left gives 125 s, 2 minutes and 5
     * seconds, shown as "02:05". onFinish switches the stored status to grabbable, so the next tap
     * sends the grab request. The grab frame is already visible from applyStatus.
     */
    private class PoolCountDownTimer extends CountDownTimer {

        public PoolCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onFinish() {
            status = STATUS_GRABBABLE;
            countDownTv.setText("\u62a2\u7ea2\u5305");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;
            long minutes = second / 60;
            long leftSeconds = second % 60;
            String time = String.format(Locale.CHINESE, "%02d:%02d", minutes, leftSeconds);
            countDownTv.setText(String.format("\u5f00\u62a2\u65f6\u95f4 %s", time));
        }
    }
}
