/*
 * Runs the prize-box countdown in a live room: the user accumulates online time in three stages
 * limited to 10, 20 and 30 minutes, stored per member and tag in a greenDAO DkOnlineTimeRecord.
 * When the prize box is enabled, the constructor loads the member's highest-stage record on an io
 * thread, hands it to DkLiveTimerRecordCallback and registers for lifecycle events. startCountDown
 * and advanceStage dereference onlineTimeRecord, so it must be set first. stopCountDown returns
 * early without a record; otherwise it saves the accumulated time, cancels the timer and reports
 * the session length through DkChatRoomApi.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.api.dkactivity.liveroom.DkChatRoomApi;
import com.lansator.bst.common.statistics.StatisticsHelper;
import com.lansator.bst.model.dkactvity.time.DkOnlineTimeRecord;
import com.lansator.bst.model.dkactvity.time.DkOnlineTimeRecordDao;
import com.lansator.bstapplib.R;
import com.lansator.async.AsyncDao;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.service.UserService;
import com.lansator.async.DaoSession2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.query.Query;

/**
 * 按在线时长分阶段领取宝箱的计时器
 */
public class DkLiveTimer implements LifecycleObserver {

    static final String CLASS_NAME = DkLiveTimer.class.getName();

    /**
     * Views
     */
    @BindView(R.id.prize_box_layout)
    FrameLayout mPrizeBoxLayout;

    @BindView(R.id.countdown_tv)
    TextView mCounterTv;

    @BindView(R.id.box_iv)
    ImageView mBoxIv;

    /**
     * Variable
     */
    String memberKey;
    DkChatRoomApi chatRoomApi;
    Context context;
    private String tag;
    /**
     * Count down timer
     */
    private CountDownTimer countDownTimer;
    private Disposable disposable;

    /**
     * Stage limits in milliseconds: 1000 * 60 * 10 is 600000 ms for stage 1, and likewise 1200000
     * and 1800000 ms for stages 2 and 3.
     */
    private static final long TEN_MINUTES_MS = 1000 * 60 * 10;

    private static final long TWENTY_MINUTES_MS = 1000 * 60 * 20;

    private static final long THIRTY_MINUTES_MS = 1000 * 60 * 30;

    private static final String EMPTY_STRING = "";

    private DkOnlineTimeRecordDao timeRecordDao;

    DkOnlineTimeRecord onlineTimeRecord;

    /**
     * Milliseconds since construction, refreshed by stopCountDown and reported in whole seconds.
     */
    private long elapsedMillis;

    /**
     * startTimeMillis marks when the current countdown began and is the base that stopCountDown
     * adds elapsed time to; createdTimeMillis is set once in the constructor and measures the
     * whole session.
     */
    private long startTimeMillis, createdTimeMillis;

    public DkLiveTimer(Context context, String tag, View view) {
        this.context = context;
        this.tag = tag;
        ButterKnife.bind(this, view);
        // memberKey joins the member id with tag, so the same member has a separate record for
        // each tag.
        memberKey = UserService.getInstance().getUserInfo(context).getMemberId() + this.tag;
        chatRoomApi = new DkChatRoomApi((context));
        // With the prize box disabled the constructor stops here: no record is loaded, no observer
        // is registered and onlineTimeRecord stays null, so stopCountDown and onViewClick do
        // nothing.
        if (!NavigationHelper.isPrizeBoxEnabled()) {
            mPrizeBoxLayout.setVisibility(View.GONE);
            return;
        }
        mPrizeBoxLayout.setVisibility(View.VISIBLE);
        createdTimeMillis = System.currentTimeMillis();

        /*记录领取奖励的状态*/
        loadRecord();

        // Only a LifecycleOwner context gets destroy called automatically on ON_DESTROY.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // Disposes the insert started by createRecord if it is still pending.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @OnClick(R.id.prize_box_layout)
    public void onViewClick(View v) {
        // context is cast to Activity, so the timer must have been created with an Activity; while
        // onlineTimeRecord is still null, the click is ignored.
        if (NavigationHelper.isActionAllowed((Activity) context)) {
            if (onlineTimeRecord != null) {
                chatRoomApi.claimPrize("1", String.valueOf(onlineTimeRecord.getStage()), String.valueOf(this.tag), new DkLiveTimerGiftCallback(this));
            }
        }
    }

    /**
     * 创建第一阶段的在线时长记录
     */
    final void createRecord() {
        // A fresh record starts at stage 1 with zero online time, keyed by memberKey; the insert
        // runs on an io thread and its result is delivered on the main thread.
        onlineTimeRecord = new DkOnlineTimeRecord();
        onlineTimeRecord.setOnlineTime(0L);
        onlineTimeRecord.setStage(1);
        onlineTimeRecord.setCompositeId(memberKey);

        disposable = new AsyncDao<>(timeRecordDao, Schedulers.io())
                .insert(onlineTimeRecord)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DkLiveTimerInsertSuccess(this), new DkLiveTimerInsertError(this));
    }

