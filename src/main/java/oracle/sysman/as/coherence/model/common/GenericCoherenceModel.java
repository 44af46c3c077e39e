/*
 * Shared base for Coherence page models. It resolves the current target from the page context,
 * builds an availability summary, fetches a repository connection, caches the TargetInstance, and
 * writes timing messages at debug level. It also builds display-name maps for nodes, caches,
 * clusters and hosts. Each of these maps takes an entity key to an inner map with DisplayName,
 * TargetName and TargetType entries. Call initializeData first: updateAvailability,
 * getTargetInstance and the cache and cluster map builders all read the target name and type it
 * sets.
 */
package oracle.sysman.as.coherence.model.common;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.dao.ClusterDAO;
import oracle.sysman.as.coherence.model.dvo.NodeConfigModel;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.model.utils.DAOUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionBean;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

public class GenericCoherenceModel extends EMASObject
{
  protected static final LoggerWrapper s_log = LoggerWrapper.getInstance("emas.coherence");
  public OracleConnection conn;
  public int m_duration=0;
  private String m_upSinceLabel;
  private String m_upSince;
  private String sortOrder                    = "";

  private String m_availabilityPercentageLabel;
  private float m_availabilityPercentage;
  private TargetInstance m_targetInstance;
  private boolean isRepositoryEnv = false;
  public String targetName = "";
  public String targetType = "";
  
  /**
   * Fetches a connection from the execution context on every call and stores it in conn. If that
   * throws SQLException, the error is logged and the previous value of conn (possibly null) is
   * returned.
   */
  public OracleConnection getConnection()
  {
    try
    {
      conn = (OracleConnection)EMExecutionContext.getExecutionContext().getConnection();
    } catch (SQLException e)
    {

      s_log.error("Error while getting connection", e);
    }
    return conn;
  }

  /**
   * Marks the model as a repository environment unless EM runs repositoryless.
   */
  public void initializeData()
  {
    isRepositoryEnv = !EMServletUtil.isEMRepositoryless();
    
    // The fields start as empty strings, so the page context is read only after a caller has set
    // the name or type to null.
    if(getTargetName() == null || getTargetType() == null)
    {
      EMContext emContext = EMContext.getCurrentEMContext();
      ContextObject pageContext = emContext.getPageContext();
      String targetType = pageContext.getType();
      String targetName = pageContext.getName();
      setTargetName(targetName);
      setTargetType(targetType);
    }
  }

  /**
   * Fills the up-since label and value and the availability percentage and its label for the
   * current target, using the general region bean.
   */
  public void updateAvailability()
  {
    TargetInstance inst = new TargetInstance(getTargetType(), getTargetName());
    GeneralRegionBean grBean = new GeneralRegionBean();
    Map<String, String> currentAvailabilitySince = new HashMap<String, String>();
    Map<String, String> availabilityPercentage = new HashMap<String, String>();
    grBean.getAvailabilityPercentageAndSinceTime(inst, availabilityPercentage, currentAvailabilitySince);
    // The bean returns a message id rather than text. It is resolved in the SDK UI bundle for the
    // client's locale.
    String upSinceLabelMsgId = currentAvailabilitySince.get(GeneralRegionBean.LABEL_KEY);
    ResourceBundle mntrBundle = ResourceBundle.getBundle
    (SDKUIMsg.class.getName(), NLSUtil.getClientLocale());
    m_upSinceLabel = mntrBundle.getString(upSinceLabelMsgId);
    m_upSince = currentAvailabilitySince.get(GeneralRegionBean.VALUE_KEY);
    m_availabilityPercentageLabel = grBean.getAvailabilityPercentageMsg();
   // For example, "99.5" gives 99.5f. A value that is not a number gives NumberFormatException and
   // 0. A missing value makes Float.valueOf throw NullPointerException, which the generic catch
   // logs before also storing 0.
   try 
   {
      m_availabilityPercentage = Float.valueOf(availabilityPercentage.get(GeneralRegionBean.VALUE_KEY));
   } catch (NumberFormatException nfe) { 

     s_log.debug("NumberFormatException while getting updateAvailability - "+availabilityPercentage.get(GeneralRegionBean.VALUE_KEY)); 
     m_availabilityPercentage = 0;
   }
   catch(Exception e)
   {
     s_log.error("GenericCoherenceModel::updateAvailability Error", e);
     m_availabilityPercentage = 0;
   }
  }
  
