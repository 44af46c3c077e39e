package oracle.sysman.emas.model.policymgr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import oracle.sysman.emas.model.policymgr.stats.Node;
import oracle.sysman.emas.model.policymgr.stats.PolicyStatsConstants;
import oracle.sysman.emas.model.policymgr.stats.Record;
import oracle.sysman.emas.model.policymgr.stats.StatsTreeNodeHeader;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * Builds the stats trees shown at domain and enterprise level from metric rows. Each tree is a
 * chain of Nodes linked through setRSibling, with its first node stored on the current
 * StatsTreeNodeHeader, and every node is also registered in the node map under its base key.
 */
public class PolicyEnforcementModelBean extends ManagerModelBase implements PolicyStatsConstants {

  //builds the tree structure to support domain level UI rendering
  public void buildDomainSummaryTree(List<Map<String, Object>> metricsDataList, long timestamp, String numberFieldSuffix, boolean showSubjectType) {
    // Column names are the base metric names plus numberFieldSuffix, so one routine can read
    // whichever set of counts the caller picks. The suffix must match columns that exist in every
    // row.
    String authentication_violations_key = "authentication_violations" + numberFieldSuffix;
    String authentication_successes_key = "authentication_successes" + numberFieldSuffix;
    String authorization_violations_key = "authorization_violations" + numberFieldSuffix;
    String authorization_successes_key = "authorization_successes" + numberFieldSuffix;
    String confidentiality_violations_key = "confidentiality_violations" + numberFieldSuffix;
    String confidentiality_successes_key = "confidentiality_successes" + numberFieldSuffix;
    String integrity_violations_key = "integrity_violations" + numberFieldSuffix;
    String integrity_successes_key = "integrity_successes" + numberFieldSuffix;
    String security_policy_violations_key = "security_policy_violations" + numberFieldSuffix;
    String security_policy_successes_key = "security_policy_successes" + numberFieldSuffix;
    String total_policy_violations_key = "total_policy_violations" + numberFieldSuffix;
    String total_policy_successes_key = "total_policy_successes" + numberFieldSuffix;

    //To get records at Domain level, next we need aggregated again at Domain+PolicyName+Category and/or Domain+PolicyName+Category+SubjectType level
    List<Record> domainDetailRecords = new ArrayList<Record>();
    //the key of the hashtable is SubjectType(or all):Domain:Category:PolicyName:none
    Hashtable<String, Record> domainRecordMap = new Hashtable<String, Record>();
    StatsTreeNodeHeader header = this.getCurrentStatsTreeHeader();
    Float f = null;
    for (int i = 0; i < metricsDataList.size(); i++) {
      Map<String, Object> map = metricsDataList.get(i);
      if (map.size() < 5)
        continue;
      String policyCategory = (String) map.get("policyCategory");
      String policyName = (String) map.get("policyName");
      if (policyName == null || policyName.length() == 0 || policyCategory == null || policyCategory.length() == 0)
        continue;

      // The two total columns are required. A missing value fails on unboxing with a
      // NullPointerException, while the per-category counts below fall back to 0. intValue
      // truncates, so 2.7 becomes 2.
      int total_policy_violations = ((Float) map.get(total_policy_violations_key)).intValue();
      int total_policy_successes = ((Float) map.get(total_policy_successes_key)).intValue();
      // security policies are kept when they have any faults or successes, others only when they have faults
      if (!policyCategory.equals("security") ? total_policy_violations > 0 : (total_policy_violations > 0 || total_policy_successes > 0)) {
        String domainName = (String) map.get("domainName");
        String wsType = (String) map.get("rscType");
        // Only the domain tree drops rows whose rscType is null or "NA" (any case, surrounding
        // spaces ignored). The enterprise tree keeps them.
        if (showSubjectType && (wsType == null || wsType.trim().equalsIgnoreCase("NA"))) // skip records without a resource type
          continue;

        // Rows sharing this key fold into one Record. With showSubjectType false, domain "d1",
        // category "security" and policy "p1", the key is "all:d1:security:p1:none".
        String domainVersionKey = (showSubjectType ? wsType : "all") + ":" + domainName
            + ":" + policyCategory + ":" + policyName + ":"
            + "none";
        Record domainDetailRec = domainRecordMap.get(domainVersionKey);
        if (domainDetailRec == null) {
          domainDetailRec = new Record((showSubjectType ? wsType : "all"), domainName, false, policyCategory, policyName,
              "none");
          domainRecordMap.put(domainVersionKey, domainDetailRec);
          domainDetailRecords.add(domainDetailRec);
        }
        // The popup list is looked up again for every row mapping to this record, and the last
        // lookup is the one kept.
        List<Record> popupList = getDomainPopupRecordList(domainName, domainDetailRec.getPolicyCategory(), domainDetailRec.getPolicyName(),
            domainDetailRec.getWsType());
        domainDetailRec.setPopupList(popupList);

        String guid = null; //we need compute the guid for each Record
        if (showSubjectType) {
          domainDetailRec.setWsType((String) map.get("rscType"));
          domainDetailRec.setMetricName("owsm_policy_stats_domain_rsctype_delta");
          // The GUID inputs are the policy name, category and subject type. The domain name is not
          // among them.
          guid = Util.getCompositeKeyGUID(this, new String[] {policyName, policyCategory, domainDetailRec.getWsType()});
        } else {
          domainDetailRec.setMetricName("owsm_policy_stats_domain_delta");
          guid = Util.getCompositeKeyGUID(this, new String[] {policyName, policyCategory});
        }
        domainDetailRec.setCompositeKeyGUID(guid);
        domainDetailRec.setTotalPolicyFaults(total_policy_violations);
        domainDetailRec.setTotalPolicySuccesses(total_policy_successes);
        // This comparison ignores case, but the filter above does not. A row whose category
        // differs from "security" only in case is admitted only if it has faults, yet still gets
        // the breakdown here.
        if (policyCategory.equalsIgnoreCase("security")) {
          f = (Float) map.get(security_policy_violations_key);
          int security_policy_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setSecurityFaults(security_policy_violations);
          f = (Float) map.get(security_policy_successes_key);
          int security_policy_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setSecuritySuccesses(security_policy_successes);
          f = (Float) map.get(authentication_violations_key);
          int authentication_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthenticationFaults(authentication_violations);
          f = (Float) map.get(authentication_successes_key);
          int authentication_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthenticationSuccesses(authentication_successes);
          f = (Float) map.get(authorization_violations_key);
          int authorization_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthorizationFaults(authorization_violations);
          f = (Float) map.get(authorization_successes_key);
          int authorization_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthorizationSuccesses(authorization_successes);
          f = (Float) map.get(confidentiality_violations_key);
          int confidentiality_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setConfidentialityFaults(confidentiality_violations);
          f = (Float) map.get(confidentiality_successes_key);
          int confidentiality_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setConfidentialitySuccesses(confidentiality_successes);
          f = (Float) map.get(integrity_violations_key);
          int integrity_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setIntegrityFaults(integrity_violations);
          f = (Float) map.get(integrity_successes_key);
          int integrity_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setIntegritySuccesses(integrity_successes);
        }
      }
    }
    // Runs after all rows are folded and before the sort, so records it changes or adds in the
    // list and map are ordered with the rest.
    if (showSubjectType) {
      // adjust the records that are related with obsolete WLS subject types
      mergeRecordRelatedObsoleteWLSSubjectTypes(domainDetailRecords, domainRecordMap);
    }
    // The grouping loop below starts a new Node or summary Record only when the base key or key
    // differs from the previous record's. This relies on the sort to make equal keys adjacent.
    // Without it, one base key would yield several Nodes, and each would replace the last in the
    // node map.
    Collections.sort(domainDetailRecords);
    // Query metric alerts at domain aggregation level
    Map<String, AlertInfo> alertSummary = getMetricAlertsSummary(1, showSubjectType);

    // Generate summary records
    Node domainNode = null;
    Record summaryRec = null;
    // Starting from empty strings makes the first record always open a Node and a summary Record,
    // as long as no real key is empty.
    String curBaseKey = "";
    String curKey = "";
    Node p = null;
    for (int ai = 0; ai < domainDetailRecords.size(); ai++) {
      Record detailRec = domainDetailRecords.get(ai);
      if (detailRec.getBaseKey().equals(curBaseKey) == false) {
        curBaseKey = detailRec.getBaseKey();
        // we have a new domain
        domainNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getPolicyCategory(), detailRec.getPolicyName());
        this.getNodeMap().put(domainNode.getBaseKey(), domainNode);
        // The first Node becomes the header's domain head, and each later one is linked as the
        // right sibling of the previous. The chain therefore follows sorted order.
        if (p == null) {
          header.setDomainHeader(domainNode);
        } else
          p.setRSibling(domainNode);
        p = domainNode;
      }

      if (detailRec.getKey().equals(curKey) == false) {
        curKey = detailRec.getKey();
        // we have a new composite key
        summaryRec = new Record(detailRec.getWsType(), detailRec.getDomainName(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        // Merge the category level alerts to the summary record
        // Note: when showing subject type, it has to match the subject 
        // type of the record.
        String key = summaryRec.getDomainName() + "&" + summaryRec.getPolicyCategory()
            + "&" + summaryRec.getPolicyName();
        if (showSubjectType) {
          key = key + "&" + summaryRec.getWsType();
        }
        AlertInfo info = alertSummary.get(key);
        if (info != null) {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }

        domainNode.getEnforcementSummaryStats().add(summaryRec);
      }
      domainNode.getEnforcementDetailStats().add(detailRec);
      // The summary total is the sum of its detail records. The popup list of the last detail
      // record in the group is the one kept.
      summaryRec.addStatsFrom(detailRec);
      summaryRec.setPopupList(detailRec.getPopupList());
    }
  }
  public void buildEnterpriseSummaryTree(List<Map<String, Object>> metricsDataList, long timestamp, String numberFieldSuffix, boolean showSubjectType) {
    String authentication_violations_key = "authentication_violations" + numberFieldSuffix;
    String authentication_successes_key = "authentication_successes" + numberFieldSuffix;
    String authorization_violations_key = "authorization_violations" + numberFieldSuffix;
    String authorization_successes_key = "authorization_successes" + numberFieldSuffix;
    String confidentiality_violations_key = "confidentiality_violations" + numberFieldSuffix;
    String confidentiality_successes_key = "confidentiality_successes" + numberFieldSuffix;
    String integrity_violations_key = "integrity_violations" + numberFieldSuffix;
    String integrity_successes_key = "integrity_successes" + numberFieldSuffix;
    String security_policy_violations_key = "security_policy_violations" + numberFieldSuffix;
    String security_policy_successes_key = "security_policy_successes" + numberFieldSuffix;
    String total_policy_violations_key = "total_policy_violations" + numberFieldSuffix;
    String total_policy_successes_key = "total_policy_successes" + numberFieldSuffix;

    //To get records at Domain level, next we need aggregated again at Domain+PolicyName+Category+SubjectType level
    List<Record> domainDetailRecords = new ArrayList<Record>();
    //the key of the hashtable is SubjectType(or all):Domain:Category:PolicyName:none
    Hashtable<String, Record> domainRecordMap = new Hashtable<String, Record>();
    StatsTreeNodeHeader header = this.getCurrentStatsTreeHeader();
    Float f = null;
    for (int i = 0; i < metricsDataList.size(); i++) {
      Map<String, Object> map = metricsDataList.get(i);
      if (map.size() < 5)
        continue;
      String policyCategory = (String) map.get("policyCategory");
      String policyName = (String) map.get("policyName");
      if (policyName == null || policyName.length() == 0 || policyCategory == null || policyCategory.length() == 0)
        continue;

      int total_policy_violations = ((Float) map.get(total_policy_violations_key)).intValue();
      int total_policy_successes = ((Float) map.get(total_policy_successes_key)).intValue();
      // security policies are kept when they have any faults or successes, others only when they have faults
      if (!policyCategory.equals("security") ? total_policy_violations > 0 : (total_policy_violations > 0 || total_policy_successes > 0)) {
        String domainName = (String) map.get("domainName");
        String wsType = (String) map.get("rscType");

        // Unlike the domain tree, no rscType filter is applied here. A null rscType in
        // subject-type mode becomes the text "null" in the key.
        String domainVersionKey = (showSubjectType ? wsType : "all") + ":" + domainName
            + ":" + policyCategory + ":" + policyName + ":"
            + "none";

        Record domainDetailRec = domainRecordMap.get(domainVersionKey);
        if (domainDetailRec == null) {
          domainDetailRec = new Record((showSubjectType ? wsType : "all"), domainName, false, policyCategory, policyName,
              "none");
          
          domainRecordMap.put(domainVersionKey, domainDetailRec);
          domainDetailRecords.add(domainDetailRec);
        }
        if (showSubjectType) {
          domainDetailRec.setWsType((String) map.get("rscType"));
        }
        domainDetailRec.setTotalPolicyFaults(total_policy_violations);
        domainDetailRec.setTotalPolicySuccesses(total_policy_successes);
        if (policyCategory.equalsIgnoreCase("security")) {
          f = (Float) map.get(security_policy_violations_key);
          int security_policy_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setSecurityFaults(security_policy_violations);
          f = (Float) map.get(security_policy_successes_key);
          int security_policy_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setSecuritySuccesses(security_policy_successes);
          f = (Float) map.get(authentication_violations_key);
          int authentication_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthenticationFaults(authentication_violations);
          f = (Float) map.get(authentication_successes_key);
          int authentication_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthenticationSuccesses(authentication_successes);
          f = (Float) map.get(authorization_violations_key);
          int authorization_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthorizationFaults(authorization_violations);
          f = (Float) map.get(authorization_successes_key);
          int authorization_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setAuthorizationSuccesses(authorization_successes);
          f = (Float) map.get(confidentiality_violations_key);
          int confidentiality_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setConfidentialityFaults(confidentiality_violations);
          f = (Float) map.get(confidentiality_successes_key);
          int confidentiality_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setConfidentialitySuccesses(confidentiality_successes);
          f = (Float) map.get(integrity_violations_key);
          int integrity_violations = f == null ? 0 : f.intValue();
          domainDetailRec.setIntegrityFaults(integrity_violations);
          f = (Float) map.get(integrity_successes_key);
          int integrity_successes = f == null ? 0 : f.intValue();
          domainDetailRec.setIntegritySuccesses(integrity_successes);
        }
      }
    }
    if (showSubjectType) {
      // adjust the records that are related with obsolete WLS subject types
      mergeRecordRelatedObsoleteWLSSubjectTypes(domainDetailRecords, domainRecordMap);
    }
    // Sorted for the same reason as in the domain method. The grouping loop detects boundaries
    // only by comparing each record with the one before it.
    Collections.sort(domainDetailRecords);
    // Second aggregation pass. The list keeps first-seen order for sorting, and the map gives
    // lookup by the enterprise key.
    List<Record> entDetailRecords = new ArrayList<Record>();
    Hashtable<String, Record> entRecordMap = new Hashtable<String, Record>();
    //We need aggregated again from Domain+PolicyName+Category+SubjectType+None to Enterprise+PolicyName+Category+None
    Node domainNode = null;
    Record summaryRec = null;
    String curBaseKey = "";
    String curKey = "";
    Node p = null;
    for (int ai = 0; ai < domainDetailRecords.size(); ai++) {
      Record detailRec = domainDetailRecords.get(ai);
      if (detailRec.getBaseKey().equals(curBaseKey) == false) {
        curBaseKey = detailRec.getBaseKey();
        // we have a new domain
        domainNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getPolicyCategory(), detailRec.getPolicyName());
        this.getNodeMap().put(domainNode.getBaseKey(), domainNode);
        if (p == null) {
          header.setDomainHeader(domainNode);
        } else
          p.setRSibling(domainNode);
        p = domainNode;
      }

      if (detailRec.getKey().equals(curKey) == false) {
        curKey = detailRec.getKey();
        // we have a new composite key in current domain
        summaryRec = new Record(detailRec.getWsType(), detailRec.getDomainName(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        domainNode.getEnforcementSummaryStats().add(summaryRec);
      }

      String wsType = detailRec.getWsType();
      // The domain name is dropped here, so the same policy and category from every domain fold
      // into one enterprise record. When subject types are hidden, wsType is "all", giving e.g.
      // "all:security:p1:none".
      String entVersionKey = wsType + ":" + detailRec.getPolicyCategory() + ":" + detailRec.getPolicyName()
          + ":" + "none"; //4 components
      Record entDetailRec = entRecordMap.get(entVersionKey);
      if (entDetailRec == null) {
        entDetailRec = new Record((showSubjectType ? wsType : "all"), false, detailRec.getPolicyCategory(), detailRec.getPolicyName(),
            "none");
        entRecordMap.put(entVersionKey, entDetailRec);
        entDetailRecords.add(entDetailRec);
      }

      // Each domain record is added once, so the enterprise counts are sums across domains.
      entDetailRec.addStatsFrom(detailRec);
      domainNode.getEnforcementDetailStats().add(detailRec);
      // The same domain record also feeds its domain summary, so it is counted in both trees.
      summaryRec.addStatsFrom(detailRec);
    }

    Collections.sort(entDetailRecords);
    // Query metric alerts at enterprise aggregation level
    Map<String, AlertInfo> alertSummary = getMetricAlertsSummary(0, showSubjectType);

    // Generate summary records
    Node entNode = null;
    summaryRec = null;
    curBaseKey = "";
    curKey = "";
    p = null;
    for (int ei = 0; ei < entDetailRecords.size(); ei++) {
      Record detailRec = entDetailRecords.get(ei);
      if (detailRec.getBaseKey().equals(curBaseKey) == false) {
        curBaseKey = detailRec.getBaseKey();
        // we have a new category, policy_name pair
        entNode = new Node(detailRec.getWsType(), detailRec.getPolicyCategory(), detailRec.getPolicyName());
        this.getNodeMap().put(entNode.getBaseKey(), entNode);
        if (p == null) {
          header.setEnterpriseHeader(entNode);
        } else
          p.setRSibling(entNode);
        p = entNode;
      }

      if (detailRec.getKey().equals(curKey) == false) {
        curKey = detailRec.getKey();
        // we have a new composite key
        summaryRec = new Record(detailRec.getWsType(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());

        // Fetched once per summary record, not once per detail record as in the domain tree.
        List<Record> popupList = getEnterprisePopupRecordList(summaryRec.getPolicyCategory(), summaryRec.getPolicyName(), summaryRec.getWsType());
        summaryRec.setPopupList(popupList);

        // Merge the category level alerts to the summary record
        // Note: when showing subject type, it has to match the subject 
        // type of the record.
        String key = summaryRec.getPolicyCategory() + "&" + summaryRec.getPolicyName();
        if (showSubjectType) {
          key = key + "&" + summaryRec.getWsType();
        }
        AlertInfo info = alertSummary.get(key);
        if (info != null) {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }

        entNode.getEnforcementSummaryStats().add(summaryRec);
      }
      entNode.getEnforcementDetailStats().add(detailRec);
      summaryRec.addStatsFrom(detailRec);
    }
  }

  public void refreshEnforcementRecords() {
    long timestamp = System.currentTimeMillis();
    // A fresh header with the current time replaces the previous one first. The build methods read
    // getCurrentStatsTreeHeader, so trees built during this refresh attach to the new header.
    this.setCurrentStatsTreeHeader(new StatsTreeNodeHeader(timestamp));

    // Aggregation level 3 skips the application and component level refresh.
    if (this.getAggregationLevel() != 3) {
      this.refreshAppCompLevelRecords(timestamp);
    }
    queryEnforcementRecords();
  }

}
