package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.mt.ResourceGroup;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.EMWLMapping;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

public class WeblogicTargetDiscovery
{
  private String farmName     = "";
  private String wlName       = "";
  Map<String, TargetProperties> m_overridingProps = new HashMap<String, TargetProperties>();
  Map<String, TargetInstance>  _j2eeAppTargets = new HashMap<String, TargetInstance>();
  Map<String, List<ObjectName>>  appObjMap      =  new HashMap<String, List<ObjectName>>();
  Map<String, ArrayList> clusterMap;
  PartitionTargetProvider m_partitionTargetProvider = null;
  private String domainVersion = null;
  private static double wlVersion12;
  
  private void createAppTarget(ObjectName objectName, TargetProperty isFmwDeployed,
                               TargetInstance domainTarget, boolean isOsbDeploymentOnClusteredServer, String location1, AttributeList attrList, boolean msidApp)
    throws Exception
  {
    _debugLog("Deployed App ON ", objectName);
    
    // Location is required to create virtual j2ee server target name, that should match with the REAL server name
    String location = objectName.getKeyProperty("Location");
    // The Location key names the server hosting the deployment. When it is missing, equals the
    // domain name, or the app is an MSID app, the server must come from location1. Without
    // location1 no target can be named, so nothing is created.
    if(location==null || wlName.equals(location)|| 
      msidApp)
    {
      if(location1 == null)
      {
        return;
      }
      else
      {
        location = location1;
      }
    }
    String appName = objectName.getKeyProperty("Name");
    boolean createApp = true;
    
    {
      createApp = isAppCommitted(appName, objectName, appObjMap);
    }
    
    // Uncommitted apps are skipped, except MSID apps, which are created regardless.
    if(!createApp  && !msidApp)
    {
      _debugLog("App is not commited. Not createing target for appName: "+ appName + "objectName: " + objectName,100);
      return;
    }
    else
    {
      _debugLog("App is commited. Creating target for appName: "+ appName + "objectName: " + objectName,10);
    }
    
    if(appName.equals("em"))
    {
      isFmwDeployed = new TargetProperty("IS_FMW_DEPLOYED","true");
    }
  
    String nodeType = objectName.getKeyProperty("Type");
    String rgN = objectName.getKeyProperty("ResourceGroup");
    String targetType = EMWLMapping.getTargetType(nodeType);
    String targetName = "/" + farmName +
      "/" + wlName + "/" + location + "/" + appName;
    J2EEAppNameObject lAppNameObj = new J2EEAppNameObject(objectName, farmName, wlName, location);
    lAppNameObj.setResourceGroupName(rgN);
    TargetInstance target = new TargetInstance(targetType, targetName);
    target.setDisplayName(appName);
    String lDebugString = appName;
    _debugLog("-------------------------------------------------------",lDebugString,10);
    _debugLog("ON.getCanonicalName="+objectName.getCanonicalName(),lDebugString,10);
    ObjectName objectNameWithLocation = null;
    String lObjectName = objectName.toString();
    // For config app MBeans, the ObjectName is rebuilt with Location set to location1. The
    // ObjectName property, both runtime ObjectName lookups and the overriding-properties lookup in
    // repository mode then use that rewritten name.
    if ( location1 != null )
    {
      String domain = objectName.getDomain();
      Hashtable keyProps = objectName.getKeyPropertyList();
      keyProps.put("Location", location1);
      objectNameWithLocation = new ObjectName(domain, keyProps);
      lObjectName = objectNameWithLocation.toString();
    }
    TargetProperties prop = new TargetProperties();
    TargetProperty o = new TargetProperty("ObjectName", (lObjectName));
    prop.setProperty(o);
    
    
    ObjectName lRunON = null;
    if ( location1 == null )
    {
      lRunON = lAppNameObj.getRuntimeMBean(objectName, true);
    }
    else
    {
      lRunON = lAppNameObj.getRuntimeMBean(objectNameWithLocation, true);
    }
    
    TargetProperty lROn = new TargetProperty("RuntimeObjectName", lRunON.toString());
    prop.setProperty(lROn);
    TargetProperty lPropServerType = new TargetProperty("serverType", "weblogic");
    prop.setProperty(lPropServerType);
    
    // VersionCategory is set only outside repository monitoring mode.
    if(!isMonModeRepo())
    {
      TargetProperty lPropVC = new TargetProperty("VersionCategory","11plus");
      prop.setProperty(lPropVC);
    }
    
    // no Location key property
    ObjectName lRunONNoLoc = null;
    if ( location1 == null )
    {
      lRunONNoLoc = lAppNameObj.getRuntimeMBean(objectName, false);
    }
    else
    {
      lRunONNoLoc = lAppNameObj.getRuntimeMBean(objectNameWithLocation, false);
    }
    TargetProperty lROnNoLoc = new TargetProperty("RuntimeObjectNameNoLoc", lRunONNoLoc.toString());
    prop.setProperty(lROnNoLoc);
    
    //save location as a server which is unique
    TargetProperty serverNamesProp = new TargetProperty("ServerNames", location);
    prop.setProperty(serverNamesProp);
    
    // save server host name
    TargetProperty lOnHost = getServerRuntimeProperty(location, "OnHost");
    if (lOnHost != null)
    {
      setOnHost(target, prop, lOnHost.getValue());
    }
    
    TargetProperty lMWHome = getServerRuntimeProperty(location, "MiddlewareHome");
    if (lMWHome != null)
    {
      prop.setProperty(lMWHome); 
    }
    
    TargetProperty lDomainHome = getServerRuntimeProperty(location, "DOMAIN_HOME");
    if (lDomainHome != null)
    {
      prop.setProperty(lDomainHome); 
      zRemoveLatterAddDomainHome(prop,lDomainHome);
    }
    
    String lIsAppActive = null;
    if(msidApp)
    {
      // MSID apps are always reported as active
      lIsAppActive = "true";
    }
    else
    {
      lIsAppActive = getAppRuntimeState(appName);
    }
    // AppRuntimeState is set only when a non-empty state was found.
    if(!JUtil.isNullOrEmpty(lIsAppActive))
    {
      TargetProperty lAppState = new TargetProperty("AppRuntimeState",lIsAppActive);
      prop.setProperty(lAppState);
    }
    
    if(msidApp)
    {
      TargetProperty lDeploymentType = new TargetProperty("DeploymentType","msid");
      prop.setProperty(lDeploymentType);
    }
    
    
    boolean validApp = false;
    boolean lSkipInGC = false; // to skip showing the app, both in GC and UI resources
      boolean internalApp = false;      
      boolean partitionApp = false;
      
      boolean globalRGApp = false;
      String rgName = "";
      boolean isPartitionTargeted = true;
      String partitionName = "";
    
    ArrayList lClusterNamesList = null;
    
    // A null attribute list means no attributes are read. The app then stays invalid unless it
    // resolves as a partition or global resource group app.
    int attrlen = (attrList == null)? 0 : attrList.size();
    for (int j=0; attrList != null && j < attrlen; j++)
    {
      Attribute att = (Attribute) attrList.get(j);
      String name = att.getName();
      Object obj = att.getValue();
      
      if(null == name || null == obj)
        continue; // skip attributes with a null name or value
        if ("ApplicationName".equals(name))
        {
          String lAppName = obj.toString();
          lAppNameObj.setAttribAppName(lAppName);
        }
      else
        if ("VersionIdentifier".equals(name))
        {
          String lVersion = obj.toString();
          lAppNameObj.setAttribVersionIdent(lVersion);
        }
        else
          if ("ModuleType".equals(name))
          {
            String moduleType = obj.toString();
            // in repository monitoring mode, rar modules are skipped
            if(isMonModeRepo() && "rar".equals(moduleType))
            {
              _debugLog("Skipping_GC_rarType="+toStringTnTy(target),10);
              lSkipInGC = true;
            }
            else
            {
              TargetProperty modTypeProp = new TargetProperty("AppType",moduleType);
              prop.setProperty(modTypeProp);
            }
            
          }
          else
            if ("RootStagingDir".equals(name))
            {
              TargetProperty lPropOracleInst = new TargetProperty("StagingDirectoryName", obj.toString());
              prop.setProperty(lPropOracleInst);
            }
            else
              if ("Targets".equals(name))
              {
                ObjectName[] tgts = (ObjectName[])obj;
                
                for (int l=0; tgts != null && l < tgts.length; l++)
                {
                  _debugLog("tgts[i].getCanonicalName="+tgts[l].getCanonicalName(),lDebugString,10);
                  
                  if ( "Cluster".equals(tgts[l].getKeyProperty("Type")) )
                  {
                    String lLocation = tgts[l].getKeyProperty("Location");
                    _debugLog("Cluster Type lLocation="+lLocation+"...location="+location,lDebugString,10);
                    _debugLog("tgts[i].getCanonicalName="+tgts[l].getCanonicalName(),lDebugString,10);
                    // A cluster target counts only if its Location matches the app's server, or
                    // always for config app MBeans. It then marks the app valid only when
                    // clusterMap lists the app's server among that cluster's members.
                    if (  (location != null && location.equals(lLocation)) || (location1 != null) )
                    {
                      String lClusterName = tgts[l].getKeyProperty("Name");
                      if ( lClusterName != null && !lClusterName.isEmpty() )
                      {
                        ArrayList<String> lServers = clusterMap.get(lClusterName);
                        if ( lServers != null && lServers.size() > 0 )
                        {
                          String lErrMsg = null;
                          if ( !lServers.contains(location) )
                          {
                            if ( location1 == null )  // regular deployments
                            {
                              _debugLog("Invalid App cluster "+ lClusterName +
                                " doesn't have server=" + location, 10);
                            }
                            else // config app mbeans
                            {
                              _debugLog("Invalid App cluster for Config App MBean"+ lClusterName +
                                " doesn't have server=" + location, 10);
                            }
                          }
                          else
                          {
                            validApp = true;
                            if ( lClusterNamesList == null )
                            {
                              lClusterNamesList = new ArrayList();
                            }
                            lClusterNamesList.add(lClusterName);
                          }
                        } // if servers != null
                      } // if cluster name is not empty
                    }
                    
                  } // Cluster Type
                  else
                  {
                    // For a non-cluster target, a name equal to the app's server makes the app
                    // valid. A VirtualHost or VirtualTarget makes it valid whatever its name, as
                    // long as both names are non-null.
                    String sname = getName(tgts[l]);
                    _debugLog("sname="+sname+"...location="+location,lDebugString,10);
                    if(location != null && sname != null && sname.equals(location))
                    {
                      validApp = true;
                    }
                    
                    if(location != null && sname != null
                      && !sname.equals(location) 
                      && "VirtualHost".equals(tgts[l].getKeyProperty("Type")))
                    {
                      validApp = true;
                      _debugLog("Following application is deployed on Virtual Host discovered: ", lDebugString,10);
                    }
                      if(location != null && sname != null
                        && !sname.equals(location) 
                        && "VirtualTarget".equals(tgts[l].getKeyProperty("Type")))
                        {
                          validApp = true;
                          _debugLog("Following application is deployed on Virtual Target discovered: ",lDebugString,10);
                        }
                  } // else other type
                } // for loop tgts
              } //end if targets
              else 
                if("InternalApp".equals(name))
                {
                  internalApp  = (Boolean)obj;
                }
                else
                  if("PartitionName".equals(name))
                  {
                    partitionName  = obj.toString();
                  }
    } // end attr for loop
    
    // apps marked as Oracle internal in the overriding properties are skipped
    if(isMonModeRepo())
    {
      TargetProperties overridingProps = m_overridingProps.get(lObjectName);
      if ( overridingProps != null )
      {
        String oracleInternal = overridingProps.getValue("isOracleInternal");
        if ( oracleInternal != null && oracleInternal.equalsIgnoreCase("true") )
        {
          lSkipInGC = true;
        }
      }
    }
    
    // This runs before any validity check. So an app that is skipped later still records the
    // IS_FMW_DEPLOYED value on the domain, which is "true" when the app is "em". Only the early
    // returns for a missing location or an uncommitted app bypass it.
    domainTarget.addProperty(isFmwDeployed);
    
    // This clears only the local reference. The caller's list is unchanged.
    attrList = null;
    
    // an app with a partition name but no Partition key in its ObjectName is not valid
    String lPName = objectName.getKeyProperty("Partition");
    // A non-empty PartitionName attribute with no Partition key in the ObjectName overrides any
    // validity found from Targets.
    if ( !JUtil.isNullOrEmpty(partitionName) && JUtil.isNullOrEmpty(lPName) )
    {
      _debugLog("Not valid partition app. Skipping.. ",lDebugString,10);
      validApp  = false;
    }
    
    
    if(!validApp || internalApp || lSkipInGC )
    {
      _debugLog("Skipping validApp=" + validApp+ " iApp="+internalApp
        +" lSkipInGC=" + lSkipInGC, lDebugString,10);
        // The cluster list is dropped so that a skipped or partition-resolved app never takes the
        // cluster-app path further down.
        if (lClusterNamesList != null)
        {
          lClusterNamesList.clear();
          _debugLog("Removing Cluster",10);
          lClusterNamesList = null;
        }
      if(lSkipInGC  || internalApp)
      {
        return;
      }
      if(!validApp)
      {
        _debugLog("check if its valid partition app",lDebugString,10);
        
        String lRGName = objectName.getKeyProperty("ResourceGroup");
        if ( m_partitionTargetProvider != null && ! JUtil.isNullOrEmpty(lPName))
          {
            // The resource group is looked up by app name and partition joined with a colon, e.g.
            // "myapp:p1".
            ResourceGroup rg = m_partitionTargetProvider.getResourceGroupForJ2eeApp(appName+":"+lPName);
            if(rg != null)
              {
                rgName = rg.getResourceGroupName();
                partitionName = rg.getPartitionName();
                 // This is computed before the validity check because an untargeted partition
                 // still keeps the app. It is handed to the provider with its properties and
                 // returned without being added as a target.
                 isPartitionTargeted = m_partitionTargetProvider.isPartitionTargeted(partitionName,rgName);
                TargetProperty partitionProp = new TargetProperty("partitionName",partitionName);
                prop.setProperty(partitionProp);
                if (!JUtil.isNullOrEmpty(rgName) && m_partitionTargetProvider
                    .isValidPartitionApp(partitionName,rgName,clusterMap,location))
                 {
                   _debugLog("Valid partition app. RGName "+rgName + " partition name "+partitionName,lDebugString,10);
                   partitionApp = true;
                   // Partition apps carry the partition in their name, e.g.
                   // "/farm1/dom1/server1/p1/myapp". The non-partition renaming below leaves this
                   // name as it is.
                   targetName = "/" + farmName + 
                     "/" + wlName + "/" + location + "/" + partitionName+"/"+lAppNameObj.getDisplayName();
                 }
                else
                 {
                   _debugLog("Not valid partition app. Skipping.. ",lDebugString,10);
                   if(!isPartitionTargeted)
                     {
                       _debugLog("Parition is not targeted. Save the app to create j2ee_partition_app for "+ targetName,lDebugString,10);
                       String lAppName = lAppNameObj.getSimpleAppName();
                       TargetProperty app = new TargetProperty("appName", lAppName);
                       prop.setProperty(app);
                       target.setProperties(prop);
                       m_partitionTargetProvider.addEmptyPartitionApp(partitionName,
                                         appName,target);
                       return;
                     }
                 }
               }
            }
          else if(m_partitionTargetProvider != null && !JUtil.isNullOrEmpty(lRGName)
                  && m_partitionTargetProvider.isValidGlobalRGApp(lRGName,clusterMap,location))
            {
              globalRGApp = true;
              rgName = lRGName;
            }
        
        // An invalid app that resolves to neither a partition app nor a global resource group app
        // gets no target.
        if(!partitionApp && !globalRGApp)
          return;
      }
      
    } // end of app add check
    
      // appName now comes from the name object and may be null, so the OSB check below tests for
      // null.
      appName = lAppNameObj.getAppName();
    String lDisplayName = null;
    
    if (appName != null && appName.startsWith("XBus Kernel"))
    {
      // The OSB kernel is renamed everywhere except on AdminServer when OSB is deployed on a
      // clustered server. For server1 the name becomes "/farm1/dom1/server1/server1_osb".
      if ("AdminServer".equals(location) && !isOsbDeploymentOnClusteredServer ||
        !"AdminServer".equals(location))
      {
        // the OSB kernel is represented as a bea_alsb target
        targetType = "bea_alsb";
        target.setType(targetType);
        lDisplayName = location + "_osb";
        targetName = "/" + farmName +
          "/" + wlName + "/" + location + "/" + lDisplayName;
      }
    }
      else
      {
        if(!partitionApp)
        {
          targetName = lAppNameObj.getTargetName();
        }
        lDisplayName = lAppNameObj.getDisplayName();
      }
      target.setName(targetName);
    target.setDisplayName(lDisplayName);
    
    TargetProperty app = new TargetProperty("appName", appName);
    prop.setProperty(app);
    String lSimpleAppName = lAppNameObj.getSimpleAppName();
    TargetProperty lPropSimpleAppName = new TargetProperty("simpleAppName", lSimpleAppName);
    prop.setProperty(lPropSimpleAppName);
    
    String lAppRunTimeName = lAppNameObj.getAppRunTimeName(objectName);
    TargetProperty lPropAppRunTimeName = new TargetProperty("ApplicationRuntimeName", lAppRunTimeName);
    prop.setProperty(lPropAppRunTimeName);
    
    if(lAppNameObj.getAppVersion() != null)
    {
      TargetProperty lAppVersion = 
        new TargetProperty("appVersion",lAppNameObj.getAppVersion());
      prop.setProperty(lAppVersion);
    }
    if(lAppNameObj.getDepVersion() != null)
    {
      TargetProperty lPlanVersion = 
        new TargetProperty("planVersion", lAppNameObj.getDepVersion());
      prop.setProperty(lPlanVersion);
    }
    
    // This is the server target name, e.g. "/farm1/dom1/server1".
    String containerTgtName = "/" + farmName + "/" + wlName + "/" + location;
    CompositeTarget comp = new CompositeTarget("weblogic_j2eeserver", containerTgtName, "deployment");
    target.addMembership(comp);
    
    // register the app as a member of its server target
    TargetInstance container = getTarget(containerTgtName, "weblogic_j2eeserver");  
    // Member and association links are made only if the server target is already registered.
    // Otherwise only the membership declared above is kept.
    if (container != null)
    {
      Member member = new Member(targetType, targetName, "member");
      container.addMember(member);  
      setAssociationManagedServer(container,target);
    }
    
    
    setJRFEnabledInfo(target, prop, location,true);
    target.setProperties(prop);
    
    // The target is added before the domain-app check. If the return below is taken, the target
    // stays registered but gets no cluster or domain-app associations and no entry in
    // _j2eeAppTargets.
    addTarget(target);
    
    String lDomainAppNameKey = objectName.getKeyProperty("Name");
    TargetInstance lDomainApp = null;
    
    if ( m_DomainAppMap != null && ! m_DomainAppMap.isEmpty() )
    {
      lDomainApp = m_DomainAppMap.get(lDomainAppNameKey);
    }
    
    // on 12c and later, a missing domain app is created for non-partition apps
    if ( lDomainApp == null && !partitionApp )
    {
      // Only domains at version wlVersion12 or later create the missing domain app. Apps on older
      // domains continue without one.
      if(getDomainVersionRealNumberVal(domainVersion) >= wlVersion12)
        {
          if ( lDomainApp == null )
            {
              lDomainApp = forceFullyCreateDomainApp(target);
            }
          if( lDomainApp == null && getDomainVersionRealNumberVal(domainVersion) >= wlVersion12)
            {
              _debugLog("Skipping J2eeApp "+target.getName(),10);
              return;
            } 
        }
    }//end if lDomainApp is NULL and PARTITION app
    
    
    // Apps targeted to clusters get cluster-app associations in place of direct member
    // associations with the domain app.
    if(lClusterNamesList != null)
    {
      _debugLog("Creating cluster app "+target.getName(),10);
      String lPName1 = "";
      addClusterApp(target, lClusterNamesList, lDomainApp,lPName1,"");
    }
    else if ( lDomainApp != null )
    {
      //-- create member + parent assocs J2eeDomainApp vs. J2eeApp
      addMemberAssocs(lDomainApp, target);
    }
    // keyed by the target name without version
    String lJKey = createKey(lAppNameObj.getTargetNameWOV(),target.getType());
    
    // A later app whose key matches, built from the unversioned name and the type, replaces the
    // earlier entry.
    _j2eeAppTargets.put(lJKey, target);
    
    String lAppNameKey = "";
    // Versioned apps are keyed by the full Name key property, so several versions stay distinct.
    // Unversioned apps are keyed by their app name.
    if(lAppNameObj.getAppVersion() == null)
    {
      lAppNameKey = appName;
    }
    else
    {
      lAppNameKey = objectName.getKeyProperty("Name");
    }
    // Partition and global resource group apps reach here with no cluster list. Their clusters
    // come from the provider for the resource group instead.
    if(partitionApp && m_partitionTargetProvider != null)
      {
        m_partitionTargetProvider.addJ2eeTargetInPartition(lAppNameKey+":"+partitionName,target);
        lClusterNamesList = m_partitionTargetProvider.getClustersForRG(partitionName,rgName,location,clusterMap);
        addClusterApp(target, lClusterNamesList, lDomainApp,partitionName,rgName);
      }
      else if (globalRGApp && m_partitionTargetProvider != null)
      {
        m_partitionTargetProvider.addJ2eeTargetGlobalRG(lAppNameKey,target);
        lClusterNamesList = m_partitionTargetProvider.getClustersForRG(null,rgName,location,clusterMap);
        addClusterApp(target, lClusterNamesList, lDomainApp,null,rgName);
      }
    if (_sIsDebugTargetType(lDebugString))
    {
      print(target,null,10);
    }
    _debugLog("Added validApp", lDebugString,10);
    
  }
  
  /**
   * Domain apps are keyed by the Name key property of the deployment ObjectName.
   */
  private Map<String, TargetInstance>  m_DomainAppMap = new Hashtable<String, TargetInstance>(); 
  
  }
