/*
 * Loads the local policy set and the effective root policy set for one subject resource pattern
 * from a PolicyApplication MBean, parses them, and caches per-constraint EffectivePolicySetInfo
 * objects. These hold the global and local policy references, validation errors and override
 * properties. Edits to the local set are made in memory and then persisted by
 * writeOutPolicyRefSetChange. That method writes to this MBean, pushes the change to matching
 * MBeans on other servers, and re-reads the effective set. Static helpers find the document and
 * algorithm service MBeans for a partition and call them to fetch policies, resource-type
 * expressions, pattern conversions and validation messages. Instance methods rely on a successful
 * initialize, which every constructor runs.
 */
package oracle.sysman.emas.model.wsm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicyContainer;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.ISimpleAssertion;
import oracle.wsm.policy.model.PolicyModelException;
import oracle.wsm.policy.model.impl.PolicySubject;
import oracle.wsm.policy.parser.IPolicyReader;
import oracle.wsm.policy.parser.IPolicyWriter;
import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.orawsp.ValidationError;
import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.schema.wsp15.PolicyReference;
import oracle.wsm.policy.util.PolicyParser;
import oracle.wsm.policy.util.PolicySerializerDeSerializerFactory;
import oracle.wsm.policy.util.PolicyUtil;

/**
 * An instance is bound to one connection, one PolicyApplication ObjectName and one subject
 * pattern. All edits and reads go through that binding. If construction fails,
 * m_isPolicySupportReady is left false, and callers should check getIsPolicySupportReady before
 * using the cached sets.
 */
public class SubjectPolicySetHelper {  

    static final Logger s_log = LoggerFactory.getLogger(SubjectPolicySetHelper.class);
    /**
     * Map key used for any sub-policy-set whose constraint is null or empty. Every constraint
     * lookup in this class turns a null or empty argument into this key, so "" and null both find
     * the unconstrained set.
     */
    static final String DEFAULT_CONSTRAINT_EXPRESSION_NAME = "None"; 
    
    /**
     * ObjectName key property naming the server of a PolicyApplication MBean.
     * writeOutPolicyRefSetChange compares it to skip the MBean it has already written.
     */
    static final String MBEAN_KEY_SERVER = "Location";
  
    /**
     * Name used to build the PolicyApplication query. The String-server constructors store it
     * after WsmUtil strips the partition-contact form; the ObjectName constructors store it as
     * given.
     */
    String m_policyAppName = null;
    WsmSubjectResourcePattern m_sbjRscPattern = null;
    MBeanServerConnection m_conn = null;
    /**
     * Parsed local policy set, edited in place by addPolicyRef, removePolicyRef and
     * updatePolicyRefStatus. It is serialized back to the MBean only by
     * writeOutPolicyRefSetChange.
     */
    PolicySet m_localPolicySet = null;
    
    PolicySubject m_subject = null;
    /**
     * Passed into every EffectivePolicySetInfo built by refreshEffectivePolicySetMap, so a
     * container set after construction only reaches infos built by later refreshes.
     */
    PolicyContainer m_policyContainer = null;
    /**
     * Target of the getLocalPolicySet, getEffectivePolicySet, setLocalPolicySet and
     * getPolicyAssemblyResourcePatterns invocations. Its Location key also identifies this server
     * during propagation.
     */
    ObjectName m_policyAppObjectName = null;
    /**
     * Lazily filled by getAllPolicyMap and never cleared here, so it reflects the policy documents
     * as of the first call.
     */
    Map<String, IPolicy> m_allPolicyMap = null;
    
  /* Along with effectiveRootPolicySet(m_effectiveRootSet), 
   * several constrained effective policy sets (EffectivePolicySetInfo) can be retrieved.
   * those EffectivePolicySets' constraint expressions are recorded in 
   * the following map
   * */
  PolicySet m_effectiveRootSet = null;
  /**
   * Keyed by constraint string, with "None" standing for an empty constraint.
   * refreshEffectivePolicySetMap replaces the whole map rather than editing it, so a map obtained
   * earlier from the getter keeps its old contents.
   */
  Map<String, EffectivePolicySetInfo> m_effectivePolicySetInfoMap = new HashMap<String, EffectivePolicySetInfo>();

  /* 
   * Key to the Map: is Policy name String
   * Value to the Map: is Map(local to a policy) of OverrideProperty infos.
   */
  Map<String, Map<String, OverridePropertyInfo>> m_allOverrideProperties = new HashMap<String, Map<String, OverridePropertyInfo>>();
  /**
   * Working list supplied by callers through setOverrideProperties.
   * revertOverridePropertiesForSelectedPolicyRef resets the values of its entries in place.
   */
  List<OverridePropertyInfo> m_overridePropList = new ArrayList<OverridePropertyInfo>();
  
  /**
   * Only stored and returned here; defaults to "all".
   */
  String m_localPolicyDisplayOption = "all";
  /**
   * Starts true and is set to false when construction or the re-initialization after a failed
   * write fails. Nothing in this class sets it back to true.
   */
  boolean m_isPolicySupportReady = true;

    
  /**
   * A null or blank value means no Partition key is added to MBean queries and the non-partitioned
   * MBean is chosen.
   */
  String m_partitionName = null;
  
  /**
   * Same as the full String-server constructor with no container and no partition.
   */
  public SubjectPolicySetHelper(MBeanServerConnection conn, String serverName, String policyAppName, String sbjRscPattern) throws Exception {
      this(conn, serverName, policyAppName, sbjRscPattern, null, null);
  }
  
  public SubjectPolicySetHelper(MBeanServerConnection conn, 
          String serverName, // null or server name
          String policyAppName, 
          String sbjRscPattern, 
          String partitionName) throws Exception {
      // Delegates with a null container.
      this(conn, serverName, policyAppName, sbjRscPattern, null, partitionName);
  }
  
  public SubjectPolicySetHelper(MBeanServerConnection conn, 
          String serverName, // null or server name
          String policyAppName, 
          String sbjRscPattern, 
          PolicyContainer container) throws Exception {
    // Delegates with a null partition.
    this(conn, serverName, policyAppName, sbjRscPattern, container, null);
  }
  
  /**
   * Resolves the PolicyApplication MBean by querying with app name, partition and server, then
   * loads the policy sets. Unlike the ObjectName constructors, it rethrows any failure after
   * marking the helper as not ready, so a caller never receives a half-built instance from this
   * path.
   */
  public SubjectPolicySetHelper(MBeanServerConnection conn, 
          String serverName, // null or server name
          String policyAppName, 
          String sbjRscPattern, 
          PolicyContainer container,
          String partitionName) throws Exception {
    // The connection and partition must be set before the service MBean lookups below, which read
    // m_conn and m_partitionName.
    m_conn = conn;
    m_policyContainer = container;
    m_partitionName = partitionName;
    policyAppName = WsmUtil.getAppNameFromPartitionContactName(policyAppName);
    setPolicyAppName(policyAppName);
    // Holds the already-stripped name, because the query below must use the same form that was
    // stored.
    String baseAppName = policyAppName;

    try {
        if (sbjRscPattern == null) {
            throw new IllegalArgumentException("Subject resource pattern string cannot be null");

        }
        
        // Both the algorithm service and the document service MBean must resolve for this
        // partition. Otherwise later helper calls would have no target, so construction stops
        // here.
        if (getAlgorithmServiceMBean(m_conn, m_partitionName) == null || getDocServiceMBean(m_conn, m_partitionName) == null) {
            throw new Exception("Expected WSM Policy Serivces are not found");
        }

        // The pattern object supplies the absolute portable expression used as the key in every
        // PolicyApplication invocation.
        m_sbjRscPattern = new WsmSubjectResourcePattern(conn, sbjRscPattern, partitionName);
                
        // Example: app "myApp", partition "p1" and server "s1" give
        // "oracle.wsm.metadata:type=PolicyApplication,name=myApp,Partition=p1,Location=s1,*". A
        // blank partition or a null server drops that term. The trailing ",*" lets other key
        // properties match.
        String l_queryString = "oracle.wsm.metadata:type=PolicyApplication,name=" + baseAppName
                + (partitionName != null && partitionName.trim().length() != 0 ? ",Partition=" + partitionName : "")
                + (serverName == null ? "" : ",Location=" + serverName)
                + ",*";

        // Returns null when nothing matches, or when several match and none fits the partition.
        // initialize then throws because the ObjectName is null.
        m_policyAppObjectName = getObjectName(m_conn, l_queryString, partitionName);

        initialize();
    } catch (Exception exp) {
        // Marked not ready before rethrowing so that any logging or handling by the caller sees a
        // consistent flag.
        m_isPolicySupportReady = false;
        s_log.info("Fail to intialize SubjectPolicySetHelper instance", exp);
        throw exp;
    }
  }

  public SubjectPolicySetHelper(MBeanServerConnection conn, 
                                ObjectName policyApplication, 
                                String policyAppName, 
                                String sbjRscPattern) throws Exception {
      this(conn, policyApplication, policyAppName, sbjRscPattern, null, null);
  }
  
  
  public SubjectPolicySetHelper(MBeanServerConnection conn, 
                                ObjectName policyApplication, 
                                String policyAppName, 
                                String sbjRscPattern, 
                                String partitionName) throws Exception {
      this(conn, policyApplication, policyAppName, sbjRscPattern, null, partitionName);
  }
  
