/*
 * Manages attaching and detaching the JDBC system resource behind an MDS database repository to
 * WebLogic servers and clusters over JMX. initializeData loads the server and cluster targets from
 * TargetManager in repositoryless mode and, for database repositories, records whether the data
 * source sits in a resource group. Callers then call setData to fix the edit connection, data
 * source name, chosen targets and operation, and call run. run dispatches to
 * targetorUntargetRepository, which maps ServerInfo and ClusterInfo entries to MBean names and
 * hands them to WLSHelper. WLSHelper wraps the change in a WebLogic edit session, and the result
 * or failure is reported through notifyCompletion.
 */
package oracle.sysman.emai.model.mds.db;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emai.model.mds.ClusterInfo;
import oracle.sysman.emai.model.mds.MDSOperationModel;
import oracle.sysman.emai.model.mds.ServerInfo;
import oracle.sysman.emai.rsc.mds.MDSCommonMsg;
import oracle.sysman.emai.rsc.mds.db.TargetRepositoryMsg;

/**
 * Works as a Runnable only after setData: run reads mCurrentOperation, mDataSourceName and
 * mTargetServers, all of which only setData assigns.
 */
public class TargetRepositoryModel extends MDSOperationModel implements Runnable {

    public enum OPERATION {TARGET, UNTARGET};
    public static final String BEAN_NAME = "viewScope.emai_mds_target_repos_model";
    private static final Logger logger = Logger.getLogger("TargetRepositoryModel.class");

    private MBeanServerConnection mEditMbeanServerConn = null;
    private String mDataSourceName = null;
    private String mRepository = null;
    /**
     * Raw list of ServerInfo and ClusterInfo entries to target or untarget; entries of any other
     * type are skipped when MBean names are built.
     */
    private List mTargetServers = null;
    private OPERATION mCurrentOperation = null;
    /**
     * Null rather than empty when TargetManager returns no clusters; the same holds for mServers,
     * so callers must check for null.
     */
    private List<ClusterInfo> mClusters = null;
    /**
     * Holds only servers that are not cluster members once fetchServers has run, because cluster
     * building removes each member from this list.
     */
    private List<ServerInfo> mServers = null;
    /**
     * Set by setIgnoreCache; the next getServers or getClusters call reloads both lists and then
     * clears it.
     */
    private boolean mIgnoreCache = false;
    private String mTargetName = null;
    private String mTargetType = null;
    private TargetInstance mRepositoryTarget = null;
    /**
     * Only ever added to here, so it gathers every server and cluster seen as a target across all
     * getTargetedServers calls.
     */
    private List mTargetedServers = new ArrayList();
    
    /**
     * Stays false unless the console is repositoryless and the repository is not file-based.
     */
    private boolean mReposIsRegisteredInResourceGroup;

    @Override
    public void initializeData() {
        try {
            super.initializeData();
            boolean isFMWControlMode = EMServletUtil.isEMRepositoryless();
            if (isFMWControlMode) {
                fetchServers();
                
                // The resource group check needs a data source, so it only applies to database
                // repositories.
                if(!isFileRepository()) {
                    mReposIsRegisteredInResourceGroup = isDBRepositoryRegisteredInResourceGroup();
                }
            }
        } catch (Exception x) {
            // Every failure here, including an EMSystemException from the resource group check, is
            // logged and rewrapped under the generic fetch-error key.
            logger.log(Level.SEVERE, x.getMessage(), x);
            LocalizedMessage msg = new LocalizedMessage(MDSCommonMsg.class.getName(), "ERROR_FETCHING_DEPLOY_TARGET_SERVERS");
            throw new EMSystemException(MessageType.ERROR, msg, null, x);
        }
    }

    public void setIgnoreCache() {
        mIgnoreCache = true;
    }

    /**
     * If initializeData throws, mIgnoreCache stays true, so the next getter call tries the reload
     * again.
     */
    public List<ServerInfo> getServers() {
            if (mIgnoreCache) {
                this.initializeData();
                mIgnoreCache = false;
            }
            return mServers;
    }

