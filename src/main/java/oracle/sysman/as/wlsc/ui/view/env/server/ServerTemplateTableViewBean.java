/*
 * Server template table view bean that adds the create dialog and deletion to the base table keys.
 * Creating is a two-step sequence: the popup fetch calls doBeginCreate so the model's beginCreate
 * runs first. The dialog action then calls doCreate, which saves, refreshes the table data and
 * shows a confirmation built from the new row's name. Application and system exceptions pass
 * through unchanged, while any other failure is wrapped in an EMSystemException with localized
 * text. Deletion gives the table the model expression and hands over to its confirmed-delete
 * handler.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.server.ServerTemplateTableModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ServerTemplateTableViewBean extends BaseTableViewBean
{
  private final static Logger LOG = Logger.getLogger(ServerTemplateTableViewBean.class,
    						    "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  public static final String BEAN_NAME =
    "oracle_sysman_as_wlsc_ui_view_env_server_ServerTemplateTableViewBean";

  public ServerTemplateTableViewBean()
  {
    super();
  }

  @Override
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerTemplateTableModelBean";
  }

  /**
   * @return The page scope parameter name of the table model.
   */
  public String getTableModelScopeParameter()
   {
     return "view_key_ServerTemplateTableModelBean_table_model";
   }

   @Override
   public String getMsgResourceClassName()
   {
     return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
   }

  /*
   * get name of WLSC hopping link
   */
  public String getWLSCHoppingLinkText()
  {
    // Starts as an empty string, which is what the page gets if the model is missing or throws;
    // only the exception message is logged, at fine level.
    String result = "";

    try{
      result = ((ServerTemplateTableModelBean)getModel()).getWLSCHoppingLinkText();
    }catch(Exception e){
      LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
    }

    return result;
  }

  /*
   * begin create dialog
   */
  public void doBeginCreate(PopupFetchEvent fetchevent)
  {
    // No null check or catch: a missing model throws NullPointerException during the popup fetch.
    ServerTemplateTableModelBean model = (ServerTemplateTableModelBean)getModel();
    model.beginCreate();
  }

  /*
   * do create Server Template
   */
  public void doCreate(ActionEvent event)
  {
      try
      {
        ServerTemplateTableModelBean model = (ServerTemplateTableModelBean)getModel();
        //validating model bean
        if (model == null)
        {
           // The localized init.error.no.model.bean text goes into an IllegalArgumentException,
           // which the generic catch below wraps as an EMSystemException.
           throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
        }

        // create a Server Template
        model.saveChanges("create");

        // Runs only when saveChanges returns without throwing; resets the model's table data and
        // clears the table's collection model so the table is rebuilt from fresh data.
        model.resetTableData();
        getTable().clearCollectionModel();

        // send confirm message
        ConsoleValueObject entryBean = model.getNewRowEntry();
        // Reads the name from the model's new row entry after the save: a template named T1 fills
        // the message's first argument with T1.
        String confirmMessage =
         MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.template.create.suc.msg",
          new Object[] {entryBean.getName()});
        GeneralViewUtils.showConfirmationMessage(confirmMessage);
     }
     catch (EMApplicationException e)
     {
        // Rethrown as-is so their own messages reach the page instead of the generic
        // create-failure text.
        throw e;
     }
     catch (EMSystemException e)
     {
        throw e;
     }
     catch (Exception e)
     {
       // Any other exception is logged, then rethrown as an EMSystemException. The summary is the
       // create-failure text, the details are the exception's message, and the original exception
       // is kept as the cause.
       LOG.warning("Exception ocurred when committing change to MBean.", e);
       String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.template.create.fail.msg");
       String details = GeneralUtil.getMessage(e);        
       throw new EMSystemException(MessageType.ERROR,
                                new LocalizedMessage(concise),
                                new LocalizedMessage(details)
                                , e);
     }

  }

  /*
   * delete server template(s)
   *
   * @param dialogevent
   */
  public void doDelete(DialogEvent dialogevent)
  {
    // The delete model is set before goDeleteConfirmed runs and names the same bean that
    // getModelBeanName returns.
    getTable().setDeleteModel("viewScope.oracle_sysman_as_wlsc_model_env_server_ServerTemplateTableModelBean");
    getTable().goDeleteConfirmed(dialogevent);
  }

}
