/*
 * Records analytics events as rows in a local greenDAO table, and later reads them back or clears
 * them. saveEvent stamps an event with the time, the user and the app version, then hands it to
 * insertEvent, which writes it asynchronously. queryEvents reads the oldest rows back to a
 * callback on the main thread. Both keep their subscriptions in one CompositeDisposable that
 * destroy releases, and destroy runs by itself only when the manager is built from an
 * AppCompatActivity. The static logEvent and recordEvent build a fresh manager for each event.
 */
package com.lansator.course.common.statistics;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.lansator.async.AsyncDao;
import com.lansator.async.DaoSession2;
import com.lansator.course.common.AppConfig;
import com.lansator.course.model.event.StatisticsEventInfo;
import com.lansator.course.model.event.StatisticsEventInfoDao;
import com.lansator.course.utils.ActivityUtils;
import com.lansator.course.utils.DateFormatUtils;
import com.lansator.course.utils.Logger;
import com.lansator.course.utils.UserManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.annotation.Nonnull;

import org.greenrobot.greendao.query.Query;

/**
 * 事件信息管理者
 * 对于一些需要统计埋点类操作，使用{@link #logEvent(Context, String, String)} 直接调用，其中一个参数为埋点事件标识
 */
public class StatisticsManager implements LifecycleObserver {

    private static final String TAG = StatisticsManager.class.getSimpleName();
    private static final String DB_NAME = "statistic.db";

    private StatisticsEventInfoDao eventInfoDao;

    private Context context;

    private CompositeDisposable disposables;

    /**
     * Registering with the activity lifecycle ties destroy to that activity's ON_DESTROY; with an
     * application or service context nothing calls destroy unless the caller does.
     */
    public StatisticsManager(Context context) {
        this.context = context;
        eventInfoDao = StatisticsDatabase.getSession(context, DB_NAME).getStatisticsEventInfoDao();
        disposables = new CompositeDisposable();
        if (context instanceof AppCompatActivity)
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
    }

    /**
     * 保存统计事件到数据库
     *
     * @param productId 产品编号
     * @param tag       埋点事件标识
     * @param info      追加信息
     */
    public void saveEvent(String productId, String tag, String info) {
        long currentTimeMillis = System.currentTimeMillis();
        // Timestamp is in whole seconds, truncated by integer division: 5999 ms gives "5".
        String timestamp = String.valueOf((currentTimeMillis / 1000));
        String time = DateFormatUtils.format(currentTimeMillis, "yyyy/MM/dd HH:mm");
        String userId = UserManager.getInstance().getUser(context).getMemberId();
        String versionCode = String.valueOf(ActivityUtils.getPackageInfo(context).versionCode);
        String versionName = String.valueOf(ActivityUtils.getPackageInfo(context).versionName);

        StatisticsEventInfo eventInfo = new StatisticsEventInfo();
        eventInfo.setProductId(productId);
        eventInfo.setType(tag);
        eventInfo.setDesc(info);
        eventInfo.setSource(AppConfig.SOURCE);
        eventInfo.setVersionCode(versionCode);
        eventInfo.setVersionName(versionName);
        eventInfo.setTime(time);
        eventInfo.setTimestamp(timestamp);
        eventInfo.setUid(userId);
        // Uid and userId both receive the same member id.
        eventInfo.setUserId(userId);
        insertEvent(eventInfo);
    }

    /**
     * 插入事件标识
     *
     * @param eventInfo event info
     */
    public void insertEvent(StatisticsEventInfo eventInfo) {
        // AsyncDao is given the io scheduler for the insert, and the success log is delivered on
        // the main thread; once destroy has run, the CompositeDisposable disposes any newly added
        // subscription at once.
        Disposable d = new AsyncDao<>(eventInfoDao, io.reactivex.schedulers.Schedulers.io())
                .insert(eventInfo)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StatisticsEventInfo>() {
                    @Override
                    public void accept(@NonNull StatisticsEventInfo eventInfo) {
                        Logger.log(TAG, eventInfo.getType() + " insert statistic success");
                    }
                });
        disposables.add(d);
    }

    /**
     * 查询存储中的事件统计数据
     *
     * @param callback 获取统计事件之后的回调
     */
    public void queryEvents(final StatisticsListCallback callback) {
        // Reads at most 100 rows in ascending Id order, so callers see the oldest entries first;
        // with a null callback the loaded list is dropped.
        Query query = eventInfoDao.queryBuilder().limit(100).orderAsc(StatisticsEventInfoDao.Properties.Id).build();
        Disposable d = new DaoSession2<>(query, io.reactivex.schedulers.Schedulers.io())
                .list()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StatisticsEventInfo>>() {
                    @Override
                    public void accept(@NonNull List<StatisticsEventInfo> list) {
                        if (callback != null)
                            callback.onEventsLoaded(list);
                    }
                });
        disposables.add(d);
    }

    /**
     * 删除数据库中的所有事件
     */
    public void clearEvents() {
        // Runs synchronously on the calling thread, unlike insert and query, which go through Rx.
        eventInfoDao.deleteAll();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        disposables.dispose();
    }

    /**
     * 从数据库中查询到事件埋点信息之后的回调
     */
    public interface StatisticsListCallback {
        void onEventsLoaded(List<StatisticsEventInfo> events);
    }

    /**
     * 记录事件
     *
     * @param context 上下文
     * @param tag     标记事件id
     * @param info    追加信息
     */
    public static void logEvent(@Nonnull Context context, String tag, String info) {
        // Uses "0" as the product id for events that carry no product.
        recordEvent(context, "0", tag, info);
    }

    /**
     * A null context returns silently and records nothing; otherwise each call builds a new
     * manager, so with an activity context every call adds another lifecycle observer.
     */
    public static void recordEvent(Context context, String productId, String tag, String info) {
        if (context == null)
            return;
        StatisticsManager statisticsManager = new StatisticsManager(context);
        statisticsManager.saveEvent(productId, tag, info);
    }
}