    public List<ClusterInfo> getClusters() {
        if (mIgnoreCache) {
            this.initializeData();
            mIgnoreCache = false;
        }
        return mClusters;
    }

    /**
     * Must run before run(); it caches the edit connection, target name and type, repository name
     * and data source name for the background operation.
     */
    public void setData(List targetServers, OPERATION operation) {
         mEditMbeanServerConn = getEditMBeanConnection();
         mTargetName = getTargetName();
         mTargetType = getTargetType();
        mTargetServers = targetServers;
        mCurrentOperation = operation;
        try {
            // getRepositoryName returns the cached name when one is already set, so only the first
            // call queries TargetManager.
            mRepository = getRepositoryName();
            mDataSourceName = getDataSourceName(mRepository, getMasConn());
        } catch(EMSystemException e) {
            // Already localized, so it passes through unchanged instead of being rewrapped by the
            // Throwable branch.
            throw e;
        } catch (TargetException t){
            // A TargetException can only come from the repository lookup, so the message names the
            // target.
            LocalizedMessage lmsg = getLocalizedMessage("ERROR_GETTING_REPOSITORY_NAME", new Object[]{mTargetName});
            throw new EMSystemException(MessageType.ERROR, lmsg, null, t);
        } catch (Throwable t) {

            // Any other failure comes from the data source lookup over JMX, so the message names
            // the repository, which may still be null if that lookup never finished.
            LocalizedMessage lmsg = getLocalizedMessage("ERROR_GETTING_DS_NAME", new Object[]{mRepository});
            throw new EMSystemException(MessageType.ERROR, lmsg, null, t);
        }
    }

    public boolean getIsRepositoryRegisteredInRG() {
        return mReposIsRegisteredInResourceGroup;
    }
    
    /**
     * Reads the data source's current targets through the main connection and maps each back to a
     * cached ServerInfo or ClusterInfo by name. It returns an empty list when the data source
     * MBean is missing and null when it has no targets.
     */
    public List getTargetedServers() throws Exception{
        MBeanServerConnection conn = getMasConn();
        List result = new ArrayList();

        try{
            String dsName = getDataSourceName(getRepositoryName(), conn);
            ObjectName jdbcDataSource = new ObjectName("com.bea:Type=JDBCSystemResource,Name="+ dsName);

            if (!conn.isRegistered(jdbcDataSource))
               return result;
            // Tries "Targets" first and falls back to the lower-case "targets" attribute when the
            // first read returns null.
            ObjectName[] targets = (ObjectName[]) conn.getAttribute(jdbcDataSource, "Targets");
            if (targets == null) 
                targets = (ObjectName[]) conn.getAttribute(jdbcDataSource, "targets");
            if (targets.length == 0)
               return null;

            for (ObjectName target : targets) {
                String serverName = target.getKeyProperty("Name");
                String serverType = target.getKeyProperty("Type");
                // Only Server and Cluster MBean types are resolved; targets of any other type are
                // ignored.
                if ("Server".equals(serverType)){
                    // Looks the name up in mServers, so a server that was moved into a cluster's
                    // member list is not found here.
                    ServerInfo si = this.getServerInfo(serverName);
                    if (si != null){
                        result.add(si);
                        if (!mTargetedServers.contains(si))
                            mTargetedServers.add(si);
                    }

                } else if("Cluster".equals(serverType)){
                    ClusterInfo ci = this.getClusterInfo(serverName);
                    if (ci != null){
                        result.add(ci);
                        if (!mTargetedServers.contains(ci))
                            mTargetedServers.add(ci);
                    }
                }
            }
            return result;
        } catch(MalformedObjectNameException x){
            throw x;
        }catch(IOException x){
            throw x;
        }
    }
    
