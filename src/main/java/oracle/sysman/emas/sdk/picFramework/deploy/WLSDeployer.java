/*
 * Deploys, redeploys and undeploys applications on a WebLogic domain. The constructor gathers
 * connection parameters into a deployment context and records whether the login is a partition
 * user. buildup() then builds a configuration tree for the archive and plan, and target discovery
 * builds a tree of clusters and servers from the connected deployment manager. Option values
 * stored in _deploymentOptions are turned into a DeploymentOptions object when createTask() builds
 * the task handlers. createTask() must run before execute(), because it stores the task id that
 * execute() runs; _useJMX picks between the JMX and non-JMX handlers at both points.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.Attributes;

import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.deploy.api.spi.WebLogicTarget;
import weblogic.deploy.api.spi.deploy.ServerConnection;
import weblogic.deploy.api.spi.deploy.TargetImpl;

/**
 * WebLogic deployer built on the generic Deployer; it adds the domain ObjectName, edit-session
 * connection and string-keyed option map that the generic flow does not carry.
 */
public class WLSDeployer extends Deployer
{
    private static final LoggerWrapper s_log = LoggerWrapper.getLogger(WLSDeployer.class);

    // Maps security mode option values to WebLogic security model names.
    private static String[][]           DEPLOY_OPTION_SECURITY_MODEL_DATA         =
                                                                                          {
            { "DEPLOY_OPTION_SECURITY_MODE_DD_ONLY",
                    "DDOnly" },
            { "DEPLOY_OPTION_SECURITY_MODE_CUSTOM_ROLES",
                    "CustomRoles" },
            { "DEPLOY_OPTION_SECURITY_MODE_CUSTOM_ROLES_POLICIES",
                    "CustomRolesAndPolicies" },
            { "DEPLOY_OPTION_SECURITY_MODE_ADVANCED",
                    "Advanced" } };

    // store advanced deploy options that are passed to deployer.
    protected Map<String, Object>       _deploymentOptions                        = new HashMap<String, Object>();

    protected boolean                   _planSavedForEditingSession               = false;

    /**
     * Required: the constructor rejects null, and isProductionMode reads its "Name" key property
     * to identify the domain.
     */
    protected ObjectName                _wlsDomainOName;

    /**
     * Held only for callers through the getter and setter; no code in this class calls it.
     */
    protected ChangeCenterManager       _changeCenterManager;

    /**
     * Edit-session connection, null until setWLSEditConnection is called; the edit session name
     * lookup, the dynamic-server check and the deployed-application lookup all go through it, so
     * target discovery needs it set first.
     */
    protected MBeanServerConnection     _wlsEditConnection                        = null;

    protected boolean                   useExclusiveLock                          = true;

    // whether to use the JMX task handlers (set for partition user logins)
    private boolean                     _useJMX                                   = false;

    /**
     * Partition name of the login, read once in the constructor and not refreshed afterwards.
     */
    private String _loginPartitionName; 
    /**
     * Changes the caller's params map: it adds is_LOCALE and LOCALE, so the map must be non-null
     * and mutable. Archive, application name and deployment target are passed as null, so the
     * constructor keeps the inherited values for the first two.
     */
    public static WLSDeployer getInstance(DeployConstants.DeployCommands deploymentCommand, ObjectName wlsDomainOName,String host,
                                             int port, String user, String passwd,Map params) throws Exception
    {
    	params.put("is_LOCALE",Boolean.TRUE);
        params.put("LOCALE", NLSUtil.getClientLocale());
        return new WLSDeployer(null, null, deploymentCommand, null,host, port, user, passwd, wlsDomainOName, params);
    }
    /**
     * Variant with no connection details: port -1 adds no SERVER_PORT entry, and host, user and
     * password are stored as null; only the client locale goes into the extra parameters.
     */
    public static WLSDeployer getInstance(DeployConstants.DeployCommands deploymentCommand, ObjectName wlsDomainOName)
            throws Exception
    {
        Map<String, Object> additionalParaMap = new HashMap<String, Object>();
        additionalParaMap.put("LOCALE", NLSUtil.getClientLocale());
        return new WLSDeployer(null, null, deploymentCommand, null, null, -1, null, null, wlsDomainOName,
                additionalParaMap);
    }

    /**
     * A null wlsDomainOName throws IllegalArgumentException before any state changes. A null
     * archive, application name or command leaves the inherited field as it is. The extra
     * parameters are copied into a new map, so the host, port and credential entries added here
     * never reach the caller's map.
     */
    public WLSDeployer(String archiveLocation, String applicationName, DeployConstants.DeployCommands deploymentCommand,
            String deploymentTarget, String host, int port, String user, String passwd,
            ObjectName wlsDomainOName, Map<String, Object> additionalParaMap) throws Exception
    {
        if (wlsDomainOName == null)
        {
            throw new IllegalArgumentException("NO WLSDomain information found.");
        }
        _wlsDomainOName = wlsDomainOName;

        if (archiveLocation != null)
        {
            _archivePath = archiveLocation;
        }
        if (applicationName != null)
        {
            _applicationName = applicationName;
        }
        if (deploymentCommand != null)
        {
            _deploymentCommand = deploymentCommand;
        }

        // Entries from additionalParaMap go in first, so the host, user and password put below
        // replace any entries with the same keys, even when the new value is null.
        Map<String, Object> params = new HashMap<String, Object>();
        if (additionalParaMap != null)
        {
            params.putAll(additionalParaMap);
        }

        params.put("SERVER_HOST_NAME", host);
        // A port of -1 adds no SERVER_PORT, so one supplied in additionalParaMap is kept.
        if (port != -1)
        {
            // The port is stored as text, for example 7001 becomes "7001".
            params.put("SERVER_PORT", Integer.toString(port));
        }
        params.put("USER_NAME", user);
        params.put("PASSWORD", passwd);

        // The deployment context is created from the merged parameters before base initialization
        // runs.
        _ctx = new WLSDeploymentContextSupport(params);
        this._init();
        
        // Read after initialization and fixed for this instance's lifetime: a partition user login
        // sends execute() and createTask() down the JMX handler path.
        _useJMX = MTUtil.isPartitionUserLogin();
        _loginPartitionName = MTUtil.getLoginPartitionName();
    }

