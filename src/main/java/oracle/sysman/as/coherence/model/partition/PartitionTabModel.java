package oracle.sysman.as.coherence.model.partition;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IPartitionCacheBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Class for partitioned cache.
 * Utility methods for handling near or back tier of partitioned 
 * cache.
 *
 * @see GenericCoherenceModel
 */
public class PartitionTabModel extends GenericCoherenceModel {
  public static final String BEAN_NAME = "viewScope." + "as_coh_part_tabmodel";
  private boolean isNearCache = false;
  private IPartitionCacheBO partBO=null;
  private TargetInstance target=null;
  private String tier = "back";       
  private static final LoggerWrapper m_log =
    new LoggerWrapper(PartitionTabModel.class);

  /**
   * Extends the initializeData() method and initializes the partition 
   * cache business object.
   *
   * @see oracle.sysman.as.coherence.model.common.GenericCoherenceModel#initializeData() 
   */
  @PostConstruct 
  @Override
  public void initializeData() {
      try{
        m_log.debug("PartitionTabModel::initializeData target - " + super.getTargetName());
        super.initializeData();
        try{
          target = getTargetInstance();
          // The tier field has no setter in this class, so the Tier property added here is always
          // "back".
          TargetProperty prop = new TargetProperty("Tier",tier);
          target.addProperty(prop);
          partBO = (IPartitionCacheBO)BOFactoryBean.getCoherenceBOBean("oracle_coherence_cache_partition",target);
          
        }
        catch(TargetException e){
          // After a TargetException partBO stays null, so the call below throws and the outer
          // catch logs it. isNearCache then keeps its previous value, false at first.
          m_log.error("PartitionTabModel::Error while getting the target instance",e);
          
        }
        // The business object decides this from the target name and type.
        isNearCache = partBO.isNearCache(super.getTargetName(),super.getTargetType());
        
      }
     catch(Exception e){
        m_log.error("PartitionTabModel::initializeData Error",e);
     }
   }

  /**
   * Sets value of isNearCache boolean.
   *
   * @param val  boolean value, true if partition instance is near tier. 
   */
  public void setIsNearCache(boolean val) {
    this.isNearCache = val;
  }

  /**
   * Getter method for isNearCache property.
   *
   * @return value of isNearCache boolean.
   */
  public boolean isIsNearCache() {
    return isNearCache;
  }

  /**
   * Returns partitioned cache target properties for a given instance.
   *
   * @param cacheProps  String array of properties to get.
   * @param targetName  String of target name to get properties from.

   * @return    Map of property, value pairs.
   */
  public Map<String, String> getPartitionCacheTargetProperties(String[] cacheProps, 
                                                         String targetName) {
    // Always returns a map, never null. A TargetException is logged, not rethrown, and leaves the
    // map empty or holding only the properties read before it.
    Map<String, String> cachePropsMap = new HashMap<String, String>();
    try {
      TargetManager tm = TargetManager.getInstance();
      // The target type is fixed, so the name must belong to a partitioned cache target.
      TargetInstance tgtInst = tm.getTargetInstance(targetName, "oracle_coherence_cache_partition");
      TargetProperties properties = tgtInst.getProperties();
      for (String property : cacheProps) {
        String value = properties.getValue(property);
        cachePropsMap.put(property, value);
      }

    } catch (TargetException e) {
      m_log.error("PartitionTabModel::getPartitionCacheTargetProperties Error",e);
    }

    return cachePropsMap;
  }
}
