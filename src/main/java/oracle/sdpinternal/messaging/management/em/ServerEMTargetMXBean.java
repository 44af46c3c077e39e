/*
 * Declares a JMX MXBean that presents a messaging server as an EM target, exposing its name,
 * target type, instance properties and parent ObjectName. Every @Description names a key in the
 * Messages bundle family of the resources package. The description text shown to JMX clients
 * therefore comes from whichever locale bundle matches.
 */
package oracle.sdpinternal.messaging.management.em;

import java.util.Map;

import javax.management.ObjectName;

import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.ImmutableInfo;
import oracle.as.jmx.framework.annotations.Since;

@Description(resourceBundleBaseName="oracle.sdpinternal.messaging.management.em.resources.Messages", resourceKey="oracle.sdp.messaging.server.description")
@ImmutableInfo("true")
@Since("11.1.1.1.0")
public interface ServerEMTargetMXBean {
  
  public static final String EM_TARGET_TYPE = "oracle_sdpmessagingserver";
  /**
   * Both strings are compile-time constants. A full ObjectName string is this prefix followed by
   * the server name, so prefix + "server1" ends in ",Name=server1".
   */
  public static final String SVR_EM_MBEAN_NAME_PREFIX = "EMDomain:Type=EMIntegration,EMTargetType=" + EM_TARGET_TYPE + ",Name=";
  
  @Description(resourceBundleBaseName="oracle.sdpinternal.messaging.management.em.resources.Messages", resourceKey="oracle.sdp.messaging.server.name")
  public String getName() throws Exception;

  @Description(resourceBundleBaseName="oracle.sdpinternal.messaging.management.em.resources.Messages", resourceKey="oracle.sdp.messaging.server.emtargettype")
  public String getEMTargetType() throws Exception;
  
  @Description(resourceBundleBaseName="oracle.sdpinternal.messaging.management.em.resources.Messages", resourceKey="oracle.sdp.messaging.server.eminstanceprops")
  public Map<String, String> getEMInstanceProperties() throws Exception; 
  
  @Description(resourceBundleBaseName="oracle.sdpinternal.messaging.management.em.resources.Messages", resourceKey="oracle.sdp.messaging.server.parent")
  public ObjectName getParent() throws Exception;    
}