    /**
     * Returns the partition name captured when this deployer was constructed.
     */
    public String getLoginPartitionName() 
    {
    	return _loginPartitionName;
    }
    /**
     * Adds nothing to the base initialization.
     */
    @Override
    protected void _init() throws Exception
    {
        super._init();
    }

    /**
     * Returns the WebLogic-specific install directory info; the arguments are passed through
     * unchanged.
     */
    @Override
    protected InstallDirInfo _getNewInstallDirInfo(String archive, String plan, boolean isTempArchive,
            boolean isTempPlan, File managedUploadDir) throws IOException
    {
        WLSInstallDirInfo result = new WLSInstallDirInfo(archive, plan, isTempArchive, isTempPlan,
                managedUploadDir);
        return result;
    }

    /**
     * Drops the configuration tree first, then lets the base class release its own resources.
     */
    @Override
    public void release()
    {
        _releaseDeploymentSession();
        super.release();

        if (s_log.isInfoEnabled())
        {
            s_log.info("WLSDeployer released.");
        }
    }

    /**
     * Casts the connected manager to WebLogicDeploymentManager, so a manager of another type
     * raises ClassCastException here.
     */
    @Override
    public boolean isLocal()
    {
        WebLogicDeploymentManager depMgr = (WebLogicDeploymentManager) _connectedMgr;
        return depMgr.isLocal();
    }

    /**
     * Releases the configuration tree built by buildup(). If release() throws, the error is logged
     * and _treeManager is not cleared, because the null assignment comes after the call.
     */
    protected void _releaseDeploymentSession()
    {
        //release deployment context
        if (_treeManager != null)
        {
            try
            {
                _treeManager.release();
                _treeManager = null;
            }
            catch (Exception e)
            {
                s_log.error("Error occurred when cleaning up Tree Manager", e);
            }
        }
    }

    /**
     * Returns the edit connection, which is null until a caller sets it.
     */
    public MBeanServerConnection getWLSEditConnection()
    {
        return _wlsEditConnection;
    }

    public void setWLSEditConnection(MBeanServerConnection data)
    {
        _wlsEditConnection = data;
    }

    public ChangeCenterManager getChangeCenterManager()
    {
        return _changeCenterManager;
    }

    public void setChangeCenterManager(ChangeCenterManager data)
    {
        _changeCenterManager = data;
    }

    /**
     * Combines the application name with a version built from both the archive version and the
     * plan version.
     */
    @Override
    public String getApplicationID()
    {
        return WLSUtils.getApplicationID(getApplicationName(),
                WLSUtils.getApplicationVersion(getArchiveVersion(), getPlanVersion()));
    }

    /**
     * Fixed to false here, so during a deploy, target discovery always skips SAF agents and JMS
     * servers.
     */
    public boolean isJMSModule()
    {
        return false;
    }

    @Override
    public void execute() throws Exception
    {
        // Runs the task whose id createTask() stored in _currentTaskID; the boolean tells the task
        // runner whether to use the JMX path for partition user logins.
        if (_useJMX)
        {
            _deployer.execute(_currentTaskID,true);   // this would result a flow into JMX Deployer
        }
        else
        {
            _deployer.execute(_currentTaskID,false);
        }
        
    }

