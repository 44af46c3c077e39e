package oracle.sysman.emas.view.security.config;

import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.config.PropertyKeyValuePair;
import oracle.sysman.emas.model.security.config.PropertySetTreeNode;
import oracle.sysman.emas.pagemodel.security.config.PropertiesPageModel;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;
import oracle.sysman.emas.view.security.RichTableUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Backing bean for the security configuration properties page.
 * 
 */
public class PropertiesViewBean
{
    /**
     * Unique bean name associated. If required, backing bean is registered and referred using this name.
     */
    public static final String BEAN_NAME = "emas_view_security_properties";

    /**
     * Bound from the page through setPropsTreeComponent; null until then, and read only when a
     * property set is removed.
     */
    private RichTreeTable propsTreeTable = null;

    private static Logger      s_log = Logger.getLogger(PropertiesViewBean.class);

    /**
     * This method is invoked when user clicks on Cancel button.
     * 
     * @return name of page to where control needs to be navigated
     */
    public String cancelCommandButton_action()
    {
        return "go_securityConfig";
    }

    /**
     * This method is invoked when user clicks on Apply button.
     * 
     * @return name of page to where control needs to be navigated
     */
    public String applyCommandButton_action()
    {
        // Looked up on each call from view scope; null when the page model is not in scope.
        PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");

        if (pageModel != null) {
            try {
                // If applying fails, the exception skips the selection reset and the restart
                // message.
                pageModel.applyChanges();
                /** clear table selection */
                resetPropTableSelection();
                resetPropSetTreeTableSelection();

                /** Show an information message */
                String msgID = "INFO_MSG_OC4J_RESTART_REQUIRED";
                AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, SecurityConfigMsg.class.getName(),
                        msgID, msgID, true);
            }
            catch (EMSystemException e) {
                RichTableUtil.showMessageDialog(e);
                // An empty outcome matches no navigation case, so the user stays on the page with
                // the error dialog. The selection reset and the restart message are skipped.
                return "";
            }
        } // end of if (pageModel != null)
        else {
            ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(),
                    AdfUtil.getClientLocale());
            String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"),
                    PropertiesPageModel.class.getName());
            s_log.severe(msg);
        }
        // Navigation back happens even when the page model was not found; that case is only
        // logged.
        return "go_securityConfig";
    }

    /**
     * Method invoked from View to get data model for the property sets. It binds the data model to the tree table
     * on page
     * 
     * @return ChildPropertyTreeModel - data model
     */
    public ChildPropertyTreeModel getPropertySetTreeModel()
    {
        /*
         * Extract Page Model Object
         */
        PropertiesPageModel pagemodel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties", true);

        ChildPropertyTreeModel treeModel = null;
        if (pagemodel != null) {
            /*
             * Create ChildPropertyTreeModel object and pass the list which is a model for the tree.
             * "children" is the property used to get children for the hierarchical table
             */
            treeModel = new ChildPropertyTreeModel(pagemodel.getPropertySetList(), "children");
        }
        // Null when the page model is not found; the tree table then has no model.
        return treeModel;
    }

    /**
     * Method invoked from View page when user selects a single row from table. it enables the Edit and Remove button
     * from toolbar accordingly depending on the row selected.
     * 
     * @param selectionEvent
     *            SelectionEvent
     */
    public void propertiesTable_selectionListener(SelectionEvent selectionEvent)
    {
        if (selectionEvent == null)
            return;

        PropertyKeyValuePair lInfo = getSelectedPropertyKeyValuePairObject(selectionEvent);

        /*
         * Extract Page Model Object and set the current selected object
         */
        PropertiesPageModel pagemodel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");
        if (pagemodel != null) {
            FacesContext context = FacesContext.getCurrentInstance();
            // Absolute client ids; if the page ids change, findComponent returns null and the
            // button is silently left as it is.
            RichCommandToolbarButton remButton = (RichCommandToolbarButton) context.getViewRoot()
                    .findComponent("emT:properties_850:toolbar_prop_remove_");
            RichCommandToolbarButton editButton = (RichCommandToolbarButton) context.getViewRoot()
                    .findComponent("emT:properties_850:toolbar_prop_edit_");

            if (lInfo != null) {
                if (remButton != null) {
                    // The icons are switched only when the disabled state actually changes. Hover
                    // and depressed icons are the same for both states; only the main icon
                    // differs.
                    if (remButton.isDisabled()) { // toggle isDisabled
                        // state on demand.
                        remButton.setDisabled(false);
                        remButton.setIcon("/images/delete_ena.png");
                        remButton.setHoverIcon("/images/delete_ovr.png");
                        remButton.setDepressedIcon("/images/delete_dwn_2.png");
                    }
                }
                if (editButton != null) {
                    if (editButton.isDisabled()) { // toggle
                        // isDisabled state on
                        // demand.
                        editButton.setDisabled(false);
                        editButton.setIcon("/images/update_ena.png");
                        editButton.setHoverIcon("/images/update_ovr.png");
                        editButton.setDepressedIcon("/images/update_dwn.png");
                    }
                }
                pagemodel.setSelectedCustomProp(lInfo);
            }
            else {
                if (remButton != null) {
                    if (!remButton.isDisabled()) { // toggle isDisabled
                        // state on demand.
                        remButton.setDisabled(true);
                        remButton.setIcon("/images/delete_dis.png");
                        remButton.setHoverIcon("/images/delete_ovr.png");
                        remButton.setDepressedIcon("/images/delete_dwn_2.png");

                    }
                }
                if (editButton != null) {
                    if (!editButton.isDisabled()) { // toggle
                        // isDisabled state on
                        // demand.
                        editButton.setDisabled(true);
                        editButton.setIcon("/images/update_dis.png");
                        editButton.setHoverIcon("/images/update_ovr.png");
                        editButton.setDepressedIcon("/images/update_dwn.png");
                    }
                }
            }
        }// end of if (pagemodel != null)

        // The toolbar is refreshed even when no page model was found, so any change above reaches
        // the browser in the same request.
        AdfUtil.addPartialTarget("emT:properties_850:toolbar_properties_");

    }

    /**
     * Method to get the PropertyKeyValuePair object of the first selected row, using its RowKey.
     * 
     * @param event
     *            SelectionEvent
     * @return the selected PropertyKeyValuePair, or null if none is selected
     */
    private PropertyKeyValuePair getSelectedPropertyKeyValuePairObject(SelectionEvent event)
    {
        if (event == null)
            return null;
        PropertyKeyValuePair selectedObj = null;

        RichTable table = (RichTable) event.getComponent();
        if (table != null) {
            RowKeySet rowKeySet = table.getSelectedRowKeys();
            if (rowKeySet != null) {
                // setRowKey moves the table's current row, so the previous row key is saved here
                // and put back in the finally block; without that, later rendering or listeners
                // would see the table positioned on the selected row. Only the first non-null key
                // in the selection is used, so a multi-row selection yields just one object.
                Object oldRowKey = table.getRowKey();
                try {
                    Iterator i = rowKeySet.iterator();
                    while (i.hasNext()) {
                        Object rowKey = i.next();
                        if (rowKey != null) {
                            table.setRowKey(rowKey);
                            selectedObj = (PropertyKeyValuePair) table.getRowData();
                            break;
                        }
                    }
                }
                finally {
                    table.setRowKey(oldRowKey);
                }
            }
        }
        return selectedObj;
    }

    /**
     * Method invoked on selecting Ok/Cancel button after clicking Remove Property button. It calls the necessary method
     * in the page model.
     * 
     * @param event
     *            DialogEvent
     */
    public void removeProperty_dialogListener(DialogEvent event)
    {
        if (event == null)
            return;

        // Only the yes outcome removes; any other outcome leaves the model and page untouched.
        if (event.getOutcome() == DialogEvent.Outcome.yes) {
            PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                    .getEMObject("viewScope.emas_pagemodel_security_properties");
            if (pageModel != null) {
                /** remove property from model */
                pageModel.removeProperty(false);
                // Selection is cleared after the model changes so that the disabled toolbar
                // buttons match the empty selection.
                resetPropTableSelection();
            }
            /** refresh page components which has been just updated */
            AdfUtil.addPartialTarget("emT:properties_850:toolbar_properties_");
            AdfUtil.addPartialTarget("emT:properties_850:PropTable");
        } // end if (event.getOutcome() == DialogEvent.Outcome.yes)
    }

    /**
     * Method invoked on selecting Ok/Cancel button after clicking Add Property button. It calls the necessary method in
     * the page model.
     * 
     * @param event
     *            DialogEvent
     */
    public void addNewProperty_dialogListener(DialogEvent event)
    {
        if (event == null)
            return;
        // No outcome check is made in the add and edit listeners; every non-null dialog event
        // triggers the model call.
        PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");
        if (pageModel != null) {
            pageModel.addNewProperty();
            resetPropTableSelection();
        }
        /** refresh page components which has been just updated */
        AdfUtil.addPartialTarget("emT:properties_850:toolbar_properties_");
        AdfUtil.addPartialTarget("emT:properties_850:PropTable");

    }

    /**
     * Method invoked on selecting Ok/Cancel button after clicking Edit Property button. It calls the necessary method
     * in the page model.
     * 
     * @param event
     *            DialogEvent
     */
    public void editProperty_dialogListener(DialogEvent event)
    {
        if (event == null)
            return;
        PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");
        if (pageModel != null) {
            pageModel.editProperty(false);
            resetPropTableSelection();
        }

        /** refresh page components which has been just updated */
        AdfUtil.addPartialTarget("emT:properties_850:toolbar_properties_");
        AdfUtil.addPartialTarget("emT:properties_850:PropTable");
    }

    /**
     * Validator for a new property key: rejects a key the page model already holds, then rejects a
     * badly formed key.
     */
    public void validatePropKey(FacesContext facesContext, UIComponent uiComponent, Object value)
    {
        String lmKey = (String) value;
        PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");
        if (pageModel != null) {
            boolean bExist = pageModel.containsPropKey(lmKey);

            if (bExist) {
                ResourceBundle rb = pageModel.getRscBundle();
                String msgDetail = String.format(rb.getString("MSG_PROPKEY_EXIST_DETAIL"),
                        lmKey);
                String msgSum = rb.getString("MSG_PROPKEY_EXIST_SUMMARY");

                FacesMessage message = new FacesMessage();
                message.setDetail(msgDetail);
                message.setSummary(msgSum);
                message.setSeverity(FacesMessage.SEVERITY_WARN);
                throw new ValidatorException(message);
            }
        }

        // The format check runs only after the duplicate check passes, so a duplicate key reports
        // the "exists" message rather than the format error. It also runs when no page model is
        // found.
        validateProperty(lmKey);
    }

    /**
     * Validator for a new property set name; same order as the key validator: duplicate check
     * first, then format check.
     */
    public void validatePropSetName(FacesContext facesContext, UIComponent uiComponent, Object value)
    {
        String name = (String) value;
        PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");
        if (pageModel != null) {
            boolean bExist = pageModel.containsPropSetName(name);

            if (bExist) {
                ResourceBundle rb = pageModel.getRscBundle();
                String msgDetail = String.format(
                        rb.getString("MSG_PROPSETNAME_EXIST_DETAIL"), name);
                // Unlike the key validators, the summary is formatted with the name as well as the
                // detail.
                String msgSum = String.format(rb.getString("MSG_PROPSETNAME_EXIST_SUMMARY"),
                        name);

                FacesMessage message = new FacesMessage();
                message.setDetail(msgDetail);
                message.setSummary(msgSum);
                message.setSeverity(FacesMessage.SEVERITY_WARN);
                throw new ValidatorException(message);
            }
        }
        validateProperty(name);
    }

    /**
     * Validator for a key added to a property set. The duplicate check is scoped to the set chosen
     * in the selector, so the same key may exist in other sets.
     */
    public void validatePropKeyInPropSet(FacesContext facesContext, UIComponent uiComponent, Object value)
    {
        String lmKey = (String) value;
        String propSet = null;
        /** get the propset selected */
        RichSelectOneChoice selectPropSet = (RichSelectOneChoice) facesContext.getViewRoot()
                .findComponent("emT:selectPropSetName");
        // When the selector component is not found, neither the duplicate check nor the format
        // check runs, and the value is accepted.
        if (selectPropSet != null) {
            propSet = (String) selectPropSet.getValue();
            /** get the prop key inside the property set */
            PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                    .getEMObject("viewScope.emas_pagemodel_security_properties");
            if (pageModel != null) {
                // propSet is null when nothing is chosen in the selector; it is passed to the page
                // model as is.
                boolean bExist = pageModel.containsPropKeyInPropSet(propSet, lmKey);

                if (bExist) {
                    ResourceBundle rb = pageModel.getRscBundle();
                    String msgDetail = String.format(
                            rb.getString("MSG_PROPKEY_EXIST_DETAIL"), lmKey);
                    String msgSum = rb.getString("MSG_PROPKEY_EXIST_SUMMARY");

                    FacesMessage message = new FacesMessage();
                    message.setDetail(msgDetail);
                    message.setSummary(msgSum);
                    message.setSeverity(FacesMessage.SEVERITY_WARN);
                    throw new ValidatorException(message);
                }
            }
            validateProperty(lmKey);
        }
    }

    /**
     * Format check shared by the three validators. It throws a ValidatorException with a warning
     * message when the value does not match; otherwise it returns normally and the value is
     * accepted.
     */
    private void validateProperty(String value)
    {
        String permission = value;
        boolean matched = false;
        // The pattern matches "spc propname spc" where propname starts with
        // an alpha-numeric character followed by alpha-numeric characters,
        // '-', '_', '.' or ',' and spc is zero or more space characters.
        Pattern pat = Pattern.compile("[ ]*[a-zA-Z0-9][a-zA-Z0-9-_.,]*[ ]*");
        // The value is trimmed before matching, so the optional spaces in the pattern never take
        // part; " a.b " is checked as "a.b" and passes, while "-ab" fails because the first
        // character must be a letter or digit. A null value would fail on trim() with a
        // NullPointerException.
        Matcher m = pat.matcher(permission.trim());
        matched = m.matches();

        PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");
        ResourceBundle rb = pageModel.getRscBundle();
        // reject the value if it does not match the pattern
        if (!matched) {
            String msgDetail = String.format(
                    rb.getString("ERROR_MSG_ADD_PROPERTY"), permission);
            FacesMessage message = new FacesMessage();
            message.setDetail(msgDetail);
            message.setSummary(rb.getString("ERROR_MSG_ADD_PROPERTY"));
            message.setSeverity(FacesMessage.SEVERITY_WARN);
            throw new ValidatorException(message);
        }
    }

    /**
     * Method invoked on selecting Ok/Cancel button after clicking Add Property Set button. It calls the necessary
     * method in the page model.
     * 
     * @param event
     *            DialogEvent
     */
    public void createPropSet_dialogListener(DialogEvent event)
    {
        if (event == null)
            return;
        PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");
        if (pageModel != null) {
            pageModel.addNewPropertySet();
            resetPropSetTreeTableSelection();
        }

        /** refresh only the tool bar and PropSetTree */
        AdfUtil.addPartialTarget("emT:properties_070510_44:toolbar");
        AdfUtil.addPartialTarget("emT:properties_070510_44:propSetTree");
    }

    /**
     * Method invoked on selecting Ok/Cancel button after clicking Add Property to Property Set button. It calls the
     * necessary method in the page model.
     * 
     * @param event
     *            DialogEvent
     */
    public void createPropInPropSet_dialogListener(DialogEvent event)
    {
        if (event == null)
            return;
        PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");
        if (pageModel != null) {
            pageModel.addNewPropertyIntoPropertySet();
            resetPropSetTreeTableSelection();
        }

        /** refresh only the tool bar and PropSetTree */
        AdfUtil.addPartialTarget("emT:properties_070510_44:toolbar");
        AdfUtil.addPartialTarget("emT:properties_070510_44:propSetTree");
    }

    /**
     * Method invoked on selecting Ok/Cancel button after clicking Edit Property in Property Set button. It calls the
     * necessary method in the page model.
     * 
     * @param event
     *            DialogEvent
     */
    public void editPropInPropSet_dialogListener(DialogEvent event)
    {
        if (event == null)
            return;
        PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");
        if (pageModel != null) {
            pageModel.editProperty(true);
            resetPropSetTreeTableSelection();
        }

        /** refresh only the tool bar and PropSetTree */
        AdfUtil.addPartialTarget("emT:properties_070510_44:toolbar");
        AdfUtil.addPartialTarget("emT:properties_070510_44:propSetTree");
    }

    /**
     * Method invoked from View page when user selects a single row from the tree table. it enables the Edit and
     * Remove button from toolbar accordingly depending on the row selected.
     * 
     * @param selectionEvent
     *            SelectionEvent
     */
    public void propSetTree_selectionListener(SelectionEvent selectionEvent)
    {
        if (selectionEvent == null)
            return;

        /*
         * Extract Page Model Object and set the current selected object
         */
        PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");
        if (pageModel != null) {
            FacesContext context = FacesContext.getCurrentInstance();
            RichCommandToolbarButton editButton = (RichCommandToolbarButton) context.getViewRoot()
                    .findComponent("emT:properties_070510_44:editKey");
            RichCommandToolbarButton remButton = (RichCommandToolbarButton) context.getViewRoot()
                    .findComponent("emT:properties_070510_44:deleteKey");

            // Only the first selected row is used; an empty or null list takes the branch that
            // disables the buttons.
            List objs = TableUtilBean.getSelectedRowData(selectionEvent);
            if (objs != null && objs.size() > 0) {
                PropertySetTreeNode selectedObject = (PropertySetTreeNode) objs.get(0);
                if (selectedObject != null) {
                    // Every selected node is recorded, whether it is a property set or a property
                    // inside one; Remove is enabled for both.
                    pageModel.setSelectedPropertySet(selectedObject);
                    /** enable the Remove button */
                    if (remButton != null) {
                        if (remButton.isDisabled()) { // toggle isDisabled
                            // state on demand.
                            remButton.setDisabled(false);
                            remButton.setIcon("/images/delete_ena.png");
                            remButton.setHoverIcon("/images/delete_ovr.png");
                            remButton.setDepressedIcon("/images/delete_dwn_2.png");
                        }
                    }
                    /**
                     * if a prop in a prop set is selected, set it in the PageModel for use by the Edit button;
                     * otherwise the Edit button is disabled
                     */
                    if (editButton != null && pageModel.getPropSetSelected() == false) {
                        pageModel.setSelectedPropInPropertySet(selectedObject);

                        /** enable the Edit button */
                        if (editButton.isDisabled()) {
                            editButton.setDisabled(false);
                            editButton.setIcon("/images/update_ena.png");
                            editButton.setHoverIcon("/images/update_ovr.png");
                            editButton.setDepressedIcon("/images/update_dwn.png");
                        }
                    }
                    else {
                        if (editButton != null) {
                            // Here Edit is disabled without checking its current state, unlike the
                            // other branches.
                            editButton.setDisabled(true);
                            editButton.setIcon("/images/update_dis.png");
                            editButton.setHoverIcon("/images/update_ovr.png");
                            editButton.setDepressedIcon("/images/update_dwn.png");
                        }
                    }
                }// end of if (selectedObject != null)
            }
            else {
                if (remButton != null) {
                    if (!remButton.isDisabled()) { // toggle isDisabled
                        // state on demand.
                        remButton.setDisabled(true);
                        remButton.setIcon("/images/delete_dis.png");
                        remButton.setHoverIcon("/images/delete_ovr.png");
                        remButton.setDepressedIcon("/images/delete_dwn_2.png");
                    }
                }
                if (editButton != null) {
                    // With nothing selected, Edit is disabled only when the flag reports no
                    // property set selected; otherwise it keeps its current state.
                    if (!pageModel.getPropSetSelected() && (editButton.isDisabled() == false)) { // toggle
                        // isDisabled state on
                        // demand.
                        editButton.setDisabled(true);
                        editButton.setIcon("/images/update_dis.png");
                        editButton.setHoverIcon("/images/update_ovr.png");
                        editButton.setDepressedIcon("/images/update_dwn.png");
                    }
                }
            }
        }// end of if (pageModel != null)
        AdfUtil.addPartialTarget("emT:properties_070510_44:toolbar");
    }

    /**
     * Set the related component on the page
     * 
     * @param table
     *            RichTreeTable
     */
    public void setPropsTreeComponent(RichTreeTable table)
    {

        propsTreeTable = table;

    }

    /**
     * Get the related component on the page
     * 
     * @return RichTreeTable
     */
    public RichTreeTable getPropsTreeComponent()
    {

        return propsTreeTable;
    }

    /**
     * Method invoked on selecting Yes/No button after clicking Remove Property Set button. It calls the necessary
     * method in the page model.
     * 
     * @param event
     *            DialogEvent
     */
    public void removePropSet_dialogListener(DialogEvent event)
    {
        if (event == null)
            return;

        if (event.getOutcome() == DialogEvent.Outcome.yes) {
            PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                    .getEMObject("viewScope.emas_pagemodel_security_properties");
            if (pageModel != null) {
                /** remove property set from model */
                if (propsTreeTable != null) {
                    pageModel.removePropertySet();
                    // Expansion state is cleared because the disclosed keys may refer to rows of
                    // the removed set.
                    propsTreeTable.getDisclosedRowKeys().clear();
                }
                // Selection is reset even when the tree component is not bound and nothing was
                // removed.
                resetPropSetTreeTableSelection();
            }

            /** refresh only the tool bar and PropSetTree */
            AdfUtil.addPartialTarget("emT:properties_070510_44:toolbar");
            AdfUtil.addPartialTarget("emT:properties_070510_44:propSetTree");

        } // end if (event.getOutcome() == DialogEvent.Outcome.yes)
    }

    /**
     * Reset Property table in View page
     */
    private void resetPropTableSelection()
    {
        FacesContext context = FacesContext.getCurrentInstance();
        /** first disable Remove button */
        RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot()
                .findComponent("emT:properties_850:toolbar_prop_remove_");
        // Only the main icon is switched back; the hover and depressed icons are the same in both
        // states.
        if (removeButton != null && removeButton.isDisabled() == false) {
            removeButton.setDisabled(true);
            removeButton.setIcon("/images/delete_dis.png");
        }

        /** then disable Edit button */
        RichCommandToolbarButton editButton = (RichCommandToolbarButton) context.getViewRoot()
                .findComponent("emT:properties_850:toolbar_prop_edit_");
        if (editButton != null && editButton.isDisabled() == false) {
            editButton.setDisabled(true);
            editButton.setIcon("/images/update_dis.png");
        }

        /** clear selection from the table */
        UIComponent polTable = context.getViewRoot().findComponent("emT:properties_850:PropTable");
        if (polTable != null) {
            RichTable table = (RichTable) polTable;
            RowKeySet keySet = table.getSelectedRowKeys();
            // Clearing the key set drops the stale selection, so the next selection event starts
            // from an empty table.
            keySet.clear();
        }
    }

    /**
     * Reset Property Set Tree table in View page
     */
    private void resetPropSetTreeTableSelection()
    {
        FacesContext context = FacesContext.getCurrentInstance();
        /** first disable Remove button */
        RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot()
                .findComponent("emT:properties_070510_44:deleteKey");
        if (removeButton != null && removeButton.isDisabled() == false) {
            removeButton.setDisabled(true);
            removeButton.setIcon("/images/delete_dis.png");
        }

        /** then disable Edit button */
        RichCommandToolbarButton editButton = (RichCommandToolbarButton) context.getViewRoot()
                .findComponent("emT:properties_070510_44:editKey");
        if (editButton != null && editButton.isDisabled() == false) {
            editButton.setDisabled(true);
            editButton.setIcon("/images/update_dis.png");
        }

        /** clear selection from the table */
        UIComponent polTable = context.getViewRoot().findComponent("emT:properties_070510_44:propSetTree");
        if (polTable != null) {
            RichTreeTable treeTable = (RichTreeTable) polTable;
            RowKeySet keySet = treeTable.getSelectedRowKeys();
            keySet.clear();
        }
    }

    /**
     * Callback method to listen to value change events
     * 
     * @param event
     *            ValueChangeEvent
     */
    public void valueChangedListener_propSetName(ValueChangeEvent event)
    {
        if (event == null)
            return;

        // The new value may be null when the choice is cleared; it is passed to the page model
        // unchanged.
        String setName = (String) event.getNewValue();

        PropertiesPageModel pageModel = (PropertiesPageModel) EMObjectUtil
                .getEMObject("viewScope.emas_pagemodel_security_properties");
        if (pageModel != null) {
            pageModel.setSelectedPropSet(setName);
        }
    }
}
