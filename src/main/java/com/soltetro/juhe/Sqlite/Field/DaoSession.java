/*
 * Holds the greenDAO session for the search-history table and gives out its single DAO and that
 * DAO's identity cache.
 */
package com.soltetro.juhe.Sqlite.Field;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the DAOs of DaoMaster: one SearchDataDao.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchDataDaoConfig;
    private final SearchDataDao searchDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned so that this session's identity scope belongs to it alone and is
        // not shared with other sessions made from the same map.
        searchDataDaoConfig = daoConfigMap.get(SearchDataDao.class).clone();
        searchDataDaoConfig.initIdentityScope(type);
        searchDataDao = new SearchDataDao(searchDataDaoConfig, this);
        registerDao(SearchData.class, searchDataDao);
    }

    /**
     * Empties only the in-memory identity cache; the rows in the table stay.
     */
    public void clear() {
        searchDataDaoConfig.clearIdentityScope();
    }

    public SearchDataDao getSearchDataDao() {
        return searchDataDao;
    }
}