  /**
   * Uses the given PolicyApplication ObjectName directly instead of querying for it. Failures are
   * logged and swallowed, so the object is still constructed with m_isPolicySupportReady false and
   * possibly null cached sets.
   */
  public SubjectPolicySetHelper(MBeanServerConnection conn, 
                                ObjectName policyApplication, 
                                String policyAppName, 
                                String sbjRscPattern, 
                                PolicyContainer container,
                                String partitionName) throws Exception {
    m_conn = conn;
    m_policyContainer = container;
    // The name is stored as given, without the partition-contact stripping done by the other
    // constructor family.
    setPolicyAppName(policyAppName);
    m_policyAppObjectName = policyApplication;
    m_partitionName = partitionName;
    
    try {
        if (sbjRscPattern == null) {
            throw new IllegalArgumentException("Subject resource pattern string cannot be null");
        }

        // Same requirement as the other constructor: both service MBeans must be found for the
        // partition before loading.
        if (getAlgorithmServiceMBean(m_conn, m_partitionName) == null || getDocServiceMBean(m_conn, m_partitionName) == null) {
            throw new Exception("Expected WSM Policy Serivces are not found");
        }

        m_sbjRscPattern = new WsmSubjectResourcePattern(conn, sbjRscPattern, partitionName);

        initialize();
    } catch (Exception exp) {
        m_isPolicySupportReady = false;
        s_log.error("Fail to intialize SubjectPolicySetHelper instance", exp);
    }
  }


  /**
   * Fetches both policy-set XML strings from the PolicyApplication MBean, parses them, clears the
   * selected constraint and rebuilds the constraint map. If either fetch returns null, it throws
   * before assigning anything, so the previously cached sets remain.
   */
  public void initialize() throws MBeanException, InstanceNotFoundException, ReflectionException, JAXBException, IOException, Exception
  {
        if (m_policyAppObjectName == null) {
            throw new Exception("PolicyApplication MBean with name: " + getPolicyAppName() + " is not available.");
        }

        // The subject and every MBean call below are keyed by the same absolute portable
        // expression.
        m_subject = new PolicySubject(m_sbjRscPattern.getAbsolutePortableExpression());
        
        String rscPattern = m_sbjRscPattern.getAbsolutePortableExpression();
        
        String l_localPolicySetStr = (String)m_conn.invoke(m_policyAppObjectName,
                                                          "getLocalPolicySet",
                                                          new Object [] {rscPattern},
                                                          new String [] {"java.lang.String"});
        
        // The effective set is the root set whose child policy sets, one per constraint, are read
        // by refreshEffectivePolicySetMap.
        String l_effectiveRootPolSetStr = (String)m_conn.invoke(m_policyAppObjectName,
                                                          "getEffectivePolicySet",
                                                          new Object [] {rscPattern},
                                                          new String [] {"java.lang.String"});
        // When the system property is "true", the server's effective set is replaced by the
        // built-in sample root set, while the local set still comes from the MBean.
        String flag = System.getProperty("EFFECTIVE_POLICY_SET_TEST");
        if (flag != null && flag.equals("true")) {
            System.getProperty("EFFECTIVE_POLICY_SET_TEST", flag);
            l_effectiveRootPolSetStr = TEST_EFFECTIVE_POLICY_ROOT_SET;
        }

        if ((l_localPolicySetStr == null) || (l_effectiveRootPolSetStr == null)) {
            throw new Exception("PolicyApplication mbean '" + getPolicyAppName()+ "' does not return expected effective policy sets.");
        }
        PolicyParser parser = new PolicyParser();
        // The parser output replaces the cached sets only after both strings are known to be
        // non-null.
        m_localPolicySet = parser.parsePolicySet(l_localPolicySetStr);
        m_effectiveRootSet = parser.parsePolicySet(l_effectiveRootPolSetStr);
        // The old selection pointed into the map about to be replaced, so it is cleared.
        // getSelectedConstraintPolicySetInfo then falls back to the "None" entry of the new map.
        m_selectedConstraintPolicySetInfo = null;
        refreshEffectivePolicySetMap();  
    }

    public MBeanServerConnection getMBeanServerConnection() {
        return m_conn;
    }

    public String getPolicyAppName() {
        return m_policyAppName;
    }

    public void setPolicyAppName(String strValue) {
        m_policyAppName = strValue;
    }

    public WsmSubjectResourcePattern getSubjectResourcePattern() {
        return m_sbjRscPattern;
    }

    public PolicySubject getPolicySubject() {
        return m_subject;
    }

    /**
     * Delegates to the resource pattern, so this requires a successfully built m_sbjRscPattern.
     */
    public String getPolicySubjectName() {
        return getSubjectResourcePattern().getSubjectName();
    }

    public String getPolicySubjectTypeName() {
        return getSubjectResourcePattern().getSubjectResourceType().getName();
    }

    public void setPolicyContainer(PolicyContainer container) {
        m_policyContainer = container;
    }
    
    public PolicyContainer getPolicyContainer() {
        return m_policyContainer;
    }
  
    /**
     * Appends a new reference to the in-memory local set only; nothing reaches the server until
     * writeOutPolicyRefSetChange. No duplicate check is made, so adding an existing URI yields two
     * entries, and lookups and removals by URI act on the first one.
     */
    public void addPolicyRef(String policyRefUri, String categoryName, String status) {
      PolicyReference r = new PolicyReference(); 
      r.setURI(policyRefUri);
      r.setCategory(categoryName);
      r.setStatus(status);
      
        
      m_localPolicySet.getPolicySetReferenceOrIntentMapOrPolicyReference().add(r);
    }

    /**
     * Linear scan of the local set's mixed child list. It returns the first PolicyReference whose
     * URI equals the argument exactly, or null when none does.
     */
    public PolicyReference getPolicyRef(String policyRefUri) {
      List<Object> relatedObjects = m_localPolicySet.getPolicySetReferenceOrIntentMapOrPolicyReference();
      
      for (Object obj : relatedObjects) {
        if (obj instanceof PolicyReference) { 
            PolicyReference r = (PolicyReference) obj;
            if (r.getURI().equals(policyRefUri)) {
                  return r;
            }
        }
      }
      return null;
    }
  
  
    /**
     * Removes only the first reference with a matching URI and leaves the other child types
     * untouched.
     */
    public void removePolicyRef(String policyRef) {
      List<Object> relatedObjects = m_localPolicySet.getPolicySetReferenceOrIntentMapOrPolicyReference();
      for (Object obj : relatedObjects) {
        if (!(obj instanceof PolicyReference)) {
          continue;
        }
        PolicyReference r = (PolicyReference) obj;
        if (r.getURI().equals(policyRef)) {
          relatedObjects.remove(r);
          // Stopping right after the removal is required, because continuing the enhanced-for loop
          // over a list modified this way would raise ConcurrentModificationException.
          break;
        }
      }
    }
  
