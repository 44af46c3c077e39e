/*
 * Backs the policy manager pages by holding in-memory caches of policies, one policy's version
 * history, assertion templates, client policies mirrored from a WSDL port, violation lists and
 * policy attachments. User actions become calls on GpaUtil over the connection from the inherited
 * getMasConn(). A policy search sends category and attachTo criteria to the server, then filters
 * names locally with a wildcard pattern and wraps the results as sorted PolicyInfo objects.
 * Create, copy, update, delete, restore and promote call the server first, then patch m_policies
 * and the selected policy, version and version list, so the view matches without a full reload.
 * Template lookups by name or index depend on fetchAssertionTemplates having filled m_templates
 * and m_templateMap. Most server failures are logged and rethrown as a PolicyMgrException subtype
 * carrying a localized message.
 */
package oracle.sysman.emas.model.policymgr;

import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.xml.namespace.QName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.ISimpleAssertion;
import oracle.wsm.policy.model.impl.Policy;
import oracle.wsm.policy.parser.IPolicyWriter;
import oracle.wsm.policy.util.PolicyCloneUtil;
import oracle.wsm.policy.util.PolicySerializerDeSerializerFactory;
import oracle.wsm.policy.util.PolicyUtil;
import oracle.wsm.policyimport.mirror.ServerPolicyMirror;
import oracle.wsm.search.SearchCriterion;
import oracle.wsm.search.SearchExpression;

/**
 * Extends ManagerModelBase, which supplies getMasConn, entering, exiting, logError, logWarning and
 * the string-valued needs-refresh flag that gates getPolicyList.
 */
public class PolicyManagerModelBean extends ManagerModelBase {
    /**
     * Shared by all instances and returned by getLogger; the resource bundle name gives it its
     * localized error messages.
     */
    static final Logger s_log = 
        Logger.getLogger(PolicyManagerModelBean.class, "oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg");

    // the name of this bean
    public static String BEAN_NAME = "viewScope.emas_model_policymgr_PolicyManagerModelBean";

    /**
     * Metric table name for policy faults, in the shape fillMetricDetail takes as its table
     * argument.
     */
    private static final String METRIC_FOR_WS_POLICY_FAULT = "web_service_policy_faults_no_rate";
    /**
     * Numeric column read back as "policy_faults" in each row that fillMetricDetail walks.
     */
    private static final String[] NUM_COLS_FOR_WS_POLICY_FAULT = { "policy_faults" };
    private static final String[] STR_COLS_FOR_WS_POLICY_FAULT = {};
    /**
     * Key columns; fillMetricDetail reads "policy_version" from each row, so that key must stay in
     * this set for that method to work.
     */
    private static final String[] KEY_COLS_FOR_WS_POLICY_FAULT =
            { "policy_subject", "policy_name", "policy_version" };
    /**
     * Returned by getApplyToString while no applyTo value has been set, so searches start with the
     * "any" apply-to filter.
     */
    private static final String DEFAULT_APPLY_TO = "any";
    /**
     * Category value that means no category filter; getPolicies compares against it ignoring case,
     * so "All" or "ALL" also skip the criterion.
     */
    private static final String DEFAULT_SEARCH_CATEGORY = "all";
    /**
     * Empty-string default for search strings and the client WSDL URL, used so their getters do
     * not hand back null.
     */
    private static final String NO_VALUE = "";

    // a list of all policies
    List<PolicyInfo> m_policies = null;
    // a list of a policy's versions
    List<PolicyInfo> m_versions = null;
    // a list of all Assertion Templates
    List<AssertionTemplateInfo> m_templates = null;
    // a list of all Client Policies
    List<PolicyInfo> m_clientPolicies = null;
    // a list of all Assertion Templates (Template name)
    private List m_templateNames = null;
    // a list of all Assertion Templates Map with Template name as key
    private Map m_templateMap = null;

    // the policy currently being edited
    private PolicyInfo m_selectedPolicy = null;
    // the client policy currently being edited
    private PolicyInfo m_selectedClientPolicy = null;
    // the assertion template currently being edited
    private AssertionTemplateInfo m_selectedTemplate = null;
    // the version currently being edited
    private PolicyInfo m_selectedVersion = null;

    // current WS policy attachment
    private WsPolicyAttachmentInfo m_selectedPolicyAttachment = null;

    /**
     * Initial form values shown before the user types; they are plain placeholders and are not
     * checked anywhere in this class.
     */
    private String m_newPolicyName = "NewPolicyName";
    private String m_newPolicyDescription = "<Enter policy description...>";
    private String m_newCategoryName = NO_VALUE;
    private String m_copyPolicyName = "NewCopyPolicyName";
    private String m_copyPolicyPath = "Copy_Policy_Path";
    private String m_copyPolicyDescription = "<Enter policy description...>";
    private String m_deletePolicyMessage = "Click OK to confirm deleting selected policy.";
    private String m_saveToFileName = "saveToFileName";
    private String m_readFromFileName = "readFromFileName";
    /**
     * Stays null until getCategorySearchName fills in the "all" default on first read.
     */
    private String m_categorySearchName = null;
    /**
     * Empty means getPolicies applies no name filter, because only a trimmed, non-empty value
     * builds a pattern.
     */
    private String m_policySearchString = NO_VALUE;
    private String m_attachToSearchString = "binding.server.soap.http";
    private String m_scopeString = "All";
    private String m_protocolString = "All";
    private String m_applyToString = null;
    private String m_pathSearchString = NO_VALUE;
    /**
     * Prepended to every generated client policy name in generateClientPolicies; with this
     * default, id "p1" gives "client/ClientPolicy_p1".
     */
    private String m_defaultClientPolicyPrefix = "client/ClientPolicy_";
    private String m_clientWsdlUrl = null;

    /**
     * Resets search state only on the first call for this bean; once m_policies is non-null, later
     * calls return right after super.initializeData().
     */
    @Override
    public void initializeData() {
        super.initializeData();
        // A non-null cache means the bean was already initialized, so the user's current search
        // criteria are kept.
        if (m_policies != null)
            return;
        m_categorySearchName = null;
        m_applyToString = null;
        m_pathSearchString = NO_VALUE;
        // Sets an empty list rather than null, so getPolicyList searches only when the
        // needs-refresh flag is "true", not merely because the cache looks unset.
        setPolicies(new ArrayList()); // update caches
    }

    /**
     * Returns the cached list unless the inherited flag reads "true" (any case) or the cache is
     * null; in those cases it reruns the search with the stored criteria.
     */
    public List<PolicyInfo> getPolicyList() throws PolicyMgrException {
        if (getNeedsRefresh().equalsIgnoreCase("true") || m_policies == null) {
            m_policies = new ArrayList();
            // A null path is passed, and the category and apply-to getters supply their defaults
            // "all" and "any" when nothing was chosen.
            searchPolicies(null, getCategorySearchName(), getApplyToString(), m_policySearchString);
        }
        return m_policies;
    }

    /**
     * Converts the apply-to choice into a list of attachTo values through PolicyMgrUtil, logs them
     * at fine level, then runs the list-based overload.
     */
    public void searchPolicies(String pathNameStr, String categorySearchStr, String applyToSearchStr, String policySearchStr)
            throws PolicyMgrException {
        entering("searchPolicies(pathNameStr=" + pathNameStr + ", categorySearchStr=" + categorySearchStr
                + ", applyToSearchStr=" + applyToSearchStr + ", policySearchStr=" + policySearchStr + ")");

        ArrayList<String> attachToList = PolicyMgrUtil.convertToAttachToListFromApplyTo(applyToSearchStr);

        // for logging
        if (getLogger().isFineEnabled()) {
            for (String attachTo : attachToList) {
                getLogger().fine("attachTo: " + attachTo);
            }
        }

        searchPolicies(pathNameStr, categorySearchStr, attachToList, policySearchStr);
    }

    /**
     * Runs the search and then replaces the cache. attachToList must not be null here, because its
     * size is read to build the entry message.
     */
    public void searchPolicies(String pathNameStr, String categorySearchStr, ArrayList<String> attachToList,
            String policySearchStr) throws PolicyMgrException {
        entering("searchPolicies(pathNameStr=" + pathNameStr + ", categorySearchStr=" + categorySearchStr
                + ", attachToList (size=" + attachToList.size() + ")" + ", policySearchStr=" + policySearchStr
                + ")");

        List newList = getPolicies(pathNameStr, categorySearchStr, attachToList, policySearchStr);

        // Replacing the cache and then clearing the flag makes the next getPolicyList call return
        // this result without another server query.
        setPolicies(newList); // update caches
        setNeedsRefresh("false");
    }

