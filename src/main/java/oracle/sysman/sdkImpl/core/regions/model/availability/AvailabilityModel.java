package oracle.sysman.sdkImpl.core.regions.model.availability;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The availability region's model, in page flow scope: the target (and, for a group or system,
 * its members) whose availability history is shown over a time window, and how the region lays
 * it out. The region's task flow sets the target, the window and the modes; the history is read
 * from the repository when first asked for.
 */
public class AvailabilityModel
{
  private static final Logger s_log = Logger.getLogger(AvailabilityModel.class);

  private static final String HISTORY_SQL =
    "SELECT AVAILABILITY_STATUS_CODE, START_TIMESTAMP, END_TIMESTAMP FROM MGMT$AVAILABILITY_HISTORY " +
    "WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND START_TIMESTAMP < ? AND (END_TIMESTAMP IS NULL OR END_TIMESTAMP > ?) " +
    "ORDER BY START_TIMESTAMP";
  private static final String MEMBERS_SQL =
    "SELECT m.MEMBER_TARGET_NAME, m.MEMBER_TARGET_TYPE FROM MGMT$TARGET_MEMBERS m " +
    "WHERE m.AGGREGATE_TARGET_NAME = ? AND m.AGGREGATE_TARGET_TYPE = ? ORDER BY m.MEMBER_TARGET_NAME";
  private static final String DISPLAY_NAME_SQL =
    "SELECT DISPLAY_NAME FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?";

  /** The status code of a target with no state at all. */
  public static final int STATUS_NOT_APPLICABLE = -9;

  private String m_targetName;
  private String m_targetType;
  private String m_memberTargetType;
  private Date m_startTime;
  private Date m_endTime;
  private boolean m_wideMode;
  private boolean m_hierarchyMode;
  private boolean m_showMembers = true;
  private boolean m_hideAllLinks;
  private Set<String> m_keyMembers = new HashSet<String>();

