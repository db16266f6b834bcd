/*
 * Background service that starts polling when onStart runs. A Handler first runs NetworkCheckTask,
 * which retries until a network is available, then requests the boot timestamp and the server time
 * and starts the MatchFetchTask loop. Listener classes in this package read the package-visible
 * fields (handler, prefs, matchTask, dateTask, noopTask, matchEvents) and repost tasks through
 * them, so onStart must have built the handler and tasks before any response arrives. Match events
 * are narrowed to one focus item in AppState and shown as a notification and, optionally, a
 * floating activity.
 */
package com.lansator.sportsapp.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbAppUtil;
import com.ab.util.AbDateUtil;
import com.lansator.bstapplib.R;
import com.lansator.database.MatchScoresManager;
import com.lansator.sportsapp.biz.matchpage.MatchScoreTipActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NotificationHelper;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.EventTimeStamp;
import com.lansator.sportsapp.model.MatchEventItem;
import com.lansator.sportsapp.model.MatchEventList;
import com.lansator.sportsapp.util.PatchUtil;

import com.umeng.analytics.AnalyticsConfig;

import java.util.Calendar;

/**
 * 后台服务
 * <p>
 * for获取后台数据
 * <p>
 * and配置
 *
 */

public class BstMainService extends Service {
    private AbHttpUtil http;
    private Context context;
    PreferenceHelper prefs;

    /**
     * Created in onStart rather than onCreate; every task and listener posts through it.
     */
    Handler handler;
    NoopTask noopTask;
    /**
     * Reposted by ReferralListener.onFinish after each message queue request, and by its own run
     * when that throws, so the poll repeats every AppConfig.retryDelay.
     */
    MatchFetchTask matchTask;
    /**
     * Set to null after the first run that finds a network, so it stops reposting from then on.
     */
    private NetworkCheckTask networkTask;
    /**
     * Started by DateSyncListener.onFinish and then reposted by its own run; it keeps
     * AppState.date moving forward one minute at a time.
     */
    DateUpdateTask dateTask;

    /**
     * The last response parsed by MatchEventListener; handleMatchEvents reads it.
     */
    MatchEventList matchEvents;

    /**
     * Counts the local one-minute steps of AppState.date; after five steps the server time is
     * fetched again.
     */
    private int retryCount = 0;
    private int matchState;

    private SoundPool soundPool;

    /**
     * Created in onStart and cancelled in onDestroy.
     */
    private NotificationHelper tipNotifier;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        this.http = AbHttpUtil.getInstance(context);
        this.prefs = PreferenceHelper.getInstance(context);

        // Publishes this instance globally so other code can reach the running service.
        AppState.bstMainService = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes every pending run of the four tasks, so none of them fires after the service has
        // gone.
        handler.removeCallbacks(noopTask);
        handler.removeCallbacks(matchTask);
        handler.removeCallbacks(networkTask);
        handler.removeCallbacks(dateTask);
        noopTask = null;
        dateTask = null;
        handler = null;

        tipNotifier.cancelNotifications();
        tipNotifier = null;

        // Clears the global reference only if it still points here, so a newer instance that
        // registered itself is kept.
        if (AppState.bstMainService == this) {
            AppState.bstMainService = null;
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Tasks and handler are built before anything is posted, because the listeners repost them
        // by field.
        networkTask = new NetworkCheckTask();
        matchTask = new MatchFetchTask();
        dateTask = new DateUpdateTask();
        handler = new Handler();
        handler.post(networkTask);

        fetchConfig();

        tipNotifier = new NotificationHelper(this);
        super.onStart(intent, startId);
    }

    /**
     * 语音提示
     */
    final void playSound() {
        // Plays sound id 1 at full left and right volume with priority 1, no loop and normal rate.
        // Does nothing while soundPool is null.
        if (soundPool != null) {
            soundPool.play(1, 1, 1, 1, 0, 1);
        }
    }

