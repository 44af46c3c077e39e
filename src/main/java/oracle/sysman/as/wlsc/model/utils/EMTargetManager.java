/*
 * Indexes Enterprise Manager targets of a fixed list of WebLogic and application types, once, when
 * the object is built. The constructors set the domain name filter and the type list, then
 * _initEMTargetMap asks TargetManager for each type and stores the targets under the "Name" key of
 * their MBean object name. The lookup methods read only that cached map, and nothing in this class
 * refreshes it. The status methods skip the cache and fetch response metrics from MetricUtil in
 * one batch. The static helpers query TargetManager directly, build a UI bean by reflection, or
 * clear the transient target cache.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.app.deployment.AppDeploymentsTableRegionModelBean;
import oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.mas.WLTransientTargetProvider;

/**
 * Utility class to hold the cache of entire EM target list
 * 
 *  key: target type
 *  
 *  value: map of target instance with key target name (OOTB target name)
 *
 */
public class EMTargetManager
{
  
  private static final Logger s_log = Logger.getLogger(EMTargetManager.class);
  
  //Only these types of target will be handled in current framework
  private String[] _targetTypeTobeProcessed = new String[] {
      "weblogic_domain_partition",
      "weblogic_domain",
      "weblogic_j2eeserver",
      "weblogic_cluster",
      "j2ee_application",
      "j2ee_application_domain",
      "j2ee_application_cluster",
      "j2ee_application_partition"};
    
  
  /**
   * Maps target type to name to targets. The name is the object name's "Name" key, or appName for
   * application targets that have no object name. Several targets can share a name, and they stay
   * in the order TargetManager returned them.
   */
  private Map<String,Map<String,List<TargetInstance>>> _emTargetMap;
  
  /**
   * Set only when "weblogic_domain" is in the type list and a domain target name was given;
   * otherwise it stays null.
   */
  private TargetInstance _wlsDomainEMTarget;
  
  /**
   * Used as a name prefix filter when indexing; null means targets of every domain are kept.
   */
  private String _currentDomainTargetName;

  /**
   * Passes null as the domain name, so targets of every domain are indexed for the default types.
   */
  public EMTargetManager()
  {
    this(null);
  }
  
  public EMTargetManager(String currentDomainTargetName)
  {
    this(null,currentDomainTargetName);
  }
  
  public EMTargetManager(String[] targetTypes, String currentDomainTargetName) 
  {
    _currentDomainTargetName = currentDomainTargetName;
    // A null array keeps the default list of eight types.
    _targetTypeTobeProcessed = (targetTypes!= null? targetTypes : _targetTypeTobeProcessed);
    // Must run after the domain name is set, because indexing reads it as a filter.
    _initEMTargetMap();
  }
  
  private void _initEMTargetMap()
  {
     _emTargetMap = new HashMap<String,Map<String,List<TargetInstance>>>();
    for (int i=0; i< _targetTypeTobeProcessed.length; i++)
    {
      // Every listed type gets an entry, an empty map when loading fails, so later lookups find a
      // map rather than null.
      _emTargetMap.put(_targetTypeTobeProcessed[i], _getEMTargetMap(_targetTypeTobeProcessed[i]));
    }
  }
      
  
  private Map<String,List<TargetInstance>> _getEMTargetMap(String emTargetType)
  {
    Map<String,List<TargetInstance>> result = new HashMap<String,List<TargetInstance>>();
    
    if (emTargetType == null)
      return result;
    
    try
    {
      TargetManager tm = TargetManager.getInstance();
      
      //only registered Domain target
      if ("weblogic_domain".equals(emTargetType))
      {
        // The domain type fills _wlsDomainEMTarget instead of the index, and always contributes an
        // empty map.
        if (_currentDomainTargetName != null)
        {
          _wlsDomainEMTarget = tm.getTargetInstance(_currentDomainTargetName,"weblogic_domain");
        }
        return result;
      }
      
      Collection<TargetInstance> targetInstance = tm.getTargetsByType(emTargetType);
   
      for (TargetInstance target : targetInstance)
      {
        // Targets without a name are dropped; a target is kept when no domain name was given or
        // its name begins with that name.
        if (target.getName() != null)
        {
          //filter those under the current Domain only
          if (_currentDomainTargetName == null || target.getName().startsWith(_currentDomainTargetName))
          {
            String tONameStr =  null;
            String appName = null;
            if ("j2ee_application".equals(emTargetType) || "j2ee_application_cluster".equals(emTargetType)
                || "j2ee_application_domain".equals(emTargetType) || "j2ee_application_partition".equals(emTargetType))
            {
              // Application types try appObjectName, then ObjectName, then fall back to appName as
              // the key; other types use ObjectName only.
              tONameStr = target.getProperty("appObjectName");
              if(tONameStr == null)
            	  tONameStr = target.getProperty("ObjectName");
              if(tONameStr == null)
              {
            	  appName = target.getProperty("appName");
              }            		  
            }
            else
              tONameStr = target.getProperty("ObjectName");
            
            // A target with neither an object name nor an application name cannot be keyed.
            if (tONameStr == null && appName == null)
            {
               // no object name for non-General target, skip it
              continue;
            }
            try
            {
              String name = null;
              if(tONameStr != null)
              {
                // A malformed string throws here and is caught below, so only this target is
                // skipped and the others are still indexed.
                ObjectName tOName = new ObjectName(tONameStr);
                // For "com.bea:Name=app1,Type=AppDeployment" the key becomes "app1"; an object
                // name without a Name key is skipped.
                String nameFromMBean = tOName.getKeyProperty("Name");
                if (nameFromMBean == null)
                {
                  //Skipping target with null OB name property "Name"
                  continue;
                }
                else
                  name = nameFromMBean;
              }
              else
            	  name = appName;
              // The same application name can occur in several partitions or scopes, so targets
              // collect in a list rather than overwrite each other.
              List<TargetInstance> instancesWithSameName = result.get(name);
              if(instancesWithSameName == null)
              {
            	  instancesWithSameName = new ArrayList<TargetInstance>();
            	  result.put(name, instancesWithSameName);
              }
              instancesWithSameName.add(target);
            }
            catch(Exception e)
            {
              if (s_log.isLoggable(Level.SEVERE))
                s_log.severe(e.getMessage(),e);
              // skip any weird target
            }
          }
        }
      }
        
    }
    catch(Exception e)
    {
      //Exception occurs while loading EM target info. Skipped anyway.
      s_log.warning("Exception occurs while loading EM target info. Skipped anyway");
      
      // Targets added before the failure stay in the returned map.
      if (s_log.isLoggable(Level.SEVERE))
        s_log.severe(e.getMessage(),e);
    }
    
    return result;
  }
  
