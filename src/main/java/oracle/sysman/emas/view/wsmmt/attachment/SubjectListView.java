package oracle.sysman.emas.view.wsmmt.attachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.help.EMHelpUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmmt.model.attachment.SubjectListModel;
import oracle.sysman.emas.model.wsmmt.model.attachment.SubjectRecord;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.pagemodel.wsmmt.attachment.SubjectListPageModel;
import oracle.sysman.emas.view.wsm.TableQueryBean;

import org.apache.myfaces.trinidad.change.RowKeySetAttributeChange;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

/**
 * View Controller for Subject List page
 */
public class SubjectListView implements RefreshListener {

    /**
     * Bean name used throughout the applications. This is a unique id corresponds to this view
     * controller.
     */
    public static final String BEAN_NAME = "emas_view_wsmmt_attachment_SubjectListView";

    /**
     * Component id for the subject list
     */
    private static final String COMP_ID_SUBJECT_LIST_TABLE = "sbjtbl";

    /**
     * Help id for the SubjectListPage.
     */
    private static final String HELP_ID_WEBSERVICE_SUBJECT_LIST =
        "emas_as_wsmmt_attachment_subjectlist";
    /**
     * Column name for the resource pattern column.
     */
    private static final String COL_NAME_RESOURCE_PATTERN = "resourcePattern";
    /**
     * Column name for business data for subject type.
     * Used in query for Table
     */
    private static final String COL_NAME_SUBJECT_TYPE = "subjectType";

    /**
     * Package-private fields. The two model fields are filled lazily by their getters.
     */
    RichTable m_subjectTable = null;
    SubjectTableQueryBean m_queryBean = null;
    SubjectListModel m_slModel = null;
    SubjectListPageModel m_slPageModel = null;

    /**
     * The help topic is registered once per construction of this view.
     */
    public SubjectListView() {
        super();
        //set help id for this page.
        EMHelpUtil.setHelpTopic(HELP_ID_WEBSERVICE_SUBJECT_LIST);
    }

    /**
     * Get the name of the model used by this page, this should be unique across the app,
     * consequently, name convention is: emas_model_wsmmt_<page folder name>_SubjectListModel
     */
    public String getModelBeanName() {
        // The viewScope prefix ties the model to the current page view. A new view gets a new
        // model.
        return "viewScope.emas_model_wsmmt_attachment_SubjectListModel";
    }

    /**
     * Get the name of the page model used by this page, this should be unique across the app,
     * consequently, name convention is: emas_pagemodel_wsmmt_<page folder name>_SubjectListPageModel
     */
    public String getPageModelBeanName() {
        return "viewScope.emas_pagemodel_wsmmt_attachment_SubjectListPageModel";
    }

    /**
     * Reset the subject table.
     */
    public void reset() {
        // With the cache cleared, processTableFilter falls back to the page model's full list.
        m_cachedSubjects = null;//pageFlow is in reset mode, old cached list is irrevalent.
        // to unselect all
        RichTreeTable subjectTable =
            (RichTreeTable)AdfUtil.findComponent(getSubjectListComponentId());
        if (null != subjectTable) {
            List<Policy> selectedSubjects =
                TableUtilBean.getSelectedRowData(subjectTable);
            // Selection is reset only when something is selected.
            if (null != selectedSubjects && !selectedSubjects.isEmpty()) {
                RowKeySet selectedRowKeys = subjectTable.getSelectedRowKeys();
                if (null != selectedRowKeys) {
                    selectedRowKeys.clear();
                }
                // The cleared key set is put back on the component for this request.
                subjectTable.setSelectedRowKeys(selectedRowKeys);
                // The empty selection is also recorded in the change manager. Without it, a stored
                // component change could bring the old selection back.
                RowKeySetAttributeChange rks =
                    new RowKeySetAttributeChange(subjectTable.getClientId(FacesContext.getCurrentInstance()),
                                                 "selectedRowKeys",
                                                 new RowKeySetImpl());
                RequestContext.getCurrentInstance().getChangeManager().addComponentChange(FacesContext.getCurrentInstance(),
                                                                                          subjectTable,
                                                                                          rks);
            }
        }
    }

