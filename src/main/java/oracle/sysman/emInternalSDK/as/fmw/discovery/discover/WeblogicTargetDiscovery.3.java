package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.EMWLMapping;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/**
 * Builds the WebLogic target tree from a domain's MBeans. Clusters and servers become
 * TargetInstances, are stored in targets, and are linked to the domain, to their clusters and to
 * their parents.
 */
public class WeblogicTargetDiscovery {
    private MBeanServerConnection connection = null;
    private String farmName = "";
    private String wlName = "";
    private String m_wlDomainHome = null;
    private String m_adminServerName = null;
    private TargetInstance m_adminServer = null;

    Map<String, TargetInstance> targets = new HashMap<>();
    ArrayList<String> _jrfEnabledItems = new ArrayList<>();
    Map<String, ArrayList> clusterMap;
    Map<String, TargetInstance> _clusterTargetsMap;

    private DiscoveryInputBeanBase m_dib = null;

    private void getClusters(TargetInstance domainTarget, ObjectName[] clusters1) throws Exception {
        String lMthdNm = "getClusters";
        _debugLogMthdIn(lMthdNm);

        ObjectName query = new ObjectName("com.bea:Type=Cluster,*");
        Set<ObjectName> nameSet = queryNames(connection, query, null);
        ObjectName[] clusters = nameSet.toArray(new ObjectName[0]);

        if (clusters == null) {
            return;
        }
        // Both maps are replaced only when at least one cluster is found. With no clusters, they
        // keep whatever they held before.
        if (clusters.length > 0) {
            clusterMap = new HashMap<>();
            _clusterTargetsMap = new HashMap<>(clusters.length);
        }
        for (int i = 0; clusters != null && i < clusters.length; i++) {
            ObjectName objectName = clusters[i];
            _debugLog("Cluster ON", objectName);
            String lLocation = objectName.getKeyProperty("Location");
            // Clusters whose Location fails isValidLocation are ignored entirely.
            if (isValidLocation(lLocation)) {
                _debugLog("Using this ON");

                String clusterName = objectName.getKeyProperty("Name");

                String targetName = domainTarget.getName() + "/" + clusterName;
                String nodeType = objectName.getKeyProperty("Type");
                String targetType = EMWLMapping.getTargetType(nodeType);
                String lKey = createKey(targetName, targetType);
                // A cluster already held under this name and type key is neither added again nor
                // made a member of the domain a second time.
                if (!targets.containsKey(lKey)) {
                    Member mem = new Member(targetType, targetName, "member");
                    domainTarget.addMember(mem);
                    TargetInstance target = new TargetInstance(targetType, targetName);
                    target.setDisplayName(clusterName);

                    TargetProperties prop = new TargetProperties();

                    setJRFEnabledInfo(target, prop, clusterName, false);

                    TargetProperty o = new TargetProperty("ObjectName", objectName.toString());
                    prop.setProperty(o);

                    prop.setValue("ClusterName", clusterName);
                    target.setProperties(prop);
                    setPropertyDomainHome(target, prop, m_wlDomainHome);

                    String[] attrs = new String[] { "Servers", "Parent" };
                    // Servers and Parent are read in a single call. A null list is treated as
                    // empty.
                    AttributeList attrList = getAttributes(connection, objectName, attrs);
                    int attrlen = attrList == null ? 0 : attrList.size();
                    for (int j = 0; attrList != null && j < attrlen; j++) {
                        Attribute att = (Attribute) attrList.get(j);
                        String name = att.getName();
                        Object obj = att.getValue();
                        if (name != null && obj != null) {
                            if ("Servers".equals(name)) {
                                String lServersNamesStr = " ";
                                _debugLog("Setting Servers Assocation");
                                // Each server becomes a member named from the domain, e.g.
                                // "/F/D/ms1", and its name is recorded for the cluster in
                                // clusterMap.
                                ObjectName[] servers = (ObjectName[]) obj;
                                ArrayList<String> lServerNames = new ArrayList<>();
                                int lenOfServersNamesStr = 0;
                                // The comma separated list of server names is capped at 1024 characters
                                for (int k = 0; servers != null && k < servers.length; k++) {
                                    _debugLog("Servers ObjectName " ,servers[k]);
                                    String childName = servers[k].getKeyProperty("Name");
                                    String childNodeType = servers[k].getKeyProperty("Type");
                                    String childType = EMWLMapping.getTargetType(childNodeType);
                                    Member member = new Member(childType, domainTarget.getName() + "/" + childName, "member");
                                    target.addMember(member);
                                    lServerNames.add(childName);
                                    // Once the running length passes 1024, no later name is
                                    // appended, even a short one, because the length keeps
                                    // growing. For names of length 1000, 30 and 5, the totals are
                                    // 1000, 1031 and 1037, so only the first name is kept. With no
                                    // servers, or a first name over 1024 characters, ServerNames
                                    // stays a single space.
                                    if (k == 0) {
                                        lenOfServersNamesStr += childName.length();
                                        if (lenOfServersNamesStr <= 1024)
                                            lServersNamesStr = childName;
                                    } else {
                                        lenOfServersNamesStr = lenOfServersNamesStr + childName.length() + 1;
                                        if (lenOfServersNamesStr <= 1024)
                                            lServersNamesStr = lServersNamesStr + "," + childName;
                                    }
                                }
                                TargetProperty serverNamesProp = new TargetProperty("ServerNames", lServersNamesStr);
                                prop.setProperty(serverNamesProp);
                                clusterMap.put(clusterName, lServerNames);
                            } else if ("Parent".equals(name)) {
                                _debugLog("Setting Parent Assocation");
                                ObjectName parent = (ObjectName) obj;
                                String parentName = parent.getKeyProperty("Name");
                                String parentNodeType = parent.getKeyProperty("Type");
                                String parentType = EMWLMapping.getTargetType(parentNodeType);
                                // The parent composite path is "/" + farm + "/" + parent name,
                                // without the domain segment.
                                CompositeTarget comp = new CompositeTarget(parentType, "/" + farmName + "/" + parentName, "parent");
                                target.addMembership(comp);
                            }
                        }
                    }
                    attrList = null;
                    addTarget(target);
                    _clusterTargetsMap.put(clusterName, target);
                }
            }
        }
        _debugLogMthdOut(lMthdNm);
    }

