package oracle.sysman.emas.model.security.config;

import java.io.IOException;
import java.net.URL;
import java.security.CodeSource;
import java.security.cert.Certificate;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.model.security.keystore.CertificateInfo;
import oracle.sysman.emas.model.security.keystore.KeystoreInfo;
import oracle.sysman.emas.model.security.policy.EditPolicyAdminBean;
import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.PolicyFilter;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.SecurityMsg;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;

/**
 * This class is used as view backing bean for the Trusted Services Configuration page.
 */
public class TSSConfigAdminBean extends EMJpsASObject
{

  /**
   * Bean managed bean name
   */
  public static final String BEAN_NAME = "viewScope." + "emas_model_security_TSSConfig"; //$NON-NLS-1$

  /**
   * Logger
   */
  private static Logger       s_log      = Logger.getLogger("oracle.sysman.emas.security",
                                             "oracle.sysman.emas.rsc.security.SecurityLogMsg");
  /**
   * NLS resource bundle
   */
  private ResourceBundle      rscBundle;
  /**A boolean value to check whether the keystore type is KSS*/
  private boolean             kssSelected;
  /**A boolean value to check whether the keystore type is changed*/
  private boolean             keystoreTypeChanged;
  /**A boolean value to check whether the truststore type is changed*/
  private boolean             truststoreTypeChanged;
  /**A boolean value to check whether the configuration is done*/
  private boolean             trustStoreConfigured;
  /**Holds the configuration setting for the selected instance object*/
  private TSSInfo             currentTSSConfig;
  /**A string holds the selected keystore type*/
  private String              selectedKeystoreType;
  /**A string which represents the name of the jks issuer*/
  private String              jksIssuerName;
  /**A SecurityServiceMetadata value for storing the jks clock skew*/
  private SecurityServiceMetadata jksClockSkew;
  /**A SecurityServiceMetadata value for storing the jks validity period*/
  private SecurityServiceMetadata jksValidityPeriod;
  /**A boolean value to check the presence of certificate*/
  private boolean             jksCertificate;
  /**A string value holds the expiry date of the certificate*/
  private String              certExpiry;
  /**A string value holding the codebase URL*/
  private String              codebaseURL;
  /**A string value holding the loaded codebase URL, to check whether the codebase URL is changed or not*/
  private String              codebaseURLlst;
  /**A string value to store the type of the keystore*/
  private String              keyStoreType;
  /**A List for holding the name of the stripe*/
  private List<LabelValuePair> stripeValues;
  /**A List for holding the name of the trust stripe*/
  private List<LabelValuePair> truststripeValues;
  /**A List holding the names of the stripes*/
  private List<String>        stripeValue;
  /**A string value to hold the selected strip name*/
  private String              selectedStripeName;
  /**A string value to hold the selected trust strip name*/
  private String              selectedTrustStripeName;
  /**A List for holding the names of the keystores*/
  private List<LabelValuePair> keystoreValues;
  /**A List holding the keystores of the selected stripe*/
  private List<KeystoreInfo>  keystoreValue;
  /**A boolean value to check whether the keystore exists or not*/
  private boolean             existsKeystore;
  /**A List for holding the names of the truststores*/
  private List<LabelValuePair> truststoreValues;
  /**A List holding the truststores of the selected trust stripe*/
  private List<KeystoreInfo>  truststoreValue;
  /**A boolean value to check whether the truststore exists or not*/
  private boolean             existsTruststore;
  /**A string value to hold the selected keystore name*/
  private String              selectedKeystoreName;
  /**A string value to hold the selected truststore name*/
  private String              selectedTruststoreName;
  /**A List for holding the name of the alias */
  private List<LabelValuePair> aliasValues;
  /**A List for holding the names of the alias*/
  private String[]            aliasValue;
  /**A boolean value to check whether the alias exists or not*/
  private boolean             existsAlias;
  /**A string value to hold the selected alias name*/
  private String              selectedAliasName;

  /**
   * Initialization work
   */
  @Override
  public void initializeData()
  {
    // call super class method
    super.initializeData();
    // Every exception in this block, including the permission denial below, is logged as EM-01051
    // and rethrown through throwsEMSystemException with that message.
    try {
      // Setting up NLS messages
      rscBundle = loadResourceBundle(SecurityConfigMsg.class.getName());
      // Check current user has enough privilege to access trust configuration
      boolean userInAdminRole = false;
      userInAdminRole = WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(), "Admin");
      try {
        userInAdminRole = WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(), "Admin");
      } catch (Exception e) {
        userInAdminRole = false;
      }
      // Users without the Admin role on the target cannot load the page; a role check that throws
      // counts as having no role.
      if (!userInAdminRole) {
        LocalizedMessage msg = new LocalizedMessage(rscBundle.getString("TRUST_ACCESS_PERMISSION_DENIED")); //$NON-NLS-1$ 
        throw new EMSystemException(MessageType.ERROR, msg, null);
      }
      MBeanServerConnection mbconn = getMasConn();
      ObjectName jpsConfig = JpsMXBeanUtil.queryOPSSConfigObjectName(mbconn, getTargetName(), getTargetType());
      ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
      keystoreTypeChanged = false;
      truststoreTypeChanged = false;
      // Must be reset before fetchTSSConfig, which sets it to true when TRUST properties are found
      // and back to false when the probe of the stored keystore fails; every step below reads the
      // result.
      trustStoreConfigured = false;
      // Set the default values for fields
      currentTSSConfig = fetchTSSConfig(mbconn, jpsConfig);
      if (currentTSSConfig != null) {

        jksIssuerName = (currentTSSConfig.getIssuerName() != null) ? currentTSSConfig.getIssuerName() : "";
        jksClockSkew = currentTSSConfig.getClockSkew();
        jksValidityPeriod = currentTSSConfig.getValidityPeriod();
        jksCertificate = currentTSSConfig.isIncludesCertificate();
        existsKeystore = true;
        existsTruststore = true;
        existsAlias = true;

      }

