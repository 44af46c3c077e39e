/*
 * Backs a page with an editable table of standalone cluster entries, tying add, delete, cancel and
 * save actions and a name validator to a view-scoped model bean fetched by the name from
 * getModelBeanName. Add and delete hand the event to the table helper and then re-render the
 * table, while cancel re-renders the whole page. Saving asks the model to validate, saves, shows a
 * confirmation chosen by the model's mode, and returns the navigation outcome to the cluster list.
 * Failures show an error and keep the user on the page.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.validator.ValidatorException;

import oracle.sysman.as.wlsc.model.env.coherence.AddStandaloneClusterTableModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class AddStandaloneClusterTableViewBean extends BaseTableTxViewBean
{

  /** Logger used to log all exceptions in this file */
  private static final Logger LOG = Logger.getLogger(AddStandaloneClusterTableViewBean.class,
                                                    "oracle.sysman.as.wlsc.model.rsc.WLSCommon");

  public AddStandaloneClusterTableViewBean()
  {
    super();
  }
  /**
   * Public name for this view bean; nothing in this class reads it.
   */
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_coherence_AddStandaloneClusterTableViewBean";

  @Override
  public String getModelBeanName()
  {
    return "viewScope.oracle_sysman_as_wlsc_model_env_coherence_AddStandaloneClusterTableModelBean";
  }

  public void doCancel(ActionEvent event)
  {
    // Only re-renders the page root; nothing here saves or discards model data.
    renderUIComponent(getPageRootUIComponent());
  }

  public void doAddRow(ActionEvent event) throws Exception
  {
    // The table helper adds the row first, so the re-render that follows shows it.
    this.getTable().goAddRow(event);
    this.renderUIComponent(this.getTable().getTableUIComponent());
  }

  /**
   * Deletes the selected entry in the table
   *
   * @param event Action event
   */
  public void doDeleteRow(ActionEvent event) throws Exception
  {
    this.getTable().goDeleteRows(event);
    this.renderUIComponent(this.getTable().getTableUIComponent());

  }

  /**
   * Saves the changes made by user
   * @return the navigation outcome to the cluster list, or null on error
   */
  public String doSaveCluster()
  {
    AddStandaloneClusterTableModelBean model = null;
    try
    {
      // The scope-qualified name from getModelBeanName selects the model. A missing bean becomes
      // an IllegalArgumentException, which the generic catch below reports.
      model = (AddStandaloneClusterTableModelBean) super.getModel(getModelBeanName());

      if (model == null)
      {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                               "init.error.no.model.bean"));
      }

      // When validation fails, nothing is saved and no confirmation is shown, yet the cluster list
      // outcome is still returned.
      if (model.validateChanges())
      {
        model.saveChanges();

        String confirmMessage;
        // Mode "new" picks the add-cluster text; any other mode, null included, picks the update
        // text.
        if(model.getMode() != null && model.getMode().equals("new"))
        {
          confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                               "coherence.addstandalone.addnewcluster");
        }else
        {
          confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                               "coherence.addstandalone.updatecluster");
        }

        GeneralViewUtils.showConfirmationMessage(confirmMessage,
                                                 GeneralViewUtils.getPageTemplateID());

        // Model messages are shown after the confirmation and then cleared, so they are not shown
        // again on a later request.
        showMessages(model);
        model.clearMessages();
      }

      return "goto_as_wlsc_domain_coherence_clusters";
    }
    catch (EMSystemException e)
    {
      // The exception's own concise and detail messages are shown, and the page is re-rendered.
      LOG.warning("Exception ocurred when committing changes.", e);
      LocalizedMessage concise = e.getConciseMessage();
      LocalizedMessage details = e.getDetailMessage();
      GeneralViewUtils.showErrorMessage(concise.toString(), details.toString(), e);
      this.renderUIComponent(this.getPageRootUIComponent());
    }
    catch (Exception e)
    {
      LOG.warning("Exception ocurred when committing changes.", e);
      // Any other failure gets the generic update error text, with details taken from the
      // exception.
      String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                                           "updateaction.errors");
      String details = GeneralUtil.getMessage(e);
      GeneralViewUtils.showErrorMessage(concise, details, e);
      this.renderUIComponent(this.getPageRootUIComponent());
    }
    // Reached only after an exception; a null outcome leaves the user on the current page.
    return null;
  }


  public void validateNameField(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
    // A null value is accepted without any uniqueness check.
    String name = (String) value;
    if (name != null)
    {
      AddStandaloneClusterTableModelBean model = (AddStandaloneClusterTableModelBean) super.getModel(getModelBeanName());
      // A name the model reports as not unique fails validation, with only the detail text set on
      // the message.
      if (!model.isUniqueNamePublic(name))
      {
        FacesMessage message = new FacesMessage();
        message.setDetail(getDuplicateNameMessage());

        throw new ValidatorException(message);
      }
    }
  }

  /*Localized messages*/
  public String getDuplicateNameMessage()
  {
    // Reads the duplicate-name text from the coherence message bundle.
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                                            "coherence.managedcluster.create.name.duplicate");
  }
}