    /**
     * Gets a fresh, sorted list without touching the cache on success. The server search comes
     * first, then an optional local name filter, then each IPolicy is wrapped in a PolicyInfo.
     */
    public List<PolicyInfo> getPolicies(String pathNameStr, String categorySearchStr, ArrayList<String> attachToList,
            String policySearchStr) throws PolicyMgrException {
        List newList = null;
        IPolicy p = null;
        String _policySearchStr = null;
        List<IPolicy> srcList = new ArrayList();
        try {
            // Every criterion below goes into this one SearchExpression created with the AND
            // operator; only its string form reaches the server call.
            SearchExpression se = new SearchExpression(SearchExpression.Operator.AND);
            Map<String, String> flags = new HashMap();
            flags.put("expand-attachTo", "ture");
            flags.put("subject-count", "true");
            flags.put("light-weight", "true");
            SearchCriterion sc = null;
            // The category criterion is added only for a non-null value other than "all"; for
            // example, "security" adds an EQUALS test on the category attribute.
            if (categorySearchStr != null && (!categorySearchStr.equalsIgnoreCase(DEFAULT_SEARCH_CATEGORY))) {
                sc = new SearchCriterion(ISimpleAssertion.categoryAttrQName, SearchCriterion.Comparator.EQUALS,
                        categorySearchStr);
                se.add(sc);
            }

            if (attachToList != null) {
                // A null list, an empty list, or a list holding only "generic" (any case) adds no
                // attachTo criterion. Otherwise one EQUALS criterion is added per entry.
                if (!(attachToList.size() == 1 && (attachToList.get(0).equalsIgnoreCase("generic")))) {
                    for (String attachTo : attachToList) {
                        if (getLogger().isFineEnabled()) {
                            getLogger().fine("OR'ed attachTo: " + attachTo);
                        }
                        sc =
                                new SearchCriterion(ISimpleAssertion.attachToAttrQName,
                                        SearchCriterion.Comparator.EQUALS, attachTo);
                        se.add(sc);
                    }
                }
            }

            // If the search fails, the catch below handles it and srcList keeps its empty initial
            // value.
            srcList = GpaUtil.searchPolicies(getMasConn(), null, null, se.toString(), false);
        } catch (Exception exp) {
            setPolicies(new ArrayList());
            String errMsg = null;
            errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_QUERY_SERVER_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            PolicyMgrException tobeThrown = new PolicyQueryException(errMsg, exp);
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger()
                        .fine("Failed in searchPolicies(pathName, categoryName, attachToList, policyName) method on: ["
                                + "\n\tpathName: " + pathNameStr + "\tcategoryName: " + categorySearchStr
                                + "\tattachToList: " + attachToList + "\tpolicyName: " + policySearchStr
                                + "] with error: " + exp.getLocalizedMessage());
            }
            setNeedsRefresh("false");
            throw tobeThrown;
        }

        newList = null;
        p = null;

        // The local name filter runs only when the trimmed text is non-empty; whitespace-only
        // input behaves like no filter.
        if ((policySearchStr != null) && (policySearchStr.trim().length() > 0)) {
            _policySearchStr = policySearchStr.trim();

            // turn '*' wildcards into a regular expression
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < _policySearchStr.length(); i++) {
                char c = _policySearchStr.charAt(i);
                if (c == '*') {
                    buf.append("[0-9_/a-zA-Z\\\\]*");
                } else {
                    buf.append(c);
                }
            }

            _policySearchStr = buf.toString();
            newList = new ArrayList();

