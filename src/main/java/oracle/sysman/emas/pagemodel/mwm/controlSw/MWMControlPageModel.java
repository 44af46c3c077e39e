/*
 * When the page initializes, it counts the system members of the page target over a database
 * connection. If that count is not positive, it sets the warning flag and shows a warning dialog.
 * The connection is closed in finally on every path. If the count lookup throws, the error is
 * logged, the flag is left unchanged and no dialog appears. The remaining members are plain
 * properties that the page binds to.
 */
package oracle.sysman.emas.pagemodel.mwm.controlSw;

import java.sql.Connection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.mwm.MWMUtil;

public class MWMControlPageModel extends EMASObject {
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_mwm_MWMControlPageModel";
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(MWMControlPageModel.class);
  private String m_discoveryType;
  private boolean m_showDisplayWarning;
  private String m_selectedTargetName;
  private String m_selectedTargetType;
  private String m_status;

  @Override
  public void initializeData() {
    int controlSwMem = 0;

    Connection conn = null;

    try {
      conn = getConnection();
      controlSwMem = MWMUtil.getSystemMemberCount(getTargetName(), getTargetType(), conn);

      // Any count of zero or below counts as having no control software. For example, 0 sets the
      // warning and 3 clears it.
      if (controlSwMem > 0) {
        m_showDisplayWarning = false;
      } else {
        m_showDisplayWarning = true;
      }

      if (m_showDisplayWarning) {
        // The same bundle key serves as both the summary and the detail text of the dialog.
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING, "oracle.sysman.emas.rsc.mwm.MWMMsg", "NO_CONTROL_SW_FOUND",
            "NO_CONTROL_SW_FOUND", true);
      }
    } catch (Exception se) {
      s_log.error("Error in retriving vt plguin Id", se);
    } finally {

      JDBCUtil.close(conn);
    }
  }

  public boolean isVMSelected() {
    // True only when the selected target name is not empty by MWMUtil.isEmptyString, so null or
    // empty means no VM is selected.
    return !(MWMUtil.isEmptyString(getSelectedTargetName()));
  }

  public void setDiscoveryType(String discoveryType) {
    m_discoveryType = discoveryType;
  }

  public String getDiscoveryType() {
    return m_discoveryType;
  }

  public void setSelectedTargetName(String selectedTargetName) {
    m_selectedTargetName = selectedTargetName;
  }

  public String getSelectedTargetName() {
    return m_selectedTargetName;
  }

  public void setStatus(String status) {
    this.m_status = status;
  }

  public String getStatus() {
    return m_status;
  }

  public void setSelectedTargetType(String selectedTargetType) {
    m_selectedTargetType = selectedTargetType;
  }

  public String getSelectedTargetType() {
    return m_selectedTargetType;
  }

  public void setShowDisplayWarning(boolean showDisplayWarning) {
    this.m_showDisplayWarning = showDisplayWarning;
  }

  public boolean isShowDisplayWarning() {
    return m_showDisplayWarning;
  }
}