  private TargetAvailabilityInfo m_compositeInfo;
  private List<TargetAvailabilityInfo> m_members;

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
    reset();
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
    reset();
  }

  /** Only members of this type are shown; null shows all. */
  public String getMemberTargetType()
  {
    return m_memberTargetType;
  }

  public void setMemberTargetType(String memberTargetType)
  {
    m_memberTargetType = memberTargetType;
    reset();
  }

  /** The window's start; by default 24 hours before its end. */
  public Date getStartTime()
  {
    return m_startTime != null ? m_startTime : new Date(getEndTime().getTime() - 24L * 3600 * 1000);
  }

  public void setStartTime(Date startTime)
  {
    m_startTime = startTime;
    reset();
  }

  /** The window's end; by default now, fixed when first asked for. */
  public Date getEndTime()
  {
    if (m_endTime == null)
      m_endTime = new Date();
    return m_endTime;
  }

  public void setEndTime(Date endTime)
  {
    m_endTime = endTime;
    reset();
  }

  public boolean getWideMode()
  {
    return m_wideMode;
  }

  public void setWideMode(boolean wideMode)
  {
    m_wideMode = wideMode;
  }

  /** Members are shown as a tree: a composite member lists its own members. */
  public boolean getHierarchyMode()
  {
    return m_hierarchyMode;
  }

  public void setHierarchyMode(boolean hierarchyMode)
  {
    m_hierarchyMode = hierarchyMode;
    reset();
  }

  public boolean getShowMembers()
  {
    return m_showMembers;
  }

  public void setShowMembers(boolean showMembers)
  {
    m_showMembers = showMembers;
    reset();
  }

  public boolean getHideAllLinks()
  {
    return m_hideAllLinks;
  }

  public void setHideAllLinks(boolean hideAllLinks)
  {
    m_hideAllLinks = hideAllLinks;
  }

  /** The key members of the system, as "name:type" entries separated by commas. */
  public void setKeyMembers(String keyMembers)
  {
    m_keyMembers = new HashSet<String>();
    if (keyMembers != null)
      for (String k : keyMembers.split(","))
        if (k.trim().length() > 0)
          m_keyMembers.add(k.trim());
    reset();
  }

  /** A target with members (a group or system). */
  public boolean isCompositeTarget()
  {
    return getCompositeTargetAvailInfo().isCompositeTarget();
  }

  /** The target's own availability. */
  public TargetAvailabilityInfo getCompositeTargetAvailInfo()
  {
    load();
    return m_compositeInfo;
  }

  /** The members' availability (none when members are not shown). */
  public List<TargetAvailabilityInfo> getAvailStatesMultiTargets()
  {
    load();
    return m_members;
  }

  /**
   * The members counted by current status: indexes 0 to 6 are the status codes, index 7 is the
   * number of members.
   */
  public int[] getMembersStatus()
  {
    int[] counts = new int[8];
    for (TargetAvailabilityInfo m : getAvailStatesMultiTargets())
    {
      if (m.getCurrentStatus() >= 0 && m.getCurrentStatus() < 7)
        counts[m.getCurrentStatus()]++;
      counts[7]++;
    }
    return counts;
  }

  private void reset()
  {
    m_compositeInfo = null;
    m_members = null;
  }

  private void load()
  {
    if (m_compositeInfo != null)
      return;
    Connection conn = null;
    try
    {
      conn = EMSecurityContext.getConnection();
      List<String[]> members = members(conn, m_targetName, m_targetType);
      m_compositeInfo = info(conn, m_targetName, m_targetType, !members.isEmpty());
      m_members = new ArrayList<TargetAvailabilityInfo>();
      if (m_showMembers)
        addMembers(conn, members, m_members, new HashSet<String>(Arrays.asList(m_targetName + ":" + m_targetType)));
    }
    catch (SQLException e)
    {
      s_log.warning("Cannot read the availability of " + m_targetType + ":" + m_targetName, e);
      m_compositeInfo = new TargetAvailabilityInfo(m_targetName, m_targetType, m_targetName, false, false,
          new ArrayList<AvailState>(), getStartTime(), getEndTime(), STATUS_NOT_APPLICABLE, null);
      m_members = new ArrayList<TargetAvailabilityInfo>();
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }

  private void addMembers(Connection conn, List<String[]> members, List<TargetAvailabilityInfo> out, Set<String> seen)
    throws SQLException
  {
    for (String[] m : members)
    {
      if (m_memberTargetType != null && !m_memberTargetType.equals(m[1]))
        continue;
      List<String[]> children = members(conn, m[0], m[1]);
      TargetAvailabilityInfo info = info(conn, m[0], m[1], !children.isEmpty());
      out.add(info);
      // In hierarchy mode a composite member lists its own members; a target met again on the
      // way down is not followed.
      if (m_hierarchyMode && !children.isEmpty() && seen.add(m[0] + ":" + m[1]))
      {
        ArrayList<TargetAvailabilityInfo> childInfos = new ArrayList<TargetAvailabilityInfo>();
        addMembers(conn, children, childInfos, seen);
        info.setChildren(childInfos);
      }
    }
  }

  private static List<String[]> members(Connection conn, String name, String type) throws SQLException
  {
    List<String[]> out = new ArrayList<String[]>();
    PreparedStatement ps = conn.prepareStatement(MEMBERS_SQL);
    ResultSet rs = null;
    try
    {
      ps.setString(1, name);
      ps.setString(2, type);
      rs = ps.executeQuery();
      while (rs.next())
        out.add(new String[] { rs.getString(1), rs.getString(2) });
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return out;
  }

  private TargetAvailabilityInfo info(Connection conn, String name, String type, boolean composite) throws SQLException
  {
    Date start = getStartTime();
    Date end = getEndTime();
    List<AvailState> states = new ArrayList<AvailState>();
    int currentStatus = STATUS_NOT_APPLICABLE;
    Date since = null;
    PreparedStatement ps = conn.prepareStatement(HISTORY_SQL);
    ResultSet rs = null;
    try
    {
      ps.setString(1, name);
      ps.setString(2, type);
      ps.setTimestamp(3, new Timestamp(end.getTime()));
      ps.setTimestamp(4, new Timestamp(start.getTime()));
      rs = ps.executeQuery();
      while (rs.next())
      {
        currentStatus = rs.getInt(1);
        since = rs.getTimestamp(2);
        Timestamp stateEnd = rs.getTimestamp(3);
        Date s = since.before(start) ? start : since;
        Date e = stateEnd == null || stateEnd.after(end) ? end : stateEnd;
        states.add(new AvailState(currentStatus, s, e));
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    String displayName = name;
    ps = conn.prepareStatement(DISPLAY_NAME_SQL);
    rs = null;
    try
    {
      ps.setString(1, name);
      ps.setString(2, type);
      rs = ps.executeQuery();
      if (rs.next() && rs.getString(1) != null)
        displayName = rs.getString(1);
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return new TargetAvailabilityInfo(name, type, displayName, composite, m_keyMembers.contains(name + ":" + type),
                                      states, start, end, currentStatus, since);
  }
}
