/*
 * Finds which MDS repository partitions exist for a repository target, and which applications use
 * them, by querying the MDS domain runtime MBean over a JMX connection. A target instance is
 * either supplied or resolved by name and type. Its RepositoryName property selects the matching
 * entry from the MBean's listRepositoryDetails result. Each partition's deployed and referencing
 * application names are then copied into RepositoryPartitionInfo objects. When several domain
 * runtime MBeans are registered, the one whose Partition or _partitionName_ key matches the
 * target's own ObjectName is chosen; if a WLS partition is given, the first one returned is used
 * instead. The resolved repository target and its parent membership are cached in instance fields
 * and reused by later calls.
 */
package oracle.sysman.emai.model.mds.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;

import oracle.as.jmx.framework.PlatformId;
import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emai.model.mds.Application;
import oracle.sysman.emai.model.mds.RepositoryPartitionInfo;
import oracle.sysman.emai.model.mds.exception.InvalidMDSRepositoryException;
import oracle.sysman.emai.model.mds.exception.MDSEMException;
import oracle.sysman.emai.rsc.mds.MDSCommonMsg;

/*
 * This class interacts with the domain mbeans to find out the match between the
 * targets and respective WLS partitions.
 */
public class TopologyHelper
{
   // instance variables
   private String mTargetName = null;
   private String mTargetType = null;
   /**
    * JMX connection used by getPartitionsList to find and invoke the domain runtime MBean; it can
    * be replaced through setConnection.
    */
   private MBeanServerConnection mConn = null;
   private java.sql.Connection mDBConn = null;
   /**
    * Cached repository target. It is filled lazily by getRepositoryName, getRepositoryType and the
    * first lookup in getPartitionsList, and getParentTargetInfo reads it directly.
    */
   private TargetInstance mReposTarget = null;
   private TargetInstance mFarmTarget = null;
   /**
    * Parent membership found by getParentTargetInfo; once found, it is returned without scanning
    * again.
    */
   private CompositeTarget mParentTargetInfo = null;
   private Logger logger = null;

   /**
    * Attribute and target-property names; the first seven are fetched together by
    * getRepositoryAttrs.
    */
   public static final String REPOSITORY_NAME = "RepositoryName";
   public static final String REPOSITORY_TYPE = "RepositoryType";
   public static final String REPOSITORY_VERSION = "version";
   public static final String METADATA_PATH = "MetadataPath";
   public static final String DATABASE_NAME = "DatabaseName";
   public static final String DATABASE_TYPE = "DatabaseType";
   public static final String DATABASE_SCHEMA= "DatabaseUser";
   public static final String JNDI_NAME= "jndiName";
   public static final String DB_REPOSITORY = "DB";
   /**
    * Same string that getDomainRuntimeMBeanName returns.
    */
   public static final String DOMAIN_RUNTIME_MBEAN = "oracle.mds.lcm:name=MDSDomainRuntime,type=MDSDomainRuntime";
   /**
    * ObjectName key properties that carry a WLS partition; getPartitionFromMBeanObjectName tries
    * Partition first and then the older key.
    */
   public static final String OLD_PARTITION_NAME_ATTR_KEY = "_partitionName_";
   public static final String PARTITION_NAME_ATTR_KEY = "Partition";

   /**
    * Target name and type stay null here, so callers use the overloads that take a target
    * explicitly.
    */
   public TopologyHelper(MBeanServerConnection conn, java.sql.Connection dbConn){
       mConn = conn;
       mDBConn = dbConn;
   }

   public TopologyHelper(String targetName, String targetType,
                         MBeanServerConnection conn, java.sql.Connection dbConn){
       mTargetName = targetName;
       mTargetType = targetType;
       mConn = conn;
       mDBConn = dbConn;
   }

   /**
    * Caches the given target and copies its name and type, so later calls for the same target skip
    * the TargetUtil lookup.
    */
   public TopologyHelper(TargetInstance reposTarget, MBeanServerConnection conn, java.sql.Connection dbConn){
       mReposTarget = reposTarget;
       mTargetName = reposTarget.getName();
       mTargetType = reposTarget.getType();
       mConn = conn;
       mDBConn = dbConn;
   }

