package oracle.sysman.emas.model.audit;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.util.crypt.Verifier;

/**
 * Static helpers shared by the audit model: target-type to JMX domain lookup, blank checks,
 * localized bundle access and building the JPS and WebLogic MBean object names.
 */
public class AuditUtil
{
 public final static String BUNDLE = "oracle.sysman.emas.rsc.audit.AuditMsg";   
 
 private static HashMap<String, String> DOMAINS = new HashMap<String, String>();
 
 private static final String DEFAULT_DOMAIN = "oracle.as.management.mbeans.register"; 
 
 static
 {
   DOMAINS.put("oracle_ovd", "oracle.as.ovd");
   DOMAINS.put("oracle_ldap", "oracle.as.management.mbeans.register");
   DOMAINS.put("oracle_webcache", "oracle.as.management.mbeans");
 }

 /**
  * Returns the domain based upon the targetType
  * @param targetType
  */
 public static String getDomain(String targetType)
 {
   // A null or unmapped targetType falls back to DEFAULT_DOMAIN, which is the same value as the
   // oracle_ldap entry.
   String domain = DOMAINS.get(targetType);
   if (domain == null)
   {
     domain = DEFAULT_DOMAIN;
   }
   return domain; 
 }
 
 /**
  * Returns displayName if not null or empty, else returns name.
  */
 public static String getDisplayName(String name, String displayName)
 {
   // A display name made only of whitespace counts as empty, so name is returned instead.
   return isNullOrEmpty(displayName) ? name: displayName;
 } 
 
 /**
  * Tests if the string value is null or empty
  * @param value
  * @return true, if value is null or empty
  */
 public static boolean isNullOrEmpty(String value)
 {
   // Whitespace-only strings are treated as empty, e.g. "  " gives true.
   return value == null || value.trim().equals("");
 }
 
 /**
  * Tests if array is null or empty
  * @param value
  * @return true, if value is null or empty
  */
 public static boolean isArrayEmpty(Object[] value)
 {
   return value == null || value.length <= 0;
 } 
 
 /**
  * Tests if List is null or empty
  * @param value
  * @return true, if value is null or empty
  */
 public static boolean isListEmpty(List value)
 {
   return value == null || value.size() <= 0;
 }  
   
 /**
  * Returns the resource bundle.
  */
 private static ResourceBundle getBundle()
 {
   // get the client's locale
   Locale locale = NLSUtil.getClientLocale();
   // The bundle is looked up on every call with the current client's locale, so messages follow
   // that locale.
   return ResourceBundle.getBundle(BUNDLE, locale);
 }
 
 
 /**
  * Returns the OPSSConfigMBean which is in other partitions
  * 
  * @throws AuditServiceException 
  */
 public static ObjectName getOPSSConfigMbean(String targetName, String targetType) throws AuditServiceException
 {
   ObjectName configMbean = null;
   try
   {
     // The partition suffix is appended directly after the key list, so it has to keep the name
     // well formed. A null result would be appended as the text "null".
     configMbean = new ObjectName("com.oracle.jps:type=OPSSConfig" + getPartitionName(targetName, targetType));
   }
   catch(MalformedObjectNameException e)
   {
     // A malformed name is rethrown as AuditServiceException with a localized message, keeping the
     // original exception as the cause.
     String errorMsg = getBundle().getString("MBEAN_LOOKUP_EXCEPTION_MSG");
     LocalizedMessage conciseMesage = new LocalizedMessage(BUNDLE, errorMsg);
     throw new AuditServiceException(conciseMesage,e);
   }
   
   return configMbean;
 }  
 
 /**
  * Returns the partition name, which is needed to access for the jps partition mbeans.
  *
  * @param targetName the target name
  * @param targetType the target type
  * @return  partition name, if it is in partition context.
  */
 public static String getPartitionName(String targetName, String targetType)
 {
   return JpsMXBeanUtil.inPartitionContext(targetName, targetType);
 }
 
 
 /**
  * Returns the Jps AuditConfigMBean 
  * @throws AuditServiceException 
  */
 public static ObjectName getJPSAuditConfigMbean(String location, String targetName, String targetType) throws AuditServiceException
 {
   location = null;
   
   ObjectName auditMbean = null;
   try
   {
     //NB:ignore location now
     if (isNullOrEmpty(location))
     {
       auditMbean = new ObjectName("com.oracle.jps:type=JpsAudit" + getPartitionName(targetName, targetType));
     }
     else
     {
       auditMbean = new ObjectName("com.oracle.jps:type=JpsAudit,Location=" + location + getPartitionName(targetName, targetType));
     }
   }
   catch (MalformedObjectNameException e)
   {
     String errorMsg = getBundle().getString("MBEAN_LOOKUP_EXCEPTION_MSG");
     LocalizedMessage conciseMesage = new LocalizedMessage(BUNDLE, errorMsg);
     throw new AuditServiceException(conciseMesage,e);
   }   
   return auditMbean;
 }     
 
 /**
  * Returns the WLS DomainService RuntimeMBean
  * @throws AuditServiceException 
  */
 public static ObjectName getDomainServiceRuntimeMBean() throws AuditServiceException
 {
   ObjectName domainMbean = null;
   try
   {
     // The name is a constant, so the catch below is reached only if this literal is not a valid
     // object name.
     domainMbean = new ObjectName("com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean");
   }
   catch (MalformedObjectNameException e)
   {
     String errorMsg = getBundle().getString("MBEAN_LOOKUP_EXCEPTION_MSG");
     LocalizedMessage conciseMesage = new LocalizedMessage(BUNDLE, errorMsg);
     throw new AuditServiceException(conciseMesage,e);
   }   
   return domainMbean;
 }
 
 public static String cipher(String buf) throws Exception
 {
   String ret = null;
   
   ret = Verifier.cypher(buf);
   
   return ret;
 }
 
 public static String decipher(String buf) throws Exception
 {
   String ret = null;
   
   ret = Verifier.decypher(buf);
   
   return ret;
 }
}
