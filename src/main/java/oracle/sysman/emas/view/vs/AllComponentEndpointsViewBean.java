/*
 * Backs a page that lists component endpoints. Every getter and listener looks up the view-scoped
 * endpoints admin model, and returns null or false, or does nothing, when that model is absent.
 * Table selection events push the chosen endpoint or client wallet into the model and switch the
 * edit and delete toolbar buttons on or off. The SSL getters and setters read and write named
 * entries of the model's additional-attribute list. Deleting goes through a confirmation dialog:
 * showEndpointDeleteConfirmationDialog registers this bean by BEAN_NAME, and handleConfirmation
 * later removes the selected row's endpoint, refreshes the page and clears the selection.
 */
package oracle.sysman.emas.view.vs;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.DataModel;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.model.vs.AdditionalAttributeInfo;
import oracle.sysman.emas.model.vs.AdvancedProperty;
import oracle.sysman.emas.model.vs.AllComponentEndpointsAdminModel;
import oracle.sysman.emas.model.vs.EndpointInfo;
import oracle.sysman.emas.model.vs.MasLib;
import oracle.sysman.emas.rsc.vs.VirtualServerMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ModelUtils;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class AllComponentEndpointsViewBean implements ConfirmationDlgListener {
    /**
     * Name under which showEndpointDeleteConfirmationDialog registers this bean as the dialog
     * listener, so the dialog's answer comes back to handleConfirmation.
     */
    public static final String BEAN_NAME = "emas_view_vs_AllComponentEndpointsViewBean";

    /**
     * Looked up again on each call rather than cached, so every method sees whatever model the
     * view scope holds at that moment; callers must handle a null result.
     */
    private AllComponentEndpointsAdminModel getAdminModel() {
        return (AllComponentEndpointsAdminModel)EMObjectUtil.getEMObject("viewScope.emas_model_vs_AllComponentEndpointsAdminModel");
    }

    public AllComponentEndpointsViewBean() {
        super();
    }

    /**
     * Opens the additional-attributes popup on the client by queuing a JavaScript snippet that
     * finds the popup by its absolute id; the id here must match the popup's id on the page for
     * the script to find it.
     */
    public void sslPopupListener(ActionEvent event) {
      StringBuffer script =   new StringBuffer();
      script.append("var popup = AdfPage.PAGE.findComponentByAbsoluteId('");
      script.append(
            "additionalAttributesDialog"); //$NON-NLS-1$
      script.append("');");
      script.append("popup.show();");

      AdfUtil.addScript(script.toString());
    }

    /**
     * Builds the cipher choices from the first attribute named exactly Ciphers, using each pair's
     * value as the item value and its label as the display text; with no such attribute the empty
     * starting list gives a zero-length array, and null is returned only when the model is absent.
     */
    public SelectItem[] getServerCipherSuites() {
        AllComponentEndpointsAdminModel adminBean = getAdminModel();
        if (adminBean != null) {
            List<AdditionalAttributeInfo> params =
                adminBean.getAdditionalAttributes();
            List<LabelValuePair> ciphers = new ArrayList<LabelValuePair>();
            for (int i = 0; i < params.size(); i++) {
                AdditionalAttributeInfo info = params.get(i);
                if (info.getName().equals("Ciphers")) {
                    ciphers = info.getListValue();
                    break;
                }
            }

            // Example: a Ciphers list of two pairs gives a two-element array in the same order as
            // the list.
            SelectItem selItems[] = new SelectItem[ciphers.size()];
            for (int i = 0; i < ciphers.size(); i++) {
                selItems[i] =
                        new SelectItem(ciphers.get(i).getValue(), ciphers.get(i).getLabel());
            }
            return selItems;
        }
        return null;
    }

    /**
     * Clears the endpoints table selection, gives the edit and delete buttons their disabled look,
     * then re-renders the toolbar; when the table itself is not found, the buttons are left alone
     * as well.
     */
    private void resetTableSelection () {
        FacesContext context = FacesContext.getCurrentInstance();
        UIComponent rrTable = context.getViewRoot().findComponent("emT:endpointsCollection:componentEndpointsTable");
        if (rrTable != null) {
            RichTable table = (RichTable)rrTable;
            RowKeySet keySet = table.getSelectedRowKeys();
            keySet.clear();

            UIComponent editButton = context.getViewRoot().findComponent("emT:endpointsCollection:endpointEditButton");
            if (editButton != null) {
                RichCommandToolbarButton rb = (RichCommandToolbarButton)(editButton);
                // Icons are swapped only when the button was enabled, so a button that is already
                // disabled keeps its current icons.
                if (rb.isDisabled () == false) {
                    rb.setDisabled(true);
                    rb.setIcon("/images/update_dis.png");
                    rb.setHoverIcon("/images/update_ovr.png");
                    rb.setDepressedIcon("/images/update_dwn.png");
                }
            }

            UIComponent deleteVSButton = context.getViewRoot().findComponent("emT:endpointsCollection:endpointDeleteButton");
            if (deleteVSButton != null) {
                RichCommandToolbarButton rb = (RichCommandToolbarButton)(deleteVSButton);
                if (rb.isDisabled () == false) {
                    rb.setDisabled(true);
                    rb.setIcon("/images/delete_dis.png");
                    rb.setHoverIcon("/images/delete_ovr.png");
                    rb.setDepressedIcon("/images/delete_dwn_2.png");
                }
            }
            // Adding the toolbar as a partial target sends the button changes to the browser
            // without a full page reload.
            UIComponent epToolbar = context.getViewRoot().findComponent("emT:endpointsCollection:endpointsOperationsToolbar");
            if (epToolbar != null) {
                AdfFacesContext.getCurrentInstance().addPartialTarget(epToolbar);
            }
        }
    }

    /**
     * Same lookup as getServerCipherSuites, but reads the attribute named Versions and passes each
     * label through MasLib.getVersionMapping for display while keeping the raw value as the item
     * value.
     */
    public SelectItem[] getServerSSLVersions() {
        AllComponentEndpointsAdminModel adminBean = getAdminModel();
        if (adminBean != null) {
            List<AdditionalAttributeInfo> params =
                adminBean.getAdditionalAttributes();
            List<LabelValuePair> versions = new ArrayList<LabelValuePair>();
            for (int i = 0; i < params.size(); i++) {
                AdditionalAttributeInfo info = params.get(i);
                if (info.getName().equals("Versions")) {
                    versions = info.getListValue();
                    break;
                }
            }

            SelectItem selItems[] = new SelectItem[versions.size()];
            for (int i = 0; i < versions.size(); i++) {
                selItems[i] =
                        new SelectItem(versions.get(i).getValue(), MasLib.getVersionMapping(versions.get(i).getLabel()));
            }
            return selItems;
        }
        return null;
    }

    /**
     * Formats the question with the model's current endpoint name; MessageFormat writes a null
     * name as the text null. It then opens the shared confirmation dialog with BEAN_NAME, so the
     * answer arrives in handleConfirmation.
     */
    public void showEndpointDeleteConfirmationDialog(ActionEvent event) {
        AllComponentEndpointsAdminModel model = getAdminModel();
        if (model != null) {
            String questionText =
                MessageFormat.format(model.getResourceString("DELETE_ENDPOINT_CONFIRMATION"),
                                     model.getNewEndpointName());
            ConfirmationData data =
                new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
                                     VirtualServerMsg.class.getName(),
                                     null, null, model.getLocale());
            data.setQuestionText(questionText);
            ConfirmationDlgUtil.showConfirmationDlg(data, BEAN_NAME);
        }
    }

    /**
     * Wraps the model's endpoint collection in a JSF DataModel for the table;
     * ModelUtils.toDataModel picks the wrapper from the collection's type.
     */
    public DataModel getComponentEndpointItems() {
        AllComponentEndpointsAdminModel adminModel = getAdminModel();
        if (adminModel != null) {
            return
             ModelUtils.toDataModel(adminModel.getComponentEndpoints());
        }
        return null;
    }

    public DataModel getClientWalletItems() {
        AllComponentEndpointsAdminModel adminModel = getAdminModel();
        if (adminModel != null) {
            return ModelUtils.toDataModel(adminModel.getClientWallets());
        }
        return null;
    }

    /**
     * Boolean.parseBoolean returns true only for the text true, in any letter case, so a null or
     * any other value from the model means SSL is off.
     */
    public boolean getSslMode() {
        AllComponentEndpointsAdminModel adminModel = getAdminModel();
        if (adminModel != null) {
            return
                     Boolean.parseBoolean(adminModel.getSslMode());
        }
        return false;
    }

    /**
     * Applies a pending client-wallet choice, if the selection listener recorded one, then
     * re-renders the SSL panel. Any exception thrown by the change is shown as a client SSL
     * configuration error popup instead of being thrown on.
     */
    public void clientWalletsDialogAction(DialogEvent event) {
        AllComponentEndpointsAdminModel adminModel = getAdminModel();
        if (adminModel != null) {
            try {
                if (adminModel.getSelectedClientWallet() != null) {
                    adminModel.changeClientWalletSetting();
                }

                FacesContext context =
                    FacesContext.getCurrentInstance();
                RichPanelGroupLayout rrPanel =
                    (RichPanelGroupLayout)context.getViewRoot().findComponent("emT:sslPanel");
                if (rrPanel != null) {
                    AdfFacesContext.getCurrentInstance().addPartialTarget(rrPanel);
                }
            } catch (Exception e) {
                ViewUtils.showErrorPopup(adminModel.getTargetName(),
                                         adminModel.getTargetType(),
                                         adminModel.getResourceString("CLIENT_SSL_CONFIG_ERROR"),
                                         MasLib.getExceptionMessage(e));
            }
        }
    }

        /**
         * Records the label of the first selected row as the model's chosen client wallet; the
         * rows must be AdvancedProperty objects, and an empty selection returns before the model
         * is even looked up.
         */
        public void clientWalletSelectionListener(SelectionEvent
                                                   event) {
                List sel =
                    TableUtilBean.getSelectedRowData(event);
                if (sel.size() == 0) {
                    return;
                }
                AllComponentEndpointsAdminModel adminModel = getAdminModel();
                if (adminModel != null) {
                    AdvancedProperty property =
                        (AdvancedProperty)sel.get(0);
                    adminModel.setSelectedClientWallet(property.getLabel());
                }

            }


    /**
       * Returns the EndpointInfo object that has been selected.
       * @return      the selected EndpointInfo.
       */
    public EndpointInfo getSelectedEndpointInfoObject(SelectionEvent event) {
        // The event's component must be a RichTable or the cast throws. Each selected key is made
        // the table's current row so its data can be read; when several rows are selected, the
        // last key the iterator yields decides the result. The finally block puts back the table's
        // previous row key, so later rendering does not stay on a selected row.
        EndpointInfo selectedObj = null;
        if(event == null) {
            return selectedObj;
        }
        RichTable table = (RichTable)event.getComponent();
        if(table != null) {
            RowKeySet rowKeySet = table.getSelectedRowKeys();
            if(rowKeySet != null) {
                Object oldRowKey = table.getRowKey();
                try {
                    Iterator i = rowKeySet.iterator();
                    while(i.hasNext()) {
                        Object rowKey = i.next();
                        if(rowKey != null) {
                            table.setRowKey(rowKey);
                            selectedObj = (EndpointInfo)table.getRowData();
                        }
                    }
                } finally {
                    table.setRowKey(oldRowKey);
                }
            }
        }
        return selectedObj;

    }

    /**
     * Pushes the first selected endpoint into the model, then enables edit and delete when
     * configuration is allowed and disables them otherwise. It returns early, with the buttons
     * untouched, on an empty selection, a missing model, or when editing is off.
     */
    public void endpointSelectionListener
                                      (SelectionEvent selectionEvent) {
        List sel =
            TableUtilBean.getSelectedRowData(selectionEvent);
        if (sel.size() == 0) {
            return;
        }

        AllComponentEndpointsAdminModel adminModel =
            getAdminModel();
        if (adminModel == null || adminModel.isEditEnabled() == false) {
            return;
        }
        FacesContext context = FacesContext.getCurrentInstance();
        Object editButtonObject = null;
        Object deleteButtonObject = null;

        if (adminModel != null) {
            try {
                adminModel.updateSelectedEndpoint((EndpointInfo)sel.get(0));
            } catch (Exception e) {
                // EMSystemException carries its own localized messages, so it goes to the
                // dedicated handler; any other exception is shown with the routing relationship
                // data error text.
                if (e instanceof EMSystemException) {
                    ViewUtils.handleEMSystemException(adminModel.getTargetName(),
                                                      adminModel.getTargetType(),
                                                      e);
                } else {
                    ViewUtils.showErrorPopup(adminModel.getTargetName(),
                                             adminModel.getTargetType(),
                                             adminModel.getResourceString("ROUTING_RELATIONSHIP_DATA_ERROR"),
                                             MasLib.getExceptionMessage(e));
                }
            }
        }

        editButtonObject = context.getViewRoot().findComponent("emT:endpointsCollection:endpointEditButton");
        // The disabled branch below sets only the disabled icon and leaves the hover and depressed
        // icons as they were.
        if (editButtonObject != null &&  adminModel.getConfigAllowed ()) {
            RichCommandToolbarButton editButton = (RichCommandToolbarButton)(editButtonObject);
            if (editButton.isDisabled())
                editButton.setDisabled(false);
            editButton.setIcon("/images/update_ena.png");
            editButton.setHoverIcon("/images/update_ovr.png");
            editButton.setDepressedIcon("/images/update_dwn.png");
        } else if (editButtonObject != null) {
            RichCommandToolbarButton editButton = (RichCommandToolbarButton)(editButtonObject);
            editButton.setDisabled(true);
            editButton.setIcon("/images/update_dis.png");
        }

        deleteButtonObject = context.getViewRoot().findComponent("emT:endpointsCollection:endpointDeleteButton");
        if (deleteButtonObject != null &&  adminModel.getConfigAllowed ()) {
            RichCommandToolbarButton deleteButton = (RichCommandToolbarButton)(deleteButtonObject);
            if (deleteButton.isDisabled())
                deleteButton.setDisabled(false);
            deleteButton.setIcon("/images/delete_ena.png");
            deleteButton.setHoverIcon("/images/delete_ovr.png");
            deleteButton.setDepressedIcon("/images/delete_dwn_2.png");
        } else if (deleteButtonObject != null) {
            RichCommandToolbarButton deleteButton = (RichCommandToolbarButton)(deleteButtonObject);
            deleteButton.setDisabled(true);
            deleteButton.setIcon("/images/delete_dis.png");
        }

        // The details panel is made visible on a selection and re-rendered, together with the
        // toolbar, through partial targets.
        RichPanelGroupLayout rrPanel =
            (RichPanelGroupLayout)context.getViewRoot().findComponent("emT:rrDetailsPanel");
        if (rrPanel != null) {
            rrPanel.setVisible(true);
            AdfFacesContext.getCurrentInstance().addPartialTarget(rrPanel);
        }
        UIComponent toolBar = context.getViewRoot().findComponent("emT:endpointsCollection:endpointsOperationsToolbar");
        if (toolBar != null) {
            AdfFacesContext.getCurrentInstance().addPartialTarget(toolBar);
        }
    }

    /**
     * Returns true whenever the model holds any endpoint name, an empty one included; only null
     * counts as nothing selected.
     */
    public boolean getEndpointSelected() {
        AllComponentEndpointsAdminModel adminModel =
            getAdminModel();
        if (adminModel != null) {

            String endpoint =
                adminModel.getNewEndpointName();
            if (endpoint != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the routing-to-endpoint text with the model's current endpoint name, or returns null
     * when there is no model.
     */
    public String getRoutingToEndpintText() {
        AllComponentEndpointsAdminModel adminModel =
            getAdminModel();
        if (adminModel != null) {

            return
             MessageFormat.format(adminModel.getResourceString("ROUTING_FROM_COMPONENTS_TO_ENDPOINT_TEXT")
                                  ,
                                  adminModel.getNewEndpointName());

        } else {
            return null;
        }
    }

    /**
     * Returns the text value of the first attribute named KeyStore, or null when the model or that
     * attribute is missing; the truststore and client auth getters below do the same lookup for
     * TrustStore and authType.
     */
    public String getServerWalletName() {
        AllComponentEndpointsAdminModel adminBean = getAdminModel();
        if (adminBean != null) {
            List<AdditionalAttributeInfo> params =
                adminBean.getAdditionalAttributes();
            for (int i = 0; i < params.size(); i++) {
                AdditionalAttributeInfo info = params.get(i);
                if (info.getName().equals("KeyStore")) {
                    return info.getTextValue();
                }
            }
        }
        return null;
    }

    /**
     * Clears the table selection and button state before returning the navigation outcome, so the
     * selection and the enabled buttons do not carry over.
     */
    public String goto_as_vs_configEndpoint() {
        resetTableSelection();
        return "goto_as_vs_configEndpoint";
    }

    public String getServerTruststoreName() {
        AllComponentEndpointsAdminModel adminBean = getAdminModel();
        if (adminBean != null) {
            List<AdditionalAttributeInfo> params =
                adminBean.getAdditionalAttributes();
            for (int i = 0; i < params.size(); i++) {
                AdditionalAttributeInfo info = params.get(i);
                if (info.getName().equals("TrustStore")) {
                    return info.getTextValue();
                }
            }
        }
        return null;
    }

    public String getClientAuthType() {
        AllComponentEndpointsAdminModel adminBean = getAdminModel();
        if (adminBean != null) {
            List<AdditionalAttributeInfo> params =
                adminBean.getAdditionalAttributes();
            for (int i = 0; i < params.size(); i++) {
                AdditionalAttributeInfo info = params.get(i);
                if (info.getName().equals("authType")) {
                    return info.getTextValue();
                }
            }
        }
        return null;
    }

    /**
     * Returns the list value of the first attribute named Ciphers, or null when the model or that
     * attribute is missing; this is the same list getServerCipherSuites builds its choices from.
     */
    public List<LabelValuePair> getServerCipherSuitesSelection() {
        AllComponentEndpointsAdminModel adminBean = getAdminModel();
        if (adminBean != null) {
            List<AdditionalAttributeInfo> params =
                adminBean.getAdditionalAttributes();
            for (int i = 0; i < params.size(); i++) {
                AdditionalAttributeInfo info = params.get(i);
                if (info.getName().equals("Ciphers")) {
                    return info.getListValue();
                }
            }
        }
        return null;
    }

    /**
     * Unlike the getters, this loop does not stop at the first match, so every attribute named
     * Ciphers receives the new list.
     */
    public void setServerCipherSuitesSelection(List<LabelValuePair> val) {
        AllComponentEndpointsAdminModel adminBean = getAdminModel();
        if (adminBean != null) {
            List<AdditionalAttributeInfo> params =
                adminBean.getAdditionalAttributes();
            for (int i = 0; i < params.size(); i++) {
                AdditionalAttributeInfo info = params.get(i);
                if (info.getName().equals("Ciphers")) {
                    info.setListValue(val);
                }
            }
        }
    }

    /**
     * The chosen version is kept as the Versions attribute's text value, while the choices offered
     * come from its list value.
     */
    public String getServerSSLVersionSelection() {
        AllComponentEndpointsAdminModel adminBean = getAdminModel();
        if (adminBean != null) {
            List<AdditionalAttributeInfo> params =
                adminBean.getAdditionalAttributes();
            for (int i = 0; i < params.size(); i++) {
                AdditionalAttributeInfo info = params.get(i);
                if (info.getName().equals("Versions")) {
                    return info.getTextValue();
                }
            }
        }
        return null;
    }

    /**
     * Evaluates the status bean's down flag as a boolean through an EL expression.
     */
    public boolean getTargetIsDown() {
        return (Boolean)AdfUtil.evaluateExpression("#{emas_sdk_statusBean.down}",
                                                   boolean.class);
    }

    /**
     * Fills the target-down message with the target name; returns null when there is no model.
     */
    public String getConfigNotAvailableMessage() {
        AllComponentEndpointsAdminModel model =
            getAdminModel();
        if (model == null) {
            return null;
        }
        return
                MessageFormat.format(model.getResourceString("IS_DOWN_MESSAGE"),
                                     model.getTargetName());
    }

    /**
     * As with the cipher setter, every attribute named Versions gets the new text value.
     */
    public void setServerSSLVersionSelection(String val) {
        AllComponentEndpointsAdminModel adminBean = getAdminModel();
        if (adminBean != null) {
            List<AdditionalAttributeInfo> params =
                adminBean.getAdditionalAttributes();
            for (int i = 0; i < params.size(); i++) {
                AdditionalAttributeInfo info = params.get(i);
                if (info.getName().equals("Versions")) {
                    info.setTextValue(val);
                }
            }
        }

    }

    /**
     * Does nothing when no model is in scope, so a value bound here is then discarded without
     * notice.
     */
    public void setNewEndpointName(String name) {
        AllComponentEndpointsAdminModel adminModel =
            getAdminModel();
        if (adminModel != null) {
            adminModel.setNewEndpointName(name);
        }
    }

    public String getNewEndpointName() {
        AllComponentEndpointsAdminModel adminModel =
            getAdminModel();
        if (adminModel != null) {
            return adminModel.getNewEndpointName();
        } else {
            return null;
        }
    }

    /**
     * Builds the details header from the current endpoint name; returns null when there is no
     * model.
     */
    public String getEndpointRRDetailsHeader() {
        AllComponentEndpointsAdminModel adminBean = getAdminModel();
        if (adminBean != null) {
            String epName = adminBean.getNewEndpointName();
            return
             MessageFormat.format(adminBean.getResourceString("ROUTING_FROM_COMPONENTS_TO_ENDPOINT"),
                                  epName);
        } else {
            return null;
        }
    }

    /**
     * Acts only for the dialog's yes button, recognized by the component id sdk_cnf_yes_id; any
     * other button or a null event does nothing. It reads the endpoint table's current selection
     * rather than the model's endpoint name, removes that endpoint, refreshes the page, clears the
     * selection and shows an inline information message.
     */
    public void handleConfirmation(ActionEvent event) {
        if (event == null) {
            return;
        }
        //if Yes clicked
        if
         (event.getComponent().getId().equals("sdk_cnf_yes_id")) {
            AllComponentEndpointsAdminModel model = getAdminModel();
            if (model != null) {
                try {
                    FacesContext context =
                        FacesContext.getCurrentInstance();
                    UIComponent epTable = context.getViewRoot().findComponent("emT:endpointsCollection:componentEndpointsTable");
                    if (epTable == null) {
                        return;
                    }
                    List sel =
                        TableUtilBean.getSelectedRowData(epTable);
                    if (sel.size() == 0) {
                        return;
                    }

                    // The endpoint's port is what gets passed for removal and what appears in the
                    // deleted message.
                    String name = ((EndpointInfo)sel.get(0)).getPort();
                    model.removeSelectedEndpoint(name);
                    // The refresh comes before resetTableSelection, so the reset works on the
                    // refreshed table and then disables the buttons.
                    RefreshBean.refreshPage();
                    resetTableSelection ();
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION
                                              ,
                                              MessageFormat.format(model.getResourceString("DELETED_ENDPOINT"),
                                                                   name), null,
                                              true,
                                              "emT:inlineMsgParentLayout");
                    AdfUtil.addPartialTarget("emT:endpointsCollection:componentEndpointsTable");
                } catch (Exception e) {
                    String details = null;
                    String concise = null;
                    // For EMSystemException the concise and detail texts are localized with the
                    // model's locale. When no concise text exists but a cause does, the cause's
                    // localized message is used for both texts. This branch shows a message dialog
                    // and returns, so the error popup below is skipped.
                    if (e instanceof EMSystemException) {
                        EMSystemException ex = (EMSystemException)e;                  
                        if (ex.getConciseMessage() != null) {
                            concise = (ex.getConciseMessage()).getValue(model.getLocale());
                        }
                        if (ex.getDetailMessage() != null) {
                            details = (ex.getDetailMessage()).getValue(model.getLocale());
                        }
                        if (concise == null && e.getCause() != null) {
                            details = e.getCause().getLocalizedMessage();
                            concise = details;
                        }
                        AdfUtil.showMessageDialog(null, AdfUtil.MESSAGE_TYPE.ERROR, concise,
                                                  details,
                                                  false,
                                                  null);
                        return;
                    }
                    ViewUtils.showErrorPopup(model.getTargetName(),
                                             model.getTargetType(),
                                             MessageFormat.format(model.getResourceString("COMPONENT_ENDPOINT_REMOVE_ERROR"),
                                                                  model.getTargetName()),
                                             MasLib.getExceptionMessage(e));
                }
            }
        }
    }
}
