/*
 * Holds the String keys used to fetch tree folder labels from the TreeMsg bundle, so callers and
 * the bundle share one spelling for each key.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree;

/**
 * Declares only static constants and no constructor, so the default constructor remains, but an
 * instance carries no state.
 */
public final class TreeMsgID
{
    /**
     * Each value is the text that ResourceBundle matches case-sensitively against the bundle keys.
     * TreeMsg builds its keys from these constants, so a changed value moves with it, but a caller
     * that passes a literal key string would no longer match.
     */
    public static final String F_APPLICATIONS="F_APPLICATIONS";
    public static final String F_APPLICATIONS_INTERNAL="F_APPLICATIONS_INTERNAL";
    public static final String F_APPLICATIONS_RA="F_APPLICATIONS_RA";
    public static final String F_BEAM="F_BEAM";
    public static final String F_BI="F_BI";
    public static final String F_CONTENTMANAGEMENT="F_CONTENTMANAGEMENT";
    public static final String F_CONTENTMGMT_UCM="F_CONTENTMGMT_UCM";
    public static final String F_CONTENTMGMT_UCM_CS="F_CONTENTMGMT_UCM_CS";
    public static final String F_DISCOVERER="F_DISCOVERER";
    public static final String F_FORMS="F_FORMS";
    public static final String F_FUSIONAPPS="F_FUSIONAPPS";
    /**
     * The label for this key holds a {0} placeholder, so it needs MessageFormat before display;
     * for example, formatting it with 3 gives "Fusion Applications (3)".
     */
    public static final String ANNOTATED_FUSIONAPPS="ANNOTATED_FUSIONAPPS";
    public static final String F_GLASSFISHDOMAIN="F_GLASSFISHDOMAIN";
    public static final String F_GOP="F_GOP";
    public static final String F_GROUPS            = "F_GROUPS";
    public static final String F_IDEN="F_IDEN";
    public static final String F_IDEN_ACCESS="F_IDEN_ACCESS";
    public static final String F_IDEN_DIRECTORY="F_IDEN_DIRECTORY";
    public static final String F_IDEN_IDENTITY="F_IDEN_IDENTITY";
    public static final String F_JBOSS="F_JBOSS";
    public static final String F_JVMPOOL="F_JVMPOOL";
    public static final String F_META="F_META";
    public static final String F_MFT="F_MFT";
    public static final String F_MIDDLEWARE="F_MIDDLEWARE";
    public static final String F_ODI="F_ODI";
    public static final String F_OHS="F_OHS";
    public static final String F_OTD="F_OTD";
    public static final String F_PORTAL="F_PORTAL";
    public static final String F_PRODUCTS="F_PRODUCTS";
    public static final String F_REPORTS="F_REPORTS";
    public static final String F_SCHEDULER="F_SCHEDULER";
    /**
     * Unlike its neighbours, this value is "SOA" rather than the constant's own name, so the
     * bundle key, and any lookup that uses a literal, must be "SOA".
     */
    public static final String F_SOA               = "SOA";
    public static final String F_WEBCENTER="F_WEBCENTER";
    public static final String F_WEBCENTER_CONTENT="F_WEBCENTER_CONTENT";
    public static final String F_WEBCENTER_SITES="F_WEBCENTER_SITES";
    public static final String F_WEBLOGICDOMAIN="F_WEBLOGICDOMAIN";
    public static final String F_WEBSPHERE="F_WEBSPHERE";
    public static final String F_WEBTIER="F_WEBTIER";
    public static final String F_PARTITION="F_PARTITION";
    public static final String F_PARTITION_CACHE="F_PARTITION_CACHE";
    public static final String F_COHERENCE_CLUSTER="F_COHERENCE_CLUSTER";
    public static final String F_SHARED_CACHE="F_SHARED_CACHE";
}