  /**
   * Looks the instance up once through TargetManager and returns the cached instance on later
   * calls.
   */
  public TargetInstance getTargetInstance() throws TargetException
  {
    if(m_targetInstance == null)
    {
      TargetManager tgtManager = TargetManager.getInstance();
      m_targetInstance = tgtManager.getTargetInstance(getTargetName(), getTargetType());
    }
    return m_targetInstance;
  }
  
  
  /**
   * Shares the same cache field, so after the first lookup the cached instance is returned no
   * matter what arguments are passed.
   */
  public TargetInstance getTargetInstance(String targetName, String targetType) throws TargetException
  {
    if(m_targetInstance == null)
    {
      TargetManager tgtManager = TargetManager.getInstance();
      m_targetInstance = tgtManager.getTargetInstance(targetName, targetType);
    }
    return m_targetInstance;
  }
  
  
  public String getTargetDisplayName() throws TargetException
  {
    return getTargetInstance().getDisplayName();
  }
  
  
  
  /**
   * Writes obj.toString() only when debug logging is on and obj is non-null.
   */
  public void echo(Object obj)
  {
    if(s_log.isDebugEnabled() && obj != null)
    {
      s_log.debug(obj.toString());
    }
  }
  
  /**
   * The prefix EM_COH_PERF_CHK lets these timing lines be searched for. The class name is that of
   * the runtime subclass.
   */
  public void logTimeStamp(String message)
  {
    if(s_log.isDebugEnabled())
    {
      Timestamp stamp = new Timestamp(System.currentTimeMillis());
      s_log.debug("EM_COH_PERF_CHK:"+this.getClass().toString()+":"+message+":"+stamp);
    }
  }
  
  public void logPerfMsg(String message)
  {
    if(s_log.isDebugEnabled())
    {
      s_log.debug("EM_COH_PERF_CHK: "+this.getClass().toString()+" : "+message);
    }
  }
  
  /**
   * Logs the elapsed time as the current time minus start. If start was taken 250 ms earlier, the
   * message ends with ": 250".
   */
  public void logPerfMsg(String methodName, long start)
  {
    if(s_log.isDebugEnabled())
    {
      s_log.debug("EM_COH_PERF_CHK: Execution time in ms for: "+this.getClass().toString()+"."+methodName+": "+
          (System.currentTimeMillis() - start));   
    }
  }
  
  
  /**
   * Returns an empty map when the input is null or empty. Otherwise each node key maps to a
   * display name built from member name, machine name, node id and the extended flag, plus the
   * node's target name and the type oracle_coherence_node.
   */
  public Map getNodeDisplayNameMap(Map<String, NodeConfigModel> m_assocTargetMap, boolean m_hasExtendedFlag)
  {
    Map displayNameMap = new HashMap();
    if(m_assocTargetMap == null ||
        m_assocTargetMap.size() == 0
              )
    {
      return displayNameMap;
    }
    
    for(String key : m_assocTargetMap.keySet())
    {
      Map targetMap = new HashMap();
      NodeConfigModel node = m_assocTargetMap.get(key);
      String displayName = DAOUtils.constructNodeDisplayName(node.getMemberName(), node.getMachineName(), node.getNodeId(),m_hasExtendedFlag );
      targetMap.put("DisplayName", displayName);
      targetMap.put("TargetName", node.getCmTargetName());
      targetMap.put("TargetType", "oracle_coherence_node");
      displayNameMap.put(key, targetMap);
    }
    return displayNameMap;
  }
  /**
   * Builds a cache entry for each entity in topEntities, in sorted order. compositeKeyMap works as
   * a shared cache: entries missing from it are resolved through ClusterDAO and written back, so
   * the caller's map grows.
   */
  public Map getCacheDisplayNameMap(TreeSet<String> topEntities, Map compositeKeyMap, OracleConnection conn) throws Exception
  {
    Map<String, Map<String, String>> displayNameMap = new HashMap<String, Map<String, String>>();
    Map<String, String> targetMap = null;
    String[] cacheKeys = null;
    ClusterDAO dataModel = new ClusterDAO();
    for(String ent : topEntities)
    {
      targetMap = new HashMap<String, String>();
      String targetName = "";
      String clusterName = CoherenceUtil.getClusterName(getTargetName());
      // Entities that do not contain the cluster name are looked up by composite key. The others
      // are already slash-separated paths.
      if(ent.indexOf(clusterName) < 0)
      {
        // The code reads indexes 0, 1 and 2, so each key array must have at least three elements.
        cacheKeys = (String[])compositeKeyMap.get(ent);
          if(cacheKeys == null)
          {
            cacheKeys = dataModel.getKeyValuesFromCompositeKey(ent, conn);
            compositeKeyMap.put(ent, cacheKeys);
          }
        // Display is key0(key2), and the target name is cluster/key1/key0. For example, keys
        // {"c","s","x"} in cluster "cl" give "c(x)" and "cl/s/c".
        targetMap.put("DisplayName", cacheKeys[0]+"("+cacheKeys[2]+")");
        targetName = clusterName+"/"+cacheKeys[1]+"/"+cacheKeys[0];
      }
      else
      {
        // Takes the third path segment as the name. For example, "cl/svc/orders" gives
        // "orders(back)", and the path is kept as the target name.
        String[] entArr = ent.split("/");
        targetMap.put("DisplayName", entArr[2]+"("+"back"+")");
        targetName = ent;
      }
      targetMap.put("TargetName", targetName);
      targetMap.put("TargetType", "oracle_coherence_cache");
      displayNameMap.put(ent, targetMap);
    }
    return displayNameMap;
  }
  
