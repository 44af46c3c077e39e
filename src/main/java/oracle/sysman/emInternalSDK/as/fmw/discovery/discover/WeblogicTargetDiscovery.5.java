package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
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

/**
 * Builds monitoring targets for a WebLogic domain from the MBeans reachable through connection. It
 * collects ADR details per server and app deployment targets per server.
 */
public class WeblogicTargetDiscovery {
    private MBeanServerConnection connection = null;
    private String wlName = "";

    Map<String, TargetInstance> targets = new HashMap<String, TargetInstance>();
    Map<String, List<ObjectName>> appObjMap = new HashMap<String, List<ObjectName>>();
    Map<String, Map> _adrInfoMap;
    Map<String, ArrayList> clusterMap;
    javax.management.ObjectName appRunTimeObj;
    PartitionTargetProvider m_partitionTargetProvider = null;

    /**
     * Rebuilds _adrInfoMap on every call, keyed by the IncidentManager MBean's Location key
     * property. setADRInfoForServer looks servers up by that same name, so the two must match. On
     * any failure the map keeps whatever was filled before the error. The method returns null if
     * the failure came before the query finished.
     */
    private ObjectName[] getServerADRInfo() {
        final String lMthdNm = "getServerADRInfo";
        _debugLogMthdIn(lMthdNm);
        _adrInfoMap = new HashMap<String, Map>();
        ObjectName[] servers = null;
        try{
            ObjectName query = new ObjectName("oracle.dfw:*,name=IncidentManager,type=oracle.dfw.jmx.IncidentManagerMXBean");
            Set<ObjectName> nameSet = queryNames(connection, query, null);
            servers = nameSet.toArray(new ObjectName[0]);
            for(int i = 0; servers != null && i < servers.length; i++) {
                ObjectName objectName = servers[i];
                _debugLog("Adr ObjectName",objectName);
                String serverName = objectName.getKeyProperty("Location");
                // ADR attribute names are renamed to target property names: ADRBase to AdrBase,
                // ADRHomeAbsolutePath to AdrHome, ADROracleHome to OIC_LOCATION.
                String[] attrs = {"ADRBase", "ADRHomeAbsolutePath", "ADROracleHome"};
                AttributeList attrList = getAttributes(connection, objectName, attrs);
                int attrlen = attrList==null?0:attrList.size();
                Map lAttrMap = new HashMap();
                for(int j = 0; attrList != null && j < attrlen; j++) {
                    Attribute att = (Attribute)attrList.get(j);
                    String name = att.getName();
                    Object obj = att.getValue();
                    if (name != null && obj != null) {
                        if("ADRBase".equals(name)){
                            String lValue=String.valueOf(obj);
                            TargetProperty lProp=new TargetProperty("AdrBase", lValue);
                            lAttrMap.put("AdrBase", lProp);
                        }else if("ADRHomeAbsolutePath".equals(name)){
                            String lValue=String.valueOf(obj);
                            TargetProperty lProp=new TargetProperty("AdrHome", lValue);
                            lAttrMap.put("AdrHome", lProp);
                        }else if("ADROracleHome".equals(name)){
                            String lValue=String.valueOf(obj);
                            TargetProperty lProp=new TargetProperty("OIC_LOCATION", lValue);
                            lAttrMap.put("OIC_LOCATION", lProp);
                        }
                    }
                }
                attrList = null;
                _adrInfoMap.put(serverName, lAttrMap);
            }
        }catch(Throwable th){
            _debugLog("Failed to Retrive ADR Related Info!",100,th);
        }
        _debugLogMthdOut(lMthdNm);
        return servers;
    }

