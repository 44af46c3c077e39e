package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.sysman.emSDK.model.corrChart.StateChange;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Reads the metric data the topology charts show from the repository.
 */
public class MetricUtil
{
  private static final Logger s_log = Logger.getLogger(MetricUtil.class);

  static final long DAY_MS = 24L * 60 * 60 * 1000;

  private static final String AVAILABILITY_SQL =
    "SELECT AVAILABILITY_STATUS_CODE, START_TIMESTAMP FROM MGMT$AVAILABILITY_HISTORY " +
    "WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND (END_TIMESTAMP IS NULL OR END_TIMESTAMP > ?) " +
    "ORDER BY START_TIMESTAMP";

  private final ModelBaseImpl m_model;

  private MetricUtil(ModelBaseImpl model)
  {
    m_model = model;
  }

  public static MetricUtil getInstance(ModelBaseImpl model)
  {
    return new MetricUtil(model);
  }

  /**
   * @return the availability states the target went through in the last 24 hours, each with
   *         the time it began (the first one no earlier than 24 hours ago); empty when the
   *         repository cannot be read
   */
  public List<StateChange> getStateChanges(String strTargetName, String strTargetType, String strTargetGUID)
  {
    List<StateChange> listChanges = new ArrayList<StateChange>();
    long now = System.currentTimeMillis();
    Timestamp from = new Timestamp(now - DAY_MS);
    try (Connection conn = EMSecurityContext.getConnection();
         PreparedStatement ps = conn.prepareStatement(AVAILABILITY_SQL))
    {
      ps.setString(1, strTargetName);
      ps.setString(2, strTargetType);
      ps.setTimestamp(3, from);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          Timestamp start = rs.getTimestamp(2);
          Date time = start.before(from) ? from : start;
          listChanges.add(new StateChange(time, rs.getInt(1)));
        }
      }
    }
    catch (Exception e)
    {
      s_log.warning("Error reading the availability history of " + strTargetType + " " + strTargetName
          + " for topology " + m_model.getTopologyId(), e);
    }
    return listChanges;
  }
}
