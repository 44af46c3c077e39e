/*
 * Carries one keystore entry's certificate details: its location (stripe, keystore, alias),
 * subject, issuer, dates, key data, fingerprints, signature algorithm, a status, a style string
 * and two lists of ExtensionInfo. Values are preformatted strings and nothing here checks them.
 * setPassword does not keep the text it is given; it stores the result of KeystoreUtil.cipher
 * instead. Each extension list has a count field that its list setter recomputes.
 */
package oracle.sysman.emas.model.security.keystore;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;

public class CertificateInfo
{

  private String stripeName;

  private String keystoreName;

  private String alias;

  private String subject;

  private String certType;

  private String certTypeDesc;

  private String status;

  private String keySize;

  private String expiryDate;

  private String backgroundColor;

  private String issuerName;

  private String startDate;

  private String keyType;

  private String curveName;

  private String version;

  private String serialNumber;

  private String sha1Fingerprint;

  private String sha1FingerprintBase64;

  private String md5Fingerprint;

  private String md5FingerprintBase64;

  private String signatureAlgo;

  /**
   * Paired with moreExtListSize, which setMoreExtList refreshes from this list's size.
   */
  private List<ExtensionInfo> moreExtList;

  private int moreExtListSize = 0;

  private List<ExtensionInfo> majorExtList;

  private int majorExtListSize = 0;

  private String password;

  /**
   * Entry-type strings that KeystoreUtil.isKeystoreEmpty passes to the keystore MBean's
   * listAliases call, one call per kind.
   */
  public static final String TRUSTED_CERTIFICATE = "TrustedCertificate";

  public static final String CERTIFICATE = "Certificate";

  /**
   * Fields left out here (backgroundColor, curveName, the two Base64 fingerprints and
   * signatureAlgo) stay null while the rest start empty. password starts null, and getPassword
   * returns that until setPassword runs.
   */
  public CertificateInfo()
  {
    //Set default values for String field
    this.stripeName = "";
    this.keystoreName = "";
    this.alias = "";
    this.subject = "";
    this.certType = "";
    this.certTypeDesc = "";
    this.status = "";
    this.startDate = "";
    this.expiryDate = "";
    this.password = null;
    this.keySize = "";
    this.issuerName = "";
    this.keyType = "";
    this.version = "";
    this.serialNumber = "";
    this.sha1Fingerprint = "";
    this.md5Fingerprint = "";

    // Lists start empty rather than null, which matches the zero counts in their size fields.
    moreExtList = new ArrayList<ExtensionInfo>();
    majorExtList = new ArrayList<ExtensionInfo>();
  }

  public void setStripeName(String stripeName)
  {
    this.stripeName = stripeName;
  }

  public String getStripeName()
  {
    return stripeName;
  }

  public void setKeystoreName(String keystoreName)
  {
    this.keystoreName = keystoreName;
  }

  public String getKeystoreName()
  {
    return keystoreName;
  }

  public void setAlias(String alias)
  {
    this.alias = alias;
  }

  public String getAlias()
  {
    return alias;
  }

  public void setSubject(String subject)
  {
    this.subject = subject;
  }

  public String getSubject()
  {
    return subject;
  }

  public void setCertType(String certType)
  {
    this.certType = certType;
  }

  public String getCertType()
  {
    return certType;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }

  public String getStatus()
  {
    return status;
  }

  public void setKeySize(String keySize)
  {
    this.keySize = keySize;
  }

  public String getKeySize()
  {
    return keySize;
  }

  public void setStartDate(String startDate)
  {
    this.startDate = startDate;
  }

  public String getStartDate()
  {
    return startDate;
  }

  public void setExpiryDate(String expiryDate)
  {
    this.expiryDate = expiryDate;
  }

  public String getExpiryDate()
  {
    return expiryDate;
  }

  public void setIssuerName(String issuerName)
  {
    this.issuerName = issuerName;
  }

  public String getIssuerName()
  {
    return issuerName;
  }

  public void setKeyType(String keyType)
  {
    this.keyType = keyType;
  }

  public String getKeyType()
  {
    return keyType;
  }

  public void setCurveName(String curveName)
  {
    this.curveName = curveName;
  }