    /**
     * Moves the object names whose Location equals their Name to the front of the array.
     */
    private ObjectName[] reOrderForServer(ObjectName[] pOn1) {
        ObjectName[] retu = null;
        if (pOn1 == null || pOn1.length == 0) {
            return pOn1;
        }
        ArrayList<ObjectName> lList = new ArrayList<>(Arrays.asList(pOn1));
        ArrayList<ObjectName> lList2 = new ArrayList<>();
        int lSize = lList.size();
        for (int ii = 0; ii < lSize; ii++) {
            ObjectName lObj = (ObjectName) pOn1[ii];
            String lName = lObj.getKeyProperty("Name");
            String lLoc = lObj.getKeyProperty("Location");
            if (lName.equals(lLoc)) {
                lList2.add(lObj);
            }
        }

        // removeAll drops every element equal to a moved one, so the front group is not repeated
        // later in the list.
        lList.removeAll(lList2);
        lList.addAll(0, lList2);
        retu = new ObjectName[lList.size()];
        int lRetuSize = lList.size();
        for (int ii = 0; ii < lRetuSize; ii++) {
            retu[ii] = (ObjectName) lList.get(ii);
        }
        return retu;
    }

    /**
     * The trailing ",*" makes this a pattern that matches com.bea MBeans with this Location and
     * Type together with any other keys.
     */
    private static ObjectName getServerQuery(String pDomainName) throws MalformedObjectNameException {
        Hashtable lProps = new Hashtable();
        lProps.put("Location", pDomainName);
        lProps.put("Type", "Server");
        ObjectName lObj = new ObjectName("com.bea", lProps);
        ObjectName retu = new ObjectName(lObj.toString() + ",*");
        return retu;
    }

    /**
     * Same pattern as getServerQuery, with Type set to Cluster.
     */
    private static ObjectName getClusterQuery(String pDomainName) throws MalformedObjectNameException {
        Hashtable lProps = new Hashtable();
        lProps.put("Location", pDomainName);
        lProps.put("Type", "Cluster");
        ObjectName lObj = new ObjectName("com.bea", lProps);
        ObjectName retu = new ObjectName(lObj.toString() + ",*");
        return retu;
    }

