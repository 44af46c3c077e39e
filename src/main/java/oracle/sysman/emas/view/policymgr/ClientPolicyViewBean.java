/*
 * Handles edits to a client policy's assertion configuration properties. Selecting a row in the
 * property table copies that property's fields into a view-scoped ClientPolicyPageModel, and
 * saveEdit passes the selected client policy to updatePolicy. The selected policy always comes
 * from the policy manager model's selected client policy, while the edit fields and the
 * selected-property list live in the page model, so the table listener must run before the edit
 * dialog has values to show. A successful save clears the page model's temporary fields and both
 * table selections; a failed save shows an error popup and leaves that state as it was.
 */
package oracle.sysman.emas.view.policymgr;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emas.model.policymgr.AssertionInfo;
import oracle.sysman.emas.model.policymgr.ConfigPropertyInfo;
import oracle.sysman.emas.model.policymgr.PolicyInfo;
import oracle.sysman.emas.model.policymgr.PolicyManagerModelBean;
import oracle.sysman.emas.model.policymgr.PolicyMgrException;
import oracle.sysman.emas.pagemodel.policymgr.ClientPolicyPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

public class ClientPolicyViewBean extends PolicyViewBean
{
    static Logger s_log = Logger.getLogger(ClientPolicyViewBean.class);

    public static final String BEAN_NAME = "viewScope.emas_view_policymgr_ClientPolicyViewBean";

    @Override
    public String saveEdit()
    {

        // Starts as "error" so both catch branches return it unchanged; it becomes "success" only
        // after updatePolicy returns without throwing.
        String actionResult = "error";
        PolicyInfo pi = this.getSelectedPolicy();
        try {
            this.updatePolicy(pi);
            actionResult = "success";
        }
        catch (PolicyMgrException exp) {
            // The exception carries its own message and detail keys, so the popup text follows the
            // failure reason, and the concise message fills that key's bundle text with the policy
            // name as argument {0}.
            this.getLogger().severe(this.pmeBundle.getString(exp.getMessageKey()), exp);
            ErrorPopupData error =
                    new ErrorPopupData(PME_BUNDLE, "PMR_UPDATE_POLICY_EXCEPTION_TITLE", exp.getMessageKey(),
                            exp.getDetailMessageKey(), exp, NLSUtil.getClientLocale());
            ResourceBundle rb = ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
            String tmp = rb.getString(exp.getMessageKey());
            String concise = MessageFormat.format(tmp, new String[] { pi.getName() });
            error.setEmErrorConciseMsg(concise);
            this.addTargetNameTargetTypeToErrorPopupData(error);
            ErrorPopupUtil.showErrorPopup(error);

            return actionResult;
        }
        catch (Exception exp) {
            // Any other failure uses the fixed PMR_UPDATE_POLICY_EXCEPTION keys, with the concise
            // message formatted with the policy name in the same way.
            this.getLogger().severe(this.pmeBundle.getString("PMR_UPDATE_POLICY_EXCEPTION"), exp);
            ErrorPopupData error =
                    new ErrorPopupData(PME_BUNDLE, "PMR_UPDATE_POLICY_EXCEPTION_TITLE",
                            "PMR_UPDATE_POLICY_EXCEPTION", "PMR_UPDATE_POLICY_EXCEPTION_DETAIL", exp,
                            NLSUtil.getClientLocale());
            ResourceBundle rb = ResourceBundle.getBundle(PME_BUNDLE, NLSUtil.getClientLocale());
            String tmp = rb.getString("PMR_UPDATE_POLICY_EXCEPTION");
            String concise = MessageFormat.format(tmp, new String[] { pi.getName() });
            error.setEmErrorConciseMsg(concise);
            this.addTargetNameTargetTypeToErrorPopupData(error);
            ErrorPopupUtil.showErrorPopup(error);
            return actionResult;
        }

        // Reached only on success, so a failed save keeps the edit fields and table selections for
        // another attempt.
        this.resetPageModelFlags();

        return actionResult;
    }

