package oracle.sysman.emas.model.security.keystore;

import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;

import oracle.security.crypto.cert.X509;
import oracle.security.crypto.cert.X509Extension;
import oracle.security.crypto.cert.X509ExtensionSet;
import oracle.security.crypto.cert.ext.BasicConstraintsExtension;
import oracle.security.crypto.cert.ext.KeyUsageExtension;
import oracle.security.crypto.cert.ext.SubjectKeyIDExtension;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.jdk.Base64;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg;

/**
 * Backing bean class for the Certificate Manager.
 */
public class ManageCertModel extends EMJpsASObject
{
  /* 
   * Log Util 
   */
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");
  
  public static final String BEAN_NAME = "viewScope.emas_model_security_keystore_ManageCert";
  
  private boolean notDomain = false;
  
  @Override
  public void initializeData()
  {
    super.initializeData();
    try{
      // Edit sessions are only used for targets other than a WebLogic domain
      if(!(getTargetType().equalsIgnoreCase("weblogic_domain"))) {
        notDomain = true;
      }
    }catch(Exception e){
      s_log.severe(e.getMessage(), e);
    }
  }
  
  /**
   * Get component MBean
   * 
   * @return - return the respective MBean of the component
   * 
   * @throws Exception - failed to find MBean
   */
  private ObjectName getComponentMBean() throws Exception
  {
    ObjectName mbeanName = null;
    
    if (getTargetType().equalsIgnoreCase("oracle_otd_cluster"))
    {
      String canonicalPath = TargetUtil.getTargetProperty("CanonicalPath", getTargetName(), getTargetType());
      mbeanName = new ObjectName("oracle.otd.admin:type=Configuration,configuration=" + canonicalPath);
    }
    else if (getTargetType().equalsIgnoreCase("oracle_apache"))
    {
      mbeanName = new ObjectName("oracle.ohs:type=OHSSystemComponent,name=OHSInstanceManager");
    }
    return mbeanName;
  }

