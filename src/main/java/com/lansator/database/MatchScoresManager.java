/*
 * Keeps a local table of MatchScoresItem rows behind a lazily created singleton whose DAO is held
 * in a static field. Each operation opens the database, makes one DAO call and closes it.
 * Operations compose by calling each other, not by sharing an open connection. For example,
 * removeExpired reads through loadAll and then deletes row by row through deleteByMatchId.
 */
package com.lansator.database;

import android.content.Context;

import com.ab.util.AbStrUtil;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MatchScoresManager {
    private static MatchScoresDao dao;
    private static final String tableName = "MatchScoresItem";

    public MatchScoresManager() {
    }

    public static MatchScoresManager instance;

    /**
     * Only the first call creates the instance and DAO; later contexts are ignored. The instance
     * methods depend on this call having set dao.
     */
    public static MatchScoresManager getInstance(Context context) {
        if (instance == null) {
            instance = new MatchScoresManager();
            dao = new MatchScoresDao(context);
        }
        return instance;
    }

    public void update(MatchScoresItem modules) {
        dao.startWritableDatabase(false);
        dao.update(modules);
        dao.closeDatabase(false);
    }

    public List<MatchScoresItem> loadAll() {
        dao.startReadableDatabase(false);
        List<MatchScoresItem> result = dao.queryList(null, null, null, null, null, null, null);
        dao.closeDatabase(false);
        return result;
    }

    public void removeExpired() {
        List<MatchScoresItem> list = loadAll();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00")); // the zone getMatchTimeStr() writes in
        for (MatchScoresItem item : list) {
            try {
                if (!AbStrUtil.isEmpty(item.getMatchTimeStr())) {
                    // Expiry is the match time plus 2*24*60*60*1000 = 172,800,000 ms, which fits
                    // in int. A match at 10:00 is removed once now passes 10:00 two days later.
                    Date old = new Date(sdf.parse(item.getMatchTimeStr()).getTime() + 2 * 24 * 60 * 60 * 1000);  //2天后过期
                    Date now = new Date();
                    if (old.before(now)) {
                        deleteByMatchId((int) item.getMatchId());
                    }
                }
            } catch (ParseException e) {
                // An unparseable time only logs; that row is kept and the loop goes on.
                e.printStackTrace();
            }
        }
    }

    public void deleteAll() {
        dao.startWritableDatabase(false);
        dao.deleteAll();
        dao.closeDatabase(false);
    }

    public void deleteByMatchId(int matchId) {
        dao.startWritableDatabase(false);
        String whereClause = "MatchId=?";
        String[] whereArgs = {String.valueOf(matchId)};
        dao.delete(whereClause, whereArgs);
        dao.closeDatabase(false);
    }

    public void insert(MatchScoresItem modules) {
        // Fills in the time string that removeExpired parses. insertAll makes no such call, and
        // removeExpired skips rows whose string is empty.
        modules.setMatchTimeStr();
        dao.startWritableDatabase(false);
        dao.insert(modules);
        dao.closeDatabase(false);
    }

    public void insertAll(List<MatchScoresItem> modulesList) {
        dao.startWritableDatabase(false);
        dao.insertList(modulesList);
        dao.closeDatabase(false);
    }

    public boolean exists(long matchId) {
        dao.startReadableDatabase(false);
        // Matches on the MatchId column, with the id bound as a string parameter.
        boolean exzits = dao.isExist("select * from " + tableName + " where MatchId = ?", new String[]{String.valueOf(matchId)});
        dao.closeDatabase(false);
        return exzits;
    }
}
