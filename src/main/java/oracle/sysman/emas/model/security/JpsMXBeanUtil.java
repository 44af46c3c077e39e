/*
 * Reads security configuration over JMX and turns MBean results into model objects. A query method
 * first gives an ObjectName for one of the JPS MBeans, such as the configuration, policy store,
 * credential store or keystore MBean, picking a naming scheme from the target name and type. That
 * name and the MBeanServerConnection are then passed to the fetch and find methods. These read
 * attributes or invoke operations and convert the CompositeData results into StoreProviderInfo,
 * Policy, PermissionInfo, KeystoreInfo, CertificateInfo and label/value lists. Target metadata
 * from TargetManager supplies partition names, application names and deployment mode. Many
 * failures are logged and rethrown through throwsEMSystemException, while some lookups swallow
 * errors and return null, false or an empty list.
 */
package oracle.sysman.emas.model.security;

import java.io.IOException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.PublicKey;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.config.SecurityServiceMetadata;
import oracle.sysman.emas.model.security.keystore.CertificateInfo;
import oracle.sysman.emas.model.security.keystore.KeystoreHomeModel;
import oracle.sysman.emas.model.security.keystore.KeystoreInfo;
import oracle.sysman.emas.model.security.keystore.KeystoreUtil;
import oracle.sysman.emas.model.security.keystore.ManageCertModel;
import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.model.security.policy.PoliciesMainAdminBean;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.PolicyFilter;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.rsc.security.SecurityMsg;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;
import oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;

/**
 * Every member is static and the only shared state is the logger and constant strings, so methods
 * need no call order beyond getting an ObjectName before using it. Several methods depend on each
 * other: the finders call existConfiguredAppName, parseSecureAppID and generatePermissionInfo, and
 * the keystore readers call setPropertiesForKeystore.
 */
public class JpsMXBeanUtil {

   /**
    * Logger shared by every method in the class. Several calls pass message codes such as EM-01055
    * or EM_01101, with or without an exception, instead of literal text.
    */
   private static Logger s_log =
      Logger.getLogger("oracle.sysman.emas.security",
                                               "oracle.sysman.emas.rsc.security.SecurityLogMsg");

    /**
     * Domain part of every JPS ObjectName built or looked up here. The type constants that follow
     * supply the value of the type key property.
     */
    public static final String WLS_JPS_URL = "com.oracle.jps";
    
    /**
     * Each constant is a value for the type key. For example WLS_JPS_CONFIGMBEAN combined with
     * WLS_JPS_URL gives the name com.oracle.jps:type=JpsConfig.
     */
    public static final String WLS_JPS_CONFIGMBEAN = "JpsConfig";
    
    public static final String WLS_OPSS_CONFIGMBEAN = "OPSSConfig";
      
    public static final String WLS_JPS_GLOBALPOLICY_CONFIGMBEAN = "JpsGlobalPolicyStore";
      
    public static final String WLS_JPS_APPPOLICY_CONFIGMBEAN = "JpsApplicationPolicyStore";
      
    public static final String WLS_JPS_CREDENTIAL_CONFIGMBEAN = "JpsCredentialStore";
      
    public static final String WLS_JPS_IDENTITY_CONFIGMBEAN = "JpsIdentityStore";

    public static final String WLS_JPS_USERMANAGER_CONFIGMBEAN = "JpsUserManager";
    
    public static final String WLS_JPS_ROLEMANAGER_CONFIGMBEAN = "JpsRoleManager";
    
    public static final String WLS_JPS_KEYSTORE_CONFIGMBEAN = "JpsKeyStore";
    
       
   /**
    * Builds com.oracle.jps:type=<strObjName> in memory, without asking the server, so the returned
    * name may refer to an MBean that is not registered. For strObjName JpsKeyStore the result is
    * com.oracle.jps:type=JpsKeyStore. A value that the ObjectName constructor rejects makes the
    * method return null instead of throwing.
    */
   private static ObjectName queryWLSJpsObjectName(MBeanServerConnection mbconn, String strObjName)
   {
      ObjectName obj = null;
      try
      {
         obj = new ObjectName(WLS_JPS_URL, "type", strObjName);
      }
      catch(Exception e)
      {
         obj = null;
      }

      return obj;
   }
   
   /**
    * Adds the partition key property from inPartitionContext to the domain-level name. For a
    * target whose partitionName property is p1, JpsCredentialStore gives
    * com.oracle.jps:type=JpsCredentialStore,Partition=p1. With no partition, or an unknown target,
    * the suffix is empty and the name is the plain domain-level one.
    */
   private static ObjectName queryWLSJpsObjectName(MBeanServerConnection mbconn, String strObjName, String targetName, String targetType)
   {
      ObjectName obj = null;
      ObjectName objPart = null;
      try
      {
         obj = new ObjectName(WLS_JPS_URL, "type", strObjName);

         // The suffix is joined to the string form of the first name and parsed again, so the
         // partition name must be a legal unquoted key value. Any exception in either step,
         // including one from the target lookup, returns null, because objPart is assigned only
         // after both steps succeed.
         objPart = new ObjectName(obj.toString() + JpsMXBeanUtil.inPartitionContext(targetName, targetType));

      }
      catch(Exception e)
      {
         obj = null;
      }

      return objPart;
   }
   
   /**
    * Returns com.oracle.jps:type=<strObjName> with no partition suffix, whatever target is passed.
    * The name is built once and then parsed again from its own string form. Any exception returns
    * null because objPart is still unset.
    */
   private static ObjectName queryWLSJpsObjectNameJPS(MBeanServerConnection mbconn, String strObjName, String targetName, String targetType)
   {
      ObjectName obj = null;
      ObjectName objPart = null;
      try
      {
         obj = new ObjectName(WLS_JPS_URL, "type", strObjName);

         objPart = new ObjectName(obj.toString());
      }
      catch(Exception e)
      {
         obj = null;
      }

      return objPart;
   }
   
   /**
    * Gives the same result as the two-argument queryWLSJpsObjectName: a domain-level name built in
    * memory, or null when the constructor throws.
    */
   private static ObjectName queryJBossJpsObjectName(MBeanServerConnection mbconn, String strObjName)
   {
      ObjectName obj = null;
      try
      {
         obj = new ObjectName(WLS_JPS_URL, "type", strObjName);
      }
      catch(Exception e)
      {
         obj = null;
      }

      return obj;
   }
   
   /**
    * The inPartitionContext suffix is joined to strObjName and passed as the value of the type
    * key, not as a separate key. With no partition the result is com.oracle.jps:type=<strObjName>.
    * Any exception gives null.
    */
   private static ObjectName queryJBossJpsObjectName(MBeanServerConnection mbconn, String strObjName, String targetName, String targetType)
   {
      ObjectName obj = null;
      try
      {
         obj = new ObjectName(WLS_JPS_URL, "type", strObjName + JpsMXBeanUtil.inPartitionContext(targetName, targetType));
      }
      catch(Exception e)
      {
         obj = null;
      }

      return obj;
   }
   
   /**
    * Unlike the builders before it, this passes the connection, the domain and a key map to
    * JMXUtil.queryObjectName. The result therefore depends on what the connection reports rather
    * than being built in memory. Any exception, from the cell check or the query, gives null.
    */
   private static ObjectName queryWASJpsObjectName(MBeanServerConnection mbconn, String strObjName, String targetName, String targetType)
   {
      ObjectName obj = null;
      
      try
      {
         Map<String, String> mapJpsConfig = new HashMap<String, String>();
         mapJpsConfig.put("type", strObjName);
         // The process key is added only when the target's cell has deploymentMode WAS-ND. In that
         // case it is set to getDeploymentMgrName(), which is dmgr. Other modes, and failed
         // lookups, leave the map with the type key only.
         if(isWebSphereND(targetName, targetType))
         {
            mapJpsConfig.put("process", getDeploymentMgrName());
         }
         
         obj = JMXUtil.queryObjectName(mbconn, WLS_JPS_URL, mapJpsConfig);
      }
      catch(Exception e)
      {
         obj = null;
      }

      return obj;
   }

