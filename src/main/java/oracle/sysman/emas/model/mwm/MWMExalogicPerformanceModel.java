/*
 * Builds the chart list for a parent target's performance page, with one set of charts per member
 * target. getCharts loads the perfpage properties named by getPerfPageConfigFile and reads every
 * key that starts with chartsForMemberTargetType and has a member type as its second
 * comma-separated part. It turns that key's value into chart maps, one set for each member of that
 * type. Member names come from the PL/SQL procedure emas_mwm_util.get_member_type_and_names_map,
 * called on first need through getMemberTargetNames and getTargetData. The rows pass through
 * m_rawData and m_processedData into targetTypeNameListMap, which is then reused. getTargetData
 * takes its member types from m_perfPageProps, so it relies on getCharts having loaded them first.
 */
package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.model.perf.PerformanceModel;
import oracle.sysman.emas.sdk.rsc.EMASMsg;

public class MWMExalogicPerformanceModel extends PerformanceModel
{
    private static LoggerWrapper            s_log                       = LoggerWrapper.getLogger(MWMExalogicPerformanceModel.class);

    public static final String              BEAN_NAME                   = "viewScope.emas_model_mwm_MWMExalogicPerformanceModel";

    /**
     * Rebuilt by getCharts on each call and filled by addChart.
     */
    private List<Map<String, Object>>       m_charts                    = null;
    /**
     * Loaded by getCharts; getTargetData reads it to learn which member types to query, so it is
     * null until getCharts has run.
     */
    private Properties                      m_perfPageProps             = null;
    /** The member target type  */
    private String                          memberTargetType            = null;
    /** The member target names for member target type. */
    private List<String>                    memberTargetNames           = null;
    /** The page title */
    private String                          m_pageTitle;
    /** The raw data */
    Map<String, Map<String, Object>>        m_rawData                   = null;
    /** The list of processed data */
    private List<Map>                       m_processedData             = null;
    /** The member target's type vs list of member names map  */
    Map<String, List<String>>               targetTypeNameListMap       = null;

    /**
     * Initialize data for the page.
     * 
     */
    @Override
    public void initializeData()
    {
        super.initializeData();
    }