    /**
     * Returns every cached server, then every cached cluster, that getTargetedServers does not
     * report; with no targets at all, both full lists are returned.
     */
    public List getUntargetedServers() throws Exception {
        try{
            List result = new ArrayList();
            List targetedServers = getTargetedServers();
            // Covers both the null (no targets) and empty (no data source MBean) results of
            // getTargetedServers.
            if (targetedServers == null || targetedServers.size() == 0){
                if (mServers != null)
                    result.addAll(mServers);
                if (mClusters != null)
                    result.addAll(mClusters);
                return result;
            }
            ServerInfo si = null;
            if (mServers != null){
                Iterator iter = mServers.iterator();
                while (iter.hasNext()){
                    si = (ServerInfo) iter.next();
                    // Membership relies on the list's contains check, so it depends on how
                    // ServerInfo and ClusterInfo define equality.
                    if (!targetedServers.contains(si)){
                        result.add(si);
                    }
                }
            }
            ClusterInfo ci = null;
            if (mClusters != null){
                Iterator citer = mClusters.iterator();
                while (citer.hasNext()){
                    ci = (ClusterInfo) citer.next();
                    if (!targetedServers.contains(ci)){
                        result.add(ci);
                    }
                }

            }
        return  result;
        }catch(Exception x){
            throw x;
        }
    }

    /**
     * Rejects a null name or an empty target list with an exception thrown to the caller, before
     * any completion notice is sent.
     */
    public void targetRepository(String repository,  List targetServers) {
        if(repository == null || targetServers == null || targetServers.size() == 0)
            throw new IllegalArgumentException("The name and target servers cannot be null to target a repository.");
        targetorUntargetRepository(repository, targetServers, OPERATION.TARGET);
    }

    public void untargetRepository(String repository, List targetServers){
        if(repository == null || targetServers == null || targetServers.size() == 0)
           throw new IllegalArgumentException("The name and target servers cannot be null to untarget a repository.");
        targetorUntargetRepository(repository, targetServers, OPERATION.UNTARGET);
    }

    /**
     * Switching on a null mCurrentOperation, when setData was never called, throws
     * NullPointerException; run passes the data source name as the repository argument.
     */
    public void run(){
        switch(mCurrentOperation)
        {
            case UNTARGET: untargetRepository(mDataSourceName, mTargetServers);
                break;
            case TARGET: targetRepository(mDataSourceName, mTargetServers);
                break;
            default:
                throw new RuntimeException("Illegal operation: " + mCurrentOperation);
        }
    }


    /**
     * Servers must be loaded before clusters, because getClusterInfo pulls each cluster member out
     * of mServers.
     */
    private void fetchServers() throws TargetException, MalformedObjectNameException
    {
        try
        {
            // Servers
            Collection<TargetInstance> servers = TargetManager.getInstance().getTargetsByType("weblogic_j2eeserver");

            // An empty result leaves the list null, not empty.
            if (servers.isEmpty())
                mServers = null;
            else
            {
                // Pre-sized to the target count; any target for which getServerInfo returns null
                // is skipped.
                mServers = new ArrayList<ServerInfo>(servers.size());
                TargetInstance server = null;
                Iterator<TargetInstance> iter = servers.iterator();
                while (iter.hasNext())
                {
                    server = iter.next();
                    ServerInfo sInfo = getServerInfo(server);
                    if (sInfo != null)
                        mServers.add(sInfo);
                }
            }

            // Clusters
            Collection<TargetInstance> clusters = TargetManager.getInstance().getTargetsByType("weblogic_cluster");

            // Clusters are built last, so their member lookups see the full server list.
            if (clusters.isEmpty())
                mClusters = null;
            else
            {
                mClusters = new ArrayList<ClusterInfo>(clusters.size());
                TargetInstance cluster = null;
                Iterator<TargetInstance> iter = clusters.iterator();
                while (iter.hasNext())
                {
                    cluster = iter.next();
                    ClusterInfo cInfo = getClusterInfo(cluster);
                    if (cInfo != null)
                        mClusters.add(cInfo);
                }
            }
        }
        catch (TargetException x)
        {
            throw x;
        }
    }