    /**
     * Serializes the in-memory local set, stores it through setLocalPolicySet, propagates it to
     * the same application's MBeans on other servers, and then re-reads the effective set. If the
     * primary write fails, the helper reloads from the server, discarding local edits, and the
     * original exception is rethrown. Propagation failures are only logged.
     */
    public void writeOutPolicyRefSetChange() throws MBeanException, InstanceNotFoundException, ReflectionException,JAXBException,IOException, Exception {
        IPolicyWriter writer = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
        String l_newPolicySetStr = writer.write(m_localPolicySet);
        
        try {
            m_conn.invoke(m_policyAppObjectName,
                          "setLocalPolicySet",
                          new Object [] {m_sbjRscPattern.getAbsolutePortableExpression(), l_newPolicySetStr},
                          new String[] {"java.lang.String", "java.lang.String"});
        } catch (Exception ex) {
            // Re-initializing after a failed write makes the cached local and effective sets match
            // the server again instead of keeping edits that were never stored.
            try {
                initialize();
            } catch(Exception exp) {
                m_isPolicySupportReady = false;
                s_log.error("Fail to intialize SubjectPolicySetHelper instance", exp);
            }
            throw ex;
        }
        
        // Propagate the local policy set change to the PolicyApplication MBeans of the other servers.
        if(! m_sbjRscPattern.isWLSSubjectType()){
            try{
                // Only the first assembly pattern is used. An empty result makes the index below
                // fail, and the outer catch logs that failure, so the write itself still counts as
                // done.
                String[] assemblyPatterns = (String[])m_conn.invoke(m_policyAppObjectName,
                                                                    "getPolicyAssemblyResourcePatterns",
                                                                    new Object [] {m_sbjRscPattern.getAbsolutePortableExpression(),
                                                                                   0,
                                                                                   0},
                                                                    new String [] {"java.lang.String", "int", "int"});
                if(assemblyPatterns.length>1){
                    s_log.warn("Unexpected more than one of assembly resource patterns found: " + assemblyPatterns.length + " for: ["+m_sbjRscPattern.getAbsolutePortableExpression()+"]");
                }
                String assemblyPattern = assemblyPatterns[0];
                
              String appNameAndPartitionTerm = ",name=" + getPolicyAppName();
              String partitionName = getPartitionName();
              if(partitionName!=null && partitionName.trim().length()>0){
                  appNameAndPartitionTerm += ",Partition=" + partitionName;
              }

              // Example: app "myApp" in partition "p1" gives
              // "oracle.wsm.metadata:type=PolicyApplication,name=myApp,Partition=p1,*". This
              // matches that application's MBean on every server Location.
              String queryString = "oracle.wsm.metadata:type=PolicyApplication"
                      + appNameAndPartitionTerm
                      + ",*";
              Set policyAppMbeans = getObjectNames(m_conn, queryString);
              Iterator itr = policyAppMbeans.iterator();
              // The MBean already written above is identified by its "Location" key and excluded in
              // both branches below.
              String thisServerName = m_policyAppObjectName.getKeyProperty(MBEAN_KEY_SERVER);
              while(itr.hasNext()){
                  ObjectName objectName = (ObjectName)itr.next();
                  String partitionPropValue = objectName.getKeyProperty("Partition");
                  // Non-partitioned case: every other server's MBean without a Partition key is
                  // asked to reload the assembly pattern rather than being sent the XML.
                  if(partitionName == null && partitionPropValue == null && !(thisServerName.equals(objectName.getKeyProperty(MBEAN_KEY_SERVER)))){
                      try{
                          m_conn.invoke(objectName, 
                                        "reload", 
                                        new Object [] {assemblyPattern},
                                        new String[] {"java.lang.String"});
                      }catch(Exception ex){
                          // A failure on one server is logged and the loop continues with the
                          // remaining servers.
                          s_log.error("Fail to save reload to server: " + objectName.getKeyProperty(MBEAN_KEY_SERVER), ex);
                      }
                  }
  
                  // Partitioned case: every other server's MBean in the same partition receives
                  // the same local policy set XML through setLocalPolicySet.
                  if(partitionName != null && partitionPropValue != null
                      && partitionPropValue.equals(partitionName)
                      && !(thisServerName.equals(objectName.getKeyProperty(MBEAN_KEY_SERVER)))){
                      try{
                          m_conn.invoke(objectName, 
                                        "setLocalPolicySet", 
                                        new Object [] {m_sbjRscPattern.getAbsolutePortableExpression(), l_newPolicySetStr},
                                        new String[] {"java.lang.String", "java.lang.String"});
                      }catch(Exception ex){
                          s_log.error("Fail to save changes to server: " + objectName.getKeyProperty(MBEAN_KEY_SERVER), ex);
                      }
                  }
              }
            }catch(Exception ex){
                // Any propagation error, including a failed lookup or index, ends here without
                // reaching the caller.
                s_log.error("Reload using PolicyApplication Mbean failed after writing policy changes");
            }
        }

      // The server recomputes the effective set from the new local set, so it is fetched again
      // rather than derived locally.
      String l_newEffPolicySetStr = (String)m_conn.invoke(m_policyAppObjectName,
                                                        "getEffectivePolicySet",
                                                        new Object [] {m_sbjRscPattern.getAbsolutePortableExpression()},
                                                        new String [] {"java.lang.String"});

      PolicyParser parser = new PolicyParser();
      m_effectiveRootSet = parser.parsePolicySet(l_newEffPolicySetStr);
      // The selection is remembered by its constraint string because the refresh replaces every
      // info object. If that constraint disappears from the new set, the lookup below yields null
      // and the getter falls back to "None".
      String selectedConstraint = (m_selectedConstraintPolicySetInfo == null) ? null : m_selectedConstraintPolicySetInfo.getConstraint();
      refreshEffectivePolicySetMap();
      m_selectedConstraintPolicySetInfo = (selectedConstraint == null) ? null : getEffectivePolicySetInfo(selectedConstraint);
    }

  // getAttachedPolicyRefs(): returns PolicyReferences defined in local policy set,
  // which is for Attached policies only 
  public ArrayList<PolicyReference> getAttachedPolicyRefs() {
    // Builds a fresh list on each call, but the elements are the same PolicyReference objects held
    // in the local set, so changing them changes what the next write sends.
    ArrayList<PolicyReference> policyList = new ArrayList<PolicyReference>();
    if (m_localPolicySet != null) {       
        for (Object obj : m_localPolicySet.getPolicySetReferenceOrIntentMapOrPolicyReference()) {
            if (obj instanceof PolicyReference) {
                PolicyReference r = (PolicyReference) obj;        
                policyList.add(r);
            }
        }
    }

    return policyList;
  }

  // getAttachedLpaPolicyRefs(): returns Local PolicyReferences defined in the 
  // selected (by Constraint expression) PolicySet
  
  public ArrayList<PolicyReference> getAttachedLpaPolicyRefs() {
      // With no selection and no "None" set, the constraint is null, which the overload maps to
      // "None" and then returns an empty list.
      EffectivePolicySetInfo selectedInfo = getSelectedConstraintPolicySetInfo();
      String constraint = (selectedInfo == null) ? null : selectedInfo.getConstraint();
      return getAttachedLpaPolicyRefs(constraint);
  }
  
  /**
   * Reads the local-attachment references recorded for the given constraint during the last
   * refresh. Because the source map is keyed by URI, a URI listed twice in one set appears once,
   * and the order follows HashMap iteration.
   */
  public ArrayList<PolicyReference> getAttachedLpaPolicyRefs(String constraint) {
      String _constraint = constraint;
      if (constraint == null || constraint.isEmpty()) _constraint = DEFAULT_CONSTRAINT_EXPRESSION_NAME; 
      ArrayList<PolicyReference> policyList = new ArrayList<PolicyReference>();
      EffectivePolicySetInfo effectivePolicySetInfo = getEffectivePolicySetInfo(_constraint);
      if (effectivePolicySetInfo != null && effectivePolicySetInfo.getLpaPolicyRefMap() != null) {
          for (PolicyReference ref : effectivePolicySetInfo.getLpaPolicyRefMap().values()) {
              policyList.add(ref);
          }
      }
      return policyList;
  }
  
  public ArrayList<PolicyReference> getAttachedGpaPolicyRefs() {
      // Uses the selected info directly, so this requires that a selection or a "None" set exists.
      String constraint = getSelectedConstraintPolicySetInfo().getConstraint();
      return getAttachedGpaPolicyRefs(constraint);
  }
  
  /**
   * Same lookup as the local variant but over global-attachment references, returning an empty
   * list when the constraint is unknown or has none.
   */
  public ArrayList<PolicyReference> getAttachedGpaPolicyRefs(String constraint) {
      String _constraint = constraint;
      if (constraint == null || constraint.isEmpty()) _constraint = DEFAULT_CONSTRAINT_EXPRESSION_NAME;
      ArrayList<PolicyReference> policyList = new ArrayList<PolicyReference>();
      
      EffectivePolicySetInfo effectivePolicySetInfo = getEffectivePolicySetInfo(_constraint);
      if(effectivePolicySetInfo != null){
          HashMap<String, PolicyReference> gpaPolRefMap = effectivePolicySetInfo.getGpaPolicyRefMap();
              if(gpaPolRefMap != null && !gpaPolRefMap.isEmpty()){
                  for (PolicyReference ref : gpaPolRefMap.values()) {
                      policyList.add(ref);
                  }
              }
      }

      return policyList;
  }
 
