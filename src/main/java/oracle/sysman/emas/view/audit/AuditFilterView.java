/*
 * Backs the audit policy pages: it builds a tree of component, category, event and outcome rows
 * for the filter table, keeps category and event checkboxes in step, turns chosen events into a
 * text expression for submit or export, and handles policy import and the register and deregister
 * form. Most state lives in the view-scoped page model and filter model, fetched lazily and
 * reused. Listeners change that model, then add the affected components as partial targets to
 * redraw them. The tree is built on the first getTreeTable call, and an upload listener must run
 * before the dialog listener that loads its text.
 */
package oracle.sysman.emas.view.audit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.input.RichInputFile;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.audit.AuditEventInfo;
import oracle.sysman.emas.model.audit.AuditFilterModel;
import oracle.sysman.emas.model.audit.AuditServiceException;
import oracle.sysman.emas.model.audit.AuditUtil;
import oracle.sysman.emas.model.audit.CategoryDefinition;
import oracle.sysman.emas.model.audit.ComponentDefinition;
import oracle.sysman.emas.model.audit.ComponentEventDefinition;
import oracle.sysman.emas.model.audit.EventDefinition;
import oracle.sysman.emas.model.audit.LabelValue;
import oracle.sysman.emas.pagemodel.audit.AuditFilterPageModel;
import oracle.sysman.emas.view.security.RichTableUtil;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.TreeModel;
import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * Public methods serve as page listeners, actions and binding accessors, while private helpers
 * share the lazily fetched models and the message bundle. Component ids such as emT:afpgl are
 * resolved against the current view root, so every caller must run inside a faces request.
 */
public class AuditFilterView {

    /**
     * Tree table binding; setTreeModel creates a bare table when the page has not bound one yet,
     * and getTreeModel reads the model back from its value.
     */
    private RichTreeTable m_treeTable;
    /**
     * Fetched from view scope on first use and kept for the bean's lifetime, so a later
     * replacement of the view-scope object is not picked up.
     */
    private AuditFilterPageModel m_pageModel;
    /**
     * Kept the same way as the page model: looked up once, then reused.
     */
    private AuditFilterModel m_model;
    /**
     * Becomes true after isInitialized has built the tree; while false and the page model is not
     * down, every getTreeTable call attempts the build again.
     */
    private boolean m_initialized = false;
    /**
     * Loaded on first use with the page model's locale at that moment; a later locale change does
     * not reload it.
     */
    private ResourceBundle m_bundle;
    /**
     * Preset events of the component whose subtree createTreeModel is building, keyed by event
     * name; getChildren reads it for outcome rows, so it must hold that component's map before its
     * children are built.
     */
    private Map<String,CompositeData> filterPresetEvents;

    /**
     * Set by the upload listeners when the file is not text/plain and read by the load dialog
     * listeners, which therefore rely on the upload listener having run first.
     */
    private boolean m_isInvalidFileType = false;

    private ResourceBundle getResourceBundle() {
        if (m_bundle == null) {
            m_bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.audit.AuditMsg", getFilterPageModel().getLocale());
        }

        return m_bundle;
    }

    private AuditFilterPageModel getFilterPageModel() {
        if (m_pageModel == null) {
            // A null lookup result is not cached, so the view-scope lookup is repeated on each
            // call until it yields a model.
            m_pageModel = (AuditFilterPageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_audit_AuditFilterPageModel");
        }

        return m_pageModel;
    }

    private AuditFilterModel getFilterModel() {
        if (m_model == null) {
            // As with the page model, a null result is retried on the next call.
            m_model = (AuditFilterModel)EMObjectUtil.getEMObject("viewScope.emas_model_audit_AuditFilterModel");
        }

        return m_model;
    }


    /**
     * Builds the filter tree the first time it is called while the page model is not down, then
     * reports whether that has happened. The order matters: validate the stored preset, build and
     * attach the tree model, expand it, then derive the audit-all flag from the top-level rows;
     * expandAllInTree needs the model attached first.
     */
    private boolean isInitialized() {
        if (false == m_initialized && !getFilterPageModel().isDown()) {
            //currently selected filter does not "exist" anymore, reset to "none"

            boolean isValidFilterPreset = false;
            // A null preset counts as invalid; otherwise it is valid only when some entry in the
            // preset list has an equal value, compared with case.
            if(getFilterPageModel().getFilterPreset() != null) {
                for (int i = 0; i < getFilterPageModel().getFilterPresets().size(); i++) {
                    LabelValue preset = getFilterPageModel().getFilterPresets().get(i);
                    if(getFilterPageModel().getFilterPreset().equals(preset.getValue())) {
                        isValidFilterPreset = true;
                        break;
                    }
                }
            }
            // An invalid preset raises the dialog and is cleared only when the filter model's
            // getAuditMbean returns true; otherwise the stored value is kept for building the
            // tree.
            if (!isValidFilterPreset
                    && getFilterModel().getAuditMbean()
                    ) {
                //set Error Dialog

                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, null,
                                          getInvalidPolicyErrorMsg(), true);
                // Cleared after the dialog text is built, because getInvalidPolicyErrorMsg formats
                // the message with the current preset.
                getFilterPageModel().setFilterPreset(null);
            }

            // Outcome rows are editable only when the preset is Custom, compared ignoring case; a
            // null preset gives false.
            TreeModel treeModel =
                createTreeModel("Custom".equalsIgnoreCase(getFilterPageModel().getFilterPreset()));
            setTreeModel(treeModel);

            // Domain pages keep the tree collapsed; other pages disclose every row.
            if(!getFilterPageModel().isDomain())
                expandAllInTree();

            //determine if all the child rows are selected
            AuditEventInfo node = null;
            // Starts true and is cleared as soon as one top-level row is unselected; the row count
            // covers only the component roots, not their descendants. With three roots where the
            // second is unselected, the loop stops at index 1 and the flag ends false.
            getFilterPageModel().setAuditEnabled(true);
            int rowCnt = treeModel.getRowCount();
            for (int i = 0; i < rowCnt; i++) {
                Object obj = treeModel.getRowData(i);
                node = (AuditEventInfo)obj;

                //checking if all parents are selected
                boolean isParentSelected = node.isSelected();
                if (!isParentSelected) {
                    getFilterPageModel().setAuditEnabled(false);
                    break;
                }

            } //row for-loop ends


            // Set only at the end, so an exception above leaves the flag false and the next
            // getTreeTable call rebuilds from the start.
            m_initialized = true;
        }

        return m_initialized;
    }

    /**
     * Discloses every node of the current tree model, reusing the table's disclosed key set or a
     * new tree key set when there is none; m_treeTable must already be set.
     */
    public void expandAllInTree() {
        RowKeySet treeState = m_treeTable.getDisclosedRowKeys();

        if (treeState == null) {
            treeState = new RowKeySetTreeImpl();
        }

        // The key set is bound to the model before addAll so that addAll fills it with that
        // model's row keys.
        treeState.setCollectionModel(getTreeModel());
        treeState.addAll();
        m_treeTable.setDisclosedRowKeys(treeState);
    }


    /**
     * Attaches a tree model as the table value, creating an unbound table first so the model has a
     * holder before the page binds one.
     */
    public void setTreeModel(TreeModel param) {
        if (m_treeTable == null) {
            setTreeTable(new RichTreeTable());
        }

        m_treeTable.setValue(param);
    }

    /**
     * Reads the model back from the table value; with no table set yet this throws
     * NullPointerException.
     */
    public TreeModel getTreeModel() {
        return (TreeModel)m_treeTable.getValue();
    }

    public void setTreeTable(RichTreeTable param) {
        m_treeTable = param;
    }

    /**
     * Binding getter that triggers the one-time tree build, so the table reaches the page already
     * populated.
     */
    public RichTreeTable getTreeTable() {
        isInitialized();
        return m_treeTable;
    }


    /**
     * Builds one invisible root per component definition, with its categories, events and SUCCESS
     * and FAILURE outcome rows below, and wraps the roots in a tree model. enabled is passed to
     * every node as its editable flag. A null definition list gives a model with no rows.
     */
    private TreeModel createTreeModel(boolean enabled) {

        List<ComponentEventDefinition> allEventsDefList = getFilterPageModel().getAllEventsDefList();

        List<AuditEventInfo> nodeList = new ArrayList<AuditEventInfo>();

        if (allEventsDefList != null) {
            for (int itr0 = 0; itr0 < allEventsDefList.size(); itr0++) {
                ComponentEventDefinition compEventDef = allEventsDefList.get(itr0);

                // Refreshed for each component before its subtree is built, because getChildren
                // reads this field for that component's outcome rows only.
                filterPresetEvents = getFilterPageModel().getFilterPresetEvents(compEventDef.getType(), getFilterPageModel().getFilterPreset());

                AuditEventInfo root =
                    new AuditEventInfo(compEventDef.getType(), "", false, enabled, "",
                                       "", "", compEventDef.getDisplayName(),
                                       compEventDef.getType(), null /*parent*/, ""); //Dummy top most parent(invisible)

                // Children are attached before updateSelected so it runs with the subtree in
                // place; getChildren keeps the same order for category and event rows.
                root.setChildren(getChildren(compEventDef.getChildren()
                                                                , "CATEGORY", compEventDef.getType(), enabled, root, compEventDef));
                root.updateSelected();
                
                nodeList.add(root);
            }
        }

        // The string names the property ChildPropertyTreeModel reads on each node to reach its
        // children.
        ChildPropertyTreeModel model = new ChildPropertyTreeModel(nodeList, "children");

        return model;
    }