    /**
     * Builds a ServerInfo from the target's ServerNames property and admin flag; the flag is set
     * only when isAdminServer is exactly "YES".
     */
    private ServerInfo getServerInfo(TargetInstance t) throws MalformedObjectNameException
    {
        if (t == null)
            return null;
        String targetName = t.getName();
        String targetType = t.getType();
        String serverName = t.getProperty("ServerNames");
        boolean isAdminServer = false;

        String isAdminServerProp = t.getProperty("isAdminServer");
        if ("YES".equals(isAdminServerProp))
            isAdminServer = true;

        // Admin servers return at once without reading memberships.
        if (isAdminServer)
            return new ServerInfo(serverName, targetName, targetType, isAdminServer);

        CompositeTarget member = null;
        String association = null;
        Vector<CompositeTarget> memberships = t.getMemberships();
        Iterator<CompositeTarget> iter = memberships.iterator();
        while (iter.hasNext()) {
            member = iter.next();
            association = member.getAssociation();
            if ("cluster".equals(association))
                break;
 
        }
        return new ServerInfo(serverName, targetName, targetType, isAdminServer);

    }

    /**
     * Builds a ClusterInfo from the ClusterName property and the cluster's "member" associations.
     * Each member is moved out of mServers into this cluster's list.
     */
    private ClusterInfo getClusterInfo(TargetInstance t) throws MalformedObjectNameException
    {
        if (t == null)
            return null;
        String targetName = t.getName();
        String targetType = t.getType();
        String name = t.getProperty("ClusterName");

        List<ServerInfo> members = null;
        Member member = null;
        String memberTargetName = null;
        String memberTargetType = null;
        Vector<Member> members1 = t.getMembers();
        if (members1 != null)
        {
            // With no members, the list stays null and ClusterInfo receives null.
            if (members1.size() > 0)
                members = new ArrayList<ServerInfo>(members1.size());
            Iterator<Member> iter = members1.iterator();
            String association = null;
            if (iter != null)
            {
                while (iter.hasNext())
                {
                    member = iter.next();
                    association = member.getAssociation();
                    if ("member".equals(association))
                    {
                        memberTargetName = member.getName();
                        memberTargetType = member.getType();
                        // Matches on both target name and type, so a member with either value
                        // absent from mServers is dropped.
                        ServerInfo si = getServerInfo(memberTargetName, memberTargetType);
                        if (si != null)
                            members.add(si);
                    }
                }
            }
        }
        return new ClusterInfo(name, targetName, targetType, members);
    }

    /**
     * Finds a server by target name and type and removes it from mServers. For example, a member
     * "srv1" of type weblogic_j2eeserver leaves mServers and appears only under its cluster.
     */
    private ServerInfo getServerInfo(String targetName, String targetType)
    {
        if (targetName == null || targetType == null || mServers == null)
            return null;
        ServerInfo server = null;
        Iterator<ServerInfo> iter = mServers.iterator();
        while (iter.hasNext())
        {
            server = iter.next();
            if (targetName.equals(server.getTargetName())
                    && targetType.equals(server.getTargetType())){
                // Removal goes through the iterator, so the list can change safely while it is
                // being walked.
                iter.remove();
                return server;
            }
        }
        return null;
    }
    /**
     * Matches the WebLogic server name from getName, not the target name, and leaves mServers
     * unchanged.
     */
    private ServerInfo getServerInfo(String name)
    {
        if (mServers == null || name == null)
            return null;
        ServerInfo si = null;
        Iterator<ServerInfo> iter = mServers.iterator();
        while (iter.hasNext())
        {
            si = iter.next();
            if (name.equals(si.getName()))
                return si;
        }
        return null;
    }

    /**
     * Matches the cluster name, as read from the ClusterName property.
     */
    private ClusterInfo getClusterInfo(String name)
    {
        if (mClusters == null || name == null)
            return null;
        ClusterInfo ci = null;
        Iterator<ClusterInfo> iter = mClusters.iterator();
        while (iter.hasNext())
        {
            ci = iter.next();
            if (name.equals(ci.getName()))
                return ci;
        }
        return null;
    }

    private void initRepositoryInfo() throws TargetException{
        mRepositoryTarget = TargetManager.getInstance().getTargetInstance(this.getTargetName(), this.getTargetType());
    }