    /**
     * Full unfiltered list. When set, it is the base for every filter run.
     */
    List<SubjectRecord> m_cachedSubjects = null;

    /**
     * set all sucject records
     *
     * @param list List of all subject records.
     */
    public void setCachedSubjects(List<SubjectRecord> list) {
        m_cachedSubjects = list;
    }

    /**
     * Get all sucject records
    *
    * @return List of all subject records.
    */
    public List<SubjectRecord> getCachedSubjects() {
        return m_cachedSubjects;
    }

    /**
     * Set subject table component
     *
     * @param table Table
     */
    public void setSubjectTable(RichTable table) {
        m_subjectTable = table;
    }

    /**
     * Get Subject Table component
     *
     * @return Subject table component
     */
    public RichTable getSubjectTable() {
        return m_subjectTable;
    }

    /**
     * This function is invoked when the subject type is changed, that's in the choice list for subject type,
     * and each time the user select a new subject type, this function will be called.
     * @param event ValueChangeEvent event.
     */
    public void subjectTypeChanged(ValueChangeEvent event) {
        // user is selecting/changing the subject type filter.
        String type = (String)event.getNewValue();
        // A null value is ignored. The table is re-rendered only when the type actually differs
        // from the stored one.
        if (type != null) {
            SubjectListPageModel pagemodel = getPageModel();
            String currentType = pagemodel.getSelectedSubjectType();
            if (currentType == null || !currentType.equals(type)) {
                pagemodel.setSelectedSubjectType(type);
                addPartialTarget(getSubjectListComponentId());
            }
        }
    }


    /**
     * Get table query bean this table
     *
     * @return table query bean
     */
    protected SubjectTableQueryBean getTableQueryBean() {
        // One query bean per view, created on first use.
        if (m_queryBean == null) {
            m_queryBean = new SubjectTableQueryBean();
        }
        return m_queryBean;
    }

    /**
     * Get a query descriptor for this table
     *
     * @return query descriptor for this table
     */
    public QueryDescriptor getQueryDescriptor() {
        return getTableQueryBean().getQueryDescriptor();
    }


    /**
     * This table has very limited number of rows, thus it never has too many rows. This method
     * is required, however, when trinidad's afterQuery is invoked.
     *
     * @return always false;
     */
    public boolean getHasTooManyRows() {
        return false;
    }

    /**
     * Process query for this table, this will apply filter to the table.
     *
     * @param event query event
     */
    public void processTableFilter(QueryEvent event) {
        try {
            SubjectListPageModel pmodel = getPageModel();
            // apply filter to the list
            List<SubjectRecord> newList = new ArrayList<SubjectRecord>();

            // we always apply query algorithm to whole list(kept at page model).
            // it's not regarding previous filtered list.
            List<SubjectRecord> l_cachedSubjects = getCachedSubjects();
            // The filter always starts from the full list, never from the previous result. The
            // cached list is copied so filtering cannot change it. The page model list is passed
            // as it is.
            if (l_cachedSubjects != null)
            {
                newList.addAll(l_cachedSubjects);
            } else {
                List<SubjectRecord> l_list = pmodel.getSubjectList();
                newList = l_list;
            }

            // An empty set means no column uses exact match, so every column is matched with
            // contains.
            Set<String> exactSearchColumns = getExactSearchColumns();
            newList =
getTableQueryBean().processTableFilter(event, newList, exactSearchColumns);

            // Result and event are stored only after filtering succeeds. On an exception both keep
            // their previous values and the error is only logged.
            pmodel.setFilteredSubjects(newList);
            pmodel.setLastQueryEvent(event);
            // also, we need refresh the view, the filtered table shall be partially re-rendered.
            refreshSubjectListView();
        } catch (Exception e) {
            Util.getLogger().log(Level.SEVERE, e.getMessage(), e);
        }
    }

    protected void refreshSubjectListView() {
        AdfUtil.addPartialTarget(getSubjectListComponentId());
    }

    /**
     * Get filter column set which only allows exact match query.
     *
     * @return filter name list
     */
    private Set<String> getExactSearchColumns() {
        // to avoid the complex, we do just contains search on all columns now.
        return Collections.emptySet();
    }

