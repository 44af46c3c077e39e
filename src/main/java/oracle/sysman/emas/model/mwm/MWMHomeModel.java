/*
 * Loads everything the system home page reads from the repository, using one connection per
 * initializeData call, and exposes it through plain getters and a tree model. The fabric target,
 * discovery type and hardware flag come from MWMUtil look-ups. The rack tree comes from walking
 * system members twice: first the system's racks, then each rack's hardware. Any failure is logged
 * and rethrown as a localized system exception, and the connection is closed whether or not
 * loading succeeds.
 */
package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.target.SystemManager;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 * View-scoped model of the middleware machine system's home page: the system's fabric target, how
 * it was discovered, whether its hardware was, and the tree of its racks with their hardware.
 */
public class MWMHomeModel extends EMASObject
{
  /**
   * Name under which pages reach this bean in view scope.
   */
  public static final String BEAN_NAME = "viewScope.emas_model_mwm_MWMHomeModel";
  private static LoggerWrapper s_log = LoggerWrapper.getLogger(MWMHomeModel.class);

  private String m_fabricTarget;
  private String m_discoveryType;
  /**
   * Boxed, so it stays null until initializeData has run.
   */
  private Boolean m_hwTargetsDisc;
  /**
   * One map per rack, built by node, whose "children" entry holds its hardware maps; each hardware
   * map has null children.
   */
  private List<Map<String, Object>> m_racks;

  @Override
  public void initializeData()
  {
    super.initializeData();
    Connection conn = null;
    try
    {
      conn = getConnection();
      // The fabric is the oracle_eci target that the system reaches through an
      // app_composite_contains association; null when there is none.
      m_fabricTarget = MWMUtil.getAssocTarget(getTargetName(), getTargetType(), "oracle_eci", "app_composite_contains", conn);
      m_discoveryType = MWMUtil.getDiscoveryType(getTargetName(), getTargetType(), conn);
      m_hwTargetsDisc = MWMUtil.isHwDiscovered(getTargetName(), getTargetType(), conn);
      m_racks = new ArrayList<Map<String, Object>>();
      SystemManager sm = SystemManager.getInstance();
      for (ManageableEntity member : sm.getMembers(conn, getTargetName(), getTargetType(), 0L))
      {
        // Only racks form the top level of the tree; every other direct member of the system is
        // dropped.
        if (!"exa_rack".equals(member.getType()))
          continue;
        List<Map<String, Object>> hardware = new ArrayList<Map<String, Object>>();
        // For example, a rack r1 holding one member of a type in RACK_MEMBERS and one member of
        // another type yields the node r1 with a single child.
        for (ManageableEntity rackMember : sm.getMembers(conn, member.getName(), member.getType(), 0L))
          if (MWMConstants.RACK_MEMBERS.contains(rackMember.getType()))
            hardware.add(node(rackMember, null));
        m_racks.add(node(member, hardware));
      }
    }
    catch (Exception ex)
    {
      s_log.error("Error in loading the system home page", ex);
      // Bundle resolved in the page's locale so the error shown to the user is translated.
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mwm.MWMMsg", getLocale());
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(bundle.getString("TARGETS_DATA_EXCEPTION")),
                                  new LocalizedMessage(""), ex);
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }

  private static Map<String, Object> node(ManageableEntity target, List<Map<String, Object>> children)
  {
    Map<String, Object> node = new HashMap<String, Object>();
    node.put("name", target.getName());
    node.put("type", target.getType());
    node.put("children", children);
    return node;
  }

  public String getFabricTarget()
  {
    return m_fabricTarget;
  }

  public String getDiscoveryType()
  {
    return m_discoveryType;
  }

  public Boolean getHWTargetsDisc()
  {
    return m_hwTargetsDisc;
  }

  /** The system's racks, each with the hardware it holds (names and types). */
  public TreeModel getSchemaTreeModel()
  {
    // Built fresh on each call over the same rack list; the tree model finds each row's children
    // through its "children" entry, so hardware rows, whose entry is null, have none.
    return new ChildPropertyTreeModel(m_racks, "children");
  }
}