    /**
     * Get the Charts
     * 
     * @return List<Map<String, Object>>
     * 
     */
    @Override
    public List<Map<String, Object>> getCharts()
    {
        // The list and the properties are rebuilt on every call. A list returned by a previous
        // call is left as it was.
        m_charts = new ArrayList<Map<String, Object>>();

        // Each key of the form chartsForMemberTargetType,<type> selects a member type, e.g.
        // chartsForMemberTargetType,typeA gives typeA; a matching key with no comma is skipped.
        ConfigManager mgr = ConfigManager.getInstance();
        m_perfPageProps = mgr.processPropertiesVirtPath(getPerfPageConfigFile(), null, null);
        if (m_perfPageProps != null)
        {
            String memberTargetMetricsMapKeySet[] = new String[m_perfPageProps.keySet().size()];
            m_perfPageProps.keySet().toArray(memberTargetMetricsMapKeySet);
            for (String memberTargetMetricsKey : memberTargetMetricsMapKeySet)
            {
                if (memberTargetMetricsKey.startsWith("chartsForMemberTargetType"))
                {
                    String memberTargetAndChart[] = memberTargetMetricsKey.split(",");
                    if (memberTargetAndChart.length >= 2)
                    {
                        // Kept in a field, so after the loop it holds whichever member type was
                        // handled last.
                        memberTargetType = memberTargetAndChart[1];
                        //get the list of targets of type memberTargetType
                        memberTargetNames = getMemberTargetNames(memberTargetType);
                        // Null means the type has no members, because getTargetData leaves such
                        // types out of the map; empty means loading member data failed.
                        if (null == memberTargetNames || memberTargetNames.size() == 0)
                        {
                            s_log.info("No memebers found of : " + memberTargetType + " :target type");
                            continue;
                        }

                        for (String memberTargetName : memberTargetNames)
                        {
                            // The lookup key does not contain the member name, so every member of
                            // a type gets the same chart set and the maps differ only in target.
                            // With page id p1 the key becomes chartsForMemberTargetType,typeA.p1;
                            // without a page id the bare key's own value is used.
                            String key = memberTargetMetricsKey;
                            if (!SDKUtil.isEmpty(getPageId()))
                            {
                                key = key + "." + getPageId();
                            }
                            String val = m_perfPageProps.getProperty(key);

                            if (!SDKUtil.isEmpty(val))
                                {
                                    // Definitions are comma-separated; traced,
                                    // *cpu-util+mem-used/line gives isMultiKey true, metric names
                                    // [cpu, mem], columns [util, used] and chart type line.
                                    String chartDefs[] = val.split(",");
                                    for (String chartDef : chartDefs)
                                    {
                                        boolean isMultiKey = false;
                                        if (chartDef.startsWith("*"))
                                        {
                                            isMultiKey = true;
                                            chartDef = chartDef.substring(1);
                                        }
                                        List<String> metricNames = new ArrayList<String>();
                                        List<String> metricColumns = new ArrayList<String>();
                                        String chartType = null;
                                        String chartRow[] = chartDef.split("/");
                                        String metricDefs[] = chartRow[0].split("\\+");
                                        for (String metricDef : metricDefs)
                                        {
                                            // A metric part that does not split into exactly two
                                            // pieces on '-', such as a-b-c or cpu, is dropped
                                            // without notice.
                                            String tmp[] = metricDef.split("-");
                                            if (tmp.length == 2)
                                            {
                                                metricNames.add(tmp[0]);
                                                metricColumns.add(tmp[1]);
                                            }
                                        }
                                        // Without a '/' the chart type stays null, and any parts
                                        // after a second '/' are ignored.
                                        if (chartRow.length > 1)
                                        {
                                            chartType = chartRow[1];
                                        }

                                        addChart(chartType, memberTargetType, memberTargetName, metricNames, metricColumns, isMultiKey);
                                    }
                                }
                                else
                                {
                                    logNoDefFoundForKey(key);
                                }
                        }
                    }
                }
            }
        }
        return m_charts;
    }