    /**
     * Get component id for the subject list.
     *
     * @return id name
     */
    String getSubjectListComponentId() {
        return COMP_ID_SUBJECT_LIST_TABLE;
    }

    /**
     * Get subject list model
     *
     * @return subject list model
     */
    protected SubjectListModel getSubjectListModel() {
        // The bean is cached only once found. A null lookup is retried on the next call.
        if (m_slModel == null) {
            m_slModel = (SubjectListModel)EMObjectUtil.getEMObject(getModelBeanName());
        }
        return m_slModel;
    }

    /**
     * Get page model for this page.
     *
     * @return subject list page model
     */
    protected SubjectListPageModel getPageModel() {
        // Same caching rule as getSubjectListModel: null results are looked up again.
        if (m_slPageModel == null) {
            m_slPageModel =
                    (SubjectListPageModel)EMObjectUtil.getEMObject(getPageModelBeanName());
        }
        return m_slPageModel;
    }

    /**
     * Add target for partial refresh.
     *
     * @param compName component id.
     */
    public void addPartialTarget(String compName) {
        // An id that matches no component is ignored, so nothing is re-rendered.
        UIComponent comp = findComponent(compName);
        if (comp != null) {
            RequestContext.getCurrentInstance().addPartialTarget(comp);
        }
    }

    /**
     * Get Component for specific component id.
     *
     * @param componentID Component id
     * @return found component, maybe null if not found.
     */
    public static final UIComponent findComponent(String componentID) {
        return viewRoot().findComponent(componentID);
    }

    /**
     * Get view root
     *
     * @return view root
     */
    public static final UIViewRoot viewRoot() {
        return facesContext().getViewRoot();
    }

    /**
     * Get current FacesContext instance
     * @return current facesContext instance.
     */
    public static final FacesContext facesContext() {
        return FacesContext.getCurrentInstance();
    }

    /**
     * Table query bean for sbject table
     *
     */
    private class SubjectTableQueryBean extends TableQueryBean {

        /**
         * Rows that are not SubjectRecord, and any exception while matching, leave the row shown.
         * A filter error never hides data.
         */
        @Override
        public boolean showRow(Object rowObj, String property, String criteria,
                               boolean isCaseSensitive, boolean isExactSearch) {
            if (rowObj instanceof SubjectRecord) {
                SubjectRecord record = (SubjectRecord)rowObj;
                try {

                    // true: show row, if no criteria defined.
                    if (criteria == null || criteria.length() == 0 ||
                        criteria.equalsIgnoreCase("all")) {
                        return true;
                    }

                    String cellValue = null;

                    // Column names match ignoring case. Any other column is read through
                    // getPropertyValue.
                    if (property.equalsIgnoreCase(COL_NAME_RESOURCE_PATTERN)) {
                        cellValue = record.getResourcePattern();
                    } else if (property.equalsIgnoreCase(COL_NAME_SUBJECT_TYPE)) {
                        cellValue = record.getSubjectTypeLabel();
                    } else {
                        cellValue = record.getPropertyValue(property);
                    }

                    // A row with no value for the column is hidden, even for a "!" criterion.
                    if (cellValue == null) {
                        return false;
                    }

                    // Lowercasing happens before the "!" check, and "!" is unaffected by it.
                    if (!isCaseSensitive) {
                        criteria = criteria.toLowerCase();
                        cellValue = cellValue.toLowerCase();
                    }

                    // A leading "!" negates the test. For example, with case-insensitive criteria
                    // "!Foo" and cell "FooBar": an exact search compares "foobar" to "foo" and
                    // shows the row, while a contains search finds "foo" and hides it.
                    if (isExactSearch) {
                        if (criteria.startsWith("!"))//take whatever in list except !selected one
                        {
                            return !cellValue.equals(criteria.substring(1));
                        } else { //take certain one which equal this criteria
                            if (!cellValue.equals(criteria)) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    } else {
                        if (criteria.startsWith("!"))//take whatever in list except selected one
                        {
                            return !cellValue.contains(criteria.substring(1));
                        } else { //take certain one which contains this criteria
                            if (cellValue.contains(criteria)) {
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                } catch (Exception ex) {
                    return true;
                }
            }
            return true;
        }

    }
}
