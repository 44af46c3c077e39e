/*
 * Backs a table region that lists foreign JMS destinations and handles deleting them through a
 * confirmation dialog. getDeleteConfirmation lists the selected destination names for the dialog.
 * doDelete acts on the dialog's outcome: the model bean saves a "delete" change, a success message
 * is shown, and the model is reloaded before the page is re-rendered and reinitialised. Any
 * failure is logged and reported in an error popup instead of being rethrown.
 */
package oracle.sysman.as.wlsc.ui.view.jms.foreign;

import java.util.List;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.foreign.ForeignJMSServerConfigDestsTblRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ForeignJMSServerConfigDestsTblRegionViewBean extends BaseTableTxViewBean {

    private static final Logger LOG = Logger.getLogger(ForeignJMSServerConfigDestsTblRegionViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ForeignJMSServerConfigDestsTblRegionViewBean";

    public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";
    public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
    public static final String PROPERTY_FILE_NAME_CORE = "oracle.sysman.as.wlsc.model.rsc.core";

    /**
     * Scoped name of the model bean; doDelete casts getModel() to the destinations table model, so
     * this name must resolve to that type.
     */
    @Override
    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_ForeignJMSServerConfigDestsTblRegionModelBean";
    }

    /**
     * JMS message bundle used when this view looks up its texts.
     */
    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }

    /**
     * Only an explicit "no" outcome cancels the delete; other outcomes proceed. A null model is
     * turned into an IllegalArgumentException so that it reaches the same error popup as other
     * failures.
     */
    public void doDelete(DialogEvent event) {
        if (!event.getOutcome().equals(DialogEvent.Outcome.no)) {
            ForeignJMSServerConfigDestsTblRegionModelBean model = null;
            try {
                model = (ForeignJMSServerConfigDestsTblRegionModelBean) getModel();
                if (model == null) {
                    throw new IllegalArgumentException(getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON,
                            "init.error.no.model.bean"));
                }

                getTable().getSelectedRows();
                // The model performs the deletion for the "delete" action; if it throws, no
                // success message is shown and control goes to the catch.
                model.saveChanges("delete");
                String confirmMessage =
                        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                            "jmsresources.deleteforeigndestination.success");
                GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());

                // now, make sure the table is refreshed and the selected bean is
                // re-set again
                ForeignJMSServerConfigDestsTblRegionModelBean tableModel =
                        (ForeignJMSServerConfigDestsTblRegionModelBean) getModel();
                // initializeData reloads the rows so the removed destinations disappear; after
                // that the page root is re-rendered and initPage resets the page state.
                tableModel.initializeData();
                _renderPageRootUIComponent();

                initPage();

            }
            catch (Exception e) {
                // Catches every exception from the delete sequence, logs it as a warning and shows
                // a popup with a generic localized summary plus details extracted from the
                // exception.
                LOG.warning("Exception ocurred when committing change to MBean.", e);

                String concise = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.errors");
                String details = GeneralUtil.getMessage(e);
                GeneralViewUtils.launchErrorPopup(concise, details, e);
            }
        }
    }

    /**
     * Builds the dialog text as the localized prompt, a line break, then the selected names
     * separated by ", "; for destinations Q1, Q2 and Q3 that gives "Q1, Q2, Q3". With no selection
     * the list is empty. The html wrapper lets the break render.
     */
    public String getDeleteConfirmation() {
        List<ConsoleValueObject> rows = getTable().getSelectedRows();
        StringBuffer destinationsToDelete = new StringBuffer();
        for (int i = 0; i < rows.size(); i++) {
            ConsoleValueObject cvo = rows.get(i);
            // A comma is added only before names after the first.
            if (i > 0) {
                destinationsToDelete.append(", ");
            }
            destinationsToDelete.append(cvo.getName());
        }

        return "<html> " + MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            "jmsresources.deleteforeigndestination.dialog.delete.confirmation.text") + "<br>" + destinationsToDelete
                + " </html>";
    }

}
