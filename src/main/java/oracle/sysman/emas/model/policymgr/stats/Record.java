/*
 * Holds one row of enforcement figures, together with the identifiers that place it and the sort
 * keys derived from them. Every constructor funnels into the eight-argument one, which stores the
 * fields and computes the base key and key once. The other constructors differ only in which of
 * domain, server, application and version they leave null. Counts start at zero and grow through
 * the setters, or through addStatsFrom and addAlertsFrom, which fold another record's counts into
 * this one. compareTo reads only the key and version, so a sort uses whatever key the record holds
 * when it runs.
 */
package oracle.sysman.emas.model.policymgr.stats;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the policy enforcement statistics: the policy (category and name) enforced on a
 * subject type at the enterprise, a domain, a server or an application, with its fault and
 * success counts per kind of assertion and its alert counts. A summary record adds up the detail
 * records of its key.
 * <p>
 * The base key names the place (subject type, then domain, server and application as far as the
 * record goes down); the key adds the policy category and name. Records sort by key, then by
 * version, so that equal keys lie side by side.
 */
public class Record implements Comparable<Record>
{
  private String m_wsType;
  private String m_domainName;
  private String m_serverName;
  private String m_appName;
  private boolean m_summary;
  private String m_policyCategory;
  private String m_policyName;
  private String m_policyVersion;
  private String m_baseKey;
  private String m_key;
  private String m_metricName;
  private String m_compositeKeyGUID;
  /**
   * Starts as an empty list that the record owns. getPopupList hands out the live list, so a
   * caller adding to it changes this record, and setPopupList replaces the list outright.
   */
  private List<Record> m_popupList = new ArrayList<Record>();

  /**
   * Twelve fault and success counters in pairs, then two alert counters, all starting at zero.
   * They are plain ints, so sums beyond Integer.MAX_VALUE wrap to negative.
   */
  private int m_totalPolicyFaults;
  private int m_totalPolicySuccesses;
  private int m_securityFaults;
  private int m_securitySuccesses;
  private int m_authenticationFaults;
  private int m_authenticationSuccesses;
  private int m_authorizationFaults;
  private int m_authorizationSuccesses;
  private int m_confidentialityFaults;
  private int m_confidentialitySuccesses;
  private int m_integrityFaults;
  private int m_integritySuccesses;
  private int m_warningAlerts;
  private int m_criticalAlerts;

  /** Enterprise level. */
  public Record(String wsType, boolean summary, String policyCategory, String policyName)
  {
    // Enterprise records pass null for domain, server and application, so the base key rests only
    // on the subject type.
    this(wsType, null, null, null, summary, policyCategory, policyName, null);
  }

  public Record(String wsType, boolean summary, String policyCategory, String policyName, String policyVersion)
  {
    // Same as the enterprise constructor above but keeps a version, which affects only compareTo
    // and never the key.
    this(wsType, null, null, null, summary, policyCategory, policyName, policyVersion);
  }

  /** Domain level. */
  public Record(String wsType, String domainName, boolean summary, String policyCategory, String policyName)
  {
    this(wsType, domainName, null, null, summary, policyCategory, policyName, null);
  }

  public Record(String wsType, String domainName, boolean summary, String policyCategory, String policyName,
                String policyVersion)
  {
    this(wsType, domainName, null, null, summary, policyCategory, policyName, policyVersion);
  }

  /** Server level. */
  public Record(String wsType, String domainName, String serverName, boolean summary, String policyCategory,
                String policyName)
  {
    this(wsType, domainName, serverName, null, summary, policyCategory, policyName, null);
  }

  public Record(String wsType, String domainName, String serverName, boolean summary, String policyCategory,
                String policyName, String policyVersion)
  {
    this(wsType, domainName, serverName, null, summary, policyCategory, policyName, policyVersion);
  }

  /** Application (component) level. */
  public Record(String wsType, String domainName, String serverName, String appName, boolean summary,
                String policyCategory, String policyName)
  {
    this(wsType, domainName, serverName, appName, summary, policyCategory, policyName, null);
  }

  public Record(String wsType, String domainName, String serverName, String appName, boolean summary,
                String policyCategory, String policyName, String policyVersion)
  {
    m_wsType = wsType;
    m_domainName = domainName;
    m_serverName = serverName;
    m_appName = appName;
    m_summary = summary;
    m_policyCategory = policyCategory;
    m_policyName = policyName;
    m_policyVersion = policyVersion;
    // The base key and key are computed only here. setWsType and setDomainName change their fields
    // but leave both keys as they were.
    m_baseKey = Node.makeBaseKey(wsType, domainName, serverName, appName);
    // String concatenation turns a null category or name into the text "null". For base key "B",
    // category "C" and name "N" the key is "B:C:N".
    m_key = m_baseKey + ":" + policyCategory + ":" + policyName;
  }