    /**
     * Add a chart definition
     * 
     * @param chartType String
     * @param targetType String
     * @param target    String
     * @param metrics   List<String>
     * @param metricColumns List<String>
     * @param isMultiKey
     */
    private void addChart(String chartType, String targetType, String target, List<String> metrics, List<String> metricColumns,
            boolean isMultiKey)
    {
        // Creates the list if addChart runs before getCharts has made one.
        if (m_charts == null)
        {
            m_charts = new ArrayList<Map<String, Object>>();
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("chartType", chartType);
        map.put("targetType", targetType);
        map.put("target", target);
        // key1 to key5 are copied only when non-empty, so unused keys are absent from the map
        // rather than null or blank.
        if (!SDKUtil.isEmpty(getKey1()))
        {
            map.put("key1", getKey1());
        }
        if (!SDKUtil.isEmpty(getKey2()))
        {
            map.put("key2", getKey2());
        }
        if (!SDKUtil.isEmpty(getKey3()))
        {
            map.put("key3", getKey3());
        }
        if (!SDKUtil.isEmpty(getKey4()))
        {
            map.put("key4", getKey4());
        }
        if (!SDKUtil.isEmpty(getKey5()))
        {
            map.put("key5", getKey5());
        }
        List<Map<String, String>> metricsList = new ArrayList<Map<String, String>>();
        // Pairs names and columns by index; the parser in getCharts adds to both lists together,
        // so they always have equal length.
        for (int i = 0; i < metrics.size(); i++)
        {
            Map<String, String> metricMap = new HashMap<String, String>();
            metricMap.put("name", metrics.get(i));
            metricMap.put("column", metricColumns.get(i));
            metricsList.add(metricMap);
        }
        map.put("metrics", metricsList);

        // Only a true flag is stored; for an ordinary chart the isMultiKey entry is absent.
        if (isMultiKey)
        {
            map.put("isMultiKey", Boolean.TRUE);
        }

        m_charts.add(map);

    }

    /**
     * Logs that no perfpage.properties config file entry was found for the key
     * @param key - Name of the Key 
     */
    private void logNoDefFoundForKey(String key)
    {
        // The file path in the message is built from the parent target type.
        s_log.info("No definition was found in WEB-INF/config/perfpage/" + getTargetType() + "_perfpage.properties for: " + key);
    }

    /**
     * Returns a list of member's target names for a given member target type.
     * @param memberTargetType
     * @return List of target names
     */
    public List<String> getMemberTargetNames(String memberTargetType)
    {
        // Starts as an empty list, which is what the caller gets if loading member data fails.
        List<String> memberTgtNames = new ArrayList<String>();
        //Check if the member target name's list is computed that point onwards the list is re-used from instance variable
        try
        {
            // The first call loads member data for all configured types at once and later calls
            // reuse the map. If loading throws, the map stays null and the next call tries again.
            if ( null == targetTypeNameListMap )
            {
                getTargetData(getTargetName(), getTargetType());
            }
            // Gives null for a type with no members, since getTargetData leaves such types out.
            memberTgtNames = targetTypeNameListMap.get(memberTargetType);
        }
        catch (Exception e)
        {
            // Failures, including a SQLException rethrown by getTargetData, are logged here and
            // not passed on.
            s_log.info("Failed to get target names for : " + memberTargetType + " :target type");
        }

        return memberTgtNames;
    }

    /**
     * Get the Page Title
     * 
     * @return String
     */
    @Override
    public String getPageTitle()
    {
        // The title is read again from the bundle for the current locale on every call.
        ResourceBundle bundle = ResourceBundle.getBundle(EMASMsg.class.getName(), getLocale());
        m_pageTitle = bundle.getString("PERFORMANCE");
        return m_pageTitle;
    }

    /**
     * Get the All Target Data
     * 
     * @param parentTargetName String
     * @param parentTargetType String
     * @return map of member target type to member target names
     * @throws SQLException
     */
    public Map<String, List<String>> getTargetData(String parentTargetName, String  parentTargetType) throws SQLException
    {
        // Collects the member type from every key with the same parsing as getCharts; if the
        // properties are not loaded the list is empty and the procedure is called with no types.
        List<String> childTargetTypes = new ArrayList<String>();
        if (m_perfPageProps != null)
        {
            String memberTargetMetricsMapKeySet[] = new String[m_perfPageProps.keySet().size()];
            m_perfPageProps.keySet().toArray(memberTargetMetricsMapKeySet);
            for (String memberTargetMetricsKey : memberTargetMetricsMapKeySet)
            {
                if (memberTargetMetricsKey.startsWith("chartsForMemberTargetType"))
                {
                    String memberTargetAndChart[] = memberTargetMetricsKey.split(",");
                    if (memberTargetAndChart.length >= 2)
                    {
                        childTargetTypes.add(memberTargetAndChart[1]);
                    }
                }
            }
        }
        // This method owns the connection and closes it in finally; getAllTargetsData closes only
        // its statement and cursor.
        Connection conn = this.getConnection();

        try
        {
            getAllTargetsData(conn, parentTargetName, parentTargetType, childTargetTypes.toArray(new String[0]));
            //Get the processed Data
            processData();

        }
        catch (SQLException ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("SQLException occured MWMExalogicPerformanceModel:getTargetData()", ex);
            }
            // Rethrown so that getMemberTargetNames can log it; the name map below is then not
            // built.
            throw ex;
        }
        finally
        {
            JDBCUtil.close(conn, null);
        }
        
        // Rebuilt from scratch. A type is added only if at least one processed row has that type,
        // and names follow the HashMap order of m_rawData, not the cursor order.
        targetTypeNameListMap = new HashMap<String, List<String>>();
        for (String childTargetType : childTargetTypes)
        {
            List<String> memberTagetNames = new ArrayList<String>();
            for (Map tmpMap : m_processedData)
            {
                if (childTargetType.equals(tmpMap.get("targetTypeData")))
                    memberTagetNames.add((String)tmpMap.get("targetName"));
            }
            if ( !memberTagetNames.isEmpty() )
                targetTypeNameListMap.put(childTargetType, memberTagetNames);
        }       
        return targetTypeNameListMap;
    }
    
