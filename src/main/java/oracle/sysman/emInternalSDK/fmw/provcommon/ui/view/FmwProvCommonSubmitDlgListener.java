package oracle.sysman.emInternalSDK.fmw.provcommon.ui.view;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionInfo;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionManager;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;

/**
 * The FmwProvCommonSubmitDlgListener is registered as the listener
 * for the generic cnfDlg widget. During initialization the target bean must
 * set itself as the listener. Once the dialog page is launched the myCommitDlg
 * will register its outcome with this handler.
 * This submits the configured procedure and redirects to the tracking page.
 */

public class FmwProvCommonSubmitDlgListener extends FmwProvCommonDlgListener implements ConfirmationDlgListener
{
  private final static Logger logger = Logger.getLogger(FmwProvCommonSubmitDlgListener.class);
  private static final String PATH_SEP = "/";
  
  /**
   * Set from the first execution of a submission. redirectUI reads it through getExecutionGuid to
   * add DP_INSTANCE_ID.
   */
  private String execGuid;
  
  
  /**
   * Returns the Execution GUID of the current transaction
   * 
	 * @see oracle.sysman.emInternalSDK.fmw.provcommon.ui.view.FmwProvCommonDlgListener#getExecutionGuid
   */
  @Override
  public String getExecutionGuid()
  {
    return execGuid;
  }

  /**
   * Handles the confirmation action event
   * 	 @param event
   */
  public void handleConfirmation(ActionEvent event)
  {
    // Any other button does nothing: there is no submission and no redirect.
    if (event.getComponent().getId().equals("sdk_cnf_yes_id"))
    {
      submitProcedure();
    }
  }

  /**
   * Submits the configured procedure for execution and redirects to the
   * tracking page.
   * 	 
   */
  public void submitProcedure()
  {
    FmwProvCommonProcedureConfigData procDataBean = 
    (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil.getEMObject(
        "fmw_provcommon_configprop_pagemodel", true);


    if (procDataBean != null)
    {

      InterviewContext intvwContext = procDataBean.getIntwCtx();
      // Submission needs both the interview context and its configuration. Without them an error
      // message is shown and no redirect happens.
      if (intvwContext == null || intvwContext.getConfiguration()== null)
      {
        FmwProvCommonUIUtil.addErrorMessage(null, "Error",
            "The interview context or configuration object is null.");
        return;
      }
      try
      {
        ProcedureManagerFactory pmFactory = getManagerFactory();
        String guid = null;
        // A non-empty procedure instance name is passed on with the configuration. Otherwise the
        // single-argument submit is used.
        if (!FmwProvCommonUIUtil.isNullOrEmpty(procDataBean.getProcedureInstanceName()))

        {
          guid = pmFactory.getExecutionManager().submitProcedure(
              intvwContext.getConfiguration(),procDataBean.getProcedureInstanceName());

        }

        else
        {
          guid = pmFactory.getExecutionManager().submitProcedure(
              intvwContext.getConfiguration());

        }

        // At this point the procedure was submitted

        // If there is no custom tracking page to be used for tracking execution
        // then redirect to the procedure activity page
        String url = pmFactory.getUIManager().
        getProcedureActivityURL(FmwProvCommonUIUtil.getRequest().getSession().getServletContext());

        // Get the instance information for the current submission GUID
        ProcedureExecutionManager pem = pmFactory.getExecutionManager();
        // One submission GUID can map to several executions. Only the first one chooses the
        // tracking page and the execution GUID.
        List<ProcedureExecutionInfo> procInfoList = 
          pem.getExecutionInfosBySubmissionID(guid);

        // Get the execution guid of the current execution
        // and then get the custom activity tracking page
        if (procInfoList != null && procInfoList.size() > 0)
        {
          ProcedureExecutionInfo execInfo = procInfoList.get(0);
          String execGuid = execInfo.getGUID();
          String customUrl = pmFactory.getUIManager().
          getExecutionTrackingURL(execGuid, FmwProvCommonUIUtil.getRequest().getSession().getServletContext());

          // An empty custom tracking URL leaves the procedure activity URL as the default.
          if (! FmwProvCommonUIUtil.isNullOrEmpty(customUrl) )
          {
            // Only /em is put in front here, unlike the /em/console/ prefix used in redirectUI.
            url = appendEMIfNeeded(customUrl);
          }

          // Execution GUID will be added as URL parameter in redirectUI
          setExecGuid(execGuid);
        }

        // A RETURN_SUBMIT_URL interview param still takes precedence over url. DP_INSTANCE_ID is
        // appended only to that param's URL; url is redirected to unchanged.
        super.redirectUI("RETURN_SUBMIT_URL", url);
      } catch (SQLException e)
      {
        // SQLException and PAFException give the user the same message, with the detail going only
        // to the log. No redirect follows either failure.
        FmwProvCommonUIUtil.addErrorMessage(null, "Error",
            "Error occured while submitting the deployment procedure. Please refer the log for more details.");
        logger.severe("Error occured while submitting the deployment procedure. " + e.getMessage(), e );
      } catch (PAFException e)
      {
        FmwProvCommonUIUtil.addErrorMessage(null, "Error",
            "Error occured while submitting the deployment procedure. Please refer the log for more details.");
        logger.severe("Error occured while submitting the deployment procedure. " + e.getMessage(), e );
      }
    }
    else
    {
      // Nothing is submitted when the page model bean is missing from the task flow.
      FmwProvCommonUIUtil.addErrorMessage(null, "Error",
          "Unable to find the instance FmwProvCommonProcedureConfigDataBean"+
          "from the task flow context. Ensure the object is included in the task "+
      "flow. ");
    }
  }

  /**
   * Subclasses may override this to supply the factory. An SQLException thrown here reaches the
   * handler in submitProcedure.
   */
  protected ProcedureManagerFactory getManagerFactory() throws SQLException
  {
    Connection conn = null;
    EMSecurityContext.getSecurityContext();
    conn = EMSecurityContext.getConnection();
    return ProcedureManagerFactory.instance(conn);
  }

  /**
   * Same rule as in the base class: the first segment must be "em", case is ignored, and one
   * leading slash is skipped.
   */
  private static boolean startWithEMPrefix(String pageName)
  {
    boolean retval = false;
    if (! FmwProvCommonUIUtil.isNullOrEmpty(pageName))
    {
      String cont[] = pageName.split(PATH_SEP);

      if (cont != null && cont.length > 1)
      {
        String val = cont[0];
        if (pageName.startsWith(PATH_SEP))
          val = cont[1];

        if (val.equalsIgnoreCase("em"))
          retval = true;
      }
    }

    return retval;
  }


  /**
   * "/x" and "x" both become "/em/x". Paths already under em and empty strings are returned
   * unchanged.
   */
  private String appendEMIfNeeded(String url)
  {
    String returl = url;
    if (! FmwProvCommonUIUtil.isNullOrEmpty(url) && !startWithEMPrefix(url))
    {
      if (url.startsWith("/"))
        returl = "/em" + url;
      else
        returl = "/em/" + url;
    }

    return returl;

  }

  public void setExecGuid(String execGuid)
  {
    this.execGuid = execGuid;
  }

}
