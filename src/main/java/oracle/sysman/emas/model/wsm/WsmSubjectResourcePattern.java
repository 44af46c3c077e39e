/*
 * Parses an OWSM subject resource-pattern expression into a map of named terms, then derives the
 * subject's type and display name from those terms. The constructors choose between two parsers.
 * Expressions with a WLSWEBSERVICEs or WLSWEBSERVICECLIENTs segment are split locally by
 * getWlsResourceTerms. Any other expression is passed, with a partition name, to
 * SubjectPolicySetHelper along with the MBean connection. Every getter then reads the single term
 * map built at construction, and getTerms hands out that same map object.
 */
package oracle.sysman.emas.model.wsm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

/*
 * WsmSubjectResourcePattern represents an absolute portable resource pattern expression of an OWSM subject. 
 * It provides all the terms of the expression.
 */
public class WsmSubjectResourcePattern {

    // Known term keywords
    public static final String TERM_KEY_APPLICATION = "APPLICATION";
    /**
     * Keys for reading m_rscTerms; getWlsResourceTerms writes the same key strings as literals, so
     * renaming a constant without changing those literals breaks lookups on locally parsed
     * patterns.
     */
    public static final String TERM_KEY_SUBJECT_TYPE = "SUBJECT_TYPE";
    public static final String TERM_KEY_COMPONENT = "COMPONENT";
    public static final String TERM_KEY_COMPOSITE = "COMPOSITE";
    public static final String TERM_KEY_DOCUMENTURI = "DOCUMENTURI";
    public static final String TERM_KEY_DOMAIN = "DOMAIN";
    public static final String TERM_KEY_JOBNAME = "JOBNAME";
    public static final String TERM_KEY_MODULE = "MODULE";
    public static final String TERM_KEY_PATH = "PATH";
    public static final String TERM_KEY_PORT = "PORT";
    public static final String TERM_KEY_PORTTYPE = "PORTTYPE";
    public static final String TERM_KEY_REFERENCE = "REFERENCE";
    public static final String TERM_KEY_REST_RESOURCE = "REST_RESOURCE";
    public static final String TERM_KEY_REVISION = "REVISION";
    public static final String TERM_KEY_SERVER = "SERVER";
    public static final String TERM_KEY_SERVICE = "SERVICE";
    public static final String TERM_KEY_SUBTYPE = "SUBTYPE";

    /**
     * Prefix removed from WLS reference names in getSubjectName; it is compared with startsWith,
     * so it must match the stored reference text exactly, braces included.
     */
    static final String WSM_RESOURCE_PATTERN_NAMESPACE = "{http://resouce_pattern.owsm_mbean/}";

    /**
     * Value stored under SUBTYPE for locally parsed WLS patterns and tested by isWLSSubjectType.
     */
    public static final String SUBTYPE_WLS = "wls";

    String m_rpString = null; // The raw expression
    /**
     * Null if SubjectPolicySetHelper returns null; hasTerms tolerates that, while getTerm,
     * getSubjectName and getSubjectResourceType dereference the map directly, so check hasTerms
     * first.
     */
    Map<String, String> m_rscTerms = null; // Tokenized terms

    WsmSubjectResourceType m_subjectType = null; // The subject type associated with the resource pattern

    /**
     * WsmSubjectResourcePattern constructor.
     * 
     * @param conn
     *            The MBeanServerConnection.
     * @param resourcePatternString
     *            The raw resource pattern expression string.
     */
    public WsmSubjectResourcePattern(MBeanServerConnection conn, String resourcePatternString) {
        this(conn, resourcePatternString, null);
    }

    /**
     * WsmSubjectResourcePattern constructor that resolves the partition name from the target.
     * 
     * @param conn
     *            The MBeanServerConnection.
     * @param resourcePatternString
     *            The raw resource pattern expression string.
     */
    public WsmSubjectResourcePattern(MBeanServerConnection conn, String resourcePatternString, String targetName,
            String targetType) {
        // The partition name is resolved from the target before delegating, so that lookup runs
        // even for WLS patterns that never use it.
        this(conn, resourcePatternString, WsmUtil.getNodePartitionName(targetName, targetType));
    }

    /**
     * WsmSubjectResourcePattern constructor with an explicit partition name.
     * 
     * @param conn
     *            The MBeanServerConnection.
     * @param resourcePatternString
     *            The raw resource pattern expression string.
     */
    public WsmSubjectResourcePattern(MBeanServerConnection conn, String resourcePatternString, String partitionName) {
        // resourcePatternString must be non-null, since the contains calls below dereference it.
        m_rpString = resourcePatternString;

        // The WLS marker test wins: such an expression is parsed locally and ignores conn and
        // partitionName, while every other expression goes to the helper with both.
        if (resourcePatternString.contains("/WLSWEBSERVICEs/")
                || resourcePatternString.contains("/WLSWEBSERVICECLIENTs/")) {
            getWlsResourceTerms();
        } else {
            m_rscTerms = SubjectPolicySetHelper.convertResourcePattern(conn, resourcePatternString, partitionName);
        }
    }

