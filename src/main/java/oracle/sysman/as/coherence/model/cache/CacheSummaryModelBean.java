/*
 * Holds the summary data for one cache target. initializeData(targetName, targetType, tier)
 * records the target, looks up its instance, tags the instance with a Tier property and gets the
 * cache business object from the factory. It then computes the composite key GUID.
 * collectCacheSummaryData depends on that business object, so it must run after initializeData. It
 * asks the object for the summary of the current tier and keeps the result for
 * getCacheSummaryBean.
 */
package oracle.sysman.as.coherence.model.cache;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.ICacheBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dao.CacheDAO;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

/**
 * ADF managed bean to gather Coherence Oracle Cache target's  Summary data
 */
public class CacheSummaryModelBean extends GenericCoherenceModel {
    /**
     * Starts as "back" until initializeData or setTier replaces it; each summary collection passes
     * it to the business object.
     */
    private String tier = "back";
    private CacheDAO dataModel = null;
    private ICacheBO cacheBO = null;
    public static String BEAN_NAME = "pageFlowScope.as_cohcache_summary_model";
    private CacheSummaryBean cacheSummaryBean = null;
    private static final LoggerWrapper m_log =
        new LoggerWrapper(CacheSummaryModelBean.class);
    private TargetInstance target = null;
    private String compositeKeyGuid;

    /** 
     * Initialize target data
     */
    public void initializeData(String targetName, String targetType,
                               String tier) {
        // The arguments are assigned after the parent's initialization, so they replace any target
        // name or type it set.
        super.initializeData();
        this.targetName = targetName;
        this.targetType = targetType;
        this.tier = tier;
        dataModel = new CacheDAO();
        try {
            target = getTargetInstance();
            TargetProperty prop =
                new TargetProperty("Tier",
                                   tier);
            // The Tier property is added before the instance goes to the factory, so the business
            // object is built from the tagged instance.
            target.addProperty(prop);
            cacheBO =
 (ICacheBO)BOFactoryBean.getCoherenceBOBean("oracle_coherence_cache",
                                            target);
        } catch (TargetException e) {
            // If the lookup fails, cacheBO keeps its earlier value, which is null on a first call,
            // and the later summary collection fails inside its own try.
            m_log.error("CoherenceCacheModel::Error while getting the target instance",
                        e);
        }
        // Runs even when the lookup above failed, because it does its own lookup through
        // TargetManager.
        setCompositeKeyGuid();
    }

    public void collectCacheSummaryData() {
        logTimeStamp("CacheSummaryModelBean::collectCacheSummaryData START --");
        try {
            // Availability is refreshed only in a repository environment.
            if (isIsRepositoryEnv()) {
                updateAvailability();
            }
            // If cacheBO is null or the call throws, the catch below logs it and cacheSummaryBean
            // keeps its previous value.
            cacheSummaryBean = cacheBO.getCacheSummaryData(getTier());
        } catch (Exception e) {
            m_log.error("CacheSummaryModelBean::Error while getting Cache Summary data",
                        e);
        }
        logTimeStamp("CacheSummaryModelBean::collectCacheSummaryData END --");
    }


    /**
     * The local tier hides the field, so the key uses the Tier property read from the
     * TargetManager instance, not the field. If the lookup throws, all three parts stay null and a
     * GUID is still computed from them.
     */
    public void setCompositeKeyGuid() {
        String cacheName = null;
        String serviceName = null;
        String tier = null;
        try {
            TargetManager tgtManager = TargetManager.getInstance();
            TargetInstance tgtInst =
                tgtManager.getTargetInstance(targetName, targetType);
            cacheName =
                    tgtInst.getProperty("CacheName");
            serviceName =
                    tgtInst.getProperty("CacheServiceType");
            tier =
                    tgtInst.getProperty("Tier");
        } catch (TargetException te) {
            m_log.error("Target not found for : " + targetName + targetType,
                        te);
        }
        // The part order (cache name, service type, tier) decides the resulting GUID, so keep it
        // fixed.
        compositeKeyGuid =
                MetricUtil.getCompositeKeyGuid(new String[] { cacheName,
                                                              serviceName,
                                                              tier });
    }

    public String getCompositeKeyGuid() {
        return compositeKeyGuid;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public String getTier() {
        return tier;
    }

    public void setCacheSummaryBean(CacheSummaryBean cacheSummaryBean) {
        this.cacheSummaryBean = cacheSummaryBean;
    }

    public CacheSummaryBean getCacheSummaryBean() {
        return cacheSummaryBean;
    }

    public TargetInstance getTarget() {
        return target;
    }
    
    public void setTarget(TargetInstance target) {
        this.target = target;
    }
}