    /**
     * Fetches and caches the RepositoryName property on first use; a null or blank cached value
     * triggers a new lookup.
     */
    private String getRepositoryName() throws TargetException {
        if(mRepository == null || mRepository.trim().equals("")) {
            if (mRepositoryTarget == null) 
                mRepositoryTarget =  TargetManager.getInstance().getTargetInstance(this.getTargetName(), this.getTargetType());;
            mRepository =  mRepositoryTarget.getProperty("RepositoryName");
        }
        return mRepository;
    }

    /**
     * Every error here, including a null argument, is caught and passed to notifyCompletion
     * together with the status, instead of being thrown.
     */
    private void targetorUntargetRepository(String repository,
                                  List targetServers,
                                  OPERATION op) {
        Object result = null;
        boolean status = false;
            try {
                if (repository == null || targetServers == null)
                    throw new IllegalArgumentException("Repository name or target servers cannot be null");
                    List<ObjectName> selectedServers = new ArrayList<ObjectName>(targetServers.size());
                    List servers = new ArrayList();
                    List clusters = new ArrayList();
                    // Splits the request into server names and cluster names so each set can be
                    // matched against its own MBean type.
                    for (Object obj : targetServers) {
                        if (obj instanceof ServerInfo) {
                            servers.add(((ServerInfo) obj).getName());
                        } else if (obj instanceof ClusterInfo) {
                            clusters.add(((ClusterInfo) obj).getName());
                        }
                    }
                    if (servers.size() > 0) {
                        String query = "com.bea:Type=Server,*";
                        ObjectName serversON = new ObjectName(query);
                        // Queries the edit connection for all Server MBeans; requested names with
                        // no matching MBean are silently left out.
                        Set<ObjectName> ons = mEditMbeanServerConn.queryNames(serversON, null);
                        for (ObjectName on : ons) {
                            String serverName = on.getKeyProperty("Name");
                            if (servers.contains(serverName)) {
                                selectedServers.add(on);
                            }
                        }

                    }

                    if (clusters.size() > 0) {
                            String query = "com.bea:Type=Cluster,*";
                            ObjectName clustersON = new ObjectName(query);
                            Set<ObjectName> ons = mEditMbeanServerConn.queryNames(clustersON, null);
                            for (ObjectName on : ons) {
                                String serverName = on.getKeyProperty("Name");
                                if (clusters.contains(serverName)) {
                                    selectedServers.add(on);
                                }
                            }
                    }


                    // The repository argument is used as the JDBCSystemResource name, which is why
                    // run passes the data source name.
                    ObjectName jdbcDataSource = new ObjectName("com.bea:Type=JDBCSystemResource,Name="+ repository);

                    status = WLSHelper.addOrRemoveTarget(jdbcDataSource, selectedServers, mEditMbeanServerConn, op);
            } catch (Throwable t) {
                // status stays false on any failure, so notifyCompletion gets the Throwable and
                // false.
                result = t;
            } finally {
               // Runs in finally, so exactly one completion notice goes out whether the operation
               // succeeds or fails.
               notifyCompletion(result, status);
            }
    }

    /**
     * Asks the domain runtime MBean to map a repository name to its data source name through its
     * getDataSourceName operation.
     */
    private String getDataSourceName(String reposName,
                                     MBeanServerConnection conn)
            throws MalformedObjectNameException, IOException,
                   InstanceNotFoundException, MBeanException,
                   ReflectionException {

        ObjectName domainON = lookupDomainRuntimeMBean(conn);

        // A missing domain MBean becomes a localized EMSystemException instead of a null result.
        if (domainON != null) {
            Object retValue =
                conn.invoke(domainON, "getDataSourceName", new String[] { reposName },
                            new String[] { String.class.getName() });
            // The cast fails with ClassCastException if the operation returns a non-String, and
            // passes null through unchanged.
            return String.class.cast(retValue);
        } else {
            LocalizedMessage msg =
                getLocalizedMessage("MDS_DOMAIN_MBEAN_UNREACHABLE", null);
            throw new EMSystemException(MessageType.ERROR, msg, null);
        }
    }

