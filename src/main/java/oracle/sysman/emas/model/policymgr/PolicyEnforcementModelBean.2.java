package oracle.sysman.emas.model.policymgr;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import oracle.sysman.emas.model.policymgr.stats.Node;
import oracle.sysman.emas.model.policymgr.stats.PolicyStatsConstants;
import oracle.sysman.emas.model.policymgr.stats.Record;
import oracle.sysman.emas.model.policymgr.stats.StatsTreeNodeHeader;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class PolicyEnforcementModelBean extends ManagerModelBase
  implements PolicyStatsConstants
{
  Map<String, Node> nodeMap = null;

  /**
   * Created lazily, so after resetNodeMap the next call starts an empty map, and findNode returns
   * null for every key until a tree is built.
   */
  public Map<String, Node> getNodeMap() {
    if (nodeMap == null) nodeMap = new HashMap();
    return nodeMap;
  }
  public Node findNode(String key) { return (Node)getNodeMap().get(key); }

  public void resetNodeMap() { nodeMap = null; }

  /**
   * Turns metric rows into per-application detail records, then groups them, sorted, into nodes.
   * Each node holds one summary record per distinct key (level 2) and its detail records (level
   * 3). An empty list builds nothing and leaves the header's application head as it was.
   */
  public void buildAppCompSummaryTree(List<Map<String, Object>> metricsDataList, long timestamp,
                                      String numberFieldSuffix, boolean showSubjectType)
  {
    // metric keys carry the given suffix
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
    //
    // Process the application composite objects
    //
    List<Record> appDetailRecords = new ArrayList();
    Hashtable<String, Record> appRecordMap = new Hashtable();      // To optimize the retrieval of Record
    StatsTreeNodeHeader header = getCurrentStatsTreeHeader();
    Float f = null;
    for (int i=0; i<metricsDataList.size(); i++) {
      Map<String, Object> map = (Map<String, Object>)metricsDataList.get(i);
      // Rows with fewer than five entries are skipped without being counted.
      if (map.size() >=5) {
        // 1. Check policy name and category are not empty
        String policyCategory = (String)map.get("policyCategory");
        String policyName = (String)map.get("policyName");
        // A missing or empty policy name or category drops the row, which also keeps the category
        // comparisons below from seeing null.
        if (policyName == null || policyName.length()== 0 || policyCategory == null || policyCategory.length() == 0)
        {
          continue;  // skip this row
        }

        // 2. Read total policy counts, treating missing values as zero
        f = (Float)map.get(total_policy_violations_key);
        // intValue truncates toward zero, so 2.9 becomes 2. An absent value counts as 0, while a
        // value of any type other than Float makes the cast throw ClassCastException.
        int total_policy_violations = f==null?0:f.intValue();
        f = (Float)map.get(total_policy_successes_key);
        int total_policy_successes = f==null?0:f.intValue();

        // 2a. check total_policy_successes equal to 0, ignore this record depending on policy category
        // security category has succeed events, continue this record, other categories ignore the whole record
        if (!policyCategory.equals("security") ?
            total_policy_violations > 0 : total_policy_violations > 0 || total_policy_successes > 0) {
          // Reached for non-security categories only when violations exceed zero, and for
          // "security" when either total exceeds zero. A row with both totals at zero is always
          // dropped. The "security" match here is exact and case-sensitive, unlike the
          // case-insensitive check further down.
          String domainName = (String)map.get("domainName");
          String serverName = (String)map.get("serverName");
          String appCompName = (String)map.get("appCompName");
          String wsType = (String)map.get("rscType");

          // Rows agreeing on this key share one Record, and each such row passes its counts to the
          // same setters. With showSubjectType false the type part is "all", so rows differing
          // only in rscType share a record, e.g. "all:d1:s1:app1:security:p1:none". A null field
          // appears as the text "null".
          String appVersionKey =
            (showSubjectType ? wsType:"all") + ":" +
            domainName + ":" +  // Top-level
            serverName + ":" +  // Mid-level
            appCompName + ":" + // Mid-level
            policyCategory + ":" + // Mid-level
            policyName  + ":" + // Mid-level
            "none";    // Lower-level

          // Generate Policy Stats Detail records for each version of specific App Composite Object
          Record appDetailRec =  (Record)appRecordMap.get(appVersionKey);
          if (appDetailRec == null) { // create the detail record
            appDetailRec = new Record(showSubjectType ? wsType:"all",
                                      domainName, serverName, appCompName, false,policyCategory,policyName,"none");
            appRecordMap.put(appVersionKey, appDetailRec);
            appDetailRecords.add(appDetailRec);
          }
          if (showSubjectType) appDetailRec.setWsType((String)map.get("rscType"));
          appDetailRec.setTotalPolicyFaults(total_policy_violations);
          appDetailRec.setTotalPolicySuccesses(total_policy_successes);

          String guid = null;
          if (showSubjectType) {
            appDetailRec.setWsType((String)map.get("rscType"));
            appDetailRec.setMetricName("owsm_policy_stats_appcomp_rsctype_delta");
            // The GUID key order is name, category, server, app, then subject type. The subject
            // type is read back after being set from rscType just above.
            String[] keys = { policyName, policyCategory, serverName, appCompName, appDetailRec.getWsType() };
            guid = Util.getCompositeKeyGUID(this, keys);
          } else {
            appDetailRec.setMetricName("owsm_policy_stats_appcomp_delta");
            String[] keys = { policyName, policyCategory, serverName, appCompName };
            guid = Util.getCompositeKeyGUID(this, keys);
          }
          appDetailRec.setCompositeKeyGUID(guid);

          // category-specific counts are set for the security category only
          if (policyCategory.equalsIgnoreCase("security")) {
            f = (Float)map.get(security_policy_violations_key);
            int security_policy_violations = f==null?0:f.intValue();
            appDetailRec.setSecurityFaults(security_policy_violations);

            f = (Float)map.get(security_policy_successes_key);
            int security_policy_successes = f==null?0:f.intValue();
            appDetailRec.setSecuritySuccesses(security_policy_successes);


            f = (Float)map.get(authentication_violations_key);
            int authentication_violations = f==null?0:f.intValue();
            appDetailRec.setAuthenticationFaults(authentication_violations);

            f = (Float)map.get(authentication_successes_key);
            int authentication_successes = f==null?0:f.intValue();
            appDetailRec.setAuthenticationSuccesses(authentication_successes);

            f = (Float)map.get(authorization_violations_key);
            int authorization_violations = f==null?0:f.intValue();
            appDetailRec.setAuthorizationFaults(authorization_violations);

            f = (Float)map.get(authorization_successes_key);
            int authorization_successes = f==null?0:f.intValue();
            appDetailRec.setAuthorizationSuccesses(authorization_successes);

            f = (Float)map.get(confidentiality_violations_key);
            int confidentiality_violations = f==null?0:f.intValue();
            appDetailRec.setConfidentialityFaults(confidentiality_violations);

            f = (Float)map.get(confidentiality_successes_key);
            int confidentiality_successes = f==null?0:f.intValue();
            appDetailRec.setConfidentialitySuccesses(confidentiality_successes);

            f = (Float)map.get(integrity_violations_key);
            int integrity_violations = f==null?0:f.intValue();
            appDetailRec.setIntegrityFaults(integrity_violations);

            f = (Float)map.get(integrity_successes_key);
            int integrity_successes = f==null?0:f.intValue();
            appDetailRec.setIntegritySuccesses(integrity_successes);
          }
        }
      }
    }

    //
    // Before summarizing data, we have to merge records related to obsolete WLS subject types
    //
    if (showSubjectType)
      mergeRecordRelatedObsoleteWLSSubjectTypes(appDetailRecords, appRecordMap);

    // The grouping loop below only notices a new node or summary when a record's key differs from
    // the previous record's, so records sharing a base key or key must be adjacent. This relies on
    // Record's ordering to group them that way. Unsorted input would give one base key several
    // nodes, each later one replacing the earlier in the node map.
    Collections.sort(appDetailRecords);
    List<Record> appSummaryRecords = new ArrayList();
    Hashtable<String, Integer> appSummaryRecordMap = new Hashtable();
    
    //
    // First Generate a Map for App ALert Summary
    //
    Map<String, AlertInfo> alertSummary = getMetricAlertsSummary(3, showSubjectType);

    //
    // Generate Policy Stats summary records for each version of specific App Composite Object
    //
    Node appNode = null; // Node that is used to store summary records into tree
    Record summaryRec = null;
    String curBaseKey = "", curKey = "";
    Node p = null; // Scanning pointer for AppComp nodes
    for (int ai=0; ai<appDetailRecords.size(); ai++) {
      Record detailRec = (Record)appDetailRecords.get(ai);
      if (!detailRec.getBaseKey().equals(curBaseKey)) {
        curBaseKey = detailRec.getBaseKey();
        appNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getAppName(),
                           detailRec.getPolicyCategory(),detailRec.getPolicyName());
        // Nodes are keyed by base key in the shared map, which this method never clears. An
        // existing entry with the same base key is replaced, and entries from earlier builds stay
        // until resetNodeMap.
        getNodeMap().put(appNode.getBaseKey(), appNode);
        // The first node becomes the header's application head. Each later node is linked as the
        // right sibling of the previous one, so the siblings follow the sorted record order.
        if (p == null) header.setApplicationHeader(appNode);
        else p.setRSibling(appNode);
        p = appNode;
      }
      // Within one node a new summary starts at each change of key, so every detail record feeds
      // exactly one summary, the current one.
      if (!detailRec.getKey().equals(curKey)) {
        curKey = detailRec.getKey();
        // Create one Summary Record for this AppCompositeName
        summaryRec =
          new Record(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getAppName(), true,
                     detailRec.getPolicyCategory(),detailRec.getPolicyName());
        // The summary takes its GUID and metric name from the first detail record of its key
        // group. Later records in the group only add their stats.
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());

        // This key has to match the layout of the alert summary keys:
        // domain&category&policy&server&app, with "&" plus the subject type appended only when
        // showSubjectType is set, e.g. "d1&security&p1&s1&app1". A mismatch finds no AlertInfo and
        // the alert setters are skipped.
        String key = summaryRec.getDomainName() + "&" +
                     summaryRec.getPolicyCategory() + "&" +
                     summaryRec.getPolicyName() + "&" +
                     summaryRec.getServerName() + "&" + summaryRec.getAppName();
        if (showSubjectType)
          key += "&" + summaryRec.getWsType();

        AlertInfo info = alertSummary.get(key);
        
        if (info != null) {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }

        // Add it into level 2
        appNode.getEnforcementSummaryStats().add(summaryRec);
      }
      // Add into the level 3 of StatsTreeNode
      appNode.getEnforcementDetailStats().add(detailRec);

      // Accumulate the detail stats into the summary record
      summaryRec.addStatsFrom(detailRec);
    }


  }

  /**
   * Same flow as buildAppCompSummaryTree but per server, without the application level, and with
   * popup records collected into each summary.
   */
  public void buildServerSummaryTree(List<Map<String, Object>> metricsDataList, long timestamp,
                                      String numberFieldSuffix, boolean showSubjectType)
  {
    // metric keys carry the given suffix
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
    //
    // Process the server objects
    //
    List<Record> serverDetailRecords = new ArrayList();
    Hashtable<String, Record> serverRecordMap = new Hashtable();      // To optimize the retrieval of Record
    StatsTreeNodeHeader header = getCurrentStatsTreeHeader();
    Float f = null;
    for (int i=0; i<metricsDataList.size(); i++) {
      Map<String, Object> map = (Map<String, Object>)metricsDataList.get(i);
      if (map.size() >=5) {
        // Check policy name and category are not empty
        String policyCategory = (String)map.get("policyCategory");
        String policyName = (String)map.get("policyName");
        if (policyName == null || policyName.length()== 0 || policyCategory == null || policyCategory.length() == 0)
        {
          continue;  // skip this row
        }

        f = (Float)map.get(total_policy_violations_key);
        int total_policy_violations = f==null?0:f.intValue();
        f = (Float)map.get(total_policy_successes_key);
        int total_policy_successes = f==null?0:f.intValue();
        // check total_policy_successes equal to 0, ignore this record depending on policy category
        // security category has succeed events, continue this record, other categories ignore the whole record
        if (!policyCategory.equals("security") ?
            total_policy_violations > 0 : total_policy_violations > 0 || total_policy_successes > 0){
          String domainName = (String)map.get("domainName");
          String serverName = (String)map.get("serverName");
          String wsType = (String)map.get("rscType");

          // With subject types shown, rows whose rscType is absent or "NA" (ignoring case and
          // surrounding blanks) are dropped even after passing the count filter, so they never
          // reach a record.
          if (showSubjectType && (wsType == null || wsType.trim().equalsIgnoreCase("NA"))) continue;
          
          String serverVersionKey =
            (showSubjectType ? wsType:"all") + ":" +
            domainName + ":" +  // Top-level
            serverName + ":" +  // Mid-level
            policyCategory + ":" + // Mid-level
            policyName  + ":" + // Mid-level
            "none";    // Lower-level

          // Generate Policy Stats Detail records for each version of specific server. Products is "none" for server
          Record serverDetailRec =  (Record)serverRecordMap.get(serverVersionKey);
          if (serverDetailRec == null)
          { // create the detail record
            serverDetailRec = new Record(showSubjectType ? wsType:"all",
                                         domainName, serverName, false, policyCategory, policyName, "none");
            serverRecordMap.put(serverVersionKey, serverDetailRec);
            serverDetailRecords.add(serverDetailRec);
          }
          
          // Fetched for every matching row and passed to setPopupList, so when several rows share
          // one record the last row's lookup is the one kept. The subject type passed here is the
          // one the record was created with, which is "all" when showSubjectType is false.
          List<Record> popupList = getServerPopupRecordList(serverName, serverDetailRec.getDomainName(),
                                       serverDetailRec.getPolicyCategory(), serverDetailRec.getPolicyName(), 
                                       serverDetailRec.getWsType());  
          serverDetailRec.setPopupList(popupList);

          String guid = null;
          if (showSubjectType) {
            serverDetailRec.setWsType((String)map.get("rscType"));
            serverDetailRec.setMetricName("owsm_policy_stats_server_rsctype_delta");
            String[] keys = { policyName, policyCategory, serverName, serverDetailRec.getWsType() };
            guid = Util.getCompositeKeyGUID(this, keys);
          } else {
            serverDetailRec.setMetricName("owsm_policy_stats_server_delta");
            String[] keys = { policyName, policyCategory, serverName };
            guid = Util.getCompositeKeyGUID(this, keys);
          }
          serverDetailRec.setCompositeKeyGUID(guid);
          serverDetailRec.setTotalPolicyFaults(total_policy_violations);
          serverDetailRec.setTotalPolicySuccesses(total_policy_successes);

          // category-specific counts are set for the security category only
          if (policyCategory.equalsIgnoreCase("security")) {
            f = (Float)map.get(security_policy_violations_key);
            int security_policy_violations = f==null?0:f.intValue();
            serverDetailRec.setSecurityFaults(security_policy_violations);

            f = (Float)map.get(security_policy_successes_key);
            int security_policy_successes = f==null?0:f.intValue();
            serverDetailRec.setSecuritySuccesses(security_policy_successes);


            f = (Float)map.get(authentication_violations_key);
            int authentication_violations = f==null?0:f.intValue();
            serverDetailRec.setAuthenticationFaults(authentication_violations);

            f = (Float)map.get(authentication_successes_key);
            int authentication_successes = f==null?0:f.intValue();
            serverDetailRec.setAuthenticationSuccesses(authentication_successes);

            f = (Float)map.get(authorization_violations_key);
            int authorization_violations = f==null?0:f.intValue();
            serverDetailRec.setAuthorizationFaults(authorization_violations);

            f = (Float)map.get(authorization_successes_key);
            int authorization_successes = f==null?0:f.intValue();
            serverDetailRec.setAuthorizationSuccesses(authorization_successes);

            f = (Float)map.get(confidentiality_violations_key);
            int confidentiality_violations = f==null?0:f.intValue();
            serverDetailRec.setConfidentialityFaults(confidentiality_violations);

            f = (Float)map.get(confidentiality_successes_key);
            int confidentiality_successes = f==null?0:f.intValue();
            serverDetailRec.setConfidentialitySuccesses(confidentiality_successes);

            f = (Float)map.get(integrity_violations_key);
            int integrity_violations = f==null?0:f.intValue();
            serverDetailRec.setIntegrityFaults(integrity_violations);

            f = (Float)map.get(integrity_successes_key);
            int integrity_successes = f==null?0:f.intValue();
            serverDetailRec.setIntegritySuccesses(integrity_successes);
          }
        }
      }
    }

    //
    // Before summarizing data, we have to merge records related to obsolete WLS subject types
    //
    if (showSubjectType)
        mergeRecordRelatedObsoleteWLSSubjectTypes(serverDetailRecords, serverRecordMap);
    
    Collections.sort(serverDetailRecords);
    List<Record> serverSummaryRecords = new ArrayList();
    Hashtable<String, Integer> serverSummaryRecordMap = new Hashtable();

    Map<String, AlertInfo> alertSummary =  getMetricAlertsSummary(2, showSubjectType);

    //
    // Generate Policy Stats summary records for each version of specific Server
    //
    Node serverNode = null; // Node that is used to store summary records into tree
    Record summaryRec = null;
    String curBaseKey = "", curKey = "";
    Node p = null; // Scanning pointer for server nodes
    for (int ai=0; ai<serverDetailRecords.size(); ai++) {
      Record detailRec = (Record)serverDetailRecords.get(ai);
      if (!detailRec.getBaseKey().equals(curBaseKey)) {
        curBaseKey = detailRec.getBaseKey();
        serverNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getPolicyCategory(),detailRec.getPolicyName());
        getNodeMap().put(serverNode.getBaseKey(), serverNode);
        if (p == null) header.setServerHeader(serverNode);
        else p.setRSibling(serverNode);
        p = serverNode;
      }
      if (!detailRec.getKey().equals(curKey)) {
        curKey = detailRec.getKey();
        // Create one Summary Record for this server
        summaryRec =
          new Record(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), true, 
                     detailRec.getPolicyCategory(),detailRec.getPolicyName());
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        
        String key = summaryRec.getDomainName() + "&" +
                     summaryRec.getPolicyCategory() + "&" +
                     summaryRec.getPolicyName() + "&" + 
                     summaryRec.getServerName();
                     
        if (showSubjectType)
          key += "&" + summaryRec.getWsType();

        AlertInfo info = alertSummary.get(key);
        if (info != null) {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }

        // Add it into level 2
        serverNode.getEnforcementSummaryStats().add(summaryRec);
      }

      // Add into the level 3 of StatsTreeNode
      serverNode.getEnforcementDetailStats().add(detailRec);

      // Accumulate the detail stats and popup records into the summary record
      summaryRec.addStatsFrom(detailRec);
      // The summary's popup list gathers each detail's popup records in sorted detail order.
      summaryRec.getPopupList().addAll(detailRec.getPopupList());
    }
  }

}