    @Override
    protected boolean isClientPolicy()
    {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void propertySelectionListener(SelectionEvent selectionEvent)
    {
        // Only the first selected row drives the edit fields, but the whole selected list is
        // stored in the page model at the end.
        List selectedProperties = TableUtilBean.getSelectedRowData(selectionEvent);

        if (selectedProperties != null && selectedProperties.size() > 0) {
            ConfigPropertyInfo conf = (ConfigPropertyInfo) selectedProperties.get(0);

            String propsetName = conf.getPropsetName();
            String propName = conf.getPropName();

            PolicyInfo pi = this.getSelectedPolicy();
            AssertionInfo ai = pi.getSelectedAssertion();

            List<ConfigPropertyInfo> list = ai.getConfigs();
            Iterator itr = list.iterator();

            // The table row is matched to the assertion's own config object by both propset name
            // and property name, and the first match becomes the selected property. If nothing
            // matches, the assertion's earlier selection is the one copied below.
            while (itr.hasNext()) {
                conf = (ConfigPropertyInfo) itr.next();

                if ((conf.getPropsetName().equals(propsetName)) && (conf.getPropName().equals(propName))) {
                    ai.setSelectedConfigProperty(conf);
                    break;
                }
            }

            // Each field of the matched property passes through trim before it goes into the page
            // model's edit fields.
            this.getPageModel().setEditPropsetName(trim(ai.getSelectedConfigProperty().getPropsetName()));
            this.getPageModel().setEditPropName(trim(ai.getSelectedConfigProperty().getPropName()));
            this.getPageModel().setEditPropDesc(trim(ai.getSelectedConfigProperty().getPropDesc()));
            this.getPageModel().setEditPropValue(trim(ai.getSelectedConfigProperty().getValue()));
            this.getPageModel().setEditPropDefault(trim(ai.getSelectedConfigProperty().getDefaultValue()));
            this.getPageModel().setEditPropContentType(trim(ai.getSelectedConfigProperty().getContentType()));
            this.getPageModel().setSelectedConfigProperties(selectedProperties);
        }
        else {
            // An empty selection is reset to an empty list rather than null, and every edit field
            // is set to an empty string.
            this.getPageModel().setSelectedConfigProperties(new ArrayList<ConfigPropertyInfo>());
            this.getPageModel().setEditPropsetName("");
            this.getPageModel().setEditPropName("");
            this.getPageModel().setEditPropDesc("");
            this.getPageModel().setEditPropValue("");
            this.getPageModel().setEditPropDefault("");
            this.getPageModel().setEditPropContentType("");
        }

        // The edit dialog and the toolbar state are refreshed in both branches, so they reflect
        // either the new selection or the cleared one.
        this.addPartialTarget("emT:edit-property-dialog");
        this.updateConfigTableToolbarState();
    }

    @Override
    public PolicyInfo getSelectedPolicy()
    {
        PolicyManagerModelBean model = this.getPolicyManagerModel();

        return model.getSelectedClientPolicy();
    }

    @Override
    protected ClientPolicyPageModel getPageModel()
    {

        // Looked up by its view-scope name on every call; this bean caches nothing.
        return (ClientPolicyPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_policymgr_ClientPolicyPageModel");

    }

    @Override
    void resetPageModelFlags()
    {
        ClientPolicyPageModel ppm = this.getPageModel();
        ppm.resetTempFields();

        // A table that is not found is skipped. A null selected-key set is replaced by a new empty
        // one, so every table that is found ends with an empty selection.
        RichTable configTable = (RichTable) this.findComponent("emT:config-table");

        if (configTable != null) {
            RowKeySet s = configTable.getSelectedRowKeys();

            if (s != null) {
                s.clear();
            }
            else {
                s = new RowKeySetImpl();
            }

            configTable.setSelectedRowKeys(s);
        }

        RichTable assertionTable = (RichTable) this.findComponent("emT:assertion-table");
        if (assertionTable != null) {
            RowKeySet s = assertionTable.getSelectedRowKeys();

            if (s != null) {
                s.clear();
            }
            else {
                s = new RowKeySetImpl();
            }
            assertionTable.setSelectedRowKeys(s);

        }
    }

    @Override
    public Logger getLogger()
    {
        return s_log;
    }

    @Override
    public boolean getHasConfPropSelection()
    {

        // A missing list counts as no selection. For example, with two selected rows this method
        // returns true and the single-selection check below returns false, since that check needs
        // a size of exactly 1.
        return this.getPageModel().getSelectedConfigProperties() != null
                && this.getPageModel().getSelectedConfigProperties().size() > 0;
    }

    @Override
    public boolean getHasSingleConfPropSelection()
    {
        return this.getPageModel().getSelectedConfigProperties() != null
                && this.getPageModel().getSelectedConfigProperties().size() == 1;
    }

}
