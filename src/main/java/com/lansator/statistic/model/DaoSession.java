/*
 * Holds the one StatisticDataEntityDao for a database connection, built from a per-session copy of
 * its configuration so each session keeps its own entity cache.
 */
package com.lansator.statistic.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session of statisticData.db (greenDAO generated form): holds one DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig statisticDataEntityDaoConfig;

    private final StatisticDataEntityDao statisticDataEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned because the map comes from the DaoMaster and is shared by all its sessions;
        // initializing the identity scope on the shared config would mix their caches.
        statisticDataEntityDaoConfig = daoConfigMap.get(StatisticDataEntityDao.class).clone();
        statisticDataEntityDaoConfig.initIdentityScope(type);

        statisticDataEntityDao = new StatisticDataEntityDao(statisticDataEntityDaoConfig, this);

        registerDao(StatisticDataEntity.class, statisticDataEntityDao);
    }

    public void clear() {
        statisticDataEntityDaoConfig.clearIdentityScope();
    }

    public StatisticDataEntityDao getStatisticDataEntityDao() {
        return statisticDataEntityDao;
    }
}
