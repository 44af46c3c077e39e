/*
 * Gathers the figures for one target's overview region in one of two ways, chosen by the
 * constructor's flag. With the flag set, one SQL query groups rack component availability by
 * component type and counts distinct racks. Two helper queries then add open-incident counts and
 * the name of an associated manager target. With the flag clear, the associated fabric target and
 * its components are read through MWMUtil and grouped by localized type, and the rack count is
 * fixed at one. All work happens in the constructor on the caller's connection, and the getters
 * only return what was stored.
 */
package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Data for Overview Region on MW Target Page.
 **/
public class MWMOverviewRegionData {

    private static LoggerWrapper s_log = LoggerWrapper.getLogger(MWMOverviewRegionData.class);

    /**
     * One entry per component type, each holding an MWMStatusInfo to which every status of that
     * type was added; set to a new list in both branches.
     */
    private List<MWMExaTarget>    m_hardwareStatus;
    private MWMIncidentInfo       m_incident;
    /**
     * Number of distinct rack GUIDs in the hardware-discovered branch; fixed at 1 in the fabric
     * branch.
     */
    private int                   m_rackCount;
    private String                m_fabricTarget;  // target name of Fabric Target
    /**
     * Availability status of the fabric target, left at 0 when no fabric target is found or when
     * the hardware-discovered branch runs; only the value 1 keeps component statuses as read.
     */
    private int                   m_fabricStatus;
    /**
     * Set only in the hardware-discovered branch, and null when no matching association row
     * exists.
     */
    private String                m_ovmmTarget;

