/*
 * Carries out the keystore operations as remote JMX invocations. Each public method opens its own
 * JMXConnector through ConfigurationDiagnosisUtil and looks up the target MBean, either the WSM
 * JKS keystore MBean or the JPS key store MBean. It then invokes a named operation with an
 * explicit type signature and closes the connector in a finally block, so no connection is shared
 * between calls. Passwords travel as char arrays, exported certificates are stripped of PEM
 * markers by trimCertString, and a failed MBean lookup surfaces as a FederationException carrying
 * a message key.
 */
package oracle.wsm.federation;

import com.bea.logging.LogLevel;

import java.io.IOException;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;

import oracle.wsm.config.mbean.util.ConfigurationDiagnosisUtil;
import oracle.wsm.federation.mbean.FederationMetadataMBeanImpl;
import oracle.wsm.federation.util.FederationException;

public class KeystoreServiceMbeanDelegate implements IKeystoreService
{
  /**
   * Logging uses FederationMetadataMBeanImpl's class name, so records from this class appear under
   * that logger and source class.
   */
  private static final String CLASSNAME = FederationMetadataMBeanImpl.class.getName();
  private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
  /**
   * JMX signatures name each parameter type as a class-name string, and they must match the remote
   * operation exactly for the server to resolve it; char[] has the JVM name "[C".
   */
  private static final String STR_NAME = String.class.getName();
  private static final String CHAR_NAME = char[].class.getName();
  /**
   * Neither name has wildcards, so queryNames in the lookup helpers returns at most the one
   * registered MBean for each.
   */
  public static final String MBEAN_JPS_KEY_STORE = "com.oracle.jps:type=JpsKeyStore";
  public static final String MBEAN_JKS_KEY_STORE = "oracle.wsm:type=security,name=JKSKeystoreMBean";
  private static final String IMPORT_CERTIFICATE_JKS_OPERATION_NAME = "importCertificate";
  private static final String IMPORT_CERTIFICATE_KSS_OPERATION_NAME = "importCertificates";
  private static final String EXPORT_CERTIFICATE_JKS_OPERATION_NAME = "exportCertificate";
  private static final String DELETE_CERTIFICATE_JKS_OPERATION_NAME = "deleteCertificate";
  private static final String DELETE_CERTIFICATE_KSS_OPERATION_NAME = "deleteKeyStoreEntry";

  @Override
  public void importJKSCertificate(String alias, String certType, String certPassword, String certEntry) throws Exception
  {
    LOGGER.entering(CLASSNAME, "importJKSCertificate");
    // The outer finally logs the exit even when the connection, the lookup or the invocation
    // throws.
    try
    {
      if (LOGGER.isLoggable(Level.FINE))
      {
        LOGGER.log(Level.FINE, "importing certificate of alias '" + alias + "' of type '" + certType);
      }

      char[] cPassword = certPassword != null ? certPassword.toCharArray() : null;


      // The connector is obtained before the inner try, so closeConnector runs only once a
      // connector exists; it also tolerates null.
      JMXConnector connector = ConfigurationDiagnosisUtil.getJMXConnection();
      try
      {
      MBeanServerConnection mbeanConnectionServer = ConfigurationDiagnosisUtil.getMbeanServerConnection(connector, false);
      ObjectName jksObject = getJKSObjectName(mbeanConnectionServer);

      // The remote operation takes alias, entry, type, password, so the values are reordered from
      // this method's parameters to line up with the signature array.
      mbeanConnectionServer.invoke(jksObject, IMPORT_CERTIFICATE_JKS_OPERATION_NAME, new Object[] { alias, certEntry, certType, cPassword }, new String[] { STR_NAME, STR_NAME, STR_NAME, CHAR_NAME });
      } finally
      {
        closeConnector(connector);
      }

    } finally
    {
      LOGGER.exiting(CLASSNAME, "importJKSCertificate");
    }
  }

  @Override
  public String exportJKSCertificate(String keystoreName, String alias) throws Exception
  {
    if (LOGGER.isLoggable(Level.FINE))
    {
      LOGGER.log(Level.FINE, "Exporting certificate of alias '" + alias + "' of type '" + keystoreName);
    }

    JMXConnector connector = ConfigurationDiagnosisUtil.getJMXConnection();
    try
    {
    MBeanServerConnection mbeanConnectionServer = ConfigurationDiagnosisUtil.getMbeanServerConnection(connector, false);
    ObjectName jksObject = getJKSObjectName(mbeanConnectionServer);

    // The remote result is cast to String, then trimmed; "-----BEGIN
    // CERTIFICATE-----\nABC\n-----END CERTIFICATE-----" comes back as "ABC".
    String exportedCertificate = (String) mbeanConnectionServer.invoke(jksObject, EXPORT_CERTIFICATE_JKS_OPERATION_NAME, new Object[] { alias, keystoreName }, new String[] { STR_NAME, STR_NAME });

    // Returning from inside the try still runs the finally, so the connector closes after the
    // value is computed.
    return trimCertString(exportedCertificate);
    } finally
    {
      closeConnector(connector);
    }
  }