  public TargetInstance getDomainEMTargetInstance()
  {
    return _wlsDomainEMTarget;
  }
  
  /**
   * Returns the first target stored under the name. It returns null when the map is absent, the
   * type is not indexed, or the name is unknown.
   */
  public TargetInstance getEMTargetInstance(String targetType, String name)
  {
    if (_emTargetMap == null)
      return null;

    Map<String, List<TargetInstance>> instMap = _emTargetMap.get(targetType);
    if(instMap != null)
    {
    	List<TargetInstance> instances = instMap.get(name);     // for now just return first one
    	if(instances!=null && instances.size() > 0)
    		return instances.get(0);
    }
    return null;
  }
  
  /**
   * The target type comes from the object name, and the Partition, ResourceGroupTemplate and
   * ResourceGroup keys decide among targets that share a name.
   */
  public TargetInstance getEMTargetInstance(ObjectName objectName)
  {
    return getEMTargetInstance(AppDeploymentsTableRegionModelBean.getDomainOrPartitionAppTargetType(objectName), objectName.getKeyProperty("Name"),
        objectName.getKeyProperty("Partition"), objectName.getKeyProperty("ResourceGroupTemplate"), objectName.getKeyProperty("ResourceGroup"));    
  }

  /**
   * With exactly one candidate, it is returned without checking the filters. Otherwise the first
   * candidate that passes every non-null filter wins. For example, two "app1" targets with
   * partitionName "p1" and "p2" and partition "p2" give the second.
   */
  public TargetInstance getEMTargetInstance(String targetType, String name, String partition, String resourceGroupTemplate, String resourceGroup)
  {
    List<TargetInstance>insts = getEMTargetInstances(targetType, name);
    // Null here means the type is indexed but the name is not.
    if(null == insts)
      return null;
    if(insts.size() == 1)
      return insts.get(0);    // only one, no need to check further partition, etc. 
    // more than one, so we need to check all the properties for a match
    for(TargetInstance inst : insts)
    {
      // partition may not have one
      if(null != partition)
      {
        // Partition is compared with the target property partitionName, not with the target's
        // object name.
        if(!partition.equals(inst.getProperty("partitionName")))
          continue; 
      }
      if(null != resourceGroup)
      {
        // The resource group filters use key properties parsed from the target's ObjectName.
        if(!objNamePropMatch(inst, "ResourceGroup", resourceGroup)) 
            continue; 
      }
      if(null != resourceGroupTemplate)
      {
        if(!objNamePropMatch(inst, "ResourceGroupTemplate", resourceGroupTemplate)) 
          continue; 
        
      }
      return inst;  
    }
    return null;
  }
  /**
   * Returns false when the target has no ObjectName, the ObjectName cannot be parsed, or the key
   * is missing or differs.
   */
  private boolean objNamePropMatch(TargetInstance inst, String property, String value)
  {
    try
    {
      if (inst.getProperty("ObjectName") == null)
        return false;
      ObjectName name = new ObjectName(inst.getProperty("ObjectName"));
      if(!value.equals(name.getKeyProperty(property)))
          return false; 
      return true;
    }
    catch (MalformedObjectNameException e)
    {
      s_log.finer("Could not create object name from: " + inst.getProperty("ObjectName"));
      return false;
    }
  }
  /**
   * Returns null for an indexed type with an unknown name, and an empty list for a type that was
   * not indexed.
   */
  public List<TargetInstance> getEMTargetInstances(String targetType, String name)
  {
    if (_emTargetMap == null)
      new ArrayList<TargetInstance>();

    Map<String, List<TargetInstance>> instMap = _emTargetMap.get(targetType);
    if(instMap != null)
    	return instMap.get(name);    
    
    return new ArrayList<TargetInstance>();
  }
    
  
  /**
   * Builds one MetricTargetDetail per name so that all names go to MetricUtil in a single call.
   * The result maps target name to the returned status value.
   */
  public Map<String, Integer> getEMTargetStatus(Collection<String> emTargetNames, String emTargetType)
  {
    Map<String, Integer> result = new HashMap<String,Integer>();
    
    if (emTargetNames == null || emTargetType == null)
      return result;
    
    try
    {
      List<MetricTargetDetail> mtdList = new ArrayList<MetricTargetDetail>();
      
      for (String emTargetName : emTargetNames)
      {
        MetricTargetDetail mtd = new MetricTargetDetail(emTargetName, emTargetType);
        mtdList.add(mtd);
      }
      
      // A null map means no metrics, and an empty result is returned.
      Map<MetricTargetDetail, Integer> statusMap = MetricUtil.getResponseMetrics(mtdList);
      if(statusMap == null)
        return result;
      
      Iterator<MetricTargetDetail> iter = statusMap.keySet().iterator();
      while (iter.hasNext())
      {
        MetricTargetDetail key = iter.next();
        // Null keys are skipped; all other returned entries are copied.
        if (key == null)
          continue;
        
        Integer value = statusMap.get(key);
        result.put(key.getTargetName(), value);
      }
      
    }
    catch(Exception e)
    {
      // Entries copied before the failure stay in the returned map.
      s_log.warning("Exception occurs when getting target status.",e);
    }
    
    return result;
  }

