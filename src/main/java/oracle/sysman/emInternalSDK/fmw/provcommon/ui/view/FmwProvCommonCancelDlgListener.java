package oracle.sysman.emInternalSDK.fmw.provcommon.ui.view;

import java.sql.Connection;
import java.sql.SQLException;

import javax.faces.event.ActionEvent;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;

/**
 * The FmwProvCommonCancelDlgListener is registered as the listener
 * for the generic cnfDlg widget. During initialization the target bean must
 * set itself as the listener. Once the dialog page is launched the myCancelDlg
 * will register its outcome with this handler.
 * 
 *   
 */
public class FmwProvCommonCancelDlgListener extends FmwProvCommonDlgListener implements
ConfirmationDlgListener
{

  /**
   * Handles the confirmation action event.
   * 
   * @param event
   */
  public void handleConfirmation(ActionEvent event)
  {	
    String repUrl = null;
    Connection conn = null;
    EMSecurityContext.getSecurityContext(); 
    
    // If the connection or the procedure manager URL throws SQLException, the fixed console page
    // is used. This happens even when the yes button was not pressed.
    try
    {
    	conn = EMSecurityContext.getConnection();
    	// Only the yes button computes a URL. Any other button leaves repUrl null, and then no
    	// redirect happens.
    	if (event.getComponent().getId().equals("sdk_cnf_yes_id"))
    	{
    	  repUrl = ProcedureManagerFactory.instance(conn).getUIManager()
    	      .getProcedureManagerURL(FmwProvCommonUIUtil.getRequest().getSession().getServletContext());
    	}
    }
     catch (SQLException e)
     {
    	// Hardcode the return url as fallback mechanism
    	if (null == repUrl)
    		repUrl = "/em/faces/emas-fmwprov-fmwProvConsole";
     }
    // A RETURN_URL interview param takes precedence over repUrl inside redirectUI.
    if (null != repUrl)
      super.redirectUI("RETURN_URL", repUrl);
  }

  /**
   * Returns the Execution GUID  
   * 
   * @see oracle.sysman.emInternalSDK.fmw.provcommon.ui.view.FmwProvCommonDlgListener#getExecutionGuid
   */
  @Override
  public String getExecutionGuid() {
    // Null means redirectUI adds no DP_INSTANCE_ID parameter.
    return null;
  }
}