      if (searchCodebasePolicyPermissions(mbconn) != null)
      {
        // Set the codebase url
        codebaseURL = searchCodebasePolicyPermissions(mbconn).getCodebase();
        // codebaseURLlst keeps the loaded URL so that updateTrustService can tell whether the user
        // changed it; "" stands for no existing grant.
        codebaseURLlst = codebaseURL;
      }

      else
      {
        // Default Value
        codebaseURL = "";
        codebaseURLlst = "";
      }

      // A configured service starts with both change flags set, the same state that
      // updateStripeName and updateTrustStripeName leave after a real selection.
      if (trustStoreConfigured) {

        keystoreTypeChanged = true;
        truststoreTypeChanged = true;
      }

      //Set the values for the select one menu for stipes
      stripeValues = new ArrayList<LabelValuePair>();
      truststripeValues = new ArrayList<LabelValuePair>();
      stripeValue = JpsMXBeanUtil.findStripes(mbconn, objName);
      for (String s : stripeValue) {

        LabelValuePair lv = new LabelValuePair();
        lv.setLabel(s);
        lv.setValue(s);
        stripeValues.add(lv);
        truststripeValues.add(lv);
      }

      LabelValuePair lv1 = new LabelValuePair();
      lv1.setLabel(rscBundle.getString("TSS_NO_STRIPE_SELECTED"));
      // "NoAppStripe" is the value of every placeholder entry on this page: stripe, keystore,
      // truststore and alias. updateTrustService refuses to save while any selection still holds
      // it. The same placeholder object heads both stripe lists.
      lv1.setValue("NoAppStripe");
      stripeValues.add(0, lv1);
      truststripeValues.add(0, lv1);

      // With no stripes, both stripe selections fall back to the placeholder.
      if (stripeValue.size() == 0 || stripeValue == null) {

        selectedStripeName = "NoAppStripe";
        selectedTrustStripeName = "NoAppStripe";
      }
      else {

        // Stored stripe names are used only when the stored configuration passed the probe;
        // otherwise the placeholder keeps the keystore and truststore lists empty below.
        selectedStripeName = (trustStoreConfigured) ? currentTSSConfig.getKeyStoreStripeName() : "NoAppStripe";
        selectedTrustStripeName = (trustStoreConfigured) ? currentTSSConfig.getTrustStoreStripeName() : "NoAppStripe";
      }

      //Set the values for the select one menu for keystore
      keystoreValues = new ArrayList<LabelValuePair>();

      if (!selectedStripeName.equals("NoAppStripe")) {
        // keystoreValue keeps the full list, including dummy entries; getKeystore searches it
        // later.
        keystoreValue = findKeystoreList(selectedStripeName, mbconn);
      }
      else {

        keystoreValue = new ArrayList<KeystoreInfo>();
      }
      for (KeystoreInfo s : keystoreValue) {

        LabelValuePair lv = new LabelValuePair();

        // "_dummy_keystore_" entries are never offered for selection.
        if (s.getName().equals("_dummy_keystore_")) {

          continue;
        }

        lv.setLabel(s.getName());
        lv.setValue(s.getName());
        keystoreValues.add(lv);
      }

      lv1 = new LabelValuePair();
      lv1.setLabel(rscBundle.getString("TSS_NO_KEYSTORE"));
      lv1.setValue("NoAppStripe");
      // The placeholder is offered only when no TRUST configuration could be read.
      if (currentTSSConfig == null) {
        keystoreValues.add(0, lv1);
      }

      //Set the values for the select one menu for truststore
      truststoreValues = new ArrayList<LabelValuePair>();

      if (!selectedTrustStripeName.equals("NoAppStripe")) {

        truststoreValue = findKeystoreList(selectedTrustStripeName, mbconn);
      }
      else {

        truststoreValue = new ArrayList<KeystoreInfo>();
      }
      for (KeystoreInfo s : truststoreValue) {

        LabelValuePair lv = new LabelValuePair();
        if (s.getName().equals("_dummy_keystore_")) {

          continue;
        }
        lv.setLabel(s.getName());
        lv.setValue(s.getName());
        truststoreValues.add(lv);
      }

      lv1 = new LabelValuePair();
      lv1.setLabel(rscBundle.getString("TSS_NO_TRUSTSTORE"));
      lv1.setValue("NoAppStripe");
      if (currentTSSConfig == null) {
        truststoreValues.add(0, lv1);
      }

      //Set the values for the keystore
      if (keystoreValue.size() != 0 && !keystoreValue.get(0).getName().equals("_dummy_keystore_")) {

        // Left unassigned when the stripe has no keystores or its first one is the dummy entry.
        selectedKeystoreName = (trustStoreConfigured) ? currentTSSConfig.getKeystoreName() : "NoAppStripe";
      }
      //Set the values for the trustStore
      if (truststoreValue.size() != 0 && !truststoreValue.get(0).getName().equals("_dummy_keystore_")) {

        selectedTruststoreName = (trustStoreConfigured) ? currentTSSConfig.getTrustStoreName() : "NoAppStripe";
      }

      //Set the values for the select one menu for alias name
      aliasValues = new ArrayList<LabelValuePair>();
      lv1 = new LabelValuePair();
      lv1.setLabel(rscBundle.getString("TSS_NO_ALIAS"));
      lv1.setValue("NoAppStripe");
      if (currentTSSConfig == null) {

        aliasValues.add(0, lv1);
      }
      // The first half repeats the test that guards the assignment of selectedKeystoreName above,
      // so equals is only reached once that field has been assigned.
      if (!(keystoreValue.size() == 0 || keystoreValue.get(0).getName().equals("_dummy_keystore_")) &&
          !selectedKeystoreName.equals("NoAppStripe")) {

        aliasValue = getAliases(selectedStripeName, selectedKeystoreName, "*", "*", mbconn);

        for (String s : aliasValue) {
          LabelValuePair lv = new LabelValuePair();
          lv.setLabel(s);
          lv.setValue(s);
          aliasValues.add(lv);
        }

        // With no stored configuration, the first alias returned becomes the selection.
        selectedAliasName = (trustStoreConfigured) ? currentTSSConfig.getAliasName() : aliasValue[0];
      }
      else {

        selectedAliasName = "NoAppStripe";
      }