   // com.oracle.jps:type=JpsConfig
   public static ObjectName queryJPSConfigObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // Chooses a naming scheme with the JpsOpenTypeUtil context checks, tested in order. The
      // first branch and the final fallback give the same domain-level name with no partition
      // suffix. The WebSphere-context branch asks the server. The JBoss-context branch may place a
      // partition suffix inside the type value. Any builder failure yields null, which callers
      // must check.
      if(JpsOpenTypeUtil.isWebLogicContext(targetName, targetType))
      {
    	  return queryWLSJpsObjectNameJPS(mbconn, WLS_JPS_CONFIGMBEAN, targetName, targetType);
      }
      else if(JpsOpenTypeUtil.isWebSphereContext(targetName, targetType))
      {
         return queryWASJpsObjectName(mbconn, WLS_JPS_CONFIGMBEAN, targetName, targetType);
      }
      else if(JpsOpenTypeUtil.isJBossContext(targetName, targetType))
      {
         return queryJBossJpsObjectName(mbconn, WLS_JPS_CONFIGMBEAN, targetName, targetType);
      }
      else 
         return queryWLSJpsObjectNameJPS(mbconn, WLS_JPS_CONFIGMBEAN, targetName, targetType);

   }
   
   // com.oracle.jps:type=OPSSConfig
   public static ObjectName queryOPSSConfigObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // Unlike queryJPSConfigObjectName, the first branch and the fallback here add the partition
      // suffix. For a target in partition p1 the result is
      // com.oracle.jps:type=OPSSConfig,Partition=p1. Without a partition it is
      // com.oracle.jps:type=OPSSConfig. Null is returned when the chosen builder fails.
      if(JpsOpenTypeUtil.isWebLogicContext(targetName, targetType))
      {
         return queryWLSJpsObjectName(mbconn, WLS_OPSS_CONFIGMBEAN, targetName, targetType);
      }
      else if(JpsOpenTypeUtil.isWebSphereContext(targetName, targetType))
      {
         return queryWASJpsObjectName(mbconn, WLS_OPSS_CONFIGMBEAN, targetName, targetType);
      }
      else if(JpsOpenTypeUtil.isJBossContext(targetName, targetType))
      {
         return queryJBossJpsObjectName(mbconn, WLS_OPSS_CONFIGMBEAN, targetName, targetType);
      }
      else 
         return queryWLSJpsObjectName(mbconn, WLS_OPSS_CONFIGMBEAN, targetName, targetType);
   }
   
   /**
    * Domain-level JpsConfig name with no partition. getDefaultContext(MBeanServerConnection) uses
    * it, so that lookup ignores any target partition.
    */
   private static ObjectName queryWLSJPSConfigObjectName(MBeanServerConnection mbconn)
   {
      return queryWLSJpsObjectName(mbconn, WLS_JPS_CONFIGMBEAN);
   }
   
   /**
    * Builds com.oracle.jps:type=JpsCredentialStore with the two-argument builder in memory,
    * without a partition suffix and without asking the server.
    */
   private static ObjectName queryJBossCredentialStoreObjectName(MBeanServerConnection mbconn)
   {
      return queryWLSJpsObjectName(mbconn, WLS_JPS_CREDENTIAL_CONFIGMBEAN);
   }
   
   /**
    * Server-side lookup of the credential store MBean, with the same key map rules as
    * queryWASJpsObjectName: type=JpsCredentialStore, plus process=dmgr for a cell in WAS-ND mode.
    * Any exception yields null.
    */
   private static ObjectName queryWASCredentialStoreObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      ObjectName obj = null;
      
      try
      {
         Map<String, String> mapJpsConfig = new HashMap<String, String>();
         mapJpsConfig.put("type", WLS_JPS_CREDENTIAL_CONFIGMBEAN);
         // Without the process key, the query map holds only the type, so the outcome depends on
         // how JMXUtil.queryObjectName treats that map.
         if(isWebSphereND(targetName, targetType))
         {
            mapJpsConfig.put("process", getDeploymentMgrName());
         }
         
         obj = JMXUtil.queryObjectName(mbconn, WLS_JPS_URL, mapJpsConfig);
      }
      catch(Exception e)
      {
         obj = null;
      }

      return obj;
   }
   
   /**
    * Domain-level com.oracle.jps:type=JpsKeyStore built in memory. No partition suffix is added,
    * because the two-argument builder takes no target.
    */
   private static ObjectName queryJBossKeystoreObjectName(MBeanServerConnection mbconn)
   {
      return queryJBossJpsObjectName(mbconn, WLS_JPS_KEYSTORE_CONFIGMBEAN);
   }
   
   /**
    * Server-side lookup of the keystore MBean by type=JpsKeyStore, adding process=dmgr only for a
    * cell in WAS-ND mode. Returns null on any exception.
    */
   private static ObjectName queryWASKeystoreObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      ObjectName obj = null;
      
      try
      {
         Map<String, String> mapJpsConfig = new HashMap<String, String>();
         mapJpsConfig.put("type", WLS_JPS_KEYSTORE_CONFIGMBEAN);
         if(isWebSphereND(targetName, targetType))
         {
            mapJpsConfig.put("process", getDeploymentMgrName());
         }
         
         obj = JMXUtil.queryObjectName(mbconn, WLS_JPS_URL, mapJpsConfig);
      }
      catch(Exception e)
      {
         obj = null;
      }

      return obj;
   }
   
   // com.oracle.jps:type=JpsCredentialStore
   public static ObjectName queryCredentialStoreObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // Dispatches on the exact targetType string instead of the context checks used by the
      // configuration lookups, so a null targetType throws NullPointerException. The
      // weblogic_domain branch and the fallback make the same partition-aware call. Only
      // jboss_domain gets the plain domain-level name, and websphere_cell is looked up on the
      // server.
      if (targetType.equals("weblogic_domain"))
         return queryWLSJpsObjectName(mbconn, WLS_JPS_CREDENTIAL_CONFIGMBEAN, targetName, targetType);
      else if (targetType.equals("websphere_cell"))
         return queryWASCredentialStoreObjectName(mbconn, targetName, targetType);
      else if (targetType.equals("jboss_domain"))
         return queryJBossCredentialStoreObjectName(mbconn);
      else 
         return queryWLSJpsObjectName(mbconn, WLS_JPS_CREDENTIAL_CONFIGMBEAN, targetName, targetType);
   }

   // com.oracle.jps:type=JpsKeyStore
   public static ObjectName queryKeystoreObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // The three listed types call the partition-aware builder, which is also the fallback, so
      // they give the same result as an unrecognised type. websphere_cell asks the server, and
      // jboss_domain gets the domain-level name with no partition. A null targetType throws
      // NullPointerException at the first equals.
      if (targetType.equals("weblogic_domain") || targetType.equals("oracle_otd_cluster") || targetType.equals("oracle_apache"))
      {       
         return queryWLSJpsObjectName(mbconn, WLS_JPS_KEYSTORE_CONFIGMBEAN, targetName, targetType);
      }
      else if (targetType.equals("websphere_cell"))
      {
         return queryWASKeystoreObjectName(mbconn, targetName, targetType);
      }
      else if (targetType.equals("jboss_domain"))
         return queryJBossKeystoreObjectName(mbconn);
      else 
         return queryWLSJpsObjectName(mbconn, WLS_JPS_KEYSTORE_CONFIGMBEAN, targetName, targetType);
   }
   
   // com.oracle.jps:type=JpsIdentityStore
   public static ObjectName queryWLSIdentityStoreObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // Always the partition-aware builder, whatever the target type, so a target in partition p1
      // gets ,Partition=p1 appended.
      return queryWLSJpsObjectName(mbconn, WLS_JPS_IDENTITY_CONFIGMBEAN, targetName, targetType);
   }
   
   // com.oracle.jps:type=JpsIdentityStore
   public static ObjectName queryJBossIdentityStoreObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // Gives the same result as queryWLSIdentityStoreObjectName: the partition-aware name, built
      // in memory.
      return queryWLSJpsObjectName(mbconn, WLS_JPS_IDENTITY_CONFIGMBEAN, targetName, targetType);
   }
   
   // com.oracle.jps:type=JpsRoleManager
   public static ObjectName queryWLSRoleMgrObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // Partition-aware JpsRoleManager name built in memory; null when the name cannot be built.
      return queryWLSJpsObjectName(mbconn, WLS_JPS_ROLEMANAGER_CONFIGMBEAN, targetName, targetType);
   }
   
   // com.oracle.jps:type=JpsUserManager
   public static ObjectName queryWLSUserMgrObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // Partition-aware JpsUserManager name built in memory; null when the name cannot be built.
      return queryWLSJpsObjectName(mbconn, WLS_JPS_USERMANAGER_CONFIGMBEAN, targetName, targetType);
   }
   
   /**
    * Domain-level application policy store name, used by queryAppPolicyObjectName only as its
    * final fallback.
    */
   private static ObjectName queryWLSAppPolicyObjectName(MBeanServerConnection mbconn)
   {
      return queryWLSJpsObjectName(mbconn, WLS_JPS_APPPOLICY_CONFIGMBEAN);
   }
   
   /**
    * Partition-aware application policy store name, used by queryAppPolicyObjectName only for the
    * WebLogic-context branch.
    */
   private static ObjectName queryWLSAppPolicyObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      return queryWLSJpsObjectName(mbconn, WLS_JPS_APPPOLICY_CONFIGMBEAN, targetName, targetType);
   }
   
   /**
    * Domain-level application policy store name, used for the JBoss-context branch, with no
    * partition suffix.
    */
   private static ObjectName queryJBossAppPolicyObjectName(MBeanServerConnection mbconn)
   {
      return queryWLSJpsObjectName(mbconn, WLS_JPS_APPPOLICY_CONFIGMBEAN);
   }
   
   /**
    * isAS true means the cell is not in deployment-manager mode, so no process key is added.
    * queryAppPolicyObjectName passes the negation of isWebSphereND. A WAS-ND cell therefore gives
    * isAS false and the query carries process=dmgr. Any exception returns null.
    */
   private static ObjectName queryWASAppPolicyObjectName(MBeanServerConnection mbconn, boolean isAS)
   {
      ObjectName obj = null;
      
      try
      {
         Map<String, String> mapJpsConfig = new HashMap<String, String>();
         mapJpsConfig.put("type", WLS_JPS_APPPOLICY_CONFIGMBEAN);
         if(!isAS)
         {
            mapJpsConfig.put("process", getDeploymentMgrName());
         }
         
         obj = JMXUtil.queryObjectName(mbconn, WLS_JPS_URL, mapJpsConfig);
      }
      catch(Exception e)
      {
         obj = null;
      }

      return obj;
   }
   
   // get app policy store object name
   // com.oracle.jps:type=JpsApplicationPolicyStore
   public static ObjectName queryAppPolicyObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // The fallback differs from the WebLogic-context branch: an unrecognised context gets the
      // domain-level name without a partition suffix, while the WebLogic context gets the
      // partition-aware name. The WebSphere branch asks the server, with process=dmgr only for
      // WAS-ND cells.
      if(JpsOpenTypeUtil.isWebLogicContext(targetName, targetType))
      {
         return queryWLSAppPolicyObjectName(mbconn, targetName, targetType);
      }
      else if(JpsOpenTypeUtil.isWebSphereContext(targetName, targetType))
      {
         return queryWASAppPolicyObjectName(mbconn, !isWebSphereND(targetName, targetType));
      }
      else if(JpsOpenTypeUtil.isJBossContext(targetName, targetType))
         return queryJBossAppPolicyObjectName(mbconn);
      else 
         return queryWLSAppPolicyObjectName(mbconn);
   }
   
   /**
    * Server-side lookup of the global policy store MBean with type=JpsGlobalPolicyStore, plus
    * process=dmgr for a WAS-ND cell. The name found, or null, is also printed to standard output
    * before it is returned. Any exception gives null.
    */
   private static ObjectName queryWASGlobalPolicyObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      ObjectName obj = null;
      
      try
      {
         Map<String, String> mapJpsConfig = new HashMap<String, String>();
         mapJpsConfig.put("type", WLS_JPS_GLOBALPOLICY_CONFIGMBEAN);
         if(isWebSphereND(targetName, targetType))
         {
            mapJpsConfig.put("process", getDeploymentMgrName());
         }
         
         obj = JMXUtil.queryObjectName(mbconn, WLS_JPS_URL, mapJpsConfig);
         System.out.println(obj);
      }
      catch(Exception e)
      {
         obj = null;
      }

      return obj;
   }
   
   // com.oracle.jps:type=JpsGlobalPolicyStore
   private static ObjectName queryWLSGlobalPolicyObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // Partition-aware global policy store name, used for weblogic_domain and for any
      // unrecognised target type.
      return queryWLSJpsObjectName(mbconn, WLS_JPS_GLOBALPOLICY_CONFIGMBEAN, targetName, targetType);
   }
   
   private static ObjectName queryJBossGlobalPolicyObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // The partition suffix, when present, becomes part of the type value for the global policy
      // store rather than a separate key.
      return queryJBossJpsObjectName(mbconn, WLS_JPS_GLOBALPOLICY_CONFIGMBEAN, targetName, targetType);
   }
   
   // get global policy store object name
   // com.oracle.jps:type=JpsGlobalPolicyStore
   public static ObjectName queryGlobalPolicyObjectName(MBeanServerConnection mbconn, String targetName, String targetType)
   {
      // Exact-string dispatch, in which the weblogic_domain branch and the fallback are the same
      // call. A null targetType throws NullPointerException before any branch is taken. Only
      // websphere_cell asks the server; the other branches build the name in memory.
      if (targetType.equals("weblogic_domain"))
         return queryWLSGlobalPolicyObjectName(mbconn, targetName, targetType);
      else if (targetType.equals("websphere_cell"))
         return queryWASGlobalPolicyObjectName(mbconn, targetName, targetType);
      else if (targetType.equals("jboss_domain"))
         return queryJBossGlobalPolicyObjectName(mbconn, targetName, targetType);
      else 
         return queryWLSGlobalPolicyObjectName(mbconn, targetName, targetType);
   }

   public static void beginTransaction( MBeanServerConnection connection )
   {
      // fixme - not implemented
   }

   public static void commitTransaction( MBeanServerConnection connection )
   { 
      // fixme - not implemented
   }

   public static void rollbackTransaction( MBeanServerConnection connection )
   {
      // fixme - not implemented
   }
   
   /**
    * Loads the bundle for the client locale reported by AdfUtil. ResourceBundle.getBundle throws
    * MissingResourceException when no bundle exists for className, and that exception replaces
    * whatever error was being reported.
    */
   protected static ResourceBundle loadResourceBundle(String className) {
      return ResourceBundle.getBundle(className, AdfUtil.getClientLocale());
   }
   
   /**
    * Throws out an EM System Exception for code match exception
    *
    * @param msg
    * @param e
    * @throws EMSystemException
    */
   protected static void throwsEMSystemException(String msg, Exception e)
      throws EMSystemException
   {
      // An EMSystemException passes through unchanged, so errors already wrapped by a nested call,
      // such as existConfiguredAppName inside the finders, keep their own message and are not
      // wrapped twice.
      if (e instanceof EMSystemException)
         throw (EMSystemException) e;
      
      String exceptionMsg = "";
          
      // The detail text is chosen in priority order. First comes the target exception of an
      // MBeanException, then the target exception of an MBeanException cause, then the localized
      // message of any other cause, then the exception's own localized or plain message. For
      // example, an IOException caused by a ConnectException takes the ConnectException's
      // localized message.
      if (e instanceof MBeanException) {
         MBeanException mex = (MBeanException) e;
         exceptionMsg = mex.getTargetException().getMessage();       

      } else if ( (e.getCause() != null) ) {
         if ((e.getCause() instanceof MBeanException)) {
             MBeanException mex = (MBeanException) e.getCause();
             exceptionMsg = mex.getTargetException().getMessage();                
          } else {
             exceptionMsg = e.getCause().getLocalizedMessage();
          }
          
      } else if (e.getLocalizedMessage() != null) {
         exceptionMsg = e.getLocalizedMessage();
      } else  {
         exceptionMsg =  e.getMessage();
      }
      
      // A null detail text gives an EMSystemException with no second message. Each path through
      // this method throws, so it never returns normally. Callers still write a return statement
      // after calling it only because the compiler cannot see that.
      if (exceptionMsg != null) {
         throw new EMSystemException(MessageType.ERROR,
               new LocalizedMessage(msg), new LocalizedMessage(exceptionMsg));
      }
                            
      throw new EMSystemException(MessageType.ERROR,
            new LocalizedMessage(msg), null);
   }
   
   public static String getDefaultContext(MBeanServerConnection masConn)
   {
      // Reads the default context from the domain-level JpsConfig MBean. When no ObjectName can be
      // built, the result stays null without any JMX call. The two-argument overload swallows its
      // own errors, so this method normally returns null rather than throwing.
      ObjectName objName = null;
      String defContext = null;
      
      try
      {
         objName = queryWLSJPSConfigObjectName(masConn);
         if(objName!=null)
            defContext = getDefaultContext(masConn, objName);
      }
      catch (Exception e) {
         ResourceBundle rsc = loadResourceBundle(SecurityMsg.class.getName());
         throwsEMSystemException(rsc.getString("ERROR_MSG_GET_DEFAULT_CONTEXT"), e);
      }
      // An empty context name is normalised to null, so callers only ever see a non-empty name or
      // null.
      if(defContext!=null && defContext.length()<=0)
         defContext = null;
      
      return defContext;
      
   }
   
   public static String getDefaultContext(MBeanServerConnection masConn, ObjectName objName)
   {
      // Reads the DefaultContext attribute as CompositeData and returns its name item. Any
      // failure, including a missing attribute, a wrong attribute type or a missing name item,
      // gives null rather than an exception.
      String defContext = null;
      
      try
      {
         CompositeData defaultCtx = (CompositeData)JMXUtil.getAttributeValue(masConn, objName, "DefaultContext");
         if(defaultCtx!=null)
            defContext = (String)(defaultCtx.get("name"));
      }
      catch (Exception e) {
         defContext = null;            
      }
      
      return defContext;
   }

   public static boolean existConfiguredAppName(MBeanServerConnection masConn, ObjectName objName, String appName)
   {
      // Compares appName exactly and case-sensitively with each entry of the
      // ConfiguredApplications string array. A null objName gives false without any JMX call. Any
      // exception, including a null array, is rethrown as EMSystemException with the application
      // name formatted into the message.
      try
      {
         if(objName!=null)
         {
            String[] appIDs = (String[])JMXUtil.getAttributeValue(masConn, objName, "ConfiguredApplications");
            for(String appID : appIDs)
            {
               if(appID.equals(appName))
                  return true;
            }
            return false;
         }
         else
            return false;
      }
      catch (Exception e) {
         
         ResourceBundle rsc = loadResourceBundle(SecurityMsg.class.getName());
         String msg = String.format(rsc.getString("ERROR_MSG_CHECK_APP_EXIST"), appName);
         throwsEMSystemException(msg, e);

         // Never reached, because throwsEMSystemException always throws; the statement only
         // satisfies the compiler.
         return false;
      }
   
   }
   
   // Fetch deployed app names from targets
   public static List<LabelValuePair> fetchAllDeployedApplicationNames(String targetType, String targetName)
   {
      // Collects j2ee_application targets and the targets of every custom type registered with
      // AppSecurityManager, then keeps those that belong to the given domain. Each entry pairs a
      // label ServerNames/appName, such as server1/myApp, with the target's own name as the value.
      // Note that targetType comes first in the argument list, unlike most methods here.
      List<LabelValuePair> results = new ArrayList<LabelValuePair>();

        TargetManager tgtInst = TargetManager.getInstance();
        Collection<TargetInstance> targets = null;
        try
        {
           // Custom-type targets are added into the collection returned for j2ee_application with
           // addAll. A failure anywhere while collecting is logged as a warning and returns the
           // list as it stands, which is empty at that point.
           targets = tgtInst.getTargetsByType("j2ee_application");

           //adding support for custom plugin apps
           List<String> customTargets = AppSecurityManager.getInstance().getRegisteredTargetTypes();
        
           for(int i=0; i<customTargets.size(); i++)
           {
              Collection<TargetInstance> thisTarget = tgtInst.getTargetsByType(customTargets.get(i));
              if(thisTarget !=null && thisTarget.size() >0)
                 targets.addAll(thisTarget);
           }
        }
        catch (Exception e)
        {
            ResourceBundle rsc = loadResourceBundle(SecurityMsg.class.getName());
            s_log.warning(rsc.getString("ERROR_MSG_GET_CONFIGUREDAPP_NAME"), e);
            return results;
        }
 
        for (TargetInstance app : targets)
        {
           // Each target is handled in its own try, so one failing target is logged as a warning
           // and skipped while the rest are still listed.
           try
           {
              // A null targetType skips the domain filter, so every collected application is
              // listed.
              if(targetType != null && (!belongsToCurrentDomain(targetType, targetName, app)))
                    continue;

              // fetch configured app names
              String appName = String.format("%s/%s", app.getProperty("ServerNames"), app.getProperty("appName"));
              // The value is the target's canonical name, which getApplicationName and
              // parseSecureAppID later accept as input. A null property shows up in the label as
              // the text null, for example null/myApp.
              String appCanonPath = app.getName();
              LabelValuePair lvp = new LabelValuePair();
              lvp.setLabel(appName);
              lvp.setValue(appCanonPath);
                    results.add(lvp);
           }

           catch (Exception e)
           {
                ResourceBundle rsc = loadResourceBundle(SecurityMsg.class.getName());
                s_log.warning (rsc.getString("ERROR_MSG_GET_CONFIGUREDAPP_NAME"), e);
           }
        }


      return results;
   }
   
   private static boolean belongsToCurrentDomain(String targetType, String targetName, TargetInstance  app)
   {
      // Only weblogic_domain is filtered; for every other type each application is accepted. An
      // application matches when one of its associated targets is a weblogic_domain whose name
      // equals targetName exactly. For example, an application associated with weblogic_domain d1
      // matches when targetName is d1 and not when it is d2.
      if(!targetType.equals("weblogic_domain"))
         return true;

      Vector assocTargets = app.getAssocTargetInstances();
      for(Iterator iter = assocTargets.iterator(); iter.hasNext(); )
      {
         AssocTargetInstance thisTarget = (AssocTargetInstance)iter.next();
         if(thisTarget.getAssocTgtType().equals("weblogic_domain") && 
                 thisTarget.getAssocTgtName().equals(targetName) )
         {
            return true;
         }
      }
      return false;

   }
   
   public static String getAppNameforCustomApp(String targetName, String targetType)
   {
      // A null or blank name returns null before any lookup. Otherwise the result is the target's
      // appName property, or null when the target is missing or the lookup throws.
      if(targetName == null || targetName.trim().equals(""))
         return null;

      String appName = null;
      try {
         TargetManager tgtInst = TargetManager.getInstance();

         TargetInstance target = tgtInst.getTargetInstance(targetName, targetType);

         if(target !=null)
            appName = target.getProperty("appName");

      }
      catch (Exception e)
      {
         appName = null;
      }
      return appName;
   
   }
   
   public static String getApplicationName(String appCanonicalPath, String targetType)
   {
      // Builds the same ServerNames/appName label that fetchAllDeployedApplicationNames uses, but
      // for one target. A blank path returns null at once. A missing target makes getProperty
      // throw NullPointerException, which the catch turns into null. A null property appears in
      // the label as the text null.
      if(appCanonicalPath == null || appCanonicalPath.trim().equals(""))
         return null;

      String appName = null;
      try {
         TargetManager tgtInst = TargetManager.getInstance();

         TargetInstance target = tgtInst.getTargetInstance(appCanonicalPath, targetType);

         appName = String.format("%s/%s", target.getProperty("ServerNames"), target.getProperty("appName"));

      }
      catch (Exception e)
      {
         appName = null;
      }
      return appName;
   
   }
   
   public static List<LabelValuePair> fetchConfiguredApplicationNames(MBeanServerConnection masConn, 
                                                                      String targetName, String targetType)
   {
      // Lists every stripe in the application policy store's ConfiguredApplications attribute. The
      // label is the text after the last slash and the value is the full ID. For a/b/app1 the
      // label is app1, and an ID without a slash is its own label. A null ObjectName gives an
      // empty list, and any failure becomes EMSystemException.
      List<LabelValuePair> results = new ArrayList<LabelValuePair>();
      ObjectName objName = null;
      
      try
      {
         objName = queryAppPolicyObjectName(masConn, targetName, targetType);
         if(objName!=null)
         {
            String[] appIDs = (String[])JMXUtil.getAttributeValue(masConn, objName, "ConfiguredApplications");
            for(String appID : appIDs)
            {
               LabelValuePair lvp = new LabelValuePair();
               int nIndex = appID.lastIndexOf("/");
               String appName = nIndex>=0? appID.substring(nIndex+1):appID;
               lvp.setLabel(appName);
               lvp.setValue(appID);
               results.add(lvp);
            }
         }
      }

      catch (Exception e)
      {
         ResourceBundle rsc = loadResourceBundle(SecurityMsg.class.getName());
         throwsEMSystemException(rsc.getString("ERROR_MSG_GET_CONFIGUREDAPP_NAME"), e);
      }

      return results;
   }
   
   public static boolean existsAppLevelJpsConfigMBean(MBeanServerConnection mbconn, String appInternalID)
   {
      // True when at least one ObjectName in the oracle.jps.config domain matches the keys from
      // getMapJpsConfigOC4JAppObjectName. An empty or null result, or any exception, counts as
      // absent and returns false.
      try
      {
         Map<String, String> mapJpsConfig = getMapJpsConfigOC4JAppObjectName(appInternalID);

         Set<ObjectName> appJpsConfigObjs = JMXUtil.queryObjectNames(mbconn, "oracle.jps.config", mapJpsConfig);
         if(appJpsConfigObjs!=null && appJpsConfigObjs.size()>0)
            return true;
         else
            return false;
         
      }
      catch (Exception e)
      {         
         return false;
      }
   }
   
   
   public static Map<String, String> getMapJpsConfigOC4JAppObjectName(String appInternalID)
   {
      // Two key properties: the application ID under a long dotted key, and type=JpsConfig. A new
      // map is built on each call, so a caller may add keys to it without affecting other callers.
      Map<String, String> mapJpsConfig = new HashMap<String, String>();
      mapJpsConfig.put("FarmRoot.Farm.ASInstance.OC4JComponent.OC4JApplication.OC4JApplication", appInternalID);
      mapJpsConfig.put("type", "JpsConfig");
      
      return mapJpsConfig;
   }
   
   /**
    * Obtains Store Provider configuration
    *
    * @throws EMSystemException
    */
   public static StoreProviderInfo fetchStoreProviderInfo(MBeanServerConnection mbconn, ObjectName objName, ObjectName opssConfig,
                                                       String defaultCtx, String storeType, String scope,  Map<String, String> mapStoreTypes)
   {
      // The entry trace includes the connection, names and arguments, but not opssConfig or the
      // type map, and is only written when finer logging is enabled.
      if (s_log.isFinerEnabled())
          s_log.entering(JpsMXBeanUtil.class.getSimpleName(), "fetchStoreProviderInfo", 
                  new Object [] {mbconn, objName, defaultCtx, storeType, scope});
      // A null or empty storeType returns null before the bundle is loaded and before any JMX
      // call, so callers must handle null as well as an unconfigured result.
      if (storeType == null || storeType.equals("")) return null;
        ResourceBundle rscBundle = loadResourceBundle(SecurityConfigMsg.class.getName());
        
      StoreProviderInfo storeInfo = null;
      try {
          // storeInfo is created first, so a failed getServiceConfig still returns an object,
          // which is then marked as not configured.
          storeInfo = new StoreProviderInfo();
          CompositeData srvInst = null;
          
          try
          {
             // getServiceConfig takes the context name and the store purpose as two strings. A
             // failure is logged as severe but swallowed, which leaves srvInst null and sends
             // control to the not-configured branch.
             srvInst = (CompositeData) mbconn.invoke(objName, "getServiceConfig", new Object[] { defaultCtx,
                                                              storeType }, new String[] { "java.lang.String",
                                                              "java.lang.String" });
          }
          catch (Exception e)
          {
              String msg = rscBundle.getString("ERROR_MSG_GET_STOREINFO");
              s_log.severe(msg, e);
             srvInst = null;
          }
             
         if (srvInst != null)
         {
            CompositeData srvPrv = (CompositeData) srvInst.get("provider");
            CompositeData props = (CompositeData)srvInst.get("props");
            // CompositeData.get throws when location is not an item of the composite type; that
            // error is ignored here, and the location may still come from the options read next.
            try {
               storeInfo.setLocation((String) srvInst.get("location"));
            } catch (Exception e) {
            }
            storeInfo.setServiceInstanceName((String) srvInst.get("name"));
            storeInfo.setStore_purpose(storeType);
            if (srvPrv != null) {
                storeInfo.setProviderName((String)srvPrv.get("name"));
                storeInfo.setProviderDescription((String)srvPrv.get("description"));
                String provClass = (String)srvPrv.get("class");
                storeInfo.setProviderClass(provClass);   
                // The provider class is looked up in mapStoreTypes, such as the map from
                // prepareStoreTypeMap. For LdapPolicyStoreProvider the store type becomes LDAP. An
                // unknown class leaves the store type unset, which the LDAP check that follows
                // then reports as a warning.
                String stType = mapStoreTypes.get(provClass);
                if(stType!=null)
                    storeInfo.setStoreType(stType);
                storeInfo.setProviderType((String)srvPrv.get("type"));
            }
            if (props !=null) {
               // Options are Key/Value composites, and pairs with a null key or value are skipped.
               // Four keys also set fields: subscriber.name sets the realm, location overrides the
               // location set before, and ldap.url sets the LDAP URL. policystore.type DB_ORACLE
               // replaces the type from the provider map. Every other non-null pair, as well as
               // these four, is also passed to addOption.
               CompositeData opts[] = (CompositeData[])props.get("options");
               if (opts !=null) {
                  for (CompositeData opt: opts) {
                      String key = (String)opt.get("Key");  
                      if (key !=null) {
                        String val = (String)opt.get("Value");  
                        if(val!=null) {
                            if (key.equals("subscriber.name")) {
                                storeInfo.setRealmName(val);
                            } else if (key.equals("location")) {
                                storeInfo.setLocation(val);
                            } else if (key.equals("ldap.url")) {
                                storeInfo.setLdapUrl(val);
                            } else if (key.equals("policystore.type") && val != null && val.equals("DB_ORACLE")) {
                                storeInfo.setStoreType(val);
                            }
                            storeInfo.addOption(key, val);
                        }                    
                      }
                  }
               }            
            }
            // Scope and the configured flag are set only when a service config was found, after
            // its provider and options.
            storeInfo.setScope(scope);
            storeInfo.setConfigured(true);
            
            // Only the first property-set reference is read. Its options set the LDAP URL from
            // either datasource.jndi.name or ldap.url; when both are present, the one later in the
            // array wins. Exceptions here are not caught locally, so they reach the outer catch
            // and become EMSystemException.
            String[] propRefs = (String[])srvInst.get("prop_set_ref");
            if(propRefs!=null && propRefs.length>0)
            {
                  String propSetRef = propRefs[0];
               CompositeData propSet = 
                  (CompositeData) mbconn.invoke(objName, "getPropertySet", new Object[] { propSetRef },
                                                new String[] { "java.lang.String" });
               if(propSet !=null)
               {
                  CompositeData props1 = (CompositeData)propSet.get("Options");
                  if (props1 !=null) 
                  {
                     CompositeData opts[] = (CompositeData[])props1.get("options");
                     if (opts !=null) 
                     {
                        for (CompositeData opt: opts) 
                        {
                            String key = (String)opt.get("Key");  
                            if (key !=null) 
                            {
                                String val = (String)opt.get("Value");  
                                if (val!=null) 
                                {
                                     if (key.equals("datasource.jndi.name")) 
                                     {
                                        storeInfo.setLdapUrl(val);
                                     }
                                     else if (key.equals("ldap.url")) 
                                     {
                                        storeInfo.setLdapUrl(val);
                                     }
                                }                    
                            }
                        }
                     }            
                  }
               }
               
            }
            
         } else {
            // No service config: the object is returned with configured false and the store type
            // still unset, so callers must check that flag before reading other fields.
            storeInfo.setConfigured(false);
         }
         try {
            // A null store type makes equals throw NullPointerException; like any failure of the
            // security store query, that is only logged as a warning, and the object is still
            // returned.
            if (storeInfo.getStoreType().equals("LDAP")) {
               // need to query security store type;
               CompositeData[] secStoreInfo = (CompositeData[]) mbconn.invoke(opssConfig, "querySecurityStoreProperties",
                                                                 new Object[] {},  new String[] {});
               // Finds the server.type property among the querySecurityStoreProperties results and
               // stops at the first one. When its first value is DB_ORACLE, the label shows the
               // database provider text from the bundle, while the store type itself stays LDAP.
               for (CompositeData info: secStoreInfo) {
                  String name = (String)info.get("name"); 
                  if ("server.type".equals(name)) {
                     String [] values = (String[])info.get("values");
                     if (values != null && values.length > 0) {
                         String secStoreType = values[0];
                         if ("DB_ORACLE".equals(secStoreType)) {
                             storeInfo.setStoreTypeLabel(rscBundle.getString("DATABASE_PROVIDER_TYPE"));
                         }
                     }
                     break;
                  }
               }
            
            }
         } catch (Exception e) {
             s_log.warning(e.getMessage(), e);
         }   
      } catch (Exception e) {
         String msg = rscBundle.getString("ERROR_MSG_GET_STOREINFO");
         s_log.severe(msg, e);
         // Errors that reach this catch are logged and rethrown as EMSystemException, so callers
         // never receive a partly filled object from this path.
         throwsEMSystemException(msg, e);
      }
      if (s_log.isFinerEnabled())
          s_log.exiting(JpsMXBeanUtil.class.getSimpleName(), "fetchStoreProviderInfo", new Object[] { storeInfo });

      return storeInfo;
   }
   
   /**
    *  Provides static list which maps the provider class to store type
    *
    *  @return store type map
    */
   public static Map<String, String> prepareStoreTypeMap()
   {
   // Builds a new map on each call. Provider class names map to store types. The last four entries
   // map store-type names themselves, so looking up DB_ORACLE or OID also gives LDAP, and an
   // unlisted key gives null.
   Map<String, String> ret = new HashMap<String, String>();
   ret.put ("oracle.security.jps.internal.policystore.xml.XmlPolicyStoreProvider",  "XML");      
   ret.put ("oracle.security.jps.internal.idstore.xml.XmlIdentityStoreProvider",  "XML");
   ret.put ("oracle.security.jps.internal.policystore.ldap.LdapPolicyStoreProvider", "LDAP"); 
   ret.put ("oracle.security.jps.internal.policystore.rdbms.DbmsPolicyStoreProvider", "DB_ORACLE");      
   ret.put ("oracle.security.jps.internal.idstore.ldap.LdapIdentityStoreProvider",  "LDAP"); 
   ret.put ("oracle.security.jps.internal.credstore.ssp.SspCredentialStoreProvider", "SSP"); 
   ret.put ("oracle.security.jps.internal.credstore.ldap.LdapCredentialStoreProvider", "LDAP"); 
   ret.put ("oracle.security.jps.internal.credstore.rdbms.DbmsCredentialStoreProvider", "DB_ORACLE");   
   ret.put ("oracle.security.jps.internal.keystore.KeyStoreProvider", "file");   
    
   ret.put ("DB_MS_SQL_SERVER",  "LDAP");
   ret.put ("DB_IBM_DB2",  "LDAP");
   ret.put ("DB_ORACLE",  "LDAP");
   ret.put ("OID",  "LDAP");
    
   return ret;
   }
   
   /**
    * Parse the application ID
    *
    * @param  appStripeID application stripe ID or target name of the application
    * 
    *
    */
   public static String parseSecureAppID(String appStripeID)
   {
      // A null or empty ID is returned as it is, with no target lookup.
      if (appStripeID == null || appStripeID.length() == 0)
      {
          return appStripeID;
      }
      // A # after the first character marks an ID that is already in stripe form. If it also has a
      // ( after the first character, the text in the last parentheses is appended after another #.
      // For app#1(2.0): the ( is at 5 and the ) at 9, giving app#1 plus #2.0, so app#1#2.0.
      // Without ( the ID is returned unchanged.
      int nJpsversion = appStripeID.indexOf("#");
      if(nJpsversion>0)
      {
      
         if(appStripeID.lastIndexOf("(")>0)
         {

               String appNamewithVersion = appStripeID;
               int nVer = appNamewithVersion.lastIndexOf("(");
               StringBuilder appID = new StringBuilder(nVer >= 0?appNamewithVersion.substring(0, nVer):appNamewithVersion);
               int nVer2 = appNamewithVersion.lastIndexOf(")");
               if(nVer>0 && nVer2>0)
               {
                  appID.append("#");
                  appID.append(appNamewithVersion.substring(nVer+1, nVer2));
               }
            return appID.toString();
         }
         else
         {
            return appStripeID;
   }
      }
      
      // Otherwise the ID is treated as a target name. It is tried first as a j2ee_application,
      // then as each registered custom type in order, and the appName property of the first target
      // found is used.
      String appNamewithVersion = null;
      
      TargetInstance target = null;
      TargetManager tgtInst = TargetManager.getInstance();
      
      try
        {
                target = tgtInst.getTargetInstance(appStripeID, "j2ee_application");
          if(target !=null)
              appNamewithVersion = target.getProperty("appName");
          
        }
      catch (Exception e)
      {
         appNamewithVersion = null;
      }
    //adding support for custom plugin apps
       if(target ==null)
       {
           // The custom types are tried only when no j2ee_application target exists. A lookup that
           // throws for one type sets the name to null and the loop goes on to the next type.
           List<String> customTargets = AppSecurityManager.getInstance().getRegisteredTargetTypes();
           
           for(int i=0; i<customTargets.size(); i++){
           try
             {
                   target = tgtInst.getTargetInstance(appStripeID, customTargets.get(i));
                     if(target !=null)
                     {
                     appNamewithVersion = target.getProperty("appName");
                           break;
                     }
             }
             catch (Exception e)
           {
             appNamewithVersion = null;
             }
           
           }
       }
       
       
      int nVer =-1;
      
      // When no target exists, the input itself is parsed if it contains ( after the first
      // character. Otherwise the input is returned unchanged.
      if(target ==null && appStripeID.lastIndexOf("(")>0)
         appNamewithVersion = appStripeID;

      if(appNamewithVersion !=null)
      {
         // name(ver) becomes name#ver, and name(ver,plan) becomes name#ver#plan. For myApp(1.0,2):
         // the ( is at 5, the comma at 9 and the ) at 11, so appVersion is 1.0 and planVersion is
         // 2, giving myApp#1.0#2. A name without parentheses is returned as it is.
         nVer = appNamewithVersion.lastIndexOf("(");
         StringBuilder appID = new StringBuilder(nVer >= 0?appNamewithVersion.substring(0, nVer):appNamewithVersion);
         int nVer2 = appNamewithVersion.lastIndexOf(")");
         if(nVer>0 && nVer2>0)
         {
            String appVersion = null;
            String planVersion = null;

            int pVer = 0;
            if((pVer = appNamewithVersion.indexOf(","))>0)
            {
               appVersion = appNamewithVersion.substring(nVer+1, pVer);
               planVersion = appNamewithVersion.substring(pVer+1, nVer2);
            }
            else
            {
               appVersion = appNamewithVersion.substring(nVer+1, nVer2);
            }
            
            if(appVersion !=null)
            {
               appID.append("#");
               appID.append(appVersion);
            }
            
            if(planVersion !=null)
            {
               appID.append("#");
               appID.append(planVersion);
            }
         }

         return appID.toString();
      }
      else
         return appStripeID;
   }
   
   /**
    * List all permission classes in global policy
    *
    * @param  objName Object Name of Security Policy Store MBean
    * 
    * @return list of permission classes in global policy
    */
   public static List<LabelValuePair> findSysPoliciesPermissionNames(MBeanServerConnection mbconn,
                                                                     ObjectName objName)
   {
      // Returns distinct permission class names in first-seen order. A null objName logs EM-01055
      // and gives an empty list. Any failure is logged and rethrown as EMSystemException.
      List<LabelValuePair> ret = new ArrayList<LabelValuePair>();
      try {
         if (objName == null) {
             s_log.severe("EM-01055", new Object[0]);
             return ret;
         }
         
         CompositeData objSysPolicy =
                  (CompositeData) JMXUtil.getAttributeValue(mbconn, objName, "SystemPolicy");
         if (objSysPolicy != null)
         {
            // Each permission is compared by value with every entry collected so far. For example,
            // grants listing FilePermission twice and RuntimePermission once give two entries. A
            // missing grants or permissions array throws and becomes EMSystemException.
            CompositeData[] objGrants = (CompositeData[]) objSysPolicy.get("grants");
            for(CompositeData objGrant : objGrants)
            {
               CompositeData[] objPerms = ((CompositeData[]) objGrant.get("permissions"));
               for(CompositeData op : objPerms)
               {
                  LabelValuePair val = new LabelValuePair();
                  String permClass = (String) op.get("permissionClassName");
                  val.setLabel(permClass);
                  val.setValue(permClass);
                  // check if this exists in our destination if so dont add
                  boolean exists = false;
                  for (LabelValuePair l : ret) {
                      if (l.getValue().equals(val.getValue())) {
                          exists = true;
                          break;
                      }
                  }
                  if (!exists) 
                     ret.add(val);
               }      
            }
         }
      } catch (Exception e) {
         s_log.severe("EM-01056", e);
         ResourceBundle rsc = loadResourceBundle(SecurityMsg.class.getName());
         throwsEMSystemException(rsc.getString("ERROR_MSG_RETRIEVE_SYSTEM_POLICIES"), e);
      }
   return ret;
   }
   /**
    * List all permission classes in an application policy
    *
    * @param  objName Object Name of Security Policy Store MBean
    * 
    * @return list of permission classes in an application policy
    */
   public static List<LabelValuePair> findAppPoliciesPermissionNames(MBeanServerConnection mbconn,
                                                                     ObjectName objName, String appSecureID)
   {
      // The application must be listed in ConfiguredApplications. Otherwise EM-01053 is logged and
      // the list is empty. Other failures are logged and rethrown as EMSystemException.
      List<LabelValuePair> ret = new ArrayList<LabelValuePair>();
      try {
         if (objName == null) {
             s_log.severe("EM-01055", new Object[0]);
         return ret;
         }
         
         if (!existConfiguredAppName(mbconn, objName, appSecureID))
         {
             s_log.warning("EM-01053", new Object[] {appSecureID} );
             return ret;
         } else {
            // The policy is fetched with the same ID that was checked against
            // ConfiguredApplications. That ID is used as given, with no parseSecureAppID step,
            // unlike in findAppPoliciesPermissionInfos.
            CompositeData objPolicy = (CompositeData)mbconn.invoke(objName, "getApplicationPolicy", new Object[] {appSecureID},  new String[] {"java.lang.String"});
            if (objPolicy != null)
            {
               CompositeData[] objGrants = (CompositeData[]) objPolicy.get("grants");
               for(CompositeData objGrant : objGrants)
               {
                  CompositeData[] objPerms = ((CompositeData[]) objGrant.get("permissions"));
                  for(CompositeData op : objPerms)
                  {
                     LabelValuePair val = new LabelValuePair();
                     String permClass = (String) op.get("permissionClassName");
                     val.setLabel(permClass);
                     val.setValue(permClass);
                     // check if this exists in our destination if so dont add
                     boolean exists = false;
                     for (LabelValuePair l : ret) {
                         if (l.getValue().equals(val.getValue())) {
                             exists = true;
                             break;
                         }
                     }
                     if (!exists) 
                        ret.add(val);
                  }      
               }
            }
         }
      } catch (Exception e) {
         s_log.severe("EM-01054", appSecureID, e);
         ResourceBundle rsc = loadResourceBundle(SecurityMsg.class.getName());
         throwsEMSystemException(rsc.getString("ERROR_MSG_RETRIEVE_APP_POLICIES"), e);
      }
   return ret;
   }
   
   
   /**
    * List all permission info in global policy
    *
    * @param  objName Object Name of Security Policy Store MBean
    * @param  permName permission class
    * @param  searchCriteria permission target - contains | starts | ends | equals
    * @param  resourceName permission targe name 
    * 
    * @return list of permission info in global policy
    */
   public static List<PermissionInfo> findSysPoliciesPermissionInfos(MBeanServerConnection mbconn,
                                                                     ObjectName objName, 
                                                                     String permName, String searchCriteria, String resourceName)
   {
      
      // Unlike findAppPoliciesPermissionInfos, permName is not checked for blank; a null permName
      // throws NullPointerException at the first permission and is reported as EMSystemException.
      List<PermissionInfo> ret = new ArrayList<PermissionInfo>();
      try {
         if (objName == null) {
             s_log.severe("EM-01055", new Object[0]);
         return ret;
         }
         
         CompositeData objSysPolicy =
                  (CompositeData) JMXUtil.getAttributeValue(mbconn, objName, "SystemPolicy");
         if (objSysPolicy != null)
         {
            CompositeData[] objGrants = (CompositeData[]) objSysPolicy.get("grants");
            for(CompositeData objGrant : objGrants)
            {
               CompositeData[] objPerms = ((CompositeData[]) objGrant.get("permissions"));
               for(CompositeData op : objPerms)
               {
                  PermissionInfo pi = generatePermissionInfo(op);
                  // A permission is kept only when its class equals permName exactly and
                  // JpsOpenTypeUtil.searchKeyword accepts its target under searchCriteria and
                  // resourceName. Duplicates are detected with PermissionInfo.equals, so what
                  // counts as the same entry depends on that class.
                  if (pi != null && permName.equals(pi.getPermissionClass()) && JpsOpenTypeUtil.searchKeyword(pi.getTargetUrl(), searchCriteria, resourceName)) {

                     // check if this exists in our destination if so dont add
                     boolean exists = false;
                     for (PermissionInfo p : ret) {
                         if (p.equals(pi)) {
                             exists = true;
                             break;
                         }
                     }
                     if (!exists) 
                        ret.add(pi);
                  }
               }      
            }
         }
      } catch (Exception e) {
         s_log.severe("EM-01056", e);
         ResourceBundle rsc = loadResourceBundle(SecurityMsg.class.getName());
         throwsEMSystemException(rsc.getString("ERROR_MSG_RETRIEVE_SYSTEM_POLICIES"), e);
      }
   return ret;
   }

   /**
    * List all permission info in an application policy
    *
    *
    * @param  jpsAppPolObj Object Name of Security Policy Store MBean
    * @param  permName permission class
    * @param  searchCriteria permission target - contains | starts | ends | equals
    * @param  resourceName permission targe name 
    * @param  useResourceTypes whether the permission target is split into resource type and name
    * 
    * @return list of permission info in an application policy
    */
   public static List<PermissionInfo> findAppPoliciesPermissionInfos(MBeanServerConnection mbconn,
                                                                     ObjectName jpsAppPolObj,
                                                                     String appCanonPath, 
                                                                     String permName, String searchCriteria, String resourceName,
                                                                     boolean useResourceTypes)
   {
      List<PermissionInfo> ret = new ArrayList<PermissionInfo>();
      // A null or blank permission class returns an empty list without any JMX call. A blank
      // resource name is normalised to an empty string, and any other name is trimmed.
      if(permName==null || "".equals(permName.trim()))
         return ret;

      if(resourceName!=null && !"".equals(resourceName.trim()))
         resourceName = resourceName.trim();
      else
         resourceName = "";

      try
      {
         if (jpsAppPolObj == null)
         {
            s_log.severe("EM-01052", new Object[0]);
            return ret;
         }
         // The canonical path is first turned into a stripe ID, for example myApp(1.0) into
         // myApp#1.0, and that ID must be listed in ConfiguredApplications.
         String appSecureID = JpsMXBeanUtil.parseSecureAppID(appCanonPath);
         if (!existConfiguredAppName(mbconn, jpsAppPolObj, appSecureID))
         {
            s_log.warning("EM-01053", new Object[] {appSecureID} );
            return ret;
         } else {
            CompositeData objPolicy = (CompositeData)mbconn.invoke(jpsAppPolObj, "getApplicationPolicy", new Object[] {appSecureID},  new String[] {"java.lang.String"});
            if (objPolicy != null)
            {
               CompositeData[] objGrants = (CompositeData[]) objPolicy.get("grants");
               for(CompositeData objGrant : objGrants)
               {
                  CompositeData[] objPerms = ((CompositeData[]) objGrant.get("permissions"));
                  for(CompositeData op : objPerms)
                  {
                     // if using resource types, resolve url
                     PermissionInfo pi = JpsMXBeanUtil.generatePermissionInfo(op, useResourceTypes);

                     // With useResourceTypes the keyword match runs against the target name with
                     // its resource type stripped, not against the full target string.
                     if (pi != null && permName.equals(pi.getPermissionClass()) && JpsOpenTypeUtil.searchKeyword(pi.getTargetUrl(), searchCriteria, resourceName))
                     {
                        // check if this exists in our destination if so dont add
                        boolean exists = false;
                        for (PermissionInfo p : ret) {
                           if (p.equals(pi)) {
                              exists = true;
                              break;
                           }
                        }
                        if (!exists) 
                           ret.add(pi);
                    }
               }
            }
         }
      }

   } catch (Exception e) {     
      // Unlike the other finders, errors here are only logged with the path, and whatever was
      // collected so far is returned. No exception leaves this method, including an
      // EMSystemException from existConfiguredAppName.
      s_log.severe("EM-01054", appCanonPath, e);
   }
   return ret;
}


    public static PermissionInfo generatePermissionInfo(CompositeData op)
    {
       // Returns null when the composite has no permission class. Missing actions and a missing
       // target become empty strings, and the description is always empty.
       String permClass = (String) op.get("permissionClassName");
       if(permClass!=null)
       {
          PermissionInfo pi = new PermissionInfo();
          Object actions = op.get("actions");
          pi.setActions(actions==null?"":(String)actions);
          pi.setDescription("");
          pi.setPermissionClass(permClass);
          Object targets = op.get("target");
          pi.setTargetUrl(targets==null?"":(String)targets);
          return pi;
       }
       
       return null;
    }
    
   public static PermissionInfo generatePermissionInfo(CompositeData op, boolean useResourceTypes)
    {
       String permClass = (String) op.get("permissionClassName");
       if(permClass!=null)
       {
          PermissionInfo pi = new PermissionInfo();
          Object actions = op.get("actions");
          pi.setActions(actions==null?"":(String)actions);
          pi.setDescription("");
          pi.setPermissionClass(permClass);
          Object targets = op.get("target");
          // With useResourceTypes and a target present, PoliciesMainAdminBean splits the target.
          // The resource type is stored, and the target URL keeps only the resource name; when no
          // type is found, the full target is kept. Otherwise this behaves like the one-argument
          // form.
          if (targets != null && useResourceTypes )
          {
              String targetStr = (String) targets;
              pi.setResourceType(PoliciesMainAdminBean.getResourceType(targetStr));
              if (pi.getResourceType() == null || pi.getResourceType().length() == 0) {
                  pi.setTargetUrl(targetStr);
              } else {
                  // strip the resourcetype
                  pi.setTargetUrl(PoliciesMainAdminBean.getResourceName(targetStr));
              }
          }
          else
          {
              pi.setTargetUrl(targets==null?"":(String)targets);
          }

          return pi;
       }
       
       return null;
    }
   
   /**
    * List the global policies matching the given policy type and grantee
    *
    * @param  objName Object Name of Security Policy Store MBean
    * @param  policyType policy type name to match
    * @param  searchType how the grantee is matched
    * @param  grantee codebase or principal keyword
    * 
    * @return list of matching global policies
    *
    * @throws EMSystemException
    */
   public static List<Policy> findSystemPolicies(MBeanServerConnection masConn, ObjectName objName, 
                                                 String policyType, PolicyFilter.SearchType searchType, 
                                                 String grantee) throws EMSystemException
   {
      // Builds one Policy per grant and keeps those whose type name equals policyType and whose
      // code base or principal list matches grantee. A null objName logs EM-01055 and gives an
      // empty list.
      List<Policy> results = new ArrayList<Policy>();
      try
      {
         if(objName == null)
         {            
            s_log.severe("EM-01055", new Object[0]);
            return results;
         }

         CompositeData objSysPolicy =
            (CompositeData) JMXUtil.getAttributeValue(masConn, objName, "SystemPolicy");

         if (objSysPolicy != null)
         {
            CompositeData[] objGrants = (CompositeData[]) objSysPolicy.get("grants");
            for (CompositeData objGrant : objGrants)
            {
               // Each grant starts as CODEBASE and becomes PRINCIPAL once it has any principal,
               // because determinePolicyType returns PRINCIPAL for every principal type.
               Policy pol = new Policy();

               CompositeData objGrantee = (CompositeData)objGrant.get("grantee"); 

               if(objGrantee!=null)
               {
                  CompositeData objCodeSrc = (CompositeData)objGrantee.get("codeSource");
                  pol.setCodebase(objCodeSrc!=null?(String)(objCodeSrc.get("url")):"");
                  pol.setPolicyType(Policy.PolicyType.CODEBASE.name());

                  CompositeData[] objPrins = (CompositeData[])objGrantee.get("principals");
                  for (CompositeData op : objPrins)
                  {
                     Principal pr = JpsMXBeanUtil.retrievePrincipalFromPortablePrincipal(op);
                     if (pr != null) {
                         String prinType = pr.getPrincipalType().name();
                         // CUSTOM principals are reclassified by class name: the two listed
                         // implementation classes become WLS_USER and WLS_GROUP, and any other
                         // class stays CUSTOM. The stored principal takes the new type.
                         if(prinType.equals(Principal.PrincipalType.CUSTOM.name() ))
                         {
                             Principal.PrincipalType pType;
                             if (pr.getPrincipalClassName().equals("weblogic.security.principal.WLSUserImpl"))
                                pType = Principal.PrincipalType.WLS_USER;
                             else if (pr.getPrincipalClassName().equals("weblogic.security.principal.WLSGroupImpl"))
                                 pType = Principal.PrincipalType.WLS_GROUP;
                             else
                                pType = Principal.PrincipalType.CUSTOM;
                                 
                             pol.setPolicyType(JpsMXBeanUtil.determinePolicyType(pType));
                             pr.setPrincipalType(pType);
                         } else {
                             pol.setPolicyType(JpsMXBeanUtil.determinePolicyType(Principal.PrincipalType.valueOf(prinType)));
                         }

                         pol.addPrincipal(pr);   
                         pol.setPolicyType(JpsMXBeanUtil.determinePolicyType(pr.getPrincipalType()));
                     }
                  }


                  // check filter
                  if (pol.getCodebase().equals("") && pol.getPrincipalList().length() == 0) {
                    // Grants with neither a code base nor a principal are skipped.
                    continue;
                  } else if (pol.getPolicyType().name().equals(policyType)) {
                      // A grant is kept when either its code base or its principal list matches
                      // grantee under the search type's name. For example, a grant with code base
                      // file:/app/lib and no principals is kept for a matching code-base search.
                      if (
                        (JpsOpenTypeUtil.searchKeyword(pol.getCodebase(), searchType.name(), grantee))  ||
                        (JpsOpenTypeUtil.searchKeyword(pol.getPrincipalList(), searchType.name(), grantee))
                       )
                       {
                           results.add(pol);
                       }
                  }


               }
            }
         }        
         
      } 
      catch (Exception e)
      {         
         s_log.severe("EM-01056", e);
         ResourceBundle rscBundle = 
                      ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
         String msg = rscBundle.getString("ERROR_MSG_RETRIEVE_SYSTEM_POLICIES");
         // Unlike throwsEMSystemException, the detail repeats msg and only the cause of the caught
         // exception is attached, which is null for an exception without a cause.
         throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg),
                                     new LocalizedMessage(msg), e.getCause());
      }
      
      if (s_log.isFinerEnabled())
         s_log.exiting(PoliciesMainAdminBean.class.getName(), "findSystemPolicies", new Object[]{results});

      return results;
   }
   
   
   
    /**
    * List the global policies, with their permissions, that pass the given filter
    *
    * @param  objName Object Name of Security Policy Store MBean
    * @param  filter principal, permission and policy type filter
    * 
    * @return list of matching global policies
    *
    * @throws EMSystemException
    */
   public static List<Policy> findSystemPoliciesFull(MBeanServerConnection masConn, ObjectName objName, PolicyFilter filter) throws EMSystemException
   {
      // Like findSystemPolicies, but each Policy also carries its permissions, and a PolicyFilter
      // decides which grants pass. A null objName logs EM-01055 and returns an empty list.
      List<Policy> results = new ArrayList<Policy>();
      try
      {
         if(objName == null)
         {            
            s_log.severe("EM-01055", new Object[0]);
         return results;
         }
         
         CompositeData objSysPolicy =
                  (CompositeData) JMXUtil.getAttributeValue(masConn, objName, "SystemPolicy");

         if (objSysPolicy != null)
         {
             CompositeData[] objGrants = (CompositeData[]) objSysPolicy.get("grants");
             for (CompositeData objGrant : objGrants)
             {
                Policy pol = new Policy();
                    // A grant passes only if the principal side and the permission side each
                    // succeed at least once. The principal side may succeed on the code base or on
                    // any principal name; the permission side on any permission class.
                    boolean bPrincipalFiltered = false;
                    boolean bPermFiltered      = false;

                    // determine policy first
                CompositeData objGrantee = (CompositeData)objGrant.get("grantee"); 
                if(objGrantee!=null)
                {
                   CompositeData objCodeSrc = (CompositeData)objGrantee.get("codeSource");
                   pol.setCodebase(objCodeSrc!=null?(String)(objCodeSrc.get("url")):"");

                       // code base policy
                       if(!pol.getCodebase().equals("")  && !pol.getCodebase().equals("*"))
                       {
                            // Code bases other than empty and the * wildcard are checked with the
                            // principal filter and mark the grant CODEBASE. Principals read next
                            // can still change that type to PRINCIPAL.
                            bPrincipalFiltered = filter.checkPrincipal(pol.getCodebase());

                          pol.setPolicyType(Policy.PolicyType.CODEBASE);
                       } else {
                           // skip grants without a code base when filtering for code base policies
                           if (filter.getPolicyType().compareTo(Policy.PolicyType.CODEBASE)==0) {
                               // When filtering for code-base policies, grants without a specific
                               // code base are dropped before their principals or permissions are
                               // read.
                               continue;
                           }
                       }

                           
                    CompositeData[] objPrins = (CompositeData[])objGrantee.get("principals");
                    for (CompositeData op : objPrins)
                    {

                   // retrievePrincipalFromPortablePrincipal never returns null, so the null test
                   // that follows always passes, and each principal name is offered to
                   // checkPrincipal until one matches.
                   Principal pr = JpsMXBeanUtil.retrievePrincipalFromPortablePrincipal(op);            
                        if (pr != null) {
                            String prinType = pr.getPrincipalType().name();
                            if(prinType.equals(Principal.PrincipalType.CUSTOM.name() ))
                            {
                                Principal.PrincipalType pType;
                                if (pr.getPrincipalClassName().equals("weblogic.security.principal.WLSUserImpl"))
                                   pType = Principal.PrincipalType.WLS_USER;
                                else if (pr.getPrincipalClassName().equals("weblogic.security.principal.WLSGroupImpl"))
                                    pType = Principal.PrincipalType.WLS_GROUP;
                                else
                                   pType = Principal.PrincipalType.CUSTOM;
                                    
                                pol.setPolicyType(JpsMXBeanUtil.determinePolicyType(pType));
                                pr.setPrincipalType(pType);
                            } else {
                                pol.setPolicyType(JpsMXBeanUtil.determinePolicyType(Principal.PrincipalType.valueOf(prinType)));
                            }

                       pol.addPrincipal(pr);   
                       pol.setPolicyType(JpsMXBeanUtil.determinePolicyType(pr.getPrincipalType()));
                    }

                            // either one matches is ok
                            if (!bPrincipalFiltered)
                                bPrincipalFiltered = filter.checkPrincipal(pr.getPrincipalName());
                }

                }   else {
                        // A grant without a grantee gets an empty code base, and its principal
                        // side can never pass, so it is never returned.
                        pol.setCodebase("");
                    }

                CompositeData[] objPerms = ((CompositeData[]) objGrant.get("permissions"));
                for(CompositeData op : objPerms)
                {
                   PermissionInfo pi = JpsMXBeanUtil.generatePermissionInfo(op);
                   if(pi!=null) {
                      pol.addPermissionInfo(pi);
                            // either one matches is ok
                            if (!bPermFiltered) 
                                bPermFiltered = filter.checkPermission(pi.getPermissionClass());
                  }
               }

                    // check if we have all our filters working
                    if (bPrincipalFiltered && bPermFiltered) {
                        // Passing grants are tagged as global. With filter type ALL, every passing
                        // grant is kept; otherwise only grants whose computed type equals the
                        // filter's type.
                        pol.setDescription("");
                        pol.setAppName("global");
                        pol.setAppStripeName("global");
                        if (filter.getPolicyType() == Policy.PolicyType.ALL) {
                           results.add(pol);
                        } else if(pol.getPolicyType().equals(filter.getPolicyType())) {
                           results.add(pol);
                        }
                    }
           }
         }
          
         
      } 
      catch (Exception e)
      {         
         s_log.severe("EM-01056", e);
         ResourceBundle rscBundle = 
                      ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
         String msg = rscBundle.getString("ERROR_MSG_RETRIEVE_SYSTEM_POLICIES");
         throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg),
                                     new LocalizedMessage(msg), e.getCause());
      }
      
      if (s_log.isFinerEnabled())
         s_log.exiting(PoliciesMainAdminBean.class.getName(), "findSystemPolicies", new Object[]{results});

      return results;
   }
   
   
   
   
   /**
    * List all sys policies from every code source and principal
    *
    * @param objName reference to policy object
    * @param principal retrievedprincipal
    * 
    * @return list of sys policies
    *
    * @throws EMSystemException
    */
   public static List<PermissionInfo> findPrincipalSystemPolicyInfo(MBeanServerConnection masConn, ObjectName objName, String principal) throws EMSystemException
   {
      // Gathers the permissions of every global grant that names the given principal, with no
      // deduplication. A null objName logs EM-01055 and returns an empty list.
      List<PermissionInfo> perms = new ArrayList<PermissionInfo>();
      try
      {
         if(objName == null)
         {            
            s_log.severe("EM-01055", new Object[0]);
            return perms;
         }
         
         CompositeData objSysPolicy =
                  (CompositeData) JMXUtil.getAttributeValue(masConn, objName, "SystemPolicy");
         if (objSysPolicy != null)
         {
            CompositeData[] objGrants = (CompositeData[]) objSysPolicy.get("grants");
            for(CompositeData objGrant : objGrants)
            {
                   Policy pol = new Policy();

               CompositeData objGrantee = (CompositeData)objGrant.get("grantee"); 

               if(objGrantee!=null)
               {
                     CompositeData[] objPrins = (CompositeData[])objGrantee.get("principals");

                     // Grants without a grantee, or with a null or empty principal list, are
                     // passed over.
                     if (objPrins != null && objPrins.length > 0) 
                     {
                        for (CompositeData prin : objPrins) {
                           Principal pr = JpsMXBeanUtil.retrievePrincipalFromPortablePrincipal(prin);
                           // Names are compared exactly. A grant that lists the same principal
                           // twice adds its permissions twice, since the results are never
                           // deduplicated.
                           if (pr != null && pr.getPrincipalName().equals(principal)) {
                               // get permissions next
                               CompositeData[] objPerms = ((CompositeData[]) objGrant.get("permissions"));
              for(CompositeData op : objPerms)
              {
                 PermissionInfo pi = JpsMXBeanUtil.generatePermissionInfo(op);
                 if(pi!=null)
                        perms.add(pi);
              }
           }
                        }
                     }
                  }
               }
            }
      } 
      catch (Exception e)
      {         
         s_log.severe("EM-01056", e);
         ResourceBundle rscBundle = 
                      ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
         String msg = rscBundle.getString("ERROR_MSG_RETRIEVE_SYSTEM_POLICIES");
         throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg),
                                     new LocalizedMessage(msg), e.getCause());
      }
      
      if (s_log.isFinerEnabled())
         s_log.exiting(PoliciesMainAdminBean.class.getName(), "findSystemPolicies", new Object[]{perms});

      return perms;
   }
   
   /**
    * List all permission info in global policy
    *
    * @param objName reference to policy object
    * @param codebaseURL code base 
    * 
    * @return list of permission info for a given code base
    *
    * @throws EMSystemException
    */
   public static List<PermissionInfo> findSystemPolicyInfo(MBeanServerConnection masConn, ObjectName objName, String codebaseURL) throws EMSystemException
   {
      // Gathers the permissions of every global grant whose code base equals codebaseURL. A null
      // objName logs EM-01055 and returns an empty list.
      List<PermissionInfo> perms = new ArrayList<PermissionInfo>();
      try
      {
         if(objName == null)
         {            
            s_log.severe("EM-01055", new Object[0]);
            return perms;
         }
         
         CompositeData objSysPolicy =
                  (CompositeData) JMXUtil.getAttributeValue(masConn, objName, "SystemPolicy");
         if (objSysPolicy != null)
         {
            CompositeData[] objGrants = (CompositeData[]) objSysPolicy.get("grants");
            for(CompositeData objGrant : objGrants)
            {
                   Policy pol = new Policy();

               CompositeData objGrantee = (CompositeData)objGrant.get("grantee"); 

               if(objGrantee!=null)
               {

               CompositeData objCodeSrc = (CompositeData)objGrantee.get("codeSource");
                  pol.setCodebase(objCodeSrc!=null?(String)(objCodeSrc.get("url")):"");
                  // Exact, case-sensitive match on the code base URL. Grants without a code source
                  // hold the empty string, so passing an empty URL returns their permissions. A
                  // null codebaseURL throws and becomes EMSystemException.
                  if(codebaseURL.equals(pol.getCodebase()))
                  {
                     // put the perm info objects here
                     CompositeData[] objPerms = ((CompositeData[]) objGrant.get("permissions"));
                     for(CompositeData op : objPerms)
                     {
                        PermissionInfo pi = JpsMXBeanUtil.generatePermissionInfo(op);
                        if(pi!=null)
                           perms.add(pi);
                     }
                     
                  }
               }
               
            }
         
         }
      } 
      catch (Exception e)
      {         
         s_log.severe("EM-01056", e);
         ResourceBundle rscBundle = 
                      ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
         String msg = rscBundle.getString("ERROR_MSG_RETRIEVE_SYSTEM_POLICIES");
         throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg),
                                     new LocalizedMessage(msg), e.getCause());
      }
      
      if (s_log.isFinerEnabled())
         s_log.exiting(PoliciesMainAdminBean.class.getName(), "findSystemPolicies", new Object[]{perms});

      return perms;
      
   }
   
   /**
    * Each principal type maps to PRINCIPAL, whether or not it has its own case, so the result
    * never depends on the argument. A null argument throws NullPointerException at the switch.
    */
   public static Policy.PolicyType determinePolicyType(Principal.PrincipalType prinType) {
      
       switch (prinType) {
        case APP_ROLE:
        return Policy.PolicyType.PRINCIPAL;
          case ENT_ROLE:
       return Policy.PolicyType.PRINCIPAL;
        case WLS_GROUP:
       return Policy.PolicyType.PRINCIPAL;
          case CUSTOM:
       return Policy.PolicyType.PRINCIPAL;   
        }                                     
   
       return Policy.PolicyType.PRINCIPAL;
   }


   /**
    * Never returns null. It builds a Principal from the principalName, type and principalClazName
    * items, with an empty display name and description. CompositeData.get throws when an item is
    * missing from the composite type.
    */
   public static Principal retrievePrincipalFromPortablePrincipal(CompositeData op) {

    String prinName = (String)op.get("principalName");
    String prinType = (String)op.get("type");

    String displayName = "";
    String description = "";

    Principal pr = new Principal(prinType, "", prinName);
    pr.setPrincipalClassName((String)op.get("principalClazName"));
    pr.setDisplayName(displayName);
    pr.setDescription(description);
          
    return pr;
   }
   
   public static boolean isSupportedCustomTarget(String targetType)
   {
      // Exact, case-sensitive match against the types registered with AppSecurityManager; a null
      // type is false without a lookup.
      if (targetType == null)
         return false;
      
      List<String> customTargets = AppSecurityManager.getInstance().getRegisteredTargetTypes();

        for(int i=0; i<customTargets.size(); i++){
            if (targetType.equals(customTargets.get(i)))
            return true;
        }
      return false;

   }
   
   public static boolean isDomainTarget(String targetType)
   {
     // True for the four listed domain-level target types. A null targetType throws
     // NullPointerException.
     if(targetType.equals("weblogic_domain") ||
        targetType.equals("weblogic_domain_partition") ||
        targetType.equals("websphere_cell")||
        targetType.equals("jboss_domain") )
      return true;
      
     else
      return false;
   }
   
   
   public static boolean isWebSphereND(String targetName, String targetType)
   {
      // Resolves the cell name through JpsOpenTypeUtil.getDomainName, then requires deploymentMode
      // to be exactly WAS-ND on that websphere_cell target. Any failure, including a missing cell
      // target, returns false rather than throwing.
      try 
         {
            String cellName = JpsOpenTypeUtil.getDomainName(targetName, targetType);
            if (cellName == null)
                return false;
            
            TargetInstance cell = TargetManager.getInstance().getTargetInstance(cellName, "websphere_cell");
            String mode = cell.getProperty("deploymentMode");
            if (mode == null || !mode.equals("WAS-ND"))
               return false;
         
         }
         catch (Exception e)
         {
            return false;
         }
   
      return true;
   }
   
   public static String getDeploymentMgrName()
   {
      // Value of the process key property added to server-side queries for cells in WAS-ND mode.
      return "dmgr";
   }

   /**
    *
    * @param objName object name for trust service
    *
    * @throws Exception if TSS configuration is not correct
    * @return alias and keystore name. in comma separated string if tss is
    *          correctly configured
    */
   public static String tssConfiguration(MBeanServerConnection mbconn, ObjectName objName,
                                         ObjectName keyName) throws Exception {
      String keystoreName = null;
      String aliasName = null;
      String stripeName = null;
      String trustStoreName = null;

      // Reads the trust.provider.embedded property set from the configuration MBean and copies its
      // Key/Value options into a map, where a later duplicate key overwrites an earlier one.
      CompositeData srvInst = null;
      srvInst = (CompositeData) mbconn.invoke(objName, "getPropertySet", new Object[] { "trust.provider.embedded" },
                                                      new String[] { "java.lang.String" });

      if (srvInst != null) {
         CompositeData props1 = (CompositeData)srvInst.get("Options");
         // Each missing piece ends in a bare Exception with no message: no Options, an empty
         // keystore type, no key store name, no trust store name, or a failed certificate or
         // keystore check.
         if (props1==null)
            {throw new Exception (); }
         CompositeData[] currentProps = null;
         currentProps = (CompositeData[])props1.get("options");
         HashMap props = new HashMap();
         for (CompositeData p : currentProps) {
            props.put (p.get("Key"), p.get("Value"));
         }
         String keystoreTypeName = (props.get("trust.keystoreType")!=null)?((String)props.get("trust.keystoreType")):"";

         if(keystoreTypeName.equals("")) { throw new Exception (); }
         if (props != null) {

            if (props.get("trust.keyStoreName") != null) {
               // The keystore name is split on "/" with empty tokens skipped. The second token is
               // the stripe and the third is the keystore; for "x/stripe1/ks1", stripeName is "stripe1"
               // and keystoreName is "ks1". Fewer than three tokens throws NoSuchElementException out of
               // this method.
               StringTokenizer trust = new StringTokenizer((String) props.get("trust.keyStoreName"), "/");
               trust.nextToken();
               stripeName = trust.nextToken();
               keystoreName = trust.nextToken();

            if (props.get("trust.trustStoreName") != null) {
               // Trust store name: the second token is taken as a stripe name for
               // findKeystoreList. For x/stripe2 it is stripe2. Fewer than two tokens throw
               // NoSuchElementException out of this method.
               StringTokenizer trust1 = new StringTokenizer((String) props.get("trust.trustStoreName"), "/");
               trust1.nextToken();
               trustStoreName = trust1.nextToken();

               aliasName = (String) props.get("trust.aliasName");


               try {
                  // Both calls only check that the lookups succeed, and their results are
                  // discarded. The certificates for the alias must be readable with empty
                  // passwords, and the trust-store stripe must be listable.
                  getCertificates(mbconn, keyName, stripeName, keystoreName, "", aliasName, "", "*");
                  findKeystoreList(mbconn, keyName, trustStoreName);
              } catch (Exception e) {
                  throw new Exception (); // include the alias but no certificates or including one cert
                  }
            // On success returns keystoreName and aliasName joined by a comma, such as ks1,alias1;
            // a null alias appears as the text null.
            return keystoreName + "," + aliasName;
         } else {
               throw new Exception (); // if not all the fields in the keystore column are filled     
           } 
         }
         else{
             throw new Exception (); // if nothing filled in the keystore column
           }
         }
      }
      throw new Exception (); // nothing configured at all. 
}


   /**
    * Retrieves existing Stripes 
    *
    * @param  objName Object Name of keystoreService
    * @return stripes list of unique stripe names
    * @throws EMSystemException
    */
   public static List<String> findStripes(MBeanServerConnection mbconn, ObjectName objName)
                   throws EMSystemException {
      // A null objName logs EM_01101 and returns an empty list. Otherwise the list holds the
      // stripe names, in the order first seen.
      List<String> stripes = new ArrayList<String>();
      if (s_log.isFinerEnabled())
         s_log.entering(KeystoreHomeModel.class.getName(), "findStripes", new Object[] {});

        ResourceBundle rscBundle =
                ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

        try {
           if (objName == null) {
               // log message internal system error has occured
               s_log.severe("EM_01101", new Object[0]);
           } else {
              // listKeyStores with * returns names of the form stripe/keystore. Stripes are kept
              // without repeats: s1/a, s2/b and s1/c give [s1, s2]. Names without exactly one
              // slash are logged and skipped.
              String[] keystoreNames = (String[]) mbconn.invoke(objName, "listKeyStores",
                                                                new Object[] { "*" },
                                                                new String[] { "java.lang.String" });
              if (keystoreNames != null) {
                 for (String keystoreName : keystoreNames) {
                     String[] tokens = keystoreName.split("/");
                     if (tokens.length == 2) {
                     // Retrieve list of unique stripes;
                        if (!stripes.contains(tokens[0]))
                           stripes.add(tokens[0]);
                     } else
                        s_log.warning("EM_01103", new Object[0]);
                 }
              }
           }
        } catch (Exception e) {
           s_log.severe("EM_01104", e);
           String msg = rscBundle.getString("ERROR_MSG_GET_KEYSTORES");

           throwsEMSystemException(msg, e);
        }

      if (s_log.isFinerEnabled())
         s_log.exiting(KeystoreHomeModel.class.getName(), "findStripes");

      return stripes;
   }


   /**
    * Retrieves existing keystores of given stripe
    * and finds out the list of Stripes
    *
    * @param  objName Object Name of keystoreService
    * @param  stripe name of the stripe
    * @return newKeystoreList list of keystore
    * @throws EMSystemException
    */
   public static List<KeystoreInfo> findKeystoreList(MBeanServerConnection mbconn, ObjectName objName, String stripe)
                   throws EMSystemException {
      if (s_log.isFinerEnabled())
         s_log.entering(KeystoreHomeModel.class.getName(), "findKeystoreList", new Object[] {mbconn,
            objName, stripe});

        ResourceBundle rscBundle =
                ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
        // A null objName logs EM_01101 and returns an empty list. Any other failure becomes
        // EMSystemException.
        List<KeystoreInfo> newKeystoreList = new ArrayList<KeystoreInfo>();

        try {
           if (objName == null) {
               // log message internal system error has occured
               s_log.severe("EM_01101", new Object[0]);
           } else {
              String[] keystoreNames = (String[]) mbconn.invoke(objName, "listKeyStores",
                                                                new Object[] { stripe },
                                                                new String[] { "java.lang.String" });
              // With * the result is a tree, with one stripe entry per stripe holding its
              // keystores. The first name seen for a stripe creates that entry, and later names
              // are attached through getStripeObject. For s1/_dummy_keystore_ and then s1/ks1, the
              // result is stripe s1 holding ks1.
              if (stripe.equalsIgnoreCase("*")) {
                  Set<String> stripes = new HashSet<String>();              
                 for (String keystoreName : keystoreNames) {
                     KeystoreInfo newkeystore = new KeystoreInfo();
                     String[] tokens = keystoreName.split("/");                     
                     if (tokens.length == 2) {
                         String stripeTmp = tokens[0];
                         if (!stripes.contains(stripeTmp)) {
                             // This is where we set stripe;
                             newkeystore.setStripeName(tokens[0]);
                             newkeystore.setName(tokens[0]);
                             newkeystore.setType("stripe");
                             // Set protection description as empty;
                             newkeystore.setProtectionDesc("");                            
                             // The _dummy_keystore_ entry creates its stripe but never a keystore,
                             // so a stripe with only that entry still appears, with no keystores.
                             if (!tokens[1].equals("_dummy_keystore_")) {
                                 KeystoreInfo newKeystore = new KeystoreInfo(tokens[0], tokens[1],
                                                                             "keystore");
                                 newKeystore.setType("keystore");
                                 setPropertiesForKeystore(mbconn, objName, newKeystore, tokens[0], tokens[1]);
                                 newkeystore.addNewKeyStore(newKeystore);
                             }
                             stripes.add(stripeTmp);
                             newKeystoreList.add(newkeystore);
                         } else if (!tokens[1].equals("_dummy_keystore_")) {
                             // This is where we set the keystore;
                                  newkeystore.setStripeName(tokens[0]);
                             newkeystore.setName(tokens[1]);
                             newkeystore.setType("keystore");
                             setPropertiesForKeystore(mbconn, objName, newkeystore, tokens[0], tokens[1]);
                             // Find corresponding stripe object from the list & then add to it;
                             KeystoreInfo stripeObj = getStripeObject(newKeystoreList, stripeTmp);
                             // The stripe entry is found, because a stripe name enters the set
                             // only after its entry has been added to the list with the same name
                             // and type.
                             stripeObj.addNewKeyStore(newkeystore);
                         }                         
                     } else
                        s_log.warning("EM_01103", new Object[0]);
                 }
              } else {
                  // With a named stripe the result is flat. stripe/keystore names keep only the
                  // keystore part. Names without exactly one slash are taken whole as keystore
                  // names and kept only when their protection text differs from the locale's
                  // PASSWORD text, with a warning logged for each one kept.
                  for (String keystoreName : keystoreNames) {
                      KeystoreInfo newKeystore = new KeystoreInfo();
                      String[] tokens = keystoreName.split("/");
                      if (tokens.length == 2) {
                          // This is where we set keystore;
                          if (!tokens[1].equals("_dummy_keystore_")) {
                              newKeystore.setStripeName(stripe);
                              newKeystore.setName(tokens[1]);
                              newKeystore.setType("keystore");
                              setPropertiesForKeystore(mbconn, objName, newKeystore, tokens[0], tokens[1]);
                              newKeystoreList.add(newKeystore);
                          }
                      } else {
                          // This is where we set keystore;
                          newKeystore.setStripeName(stripe);
                          newKeystore.setName(keystoreName);
                          newKeystore.setType("keystore");
                          setPropertiesForKeystore(mbconn, objName, newKeystore, stripe, keystoreName);
                          if (!rscBundle.getString("PASSWORD").equalsIgnoreCase(newKeystore.getProtectionDesc())) {
                              newKeystoreList.add(newKeystore);
                              s_log.warning("EM_01103", new Object[0]);
                          }
                      }
                  }
              }
           }
        } catch (Exception e) {
           s_log.severe("EM_01104", e);
           String msg = rscBundle.getString("ERROR_MSG_GET_KEYSTORES");

           throwsEMSystemException(msg, e);
        }

      if (s_log.isFinerEnabled())
         s_log.exiting(KeystoreHomeModel.class.getName(), "findKeystoreList", new Object[] {mbconn,
            objName, stripe});

      return newKeystoreList;
   }
   
   private static KeystoreInfo getStripeObject(List<KeystoreInfo> list, String stripe) {
       // Matches name and stripe name case-insensitively, with type stripe; returns null when no
       // entry matches.
       for (Iterator iter = list.iterator(); iter.hasNext();) {
           KeystoreInfo temp = (KeystoreInfo) iter.next();
           if (temp.getStripeName().equalsIgnoreCase(stripe) && temp.getName().equalsIgnoreCase(stripe) &&
               temp.getType().equalsIgnoreCase("stripe")) {
               return temp;
         }
      }
        return null;
    }

   private static void setPropertiesForKeystore(MBeanServerConnection mbconn, ObjectName objName,
                                                   KeystoreInfo info, String stripe,
                                                   String keystore) throws Exception {
      if (s_log.isFinerEnabled())
         s_log.entering(KeystoreHomeModel.class.getName(), "setPropertiesForKeystore", new Object[] {mbconn,
            objName, stripe, keystore});

      ResourceBundle rscBundle =
              ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

      try {
         // Protection comes from the permissionProtected property: true in any case means policy,
         // and any other non-null value means password. Without the property both fields stay
         // unset. Failures are rethrown unchanged for the caller to wrap.
         CompositeData propertiesMap =
            (CompositeData) mbconn.invoke(objName, "getKeyStoreProperties",
                                          new Object[] { stripe, keystore },
                                          new String[] { "java.lang.String", "java.lang.String" });
         CompositeData[] properties = (CompositeData[]) propertiesMap.get("options");
         for (CompositeData property : properties) {
            String propertyKey = (String) property.get("Key");
            if (propertyKey.equalsIgnoreCase("permissionProtected")) {
               String type = (String) property.get("Value");
               if (type != null) {
                  if (type.equalsIgnoreCase("true")) {
                     info.setProtection("policy");
                     info.setProtectionDesc(rscBundle.getString("POLICY"));
                  } else {
                     info.setProtection("password");
                     info.setProtectionDesc(rscBundle.getString("PASSWORD"));
                  }
               }
            }
         }
      } catch (Exception e) {
          throw e;
      }

      if (s_log.isFinerEnabled())
         s_log.exiting(KeystoreHomeModel.class.getName(), "setPropertiesForKeystore", new Object[] {mbconn,
            objName, stripe, keystore});
   }
   
   /**
    * Retrieves the list of aliases in keystore.
    *
    * @param mconn MBeanServerConnection object
    * @param objName Security Key Store Service MBean Object Name 
    * @param stripe name of the stripe
    * @param keystore name of the keystore
    * @param keystorePwd password for the keystore
    * @param keystoreEntry Entry in keystore       
    *
    * @return Array of Strings that contains aliases
    *
    * @throws EMSystemException if the aliases cannot be retrieved
    *
    */
   
   public static String[] getAliases(MBeanServerConnection mconn,
                                  ObjectName objName, String stripe, String keystore, String keystorePwd, String keystoreEntry) 
                           throws EMSystemException {
      
   String[] aliases = null;
      if (s_log.isFinerEnabled())
         s_log.entering(ManageCertModel.class.getName(), "getAliases", new Object[] {mconn, objName, stripe, keystore, keystoreEntry});

      ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

      try {
         // Retrieve the aliases from the keystore;
         if (objName == null) {
            s_log.severe("EM_01101", new Object[0]);
         } else {
            // keystorePwd is sent as a char array, so it must be non-null; a null password throws
            // and becomes EMSystemException. A null objName logs EM_01101 and returns null rather
            // than an empty array.
            aliases = (String[]) mconn.invoke(objName, "listAliases",
                                              new Object[] { stripe, keystore,
                                                             keystorePwd.toCharArray(), keystoreEntry },
                                              new String[] { "java.lang.String", "java.lang.String", 
                                                             "[C", "java.lang.String" });
         }
      } catch (Exception e) {          
           s_log.severe("EM_01112", e);
           String msg = String.format(rscBundle.getString("ERROR_MSG_GET_ALIASES"), stripe, keystore);
           throwsEMSystemException(msg, e);
        }
      if (s_log.isFinerEnabled())
         s_log.exiting(ManageCertModel.class.getName(), "getAliases", new Object[] {mconn,
            objName, stripe, keystore, keystoreEntry});
      return aliases;
   }
   
   /**
    * Retrieves the certificate list for the given alias.
    *
    * @param mbconn 
    * @param objName Security Key Store Service MBean Object Name 
    * @param keystore name of the keystore
    * @param alias of a keystore entry
    * @param password password for the keystore entry
    *
    * @return list of certificates
    *
    * @throws EMSystemException if the certificates cannot be retrieved
    *
    */
   public static List<CertificateInfo> getCertificates(MBeanServerConnection mbconn,
                                                   ObjectName objName, String stripe,
                                                   String keystore, String keystorePwd, String alias,
                                                   String password, String type) throws EMSystemException {
      List<CertificateInfo> list = new ArrayList<CertificateInfo>();
      if (s_log.isFinerEnabled())
         s_log.entering(ManageCertModel.class.getName(), "getCertificates", new Object[] {mbconn, objName,
            stripe, keystore, alias, type});


      ResourceBundle rscBundle =
              ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

      try {
         if (objName == null) {
             s_log.severe("EM_01101", new Object[0]);
         } else {
            // Each password goes through KeystoreUtil.decipher unless it is null or empty; in that
            // case an empty char array is sent.
            char[] pwdChars = (keystorePwd == null || keystorePwd.length() <= 0) ? new char[] {} 
                                                        : KeystoreUtil.decipher(keystorePwd);
            char[] pwChars = (password == null || password.length() <= 0) ? new char[] {} 
                                                        : KeystoreUtil.decipher(password);
            X509Certificate[] certs = (X509Certificate[])mbconn.invoke(objName,
                                                                       "getCertificates",
                                                                       new Object[] { stripe, keystore,
                                                                                      pwdChars, alias, pwChars },
                                                                       new String[] { "java.lang.String", "java.lang.String",
                                                                                      "[C", "java.lang.String", "[C" });

            if (certs != null) {
               for (X509Certificate cert : certs) {
                  CertificateInfo certInfo = new CertificateInfo();
                  certInfo.setAlias(alias);
                  certInfo.setSubject(cert.getSubjectDN().getName());
                  certInfo.setCertType(type);
                  // type only chooses the description text. Values other than the two listed, such
                  // as the * passed by tssConfiguration, leave the description unset.
                  if (type.equalsIgnoreCase("TrustedCertificate")) {
                     certInfo.setCertTypeDesc(rscBundle.getString("TRUSTED_CERTIFICATE"));
                  } else if (type.equalsIgnoreCase("Certificate")) {
                     certInfo.setCertTypeDesc(rscBundle.getString("USER_CERTIFICATE"));
                  }
                  certInfo.setStartDate(getFormattedDate(cert.getNotBefore()));
                  certInfo.setExpiryDate(getFormattedDate(cert.getNotAfter()));
                  certInfo.setIssuerName(cert.getIssuerDN().getName());
                  // Joins the certificate type and version, for example X.509v3.
                  certInfo.setVersion(cert.getType() + "v" + cert.getVersion());
                  // Shows 0x followed by the hex of the serial number's low 64 bits, so serial 255
                  // gives 0xff.
                  certInfo.setSerialNumber("0x" + Long.toHexString(cert.getSerialNumber().longValue()));

                  // The key size is read from the RSA modulus, the EC order or the DSA prime. Other
                  // key types leave the key size unset.
                  PublicKey pubKey = cert.getPublicKey();
                  if (pubKey instanceof RSAPublicKey)
                     certInfo.setKeySize(Integer.valueOf(((RSAPublicKey)pubKey).getModulus().bitLength()).toString());
                  else if (pubKey instanceof ECPublicKey)
                     certInfo.setKeySize(Integer.toString(((ECPublicKey)pubKey).getParams().getOrder().bitLength()));
                  else if (pubKey instanceof DSAPublicKey && ((DSAPublicKey)pubKey).getParams() != null)
                     certInfo.setKeySize(Integer.toString(((DSAPublicKey)pubKey).getParams().getP().bitLength()));
                  certInfo.setKeyType(cert.getPublicKey().getAlgorithm());
                  try {
                     // Validity is checked against the current time. Expired and not-yet-valid
                     // certificates are still added, with a matching status.
                     cert.checkValidity();
                       certInfo.setStatus(rscBundle.getString("VALID"));
                  } catch (CertificateExpiredException e1) {
                       certInfo.setStatus(rscBundle.getString("EXPIRED"));
                  } catch (CertificateNotYetValidException e2) {
                       certInfo.setStatus(rscBundle.getString("NOT_YET_VALID"));
                  }
                  list.add(certInfo);
               }
          }
       }
      } catch (Exception e) {
        s_log.severe("EM_01114", e);
        String msg = String.format(rscBundle.getString("ERROR_MSG_GET_CERTIFICATE"), alias, stripe, keystore);
           
        throwsEMSystemException(msg, e);
      }
      if (s_log.isFinerEnabled())
         s_log.exiting(ManageCertModel.class.getName(), "getCertificates", new Object[] {mbconn, objName,
            stripe, keystore, alias, type});

      return list;
   }

   private static String getFormattedDate(Date date) {
       // Long date style in the client locale, with no time part.
       DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, NLSUtil.getClientLocale());
      return dateFormat.format(date);
   }


   // Returns the ",Partition=<name>" key property for the target, or an empty string
   // when the target has no partition.
   public static String inPartitionContext(String targetName, String targetType)  {
      String partitionName = "";
      if ((targetName == null) || (targetType == null))
          return partitionName;
      TargetInstance inst = null;
      try {
          // Uses the repoless TargetManager's getTargetInfo, a different class from the
          // TargetManager imported for the other lookups. An unknown target gives an empty suffix.
          inst = oracle.sysman.emSDK.repoless.TargetManager.getInstance().getTargetInfo(targetName, targetType);
      } catch (TargetNotFoundException e) {
          return partitionName;
      }
       
         // For a partitionName property of p1 the suffix is ,Partition=p1; without the property it
         // stays empty.
         if (inst.getProperties().getValue("partitionName") != null) {
            partitionName = ",Partition=" + inst.getProperties().getValue("partitionName");
         }
      return partitionName;
   }      

   /**
     * Returns map containing properties and their values.
     * The map contains entries where key is the name of the property.
     * Default values come from the service metadata; configured
     * service properties override them.
     */
    public static Map obtainProperties(String serviceType, MBeanServerConnection mbconn, ObjectName jpsObjName) throws InstanceNotFoundException, MBeanException, ReflectionException, IOException
    {
        Map<String, String> propMap = new HashMap();
        CompositeData srvInst1[] = null;
        // Makes two MBean calls. The metadata for the service type supplies the key set and
        // defaults, and the configured properties supply overrides. Exceptions from either call
        // reach the caller unwrapped.
        srvInst1 = (CompositeData[]) mbconn.invoke(jpsObjName, "listServicePropertyMetadata", new Object[] { serviceType },  new String[] { "java.lang.String" });
        Map<String, String> metaDataMap = JpsOpenTypeUtil.convertToPropMap(srvInst1);
        
        // Filter both Stacks and return properties 
        CompositeData srvInst2[] = null;
        srvInst2 = (CompositeData[]) mbconn.invoke(jpsObjName, "queryServiceProperties", new Object[] { serviceType }, new String[] { "java.lang.String" });
        Map<String, String> servicePropMap = JpsOpenTypeUtil.convertToMap(srvInst2);
        propMap = massagePropertyMap(metaDataMap, servicePropMap);
        return propMap;
    }
    
        
    // Keys come from the metadata map; a value from the service properties map
    // overrides the metadata default.
    private static Map<String, String> massagePropertyMap(Map<String, String> metaDataMap, Map<String, String> servicePropMap) {
        Map<String, String> tempMap = new HashMap();
        String configuredValue;
        // Keys found only in the configured map are dropped. For example, metadata {a=1, b=2} with
        // configured values {b=5, c=9} gives {a=1, b=5}. A null metadata map gives an empty map.
        if (metaDataMap == null) {
            return tempMap;
        }
        for (String key : metaDataMap.keySet()) {
            String defaultValue = metaDataMap.get(key);
            configuredValue = null;
            if (servicePropMap != null) {
                try {
                    configuredValue = servicePropMap.get(key);
                } catch (Exception e) {
                    configuredValue = null;
                }
            }
            if (configuredValue == null) {
                tempMap.put(key, defaultValue);
            } else {
                tempMap.put(key, configuredValue);
            }
        }
        return tempMap;
    }
    

    

    public static Map obtainPropertiesClass(String serviceType, MBeanServerConnection mbconn, ObjectName jpsObjName) throws InstanceNotFoundException, MBeanException, ReflectionException, IOException
    {
        // Uses the same two calls as obtainProperties, but the values are SecurityServiceMetadata
        // objects from convertToPropMapClass instead of plain default strings.
        Map<String, SecurityServiceMetadata> propMap = new HashMap();
        CompositeData srvInst1[] = null;
        srvInst1 = (CompositeData[]) mbconn.invoke(jpsObjName, "listServicePropertyMetadata", new Object[] { serviceType },  new String[] { "java.lang.String" });
        Map<String, SecurityServiceMetadata> metaDataMap = JpsOpenTypeUtil.convertToPropMapClass(srvInst1);
        
        // Filter both Stacks and return properties 
        CompositeData srvInst2[] = null;
        srvInst2 = (CompositeData[]) mbconn.invoke(jpsObjName, "queryServiceProperties", new Object[] { serviceType }, new String[] { "java.lang.String" });
        Map<String, String> servicePropMap = JpsOpenTypeUtil.convertToMap(srvInst2);
        propMap = massagePropertyMapClass(metaDataMap, servicePropMap);
        return propMap;
    }

    
    // Keys come from the metadata map; a value from the service properties map
    // replaces the metadata default value.
    private static Map<String, SecurityServiceMetadata> massagePropertyMapClass(Map<String, SecurityServiceMetadata> metaDataMap, Map<String, String> servicePropMap) {
        // The metadata objects are changed in place: setDefaultValue overwrites their default with
        // the configured value, and the returned map holds those same objects, so metaDataMap
        // reflects the change too.
        Map<String, SecurityServiceMetadata> tempMap = new HashMap();
        String configuredValue;
        if (metaDataMap == null) {
            return tempMap;
        }
        for (String key : metaDataMap.keySet()) {
            SecurityServiceMetadata s = metaDataMap.get(key);
            configuredValue = null;
            if (servicePropMap != null) {
                try {
                    configuredValue = servicePropMap.get(key);
                } catch (Exception e) {
                    configuredValue = null;
                }
            }
            if (configuredValue != null) {
                s.setDefaultValue(configuredValue);
            }
            tempMap.put(key, s);
        }
        return tempMap;
    }

}