    /**
     * Turns the string-keyed entries in _deploymentOptions into a DeploymentOptions object.
     * fCustomized records whether any setting was applied; if none was, the method returns null
     * rather than an empty object. Setting admin mode does not set fCustomized, so admin mode
     * alone returns null if the edit session lookup also fails.
     */
    protected DeploymentOptions _getDeploymentOptions()
    {
        DeploymentOptions options = new DeploymentOptions();

        boolean fCustomized = false;

        // Each recognised source access value maps to one stage mode, for example
        // "srcAccessNostage" becomes "nostage". An absent or unknown value leaves the stage mode
        // unset.
        String srcAccessMode = (String) _deploymentOptions.get("DEPLOY_OPTION_SRC_ACCESS_MODE");
        if (srcAccessMode != null && srcAccessMode.equals("srcAccessDefault"))
        {
            options.setStageMode(DeploymentOptions.STAGE_DEFAULT);
            fCustomized = true;
        }
        else if (srcAccessMode != null && srcAccessMode.equals("srcAccessStage"))
        {
            options.setStageMode("stage");
            fCustomized = true;
        }
        else if (srcAccessMode != null && srcAccessMode.equals("srcAccessNostage"))
        {
            options.setStageMode("nostage");
            fCustomized = true;
        }
        else if (srcAccessMode != null && srcAccessMode.equals("srcAccessExtstage"))
        {
            options.setStageMode("external_stage");
            fCustomized = true;
        }

        // "planAccessDefault" changes nothing and does not count as a customization; the other
        // three values set the plan stage mode in the same way as the source stage mode.
        String planAccessMode = (String) _deploymentOptions
                .get("DEPLOY_OPTION_PLAN_ACCESS_MODE");
        if (planAccessMode != null && planAccessMode.equals("planAccessDefault"))
        {
            // no action
        }
        else if (planAccessMode != null && planAccessMode.equals("planAccessStage"))
        {
            options.setPlanStageMode("stage");
            fCustomized = true;
        }
        else if (planAccessMode != null && planAccessMode.equals("planAccessNostage"))
        {
            options.setPlanStageMode("nostage");
            fCustomized = true;
        }
        else if (planAccessMode != null && planAccessMode.equals("planAccessExtstage"))
        {
            options.setPlanStageMode("external_stage");
            fCustomized = true;
        }

        // Linear lookup in the security model table: for example
        // "DEPLOY_OPTION_SECURITY_MODE_ADVANCED" sets "Advanced". A value not in the table is
        // ignored.
        String securityMode = (String) _deploymentOptions
                .get("DEPLOY_OPTION_SECURITY_MODE");
        if (securityMode != null)
        {
            for (int i = 0; i < DEPLOY_OPTION_SECURITY_MODEL_DATA.length; i++)
            {
                if (securityMode.equals(DEPLOY_OPTION_SECURITY_MODEL_DATA[i][0]))
                {
                    options.setSecurityModel(DEPLOY_OPTION_SECURITY_MODEL_DATA[i][1]);
                    fCustomized = true;
                }
            }
        }

        // Only this exact value turns on admin mode; any other deploy mode value leaves admin mode
        // off.
        String deployMode = (String) _deploymentOptions.get("DEPLOYMENT_OPTION_DEPLOY_MODE");
        if (deployMode != null && deployMode.equals("deployModeDistStartInAdminMode"))
        {
            options.setAdminMode(true);
        }

        // The version keys are plain "archiveVersion" and "planVersion", unlike the prefixed keys
        // above.
        String appVersion = (String) _deploymentOptions.get("archiveVersion");
        if (appVersion != null)
        {
            options.setVersionIdentifier(appVersion);
            fCustomized = true;
        }
        String planVersion = (String) _deploymentOptions.get("planVersion");
        if (planVersion != null)
        {
            options.setPlanVersion(planVersion);
            fCustomized = true;
        }
        // The library flag must be stored as a Boolean; a value of another type makes this cast
        // throw ClassCastException.
        Boolean isLib = (Boolean) _deploymentOptions.get("DEPLOY_OPTION_LIBRARY");
        if (isLib != null)
        {
            options.setLibrary(isLib);
            fCustomized = true;
        }
        String libImplVersion = (String) _deploymentOptions.get("DEPLOY_OPTION_LIBRARY_IMPL_VER");
        if (libImplVersion != null)
        {
            options.setLibImplVersion(libImplVersion);
            fCustomized = true;
        }
        String libSpecVersion = (String) _deploymentOptions.get("DEPLOY_OPTION_LIBRARY_SPEC_VER");
        if (libSpecVersion != null)
        {
            options.setLibSpecVersion(libSpecVersion);
            fCustomized = true;
        }
        // The graceful and timeout branches are separate checks, but only one can match a given
        // value.
        String retirePolicy = (String) _deploymentOptions.get("DEPLOY_OPTION_RETIRE_POLICY");
        if (retirePolicy != null && retirePolicy.equals("retirePolicyGraceful"))
        {
            options.setRetireGracefully(true);
            fCustomized = true;
        }
        if (retirePolicy != null && retirePolicy.equals("retirePolicyTimeout"))
        {
            // A missing or non-numeric timeout leaves timeout at -1, and no retire time is set.
            // For example, "30" sets 30, while null or "abc" is skipped. An explicit "-1" is
            // skipped in the same way.
            String retireTimeout = (String) _deploymentOptions.get("retirePolicyTimeoutValue");
            int timeout = -1;
            try
            {
                timeout = Integer.parseInt(retireTimeout);
            }
            catch (Exception e)
            {
            }
            if (timeout != -1)
            {
                options.setRetireTime(timeout);
                fCustomized = true;
            }
        }
        
        // Callers must store the partition under this exact key. Each of the three scope values is
        // applied only when GeneralUtil.isEmpty rejects it as non-empty, and all three can be set
        // together.
        String partition = (String)_deploymentOptions.get("DEPLOY_OPTION_PARTITON");
        String rt = (String)_deploymentOptions.get("DEPLOY_OPTION_RESOURCE_GROUP_TEMPLATE");
        String rg = (String)_deploymentOptions.get("DEPLOY_OPTION_RESOURCE_GROUP");
        if(!GeneralUtil.isEmpty(partition)) {
        	options.setPartition(partition);
        	fCustomized = true;
        }
        if(!GeneralUtil.isEmpty(rt)) {
        	options.setResourceGroupTemplate(rt);
        	fCustomized = true;
        }
        if(!GeneralUtil.isEmpty(rg)) {
        	options.setResourceGroup(rg);
        	fCustomized = true;
        }
        
        // Pass the current edit session name and use a non-exclusive lock;
        // failures are logged and otherwise ignored.
        try
        {
            // Fetches the edit session name through the edit connection; if this throws, the
            // warning is logged and neither the session name nor the non-exclusive lock is set.
            String editSessionName = oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils
                    .getEditSessionName(getWLSEditConnection());
            options.setEditSessionName(editSessionName);
            options.setUseNonexclusiveLock(true);
            fCustomized = true;
        }
        catch (Exception e)
        {
            s_log.warn(e.getMessage(), e);
        }

        // createTask passes a null result straight to the deploy handler, while redeploy and
        // undeploy replace it with a fresh DeploymentOptions.
        if (fCustomized)
        {
            return options;
        }
        return null;
    }

    /**
     * Applies the scope chosen for an already deployed application. The checks run in a fixed
     * order: partition resource group, then domain resource group, then resource group template.
     * Only the first match is applied, and it overwrites any value of that kind set from
     * _deploymentOptions.
     */
    private void _updateDeploymentOptions(DeploymentOptions options, DomainDeployedAppInfo appInfo)
    {
        ScopeSelectorDataBean scopeDataBean = appInfo.getScopeDataBean();
        
        if (ScopeUtil.isPartitionResourceGroupScopeSelected(scopeDataBean)) {
            // For a partition-level resource group only the partition name is set, not the group
            // name.
            options.setPartition(scopeDataBean.getSelectedScopePartitionName());
        }
        else if (ScopeUtil.isDomainResourceGroupScopeSelected(scopeDataBean))
        {
            options.setResourceGroup(scopeDataBean.getSelectedScopeName());
        }
        else if (ScopeUtil.isResourceGroupTemplateScopeSelected(scopeDataBean))
        {
            options.setResourceGroupTemplate(scopeDataBean.getSelectedScopeName());
        }
    }

    /**
     * Copies one manifest attribute into the option map, using the attribute name itself as the
     * key. An attribute absent from the manifest leaves any existing option with that name
     * untouched.
     */
    protected void _setManifestAttrToDeployOptions(Attributes manifestAttrs, String attrName)
    {
        String attrVal = manifestAttrs.getValue(attrName);
        if (attrVal != null)
        {
            setDeploymentOptions(attrName, attrVal);
        }
    }
    /**
     * Replaces the configuration tree: the old one is released before the new one is built from
     * _planOption and _applicationName. Module type and exploded flag are cached from the new
     * tree. The web context-root methods return early until this has run.
     */
    @Override
    public void buildup() throws Exception
    {
        //release deployment context
        this._releaseDeploymentSession();

        //build up deployment context
        DPConfigTreeManager treeMgr = _buildDPDeployConfigTree(_planOption, _applicationName);
        _moduleType = treeMgr.getModuleType();
        _exploded = treeMgr.isExplodedFolder();

        _treeManager = treeMgr;

    }