      if (trustStoreConfigured) {

        // Looked up only for a configured service, using the stored stripe, keystore and alias
        // selected above.
        certExpiry = findExpiry(jksIssuerName, mbconn);
      }

    }
    catch (Exception e) {

      s_log.severe("EM-01051",
          e);
      ResourceBundle rb = loadResourceBundle(SecurityLogMsg.class.getName());
      throwsEMSystemException(rb.getString("EM-01051"), e);
    }
  }

  /**
   * Update up the keystoreName and alias name widgets
   * @param name
   */
  public void updateStripeName(String name)
  {
    // Choosing the placeholder or nothing leaves the lists as they are and only clears
    // keystoreTypeChanged.
    if (name.equals("NoAppStripe") || name.equals("")) {
      keystoreTypeChanged = false;
      return;
    }
    MBeanServerConnection mbconn = getMasConn();
    setSelectedStripeName(name);
    existsKeystore = true;
    existsTruststore = true;
    existsAlias = true;
    keystoreValues.clear();
    keystoreValues = new ArrayList<LabelValuePair>();
    keystoreValue = findKeystoreList(selectedStripeName, mbconn);
    if (keystoreValue.size() > 0 && keystoreValue != null) {
      for (KeystoreInfo s : keystoreValue) {

        LabelValuePair lv = new LabelValuePair();

        if (s.getName().equals("_dummy_keystore_")) {

          continue;
        }

        lv.setLabel(s.getName());
        lv.setValue(s.getName());
        keystoreValues.add(lv);
      }
    }
    if (keystoreValues.size() == 0 || keystoreValues.get(0).getValue().equals("_dummy_keystore_")) {
      keystoreValues.clear();
      LabelValuePair lv1 = new LabelValuePair();
      lv1.setLabel(rscBundle.getString("TSS_NO_KEYSTORE"));
      lv1.setValue("NoAppStripe");
      keystoreValues.add(0, lv1);
      selectedKeystoreName = "NoAppStripe";
    }

    else
    {

      // The first real keystore of the new stripe becomes the selection.
      selectedKeystoreName = keystoreValues.get(0).getValue();
    }

    aliasValues.clear();
    aliasValues = new ArrayList<LabelValuePair>();
    // getKeystore searches keystoreValue, which now holds the keystores of the new stripe.
    KeystoreInfo myKS = getKeystore(selectedKeystoreName);
    selectedAliasName = "";
    if (myKS == null || selectedKeystoreName.equals("NoAppStripe") || selectedKeystoreName.equals("_dummy_keystore_")) {

      aliasValues.clear();
      LabelValuePair lv1 = new LabelValuePair();
      lv1.setLabel(rscBundle.getString("TSS_NO_ALIAS"));
      lv1.setValue("NoAppStripe");
      aliasValues.add(0, lv1);
      selectedAliasName = "NoAppStripe";
    }

    else {
      aliasValue = getAliases(myKS.getStripeName(), myKS.getName(), "*", "*", mbconn);
      for (String s : aliasValue) {

        LabelValuePair lv = new LabelValuePair();
        lv.setLabel(s);
        lv.setValue(s);
        aliasValues.add(lv);
      }
      if (aliasValue.length == 0) {

        aliasValues.clear();
        LabelValuePair lv1 = new LabelValuePair();
        lv1.setLabel(rscBundle.getString("TSS_NO_ALIAS"));
        lv1.setValue("NoAppStripe");
        aliasValues.add(0, lv1);
        selectedAliasName = "NoAppStripe";
      }

      else
      {
        selectedAliasName = aliasValue[0];
      }

    }
    // Issuer and expiry come from the first certificate of the selected alias, and both are ""
    // when no alias is selected. Each expression queries the keystore MBean again.
    jksIssuerName = (selectedAliasName.equalsIgnoreCase("NoAppStripe") || selectedAliasName.equalsIgnoreCase("") || (getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0) == null)) ? "" : getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0).getIssuerName();
    certExpiry = (selectedAliasName.equalsIgnoreCase("NoAppStripe") || selectedAliasName.equalsIgnoreCase("") || (getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0) == null)) ? "" : getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0).getExpiryDate();
    // Set only after a real stripe was chosen and the dependent lists were rebuilt.
    keystoreTypeChanged = true;
  }

  /**
   * Update up the trustStoreName widget
   * @param name
   */
  public void updateTrustStripeName(String name)
  {
    // Choosing the placeholder or nothing leaves the truststore list as it is and only clears
    // truststoreTypeChanged.
    if (name.equals("NoAppStripe") || name.equals("")) {
      truststoreTypeChanged = false;
      return;
    }
    existsTruststore = true;
    MBeanServerConnection mbconn = getMasConn();
    setSelectedTrustStripeName(name);

    truststoreValues.clear();
    truststoreValues = new ArrayList<LabelValuePair>();
    truststoreValue = findKeystoreList(selectedTrustStripeName, mbconn);

    if (truststoreValue.size() > 0 && truststoreValue != null) {
      for (KeystoreInfo s : truststoreValue) {

        LabelValuePair lv = new LabelValuePair();

        if (s.getName().equals("_dummy_keystore_")) {

          continue;
        }

        lv.setLabel(s.getName());
        lv.setValue(s.getName());
        truststoreValues.add(lv);
      }
    }

    if (truststoreValues.size() == 0 || truststoreValues.get(0).getValue().equals("_dummy_keystore_")) {

      truststoreValues.clear();
      LabelValuePair lv1 = new LabelValuePair();
      lv1.setLabel(rscBundle.getString("TSS_NO_TRUSTSTORE"));
      lv1.setValue("NoAppStripe");
      truststoreValues.add(0, lv1);
      selectedTruststoreName = "NoAppStripe";
    }

    else {

      // The first real keystore of the chosen stripe becomes the truststore selection.
      selectedTruststoreName = truststoreValues.get(0).getValue();
    }
    truststoreTypeChanged = true;
  }

  /**
   * Update the alias name widget for the selected keystore
   * @param name
   */
  public void updateKeystoreName(String name)
  {
    // An empty name or the placeholder is ignored and no state changes.
    if (name.equals("") || name.equals("NoAppStripe")) {
      return;
    }
    existsAlias = true;
    MBeanServerConnection mbconn = getMasConn();
    setSelectedKeystoreName(name);
    aliasValues.clear();
    aliasValues = new ArrayList<LabelValuePair>();
    selectedAliasName = "";
    // Looked up among the keystores of selectedStripeName, ignoring case; a name that is not in
    // that stripe gets the no-alias placeholder.
    KeystoreInfo myKS = getKeystore(name);
    if (myKS == null || myKS.getName().equals("NoAppStripe") || myKS.getName().equals("_dummy_keystore_")) {

      aliasValues.clear();
      LabelValuePair lv1 = new LabelValuePair();
      lv1.setLabel(rscBundle.getString("TSS_NO_ALIAS"));
      lv1.setValue("NoAppStripe");
      aliasValues.add(0, lv1);
      selectedAliasName = "NoAppStripe";
    }

    else {
      aliasValue = getAliases(myKS.getStripeName(), myKS.getName(), "*", "*", mbconn);
      for (String s : aliasValue) {
        LabelValuePair lv = new LabelValuePair();
        lv.setLabel(s);
        lv.setValue(s);
        aliasValues.add(lv);
      }
      if (aliasValue.length == 0) {

        aliasValues.clear();
        LabelValuePair lv1 = new LabelValuePair();
        lv1.setLabel(rscBundle.getString("TSS_NO_ALIAS"));
        lv1.setValue("NoAppStripe");
        aliasValues.add(0, lv1);
        selectedAliasName = "NoAppStripe";
      }

      else
      {
        selectedAliasName = aliasValue[0];
      }

    }
    // Certificates are read from selectedStripeName, so the keystore must belong to the currently
    // selected key stripe.
    jksIssuerName = (selectedAliasName.equalsIgnoreCase("NoAppStripe") || selectedAliasName.equalsIgnoreCase("") || (getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0) == null)) ? "" : getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0).getIssuerName();
    certExpiry = (selectedAliasName.equalsIgnoreCase("NoAppStripe") || selectedAliasName.equalsIgnoreCase("") || (getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0) == null)) ? "" : getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0).getExpiryDate();
  }

  /**
   * Update alias name widget
   * @param name
   */
  public void updateAliasName(String name)
  {
    // Only the placeholder is ignored; an empty name is stored and clears the issuer and expiry.
    if (name.equals("NoAppStripe")) {

      return;
    }
    setSelectedAliasName(name);
    jksIssuerName = (selectedAliasName.equalsIgnoreCase("NoAppStripe") || selectedAliasName.equalsIgnoreCase("") || (getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0) == null)) ? "" : getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0).getIssuerName();
    certExpiry = (selectedAliasName.equalsIgnoreCase("NoAppStripe") || selectedAliasName.equalsIgnoreCase("") || (getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0) == null)) ? "" : getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*").get(0).getExpiryDate();
  }

  /**
   * @param s
   * @return
   */
  private KeystoreInfo getKeystore(String s)
  {
    // Matches names ignoring case within the current stripe's keystores; returns null when none
    // matches.
    for (KeystoreInfo keystoreInfo : keystoreValue) {

      if (keystoreInfo.getName().equalsIgnoreCase(s)) {
        return keystoreInfo;
      }
    }
    return null;
  }

  /**
   * @param stripe
   * @param mbconn
   * @return
   * @throws EMSystemException
   */
  public List<KeystoreInfo> findKeystoreList(String stripe, MBeanServerConnection mbconn)
      throws EMSystemException
  {
    // The keystore MBean name is looked up again on each call.
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    return JpsMXBeanUtil.findKeystoreList(mbconn, objName, stripe);
  }

  /**
   * @throws Exception
   */
  public void updateTrustService() throws EMSystemException,
      MalformedObjectNameException, InstanceNotFoundException, MBeanException, ReflectionException,
      IOException, Exception
  {

    // Setting up MBeanServerConnection object
    MBeanServerConnection mbconn = getMasConn();
    ObjectName on = JpsMXBeanUtil.queryOPSSConfigObjectName(mbconn, getTargetName(), getTargetType());
    // An empty value or "NoAppStripe" in any selection means the form is incomplete; the save is
    // rejected before anything is written.
    boolean flag = ((selectedStripeName.equals("") || selectedTrustStripeName.equals("")) || (selectedStripeName.equals("NoAppStripe") ||
        selectedTrustStripeName.equals("NoAppStripe") ||
        selectedKeystoreName.equals("NoAppStripe") ||
        selectedTruststoreName.equals("NoAppStripe")) ||
        selectedAliasName.equals("NoAppStripe"));

    if (flag) {

      String conciseMsg = rscBundle.getString("TSS_ERROR_MSG_CONCISE");
      String detailMsg = rscBundle.getString("TSS_ERROR_MSG");
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(conciseMsg),
          new LocalizedMessage(detailMsg));
    }

    String keystoreTypeName = "KSS";
    String trust_instance = "trust.provider";
    String trust_name = "trust.provider.embedded";
    String permClass = "oracle.security.jps.service.trust.TrustServiceAccessPermission";
    String permTarget = "appId=*";
    String permActions = "issue";

    String keystore = "kss://" + selectedStripeName + "/" + selectedKeystoreName;
    String truststore = "kss://" + selectedTrustStripeName + "/" + selectedTruststoreName;
    // Grants TrustServiceAccessPermission with target "appId=*" and action "issue"; it is passed
    // below with an empty principal list.
    PermissionInfo perm = new PermissionInfo(permClass, permTarget, "myperm", permActions);
    HashMap trust_cfgProps = new HashMap();
    trust_cfgProps.put("trust.keystoreType", keystoreTypeName);
    // Clock skew and validity period are written back as the default values of the metadata
    // objects read by fetchTSSConfig, or of those replaced through the setters.
    trust_cfgProps.put("trust.clockSkew", jksClockSkew.getDefaultValue());
    trust_cfgProps.put("trust.token.validityPeriod", jksValidityPeriod.getDefaultValue());
    String hasCert;
    if (jksCertificate)
    {
      hasCert = "true";
    }
    else
    {
      hasCert = "false";
    }
    // Stored as the string "true" or "false"; fetchTSSConfig reads it back ignoring case.
    trust_cfgProps.put("trust.token.includeCertificate", hasCert);
    trust_cfgProps.put("trust.keyStoreName", keystore);
    trust_cfgProps.put("trust.trustStoreName", truststore);
    trust_cfgProps.put("trust.aliasName", selectedAliasName);
    trust_cfgProps.put("trust.issuerName", jksIssuerName);
    List<PermissionInfo> permList = new ArrayList<PermissionInfo>();
    permList.add(perm);

    // The codebase grant is written only when the URL differs from the one loaded in
    // initializeData. For example, a loaded "" and an entered "file:/app/lib" create a grant,
    // while an unchanged URL creates none. The grant runs before the service update, so a failed
    // grant throws and leaves the trust properties unchanged.
    if (!codebaseURLlst.equals(codebaseURL)) {
      createGlobalPolicy(codebaseURL, new ArrayList<Principal>(), permList);
    }
    CompositeData[] trustProps = JpsOpenTypeUtil.constructCompositeDatas(trust_cfgProps);
    Object[] params = {
        "TRUST", trustProps };
    // The second entry is the JVM binary name of CompositeData[]; it must match the operation's
    // signature for invoke to resolve it.
    String[] sign = {
        "java.lang.String", "[Ljavax.management.openmbean.CompositeData;" };
    // The service name "TRUST" is the same key fetchTSSConfig reads the properties from.
    mbconn.invoke(on, "updateServiceProperties", params, sign);
    // Reached only when invoke returned without throwing.
    trustStoreConfigured = true;
  }

  /**
   * @param mbconn
   * @param jpsConfig
   * @return
   * @throws Exception
   */
  public TSSInfo fetchTSSConfig(MBeanServerConnection mbconn, ObjectName jpsConfig) throws Exception {

    // Returns null when the TRUST properties cannot be read, and sets trustStoreConfigured as a
    // side effect.
    TSSInfo tssInfo = null;
    CompositeData[] srvInst = null;
    try {
      Map<String, SecurityServiceMetadata> props = new HashMap<String, SecurityServiceMetadata>();
      props = JpsMXBeanUtil.obtainPropertiesClass("TRUST", mbconn, jpsConfig);
      if (props != null) {
        tssInfo = new TSSInfo();
        tssInfo.initializeValues();
        String keystoreTypeName = props.get("trust.keystoreType") != null ? props.get("trust.keystoreType").getDefaultValue()
            : "";
        tssInfo.setClockSkew(props.get("trust.clockSkew") != null ? props.get("trust.clockSkew") : null);
        tssInfo.setValidityPeriod(props.get("trust.token.validityPeriod") != null ? props.get("trust.token.validityPeriod")
            : null);
        // Certificate inclusion is true only for a stored value equal to "true", ignoring case; an
        // absent value or any other value means false.
        if (props.get("trust.token.includeCertificate") != null
            && props.get("trust.token.includeCertificate").getDefaultValue().equalsIgnoreCase("true"))
        {
          tssInfo.setIncludesCertificate(true);
        }
        else
        {
          tssInfo.setIncludesCertificate(false);
        }
        tssInfo.setIssuerName(props.get("trust.issuerName") != null ? props.get("trust.issuerName").getDefaultValue() : "");
        if (props != null) {
          // Any readable set of TRUST properties marks the service as configured; the probe below
          // may clear the flag again.
          trustStoreConfigured = true;

          //Set the keystore name and aliasName
          tssInfo.setKeystoreType("KSS");
          if (props.get("trust.trustStoreName") != null) {
            StringTokenizer trust = new StringTokenizer(props.get("trust.trustStoreName").getDefaultValue(),"/");
            trust.nextToken();
            tssInfo.setTrustStoreStripeName(trust.nextToken());
            tssInfo.setTrustStoreName(trust.nextToken());
          }
          if(props.get("trust.keyStoreName") !=null)
          {
              // Same layout as the trust store value: the scheme token is dropped, then the stripe
              // name and the keystore name follow.
              StringTokenizer trust = new StringTokenizer(props.get("trust.keyStoreName").getDefaultValue(),"/");
              trust.nextToken();
              tssInfo.setKeyStoreStripeName(trust.nextToken());
              tssInfo.setKeystoreName(trust.nextToken());
          }

          tssInfo.setAliasName(props.get("trust.aliasName") != null ? props.get("trust.aliasName").getDefaultValue() : "");
          tssInfo.setIssuerName(props.get("trust.issuerName") != null ? props.get("trust.issuerName").getDefaultValue() : "");
        }
      }
      // The results of this probe are discarded; it only checks that the stored keystore, alias
      // and trust stripe can still be read. Any exception clears trustStoreConfigured while
      // tssInfo is still returned. When props was null, tssInfo is null here and the resulting
      // exception takes the same path.
      try{
      getCertificates(tssInfo.getKeyStoreStripeName(),
          tssInfo.getKeystoreName(), "",
          tssInfo.getAliasName(), "",  "*");
      findKeystoreList(tssInfo.getTrustStoreStripeName(), mbconn);

      } catch(Exception e)
      {
        trustStoreConfigured = false;
      }

      return tssInfo;
    }
    catch (Exception e) {
      trustStoreConfigured = false;
      return null;
    }
  }

  /**
   * @param mbconn
   * @return
   */
  public Policy searchCodebasePolicyPermissions(MBeanServerConnection mbconn)
  {

    List<Policy> policyList = new ArrayList<Policy>();
    // Matches CODEBASE grants carrying TrustServiceAccessPermission, the permission class that
    // updateTrustService grants.
    PolicyFilter pFil = new PolicyFilter("", "", "oracle.security.jps.service.trust.TrustServiceAccessPermission", "",
        Policy.PolicyType.CODEBASE.name());

    // A missing policy MBean is treated the same as having no matching grants.
    ObjectName objName = JpsMXBeanUtil.queryGlobalPolicyObjectName(mbconn, getTargetName(), getTargetType());
    if (objName != null)
    {
      policyList = JpsMXBeanUtil.findSystemPoliciesFull(mbconn, objName, pFil);
    }

    else {

      policyList = new ArrayList<Policy>();
    }

    // No codebase policy found
    if (policyList == null || policyList.isEmpty()) {
      return null;
    }

    // Return the last matching policy
    return policyList.get(policyList.size() - 1);
  }

  /**
   * @param props
   * @return
   */
  private HashMap convertToMap(CompositeData[] props) {
    HashMap propsMap = new HashMap();
    for (CompositeData p : props) {
      String[] values = (String[]) p.get("values");
      propsMap.put(p.get("name"), values[0]);
    }
    return propsMap;
  }

  /**
   * Create grant(s) for the system policy. This method updates the underlying doman configuration datastore (i.e. jsp.xml).
   *
   * @param codesrc
   *            The code fo the grant
   * @param prinList
   *            The principal of the grant
   * @param permList
   *            The permission list of the grant
   * @throws EMSystemException
   *             If something goes wrong while processing the request.
   */
  private void createGlobalPolicy(String codesrc, List<Principal> prinList,
      List<PermissionInfo> permList) throws EMSystemException {
    // This local bundle shadows the field, so messages here come from SecurityMsg, not
    // SecurityConfigMsg.
    ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityMsg.class.getName(),
        NLSUtil.getClientLocale());

    if (s_log.isFinerEnabled()) {
      s_log.entering(EditPolicyAdminBean.class.getName(), "createGlobalPolicy", //$NON-NLS-1$
          new Object[] {
              codesrc, prinList, permList });
    }

    // Prepare input parameters to invoke MBeans
    CompositeData[] objGrants = new CompositeData[1];
    objGrants[0] = JpsOpenTypeUtil.constructPortableGrantCompositeData(codesrc, prinList,
        permList);

    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = null;

    try {
      objName = JpsMXBeanUtil.queryGlobalPolicyObjectName(mbconn, getTargetName(),
          getTargetType());
      if (objName == null) {

        // With no global policy MBean the failure is only logged and the method returns normally,
        // so updateTrustService goes on to save the trust properties.
        s_log.severe("EM-01052", new Object[] {});
      } else {
        // The grant and the persist call run inside one transaction that is committed only after
        // both succeed.
        JpsMXBeanUtil.beginTransaction(mbconn);
        mbconn.invoke(objName, "grantToSystemPolicy", new Object[]
        {
            objGrants }, new String[] {
            CompositeData[].class.getName() });
        mbconn.invoke(objName, "persist", new Object[] {}, new String[] {});
        JpsMXBeanUtil.commitTransaction(mbconn);
      }
    } catch (Exception e) {

      // objName is non-null only after the lookup succeeded, so a rollback is attempted only when
      // beginTransaction could have run.
      if (objName != null) {
        JpsMXBeanUtil.rollbackTransaction(mbconn);
      }
      // The message lists the codebase, principals and permissions of the failed grant, and the
      // original exception is passed along with it.
      String msg = String.format(rscBundle.getString("ERROR_MSG_CREATE_SYSTEM_POLICY"), codesrc,
          prinList.toString(), permList.toString()); //$NON-NLS-1$
      throwsEMSystemException(msg, e);
    }

    if (s_log.isFinerEnabled()) {
      s_log.exiting(EditPolicyAdminBean.class.getName(), "createGlobalPolicy", //$NON-NLS-1$
          null);
    }

  }

  /**
   * Get list of all aliases
   *
   * @param stripe
   * @param keystore
   * @param keystorePwd
   * @param keystoreEntry
   * @return
   * @throws EMSystemException
   */
  public String[] getAliases(String stripe, String keystore,
      String keystorePwd, String keystoreEntry, MBeanServerConnection mbconn)
      throws EMSystemException {
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(),
        getTargetType());
    return JpsMXBeanUtil.getAliases(mbconn, objName, stripe, keystore, keystorePwd,
        keystoreEntry);
  }

  /**
   * @param stripe
   * @param keystore
   * @param keystorePwd
   * @param alias
   * @param password
   * @param type
   * @return
   * @throws EMSystemException
   */
  public List<CertificateInfo> getCertificates(String stripe, String keystore,
      String keystorePwd, String alias, String password, String type)
      throws EMSystemException
  {
    // The connection and the keystore MBean name are fetched again on each call.
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(),
        getTargetType());
    return JpsMXBeanUtil.getCertificates(mbconn, objName, stripe, keystore, keystorePwd, alias,
        password, type);
  }

  public boolean validateCodeSource(String codeBase) {
    try {
      // A null codeBase makes isEmpty throw, and the catch turns that into false.
      if (isEmpty(codeBase)) {
        return false;
      }
      // Built only to check that the string parses as a URL; a MalformedURLException ends in the
      // catch and returns false.
      new CodeSource(new URL(codeBase), new Certificate[0]);
      return true;
    } catch (Exception e) {
      // return false while encountering malformed url or any other exceptions
      return false;
    }
  }

  /**
   * method to return a date in appropriate format to be displayed on the UI
   *
   * @param date
   * @return
   */
  private String getFormattedDate(Date date) {
    // Uses the LONG date style in the client's locale.
    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, NLSUtil.getClientLocale());
    return dateFormat.format(date);
  }

  /**
   * @param selectedStripeName
   *            The selectedStripeName to set.
   */
  public void setSelectedStripeName(String selectedStripeName) {
    this.selectedStripeName = selectedStripeName;
  }

  /**
   * @return Returns the selectedStripeName.
   */
  public String getSelectedStripeName() {
    return selectedStripeName;
  }

  /**
   * @param stripeValues
   *            The values to set for stripes select one menu.
   */
  public void setStripeValues(List<LabelValuePair> stripeValues) {
    this.stripeValues = stripeValues;
  }

  /**
   * @return Returns values for all the supported stripe for current instance object configuration setting.
   */
  public List<LabelValuePair> getStripeValues() {
    return stripeValues;
  }

  /**
   * @param stripeValue
   *            the stripeValue to set
   */
  public void setStripeValue(List<String> stripeValue) {
    this.stripeValue = stripeValue;
  }

  /**
   * @return the stripeValue
   */
  public List<String> getStripeValue() {
    return stripeValue;
  }

  /**
   *
   * @param keystoreValues
   *            The keystoreValues to set
   */
  public void setKeystoreValues(List<LabelValuePair> keystoreValues) {
    this.keystoreValues = keystoreValues;
  }

  /**
   * @return the keystoreValues
   */
  public List<LabelValuePair> getKeystoreValues() {
    return keystoreValues;
  }

  /**
   *
   * @param keystoreValue
   *            The keystoreValue to set
   */
  public void setKeystoreValue(List<KeystoreInfo> keystoreValue) {
    this.keystoreValue = keystoreValue;
  }

  /**
   * @return the keystoreValue
   */
  public List<KeystoreInfo> getKeystoreValue() {
    return keystoreValue;
  }

  /**
   *
   * @param keystoreValue
   *            The keystoreValue to set
   */
  public void setSelectedKeystoreName(String keystoreValue) {
    this.selectedKeystoreName = keystoreValue;
  }

  /**
   * @return the keystoreValue
   */
  public String getSelectedKeystoreName() {
    return selectedKeystoreName;
  }

  /**
   *
   * @param aliasValue
   *            The aliasValue to set
   */
  public void setSelectedAliasName(String aliasValue) {
    this.selectedAliasName = aliasValue;
  }

  /**
   * @return the aliasValue
   */
  public String getSelectedAliasName() {
    return selectedAliasName;
  }

  /**
   * @param aliasValues
   *            the aliasValues to set
   */
  public void setAliasValues(List<LabelValuePair> aliasValues) {
    this.aliasValues = aliasValues;
  }

  /**
   * @return the aliasValues
   */
  public List<LabelValuePair> getAliasValues() {
    return aliasValues;
  }

  /**
   * @param aliasValue
   *            the aliasValue to set
   */
  public void setAliasValue(String[] aliasValue) {
    this.aliasValue = aliasValue;
  }

  /**
   * @return the aliasValue
   */
  public String[] getAliasValue() {
    return aliasValue;
  }

  /**
   * @param s_log
   *            the s_log to set
   */
  public static void setLog(Logger s_log) {
    // Replaces the logger shared by all instances of this bean.
    TSSConfigAdminBean.s_log = s_log;
  }

  /**
   * @return the s_log
   */
  public static Logger getLog() {
    return s_log;
  }

  /**
   * @param rscBundle
   *            the rscBundle to set
   */
  public void setRscBundle(ResourceBundle rscBundle) {
    this.rscBundle = rscBundle;
  }

  /**
   * @return the rscBundle
   */
  public ResourceBundle getRscBundle() {
    return rscBundle;
  }

  /**
   * @param jksIssuerName
   *            the jksIssuerName to set
   */
  public void setJksIssuerName(String jksIssuerName) {
    this.jksIssuerName = jksIssuerName;
  }

  /**
   * @return the jksIssuerName
   */
  public String getJksIssuerName() {
    return jksIssuerName;
  }

  /**
   * @param jksClockSkew
   *            the jksClockSkew to set
   */
  public void setJksClockSkew(SecurityServiceMetadata jksClockSkew) {
    this.jksClockSkew = jksClockSkew;
  }

  /**
   * @return the jksClockSkew
   */
  public SecurityServiceMetadata getJksClockSkew() {
    return jksClockSkew;
  }

  /**
   * @param jksValidityPeriod
   *            the jksValidityPeriod to set
   */
  public void setJksValidityPeriod(SecurityServiceMetadata jksValidityPeriod) {
    this.jksValidityPeriod = jksValidityPeriod;
  }

  /**
   * @return the jksValidityPeriod
   */
  public SecurityServiceMetadata getJksValidityPeriod() {
    return jksValidityPeriod;
  }

  /**
   * @param jksCertificate
   *            the jksCertificate to set
   */
  public void setJksCertificate(boolean jksCertificate) {
    this.jksCertificate = jksCertificate;
  }

  /**
   * @return the jksCertificate
   */
  public boolean isJksCertificate() {
    return jksCertificate;
  }

  /**
   * @param keyStoreType
   *            the keyStoreType to set
   */
  public void setKeyStoreType(String keyStoreType) {
    this.keyStoreType = keyStoreType;
  }

  /**
   * @return the keyStoreType
   */
  public String getKeyStoreType() {
    return keyStoreType;
  }

  /**
   * @param kssSelected
   *            the kssSelected to set
   */
  public void setKssSelected(boolean kssSelected) {
    this.kssSelected = kssSelected;
  }

  /**
   * @return the kssSelected
   */
  public boolean isKssSelected() {
    return kssSelected;
  }

  /**
   * @param keystoreTypeChanged
   *            the keystoreTypeChanged to set
   */
  public void setKeystoreTypeChanged(boolean keystoreTypeChanged) {
    this.keystoreTypeChanged = keystoreTypeChanged;
  }

  /**
   * @return the keystoreTypeChanged
   */
  public boolean isKeystoreTypeChanged() {
    return keystoreTypeChanged;
  }

  /**
   * @param selectedTrustStripeName
   *            the selectedTrustStripeName to set
   */
  public void setSelectedTrustStripeName(String selectedTrustStripeName) {
    this.selectedTrustStripeName = selectedTrustStripeName;
  }

  /**
   * @return the selectedTrustStripeName
   */
  public String getSelectedTrustStripeName() {
    return selectedTrustStripeName;
  }

  /**
   * @param selectedTruststoreName
   *            the selectedTruststoreName to set
   */
  public void setSelectedTruststoreName(String selectedTruststoreName) {
    this.selectedTruststoreName = selectedTruststoreName;
  }

  /**
   * @return the selectedTruststoreName
   */
  public String getSelectedTruststoreName() {
    return selectedTruststoreName;
  }

  /**
   * @param trustStoreConfigured
   *            the trustStoreConfigured to set
   */
  public void setTrustStoreConfigured(boolean trustStoreConfigured) {
    this.trustStoreConfigured = trustStoreConfigured;
  }

  /**
   * @return the trustStoreConfigured
   */
  public boolean isTrustStoreConfigured() {
    return trustStoreConfigured;
  }

  /**
   * @param selectedKeystoreType
   *            the selectedKeystoreType to set
   */
  public void setSelectedKeystoreType(String selectedKeystoreType) {
    this.selectedKeystoreType = selectedKeystoreType;
  }

  /**
   * @return the selectedKeystoreType
   */
  public String getSelectedKeystoreType() {
    return selectedKeystoreType;
  }

  /**
   * @param truststoreValues
   *            the truststoreValues to set
   */
  public void setTruststoreValues(List<LabelValuePair> truststoreValues) {
    this.truststoreValues = truststoreValues;
  }

  /**
   * @return the truststoreValues
   */
  public List<LabelValuePair> getTruststoreValues() {
    return truststoreValues;
  }

  /**
   * @param truststoreValue
   *            the truststoreValue to set
   */
  public void setTruststoreValue(List<KeystoreInfo> truststoreValue) {
    this.truststoreValue = truststoreValue;
  }

  /**
   * @return the truststoreValue
   */
  public List<KeystoreInfo> getTruststoreValue() {
    return truststoreValue;
  }

  /**
   * @param codebaseURL
   *            the codebaseURL to set
   */
  public void setCodebaseURL(String codebaseURL) {
    this.codebaseURL = codebaseURL;
  }

  /**
   * @return the codebaseURL
   */
  public String getCodebaseURL() {
    return codebaseURL;
  }

  /**
   * @param codebaseURLlst
   *            the codebaseURLlst to set
   */
  public void setCodebaseURLlst(String codebaseURLlst) {
    this.codebaseURLlst = codebaseURLlst;
  }

  /**
   * @return the codebaseURLlst
   */
  public String getCodebaseURLlst() {
    return codebaseURLlst;
  }

  /**
   * @param existsKeystore
   *            the existsKeystore to set
   */
  public void setExistsKeystore(boolean existsKeystore) {
    this.existsKeystore = existsKeystore;
  }

  /**
   * @return the existsKeystore
   */
  public boolean isExistsKeystore() {
    return existsKeystore;
  }

  /**
   * @param existsTruststore
   *            the existsTruststore to set
   */
  public void setExistsTruststore(boolean existsTruststore) {
    this.existsTruststore = existsTruststore;
  }

  /**
   * @return the existsTruststore
   */
  public boolean isExistsTruststore() {
    return existsTruststore;
  }

  /**
   * @param existsAlias
   *            the existsAlias to set
   */
  public void setExistsAlias(boolean existsAlias) {
    this.existsAlias = existsAlias;
  }

  /**
   * @return the existsAlias
   */
  public boolean isExistsAlias() {
    return existsAlias;
  }

  /**
   * @param certExpiry
   *            the certExpiry to set
   */
  public void setCertExpiry(String certExpiry) {
    this.certExpiry = certExpiry;
  }

  /**
   * @return the certExpiry
   */
  public String getCertExpiry() {
    return certExpiry;
  }

  /**
   * @param jksIssuerName
   * @param mbconn
   * @return
   */
  private String findExpiry(String jksIssuerName, MBeanServerConnection mbconn)
  {
    // Returns the expiry date of the first certificate under the selected alias whose issuer
    // equals jksIssuerName, or "" when none matches.
    List<CertificateInfo> certList = new ArrayList<CertificateInfo>();
    certList = getCertificates(selectedStripeName, selectedKeystoreName, "",
        selectedAliasName, "", "*");
    for (CertificateInfo cert : certList) {

      // jksIssuerName must be non-null; initializeData sets it to "" when the stored issuer is
      // absent.
      if (jksIssuerName.equals(cert.getIssuerName())) {

        return cert.getExpiryDate();
      }
    }

    return "";
  }

  /**
   * @param truststoreTypeChanged
   *            the truststoreTypeChanged to set
   */
  public void setTruststoreTypeChanged(boolean truststoreTypeChanged) {
    this.truststoreTypeChanged = truststoreTypeChanged;
  }

  /**
   * @return the truststoreTypeChanged
   */
  public boolean isTruststoreTypeChanged() {
    return truststoreTypeChanged;
  }

  /**
   * @param truststripeValues
   *            the truststripeValues to set
   */
  public void setTruststripeValues(List<LabelValuePair> truststripeValues) {
    this.truststripeValues = truststripeValues;
  }

  /**
   * @return the truststripeValues
   */
  public List<LabelValuePair> getTruststripeValues() {
    return truststripeValues;
  }

  /**
   * @param codeBase
   * @return
   */
  private boolean isEmpty(String codeBase) {
    // String.split drops trailing empty strings, so "file:" gives one element and counts as empty,
    // as does "abc" with no colon. "file:/tmp/app" gives "file" and "/tmp/app" and is not empty.
    String[] s = codeBase.split(":");
    if (s == null) {
      return true;
    }
    if (s.length == 1) {
      return true;
    }
    if (s[1].length() == 0) {
      return true;
    }
    else {
      return false;
    }
  }
}