    /**
     * Always sets all three ADR properties, using "na" for any one that is missing, so every
     * server carries the same property set. It does nothing until getServerADRInfo has created
     * _adrInfoMap.
     */
    private void setADRInfoForServer(TargetInstance pTgt, TargetProperties pPropList, String pServerName){
        try{
            if (_adrInfoMap != null && pPropList != null && pServerName != null) {
                Map lMap = _adrInfoMap.get(pServerName);
                if (lMap == null) {
                    lMap = new HashMap<>();
                    _debugLog("No ADR Infor For Server=" + pServerName + " All will be set to NA");
                }
                String[] lPropsArray = {"AdrBase", "AdrHome", "OIC_LOCATION"};
                int lSize = lPropsArray.length;
                for (int ii = 0; ii < lSize; ii++) {
                    TargetProperty lProp = (TargetProperty) lMap.get(lPropsArray[ii]);
                    if (lProp == null) {
                        _debugLog("Null Property for " + lPropsArray[ii] + " setting to NA");
                        TargetProperty lPropNA = new TargetProperty(lPropsArray[ii], "na");
                        pPropList.setProperty(lPropNA);
                    } else {
                        pPropList.setProperty(lProp);
                    }
                }
            }
        }catch(Throwable th){
            _debugLog("Failed to Set ADR Related Info on Server !"+pServerName,100, th);
        }
    }

    /**
     * Classifies a deployment from its bulk-fetched attributes. It returns "msid" when
     * MultiVersionApp is true and ConfiguredApplicationIdentifier is non-empty, and "msid_dup"
     * when MultiVersionApp is true but the identifier is empty. Otherwise it returns "false",
     * which includes a null or empty list.
     */
    private String isAppMSIDorMSIDDup(AttributeList attrList) {
        String lCtx = " -isAppMSIDorMSIDDup ";
        _debugLog("In " + lCtx, 10);
        String retu = "false";
        if (attrList != null && attrList.size() > 0) {
            String configApp = null;
            boolean multiVerApp = false;
            for (int itr0 = 0; itr0 < attrList.size(); itr0++) {
                Attribute attr = (Attribute) attrList.get(itr0);
                if ("ConfiguredApplicationIdentifier".equals(attr.getName())) {
                    configApp = (String) attr.getValue();
                } else if ("MultiVersionApp".equals(attr.getName())) {
                    multiVerApp = (Boolean) attr.getValue();
                }
            }
            if (multiVerApp) {
                if (!JUtil.isNullOrEmpty(configApp)) {
                    retu = "msid";
                } else {
                    retu = "msid_dup";
                }
            }
            _debugLog("Out" + lCtx + "app type = " + retu, 10);
            return retu;
        }
        return retu;
    }

