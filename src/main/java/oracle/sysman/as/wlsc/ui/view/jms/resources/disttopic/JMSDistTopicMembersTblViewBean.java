/*
 * Backs the table of a distributed topic's members. It reports a page-flow-scoped model bean,
 * builds the delete confirmation text from the selected rows, and, when the dialog is confirmed,
 * deletes those rows through the model and refreshes the table. The confirmation text and the
 * delete each read the table selection separately, so the rows deleted are whatever is selected
 * when the dialog is answered.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.disttopic;

import java.util.List;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.resources.disttopic.JMSDistTopicMembersTblModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

public class JMSDistTopicMembersTblViewBean extends BaseTableViewBean {

    private static final Logger LOG =
        Logger.getLogger(JMSDistTopicMembersTblViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public JMSDistTopicMembersTblViewBean() {
    }

    public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_disttopic_JMSDistTopicMembersTblViewBean";


    private UIComponent _pageRootUIComponent = null;

    @Override
    public UIComponent getPageRootUIComponent() {
        return _pageRootUIComponent;
    }

    @Override
    public void setPageRootUIComponent(UIComponent data) {
        _pageRootUIComponent = data;
    }

    protected void _renderPageRootUIComponent() {
        renderUIComponent(_pageRootUIComponent);
    }

    public void initPage() {
        PageUtil.resetAllInputComponents(_pageRootUIComponent);
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_model_jms_resources_disttopic_JMSDistTopicMembersTblModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }

    public void doDelete(DialogEvent event) {
        // Any outcome other than no proceeds with the delete.
        if (!event.getOutcome().equals(DialogEvent.Outcome.no)) {
            JMSDistTopicMembersTblModelBean model = null;
            try {
                model = (JMSDistTopicMembersTblModelBean)getModel();
                if (null == model) {
                    throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                           "init.error.no.model.bean"));
                }
                // An empty selection is passed to the model unchanged.
                List<ConsoleValueObject> rows = getTable().getSelectedRows();
                model.delete(rows);
                String confirmMessage =
                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                        "jms.distributeddestinations.deletedistributeddestinationmember.success");
                GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());
                // force a refresh of the table
                JMSDistTopicMembersTblModelBean tableModel = (JMSDistTopicMembersTblModelBean)getModel();
                // initializeData reloads the model's rows so that deleted members disappear. The
                // re-render and initPage then redraw the page root and reset its input components.
                tableModel.initializeData();
                _renderPageRootUIComponent();
                initPage();
            } catch (Exception e) {
                // Both the missing-model case and any failure in the model land here and show as
                // an error popup with the exception's message as the detail. The table is not
                // refreshed on this path.
                LOG.warning("Exception ocurred when committing change to MBean.", e);
                final String concise =
                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
                final String details = (GeneralUtil.getMessage(e));
                GeneralViewUtils.launchErrorPopup(concise, details, e);
            }
        }
    }

    public String getDeleteConfirmation() {
        // Names are joined with a comma and a space in selection order, so rows m1 and m2 give
        // "m1, m2". With no selection, nothing follows the line break.
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        StringBuffer memberListToDelete = new StringBuffer();
        for (int i = 0; i < rows.size(); i++) {
            ConsoleValueObject cvo = rows.get(i);
            if (i > 0) {
                memberListToDelete.append(", ");
            }
            memberListToDelete.append(cvo.getName());
        }
        // The result is the opening html tag, the localized prompt, a br tag, the joined names,
        // and the closing tag.
        return "<html> " +
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                         "jms.deletedestinationmember.dialog.delete.confirmation.text")
        + "<br>" +

            memberListToDelete + " </html>";
    }
}