            Iterator itr = srcList.iterator();
            try {
                // The match ignores case and uses find(), so it can start anywhere in the name.
                // "wss" matches "oracle/wss11_saml", and a lone "*" matches every name.
                Pattern pattern = Pattern.compile(_policySearchStr, Pattern.CASE_INSENSITIVE);
                Matcher matcher = null;
                while (itr.hasNext()) {
                    p = (IPolicy) itr.next();
                    matcher = pattern.matcher(p.getPolicyName());
                    if (matcher.find()) {
                        newList.add(p);
                    }
                }
            } catch (PatternSyntaxException exp) {
                String errMsg = null;
                PolicyMgrException tobeThrown = null;
                errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_QUERY_STRING_EXCEPTION");
                errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
                tobeThrown =
                        new PolicyMgrException("PMR_POLICY_QUERY_STRING_EXCEPTION",
                                "PMR_POLICY_QUERY_STRING_EXCEPTION_DETAIL", errMsg, exp);
                logError(errMsg, exp);
                if (getLogger().isFineEnabled()) {
                    getLogger()
                            .fine("Failed in searchPolicies(pathName, categoryName, attachToList, policyName) method on: ["
                                    + "\n\tpathName: " + pathNameStr + "\tcategoryName: " + categorySearchStr
                                    + "\tattachToList: " + attachToList + "\tpolicyName: " + policySearchStr
                                    + "] with error: " + exp.getLocalizedMessage());
                }
                setNeedsRefresh("false");
                throw tobeThrown;
            }
            // From here on the filtered list takes the place of the server result.
            srcList = newList;

        }

        // Wraps each IPolicy in a PolicyInfo. An empty source yields an empty list, and sorting it
        // is harmless.
        newList = new ArrayList();
        if (srcList.size() > 0) {
            Iterator itr = srcList.iterator();
            while (itr.hasNext()) {
                p = (IPolicy) itr.next();
                PolicyInfo pi = new PolicyInfo(p);
                newList.add(pi);
            }
        }
        // The raw List relies on PolicyInfo being Comparable, so the sort order is whatever its
        // compareTo defines.
        Collections.sort(newList); // sort the policies so they are in alphabetical order
        return newList;
    }

    /**
     * Counts the backtracing records in the policy's usage info. It returns 0 for a null policy,
     * missing usage info, null records or any exception, so 0 does not tell "unused" apart from
     * "lookup failed".
     */
    public int getSubjectCount(IPolicy ip) {
        if (ip == null)
            return 0;
        try {
            PolicyUsageInfo usageInfo = PolicyMgrUtil.getUsageInfo(getMasConn(), ip.getPolicyName());
            if (usageInfo != null && usageInfo.getBacktracingRecords() != null)
                return usageInfo.getBacktracingRecords().size();
        } catch (Exception exp) {
        }
        // ignore exceptions as we are only counting
        return 0;
    }

    /**
     * Re-reads every assertion template from the server, replacing the template list, map and name
     * cache.
     */
    public void refreshTemplateList() throws PolicyMgrException {
        fetchAssertionTemplates();
    }

    /**
     * Resolves the index against getTemplateNames(), so it must match the order the page showed.
     * An index outside the list throws IndexOutOfBoundsException before anything reaches the
     * server.
     */
    public PolicyInfo createPolicy(String policyId, String pathName, String policyDesc, int templateNameIndex)
            throws PolicyMgrException {
        String templateName = (String) getTemplateNames().get(templateNameIndex);
        return createPolicy(policyId, pathName, policyDesc, templateName);
    }

    /**
     * Same index lookup as above, then builds the policy with no path, so the policy name equals
     * its id.
     */
    public PolicyInfo createPolicy(String policyId, String policyDesc, int templateNameIndex)
            throws PolicyMgrException {
        String templateName = (String) getTemplateNames().get(templateNameIndex);
        return createPolicy(policyId, policyDesc, templateName);
    }

    /**
     * A null path means the stored policy name is just policyId.
     */
    public PolicyInfo createPolicy(String policyId, String policyDesc, String templateName)
            throws PolicyMgrException {
        return createPolicy(policyId, null, policyDesc, templateName);
    }

    /**
     * Commits to the server by default; pass false to the five-argument form to build the policy
     * only in memory.
     */
    public PolicyInfo createPolicy(String newPolicyId, String pathName, String policyDesc, String templateName)
            throws PolicyMgrException {
        return createPolicy(newPolicyId, pathName, policyDesc, templateName, true);
    }

    /**
     * Builds a policy from a named template and, when commitRequired is true, saves it, caches it
     * and selects it. Any failure, including an unknown template name, is rethrown as
     * PolicyCreationException.
     */
    public PolicyInfo createPolicy(String newPolicyId, String pathName, String policyDesc, String templateName,
            boolean commitRequired) throws PolicyMgrException {
        PolicyInfo pi = null;
        IPolicy ip = null;
        try {
            // An unknown template name gives null here, and the next line's NullPointerException
            // is caught and reported as a creation failure.
            AssertionTemplateInfo ati = (AssertionTemplateInfo) getTemplateMap().get(templateName);
            String categoryName = ati.getCategory();
            ip = new Policy();
            // Path "oracle" with id "my_pol" gives the name "oracle/my_pol"; a null path gives
            // just "my_pol".
            String policyName = pathName == null ? newPolicyId : pathName + "/" + newPolicyId;
            ip.setPolicyName(policyName);
            ip.setPolicyId(newPolicyId);
            ip.setDescription(policyDesc);
            ip.setCategory(categoryName);
            // Create new assertion
            IAssertion assertion = null;
            IAssertionTemplate iat = ati.getIAssertionTemplate();
            // The template yields the assertion, and the policy takes its category from the
            // template as well.
            assertion = iat.getAssertion(); // create a new assertion from template
            ip.addAssertion(assertion); // add assertion to policy
            // Later steps use the object returned by PolicyCloneUtil, not the one assembled above.
            ip = PolicyCloneUtil.clonePolicy(ip); // clone the policy

            // When commitRequired is false the policy never reaches the server, the cache or the
            // selection; it is only returned to the caller.
            if (commitRequired) {
                // The server's returned policy replaces the local one, so the PolicyInfo wraps
                // what was actually stored.
                ip = GpaUtil.createNewPolicy(getMasConn(), ip);
            }
            pi = new PolicyInfo(ip);

            if (commitRequired) {
                addPolicy(pi); // update caches
                setSelectedPolicy(pi);
            }

            return pi;
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_CREATION_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine("Failed in createPolicy() method with: [" + "\n\tpolicyID: " + newPolicyId
                        + "\tpathName: " + pathName + "\tpolicyDesc: " + policyDesc + "\ttemplateName: "
                        + templateName + "] with error: " + exp.getLocalizedMessage());
            }
            throw new PolicyCreationException(errMsg, exp);
        }
    }

    /**
     * Starts an unsaved policy with category "security", name "path/POLICY_NAME" and an empty
     * description.
     */
    public PolicyInfo createNewPolicy() throws PolicyMgrException {
        return createNewPolicy(new String("security"), new String("path/POLICY_NAME"), new String(""));
    }

    /**
     * Builds an unsaved policy with no assertions and makes it the selected policy without adding
     * it to m_policies. Its id comes from PolicyMgrUtil.getPolicyLeafName applied to the full
     * name.
     */
    public PolicyInfo createNewPolicy(String policyCategory, String policyName, String policyDesc)
            throws PolicyMgrException {
        PolicyInfo pi = null;
        IPolicy ip = null;
        try {
            ip = new Policy();
            ip.setAssertions(new ArrayList());
            ip.setPolicyName(policyName);
            ip.setPolicyId(PolicyMgrUtil.getPolicyLeafName(policyName));
            ip.setDescription(policyDesc);
            ip.setCategory(policyCategory);

            // default attachTo for the category
            if (policyCategory.equals("security")) {
                ip.setAttachTo("binding.server");
            } else if (policyCategory.equals("management")) {
                ip.setAttachTo("generic");
            } else {
                // other
                ip.setAttachTo("binding.any");
            }

            pi = new PolicyInfo(ip);
            pi.setDescription(policyDesc);
            // setupFields prepares the PolicyInfo's form fields before the page binds to it as the
            // selected policy.
            pi.setupFields(); // initialize basic fields
            setSelectedPolicy(pi); // update caches

            return pi;
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_CREATION_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine("Failed in createNewPolicy() method with: [" + "\n\tpolicyCategory: "
                        + policyCategory + "\tpolicyName: " + policyName + "\tpolicyDesc: " + policyDesc
                        + "] with error: " + exp.getLocalizedMessage());
            }
            throw new PolicyCreationException(errMsg, exp);
        }
    }

    // Restores the selected policy version as the tip (current) version.
    public PolicyInfo restoreSelectedPolicyVersionToTip() throws PolicyMgrException {
        // Returns null without any server call when no version is selected.
        PolicyInfo vpi = getSelectedVersion();
        if (vpi != null)
            return restorePolicyToTip(vpi);
        return null;
    }

    // Makes a policy version the tip (current), replacing the current tip version.
    public PolicyInfo restorePolicyToTip(PolicyInfo version) throws PolicyMgrException {
        // Versions share the tip's name, so the cached tip is found by name; this reads only
        // m_policies, not the server.
        String policyName = version.getName();
        PolicyInfo pi = getPolicyByName(policyName); // get the current tip version
        PolicyInfo npi = null;
        IPolicy nip = null;

        try {
            // The chosen version's content is sent as an update, and the server's result becomes
            // the new tip.
            nip = GpaUtil.updatePolicy(getMasConn(), version.getIPolicy());
            // The old tip is swapped out of the cache for the new one; removePolicy does nothing
            // for null.
            removePolicy(pi); // update caches
            npi = new PolicyInfo(nip);
            addPolicy(npi); // update caches
            setSelectedPolicy(npi); // update caches
            // History is re-read after the update so it includes the new tip. Both the old and new
            // PolicyInfo share that list, the version cache is replaced, and the version selection
            // is cleared.
            List<PolicyInfo> newVersionList = getVersionHistory(npi);
            pi.setHistoryVersions(newVersionList);
            npi.setHistoryVersions(newVersionList);
            setVersions(newVersionList); // update caches
            setSelectedVersion(null);

            return npi;
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_RESTORE_POLICY_VERSION_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine("Failed in restorePolicyToTip method on: [" + "\n\tversion: "
                        + version.getIPolicy().toString() + "]  with error: " + exp.getMessage());
            }
            PolicyVersionException pve = new PolicyVersionException(errMsg, exp);
            pve.setDetailMessageKey("PMR_POLICY_RESTORE_POLICY_VERSION_EXCEPTION");
            throw pve;
        }
    }

    // Removes a policy version.
    public void deleteSelectedPolicyVersion() throws PolicyMgrException {
        // Does nothing when either selection is missing, and refuses to delete the version that is
        // currently the tip.
        PolicyInfo vpi = getSelectedVersion();
        PolicyInfo pi = getSelectedPolicy();

        // don't need to have any error here
        if (vpi == null || pi == null)
            return;

        String policyName = pi.getName();
        // The tip test compares version numbers only. With a tip at version 5, selecting 5 throws
        // PolicyVersionException, while selecting 3 calls deletePolicyVersion(pi, 3).
        long versionNumber = vpi.getIPolicy().getVersionInfo().getVersion();
        // don't allow deleting the tip version
        if (versionNumber == pi.getIPolicy().getVersionInfo().getVersion()) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_ATTEMPT_DELETE_TIP_VERSION_EXCEPTION");
            logError(errMsg);
            if (getLogger().isFineEnabled()) {
                getLogger().fine("Attemped to deltete tip version: [\n\tpolicyName: " + policyName
                        + "\tversionNumber: " + versionNumber + "]\n");
            }
            PolicyVersionException pve = new PolicyVersionException(errMsg);
            pve.setDetailMessageKey("PMR_ATTEMPT_DELETE_TIP_VERSION_EXCEPTION");
            throw pve;
        }
        deletePolicyVersion(pi, versionNumber);
        return;
    }

    /**
     * Deletes one version on the server and then reloads the history. If the server call fails,
     * the version cache and selection stay as they were.
     */
    protected void deletePolicyVersion(PolicyInfo pi, long versionNumber) throws PolicyMgrException {
        try {
            GpaUtil.deletePolicyVersion(getMasConn(), pi.getName(), versionNumber);
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_DELETE_POLICY_VERSIONS_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine(
                        "Failed in deletePolicyVersion(policyName, versionNumber) method on: ["
                                + "\n\tpolicyName: " + pi.getName() + "\tversionNumber: " + versionNumber
                                + " ] with error: " + exp.getLocalizedMessage());
            }
            PolicyVersionException pve = new PolicyVersionException(errMsg, exp);
            pve.setDetailMessageKey("PMR_DELETE_POLICY_VERSIONS_EXCEPTION");
            throw pve;
        }

        // The history is re-read instead of removing one entry locally, so the list matches what
        // the server now holds.
        List<PolicyInfo> newVersionList = getVersionHistory(pi);
        pi.setHistoryVersions(newVersionList);
        setVersions(newVersionList); // update caches
        setSelectedVersion(null);
    }

    /**
     * Needs both a selected policy and a selected version. Unlike deleteSelectedPolicyVersion it
     * has no null check, so a missing selection throws NullPointerException here.
     */
    public PolicyInfo promoteSelectedPolicyVersionToTip() throws PolicyMgrException {
        PolicyInfo pi = getSelectedPolicy();
        PolicyInfo vpi = getSelectedVersion();
        String policyName = pi.getName();
        long version = vpi.getIPolicy().getVersionInfo().getVersion();
        return promotePolicyToTip(policyName, version);
    }

    /**
     * Asks the server to make the given version the tip, then swaps the cache entry and refreshes
     * the history in the same way as restorePolicyToTip.
     */
    public PolicyInfo promotePolicyToTip(String policyName, long version) throws PolicyMgrException {
        // The old tip is looked up in the cache before the server call, because the cache is keyed
        // by the same name the new tip will have.
        PolicyInfo pi = getPolicyByName(policyName); // get the current tip version
        PolicyInfo npi = null;
        IPolicy nip = null;

        try {
            nip = GpaUtil.promotePolicyToTip(getMasConn(), policyName, version);
            removePolicy(pi);
            npi = new PolicyInfo(nip);
            addPolicy(npi);
            setSelectedPolicy(npi);
            List<PolicyInfo> newVersionList = getVersionHistory(npi);
            pi.setHistoryVersions(newVersionList);
            npi.setHistoryVersions(newVersionList);
            setVersions(newVersionList);
            setSelectedVersion(null);
            return npi;
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_PROMOTE_VERSION_TO_TIP_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine("Failed in promotePolicyToTip(policyName, version) method on: ["
                        + "\n\tpolicyName: " + policyName + "\tversionNumber: " + version + "] with error: "
                        + exp.getLocalizedMessage());
            }
            PolicyVersionException pve = new PolicyVersionException(errMsg, exp);
            pve.setDetailMessageKey("PMR_PROMOTE_VERSION_TO_TIP_EXCEPTION");
            throw pve;
        }
    }

    /**
     * Saves an IPolicy built elsewhere: it sends a create and then an update, caches and selects
     * the result, and re-sorts the cache in place. commitClientPolicies uses it for each generated
     * client policy.
     */
    public PolicyInfo createPolicy(IPolicy policy) throws PolicyMgrException {
        PolicyInfo pi = null;
        IPolicy ip = null;
        try {
            //Set the default Policy Id if its missing
            if (policy.getPolicyId() == null || policy.getPolicyId().trim().isEmpty())
                policy.setPolicyId(PolicyMgrUtil.getLeafName(policy.getPolicyName()));
            // A missing or blank id was already set on the caller's object, before this clone was
            // taken.
            ip = PolicyCloneUtil.clonePolicy(policy); // clone the policy
            ip = GpaUtil.createNewPolicy(getMasConn(), ip);
            // The created policy is sent again as an update, and the result of that second call is
            // what gets cached.
            ip = GpaUtil.updatePolicy(getMasConn(), ip);
            pi = new PolicyInfo(ip);
            addPolicy(pi); // update caches
            setSelectedPolicy(pi);
            // Sorts the live cache list and sets it back, so the new entry takes its sorted place
            // rather than staying at the end.
            List newList = getPolicies();
            Collections.sort(newList); // sort the policies so they are in
            // alphabetical order
            setPolicies(newList);

            return pi;
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_CREATION_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine(
                        "Failed in createPolicy(IPolicy) method on: [" + "\n\tpolicy: " + ip.toString()
                                + "] with error: " + exp.getLocalizedMessage());
            }
            throw new PolicyCreationException(errMsg, exp);
        }

    }

    /**
     * Copies with no path, so the copy's name equals newPolicyName.
     */
    public PolicyInfo copySelectedPolicy(String newPolicyName, String newDescription) throws PolicyMgrException {
        // We do not use any project or path so set it to null.
        return copySelectedPolicy(newPolicyName, null, newDescription);
    }

    /**
     * Copies whatever m_selectedPolicy holds; if nothing is selected, copyPolicy returns null.
     */
    public PolicyInfo copySelectedPolicy(String newPolicyId, String pathName, String newDescription)
            throws PolicyMgrException {
        return copyPolicy(m_selectedPolicy, newPolicyId, pathName, newDescription);
    }

    /**
     * Clones the policy, gives the clone the new name, id and description, creates it on the
     * server and appends it to the cache. Assertions and other content come from the clone. A null
     * source returns null without any server call.
     */
    private PolicyInfo copyPolicy(PolicyInfo policyInfo, String newPolicyId, String pathName,
            String newDescription) throws PolicyMgrException {
        PolicyInfo pi = null;
        IPolicy ip = null;
        IPolicy copy = null;

        if (policyInfo != null) {
            try {
                ip = policyInfo.getIPolicy();
                copy = PolicyCloneUtil.clonePolicy(ip);
                // Path "oracle" with id "copy1" gives "oracle/copy1"; a null path gives "copy1".
                String policyName =
                        pathName == null ? newPolicyId : pathName + "/" + newPolicyId;
                copy.setPolicyName(policyName);
                copy.setPolicyId(newPolicyId);
                copy.setDescription(newDescription);
                copy = GpaUtil.createNewPolicy(getMasConn(), copy);
                pi = new PolicyInfo(copy);
                // The copy is appended but the cache is not re-sorted, and the selection does not
                // move to it.
                addPolicy(pi);

            } catch (Exception exp) {
                String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_CLONE_EXCEPTION");
                errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
                logError(errMsg, exp);
                if (getLogger().isFineEnabled()) {
                    getLogger().fine("Failed in copySelectedPolicy() method with: [" + "\n\tpolicyId: "
                            + newPolicyId + "\tpathName: " + pathName + "\tpolicyDesc: " + newDescription
                            + "] with error: " + exp.getLocalizedMessage());
                }
                throw new PolicyCloneException(errMsg, exp);
            }
        }

        return pi;
    }

    /**
     * Makes a local, unsaved copy of the selected policy with the suffix added to both name and
     * id, then selects it. Name "oracle/wss" and id "wss" with suffix "_v2" give "oracle/wss_v2"
     * and "wss_v2".
     */
    public PolicyInfo copySelectedPolicyWithSuffix(String suffix) throws PolicyMgrException {
        PolicyInfo pi = null;
        IPolicy ip = null;
        IPolicy copy = null;
        try {
            // With no selected policy this throws inside the try, and it is reported as
            // PolicyCloneException.
            ip = getSelectedPolicy().getIPolicy();
            copy = PolicyCloneUtil.clonePolicy(ip); // clone the policy

            copy.setPolicyName(copy.getPolicyName() + suffix);
            copy.setPolicyId(copy.getPolicyId() + suffix);

            pi = new PolicyInfo(copy);
            pi.setupFields();
            setSelectedPolicy(pi);
            return pi;
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_CLONE_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine(
                        "Failed in copySelectedPolicy() method with error: " + exp.getLocalizedMessage());
            }
            throw new PolicyCloneException(errMsg, exp);
        }
    }

    /**
     * The selection is cleared only when deletePolicy returns normally; after a failure it still
     * points at the policy.
     */
    public void deleteSelectedPolicy() throws PolicyMgrException {
        PolicyInfo pi = getSelectedPolicy();
        if (pi != null) {
            deletePolicy(pi);
            setSelectedPolicy(null); // update caches
        }
    }

    /**
     * Drops the policy from the cache and then deletes it on the server, reporting a server
     * failure as PolicyDeletionException. A null argument does nothing.
     */
    public void deletePolicy(PolicyInfo pi) throws PolicyMgrException {
        IPolicy ip = null;
        if (pi == null) {
            return;
        }

        try {
            // The cache entry goes before the server call, so after a failed delete the policy is
            // not listed until the next search reloads it.
            getPolicies().remove(pi); // update caches
            ip = pi.getIPolicy();
            GpaUtil.deletePolicy(getMasConn(), ip);
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_DELETE_POLICY_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine(
                        "Failed in deletePolicy(PolicyInfo pi) method with: [" + "\n\tpolicy: "
                                + pi.toString() + "] with error: " + exp.getLocalizedMessage());
            }
            throw new PolicyDeletionException(errMsg, exp);
        }
    }

    /**
     * Saves the selected policy but keeps the current cache and selection instead of re-searching.
     */
    public void updateSelectedPolicy() throws PolicyMgrException {
        updatePolicy(getSelectedPolicy(), false);
    }

    /**
     * Page mode "EDIT" (case-sensitive) sends an update; any other mode creates the policy, after
     * filling a missing or blank id from the leaf of its name. A null pi does nothing.
     */
    public void updatePolicy(PolicyInfo pi, boolean needsRefresh) throws PolicyMgrException {
        IPolicy ip = null;
        IPolicy nip = null;
        if (pi != null) {
            ip = pi.getIPolicy();
            IPolicy backup = null;
            if (pi.getPageMode().equals("EDIT")) {
                try {
                    nip = GpaUtil.updatePolicy(getMasConn(), ip);
                } catch (Exception exp) {
                    String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_UPDATE_POLICY_EXCEPTION");
                    errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
                    logError(errMsg, exp);
                    if (getLogger().isFineEnabled()) {
                        getLogger().fine(
                                "Failed in updatePolicy(PolicyInfo pi) method on: [" + "\n\tpolicy: "
                                        + ip.toString() + "] with error: " + exp.getLocalizedMessage());
                    }
                    throw new PolicyUpdateException(errMsg, exp);
                }
            }
            // not in EDIT mode: create the policy
            else {

                try {
                    //Set the default Policy Id if its missing
                    if (ip.getPolicyId() == null || ip.getPolicyId().trim().isEmpty())
                        ip.setPolicyId(PolicyMgrUtil.getLeafName(ip.getPolicyName()));

                    nip = GpaUtil.createNewPolicy(getMasConn(), ip);
                } catch (Exception exp) {
                    String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_CREATION_EXCEPTION");
                    errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
                    logError(errMsg, exp);
                    if (getLogger().isFineEnabled()) {
                        getLogger().fine(
                                "Failed in updatePolicy(PolicyInfo pi) method on: [" + "\n\tpolicy: "
                                        + ip.toString() + "] with error: " + exp.getLocalizedMessage());
                    }
                    throw new PolicyCreationException(errMsg, exp);
                }
            }

            // The same PolicyInfo now wraps the server's returned policy, so references held by
            // the page stay valid.
            pi.setIPolicy(nip); // update caches
            // With needsRefresh, the cache is rebuilt by a fresh search using the stored criteria
            // and the selection is cleared. Without it, the selection stays, its backup is reset
            // to a clone of the saved policy, and its subject count is fetched again.
            if (needsRefresh) {
                // force refresh
                m_policies = new ArrayList();
                searchPolicies(null, getCategorySearchName(), getApplyToString(), m_policySearchString);
                setSelectedPolicy(null);
            } else {
                try {
                    // The backup comes from PolicyCloneUtil.clonePolicy of the saved policy rather
                    // than from nip itself.
                    backup = PolicyCloneUtil.clonePolicy(nip);
                } catch (Exception exp) {
                    String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_CLONE_EXCEPTION");
                    errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
                    logError(errMsg, exp);
                    if (getLogger().isFineEnabled()) {
                        getLogger().fine(
                                "Failed in updatePolicy(PolicyInfo pi) method on: [" + "\n\tpolicy: "
                                        + ip.toString() + "] with error: " + exp.getLocalizedMessage());
                    }
                    throw new PolicyCloneException(errMsg, exp);
                }

                // update page
                pi.setBackup(backup); // update caches
                // getSubjectCount makes its own server call and yields 0 on any failure, so this
                // step never throws.
                pi.setSubjectCount(getSubjectCount(pi.getIPolicy()));

            }

        }
    }

    /**
     * Writes nothing when no policy is selected.
     */
    public void writeSelectedPolicy(OutputStream outputStream) throws PolicyMgrException {
        PolicyInfo pi = getSelectedPolicy();
        if (pi != null)
            writePolicy(pi, outputStream);
    }

    public void writePolicy(PolicyInfo pi, OutputStream outputStream) throws PolicyMgrException {
        try {

            // Serializes the wrapped IPolicy to the caller's stream using the factory's writer;
            // any failure is rethrown as PolicyExportException.
            IPolicyWriter policyWriter = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
            policyWriter.writePolicy(pi.getIPolicy(), outputStream);
            return;
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_EXPORT_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine(
                        "Failed in writePolicy(PolicyInfo pi, OutputStream os) method on: ["
                                + "\n\tpolicy: " + pi.getIPolicy().toString() + "] with error: "
                                + exp.getLocalizedMessage());
            }
            throw new PolicyExportException(errMsg, exp);
        }
    }

    /**
     * Never returns null; addPolicy, removePolicy and deletePolicy all reach the cache through
     * here, so they work even before any search.
     */
    public List<PolicyInfo> getPolicies() {
        if (m_policies == null) {
            m_policies = new ArrayList();
        }
        return m_policies;
    }

    public void addPolicy(PolicyInfo pi) {
        if (pi != null) {
            getPolicies().add(pi);
        }
    }

    /**
     * List.remove matches by equals, so PolicyInfo's equals decides which entry goes; a value with
     * no match leaves the list unchanged.
     */
    public void removePolicy(PolicyInfo pi) {
        if (pi != null) {
            getPolicies().remove(pi);
        }
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in the cache.
     */
    public void setPolicies(List<PolicyInfo> policyList) {
        m_policies = policyList;
    }

    /**
     * Static, so one generator serves every bean instance. Its random long stands in for a missing
     * policy id in generated names and may be negative, e.g. "client/ClientPolicy_-42".
     */
    static Random policyIdSequencer = new Random();

    /**
     * Mirrors the policies implied by a WSDL definition and port, renames each with the client
     * prefix, and replaces the client policy cache without saving anything to the server. A null
     * def or port throws PolicyGenerationException carrying both message keys.
     */
    public void generateClientPolicies(Definition def, Port port) throws PolicyMgrException {
        List list = null;
        PolicyInfo pi = null;
        IPolicy ip = null;

        if (def != null && port != null) {
            try {
                new ServerPolicyMirror();

                // Failures from the static mirror call are reported as PolicyGenerationException.
                list = ServerPolicyMirror.generatePoliciesFromWSDL(def, port);

            } catch (Exception exp) {
                String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_GENERATE_CLIENT_POLICY_EXCEPTION");
                errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
                logError(errMsg, exp);
                if (getLogger().isFineEnabled()) {
                    getLogger().fine(
                            "Failed in generateClientPolicies(Definition def, Port port) method with: ["
                                    + "\n\tdefinition: " + def.toString() + "\tport: " + port
                                    + "] with error: " + exp.getLocalizedMessage());
                }
                throw new PolicyGenerationException(errMsg, exp);
            }
            List<PolicyInfo> policyList = new ArrayList();
            Iterator itr = list.iterator();
            while (itr.hasNext()) {
                ip = (IPolicy) itr.next();
                // Only the name changes here: id "p1" gives "client/ClientPolicy_p1", and a null
                // id gets a random number in its place while the id itself stays null.
                if (ip.getPolicyId() == null)
                    ip.setPolicyName(getDefaultClientPolicyPrefix() + policyIdSequencer.nextLong());
                else
                    ip.setPolicyName(getDefaultClientPolicyPrefix() + ip.getPolicyId());

                pi = new PolicyInfo(ip);
                policyList.add(pi);
            }
            // Replaces any earlier generated list and clears the client selection, so the page
            // starts from the new set.
            setClientPolicies(policyList); // update caches
            setSelectedClientPolicy(null); // update caches
        } else {
            PolicyGenerationException exp =
                    new PolicyGenerationException("Both WSDL definition and ported are expected");
            exp.setMessageKey("PMR_GENERATE_CLIENT_POLICY_EXCEPTION");
            exp.setDetailMessageKey("PMR_WSDL_DEFINITION_AND_PORT_ARE_EXPECTED");
            throw exp;
        }
    }

    /**
     * Saves every generated client policy through createPolicy(IPolicy), which also adds each one
     * to m_policies and makes it the selected policy. A failure is logged and the loop goes on.
     * Policies that failed become the new client list, and the policy cache is re-sorted at the
     * end.
     */
    public void commitClientPolicies() throws PolicyMgrException {
        // With no generated policies nothing happens, and the client selection is left as it was.
        if (getClientPolicies().size() > 0) {
            List<PolicyInfo> list = getClientPolicies();
            Iterator itr = list.iterator();
            List<PolicyInfo> leftOvers = new ArrayList();
            while (itr.hasNext()) {
                PolicyInfo p = (PolicyInfo) itr.next();
                try {
                    createPolicy(p.getIPolicy());
                } catch (PolicyMgrException ex) {
                    logWarning("Saving client policy: " + p.getIPolicy().getPolicyName() + "failed with exception." +
                            ex.getLocalizedMessage());
                    leftOvers.add(p);
                }
            }

            // update caches
            setClientPolicies(leftOvers);
            setSelectedClientPolicy(null);
            Collections.sort(getPolicies());
        }
    }

    /**
     * Only commit the selected policies.
     * 
     */
    public void commitClientPolicies(List selectedListPolicies) throws PolicyMgrException {
        // update cache 
        List<PolicyInfo> leftOvers = getClientPolicies();

        // Saves only the chosen policies, in list order, and stops at the first failure. leftOvers
        // is the live cache list, so each successful save removes that policy from the cache
        // directly. A null or empty selection does nothing.
        if (selectedListPolicies != null && selectedListPolicies.size() > 0) {
            Iterator itr = selectedListPolicies.iterator();
            while (itr.hasNext()) {

                PolicyInfo p = (PolicyInfo) itr.next();

                try {

                    createPolicy(p.getIPolicy());

                    // Removal happens only after a successful create and uses equals; saved
                    // policies stay saved even if a later one fails.
                    leftOvers.remove(p); // remove client policy saved on the server
                } catch (PolicyMgrException ex) {
                    logWarning("Saving client policy: " + p.getIPolicy().getPolicyName() + "failed with exception." +
                            ex.getLocalizedMessage());
                    // Sync client policy list in the backing bean.
                    setClientPolicies(leftOvers);
                    // On failure the failing policy becomes the selected client policy before the
                    // exception is rethrown, so the page can show which one failed.
                    setSelectedClientPolicy(p);
                    throw ex;
                }
            }

            // update caches
            setClientPolicies(leftOvers);

            setSelectedClientPolicy(null);
        }
    }

    /**
     * Lazily creates the list so callers and commitClientPolicies never see null.
     */
    public List<PolicyInfo> getClientPolicies() {
        if (m_clientPolicies == null) {
            m_clientPolicies = new ArrayList();
        }
        return m_clientPolicies;
    }

    public void setClientPolicies(List<PolicyInfo> policyList) {
        m_clientPolicies = policyList;
    }

    public void addClientPolicy(PolicyInfo pi) {
        if (pi != null) {
            getClientPolicies().add(pi);
        }
    }

    public void removeClientPolicy(PolicyInfo pi) {
        if (pi != null) {
            getClientPolicies().remove(pi);
        }
    }

    public void removeSelectedClientPolicy() {
        PolicyInfo pi = getSelectedClientPolicy();
        if (pi != null)
            removeClientPolicy(pi);
    }

    /**
     * Returns the first client policy whose name equals nameStr exactly (case-sensitive), or null
     * if none does.
     */
    public PolicyInfo getClientPolicyByName(String nameStr) {
        PolicyInfo result = null;
        Iterator itr = getClientPolicies().iterator();
        while (itr.hasNext()) {
            PolicyInfo pi = (PolicyInfo) itr.next();
            if (pi.getName().equals(nameStr)) {
                result = pi;
                break;
            }
        }
        return result;
    }

    public PolicyInfo getSelectedClientPolicy() {
        return m_selectedClientPolicy;
    }

    public void setSelectedClientPolicy(PolicyInfo pi) throws PolicyMgrException {
        m_selectedClientPolicy = pi;
    }

    /**
     * An unknown name gives null, which clears the client selection.
     */
    public void initializeClientPolicyFields(String nameStr) throws PolicyMgrException {
        PolicyInfo pi = getClientPolicyByName(nameStr);
        setSelectedClientPolicy(pi); // update caches
    }

    public void resetClientPolicyFields() throws PolicyMgrException {
        // The first call re-sets the same value; the net effect of this method is a null client
        // selection.
        setSelectedClientPolicy(getSelectedClientPolicy());
        setSelectedClientPolicy(null); // update caches
    }

    /**
     * Lazily creates the list so addTemplate and getTemplateByName can run before any fetch.
     */
    public List<AssertionTemplateInfo> getTemplates() {
        if (m_templates == null) {
            m_templates = new ArrayList();
        }
        return m_templates;
    }

    /**
     * Updates all three template caches. Because the name list is built from the map before this
     * template goes into the map, the first name is added to an empty built list and later names
     * are appended. After fetchAssertionTemplates, the names therefore follow the server's order
     * until rebuildTemplateNames sorts them. A repeated name is listed twice, and its map entry
     * keeps the later template.
     */
    public void addTemplate(AssertionTemplateInfo ati) {
        if (ati != null) {
            getTemplates().add(ati);
            String tm = ati.getName();
            getTemplateNames().add(tm);
            getTemplateMap().put(tm, ati);
        }
    }

    /**
     * Only m_templates changes here; getTemplateNames and getTemplateMap still contain the name.
     * Any selected template, whichever it is, is cleaned up and deselected.
     */
    public void removeTemplate(AssertionTemplateInfo ati) throws PolicyMgrException {
        if (ati != null) {
            getTemplates().remove(ati);
            if (getSelectedTemplate() != null) {
                getSelectedTemplate().cleanUpEditChanges(); // not sure this needs to be called
                setSelectedTemplate(null);
            }
        }
    }

    public void setTemplates(List<AssertionTemplateInfo> aList) {
        m_templates = aList;
    }

    /**
     * Indexes into getTemplateNames() and then looks the name up in the map; an index outside the
     * list throws IndexOutOfBoundsException.
     */
    public AssertionTemplateInfo getAssertionTemplateInfo(int assertionTemplateIndex) {
        String assertionTypeName = (String) getTemplateNames().get(assertionTemplateIndex);
        return getAssertionTemplateInfo(assertionTypeName);
    }

    /**
     * Returns null for a name not in the map, for example before fetchAssertionTemplates has run.
     */
    public AssertionTemplateInfo getAssertionTemplateInfo(String assertionTypeName) {
        return (AssertionTemplateInfo) getTemplateMap().get(assertionTypeName);
    }

    // ---
    // various property get and set methods
    // ---
    public void setNewPolicyName(String strValue) {
        m_newPolicyName = strValue;
    }

    public String getNewPolicyName() {
        return m_newPolicyName;
    }

    public void setNewCategoryName(String strValue) {
        m_newCategoryName = strValue;
    }

    public String getNewCategoryName() {
        return m_newCategoryName;
    }

    public void setCopyPolicyName(String strValue) {
        m_copyPolicyName = strValue;
    }

    public String getCopyPolicyName() {
        return m_copyPolicyName;
    }

    public void setCopyPolicyPath(String strValue) {
        m_copyPolicyPath = strValue;
    }

    public String getCopyPolicyPath() {
        return m_copyPolicyPath;
    }

    public void setNewPolicyDescription(String strValue) {
        m_newPolicyDescription = strValue;
    }

    public String getNewPolicyDescription() {
        return m_newPolicyDescription;
    }

    public void setCopyPolicyDescription(String strValue) {
        m_copyPolicyDescription = strValue;
    }

    public String getCopyPolicyDescription() {
        return m_copyPolicyDescription;
    }

    public void setSaveToFileName(String strValue) {
        m_saveToFileName = strValue;
    }

    public String getSaveToFileName() {
        return m_saveToFileName;
    }

    public void setReadFromFileName(String strValue) {
        m_readFromFileName = strValue;
    }

    public String getReadFromFileName() {
        return m_readFromFileName;
    }

    public void setDeletePolicyMesssage(String strValue) {
        m_deletePolicyMessage = strValue;
    }

    public String getDeletePolicyMesssage() {
        return m_deletePolicyMessage;
    }

    public void setCategorySearchName(String strValue) {
        m_categorySearchName = strValue;
    }

    /**
     * Never returns null: an unset value becomes "all" and is stored, so later reads skip this
     * branch.
     */
    public String getCategorySearchName() {
        if (m_categorySearchName == null) {
            m_categorySearchName = DEFAULT_SEARCH_CATEGORY;
        }
        return m_categorySearchName;
    }

    public void setPolicySearchString(String strValue) {
        m_policySearchString = strValue;
    }

    public String getPolicySearchString() {
        return m_policySearchString;
    }

    public void setPathSearchString(String strValue) {
        m_pathSearchString = strValue;
    }

    public String getPathSearchString() {
        return m_pathSearchString;
    }

    public void setDefaultClientPolicyPrefix(String strValue) {
        m_defaultClientPolicyPrefix = strValue;
    }

    public String getDefaultClientPolicyPrefix() {
        return m_defaultClientPolicyPrefix;
    }

    public void setAttachToSearchString(String strValue) {
        m_attachToSearchString = strValue;
    }

    public String getAttachToSearchString() {
        return m_attachToSearchString;
    }

    public void setScopeString(String strValue) {
        m_scopeString = strValue;
    }

    public String getScopeString() {
        return m_scopeString;
    }

    public void setProtocolString(String strValue) {
        m_protocolString = strValue;
    }

    public String getProtocolString() {
        return m_protocolString;
    }

    public void setApplyToString(String strValue) {
        m_applyToString = strValue;
    }

    /**
     * Never returns null: an unset value becomes "any", which searchPolicies turns into an
     * attachTo list through PolicyMgrUtil.
     */
    public String getApplyToString() {
        if (m_applyToString == null) {
            m_applyToString = DEFAULT_APPLY_TO;
        }
        return m_applyToString;
    }

    /**
     * Searches only the cache, by exact case-sensitive name; returns null when the policy has not
     * been loaded.
     */
    public PolicyInfo getPolicyByName(String nameStr) {
        PolicyInfo result = null;
        Iterator itr = getPolicies().iterator();
        while (itr.hasNext()) {
            PolicyInfo pi = (PolicyInfo) itr.next();
            if (pi.getName().equals(nameStr)) {
                result = pi;
                break;
            }
        }
        return result;
    }

    /**
     * Loads a policy from the server by name, adds it to the cache and selects it. Not found, or
     * any exception, gives null and leaves the cache and selection untouched.
     */
    public PolicyInfo fetchPolicyByName(String policyName) {
        PolicyInfo pi = null;
        IPolicy ip = null;
        try {

            ip = GpaUtil.getPolicyFromName(getMasConn(), policyName);

            if (ip != null) {
                pi = new PolicyInfo(ip);
                addPolicy(pi);
                setSelectedPolicy(pi);
            }
        } catch (Exception exp) {
            // Ignore Exception, policy not found is ok.
        }
        return pi;
    }

    /**
     * Checks the cache first. If the name is not cached, it asks the server for the policy under
     * the leaf name and counts a match only when the full names are equal. If "oracle/a" is asked
     * and the server's policy for that leaf is named "other/a", the result stays false. Any server
     * exception counts as not in use.
     */
    public boolean isPolicyNameInUse(String policyName) {
        boolean isUsed = (getPolicyByName(policyName) != null);
        if (!isUsed) {
            try {
                String polId = PolicyMgrUtil.getLeafName(policyName);
                IPolicy p = GpaUtil.getPolicyFromName(getMasConn(), polId);

                if (p != null) {

                    // Note: might not be equal
                    if (p.getPolicyName().equals(policyName))
                        isUsed = true;
                }
            } catch (Exception exp) {
                // Ignore Exception, policy not found is ok.
            }
        }
        return isUsed;
    }

    public PolicyInfo getSelectedPolicy() {
        return m_selectedPolicy;
    }

    public void setSelectedPolicy(PolicyInfo pi) {
        m_selectedPolicy = pi;
    }

    public void setVersions(List<PolicyInfo> policyList) {
        m_versions = policyList;
    }

    public List<PolicyInfo> getVersions() {
        if (m_versions == null) {
            m_versions = new ArrayList();
        }
        return m_versions;
    }

    public PolicyInfo getSelectedVersion() {
        return m_selectedVersion;
    }

    public void setSelectedVersion(PolicyInfo vpi) {
        m_selectedVersion = vpi;
    }

    /**
     * Returns the server's version list for the policy's name, skipping entries whose name is
     * null. Any failure becomes PolicyAccessException, and the caches are not touched here.
     */
    public List<PolicyInfo> getVersionHistory(PolicyInfo pi) throws PolicyMgrException {
        IPolicy p = null;
        PolicyInfo vpi = null;
        ArrayList<PolicyInfo> versionList = new ArrayList();
        try {

            List policyList = GpaUtil.getPolicyVersionHistory(getMasConn(), pi.getName());
            Iterator itr = policyList.iterator();

            while (itr.hasNext()) {
                p = (IPolicy) itr.next();
                if (p.getPolicyName() != null) {
                    vpi = new PolicyInfo(p);
                    versionList.add(vpi);
                }
            }
            return versionList;
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_ACCESS_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine(
                        "Failed in getVersionHistory(PolicyInfo pi) method with: [" + "\n\tpolicy: "
                                + pi.getIPolicy().toString() + "] with error: " + exp.getLocalizedMessage());
            }
            throw new PolicyAccessException(errMsg, exp);
        }
    }

    /**
     * Violation lists are filled by callers through their setters, and each getter creates an
     * empty list on first read so the page never sees null.
     */
    List<SOAComponentViolationInfo> m_soaCompViolations = null;
    List<SOAReferenceViolationInfo> m_soaRefViolations = null;
    List<SOAServiceViolationInfo> m_soaServiceViolations = null;
    List<WebServiceEndpointViolationInfo> m_wsEndpointViolations = null;
    List<ServiceRefViolationInfo> m_serviceRefViolations = null;
    List<ServiceConnViolationInfo> m_serviceConnViolations = null;

    public void setSoaComponentViolations(List<SOAComponentViolationInfo> list) {
        m_soaCompViolations = list;
    }

    public List<SOAComponentViolationInfo> getSoaComponentViolations() {
        if (m_soaCompViolations == null) {
            m_soaCompViolations = new ArrayList();
        }
        return m_soaCompViolations;
    }

    public void setSoaReferenceViolations(List<SOAReferenceViolationInfo> list) {
        m_soaRefViolations = list;
    }

    public List<SOAReferenceViolationInfo> getSoaReferenceViolations() {
        if (m_soaRefViolations == null) {
            m_soaRefViolations = new ArrayList();
        }
        return m_soaRefViolations;
    }

    public void setSoaServiceViolations(List<SOAServiceViolationInfo> list) {
        m_soaServiceViolations = list;
    }

    public List<SOAServiceViolationInfo> getSoaServiceViolations() {
        if (m_soaServiceViolations == null) {
            m_soaServiceViolations = new ArrayList();
        }
        return m_soaServiceViolations;
    }

    public void setWebServiceEndpointViolations(List<WebServiceEndpointViolationInfo> list) {
        m_wsEndpointViolations = list;
    }

    public List<WebServiceEndpointViolationInfo> getWebServiceEndpointViolations() {
        if (m_wsEndpointViolations == null) {
            m_wsEndpointViolations = new ArrayList();
        }
        return m_wsEndpointViolations;
    }

    public void setServiceRefViolations(List<ServiceRefViolationInfo> list) {
        m_serviceRefViolations = list;
    }

    public List<ServiceRefViolationInfo> getServiceRefViolations() {
        if (m_serviceRefViolations == null) {
            m_serviceRefViolations = new ArrayList();
        }
        return m_serviceRefViolations;
    }

    public void setServiceConnViolations(List<ServiceConnViolationInfo> list) {
        m_serviceConnViolations = list;
    }

    public List<ServiceConnViolationInfo> getServiceConnViolations() {
        if (m_serviceConnViolations == null) {
            m_serviceConnViolations = new ArrayList();
        }
        return m_serviceConnViolations;
    }

    // WS policy attachments
    List<WsPolicyAttachmentInfo> m_policyAttachments = null;

    public void setPolicyAttachments(List<WsPolicyAttachmentInfo> attachmentList) {
        m_policyAttachments = attachmentList;
    }

    /**
     * Needs a selected policy. Finds templates for the selected assertion's QName and the policy's
     * attachTo, falling back to all templates, and returns them as Items named by template. With
     * no selected assertion it returns an empty list.
     */
    public List<Item> getPolicyAssertionTemplateNames() throws PolicyMgrException {
        PolicyInfo pi = getSelectedPolicy();
        AssertionInfo ai = pi.getSelectedAssertion();
        List<Item> result = new ArrayList();
        if (ai != null) {
            QName assertionQName = ai.getIAssertion().getQName();
            List<IAssertionTemplate> list = getAssertionTemplates(assertionQName, pi.getAttachTo());
            result = getTemplateNames(list);
        }
        return result;
    }

    /**
     * Same lookup as getPolicyAssertionTemplateNames, but driven by the selected client policy.
     */
    public List<Item> getClientPolicyAssertionTemplateNames() throws PolicyMgrException {
        PolicyInfo pi = getSelectedClientPolicy();
        AssertionInfo ai = pi.getSelectedAssertion();
        List<Item> result = new ArrayList();
        if (ai != null) {
            QName assertionQName = ai.getIAssertion().getQName();
            List<IAssertionTemplate> list = getAssertionTemplates(assertionQName, pi.getAttachTo());
            result = getTemplateNames(list);
        }
        return result;
    }

    /**
     * One Item per template, valued with the template name, in the same order as the input list.
     */
    protected List<Item> getTemplateNames(List<IAssertionTemplate> templateList) {
        List<Item> list = new ArrayList();
        Iterator itr = templateList.iterator();
        while (itr.hasNext()) {
            IAssertionTemplate template = (IAssertionTemplate) itr.next();
            String name = template.getName();
            Item item = new Item();
            item.setValue(name);
            list.add(item);
        }
        return list;
    }

    public List<WsPolicyAttachmentInfo> getPolicyAttachments() {
        if (m_policyAttachments == null) {
            m_policyAttachments = new ArrayList();
        }
        return m_policyAttachments;
    }

    public void setSelectedPolicyAttachment(WsPolicyAttachmentInfo attachmentInfo) {
        m_selectedPolicyAttachment = attachmentInfo;
    }

    public WsPolicyAttachmentInfo getSelectedPolicyAttachment() {
        return m_selectedPolicyAttachment;
    }

    /**
     * Delegates to PolicyMgrUtil with the current connection; failures come from that call.
     */
    public PolicyUsageInfo getUsageInfo(PolicyInfo pi) throws PolicyMgrException {
        PolicyUsageInfo info = PolicyMgrUtil.getUsageInfo(getMasConn(), pi);
        return info;
    }

    /**
     * Fetches metric rows through MetricUtil with this bean as context and adds one
     * ViolationDetail(version, faults) per row. The total is the sum over all rows. Rows (1, 2.0)
     * and (2, 5.0) give details (1,2) and (2,5), a total of 7 and a tip count of 5. No rows gives
     * 0 for both counts.
     */
    void fillMetricDetail(PolicyViolationInfo info, String metricTableName, String[] numColumns,
            String[] strColumns, String[] keyColumns) throws PolicyMgrException {
        List<Map<String, Object>> violationMetric = null;
        try {
            violationMetric =
                    MetricUtil.getMetrics(this, metricTableName, numColumns, strColumns, keyColumns);
        } catch (Throwable exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("PMR_POLICY_ACCESS_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine(
                        "Failed to access policy faults metrics with error: "
                                + (exp.getLocalizedMessage()));
            }
            throw new PolicyAccessException(errMsg, (exp instanceof Exception) ? (Exception) exp : new Exception(exp));
        }
        if (violationMetric == null) {
            violationMetric = new ArrayList();
        }

        long totalFault = 0;
        long versionFault = 0;
        for (int i = 0; i < violationMetric.size(); i++) {
            Map<String, Object> row = violationMetric.get(i);
            // Both values must be Float, or the cast throws ClassCastException, which is not
            // caught here. intValue truncates, so 3.9 becomes 3.
            long version = ((Float) row.get("policy_version")).intValue();
            versionFault = ((Float) row.get("policy_faults")).intValue();
            ViolationDetail detailItem = new ViolationDetail(version, versionFault);
            info.addDetail(detailItem);
            totalFault += versionFault;
        }
        // the last row's fault count is used as the tip count
        info.setTipCount(versionFault);
        info.setTotalVltnCount(totalFault);
    }

    /**
     * Returns the code for the first path segment found, testing in the order written,
     * case-sensitively, or -1 when none match. indexOf must be above 0, so a segment at the very
     * start of the string does not count. "x/COMPONENTs/y" gives 2, and a string holding both
     * "/CallbackClient" and "/SERVICEs" gives 20 because that test comes first.
     */
    int inferSubjectType(String resourcePattern) {
        if (resourcePattern.indexOf("/CallbackClient") > 0) {
            return 20;
        } else if (resourcePattern.indexOf("/WEBSERVICECLIENTs") > 0) {
            return 22;
        } else if (resourcePattern.indexOf("/COMPONENTs") > 0) {
            return 2;
        } else if (resourcePattern.indexOf("/REFERENCEs") > 0) {
            return 8;
        } else if (resourcePattern.indexOf("/SERVICEs") > 0) {
            return 9;
        } else if (resourcePattern.indexOf("/WEBSERVICEs") > 0) {
            return 23;
        } else if (resourcePattern.indexOf("/WEBSERVICECONNECTIONs") > 0) {
            return 21;
        }
        return -1;
    }

    // ---
    // various policy methods
    // ---
    public void initializePolicyFields(String nameStr) {
        // Selects using the "EDIT" mode.
        initializePolicyFields(nameStr, "EDIT");
    }

    /**
     * Selects the cached policy with this name; a name that is not cached gives null and clears
     * the selection.
     */
    public void initializePolicyFields(String nameStr, String mode) {
        PolicyInfo pi = getPolicyByName(nameStr);
        setSelectedPolicy(pi); // update caches
    }

    public void resetPolicyFields() {
        // The first call re-sets the same value; the net effect of this method is a null policy
        // selection.
        setSelectedPolicy(getSelectedPolicy());
        setSelectedPolicy(null); // update caches
    }

    // ---
    // various assertion template methods
    // ---
    public AssertionTemplateInfo getSelectedTemplate() {
        return m_selectedTemplate;
    }

    /**
     * setupFields runs every time a non-null template is selected, so its form fields are rebuilt
     * on each selection.
     */
    public void setSelectedTemplate(AssertionTemplateInfo ati) throws PolicyMgrException {
        m_selectedTemplate = ati;
        if (ati != null)
            ati.setupFields();
    }

    public void initializeAssertionTemplateFields(String nameStr) throws PolicyMgrException {
        AssertionTemplateInfo ati = getTemplateByName(nameStr);
        setSelectedTemplate(ati); // update caches
    }

    public void resetTemplateFields() throws PolicyMgrException {
        setSelectedTemplate(null); // update caches
    }

    /**
     * Returns the first template in m_templates whose name equals nameStr exactly, or null.
     */
    public AssertionTemplateInfo getTemplateByName(String nameStr) {
        AssertionTemplateInfo result = null;
        Iterator itr = getTemplates().iterator();
        while (itr.hasNext()) {
            AssertionTemplateInfo ati = (AssertionTemplateInfo) itr.next();
            if (ati.getName().equals(nameStr)) {
                result = ati;
                break;
            }
        }

        return result;
    }

    /**
     * Built once from the map keys and sorted. It returns the live cached list, which addTemplate
     * appends to and which only rebuildTemplateNames or fetchAssertionTemplates reset.
     */
    public List getTemplateNames() {

        if (m_templateNames == null) {
            m_templateNames = new ArrayList();
            String name = null;
            Iterator itr = getTemplateMap().keySet().iterator();
            while (itr.hasNext()) {
                name = (String) itr.next();
                m_templateNames.add(name);
            }
            Collections.sort(m_templateNames);
        }

        return m_templateNames;
    }

    /**
     * Wraps each cached name in an Item, in the same order that index-based lookups use.
     */
    public List<Item> getAssertionTemplateNames() {
        List<Item> list = new ArrayList();
        Iterator itr = getTemplateNames().iterator();
        while (itr.hasNext()) {
            String name = (String) itr.next();
            Item item = new Item();
            item.setValue(name);
            list.add(item);
        }
        return list;
    }

    /**
     * First searches by the assertion QName's string form and attachTo. If that gives null or
     * nothing, it returns every template instead, so the page always has a list to offer. Failures
     * become TemplateAccessException.
     */
    public List<IAssertionTemplate> getAssertionTemplates(QName assertionQName, String attachTo)
            throws PolicyMgrException {
        entering("getAssertionTemplates(" + assertionQName + ", " + attachTo + " )");
        List<IAssertionTemplate> result = null;

        try {

            result =
                    GpaUtil.searchAssertionTemplates(getMasConn(), assertionQName.toString(), attachTo, null,
                            false);

            // fall back to all templates when none match
            if (result == null || result.size() <= 0) {
                result = GpaUtil.searchAssertionTemplates(getMasConn(), null, null, null, false);
            }

        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_TEMPLATE_ACCESS_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine(
                        "Failed in getAssertionTemplates(QName assertionQName,String attachTo) with: ["
                                + "\n\tassertion: " + assertionQName + ", " + " attachTo: "
                                + attachTo.toString() + "] with error: " + exp.getLocalizedMessage(), exp);
            }
            throw new TemplateAccessException(errMsg, exp);
        }
        exiting("getAssertionTemplates(assertionQName,attachTo)");
        return result;
    }

    /**
     * Runs the unfiltered server template search and returns its list; any failure becomes
     * TemplateAccessException.
     */
    public List<IAssertionTemplate> getAssertionTemplates(String attachTo) throws PolicyMgrException {
        List<IAssertionTemplate> resultList = new ArrayList();
        try {
            List<IAssertionTemplate> atList =
                    GpaUtil.searchAssertionTemplates(getMasConn(), null, null, null, false);
            resultList = atList;
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_TEMPLATE_ACCESS_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            throw new TemplateAccessException(errMsg, exp);
        }
        return resultList;
    }

    /**
     * Clears the name cache and makes a new map, then rebuilds the list and map from the server.
     * Templates without a name are skipped, so every map key is non-null.
     */
    public void fetchAssertionTemplates() throws PolicyMgrException {
        IAssertionTemplate iat = null;
        AssertionTemplateInfo ati = null;
        try {
            m_templateNames = null;
            m_templateMap = new HashMap();
            List templateList = GpaUtil.searchAssertionTemplates(getMasConn(), null, null, null, false);
            m_templates = new ArrayList();
            Iterator itr = templateList.iterator();
            while (itr.hasNext()) {
                iat = (IAssertionTemplate) itr.next();
                if (iat.getName() != null) {
                    ati = new AssertionTemplateInfo(iat);
                    addTemplate(ati); // update caches
                }
            }
            return;

        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_TEMPLATE_ACCESS_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine(
                        "Failed in fetchAssertionTemplates() method with error: "
                                + exp.getLocalizedMessage(), exp);
            }
            throw new TemplateAccessException(errMsg, exp);
        }
    }

    /**
     * A single filtered search with no fallback, so it can return an empty or null list where
     * getAssertionTemplates would return every template.
     */
    public List<IAssertionTemplate> getTemplates(QName assertionQName, String attachTo)
            throws PolicyMgrException {
        List<IAssertionTemplate> atList = null;
        try {
            atList =
                    GpaUtil
                            .searchAssertionTemplates(getMasConn(), assertionQName.toString(), attachTo, null,
                                    false);
            return atList;
        } catch (Exception exp) {
            String errMsg = PolicyMgrUtil.getLocalizedErrorMessage("TMR_TEMPLATE_ACCESS_EXCEPTION");
            errMsg = MessageFormat.format(errMsg, exp.getLocalizedMessage());
            logError(errMsg, exp);
            if (getLogger().isFineEnabled()) {
                getLogger().fine(
                        "Failed in getTemplates(QName assertionQName,String attachTo) method with: ["
                                + "\n\tassertion: " + assertionQName.toString() + ", " + " attachTo: "
                                + attachTo.toString() + "] with error: " + exp.getLocalizedMessage());
            }
            throw new TemplateAccessException(errMsg, exp);
        }
    }

    /**
     * Wraps each value from PolicyUtil.getPossibleAttachToValues(null) in an Item; each value is
     * cast to String.
     */
    public List<Item> getPossibleAttachToValues() {
        List<Item> list = new ArrayList();
        Iterator itr = PolicyUtil.getPossibleAttachToValues(null).iterator();
        while (itr.hasNext()) {
            String name = (String) itr.next();
            Item item = new Item();
            item.setValue(name);
            list.add(item);
        }
        return list;
    }

    /**
     * Rebuilds the names from the map and sorts them, which also restores sorted order after
     * addTemplate has appended names.
     */
    public void rebuildTemplateNames() {
        m_templateNames = null;
        getTemplateNames(); // update caches
    }

    /**
     * Lazily created so getTemplateNames and template lookups work before any fetch;
     * fetchAssertionTemplates replaces it.
     */
    public Map getTemplateMap() {
        if (m_templateMap == null) {
            m_templateMap = new HashMap();
        }
        return m_templateMap;
    }

    /**
     * Never returns null: an unset URL becomes the empty string and is stored.
     */
    public String getClientWsdlUrl() {
        if (m_clientWsdlUrl == null) {
            m_clientWsdlUrl = NO_VALUE;
        }
        return m_clientWsdlUrl;
    }

    public void setClientWsdlUrl(String strValue) {
        m_clientWsdlUrl = strValue;
    }

    /**
     * Returns the class-wide logger, so the inherited logging helpers write through this class's
     * resource bundle.
     */
    @Override
    public Logger getLogger() {
        return s_log;
    }
}
