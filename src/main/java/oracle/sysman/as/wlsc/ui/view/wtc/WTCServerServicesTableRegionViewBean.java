/*
 * Drives the suspend and resume actions for a table of WTC server services, keeping the two
 * buttons' disabled flags in the model bean in step with the selected rows. goRowSelected records
 * the selection in the table and recomputes both flags from the rows' status strings. doSuspend
 * and doResume each split the selection by status, send the operation only for the eligible rows,
 * then refresh the table and disable both buttons. Each operation reports success or skipped rows
 * as page messages and turns unexpected exceptions into an EMSystemException.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigServicesTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wtc.WTCServerServicesTableRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class WTCServerServicesTableRegionViewBean extends BaseTableTxViewBean
{
  //own logger
  private static final Logger LOG = Logger.getLogger(WTCServerServicesTableRegionViewBean.class, 
                                                    "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
  /*
  Tells you which modelbean it is being bound, must define
   */
  @Override
  public String getModelBeanName()
  {
    // An EL expression in page flow scope; getModel() resolves the model bean through it, and each
    // handler below casts the result to WTCServerServicesTableRegionModelBean.
    return "pageFlowScope.as_wlsc_wtc_WTCServerServicesTableRegionModelBean";
  }

  //enables suspend/resume depending on the status of the selected rows
  public void goRowSelected(SelectionEvent selectionEvent)
  {
  	TableUIBean table = getTable();
    
    // The event is handed to the table first, so that isRowSelected and getSelectedRows below see
    // the new selection rather than the old one.
    table.goRowSelected(selectionEvent);
    
    // Both flags start as true, so an empty selection leaves both buttons disabled.
    boolean suspendDisabled = true;
    boolean resumeDisabled = true;
    
    if (table.isRowSelected())
    {
    	List<ConsoleValueObject> rows = table.getSelectedRows();
    	for (ConsoleValueObject eachRow : rows)
    	{
    	  WTCServerConfigServicesTableBean tb = (WTCServerConfigServicesTableBean)eachRow;
    	  // A flag turns false as soon as one row fails its test. With one AVAILABLE row, resume
    	  // stays disabled and suspend is enabled; with one AVAILABLE and one SUSPENDED row, both
    	  // are enabled. A null status fails both equals checks and enables both.
    	  if (!"AVAILABLE".equals(tb.getStatus()))
    	    resumeDisabled = false;
    	  if (!"SUSPENDED".equals(tb.getStatus()))
    	    suspendDisabled = false;
    	}
    }
    
    WTCServerServicesTableRegionModelBean model = (WTCServerServicesTableRegionModelBean)getModel();
    // The flags are written to the model even when nothing is selected, which resets the buttons
    // after a deselection.
    model.setSuspendDisabled(suspendDisabled);
    model.setResumeDisabled(resumeDisabled);
  }

  //suspends the selected services that are available
  public void doSuspend(ActionEvent event)
  {
    try
    {
      WTCServerServicesTableRegionModelBean model = (WTCServerServicesTableRegionModelBean)getModel();
      // This exception is not one of the two rethrown types, so the generic catch below logs it
      // and wraps it with the suspend-failure message.
      if (model == null)
        throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
      
      TableUIBean table = getTable();
      List<ConsoleValueObject> rows = table.getSelectedRows();
      
      // Rows with status AVAILABLE go to includeList; every other status, null included, goes to
      // excludeList and only affects the partial warning.
      List<WTCServerConfigServicesTableBean> includeList = new ArrayList<WTCServerConfigServicesTableBean>();
      List<WTCServerConfigServicesTableBean> excludeList = new ArrayList<WTCServerConfigServicesTableBean>();
      
      for (ConsoleValueObject cvo : rows)
      {
        WTCServerConfigServicesTableBean serviceBean = (WTCServerConfigServicesTableBean)cvo;
        if ("AVAILABLE".equals(serviceBean.getStatus()))
          includeList.add(serviceBean);
        else 
          excludeList.add(serviceBean);
      }
      
      // When no selected row is AVAILABLE, the user gets only a warning, and the table and button
      // flags are left unchanged.
      if (includeList.isEmpty())
        GeneralViewUtils.showInlineWarningMessage(MessageUtils.getLocalizedMessage(
                                                  "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                  "wtcserver.config.control.services.allinconsistentstate"));
      else
      {
        // Services are suspended one at a time. If a call throws partway, the earlier services
        // stay suspended, and the table refresh below is skipped.
        for (WTCServerConfigServicesTableBean serviceBean : includeList)
          model.performOperation(serviceBean, "suspend");
        
        // Model data is reset before the table's collection model and row data are cleared, so the
        // table rebuilds from fresh service statuses.
        model.resetTableData();
        getTable().clearCollectionModelAndTableStatus();
        getTable().clearTableRowData(model);
        
        // The refresh drops the selection, so both buttons are disabled until goRowSelected runs
        // again.
        model.setResumeDisabled(true);
        model.setSuspendDisabled(true);
        
        GeneralViewUtils.showConfirmationMessage(
                 MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                        "wtcserver.config.control.services.suspend.success.message"));
        
        // The partial warning comes after the confirmation, so the user sees both messages when
        // only some rows qualified.
        if (!excludeList.isEmpty())
          GeneralViewUtils.showInlineWarningMessage(MessageUtils.getLocalizedMessage(
                                                    "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                    "wtcserver.config.control.services.someinconsistentstate"));
      }
    }
    catch (EMApplicationException eae)
    {
      // Application and system exceptions pass through unchanged, so they are not wrapped a second
      // time by the generic handler.
      throw eae;
    }
    catch (EMSystemException esye)
    {
      throw esye;
    }
    catch (Exception e)
    {
      // Any other failure is logged and rethrown as an EMSystemException. Its concise text is the
      // suspend-failure message and its details are the exception's own message.
      LOG.warning("Exception ocurred while suspending.", e);
      String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                        "wtcserver.config.control.services.suspend.fail.message");
      String details = GeneralUtil.getMessage(e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),  new LocalizedMessage(details), e);
    }
  }
  

  //resumes the selected services that are suspended
  public void doResume(ActionEvent event)
  {
    try
    {
      WTCServerServicesTableRegionModelBean model = (WTCServerServicesTableRegionModelBean)getModel();
      if (model == null)
        throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
      
      TableUIBean table = getTable();
      List<ConsoleValueObject> rows = table.getSelectedRows();
      
      List<WTCServerConfigServicesTableBean> includeList = new ArrayList<WTCServerConfigServicesTableBean>();
      List<WTCServerConfigServicesTableBean> excludeList = new ArrayList<WTCServerConfigServicesTableBean>();
      
      for (ConsoleValueObject cvo : rows)
      {
        WTCServerConfigServicesTableBean serviceBean = (WTCServerConfigServicesTableBean)cvo;
        // This mirrors doSuspend, except that only SUSPENDED rows qualify for the operation.
        if ("SUSPENDED".equals(serviceBean.getStatus()))
          includeList.add(serviceBean);
        else 
          excludeList.add(serviceBean);
      }
      
      if (includeList.isEmpty())
        GeneralViewUtils.showInlineWarningMessage(MessageUtils.getLocalizedMessage(
                                                  "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                  "wtcserver.config.control.services.allinconsistentstate"));
      else
      {
        // Resumes run one at a time with the same partial-failure behaviour as doSuspend.
        for (WTCServerConfigServicesTableBean connBean : includeList)
          model.performOperation(connBean, "resume");
        
        model.resetTableData();
        getTable().clearCollectionModelAndTableStatus();
        getTable().clearTableRowData(model);
        
        // Both flags are cleared for the same reason as in doSuspend: the refresh removes the
        // selection.
        model.setResumeDisabled(true);
        model.setSuspendDisabled(true);  
        
        GeneralViewUtils.showConfirmationMessage(
                 MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                        "wtcserver.config.control.services.resume.success.message"));
        
        if (!excludeList.isEmpty())
          GeneralViewUtils.showInlineWarningMessage(MessageUtils.getLocalizedMessage(
                                                    "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                    "wtcserver.config.control.services.someinconsistentstate"));
      }
    }
    catch (EMApplicationException eae)
    {
      throw eae;
    }
    catch (EMSystemException esye)
    {
      throw esye;
    }
    catch (Exception e)
    {
      // The resume path wraps unexpected exceptions the same way, using the resume-failure
      // message.
      LOG.warning("Exception ocurred while resuming.", e);
      String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                        "wtcserver.config.control.services.resume.fail.message");
      String details = GeneralUtil.getMessage(e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),  new LocalizedMessage(details), e);
    }
  }
}
