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
import oracle.sysman.emas.model.wsm.GCGpaUtil;
import oracle.sysman.emas.model.wsmmt.util.Util;

/**
 * Enforcement model for policy manager
 */
@SuppressWarnings("serial")
public class PolicyEnforcementModelBean extends ManagerModelBase implements PolicyStatsConstants
{

  /**
   * Must be assigned before either build method runs, because both put summary records into it. A
   * later summary with the same alert key replaces the earlier one.
   */
  Hashtable<String, Record> m_statsRecordMap = null; ///alert key to summary record map

  /**
   * Builds the per application component statistics. It filters the metric rows into detail
   * records, then groups the sorted records into nodes chained from the header's application
   * header. Each node carries summary records with alert counts.
   */
  private void buildAppCompSummary(List<Map<String,Object>> metricsDataList, boolean showSubjectType, String domainName)
  {
    final String authentication_violations_key = "authentication_violations";
    final String authentication_successes_key = "authentication_successes";
    final String authorization_violations_key = "authorization_violations";
    final String authorization_successes_key = "authorization_successes";
    final String confidentiality_violations_key = "confidentiality_violations";
    final String confidentiality_successes_key = "confidentiality_successes";
    final String integrity_violations_key = "integrity_violations";
    final String integrity_successes_key = "integrity_successes";
    final String security_policy_violations_key = "security_policy_violations";
    final String security_policy_successes_key = "security_policy_successes";
    final String total_policy_violations_key = "total_policy_violations";
    final String total_policy_successes_key = "total_policy_successes";

    List<Record> appDetailRecords = new ArrayList<Record>();
    Hashtable<String, Record> appRecordMap = new Hashtable<String, Record>();

    StatsTreeNodeHeader header = this.getCurrentStatsTreeHeader();

    ////Begin: cache the filter data:
    Float metricValue = null;
    String curKey = "";

    String policyNameFilter = this.getPolicyNamePattern();
    String policyCategoryFilter = this.getCategory();
    String policySubjectTypeFilter = this.getSubjectTypeStr();
    // A null subject type filter becomes 0, which turns off the subject type check below. Any
    // other value must parse as an integer, or a NumberFormatException ends the build.
    int policySubjectTypeFilterInt = policySubjectTypeFilter==null?0:Integer.parseInt(policySubjectTypeFilter);
    String serverNameFilter = this.getServerNamePattern();
    String appNameFilter = this.getAppNamePattern();
    ////End: cache the filter data:

    for (int metricIndex = 0; metricIndex < metricsDataList.size(); metricIndex++)
    {
      Map<String,Object> map = (Map<String,Object>)metricsDataList.get(metricIndex);
      // Maps with fewer than five entries are skipped before any field is read.
      if (map.size()<5)
        continue;

      String policyCategory = (String)map.get("policyCategory");
      String policyName = (String)map.get("policyName");

      ////entire record filter:
      if (policyName==null || policyName.length()==0)
        continue;

      if (!GCGpaUtil.matchStringValueAndFilter(policyName, policyNameFilter))
        continue;
      // Rows without a category, and rows in the security_and_management category, are left out.
      if (policyCategory==null || policyCategory.length()==0 || policyCategory.equals("security_and_management"))
        continue;
      // The category filter must not be null. "all" matches in any case, but a concrete category
      // must match exactly.
      if (!policyCategoryFilter.equalsIgnoreCase("all") && !policyCategory.equals(policyCategoryFilter))
        continue;

      metricValue = (Float)map.get(total_policy_violations_key);
      // intValue truncates toward zero, so a stored 2.9 counts as 2; a missing value counts as 0.
      int total_policy_violations = metricValue==null ? 0 : metricValue.intValue();
      metricValue = (Float)map.get(total_policy_successes_key);
      int total_policy_successes = metricValue==null ? 0 : metricValue.intValue();
      ///security policies keep records with any violations or successes; other categories only records with violations
      if (!policyCategory.equals("security"))
      {
        if (total_policy_violations <= 0)
          continue;
      }
      else if(total_policy_violations <= 0 && total_policy_successes <= 0)
      {
        continue;
      }

      String serverName = (String)map.get("serverName");
      String appCompName = (String)map.get("appCompName");

      if (serverName==null || serverName.isEmpty())
        continue;
      if (!GCGpaUtil.matchStringValueAndFilter(serverName, serverNameFilter))
        continue;

      if (appCompName==null || appCompName.isEmpty())
        continue;
      if (!GCGpaUtil.matchStringValueAndFilter(appCompName, appNameFilter))
        continue;
      String wsType =(String)map.get("rscType");

      // Subject type checks apply only when subject types are shown; otherwise rscType is ignored.
      if (showSubjectType)
      {
        //////skip records whose subject type is missing or marked as "NA"
        if(wsType == null || wsType.trim().equalsIgnoreCase("NA"))
        {
          continue;
        }

        ////check subject type filter here if it is not "all"
        if (policySubjectTypeFilterInt!=0 && getSubjectTypeInt(wsType) != policySubjectTypeFilterInt)
        {
          continue;
        }
      }

      // Without subject types every row maps to "all", so rows that differ only in rscType fall
      // into one record.
      if (!showSubjectType)
        wsType="all";

      // Rows with the same subject type, domain, server, component, category and policy share one
      // detail record. The setters below replace its counts, so the last such row wins rather than
      // being added.
      String appVersionKey = (showSubjectType?wsType:"all")+":" + domainName + ":" + serverName + ":" + appCompName+":"+policyCategory+":"+policyName+":"+"none";
      Record appDetailRec = (Record)appRecordMap.get(appVersionKey);
      if (appDetailRec == null)
      {
        appDetailRec = new Record((showSubjectType?wsType:"all"), domainName, serverName, appCompName, false, policyCategory, policyName, "none");
        appRecordMap.put(appVersionKey, appDetailRec);
        appDetailRecords.add(appDetailRec);
      }

      if (showSubjectType)
      {
        appDetailRec.setWsType((String)map.get("rscType"));
      }

      appDetailRec.setTotalPolicyFaults(total_policy_violations);
      appDetailRec.setTotalPolicySuccesses(total_policy_successes);
      String guid = null;
      if (showSubjectType)
      {
        appDetailRec.setWsType((String)map.get("rscType"));
        appDetailRec.setMetricName("owsm_policy_stats_appcomp_rsctype_delta");
        String[] keys =  new String[] {policyName, policyCategory, serverName, appCompName, appDetailRec.getWsType()};
        // The GUID is built from these values in this order. The subject type variant adds the
        // record's subject type last and goes with the rsctype metric name.
        guid = Util.getCompositeKeyGUID(this, keys);
      }
      else
      {
        appDetailRec.setMetricName("owsm_policy_stats_appcomp_delta");
        String[] keys =  new String[] {policyName, policyCategory, serverName, appCompName};
        guid = Util.getCompositeKeyGUID(this, keys);
      }
      appDetailRec.setCompositeKeyGUID(guid);

      // Only security rows fill the per-aspect counters; other categories keep just the totals.
      if (policyCategory.equalsIgnoreCase("security"))
      {
        metricValue = (Float)map.get(security_policy_violations_key);
        int security_policy_violations = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setSecurityFaults(security_policy_violations);
        metricValue = (Float)map.get(security_policy_successes_key);
        int security_policy_successes = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setSecuritySuccesses(security_policy_successes);
        metricValue = (Float)map.get(authentication_violations_key);
        int authentication_violations = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setAuthenticationFaults(authentication_violations);
        metricValue = (Float)map.get(authentication_successes_key);
        int authentication_successes = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setAuthenticationSuccesses(authentication_successes);
        metricValue = (Float)map.get(authorization_violations_key);
        int authorization_violations = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setAuthorizationFaults(authorization_violations);
        metricValue = (Float)map.get(authorization_successes_key);
        int authorization_successes = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setAuthorizationSuccesses(authorization_successes);
        metricValue = (Float)map.get(confidentiality_violations_key);
        int confidentiality_violations = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setConfidentialityFaults(confidentiality_violations);
        metricValue = (Float)map.get(confidentiality_successes_key);
        int confidentiality_successes = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setConfidentialitySuccesses(confidentiality_successes);
        metricValue = (Float)map.get(integrity_violations_key);
        int integrity_violations = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setIntegrityFaults(integrity_violations);
        metricValue = (Float)map.get(integrity_successes_key);
        int integrity_successes = metricValue==null ? 0 : metricValue.intValue();
        appDetailRec.setIntegritySuccesses(integrity_successes);
      }
    }

    if (showSubjectType)
    {
      // Runs before the sort so that the grouping loop works on the merged list.
      mergeRecordRelatedObsoleteWLSSubjectTypes(appDetailRecords, appRecordMap);
    }

    // The loop below opens a new node only when the base key changes, and a new summary only when
    // the key changes. Records sharing a base key or key must therefore be adjacent, or a second
    // node would replace the first in the node map.
    Collections.sort(appDetailRecords);
    List<Node> appNodeList = new ArrayList<Node>();
    Hashtable<String, Node> appNodeMap = new Hashtable<String, Node>();


    Map<String,AlertInfo> alertSummary = this.getMetricAlertsSummary(3, showSubjectType);
     
    Node appNode = null;
    Record summaryRec = null;
    String curBaseKey = "";
    curKey = "";
    Node previousNode = null;
    for (int detailIndex = 0; detailIndex < appDetailRecords.size(); detailIndex++)
    {
      Record detailRec = (Record)appDetailRecords.get(detailIndex);
      if (!detailRec.getBaseKey().equals(curBaseKey))
      {
        curBaseKey = detailRec.getBaseKey();
        appNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getAppName(), detailRec.getPolicyCategory(), detailRec.getPolicyName());
        this.getNodeMap().put(appNode.getBaseKey(), appNode);
        if (previousNode == null)
        {
          // The first node hangs off the header, and each later node becomes the right sibling of
          // the one before. The sibling chain therefore follows the sorted order.
          header.setApplicationHeader(appNode);
        } else
        {
          previousNode.setRSibling(appNode);
        }
        previousNode = appNode;
      }

      if (detailRec.getKey().equals(curKey) == false)
      {
        curKey = detailRec.getKey();
        // One summary record per distinct key. It gathers the stats of every detail record that
        // follows with the same key.
        summaryRec = new Record(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getAppName(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        // This key must match the keys of the alert summary map. The subject type is appended only
        // when it is shown, the same flag the map was requested with.
        String key = summaryRec.getDomainName()+"&"+summaryRec.getPolicyCategory()+"&"+summaryRec.getPolicyName()+
            "&"+summaryRec.getServerName()+"&"+summaryRec.getAppName();
        if (showSubjectType)
          key+="&"+summaryRec.getWsType();
        AlertInfo info = alertSummary.get(key);
        if (info != null)
        {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }
        appNode.getEnforcementSummaryStats().add(summaryRec);
        this.m_statsRecordMap.put(key, summaryRec);
      }

      appNode.getEnforcementDetailStats().add(detailRec);
      summaryRec.addStatsFrom(detailRec);
    }
  }

  /**
   * Builds the per server statistics the same way as the component summary, one level up. The
   * server header heads the node chain, and popup records are collected per summary.
   */
  private void buildServerSummary(List<Map<String,Object>> metricsDataList, boolean showSubjectType, String domainName)
  {
    final String authentication_violations_key = "authentication_violations";
    final String authentication_successes_key = "authentication_successes";
    final String authorization_violations_key = "authorization_violations";
    final String authorization_successes_key = "authorization_successes";
    final String confidentiality_violations_key = "confidentiality_violations";
    final String confidentiality_successes_key = "confidentiality_successes";
    final String integrity_violations_key = "integrity_violations";
    final String integrity_successes_key = "integrity_successes";
    final String security_policy_violations_key = "security_policy_violations";
    final String security_policy_successes_key = "security_policy_successes";
    final String total_policy_violations_key = "total_policy_violations";
    final String total_policy_successes_key = "total_policy_successes";

    List<Record> serverDetailRecords = new ArrayList<Record>();
    Hashtable<String, Record> serverRecordMap = new Hashtable<String, Record>();

    StatsTreeNodeHeader header = this.getCurrentStatsTreeHeader();

    ////Begin: cache the filter data:
    Float metricValue = null;
    String curKey = "";

    String policyNameFilter = this.getPolicyNamePattern();
    String policyCategoryFilter = this.getCategory();
    String policySubjectTypeFilter = this.getSubjectTypeStr();
    // As in the component summary, null turns off the subject type filter and any other value must
    // parse as an integer.
    int policySubjectTypeFilterInt = policySubjectTypeFilter==null?0:Integer.parseInt(policySubjectTypeFilter);
    String serverNameFilter = this.getServerNamePattern();
    ////End: cache the filter data:

    for (int metricIndex = 0; metricIndex < metricsDataList.size(); metricIndex++)
    {
      Map<String,Object> map = (Map<String,Object>)metricsDataList.get(metricIndex);
      if (map.size()<5)
        continue;

      String policyCategory = (String)map.get("policyCategory");
      String policyName = (String)map.get("policyName");

      ////Category or Policy name did not meet the filter
      if (policyName==null || policyName.length()==0)
        continue;

      if (!GCGpaUtil.matchStringValueAndFilter(policyName, policyNameFilter))
        continue;
      if (policyCategory==null || policyCategory.length()==0 || policyCategory.equals("security_and_management"))
        continue;
      if (!policyCategoryFilter.equalsIgnoreCase("all") && !policyCategory.equals(policyCategoryFilter))
        continue;

      metricValue = (Float)map.get(total_policy_violations_key);
      int total_policy_violations = metricValue==null ? 0 : metricValue.intValue();
      metricValue = (Float)map.get(total_policy_successes_key);
      int total_policy_successes = metricValue==null ? 0 : metricValue.intValue();
      ///security policies keep records with any violations or successes; other categories only records with violations
      if (!policyCategory.equals("security"))
      {
        if (total_policy_violations <= 0)
          continue;
      }
      else if(total_policy_violations <= 0 && total_policy_successes <= 0)
      {
        continue;
      }

      String serverName = (String)map.get("serverName");
      
      ///server filter
      if (serverName==null || serverName.isEmpty())
        continue;
      if (!GCGpaUtil.matchStringValueAndFilter(serverName, serverNameFilter))
        continue;

      String wsType =(String)map.get("rscType");

      if (showSubjectType)
      {
        //////skip records whose subject type is missing or marked as "NA"
        if(wsType == null || wsType.trim().equalsIgnoreCase("NA"))
        {
          continue;
        }

        ////check subject type filter here if it is not "all"
        if (policySubjectTypeFilterInt!=0 && getSubjectTypeInt(wsType) != policySubjectTypeFilterInt)
        {
          continue;
        }
      }

      if (!showSubjectType)
        wsType="all";

      String serverVersionKey = (showSubjectType?wsType:"all")+":" + domainName + ":" +serverName+":" +policyCategory+":"+policyName+":"+"none";
      Record serverDetailRec = (Record)serverRecordMap.get(serverVersionKey);
      if (serverDetailRec == null)
      {
        // Server level records carry no component name.
        serverDetailRec = new Record((showSubjectType?wsType:"all"), domainName, serverName, false, policyCategory, policyName, "none");
        serverRecordMap.put(serverVersionKey, serverDetailRec);
        serverDetailRecords.add(serverDetailRec);
      }

      // The popup list is looked up for every row and replaces the one on the record, so for
      // repeated rows only the last lookup is kept.
      List<Record> popupList = this.getServerPopupRecordList(serverName, serverDetailRec.getDomainName(), serverDetailRec.getPolicyCategory(), serverDetailRec.getPolicyName(), serverDetailRec.getWsType());
      serverDetailRec.setPopupList(popupList);

      String guid = null;
      if (showSubjectType)
      {
        serverDetailRec.setWsType((String)map.get("rscType"));
        serverDetailRec.setMetricName("owsm_policy_stats_server_rsctype_delta");
        String[] keys =  new String[] {policyName, policyCategory, serverName, serverDetailRec.getWsType()};
        guid = Util.getCompositeKeyGUID(this, keys);
      }
      else
      {
        serverDetailRec.setMetricName("owsm_policy_stats_server_delta");
        String[] keys =  new String[] {policyName, policyCategory, serverName};
        guid = Util.getCompositeKeyGUID(this, keys);
      }
      serverDetailRec.setCompositeKeyGUID(guid);

      serverDetailRec.setTotalPolicyFaults(total_policy_violations);
      serverDetailRec.setTotalPolicySuccesses(total_policy_successes);

      if (policyCategory.equalsIgnoreCase("security"))
      {
        metricValue = (Float)map.get(security_policy_violations_key);
        int security_policy_violations = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setSecurityFaults(security_policy_violations);
        metricValue = (Float)map.get(security_policy_successes_key);
        int security_policy_successes = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setSecuritySuccesses(security_policy_successes);
        metricValue = (Float)map.get(authentication_violations_key);
        int authentication_violations = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setAuthenticationFaults(authentication_violations);
        metricValue = (Float)map.get(authentication_successes_key);
        int authentication_successes = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setAuthenticationSuccesses(authentication_successes);
        metricValue = (Float)map.get(authorization_violations_key);
        int authorization_violations = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setAuthorizationFaults(authorization_violations);
        metricValue = (Float)map.get(authorization_successes_key);
        int authorization_successes = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setAuthorizationSuccesses(authorization_successes);
        metricValue = (Float)map.get(confidentiality_violations_key);
        int confidentiality_violations = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setConfidentialityFaults(confidentiality_violations);
        metricValue = (Float)map.get(confidentiality_successes_key);
        int confidentiality_successes = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setConfidentialitySuccesses(confidentiality_successes);
        metricValue = (Float)map.get(integrity_violations_key);
        int integrity_violations = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setIntegrityFaults(integrity_violations);
        metricValue = (Float)map.get(integrity_successes_key);
        int integrity_successes = metricValue==null ? 0 : metricValue.intValue();
        serverDetailRec.setIntegritySuccesses(integrity_successes);
      }

    }

    if (showSubjectType)
    {
      mergeRecordRelatedObsoleteWLSSubjectTypes(serverDetailRecords, serverRecordMap);
    }

    // Same grouping rule as the component summary: equal base keys and keys must end up adjacent.
    Collections.sort(serverDetailRecords);
    List<Node> serverNodeList = new ArrayList<Node>();
    Hashtable<String, Node> serverNodeMap = new Hashtable<String, Node>();

    Map<String,AlertInfo> alertSummary = this.getMetricAlertsSummary(2, showSubjectType);

    Node serverNode = null;
    Record summaryRec = null;
    String curBaseKey = "";
    curKey = "";
    Node previousNode = null;
    for (int detailIndex = 0; detailIndex < serverDetailRecords.size(); detailIndex++)
    {
      Record detailRec = (Record)serverDetailRecords.get(detailIndex);
      if (detailRec.getBaseKey().equals(curBaseKey) == false)
      {
        curBaseKey = detailRec.getBaseKey();
        serverNode = new Node(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), detailRec.getPolicyCategory(), detailRec.getPolicyName());
        this.getNodeMap().put(serverNode.getBaseKey(), serverNode);
        if (previousNode == null)
        {
          // The first server node hangs off the header; later ones are chained as right siblings
          // in sorted order.
          header.setServerHeader(serverNode);
        } else
        {
          previousNode.setRSibling(serverNode);
        }
        previousNode = serverNode;
      }

      if (detailRec.getKey().equals(curKey) == false)
      {
        curKey = detailRec.getKey();
        summaryRec = new Record(detailRec.getWsType(), detailRec.getDomainName(), detailRec.getServerName(), true, detailRec.getPolicyCategory(), detailRec.getPolicyName());
        summaryRec.setCompositeKeyGUID(detailRec.getCompositeKeyGUID());
        summaryRec.setMetricName(detailRec.getMetricName());
        // Must match the alert summary map's keys, with the subject type appended only when it is
        // shown.
        String key = summaryRec.getDomainName()+"&"+summaryRec.getPolicyCategory()+"&"+summaryRec.getPolicyName()+
            "&"+summaryRec.getServerName();
        if (showSubjectType)
          key+="&"+summaryRec.getWsType();
        AlertInfo info = alertSummary.get(key);
        if (info != null)
        {
          summaryRec.setWarningAlerts(info.getWarningAlerts());
          summaryRec.setCriticalAlerts(info.getCriticalAlerts());
        }
        serverNode.getEnforcementSummaryStats().add(summaryRec);
        this.m_statsRecordMap.put(key, summaryRec);
      }

      serverNode.getEnforcementDetailStats().add(detailRec);

      summaryRec.addStatsFrom(detailRec);

      ///add all popup records of this detail into current server summary
      summaryRec.getPopupList().addAll(detailRec.getPopupList());
    }
  }

  
}
