/*
 * Records statistics events into the local "statistic.db" database and reads them back
 * asynchronously. recordEvent fills an event with time, user and app version data and passes it to
 * insertEvent, which inserts it off the calling thread and logs the outcome through the insert
 * consumers. queryEvents loads a batch and hands it to a ResultListener through the query
 * consumers. Every subscription goes into one CompositeDisposable, which is disposed when a
 * hosting AppCompatActivity reaches ON_DESTROY.
 */
package com.lansator.bst.common.statistics;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.lansator.async.AsyncDao;
import com.lansator.async.DaoSession2;
import com.lansator.bst.model.common.DaoSession;
import com.lansator.bst.model.common.StatisticsEventInfo;
import com.lansator.bst.model.common.StatisticsEventInfoDao;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.TimeFormatter;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.KeyboardUtil;

import java.util.List;

import javax.annotation.Nonnull;

import org.greenrobot.greendao.query.Query;

public class StatisticsManager implements LifecycleObserver {

    private static final String DB_NAME = "statistic.db";

    private StatisticsEventInfoDao dao;

    private io.reactivex.disposables.CompositeDisposable disposables;

    private Context context;

    static final String TAG = StatisticsManager.class.getSimpleName();

    public StatisticsManager(Context context) {
        this.context = context;
        // The session comes from DaoManagerProvider for this database name; the manager keeps only
        // the event DAO from it.
        DaoSession session = DaoManagerProvider.get(context, DB_NAME).getSession();
        dao = session.getStatisticsEventInfoDao();

        disposables = new io.reactivex.disposables.CompositeDisposable();

        // Only an AppCompatActivity context gets automatic disposal; with any other context
        // nothing calls destroy unless the caller does.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
    }

    public void clearAll() {
        // Runs synchronously on the calling thread, unlike inserts and queries.
        dao.deleteAll();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // Once disposed, a CompositeDisposable disposes anything added later right away, so
        // inserts or queries started after ON_DESTROY are cancelled immediately.
        disposables.dispose();
    }

    public void recordEvent(String productId, String type, String desc) {
        long timeMs = System.currentTimeMillis();
        // Whole seconds since the epoch, as text; for example 1234567890123 ms becomes
        // "1234567890".
        String timestamp = String.valueOf(timeMs / 1000);
        String time = TimeFormatter.formatTime(timeMs, "yyyy/MM/dd HH:mm");

        String uid = UserService.getInstance().getUser(context).getMemberId();
        String versionCode = String.valueOf(KeyboardUtil.getPackageInfo(context).versionCode);
        // String.valueOf turns a null versionName into the text "null".
        String versionName = String.valueOf(KeyboardUtil.getPackageInfo(context).versionName);

        StatisticsEventInfo eventInfo = new StatisticsEventInfo();

        eventInfo.setProductId(productId);
        eventInfo.setType(type);
        eventInfo.setDesc(desc);
        eventInfo.setSource(AppConfig.SOURCE);
        eventInfo.setVersionCode(versionCode);
        eventInfo.setVersionName(versionName);
        eventInfo.setTime(time);
        eventInfo.setTimestamp(timestamp);
        eventInfo.setUid(uid);
        // The same member id fills both uid and userId.
        eventInfo.setUserId(uid);

        insertEvent(eventInfo);
    }

    public void insertEvent(StatisticsEventInfo eventInfo) {
        AsyncDao<StatisticsEventInfo, Long> asyncDao = new AsyncDao<>(dao, io.reactivex.schedulers.Schedulers.io());
        // The insert is built with the io scheduler and its result is observed on the main thread,
        // so both consumers run on the UI thread.
        io.reactivex.disposables.Disposable disposable = asyncDao.insert(eventInfo).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new InsertSuccessConsumer(this), new InsertErrorConsumer(this));
        disposables.add(disposable);
    }

    public void queryEvents(ResultListener listener) {
        StatisticsEventInfoDao eventInfoDao = dao;
        // Loads at most 100 rows, lowest Id first.
        Query<StatisticsEventInfo> query = eventInfoDao.queryBuilder().limit(100).orderAsc(StatisticsEventInfoDao.Properties.Id).build();

        DaoSession2<StatisticsEventInfo> daoSession2 = new DaoSession2<>(query, io.reactivex.schedulers.Schedulers.io());
        io.reactivex.disposables.Disposable disposable = daoSession2.list().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new QueryResultConsumer(this, listener),
                new QueryErrorConsumer(this, listener));
        disposables.add(disposable);
    }

    public static void logEvent(@Nonnull Context context, String type, String desc) {
        // Uses "0" as the product id when none is given.
        logEvent(context, "0", type, desc);
    }

    public static void logEvent(Context context, String productId, String type, String desc) {
        if (context == null) return;

        // Each call builds a new manager, and so a new CompositeDisposable, for the single event.
        StatisticsManager statisticsManager = new StatisticsManager(context);

        statisticsManager.recordEvent(productId, type, desc);
    }

    public interface ResultListener {
        void onResult(List<StatisticsEventInfo> eventInfos);
    }


}
