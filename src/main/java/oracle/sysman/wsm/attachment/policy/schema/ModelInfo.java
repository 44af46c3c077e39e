package oracle.sysman.wsm.attachment.policy.schema;

/**
 * ModelInfo class, declares model properties
 * 
 */

public class ModelInfo {  
  /*
   * Package path.
   */
  private static final String PACKAGE_PATH =
    "oracle.sysman.wsm.attachment.policy.schema.contribution" + ":" +
    "oracle.sysman.wsm.attachment.policy.schema.orawsp" + ":" +
    "oracle.sysman.wsm.attachment.policy.schema.repository" + ":" +
    "oracle.sysman.wsm.attachment.policy.schema.sca11" + ":" +
    "oracle.sysman.wsm.attachment.policy.schema.uimeta" + ":" +
    "oracle.sysman.wsm.attachment.policy.schema.wsp15" + ":" +
    "oracle.sysman.wsm.attachment.policy.schema.wsse10" + ":" +
    "oracle.sysman.wsm.attachment.policy.schema.wsu10" + ":" +
    "oracle.sysman.wsm.attachment.policy.schema.xmldsig";

  /**
   * @return the package path for annotated classes
   */
  public static String getPackagePath() {
    // The nine package names are joined with ':' and no trailing separator, e.g.
    // "…schema.contribution:…schema.orawsp:…". Adding a schema package means adding an entry here,
    // plus its own factory field and getter below.
    return PACKAGE_PATH;
  }


  /*
   * ObjectFactory instances, for contribution.
   */
  private static final oracle.sysman.wsm.attachment.policy.schema.contribution.ObjectFactory CONTRIBUTION =
    new oracle.sysman.wsm.attachment.policy.schema.contribution.ObjectFactory();

  /**
   * @return the ObjectFactory for contribution
   */
  public static oracle.sysman.wsm.attachment.policy.schema.contribution.ObjectFactory getFactoryCONTRIBUTION() {
    // Every call returns the same instance, created once when ModelInfo is initialized. Callers
    // share it rather than getting a fresh factory.
    return CONTRIBUTION;
  }


  /*
   * ObjectFactory instances, for orawsp.
   */
  private static final oracle.sysman.wsm.attachment.policy.schema.orawsp.ObjectFactory ORAWSP =
    new oracle.sysman.wsm.attachment.policy.schema.orawsp.ObjectFactory();

  /**
   * @return the ObjectFactory for orawsp
   */
  public static oracle.sysman.wsm.attachment.policy.schema.orawsp.ObjectFactory getFactoryORAWSP() {
    // Returns the single shared orawsp factory, created during class initialization.
    return ORAWSP;
  }


  /*
   * ObjectFactory instances, for repository.
   */
  private static final oracle.sysman.wsm.attachment.policy.schema.repository.ObjectFactory REPOSITORY =
    new oracle.sysman.wsm.attachment.policy.schema.repository.ObjectFactory();

  /**
   * @return the ObjectFactory for repository
   */
  public static oracle.sysman.wsm.attachment.policy.schema.repository.ObjectFactory getFactoryREPOSITORY() {
    // Returns the single shared repository factory, created during class initialization.
    return REPOSITORY;
  }


  /*
   * ObjectFactory instances, for sca11.
   */
  private static final oracle.sysman.wsm.attachment.policy.schema.sca11.ObjectFactory SCA11 =
    new oracle.sysman.wsm.attachment.policy.schema.sca11.ObjectFactory();

  /**
   * @return the ObjectFactory for sca11
   */
  public static oracle.sysman.wsm.attachment.policy.schema.sca11.ObjectFactory getFactorySCA11() {
    // Returns the single shared sca11 factory, created during class initialization.
    return SCA11;
  }


  /*
   * ObjectFactory instances, for uimeta.
   */
  private static final oracle.sysman.wsm.attachment.policy.schema.uimeta.ObjectFactory UIMETA =
    new oracle.sysman.wsm.attachment.policy.schema.uimeta.ObjectFactory();

  /**
   * @return the ObjectFactory for uimeta
   */
  public static oracle.sysman.wsm.attachment.policy.schema.uimeta.ObjectFactory getFactoryUIMETA() {
    // Returns the single shared uimeta factory, created during class initialization.
    return UIMETA;
  }


  /*
   * ObjectFactory instances, for wsp15.
   */
  private static final oracle.sysman.wsm.attachment.policy.schema.wsp15.ObjectFactory WSP15 =
    new oracle.sysman.wsm.attachment.policy.schema.wsp15.ObjectFactory();

  /**
   * @return the ObjectFactory for wsp15
   */
  public static oracle.sysman.wsm.attachment.policy.schema.wsp15.ObjectFactory getFactoryWSP15() {
    // Returns the single shared wsp15 factory, created during class initialization.
    return WSP15;
  }


  /*
   * ObjectFactory instances, for wsse10.
   */
  private static final oracle.sysman.wsm.attachment.policy.schema.wsse10.ObjectFactory WSSE10 =
    new oracle.sysman.wsm.attachment.policy.schema.wsse10.ObjectFactory();

  /**
   * @return the ObjectFactory for wsse10
   */
  public static oracle.sysman.wsm.attachment.policy.schema.wsse10.ObjectFactory getFactoryWSSE10() {
    // Returns the single shared wsse10 factory, created during class initialization.
    return WSSE10;
  }


  /*
   * ObjectFactory instances, for wsu10.
   */
  private static final oracle.sysman.wsm.attachment.policy.schema.wsu10.ObjectFactory WSU10 =
    new oracle.sysman.wsm.attachment.policy.schema.wsu10.ObjectFactory();

  /**
   * @return the ObjectFactory for wsu10
   */
  public static oracle.sysman.wsm.attachment.policy.schema.wsu10.ObjectFactory getFactoryWSU10() {
    // Returns the single shared wsu10 factory, created during class initialization.
    return WSU10;
  }


  /*
   * ObjectFactory instances, for xmldsig.
   */
  private static final oracle.sysman.wsm.attachment.policy.schema.xmldsig.ObjectFactory XMLDSIG =
    new oracle.sysman.wsm.attachment.policy.schema.xmldsig.ObjectFactory();

  /**
   * @return the ObjectFactory for xmldsig
   */
  public static oracle.sysman.wsm.attachment.policy.schema.xmldsig.ObjectFactory getFactoryXMLDSIG() {
    // Returns the single shared xmldsig factory, created during class initialization.
    return XMLDSIG;
  }
}
