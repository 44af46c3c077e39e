package oracle.sysman.emas.model.sslconfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.naming.ldap.Rdn;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Wallets (or keystores) of the current component target and the certificates of the selected
 * one. Pages find this bean as <code>viewScope.emas_model_sslconfig_WalletModel</code>. Every
 * operation runs on the component's keystore MBean, the MBean of type KeyStore whose name key is
 * the target's name; passwords are held cyphered and handed over deciphered by
 * {@link WalletUtil#decypherPassword(char[])}.
 */
public class WalletModel extends EMASObject
{
  private static final Logger s_log = Logger.getLogger(WalletModel.class.getName());

  private static final String RSC_BUNDLE = "oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg";

  private static final String STRING = String.class.getName();
  private static final String CHARS = "[C";
  private static final String INT = int.class.getName();

  private WalletMetaDataInfo m_walletMetaDataInfo;

  /** Cyphered password of the selected wallet; null for an auto-login wallet. */
  private char[] m_walletPassword;

  private List<CertificateInfo> m_certificateList = new ArrayList<CertificateInfo>();

  public void setWalletMetaDataInfo(WalletMetaDataInfo walletMetaDataInfo)
  {
    m_walletMetaDataInfo = walletMetaDataInfo;
  }

  public WalletMetaDataInfo getWalletMetaDataInfo()
  {
    return m_walletMetaDataInfo;
  }

  public void setWalletPassword(char[] walletPassword)
  {
    m_walletPassword = walletPassword;
  }

  public char[] getWalletPassword()
  {
    return m_walletPassword;
  }

  /** The certificates read by the last {@link #loadCertificates()}. */
  public List<CertificateInfo> getCertificateList()
  {
    return m_certificateList;
  }

  /**
   * The component's keystore MBean.
   *
   * @throws EMSystemException GET_KEYSTORE_MBEAN_ERROR_MSG when the component has none
   */
  private ObjectName getKeystoreMBean(MBeanServerConnection conn) throws Exception
  {
    Set<ObjectName> names = conn.queryNames(new ObjectName("*:type=KeyStore,*"), null);
    for (ObjectName name : names)
    {
      if (getTargetName() != null && getTargetName().equals(name.getKeyProperty("name")))
        return name;
    }
    s_log.severe("No keystore MBean for " + getTargetName());
    throw new EMSystemException(MessageType.ERROR,
                                new LocalizedMessage(RSC_BUNDLE, "GET_KEYSTORE_MBEAN_ERROR_MSG"), null);
  }

  private Object invoke(String operation, Object[] params, String[] signature) throws Exception
  {
    MBeanServerConnection conn = getMasConn();
    if (conn == null)
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage(RSC_BUNDLE, "MBEAN_SERVER_CONN_ERROR"), null);
    return conn.invoke(getKeystoreMBean(conn), operation, params, signature);
  }

  /** The deciphered form of a cyphered password; empty for none. */
  private static char[] decipher(char[] cyphered) throws Exception
  {
    return (cyphered != null && cyphered.length > 0) ? WalletUtil.decypherPassword(cyphered) : new char[0];
  }

  private String selectedWalletName()
  {
    return m_walletMetaDataInfo == null ? null : m_walletMetaDataInfo.getWalletName();
  }

  /** The wallets of the component: name and whether a password opens it. */
  public List<WalletMetaDataInfo> getWallets() throws Exception
  {
    List<WalletMetaDataInfo> wallets = new ArrayList<WalletMetaDataInfo>();
    CompositeData[] rows = (CompositeData[]) invoke("listKeyStores", new Object[0], new String[0]);
    if (rows != null)
    {
      for (CompositeData row : rows)
      {
        WalletMetaDataInfo info = new WalletMetaDataInfo();
        info.setWalletName((String) row.get("name"));
        info.setWalletType(String.valueOf(row.get("passwordProtected")));
        wallets.add(info);
      }
    }
    return wallets;
  }

  /** Asks the component whether the password set on this model is acceptable for a wallet. */
  public boolean isPasswordValid() throws Exception
  {
    Boolean valid = (Boolean) invoke("isPasswordValid", new Object[] { decipher(m_walletPassword) },
                                     new String[] { CHARS });
    return valid != null && valid.booleanValue();
  }

  public int[] getSupportedKeySize() throws Exception
  {
    int[] sizes = (int[]) invoke("getSupportedKeySize", new Object[0], new String[0]);
    return sizes == null ? new int[0] : sizes;
  }

  /** The key size offered first; null when the component has no default. */
  public Integer getDefaultKeySize() throws Exception
  {
    return (Integer) invoke("getDefaultKeySize", new Object[0], new String[0]);
  }

  /** The subject offered for a new certificate, as in "CN=host1,OU=Web"; may be null. */
  public String getDefaultDN() throws Exception
  {
    return (String) invoke("getDefaultDN", new Object[0], new String[0]);
  }

  public String getDefaultAlias() throws Exception
  {
    return (String) invoke("getDefaultAlias", new Object[0], new String[0]);
  }

  /** Creates an empty wallet protected by the password set on this model. */
  public void createWalletWithoutCR(String walletName) throws Exception
  {
    invoke("createKeyStore", new Object[] { walletName, decipher(m_walletPassword) },
           new String[] { STRING, CHARS });
  }

  /**
   * Creates a wallet and a certificate request in it.
   *
   * @return the certificate request, PEM encoded
   */
  public String createWalletWithCR(CertificateInfo certificateInfo, String walletName) throws Exception
  {
    createWalletWithoutCR(walletName);
    return addCertificateRequest(certificateInfo, walletName);
  }

  /**
   * Adds a certificate request (new key pair) to the wallet.
   *
   * @return the certificate request, PEM encoded
   */
  public String addCertificateRequest(CertificateInfo certificateInfo, String walletName) throws Exception
  {
    return (String) invoke("addCertificateRequest",
                           new Object[] { walletName, decipher(m_walletPassword), toDN(certificateInfo.getDnInfo()),
                                          certificateInfo.getKeySize(), certificateInfo.getAlias() },
                           new String[] { STRING, CHARS, STRING, INT, STRING });
  }

  /** Adds a self-signed certificate (new key pair) to the wallet. */
  public void addSelfSignedCert(CertificateInfo certificateInfo, String walletName) throws Exception
  {
    invoke("addSelfSignedCertificate",
           new Object[] { walletName, decipher(m_walletPassword), toDN(certificateInfo.getDnInfo()),
                          certificateInfo.getKeySize(), certificateInfo.getAlias() },
           new String[] { STRING, CHARS, STRING, INT, STRING });
  }

  /**
   * Creates a keystore holding one self-signed certificate.
   *
   * @return the name of the keystore created
   */
  public String createSelfSignedKeystore(String walletName, CertificateInfo certificateInfo) throws Exception
  {
    createWalletWithoutCR(walletName);
    addSelfSignedCert(certificateInfo, walletName);
    return walletName;
  }

  /** Stores the given wallet file under the name of the selected wallet metadata. */
  public void importWallet(byte[] wallet) throws Exception
  {
    invoke("importKeyStore", new Object[] { selectedWalletName(), decipher(m_walletPassword), wallet },
           new String[] { STRING, CHARS, "[B" });
  }

  public void changeKeystorePassword(String keystoreName, char[] oldPassword, char[] newPassword) throws Exception
  {
    invoke("changeKeyStorePassword", new Object[] { keystoreName, decipher(oldPassword), decipher(newPassword) },
           new String[] { STRING, CHARS, CHARS });
    m_walletPassword = newPassword;
  }

  /** Reads the certificates, trusted certificates and requests of the selected wallet. */
  public void loadCertificates() throws Exception
  {
    List<CertificateInfo> list = new ArrayList<CertificateInfo>();
    CompositeData[] rows = (CompositeData[]) invoke("listCertificates",
                                                    new Object[] { selectedWalletName(), decipher(m_walletPassword) },
                                                    new String[] { STRING, CHARS });
    if (rows != null)
    {
      for (int i = 0; i < rows.length; i++)
      {
        CertificateInfo info = new CertificateInfo();
        info.setIndex(i);
        info.setAlias((String) rows[i].get("alias"));
        info.setCertificateType((String) rows[i].get("certificateType"));
        info.setDistName((String) rows[i].get("distName"));
        info.setStatus((String) rows[i].get("status"));
        list.add(info);
      }
    }
    m_certificateList = list;
  }

  /** Fills in the details (issuer, validity, key, fingerprints) of one listed certificate. */
  public void fillCertificate(CertificateInfo certificateInfo) throws Exception
  {
    CompositeData details = (CompositeData) invoke("getCertificateDetails",
        new Object[] { selectedWalletName(), decipher(m_walletPassword), certificateInfo.getCertificateType(),
                       certificateInfo.getAlias(), certificateInfo.getDistName() },
        new String[] { STRING, CHARS, STRING, STRING, STRING });
    if (details == null)
    {
      certificateInfo.setEmpty(true);
      return;
    }
    certificateInfo.setIssuerName((String) details.get("issuerName"));
    certificateInfo.setStartDate((String) details.get("startDate"));
    certificateInfo.setExpirationDate((String) details.get("expirationDate"));
    certificateInfo.setSerialNumber((String) details.get("serialNumber"));
    certificateInfo.setVersion((String) details.get("version"));
    certificateInfo.setKeyType((String) details.get("keyType"));
    certificateInfo.setKeySize(((Integer) details.get("keySize")).intValue());
    certificateInfo.setSha1FingerPrint((String) details.get("sha1FingerPrint"));
    certificateInfo.setMd5FingerPrint((String) details.get("md5FingerPrint"));
  }

  /** Adds a certificate (PEM text) to the selected wallet, of type "Trusted Certificate" or "Certificate". */
  public void importCertificate(String certificate, String certificateType, String alias) throws Exception
  {
    invoke("importCertificate",
           new Object[] { selectedWalletName(), decipher(m_walletPassword), certificate, certificateType, alias },
           new String[] { STRING, CHARS, STRING, STRING, STRING });
  }

  public String exportCertificateRequest(CertificateInfo certificateInfo) throws Exception
  {
    return export("Certificate Request", certificateInfo);
  }

  public String exportTrustpoint(CertificateInfo certificateInfo) throws Exception
  {
    return export("Trusted Certificate", certificateInfo);
  }

  public String exportUserCertificate(CertificateInfo certificateInfo) throws Exception
  {
    return export("Certificate", certificateInfo);
  }

  private String export(String certificateType, CertificateInfo certificateInfo) throws Exception
  {
    return (String) invoke("exportCertificate",
        new Object[] { selectedWalletName(), decipher(m_walletPassword), certificateType,
                       certificateInfo.getAlias(), certificateInfo.getDistName() },
        new String[] { STRING, CHARS, STRING, STRING, STRING });
  }

  /** Removes the given certificates, trusted certificates or requests from the selected wallet. */
  public void deleteCertificate(List<CertificateInfo> certificates) throws Exception
  {
    for (CertificateInfo certificateInfo : certificates)
    {
      invoke("deleteCertificate",
          new Object[] { selectedWalletName(), decipher(m_walletPassword), certificateInfo.getCertificateType(),
                         certificateInfo.getAlias(), certificateInfo.getDistName() },
          new String[] { STRING, CHARS, STRING, STRING, STRING });
    }
  }

  /** "CN=..,OU=..,O=..,L=..,ST=..,C=.." from the parts that are set. */
  private static String toDN(DNInfo dn)
  {
    StringBuilder sb = new StringBuilder();
    if (dn != null)
    {
      append(sb, "CN", dn.getCommonName());
      append(sb, "OU", dn.getOrganizationalUnit());
      append(sb, "O", dn.getOrganization());
      append(sb, "L", dn.getLocalityOrCity());
      append(sb, "ST", dn.getStateOrProvince());
      append(sb, "C", dn.getCountry());
    }
    return sb.toString();
  }

  private static void append(StringBuilder sb, String key, String value)
  {
    if (value == null || value.trim().length() == 0)
      return;
    if (sb.length() > 0)
      sb.append(',');
    sb.append(key).append('=').append(Rdn.escapeValue(value.trim()));
  }
}
