/*
 * Stores NewsItem rows locally behind a lazily created singleton. Lookups and deletes by id match
 * item.getId() against the mid column. Each method opens the database for one DAO call and closes
 * it. insert stamps the current time as the read time, and removeExpired uses that time to drop
 * rows older than two days. Because upsert replaces a row through insert, it restarts that clock.
 * queryVoteState reads a stored per-item state for one mid.
 */
package com.lansator.database;

import android.content.Context;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.model.NewsItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewsItemManager {
    private static String tableName = "NewsItem";
    private static NewsItemDao dao;

    public NewsItemManager() {
    }

    private static NewsItemManager instance;

    /**
     * Only the first call creates the instance and its DAO; later contexts are ignored.
     */
    public static NewsItemManager getInstance(Context context) {
        if (instance == null) {
            instance = new NewsItemManager();
            dao = new NewsItemDao(context);
        }
        return instance;
    }

    public void deleteAll() {
        dao.startWritableDatabase(false);
        dao.deleteAll();
        dao.closeDatabase(false);
    }

    public void update(NewsItem modules) {
        dao.startWritableDatabase(false);
        dao.update(modules);
        dao.closeDatabase(false);
    }

    public List<NewsItem> loadAll() {
        dao.startReadableDatabase(false);
        List<NewsItem> result = dao.queryList(null, null, null, null, null, null, null);
        dao.closeDatabase(false);
        return result;
    }

    public void upsert(NewsItem item) {
        // A replacement is a delete followed by an insert rather than an update, so the new row
        // gets a fresh read time from insert.
        if (!exists(item.getId())) {
            insert(item);
        } else {
            deleteByMid(item.getId());  //先删除旧的
            insert(item);
        }
    }

    public boolean exists(int mid) {
        dao.startReadableDatabase(false);
        boolean exzits = dao.isExist("select * from " + tableName + " where mid = ?", new String[]{String.valueOf(mid)});
        dao.closeDatabase(false);
        return exzits;
    }


    public void deleteByMid(int mid) {
        dao.startWritableDatabase(false);
        String whereClause = " mid=?";
        String[] whereArgs = {String.valueOf(mid)};
        dao.delete(whereClause, whereArgs);
        dao.closeDatabase(false);
    }

    /**
     * 删除过期的新闻
     */
    public void removeExpired() {
        List<NewsItem> list = loadAll();
        // Parses in the default time zone, the same zone insert formats in, so stored and parsed
        // times agree.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (NewsItem item : list) {
            try {
                if (!AbStrUtil.isEmpty(item.getReadTimeStr())) {
                    Date old = new Date(sdf.parse(item.getReadTimeStr()).getTime() + 2 * 24 * 60 * 60 * 1000);  //2天后过期
                    Date now = new Date();
                    if (old.before(now)) {
                        deleteByMid(item.getId());
                    }
                }
            } catch (ParseException e) {
                // An unparseable read time only logs; that row is kept and the loop continues.
                e.printStackTrace();
            }
        }
    }


    public void insert(NewsItem modules) {
        // Overwrites any read time the caller set. insertAll and updateAll stamp no time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        modules.setReadTimeStr(sdf.format(now));
        dao.startWritableDatabase(false);
        dao.insert(modules);
        dao.closeDatabase(false);
    }

    public void updateAll(List<NewsItem> modulesList) {
        dao.startWritableDatabase(false);
        dao.updateList(modulesList);
        dao.closeDatabase(false);
    }

    public void insertAll(List<NewsItem> modulesList) {
        dao.startWritableDatabase(false);
        dao.insertList(modulesList);
        dao.closeDatabase(false);
    }

    /**
     * 查询投票的状态
     *
     * @return 2 没有保存
     */
    public int queryVoteState(int mid) {
        dao.startReadableDatabase(false);
        String whereClause = " mid = ?";
        String whereArgs[] = {String.valueOf(mid)};
        List list = dao.queryList(whereClause, whereArgs);
        // 2 is returned when no row has this mid. Otherwise the first matching row's
        // getHadCaiOrZan value is returned.
        int state = 2;
        if (list != null && list.size() > 0) {
            state = ((NewsItem) list.get(0)).getHadCaiOrZan();
        }
        dao.closeDatabase(false);
        return state;
    }

    public void close() {
        // Closes the DAO's database without opening it first; the other methods already close
        // after each call.
        dao.closeDatabase(false);
    }
}
