/*
 * Stores statistic entities in a greenDAO table and reads them back in batches. Insert and query
 * run on the RxJava io scheduler and deliver their results on the Android main thread. Each
 * subscription goes into one CompositeDisposable, which destroy disposes. When the context is an
 * AppCompatActivity, the manager registers itself as a lifecycle observer so that destroy runs on
 * ON_DESTROY. Results reach callers through the four consumer classes, and logging is gated by a
 * static flag shared by all instances.
 */
package com.lansator.statistic;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.lansator.async.AsyncDao;
import com.lansator.async.DaoSession2;
import com.lansator.statistic.model.OnStatisticQueryListener;
import com.lansator.statistic.model.StatisticDataEntity;
import com.lansator.statistic.model.StatisticDataEntityDao;

import org.greenrobot.greendao.query.Query;

/**
 * 统计数据管理类
 * 负责统计数据的插入、查询、清除
 */
public class StatisticDataManager implements LifecycleObserver {

    private static final String LOG_TAG = "statistic";
    private static final String DB_NAME = "statisticData.db";
    private Context context;
    private StatisticDataEntityDao entityDao;
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Static, so setDebugMode affects every manager in the process.
     */
    public static boolean logEnabled;

    public StatisticDataManager(Context context) {
        this(context, DB_NAME);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        // Once disposed, the composite immediately disposes anything added later, so insert and
        // query on this instance stop delivering results.
        disposables.dispose();
    }

    public StatisticDataManager(Context context, String statisticDataBaseName) {
        this.context = context;
        entityDao = DaoProviders.get(context, statisticDataBaseName).getDaoSession().getStatisticDataEntityDao();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        if (context instanceof AppCompatActivity){
            ((AppCompatActivity) context).getLifecycle().addObserver(this);
        }
    }

    /**
     * 插入数据 异步
     *
     * @param statisticData data
     */
    public void insert(StatisticDataEntity statisticData) {
        io.reactivex.disposables.Disposable disposable = new AsyncDao<>(entityDao, io.reactivex.schedulers.Schedulers.io()).insert(statisticData)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new InsertSuccessConsumer(this), new InsertErrorConsumer(this));
        disposables.add(disposable);
    }


    /**
     * 查询数据 异步
     */
    public void query(OnStatisticQueryListener listener) {

        // Takes at most the 100 earliest rows by SubmitTime, in ascending order.
        Query<StatisticDataEntity> query = entityDao.queryBuilder().limit(100).orderAsc(StatisticDataEntityDao.Properties.SubmitTime).build();

        io.reactivex.disposables.Disposable disposable = new DaoSession2<>(query, io.reactivex.schedulers.Schedulers.io()).list()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new QueryResultConsumer(this, listener),new QueryErrorConsumer(this, listener));

        disposables.add(disposable);
    }

    /**
     * 清除数据
     */
    public void clear() {
        // Runs synchronously on the caller's thread, unlike insert and query, and removes every
        // row in the table.
        entityDao.deleteAll();
    }


    void log(String msg) {
        if (logEnabled) {
            Log.d(LOG_TAG, msg);
        }

    }

    public static void setDebugMode(boolean enabled) {
        StatisticDataManager.logEnabled = enabled;
    }
}
