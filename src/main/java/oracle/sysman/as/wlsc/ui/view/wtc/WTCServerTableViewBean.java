/*
 * Backs the WTC server table page: it supplies the page header and help IDs, creates new entries
 * from a popup and deletes selected rows. The popup fetch calls the model's beginCreate, and the
 * page binds the name field through wtcNameUIComponent. doCreate validates the name taken from
 * model.getNewWtcBean(); on failure it attaches the error to that field, otherwise it saves,
 * refreshes the table and confirms. The model bean lives in view scope under one EL name, which is
 * also used for deletes.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import java.text.MessageFormat;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wtc.WTCServerTableModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

/**
 * Main page for WTC Server
 */
public class WTCServerTableViewBean extends BaseTableViewBean
{
  //own logger
  private static final Logger LOG = Logger.getLogger(WTCServerTableViewBean.class,
                                                    "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
  
  public static final String BEAN_NAME = "as_wlsc_wtc_WTCServerTableViewBean";

  /**
   * Binding to the name input component. doCreate attaches validation errors to this component, so
   * it must be bound before doCreate runs.
   */
  private UIComponent wtcNameUIComponent;
  
  @Override
  public String getModelBeanName()
  {
    return "viewScope.as_wlsc_wtc_WTCServerTableModelBean";
  }
  /*
  Used to define the page header for this region
   */
  @Override
  public String getPageHeader()
  {
    // The help IDs are set as a side effect of building the header, so they are set whenever the
    // page header is requested.
    setDefaultPageReferenceHelpId("WTCwtcwtcservertabletitle", "", "Corecoreserverserverserviceswtctitle");
    
    // The localized "wtctable.pageheader" pattern gets the JMX handle's display name as its first
    // argument, e.g. a {0} placeholder becomes that display name.
    return MessageFormat.format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                                 "wtctable.pageheader"),
                                                                 getJMXHandle().getDisplayName());
  }

  /*
  Return the value of the bean to use for delete
   */
  @Override
  public String getDeleteModelBeanName()
  {
    return "viewScope.as_wlsc_wtc_WTCServerTableModelBean";
  }

  /*
  Return the properties file to use
   */
  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg";
  }

  //prepares the model bean for a new entry
  public void doBeginCreate(PopupFetchEvent event)
  {
    WTCServerTableModelBean model = (WTCServerTableModelBean) getModel();
    // Runs on popup fetch, so the model's beginCreate is called each time the create popup opens.
    model.beginCreate();
  }
  
  public WTCServerTableBean getNewWtcBean()
  {
    WTCServerTableModelBean model = (WTCServerTableModelBean) getModel();
    // The page binds to this same model bean, which doCreate later reads back through
    // model.getNewWtcBean().
    return model.getNewWtcBean();
  }

  
  //validates the name of the new entry and saves it
  public void doCreate(ActionEvent event)
  {
    try
    {
      WTCServerTableModelBean model = (WTCServerTableModelBean) getModel();

      if (model == null)
        throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
      
      //validate the name
      WTCServerTableBean entryBean = model.getNewWtcBean();
      // A non-null return from validateNameField means the name was rejected, and the string is
      // the error text to show.
      String validationMessage = model.validateNameField(entryBean.getName());
      if (validationMessage != null)
      {
        //add message to field
        EmasViewUtil.addFaceMessage(getWtcNameUIComponent(), validationMessage, null, 
                                    FacesMessage.SEVERITY_ERROR);
        // Returns without saving or refreshing, so the entered values stay in the model bean.
        return;
      }
      
      // The entry is saved with the "create" operation, then the model data and the table state
      // are reset so the new row appears.
      model.saveChanges("create");
      model.resetTableData();
      getTable().clearCollectionModelAndTableStatus();
      
      String confirmMessage = MessageUtils.getLocalizedMessage(
                                                          "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg", 
                                                          "wtcserver.create.success.message",
                                                          new Object[] {entryBean.getName()});
      // The change-center activation message is appended after a single space, so both texts
      // appear in one confirmation.
      String activationMsg = ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
      confirmMessage += " " + activationMsg;
      GeneralViewUtils.showConfirmationMessage(confirmMessage);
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
      // Unexpected failures are logged and wrapped with the create-failure message; application
      // and system exceptions above are rethrown unchanged.
      LOG.warning("Exception ocurred when committing change to MBean.", e);
      String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg", 
                                                        "wtcserver.create.fail.message");
      String details = GeneralUtil.getMessage(e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),  new LocalizedMessage(details), e);
    }
    
  }

  public void setWtcNameUIComponent(UIComponent wtcNameUIComponent)
  {
    this.wtcNameUIComponent = wtcNameUIComponent;
  }

  public UIComponent getWtcNameUIComponent()
  {
    return wtcNameUIComponent;
  }
  
  public void doDelete(DialogEvent dialogEvent)
  {
    // The delete model is set to the same view-scope bean as getDeleteModelBeanName before the
    // confirmed delete runs.
    getTable().setDeleteModel("viewScope.as_wlsc_wtc_WTCServerTableModelBean");
    getTable().goDeleteConfirmed(dialogEvent);
  }
}