    /**
     * Creates app targets in three passes, and the order matters. First come per-server
     * deployments, then multi-version (msid) deployments, then domain-level deployments. Each pass
     * skips a server already covered by an earlier pass, using runtimeApps keys.
     */
    private void getAppDeployments(TargetInstance domainTarget, ObjectName[] deployments) throws Exception {
        final String lMthdNm = "getAppDeployments";
        _debugLogMthdIn(lMthdNm);
        
        ObjectName query = new ObjectName("com.bea:Type=AppDeployment,*");
        Set<ObjectName> deploymentsSet = queryNames(connection, query, null);

        Iterator iter = deploymentsSet.iterator();
        Set<ObjectName> domainAppObjectNames = new HashSet<>();
        Set<ObjectName> msidAppObjectNames = new HashSet<>();
        // Following set holds "app-_-server" keys of apps that already have a target
        Set<String> runtimeApps = new HashSet<String>();
        Set<String> dupMSIDApps = new HashSet<String>();
        String attrs[]={"Targets", "InternalApp", "ApplicationName", "ModuleType", "RootStagingDir",
                "VersionIdentifier", "PartitionName","ConfiguredApplicationIdentifier","MultiVersionApp"
                };
        // Fetches all attributes in one bulk call. resultMap is keyed by ObjectName so that later
        // passes can look them up without more remote calls.
        Map<String, Object>[] results=BulkMBeanServerConnection.getBulkAttributes(connection, deploymentsSet.toArray(new ObjectName[0]), attrs);
        HashMap resultMap = new HashMap();
        if (results != null) {

            for (int i = 0; i < results.length; i++) {
                Map result = (Map) results[i];
                ObjectName objectName = (ObjectName) result.get("Result:ObjectName");
                AttributeList attrList = (AttributeList) result.get("Result:ReturnValue");
                resultMap.put(objectName, attrList);
            }
        }
        
        while (iter.hasNext()) {
            ObjectName o = (ObjectName) iter.next();
            String appName = o.getKeyProperty("Name");
            String loc = o.getKeyProperty("Location");
            AttributeList attrList = (AttributeList) resultMap.get(o);
            // appObjMap records every AppDeployment name for an app, including the ones the
            // filtering below removes.
            List<ObjectName> lList = (List<ObjectName>) appObjMap.get(appName);
            if (lList == null) {
                lList = new ArrayList<ObjectName>();
            }
            lList.add(o);
            appObjMap.put(appName, lList);
            // A null Location, or one equal to wlName, marks a domain-level entry; these are
            // handled in the last pass.
            if ((loc != null) && !wlName.equals(loc)) {
                String appType = isAppMSIDorMSIDDup(attrList);
                if (appType.equals("msid")) {
                    _debugLog("Removing msid type app from j2eeapplist ", o);
                    msidAppObjectNames.add(o);
                    // Removing through the iterator shrinks deploymentsSet itself. appDeployments
                    // below is copied from it afterwards, so it holds only per-server, non-msid
                    // deployments.
                    iter.remove();
                } else if (appType.equals("msid_dup")) {
                    _debugLog("Removing non msid type app to be skipped", o);
                    // These keys stop the domain-level pass from creating a target for this app on
                    // this server. The partition and resource-group branches do not consult them.
                    dupMSIDApps.add(appName + "-_-" + loc);
                    iter.remove();
                }
            } else {
                _debugLog("Removing ", o);
                _debugLog("loc="+loc+"wlName = "+wlName); 
				_debugLog("ON.getCanonicalName="+o.getCanonicalName());
                domainAppObjectNames.add(o);
                iter.remove();
            }
        }

        ObjectName obj=new ObjectName("com.bea:Name=AppRuntimeStateRuntime,Type=AppRuntimeStateRuntime");
        Set<ObjectName> onameSet=queryNames(connection, obj, null);
        Iterator it=onameSet.iterator();
        // Requires the AppRuntimeStateRuntime MBean to exist; an empty query result throws here
        // and aborts the whole method.
        appRunTimeObj=(ObjectName)it.next();
        ObjectName[] appDeployments = deploymentsSet.toArray(new ObjectName[0]);
        boolean isOsbDeploymentOnClusteredServer = isOsbDeploymentOnClusteredServer(appDeployments);
        // One property instance is passed to every createAppTarget call in this method.
        TargetProperty isFmwDeployed=new TargetProperty("IS_FMW_DEPLOYED", "false");
        for (int i = 0; appDeployments != null && i < appDeployments.length; i++) {
            ObjectName objectName = appDeployments[i];
            AttributeList attrList = (AttributeList) resultMap.get(objectName);
            _debugLog("Deployed App ON ", objectName);
            String location = objectName.getKeyProperty("Location");
            String name = objectName.getKeyProperty("Name");
            createAppTarget(objectName, isFmwDeployed, domainTarget, isOsbDeploymentOnClusteredServer, null, attrList, false);
            // Keys have the form name-_-server; for app "foo" on server "ms1" the key is
            // "foo-_-ms1".
            runtimeApps.add(name + "-_-" + location);
        }

        // Each msid deployment gets one target per server in its Targets attribute, with clusters
        // expanded through clusterMap. clusterMap must be set before this method runs whenever a
        // target is a cluster. A cluster with no entry in the map is skipped.
        for (ObjectName msidAppObject : msidAppObjectNames) {
            String name = msidAppObject.getKeyProperty("Name");
            msidAppObject.getKeyProperty("Location");
            AttributeList attrList = (AttributeList) resultMap.get(msidAppObject);
            if (attrList != null && attrList.size() > 0) {
                for (int itr0 = 0; itr0 < attrList.size(); itr0++) {
                    Attribute attr = (Attribute) attrList.get(itr0);
                    if ("Targets".equals(attr.getName())) {
                        ObjectName[] targets = (ObjectName[]) (ObjectName[]) attr.getValue();
                        for (ObjectName targetObject : targets) {
                            String targetType = targetObject.getKeyProperty("Type");
                            String targetName = targetObject.getKeyProperty("Name");
                            String key = name + "-_-" + targetName;
                            if ("Server".equals(targetType)) {
                                // Check if this app is not deployed on location
                                if (!runtimeApps.contains(key)) {
                                    _debugLog("Deployed msid App ON ", msidAppObject);
                                    createAppTarget(msidAppObject, isFmwDeployed, domainTarget,
                                            isOsbDeploymentOnClusteredServer, targetName,attrList,true);
                                    runtimeApps.add(key);
                                }
                            } else if ("Cluster".equals(targetType)) {
                                ArrayList<String> lServers = clusterMap.get(targetName);
                                if (lServers != null) {
                                    for (String server : lServers) {
                                        key = name + "-_-" + server;
                                        if (runtimeApps.contains(key))
                                            continue;

                                        _debugLog("Deployed msid App ON ", msidAppObject);

                                        createAppTarget(msidAppObject, isFmwDeployed, domainTarget,
                                                isOsbDeploymentOnClusteredServer, server,attrList,true);
                                        runtimeApps.add(key);
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        // Domain-level deployments only fill in servers that no earlier pass covered.
        for (ObjectName domainAppObject : domainAppObjectNames) {
            String name = domainAppObject.getKeyProperty("Name");
            String loc = domainAppObject.getKeyProperty("Location");
            // If no valid loc then skip that app
            if (!isValidLocation(loc)) {
                continue;
            }
            AttributeList attrList = (AttributeList) resultMap.get(domainAppObject);
            if (attrList != null && attrList.size() > 0) {
                for (int itr0 = 0; itr0 < attrList.size(); itr0++) {
                    Attribute attr = (Attribute) attrList.get(itr0);
                    if ("Targets".equals(attr.getName())) {
                        ObjectName[] targets = (ObjectName[]) (ObjectName[]) attr.getValue();
                        String rgN = domainAppObject.getKeyProperty("ResourceGroup");
                        String pName=domainAppObject.getKeyProperty("Partition");
                        // A Partition key takes precedence over a ResourceGroup key. The Targets
                        // attribute is used only when neither applies or when no partition
                        // provider is set.
                        if (m_partitionTargetProvider != null && !JUtil.isNullOrEmpty(pName)) {
                            List<String> servers = m_partitionTargetProvider.getServersInPartitionByRG(pName, rgN, clusterMap);
                            for (String server : servers) {
                                String keyLoc = name + "-_-" + server;
                                if (runtimeApps.contains(keyLoc))
                                    continue;
                                createAppTarget(domainAppObject, isFmwDeployed, domainTarget,
                                        isOsbDeploymentOnClusteredServer, server,attrList,false);
                            }
                        } else if (m_partitionTargetProvider != null && !JUtil.isNullOrEmpty(rgN)) {
                            List<String> servers = m_partitionTargetProvider.getServersInGlobalRG(rgN, clusterMap);
                            for (String server : servers) {
                                String keyLoc = name + "-_-" + server;
                                if (runtimeApps.contains(keyLoc))
                                    continue;
                                createAppTarget(domainAppObject, isFmwDeployed, domainTarget,
                                        isOsbDeploymentOnClusteredServer, server,attrList,false);
                            }
                        } else {
                            if (targets != null && targets.length > 0) {
                                for (ObjectName targetObject : targets) {
                                    String targetType = targetObject.getKeyProperty("Type");
                                    String targetName = targetObject.getKeyProperty("Name");
                                    String key = name + "-_-" + targetName;
                                    if ("Server".equals(targetType)) {
                                        // Check if this app is not deployed on this server
                                        if (!runtimeApps.contains(key) && !dupMSIDApps.contains(key)) {
                                            createAppTarget(domainAppObject, isFmwDeployed, domainTarget,
                                                    isOsbDeploymentOnClusteredServer, targetName,attrList,false);
                                        }
                                    }else if("Cluster".equals(targetType)){
                                        // Clusters missing from clusterMap are skipped without a
                                        // log entry.
                                        ArrayList<String> lServers=clusterMap.get(targetName);
                                        if(lServers!=null){
                                            for(String server:lServers){
                                                key = name + "-_-" + server;
                                                if(runtimeApps.contains(key)|| dupMSIDApps.contains(key)){
                                                    continue;
                                                }
                                                createAppTarget(domainAppObject, isFmwDeployed, domainTarget,
                                                        isOsbDeploymentOnClusteredServer, server, attrList, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        _debugLogMthdOut(lMthdNm);
    }

}