    /**
     * Splits on slashes and finds the first WEBs or EJBs segment, ignoring case; the server and
     * application are the two segments before it, the module is the one after it and the service
     * is the third after it. For example, "/d1/srv1/app1/WEBs/mod1/WLSWEBSERVICEs/svc1/PORTs/p1"
     * splits into "", d1, srv1, app1, WEBs, mod1, WLSWEBSERVICEs, svc1, PORTs, p1, so index is 4
     * and the result is DOMAIN d1, SERVER srv1, APPLICATION app1, MODULE mod1, SERVICE svc1.
     */
    private void getWlsResourceTerms() {
        m_rscTerms = new HashMap<String, String>();
        // An expression containing both markers takes this branch and is typed WLS_SERVICE; only a
        // client marker on its own reaches the else branch.
        if (m_rpString.contains("/WLSWEBSERVICEs/")) {
            m_rscTerms.put("SUBJECT_TYPE", "WLS_SERVICE");
        } else {
            m_rscTerms.put("SUBJECT_TYPE", "WLS_REFERENCE");
        }

        m_rscTerms.put("SUBTYPE", SUBTYPE_WLS);

        List tokens = Arrays.asList(m_rpString.split("/"));

        // The expression needs a WEBs or EJBs segment no earlier than the fourth token, followed
        // by at least three more tokens. If none is found, index ends at the token count and
        // get(index + 1) throws IndexOutOfBoundsException.
        int index = 0;
        Iterator itr = tokens.iterator();
        while (itr.hasNext()) {
            String token = (String) itr.next();
            if (token.equalsIgnoreCase("WEBs") || token.equalsIgnoreCase("EJBs")) {
                break;
            }
            index++;
        }

        // Index 1 rather than 0, because the leading slash makes the first token empty.
        m_rscTerms.put("DOMAIN", (String) tokens.get(1));
        m_rscTerms.put("SERVER", (String) tokens.get(index - 2));
        m_rscTerms.put("APPLICATION", (String) tokens.get(index - 1));
        m_rscTerms.put("MODULE", (String) tokens.get(index + 1));
        m_rscTerms.put("SERVICE", (String) tokens.get(index + 3));

        // The port is everything after the first "/PORTs/", slashes included; 7 is that marker's
        // length, so the example yields p1. Without the marker the port is stored as an empty
        // string.
        int portTagIndex = m_rpString.indexOf("/PORTs/");
        String portName = "";
        if (portTagIndex > 0) {
            portName = m_rpString.substring(portTagIndex + 7);
        }
        m_rscTerms.put("PORT", portName);

        // The reference name is cut by position from the raw string rather than taken from the
        // split tokens, so a name containing slashes, such as one carrying the namespace prefix,
        // stays whole.
        String serviceStr = "/WLSWEBSERVICECLIENTs/" + m_rscTerms.get("SERVICE");
        int refIndex = m_rpString.indexOf(serviceStr);
        // REFERENCE is added only when the client marker is followed by the service name, so
        // service patterns never get this term.
        if (refIndex > 0) {
            int startIndex = refIndex + serviceStr.length();
            String refName = "";
            // startIndex lands on the slash after the service name, hence the + 1. If the port
            // marker is absent (portTagIndex is -1) or directly follows the service, the reference
            // is empty. For "/d1/srv1/app1/WEBs/mod1/WLSWEBSERVICECLIENTs/svc1/ref1/PORTs/p1" the
            // reference is ref1.
            if (startIndex < portTagIndex) {
                refName = m_rpString.substring(startIndex + 1, portTagIndex);
            }
            m_rscTerms.put("REFERENCE", refName);
        }
    }

    /**
     * Returns null when the SUBJECT_TYPE term is absent or names a type that
     * WsmSubjectResourceType has not registered.
     */
    public WsmSubjectResourceType getSubjectResourceType() {
        String typeName = m_rscTerms.get(TERM_KEY_SUBJECT_TYPE);
        return WsmSubjectResourceType.getSubjectResourceType(typeName);
    }

    /**
     * Get the original portable expression
     */
    public String getAbsolutePortableExpression() {
        return m_rpString;
    }

    /**
     * Get the value of the term by term name
     * 
     * @param termName
     *            The term name
     */
    public String getTerm(String termName) {
        return m_rscTerms.get(termName);
    }

    /**
     * Get tokenized map of the terms
     */
    public Map<String, String> getTerms() {
        // Returns the live term map, so a caller's changes are seen by every later getter.
        return m_rscTerms;
    }

    /**
     * Check to see if subject resource terms are available
     * 
     * @return true or false
     */
    public boolean hasTerms() {
        // A null map and an empty map both count as having no terms.
        return (m_rscTerms != null && m_rscTerms.size() > 0);
    }

