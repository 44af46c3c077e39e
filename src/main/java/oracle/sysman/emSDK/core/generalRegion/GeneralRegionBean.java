package oracle.sysman.emSDK.core.generalRegion;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The common rows of the general region: how long the target has been in its current
 * availability state and its availability over the last 24 hours, read from the repository's
 * availability history (MGMT$AVAILABILITY_HISTORY). Results come back in maps with a label
 * (a message id of SDKUIMsg) under LABEL_KEY and the value under VALUE_KEY.
 */
public class GeneralRegionBean
{
  private static final Logger s_log = Logger.getLogger(GeneralRegionBean.class);

  public static final String LABEL_KEY = "label";
  public static final String VALUE_KEY = "value";

  static final long DAY_MS = 24L * 60 * 60 * 1000;

  private static final String HISTORY_SQL =
    "SELECT AVAILABILITY_STATUS, START_TIMESTAMP, END_TIMESTAMP FROM MGMT$AVAILABILITY_HISTORY " +
    "WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND (END_TIMESTAMP IS NULL OR END_TIMESTAMP > ?) " +
    "ORDER BY START_TIMESTAMP";

  private String m_availabilityPercentageMsg;

  /**
   * Fills the maps for the target: the current state's start ("UP_SINCE" or "DOWN_SINCE") and
   * the percentage of the last 24 hours the target was up. Nothing is filled when the target has
   * no availability history or the repository cannot be read.
   */
  public void getAvailabilityPercentageAndSinceTime(TargetInstance target, Map<String, String> availabilityPercentage,
                                                    Map<String, String> currentAvailabilitySince)
  {
    long now = System.currentTimeMillis();
    Timestamp from = new Timestamp(now - DAY_MS);
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      conn = EMSecurityContext.getConnection();
      ps = conn.prepareStatement(HISTORY_SQL);
      ps.setString(1, target.getName());
      ps.setString(2, target.getType());
      ps.setTimestamp(3, from);
      rs = ps.executeQuery();
      long upMs = 0;
      String status = null;
      Timestamp since = null;
      while (rs.next())
      {
        status = rs.getString(1);
        since = rs.getTimestamp(2);
        Timestamp end = rs.getTimestamp(3);
        long s = Math.max(since.getTime(), from.getTime());
        long e = end == null ? now : Math.min(end.getTime(), now);
        if ("UP".equalsIgnoreCase(status) && e > s)
          upMs += e - s;
      }
      if (status == null)
        return;
      currentAvailabilitySince.put(LABEL_KEY, "UP".equalsIgnoreCase(status) ? "UP_SINCE" : "DOWN_SINCE");
      currentAvailabilitySince.put(VALUE_KEY, NLSUtil.getFormattedDate(NLSUtil.getClientLocale(), since));
      ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), NLSUtil.getClientLocale());
      m_availabilityPercentageMsg = rb.getString("AVAILABILITY_PERCENTAGE");
      availabilityPercentage.put(LABEL_KEY, "AVAILABILITY_PERCENTAGE");
      availabilityPercentage.put(VALUE_KEY, String.valueOf(Math.round(upMs * 10000.0 / DAY_MS) / 100.0));
    }
    catch (SQLException e)
    {
      s_log.warning("Cannot read the availability of " + target.getType() + ":" + target.getName(), e);
    }
    finally
    {
      try
      {
        if (rs != null)
          rs.close();
        if (ps != null)
          ps.close();
        if (conn != null)
          conn.close();
      }
      catch (SQLException e)
      {
        s_log.fine("Close failed", e);
      }
    }
  }

  /** The label of the availability percentage, once getAvailabilityPercentageAndSinceTime found one. */
  public String getAvailabilityPercentageMsg()
  {
    return m_availabilityPercentageMsg;
  }
}
