/*
 * Builds one DAO per table for a session. Each DaoConfig from the master's map is cloned and given
 * an identity scope of the requested type. The clone is then used to construct its DAO, which is
 * registered under its entity class. clear empties both identity caches, and the getters return
 * the DAOs built in the constructor.
 */
package com.lansator.bst.model.common;

import com.lansator.bst.model.dkactvity.time.DkOnlineTimeRecord;
import com.lansator.bst.model.dkactvity.time.DkOnlineTimeRecordDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one DaoMaster session, sharing an identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig statisticsEventInfoDaoConfig;
    private final DaoConfig dkOnlineTimeRecordDaoConfig;

    private final StatisticsEventInfoDao statisticsEventInfoDao;
    private final DkOnlineTimeRecordDao dkOnlineTimeRecordDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The clone gives this session its own scope and leaves the master's shared config
        // untouched. If the class was never registered, get returns null and clone throws.
        statisticsEventInfoDaoConfig = daoConfigMap.get(StatisticsEventInfoDao.class).clone();
        statisticsEventInfoDaoConfig.initIdentityScope(type);

        dkOnlineTimeRecordDaoConfig = daoConfigMap.get(DkOnlineTimeRecordDao.class).clone();
        dkOnlineTimeRecordDaoConfig.initIdentityScope(type);

        // Each DAO takes its identity scope from its config when constructed, so initIdentityScope
        // must already have run.
        statisticsEventInfoDao = new StatisticsEventInfoDao(statisticsEventInfoDaoConfig, this);
        dkOnlineTimeRecordDao = new DkOnlineTimeRecordDao(dkOnlineTimeRecordDaoConfig, this);

        // Registering by entity class lets the session's generic insert, load and delete calls
        // find the matching DAO.
        registerDao(StatisticsEventInfo.class, statisticsEventInfoDao);
        registerDao(DkOnlineTimeRecord.class, dkOnlineTimeRecordDao);
    }

    /**
     * Empties both identity caches, so later loads build fresh objects from the database instead
     * of returning cached ones.
     */
    public void clear() {
        statisticsEventInfoDaoConfig.clearIdentityScope();
        dkOnlineTimeRecordDaoConfig.clearIdentityScope();
    }

    public StatisticsEventInfoDao getStatisticsEventInfoDao() {
        return statisticsEventInfoDao;
    }

    public DkOnlineTimeRecordDao getDkOnlineTimeRecordDao() {
        return dkOnlineTimeRecordDao;
    }
}
