package oracle.sysman.emas.model.policymgr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.stats.Node;
import oracle.sysman.emas.model.policymgr.stats.PolicyStatsConstants;
import oracle.sysman.emas.model.policymgr.stats.Record;
import oracle.sysman.emas.model.policymgr.stats.StatsTreeNodeHeader;
import oracle.sysman.emas.model.wsm.GCGpaUtil;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class PolicyEnforcementModelBean extends ManagerModelBase implements PolicyStatsConstants
{
  static final Logger s_log = Logger.getLogger(PolicyEnforcementModelBean.class);

  Hashtable<String,Record>         m_statsRecordMap      = null;      // Maps the key of a summary row (domain, category, policy name and, when shown, subject type) to its record object instance.


  /**
   * Build the policy node and related record for DOMAIN
   * 
   * @param metricsDataList
   * @param showSubjectType
   * @param domainName
   */
 @SuppressWarnings("unchecked") 
 private void buildDomainSummary(List<Map<String, Object>> metricsDataList,  boolean showSubjectType, String domainName)
  {
    String authentication_violations_key = "authentication_violations";
    String authentication_successes_key = "authentication_successes";
    String authorization_violations_key = "authorization_violations";
    String authorization_successes_key = "authorization_successes";
    String confidentiality_violations_key = "confidentiality_violations";
    String confidentiality_successes_key = "confidentiality_successes";
    String integrity_violations_key = "integrity_violations";
    String integrity_successes_key = "integrity_successes";
    String security_policy_violations_key = "security_policy_violations";
    String security_policy_successes_key = "security_policy_successes";
    String total_policy_violations_key = "total_policy_violations";
    String total_policy_successes_key = "total_policy_successes";

    List<Record> domainDetailRecords = new ArrayList<Record>();
    Hashtable<String, Record> domainRecordMap = new Hashtable<String, Record>();
    
    StatsTreeNodeHeader header = getCurrentStatsTreeHeader();
    Float f = null;
    
    String policyNameFilter = getPolicyNamePattern();
    String policyCategoryFilter = getCategory();
    String policySubjectTypeFilter = getSubjectTypeStr();
    // A value of 0 means no subject-type filter; a non-numeric filter string throws
    // NumberFormatException.
    int policySubjectTypeFilterInt = (policySubjectTypeFilter == null ? 0 : Integer.parseInt(policySubjectTypeFilter)); 

    for (int i=0; i<metricsDataList.size(); ++i)
    {
      Map<String, Object> map = metricsDataList.get(i);
      // Rows with fewer than five entries are skipped.
      if (map.size() >= 5)
      {
        String policyCategory = (String) map.get("policyCategory");
        String policyName = (String) map.get("policyName");
        if (policyName == null || policyName.length() == 0)
          continue;
        // if searching by name pattern, exclude any that don't match
        if (!GCGpaUtil.matchStringValueAndFilter(policyName, policyNameFilter))
          continue;
        if (policyCategory == null || policyCategory.length() == 0)
          continue;
        if (policyCategory.equals("security_and_management"))
          continue;

        // The category filter must not be null; "all", in any case, turns the filter off.
        if (policyCategoryFilter.equalsIgnoreCase("all") == false)
        {
          if (policyCategory.equals(policyCategoryFilter) == false)
            continue;
        }

        // Both totals must be present as Float in every row that gets this far, or the cast and
        // unboxing throw; the per-type counts below instead default to 0 when absent.
        int total_policy_violations = ((Float) map.get(total_policy_violations_key)).intValue();
        int total_policy_successes = ((Float) map.get(total_policy_successes_key)).intValue();
        
        // Security rows are shown when they have any traffic at all; other categories only when
        // they have violations.
        boolean displayFlag = true;
        if (policyCategory.equals("security"))
          displayFlag = (total_policy_violations > 0 || total_policy_successes > 0);
        else
          displayFlag = (total_policy_violations > 0);

        if (displayFlag == false)
          continue;

        String wsType = (String) map.get("rscType");
        if (showSubjectType == true && (wsType == null || wsType.trim().equalsIgnoreCase("NA")))
          continue;
 
        if (showSubjectType == true && policySubjectTypeFilterInt != 0)
        {
          if ( getSubjectTypeInt(wsType ) != policySubjectTypeFilterInt )
          {
            continue;
          }
        }
        
        // Without subject types every row falls under "all", so one record is kept per domain,
        // category and policy.
        if (showSubjectType == false)
          wsType = "all";
        
        String domainVersionKey = (showSubjectType?wsType:"all") + ":" + domainName + ":" + policyCategory + ":" + policyName + ":" + "none";
        // Rows with the same key share one record, which keeps its first position in the list.
        Record domainDetailRec = domainRecordMap.get(domainVersionKey);
        if (domainDetailRec == null)
        {
          domainDetailRec = new Record((showSubjectType?wsType:"all"), domainName, false, policyCategory, policyName, "none");
          domainRecordMap.put(domainVersionKey, domainDetailRec);
          domainDetailRecords.add(domainDetailRec);
        }
        // The popup list is fetched for every row, even when the record is reused, and the last
        // one fetched is kept.
        List<Record> popupList = getDomainPopupRecordList(domainName, domainDetailRec.getPolicyCategory(), domainDetailRec.getPolicyName(), domainDetailRec.getWsType());
        domainDetailRec.setPopupList(popupList);
        String guid = null;
        if (showSubjectType == true)
        {
          domainDetailRec.setWsType(wsType);
          domainDetailRec.setMetricName("owsm_policy_stats_domain_rsctype_delta");
          String[] keys = {policyName, policyCategory, domainDetailRec.getWsType()};
          guid = Util.getCompositeKeyGUID(this, keys);
        }
        else
        {
          domainDetailRec.setMetricName("owsm_policy_stats_domain_delta");
          String[] keys = {policyName, policyCategory};
          guid = Util.getCompositeKeyGUID(this, keys);
        }
        domainDetailRec.setCompositeKeyGUID(guid);
        domainDetailRec.setTotalPolicyFaults(total_policy_violations);
        domainDetailRec.setTotalPolicySuccesses(total_policy_successes);

        if (policyCategory.equalsIgnoreCase("security"))
        {
          f = (Float) map.get(security_policy_violations_key);
          int security_policy_violations = (f == null? 0: f.intValue());
          domainDetailRec.setSecurityFaults(security_policy_violations);

          f = (Float) map.get(security_policy_successes_key);
          int security_policy_successes = (f == null? 0: f.intValue());
          domainDetailRec.setSecuritySuccesses(security_policy_successes);

          f = (Float) map.get(authentication_violations_key);
          int authentication_violations = (f == null? 0: f.intValue());
          domainDetailRec.setAuthenticationFaults(authentication_violations);

          f = (Float) map.get(authentication_successes_key);
          int authentication_successes = (f == null? 0: f.intValue());
          domainDetailRec.setAuthenticationSuccesses(authentication_successes);

          f = (Float) map.get(authorization_violations_key);
          int authorization_violations = (f == null? 0: f.intValue());
          domainDetailRec.setAuthorizationFaults(authorization_violations);

          f = (Float) map.get(authorization_successes_key);
          int authorization_successes = (f == null? 0: f.intValue());
          domainDetailRec.setAuthorizationSuccesses(authorization_successes);

          f = (Float) map.get(confidentiality_violations_key);
          int confidentiality_violations = (f == null? 0: f.intValue());
          domainDetailRec.setConfidentialityFaults(confidentiality_violations);

          f = (Float) map.get(confidentiality_successes_key);
          int confidentiality_successes = (f == null? 0: f.intValue());
          domainDetailRec.setConfidentialitySuccesses(confidentiality_successes);

          f = (Float) map.get(integrity_violations_key);
          int integrity_violations = (f == null? 0: f.intValue());
          domainDetailRec.setIntegrityFaults(integrity_violations);

          f = (Float) map.get(integrity_successes_key);
          int integrity_successes = (f == null? 0: f.intValue());
          domainDetailRec.setIntegritySuccesses(integrity_successes);
        }  
      }
    }

    // The merge runs before the sort because it changes both the record list and the key map that
    // the grouping loop reads.
    if(showSubjectType)    {
      // merge records of obsolete WLS subject types so the stats show on a single policy row
      mergeRecordRelatedObsoleteWLSSubjectTypes(domainDetailRecords, domainRecordMap);
    }

    // The grouping loop below depends on this sort placing records with equal base key, and equal
    // key, next to each other; unsorted input would produce duplicate nodes and split summaries.
    Collections.sort(domainDetailRecords);
    
    List<Integer> warningAlerts = new ArrayList<Integer>(); 
    Map<String, Integer> alertSummary = new Hashtable<String, Integer>();
    Map<String, AlertInfo> alertData = getMetricAlertsSummary(1, showSubjectType);

    Node domainNode = null;
    Record summaryRec = null;
    // Starting from empty strings makes the first record open a new node and summary, provided its
    // keys are not empty.
    String curBaseKey = "";
    String curKey = "";
    Node p  = null;
    for (int ai=0; ai<domainDetailRecords.size(); ++ai)
    {
      Record detailRec = domainDetailRecords.get(ai);
      if (detailRec.getBaseKey().equals(curBaseKey) == false)
      {
        curBaseKey = detailRec.getBaseKey();
        domainNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getPolicyCategory(), detailRec.getPolicyName());

        getNodeMap().put(domainNode.getBaseKey(), domainNode);
        
        // The first node becomes the header's domain node; each later one is chained as the right
        // sibling of the previous one, in sorted order.
        if (p == null)
          header.setDomainHeader(domainNode);
        else
          p.setRSibling(domainNode);
        p = domainNode;
      }

      if (detailRec.getKey().equals(curKey) == false)
      {
        curKey = detailRec.getKey();
        summaryRec = new Record(detailRec.getWsType(), detailRec.getDomainName(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());

        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        
        // Key is domain&category&policy, with &subject type appended only when subject types are
        // shown; alert lookups and m_statsRecordMap share this format.
        String key = (summaryRec.getDomainName() + "&" + summaryRec.getPolicyCategory() + "&" + summaryRec.getPolicyName());
        if (showSubjectType)
        {
           key += ("&" + summaryRec.getWsType());
        }
        AlertInfo info = alertData.get(key);
        if (info!=null)
        {
           summaryRec.setWarningAlerts(info.getWarningAlerts());
           summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }
        
        domainNode.getEnforcementSummaryStats().add(summaryRec);
        // m_statsRecordMap starts as null and must be set before this method runs.
        m_statsRecordMap.put(key, summaryRec);
      }
      domainNode.getEnforcementDetailStats().add(detailRec);
      // The summary adds up the stats of every detail record under its key, but keeps only the
      // popup list of the last one.
      summaryRec.addStatsFrom(detailRec);
      summaryRec.setPopupList(detailRec.getPopupList());
    }
  } 
  
  /**
   * @param thisVersion - Version to be compared against 
   * @param thatVersion - next Version to be compared 
   * @return return true if thisVersion is the same as or newer than thatVersion, else false 
   * 
   * Versions are compared number by number; when the common numbers are equal the longer version is newer.
   */
  private static boolean isSameOrNewerVersionThan(String thisVersion, String thatVersion) {
    boolean result = thisVersion.equals(thatVersion);
    if (!result) {
      List<String> thisVersionNumbers = parseVersionNumbers(thisVersion);
      List<String> thatVersionNumbers = parseVersionNumbers(thatVersion);
      // Only the shared leading numbers are compared; for example "1.2" against "1.10" compares 2
      // with 10 and gives false.
      int commonSize = (thisVersionNumbers.size() >= thatVersionNumbers.size() ? thatVersionNumbers.size() : thisVersionNumbers.size());
      for (int i = 0; i < commonSize; i++) {
        // Each part must be a plain integer, otherwise NumberFormatException is thrown.
        int thisNumber = Integer.valueOf(thisVersionNumbers.get(i));
        int thatNumber = Integer.valueOf(thatVersionNumbers.get(i));
        if (thisNumber != thatNumber) {
          return thisNumber > thatNumber;
        }
      }
      // When the shared numbers are equal the longer version wins, so "1.2.0" is newer than "1.2",
      // but "1.2" is not newer than "1.2.0".
      return thisVersionNumbers.size() > thatVersionNumbers.size();
    } else {
      return result;
    }
  }
  
  // Parse list of version numbers out of a version string of the form [0-9]+(.[0-9]+)*
  private static List<String> parseVersionNumbers(String versionNumber) {
    List<String> versions = new ArrayList<String>();
    // For example "10.3.4" gives ["10", "3", "4"]; a string with no dot gives a single entry, and
    // a trailing dot adds an empty entry.
    int index = versionNumber.indexOf(".");
    int preIndex = 0;
    while (index > -1) {
      String ver = versionNumber.substring(preIndex, index);
      versions.add(ver);
      preIndex = index+1;
      index = versionNumber.indexOf(".", preIndex);
    }
    versions.add(versionNumber.substring(preIndex));
    return versions;
  }
  

  /**
   * Get Typemeta version of the target
   * @param targetName
   * @param targetType
   * @return the type meta version, or null if none is found
   */
  private static String getTypeMetaVersion(String targetName, String targetType)
  {
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String versionFound = null;
    try
    {
      conn = EMExecutionContext.getExecutionContext().getConnection();
      stmt = conn.prepareStatement("SELECT type_meta_ver FROM MGMT_TARGETS WHERE target_type = ? AND target_name = ? ");
      stmt.setString(1, targetType);
      stmt.setString(2, targetName);
      rs = stmt.executeQuery();
      // Only the first matching row is read; when there is none, null is returned.
      if (rs.next())
      {
        versionFound = rs.getString(1);
      }
    }
    catch (SQLException ex)
    {
      // A database error is logged and not rethrown, so the caller sees null just as it would for
      // a target that is not found.
      s_log.severe(ex.getMessage(), ex);
    }
    finally
    {
      // Connection, statement and result set are closed on both the success and the error path.
      JDBCUtil.close(conn, stmt, rs);
    }
    return versionFound;
  }
  

}