    /**
     * Calls the PL/SQL procedure with the parent name and type as IN parameters, the member types
     * as an SMP_EMD_STRING_ARRAY in position 3 and a REF CURSOR out parameter in position 4, then
     * reads that cursor into m_rawData. m_rawData is replaced first, so a failed call leaves it
     * empty or partly filled. The connection stays open for the caller.
     */
    public void getAllTargetsData(Connection conn, String parentTargetName, String parentTargetType,
            String[] childTargetTypes) throws SQLException
    {
        m_rawData = new HashMap<String, Map<String, Object>>();
        OracleCallableStatement stmt = null;
        ResultSet details = null;
        ResultSet metrics = null;

        try
        {
            String query = "begin emas_mwm_util.get_member_type_and_names_map(?,?,?,?); end;";
            stmt = (OracleCallableStatement) conn.prepareCall(query);

            stmt.setString(1, parentTargetName);
            stmt.setString(2, parentTargetType);

            JDBCUtil.setArray(conn, stmt, 3, "SMP_EMD_STRING_ARRAY", childTargetTypes);

            stmt.registerOutParameter(4, OracleTypes.CURSOR);
            stmt.execute();
            //get the resultset processed output
            details = stmt.getCursor(4);
            getTargetDetails(details);
        }
        catch (SQLException e)
        {
            s_log.error("SQLException occured MWMExalogicPerformanceModel:getAllTargetsData()", e);
            throw e;
        }
        finally
        {
            JDBCUtil.close(details);
            JDBCUtil.close(stmt);
        }

    }

    /**
     * Get Details
     * 
     * @param resultSet
     * @throws SQLException
     */
    private void getTargetDetails(ResultSet resultSet) throws SQLException
    {
        try
        {
            // Column indices are looked up once by name; findColumn throws SQLException if the
            // cursor lacks any of them.
            int targetNameDataIdx = resultSet.findColumn("targetNameData");
            int targetTypeDataIdx = resultSet.findColumn("targetTypeData");
            int targetGUIDDataIdx = resultSet.findColumn("targetGUIDData");

            while (resultSet.next())
            {
                Map<String, Object> oneRow = new HashMap<String, Object>();
                String name = resultSet.getString(targetNameDataIdx);
                String type = resultSet.getString(targetTypeDataIdx);
                String guid = resultSet.getString(targetGUIDDataIdx);

                oneRow.put("targetNameData", name);
                oneRow.put("targetTypeData", type);
                oneRow.put("targetGUIDData", guid);

                // Rows are keyed by GUID, so a later row with the same GUID replaces an earlier
                // one.
                m_rawData.put(guid, oneRow);

            }
        }
        catch (SQLException e)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("SQLException occured MWMExalogicPerformanceModel:getTargetDetails()", e);
            }
            throw e;
        }
    }

    /**
     * Process Data and return a list of processed Data
     */
    private List processData()
    {
        // Copies each raw row, renaming the name key to targetName but keeping the type and GUID
        // keys, which is the shape getTargetData reads; list order is that of the HashMap values.
        m_processedData = new ArrayList();
        Collection actualDataList = m_rawData.values();
        Map<String, Object> oneRow = null;
        Map dataRow = null;
        String targetName = null;
        String targetType = null;
        Iterator iter = actualDataList.iterator();

        while (iter.hasNext())
        {
            dataRow = (Map) iter.next();
            targetName = (String) dataRow.get("targetNameData");
            targetType = (String) dataRow.get("targetTypeData");
            String targetGUID = (String) dataRow.get("targetGUIDData");

            oneRow = new HashMap<String, Object>();
            oneRow.put("targetName", targetName);
            oneRow.put("targetTypeData", targetType);
            oneRow.put("targetGUIDData", targetGUID);

            m_processedData.add(oneRow);
        }
        return m_processedData;
    }
}