  /**
   * Maps each performance row's "Key" value to an entry for the cluster target (type
   * oracle_coherence). The cluster name comes from this model's target name.
   */
  public Map getTargetDisplayNameMap(Map perfDataMap)
  {
    Map<String, Map<String, String>> displayNameMap = new HashMap<String, Map<String, String>>();
    Map<String, String> targetMap = null;
    if(perfDataMap != null && perfDataMap.size() > 0)
    {
      Iterator itr = perfDataMap.keySet().iterator();
      while(itr.hasNext())
      {
        targetMap = new HashMap<String, String>();
        String clusterName = CoherenceUtil.getClusterName(getTargetName());
        String perfKey = (String)itr.next();
        Map map = (Map)perfDataMap.get(perfKey);
        String metricKey = (String)map.get("Key");
        // Falls back to the cluster name for display when the key is null or blank. The map is
        // still keyed by the raw key, so such rows share the null or blank key.
        if(metricKey == null || metricKey.trim().length() == 0)
        {
          targetMap.put("DisplayName", clusterName);
        }
        else 
        {
          targetMap.put("DisplayName", metricKey);
        }
        targetMap.put("TargetName", clusterName);
        targetMap.put("TargetType", "oracle_coherence");
        // Rows with the same key overwrite each other, so the last one seen in iteration order
        // wins.
        displayNameMap.put(metricKey, targetMap);
      }
    }
    return displayNameMap;
  }
  
  /**
   * Uses each row's "Key" as both the display name and the target name of a host target. As in the
   * cluster builder, rows with the same key overwrite each other.
   */
  public Map getHostDisplayNameMap(Map perfDataMap)
  {
    Map<String, Map<String, String>> displayNameMap = new HashMap<String, Map<String, String>>();
    Map<String, String> targetMap = null;
    if(perfDataMap != null && perfDataMap.size() > 0)
    {
      Iterator itr = perfDataMap.keySet().iterator();
      while(itr.hasNext())
      {
        targetMap = new HashMap<String, String>();
        String perfKey = (String)itr.next();
        Map map = (Map)perfDataMap.get(perfKey);
        String metricKey = (String)map.get("Key");
        targetMap.put("DisplayName", metricKey);
        targetMap.put("TargetName", metricKey);
        targetMap.put("TargetType", "host");
        displayNameMap.put(metricKey, targetMap);
      }
    }
    return displayNameMap;
  }
  
  public void setUpSinceLabel(String m_upSinceLabel)
  {
    this.m_upSinceLabel = m_upSinceLabel;
  }

  public String getUpSinceLabel()
  {
    return m_upSinceLabel;
  }

  public void setUpSince(String m_upSince)
  {
    this.m_upSince = m_upSince;
  }

  public String getUpSince()
  {
    return m_upSince;
  }

  public void setAvailabilityPercentageLabel(String m_availabilityPercentageLabel)
  {
    this.m_availabilityPercentageLabel = m_availabilityPercentageLabel;
  }

  public String getAvailabilityPercentageLabel()
  {
    return m_availabilityPercentageLabel;
  }

  public void setAvailabilityPercentage(float m_availabilityPercentage)
  {
    this.m_availabilityPercentage = m_availabilityPercentage;
  }

  public float getAvailabilityPercentage()
  {
    return m_availabilityPercentage;
  }

  public void setSortOrder(String sortOrder)
  {
    this.sortOrder = sortOrder;
  }

  public String getSortOrder()
  {
    return sortOrder;
  }

  public void setIsRepositoryEnv(boolean isRepositoryEnv)
  {
    this.isRepositoryEnv = isRepositoryEnv;
  }

  public boolean isIsRepositoryEnv()
  {
    return isRepositoryEnv;
  }
  
  public boolean getIsManagedCluster(String targetName, String targetType)
  {
    return CoherenceUtil.getIsManagedCluster(targetName, targetType);
  }
  
  public boolean getHasPartitionCaches(String targetName, String targetType)
  {
    return CoherenceUtil.getHasPartitionCaches(targetName, targetType);
  }
  
  public void setTargetName(String targetName)
  {
    this.targetName = targetName;
  }

  public String getTargetName()
  {
    return targetName;
  }

  public void setTargetType(String targetType)
  {
    this.targetType = targetType;
  }

  public String getTargetType()
  {
    return targetType;
  }
  
  public boolean getIsPartitionUserLogin()
  { 
    return MTUtil.isPartitionUserLogin();
  } 
  
}
