/*
 * Keeps a fixed registry of OWSM subject types, one shared instance per type name. Each instance
 * pairs the name with the simple name reported by the policy library's
 * ResourcePattern.SubjectType. The static block fills the map when the class is first loaded, and
 * getSubjectResourceType turns a SUBJECT_TYPE term into the registered instance. Lookups return
 * the registered objects themselves, so a policy search expression set on one instance is seen by
 * every caller that looks up the same type. Localized descriptions are read on demand from the
 * WsmMsg resource bundle.
 */
package oracle.sysman.emas.model.wsm;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emas.rsc.wsm.WsmMsg;
import oracle.wsm.policy.util.ResourcePattern;

/**
 * WsmSubjectResourceType represents a single subject type defined in OWSM.
 */
public class WsmSubjectResourceType {

    // Subject types
    public static final String DOCUMENT = "DOCUMENT";
    /**
     * These names are the registry keys and must equal the SUBJECT_TYPE values produced by pattern
     * parsing, such as the WLS_SERVICE and WLS_REFERENCE literals in WsmSubjectResourcePattern.
     * getDescription also appends them to SUBJECT_TYPE_ to form message keys.
     */
    public static final String SCA_COMPOSITE = "SCA_COMPOSITE";
    public static final String JOB_CALLBACK = "JOB_CALLBACK";
    public static final String JOB_INVOKE = "JOB_INVOKE";
    public static final String REST_CLIENT = "REST_CLIENT";
    public static final String REST_RESOURCE = "REST_RESOURCE";
    public static final String WS_CALLBACK = "WS_CALLBACK";
    public static final String WS_CONNECTION = "WS_CONNECTION";
    public static final String WS_CLIENT = "WS_CLIENT";
    public static final String WS_SERVICE = "WS_SERVICE";
    public static final String SCA_COMPONENT = "SCA_COMPONENT";
    public static final String SCA_REFERENCE = "SCA_REFERENCE";
    public static final String SCA_SERVICE = "SCA_SERVICE";
    public static final String SCA_JCA_REFERENCE = "SCA_JCA_REFERENCE";
    public static final String SCA_JCA_SERVICE = "SCA_JCA_SERVICE";
    public static final String SCA_REST_REFERENCE = "SCA_REST_REFERENCE";
    public static final String SCA_REST_SERVICE = "SCA_REST_SERVICE";
    public static final String BIZ_SERVICE = "BIZ_SERVICE";
    public static final String BIZ_JCA_SERVICE = "BIZ_JCA_SERVICE";
    public static final String BIZ_REST_SERVICE = "BIZ_REST_SERVICE";
    public static final String PROXY_SERVICE = "PROXY_SERVICE";
    public static final String PROXY_JCA_SERVICE = "PROXY_JCA_SERVICE";
    public static final String PROXY_REST_SERVICE = "PROXY_REST_SERVICE";
    public static final String WLS_REFERENCE = "WLS_REFERENCE";
    public static final String WLS_SERVICE = "WLS_SERVICE";

