package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

public class WeblogicTargetDiscovery {
    private MBeanServerConnection connection                = null;
    private String                farmName                  = "";
    private String                wlName                    = "";
    PartitionTargetProvider       m_partitionTargetProvider = null;

    private Map<String, TargetInstance> m_DomainAppMap = new Hashtable<String, TargetInstance>();

	/**
	 * Creates one j2ee_application_domain target for each AppDeployment MBean at this domain's
	 * Location that has no Partition key. Deployments whose other-Location copy is an msid or
	 * msid_dup app, and uncommitted ones, are skipped.
	 */
	private void getDomainApps(TargetInstance domainTarget) throws Exception
	{
		String lMthdNm = "getDomainApps";
		_debugLogMthdIn(lMthdNm);

		String pattern = "com.bea:Type=AppDeployment,*";
		ObjectName query = new ObjectName(pattern);
		
		Set<ObjectName> deploymentsSet = queryNames(connection,query,null);

		if (JUtil.isNullOrEmpty(deploymentsSet))
		{
		    _debugLog("retrurning. No mBean returned by query =" + pattern);
		    return;
		}
		// The array is taken before the loop below removes entries from the set, so the target
		// loop still sees every deployment and filters by Location itself.
		ObjectName[] appDeployments = deploymentsSet.toArray(new ObjectName[0]);
		String attrs[] = { "ApplicationName", "ModuleType", "VersionIdentifier", "ConfiguredApplicationIdentifier" , "MultiVersionApp"};

		Map<String, Object>[] results = BulkMBeanServerConnection.getBulkAttributes(connection,appDeployments, attrs);
		// Maps ObjectName to its bulk-fetched AttributeList. A deployment missing from the bulk
		// result gets a null list and so no attribute-derived properties.
		HashMap resultMap = new HashMap();
		if(results != null)
		{
	  		for (int i = 0; i < results.length; i++) {
	  			Map result = results[i];
	  			ObjectName objectName = (ObjectName)result.get("Result:ObjectName");
	  			AttributeList attrList = (AttributeList) result.get("Result:ReturnValue");
	  			resultMap.put(objectName,attrList);
		    }
  		
		}
		Set<String> dupmsidApps = new HashSet<String>();
		
		Map<String, List<ObjectName>> domainAppObjMap = new HashMap<String,List<ObjectName>>();
		
		for (Iterator iter = deploymentsSet.iterator(); iter.hasNext();)
		{
		  ObjectName o = (ObjectName) iter.next();
		  AttributeList attrList = (AttributeList) resultMap.get(o);
		  String loc =  o.getKeyProperty("Location");
		  String aname =  o.getKeyProperty("Name");
		  // Groups every deployment by Name across all Locations before any removal, so
		  // isAppCommitted can compare all copies of one app.
		  List<ObjectName> lList = domainAppObjMap.get(aname);
		  if(lList == null)
		  {
			  lList = new ArrayList<ObjectName>();
		  }
		  lList.add(o);
		  domainAppObjMap.put(aname, lList);
		  // A null Location is kept. A copy at another Location marks its Name as an msid
		  // duplicate, so the copy at this domain's Location is not turned into a target.
		  if (loc != null && ! wlName.equals(loc))
		  {
		    String appType = isAppMSIDorMSIDDup(attrList);
		    if(appType.equals("msid") || appType.equals("msid_dup"))
		    {
		      dupmsidApps.add(aname);
		    }

		    _debugLog("Removing ",o);
		    iter.remove();
		  }
		}

		for (int i = 0; appDeployments != null && i < appDeployments.length; i++)
		{
			ObjectName objectName = appDeployments[i];
			_debugLog("Deployed App ON ", objectName);
			String location = objectName.getKeyProperty("Location");
			String partition = objectName.getKeyProperty("Partition");  // required since we want domain apps only
			// A null Location never matches, because wlName.equals(null) is false.
			if ( wlName.equals(location) &&  partition==null)
			{
				/*
				 * if msid duplicate dont create j2ee_application target
				 */
				String lKey = objectName.getKeyProperty("Name");
				// lKey keeps the raw Name key for m_DomainAppMap, while appName is replaced below
				// by the name built from the attributes.
				String appName = lKey;
				if (dupmsidApps.contains(appName))
				{
					_debugLog("App is msid duplicate. Not creating domain app target for appName: " + appName + "objectName: " + objectName, 100);
					continue;
				}
				boolean createApp = true;
	            createApp = isAppCommitted(appName, objectName, domainAppObjMap);

				if (!createApp) {
					_debugLog("App is not commited. Not creating domain app target for appName: " + appName + "objectName: " + objectName, 100);
					continue;
				}

				_debugLog("App is commited. Creating domain App target for appName: " + appName + "objectName: " + objectName, 10);

				objectName.getKeyProperty("Type");
				String lRscGrp = objectName.getKeyProperty("ResourceGroup");
				String lRscGrpTemplate = objectName.getKeyProperty("ResourceGroupTemplate");
				String lScopePropValue = "global";

// ----------- TargetName creation starts here -------------

				String targetName = "";
				// Example: farm "f", domain "d", app "a" gives "/f/d/a".
				if(JUtil.isNullOrEmpty(lRscGrp)) {
					targetName = "/" + farmName + "/"
					     + wlName + "/"
					     + appName;
				}

				String targetType = "j2ee_application_domain";
				// A resource group template takes precedence over a resource group. Template "t"
				// gives "/f/d/RGT/t/a".
				if (!JUtil.isNullOrEmpty(lRscGrpTemplate)) {
					lScopePropValue = "RGT";
					targetName = "/" + farmName + "/"
					     + wlName + "/" + "RGT" + "/"
						 + lRscGrpTemplate + "/" + appName;
				} else if (!JUtil.isNullOrEmpty(lRscGrp)) {
					/*
					 * process app in Resource group scope only if it is
					 * global resource group.
					 */
					if(null!=m_partitionTargetProvider &&
					   m_partitionTargetProvider.isResourceGroupGlobal(lRscGrp)) {
						// Resource group "g" gives "/f/d/RG/g/a".
						lScopePropValue = "RG";
						targetName = "/" + farmName + "/"
						     + wlName + "/" + "RG" + "/"
								 + lRscGrp + "/" + appName;
					}
				}

// ------------------ end targetName creation --------		
		
				TargetInstance target = new TargetInstance(targetType, targetName);
				TargetProperties prop = target.getProperties();
				String lObjectName = objectName.toString();
				TargetProperty o = new TargetProperty("ObjectName", lObjectName);
				prop.setProperty(o);

				J2EEAppNameObject lAppNameObj = new J2EEAppNameObject(objectName,farmName,wlName,location);
				boolean validApp = false;
				boolean lSkipInGC = false;
				boolean internalApp = false;

		        AttributeList attrList = (AttributeList)resultMap.get(objectName);
		        int attrlen = attrList == null ? 0 : attrList.size();

		        // Attributes with a null name or value are ignored, leaving the defaults from the
		        // ObjectName in lAppNameObj.
		        for(int j = 0; attrList != null && j < attrlen; j++) {
		          Attribute att = (Attribute)attrList.get(j);
		          String name = att.getName();
		          Object obj = att.getValue();
		          if(name ==  null || obj == null)
		            continue;

		          if ("ApplicationName".equals(name)) {
		            String lAppName = obj.toString();
		            lAppNameObj.setAttribAppName(lAppName);
		          } else if ("VersionIdentifier".equals(name)) {
		              String lVersion = obj.toString();
		              lAppNameObj.setAttribVersionIdent(lVersion);
		          } else if ("ModuleType".equals(name)) {
		              String moduleType = obj.toString();
		              if ((isMonModeRepo() && "rar".equals(moduleType))) {
		                  _debugLog("Skipping_GC_rarType=" + toStringTnTy(target), 10);
		                  /*
		                   * rar modules are skipped in repository monitoring mode
		                   */
		                  lSkipInGC = true;
		              } else {
		                  TargetProperty modTypeProp = new TargetProperty("AppType", moduleType);
		                  prop.setProperty(modTypeProp);
		              }
		          }
		        }

		        // Read only after the attribute loop, because ApplicationName and
		        // VersionIdentifier feed the name and display name.
		        appName = lAppNameObj.getAppName();
		        String lDisplayName = lAppNameObj.getDisplayName();
				target.setName(targetName);
				target.setDisplayName(lDisplayName);
				TargetProperty app = new TargetProperty("appName", appName);
				prop.setProperty(app);

				/*
				 * appName is not always a plain name; also record the simple appName
				 */
				String lSimpleAppName = lAppNameObj.getSimpleAppName();
				TargetProperty lPropSimpleAppName = new TargetProperty("simpleAppName", lSimpleAppName);
				prop.setProperty(lPropSimpleAppName);
				
				// Version properties are set only when the deployment carries a value for them.
				if(lAppNameObj.getAppVersion() !=null)
				{
					TargetProperty lAppVersion = new TargetProperty("appVersion", lAppNameObj.getAppVersion());
					prop.setProperty(lAppVersion);
				}
				
				if(lAppNameObj.getDepVersion() !=null)
				{
					TargetProperty lPlanVersion = new TargetProperty("planVersion", lAppNameObj.getDepVersion());
					prop.setProperty(lPlanVersion);
				}
		        TargetProperty lScope = new TargetProperty("scope", lScopePropValue);
		        prop.setProperty(lScope);

				// global domain apps go into the domain app map, others to the partition provider
			    if ("global".equals(lScopePropValue)) {
			            m_DomainAppMap.put(lKey, target);
		        } else {
		            // Non-global apps still go through addTarget even when no partition provider
		            // is set.
		            if (null != m_partitionTargetProvider) {
		                m_partitionTargetProvider.addMTDomainApp(appName, lScopePropValue, target);
		            }
		        }
				addTarget(target);
			}
		}
	    _debugLogMthdOut(lMthdNm);
	}
}