    // target-name and target-type are the ones this helper was created with

   public List<RepositoryPartitionInfo> getPartitionsList(String wlsPartition)
            throws InstanceNotFoundException, MBeanException,
                   MDSEMException, ReflectionException, IOException,
                   javax.management.MalformedObjectNameException
    {
        return getPartitionsList(mTargetName, mTargetType, wlsPartition);
    }

    /**
     * This method returns a list of repository partitions & applications associated with each of them
     * by querying the MDSDomainRuntime MBean.
     *
     * @param targetName
     * @param targetType
     * @param currentWLSPartition
     * @return List of RepositoryPartitionInfo's partitions and the apps associated with each of them.
     */
    public List<RepositoryPartitionInfo> getPartitionsList(String targetName,
                                  String targetType,
                                  String currentWLSPartition)
            throws MDSEMException{
        // The cached target is reused only when it matches targetName and targetType; otherwise
        // the target is looked up, and cached only if none was cached yet.
        TargetInstance reposTarget = mReposTarget;
        // Example: if repoA is cached and a call asks for repoB, repoB is fetched and used for
        // this call, but repoA stays cached.
        if(reposTarget == null || !reposTarget.getName().equals(targetName)
           || !reposTarget.getType().equals(targetType)){
            reposTarget = TargetUtil.getTargetInstance(targetName, targetType);
            if(mReposTarget == null){
                mReposTarget = reposTarget;
            }
        }
        // Read before the try block so that the catch can name the repository in its message.
        String reposName = this.getRepositoryName(reposTarget);
        try{
            // !!! note we pass reposTarget instead of targetName and targetType
            ObjectName domainON = lookupDomainRuntimeMBean(reposTarget, currentWLSPartition, mConn);
            // The result is cast to a CompositeData array with one entry per repository, which
            // getPartitionsForRepos matches by its Name item.
            CompositeData[] repositoryDetails = (CompositeData[])
                            mConn.invoke(domainON,
                                     "listRepositoryDetails",
                                     new Object[] {},
                                     new String[] {});
            return getPartitionsForRepos(reposName, repositoryDetails);
        }catch(InstanceNotFoundException | MBeanException | ReflectionException |
               IOException | MalformedObjectNameException x){
            LocalizedMessage msg = new LocalizedMessage(MDSCommonMsg.class.getName(),
                                                        "MDS_DOMAIN_MBEAN_UNREACHABLE",
                                                        new Object[] {reposName});
            throw new MDSEMException(msg);
        }
    }

    /**
     * This method finds partitions and respective applications using this repository.
     *
     * @param repository - MDS repository
     * @param repositoryDetails - array of compositeData's containing repository details.
     * @return List of RepositoryPartitionInfo's partitions and the apps associated with each of them.
     */
    public List<RepositoryPartitionInfo> getPartitionsForRepos(String repository,
                                 CompositeData[] repositoryDetails)
            throws InstanceNotFoundException, MBeanException,
                   ReflectionException, IOException, MalformedObjectNameException,
                   MDSEMException{
        // A null name or null detail array gives an empty list, not an error. A non-null array
        // without a matching Name throws InvalidMDSRepositoryException.
        if(repository == null || repositoryDetails == null)
            return new ArrayList<RepositoryPartitionInfo>();
        for(CompositeData repos : repositoryDetails){
            String reposName = (String)repos.get("Name");
            // The first entry whose Name equals the repository wins; any later entry with the same
            // name is ignored.
            if(repository.equals(reposName)){
                CompositeData[] partitions = (CompositeData[])repos.get("PartitionDetails");
                return processPartitionInfo(partitions);
            }
        }
        throw new InvalidMDSRepositoryException(repository);
    }