    /**
     * True when a resource group name is found for the data source. IOException propagates, while
     * the other JMX and target errors become a localized EMSystemException.
     */
    private boolean isDBRepositoryRegisteredInResourceGroup() throws IOException {
        String reposName = null;
        try{
            reposName = getRepositoryName();
            String rg = getResourceGroupOfRepository(reposName);
            return (rg != null);
        }
        catch(TargetException | ReflectionException | MBeanException | InstanceNotFoundException | MalformedObjectNameException e) {
            LocalizedMessage msg =
                getLocalizedMessage("ERROR_TO_DETERMINE_REPOS_REG_IN_RG", new Object[]{reposName});
            throw new EMSystemException(MessageType.ERROR, msg, null);
        }
    }
   
    /**
     * Builds an ObjectName pattern for the data source with a wildcard ResourceGroup key and
     * returns that key from a matching MBean.
     */
    private String getResourceGroupOfRepository(String reposName)
            throws MalformedObjectNameException, IOException,
                   InstanceNotFoundException, MBeanException,
                   ReflectionException, TargetException {    
        MBeanServerConnection conn = getMasConn();
        String dsName = getDataSourceName(reposName, conn);
        String queryStr = "com.bea:Type=JDBCSystemResource,Name="+dsName;
        String targetPartition =  getTargetPartitionName();
        String currentPartition =  getPartitionName();
        // Adds the partition key only when a target partition exists and no current partition is
        // set. Example: data source "ds1", target partition "p1" and current partition "" give
        // "com.bea:Type=JDBCSystemResource,Name=ds1,Partition=p1,ResourceGroup=*".
        if(targetPartition != null && ("".equals(currentPartition) || currentPartition == null)) {
            queryStr += ",Partition="+targetPartition;
        }
        String RESOURCE_GROUP_ATTR = "ResourceGroup";
        String queryStrRG = queryStr + "," + RESOURCE_GROUP_ATTR + "=";  
        ObjectName query = new ObjectName(queryStrRG +"*");
        Set<ObjectName> names = conn.queryNames(query, null);
        if (names.isEmpty()) {
            return null;
        }       
        // Only the first name from the set is read; a Set has no defined order, so with several
        // matches which one is used is not fixed.
        Iterator<ObjectName> i = names.iterator();
        ObjectName jdbcDataSource = null;
        if (i.hasNext()) {
            jdbcDataSource = i.next();
            return jdbcDataSource.getKeyProperty(RESOURCE_GROUP_ATTR);
        }
        return null;
    }
    
    /**
     * Loads MDSCommonMsg for the client locale and fills params into the pattern with
     * MessageFormat.
     */
    private LocalizedMessage getLocalizedMessage(String msgKey, Object[] params) {
        if (msgKey == null) {
            throw new NullPointerException();
        }

        Locale locale = NLSUtil.getClientLocale();
        ResourceBundle rb =
            ResourceBundle.getBundle(MDSCommonMsg.class.getName(), locale);
        // A key missing from the bundle makes getString throw MissingResourceException.
        String message = rb.getString(msgKey);
        return new LocalizedMessage(MessageFormat.format(message, params));
    }
    
    static class WLSHelper {
        