    /**
     * Builds the ObjectName "com.bea:Type=Server,Name=<serverName>" and asks the edit connection
     * whether it is registered; a name with characters ObjectName rejects throws
     * MalformedObjectNameException.
     */
    private boolean isDynamicServer(String serverName) throws Exception
    {
        // a server without a registered configuration MBean is treated as dynamic
        return !getWLSEditConnection().isRegistered(
                new ObjectName("com.bea:Type=Server,Name=" + serverName));
    }

    /**
     * Builds the target list once and caches it in _discoveredTargets. Later calls return the
     * cached list and ignore the selection arguments until the list is empty again. Any exception
     * during discovery is logged, and whatever was collected so far is returned.
     */
    private List<DeployTargetInfo> _getDiscoveredDeploymentTargets(String selectedTargetType,
            String selectedTargetName, String[] includedAppIDs) throws Exception
    {

        if ((_discoveredTargets == null) || (_discoveredTargets.size() == 0))
        {
            long start = System.currentTimeMillis();

            _discoveredTargets = new ArrayList<DeployTargetInfo>();
            try
            {
                // For a WebLogic manager the result is a tree: clusters get an "all servers" group
                // node and, when they have static members, a "partial" group holding member server
                // nodes.
                if (_connectedMgr instanceof WebLogicDeploymentManager)
                {
                    Target[] targets = _connectedMgr.getTargets();
                    // The map keys are name plus hashCode, so the TreeMap sorts targets by that
                    // string, and the member keys below can be matched for removal.
                    Map<String, DeployTargetInfo> discoveredTarget = new TreeMap<String, DeployTargetInfo>(); //encapsulate servers info information
                    List<String> clusterMember = new ArrayList<String>();
                    
                    // static/dynamic cluster map
                    Map<String, Boolean> clusterDynamicMap = null;
                    
                    AbstractTreeNode allInClusterNode = null;
                    String partialServerInClusterLabel = null;
                    AbstractTreeNode partialInClusterNode = null;
                    ServerConnection serverConn = ((WebLogicDeploymentManager) _connectedMgr)
                            .getServerConnection();

                    // Once one cluster has been selected as the parent of the chosen server, later
                    // clusters skip the composite lookup.
                    boolean fParentClusterTargetFound = false;
                    for (int i = 0; i < targets.length; i++)
                    {
                        WebLogicTarget t = (WebLogicTarget) targets[i];
                        // When deploying a non-JMS module, SAF agents and JMS servers are left
                        // out, and virtual targets are always left out.
                        if ((isDeploy() && !isJMSModule())
                                && ((t.isSAFAgent() || t.isJMSServer())))
                        {
                            continue; // don't list SAFAgent/JMSServers as Targets when deploying non-JMS modules
                        }
                        if (t.isVirtualTarget())
                        {
                            continue; // don't list virtual targets
                        }
                        // Standalone dynamic servers are not listed; they appear only through
                        // their cluster's group node.
                        if(((WebLogicTarget) targets[i]).isServer() && isDynamicServer(targets[i].getName())) {
                        	continue;
                        }    
                        DeployTargetInfo targetNode = new WLSDeployTargetInfo((WebLogicTarget) targets[i]);
                        targetNode.setExpanded(false);
                        // A lone target is selected even when it does not match the requested type
                        // and name.
                        boolean selected = (targets.length == 1)
                                || targetNode.isMatchedTarget(selectedTargetType, selectedTargetName);
                        targetNode.setSelected(selected);
                        if (((WebLogicTarget) targets[i]).isCluster())
                        { // create sub node for cluster's servers.
                            List servers = serverConn.getServersForCluster((TargetImpl) targets[i]);
                            String allServerLabel = "";
                            String clusterName = targets[i].getName();
                            
                            // The cluster-to-dynamic map is fetched once per discovery, and only
                            // if a cluster is found; it uses the MBean connection, not the edit
                            // connection.
                            if (clusterDynamicMap == null)
                            {
                                clusterDynamicMap = WLSUtils.getClusterDynamicMap(getMBeanConnection());
                            }
                            Boolean dynamicCluster = clusterDynamicMap.get(clusterName);
                            // A cluster missing from the map is treated as static.
                            boolean isDynamicCluster = ((dynamicCluster == null)?false:dynamicCluster);
                            
                            if (servers == null || servers.size() == 0) // look for dynamic servers
                            {
                            	// static clusters without servers are not listed
                            	if(!isDynamicCluster)
                            		continue;
                            	
                            	// else flag this as a dynamic cluster and set servers label for this dynamic cluster
                                ((WLSDeployTargetInfo)targetNode).setDynamicClusterTarget(true);
                                allServerLabel = DeployUtil.getLocalizedMessage("LABEL_ALL_DYNAMIC_SERVER_IN_CLUSTER");
                            }
                            else // set server label for dynamic and static clusters
                            {
                            	if(isDynamicCluster){
                                    allServerLabel = DeployUtil.getLocalizedMessage("LABEL_ALL_SERVER_IN_CLUSTER");
                            	}
                            	else {
                            		allServerLabel = DeployUtil.getLocalizedMessage("LABEL_ALL_STATIC_SERVER_IN_CLUSTER");
                            	}
                            }
                            // When the chosen target is a server, the cluster whose display name
                            // matches one of that server's composite parents of type
                            // weblogic_cluster is selected.
                            if (!fParentClusterTargetFound
                                    && "weblogic_j2eeserver".equals(selectedTargetType))
                            {
                                // select the cluster that contains the selected server
                                TargetManager mgr = TargetManager.getInstance();
                                Collection<TargetInstance> parents = mgr.getComposites(selectedTargetName,
                                        selectedTargetType);
                                if (parents != null)
                                {
                                    for (TargetInstance parentInst : parents)
                                    {
                                        if ("weblogic_j2eeserver".equals(selectedTargetType)
                                                && "weblogic_cluster".equals(parentInst.getType())
                                                && clusterName != null
                                                && clusterName.equals(parentInst.getDisplayName()))
                                        {
                                            targetNode.setSelected(true);
                                            fParentClusterTargetFound = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            // The partial-servers label is looked up once and reused for every
                            // cluster.
                            partialServerInClusterLabel = (partialServerInClusterLabel != null) ? partialServerInClusterLabel
                                    : DeployUtil.getLocalizedMessage("LABEL_PARTIAL_SERVER_IN_CLUSTER");
                            // The "all" group node copies the cluster's current selection; the
                            // partial group node starts empty and collects the member servers.
                            allInClusterNode = new AbstractTreeNode(allServerLabel);
                            allInClusterNode.setGroupNode(true);
                            allInClusterNode.setSelected(targetNode.isSelected());
                            partialInClusterNode = new AbstractTreeNode(partialServerInClusterLabel);
                            partialInClusterNode.setGroupNode(true);
                            if (servers != null)
                            {
                                boolean hasAnyMemeberSvrSelected = false;
                                for (int j = 0; j < servers.size(); j++)
                                {
                                    Target server = (Target) servers.get(j);

                                    // Built the same way as the key each top-level target is
                                    // stored under, so a member that was also returned as a
                                    // standalone target is removed after the loop. Dynamic members
                                    // are recorded here too, even though they get no node.
                                    String serverTargetKey = server.getName() + server.hashCode();
                                    clusterMember.add(serverTargetKey);
                                    if(!isDynamicServer(server.getName())) {
                                    DeployTargetInfo serverNode = new WLSDeployTargetInfo((WebLogicTarget) server);
                                    partialInClusterNode.addChild(serverNode);
                                    // Member servers are matched only when the cluster was not
                                    // already selected; a match selects the server, the cluster
                                    // and the partial group.
                                    if (!selected)
                                    {
                                        boolean svrSelected = serverNode.isMatchedTarget(selectedTargetType,
                                                selectedTargetName);
                                        serverNode.setSelected(svrSelected);
                                        if (svrSelected)
                                        {
                                            hasAnyMemeberSvrSelected = true;
                                            targetNode.setSelected(true);
                                            partialInClusterNode.setSelected(true);
                                        }
                                    }
                                }
                                }
                                // A cluster is expanded only when it, or one of its members, is
                                // selected.
                                if (targetNode.isSelected() || hasAnyMemeberSvrSelected)
                                {
                                    targetNode.setExpanded(targetNode.isSelected()
                                            || hasAnyMemeberSvrSelected);
                                }
                            }
                            targetNode.addChild(allInClusterNode);
                            // The partial group is attached only when it has children, that is,
                            // when the cluster has at least one non-dynamic member server.
                            if (!partialInClusterNode.isLeafNode())
                            {
                                targetNode.addChild(partialInClusterNode);
                            }
                        }
                        
                        String targetKey = targets[i].getName() + targets[i].hashCode();
                        discoveredTarget.put(targetKey, targetNode);
                    }
                    
                    // Removes servers that belong to a cluster, so each one appears only under its
                    // cluster.
                    for (int i = 0; i < clusterMember.size(); i++)
                    {
                        discoveredTarget.remove(clusterMember.get(i));
                    }
                    // With exactly one remaining target, its selection is reset to whether it is a
                    // leaf. A lone standalone server becomes selected; a lone cluster, which has
                    // group children, becomes deselected even if it matched.
                    if (discoveredTarget.size() == 1)
                    {
                        Iterator iter = discoveredTarget.values().iterator();
                        if (iter.hasNext())
                        {
                            DeployTargetInfo node = (DeployTargetInfo) iter.next();
                            node.setSelected(node.isLeafNode()); //server node
                        }
                    }
                    _discoveredTargets.addAll(discoveredTarget.values());
                }
                else
                {
                    // not a WebLogic deployment manager: list the targets flat
                    Target[] targets = _connectedMgr.getTargets();
                    // Flat list with no cluster grouping; each target is expanded and selected
                    // only when it matches the requested type and name.
                    for (int i = 0; i < targets.length; i++)
                    {
                        DeployTargetInfo targetNode = new WLSDeployTargetInfo((WebLogicTarget) targets[i]);
                        targetNode.setExpanded(true);
                        targetNode.setSelected(targetNode.isMatchedTarget(selectedTargetType,
                                selectedTargetName));
                        _discoveredTargets.add(targetNode);
                    }
                }
                // Deployed applications are fetched for each requested id and pooled into one
                // array, then loaded into every top-level target and every server under a
                // non-empty group node.
                if (includedAppIDs != null)
                {
                    List<Map<String, Object>> appList = new ArrayList<Map<String, Object>>();
                    for (int l = 0; l < includedAppIDs.length; l++)
                    {
                        Map<String, Object>[] apps = WLSUtils.getDeployedApplications(
                                getWLSEditConnection(), true, includedAppIDs[l]);
                        if (apps != null)
                        {
                            for (int j = 0; j < apps.length; j++)
                            {
                                appList.add(apps[j]);
                            }
                        }
                    }
                    // When none of the ids return anything, an empty array is passed, so the
                    // loading below still runs.
                    Map<String, Object>[] appDetails = appList.toArray(new Map[0]);

                    //Load apps for all targets.
                    for (int i = 0; i < _discoveredTargets.size(); i++)
                    {
                        DeployTargetInfo tInfo = _discoveredTargets.get(i);
                        tInfo.loadDeployedAppsInfo(getWLSEditConnection(), _connectedMgr, appDetails);
                        List children = tInfo.getChildren();
                        if (children != null)
                        {
                            for (int j = 0; j < children.size(); j++)
                            {
                                AbstractTreeNode child = (AbstractTreeNode) children.get(j);
                                // The "all servers" group node has no children, so only partial
                                // group nodes are descended into, and only one level deep.
                                if (child.isGroupNode() && !child.isLeafNode())
                                {
                                    List grandChildren = child.getChildren();
                                    for (int l = 0; l < grandChildren.size(); l++)
                                    {
                                        DeployTargetInfo sInfo = (DeployTargetInfo) grandChildren.get(l);
                                        if (sInfo != null)
                                        {
                                            sInfo.loadDeployedAppsInfo(getWLSEditConnection(), _connectedMgr,
                                                    appDetails);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (s_log.isDebugEnabled())
                {
                    s_log.debug("DEPLOYMENT_WIZARD_PERF: Loading targets took : "
                            + (System.currentTimeMillis() - start));
                }
            }
            catch (Exception e)
            {
                s_log.error("Error in discoverying targets.", e);
            }
        }
        return _discoveredTargets;
    }

    /**
     * Public entry point; the cache rules of the private method apply.
     */
    @Override
    public List<DeployTargetInfo> getDiscoveredDeploymentTargets(String selectedTargetType,
            String selectedTargetName, String[] includedAppIDs) throws Exception
    {
        return this._getDiscoveredDeploymentTargets(selectedTargetType, selectedTargetName, includedAppIDs);
    }

    /**
     * Does nothing here; targets come from discovery instead.
     */
    @Override
    public void setDeploymentTarget(MBeanServerConnection masConn, ObjectName targetObjName)
    {

    }

    /**
     * Returns the manager's targets unfiltered, unlike discovery, which drops virtual, dynamic
     * and, when deploying non-JMS modules, JMS targets.
     */
    @Override
    public Target[] getAvailableTargets()
    {
        Target[] targets = _connectedMgr.getTargets();
        return targets;
    }

    /**
     * Always returns null here.
     */
    public DPConfigTreeNode getWebServiceConfigBeanTreeNode(DeployableObject module)
    {
        return null;
    }

    /**
     * Does nothing; context roots are set through the list-based overload instead.
     */
    @Override
    public void setWebModelContextRoot(String contextRoot)
    {
        return;
    }

    /**
     * Builds the WebLogic configuration tree from the plan option, the application id, the install
     * directory info, the deployment manager and the deployment context.
     */
    @Override
    protected DPConfigTreeManager _buildDPDeployConfigTree(String planOption, String applicationId)
            throws Exception
    {
        return new WLSDPConfigTreeManager(planOption, applicationId, getInstallDirInfo(),
                getDeploymentManager(), _ctx);
    }

    /**
     * Builds the task handlers for the current command, registers them with the task runner and
     * stores the returned id in _currentTaskID. When start is true, the task runs at once. On any
     * failure after registration, including a failure inside execute(), the task is removed, the
     * id is cleared and the exception is rethrown. A command other than deploy, redeploy or
     * undeploy stores a null id.
     */
    @Override
    public String createTask(boolean start, MBeanServerConnection masConn) throws Exception
    {
        String targetID = null;

        try
        {
            String[] targets = null;
            // With no selected targets an empty name array is passed to the handlers; otherwise
            // the target names are kept in selection order.
            if (getSelectedDeploymentTargets() == null)
            {
                targets = new String[0];
            }
            else
            {
                targets = new String[getSelectedDeploymentTargets().size()];
                for (int i = 0; i < getSelectedDeploymentTargets().size(); i++)
                {
                    targets[i] = getSelectedDeploymentTargets().get(i).getTargetName();
                }
            }

            if (_deploymentCommand == DeployConstants.DeployCommands.deploy)
            {

                String deployMode = (String) _deploymentOptions
                        .get("DEPLOYMENT_OPTION_DEPLOY_MODE");
                List<Object> list = new ArrayList<Object>();
                // The deploy branch records masConn as the MBean connection before building its
                // handler; the other branches do not.
                setMBeanConnection(masConn);
                
                TaskHandler th;
                // depending on the whether to use JMX framework, return the appropriate
                // task handler
                if (!_useJMX)
                {
                    th = new WLSDeployTaskHandler(_applicationName, targets, getSelectedDeploymentTargets(),
                                                  this, deployMode, _getDeploymentOptions()) ;
                }
                else
                {
                    th = new JMXWLSDeployTaskHandler(_applicationName, getSelectedDeploymentTargets(),
                                                    this, deployMode,_getDeploymentOptions());
                }
                list.add(th);
                targetID = _deployer.createTask(list, false, masConn);
            }
            else if (_deploymentCommand == DeployConstants.DeployCommands.redeploy)
            {
                // Redeploy acts only on the first selected application and uses that application's
                // target module ids. Its scope overrides any partition, resource group or template
                // set from the options map.
                if (_selectedAppInfos != null && _selectedAppInfos.size() > 0)
                {
                    TargetModuleID[] tmIds = ((DomainDeployedAppInfo) _selectedAppInfos.get(0)).getTargetModuleIDs();
                    DeploymentOptions options = _getDeploymentOptions();
                    if (options == null)
                    {
                        options = new DeploymentOptions();
                    }
                    DomainDeployedAppInfo aInfo = (DomainDeployedAppInfo) _selectedAppInfos.get(0);
                    _updateDeploymentOptions(options, aInfo);
                    String deployMode = (String) _deploymentOptions
                            .get("DEPLOYMENT_OPTION_DEPLOY_MODE");
                    
                    List<Object> taskHandlerList = new ArrayList<Object>() ;
                    TaskHandler th;

                    if (!_useJMX)
                    {
                        th = new WLSRedeployTaskHandler(_applicationName, _moduleType,
                                                            _selectedAppInfos.get(0), targets, tmIds, 
                                                            getSelectedDeploymentTargets(),this, deployMode, options);
                    }
                    else
                    {
                        th = new JMXWLSRedeployTaskHandler(_applicationName,_selectedAppInfos.get(0),
                                                                getSelectedDeploymentTargets(),
                                                                this, deployMode, options);
                    }
                    taskHandlerList.add(th);
                    targetID = _deployer.createTask(taskHandlerList, false, masConn);
                }
                else
                {
                    // Redeploy and undeploy both fail early when no application is selected,
                    // before any task is registered.
                    throw new IllegalArgumentException("No application selected.");
                }
            }
            else if (_deploymentCommand == DeployConstants.DeployCommands.undeploy)
            {
                // Undeploy builds one handler per selected application, each with a freshly built
                // DeploymentOptions, so one application's scope never carries into the next; all
                // handlers go into a single task.
                if (_selectedAppInfos != null && _selectedAppInfos.size() > 0)
                {
                    List<Object> taskHandlerList = new ArrayList<Object>() ;
                    for (int j = 0; j < _selectedAppInfos.size(); j++)
                    {
                        DomainDeployedAppInfo aInfo = (DomainDeployedAppInfo) _selectedAppInfos.get(j);
                        DeploymentOptions options = _getDeploymentOptions();
                        if (options == null)
                        {
                            options = new DeploymentOptions();
                        }
                        _updateDeploymentOptions(options, aInfo);
                        TaskHandler taskHandler;
                        if (!_useJMX)
                        {
                            taskHandler = new WLSUndeployTaskHandler(aInfo, targets, getDeploymentManager(), 
                                                                         masConn, options, this);
                        }
                        else
                        {
                            taskHandler = new JMXWLSUndeployTaskHandler(aInfo,options, this);
                        }
                        taskHandlerList.add(taskHandler) ;
                    }
                    targetID = _deployer.createTask(taskHandlerList, false, masConn);
                    
                }
                else
                {
                    throw new IllegalArgumentException("No application selected.");
                }
            }
            if (s_log.isDebugEnabled())
            {
                // This logs the previous task id, because it runs before the new id is stored.
                s_log.debug("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% _currentTaskID = " + _currentTaskID);
            }
            _currentTaskID = targetID;
            if (start)
            {
                execute();
            }
            return _currentTaskID;
        }
        catch (Exception e)
        {
            // targetID is set only after the task runner returns, so a failure while registering
            // the task leaves nothing to remove.
            if (targetID != null)
            {
                _deployer.removeTask(targetID);
                _currentTaskID = null;
            }
            throw e;
        }
    }

    /**
     * Returns the raw stored value, which can be a String, a Boolean or any other object.
     */
    @Override
    public Object getDeploymentOptions(String name)
    {
        return _deploymentOptions.get(name);
    }

    /**
     * Overwrites any earlier value for the name; a null value is stored as is, and
     * _getDeploymentOptions then treats it as absent.
     */
    @Override
    public void setDeploymentOptions(String name, Object val)
    {
        _deploymentOptions.put(name, val);
    }

    @Override
    public boolean isProductionMode(MBeanServerConnection masConn) throws Exception
    {
        // The domain name comes from the "Name" key of the domain ObjectName; for example,
        // "com.bea:Name=mydomain,Type=Domain" gives "mydomain".
        return WLSUtils.isProductionModeEnabled(masConn, _wlsDomainOName.getKeyProperty("Name"));
    }

    /**
     * Compares the new versions with the deployed one. Empty on both sides counts as the same;
     * empty on one side only counts as different. When both are present, a match is the combined
     * archive and plan version equal to the existing one. A match also happens when the parsed
     * existing version has a non-empty second part, no plan version is given and the archive
     * version equals the first part.
     */
    @Override
    public boolean isSameVersionRedeployment()
    {
        String archiveVer = getArchiveVersion();
        String planVer = getPlanVersion();
        String existingVer = getExisingAppVersion();
        if (GeneralUtil.isEmpty(existingVer) && GeneralUtil.isEmpty(archiveVer))
        {
            return true;
        }

        if (!GeneralUtil.isEmpty(existingVer) && !GeneralUtil.isEmpty(archiveVer))
        {
            if (WLSUtils.getApplicationVersion(archiveVer, planVer).equals(existingVer))
            {
                return true;
            }
            String[] existingVerDetails = WLSUtils.parseApplicationVersion(existingVer);
            if (!GeneralUtil.isEmpty(existingVerDetails[1]) && GeneralUtil.isEmpty(planVer)
                    && archiveVer != null && existingVerDetails[0] != null
                    && archiveVer.equals(existingVerDetails[0]))
            {
                return true;
            }
            return false;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns one map per web module, for the context-root page. For a WAR the root node is the
     * only module; otherwise the WAR submodules are used. Returns null when buildup() has not run.
     */
    @Override
    public List getWebModelInfo() throws Exception
    {
        if (getTreeManager() == null)
        {
            return null;
        }
        List result = new ArrayList();
        boolean configurable = false;

        DPConfigTreeNode[] nodes = null;
        if (getModuleType().equals(DeployConstants.MODULE_TYPE_WAR))
        {
            nodes = new DPConfigTreeNode[1];
            nodes[0] = getTreeManager().getRootNode();
        }
        else
        {
            // collect the web submodules of the application
            nodes = getTreeManager().getSubModules(DeployConstants.MODULE_TYPE_WAR);
        }

        if (nodes != null && nodes.length > 0)
        {
            // Filled only for a redeploy with a selected application; it maps module names to
            // their deployed context roots.
            Map<String, List<String>> existingContextRoots = null;
            if (isRedeploy())
            {
                List<DeployedAppInfo> selectedApps = getSelectedApplicationInfo();
                if (selectedApps != null && selectedApps.size() > 0)
                {
                    existingContextRoots = selectedApps.get(0).getContextRoots(getMBeanConnection());
                }
            }
            Map<String, Integer> moduleNameIndexMap = new HashMap<String, Integer>();
            boolean hasContextRootFromApplication = false;
            // The root module node is cast to the WebLogic type to learn whether the application
            // descriptor is schema based, which decides configurability for roots found in
            // application.xml.
            boolean schemaBasedApplicationXml = ((WLSDPConfigModuleTreeNode) getTreeManager()
                    .getRootModuleNode()).isSchemaBasedStdDD();
            String xml = getTreeManager().getRootNode().getBean().getDDBeanXML();
            for (int i = 0; i < nodes.length; i++)
            {
                DPConfigModuleTreeNode moduleNode = nodes[i].getModuleNode();
                if (moduleNode != null)
                {
                    HashMap entry = new HashMap();
                    String moduleName = nodes[i].getParent().getText();
                    String contextRoot = null;
                    String existingVal = null;

                    //Find contextRoot from application.xml
                    if (xml != null)
                    {
                        // Takes the i-th context-root tag, so this relies on module order matching
                        // tag order in application.xml.
                        contextRoot = GeneralUtil.getTextForXMLTag(xml, "context-root", i);
                        hasContextRootFromApplication = (contextRoot != null);
                    }
                    if (contextRoot != null)
                    {
                        // A root found in application.xml is also kept as the existing value, so
                        // setWebModelContextRoot can skip unchanged entries.
                        configurable = schemaBasedApplicationXml;
                        existingVal = contextRoot;
                    }
                    else
                    {
                        // With no root in application.xml, the first element of the module's
                        // ContextRoots property is used, and then the trimmed module name.
                        // Configurability then follows the module's own descriptor.
                        Object roots = nodes[i].getBean().getPropertyValue("ContextRoots");
                        if (roots != null && roots.getClass().isArray() && Array.getLength(roots) > 0)
                        {
                            contextRoot = (String) Array.get(roots, 0);
                        }
                        if (contextRoot == null)
                        {
                            contextRoot = GeneralUtil.getTrimmedFileName(moduleName);
                        }
                        boolean schemaBasedDD = ((WLSDPConfigModuleTreeNode) moduleNode).isSchemaBased();
                        configurable = schemaBasedDD;
                    }
                    if (existingContextRoots != null)
                    {
                        List<String> contextRoots = existingContextRoots.get(moduleName);
                        if (contextRoots != null)
                        {
                            // Modules sharing a name take the deployed roots in order. For
                            // example, two modules named web.war with deployed roots ["/a", "/b"]
                            // get "/a" and then "/b"; a third keeps its computed root.
                            Integer occure = moduleNameIndexMap.get(moduleName);
                            if (occure == null)
                            {
                                occure = new Integer(0);
                            }
                            if (occure.intValue() < contextRoots.size())
                            {
                                contextRoot = contextRoots.get(occure);
                            }
                            moduleNameIndexMap.put(moduleName, new Integer(occure.intValue() + 1));
                        }
                    }

                    // The keys below are the ones setWebModelContextRoot reads back from each
                    // entry.
                    entry.put("webModuleName", moduleName);
                    entry.put("contextRoot", contextRoot);
                    entry.put("configurable", configurable);
                    entry.put("DPConfigTreeNode", nodes[i]);
                    entry.put("ExistingValue", existingVal);
                    entry.put("HasContextRootFromApplication", hasContextRootFromApplication);
                    entry.put("DTDBasedApplicationXml", !schemaBasedApplicationXml);
                    result.add(entry);
                }
            }
        }
        if (s_log.isDebugEnabled())
        {
            s_log.debug("context-root result=" + result);
        }
        return result;
    }

    /**
     * Writes edited context roots back into the plan. For a WAR only the first entry's root is
     * written to the root node. For an application, configurable entries with a changed or missing
     * existing value are written either at web-module level or as an application.xml override.
     */
    @Override
    public void setWebModelContextRoot(List<Object> data) throws Exception
    {
        if (getTreeManager() == null)
        {
            return;
        }

        if (getModuleType().equals(DeployConstants.MODULE_TYPE_WAR))
        {
            if (data.size() >= 1)
            {
                Map<Object, Object> entry = (Map) data.get(0);
                String root = (String) entry.get("contextRoot");
                DPConfigTreeNode node = getTreeManager().getRootNode();
                boolean updated = node.getBean().setPropertyVal("ContextRoots", new String[]
                { root });
                if (s_log.isInfoEnabled())
                {
                    s_log.info("ContextRoots setting for WebModule, updated: " + updated + " root:" + root);
                }

                // The plan is marked modified only when the property setter reports a change.
                setPlanModified(updated);
            }
            return;
        }

        Map<String, String> contextRoots = new HashMap<String, String>();
        for (int i = 0; i < data.size(); i++)
        {
            Map<Object, Object> entry = (Map) data.get(i);
            Boolean configurable = (Boolean) entry.get("configurable");
            if (configurable != null && configurable)
            {
                String moduleName = (String) entry.get("webModuleName");
                String root = (String) entry.get("contextRoot");
               
                String existingValue = (String)entry.get("ExistingValue");
                // Entries with no existing value are always applied; otherwise
                // GeneralUtil.valueChangedIgnorNull decides whether the root differs.
                if(existingValue == null || GeneralUtil.valueChangedIgnorNull(root, existingValue)){
                    DPConfigTreeNode node = (DPConfigTreeNode) entry.get("DPConfigTreeNode");
                    Boolean hasContextRootFromApplication = (Boolean) entry.get("HasContextRootFromApplication");

                    // A root not taken from application.xml is written to the module's own
                    // ContextRoots. A null or true flag sends the root to the application-level
                    // override map instead.
                    if (hasContextRootFromApplication != null && !hasContextRootFromApplication)
                    {
                        if (s_log.isDebugEnabled())
                        {
                            s_log.debug("set modules at web level =" + root);
                        }
                        node.getBean().setPropertyVal("ContextRoots", new String[]
                        { root });
                        this.setPlanModified(true);
                    }
                    else
                    {
                        contextRoots.put(moduleName, root);
                    }
                }
                
            }
        }
        if (s_log.isDebugEnabled())
        {
            s_log.debug("application.xml overriden for " + contextRoots);
        }
        // The override is applied through the WebLogic tree manager only when at least one module
        // root was collected.
        if (contextRoots.size() > 0)
        {
            ((WLSDPConfigTreeManager) getTreeManager())._overwriteContextRoot(contextRoots);
            setPlanModified(true);
        }

    }

    /**
     * Uses only the first selected deployment target; returns null when none is selected.
     */
    @Override
    public String getEMTargetForAppDeployed()
    {
        if (_selectedDeploymentTargets == null || _selectedDeploymentTargets.size() == 0)
        {
            return null;
        }
        String result = WLSUtils.getEMTargetForApplication(
                (WebLogicTarget) (_selectedDeploymentTargets.get(0).getTarget()), _applicationName,
                _moduleType);
        return result;
    }

    /**
     * The argument is only checked for emptiness and is returned unchanged when empty. Otherwise
     * the name is the first element of GeneralUtil.getFilename applied to getArchivePath(), not to
     * the argument.
     */
    @Override
    public String getDefaultApplicationName(String archivePath)
    {
        if (GeneralUtil.isEmpty(archivePath))
        {
            return archivePath;
        }
        String path = getArchivePath();
        String[] fileNames = GeneralUtil.getFilename(path);
        return fileNames[0];
    }
}