    /**
     * This method processes partition details and returns its
     * details in a list.
     *
     * @param partitions array of partition details.
     * @return List<RepositoryPartitionInfo>
     */
    private List<RepositoryPartitionInfo> processPartitionInfo(CompositeData[] partitions){

        // Null or empty partition details give an empty list that the caller may add to.
        if(partitions == null || partitions.length == 0){
            return new ArrayList<RepositoryPartitionInfo>();
        }
        List<RepositoryPartitionInfo> result = new ArrayList<RepositoryPartitionInfo>();
        RepositoryPartitionInfo pi = null;

        for(CompositeData cd: partitions){
            String pName = (String)cd.get("Name");
            // Deployed and referencing applications go into separate lists. Either value may be
            // null, which yields an empty list for that side.
            CompositeData []dApps = (CompositeData[])cd.get("DeployedApplications");
            CompositeData []sApps = (CompositeData[])cd.get("ReferencingApplications");
            List<Application> deployedApps = getApplicationInfo(dApps);
            List<Application> sharedApps = getApplicationInfo(sApps);
            pi = new RepositoryPartitionInfo(pName, deployedApps, sharedApps);
            result.add(pi);
        }
        return result;
    }

    /**
     * This method reads composite data and extracts application info from it.
     *
     * @param apps array of apps.
     * @return List of Application's
     */
    private List<Application> getApplicationInfo(CompositeData[] apps){
        if(apps == null || apps.length == 0){
            return new ArrayList<Application>();
        }
        List<Application> appList = new ArrayList<Application>();
        Application appInfo = null;
        for(CompositeData app : apps){
            // Only the Name item of each application is kept.
            String name = (String)app.get("Name");
            appInfo = new Application(name);
            appList.add(appInfo);
        }
        return appList;
    }

    //return target instance property
    private static String getTargetInstanceProperty(TargetInstance ti, String prop){
        return ti.getProperty(prop);
    }

    //return repository name
    private static String getRepositoryName(TargetInstance ti){
        return getTargetInstanceProperty(ti, REPOSITORY_NAME);
    }

    //with a given repository from the running MBeanServer, determine what
    //WLS partition it corresponds to.
    public static String getTargetWLSPartition(TargetInstance ti) throws MalformedObjectNameException{
        // Parses the target's ObjectName property; a malformed value throws
        // MalformedObjectNameException. The result is null when neither partition key is present.
        String objName = getTargetInstanceProperty(ti, "ObjectName");
        ObjectName on = new ObjectName(objName);
        return getPartitionFromMBeanObjectName(on);
    }

    public String  getRepositoryName(){
        // Lazily resolves the target from the name and type given at construction, then caches it.
        if(mReposTarget == null){
            mReposTarget = TargetUtil.getTargetInstance(mTargetName, mTargetType);
        }
        return getRepositoryName(mReposTarget);
    }

    public String  getRepositoryType(){
        final String REPOS_TYPE = "RepositoryType";

        if(mReposTarget == null){
            mReposTarget = TargetUtil.getTargetInstance(mTargetName, mTargetType);
        }
        return getTargetInstanceProperty(mReposTarget, REPOS_TYPE);
    }

    public void setConnection(MBeanServerConnection conn){
        mConn = conn;
    }
    protected MBeanServerConnection getConnection(){
        return mConn;
    }

    /**
     * Fetches seven repository attributes in one getAttributes call and returns them keyed by
     * attribute name. An attribute the MBean cannot return is simply absent from the map, because
     * getAttributes leaves it out of the list.
     */
    public static HashMap getRepositoryAttrs(MBeanServerConnection conn, ObjectName on) throws InstanceNotFoundException, ReflectionException, IOException {
         AttributeList list = conn.getAttributes(on, new String[] {REPOSITORY_NAME,
                                                                                                         REPOSITORY_TYPE,
                                                                                                         REPOSITORY_VERSION,
                                                                                                         METADATA_PATH,
                                                                                                         DATABASE_NAME,
                                                                                                         DATABASE_TYPE,
                                                                                                         DATABASE_SCHEMA});
         Iterator i = list.iterator();
         Attribute temp = null;
         HashMap attrs = new HashMap();
         while(i.hasNext()){
            temp = (Attribute)i.next();
            attrs.put(temp.getName(), temp.getValue());
         }
         return attrs;
     }