    private void getServers(TargetInstance domainTarget, ObjectName[] serversX) throws Exception {
        String lMthdNm = "getServers";
        _debugLogMthdIn(lMthdNm);

        getServerADRInfo();

        ObjectName query = new ObjectName("com.bea:Type=Server,*");

        Set<ObjectName> nameSet = queryNames(connection, query, null);
        ObjectName[] servers1 = nameSet.toArray(new ObjectName[0]);
        // Servers whose Location equals their Name come first. addServerTarget skips a target name
        // it already holds, so for a server name seen more than once, this MBean is the one that
        // is kept.
        ObjectName[] servers = reOrderForServer(servers1);

        for (int i = 0; servers != null && i < servers.length; i++) {
            ObjectName objectName = servers[i];
            _debugLog("Server On ", objectName);
            String lLocation = objectName.getKeyProperty("Location");
            // The first pass adds servers located in the domain, the second adds those located
            // under the admin server name. Targets already added in the first pass are skipped by
            // addServerTarget.
            if (wlName.equals(lLocation)) {
                _debugLog("Using This ");
                addServerTarget(domainTarget, objectName);
            }
        }

        String lAdminName = m_adminServerName;
        for (int i = 0; servers != null && i < servers.length; i++) {
            ObjectName objectName = servers[i];
            _debugLog("Server On ", objectName);
            String lLocation = objectName.getKeyProperty("Location");
            if (m_adminServerName.equals(lLocation)) {
                _debugLog("Using This ");
                addServerTarget(domainTarget, objectName);
            }
        }
        _debugLogMthdOut(lMthdNm);
    }