    /**
     * Constructor, to load all data for Overview Region.
     * 
     * @throws Exception
     */
    public MWMOverviewRegionData(String targetName, String targetType, boolean hwTargetsDisc, Connection connection, ResourceBundle rb) throws Exception {

        // True reads rack components through the rack association query, false reads the fabric
        // target's components; the second test below is the exact negation, so exactly one branch
        // runs.
        if (hwTargetsDisc) {
            // For Exalogic Target
            final String queryStr = "with racks as "
                    + "( "
                    + "select dest_me_guid as rack_guid from gc$assoc_instances "
                    + "where " +
                    "source_me_guid = (select target_guid from mgmt_targets where target_type = ? and target_name = ?) and " + // 1, 2
                    "dest_me_guid in (select target_guid from mgmt_targets where target_type = 'exa_rack') and "
                    + " assoc_type = 'app_composite_contains' " + "), " +
                    
                    "rack_targets as " + 
                    "( " +
                    "select member_target_name as comp_name, member_target_type as comp_type, member_target_guid as comp_guid, rack_guid as parent_rack "
                        +
                    "from mgmt$target_flat_members, racks " + 
                    "where " +
                    "aggregate_target_guid = rack_guid and " +
                    "member_target_type in ('oracle_exa_ilom', 'oracle_ibswitch', 'oracle_exa_pdu', 'oracle_exa_cisco_switch','sun_storage_7000') " +
                    "union all " + 
                    "select '','',null,rack_guid from racks "+
                    ") "+

                    "select rt.comp_type as typeName, NVL(avail.current_status,6) AS availability, rt.parent_rack as parentGuid from rack_targets rt,mgmt_current_availability avail where rt.comp_guid = avail.target_guid(+)";

            PreparedStatement statement = null;
            ResultSet resultSet = null;

            // Keyed by the raw target type, so all components of one type share one entry.
            Map<String, MWMExaTarget> hardwareTypeStatus = new HashMap<String, MWMExaTarget>();
            // A set, so a rack appearing on many rows (one per member plus its blank row) is
            // counted once.
            Set<String> rackGuids = new HashSet<String>();

            try {
                statement = connection.prepareStatement(queryStr);
                statement.setString(1, targetType);
                statement.setString(2, targetName);
                resultSet = statement.executeQuery();

                // rack components status and types
                while (resultSet.next()) {
                    String type = resultSet.getString("typeName");
                    int status = resultSet.getInt("availability");
                    String rackGuid = resultSet.getString("parentGuid");
                    MWMExaTarget hardware = hardwareTypeStatus.get(type);
                    // Skips the blank per-rack rows, whose type is empty or null, so they add no
                    // hardware entry but their GUID still reaches the set below. Example: a rack
                    // with two ILOM components gives three rows, one oracle_exa_ilom entry holding
                    // two statuses, and one rack GUID.
                    if (type != null && type.length() > 0) {
                        if (hardware == null) {
                            hardware = new MWMExaTarget();
                            hardware.setTargetType(type);
                            hardware.setStatusInfo(new MWMStatusInfo());
                            hardwareTypeStatus.put(type, hardware);
                        }
                        hardware.getStatusInfo().addStatus(status);
                    }
                    rackGuids.add(rackGuid);
                }
                
                //set exalogic member target status
                m_rackCount = rackGuids.size();
                Collection<MWMExaTarget> hardware = hardwareTypeStatus.values();
                // Copies the grouped values into a new list whose order follows HashMap iteration
                // and is not fixed.
                m_hardwareStatus = new ArrayList<MWMExaTarget>(hardware);
                
                // Load incident data
                m_incident = getIncidentOverview(targetName, targetType, connection);

                // Get OVMM Assoc Target
                m_ovmmTarget = getExalogicOVMMTarget(targetName, targetType, connection);
            } catch (Exception ex) {
                // Rethrows the same exception, so the caller sees the original failure type.
                s_log.error("Error in getting overview data", ex);
                throw ex;
            } finally {
                // Passes null for the connection, so only this method's statement and result set
                // are closed here.
                JDBCUtil.close(null, statement, resultSet);
            }

        } else if (!hwTargetsDisc) {
            //For OC Target
            m_fabricTarget = MWMUtil.getAssocTarget(targetName, targetType, "oracle_eci", "app_composite_contains", connection);
            
            Map<String, MWMExaTarget> hardwareTypeStatus = new HashMap<String, MWMExaTarget>();
            
            if (m_fabricTarget != null) {
                m_fabricStatus = MWMUtil.getTargetStatus(m_fabricTarget, "oracle_eci", connection);
                // List the key-value pair of individual components along with their status
                Map<String, MWMExaTarget> fabricCompStatus = MWMUtil.getFabricCompStatus(m_fabricTarget, "oracle_eci" ,connection);
                
                Collection<MWMExaTarget> hardwareStatus = fabricCompStatus.values();
                
                // Any fabric status other than 1 sets every component to status 6 before grouping,
                // so the components' own statuses are not counted.
                if (1 != m_fabricStatus) {
                    for (MWMExaTarget comp : hardwareStatus) {
                        comp.setStatus(Integer.parseInt("6"));
                    }
                }

                for (MWMExaTarget comp : hardwareStatus) {
                    String type = comp.getTargetType();
                    int status = comp.getStatus();
                    MWMExaTarget hardware = hardwareTypeStatus.get(type);

                    if (hardware == null) {
                        hardware = new MWMExaTarget();
                        // The map key is the raw type, but the stored label is the bundle text for
                        // the upper-cased type; ResourceBundle.getString throws
                        // MissingResourceException when that key is absent, which ends the
                        // constructor.
                        hardware.setTargetType(rb.getString(type.toUpperCase()));
                        hardware.setStatusInfo(new MWMStatusInfo());
                        hardwareTypeStatus.put(type, hardware);
                    }
                    hardware.getStatusInfo().addStatus(status);
                }
            }
            
            // The fabric branch always reports one rack and leaves m_incident and m_ovmmTarget
            // null.
            m_rackCount = 1;
            Collection<MWMExaTarget> hardware = hardwareTypeStatus.values();
            m_hardwareStatus = new ArrayList<MWMExaTarget>(hardware);
        }
    }