    private void loadRecord() {
        timeRecordDao = StatisticsHelper.getInstance(context, "")
                .getDaoSession()
                .getDkOnlineTimeRecordDao();

        // Ordering by stage descending puts the member's highest-stage record first in the list.
        Query<DkOnlineTimeRecord> timeRecordQuery = timeRecordDao
                .queryBuilder()
                .where(DkOnlineTimeRecordDao.Properties.CompositeId.eq(memberKey))
                .orderDesc(DkOnlineTimeRecordDao.Properties.Stage)
                .build();

        DaoSession2<DkOnlineTimeRecord> recordSession = new DaoSession2<>(timeRecordQuery, Schedulers.io());
        // The box is made unclickable while the record loads.
        mPrizeBoxLayout.setClickable(false);
        recordSession
                .list()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DkLiveTimerRecordCallback(this));
    }

    final void advanceStage() {
        startTimeMillis = System.currentTimeMillis();
        // Stages wrap after the third: stage 3 becomes 1, so the 10, 20 and 30 minute cycle
        // repeats. The new stage and zero time are not written to the database here; stopCountDown
        // saves them later.
        int stage = onlineTimeRecord.getStage() + 1;
        if (stage > 3) {
            stage = 1;
        }
        onlineTimeRecord.setStage(stage);
        onlineTimeRecord.setOnlineTime(0L);
        /*进入下一阶段后重新计时*/
        startCountDown();
    }

    /*
     * 联动倒计时
     * */
    final void startCountDown() {
        mPrizeBoxLayout.setClickable(false);
        mBoxIv.setImageResource(R.drawable.icon_dk_box);
        startTimeMillis = System.currentTimeMillis();

        // A stage outside 1 to 3 leaves the limit at 0, which gives a zero-length countdown.
        long limitMs = 0L;
        switch (onlineTimeRecord.getStage()) {
            /*第一阶段, 十分钟*/
            case 1:
                limitMs = TEN_MINUTES_MS;
                break;

            /*第二阶段*/
            case 2:
                limitMs = TWENTY_MINUTES_MS;
                break;

            /*第三阶段*/
            case 3:
                limitMs = THIRTY_MINUTES_MS;
                break;

            default:
                break;
        }

        // Remaining time is the stage limit minus the time already saved, floored at 0; for stage
        // 2 with 300000 ms saved, 1200000 - 300000 leaves 900000 ms, ticking every 1000 ms.
        long onlineTime = onlineTimeRecord.getOnlineTime();
        long timeLeft = limitMs - onlineTime;
        if (timeLeft < 0) {
            timeLeft = 0;
        }

        countDownTimer = new DkLiveTimerCountDown(this, timeLeft, 1000L);
        countDownTimer.start();
    }

    public void stopCountDown() {

        if (onlineTimeRecord == null) {
            return;
        }

        // Total time is the saved time plus the time since startTimeMillis, capped at the stage
        // limit; for stage 1 with 240000 ms saved and 420000 ms since the start, 660000 ms is
        // capped to 600000.
        long totalMs = System.currentTimeMillis() - startTimeMillis + onlineTimeRecord.getOnlineTime();
        long limitMs = 0L;

        switch (onlineTimeRecord.getStage()) {
            /*第一阶段, 十分钟*/
            case 1:
                limitMs = TEN_MINUTES_MS;
                break;

            /*第二阶段*/
            case 2:
                limitMs = TWENTY_MINUTES_MS;
                break;

            /*第三阶段*/
            case 3:
                limitMs = THIRTY_MINUTES_MS;
                break;
        }

        if (limitMs < totalMs) {
            totalMs = limitMs;
        }

        onlineTimeRecord.setOnlineTime(totalMs);
        // The update runs synchronously on the calling thread and needs timeRecordDao, which
        // loadRecord sets.
        timeRecordDao.update(onlineTimeRecord);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The reported duration covers the whole session since construction, in whole seconds:
        // 125400 ms is sent as "125".
        elapsedMillis = System.currentTimeMillis() - createdTimeMillis;
        chatRoomApi.postDuration(String.valueOf(elapsedMillis / 1000), new DkLiveTimerDurationCallback(this));

    }

    /*
     * 联动格式化时间
     * */
    final String formatTime(long millis) {
        // Splits milliseconds into minutes and leftover seconds: 125000 ms gives mm 2 and ss 5.
        long second = millis / 1000;
        long ss = second % 60;
        long mm = second / 60;
        return String.format("", mm, ss);
    }

}