  @Override
  public void importKSSCertificate(String stripeName, String keyStoreName, String keystorePassword, String alias, String keyPassword, String keyEntryType, String keyEntry) throws Exception
  {
    LOGGER.entering(CLASSNAME, "importKSSCertificate");
    if (LOGGER.isLoggable(Level.FINE))
    {
      LOGGER.log(Level.FINE, "importing certificate of alias '" + alias + "' of type '" + keyEntryType + "' in keystore " + keyStoreName + " of stripe " + stripeName);
    }

    char[] keystorePwd = keystorePassword != null ? keystorePassword.toCharArray() : null;
    char[] keyPwd = keyPassword != null ? keyPassword.toCharArray() : null;

    JMXConnector connector = ConfigurationDiagnosisUtil.getJMXConnection();
    try
    {
    MBeanServerConnection mbeanConnectionServer = ConfigurationDiagnosisUtil.getMbeanServerConnection(connector, false);
    ObjectName oname = getKSSObjectName(mbeanConnectionServer);

    // The seven values line up one for one with the signature below; the two passwords go as
    // char[] and every other value as String.
    Object[] params = new Object[] { stripeName, keyStoreName, keystorePwd, alias, keyPwd, keyEntryType, keyEntry };
    String[] signature = new String[] { STR_NAME, STR_NAME, CHAR_NAME, STR_NAME, CHAR_NAME, STR_NAME, STR_NAME };

    mbeanConnectionServer.invoke(oname, IMPORT_CERTIFICATE_KSS_OPERATION_NAME, params, signature);
    } finally
    {
      closeConnector(connector);
    }
    // Unlike importJKSCertificate, the exit is logged only when the invocation returns normally,
    // since this call is not in a finally.
    LOGGER.exiting(CLASSNAME, "importKSSCertificate");
  }

  @Override
  public String exportKSSCertificate(String stripeName, String keyStoreName, String keystorePassword, String keyName, String keyPassword, String keyStoreEntryType) throws Exception
  {
    LOGGER.log(LogLevel.FINE, "Exporting cert with alias " + keyName + " from stripe " + stripeName + " keystore " + keyStoreName);
    char[] keystorePasswordArray = keystorePassword != null ? keystorePassword.toCharArray() : null;
    char[] keyPasswordArray = keyPassword != null ? keyPassword.toCharArray() : null;

    JMXConnector connector = ConfigurationDiagnosisUtil.getJMXConnection();
    try
    {
    MBeanServerConnection mbeanConnectionServer = ConfigurationDiagnosisUtil.getMbeanServerConnection(connector, false);
    ObjectName oname = getKSSObjectName(mbeanConnectionServer);

    Object[] params = new Object[] { stripeName, keyStoreName, keystorePasswordArray, keyName, keyPasswordArray, keyStoreEntryType };
    String[] signature = new String[] { STR_NAME, STR_NAME, CHAR_NAME, STR_NAME, CHAR_NAME, STR_NAME };
    String exportedCert = (String) mbeanConnectionServer.invoke(oname, "exportCertificates", params, signature);

    return trimCertString(exportedCert);
    } finally
    {
      closeConnector(connector);
    }
  }

  /**
   * Close failures are logged at FINE and swallowed, so an error while closing in a finally block
   * never replaces the operation's own result or exception.
   */
  private static void closeConnector(JMXConnector connector)
  {
    if (connector != null)
    {
      try
      {
        connector.close();
      } catch (IOException e)
      {
        LOGGER.log(Level.FINE, "Unable to close JMX connection", e);
      }
    }
  }

  /**
   * Strips only the first begin marker with its newline and the first end marker with its newline;
   * other text is left as it is.
   */
  private String trimCertString(String certStr)
  {
    String beginCert = "-----BEGIN CERTIFICATE-----\n";
    String endCert = "\n-----END CERTIFICATE-----";
    certStr = certStr.replaceFirst(beginCert, "");
    certStr = certStr.replaceFirst(endCert, "");
    return certStr;
  }