    /**
     * Recursively creates one level of rows: type CATEGORY looks names up in the component's
     * category map, EVENT in its event map, and OUTCOME makes leaf rows from the names given. root
     * is the parent of the new rows. Returns null rather than an empty list when there are no
     * names, so leaf rows carry null children.
     */
    private List<AuditEventInfo> getChildren(String[] children, String type, String compName, boolean enabled, AuditEventInfo root, ComponentEventDefinition compEventDef) {

        if (AuditUtil.isArrayEmpty(children)) {
            return null;
        }

        List<AuditEventInfo> list = new ArrayList<AuditEventInfo>();

        for (int itr0 = 0; itr0 < children.length; itr0++) {
            AuditEventInfo auditEventInfo = null;
            if (type.equals("CATEGORY")) {
                // Each category record supplies name, displayName, helpText and an events array of
                // event names, which becomes the next level.
                CompositeData category = compEventDef.getCategories().get(children[itr0]);
                String name = (String)category.get("name");
                String displayName = (String)category.get("displayName");
                auditEventInfo =
                        new AuditEventInfo(name, "", false, enabled, "CATEGORY", "", "",
                                           AuditUtil.getDisplayName(name, displayName), compName, root, (String)category.get("helpText"));
                auditEventInfo.setChildren(getChildren((String[])category.get("events")
                                                                               , "EVENT", compName, enabled, auditEventInfo, compEventDef));
                auditEventInfo.updateSelected();
            } else if (type.equals("EVENT")) {
                // Event rows use their own name as event name, and always get exactly two outcome
                // children, SUCCESS then FAILURE.
                CompositeData event = compEventDef.getEvents().get(children[itr0]);
                String name = (String)event.get("name");
                String displayName = (String)event.get("displayName");
                auditEventInfo =
                        new AuditEventInfo(name, "", false, enabled, "EVENT", name, AuditUtil.getDisplayName(name,
                                                                                                             displayName),
                                           AuditUtil.getDisplayName(name, displayName), compName, root, (String)event.get("helpText"));
                auditEventInfo.setChildren(getChildren(new String[] { "SUCCESS", "FAILURE" }, "OUTCOME", compName, enabled, auditEventInfo, compEventDef));
                auditEventInfo.updateSelected();
            } else if (type.equals("OUTCOME")) {

                // For outcome rows root is the event row, so its name and display name fill the
                // row's event fields, and the label comes from the bundle under the key SUCCESS or
                // FAILURE.
                auditEventInfo =
                        new AuditEventInfo(children[itr0], "", false, enabled, "OUTCOME", root.getName(),
                                           root.getDisplayName(), getResourceBundle().getString(children[itr0]), compName, root, "");
                // Looks up this event in the current component's preset map, which createTreeModel
                // must already have loaded into the field.
                CompositeData filterEvent = filterPresetEvents.get(root.getName());

                if (filterEvent != null) {
                    // The item key comes from the outcome name: SUCCESS reads successEnabled and
                    // successCriteria, FAILURE reads failureEnabled and failureCriteria.
                    auditEventInfo.setSelected((Boolean)filterEvent.get(children[itr0].toLowerCase() + "Enabled"));
                    auditEventInfo.setCriteria((String)filterEvent.get(children[itr0].toLowerCase() + "Criteria"));
                } else {
                    // Events with no preset entry start unselected with an empty criteria string.
                    auditEventInfo.setSelected(false);
                    auditEventInfo.setCriteria("");
                }
            }
            list.add(auditEventInfo);

        }

        return list;
    }

