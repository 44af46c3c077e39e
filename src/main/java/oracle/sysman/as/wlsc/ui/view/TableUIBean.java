package oracle.sysman.as.wlsc.ui.view;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.QueryDescriptor;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.as.wlsc.ui.view.utils.filter.TableQueryBean;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.component.UIXCollection;
import org.apache.myfaces.trinidad.component.UIXTable;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * The table of a console page, bound to the table model bean of the page (by its EL name): the
 * rows (filtered by the table's query), the rows the user selected, adding and deleting rows, and
 * the icons of the table's tool bar.
 */
public class TableUIBean implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger s_log = Logger.getLogger(TableUIBean.class);

    private static final String COMMON_BUNDLE = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";

    /** How rows are selected when the table is first shown. */
    public enum DefaultSelectingMode
    {
        none, singleRow, multipleRows
    }

    private final String _modelBeanName;
    private String _deleteModelBeanName;
    private transient BaseTableTxModelBean _deleteModelBean;
    private transient UIComponent _tableUIComponent;
    private transient CollectionModel _collectionModel;
    private TableQueryBean _queryBean;

    public TableUIBean(String modelBeanName)
    {
        _modelBeanName = modelBeanName;
    }

    /** @return the table's model bean, looked up by its name; null outside a page */
    public BaseTableModelBean getTableModel()
    {
        BaseModelBean model = GeneralViewUtils.getModel(_modelBeanName);
        return (model instanceof BaseTableModelBean) ? (BaseTableModelBean) model : null;
    }

    public UIComponent getTableUIComponent()
    {
        return _tableUIComponent;
    }

    public void setTableUIComponent(UIComponent tableUIComponent)
    {
        _tableUIComponent = tableUIComponent;
    }

    /** @return the table's query; the one kept here unless a subclass keeps it elsewhere */
    protected TableQueryBean getTableQueryBean()
    {
        if (_queryBean == null) _queryBean = new TableQueryBean();
        return _queryBean;
    }

    public QueryDescriptor getQueryDescriptor()
    {
        return getTableQueryBean().getQueryDescriptor();
    }

    protected DefaultSelectingMode getDefaultSelectingMode()
    {
        return DefaultSelectingMode.none;
    }

    /** @return the model's rows that pass the table's filter, sortable by column */
    public CollectionModel getCollectionModel()
    {
        if (_collectionModel == null)
        {
            List<ConsoleValueObject> rows = Collections.emptyList();
            BaseTableModelBean model = getTableModel();
            if (model != null)
            {
                try
                {
                    rows = getTableQueryBean().processTableFilter(null, model.getCollection(),
                                                                  model.getExactSearchColumns());
                }
                catch (Exception e)
                {
                    s_log.warning("Rows of the table not read", e);
                }
            }
            _collectionModel = new SortableModel(new ArrayList<ConsoleValueObject>(rows));
        }
        return _collectionModel;
    }

    /**
     * @return the rows the user selected in the table (also handed to the model); the model's
     *         selection when the table is not on a page
     */
    @SuppressWarnings("unchecked")
    public <T extends ConsoleValueObject> List<T> getSelectedRows()
    {
        BaseTableModelBean model = getTableModel();
        if (!(_tableUIComponent instanceof UIXTable))
        {
            return (List<T>) ((model == null) ? new ArrayList<ConsoleValueObject>() : model.getCurrentSelectedRows());
        }
        UIXTable table = (UIXTable) _tableUIComponent;
        List<ConsoleValueObject> selected = new ArrayList<ConsoleValueObject>();
        RowKeySet keys = table.getSelectedRowKeys();
        Object oldKey = table.getRowKey();
        try
        {
            if (keys != null)
            {
                for (Object key : keys)
                {
                    table.setRowKey(key);
                    if (table.isRowAvailable()) selected.add((ConsoleValueObject) table.getRowData());
                }
            }
        }
        finally
        {
            table.setRowKey(oldKey);
        }
        if (model != null) model.setCurrentSelectedRows(selected);
        return (List<T>) selected;
    }

    public ConsoleValueObject getSelectedRow()
    {
        List<ConsoleValueObject> selected = getSelectedRows();
        return selected.isEmpty() ? null : selected.get(0);
    }

    public boolean isRowSelected()
    {
        return !getSelectedRows().isEmpty();
    }

    /** @return true when exactly one row is selected */
    public boolean isSingleRowSelected()
    {
        return getSelectedRows().size() == 1;
    }

    /** Drops the rows shown, so that the table reads the model again. */
    public void clearCollectionModel()
    {
        _collectionModel = null;
        if (_tableUIComponent instanceof UIXCollection) ((UIXCollection) _tableUIComponent).resetStampState();
    }

    /** As clearCollectionModel, and drops the selection of the table. */
    public void clearCollectionModelAndTableStatus()
    {
        clearCollectionModel();
        if (_tableUIComponent instanceof UIXTable)
        {
            RowKeySet keys = ((UIXTable) _tableUIComponent).getSelectedRowKeys();
            if (keys != null) keys.clear();
        }
        BaseTableModelBean model = getTableModel();
        if (model != null) model.setCurrentSelectedRows(null);
    }

    /** Drops the rows the model read, so that they are read from the server again. */
    public void clearTableRowData()
    {
        BaseTableModelBean model = getTableModel();
        if (model != null) model.resetTableData();
        clearCollectionModel();
    }

    /** Drops the rows the model read (for a table model), so that they are read again. */
    public static void clearTableRowData(BaseModelBean model)
    {
        if (model instanceof BaseTableModelBean) ((BaseTableModelBean) model).resetTableData();
    }

    /** Hands the rows the user selected to the model. */
    public void goRowSelected(SelectionEvent event)
    {
        getSelectedRows();
    }

    /**
     * The user filtered the table: the filter values are in the table's query descriptor, so the
     * rows are filtered again when the table reads them next.
     */
    public void processTableFilter(QueryEvent event)
    {
        clearCollectionModel();
        renderUIComponent(_tableUIComponent);
    }

    // ---- editing rows ---------------------------------------------------------------------------

    public void setDeleteModel(String deleteModelBeanName)
    {
        _deleteModelBeanName = deleteModelBeanName;
        _deleteModelBean = null;
    }

    public void setDeleteModelBean(BaseTableTxModelBean deleteModelBean)
    {
        _deleteModelBean = deleteModelBean;
    }

    private BaseTableTxModelBean deleteModel()
    {
        if (_deleteModelBean != null) return _deleteModelBean;
        BaseModelBean model = GeneralViewUtils.getModel(_deleteModelBeanName != null ? _deleteModelBeanName : _modelBeanName);
        return (model instanceof BaseTableTxModelBean) ? (BaseTableTxModelBean) model : null;
    }

    /**
     * Deletes the selected rows when the user confirmed the dialog: the delete model destroys
     * them within the edit session, and the table reads its rows again.
     */
    public void goDeleteConfirmed(DialogEvent event)
    {
        if (event != null && event.getOutcome() != DialogEvent.Outcome.ok && event.getOutcome() != DialogEvent.Outcome.yes)
            return;
        BaseTableTxModelBean model = deleteModel();
        if (model == null) return;
        try
        {
            model.setCurrentSelectedRows(getSelectedRows());
            model.saveChanges(BaseTableTxModelBean.OP_DELETE);
            BaseViewBean.showMessages(model);
            model.clearMessages();
        }
        catch (Exception e)
        {
            s_log.warning("Rows not deleted", e);
            GeneralViewUtils.launchErrorPopup(MessageUtils.getLocalizedMessage(COMMON_BUNDLE, "delete.error"),
                                              e.getMessage(), e);
        }
        clearTableRowData();
        clearCollectionModelAndTableStatus();
        renderUIComponent(_tableUIComponent);
    }

    /** Adds a new row to the rows the page edits in place. */
    public void goAddRow(ActionEvent event) throws Exception
    {
        BaseTableModelBean model = getTableModel();
        if (model != null) model.addNewRow();
        clearCollectionModel();
    }

    /** Takes the selected rows out of the rows the page edits in place. */
    public void goDeleteRows(ActionEvent event) throws Exception
    {
        BaseTableModelBean model = getTableModel();
        if (model instanceof BaseTableTxModelBean) ((BaseTableTxModelBean) model).doDeleteRows(getSelectedRows());
        clearCollectionModel();
    }

    /** @return the text asking to confirm the deletion of the rows named in {0} */
    public String getDeleteConfirmationMsgPattern()
    {
        return MessageUtils.getLocalizedMessage(COMMON_BUNDLE, "delete.confirmation.msg");
    }

    /** Renders the table again in the request's partial page response. */
    public void renderUIComponent()
    {
        renderUIComponent(_tableUIComponent);
    }

    public void renderUIComponent(UIComponent component)
    {
        RequestContext context = RequestContext.getCurrentInstance();
        if (component != null && context != null) context.addPartialTarget(component);
    }

    // ---- tool bar icons -------------------------------------------------------------------------

    public String getCreateIcon() { return "/images/create_ena.png"; }
    public String getCreateDisabledIcon() { return "/images/create_dis.png"; }
    public String getCreateLikeIcon() { return "/images/createlike_ena.png"; }
    public String getCreateLikeDisabledIcon() { return "/images/createlike_dis.png"; }
    public String getStartIcon() { return "/images/start_ena.png"; }
    public String getStartDisabledIcon() { return "/images/start_dis.png"; }
    public String getStopIcon() { return "/images/stop_ena.png"; }
    public String getStopDisabledIcon() { return "/images/stop_dis.png"; }
    public String getRestartIcon() { return "/images/restart_ena.png"; }
    public String getRestartDisabledIcon() { return "/images/restart_dis.png"; }
    public String getPauseIcon() { return "/images/pause_ena.png"; }
    public String getPauseDisabledIcon() { return "/images/pause_dis.png"; }
    public String getResumeIcon() { return "/images/resume_ena.png"; }
    public String getResumeDisabledIcon() { return "/images/resume_dis.png"; }
    public String getDeleteIcon() { return "/images/delete_ena.png"; }
    public String getDeleteDisabledIcon() { return "/images/delete_dis.png"; }
}
