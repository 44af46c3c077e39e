/*
 * Supports the cache tab. After construction it looks up the target, tags it with the default tier
 * "back" and gets the cache business object. It then asks that object whether the target is a near
 * cache. getCacheTargetProperties later uses the same object to read named properties of any
 * target of this bean's type.
 */
package oracle.sysman.as.coherence.model.cache;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.ICacheBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dao.CacheDAO;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class CacheTabModel extends GenericCoherenceModel {

    private CacheDAO dataModel;

    /**
     * Stays true when no business object is available or the near-cache query throws SQLException.
     */
    private boolean isNearCache = true;
    private ICacheBO cacheBO = null;
    private TargetInstance target = null;
    private String tier = "back";

    public static final String BEAN_NAME =
        "viewScope.as_coherence_cache_tabmodel";

    private static final LoggerWrapper m_log =
        new LoggerWrapper(CacheTabModel.class);

    @Override
    @PostConstruct
    public void initializeData() {
        dataModel = new CacheDAO();
        super.initializeData();
        try {
            m_log.debug("CacheTabModel::initializeData target - " +
                        super.getTargetName());
            // The inner try catches only the lookup failure, so the near-cache query below still
            // runs behind its null check.
            try {
                target = getTargetInstance();
                TargetProperty prop =
                    new TargetProperty("Tier",
                                       tier);
                target.addProperty(prop);
                cacheBO =
 (ICacheBO)BOFactoryBean.getCoherenceBOBean("oracle_coherence_cache",
                                            target);
            } catch (TargetException e) {
                m_log.error("CoherenceCacheModel::Error while getting the target instance",
                            e);
            }
            // cacheBO is null when the factory step was not reached, and the default near-cache
            // value then stands.
            if (cacheBO != null) {
                isNearCache = 
                        cacheBO.isNearCache(super.getTargetName(), 
                                            super.getTargetType());
            }
        } catch (SQLException e) {
            m_log.error("CacheTabModel::initializeData Error", e);
        }
    }

    public void setIsNearCache(boolean isNearCache) {
        this.isNearCache = isNearCache;
    }

    public boolean isIsNearCache() {
        return isNearCache;
    }
    
    /**
     * Requires initializeData to have produced cacheBO; if it did not, the call throws to the
     * caller. Only the target name varies, and the type is always this bean's own.
     */
    public Map<String, String> getCacheTargetProperties(String[] properties,
                                                        String targetName) {
        HashMap<String, String> targetProperties = 
            cacheBO.getTargetProperty(super.getTargetType(), targetName, 
                                      properties);
        return targetProperties;
    }
}