    private void addServerTarget(TargetInstance domainTarget, ObjectName pServerON) throws Exception {
        String lMthdNm = "addServerTarget";
        _debugLogMthdIn(lMthdNm);
        TargetInstance retu = null;

        ObjectName objectName = pServerON;
        _debugLog("Server On ", objectName);

        String lLocation = objectName.getKeyProperty("Location");

        String serverName = objectName.getKeyProperty("Name");
        // For farm "F", domain "D" and server "ms1", this gives "/F/D/ms1".
        String targetName = "/" + farmName + "/" + wlName + "/" + serverName;
        String nodeType = objectName.getKeyProperty("Type");

        String targetType = EMWLMapping.getTargetType(nodeType);

        // A server already discovered under this name and type is left unchanged.
        TargetInstance oldTarget = getTarget(targetName, targetType);
        if (oldTarget != null) {
            return;
        }
        TargetInstance target = new TargetInstance(targetType, targetName);

        target.setDisplayName(serverName);

        TargetProperties prop = new TargetProperties();

        TargetProperty o = new TargetProperty("ObjectName", objectName.toString());
        prop.setProperty(o);

        TargetProperty serverNamesProp = new TargetProperty("ServerNames", serverName);
        prop.setProperty(serverNamesProp);

        setPropertyExternalParam(target, prop);

        boolean lIsAdminServerB = false;

        // Any non-null isAdminServer runtime property marks this server as the admin server. If
        // several qualify, m_adminServer holds the last one.
        TargetProperty lIsAdminServer = getServerRuntimeProperty(serverName, "isAdminServer");
        if (lIsAdminServer != null) {
            m_adminServer = target;
            lIsAdminServerB = true;
        } else {
            lIsAdminServer = new TargetProperty("isAdminServer", "NO");
        }

        prop.setProperty(lIsAdminServer);
        zRemoveLatterAddIsAdminServer(prop, lIsAdminServerB);

        String[] lSRPorps =
            { "MiddlewareHome", "OracleHome", "WebLogicHome", "DOMAIN_HOME", "SSLListenAddress", "SSLListenPort", "SSLListenPortEnabled", "ListenAddress", "ListenPort", "CurrentMachine", "OSBit",
                        "JavaHome", "ListenPortEnabled" };

        // Finding even one runtime property skips the MBean reads of ListenAddress, ListenPort,
        // SSL and ListenPortEnabled. It also skips the whole listen address and service URL block
        // below.
        boolean isRuntimePropFound = false;
        for (int ii = 0; ii < lSRPorps.length; ii++) {
            TargetProperty lSRProp = getServerRuntimeProperty(serverName, lSRPorps[ii]);
            if (lSRProp != null) {
                prop.setProperty(lSRProp);
                if ("DOMAIN_HOME".equals(lSRPorps[ii])) {
                    zRemoveLatterAddDomainHome(prop, lSRProp);
                }
                isRuntimePropFound = true;
            } else {
                String lMsg = "Could not find property-" + lSRPorps[ii];
                _debugLog(lMsg, 10);
            }
        }

        TargetProperty lOnHost = getServerRuntimeProperty(serverName, "OnHost");
        // The target is given its properties here so that the service URL step below sees them
        // attached.
        if (lOnHost != null) {
            String lHostName = lOnHost.getValue();
            TargetProperty lConfigHost = new TargetProperty("ConfiguredHostName", lHostName);
            prop.setProperty(lConfigHost);
            target.setProperties(prop);
            setServerServiceURLWithServerRuntime(target, prop, lOnHost, serverName);
        }

        String clusterName = null;
        String clusterType = null;
        String parentName = null;
        String parentType = null;
        String listenAddress = null;
        String listenPort = null;
        String sslObjectName = null;
        String listenPortEnabled = null;
        String[] attrs = null;
        if (isRuntimePropFound) {
            // Runtime properties already supply the listen and SSL values, so only the structural
            // attributes are read.
            attrs = new String[] { "Cluster", "Parent", "StagingDirectoryName", "DynamicallyCreated" };
        } else {
            attrs = new String[] { "Cluster", "Parent", "StagingDirectoryName", "ListenAddress", "ListenPort", "SSL", "ListenPortEnabled", "DynamicallyCreated" };
        }

        AttributeList attrList = getAttributes(connection, objectName, attrs);
        int attrlen = (attrList == null) ? 0 : attrList.size();
        // Stays "Configured" unless DynamicallyCreated reads "true", ignoring case.
        String lServerTypeVal = "Configured";
        for (int j = 0; attrList != null && j < attrlen; j++) {
            Attribute att = (Attribute) attrList.get(j);
            String name = att.getName();
            Object obj = att.getValue();
            if (name != null && obj != null) {
                if ("ListenAddress".equals(name)) {
                    listenAddress = String.valueOf(obj);
                }
                if ("ListenPort".equals(name)) {
                    listenPort = String.valueOf(obj);
                }
                if ("SSL".equals(name)) {
                    sslObjectName = String.valueOf(obj);
                }
                if ("ListenPortEnabled".equals(name)) {
                    listenPortEnabled = String.valueOf(obj);
                }

                if ("StagingDirectoryName".equals(name)) {
                    String stagingDir = String.valueOf(obj);
                    if (stagingDir != null) {
                        TargetProperty lPropOracleInst = new TargetProperty("StagingDirectoryName", stagingDir);
                        prop.setProperty(lPropOracleInst);
                    }
                }
                if ("Cluster".equals(name)) {
                    ObjectName cluster = (ObjectName) obj;
                    _debugLog("Server cluster", cluster);
                    clusterName = cluster.getKeyProperty("Name");
                    String clusterNodeType = cluster.getKeyProperty("Type");
                    clusterType = EMWLMapping.getTargetType(clusterNodeType);
                } else if ("Parent".equals(name)) {
                    ObjectName parent = (ObjectName) obj;
                    _debugLog("Server parent", parent);
                    parentName = parent.getKeyProperty("Name");
                    String parentNodeType = parent.getKeyProperty("Type");
                    parentType = EMWLMapping.getTargetType(parentNodeType);
                } else if ("DynamicallyCreated".equals(name)) {
                    String lIsDynCreate = String.valueOf(obj);
                    if ("true".equalsIgnoreCase(lIsDynCreate)) {
                        lServerTypeVal = "Dynamic";
                    }
                }
            }
        }

        // "0000" stands for an SSL port that was not looked up.
        String ssllistenPort = "0000";
        String lIsSSLListenPortEnabled = "false";
        String lProtocol = "t3";
        String lHost = null;
        String lPort = listenPort;

        if (!isRuntimePropFound) {
            if (JUtil.isNullOrEmpty(listenAddress)) {
                // The node manager is consulted only when the MBean gave no listen address.
                Hashtable lHostInfo = getHostFromNodeManager(target, prop, serverName);
                if (lHostInfo.get("ListenAddress") != null)
                    listenAddress = (String) lHostInfo.get("ListenAddress");

                // A missing or localhost address gives a service URL built from host "Unavailable"
                // and port "0000", and OnHost is set to "Unavailable".
                if (!JUtil.isNullOrEmpty(listenAddress) && !"localhost".equalsIgnoreCase(listenAddress)) {
                    setServerServiceURL(listenAddress, lPort, lProtocol, prop);
                } else {
                    listenAddress = "Unavailable";
                    listenPort = "0000";
                    lPort = listenPort;
                    WLConnection lCon = new WLConnection(lProtocol, listenAddress, lPort, null, null);
                    String lServiceUrl = lCon.getServiceURLRunTime();
                    prop.setValue("serviceURL", lServiceUrl);
                }
                setOnHost(target, prop, listenAddress);

            } else { //server address is known, so get the listen port from the ssl mbean
                setOnHost(target, prop, listenAddress);
                ssllistenPort = getServerSSLListenLPort(connection, objectName);
                // When the plain listen port is reported as disabled, the service URL uses the SSL
                // port from the SSL MBean with protocol t3s, and SSLListenPortEnabled is written
                // as true.
                if (!JUtil.isNullOrEmpty(listenPortEnabled) && "false".equalsIgnoreCase(listenPortEnabled)) {
                    lIsSSLListenPortEnabled = "true";
                    lPort = ssllistenPort;
                    lProtocol = "t3s";
                }

                // Build the service url with the ip address unless host names are to be used
                if (m_dib != null && !m_dib.shallUseHostName()) {
                    try {
                        lHost = WLConnection.getIPAddressForHost(listenAddress);
                    } catch (Exception ex) {
                        _debugLog("Error encountered while fetching IP address for the host", 50, ex);
                    }
                }

                if (!JUtil.isNullOrEmpty(lHost)) {
                    listenAddress = lHost;
                }
                setServerServiceURL(listenAddress, lPort, lProtocol, prop);
            }

            // SSLListenAddress and ListenAddress both take the address used in the service URL,
            // which may be the substituted IP. ListenPort keeps the plain port even when the URL
            // uses the SSL port.
            TargetProperty lProp = new TargetProperty("SSLListenAddress", listenAddress);
            prop.setProperty(lProp);

            lProp = new TargetProperty("ListenAddress", listenAddress);
            prop.setProperty(lProp);

            lProp = new TargetProperty("ListenPort", listenPort);
            prop.setProperty(lProp);

            lProp = new TargetProperty("SSLListenPort", ssllistenPort);
            prop.setProperty(lProp);

            lProp = new TargetProperty("SSLListenPortEnabled", lIsSSLListenPortEnabled);
            prop.setProperty(lProp);

            // May be null when the MBean did not return ListenPortEnabled.
            lProp = new TargetProperty("ListenPortEnabled", listenPortEnabled);
            prop.setProperty(lProp);
        }

        attrList = null;
        // A server in a cluster joins only the cluster composite and is not added as a member of
        // the domain. Only servers without a cluster are added to the domain, under their parent.
        if (clusterName != null && !"".equals(clusterName)) {
            CompositeTarget comp = new CompositeTarget(clusterType, "/" + farmName + "/" + wlName + "/" + clusterName, "cluster");
            target.addMembership(comp);
            if (clusterMap.get(clusterName) != null) {
                ArrayList<String> lServers = clusterMap.get(clusterName);
                // Only clusters recorded by getClusters get the server name added, and a name
                // already in the list is not added again.
                if (!lServers.contains(serverName)) {
                    lServers.add(serverName);
                }
            }
        } else if (parentName != null) {
            // A parent named like the domain maps to the domain path, e.g. "/F/D". Any other
            // parent maps to "/F/D/parent".
            String parName = (wlName.equals(parentName)) ? "/" + farmName + "/" + wlName : "/" + farmName + "/" + wlName + "/" + parentName;
            CompositeTarget comp = new CompositeTarget(parentType, parName, "parent");
            target.addMembership(comp);
            Member mem = new Member(targetType, targetName, "member");
            domainTarget.addMember(mem);
        }

        TargetProperty lServerType = new TargetProperty("Type", lServerTypeVal);
        prop.setProperty(lServerType);

        setJRFEnabledInfoForServer(target, prop, clusterName, serverName);
        setADRInfoForServer(target, prop, serverName);

        // Set again so that properties added after the OnHost step are attached, including when
        // OnHost was absent.
        target.setProperties(prop);
        addTarget(target);
        _debugLogMthdOut(lMthdNm);
    }