    /**
     * Return the subject name based on the subject type and the terms.
     * 
     */
    public String getSubjectName() {
        // Each subject type picks the one term that names it. A null or unlisted type leaves the
        // empty string, and a matched type whose term is missing yields null. SCA_COMPOSITE is the
        // only type that joins two terms: COMPOSITE Order with REVISION 1.0 gives "Order/1.0".
        String subjectName = "";
        String typeName = getTerm(TERM_KEY_SUBJECT_TYPE);
        if (typeName != null) {
            if (typeName.equals(WsmSubjectResourceType.REST_RESOURCE)) {
                // REST service
                subjectName = getTerm(TERM_KEY_SERVICE);
            } else if (typeName.equals(WsmSubjectResourceType.REST_CLIENT)) {
                // REST client
                subjectName = getTerm(TERM_KEY_PATH);
            } else if (typeName.equals(WsmSubjectResourceType.WS_CALLBACK)) {
                // WS callback
                subjectName = getTerm(TERM_KEY_PORTTYPE);
            } else if (typeName.equals(WsmSubjectResourceType.WS_CLIENT)) {
                // WS client
                subjectName = getTerm(TERM_KEY_PORT);
            } else if (typeName.equals(WsmSubjectResourceType.WS_CONNECTION)) {
                // WS connection
                subjectName = getTerm(TERM_KEY_PORT);
            } else if (typeName.equals(WsmSubjectResourceType.SCA_COMPOSITE)) {
                // SCA Composite
                subjectName = getTerm(TERM_KEY_COMPOSITE) + "/" + getTerm(TERM_KEY_REVISION);
            } else if (typeName.equals(WsmSubjectResourceType.SCA_COMPONENT)) {
                // SCA Component
                subjectName = getTerm(TERM_KEY_COMPONENT);
            } else if (typeName.equals(WsmSubjectResourceType.SCA_SERVICE)
                    || typeName.equals(WsmSubjectResourceType.SCA_JCA_SERVICE)
                    || typeName.equals(WsmSubjectResourceType.SCA_REST_SERVICE)) {
                // SCA services (WS, ADAPTER, REST),
                subjectName = getTerm(TERM_KEY_PORT);
            } else if (typeName.equals(WsmSubjectResourceType.SCA_REFERENCE)
                    || typeName.equals(WsmSubjectResourceType.SCA_JCA_REFERENCE)
                    || typeName.equals(WsmSubjectResourceType.SCA_REST_REFERENCE)) {
                // SCA references (WS, ADAPTER, REST)
                subjectName = getTerm(TERM_KEY_REFERENCE);
            } else if (typeName.equals(WsmSubjectResourceType.WS_SERVICE)) {
                // WS service
                subjectName = getTerm(TERM_KEY_PORT);
            } else if (typeName.equals(WsmSubjectResourceType.BIZ_SERVICE)
                    || typeName.equals(WsmSubjectResourceType.BIZ_JCA_SERVICE)
                    || typeName.equals(WsmSubjectResourceType.BIZ_REST_SERVICE)
                    || typeName.equals(WsmSubjectResourceType.PROXY_SERVICE)
                    || typeName.equals(WsmSubjectResourceType.PROXY_JCA_SERVICE)
                    || typeName.equals(WsmSubjectResourceType.PROXY_REST_SERVICE)) {
                // BIZ/PROXY services (WS, ADAPTER, REST)
                subjectName = getTerm(TERM_KEY_PATH);
            } else if (typeName.equals(WsmSubjectResourceType.DOCUMENT)) {
                // Document
                subjectName = getTerm(TERM_KEY_DOCUMENTURI);
            } else if (typeName.equals(WsmSubjectResourceType.WLS_REFERENCE)) {
                // WLS reference, without the resource pattern namespace prefix
                subjectName = getTerm(TERM_KEY_REFERENCE);

                // Removes the WSM_RESOURCE_PATTERN_NAMESPACE prefix when present, leaving the
                // local reference name; names without it are returned unchanged.
                if (subjectName.startsWith(WSM_RESOURCE_PATTERN_NAMESPACE)) {
                    subjectName = subjectName.substring(WSM_RESOURCE_PATTERN_NAMESPACE.length());
                }
            } else if (typeName.equals(WsmSubjectResourceType.WLS_SERVICE)) {
                // WLS service
                subjectName = getTerm(TERM_KEY_PORT);
            } else if (typeName.equals(WsmSubjectResourceType.JOB_CALLBACK)) {
                // JOB callback
                subjectName = getTerm(TERM_KEY_JOBNAME);
            } else if (typeName.equals(WsmSubjectResourceType.JOB_INVOKE)) {
                // JOB invoke
                subjectName = getTerm(TERM_KEY_JOBNAME);
            }
        }

        return subjectName;
    }

    /**
     * True only when SUBTYPE is exactly "wls", as set by getWlsResourceTerms or supplied in the
     * helper's terms.
     */
    public boolean isWLSSubjectType() {
        String subtype = getTerm(TERM_KEY_SUBTYPE);
        return (subtype != null && subtype.equals(SUBTYPE_WLS));
    }
}