    /**
     * Submits the selected component's policy. It needs a non-empty preset label and, under
     * Custom, at least one checked category; otherwise an error message is queued and nothing is
     * saved. After submit it clears the category selection and shown events, redraws the component
     * and category regions, and shows a confirmation naming the component.
     */
    public void apply() {

        if (!AuditUtil.isNullOrEmpty(getFilterPageModel().getSelectedComponent().getSelectedFilterPreset().getLabel())) {
            boolean anyCategoryChecked = isAnyCategoryChecked();
            if (anyCategoryChecked) {
                // Only the Custom preset sends an event expression; every other preset sends null
                // custom events.
                if("Custom".equalsIgnoreCase(getFilterPageModel().getSelectedComponent().getSelectedFilterPreset().getValue())) {
                    getFilterPageModel().setCustomEvents(getComponentCustomEventsExpr());
                } else {
                    getFilterPageModel().setCustomEvents(null);
                }
                try {
                    // Domain pages use the component policy submit, other pages the general
                    // submit.
                    if(getFilterModel().isDomain()) {
                        getFilterPageModel().submitComponentAuditPolicy();
                    } else {
                        getFilterPageModel().submit();
                    }
                } catch (OpenDataException e) {
                    // The open-data failure is wrapped in an unchecked system exception with empty
                    // message texts, keeping the original as cause.
                    throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(""),
                                                new LocalizedMessage(""), e);
                }

                //reset the row selection
                FacesContext facesContext = FacesContext.getCurrentInstance();
                // Clears the category table selection to match the selected category, which is set
                // to null just below along with the shown event list.
                UIComponent categoryTable = facesContext.getViewRoot().findComponent("emT:auft1");
                if (categoryTable != null) {
                    RichTable table = (RichTable)(categoryTable);
                    if (TableUtilBean.getSelectedRowData(table) != null) {
                        RowKeySet keySet = table.getSelectedRowKeys();
                        keySet.clear();
                    }
                }
                
                getFilterPageModel().getSelectedComponent().setEventList(null);
                getFilterPageModel().setSelectedCategory(null);
                reloadComponent("emT:auditFilter_filterComponent");
                reloadComponent("emT:auditFilter_categorypgl");

                // String.format fills the bundle text's format specifier with the component's
                // display name.
                String msg = String.format(getResourceBundle().getString("CHANGES_HAVE_BEEN_APPLIED"), getFilterPageModel().getSelectedComponent().getDisplayName());
                AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, null, true,
                                          "emT:inlineMsgParentLayout");

            } else {
                FacesContext context = FacesContext.getCurrentInstance();
                context.addMessage(null,
                                   new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                                    getResourceBundle().getString("NO_CATEGORY_SELECTED_ERROR_MSG")));
            }
        } else {
            FacesContext context = FacesContext.getCurrentInstance();
            context.addMessage(null,
                               new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                                getResourceBundle().getString("INVALID_FILTERPRESET")));
        }
    }

    /**
     * Joins one component's event terms with comma and space; on domain pages it adds the
     * component name and a colon in front and a semicolon at the end. For name X and terms A and
     * B.FAILURESONLY, a domain page gives "X: A, B.FAILURESONLY;" and other pages "A,
     * B.FAILURESONLY". An empty list gives an empty string with no prefix.
     */
    public String getComponentExpr(String name, List<String> customEvents) {
        String expr = "";
        if(AuditUtil.isListEmpty(customEvents)) {
            return expr;
        }
        if(getFilterPageModel().isDomain()) {
            expr = name + ": ";
        }
        
        for (int itr0 = 0; itr0 < customEvents.size(); itr0++) {
            expr = expr + customEvents.get(itr0);

            // The last term gets no comma, only the domain semicolon.
            if(itr0 == customEvents.size() - 1) {
                if(getFilterPageModel().isDomain()) {
                    expr = expr + ";";
                }
            } else {
                expr = expr + ", ";
            }
        }

        return expr;
    }
    
    /**
     * Like the two-argument form, but the prefix depends on compTypeAdded instead of the page and
     * no semicolon is added: for X with A and B it gives "X: A, B" when compTypeAdded is false and
     * "A, B" when true.
     */
    public String getComponentExpr(String name, List<String> customEvents, boolean compTypeAdded) {
        String expr = "";
        if(AuditUtil.isListEmpty(customEvents)) {
            return expr;
        }
        if(!compTypeAdded) {
            expr = name + ": ";
        }
        
        for (int itr0 = 0; itr0 < customEvents.size(); itr0++) {
            expr = expr + customEvents.get(itr0);
            if(itr0 != customEvents.size() -1) {
                expr += ", ";
            }
        }

        return expr;
    }

    /**
     * Turns one event definition into terms added to customEvents. Both outcomes on with no
     * criteria give the bare event name; otherwise each enabled outcome gives NAME.SUCCESSESONLY
     * or NAME.FAILURESONLY, followed by its criteria in parentheses when present. Login with
     * success criteria c and failure on without criteria gives Login.SUCCESSESONLY(c) and
     * Login.FAILURESONLY. A null or fully disabled event adds nothing.
     */
    private void addEventExpr(EventDefinition event, List<String> customEvents) {
        boolean success = false;
        boolean failure = false;
        String successExpr = "";
        String failureExpr = "";

        // Criteria are read only for enabled outcomes, so a disabled outcome's stored criteria
        // never reach the output.
        if (event != null && event.isFailureEnabled()) {
            failure = event.isFailureEnabled();
            failureExpr = event.getFailureCriteria();
        }
        if (event != null && event.isSuccessEnabled()) {
            success = event.isSuccessEnabled();
            successExpr = event.getSuccessCriteria();
        }

        // Both outcomes on and unfiltered collapse into one bare name rather than two terms.
        if (success && failure && AuditUtil.isNullOrEmpty(successExpr) && AuditUtil.isNullOrEmpty(failureExpr)) {
            customEvents.add(event.getEventName());
        } else {
            if (success) {
                String expr = event.getEventName() + ".SUCCESSESONLY";
                if (!AuditUtil.isNullOrEmpty(successExpr)) {
                    expr = expr + "(" + successExpr + ")";
                }
                customEvents.add(expr);
            }

            if (failure) {
                String expr = event.getEventName() + ".FAILURESONLY";
                if (!AuditUtil.isNullOrEmpty(failureExpr)) {
                    expr = expr + "(" + failureExpr + ")";
                }
                customEvents.add(expr);
            }
        }
    }

    /**
     * Same term rules as the definition form, but reads the outcome rows under a tree event node:
     * a row named Success in any case sets the success side, and every other row name sets the
     * failure side. A node without outcome rows adds nothing.
     */
    private void addEventExpr(AuditEventInfo event, List<String> customEvents) {
        boolean success = false;
        boolean failure = false;
        String successExpr = "";
        String failureExpr = "";

        if (AuditUtil.isListEmpty(event.getChildren())) {
            return;
        }

        // When two rows land on the same side, the one read last decides its values.
        for (AuditEventInfo status : event.getChildren()) { //Success or Failure or Warning..
            if (status.getName().equalsIgnoreCase("Success")) {
                success = status.isSelected();
                successExpr = status.getCriteria();
            } else {
                failure = status.isSelected();
                failureExpr = status.getCriteria();
            }
        }

        if (success && failure && AuditUtil.isNullOrEmpty(successExpr) && AuditUtil.isNullOrEmpty(failureExpr)) {
            customEvents.add(event.getName());
        } else {
            if (success) {
                String expr = event.getName() + ".SUCCESSESONLY";
                if (!AuditUtil.isNullOrEmpty(successExpr)) {
                    expr = expr + "(" + successExpr + ")";
                }
                customEvents.add(expr);
            }

            if (failure) {
                String expr = event.getName() + ".FAILURESONLY";
                if (!AuditUtil.isNullOrEmpty(failureExpr)) {
                    expr = expr + "(" + failureExpr + ")";
                }
                customEvents.add(expr);
            }

        }
    }

    /**
     * Collects the top-level rows of the emT:filterTable tree, which are the component roots;
     * returns an empty list when that table is not in the view.
     */
    private List<AuditEventInfo> getTreeData() {
        List<AuditEventInfo> auditEventInfoList = new ArrayList<AuditEventInfo>();

        if (findTable() != null) {
            for (int itr0 = 0; itr0 < findTable().getRowCount(); itr0++) {
                Object obj = findTable().getRowData(itr0);
                auditEventInfoList.add((AuditEventInfo)obj);
            }
        }

        return auditEventInfoList;
    }

    /**
     * After the page model reverts, the shown event list is re-pointed at the category still
     * selected; with no selected category the shown list is left as revert set it.
     */
    public void revert() {
        getFilterPageModel().revert();
        CategoryDefinition selectedCategory = getFilterPageModel().getSelectedCategory();
        
        if(selectedCategory != null) {
            getFilterPageModel().getSelectedComponent().setEventList(selectedCategory.getEventList());
        }
        AdfUtil.addPartialTarget("emT:auditFilter_cpb");
    }

    /**
     * Runs when a category row is selected: shows that category's events, records it as the
     * selected category and has the page model work out the filter option. An empty selection
     * changes nothing.
     */
    public void changeCatgoreyListner(SelectionEvent selectionEvent){
       CategoryDefinition selectedCategory = getSelectedObject(selectionEvent);
       if (selectedCategory == null) {
           return;
       }
       getFilterPageModel().getSelectedComponent().setEventList(selectedCategory.getEventList());
       getFilterPageModel().setSelectedCategory(selectedCategory);
       // Runs after both updates above, so what it derives reflects the newly selected category.
       getFilterPageModel().determineFilterOption();
       
       reloadComponent("emT:auditFilter_ph1");
    }

    /**
     * Handles a category checkbox and needs a selected category. Checking only sets its flag.
     * Unchecking also clears the all-success and all-failure flags and, under the Custom preset,
     * turns off both outcomes for every event in the component's shown list, which a category
     * selection sets to that category's events.
     */
    public void categoryCheckBoxListener(ValueChangeEvent event){

        Boolean checked =(Boolean)event.getNewValue();
        getFilterPageModel().getSelectedCategory().setChecked(checked);
        String selectedFilterPresetValue = getFilterPageModel().getSelectedComponent().getSelectedFilterPreset().getValue();
        if(!checked){
            getFilterPageModel().getSelectedCategory().setAllFailureChecked(false);
            getFilterPageModel().getSelectedCategory().setAllSuccessChecked(false);
            if(selectedFilterPresetValue!=null && selectedFilterPresetValue.trim().equalsIgnoreCase("Custom")){
            List<EventDefinition> eventList = getFilterPageModel().getSelectedComponent().getEventList();
            
            for(int itr0=0; itr0<eventList.size(); itr0++ ){
                getFilterPageModel().getSelectedComponent().getEventList().get(itr0).setSuccessEnabled(false);
                getFilterPageModel().getSelectedComponent().getEventList().get(itr0).setFailureEnabled(false);
            }
            
            }
            
        }

        reloadComponent("emT:auditFilter_ph1");

    }

    /**
     * Marks every category of the selected component checked, only when its preset is Custom
     * ignoring case and surrounding spaces; event outcomes are not touched. The category region is
     * redrawn either way.
     */
    public void checkAllCategories(ActionEvent event){
        String selectedFilterPresetValue = getFilterPageModel().getSelectedComponent().getSelectedFilterPreset().getValue();
        if(selectedFilterPresetValue!=null && selectedFilterPresetValue.trim().equalsIgnoreCase("Custom")){
       
        ComponentDefinition selectedComponent = getFilterPageModel().getSelectedComponent();
        List<CategoryDefinition> categoryList = selectedComponent.getCategoryList();
        
        for(int itr0=0; itr0<categoryList.size(); itr0++ ){
            selectedComponent.getCategoryList().get(itr0).setChecked(true);
            }
        // The same component object, edited in place, is stored back on the page model.
        getFilterPageModel().setSelectedComponent(selectedComponent);
        
        }
      reloadComponent("emT:auditFilter_categorypgl");
    }

    /**
     * Counterpart of checkAllCategories that unchecks every category under the Custom preset;
     * event outcomes keep their values.
     */
    public void uncheckAllCategories(ActionEvent event){
        String selectedFilterPresetValue = getFilterPageModel().getSelectedComponent().getSelectedFilterPreset().getValue();
        if(selectedFilterPresetValue!=null && selectedFilterPresetValue.trim().equalsIgnoreCase("Custom")){
        ComponentDefinition selectedComponent = getFilterPageModel().getSelectedComponent();
        List<CategoryDefinition> categoryList = selectedComponent.getCategoryList();
        
        for(int itr0=0; itr0<categoryList.size(); itr0++ ){
            selectedComponent.getCategoryList().get(itr0).setChecked(false);
            }

        getFilterPageModel().setSelectedComponent(selectedComponent);
        
        }
      reloadComponent("emT:auditFilter_categorypgl");
    }
    
    /**
     * Turns on every category and both outcomes of every event under the Custom preset. Unlike the
     * neighbouring listeners it tests the page model's stored preset rather than the component's
     * selected preset.
     */
    public void checkAllCategoriesAndEvents(ActionEvent event) {
        if(getFilterPageModel().getFilterPreset()!=null && getFilterPageModel().getFilterPreset().trim().equalsIgnoreCase("Custom")) {
            ComponentDefinition selectedComponent = getFilterPageModel().getSelectedComponent();
            List<CategoryDefinition> categoryList = selectedComponent.getCategoryList();
            for(int itr0=0; itr0<categoryList.size(); itr0++ ){
                selectedComponent.getCategoryList().get(itr0).setChecked(true);
                
                // Categories with a null or empty event list are checked but their all-success and
                // all-failure flags are left alone.
                if(selectedComponent.getCategoryList().get(itr0).getEventList()!=null && selectedComponent.getCategoryList().get(itr0).getEventList().size()>0){
                   
                    selectedComponent.getCategoryList().get(itr0).setAllSuccessChecked(true);
                    selectedComponent.getCategoryList().get(itr0).setAllFailureChecked(true);
                    for(int itr1=0;itr1<selectedComponent.getCategoryList().get(itr0).getEventList().size();itr1++){
                                    
                        selectedComponent.getCategoryList().get(itr0).getEventList().get(itr1).setSuccessEnabled(true);
                        selectedComponent.getCategoryList().get(itr0).getEventList().get(itr1).setFailureEnabled(true);
                    }
                }
            }

            // The component's shown event list gets both outcomes turned on as well, whether or
            // not it is one of the category lists handled above.
            List<EventDefinition> eventList = selectedComponent.getEventList();
            if(eventList!=null && eventList.size()>0){
            for(int itr0=0; itr0<eventList.size(); itr0++ ){
                selectedComponent.getEventList().get(itr0).setSuccessEnabled(true);
                selectedComponent.getEventList().get(itr0).setFailureEnabled(true);
            }
            }

            getFilterPageModel().setSelectedComponent(selectedComponent);
            
            // The selected category's header flags are set last to match the events just enabled;
            // skipped when no category is selected.
            if(getFilterPageModel().getSelectedCategory()!=null){
                getFilterPageModel().getSelectedCategory().setAllFailureChecked(true);
                getFilterPageModel().getSelectedCategory().setAllSuccessChecked(true);
            }
        }
        reloadComponent("emT:auditFilter_categorypgl");
    }

    /**
     * Header success checkbox: the category flag always follows the box, but event rows change
     * only under the Custom preset. Needs a selected category.
     */
    public void checkSuccessAll(ValueChangeEvent event){
        
        Boolean checked =(Boolean)event.getNewValue();
        getFilterPageModel().getSelectedCategory().setAllSuccessChecked(checked);
        String selectedFilterPresetValue = getFilterPageModel().getSelectedComponent().getSelectedFilterPreset().getValue();
        if(selectedFilterPresetValue!=null && selectedFilterPresetValue.trim().equalsIgnoreCase("Custom")){
            setEventsCheckBoxValues(checked, true);
            
        }
        reloadComponent("emT:afpgl");
    }
    
    /**
     * Failure counterpart of checkSuccessAll; setEventsCheckBoxValues gets false to pick the
     * failure side.
     */
    public void checkFailureAll(ValueChangeEvent event){
        
        Boolean checked =(Boolean)event.getNewValue();
        getFilterPageModel().getSelectedCategory().setAllFailureChecked(checked);
        String selectedFilterPresetValue = getFilterPageModel().getSelectedComponent().getSelectedFilterPreset().getValue();
        if(selectedFilterPresetValue!=null && selectedFilterPresetValue.trim().equalsIgnoreCase("Custom")){
            setEventsCheckBoxValues(checked, false);
    
        }
        reloadComponent("emT:afpgl");
    }
    
    /**
     * Sets the success outcome (successBox true) or failure outcome of each event in the shown
     * list to checked; the list must be non-null.
     */
    private void setEventsCheckBoxValues(boolean checked, boolean successBox){
        List<EventDefinition> eventList = getFilterPageModel().getSelectedComponent().getEventList();        
        for(int itr0=0; itr0<eventList.size(); itr0++ ){
            if(successBox)
                getFilterPageModel().getSelectedComponent().getEventList().get(itr0).setSuccessEnabled(checked);
            else
                getFilterPageModel().getSelectedComponent().getEventList().get(itr0).setFailureEnabled(checked);
        }
    }
    
    /**
     * Row success checkbox; setSingleCheckBox does the work with successBox true.
     */
    public void checkSuccessSingle(ValueChangeEvent event){
        Boolean checked =(Boolean)event.getNewValue();
        setSingleCheckBox(checked, true);
       
    }
    
    public void checkFailureSingle(ValueChangeEvent event){
    	Boolean checked =(Boolean)event.getNewValue();
    	setSingleCheckBox(checked, false);
    }
	
	/**
	 * Under the Custom preset, applies one row's checkbox to the event at the emT:afpgl table's
	 * current row index, so table rows must follow the event list order. It then recomputes the
	 * header flag: unchecking clears it, checking sets it only if every event now has that outcome
	 * on. With three events where the other two already have success on, checking the third sets
	 * all-success true; if one was off it stays false.
	 */
	private void setSingleCheckBox(boolean checked, boolean successBox){
	        String selectedFilterPresetValue = getFilterPageModel().getSelectedComponent().getSelectedFilterPreset().getValue();
        if(selectedFilterPresetValue!=null && selectedFilterPresetValue.trim().equalsIgnoreCase("Custom")){
            FacesContext facesContext = FacesContext.getCurrentInstance();
            RichTable table = (RichTable)facesContext.getViewRoot().findComponent("emT:afpgl");
            int i=table.getRowIndex();          
            
            if(successBox){
                
                getFilterPageModel().getSelectedComponent().getEventList().get(i).setSuccessEnabled(checked);
               
                    if(checked){
                        List<EventDefinition> eventList = getFilterPageModel().getSelectedComponent().getEventList();
                        boolean flag = true;
                        for(int itr0=0; itr0 < eventList.size(); itr0++ ){
                            if(!(getFilterPageModel().getSelectedComponent().getEventList().get(itr0).isSuccessEnabled())){
                                flag = false;
                                break;
                            }
                        }
                        getFilterPageModel().getSelectedCategory().setAllSuccessChecked(flag);
                        
                    }
                    else{
                        getFilterPageModel().getSelectedCategory().setAllSuccessChecked(false);
                        
                    }
            }
            else
            {
                
                getFilterPageModel().getSelectedComponent().getEventList().get(i).setFailureEnabled(checked);
                
                    if(checked){
                        List<EventDefinition> eventList = getFilterPageModel().getSelectedComponent().getEventList();
                        boolean flag = true;
                        for(int itr1=0; itr1 < eventList.size(); itr1++ ){
                            if(!(getFilterPageModel().getSelectedComponent().getEventList().get(itr1).isFailureEnabled())){
                                flag = false;
                                break;
                            }
                        }
                        getFilterPageModel().getSelectedCategory().setAllFailureChecked(flag);
                        
                    }
                    else{
                        getFilterPageModel().getSelectedCategory().setAllFailureChecked(false);
                        
                    }
            }
            
        }
        reloadComponent("emT:afpgl");
   
	
	}


    /**
     * Returns the first selected row as a category, or null when nothing is selected.
     */
    private CategoryDefinition getSelectedObject(SelectionEvent event) {
        List items = TableUtilBean.getSelectedRowData(event);
        if (items.size() > 0) {
            return (CategoryDefinition)items.get(0);
        }

        return null;
    }
    
    /**
     * Builds a name-keyed map from the events array of the first custom-events record only; later
     * records are ignored, and a null or empty array or a null first record yields an empty map.
     */
    private Map<String,CompositeData> getEventsMap(CompositeData[] customEvents){
        Map<String,CompositeData> filterEventsMap = new HashMap<String,CompositeData>();
        if(customEvents!=null && customEvents.length>0 && customEvents[0]!=null){       
            CompositeData[] filterEventsCD = (CompositeData[]) customEvents[0].get("events");      
            for(int itr4=0; itr4<filterEventsCD.length; itr4++) {
                filterEventsMap.put((String)filterEventsCD[itr4].get("name"), filterEventsCD[itr4]);
            }
        
        }
        return filterEventsMap;
    }

    /**
     * Handles a preset choice: finds the preset entry whose value equals the new value, loads each
     * event's outcomes and criteria and each category's flags from a source map, and returns the
     * filter page outcome. For Custom the source is the stored configuration when its preset is
     * also Custom, and otherwise every event is cleared; any other preset uses the component's own
     * preset map. An unmatched value, or a missing page model or preset list, returns null and
     * changes nothing.
     */
    public String changeFilterPreset(ValueChangeEvent event) throws AuditServiceException {

        String filterPresetLabel = null;
        String filterPresetValue = null;
        String selectedFilterPreset = (String)event.getNewValue();
        if (getFilterPageModel() != null) {
            if (getFilterPageModel().getFilterPresets() != null) {
                int size = getFilterPageModel().getFilterPresets().size();
                LabelValue preset = null;
                ComponentDefinition selectedComponent = getFilterPageModel().getSelectedComponent();
                if (selectedFilterPreset != null) {
                    for (int i = 0; i < size; i++) {
                        preset = getFilterPageModel().getFilterPresets().get(i);
                        if (selectedFilterPreset.equals(preset.getValue())) {
                            filterPresetLabel = preset.getLabel();
                            filterPresetValue = preset.getValue();
                            break;
                        }
                    }
                }

                // Label and value come from the matched entry, so both stay null when no entry
                // matched.
                if (filterPresetLabel != null && filterPresetValue != null) {
                    if("Custom".equalsIgnoreCase(filterPresetValue)) {
                        
                        // Set with the entry's label and value here; replaced below with the raw
                        // value for both when the stored configuration is Custom.
                        selectedComponent.setSelectedFilterPreset(new LabelValue(filterPresetLabel, filterPresetValue));
                        CompositeData prevAuditConfig = null;

                        // Domain pages read the stored configuration for the selected component
                        // type, other pages the single configuration.
                        if(getFilterModel().isDomain()) {
                            prevAuditConfig = getFilterModel().getAuditConfiguration(selectedComponent.getType());
                        } else {
                              prevAuditConfig = getFilterModel().getAuditConfiguration();
                            }
                            
                        // With no stored configuration, events and categories keep their current
                        // state.
                        if (prevAuditConfig != null) {
                            String filterPreset = (String)prevAuditConfig.get("filterPreset");
                            // Compared exactly, so the stored preset must read Custom with that
                            // case to restore saved choices.
                            if (filterPreset.equals("Custom")) {
                                selectedComponent.setSelectedFilterPreset(new LabelValue(selectedFilterPreset, selectedFilterPreset));
                                List<CategoryDefinition> categoryList = selectedComponent.getCategoryList();
                                selectedComponent.getFilterPresets();
                                CompositeData[] customEvents = (CompositeData[])prevAuditConfig.get("customEvents");
                                Map<String,CompositeData> selectedFilterMap = getEventsMap(customEvents);
                                

                                // Per category, checked becomes true when any mapped event has
                                // either outcome on, and each all flag stays true unless a mapped
                                // event has that outcome off. Events absent from the map keep
                                // their old values and do not affect the flags, so a category with
                                // no mapped events ends unchecked with both all flags true. Events
                                // A (success on, failure off) and B (both on) give checked true,
                                // all-success true, all-failure false.
                                for (int itr0 = 0; itr0 < categoryList.size(); itr0++) {
                                    List<EventDefinition> eventList = selectedComponent.getCategoryList().get(itr0).getEventList();
                                    boolean allSuccess = true;
                                    boolean allFailure = true;
                                    boolean checked = false;
                                    for (int itr1 = 0; itr1 < eventList.size(); itr1++) {
                                        String eventName = eventList.get(itr1).getEventName();
                                        if(selectedFilterMap.containsKey(eventName)){
                                            CompositeData eventObj = selectedFilterMap.get(eventName);
                                            // The stored Booleans are unboxed, so each record must
                                            // carry both enabled items as well as both criteria
                                            // items.
                                            boolean failureEnabled = (Boolean)eventObj.get("failureEnabled");
                                            boolean successEnabled = (Boolean)eventObj.get("successEnabled");
                                            String successCriteria = (String)eventObj.get("successCriteria");
                                            String failureCriteria = (String)eventObj.get("failureCriteria");

                                            eventList.get(itr1).setSuccessEnabled(successEnabled);
                                            eventList.get(itr1).setFailureEnabled(failureEnabled);
                                            eventList.get(itr1).setSuccessCriteria(successCriteria);
                                            eventList.get(itr1).setFailureCriteria(failureCriteria);
                                            
                                            if((failureEnabled || successEnabled) && !checked) {                                
                                                checked = true;
                                            }
                                            if(!failureEnabled) {                                
                                                allFailure = false;
                                            }
                                            if(!successEnabled) {                                
                                                allSuccess = false;
                                            }
                                        }
                                    }
                                    selectedComponent.getCategoryList().get(itr0).setAllFailureChecked(allFailure);
                                    selectedComponent.getCategoryList().get(itr0).setAllSuccessChecked(allSuccess);
                                    selectedComponent.getCategoryList().get(itr0).setChecked(checked);
                                }
                            } else {
                                // The stored preset is not Custom, so there are no saved custom
                                // choices: every event is switched off with empty criteria and
                                // every category flag cleared.
                                List<CategoryDefinition> categoryList = selectedComponent.getCategoryList();
                                for (int itr0 = 0; itr0 < categoryList.size(); itr0++) {
                                    List<EventDefinition> eventList = selectedComponent.getCategoryList().get(itr0).getEventList();
                                    for (int itr1 = 0; itr1 < eventList.size(); itr1++) {
                                        eventList.get(itr1).setSuccessEnabled(false);
                                        eventList.get(itr1).setFailureEnabled(false);
                                        eventList.get(itr1).setSuccessCriteria("");
                                        eventList.get(itr1).setFailureCriteria("");
                                    }
                                    
                                    selectedComponent.getCategoryList().get(itr0).setAllFailureChecked(false);
                                    selectedComponent.getCategoryList().get(itr0).setAllSuccessChecked(false);
                                    selectedComponent.getCategoryList().get(itr0).setChecked(false);
                                }
                            }
                        }
                        
                    } else {
                        // Non-Custom presets take both label and value from the raw value and load
                        // events from the component's preset map under that value, which must
                        // exist there.
                        selectedComponent.setSelectedFilterPreset(new LabelValue(selectedFilterPreset, selectedFilterPreset));
                        List<CategoryDefinition> categoryList = selectedComponent.getCategoryList();
                        Map<String, Map<String, CompositeData>> filterPresets = selectedComponent.getFilterPresets();
                        Map<String, CompositeData> selectedFilterMap = filterPresets.get(selectedFilterPreset);
                        

                        // Same per-category rule as in the Custom branch.
                        for (int itr0 = 0; itr0 < categoryList.size(); itr0++) {
                            List<EventDefinition> eventList = selectedComponent.getCategoryList().get(itr0).getEventList();
                            boolean allSuccess = true;
                            boolean allFailure = true;
                            boolean checked = false;
                            for (int itr1 = 0; itr1 < eventList.size(); itr1++) {
                                String eventName = eventList.get(itr1).getEventName();
                                if(selectedFilterMap.containsKey(eventName)){
                                    CompositeData eventObj = selectedFilterMap.get(eventName);
                                    boolean failureEnabled = (Boolean)eventObj.get("failureEnabled");
                                    boolean successEnabled = (Boolean)eventObj.get("successEnabled");
                                    String successCriteria = (String)eventObj.get("successCriteria");
                                    String failureCriteria = (String)eventObj.get("failureCriteria");

                                    eventList.get(itr1).setSuccessEnabled(successEnabled);
                                    eventList.get(itr1).setFailureEnabled(failureEnabled);
                                      eventList.get(itr1).setSuccessCriteria(successCriteria);
                                    eventList.get(itr1).setFailureCriteria(failureCriteria);
                                    
                                    if((failureEnabled || successEnabled) && !checked) {                                
                                        checked = true;
                                    }
                                    if(!failureEnabled) {                                
                                        allFailure = false;
                                    }
                                    if(!successEnabled) {                                
                                        allSuccess = false;
                                    }
                                }
                            }
                            selectedComponent.getCategoryList().get(itr0).setAllFailureChecked(allFailure);
                            selectedComponent.getCategoryList().get(itr0).setAllSuccessChecked(allSuccess);
                            selectedComponent.getCategoryList().get(itr0).setChecked(checked);
                        }
                    }
                    // Stored after the events are loaded; then the audit-all flag is cleared and
                    // the filter option derived again for the new preset.
                    getFilterPageModel().setFilterPreset(filterPresetValue);
                    
                    //Reset Audit all flag
                    getFilterPageModel().setAuditEnabled(false);
                    getFilterPageModel().determineFilterOption();
                    
                    reloadComponent("emT:auditFilter_categorypgl");
                    // Navigation outcome for the filter page; the null returns below keep the
                    // current view.
                    return "goto_as_audit_auditFilter";
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Handles a component choice: finds the component whose type equals the new value, makes it
     * the selected component and takes its preset list, then clears the category selection, shown
     * events and selected category. Returns null when no component matches.
     */
    public String changeFilterComponent(ValueChangeEvent event) throws AuditServiceException {
        String filterComponent = null;
        String selectedFilterComponent = (String)event.getNewValue();

        // Read before the null check, so the component list must be non-null even when the new
        // value is null.
        int size = getFilterPageModel().getComponents().size();
        ComponentDefinition component = null;
        List<CategoryDefinition> categoryList = null;

        if (selectedFilterComponent != null) {
            for (int i = 0; i < size; i++) {
                component = getFilterPageModel().getComponents().get(i);

                if (selectedFilterComponent.equals(component.getType())) {
                    filterComponent = component.getType();
                    categoryList = component.getCategoryList();
                    getFilterPageModel().setSelectedComponent(component);
                    getFilterPageModel().setFilterPresets(component.getComponentFilterPresets());
                    break;
                }
            }
        }

        if (filterComponent == null) {
            return null;
        } else {
            FacesContext facesContext = FacesContext.getCurrentInstance();
            UIComponent categoryTable = facesContext.getViewRoot().findComponent("emT:auft1");

            if (categoryTable != null) {
                RichTable table = (RichTable)(categoryTable);

                if (TableUtilBean.getSelectedRowData(table) != null) {
                    RowKeySet keySet = table.getSelectedRowKeys();
                    keySet.clear();
                 }

            }
     
                 // Shown events and selected category are reset so nothing from the previous
                 // component's categories stays selected.
                 getFilterPageModel().getSelectedComponent().setEventList(null);
                 getFilterPageModel().setSelectedCategory(null);
             
                getFilterPageModel().setFilterComponent(filterComponent);
                reloadComponent("emT:auditFilter_cpb");

            return "goto_as_audit_auditFilter";
        }
    }


    /**
     * called when eventStatus displayed as "Custom" is clicked
     * @param eventStatusName
     */
    public void setEventStatusName(String eventStatusName) {
        getFilterPageModel().clearCriteria();
        getFilterPageModel().setEventStatusName(eventStatusName);
        showFilterCriteriaDialog();
    }

    /**
     * called when edit link in edit  column used internally without going into edit mode
     * @param eventStatusName
     */
    public void setViewEventStatusName(String eventStatusName) {
        getFilterPageModel().clearCriteria();
        getFilterPageModel().setEventStatusName(eventStatusName);
    }

    /**
     * Stores the criteria text for viewing, then opens the view dialog through a page script.
     */
    public void setViewFilterCriteria(String filterCriteria) {
        getFilterPageModel().setEditFilterCriteria(filterCriteria);
        showAuditFilterCriteriaDialog();
    }

    public void setViewEventDisplayName(String eventDisplayName) {
        getFilterPageModel().setEventDisplayName(eventDisplayName);
        getFilterPageModel().setViewCriteriaDialogTitle();
    }

    public void setEventName(String eventName) {
        getFilterPageModel().setEventName(eventName);
    }

    /**
     * Uses the event name already stored on the page model, so setEventName must be called first;
     * the resolved display name is stored before the edit dialog title is set.
     */
    public void setEventDisplayName(String eventDisplayName) {
        getFilterPageModel().setEventDisplayName(AuditUtil.getDisplayName(getFilterPageModel().getEventName(), eventDisplayName));
        getFilterPageModel().setEditCriteriaDialogTitle();
    }

    public void setCompoName(String compoName) {
        getFilterPageModel().setCompoName(compoName);
    }

    public void setCriteria(String criteria) {
        getFilterPageModel().setFilterCriteria(criteria);
    }

    /**
     * Both dialog openers only queue a script call for the page to run; nothing is opened on the
     * server.
     */
    public void showFilterCriteriaDialog() {
        AdfUtil.addScript("AuditConfig.showFilterCriteriaDialog();");
    }

    public void showAuditFilterCriteriaDialog() {
        AdfUtil.addScript("AuditConfig.showAuditFilterCriteriaDialog();");
    }

    /**
     * Adds the component with the given id as a partial target so it redraws in this response; the
     * id is resolved from the view root on each call.
     */
    private void reloadComponent(String name) {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        UIComponent obj = facesContext.getViewRoot().findComponent(name);
        RequestContext reqCntx = RequestContext.getCurrentInstance();
        reqCntx.addPartialTarget(obj);
    }

    /**
     * Looks up the filter tree table by id on each call; returns null when the current view has no
     * such component.
     */
    private RichTreeTable findTable() {
        RichTreeTable table = null;
        FacesContext facesContext = FacesContext.getCurrentInstance();
        table = (RichTreeTable)facesContext.getViewRoot().findComponent("emT:filterTable");

        return table;
    }

    /**
     * Walks every node of the filter tree and returns the first whose name matches outcome
     * ignoring case and whose event and component names match exactly. The keys come from a new
     * key set filled by addAll, independent of which rows are disclosed. If nothing matches, the
     * last node visited is returned, and null only when the tree is empty. The model's current row
     * is left at the returned node.
     */
    public AuditEventInfo getRowId(String outcome, String event, String compoName) {
        AuditEventInfo node = null;
        TreeModel treeModel = null;
        treeModel = (TreeModel)findTable().getValue();
        RowKeySet rowKeySet = new RowKeySetTreeImpl();
        rowKeySet.setCollectionModel(treeModel);
        rowKeySet.addAll();
        Iterator keys = rowKeySet.iterator();

        while (keys.hasNext()) {
            Object key = keys.next();
            treeModel.setRowKey(key);
            node = (AuditEventInfo)treeModel.getRowData();
            if (node.getName().equalsIgnoreCase(outcome) && node.getEventName().equals(event) &&
                node.getCompoName().equals(compoName)) {
                break;
            }
        }
        return node;
    }

    /**
     * Applies criteria from the dialog to each event in the shown list whose trimmed name matches
     * EVENT_NAME ignoring case: NAME Success in any case sets success criteria, any other or
     * missing NAME sets failure criteria. A null or empty map does nothing. CRITERIA c, NAME
     * SUCCESS, EVENT_NAME Login sets success criteria c on Login.
     */
    public void returnCriteriaFromDialog(Map<String, String> returnMap) {


        if (returnMap == null || returnMap.isEmpty()) {
            return;
        }

        String returnedVal = returnMap.get("CRITERIA");
        String name = returnMap.get("NAME");
        String compoName = returnMap.get("COMPONENT_NAME"); //compName
        
        String event = returnMap.get("EVENT_NAME"); //eventName
            
            ComponentDefinition selectedCompDef = getFilterPageModel().getSelectedComponent();
            // The shown event list must be non-null here.
            List<EventDefinition> eventList = selectedCompDef.getEventList();
            
        for(int itr0=0;itr0 < eventList.size();itr0++){
            
            EventDefinition eventDefinition = eventList.get(itr0);
            
            if(eventDefinition.getEventName().trim().equalsIgnoreCase(event)){
                
                if(name!=null && name.trim().equalsIgnoreCase("Success")){
                    eventList.get(itr0).setSuccessCriteria(returnedVal);
                }
                else{
                    eventList.get(itr0).setFailureCriteria(returnedVal);
                }
            }
        }

        reloadComponent("emT:afpgl");


    }

    /**
     * Handles a tree row checkbox at the table's current row: checking passes true down through
     * setChildrenSelection, while unchecking passes false both up through setParentSelection and
     * down, and clears the audit-all flag.
     */
    public void changeTreeTableEnable(ValueChangeEvent event) {
        Boolean selected = (Boolean)event.getNewValue();
        int index = findTable().getRowIndex();
        AuditEventInfo info = (AuditEventInfo)findTable().getRowData(index);
        if (selected) {
            info.setChildrenSelection(selected);
        } else {
            //if any of the parent will be unselected than root AUDIT_ALL should be unselected
            info.setParentSelection(selected);
            info.setChildrenSelection(selected);
            getFilterPageModel().setAuditEnabled(false);
        }
        // The whole table is redrawn because the rows changed above and below may be anywhere in
        // it.
        RequestContext.getCurrentInstance().addPartialTarget(findTable());
    }

    /**
     * Audit-all checkbox: sets every node in the tree, disclosed or not, to the new value and
     * redraws the table.
     */
    public void selectAction(ValueChangeEvent event) {

        Boolean enabled = (Boolean)event.getNewValue();
        getFilterPageModel().setAuditEnabled(enabled);
        AuditEventInfo node = null;
        TreeModel treeModel = null;
        treeModel = (TreeModel)findTable().getValue();
        RowKeySet rowKeySet = new RowKeySetTreeImpl();
        rowKeySet.setCollectionModel(treeModel);
        rowKeySet.addAll();
        Iterator keys = rowKeySet.iterator();
        while (keys.hasNext()) {
            Object key = keys.next();
            treeModel.setRowKey(key);
            node = (AuditEventInfo)treeModel.getRowData();
            node.setSelected(enabled);
        }
        RequestContext reqCntx = RequestContext.getCurrentInstance();
        reqCntx.addPartialTarget(findTable());

    }


    /**
     * Deselects every node, then reselects only those named FAILURE in any case, and clears the
     * audit-all flag.
     */
    public void selectFailuresOnly() {
        getFilterPageModel().setAuditEnabled(false);
        AuditEventInfo node = null;
        TreeModel treeModel = null;
        treeModel = (TreeModel)findTable().getValue();
        RowKeySet rowKeySet = new RowKeySetTreeImpl();
        rowKeySet.setCollectionModel(treeModel);
        rowKeySet.addAll();
        Iterator keys = rowKeySet.iterator();
        while (keys.hasNext()) {
            Object key = keys.next();
            treeModel.setRowKey(key);
            node = (AuditEventInfo)treeModel.getRowData();
            node.setSelected(false);
            if (node.getName().equalsIgnoreCase("FAILURE")) {
                node.setSelected(true);
            }
        }
        RequestContext reqCntx = RequestContext.getCurrentInstance();
        reqCntx.addPartialTarget(findTable());

    }


    /**
     * Builds the custom events expression from the rows of the filter tree table.
     * @return
     */
    public String getCustomEventsExpr() {
        // Each top-level row yields one getComponentExpr result from the events under its
        // categories; results are joined by a space and the ends trimmed. On a domain page,
        // components X and Y with events A and B give "X: A; Y: B;".
        String customEventsExpr = "";
        List<AuditEventInfo> nodeList = getTreeData();
        for (AuditEventInfo node : nodeList) {
            // A fresh term list per component, so terms never carry over from one component to the
            // next.
            List<String> customEvents = new ArrayList<String>();
                if (AuditUtil.isListEmpty(node.getChildren())) {
                    continue;
                }

                for (AuditEventInfo category : node.getChildren()) {
                    // Categories without events are skipped; each event node adds its terms
                    // through addEventExpr.
                    if (AuditUtil.isListEmpty(category.getChildren())) {
                        continue;
                    }

                    for (AuditEventInfo event : category.getChildren()) {
                        addEventExpr(event, customEvents);
                    }
                }

            String expr = getComponentExpr(node.getCompoName(), customEvents);
            if (!AuditUtil.isNullOrEmpty(expr)) {
                customEventsExpr = customEventsExpr + expr + " ";
            }
        }
        customEventsExpr = customEventsExpr.trim();
        return customEventsExpr;
    }
    
    /**
     * Returns true for any preset other than Custom; under Custom, true only when at least one
     * category of the selected component is checked.
     */
    private boolean isAnyCategoryChecked() {

        boolean anyCatChecked = true;
        String filterPreset = null;      
        ComponentDefinition component = getFilterPageModel().getSelectedComponent();
      
            filterPreset = component.getSelectedFilterPreset().getValue();
            if("Custom".equalsIgnoreCase(filterPreset)) {
                List<CategoryDefinition> categoryList = component.getCategoryList();
                anyCatChecked = false;
                for(int i=0;i<categoryList.size();i++) {
                    if(categoryList.get(i).isChecked()) {
                        anyCatChecked = true;
                        break;
                    }
                }
            }
        return anyCatChecked;     
    }
    
    /**
     * Builds the Custom expression for the selected component from checked categories only: each
     * event's terms, without a component prefix, are joined by commas and a semicolon ends the
     * result. Login with both outcomes on and Logout with failure only give
     * "Login,Logout.FAILURESONLY;". An empty result, including any non-Custom preset, becomes
     * null.
     */
    public String getComponentCustomEventsExpr() {
        
        String customEventsExpr = "";
        FacesContext facesContext = FacesContext.getCurrentInstance();
        RichInputText specialUsersUIComponent =
            (RichInputText)facesContext.getViewRoot().findComponent("emT:advancedUserRep");
        String specialUsers = (String)specialUsersUIComponent.getValue();
        
        
        String filterPreset = null;      
        ComponentDefinition component = getFilterPageModel().getSelectedComponent();
      
            filterPreset = component.getSelectedFilterPreset().getValue();
            if("Custom".equalsIgnoreCase(filterPreset)) {
                List<CategoryDefinition> categoryList = component.getCategoryList();
                for(int itr1=0; itr1<categoryList.size();itr1++) {
                    CategoryDefinition category = categoryList.get(itr1);
                    if(category.isChecked()) {
                        List<EventDefinition> eventList = category.getEventList();
                        for(int itr2=0; itr2<eventList.size();itr2++) {
                            String customEvents = "";
                            EventDefinition event = eventList.get(itr2);
                            customEvents = getCustomEventsExpr(event, component.getType(),true);
                            // The first non-empty term starts the string and later ones follow a
                            // comma; while the string is still empty, an empty term simply
                            // replaces it.
                            if(customEventsExpr!=null && customEventsExpr.trim().length() > 0) {
                                if(customEvents!=null && customEvents.trim().length() > 0) {
                                    customEventsExpr = customEventsExpr + "," + customEvents;
                                }   
                            } else {
                                customEventsExpr = customEvents;
                            }
                        }
                    }
                }
                
                
            }
 
            if(customEventsExpr!=null && customEventsExpr.trim().length() > 0) {
               customEventsExpr = customEventsExpr + ";";
            } else {
                customEventsExpr = null;
            }
                           
        return customEventsExpr;
    }
    
    
    /***********EXPORT AUDIT POLICY CONFIG********************/

    public void exportAuditConfig(FacesContext context, OutputStream out) throws IOException {

        // Writes the exported policy to the download stream: the preset comes from the emT:preset
        // choice, the special users from emT:advancedUserRep, and custom events are built from the
        // filter tree only under Custom. Text is encoded with the platform default charset. An
        // IOException queues an error and is rethrown as a new IOException with the same message;
        // any other exception only queues the error.
        try {
            FacesContext facesContext = FacesContext.getCurrentInstance();
            RichSelectOneChoice filterPresetsUIComponent =
                (RichSelectOneChoice)facesContext.getViewRoot().findComponent("emT:preset");
            String filterPreset = (String) filterPresetsUIComponent.getValue();
            
            RichInputText specialUsersUIComponent = (RichInputText)facesContext.getViewRoot().findComponent("emT:advancedUserRep");
            String specialUsers = (String)specialUsersUIComponent.getValue(); 
            String customEvents = "";
            if("Custom".equalsIgnoreCase(filterPreset)) {
                customEvents = getCustomEventsExpr();
            }
            String exportedAuditConfig = null;
            
            exportedAuditConfig = getFilterPageModel().exportAuditConfig(filterPreset , specialUsers, customEvents);
        
            // A null export writes nothing, but the stream is still flushed.
            if( null != exportedAuditConfig){
                out.write(exportedAuditConfig.getBytes());
            }
            out.flush();
           
        } catch (IOException e) {
            context.addMessage(null,
                               new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                                getResourceBundle().getString("EXPORT_EXCEPTION")));
            throw new IOException(e.getMessage ());
        } catch (Exception e){
          context.addMessage(null,
                             new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                              getResourceBundle().getString("EXPORT_EXCEPTION")));
        }
    }
    
    /**
     * Builds export text for non-domain pages from each component's selected preset: non-Custom
     * presets pass an empty event string, while Custom passes every event of every category,
     * checked or not, as comma-joined terms ending in a semicolon. The text held when the loop
     * ends is returned; any exception queues an error and returns whatever was built so far.
     */
    public String exportAuditConfigForSystemComponents() throws IOException {
        String exportedAuditConfig = "";
        String filterPreset = null;
        FacesContext facesContext = FacesContext.getCurrentInstance();
        try {
        RichInputText specialUsersUIComponent =
        (RichInputText)facesContext.getViewRoot().findComponent("emT:advancedUserRep");
        String specialUsers = (String)specialUsersUIComponent.getValue();
        List<ComponentDefinition> componentList = getFilterPageModel().getComponents();
        for(int itr0=0;itr0 < componentList.size();itr0++){
            exportedAuditConfig = "";
            ComponentDefinition component = componentList.get(itr0);
            String customEventsStr = "";
            filterPreset = component.getSelectedFilterPreset().getValue();
            if (!"Custom".equalsIgnoreCase(filterPreset)) {
                exportedAuditConfig = getFilterPageModel().exportAuditConfig(filterPreset , specialUsers, customEventsStr);
            }
            else{
                List<CategoryDefinition> categoryList = component.getCategoryList();
                for (int itr1 = 0; itr1 < categoryList.size(); itr1++) {
                    CategoryDefinition category = categoryList.get(itr1);
                    List<EventDefinition> eventList = category.getEventList();
                    for (int itr2 = 0; itr2 < eventList.size(); itr2++) {
                          String customEvents = "";
                          EventDefinition event = eventList.get(itr2);

                          customEvents = addEventExprForSystemComponents(event);
                          // Events with no terms are skipped; events A with both on and B with
                          // failure criteria f give "A,B.FAILURESONLY(f);".
                          if(customEvents.trim().length()>0){
                              if(customEventsStr.trim().length()>0){
                                  customEventsStr= customEventsStr + "," + customEvents;
                                  
                              }
                              else {
                                  customEventsStr = customEvents;
                              }
                              
                            }
                      }
                }
                if(customEventsStr.trim().length()>0){
                    customEventsStr= customEventsStr + ";";
                    
              }
               exportedAuditConfig = getFilterPageModel().exportAuditConfig(filterPreset , specialUsers, customEventsStr);
            }            
        }
        }
        catch (Exception e){
          facesContext.addMessage(null,
                             new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                              getResourceBundle().getString("EXPORT_EXCEPTION")));
        }
        return exportedAuditConfig;    
    }
    
    /**
     * Runs addEventExpr for one event and joins its terms through getComponentExpr; with
     * compNameAdded true there is no prefix, so success with criteria s plus failure on give
     * "E.SUCCESSESONLY(s), E.FAILURESONLY". Returns an empty string when the event adds nothing.
     */
    public String getCustomEventsExpr(EventDefinition event, String componentName, boolean compNameAdded) {
        String customEventsExpr = "";
        List<String> customEvents = new ArrayList<String>();
        addEventExpr(event, customEvents);
        String expr = getComponentExpr(componentName, customEvents,compNameAdded);
        if (!AuditUtil.isNullOrEmpty(expr)) {
            customEventsExpr = customEventsExpr + expr + " ";
        }
        customEventsExpr = customEventsExpr.trim();
        return customEventsExpr;
    }
    
    /***********EXPORT AUDIT POLICY CONFIG********************/
    
    public void exportAuditPolicyConfig(FacesContext context, OutputStream out) throws IOException {
        // Policy export download: domain pages export the selected component type through the page
        // model, other pages use exportAuditConfigForSystemComponents. Errors are handled as in
        // exportAuditConfig.
        try {
            String exportedAuditConfig = "";
            ComponentDefinition component = getFilterPageModel().getSelectedComponent();
            if(getFilterModel().isDomain()) {
                exportedAuditConfig = getFilterPageModel().exportComponentAuditConfig(component.getType());
            } else {
                exportedAuditConfig = exportAuditConfigForSystemComponents();
            }
            if (null != exportedAuditConfig) {
                out.write(exportedAuditConfig.getBytes());
            }
            out.flush();


        } catch (IOException e) {
            context.addMessage(null,
                               new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                                getResourceBundle().getString("EXPORT_EXCEPTION")));
            throw new IOException(e.getMessage());
        } catch (Exception e) {
            context.addMessage(null,
                               new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                                getResourceBundle().getString("EXPORT_EXCEPTION")));
        }
    }
    
    /**
     * Same term rules as addEventExpr, but returns the terms as one string joined by a bare comma:
     * success with criteria s plus failure on give "E.SUCCESSESONLY(s),E.FAILURESONLY". A null or
     * disabled event gives an empty string.
     */
    private String addEventExprForSystemComponents(EventDefinition event) {
        String customEvents = "";
        boolean success = false;
        boolean failure = false;
        String successExpr = "";
        String failureExpr = "";

        if (event != null && event.isFailureEnabled()) {
            failure = event.isFailureEnabled();
            failureExpr = event.getFailureCriteria();
        }
        if (event != null && event.isSuccessEnabled()) {
            success = event.isSuccessEnabled();
            successExpr = event.getSuccessCriteria();
        }

        if (success && failure && AuditUtil.isNullOrEmpty(successExpr) && AuditUtil.isNullOrEmpty(failureExpr)) {
            customEvents = event.getEventName();
        } else {
            
            if (success) {
                String expr = event.getEventName() + ".SUCCESSESONLY";
                if (!AuditUtil.isNullOrEmpty(successExpr)) {
                    expr = expr + "(" + successExpr + ")";
                }
               customEvents =expr;
                }
            
            

            if (failure) 
            {
                String expr = event.getEventName() + ".FAILURESONLY";
                if (!AuditUtil.isNullOrEmpty(failureExpr)) {
                    expr = expr + "(" + failureExpr + ")";
                }
                if (customEvents.length() > 0) {
                    customEvents = customEvents + ",";
                }
                customEvents = customEvents + expr;
                
            }
        }
        return customEvents;
    }
    
    /***********IMPORT AUDIT POLICY CONFIG********************/

    public void importAuditConfigFile(ValueChangeEvent event) {
        // Upload listener for the policy file: a content type other than text/plain is flagged
        // with an error queued; otherwise the flag is cleared and the whole stream is read into
        // the page model's imported text, one character per byte read. Any failure queues an
        // import error, and the stream is closed in every case.
        InputStream is = null;
        try {
            UploadedFile file = (UploadedFile)event.getNewValue();
            if (file != null) {      
                // Content type is compared ignoring case; m_isInvalidFileType carries the result
                // to the load dialog listener.
                if(!file.getContentType().equalsIgnoreCase("text/plain"))
                {
                    m_isInvalidFileType = true;
                    FacesContext context = FacesContext.getCurrentInstance();
                    context.addMessage(null,
                                       new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                                        getResourceBundle().getString("INVALID_FILE_TYPE")));
                }
                else{
                    m_isInvalidFileType = false;
                    is = file.getInputStream();
                    StringBuffer importedAuditConfig = new StringBuffer("");
                    int readInt = 0;

                    while ((readInt = is.read()) != -1) {
                        importedAuditConfig.append((char)readInt);
                    }
                    String importedAuditConfigurations = importedAuditConfig.toString();
                    getFilterPageModel().setImportedAuditConfig(importedAuditConfigurations);
                }
            }
        } catch (Exception e) {
            FacesContext context = FacesContext.getCurrentInstance();
            context.addMessage(null,
                               new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                                getResourceBundle().getString("IMPORT_EXCEPTION")));

        } finally {
            // Closing sits in finally so the upload stream is released even when reading fails; a
            // close error is only printed.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Dialog listener that applies the uploaded text: with a file present and a valid type, domain
     * pages call importAuditConfig and other pages importComponentAuditConfig, then categories
     * redraw, the input resets and a confirmation names the component. A service error resets the
     * input and queues its concise message; a flagged type resets the input with an error; no file
     * queues NO_FILE_SELECTED.
     */
    public void loadAuditConfig(DialogEvent event) throws IOException{
        FacesContext facesContext = FacesContext.getCurrentInstance();
        RichInputFile inputFileComponent =
            (RichInputFile)facesContext.getViewRoot().findComponent("fileUpload");
        // The file input id fileUpload is looked up without the emT prefix used for the other
        // components.
        if(inputFileComponent.getValue()!= null) { //user selected file
            if(!m_isInvalidFileType){
                try {
                    if(getFilterModel().isDomain()) {
                        getFilterPageModel().importAuditConfig();
                    } else {
                        getFilterPageModel().importComponentAuditConfig();
                    }
                 
                    reloadComponent("emT:auditFilter_categorypgl");
                    clearInputFile();
                    String msg = String.format(getResourceBundle().getString("CHANGES_HAVE_BEEN_IMPORTED"), getFilterPageModel().getSelectedComponent().getDisplayName());
                    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, null, true,
                                              "emT:inlineMsgParentLayout");
                } catch (AuditServiceException e) {
                 clearInputFile();
                 FacesContext context = FacesContext.getCurrentInstance();
                 context.addMessage(null,
                                    new FacesMessage(FacesMessage.SEVERITY_ERROR, null, e.getConciseMessage().toString()));
            }
        }
        else{
           
            clearInputFile();
            FacesContext context = FacesContext.getCurrentInstance();
            context.addMessage(null,
                               new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                                getResourceBundle().getString("INVALID_FILE_TYPE")));
        }        
            
        }
        else{
            
            FacesContext context = FacesContext.getCurrentInstance();
            context.addMessage(null,
                               new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                                getResourceBundle().getString("NO_FILE_SELECTED")));
        }
        
    }

    /**
     * Resets the fileUpload input's value; called after successful as well as failed imports.
     */
    private void clearInputFile() {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        RichInputFile inputFileComponent =
            (RichInputFile)facesContext.getViewRoot().findComponent("fileUpload");
        inputFileComponent.resetValue();
    }

    /**
     * Upload listener like importAuditConfigFile, except a wrong content type only sets the flag
     * without a message, and a read failure also resets the file input.
     */
    public void importAuditPolicyConfigFile(ValueChangeEvent event) {    
        InputStream is = null;
        try {      
            UploadedFile file = (UploadedFile)event.getNewValue();
            if (file != null) {      
                if(!file.getContentType().equalsIgnoreCase("text/plain"))
                {
                    m_isInvalidFileType = true;
                }
                else{
            m_isInvalidFileType = false;
            is = file.getInputStream();
            StringBuffer importedAuditConfig = new StringBuffer("");
            int readInt = 0;

            while ((readInt = is.read()) != -1) {
                importedAuditConfig.append((char)readInt);
            }
                    String importedAuditConfigurations = importedAuditConfig.toString();
                    getFilterPageModel().setImportedAuditConfig(importedAuditConfigurations);
                }
            }
        } catch (Exception e) {
            clearInputFile();
            FacesContext context = FacesContext.getCurrentInstance();
            context.addMessage(null,
                               new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                                getResourceBundle().getString("IMPORT_EXCEPTION")));

        }
        finally {
            try {
                if (is != null) {
                    is.close();
                    
                }
            } catch (Exception e) {
                e.printStackTrace();
                }
            }
    }
    
    /**
     * Dialog listener for the policy load: with a file present and not flagged, imports through
     * the page model and redraws the component and category regions; a service error queues its
     * concise message and returns before the redraw. Every path returns the filter page outcome.
     */
    public String loadAuditPolicyConfig(DialogEvent event) throws IOException{
        
        FacesContext facesContext = FacesContext.getCurrentInstance();
        RichInputFile inputFileComponent =
            (RichInputFile)facesContext.getViewRoot().findComponent("fileUpload");
        
        if(inputFileComponent.getValue()!= null) { //user selected file
            
            if(!m_isInvalidFileType){
                try{
                    getFilterPageModel().importAuditConfig();
                    } catch(AuditServiceException e) {

                    FacesContext context = FacesContext.getCurrentInstance();
                        context.addMessage(null,
                                    new FacesMessage(FacesMessage.SEVERITY_ERROR, null, e.getConciseMessage().toString()));
                        return "goto_as_audit_auditFilter";
                   }
                    reloadComponent("emT:auditFilter_filterComponent");
                    reloadComponent("emT:auditFilter_categorypgl");
                    
                }
            
        } else { //user selected no file
            
            FacesContext context = FacesContext.getCurrentInstance();
            context.addMessage(null,
                               new FacesMessage(FacesMessage.SEVERITY_ERROR, null,
                                                getResourceBundle().getString("NO_FILE_SELECTED")));
        }
        return "goto_as_audit_auditFilter";
    }
    
    
    /**
     * MessageFormat places the current preset into placeholder {0} of the bundle text;
     * isInitialized calls this before clearing the preset, so the name is still there.
     */
    public String getInvalidPolicyErrorMsg() {
        String message = getResourceBundle().getString("UNSUPPORTED_PRESET_WARNING");
        message = MessageFormat.format(message, getFilterPageModel().getFilterPreset());
        return message;
    }
    
    //***************CODE FOR REGISTER AUDIT *********************//

    private void clearInputFile(String fileType) {
        // Clears one registration file: XML in any case resets emT:regAud19 and the page model's
        // XML file, any other value resets emT:regAud21 and the XLF file.
        FacesContext context = FacesContext.getCurrentInstance();
        String component = "";
        if (fileType.equalsIgnoreCase("XML")) {
            component = "emT:regAud19";
            getFilterPageModel().setXmlFile(null);
        } else {
            component = "emT:regAud21";
            getFilterPageModel().setXlfFile(null);
        }
        RichInputFile inputFile = (RichInputFile)context.getViewRoot().findComponent(component);
        inputFile.resetValue();
    }

    /**
     * Resets both file inputs, then has the page model restore its register form fields.
     */
    public void revertRegAudit() {
        clearInputFile("XML");
        clearInputFile("XLF");
        getFilterPageModel().initializeRegisterAuditFields();
    }

    /**
     * Switches the register form mode: RegisterNew hides the component list and clears both files
     * and the name; any other value shows the list and preselects its first component, which needs
     * a non-empty list. UpdateExisting also clears the files and keeps the register label, while
     * every other value sets the deregister label. Values compare ignoring case.
     */
    public void selectRegisterAction(ValueChangeEvent e) {

        String value = (String)e.getNewValue();
        // A separate bundle lookup for the page locale; the cached m_bundle is not used here.
        ResourceBundle bundle =
            ResourceBundle.getBundle("oracle.sysman.emas.rsc.audit.AuditMsg", getFilterPageModel().getLocale());
        if (value.equalsIgnoreCase("RegisterNew")) {
            clearInputFile("XML");
            clearInputFile("XLF");
            getFilterPageModel().setShowList(false);
            getFilterPageModel().setComponentName("");
            getFilterPageModel().setButtonText(bundle.getString("BUTTON_REGISTER"));
        } else {
            getFilterPageModel().setShowList(true);
            getFilterPageModel().setComponentName(getFilterPageModel().getComponentList().get(0).getValue());
            if (value.equalsIgnoreCase("UpdateExisting")) {
                clearInputFile("XML");
                clearInputFile("XLF");
                getFilterPageModel().setButtonText(bundle.getString("BUTTON_REGISTER"));
            } else {
                getFilterPageModel().setButtonText(bundle.getString("BUTTON_DEREGISTER"));
            }
        }
        AdfUtil.addPartialTarget("emT:regAudForm");
    }

    /**
     * Stores the uploaded XML stream on the page model. A null file raises
     * AbortProcessingException with a bundle message, which is rethrown as is; any other exception
     * is shown in a message dialog instead.
     */
    public void changeXMLFile(ValueChangeEvent event) throws AbortProcessingException {
        ResourceBundle bundle =
            ResourceBundle.getBundle("oracle.sysman.emas.rsc.audit.AuditMsg", getFilterPageModel().getLocale());
        try {
            UploadedFile file = (UploadedFile)event.getNewValue();
            if (file == null) {
                String msg = bundle.getString("ERROR_GET_STRING_FROM_FILE");
                throw new AbortProcessingException(msg);
            }
            getFilterPageModel().setXMLBytes(file.getInputStream());
        } catch (Exception e) {
            if (e instanceof AbortProcessingException) {
                throw (AbortProcessingException)e;
            }
            RichTableUtil.showMessageDialog(e);
        }

    }

    /**
     * XLF counterpart of changeXMLFile, storing its stream through setXLFBytes.
     */
    public void changeXLFFile(ValueChangeEvent event) throws AbortProcessingException {
        ResourceBundle bundle =
            ResourceBundle.getBundle("oracle.sysman.emas.rsc.audit.AuditMsg", getFilterPageModel().getLocale());
        try {
            UploadedFile file = (UploadedFile)event.getNewValue();
            if (file == null) {
                String msg = bundle.getString("ERROR_GET_STRING_FROM_FILE");
                throw new AbortProcessingException(msg);
            }
            getFilterPageModel().setXLFBytes(file.getInputStream());
        } catch (Exception e) {
            if (e instanceof AbortProcessingException) {
                throw (AbortProcessingException)e;
            }
            RichTableUtil.showMessageDialog(e);
        }

    }

    /**
     * Validates and runs the register form. An empty component name is always an error, naming
     * both name and XML file when the XML is also missing for a non-Deregister action; a missing
     * XML file alone is an error only for non-Deregister actions. Deregister opens the
     * confirmation popup, and deregConfirm_dialogListener does the deregistration. Other actions
     * call registerAudit, confirm, reload the component list and reset the name and files.
     */
    public void submitRegDeregAudit() {
        ResourceBundle bundle =
            ResourceBundle.getBundle("oracle.sysman.emas.rsc.audit.AuditMsg", getFilterPageModel().getLocale());
        // getComponentName must be non-null; an empty string counts as missing, and the XML file
        // counts as missing when null or zero length.
        boolean flagCN = getFilterPageModel().getComponentName().length() == 0;
        boolean flagXML = getFilterPageModel().getXmlFile() == null || getFilterPageModel().getXmlFile().length == 0;
        FacesContext context = FacesContext.getCurrentInstance();

        if (flagCN) {
            if (flagXML && !getFilterPageModel().getRegisterAction().equalsIgnoreCase("Deregister")){
                String msg =
                    String.format(bundle.getString("VALUE_MUST"), bundle.getString("COMPNAME_AND_XMLFILE"));
                context.addMessage(null,
                                   new FacesMessage(FacesMessage.SEVERITY_ERROR, null,msg ));
            } 
            else {
                String msg = String.format(bundle.getString("VALUE_MUST"), bundle.getString("COMPONENT_NAME"));
                context.addMessage(null,
                                   new FacesMessage(FacesMessage.SEVERITY_ERROR, null, msg));
            }
        } else if(flagXML && !getFilterPageModel().getRegisterAction().equalsIgnoreCase("Deregister")){
                String msg = String.format(bundle.getString("VALUE_MUST"), bundle.getString("COMPONENT_EVENT_XML"));
                context.addMessage(null,
                                   new FacesMessage(FacesMessage.SEVERITY_ERROR, null,msg ));
            }
        else {
                if (getFilterPageModel().getRegisterAction().equalsIgnoreCase("Deregister")) {
                    AdfUtil.addScript("AuditConfig.showDeregisterDialog();");
                }
                else{
                   //register audit
                   getFilterPageModel().registerAudit();
                   String msg = String.format(bundle.getString("REGISTER_AUDIT_SUCCESS_MSG"), getFilterPageModel().getComponentName());
                   AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                                              "emT:inlineMsgParentLayout");
                   getFilterPageModel().reloadComponentList();
                   
                   // After an update the first listed component is preselected, which needs the
                   // reloaded list to be non-empty; after a new registration the name is cleared.
                   if(!getFilterPageModel().getRegisterAction().equalsIgnoreCase("RegisterNew")) {
                       getFilterPageModel().setComponentName(getFilterPageModel().getComponentList().get(0).getValue());
                   } else {
                       getFilterPageModel().setComponentName("");
                   }
                   clearInputFile("XML");
                   clearInputFile("XLF");
                   AdfUtil.addPartialTarget("emT:regAudForm");
                   AdfUtil.addPartialTarget("emT:auditFilter_pgl11");
                    
                    }
                }
            }

    /**
     * Fills the deregister popup text before it shows: finds the label of the list entry whose
     * value equals the current component name ignoring case and formats it into
     * DEREG_CONFIRM_TEXT; no match leaves an empty name in the text.
     */
    public void deregConfirm_FetchListener(PopupFetchEvent event) {
        String displayName = "";
        for(int i = 0; i<getFilterPageModel().getComponentList().size(); i++) {
            if(getFilterPageModel().getComponentList().get(i).getValue().equalsIgnoreCase(getFilterPageModel().getComponentName())){
                displayName = getFilterPageModel().getComponentList().get(i).getLabel();
                break;
            }
        }
        
        ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.audit.AuditMsg", getFilterPageModel().getLocale());
        String msg = String.format(bundle.getString("DEREG_CONFIRM_TEXT"), displayName);
        getFilterPageModel().setDeregisterComponentText(msg);
    }

    /**
     * Runs when the deregister popup closes; only the ok outcome deregisters. It then confirms,
     * reloads the component list, picks the first entry or an empty name when the list is now
     * empty, clears both files and redraws the form regions. A system exception from the model is
     * passed on unchanged.
     */
    public void deregConfirm_dialogListener(DialogEvent event) throws EMSystemException {
        
        if(event == null) { // no processing to be done without an event
            return;
        }

        ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.audit.AuditMsg", getFilterPageModel().getLocale());
        FacesContext.getCurrentInstance();
        // The outcome enum's name is compared exactly with ok.
        String outcome = event.getOutcome().name();
        if(outcome.equals("ok")) {
            try {
                    getFilterPageModel().deregisterAudit();
            String msg = String.format(bundle.getString("DEREGISTER_AUDIT_SUCCESS_MSG"), getFilterPageModel().getComponentName());
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,
                                          "emT:inlineMsgParentLayout"); 
                    getFilterPageModel().reloadComponentList();
            if (getFilterPageModel().getComponentList().isEmpty()) {
                getFilterPageModel().setComponentName("");
            } else {
                getFilterPageModel().setComponentName(getFilterPageModel().getComponentList().get(0).getValue());
            }
            clearInputFile("XML");
            clearInputFile("XLF");
            AdfUtil.addPartialTarget("emT:regAudForm");
            AdfUtil.addPartialTarget("emT:auditFilter_pgl11");
        } catch (EMSystemException e) {
                throw e;
             }
        }
    }

}
