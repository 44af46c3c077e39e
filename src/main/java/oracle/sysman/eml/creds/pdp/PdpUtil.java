package oracle.sysman.eml.creds.pdp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.tgt.sel.SelectedTarget;

/**
 * Applying privilege delegation settings to hosts: the repository keeps one
 * pending apply per host and setting, which the hosts' agents then take up.
 */
public class PdpUtil
{
  private static final String TARGET_GUID_SQL =
    "SELECT target_guid FROM mgmt_targets WHERE target_name = ? AND target_type = ?";
  private static final String DELETE_PENDING_SQL =
    "DELETE FROM em_pdp_setting_apply WHERE setting_guid = ? AND target_guid = ? AND status = 'PENDING'";
  private static final String INSERT_APPLY_SQL =
    "INSERT INTO em_pdp_setting_apply (setting_guid, target_guid, pdp_type, pdp_setting, submitted_by, " +
    "submitted_on, status) VALUES (?, ?, ?, ?, ?, ?, 'PENDING')";

  /**
   * Submits the template's setting for each host; a host's earlier pending apply of the same
   * setting gives way to this one. A template without a setting, or an unknown host, submits
   * nothing.
   */
  public static void submitApplyOperation(Connection conn, PdpSettingTemplate template,
                                          List<SelectedTarget> hosts) throws SQLException
  {
    if (template.getPdpSetting() == null)
      throw new SQLException("The privilege delegation setting " + template.getSettingName() + " has no type");
    String[] guids = new String[hosts.size()];
    for (int i = 0; i < guids.length; i++)
    {
      try (PreparedStatement st = conn.prepareStatement(TARGET_GUID_SQL))
      {
        st.setString(1, hosts.get(i).getTargetName());
        st.setString(2, hosts.get(i).getTargetType());
        try (ResultSet rs = st.executeQuery())
        {
          if (!rs.next())
            throw new SQLException("No host named " + hosts.get(i).getTargetName());
          guids[i] = rs.getString(1);
        }
      }
    }
    Timestamp now = new Timestamp(System.currentTimeMillis());
    for (String guid : guids)
    {
      try (PreparedStatement st = conn.prepareStatement(DELETE_PENDING_SQL))
      {
        st.setString(1, template.getSettingGuid());
        st.setString(2, guid);
        st.executeUpdate();
      }
      try (PreparedStatement st = conn.prepareStatement(INSERT_APPLY_SQL))
      {
        st.setString(1, template.getSettingGuid());
        st.setString(2, guid);
        st.setString(3, template.getPdpType());
        st.setString(4, template.getPdpSetting());
        st.setString(5, EMSecurityContext.getCurrentUser());
        st.setTimestamp(6, now);
        st.executeUpdate();
      }
    }
  }
}