  /*
   * This method refreshes (all) EffectivePolicySetInfo related items in this SubjectPolicySetHelper instance
   * When a new m_effectiveRootSet was retrieved, it collects the useful information so that
   * later on if the user queries for those information, we'll have them cached.
  */
  @SuppressWarnings("unchecked") 
  public void refreshEffectivePolicySetMap() {
      // Built in a new map and swapped in at the end, so readers see the previous map until the
      // whole root set has been processed.
      Map<String, EffectivePolicySetInfo> psiMap = new HashMap<String, EffectivePolicySetInfo>();           
      if (m_effectiveRootSet != null) {
          for (Object subPolSetObj: m_effectiveRootSet.getPolicySetReferenceOrIntentMapOrPolicyReference()) {
              // Each child of the root set is treated as a JAXBElement; those whose value is not a
              // PolicySet are skipped.
              JAXBElement<?> subPolSetElem = (JAXBElement<?>) subPolSetObj;
              if (! (subPolSetElem.getValue() instanceof PolicySet)) continue;
              PolicySet subPolSet = (PolicySet)subPolSetElem.getValue();
              
              EffectivePolicySetInfo psi = new EffectivePolicySetInfo(m_conn, subPolSet, getPolicyContainer(), getPartitionName());
              String constraint = subPolSet.getConstraint();
              // Example: constraint "" or an absent attribute becomes "None", while
              // "HTTPHeader('VIRTUAL_HOST_TYPE', 'internal')" is used as is. Two sub-sets with the
              // same constraint leave only the later one in the map.
              if (constraint == null || constraint.isEmpty()) constraint = DEFAULT_CONSTRAINT_EXPRESSION_NAME; 
              psi.setConstraint(constraint);
              
              psiMap.put(constraint, psi);
              
              
              /*
               * This set of variables keep track of content for one PolicySet
               */
              List<ValidationError> errors = new ArrayList<ValidationError>();
              // Both maps are keyed by policy URI, so a second reference with the same URI in one
              // set replaces the first.
              HashMap<String, PolicyReference> gpaReferences = new HashMap<String, PolicyReference>();
              HashMap<String, PolicyReference> lpaReferences = new HashMap<String, PolicyReference>();
              List<OverridePropertyType> unscopedOverrides = new ArrayList<OverridePropertyType>();
              
              for (Object obj: subPolSet.getPolicySetReferenceOrIntentMapOrPolicyReference()) {
                  // Validation errors can appear either as bare objects or wrapped in JAXBElement,
                  // so both forms are collected.
                  if (obj instanceof ValidationError) {
                      errors.add((ValidationError)obj);
                  } else if (obj instanceof JAXBElement && ((JAXBElement<?>)obj).getValue() instanceof ValidationError) {
                      errors.add((ValidationError)((JAXBElement<?>)obj).getValue());
                  } else if (obj instanceof PolicyReference) {
                      PolicyReference ref = (PolicyReference) obj;
                      
                      // Fetches the referenced policy document from the document service, one
                      // MBean call per reference. A failed fetch yields an empty map, which skips
                      // the property scan below.
                      Map<String,IPolicy> map = getPolicyMap(m_conn, "/policies/" + ref.getURI(), m_partitionName);
                      

                      // A reference whose source is set to anything other than "#direct" counts as
                      // global, for example source "domainMsgIntPolSet". One with no source or
                      // "#direct" counts as local.
                      if (ref.getSource() != null && !ref.getSource().trim().equals("#direct")) {
                          gpaReferences.put(ref.getURI(), ref);
                      } else {
                          lpaReferences.put(ref.getURI(), ref);
                      }
                      // Each override on the reference gets a new info object carrying the
                      // reference's value, stored under URI and property name. Since
                      // m_allOverrideProperties is shared across constraints, the last set
                      // processed decides the stored value for a URI that appears in several sets.
                      List<OverridePropertyType> currOverriddenProps = ref.getOverrideProperty();
                      for (OverridePropertyType p : currOverriddenProps) {
                          String propName = p.getName();
                          String valueFromPolicyRef = p.getValue();
                          OverridePropertyInfo opi = null;
                          if (opi == null) {
                                opi = new OverridePropertyInfo(propName, valueFromPolicyRef);
                                opi.setValue(valueFromPolicyRef);
                                addOverridePropertyInfo(ref.getURI(), propName, opi);
                          } else {
                              opi.setValue(valueFromPolicyRef);
                          }
                      }
                    if (ref != null) {
                        String policyName = ref.getURI();
                          
                        if(map != null && map.size() > 0) {
                            // Documents are keyed "/policies/" plus the URI, matching the query
                            // string used above.
                            IPolicy wsPolicy = map.get("/policies/" + policyName);
                            try {
                                // Only properties of declarative configs whose content type is not
                                // constant are turned into override infos.
                                List<ISimpleAssertion> isaList = PolicyUtil.getAllSimpleAndScenarioAssertions(wsPolicy);
                                for (ISimpleAssertion isa : isaList) {
                                    IAssertionBindings bindings = isa.getBindings();
                                    if (bindings != null) {
                                        List<IConfig> confList = bindings.getConfigs();
                                        for (IConfig conf : confList) {
                                            if (conf.getConfigType().name().equals("declarative")) {
                                                List<IProperty> propList = conf.getProperties();
                                                if (propList != null && propList.size() > 0) {
                                                    for (IProperty prop : propList) {
                                                    if (!prop.getContentType().name().equals(IProperty.CONTENT_TYPE_ENUM.constant.name())) {
                                                        OverridePropertyInfo opi = getOverridePropertyInfo(policyName, prop.getName());
                                                        String propValue = prop.getValue();
                                                        // Example: value "" with default "d" gives "d";
                                                        // value "v" gives "v"; value null with no default
                                                        // gives null.
                                                        String originalValue = null != propValue && !propValue.isEmpty() ? propValue : prop.getDefaultValue();
                                                        // An info created just above from the reference
                                                        // keeps the reference's value as its value and
                                                        // records the policy's own value through
                                                        // setValueFromPolicy. A property known only from the
                                                        // policy is created with the policy value.
                                                        if (opi == null) {
                                                            opi = new OverridePropertyInfo(prop.getName(), originalValue);
                                                            addOverridePropertyInfo(policyName, prop.getName(), opi);
                                                        } else if (null != originalValue) {
                                                            opi.setValueFromPolicy(originalValue);
                                                        }
                                                        String valueOvrrdn = opi.getValue();
                                                        // Fills in the policy value only when no override
                                                        // value exists, so a reference override always wins.
                                                        if(valueOvrrdn == null) opi.setValue(originalValue);
                                                    }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (PolicyModelException exp) {
                                // Errors while reading one policy's assertions are logged and the
                                // scan moves on to the next reference.
                                s_log.error("Fail to read assertions of policy: " + policyName, exp);
                            }
                        }
                    }
                  } else if (obj instanceof OverridePropertyType) {
                      // Overrides placed directly in the policy set, not under a reference, are
                      // kept as unscoped overrides in bare or wrapped form.
                      unscopedOverrides.add((OverridePropertyType) obj);
                  } else if (obj instanceof JAXBElement && ((JAXBElement<?>)obj).getValue() instanceof OverridePropertyType) {
                      unscopedOverrides.add((OverridePropertyType)((JAXBElement<?>)obj).getValue());
                  }
              }
              // The per-set collections are attached only after all children are read; the info
              // was already placed in the map above.
              psi.setValidationErrors(errors);
              psi.setGpaPolicyRefMap(gpaReferences);
              psi.setLpaPolicyRefMap(lpaReferences);
              psi.setUnscopedOverrides(unscopedOverrides);                
          } 
      }      
      setEffectivePolicySetInfoMap(psiMap);        
  }

  public Map<String, EffectivePolicySetInfo> getEffectivePolicySetInfoMap() {
      return m_effectivePolicySetInfoMap;
  }
  
  public void setEffectivePolicySetInfoMap(Map<String, EffectivePolicySetInfo> psiMap) {
      m_effectivePolicySetInfoMap = psiMap;
  }
  
  
  /**
   * Returns null when no sub-set has the given constraint; null or empty means "None".
   */
  public EffectivePolicySetInfo getEffectivePolicySetInfo(String constraint) {
      String _constraint = constraint;
      if (constraint == null || constraint.isEmpty()) _constraint = DEFAULT_CONSTRAINT_EXPRESSION_NAME;
      return m_effectivePolicySetInfoMap.get(_constraint);
  }
  /**
   * Currently selected constraint set. initialize clears it, and writeOutPolicyRefSetChange
   * reselects it by its constraint string after a refresh.
   */
  EffectivePolicySetInfo m_selectedConstraintPolicySetInfo = null;

  /**
   * Used as both item names and item descriptions of the entry type; index 0, "key", is the row
   * index of the table type.
   */
  static final String[] MAP_ITEM_NAMES = new String[] {"key", "value"};
  
  static final CompositeType STRING_MAP_ENTRY_TYPE;
  static final TabularType STRING_MAP_TYPE;
  
  static {
      // If building the type fails, the error is logged and the constant is left null.
      // retrieveDocsTD then fails inside its try block and returns null.
      CompositeType mapEntryTypeDef = null;
      try {
        mapEntryTypeDef = new CompositeType("StringMapEntry",
            "A Map entry whose value type is String",
            MAP_ITEM_NAMES,
            MAP_ITEM_NAMES,
            new OpenType[] {SimpleType.STRING, SimpleType.STRING});
      } catch (OpenDataException ex) {
          s_log.error("Failed to initialize PolicySet access helper", ex);
      }
      STRING_MAP_ENTRY_TYPE = mapEntryTypeDef;  

      TabularType mapTypeDef = null;
      try {
          // Rows are indexed by "key", so a table of this type cannot hold two entries with the
          // same key.
          mapTypeDef = new TabularType("Map", "A Map of String keys to String values",
                              STRING_MAP_ENTRY_TYPE, new String[] {MAP_ITEM_NAMES[0]});
      } catch (OpenDataException ex) {
          s_log.error("Failed to initialize PolicySet access helper", ex);
      }
      STRING_MAP_TYPE = mapTypeDef;
  }
  
  // EffectivePolicySetInfo that is "seleted" by user to investigate policy information
  // This is stored as one member of SubjectPolicySetHelper
  
  public EffectivePolicySetInfo getSelectedConstraintPolicySetInfo() {
      // Lazily defaults to the unconstrained set; stays null when the effective set has no sub-set
      // without a constraint.
      if (m_selectedConstraintPolicySetInfo == null) 
          m_selectedConstraintPolicySetInfo = getEffectivePolicySetInfoMap().get(DEFAULT_CONSTRAINT_EXPRESSION_NAME);
      
       return m_selectedConstraintPolicySetInfo;
  }
  
  public void setSelectedConstraintPolicySetInfo(EffectivePolicySetInfo psi) {
      m_selectedConstraintPolicySetInfo = psi;
  }

    /*
     * Policy Information - that can be used uniformly across PolicySubjects
    */
  public List<IPolicy> getPolicyList() {
      // Uses this helper's subject type and partition.
      return getPolicyList(m_conn, m_sbjRscPattern.getSubjectResourceType(), getPartitionName());
  }
  public static List<IPolicy> getPolicyList(MBeanServerConnection conn, WsmSubjectResourceType type) {
      return getPolicyList(conn, type, null);
  }
  
  /**
   * Finds the policy search expression for the subject type, fetching and caching it on the type
   * on first use. It then loads the matching policies, keeps only security-category ones for the
   * two WLS types, and returns them sorted by PolicyComparator.
   */
  public static List<IPolicy> getPolicyList(MBeanServerConnection conn, WsmSubjectResourceType type, String partitionName) {
      List<IPolicy> l_result = new ArrayList<IPolicy>();
      String searchExpression = type.getPolicySearchExpression();
      if (searchExpression == null) {
          // One algorithm-service call returns expressions for all resource types; only the one
          // for this type's simple name is kept, and it may be null.
          Map<String, String> policyExpressionMap = retrieveResourceTypePolicyExpressions(conn, partitionName);
          String simpleName = type.getSimpleName();
          searchExpression = policyExpressionMap.get(simpleName);
          type.setPolicySearchExpression(searchExpression);
      }

      Map<String, IPolicy> map = getPolicyMap(conn, searchExpression, partitionName);
      
      // Example: for "WLS_SERVICE" a policy with category "management" is dropped and one with
      // "security" is kept; other types keep every policy.
      if(type.getName().equals("WLS_REFERENCE") || type.getName().equals("WLS_SERVICE")){
    	  for(IPolicy ip: map.values()){
    		  if(ip.getCategory().contains("security"))  l_result.add(ip);
    	  }
      }else{
    	  l_result.addAll(map.values());
      }

      Collections.sort(l_result, new PolicyComparator());

      return l_result;
  }
  
  /**
   * Turns the service's key/value table into a map. Any failure is logged and yields an empty map,
   * or whatever rows were read before the failure.
   */
  public static Map<String, String> retrieveResourceTypePolicyExpressions(MBeanServerConnection conn, String partitionName) {
      Map<String, String> polExpressMap = new HashMap<String, String>();
      try {
            ObjectName algServiceObjName = getAlgorithmServiceMBean(conn, partitionName);
            TabularData resultTD = (TabularData) conn.invoke(algServiceObjName, 
                                                             "retrieveResourceTypePolicyExpressions", 
                                                             new Object [0], 
                                                             new String [0]);
          
          
          Iterator itr = resultTD.values().iterator();          
          if(itr != null) {
              while (itr.hasNext()) {
                  CompositeData cds = (CompositeData) itr.next();
                  String key = (String) cds.get("key");
                  String value = (String) cds.get("value");
                  polExpressMap.put(key, value);
              }
          }
      } catch (Throwable exp) {
          s_log.error("Encounterred exception retrieving resource type policy expressions", exp);
      }
      return polExpressMap;
  }

    /**
     * Returns an empty map, never null, when the query fails, because the conversion accepts a
     * null table.
     */
    public static Map<String,IPolicy> getPolicyMap(MBeanServerConnection conn, String searchExpression, String partitionName) {
        return convertPolicyTDtoIPolicyMap(retrieveDocsTD(conn, searchExpression, partitionName));
    }

  @Deprecated    public static IPolicy getPolicyByName (MBeanServerConnection conn, String policyName) {
      return getPolicyByName(conn, policyName, null);
  } 
  
  /**
   * Example: name "x/y" is queried as "/policies/x/y" and looked up under the same key. The result
   * is null when the document is absent or cannot be parsed.
   */
  public static IPolicy getPolicyByName(MBeanServerConnection conn, 
                                        String policyName,
                                        String partitionName) {
          IPolicy ip = null;
          Map<String,IPolicy> map = getPolicyMap(conn, "/policies/" + policyName, partitionName);
          if(map != null && map.size() > 0){
              ip = map.get("/policies/" + policyName);
          }
          return ip;
  }
  
  /**
   * Queries every policy once per instance. The result is cached even when the query failed and
   * produced an empty map, so later calls do not retry.
   */
  public Map<String, IPolicy> getAllPolicyMap() {
      if (m_allPolicyMap == null) {  
          TabularData policyDocsTD = retrieveDocsTD(m_conn, "policies::%", m_partitionName);
          m_allPolicyMap = convertPolicyTDtoIPolicyMap(policyDocsTD);
      }
      return m_allPolicyMap;
  }
  
  /**
   * Builds a map from policy key to parsed policy for each row of the document table. Rows whose
   * value fails to parse are skipped and logged only at debug level, and a null table gives an
   * empty map.
   */
  static Map<String , IPolicy> convertPolicyTDtoIPolicyMap(TabularData policyDocsTD) {
      Map<String,IPolicy> l_result = new HashMap<String,IPolicy>();
      
      if(policyDocsTD != null){
          IPolicyReader policyReader = PolicySerializerDeSerializerFactory.getPolicyReader(1);
          
          Iterator itr = (policyDocsTD!=null) ? policyDocsTD.values().iterator() : null;
          while (itr.hasNext()) {
              CompositeDataSupport cDataSupport = (CompositeDataSupport) itr.next();
              try {
                  String policyName = (String) cDataSupport.get("key");
                  
                  String policyDoc = (String) cDataSupport.get("value");
                  
                  IPolicy policy = null;
                  policy = policyReader.parsePolicy(policyDoc);

                  
                  l_result.put(policyName, policy);
              } catch (Exception e) {
                  if (s_log.isDebugEnabled()) {
                      s_log.debug ("Exception encountered during policy extraction.", e);
                }
          }
      }

      }
      return l_result;
  }
  

  /**
   * Calls retrieveDocuments with the query and a one-row flags table mapping "light-weight" to
   * "false". Any failure is logged and returns null.
   */
  static TabularData retrieveDocsTD(MBeanServerConnection conn, String queryStr, String partitionName) {
      TabularData l_policyDocsTD = null;
      try {
          TabularData l_flagsTD = new TabularDataSupport(STRING_MAP_TYPE);
          l_flagsTD.put(new CompositeDataSupport(STRING_MAP_ENTRY_TYPE,
                                                 MAP_ITEM_NAMES,
                                                 new String[] {"light-weight", "false"}));
          
          ObjectName docServiceObjName = getDocServiceMBean(conn, partitionName);
          l_policyDocsTD = (TabularData) conn.invoke(docServiceObjName,
                                                     "retrieveDocuments",
                                                     new Object [] {queryStr, l_flagsTD},
                                                     new String[] {String.class.getName(), TabularData.class.getName()});
      } catch (Exception exp) {          
          s_log.error("Encounter exception accessing OWSM policies.", exp);
      }

  return l_policyDocsTD;
  }
  
  @SuppressWarnings("unchecked")
  public List<String> validatePolicyUsage() {
      List<String> policies = new ArrayList<String>();
      Iterator<PolicyReference> itr = getAttachedPolicyRefs().iterator();
      while(itr.hasNext()) {
          PolicyReference ref = itr.next();
          policies.add(ref.getURI());
      }
      return validatePolicyUsage(m_conn, m_sbjRscPattern.getAbsolutePortableExpression(), policies, getPartitionName());
  }

  public static Map<String, String> convertResourcePattern(MBeanServerConnection conn, String subResourcePattern) {
      return convertResourcePattern(conn, subResourcePattern, null, null);
  }
  
  public static Map<String, String> convertResourcePattern(MBeanServerConnection conn, 
                                                           String subResourcePattern,
                                                           String targetName,
                                                           String targetType) {
      // The target name and type are turned into a partition name by WsmUtil before the lookup.
      return convertResourcePattern(conn, subResourcePattern, WsmUtil.getNodePartitionName(targetName,targetType));
  }
  
  /**
   * Asks the algorithm service to split the pattern into named terms and returns them as a map.
   * Any failure leaves the map empty or partly filled.
   */
  public static Map<String, String> convertResourcePattern(MBeanServerConnection conn, 
          String subResourcePattern,
          String partitionName) {
      Map<String, String> rscTerms = new HashMap<String, String>();
      try {
          ObjectName algServiceObjName = getAlgorithmServiceMBean(conn, partitionName);
          TabularData resultTD = (TabularData) conn.invoke(algServiceObjName,
                                                           "convertResourcePattern", 
                                                           new Object[] {subResourcePattern}, 
                                                           new String[] {String.class.getName()});
          
          Iterator itr = resultTD.values().iterator();
          if(itr != null) {
              while (itr.hasNext()) {
                  CompositeData cds = (CompositeData)itr.next();
                  String key = (String)cds.get("key");
                  String value = (String)cds.get("value");
                  rscTerms.put(key, value);    
              }
          }
      } catch (Throwable exp) {
          s_log.error("Encounterred exception accessing resource pattern conversion service", exp); 
      }
      return rscTerms;
  }
  

  public static List<String> validatePolicyUsage(MBeanServerConnection conn, 
                                                 String subResourcePattern,
                                                 List<String> policyUriList,
                                                 String targetName,
                                                 String targetType) {
      return validatePolicyUsage(conn, subResourcePattern, policyUriList,
              WsmUtil.getNodePartitionName(targetName,targetType));
      
  }
  
  /**
   * Sends a one-entry table that maps the pattern to the policy URIs. The reply maps each pattern
   * to an array of messages, and only the list for the given pattern is returned. That list is
   * null when the reply has no row for it or the call failed.
   */
  public static List<String> validatePolicyUsage(MBeanServerConnection conn, 
                                                 String subResourcePattern,
                                                 List<String> policyUriList,
                                                 String partitionName) {
        Map<String, List<String>> validationMsgMap = new HashMap<String, List<String>>();
        try {
        ObjectName algServiceObjName = getAlgorithmServiceMBean(conn, partitionName);
        Map<String, List<String>> subjectPolicies = new HashMap<String, List<String>>();
        subjectPolicies.put(subResourcePattern, policyUriList);
        TabularData subjectPoliciesTD = GpaUtil.getTabularDataFromMap(subjectPolicies, GpaUtil.ValueType.LIST);

        TabularData resultTD = (TabularData) conn.invoke(algServiceObjName,
                                                         "validatePolicyUsages", 
                                                         new Object [] {subjectPoliciesTD}, 
                                                         new String [] {TabularData.class.getName()});
          Iterator itr = resultTD.values().iterator();  
          if(itr != null) {
              while(itr.hasNext()) {
                  CompositeData cds = (CompositeData)itr.next();
                  String rp = (String)cds.get("key");
                  String[] msgs = (String[])cds.get("value");
                  List<String> messages = new ArrayList<String>();
                  for(String msg: msgs) {
                  	messages.add(msg);
                  }  
                  validationMsgMap.put(rp, messages);
              }
          }
        } catch (Throwable exp) {
            s_log.error("Encounterred exception accessing OWSM validation service", exp); 
        }  
        return validationMsgMap.get(subResourcePattern);
    }

    public static List<String> validatePolicyUsage(MBeanServerConnection conn, 
            String subResourcePattern,
            List<String> policyUriList) {
        return validatePolicyUsage(conn, subResourcePattern, policyUriList, null, null);
    }
    
    /**
     * Sets the status of the first local reference whose URI equals policyName, then writes the
     * local set. The write happens even when no reference matched, and nothing is written when the
     * local set is null.
     */
    public void updatePolicyRefStatus(String policyName, String category, String status) throws Exception {
      if (m_localPolicySet == null) return;
      PolicyReference reference = null;
      for (Object obj: m_localPolicySet.getPolicySetReferenceOrIntentMapOrPolicyReference()) {
          if (!(obj instanceof PolicyReference)) continue;
          reference = (PolicyReference)obj;
          if (reference.getURI().equals(policyName)) {
              // Example: "false", "Disabled" or "DISABLED" become "disabled"; "true", "enabled" or
              // any other text become "enabled".
              String refStatus = (status.equalsIgnoreCase("false") || status.equalsIgnoreCase("disabled")) ? "disabled" : "enabled";
              reference.setStatus(refStatus);
              break;
          }
      }
      writeOutPolicyRefSetChange();
  }
  
    public List<OverridePropertyInfo> getOverrideProperties() {
        return m_overridePropList;
    }

    public void setOverrideProperties(List<OverridePropertyInfo> opiList) {
        m_overridePropList = opiList;
    }

    /**
     * Restores each entry of the working list to the value stored for that policy under the same
     * property name. Nothing changes when the policy has no stored overrides.
     */
    public void revertOverridePropertiesForSelectedPolicyRef(String policyName) {
        Map<String, OverridePropertyInfo> map = getAllOverrideProperties().get(policyName);
        if (map != null) {
            for (OverridePropertyInfo info : m_overridePropList) {
                OverridePropertyInfo original = map.get(info.getName());
                String oldValue = original.getValue();
                info.setValue(oldValue);
            }
        }
    }


    public boolean getHasOverrideProperties() {
        return getOverrideProperties().size() > 0;
    }

    /**
     * Recreated on demand so a null passed to the setter does not break the lookups below.
     */
    public Map<String, Map<String, OverridePropertyInfo>> getAllOverrideProperties() {
        if (m_allOverrideProperties == null) m_allOverrideProperties = new HashMap<String, Map<String, OverridePropertyInfo>>();
        return m_allOverrideProperties;
    }

    public void setAllOverrideProperties(Map<String, Map<String, OverridePropertyInfo>> opiMap) {
        m_allOverrideProperties = opiMap;
    }

    /**
     * Returns null when either the policy or the property name is unknown.
     */
    public OverridePropertyInfo getOverridePropertyInfo(String polName, String attrName) {
      if (!getAllOverrideProperties().containsKey(polName)) return null;
      Map<String, OverridePropertyInfo> map = getAllOverrideProperties().get(polName);
      if (map != null && !map.containsKey(attrName)) return null; 
      return map.get(attrName);
    }

    /**
     * Creates the policy's inner map on first use and replaces any existing info under the same
     * property name.
     */
    public void addOverridePropertyInfo(String polName, String attrName, OverridePropertyInfo opi) {
      Map<String, OverridePropertyInfo> map = getAllOverrideProperties().get(polName);
      if (map == null) {
          map = new HashMap<String, OverridePropertyInfo>();
            getAllOverrideProperties().put(polName, map);    
      }
      map.put(attrName, opi);
    }

    /* 
     * Builds the list of override property infos for the given policy, from the
     * override properties of its local policy reference and the non-constant
     * declarative properties of the policy itself.
     */
    public List<OverridePropertyInfo> getOpiListForPolicy(Policy policy) {
      // Only properties found in the policy's declarative configs are added to this list.
      // Reference overrides without a matching policy property update the stored infos but are not
      // returned.
      List<OverridePropertyInfo> opiList = new ArrayList<OverridePropertyInfo>();
      // Requires a local reference whose URI equals the policy name; the reference's overrides are
      // applied first so they take precedence below.
      PolicyReference poliReference = getPolicyRef(policy.getName());
      List<OverridePropertyType> optList = poliReference.getOverrideProperty();
      for (OverridePropertyType opType : optList) {
          String key = opType.getName();
          String valueFromPolicyRef = opType.getValue();
          OverridePropertyInfo opi = getOverridePropertyInfo(policy.getName(), key);
          if (opi == null) {
                opi = new OverridePropertyInfo(key, valueFromPolicyRef);
                opi.setValue(valueFromPolicyRef);
                addOverridePropertyInfo(policy.getName(), key, opi);
          } else {
              opi.setValue(valueFromPolicyRef);
          }
      }
      if (policy != null) {
          String policyName = policy.getName();
          // Same per-policy fetch and property scan as the refresh, keyed by "/policies/" plus the
          // name.
          Map<String,IPolicy> map = getPolicyMap(m_conn, "/policies/" + policyName, m_partitionName);
          if(map != null && map.size() > 0) {
              IPolicy wsPolicy = map.get("/policies/" + policyName);
              try {
                  List<ISimpleAssertion> isaList = PolicyUtil.getAllSimpleAndScenarioAssertions(wsPolicy);
                  for (ISimpleAssertion isa : isaList) {
                      IAssertionBindings bindings = isa.getBindings();
                      if (bindings != null) {
                          List<IConfig> confList = bindings.getConfigs();
                          for (IConfig conf : confList) {
                              if (conf.getConfigType().name().equals("declarative")) {
                                  List<IProperty> propList = conf.getProperties();
                                  if (propList != null && propList.size() > 0) {
                                      for (IProperty prop : propList) {
                                      if (!prop.getContentType().name().equals(IProperty.CONTENT_TYPE_ENUM.constant.name())) {
                                          OverridePropertyInfo opi = getOverridePropertyInfo(policyName, prop.getName());
                                          String propValue = prop.getValue();
                                          // Example: value "" with default "d" gives "d", and a
                                          // non-empty value is used as is.
                                          String originalValue = null != propValue && !propValue.isEmpty() ? propValue : prop.getDefaultValue();
                                          if (opi == null) {
                                              opi = new OverridePropertyInfo(prop.getName(), originalValue);
                                              addOverridePropertyInfo(policyName, prop.getName(), opi);
                                          } else if (null != originalValue) {
                                              opi.setValueFromPolicy(originalValue);
                                          }
                                              
                                              // If a property name is already in the result, the
                                              // earlier entry takes this info's value instead of
                                              // adding a second entry. Only the first occurrence
                                              // is also recorded in the policy's current
                                              // overridden properties.
                                              boolean hasDup = false;
                                              for (OverridePropertyInfo o : opiList) {
                                                  if (o.getName().equals(opi.getName())) {
                                                      hasDup= true;
                                                      o.setValue(opi.getValue());
                                                      break;
                                                  }
                                              }
                                              if (!hasDup) {
                                              policy.getCurrentOverridenProperties().put(opi.getName(), opi.getValue());
                                              opiList.add(opi);
                                              }
                                          
                                      }
                                      }
                                  }
                              }
                          }
                      }
                  }
              } catch (PolicyModelException exp) {
              }
          }
      }
      return opiList;
    }
    
  public String getLocalPolicyDisplayOption() {
      return m_localPolicyDisplayOption;
  }
  
  public void setLocalPolicyDisplayOption(String strValue) {
    m_localPolicyDisplayOption = strValue;
  }
  
  /**
   * False after a failed construction or a failed reload following a write; callers should check
   * it before relying on the cached sets.
   */
  public boolean getIsPolicySupportReady(){
      return m_isPolicySupportReady;
  }
  
  
  /**
   * Picks the document-service query for the detected server platform and appends a Partition term
   * when one is given. Example: a non-blank partition "p1" on a platform where isWebLogic is true
   * gives "oracle.wsm:name=WSMDocumentManager,type=Repository,Partition=p1,*". An unrecognized
   * platform yields "".
   */
  static String getDocServiceMBeanQueryName(String partitionName){
      ServerPlatformSupport l_platform = null;      
      try{
          l_platform = ServerPlatformSupportFactory.getInstance();
      }catch (Exception e) {
          s_log.error("Fail to access JRF server platform information.",e);
      }

      String queryString = null;
      if(l_platform.isWebLogic())
          queryString = "oracle.wsm:name=WSMDocumentManager,type=Repository";
      else if(l_platform.isWebSphereND())
          queryString = "oracle.wsm:cell=dmgrCell,name=WSMDocumentManager,type=Repository"
                              + ",node=jrfServerASNode"
                              + ", process=OracleAdminServer";
      else if(l_platform.isWebSphereAS())
          queryString = "oracle.wsm:cell=JrfCell,name=WSMDocumentManager,type=Repository"
                              + ",node=JrfNode"
                              + ", process=JrfServer";
      if(queryString != null){
          if (partitionName != null && partitionName.trim().length()>0)
              queryString += ",Partition=" + partitionName;
          queryString += ",*";
          return queryString;
      }else{
          return "";
      }
  }
  
  /**
   * Same construction as the document-service query, but for the algorithm processor MBean, with
   * the same Partition term and ",*" suffix.
   */
  static String getAlgorithmServiceMBeanQueryName (String partitionName) {
      ServerPlatformSupport l_platform = null;      
      try{
          l_platform = ServerPlatformSupportFactory.getInstance();
      }catch (Exception e) {
          s_log.error("Fail to access JRF server platform information.",e);
      }

      String queryString = null;
          if(l_platform.isWebLogic())
        queryString= "oracle.wsm:name=WSMAlgorithmProcessor,type=Engine";
          else if(l_platform.isWebSphereND())
        queryString = "oracle.wsm:cell=dmgrCell,name=WSMAlgorithmProcessor,type=Engine"
                                   + ",node=jrfServerASNode"
                                   + ", process=OracleAdminServer";
          else if(l_platform.isWebSphereAS())
        queryString = "oracle.wsm:cell=JrfCell,name=WSMAlgorithmProcessor,type=Engine"
                                   + ",node=JrfNode"
                                   + ",process=JrfServer";
      if(queryString != null){
           if (partitionName != null && partitionName.trim().length()>0)
                queryString += ",Partition=" + partitionName;
           queryString += ",*";
           return queryString;
         }else{
           return "";
         }
  }
  
  static ObjectName getDocServiceMBean(MBeanServerConnection conn, String partitionName) {
      return getObjectName(conn, getDocServiceMBeanQueryName(partitionName), partitionName);
  }
  
  static ObjectName getAlgorithmServiceMBean(MBeanServerConnection conn, String partitionName) {
      return getObjectName(conn, getAlgorithmServiceMBeanQueryName(partitionName), partitionName);
  }
  
  /**
   * Returns null when the query matches nothing; otherwise the partition rule decides among the
   * matches.
   */
  static ObjectName getObjectName(MBeanServerConnection conn, String queryString, String partitionName){
      Set s = getObjectNames(conn, queryString);
      if(s.size() == 0) return null;
      return getPartitionSpecificObjectName(conn, s, partitionName);
  }
  
  /**
   * A single match is returned without checking its Partition key. With several matches, the first
   * one found is chosen: without a Partition key when partitionName is null or empty, otherwise
   * with an equal Partition key. The result is null when none qualifies, and set iteration order
   * decides ties.
   */
  public static ObjectName getPartitionSpecificObjectName(MBeanServerConnection conn, Set objectNames, String partitionName){
      if(objectNames.size()==1){
          return (ObjectName) objectNames.iterator().next();
      }
      ObjectName result = null;
      for(Iterator itr = objectNames.iterator(); itr.hasNext();){
          ObjectName candidate = (ObjectName) itr.next();
          if((partitionName == null || partitionName.isEmpty()) && candidate.getKeyProperty("Partition")==null){
              result = candidate;
              break;
          }else
          if(partitionName != null && !partitionName.isEmpty() && partitionName.equals(candidate.getKeyProperty("Partition"))){
              result = candidate;
              break;
          }
      }
      return result;
  }
  
  /**
   * Never returns null: a malformed query, a failed query or no matches all give an empty set, and
   * failures are logged only at debug level.
   */
  static Set<ObjectName> getObjectNames(MBeanServerConnection conn, String queryString) {
      ObjectName queryObjName = null;
      Set<ObjectName> s = null;

      try {
          queryObjName = new ObjectName(queryString);
          if (null != queryObjName) {
              s = conn.queryNames(queryObjName, null);
              if(s == null || s.size() == 0) {
                  return new HashSet<ObjectName>();
              }
              return s;
          }
      } catch (Exception exp) {
        if (s_log.isDebugEnabled()) {
            s_log.debug("Failed during MBean query", exp);
          }
      }
      return new HashSet<ObjectName>();
  }    

    public String getPartitionName() {
        return m_partitionName;
    }
    public void setPartitionName(String strValue) {
        m_partitionName = strValue;
    }

    /* For test code only*/
    static final String TEST_EFFECTIVE_POLICY_ROOT_SET_0 =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?><sca:policySet name=\"rootEffectivePolicySet\"\n" + 
        "        xmlns:orawsp=\"http://schemas.oracle.com/ws/2006/01/policy\"\n" + 
        "        xmlns:sca=\"http://docs.oasis-open.org/ns/opencsa/sca/200912\"\n" + 
        "        xmlns:wsp=\"http://www.w3.org/ns/ws-policy\">\n" + 
        "        appliesTo=\"WS-Service()\"\n" + 
        "        attachTo=\"service('JaxwsWssUsernameTokenService') and namespace('http://jaxws.oracle.com/targetNamespace/JaxwsWssUsernameToken') and port('JaxwsWssUsernameTokenPort')\">\n" + 
        "    <sca:policySet name=\"subPolicySet1\" orawsp:constraint=\"\">\n" + 
        "        <wsp:PolicyReference URI=\"oracle/log_policy1\" >\n" + 
        "            <orawsp:OverrideProperty orawsp:name=\"scopedProperty1\" orawsp:value=\"scopedValue1\" />\n" + 
        "            <orawsp:OverrideProperty orawsp:name=\"scopedProperty2\" orawsp:value=\"scopedValue2\" />\n" + 
        "        </wsp:PolicyReference>" +
        "        <orawsp:OverrideProperty orawsp:name=\"unscopedProperty1\" orawsp:value=\"unscopedValue1\" />\n" + 
        "        <orawsp:OverrideProperty orawsp:name=\"unscopedProperty2\" orawsp:value=\"unscopedValue2\" />\n" + 
        "        <orawsp:ValidationError orawsp:errorCode=\"errorCode1\">\n" + 
        "            errorMsg1" +
        "        </orawsp:ValidationError>\n" + 
        "    </sca:policySet>\n" + 
        "    <sca:policySet name=\"subPolicySet2\" orawsp:constraint=\"HTTPHeader('VIRTUAL_HOST_TYPE', 'internal')\" >\n" + 
        "        <wsp:PolicyReference URI=\"oracle/log_policy1\">\n" + 
        "            <orawsp:OverrideProperty orawsp:name=\"scopedProperty1\" orawsp:value=\"scopedValue1\" />\n" + 
        "            <orawsp:OverrideProperty orawsp:name=\"scopedProperty2\" orawsp:value=\"scopedValue2\" />\n" + 
        "        </wsp:PolicyReference>\n" + 
        "        <wsp:PolicyReference URI=\"oracle/log_policy2\" >\n" + 
        "            <orawsp:OverrideProperty orawsp:name=\"scopedProperty1\" orawsp:value=\"scopedValue1\" />\n" + 
        "            <orawsp:OverrideProperty orawsp:name=\"scopedProperty2\" orawsp:value=\"scopedValue2\" />\n" + 
        "        </wsp:PolicyReference>\n" + 
        "    </sca:policySet>\n" + 
        "</sca:policySet>"; 

    /**
     * Sample root set used by initialize when EFFECTIVE_POLICY_SET_TEST is "true". It has two
     * constrained sub-sets and one without a constraint, which maps to "None". It mixes references
     * with and without a source, so it exercises the global/local split, scoped and unscoped
     * overrides, and validation errors.
     */
    static final String TEST_EFFECTIVE_POLICY_ROOT_SET = 
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
        "<sca:policySet xmlns=\"http://docs.oasis-open.org/ns/opencsa/sca/200912\"\n" + 
        " xmlns:sca=\"http://docs.oasis-open.org/ns/opencsa/sca/200912\"\n" + 
        " xmlns:wsp=\"http://www.w3.org/ns/ws-policy\"\n" + 
        " xmlns:orawsp=\"http://schemas.oracle.com/ws/2006/01/policy\"\n" + 
        " name=\"EffectivePolicySet\"\n" + 
        " appliesTo=\"WS-Service()\"\n" + 
        " attachTo=\"Service('myservice') and Port('myport')\"\n" + 
        " orawsp:description=\"/wls/mydomain/myApplication/WEBs/mymodule/SERVICEs/myservice/PORTs/myport\">\n" + 
        " <sca:policySet  name=\"constrainedPolicySet1\"\n" + 
        " orawsp:constraint=\"HTTPHeader('VIRTUAL_HOST_TYPE', 'internal')\"\n" + 
        " orawsp:secure=\"true\"\n" + 
        " orawsp:complete=\"true\" >\n" + 
        " <wsp:PolicyReference \n" + 
        " URI=\"oracle/wss11_message_protection_service_policy\"\n" + 
        " orawsp:category=\"security\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:policyStatus=\"enabled\"\n" + 
        " orawsp:source=\"domainMsgIntPolSet\"\n" + 
        " orawsp:scope=\"Domain('*')\">\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"keystore.enc.csf.key\" \n" + 
        " orawsp:value=\"scopedEncKey1\" />\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"keystore.sign.csf.key\" \n" + 
        " orawsp:value=\"scopedSignKey1\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/wss10_saml_token_service_policy\"\n" + 
        " orawsp:category=\"security\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:policyStatus=\"enabled\"\n" + 
        " orawsp:source=\"appSamlIntPolSet\"\n" + 
        " orawsp:scope=\"Application('*')\">\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"saml.issuer\" \n" + 
        " orawsp:value=\"scopedSamlIssuer\" />\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"reference.priority\" \n" + 
        " orawsp:value=\"2\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/log_policy\"\n" + 
        " orawsp:category=\"management\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:policyStatus=\"enabled\"\n" + 
        " orawsp:source=\"appLogPolSet\"\n" + 
        " orawsp:scope=\"Application('*')\">\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"reference.priority\" \n" + 
        " orawsp:value=\"2\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/wss_username_token_service_policy\"\n" + 
        " orawsp:category=\"security\"\n" + 
        " orawsp:status=\"disabled\"\n" + 
        " orawsp:policyStatus=\"enabled\"\n" + 
        " orawsp:effective=\"false\">\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"csf-key\" \n" + 
        " orawsp:value=\"scopedCsfKey1\" />\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"reference.priority\" \n" + 
        " orawsp:value=\"-1\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/log_policy\"\n" + 
        " orawsp:category=\"management\"\n" + 
        " orawsp:status=\"enabled\">\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"reference.priority\" \n" + 
        " orawsp:value=\"0\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"csf-key\" \n" + 
        " orawsp:value=\"unscopedCsfKey1\" />\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"someproperty\" \n" + 
        " orawsp:value=\"unscopedValue\" />\n" + 
        " <orawsp:ValidationError errorCode=\"WSM-10001\">\n" +
        "constrainedPolicySet1 validation error text 1\n" +
        " </orawsp:ValidationError>\n" + 
        " <orawsp:ValidationError errorCode=\"WSM-10002\">\n" +
        "constrainedPolicySet1 validation error text 2\n" +
        " </orawsp:ValidationError>\n" + 
        " </sca:policySet>\n" + 
        " <sca:policySet\n" + 
        " name=\"constrainedPolicySet2\"\n" + 
        " orawsp:constraint=\"HTTPHeader('VIRTUAL_HOST_TYPE', 'external')\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:secure=\"true\"\n" + 
        " orawsp:complete=\"true\" >\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/wss10_message_protection_service_policy\"\n" + 
        " orawsp:category=\"security\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:policyStatus=\"enabled\"\n" + 
        " orawsp:source=\"domainMsgExtPolSet\"\n" + 
        " orawsp:scope=\"Domain('*')\">\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"keystore.enc.csf.key\" \n" + 
        " orawsp:value=\"scopedEncKey2\" />\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"keystore.sign.csf.key\" \n" + 
        " orawsp:value=\"scopedSignKey2\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/wss_username_token_service_policy\"\n" + 
        " orawsp:category=\"security\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:policyStatus=\"enabled\"\n" + 
        " orawsp:source=\"appUntExtPolSet\"\n" + 
        " orawsp:scope=\"Application('jaxws-sut-no-policy')\">\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"csf-key\" \n" + 
        " orawsp:value=\"scopedCsfKey1\" />\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"reference.priority\" \n" + 
        " orawsp:value=\"4\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/log_policy\"\n" + 
        " orawsp:category=\"management\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:policyStatus=\"enabled\"\n" + 
        " orawsp:source=\"appLogPolSet\"\n" + 
        " orawsp:scope=\"Application('*')\">\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"reference.priority\" \n" + 
        " orawsp:value=\"2\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/wss_username_token_service_policy\"\n" + 
        " orawsp:category=\"security\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:policyStatus=\"enabled\"\n" + 
        " orawsp:effective=\"false\">\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"csf-key\" \n" + 
        " orawsp:value=\"scopedCsfKey1\" />\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"reference.priority\" \n" + 
        " orawsp:value=\"-1\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/log_policy\"\n" + 
        " orawsp:category=\"management\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:policyStatus=\"enabled\">\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"reference.priority\" \n" + 
        " orawsp:value=\"9\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"csf-key\" \n" + 
        " orawsp:value=\"unScopedCsfKey2\" />\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"someother-property\" \n" + 
        " orawsp:value=\"unScopedValue\" />\n" + 
        " <orawsp:ValidationError errorCode=\"WSM-20001\">\n" +
        "constrainedPolicySet2 validation error text 1\n" +
        " </orawsp:ValidationError>\n" + 
        " <orawsp:ValidationError errorCode=\"WSM-20002\">\n" +
        "constrainedPolicySet2 validation error text 2\n" +
        " </orawsp:ValidationError>\n" + 
        " </sca:policySet>\n" + 
        " <sca:policySet\n" + 
        " name=\"everythingElsePolicySet\"\n" + 
        " provides=''\n" + 
        " appliesTo=''\n" + 
        " attachTo=''\n" + 
        " orawsp:description=\"policies that matched context of anything else\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:secure=\"true\"\n" + 
        " orawsp:complete='false'>\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/log_policy\"\n" + 
        " orawsp:category=\"management\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:policyStatus=\"enabled\"\n" + 
        " orawsp:source=\"appLogPolSet\"\n" + 
        " orawsp:scope=\"Application('*')\">\n" +
        "<orawsp:OverrideProperty orawsp:name=\"reference.priority\" \n" + 
        " orawsp:value=\"2\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/wss_username_token_service_policy\"\n" + 
        " orawsp:category=\"security\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:policyStatus=\"enabled\"\n" + 
        " orawsp:effective=\"false\">\n" +
        "<orawsp:OverrideProperty orawsp:name=\"csf-key\" \n" + 
        " orawsp:value=\"scopedCsfKey1\" />\n" +
        "<orawsp:OverrideProperty orawsp:name=\"reference.priority\" \n" + 
        " orawsp:value=\"-1\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <wsp:PolicyReference\n" + 
        " URI=\"oracle/log_policy\"\n" + 
        " orawsp:category=\"management\"\n" + 
        " orawsp:status=\"enabled\"\n" + 
        " orawsp:policyStatus=\"enabled\">\n" +
        "<orawsp:OverrideProperty orawsp:name=\"reference.priority\" \n" + 
        " orawsp:value=\"9\" />\n" + 
        " </wsp:PolicyReference>\n" + 
        " <orawsp:OverrideProperty orawsp:name=\"csf-key\" \n" + 
        " orawsp:value=\"unScoped\" />\n" +
        " <orawsp:OverrideProperty orawsp:name=\"random-property\" \n" + 
        " orawsp:value=\"unScopedValue\" />\n" +
        " <orawsp:ValidationError errorCode=\"WSM-30001\">\n" +
        "everythingElsePolicySet validation error text 1\n" +
        " </orawsp:ValidationError>\n" + 
        " <orawsp:ValidationError errorCode=\"WSM-30002\">\n" +
        "everythingElsePolicySet validation error text 2\n" +
        " </orawsp:ValidationError>\n" + 
        " </sca:policySet>\n" + 
        " </sca:policySet>\n"; 
}