    /**
     * 通知栏显示比分
     */
    private void showMatchStatus() {
        // Builds "home-hScore:aScore-away", for example "A-2:1-B", and prefixes "完场!" when the
        // status is "完".
        String msgString = AppState.matchEventItem.getTeamHName() + "-"
                + AppState.matchEventItem.getHScore() + ":"
                + AppState.matchEventItem.getAScore() + "-"
                + AppState.matchEventItem.getTeamAName();
        if (AppState.matchEventItem.getStatus().equals("完")) {
            msgString = "完场!" + msgString;
        }

        tipNotifier.showNotification(msgString, true);
    }

    /**
     * 比分监听,并且处理通知栏显示和悬浮提示.
     */
    final void handleMatchEvents() {
        matchState = pickFocusEvent(matchEvents);
        if (matchState == 0) {
            showMatchStatus();
            if (prefs.getInt("popts") == 0) {
                // 悬浮比分
                Intent intent = new Intent();
                // A Service context has no task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, MatchScoreTipActivity.class);
                context.startActivity(intent);
            }
        } else if ((matchState == 1)) {
            showMatchStatus();
        }

    }

    /**
     * 选择需要显示的赛事
     *
     * @param evList 比分事件列表
     * @return 0 表示找到需要提示的赛事, 2 表示没有
     */
    private int pickFocusEvent(MatchEventList evList) {
        int rangeConfig = prefs.getInt("promptrange");
        // A promptrange of 2 turns prompts off without looking at any events.
        if (rangeConfig == 2) {
            return 2;
        }

        boolean hasEvent = false;

        // With range 0 and a logged-in user (id not "-1"), only matches held in MatchScoresManager
        // count, and a type 0 event with status "完" is accepted as well as types 1 to 6. Otherwise
        // any event of type 1 to 6 counts. The first hit is stored in AppState.matchEventItem; for
        // example, in the else branch, events of types 0, 3 and 5 pick the type 3 event.
        if (rangeConfig == 0 && !TextUtils.equals(AppState.getUserId(), "-1")) {
            for (MatchEventItem ev : evList.getEvents()) {
                if (((ev.getTypeId() > 0 && ev.getTypeId() < 7) || ev
                        .getTypeId() == 0 && ev.getStatus().equals("完"))
                        && MatchScoresManager.getInstance(this).exists(ev.getMatchId())) {
                    AppState.matchEventItem = ev;
                    hasEvent = true;
                    break;
                }
            }
        } else {
            for (MatchEventItem ev : evList.getEvents()) {
                if (ev.getTypeId() > 0 && ev.getTypeId() < 7) {
                    AppState.matchEventItem = ev;
                    hasEvent = true;
                    break;
                }
            }
        }
        // When nothing matches, AppState.matchEventItem keeps its earlier value.
        return hasEvent ? 0 : 2;
    }

    private class NetworkCheckTask implements Runnable {

        @Override
        public void run() {
            if (AbAppUtil.isNetworkAvailable(BstMainService.this)) {
                fetchBootData();
                fetchNotice();
                handler.post(matchTask);

                // Run only once the network is found; after this the task is never posted again.
                handler.removeCallbacks(networkTask);
                networkTask = null;
            } else {
                ToastUtil.show(BstMainService.this, R.string.internet_error, Toast.LENGTH_SHORT);
                handler.postDelayed(networkTask, AppConfig.retryDelay);
            }
        }

    }

    class MatchFetchTask implements Runnable {
        private MatchFetchTask() {
        }

        @Override
        public void run() {
            try {
                // On success the next run is scheduled by ReferralListener.onFinish. Only a thrown
                // exception reschedules the task here.
                fetchMessageQueue();
            } catch (Exception e) {
                handler.postDelayed(matchTask, AppConfig.retryDelay);
                ErrorHandler.handle(BstMainService.this, e);
            }
        }

    }

    class DateUpdateTask implements Runnable {
        private DateUpdateTask() {
        }

