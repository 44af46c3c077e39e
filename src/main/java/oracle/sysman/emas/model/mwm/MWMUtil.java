package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;

import oracle.adf.controller.ControllerContext;
import oracle.adf.controller.TaskFlowId;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryBase;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Repository look-ups and small helpers of the middleware machine (system) pages. Methods that
 * take a connection leave it open for the caller.
 */
public class MWMUtil
{
  private static final String SQL_SYSTEM_MEMBER_COUNT =
    "SELECT count(*) FROM gc_system_members sm, mgmt_targets s " +
    "WHERE s.target_name = ? AND s.target_type = ? AND sm.system_guid = s.target_guid";

  private static final String SQL_TARGET_PROPERTY =
    "SELECT property_value FROM mgmt$target_properties " +
    "WHERE target_name = ? AND target_type = ? AND property_name = ?";

  private static final String SQL_ASSOC_TARGET =
    "SELECT dest.target_name FROM gc_assoc_instances assoc, mgmt_targets src, mgmt_targets dest " +
    "WHERE src.target_guid = assoc.source_me_guid AND dest.target_guid = assoc.dest_me_guid " +
    "AND assoc.assoc_type = ? AND src.target_name = ? AND src.target_type = ? AND dest.target_type = ?";

  private static final String SQL_ILOM_MEMBER_COUNT =
    "SELECT count(*) FROM mgmt_targets s, gc_system_members sm, gc_system_members rm, mgmt_targets h " +
    "WHERE s.target_name = ? AND s.target_type = ? AND sm.system_guid = s.target_guid " +
    "AND rm.system_guid = sm.member_guid AND h.target_guid = rm.member_guid " +
    "AND h.target_type = 'oracle_exa_ilom'";

  private static final String SQL_TARGET_STATUS =
    "SELECT a.current_status FROM mgmt_targets t, mgmt_current_availability a " +
    "WHERE t.target_name = ? AND t.target_type = ? AND a.target_guid = t.target_guid";

  private static final String SQL_FABRIC_COMPONENTS =
    "SELECT m.member_target_name, m.member_target_type, a.current_status " +
    "FROM mgmt_targets f JOIN mgmt$target_flat_members m ON m.aggregate_target_guid = f.target_guid " +
    "LEFT JOIN mgmt_current_availability a ON a.target_guid = m.member_target_guid " +
    "WHERE f.target_name = ? AND f.target_type = ? ORDER BY m.member_target_type, m.member_target_name";

  /** Status of a target whose availability the repository does not know. */
  private static final int STATUS_UNKNOWN = 6;

  /**
   * The asset tags of the system's schematic, by target type (the hardware a rack holds); the
   * warnings of a mismatched asset name the expected one by its tag.
   */
  private static final Map<String, String> TYPE_TAGS = new HashMap<String, String>();
  static
  {
    TYPE_TAGS.put("exa_rack", "Rack");
    TYPE_TAGS.put("oracle_exa_ilom", "ComputeNode");
    TYPE_TAGS.put("sun_storage_7000", "Storage");
    TYPE_TAGS.put("oracle_exa_pdu", "PDU");
    TYPE_TAGS.put("oracle_ibswitch", "InfiniBandSwitch");
    TYPE_TAGS.put("oracle_exa_cisco_switch", "EthernetSwitch");
    TYPE_TAGS.put("host", "Host");
  }

  /** The member types the home page's target search offers, in the order shown. */
  private static final String[] SEARCH_TARGET_TYPES =
    { "exa_rack", "oracle_exa_ilom", "host", "sun_storage_7000", "oracle_exa_pdu", "oracle_ibswitch",
      "oracle_exa_cisco_switch" };

  /** The task flow that discovers a system (adds it, or with event Refresh discovers it again). */
  private static final TaskFlowId DISCOVERY_TASK_FLOW =
    new TaskFlowId("/WEB-INF/as/exalogicdiscovery/em-exalogic-disc-task-flow-definition.xml",
                   "em-exalogic-disc-task-flow-definition");

  /** The console page where plug-ins are deployed. */
  private static final String PLUGIN_DEPLOYMENT_PAGE = "core-plugins-deploy";

  private MWMUtil()
  {
  }

  /** The schematic's asset tag of the target type; a type without a tag stands for itself. */
  public static String getTypeTag(String targetType)
  {
    String tag = TYPE_TAGS.get(targetType);
    return tag != null ? tag : targetType;
  }

  /**
   * Whether the system is monitored through one of its compute nodes (discovered over SSH on
   * that node, its CnHost property set) rather than through the management server.
   */
  public static boolean isFoxtrotExalogic(String targetName, String targetType, Connection conn)
    throws SQLException
  {
    return !isEmptyString(getTargetProperty(targetName, targetType, "CnHost", conn));
  }