  /**
   * Works like the name-based variant, but each detail carries its TargetInstance, so the result
   * can be keyed by instance.
   */
  public Map<TargetInstance, Integer> getEMTargetStatus(Collection<TargetInstance> emTargets)
  {
    Map<TargetInstance, Integer> result = new HashMap<TargetInstance,Integer>();
    
    if (emTargets == null)
      return result;
    
    try
    {
      List<MetricTargetDetail> mtdList = new ArrayList<MetricTargetDetail>();
      
      for (TargetInstance emTarget : emTargets)
      {
        MetricTargetDetail mtd = new MetricTargetDetail(emTarget.getName(), emTarget.getType(), emTarget);
        mtdList.add(mtd);
      }
      
      Map<MetricTargetDetail, Integer> statusMap = MetricUtil.getResponseMetrics(mtdList);
      if(statusMap == null)
        return result;
      
      Iterator<MetricTargetDetail> iter = statusMap.keySet().iterator();
      while (iter.hasNext())
      {
        MetricTargetDetail key = iter.next();
        if (key == null)
          continue;
        
        Integer value = statusMap.get(key);
        result.put(key.getTargetInstance(), value);
      }
      
    }
    catch(Exception e)
    {
      s_log.warning("Exception occurs when getting target status.",e);
    }
    
    return result;
  }

  public static Object getNewEmTargetBean(String shortName, String emTargetType)
  {
    try
    {
      //Consider about using classloader other than this one.
      Class cl = Class.forName("oracle.sysman.as.wlsc.ui.view.EMTargetUIBean", true, EMTargetManager.class.getClassLoader());
      Constructor cons = cl.getConstructor(new Class[] {String.class, String.class, String.class});
      
      // The three-String constructor receives the short name, null, and the type.
      return cons.newInstance(new Object[] {shortName, null, emTargetType});
      
    }
    catch (Exception e)
    {
      // Any failure, such as a missing class or constructor, is logged only at fine level and
      // yields null.
      if (s_log.isFineEnabled())
        s_log.fine("Exception occurs while creating new EmTargetBean."); //$NON-NLS-1$
    }
    return null;
  }
  
  /**
   * Lists cluster names first, then server names, across all domains. Unlike the instance methods,
   * it lets TargetManager exceptions reach the caller.
   */
  public static List<String> getExistingServerClusterTargets() throws Exception
  {
    TargetManager tm = TargetManager.getInstance();
    
    List<TargetInstance> targets = new ArrayList<TargetInstance>();
    targets.addAll(tm.getTargetsByType("weblogic_cluster"));
    targets.addAll(tm.getTargetsByType("weblogic_j2eeserver"));
    
    List<String> result = new ArrayList<String>();
    
    for (TargetInstance instance : targets)
    {
      result.add(instance.getName());
    }
    return result;
  }
  
  public static void clearDiscoveryCache()
  {
    try
    {
      WLTransientTargetProvider.clearCache();
    }
    catch(Throwable th)
    {
      // Catching Throwable means even linkage errors from the provider are only logged, so callers
      // always continue.
      s_log.warning("WLTransientTargetProvider.clearCache() failed, continue anyway",th);
    }
  }
}