  public String getCurveName()
  {
    return curveName;
  }

  public void setVersion(String version)
  {
    this.version = version;
  }

  public String getVersion()
  {
    return version;
  }

  public void setSerialNumber(String serialNumber)
  {
    this.serialNumber = serialNumber;
  }

  public String getSerialNumber()
  {
    return serialNumber;
  }

  public void setSha1Fingerprint(String sha1Fingerprint)
  {
    this.sha1Fingerprint = sha1Fingerprint;
  }

  public String getSha1Fingerprint()
  {
    return sha1Fingerprint;
  }

  public void setMd5Fingerprint(String md5Fingerprint)
  {
    this.md5Fingerprint = md5Fingerprint;
  }

  public String getMd5Fingerprint()
  {
    return md5Fingerprint;
  }

  public void setCertTypeDesc(String certTypeDesc)
  {
    this.certTypeDesc = certTypeDesc;
  }

  public String getCertTypeDesc()
  {
    return certTypeDesc;
  }

  /**
   * Null, empty or whitespace-only input stores an empty string. Anything else stores cipher's
   * result, the uppercase hex text of an MD5 digest (32 characters for its 16 bytes), so
   * getPassword never returns the plain value.
   */
  public void setPassword(String password)
  {
    if (password != null && !"".equals(password.trim()))
    {
      // cipher declares Exception. Any failure is rethrown as an unchecked EMSystemException with
      // a message from the keystore message bundle, and password keeps its previous value.
      try
      {
        this.password = KeystoreUtil.cipher(password);
      }
      catch (Exception e)
      {
        LocalizedMessage msg = new LocalizedMessage(
            "oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg", "ERROR_CIPHER_PASSWORD");
        throw new EMSystemException(MessageType.ERROR, msg, msg);
      }
    }
    else
    {
      this.password = "";
    }
  }

  public String getPassword()
  {
    return password;
  }

  public void setBackgroundColor(String backgroundColor)
  {
    this.backgroundColor = backgroundColor;
  }

  public String getBackgroundColor()
  {
    return backgroundColor;
  }

  public void setSha1FingerprintBase64(String sha1FingerprintBase64)
  {
    this.sha1FingerprintBase64 = sha1FingerprintBase64;
  }

  public String getSha1FingerprintBase64()
  {
    return sha1FingerprintBase64;
  }

  public void setMd5FingerprintBase64(String md5FingerprintBase64)
  {
    this.md5FingerprintBase64 = md5FingerprintBase64;
  }

  public String getMd5FingerprintBase64()
  {
    return md5FingerprintBase64;
  }

  public void setSignatureAlgo(String signatureAlgo)
  {
    this.signatureAlgo = signatureAlgo;
  }

  public String getSignatureAlgo()
  {
    return signatureAlgo;
  }

  /**
   * Also recomputes moreExtListSize, so the count matches the list at this moment. A null list
   * throws NullPointerException after the field has already been replaced. Later changes to the
   * list itself do not update the count.
   */
  public void setMoreExtList(List<ExtensionInfo> moreExtList)
  {
    this.moreExtList = moreExtList;
    moreExtListSize = moreExtList.size();
  }

  public List<ExtensionInfo> getMoreExtList()
  {
    return moreExtList;
  }

  /**
   * Sets the count directly without checking it against moreExtList.size().
   */
  public void setMoreExtListSize(int moreExtListSize)
  {
    this.moreExtListSize = moreExtListSize;
  }

  public int getMoreExtListSize()
  {
    return moreExtListSize;
  }

  /**
   * Works like setMoreExtList for the major group: the count follows the list's size at the time
   * of the call, and a null list fails after the assignment.
   */
  public void setMajorExtList(List<ExtensionInfo> majorExtList)
  {
    this.majorExtList = majorExtList;
    majorExtListSize = majorExtList.size();
  }

  public List<ExtensionInfo> getMajorExtList()
  {
    return majorExtList;
  }

  public void setMajorExtListSize(int majorExtListSize)
  {
    this.majorExtListSize = majorExtListSize;
  }

  public int getMajorExtListSize()
  {
    return majorExtListSize;
  }

}
