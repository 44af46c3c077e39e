/*
 * Fetches the password for a named Coherence cluster by one of two routes: a JMX call on the JPS
 * credential store MBean over a given connection, returning a char array, or the WebLogic domain
 * configuration, returning a String. Neither route throws; each logs a failure and returns null.
 * The configuration route runs as a kernel identity obtained once when the class loads, while the
 * JMX route first checks that the credential store MBean is registered.
 */
package oracle.sysman.emInternalSDK.sdkas.pojo.coherence;

import java.io.IOException;
import java.security.AccessController;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.security.jps.mas.mgmt.jmx.credstore.PortablePasswordCredential;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.CoherenceManagementClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class CoherencePasswordStoreUtil
{

  private static final Logger LOG = Logger.getLogger(CoherencePasswordStoreUtil.class);
  private static final String DEFAULT_JPS_CONTEXT_NAME = "default";
  private static final String EM_CRED_MAP_NAME = "EM";
  private static final String CRED_KEY_SUFFIX = "COH_PASSWD";    
  /**
   * Obtained through AccessController.doPrivileged at class initialization and reused by every
   * call of the String overload when asking ManagementService for runtime access.
   */
  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  /**
   * The credential is read from the EM map under the cluster name followed directly by COH_PASSWD
   * with no separator, so cluster c1 uses the key c1COH_PASSWD.
   */
  public static char[] getPasswordCredential(MBeanServerConnection mbconn, String clusterName)
  {
    char[] password = null;
    
    try
    {
      LOG.fine("COH_CRED_STORE: Entered getPasswordCredential for cluster " + clusterName);    
      ObjectName credName = new ObjectName("com.oracle.jps:type=JpsCredentialStore");

      // When the MBean is absent, or the registration check itself fails, nothing is invoked and
      // null is returned.
      if (isRegistered(mbconn, credName))
      {
        // The signature array names two String parameters to match the two arguments, as
        // MBeanServerConnection.invoke needs them to select the operation.
        CompositeData compData = (CompositeData) mbconn.invoke(credName, "getPortableCredential",
                                                               new Object[]
                    { EM_CRED_MAP_NAME, clusterName + CRED_KEY_SUFFIX }, new String[]
                    { String.class.getName(), String.class.getName() });
        PortablePasswordCredential cred = PortablePasswordCredential.from(compData);
        password = cred.getPassword();
        LOG.fine("COH_CRED_STORE: Password retrieval is successful for cluster " + clusterName);
      }
    }
    catch (IOException e)
    {
      LOG.severe("COH_CRED_STORE: Unable to find the MBean for the JpsCredentialStore for " + clusterName, e);
    }
    catch (Exception e)
    {
      LOG.severe("COH_CRED_STORE: Credential store access failed because of unknow exception " + clusterName,e);
    }

    return password;
  }

  
  public static String getPasswordCredential(String clusterName)
  { 
    String password =null;
    LOG.fine("COH_CRED_STORE: Entered String getPasswordCredential for cluster " + clusterName);
    try
    {
      RuntimeAccess runtimeAccess = ManagementService.getRuntimeAccess(kernelId);     
      DomainMBean domainBean = runtimeAccess.getDomain();
      CoherenceManagementClusterMBean clsMBean = domainBean.lookupCoherenceManagementCluster(clusterName);
      password = clsMBean.getPassword();
      LOG.fine("COH_CRED_STORE: Password retrieval is successful for cluster " + clusterName);
    }
    catch (Exception e)
    {
      // Unlike the JMX route, the exception itself is not passed to the logger here.
      LOG.severe("COH_CRED_STORE: Unable to retrive password for cluster " + clusterName);
    }

    return password ;
  }

  private static boolean isRegistered(MBeanServerConnection mbconn, ObjectName name)
  {
    try
    {
      LOG.fine("COH_CRED_STORE: Entered isRegistered for cluster " + name);
      return mbconn.isRegistered(name);
    }
    catch (IOException e)
    {
      LOG.severe("COH_CRED_STORE: Unable to find the MBean for the JpsCredentialStore", e);
    }
    return false;
  }
}