    /**
     * Filled once in the static initializer; getSubjectResourceType only reads it afterwards.
     */
    static Map<String, WsmSubjectResourceType> s_subjectTypeMap = null;
    static {
        WsmSubjectResourceType type = null;
        s_subjectTypeMap = new HashMap<String, WsmSubjectResourceType>();

        // Each entry keys an instance by its constant and copies the simple name from the matching
        // library enum constant. A type added here needs a matching SubjectType constant, or the
        // class will not compile.
        s_subjectTypeMap.put(
                DOCUMENT,
                new WsmSubjectResourceType(DOCUMENT, ResourcePattern.SubjectType.DOCUMENT.getSimpleName()));
        s_subjectTypeMap.put(
                SCA_COMPOSITE,
                new WsmSubjectResourceType(SCA_COMPOSITE, ResourcePattern.SubjectType.SCA_COMPOSITE.getSimpleName()));
        s_subjectTypeMap.put(
                JOB_CALLBACK,
                new WsmSubjectResourceType(JOB_CALLBACK, ResourcePattern.SubjectType.JOB_CALLBACK.getSimpleName()));
        s_subjectTypeMap.put(
                JOB_INVOKE,
                new WsmSubjectResourceType(JOB_INVOKE, ResourcePattern.SubjectType.JOB_INVOKE.getSimpleName()));
        s_subjectTypeMap.put(
                REST_CLIENT,
                new WsmSubjectResourceType(REST_CLIENT, ResourcePattern.SubjectType.REST_CLIENT.getSimpleName()));
        s_subjectTypeMap.put(
                REST_RESOURCE,
                new WsmSubjectResourceType(REST_RESOURCE, ResourcePattern.SubjectType.REST_RESOURCE.getSimpleName()));
        s_subjectTypeMap.put(
                WS_CALLBACK,
                new WsmSubjectResourceType(WS_CALLBACK, ResourcePattern.SubjectType.WS_CALLBACK.getSimpleName()));
        s_subjectTypeMap.put(
                WS_CONNECTION,
                new WsmSubjectResourceType(WS_CONNECTION, ResourcePattern.SubjectType.WS_CONNECTION.getSimpleName()));
        s_subjectTypeMap.put(
                WS_CLIENT,
                new WsmSubjectResourceType(WS_CLIENT, ResourcePattern.SubjectType.WS_CLIENT.getSimpleName()));
        s_subjectTypeMap.put(
                WS_SERVICE,
                new WsmSubjectResourceType(WS_SERVICE, ResourcePattern.SubjectType.WS_SERVICE.getSimpleName()));
        s_subjectTypeMap.put(
                SCA_COMPONENT,
                new WsmSubjectResourceType(SCA_COMPONENT, ResourcePattern.SubjectType.SCA_COMPONENT.getSimpleName()));
        s_subjectTypeMap.put(
                SCA_REFERENCE,
                new WsmSubjectResourceType(SCA_REFERENCE, ResourcePattern.SubjectType.SCA_REFERENCE.getSimpleName()));
        s_subjectTypeMap.put(
                SCA_SERVICE,
                new WsmSubjectResourceType(SCA_SERVICE, ResourcePattern.SubjectType.SCA_SERVICE.getSimpleName()));
        s_subjectTypeMap.put(
                SCA_JCA_REFERENCE,
                new WsmSubjectResourceType(SCA_JCA_REFERENCE, ResourcePattern.SubjectType.SCA_JCA_REFERENCE
                        .getSimpleName()));
        s_subjectTypeMap.put(
                SCA_JCA_SERVICE,
                new WsmSubjectResourceType(SCA_JCA_SERVICE, ResourcePattern.SubjectType.SCA_JCA_SERVICE.getSimpleName()));
        s_subjectTypeMap.put(
                SCA_REST_REFERENCE,
                new WsmSubjectResourceType(SCA_REST_REFERENCE, ResourcePattern.SubjectType.SCA_REST_REFERENCE
                        .getSimpleName()));
        s_subjectTypeMap.put(
                SCA_REST_SERVICE,
                new WsmSubjectResourceType(SCA_REST_SERVICE, ResourcePattern.SubjectType.SCA_REST_SERVICE
                        .getSimpleName()));
        s_subjectTypeMap.put(BIZ_SERVICE,
                new WsmSubjectResourceType(BIZ_SERVICE, ResourcePattern.SubjectType.BIZ_SERVICE.getSimpleName()));
        s_subjectTypeMap.put(
                BIZ_JCA_SERVICE,
                new WsmSubjectResourceType(BIZ_JCA_SERVICE, ResourcePattern.SubjectType.BIZ_JCA_SERVICE
                        .getSimpleName()));
        s_subjectTypeMap.put(
                BIZ_REST_SERVICE,
                new WsmSubjectResourceType(BIZ_REST_SERVICE, ResourcePattern.SubjectType.BIZ_REST_SERVICE
                        .getSimpleName()));
        s_subjectTypeMap.put(PROXY_SERVICE,
                new WsmSubjectResourceType(PROXY_SERVICE, ResourcePattern.SubjectType.PROXY_SERVICE.getSimpleName()));
        s_subjectTypeMap.put(
                PROXY_JCA_SERVICE,
                new WsmSubjectResourceType(PROXY_JCA_SERVICE, ResourcePattern.SubjectType.PROXY_JCA_SERVICE
                        .getSimpleName()));
        s_subjectTypeMap.put(
                PROXY_REST_SERVICE,
                new WsmSubjectResourceType(PROXY_REST_SERVICE, ResourcePattern.SubjectType.PROXY_REST_SERVICE
                        .getSimpleName()));
        s_subjectTypeMap.put(
                WLS_REFERENCE,
                new WsmSubjectResourceType(WLS_REFERENCE, ResourcePattern.SubjectType.WLS_REFERENCE.getSimpleName()));
        s_subjectTypeMap.put(
                WLS_SERVICE,
                new WsmSubjectResourceType(WLS_SERVICE, ResourcePattern.SubjectType.WLS_SERVICE.getSimpleName()));
    }

    // Instance values
    String m_typeName = null;
    String m_simpleName = null;
    /**
     * Null until setPolicySearchExpression is called; because the instance is shared through the
     * registry, the value is visible to all later lookups of this type.
     */
    String m_policySearchExpression = null;

    Map<String, String> m_displayNameMap = new HashMap<String, String>();

    /**
     * Package-private, so code outside this package obtains instances only through
     * getSubjectResourceType.
     */
    WsmSubjectResourceType(String typeName, String simpleName) {
        m_typeName = typeName;
        m_simpleName = simpleName;
    }

    /**
     * Matches the type name exactly and case-sensitively; a null, unknown or differently cased
     * name returns null, so "ws_service" finds nothing while "WS_SERVICE" does.
     */
    public static WsmSubjectResourceType getSubjectResourceType(String subjectTypeName) {
        return s_subjectTypeMap.get(subjectTypeName);
    }

    /**
     * Returns the registry key, identical to the constant used to create the instance.
     */
    public String getName() {
        return m_typeName;
    }

    /**
     * Taken from the library's SubjectType at class load, not derived from the type name.
     */
    public String getSimpleName() {
        return m_simpleName;
    }

    public String getPolicySearchExpression() {
        return m_policySearchExpression;
    }

    /**
     * Replaces the value on the shared instance; passing null clears it.
     */
    public void setPolicySearchExpression(String strValue) {
        m_policySearchExpression = strValue;
    }

    /**
     * Loads the bundle named after WsmMsg for the given locale on each call and reads the key
     * SUBJECT_TYPE_ plus the type name, such as SUBJECT_TYPE_WS_SERVICE. ResourceBundle throws
     * MissingResourceException when the bundle or the key is missing.
     */
    public String getDescription(Locale locale) {
        ResourceBundle rb = ResourceBundle.getBundle(WsmMsg.class.getName(), locale);
        return (rb.getString("SUBJECT_TYPE_" + m_typeName));
    }

}