        /**
         * Performs the whole change in one WebLogic edit session: check the lock, start editing,
         * add or remove each target, save, activate and wait. It returns normally only after
         * activation succeeds, so every normal return is true; all failures leave as exceptions.
         */
        static boolean addOrRemoveTarget(ObjectName jdbcDataSource, List<ObjectName> selectedServers, MBeanServerConnection msc, OPERATION op) throws Throwable {
            boolean bInEditing = false;
            boolean bSuccess = false;
            boolean bConfigChangeSaved = false;
            boolean userAquiredEditSessionLockBefore = false;
            boolean anotherUserHoldsEditSessionLock = false;
            ObjectName cfg = null;
            try {
              ObjectName es = new ObjectName("com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean");
              cfg = (ObjectName) msc.getAttribute(es, "ConfigurationManager");

              // Editor tells whether this connection already owns the edit session, and
              // CurrentEditor names whoever holds it otherwise.
              AttributeList attrList = msc.getAttributes(cfg,new String[]{"Editor","CurrentEditor"});
              Attribute editor = (Attribute)attrList.get(0);
              Attribute currentEditor = (Attribute)attrList.get(1);
              // A null Editor value matches neither branch, so the lock is treated as free.
              Boolean isCurrentTxnEditor = (Boolean)editor.getValue();
              if(Boolean.TRUE.equals(isCurrentTxnEditor)) {
                  userAquiredEditSessionLockBefore = true;
              } else if(Boolean.FALSE.equals(isCurrentTxnEditor)) {
                  if(currentEditor.getValue() == null) {
                      anotherUserHoldsEditSessionLock = false;
                  } else {
                      anotherUserHoldsEditSessionLock = true;
                  }
              }
              if(anotherUserHoldsEditSessionLock) {//Break out here without calling startEdit or stopEdit
                  LocalizedMessage msg = new LocalizedMessage(TargetRepositoryMsg.class.getName(), "EDIT_SESSION_LOCKED_BY_DIFFERENT_USER");
                  throw new EMSystemException(MessageType.ERROR, msg, null);
              }
              // The two integers are the wait and timeout values for acquiring the edit lock;
              // false asks for a non-exclusive session.
              msc.invoke(cfg, "startEdit", new Object[]{Integer.valueOf(0), Integer.valueOf(5000), Boolean.valueOf(false)},
                                     new String[]{"java.lang.Integer", "java.lang.Integer", "java.lang.Boolean"});
              // bInEditing is set once startEdit succeeds, so stopEdit in the finally block runs
              // when any later step fails.
              bInEditing = true;
                
              // The same operation applies to every selected MBean; a failure stops the loop and
              // skips save.
              for (ObjectName selectedServer : selectedServers) {
                  if(op == TargetRepositoryModel.OPERATION.TARGET)
                        msc.invoke(jdbcDataSource, "addTarget", new Object[]{selectedServer}, new String[]{javax.management.ObjectName.class.getCanonicalName()});
                  else
                        msc.invoke(jdbcDataSource, "removeTarget", new Object[]{selectedServer}, new String[]{javax.management.ObjectName.class.getCanonicalName()});
              }

              // Saving before activation keeps pending changes in the edit session until activate
              // applies them.
              msc.invoke(cfg, "save", null, null);
              bConfigChangeSaved = true;
              // Activation is given 60000 as its timeout, and the returned task MBean is waited on
              // so the result is final before the check below.
              ObjectName task =
                (ObjectName)msc.invoke(cfg, "activate", new Object[]{Long.valueOf(60000L)}, new String[]{"java.lang.Long"});
                msc.invoke(task, "waitForTaskCompletion", null, null);

              // Changes that are still unactivated after the task ends mean activation did not
              // apply them, so they are undone and the task's Error is raised.
              Boolean haveUnactivatedChanges = (Boolean)msc.invoke(cfg, "haveUnactivatedChanges", null, null);
                if (haveUnactivatedChanges)
                {
                   Object throwable = msc.getAttribute(task, "Error");
                   msc.invoke(cfg, "undoUnactivatedChanges", null, null);
                   throw new Exception(new Throwable(throwable.toString()));
                }
                   
                   bSuccess = true;
            } finally {
                 // stopEdit runs only on failure after startEdit succeeded and never when another
                 // user holds the lock. An exception from stopEdit replaces the original failure.
                 if ((!anotherUserHoldsEditSessionLock) && 
                     (!bSuccess) && 
                     (bInEditing) && 
                     (msc != null) && 
                     (cfg != null))
                 {
                   try {
                     msc.invoke(cfg, "stopEdit", null, null);
                   }catch (Throwable t) {
                     throw t;
                   }
                 }      
            }
            // bSuccess is already true whenever this line is reached, so the saved flag does not
            // change the result.
            return (bConfigChangeSaved) ? true : bSuccess;
        }
    }
}