  /**
   * Get the supported key size for the current keystore
   * 
   * @param algorithm
   * @return keySize
   */
  public int[] getSupportedKeySize(String algorithm)
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    int[] keySize = null;
    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        keySize = (int [])mbconn.invoke(objName, "getSupportedKeySize", new Object[] { algorithm }, new String[]{ "java.lang.String" });
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01111", e);
      String msg = rscBundle.getString("ERROR_GET_KEYSIZE");
      throwsEMSystemException(msg, e);
    }
    return keySize;
  }

  /**
   * Get a list of aliases for specified stripe, keystore and alias
   * 
   * @param stripe
   * @param keystore
   * @param keystorePwd - the password for keystore
   * @param keystoreEntry
   * @return list of aliases for corresponding keystoreEntry
   */
  public String[] getAliases(String stripe, String keystore, String keystorePwd, String keystoreEntry) throws EMSystemException
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    return getAliases(mbconn, objName, stripe, keystore, keystorePwd, keystoreEntry);
  }

  /**
   * Get a list of aliases for specified stripe, keystore and alias
   * 
   * @param mconn - MBean Server connection
   * @param objName - Object Name of objName
   * @param stripe
   * @param keystore
   * @param keystoreEntry
   * @return list of aliases for corresponding keystoreEntry
   */
  private String[] getAliases(MBeanServerConnection mconn, ObjectName objName, String stripe, String keystore, String keystorePwd, String keystoreEntry) throws EMSystemException
  {
    String[] aliases = null;
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "getAliases", new Object[] { mconn, objName, stripe, keystore, keystoreEntry});
    }
    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        char[] keystorePwdInChar =  ((keystorePwd != null) && (keystorePwd.length() > 0)) ? KeystoreUtil.decipher(keystorePwd) : new char[0];
        aliases = (String []) mconn.invoke(objName, "listAliases", new Object[] { stripe, keystore, keystorePwdInChar, keystoreEntry }, 
            new String[]{"java.lang.String", "java.lang.String", "[C", "java.lang.String"});
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01112", e);
      String msg = String.format(rscBundle.getString("ERROR_MSG_GET_ALIASES"), stripe, keystore);
      throwsEMSystemException(msg, e);
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "getAliases", new Object[] { mconn, objName, stripe, keystore, keystoreEntry });
    }
    return aliases;
  }

  /**
   * Import new certificate for specified stripe, keystore and alias
   * 
   * @param stripe
   * @param keystore
   * @param keystorePwd - the password for keystore
   * @param alias
   * @param keyPwd - the password for key
   * @param certType
   * @param certString
   */
  public void importCertificate(String stripe, String keystore, String keystorePwd, String alias, String keyPwd, String certType, String certString) throws Exception
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    importCertificate(mbconn, objName, stripe, keystore, keystorePwd, alias, keyPwd, certType, certString);
  }

  /**
   * Import new certificate for specified stripe, keystore and alias
   * 
   * @param mbconn - MBean Server connection
   * @param objName - Object Name of objName
   * @param stripe
   * @param keystore
   * @param keystorePwd - the password for keystore
   * @param alias
   * @param keyPwd - the password for key
   * @param certType
   * @param certString
   */
  private void importCertificate(MBeanServerConnection mbconn, ObjectName objName, String stripe, String keystore, String keystorePwd, String alias, String keyPwd, String certType, String certString) throws Exception
  {
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "importCertificate", new Object[] { mbconn, objName, stripe, keystore, alias});
    }
    ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        char[] keystorePwdInChar =  ((keystorePwd != null) && (keystorePwd.length() > 0)) ? KeystoreUtil.decipher(keystorePwd) : new char[0];
        char[] keyPwdInChar =  ((keyPwd != null) && (keyPwd.length() > 0)) ? KeystoreUtil.decipher(keyPwd) : new char[0];
    
        mbconn.invoke(objName, "importCertificates", new Object[] { stripe, keystore, keystorePwdInChar, alias, keyPwdInChar, certType, certString }, 
            new String[]{"java.lang.String", "java.lang.String", "[C", "java.lang.String", "[C", "java.lang.String", "java.lang.String"});
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01118", e);
      throw e;
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "importCertificate", new Object[] { mbconn, objName, stripe, keystore, alias });
    }
  }

  /**
   * Check for existing of any aliases
   * 
   * @param stripe
   * @param keystore
   * @return true if there is no aliases under this stripe and keystore
   */
  public boolean isKeystoreEmpty(String stripe, String keystore) throws EMSystemException
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    return KeystoreUtil.isKeystoreEmpty(mbconn, objName, stripe, keystore);
  }

  /**
   * Export the certificate for specified stripe, keystore and alias
   * 
   * @param stripe
   * @param keystore
   * @param keystorePwd - the password for keystore
   * @param alias
   * @param keyPwd - the password for key
   * @param certType
   * @return exported certificates
   */
  public String exportCertificate(String stripe, String keystore, String keystorePwd, String alias, String keyPwd, String certType) throws Exception
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    return exportCertificate(mbconn, objName, stripe, keystore, keystorePwd, alias, keyPwd, certType);
  }

  /**
   * Export the certificate for specified stripe, keystore and alias
   * 
   * @param mbconn - MBean Server connection
   * @param objName - Object Name of objName
   * @param stripe
   * @param keystore
   * @param keystorePwd - the password for keystore
   * @param alias
   * @param keyPwd - the password for key
   * @param certType
   */
  private String exportCertificate(MBeanServerConnection mbconn, ObjectName objName, String stripe, String keystore, String keystorePwd, String alias, String keyPwd, String certType) throws Exception
  {
    String cert = "";
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "exportCertificate", new Object[] { mbconn, objName, stripe, keystore, alias, certType});
    }
    ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        char[] keystorePwdInChar =  ((keystorePwd != null) && (keystorePwd.length() > 0)) ? KeystoreUtil.decipher(keystorePwd) : new char[0];
        char[] keyPwdInChar =  ((keyPwd != null) && (keyPwd.length() > 0)) ? KeystoreUtil.decipher(keyPwd) : new char[0];
    
        cert = (String) mbconn.invoke(objName, "exportCertificates", new Object[] { stripe, keystore, keystorePwdInChar, alias, keyPwdInChar, certType }, 
            new String[]{"java.lang.String", "java.lang.String", "[C", "java.lang.String", "[C", "java.lang.String"});
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01119", e);
      throw e;
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "exportCertificate", new Object[] { mbconn, objName, stripe, keystore, alias, certType});
    }
    return cert;
  }
  
  /**
   * Check if an OHS instance is wallet password protected
   * @return - true if wallet is password protected
   * @throws Exception
   */
  public boolean isWalletPasswordRequired() throws Exception
  {
    MBeanServerConnection mbconn = getEditMBeanConnection();
    ObjectName componentMBean = getComponentMBean();
    return isWalletPasswordRequired(mbconn, componentMBean);
  }
  
  /**
   * Set wallet password for an OHS instance
   * @param pwd
   * @throws Exception
   */
  public void setWalletPassword(String pwd) throws Exception
  {
    MBeanServerConnection mbconn = getEditMBeanConnection();
    ObjectName componentMBean = getComponentMBean();
    setWalletPassword(mbconn, componentMBean, pwd);
  }
  
  /**
   * Export keystore to OHS instance
   * @param paramValue
   * @throws Exception
   */
  public void exportKeystore(String paramValue) throws Exception
  {
    MBeanServerConnection mbconn = getEditMBeanConnection();
    ObjectName componentMBean = getComponentMBean();
    exportOHSKeystore(mbconn, componentMBean, paramValue);
  }
  
  /**
   * Copy keystore to OHS instance
   * @param mbconn - MBean Server connection
   * @param objName - Object Name of objName
   * @param keystoreName - keystore name
   * @throws Exception
   */
  private void exportOHSKeystore(MBeanServerConnection mbconn, ObjectName objName, String keystoreName) throws Exception
  {
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "exportOHSKeystore", new Object[] { mbconn, objName});
    }
    String instanceName = TargetUtil.getTargetProperty("CanonicalPath", getTargetName(), getTargetType());
    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    ChangeCenterManager manager = null;
    manager = getChangeCenterManager();

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01124", new Object[0]);
      }
      else
      {
        startEditSession(manager);
        mbconn.invoke(objName, "exportKeyStore", new Object[] {keystoreName, instanceName}, new String[]{"java.lang.String", "java.lang.String"});
        endEditSession(manager);
      }
    }
    catch (Exception e)
    {
      undoEditSession(manager);
      s_log.severe("EM_01125", e);
      String msg = String.format(rscBundle.getString("ERROR_MSG_EXPORT_KEYSTORE"), e.getMessage());
      throwsEMSystemException(msg, e);       
    }
    finally
    {
      manager.refresh();
    }

    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "exportOHSKeystore", new Object[] { mbconn, objName});
    }
  }

  /**
   * Check if an OHS instance is wallet password protected
   * 
   * @param mbconn - MBean Server connection
   * @param objName - Object Name of ssl mbean
   * @return - true if wallet is password protected
   * 
   * @throws Exception
   */
  private boolean isWalletPasswordRequired(MBeanServerConnection mbconn, ObjectName objName) throws Exception
  {
    boolean flag = false;
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "isWalletPasswordRequired", new Object[] { mbconn, objName});
    }

    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    ChangeCenterManager manager = null;
    manager = getChangeCenterManager();

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01124", new Object[0]);
      }
      else
      {
        startEditSession(manager);
        flag =  (Boolean) mbconn.invoke(objName, "isWalletPasswordProtected", new Object[] { }, new String[]{});
        endEditSession(manager);
      }
    }
    catch (Exception e)
    {
      undoEditSession(manager);
      s_log.severe("EM_01127", e);
      String msg = e.getMessage();
      if(msg == null || msg.length() == 0)
      {
        msg = String.format(rscBundle.getString("ERROR_IS_WALLET_PWD_PROTECTED"));
        throwsEMSystemException(msg, e);
      }
      else
      {
        throw e;
      }
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "isWalletPasswordRequired", new Object[] { mbconn, objName});
    }
    return flag;
  }
  
  /**
   * Set wallet password for OHS instance
   * 
   * @param mbconn - MBean Server connection
   * @param objName - Object Name of mbean
   * @param walletPwd - new password
   * 
   * @throws Exception
   */
  private void setWalletPassword(MBeanServerConnection mbconn, ObjectName objName, String walletPwd) throws Exception
  {
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "setWalletPassword", new Object[] { mbconn, objName});
    }

    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    ChangeCenterManager manager = null;
    manager = getChangeCenterManager();

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01124", new Object[0]);
      }
      else
      {
        startEditSession(manager);
        HashMap properties = new HashMap<String, String>();
        String walletPwdDecrypt = ((walletPwd != null) && (walletPwd.length() > 0)) ? KeystoreUtil.decipherPassword(walletPwd) : null;
        properties.put("password", walletPwdDecrypt);
        TabularData td =  KeystoreUtil.getTabularData(properties);
        mbconn.setAttribute(objName, new Attribute( "WalletPassword", td ));
        endEditSession(manager);
      }
    }
    catch (Exception e)
    {
      undoEditSession(manager);
      s_log.severe("EM_01126", e);
      String msg = e.getMessage();
      if(msg == null || msg.length() == 0)
      {
        msg = String.format(rscBundle.getString("ERROR_SET_WALLET_PWD"));
        throwsEMSystemException(msg, e);
      }
      else
      {
        throw e;
      }
    }
    finally
    {
      manager.refresh();
    }
    
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "setWalletPassword", new Object[] {mbconn, objName});
    }
  }

  /**
   * Generate CSR for specified stripe, keystore and alias
   * 
   * @param stripe
   * @param keystore
   * @param keystorePwd - the password for keystore
   * @param alias
   * @param keyPwd - the password for key
   * @return CSR
   * 
   * @throws Exception
   */
  public String generateCSR(String stripe, String keystore, String keystorePwd, String alias, String keyPwd) throws Exception
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    return generateCSR(mbconn, objName, stripe, keystore, keystorePwd, alias, keyPwd);
  }

  /**
   * Generate CSR for specified stripe, keystore and alias
   * 
   * @param mbconn - MBean Server connection
   * @param objName - Object Name of objName
   * @param stripe
   * @param keystore
   * @param keystorePwd - the password for keystore
   * @param alias
   * @param keyPwd - the password for key
   * @return certificate signing request for the keypair
   * 
   * @throws Exception
   */
  private String generateCSR(MBeanServerConnection mbconn, ObjectName objName, String stripe, String keystore, String keystorePwd, String alias, String keyPwd) throws Exception
  {
    String request = "";
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "generateCSR", new Object[] { mbconn, objName, stripe, keystore, alias});
    }
    ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        char[] keystorePwdInChar =  ((keystorePwd != null) && (keystorePwd.length() > 0)) ? KeystoreUtil.decipher(keystorePwd) : new char[0];
        char[] keyPwdInChar =  ((keyPwd != null) && (keyPwd.length() > 0)) ? KeystoreUtil.decipher(keyPwd) : new char[0];
    
        request = (String) mbconn.invoke(objName, "exportCertificateRequest", new Object[] { stripe, keystore, keystorePwdInChar, alias, keyPwdInChar }, 
            new String[]{"java.lang.String", "java.lang.String", "[C", "java.lang.String", "[C"});
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01117", e);
      throw e;
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "generateCSR", new Object[] { mbconn, objName, stripe, keystore, alias });
    }
    return request;
  }

  /**
   * Create a new keypair for specified stripe, keystore and alias
   * 
   * @param stripe
   * @param keystore
   * @param keystorePwd - the password for keystore
   * @param DN - distinguished name to be generated in the new keypair
   * @param props - properties include size of key and signature algorithm
   * @param alias
   * @param keyPwd - the password for key
   * 
   * @throws Exception
   */
  public void createKeyPair(String stripe, String keystore, String keystorePwd, String DN, Map<String, String> props, String alias, String keyPwd) throws Exception
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());

    createKeyPair(mbconn, objName, stripe, keystore, keystorePwd, DN, props, alias.trim(), keyPwd);
  }

  /**
   * Create a new keypair for specified stripe, keystore and alias
   * 
   * @param mbconn - MBean Server connection
   * @param objName - Object Name of objName
   * @param stripe
   * @param keystore
   * @param keystorePwd - the password for keystore
   * @param DN - distinguished name to be generated in the new keypair
   * @param props - properties include size of key and signature algorithm
   * @param alias
   * @param keyPwd - the password for key
   * 
   * @throws Exception
   */
  public void createKeyPair(MBeanServerConnection mbconn, ObjectName objName, String stripe, String keystore, String keystorePwd, String DN, Map<String, String> props, String alias, String keyPwd) throws Exception
  {
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "createKeyPair", new Object[] { mbconn, objName, stripe, keystore, DN, alias });
    }
    ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        char[] keystorePwdInChar =  ((keystorePwd != null) && (keystorePwd.length() > 0)) ? KeystoreUtil.decipher(keystorePwd) : new char[0];
        char[] keyPwdInChar =  ((keyPwd != null) && (keyPwd.length() > 0)) ? KeystoreUtil.decipher(keyPwd) : new char[0];
    
        CompositeData data = JpsOpenTypeUtil.createPortablMapCompositeData(props);
        
        mbconn.invoke(objName, "createCertificate", new Object[] { stripe, keystore, keystorePwdInChar, DN, data, alias, keyPwdInChar }, 
            new String[]{"java.lang.String", "java.lang.String", "[C", "java.lang.String", "javax.management.openmbean.CompositeData", "java.lang.String", "[C"});
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01116", e);
      throw e;
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "createKeyPair", new Object[] { mbconn, objName, stripe, keystore, DN, alias });
    }
  }

  /**
   * Delete the certificate for specified stripe, keystore and alias
   * 
   * @param stripe
   * @param keystore
   * @param keystorePwd - the password for keystore
   * @param alias
   * @param keyPwd - the password for key
   * @throws Exception
   */
  public void deleteCertificate(String stripe, String keystore, String keystorePwd, String alias, String keyPwd) throws Exception
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    deleteCertificate(mbconn, objName, stripe, keystore, keystorePwd, alias, keyPwd);
  }

  /**
   * Delete the certificate for specified stripe, keystore and alias
   * 
   * @param mbconn - MBean Server connection
   * @param objName - Object Name of objName
   * @param stripe
   * @param keystore
   * @param keystorePwd - the password for keystore
   * @param alias
   * @param keyPwd - the password for key
   * @throws Exception
   */
  private void deleteCertificate(MBeanServerConnection mbconn, ObjectName objName, String stripe, String keystore, String keystorePwd, String alias, String keyPwd) throws Exception
  {
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "deleteCertificate", new Object[] { mbconn, objName, alias, stripe, keystore });
    }
    ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        char[] keystorePwdInChar =  ((keystorePwd != null) && (keystorePwd.length() > 0)) ? KeystoreUtil.decipher(keystorePwd) : new char[0];
        char[] keyPwdInChar =  ((keyPwd != null) && (keyPwd.length() > 0)) ? KeystoreUtil.decipher(keyPwd) : new char[0];
    
        mbconn.invoke(objName, "deleteKeyStoreEntry", new Object[] { stripe, keystore, keystorePwdInChar, alias, keyPwdInChar }, 
            new String[]{"java.lang.String", "java.lang.String", "[C", "java.lang.String", "[C"});
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01120", e);
      throw e;
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "deleteCertificate", new Object[] { mbconn, objName, alias, stripe, keystore });
    }
  }

  /**
   * Get all the certificates expired
   * @param stripe
   * @param keystore
   * @return expired certificates
   * @throws EMSystemException
   */
  public List<String> listExpiredCertificates(String stripe, String keystore) throws EMSystemException 
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    return listExpiredCertificates(mbconn, objName, stripe, keystore);
  }

  /**
   * Get all the certificates expired
   * @param mbconn
   * @param objName
   * @param stripe
   * @param keystore
   * @return expired certificates
   * @throws EMSystemException
   */
  private List<String> listExpiredCertificates(MBeanServerConnection mbconn, ObjectName objName, String stripe, String keystore) throws EMSystemException
  {
    List<String> aliases = new ArrayList<String>();
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "listExpiredCertificates", new Object[] { mbconn, objName, stripe, keystore});
    }
    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        String[][] certs = (String[][]) mbconn.invoke(objName, "listExpiringCertificates", new Object[] { 0, false }, 
            new String[]{"int", "boolean" });
        /*
         * Only entries of this stripe and keystore whose status is Expired are kept.
         */
        if (certs != null)
        {
          for(String[] cert : certs)
          {
            if (cert[0].equalsIgnoreCase(stripe) && cert[1].equalsIgnoreCase(keystore) && cert[3].equalsIgnoreCase("Expired")) 
            {
              aliases.add(cert[2]);
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01122", e);
      String msg = String.format(rscBundle.getString("ERROR_MSG_GET_EXPIRING_CERT"), stripe, keystore);
      throwsEMSystemException(msg, e);
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "listExpiredCertificates", new Object[] { mbconn, objName, stripe, keystore });
    }
    return aliases;
  }
  

  public List<String> listExpiringCertificates(String stripe, String keystore, int days) throws EMSystemException 
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    return listExpiringCertificates(mbconn, objName, stripe, keystore, days);
  }
  
  /**
   * Get all the certificates will expire before the check days
   * @param mbconn
   * @param objName
   * @param stripe
   * @param keystore
   * @return expiring certificates
   * @throws EMSystemException
   */
  private List<String> listExpiringCertificates(MBeanServerConnection mbconn, ObjectName objName, String stripe, String keystore, int days) throws EMSystemException
  {
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "listExpiringCertificates", new Object[] { mbconn, objName, stripe, keystore, days });
    }
    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    
    List<String> aliases = new ArrayList<String>();
    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        String[][] certs = (String[][]) mbconn.invoke(objName, "listExpiringCertificates", new Object[] { days, false }, 
            new String[]{"int", "boolean"});
        if (certs != null)
        {
          for(String[] cert : certs)
          {
            if (cert[0].equalsIgnoreCase(stripe) && cert[1].equalsIgnoreCase(keystore) && cert[3].equalsIgnoreCase("Expiring")) 
            {
              aliases.add(cert[2]);
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01122", e);
      String msg = String.format(rscBundle.getString("ERROR_MSG_GET_EXPIRING_CERT"), stripe, keystore);
      throwsEMSystemException(msg, e);
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "listExpiringCertificates", new Object[] { mbconn, objName, stripe, keystore, days });
    }
    return aliases;
  }
  
  /**
   * Change the password for a key entry
   * @param stripe
   * @param keystore
   * @param keystorePwd
   * @param alias
   * @param oldPwd
   * @param newPwd
   * @throws Exception
   */
  public void changePassword(String stripe, String keystore, String keystorePwd, String alias, String oldPwd, String newPwd) throws Exception
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    changePassword(mbconn, objName, stripe, keystore, keystorePwd, alias, oldPwd, newPwd);
  }
  
  
  /**
   * Change the password for a key entry
   * @param mbconn
   * @param objName
   * @param stripe
   * @param keystore
   * @param alias
   * @param newPwd
   * @throws Exception
   */
  private void changePassword(MBeanServerConnection mbconn, ObjectName objName, String stripe, String keystore, String keystorePwd, String alias, String oldPwd, String newPwd) throws Exception
  {
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "changePassword", new Object[] { mbconn, objName, alias, stripe, keystore });
    }
    ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        char[] keystorePwdInChar =  ((keystorePwd != null) && (keystorePwd.length() > 0)) ? KeystoreUtil.decipher(keystorePwd) : new char[0];
        char[] oldPwdInChar =  ((oldPwd != null) && (oldPwd.length() > 0)) ? KeystoreUtil.decipher(oldPwd) : new char[0];
        char[] newPwdInChar =  ((newPwd != null) && (newPwd.length() > 0)) ? KeystoreUtil.decipher(newPwd) : new char[0];
    
        mbconn.invoke(objName, "changeKeyPassword", new Object[] { stripe, keystore, keystorePwdInChar, alias, oldPwdInChar, newPwdInChar }, 
            new String[]{"java.lang.String", "java.lang.String", "[C", "java.lang.String", "[C", "[C"});
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01121", e);
      throw e;
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "changePassword", new Object[] { mbconn, objName, alias, stripe, keystore });
    }
  }

  /**
   * Get all the certificates for specified alias
   * @param stripe
   * @param keystore
   * @param keystorePwd
   * @param alias
   * @param type
   * @return certificates info
   * @throws EMSystemException
   */
  public List<CertificateInfo> getCertificates(String stripe, String keystore, String keystorePwd, String alias, String type) throws EMSystemException
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    return getCertificates(mbconn, objName, stripe, keystore, keystorePwd, alias, type);
  }
  
  /**
   * Get all the certificates for specified alias
   * @param mbconn
   * @param objName
   * @param stripe
   * @param keystore
   * @param alias
   * @param type
   * @return certificates info
   * @throws EMSystemException
   */
  private List<CertificateInfo> getCertificates(MBeanServerConnection mbconn, ObjectName objName, String stripe, String keystore, String keystorePwd, String alias, String type) throws EMSystemException
  {
    List<CertificateInfo> list = new ArrayList<CertificateInfo>();
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "getCertificates", new Object[] { mbconn, objName, stripe, keystore, alias, type});
    }
    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        char[] keystorePwdInChar =  ((keystorePwd != null) && (keystorePwd.length() > 0)) ? KeystoreUtil.decipher(keystorePwd) : new char[0];
        X509Certificate[] certs = (X509Certificate[]) mbconn.invoke(objName, "getCertificates", new Object[] { stripe, keystore, keystorePwdInChar, alias, new char[0] }, 
            new String[]{"java.lang.String", "java.lang.String", "[C", "java.lang.String", "[C"});
        if (certs != null)
        {
          for (X509Certificate cert1 : certs)
          {
            try
            {
              X509 cert = X509.toX509(cert1);
              CertificateInfo certInfo = new CertificateInfo();
              certInfo.setStripeName(stripe);
              certInfo.setKeystoreName(keystore);
              certInfo.setAlias(alias);
              certInfo.setSubject(cert.getSubjectDN().getName());
              certInfo.setCertType(type);
              // Set certificate type description
              if(type.equalsIgnoreCase("TrustedCertificate"))
              {
                certInfo.setCertTypeDesc(rscBundle.getString("TRUSTED_CERTIFICATE"));
              }
              else if(type.equalsIgnoreCase("Certificate"))
              {
                if(cert.getSubjectDN().getName().equalsIgnoreCase(cert.getIssuerDN().getName()))
                {
                  certInfo.setCertTypeDesc(rscBundle.getString("SELF_SIGNED_CERTIFICATE"));
                }
                else if(cert.getIssuerDN().getName().equalsIgnoreCase("CN=CertGenCA,OU=FOR TESTING ONLY,O=MyOrganization,L=MyTown,ST=MyState,C=US"))
                {
                  certInfo.setCertTypeDesc(rscBundle.getString("DEMO_CA_SIGNED_CERTIFICATE"));
                }
                else
                {
                  certInfo.setCertTypeDesc(rscBundle.getString("PUBLIC_CA_SIGNED_CERTIFICATE"));
                }
              }
              certInfo.setIssuerName(cert.getIssuerDN().getName());
              certInfo.setVersion("X.509v"+cert.getVersion());
              certInfo.setSerialNumber("0x"+Long.toHexString(cert.getSerialNumber().longValue()));
              String algName = cert.getPublicKey().getAlgorithm();
              String curveName = "";
              if(algName.equalsIgnoreCase("RSA"))
              {
                algName = rscBundle.getString("RSA");
              }
              else if(algName.equalsIgnoreCase("EC"))
              {
                algName = rscBundle.getString("ECC");
                curveName = getCurveName(cert.getPublicKey());
              }
              
              String keySize =  Integer.valueOf(cert.getPublicKey().getBitLength()).toString();
              String keySizeDisp = String.format(rscBundle.getString("KEY_SIZE_UNITS"), keySize);
              certInfo.setKeySize(algName + keySizeDisp);
              certInfo.setKeyType(cert.getPublicKey().getAlgorithm());
              certInfo.setCurveName(curveName);
              certInfo.setSha1Fingerprint(getFingerPrint(cert, "SHA1"));
              certInfo.setSha1FingerprintBase64(getBase64FingerPrint(cert, "SHA1"));
              certInfo.setMd5Fingerprint(getFingerPrint(cert, "MD5"));
              certInfo.setMd5FingerprintBase64(getBase64FingerPrint(cert, "MD5"));
              certInfo.setStartDate(getFormattedDate(cert.getNotBefore()));
              certInfo.setExpiryDate(getFormattedDate(cert.getNotAfter()));
              certInfo.setSignatureAlgo(cert.getSigAlgName());
              certInfo.setMajorExtList(getMajorExtensions(cert));
              certInfo.setMoreExtList(getAllExtensions(cert));
              
              try 
              {
                cert.checkValidity();
                certInfo.setStatus(rscBundle.getString("VALID"));
              } 
              catch (CertificateExpiredException e1) 
              {
                certInfo.setStatus(rscBundle.getString("EXPIRED"));
              }
              catch (CertificateNotYetValidException e2) 
              {
                certInfo.setStatus(rscBundle.getString("NOT_YET_VALID"));
              }
              list.add(certInfo);
            }
            catch(Exception e)
            {
              // Skip a certificate that cannot be processed
              s_log.warning(e.getMessage(), e);
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01114", e);
      String msg = String.format(rscBundle.getString("ERROR_MSG_GET_CERTIFICATE"), alias, stripe, keystore);
      throwsEMSystemException(msg, e);
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "getCertificates", new Object[] { mbconn, objName, stripe, keystore, alias, type });
    }
    return list;
  }
  
  /**
   * Return the curve name
   * @param key
   * @return curve name, or empty if the key is not an EC key
   */
  private String getCurveName(PublicKey key)
  {
    String curveName = "";
    if(key instanceof ECPublicKey)
    {
      ECPublicKey ecPublicKey = (ECPublicKey)key;
      String curveDetail = ecPublicKey.getParams().toString();
      int index = curveDetail.trim().indexOf(' ');
      curveName = curveDetail.substring(0, (index != -1) ? index : curveDetail.length());
    }
    return curveName;
  }  
  
  /**
   * Get the major extensions
   * @param cert
   * @return List<ExtensionInfo>
   */
  private List<ExtensionInfo> getMajorExtensions(X509 cert)
  {
    List<ExtensionInfo> extList = new ArrayList<ExtensionInfo>();
    X509ExtensionSet set = cert.getExtensionSet();
    if(set != null)
    {
      List<X509Extension> list = set.getExtensionsAsList();
      if(list != null)
      {
        for (Iterator i = list.iterator(); i.hasNext();)
        {
          X509Extension o = (X509Extension)i.next();
          if(o instanceof BasicConstraintsExtension || o instanceof KeyUsageExtension || o instanceof SubjectKeyIDExtension)
          {
            ExtensionInfo e = new ExtensionInfo();
            e.setName(o.toString());
            e.setValue(o.toString());
            extList.add(e);
          }
        }
      }
    }
    return extList;
  }
  
  /**
   * Get all extensions except major extensions
   * @param cert
   * @return List<ExtensionInfo>
   */
  private List<ExtensionInfo> getAllExtensions(X509 cert)
  {
    List<ExtensionInfo> extList = new ArrayList<ExtensionInfo>();
    X509ExtensionSet set = cert.getExtensionSet();
    if(set != null)
    {
      List<X509Extension> list = set.getExtensionsAsList();
      if(list != null)
      {
        for (Iterator i = list.iterator(); i.hasNext();)
        {
          X509Extension o = (X509Extension)i.next();
          if(!(o instanceof BasicConstraintsExtension || o instanceof KeyUsageExtension || o instanceof SubjectKeyIDExtension))
          {
            ExtensionInfo e = new ExtensionInfo();
            e.setName(o.toString());
            e.setValue(o.toString());
            extList.add(e);
          }
        }
      }
    }
    return extList;
  }
  
  /**
   * Return the date in user locale
   * @param date
   * @return formatted date
   */
  private String getFormattedDate(Date date)
  {
    // get formatter for user's locale
    DateFormat dateFormat = DateFormat.getDateInstance(
        DateFormat.LONG, NLSUtil.getClientLocale());
    return dateFormat.format(date);
  }

  /**
   * Get certificate fingerprint
   * 
   * @param cert
   * @param algorithm
   * @return imprint string
   */
  private String getFingerPrint(X509 cert, String algorithm) throws EMSystemException
  {
    s_log.fine("Entering WalletModel.getFingerPrint.");
    StringBuffer certPrint = null;

    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    try
    {
      MessageDigest md = MessageDigest.getInstance(algorithm);
      byte[] certDigest = md.digest(cert.getEncoded());
      
      // convert to the hex string
      certPrint = new StringBuffer();
      for (int i=0; i<certDigest.length; i++)
      {
        String hex = Integer.toHexString(certDigest[i]);
        int len = hex.length();
        if (len>2)
          hex = hex.substring(len-2, len);
        else if (len<2)
          hex = "0" + hex;
        certPrint.append(hex + " ");
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM_01113", e);
      String msg = rscBundle.getString("ERROR_MSG_GET_FINGERPRINT");
      throwsEMSystemException(msg, e);
    }
    s_log.fine("Exiting WalletModel.getFingerPrint.");
    return certPrint.toString();
  }
  
  /**
   * Get base64 fingerprint
   * 
   * @param cert
   * @param algorithm
   * @return imprint string
   */
  private String getBase64FingerPrint(X509 cert, String algorithm) throws EMSystemException
  {
    s_log.fine("Entering WalletModel.getFingerPrint.");
    String certPrint = "";

    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    Base64 b64Obj = new Base64();
    try
    {
      MessageDigest md = MessageDigest.getInstance(algorithm);
      byte[] certDigest = md.digest(cert.getEncoded());
      
      // encode the digest as base64
      certPrint = b64Obj.encode(certDigest);

    }
    catch (Exception e)
    {
      s_log.severe("EM_01113", e);
      String msg = rscBundle.getString("ERROR_MSG_GET_FINGERPRINT");
      throwsEMSystemException(msg, e);
    }
    return certPrint;
  }
  
  /**
   * Validate the password of the keystore
   * @param password - the keystore password
   */
  public boolean validatePwd(String password)
  {
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    return validatePwd(mbconn, objName, password);
  }

  /**
   * Validate the password of the keystore
   * 
   * @param mbconn - MBean Server connection
   * @param objName
   * @param password - keystore password
   */
  private boolean validatePwd(MBeanServerConnection mbconn, ObjectName objName, String password)
  {
    if (s_log.isFinerEnabled())
    {
      s_log.entering(ManageCertModel.class.getName(), "validatePwd", new Object[] { mbconn, objName });
    }
    boolean valid = true;
    try
    {
      if (objName == null)
      {
        s_log.severe("EM_01101", new Object[0]);
      }
      else
      {
        char[] passwordInChar =  ((password != null) && (password.length() > 0)) ? KeystoreUtil.decipher(password) : new char[0];
        valid = ((Boolean)mbconn.invoke(objName, "isPasswordValid", new Object[] { passwordInChar }, new String[]{ "[C" })).booleanValue();
      }

    }
    catch (Exception e)
    {
      s_log.fine("EM_01107", e);
    }
    if (s_log.isFinerEnabled())
    {
      s_log.exiting(ManageCertModel.class.getName(), "validatePwd", new Object[] { mbconn, objName });
    }

    return valid;
  } 

  public void startEditSession(ChangeCenterManager manager) throws Exception
  {
    if(!(notDomain)){
      return;
    } 
    if (manager != null) {
      try {
        manager.startEdit();
      } catch (Exception e) {
        throw e;
      }
    } else {
      throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
    }
  }
  
  public void endEditSession(ChangeCenterManager manager) throws Exception
  {
    if(!(notDomain)){
      return;
    } 
    if (manager != null) {
      try {
        manager.endEdit();
      } catch (Exception e) {
        try {
          manager.undoEdit();
        } catch (Exception ex) {
          s_log.severe("Exception occurs when undo the changes", ex);
        }
        throw e;
      } finally {
        manager.refresh();
      }
    } else {
      throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
    }
  }
  
  public void undoEditSession(ChangeCenterManager manager)
  {
    if (manager != null) {
      try {
        try {
          manager.undoEdit();
        } catch (Exception ex) {
          s_log.fine("Exception occurs when undo the changes", ex);
        }
      } catch (Exception e) {
        LocalizedMessage errMsg = new LocalizedMessage(e.getMessage());
        LocalizedMessage detailedMsg = new LocalizedMessage(e.getMessage());
        
        throw new EMSystemException(MessageType.ERROR, errMsg, detailedMsg);
      } finally {
        try {
          manager.refresh();
        } catch (Exception ee) {
          s_log.fine("Exception occurs when refresh the changes", ee);
        }
      }
    }
  }
}
