/*
 * Defines the folder constants of a target tree as static finals, each built by
 * TreeFactories.staticFolder from one shared message bundle and a per-folder message key. A
 * two-argument call creates a root folder, and the three-argument call nests the new folder under
 * a parent constant. Java runs static initializers in textual order and rejects forward references
 * by simple name, so a parent constant must always be declared above its children. One constant is
 * an alias of another, so both names refer to the same folder object.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree;

/**
 * Holds only constants, so other code reads these fields and passes them where a StaticFolder
 * parent is expected, for example to the folder content factories in TreeFactories.
 */
public class SFolder {
  /**
   * Bundle holding the display text for every folder in this class; each factory call pairs it
   * with a different key.
   */
  private static final String BUNDLE = "oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree.TreeMsg";
  /** "Applications" folder. */
  public static final StaticFolder       SF_APPLICATIONS                      = TreeFactories.staticFolder(BUNDLE, "F_APPLICATIONS");
  /**
   * Passing SF_APPLICATIONS as the third argument nests this folder under it rather than at the
   * root; SF_APPLICATIONS must already be initialized at this point.
   */
  public static final StaticFolder       SF_APPLICATIONS_INTERNAL             = TreeFactories.staticFolder(BUNDLE, "F_APPLICATIONS_INTERNAL",SF_APPLICATIONS);
  /**
   * Second child of SF_APPLICATIONS, beside the internal applications folder.
   */
  public static final StaticFolder       SF_APPLICATIONS_RA                   = TreeFactories.staticFolder(BUNDLE, "F_APPLICATIONS_RA",SF_APPLICATIONS);
  /** "Oracle Beam" folder. */
  public static final StaticFolder       SF_BEAM                              = TreeFactories.staticFolder(BUNDLE, "F_BEAM");
  /** "Oracle BI" folder. */
  public static final StaticFolder       SF_BI                                = TreeFactories.staticFolder(BUNDLE, "F_BI");
  /** "Discoverer" folder. */
  public static final StaticFolder       SF_DISCOVERER                        = TreeFactories.staticFolder(BUNDLE, "F_DISCOVERER");
  /** "Forms" folder. */
  public static final StaticFolder       SF_FORMS                             = TreeFactories.staticFolder(BUNDLE, "F_FORMS");
  /** "Oracle Fusion Applications" folder. */
  public static final StaticFolder       SF_FUSIONAPPS                        = TreeFactories.staticFolder(BUNDLE, "F_FUSIONAPPS");
  /** "Glassfish Domains" folder. */
  public static final StaticFolder       SF_GLASSFISHDOMAIN                   = TreeFactories.staticFolder(BUNDLE, "F_GLASSFISHDOMAIN");
  /** "Oracle Portal and Forms Application" folder. */
  public static final StaticFolder       SF_GOP                               = TreeFactories.staticFolder(BUNDLE, "F_GOP");
  /** "Groups" folder. */
  public static final StaticFolder       SF_GROUPS                            = TreeFactories.staticFolder(BUNDLE, "F_GROUPS");
  /** "Oracle Identity and Access Management" folder. */
  public static final StaticFolder       SF_IDEN                              = TreeFactories.staticFolder(BUNDLE, "F_IDEN");
  /**
   * First of three children that share SF_IDEN as their parent.
   */
  public static final StaticFolder       SF_IDEN_ACCESS                       = TreeFactories.staticFolder(BUNDLE, "F_IDEN_ACCESS",SF_IDEN);
  /**
   * Nested under SF_IDEN like its two siblings.
   */
  public static final StaticFolder       SF_IDEN_DIRECTORY                    = TreeFactories.staticFolder(BUNDLE, "F_IDEN_DIRECTORY",SF_IDEN);
  /**
   * Last child of SF_IDEN.
   */
  public static final StaticFolder       SF_IDEN_IDENTITY                     = TreeFactories.staticFolder(BUNDLE, "F_IDEN_IDENTITY",SF_IDEN);
  /** "JBoss Domains" folder. */
  public static final StaticFolder       SF_JBOSS                             = TreeFactories.staticFolder(BUNDLE, "F_JBOSS");
  /**
   * Root-level folder, since no parent argument is given.
   */
  public static final StaticFolder       SF_JVMPOOL                           = TreeFactories.staticFolder(BUNDLE, "F_JVMPOOL");
  /** "Oracle Metadata Services" folder. */
  public static final StaticFolder       SF_META                              = TreeFactories.staticFolder(BUNDLE, "F_META");
  /** "Oracle Managed File Transfer" folder. */
  public static final StaticFolder       SF_MFT                               = TreeFactories.staticFolder(BUNDLE, "F_MFT");
  /** "Oracle Fusion Middleware" top-level folder. */
  public static final StaticFolder       SF_MIDDLEWARE                        = TreeFactories.staticFolder(BUNDLE, "F_MIDDLEWARE");
  /** "Oracle Data Integrator" folder. */
  public static final StaticFolder       SF_ODI                               = TreeFactories.staticFolder(BUNDLE, "F_ODI");
  /** "Oracle HTTP Server" folder. */
  public static final StaticFolder       SF_OHS                               = TreeFactories.staticFolder(BUNDLE, "F_OHS");
  /**
   * Created at the root of the tree through the two-argument overload.
   */
  public static final StaticFolder       SF_OTD                               = TreeFactories.staticFolder(BUNDLE, "F_OTD");
  /** "Portal and Forms" folder. */
  public static final StaticFolder       SF_PORTAL                            = TreeFactories.staticFolder(BUNDLE, "F_PORTAL");
  /** "All Products" top-level folder. */
  public static final StaticFolder       SF_PRODUCTS                          = TreeFactories.staticFolder(BUNDLE, "F_PRODUCTS");
  /** "Reports" folder. */
  public static final StaticFolder       SF_REPORTS                              = TreeFactories.staticFolder(BUNDLE, "F_REPORTS");
  /** "Oracle Schedule Service" folder. */
  public static final StaticFolder       SF_SCHEDULER                         = TreeFactories.staticFolder(BUNDLE, "F_SCHEDULER");
  /** "Oracle SOA" folder. */
  public static final StaticFolder       SF_SOA                               = TreeFactories.staticFolder(BUNDLE, "SOA");
  /** "Oracle WebCenter" folder. */
  public static final StaticFolder       SF_WEBCENTER                         = TreeFactories.staticFolder(BUNDLE, "F_WEBCENTER");
  /**
   * Nested under SF_WEBCENTER; SF_CONTENTMGMT_UCM below aliases this field, so this line must stay
   * above that alias.
   */
  public static final StaticFolder       SF_WEBCENTER_CONTENT                 = TreeFactories.staticFolder(BUNDLE, "F_WEBCENTER_CONTENT",SF_WEBCENTER);
  /**
   * Second child of SF_WEBCENTER.
   */
  public static final StaticFolder       SF_WEBCENTER_SITES                   = TreeFactories.staticFolder(BUNDLE, "F_WEBCENTER_SITES",SF_WEBCENTER);
  /** "Content Management" folder. */
  public static final StaticFolder       SF_CONTENTMANAGEMENT                 = TreeFactories.staticFolder(BUNDLE, "F_CONTENTMANAGEMENT");
  /**
   * Creates no new folder: both names point to the same object as SF_WEBCENTER_CONTENT, so
   * whatever is placed under either name lands in the same folder.
   */
  public static final StaticFolder       SF_CONTENTMGMT_UCM                   = SF_WEBCENTER_CONTENT;
  /**
   * The parent is the alias from the line above, so this folder is in effect a child of
   * SF_WEBCENTER_CONTENT, and it must be declared after both of them.
   */
  public static final StaticFolder       SF_CONTENTMGMT_UCM_CS                = TreeFactories.staticFolder(BUNDLE, "F_CONTENTMGMT_UCM_CS", SF_CONTENTMGMT_UCM);
  /** "WebLogic Domains" folder. */
  public static final StaticFolder       SF_WEBLOGICDOMAIN                    = TreeFactories.staticFolder(BUNDLE, "F_WEBLOGICDOMAIN");
  /**
   * Root-level folder, with no parent argument.
   */
  public static final StaticFolder       SF_WEBSPHERE                         = TreeFactories.staticFolder(BUNDLE, "F_WEBSPHERE");
  /** "Web Tier" folder. */
  public static final StaticFolder       SF_WEBTIER                           = TreeFactories.staticFolder(BUNDLE, "F_WEBTIER");

  /**
   * "Coherence Partition" folder
   */
  public static final StaticFolder SF_PARTITION = TreeFactories.staticFolder(BUNDLE, "F_PARTITION");
  
  /**
   * "Coherence Cache" folder
   */
  public static final StaticFolder SF_PARTITION_CACHE = TreeFactories.staticFolder(BUNDLE, "F_PARTITION_CACHE");
  
  /**
   * "Coherence Cluster" folder
   */
  public static final StaticFolder SF_COHERENCE_CLUSTER = TreeFactories.staticFolder(BUNDLE, "F_COHERENCE_CLUSTER");
  
  /**
   * "Shared Coherence Cache Partition" folder
   */
  public static final StaticFolder SF_SHARED_CACHE = TreeFactories.staticFolder(BUNDLE, "F_SHARED_CACHE");
  
}
