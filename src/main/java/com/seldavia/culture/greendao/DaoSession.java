/*
 * Holds one session's DAOs for the two tables, each built from a private copy of the master's
 * config so that this session keeps its own identity scope of cached entities.
 */
package com.seldavia.culture.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig newsReadDaoConfig;
    private final DaoConfig searchDaoConfig;

    private final NewsReadDao newsReadDao;
    private final SearchDao searchDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the cache per session; if NewsReadDao was never registered on the master,
        // get returns null and clone throws.
        newsReadDaoConfig = daoConfigMap.get(NewsReadDao.class).clone();
        newsReadDaoConfig.initIdentityScope(type);

        searchDaoConfig = daoConfigMap.get(SearchDao.class).clone();
        searchDaoConfig.initIdentityScope(type);

        newsReadDao = new NewsReadDao(newsReadDaoConfig, this);
        searchDao = new SearchDao(searchDaoConfig, this);

        registerDao(NewsRead.class, newsReadDao);
        registerDao(Search.class, searchDao);
    }
    
    /**
     * Empties the entity caches of both DAOs only; rows in the database are untouched.
     */
    public void clear() {
        newsReadDaoConfig.clearIdentityScope();
        searchDaoConfig.clearIdentityScope();
    }

    public NewsReadDao getNewsReadDao() {
        return newsReadDao;
    }

    public SearchDao getSearchDao() {
        return searchDao;
    }

}
