/*
 * Holds trust-service token settings as a mutable bean: string fields for the keystore type,
 * alias, issuer, and the keystore and truststore stripe and store names; two
 * SecurityServiceMetadata holders for clock skew and validity period; and an include-certificate
 * flag. No constructor sets these fields, so a new instance holds nulls until initializeValues or
 * the setters run. The public prop_ constants are property key strings for these settings, plus
 * one, prop_keystoreLocation, that has no matching field.
 */
package oracle.sysman.emas.model.security.config;

public class TSSInfo
{
  private String keystoreType;

  private String aliasName;

  private String issuerName;

  /**
   * Held as a SecurityServiceMetadata object rather than a plain value, as is validityPeriod. The
   * getters return the stored reference, so changes made through it show up in this object.
   */
  private SecurityServiceMetadata clockSkew;

  private SecurityServiceMetadata validityPeriod;

  private boolean includesCertificate;

  private String keyStoreStripeName;

  private String keystoreName;

  private String trustStoreStripeName;

  private String trustStoreName;

  public static final String prop_aliasName = "trust.aliasName";

  public static final String prop_issuerName = "trust.issuerName";

  public static final String prop_clockSkew = "trust.clockSkew";

  public static final String prop_validityPeriod = "trust.token.validityPeriod";

  public static final String prop_keystoreStripeName = "trust.keystoreStripeName";

  public static final String prop_keystoreName = "trust.keyStoreName";

  public static final String prop_truststoreStripeName = "trust.truststoreStripeName";

  public static final String prop_truststoreName = "trust.trustStoreName";

  public static final String prop_includeCert = "trust.token.includeCertificate";

  public static final String prop_keystoreType = "trust.keystoreType";

  public static final String prop_keystoreLocation = "trust.storeLocation";

  /**
   * Resets every field to a non-null default (empty strings, fresh metadata holders and false), so
   * values can be read without null checks. It overwrites anything set earlier, so it must run
   * before the setters, not after.
   */
  public void initializeValues()
  {
    this.keystoreType = "";
    this.aliasName = "";
    this.issuerName = "";
    // Each call creates new holders, so two TSSInfo objects initialized this way never share a
    // clock-skew or validity-period object.
    this.clockSkew = new SecurityServiceMetadata();
    this.validityPeriod = new SecurityServiceMetadata();
    this.includesCertificate = false;
    this.keyStoreStripeName = "";
    this.keystoreName = "";
    this.trustStoreStripeName = "";
    this.trustStoreName = "";
  }

  public void setKeystoreType(String keystoreType)
  {
    this.keystoreType = keystoreType;
  }

  public String getKeystoreType()
  {
    return keystoreType;
  }

  public void setAliasName(String aliasName)
  {
    this.aliasName = aliasName;
  }

  public String getAliasName()
  {
    return aliasName;
  }

  public void setIssuerName(String issuerName)
  {
    this.issuerName = issuerName;
  }

  public String getIssuerName()
  {
    return issuerName;
  }

  /**
   * Stores the given reference as is; passing null undoes the holder that initializeValues
   * created.
   */
  public void setClockSkew(SecurityServiceMetadata clockSkew)
  {
    this.clockSkew = clockSkew;
  }

  public SecurityServiceMetadata getClockSkew()
  {
    return clockSkew;
  }

  public void setValidityPeriod(SecurityServiceMetadata validityPeriod)
  {
    this.validityPeriod = validityPeriod;
  }

  public SecurityServiceMetadata getValidityPeriod()
  {
    return validityPeriod;
  }

  public void setIncludesCertificate(boolean includesCertificate)
  {
    this.includesCertificate = includesCertificate;
  }

  public boolean isIncludesCertificate()
  {
    return includesCertificate;
  }

  public void setKeyStoreStripeName(String keyStoreStripeName)
  {
    this.keyStoreStripeName = keyStoreStripeName;
  }

  public String getKeyStoreStripeName()
  {
    return keyStoreStripeName;
  }

  public void setKeystoreName(String keystoreName)
  {
    this.keystoreName = keystoreName;
  }

  public String getKeystoreName()
  {
    return keystoreName;
  }

  public void setTrustStoreStripeName(String trustStoreStripeName)
  {
    this.trustStoreStripeName = trustStoreStripeName;
  }

  public String getTrustStoreStripeName()
  {
    return trustStoreStripeName;
  }

  public void setTrustStoreName(String trustStoreName)
  {
    this.trustStoreName = trustStoreName;
  }

  public String getTrustStoreName()
  {
    return trustStoreName;
  }
}