    /**
     * Get Alerts Overview Incident information
     * 
     * @param targetName
     * @param targetType
     * @param conn
     * @return
     * @throws Exception
     */
    private MWMIncidentInfo getIncidentOverview(String targetName, String targetType, Connection conn) throws Exception {
        MWMIncidentInfo incident = new MWMIncidentInfo();
        // members is the target itself plus its flat members of the listed types, with UNION
        // removing duplicates. Each open incident on any of them adds one to the sum for its
        // severity (32, 16, 8 by the aliases), and one to the escalated sum when IS_ESCALATED is
        // 1. An incident linked to several of these targets is counted once per linked target.
        final String query = 
        "with exalogic as  (select target_guid from mgmt_targets  where target_type = ?  and target_name = ?),  members as(  select member_target_guid as guid  "+
        " from mgmt$target_flat_members mgmt,exalogic ex  where mgmt.aggregate_target_guid = ex.target_guid  and mgmt.member_target_type IN ('exa_rack', 'oracle_ibswitch', 'oracle_ibnetwork'," +
        "'oracle_exa_ilom', 'oracle_exa_pdu','sun_storage_7000', 'oracle_exa_cisco_switch','oracle_vm_server')" +
        "UNION  select target_guid from exalogic)  select " +                          
        "                            SUM(DECODE(inc.severity,32,1,0)) as fatal_count,  "+                          
        "                            SUM(DECODE(inc.severity,16,1,0)) as  critical_count,  "+                         
        "                            SUM(DECODE(inc.severity,8,1,0)) as warning_count,  "+  
        "                            SUM(DECODE(inc.IS_ESCALATED,1,1,0)) as escalated_count  "+                      
        "               from members gai,GC_OPEN_INCIDENT_TARGET inci, GC_OPEN_INCIDENTS inc  "+               
        "               where inci.target_guid = gai.guid  "+                                      
        "               AND inci.incident_id = inc.incident_id";  

        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {

            stmt = conn.prepareStatement(query);
            stmt.setString(1, targetType);
            stmt.setString(2, targetName);

            rs = stmt.executeQuery();
            // Column indexes are resolved once from the upper-case aliases, before the single
            // aggregate row is read.
            int fatal_countIdx = rs.findColumn("FATAL_COUNT");
            int critical_countIdx = rs.findColumn("CRITICAL_COUNT");
            int warning_countIdx = rs.findColumn("WARNING_COUNT");
            int escalation_countIdx = rs.findColumn("ESCALATED_COUNT");

            // The aggregate returns one row; with no matching incidents the sums are SQL NULL,
            // which getInt reads as 0, so each count becomes the string "0".
            if (rs.next()) {
                int fatal = rs.getInt(fatal_countIdx);
                int critical = rs.getInt(critical_countIdx);
                int warning = rs.getInt(warning_countIdx);
                int escalation = rs.getInt(escalation_countIdx);

                incident.setFatalIncidents(String.valueOf(fatal));
                incident.setCriticalIncidents(String.valueOf(critical));
                incident.setWarningIncidents(String.valueOf(warning));
                incident.setEscalatedIncidents(String.valueOf(escalation));
            }
        } catch (Exception ex) {
            s_log.error("Error in getting overview incident data", ex);
            throw ex;
        } finally {
            JDBCUtil.close(null, stmt, rs);
        }
        return incident;

    }
    
    
    /**
     * returns OVMM Targets associated with exalogic
     * @param targetName
     * @param targetType
     * @param conn
     * @return
     * @throws SQLException
     */
    private String getExalogicOVMMTarget(String targetName, String targetType, Connection conn) throws SQLException{
        String ovmmTarget = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String mwmId = null;
        try{
            // Selects targets of type oracle_vm_manager that the given target reaches through a
            // managed_by association.
            pstmt = conn.prepareStatement("SELECT mt.TARGET_NAME "
                    + "      FROM GC$ASSOC_INSTANCES gc_assocs, MGMT_TARGETS mt, MGMT_TARGETS src "
                    + "     WHERE gc_assocs.SOURCE_ME_GUID = src.target_guid "
                    + "     and src.target_name = ? "
                    + "     and src.target_type = ? "
                    + "     AND mt.TARGET_TYPE = ? " + " "
                    + "      AND gc_assocs.ASSOC_TYPE = ? " + " "
                    + "      AND gc_assocs.DEST_ME_GUID = mt.TARGET_GUID ");

            pstmt.setString(1, targetName);
            pstmt.setString(2, targetType);
            pstmt.setString(3, "oracle_vm_manager");
            pstmt.setString(4, "managed_by");
            rs = pstmt.executeQuery();
            // Each row overwrites the previous one, so with several matches the last returned is
            // kept; the query has no ORDER BY, so which match wins is not fixed, and with no match
            // the result is null.
            while(rs.next()){
                ovmmTarget = rs.getString(1);
            }
        }catch(SQLException ex){
            s_log.error("Exception in getting assoc between exalogic system and ovm manager for Overview Region: "+ ex.getMessage(), ex);
            throw ex;
        }finally{
            JDBCUtil.close(pstmt, rs);
        }
        return ovmmTarget;
    }

    /**
     * @return the hardware
     */
    public List<MWMExaTarget> getHardwareStatus() {
        return m_hardwareStatus;
    }

    /**
     * @return the rackCount
     */
    public int getRackCount() {
        return m_rackCount;
    }

    /**
     * @return the incident
     */
    public MWMIncidentInfo getIncident() {
        return m_incident;
    }

    /**
     * @return the m_fabricTarget
     */
    public String getFabricTarget() {
        return m_fabricTarget;
    }

    /**
     * @return the m_fabricStatus
     */
    public int getFabricStatus() {
        return m_fabricStatus;
    }

    /**
     * @return the m_ovmmTarget
     */
    public String getOvmmTarget() {
        return m_ovmmTarget;
    }
    
}