        @Override
        public void run() {
            try {
                // Runs 1 to 5 each add one minute to AppState.date, starting from
                // LoginChecker.getCurrentDate when it is null, and repost a minute later. Run 6
                // resets the count and calls fetchNotice, whose listener reposts this task, so the
                // clock is resynced with the server roughly every six minutes.
                if (retryCount < 5) {
                    AbDateUtil dateConvertUtil = new AbDateUtil();
                    AppState.date = AbDateUtil
                            .getDateByOffset(
                                    AppState.date == null ? LoginChecker
                                            .getCurrentDate() : AppState.date,
                                    Calendar.MINUTE, 1);
                    handler.postDelayed(dateTask, 60 * 1000); // 一分钟的倍数进行增量.
                    retryCount++;
                } else {
                    retryCount = 0;
                    fetchNotice();
                }
            } catch (Exception e) {
                // Any failure reruns the task after AppConfig.retryDelay.
                handler.postDelayed(dateTask, AppConfig.retryDelay);
            }
        }
    }

    class NoopTask implements Runnable {
        private NoopTask() {
        }

        @Override
        public void run() {
            // Nothing to do.
        }
    }

    private void fetchConfig() {
        // A local test patch that loads replaces the server patch request.
        if (PatchUtil.loadLocalTestPatch()) {
            return;
        }
        // Sends the version name, app source and analytics channel. PatchListener handles the
        // reply.
        AbRequestParams abRequestParams = new AbRequestParams();
        abRequestParams.put("version", MyApplication.getInstance().getVersionName(this));
        abRequestParams.put("source", AppConfig.appSource);
        abRequestParams.put("chanel", AnalyticsConfig.getChannel(this));
        new AbHttpUtil<>(this).post(ApiUrls.patchUrl, abRequestParams, new PatchListener(this));
    }

    private void fetchBootData() {
        String url = ApiUrls.lastestTsUrl;
        // TimeStampListener stores the reply as AppState.eventTimeStamp.
        http.get(url, new TimeStampListener(this));
    }

    private String buildMessageIds() {
        // Joins the message ids of AppState.referrals with commas; ids 12 and 15 give "12,15", and
        // an empty list gives "".
        String val = "";
        for (int i = 0; i < AppState.referrals.size(); i++) {
            if (val.equals("")) {
                val = String.valueOf(AppState.referrals.get(i).getMessageId());
            } else {
                val += "," + String.valueOf(AppState.referrals.get(i).getMessageId());
            }
        }
        return val;
    }

    /**
     * 获取时间戳
     */
    private void fetchMatchTimeStamp() {
        EventTimeStamp oldStamp = AppState.eventTimeStamp;
        // Sends ts=0 while no timestamp is stored. The src value is "0" followed directly by
        // AppConfig.appSource.
        String url = ApiUrls.liveDataUrl + "?ts="
                + (oldStamp != null ? oldStamp.getMatchTimeStamp() : "0")
                + "&lang=" + AppConfig.language + "&src=0"
                + AppConfig.appSource + "&imei=" + LoginChecker.getSerial(this);
        http.get(url, new MatchEventListener(this));
    }

    private void fetchMessageQueue() {
        String url = ApiUrls.messageTtlV5Url;
        // Sends the ids already held, so the server can tell what is known. ReferralListener
        // appends new referrals and schedules the next poll.
        AbRequestParams rp = new AbRequestParams();
        rp.put("memberId", String.valueOf(AppState.getUserId()));
        rp.put("queueIds", buildMessageIds());
        rp.put("source", AppConfig.queueSource);
        rp.put("serial", LoginChecker.getSerial(context));
        // buildMessageIds is called a second time here only for the log.
        AppLog.logInfo("aaattl", "请求id:" + buildMessageIds());

        http.post(url, rp, new ReferralListener(this));
    }

    /**
     * -- Get the time of server.
     */
    public void fetchNotice() {
        // DateSyncListener sets AppState.date from the reply and restarts dateTask a minute later.
        // This is called from NetworkCheckTask and DateUpdateTask.
        String url = ApiUrls.currentTimeUrl;
        http.get(url, new DateSyncListener(this));
    }

}
