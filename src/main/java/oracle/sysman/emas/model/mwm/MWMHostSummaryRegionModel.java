package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;

import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Page-flow scoped model of the host summary region: the middleware targets on the host (the
 * region's target), each with its type and availability status, and the rows the table's filter
 * leaves.
 */
public class MWMHostSummaryRegionModel extends EMASObject
{
  public static final String BEAN_NAME = "pageFlowScope.emas_model_mwm_MWMHostSummaryRegionModel";
  private static LoggerWrapper s_log = LoggerWrapper.getLogger(MWMHostSummaryRegionModel.class);

  /** The targets on the host other than the host, its agent and the hardware of the racks. */
  private static final String SQL_HOST_TARGETS =
    "SELECT t.target_name, t.target_type, a.current_status FROM mgmt_targets t " +
    "LEFT JOIN mgmt_current_availability a ON a.target_guid = t.target_guid " +
    "WHERE t.host_name = ? AND t.target_type <> 'oracle_emd' ORDER BY t.target_type, t.target_name";

  private final TableQueryBean m_tableQuery = new TableQueryBean();
  private List<HashMap> m_targets = new ArrayList<HashMap>();
  private List<HashMap> m_filtered = m_targets;

  @Override
  public void initializeData()
  {
    super.initializeData();
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = getConnection();
      stmt = conn.prepareStatement(SQL_HOST_TARGETS);
      stmt.setString(1, getTargetName());
      rs = stmt.executeQuery();
      m_targets = new ArrayList<HashMap>();
      while (rs.next())
      {
        if (MWMConstants.RACK_MEMBERS.contains(rs.getString(2)))
          continue;
        HashMap<String, String> row = new HashMap<String, String>();
        row.put("name", rs.getString(1));
        row.put("type", rs.getString(2));
        int status = rs.getInt(3);
        row.put("status", String.valueOf(rs.wasNull() ? 6 : status));
        m_targets.add(row);
      }
      m_filtered = m_targets;
    }
    catch (Exception ex)
    {
      s_log.error("Error in loading the middleware targets of the host", ex);
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mwm.MWMMsg", getLocale());
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(bundle.getString("TARGETS_DATA_EXCEPTION")),
                                  new LocalizedMessage(""), ex);
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
  }

  public QueryDescriptor getTableDescriptor()
  {
    return m_tableQuery.getQueryDescriptor();
  }

  /**
   * Keeps the targets whose name holds the name given (ignoring case) and whose status and type
   * are the ones given; an empty criterion keeps every target.
   */
  public void filterMWTargets(String name, String status, String type)
  {
    List<HashMap> kept = new ArrayList<HashMap>();
    for (HashMap row : m_targets)
    {
      if (!MWMUtil.isEmptyString(name) && !((String) row.get("name")).toLowerCase().contains(name.toLowerCase()))
        continue;
      if (!MWMUtil.isEmptyString(status) && !status.equals(row.get("status")))
        continue;
      if (!MWMUtil.isEmptyString(type) && !type.equals(row.get("type")))
        continue;
      kept.add(row);
    }
    m_filtered = kept;
  }

  /** The rows the filter leaves (all of them before any filter). */
  public List<HashMap> getMiddleWareTargets()
  {
    return m_filtered;
  }
}