    private ArrayList<String> getJRFEnabledInfo() {
        try {
            String lMthdNm = "getServersJRFEnabledInfo";
            _debugLogMthdIn(lMthdNm);

            ObjectName jrfMbeanQuery = new ObjectName("oracle.jrf:name=JRFService,type=oracle.jrf.JRFServiceMBean");
            MBeanInfo minfo = connection.getMBeanInfo(jrfMbeanQuery);
            MBeanOperationInfo[] MBeanOperationInfo1 = minfo.getOperations();
            boolean isBulkJRFApiAvailable = false;

            for (MBeanOperationInfo mbi : MBeanOperationInfo1) {
                // The operation name is matched exactly as the JRF MBean spells it.
                if (mbi.getName().equals("checkIfJRFAppliedOnMutipleTargets")) {
                    isBulkJRFApiAvailable = true;
                }
            }
            // The bulk call is used whenever the JRF MBean exposes it; otherwise each server is
            // checked one at a time.
            if (isBulkJRFApiAvailable) {
                _debugLog("Calling bulk JRF API");
                return getServersJRFEnabledBulkInfo();
            } else {
                _debugLog("Calling single server JRF API");
                return getServersJRFEnabledInfo();
            }
        } catch (Exception ex) {
            _debugLog(ex.getMessage(), 100);

        }
        return _jrfEnabledItems;
    }

}
