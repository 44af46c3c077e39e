/*
 * View bean for the server control jobs table that supplies the page title, the job state filter
 * choices and the cancel-jobs flow. Before cancelling, getCancelConfList asks the model to split
 * the selected rows into jobs to cancel and excluded jobs, then builds HTML confirmation text from
 * the two lists. getDialogTypeCancel chooses the dialog style from that text, and
 * goCancelConfirmed runs the cancellation through the model. It shows the successes and the errors
 * as separate dialogs.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.server.ServerControlJobsTableModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class ServerControlJobsTableViewBean extends BaseTableViewBean {
  private final static Logger LOG = Logger.getLogger(ServerControlJobsTableViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  public String getPageTitle() {
    return getPageTitle((JMXHandle) getJMXHandle(), "settings.for");
  }

  public String getTableModelScopeParameter() {
    return "view_key_ServerControlJobsTableModelBean_table_model";
  }

  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerControlJobsTableModelBean";
  }

  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
  }
  
  /**
   * Returns false when the model cannot be read, so a page binding sees "not running" instead of
   * an error.
   */
  public boolean getRunning()
  {
		try
		{
			ServerControlJobsTableModelBean model = (ServerControlJobsTableModelBean) getModel();
			return model.getRunning();
		}
		catch(Exception e)
		{	    	
			LOG.warning("Error in ServerControlJobsTableViewBean in getRunning(): ", e);
			return false;
		}
  }
  
  public List<SelectItem> getState()
  {
		// The blank first option means no state filter. Each other option uses the localized text
		// as both its value and its label, so filtering compares against localized state text.
		List<SelectItem> options = new ArrayList<SelectItem>();
		options.add(new SelectItem("", ""));
		options.add(new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
				"server.jobstate.running"), 
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
				"server.jobstate.running")));
		options.add(new SelectItem(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
				"server.jobstate.cancelled"), 
				MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg",
				"server.jobstate.cancelled")));
		return options;
   }

   public String getCancelConfList()
   {
		ServerControlJobsTableModelBean model = (ServerControlJobsTableModelBean) getModel();
		List<ConsoleValueObject> rows = getTable().getSelectedRows();
		// The model must return an array of at least two non-null strings. Index 0 is the list of
		// jobs to cancel and index 1 is the excluded list.
		String[] retValue = model.getCancelConfList(rows);
		// Four cases: both lists present gives the excluded list, a line break, then the cancel
		// list. Excluded only gives just that list, cancel only gives just that list, and neither
		// gives "".
		if (retValue[0].length()>0 && retValue[1].length()>0)
		{
			return "<html> "+MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
						"core.server.canceljobs.excludedlist") + retValue[1] + " </br> "
					    + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
						"core.server.canceljobs.step1.introduction") + " : " + retValue[0] + " </html>";
		}
		else if (retValue[0].length()==0 && retValue[1].length()>0)
		{
		    return  "<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
		    	 	"core.server.canceljobs.excludedlist") + retValue[1] + "</html>" ;
		}
		else if (retValue[0].length()>0 && retValue[1].length()==0)
		{
			return "<html> "+MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
				   "core.server.canceljobs.step1.introduction") + " : " + retValue[0] + " </html>" ;
		}
		else
		{
		    return "";
		}
   }
   
   /**
    * Rebuilds the confirmation text from the current selection on each call. Returns "none" only
    * when the text holds the excluded list alone.
    */
   public String getDialogTypeCancel()
   {
		String ret = getCancelConfList();
		// This test works because only the excluded-only branch puts the message straight after
		// "<html>"; the combined branch has a space after "<html>", and an empty string fails the
		// test, so both get "yesNo".
		if (ret.toLowerCase().startsWith(("<html>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
		"core.server.canceljobs.excludedlist")).toLowerCase()))
		{
			return "none";
		}
		else
		{
			return "yesNo";
		}
    }
    
    public void goCancelConfirmed(DialogEvent event)
    {
    	// Any outcome except no goes ahead.
    	if(!event.getOutcome().equals(DialogEvent.Outcome.no))
    	{
			ServerControlJobsTableModelBean model = (ServerControlJobsTableModelBean) getModel();
			// Cancels only when the model holds included handles, which assumes getCancelConfList
			// has already run for the current selection.
			if (model.getIncludedHandles() != null && model.getIncludedHandles().size() > 0)
			{
				// Index 0 carries the cancelled jobs and index 1 the errors. Both dialogs can
				// appear when some jobs fail.
				String[] ret = model.goCancel();
				String msg = null;
				if (ret[0].length()>0)
				{
					msg = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
						"core.server.canceljobs.success") + " : " +  ret[0];
					AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true, "emT:inlineMsgParentLayout");
				}
		
				if (ret[1].length()>0)
				{
					msg = "<html><p>" + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", 
					"core.server.canceljobs.errors") + "</p>" +  ret[1] + "</html>";
					AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true, "emT:inlineMsgParentLayout");
				}
			}
    	}
    }
}
