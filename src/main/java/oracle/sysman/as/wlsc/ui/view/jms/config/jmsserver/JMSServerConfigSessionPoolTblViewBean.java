/*
 * Backs the table of session pools on a JMS server configuration page. A confirmation dialog lists
 * the selected pools by name. A confirmed delete removes the selected rows through the view-scoped
 * model, reloads the model data, redraws the page and resets its inputs. Failures during deletion
 * are logged and shown in an error popup rather than propagating. initPage and
 * _renderPageRootUIComponent both act on the root component bound through setPageRootUIComponent.
 */
package oracle.sysman.as.wlsc.ui.view.jms.config.jmsserver;

import java.util.List;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.config.jmsserver.JMSServerConfigSessionPoolTblModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

public class JMSServerConfigSessionPoolTblViewBean extends BaseTableTxViewBean {

    private static final Logger LOG = Logger.getLogger
            (JMSServerConfigSessionPoolTblViewBean.class,
                    "oracle.sysman.as.wlsc.model.rsc.jms");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_" +
                                           "config_jmsserver_JMSServerConfigSessionPoolTblViewBean";
    public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";
    public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
    public static final String PROPERTY_FILE_NAME_CORE = "oracle.sysman.as.wlsc.model.rsc.core";

    /**
     * Page root component
     */
    private UIComponent _pageRootUIComponent = null;

    /**
     * Gets page root UI component
     * @return page root component
     */
    @Override
    public UIComponent getPageRootUIComponent() {
        return _pageRootUIComponent;
    }

    /**
     * Page root UI component
     * @param data
     */
    @Override
    public  void setPageRootUIComponent(UIComponent data) {
        _pageRootUIComponent = data;
    }

    /**
     * Rerenders the page root component
     */
    @Override
    protected void _renderPageRootUIComponent() {
        renderUIComponent(_pageRootUIComponent);
    }

    //======================================================================
    //                      UI component util methods
    //======================================================================
    /**
     * Initializes page controls
     */
    @Override
    public void initPage() {
        // reset input components
        PageUtil.resetAllInputComponents(_pageRootUIComponent);
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_jms_config_jmsserver_JMSServerConfigSessionPoolTblModelBean";

    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms";
    } 

    /**
     * Deletes selected row from the table of session pools
     */
    public void doDelete(DialogEvent event) {

        // Only an explicit "no" outcome cancels; any other dialog outcome goes ahead with the
        // delete.
        if (!event.getOutcome().equals(DialogEvent.Outcome.no)) {
            JMSServerConfigSessionPoolTblModelBean model = null;
            try {
                model = 
 (JMSServerConfigSessionPoolTblModelBean) this.getModel();
                if (model == null) {
                    // A missing model is raised as an exception so it is reported through the same
                    // error popup as a failed delete.
                    throw new IllegalArgumentException(getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON,
                                                                           "init.error.no.model.bean"));
                }
                // The selection is read from the base class table when the dialog closes, so it
                // covers the rows the user had selected at that moment.
                List<ConsoleValueObject> rows = getTable().getSelectedRows();
                model.delete(rows);
                String confirmMessage =
                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                        "jms.jmssessionpool.deletejmssessionpool.success");

                GeneralViewUtils.showConfirmationMessage(confirmMessage,
                                                         ChangeCenterViewUtil.getPageTempleteID());
                
                JMSServerConfigSessionPoolTblModelBean tableModel = 
                    (JMSServerConfigSessionPoolTblModelBean) this.getModel();
                // Reloads the model's data after the delete so the table no longer lists the
                // removed pools when the page is redrawn.
                tableModel.initializeData();                                         
                // The page is redrawn first and its input components are reset afterwards, so no
                // stale input values remain from before the delete.
                _renderPageRootUIComponent();
                // reset input components
                initPage();
  
            } catch (Exception e) {
                LOG.warning("Exception ocurred when committing change to MBean.", e);
                // Concise text comes from the global bundle, and the details come from the
                // exception. The popup shows both.
                String concise = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL,
                                                     "updateaction.errors");
                String details = GeneralUtil.getMessage(e);
                GeneralViewUtils.launchErrorPopup(concise, details, e);
            }
        }
    }


    /**
    * Gets delete confirmation message
    */
    public String getDeleteConfirmation() {
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        // Joins the selected pool names with ", ". For example, rows PoolA and PoolB give "PoolA,
        // PoolB", one row gives just its name, and no selection gives an empty string.
        StringBuffer sessionPoolListToDelete = new StringBuffer();
        for (int i = 0; i < rows.size(); i++) {
            ConsoleValueObject cvo = rows.get(i);
            if (i > 0) {
                sessionPoolListToDelete.append(", ");
            }
            sessionPoolListToDelete.append(cvo.getName());
        }

        // Marked up as HTML so the names appear on their own line below the localized prompt text.
        return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                            "jms.sessionpool.dialog.delete.confirmation.text") +
               "<br>" + sessionPoolListToDelete + " </html>";

    }
}