  /** Adds the fault and success counts of the other record to this one's. */
  public void addStatsFrom(Record r)
  {
    // Only the twelve fault and success counters are summed here, so alert counts need a separate
    // addAlertsFrom call. A null argument throws NullPointerException.
    m_totalPolicyFaults += r.m_totalPolicyFaults;
    m_totalPolicySuccesses += r.m_totalPolicySuccesses;
    m_securityFaults += r.m_securityFaults;
    m_securitySuccesses += r.m_securitySuccesses;
    m_authenticationFaults += r.m_authenticationFaults;
    m_authenticationSuccesses += r.m_authenticationSuccesses;
    m_authorizationFaults += r.m_authorizationFaults;
    m_authorizationSuccesses += r.m_authorizationSuccesses;
    m_confidentialityFaults += r.m_confidentialityFaults;
    m_confidentialitySuccesses += r.m_confidentialitySuccesses;
    m_integrityFaults += r.m_integrityFaults;
    m_integritySuccesses += r.m_integritySuccesses;
  }

  /** Adds the warning and critical alert counts of the other record to this one's. */
  public void addAlertsFrom(Record r)
  {
    // Kept apart from addStatsFrom, so a caller can merge counts and alerts from different records
    // or skip one of them.
    m_warningAlerts += r.m_warningAlerts;
    m_criticalAlerts += r.m_criticalAlerts;
  }

  /** By key, then by version (a missing version first). */
  public int compareTo(Record o)
  {
    // Records with different keys never reach the version step. m_key must be non-null on both
    // sides, which holds unless setKey(null) was called.
    int c = m_key.compareTo(o.m_key);
    if (c != 0)
      return c;
    // A null version counts as the empty string, so null and "" tie. For versions null and "1",
    // the code compares "" with "1" and gets a negative result, so the record without a version
    // sorts first.
    String v1 = m_policyVersion == null ? "" : m_policyVersion;
    String v2 = o.m_policyVersion == null ? "" : o.m_policyVersion;
    return v1.compareTo(v2);
  }

  public String getWsType() { return m_wsType; }
  public void setWsType(String wsType) { m_wsType = wsType; }
  public String getDomainName() { return m_domainName; }
  public void setDomainName(String domainName) { m_domainName = domainName; }
  public String getServerName() { return m_serverName; }
  public String getAppName() { return m_appName; }
  public boolean isSummary() { return m_summary; }
  public String getPolicyCategory() { return m_policyCategory; }
  public String getPolicyName() { return m_policyName; }
  /** The policy name as the pages show it. */
  public String getPolicyDisplayName() { return m_policyName; }
  public String getPolicyVersion() { return m_policyVersion; }
  public String getBaseKey() { return m_baseKey; }
  /**
   * Replaces the stored base key without rebuilding m_key, so the two can disagree after this
   * call.
   */
  public void setBaseKey(String baseKey) { m_baseKey = baseKey; }
  public String getKey() { return m_key; }
  /**
   * Changing the key changes where compareTo places this record, but a list already sorted with it
   * is not reordered by this call.
   */
  public void setKey(String key) { m_key = key; }
  public String getMetricName() { return m_metricName; }
  public void setMetricName(String metricName) { m_metricName = metricName; }
  public String getCompositeKeyGUID() { return m_compositeKeyGUID; }
  /**
   * Stored as given and used nowhere else in this class, so neither equality nor ordering depends
   * on it.
   */
  public void setCompositeKeyGUID(String guid) { m_compositeKeyGUID = guid; }
  public List<Record> getPopupList() { return m_popupList; }
  public void setPopupList(List<Record> popupList) { m_popupList = popupList; }

  public int getTotalPolicyFaults() { return m_totalPolicyFaults; }
  public void setTotalPolicyFaults(int v) { m_totalPolicyFaults = v; }
  public int getTotalPolicySuccesses() { return m_totalPolicySuccesses; }
  public void setTotalPolicySuccesses(int v) { m_totalPolicySuccesses = v; }
  public int getSecurityFaults() { return m_securityFaults; }
  public void setSecurityFaults(int v) { m_securityFaults = v; }
  public int getSecuritySuccesses() { return m_securitySuccesses; }
  public void setSecuritySuccesses(int v) { m_securitySuccesses = v; }
  public int getAuthenticationFaults() { return m_authenticationFaults; }
  public void setAuthenticationFaults(int v) { m_authenticationFaults = v; }
  public int getAuthenticationSuccesses() { return m_authenticationSuccesses; }
  public void setAuthenticationSuccesses(int v) { m_authenticationSuccesses = v; }
  public int getAuthorizationFaults() { return m_authorizationFaults; }
  public void setAuthorizationFaults(int v) { m_authorizationFaults = v; }
  public int getAuthorizationSuccesses() { return m_authorizationSuccesses; }
  public void setAuthorizationSuccesses(int v) { m_authorizationSuccesses = v; }
  public int getConfidentialityFaults() { return m_confidentialityFaults; }
  public void setConfidentialityFaults(int v) { m_confidentialityFaults = v; }
  public int getConfidentialitySuccesses() { return m_confidentialitySuccesses; }
  public void setConfidentialitySuccesses(int v) { m_confidentialitySuccesses = v; }
  public int getIntegrityFaults() { return m_integrityFaults; }
  public void setIntegrityFaults(int v) { m_integrityFaults = v; }
  public int getIntegritySuccesses() { return m_integritySuccesses; }
  public void setIntegritySuccesses(int v) { m_integritySuccesses = v; }
  public int getWarningAlerts() { return m_warningAlerts; }
  public void setWarningAlerts(int v) { m_warningAlerts = v; }
  public int getCriticalAlerts() { return m_criticalAlerts; }
  public void setCriticalAlerts(int v) { m_criticalAlerts = v; }
}