  /**
   * Finds the JPS key store MBean on the given connection. A malformed name or a failed query is
   * wrapped in FederationException with key KSS_KEYSTORE_CONFIG_MBEAN_NOT_FOUND, and the same key
   * is thrown without a cause when no name qualifies. Callers therefore always get a non-null name
   * or an exception.
   */
  private ObjectName getKSSObjectName(MBeanServerConnection mbServerConnection) throws FederationException
  {
    LOGGER.entering(CLASSNAME, "getKSSObjectName");

    Set<ObjectName> onames = null;
    ObjectName kssObject = null;
    try
    {
      LOGGER.log(Level.FINE, "Connecting to mbean " + MBEAN_JPS_KEY_STORE);
      ObjectName name = new ObjectName(MBEAN_JPS_KEY_STORE);
      onames = mbServerConnection.queryNames(name, null);
    } catch (Exception ex)
    {
      throw new FederationException("KSS_KEYSTORE_CONFIG_MBEAN_NOT_FOUND", ex);
    }
    if (onames != null && !onames.isEmpty())
    {
      // take the first mbean whose name has no "Location" key
      for (ObjectName on : onames)
      {
        // The test is a case-sensitive substring match over the whole canonical name, so
        // "Location" in any key or value rules the name out; with several qualifying names, the
        // first one the set yields is taken.
        if (on.getCanonicalName().indexOf("Location") >= 0)
        {
          continue;
        } else
        {
          kssObject = on;
          LOGGER.log(Level.FINE, "Mbean connection to " + MBEAN_JPS_KEY_STORE + " is successfully established.");
          break;
        }
      }
    }
    if (kssObject == null)
    {
      throw new FederationException("KSS_KEYSTORE_CONFIG_MBEAN_NOT_FOUND");
    }

    return kssObject;
  }

  /**
   * Works like getKSSObjectName for the WSM JKS keystore MBean, using key
   * JKS_KEYSTORE_MBEAN_NOT_FOUND both for a failed query and for no match.
   */
  private ObjectName getJKSObjectName(MBeanServerConnection mbServerConnection) throws FederationException
  {
    LOGGER.entering(CLASSNAME, "getJKSObjectName");

    Set<ObjectName> onames = null;
    ObjectName jksObject = null;
    try
    {
      LOGGER.log(Level.FINE, "Connecting to mbean " + MBEAN_JKS_KEY_STORE);
      ObjectName name = new ObjectName(MBEAN_JKS_KEY_STORE);
      onames = mbServerConnection.queryNames(name, null);
    } catch (Exception ex)
    {
      throw new FederationException("JKS_KEYSTORE_MBEAN_NOT_FOUND", ex);
    }
    if (onames != null && !onames.isEmpty())
    {
      for (ObjectName on : onames)
      {
        if (on.getCanonicalName().indexOf("Location") >= 0)
        {
          continue;
        } else
        {
          jksObject = on;
          LOGGER.log(Level.FINE, "Mbean connection to " + MBEAN_JKS_KEY_STORE + " is successfully established.");
          break;
        }
      }
    }
    if (jksObject == null)
    {
      throw new FederationException("JKS_KEYSTORE_MBEAN_NOT_FOUND");
    }

    return jksObject;
  }

  @Override
  public void deleteJKSCertificate(String alias) throws Exception
  {
    if (LOGGER.isLoggable(Level.FINE))
    {
      LOGGER.log(Level.FINE, "Deleting certificate of alias '" + alias);
    }
    JMXConnector connector = ConfigurationDiagnosisUtil.getJMXConnection();
    try
    {
    MBeanServerConnection mbeanConnectionServer = ConfigurationDiagnosisUtil.getMbeanServerConnection(connector, false);
    ObjectName jksObject = getJKSObjectName(mbeanConnectionServer);
    // Only the alias is sent; this operation's signature carries no keystore name or password.
    mbeanConnectionServer.invoke(jksObject, DELETE_CERTIFICATE_JKS_OPERATION_NAME, new Object[] { alias }, new String[] { STR_NAME });
    } finally
    {
      closeConnector(connector);
    }
  }

  @Override
  public void deleteKSSCertificate(String stripeName, String keyStoreName, String keystorePassword, String keyName, String keyPassword, String keyStoreEntryType) throws Exception
  {
    LOGGER.log(LogLevel.FINE, "Deleting cert with alias " + keyName + " from stripe " + stripeName + " keystore " + keyStoreName);
    char[] keystorePasswordArray = keystorePassword != null ? keystorePassword.toCharArray() : null;
    char[] keyPasswordArray = keyPassword != null ? keyPassword.toCharArray() : null;


    JMXConnector connector = ConfigurationDiagnosisUtil.getJMXConnection();
    try
    {
    MBeanServerConnection mbeanConnectionServer = ConfigurationDiagnosisUtil.getMbeanServerConnection(connector, false);
    ObjectName oname = getKSSObjectName(mbeanConnectionServer);

    // The remote delete takes five arguments ending with the key password, and each value must sit
    // at the same index as its type in the signature.
    Object[] params = new Object[] { stripeName, keyStoreName, keystorePasswordArray, keyName, keyPasswordArray };
    String[] signature = new String[] { STR_NAME, STR_NAME, CHAR_NAME, STR_NAME, CHAR_NAME };
    mbeanConnectionServer.invoke(oname, DELETE_CERTIFICATE_KSS_OPERATION_NAME, params, signature);
    } finally
    {
      closeConnector(connector);
    }
  }
}