  /** The value of the target's property; null when the property is not set. */
  private static String getTargetProperty(String targetName, String targetType, String property,
                                          Connection conn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_TARGET_PROPERTY);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, property);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The availability status of the target (1 up, 0 down, 5 blackout); 6 when not known. */
  public static int getTargetStatus(String targetName, String targetType, Connection conn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_TARGET_STATUS);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getInt(1) : STATUS_UNKNOWN;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The components of the fabric target by name, each with its type and availability status
   * (6 when not known).
   */
  public static Map<String, MWMExaTarget> getFabricCompStatus(String fabricName, String fabricType,
                                                              Connection conn) throws SQLException
  {
    Map<String, MWMExaTarget> retu = new LinkedHashMap<String, MWMExaTarget>();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_FABRIC_COMPONENTS);
      stmt.setString(1, fabricName);
      stmt.setString(2, fabricType);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        MWMExaTarget comp = new MWMExaTarget();
        comp.setTargetName(rs.getString(1));
        comp.setTargetType(rs.getString(2));
        int status = rs.getInt(3);
        comp.setStatus(rs.wasNull() ? STATUS_UNKNOWN : status);
        retu.put(comp.getTargetName(), comp);
      }
      return retu;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The status choices of the target search: up, down, blackout and unknown. */
  public static List<LabelValue> getStatusDropDown(ResourceBundle pBundle)
  {
    List<LabelValue> retu = new ArrayList<LabelValue>();
    retu.add(new LabelValue(pBundle.getString("STATUS_UP"), "1"));
    retu.add(new LabelValue(pBundle.getString("STATUS_DOWN"), "0"));
    retu.add(new LabelValue(pBundle.getString("STATUS_BLACKOUT"), "5"));
    retu.add(new LabelValue(pBundle.getString("STATUS_UNKNOWN"), String.valueOf(STATUS_UNKNOWN)));
    return retu;
  }

  /** The target type choices of the target search, each named by the bundle (key: the type in upper case). */
  public static List<LabelValue> getTargetTypeDropDown(ResourceBundle pBundle)
  {
    List<LabelValue> retu = new ArrayList<LabelValue>();
    for (String type : SEARCH_TARGET_TYPES)
      retu.add(new LabelValue(pBundle.getString(type.toUpperCase()), type));
    return retu;
  }

  /** A link to the console page where the plug-ins are deployed. */
  public static String getPluginDeploymentURL(ResourceBundle pBundle)
  {
    String url = EMServletUtil.getFacesServletPath(AdfUtil.servletContext()) + "/" + PLUGIN_DEPLOYMENT_PAGE;
    return "<a href=\"" + url + "\">" + pBundle.getString("PLUGIN_SELF_UPDATE") + "</a>";
  }

  /** A link that discovers the system again (the discovery task flow with event Refresh). */
  public static String getRefreshExalogicSystemURL(ResourceBundle pBundle, String targetName, String targetType)
  {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("event", "Refresh");
    params.put("target", targetName);
    params.put("type", targetType);
    String url = ControllerContext.getInstance().getTaskFlowURL(false, DISCOVERY_TASK_FLOW, params);
    return "<a href=\"" + url + "\">" + pBundle.getString("REFRESH_EXALOGIC") + "</a>";
  }

  /** The components below the root (itself included) whose id is the one given. */
  public static List<UIComponent> findComponent(UIComponent root, String id)
  {
    List<UIComponent> found = new ArrayList<UIComponent>();
    collect(root, id, found);
    return found;
  }

  private static void collect(UIComponent comp, String id, List<UIComponent> found)
  {
    if (comp == null)
      return;
    if (id.equals(comp.getId()))
      found.add(comp);
    for (UIComponent child : comp.getChildren())
      collect(child, id, found);
  }

  /** The bundle's message with the arguments (each translated through the bundle where the flag says so). */
  public static String getRBMessage(ResourceBundle pBundle, String pKey, String[] pArgs, boolean[] pShallTranslate)
  {
    return FMWDiscoveryBase.getRBMessage(pBundle, pKey, pArgs, pShallTranslate);
  }

  /** Whether the text is null or holds only white space. */
  public static boolean isEmptyString(String text)
  {
    return text == null || text.trim().length() == 0;
  }

  /** The number of members of the system target. */
  public static int getSystemMemberCount(String targetName, String targetType, Connection conn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_SYSTEM_MEMBER_COUNT);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getInt(1) : 0;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * How the system was discovered (its DiscoveryType target property, such as "opscenter");
   * null when the property is not set.
   */
  public static String getDiscoveryType(String targetName, String targetType, Connection conn)
    throws SQLException
  {
    return getTargetProperty(targetName, targetType, "DiscoveryType", conn);
  }

  /**
   * The name of the first target of the given type that the source target reaches through the
   * association type; null when there is none.
   */
  public static String getAssocTarget(String targetName, String targetType, String assocTargetType,
                                      String assocType, Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_ASSOC_TARGET);
      stmt.setString(1, assocType);
      stmt.setString(2, targetName);
      stmt.setString(3, targetType);
      stmt.setString(4, assocTargetType);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Whether the hardware of the system was discovered: some rack of the system holds an ILOM
   * target (the hosts are then shown below their ILOMs).
   */
  public static boolean isHwDiscovered(String targetName, String targetType, Connection conn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_ILOM_MEMBER_COUNT);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();
      return rs.next() && rs.getInt(1) > 0;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