     public CompositeTarget getParentTargetInfo(){
         // mReposTarget must already be set. The first membership whose association is "parent" is
         // cached; if none matches, the field stays null and the scan repeats on the next call.
         if(mParentTargetInfo == null){
             Vector<CompositeTarget> v = mReposTarget.getMemberships();
             Iterator<CompositeTarget> iter = v.iterator();
             CompositeTarget ct = null;
             while(iter.hasNext()){
                 ct = iter.next();
                 if("parent".equals(ct.getAssociation())){
                     mParentTargetInfo = ct;
                     break;
                 }
             }
         }
         return mParentTargetInfo;
     }

     public String getAssociatedFarmTargetName(){
         // Name and type both come from the cached parent membership found by getParentTargetInfo.
         CompositeTarget ct = this.getParentTargetInfo();
         return ct.getName();
     }

     public String getAssociatedFarmTargetType(){
         CompositeTarget ct = this.getParentTargetInfo();
         return ct.getType();
     }
     /**
      * Always returns null.
      */
     @Deprecated
     public static String getFarmTargetType(){
        return null;
     }

     /**
      * Always returns null; getAssociatedFarmTargetName reads the parent farm's name instead.
      */
     public String getFarmTargetName(){
        return null;
     }


    /**
     * Appending ",*" turns the name into a pattern that also matches MBeans carrying extra key
     * properties, such as a Partition key.
     */
    public static final String getDomainRuntimeMBeanNameQuery()
    {
        return getDomainRuntimeMBeanName() + ",*";
    }

    public static final String getDomainRuntimeMBeanName()
    {
        return "oracle.mds.lcm:name=MDSDomainRuntime,type=MDSDomainRuntime";
    }

    //just pass in appropriate params
    public static ObjectName lookupDomainRuntimeMBean(String reposTargetName, String reposTargetType, String currentWLSPartition,
                                                      MBeanServerConnection conn)
            throws MalformedObjectNameException, IOException, InstanceNotFoundException {
        // Resolves the target through TargetUtil on every call, then defers to the TargetInstance
        // overload.
        TargetInstance reposTarget =  TargetUtil.getTargetInstance(reposTargetName, reposTargetType);
        return lookupDomainRuntimeMBean(reposTarget, currentWLSPartition, conn);
    }
    //pass a target instance (preferred)
    public static ObjectName lookupDomainRuntimeMBean(TargetInstance reposTarget, String currentWLSPartition,
                                                      MBeanServerConnection conn) throws MalformedObjectNameException, IOException, InstanceNotFoundException
    {
        String domainObjectName = getDomainRuntimeMBeanNameQuery();
        ObjectName query = new ObjectName(domainObjectName);
        // A null filter returns every registered MBean that matches the pattern.
        Set<ObjectName> qNames = conn.queryNames(query, null);
        Iterator<ObjectName> iter = qNames.iterator();

        // a WLS partition is given: just return the first MBean found.
        if(!"".equals(currentWLSPartition) && currentWLSPartition != null){
            if(iter.hasNext())
                return iter.next();
        }else{
            // otherwise match the MBean's partition against the target's partition
            String targetWLSPartition = getTargetWLSPartition(reposTarget);
            while(iter.hasNext()){
                ObjectName domainON = iter.next();
                String partitionKey = getPartitionFromMBeanObjectName(domainON);
                if(partitionKey == null){
                    if(targetWLSPartition == null){
                        return domainON;
                    }
                }else if(partitionKey.equals(targetWLSPartition)){
                    return domainON;
                }
            }
        }
        // Reached when the query matched nothing or no partition matched; getPartitionsList turns
        // this into an MDSEMException.
        throw new InstanceNotFoundException();
    }

    private static String getPartitionFromMBeanObjectName(ObjectName name)
    {
        // The Partition key takes precedence over _partitionName_; the result is null when both
        // are absent.
        String partitionName = name.getKeyProperty("Partition");
        return partitionName == null?name.getKeyProperty("_partitionName_"):partitionName;
    }


    /**
     * Returns the id of the platform it is running on.
     * @return
     * @throws java.lang.Exception
     */
    public static final  PlatformId getPlatform() throws Exception {

        PortableMBeanFactory factory = null;

        // A new factory is created on each call, and the platform id is not cached.
        factory = new PortableMBeanFactory();
        return factory.getPlatformSupport().getPlatformId();
    }
}
