package oracle.sysman.as.wlsc.ui.view.jms.resources.template;

import java.util.List;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTemplateGroupParamsTableBean;
import oracle.sysman.as.wlsc.model.jms.resources.template.JMSTemplateSubDeployTableModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**

 * View Bean class for the JMS template subdeployments table

 * provides implementation for table and buttons on the UI

 */

public class JMSTemplateSubDeployTableViewBean extends BaseTableTxViewBean {
  private static final Logger LOG =
    Logger.getLogger(JMSTemplateSubDeployTableViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  //The bean name in EL format, which may be used in JSF binding expressions.  In this style of usage,
  // this bean when view scoped will be available to any page in this region whose task flow imports
  // this page fragment as a managed bean.
  public static final String BEAN_NAME = "backingBeanScope.as_wlsc_JMSTemplateSubDeployTableViewBean";
  public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";
  public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
  public static final String PROPERTY_FILE_NAME_CORE = "oracle.sysman.as.wlsc.model.rsc.core";

  /**
   * Retrieves the beanName in EL format of the model beanName for this page

   * in pageFlowScope or viewScope.  Cannot return null.

   */

  @Override

  public String getModelBeanName() {

      return "pageFlowScope.as_wlsc_JMSTemplateSubDeployTableModelBean";

  }

  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }

  /**
   * Called when the delete confirmation dialog closes; deletes the selected
   * subdeployments unless the user answered no

   */
  public void doDelete(DialogEvent event) {

    // Only an explicit "no" cancels the delete. Any other dialog outcome deletes the selected
    // rows.
    if (event.getOutcome().equals(DialogEvent.Outcome.no)) {
      return;
    } else {
        JMSTemplateSubDeployTableModelBean model = null;

        try {
            model =

(JMSTemplateSubDeployTableModelBean)getModel(); 

            if (model == null) {
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                       "init.error.no.model.bean"));

            }

            //Call model delete method
            getTable().getSelectedRows();
            // The "delete" operation name is passed to the model, which decides what is removed.
            model.saveChanges("delete");
            //Add set Confirmation message
            final String confirmMessage =
            getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                           "jms.systemmodule.deletesubdeployment.success");

            GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());
            // The model is read again and reloaded, so the table no longer shows the deleted
            // subdeployments before the page is re-rendered.
            JMSTemplateSubDeployTableModelBean tableModel = (JMSTemplateSubDeployTableModelBean)getModel(); 
            tableModel.initializeData();

            _renderPageRootUIComponent();
            // initPage() runs after the model has been reloaded.
            initPage();
        } catch (Exception e) {
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            final String concise = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.errors");
            final String details = GeneralUtil.getMessage(e);
            // Errors go to a popup here instead of an inline message. No data is reloaded after a
            // failed delete.
            GeneralViewUtils.launchErrorPopup(concise, details, e);

        }
    }

    return;

      }

      /**

   * To display a message on a popup for delete

   *

   * @return the confirmation text listing the selected subdeployments

   */

  public String getDeleteConfirmation() {

      final List<ConsoleValueObject> rows =getTable().getSelectedRows();

      // Joins the selected names with ", ". For example, rows A, B and C give "A, B, C". With no
      // selection the list is empty and only the prompt is shown.
      final StringBuffer destinationsToDelete = new StringBuffer();
        for (int i = 0; i < rows.size(); i++) {
            ConsoleValueObject cvo = rows.get(i);
 
            if (i > 0) {

                destinationsToDelete.append(", ");

            }

            // Every selected row must be a JMSTemplateGroupParamsTableBean, or the cast throws.
            destinationsToDelete.append(((JMSTemplateGroupParamsTableBean)cvo).getSubDeploymentName());
        }

      // The text is HTML, with the localized prompt and the name list separated by a line break.
      return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",

"jms.module.subdeployment.dialog.delete.confirmation.text") + "<br>" +

destinationsToDelete + " </html>";

      }

    }
