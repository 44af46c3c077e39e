package oracle.sysman.as.wlsc.ui.view;

import oracle.adf.view.rich.event.DialogEvent;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Base of the view beans of configuration pages built around a table whose rows the page
 * creates and deletes within the edit session.
 */
public abstract class BaseTableTxViewBean extends BaseTxViewBean
{
    private TableUIBean _table;

    public TableUIBean getTable()
    {
        if (_table == null) _table = new TableUIBean(getModelBeanName());
        AdfUtil.scope("requestScope").put(BaseTableViewBean.CURRENT_TABLE_VIEW_BEAN, this);
        return _table;
    }

    /**
     * Saves the table's changes in the edit session as the page's save button does (the base
     * save, whatever doSave(ActionEvent) a subclass puts before it).
     *
     * @return no outcome: the page stays
     */
    public String doSave()
    {
        super.doSave(null);
        return null;
    }

    /** Deletes the selected rows when the user confirmed the delete dialog. */
    public void doDelete(DialogEvent event)
    {
        getTable().setDeleteModel(getDeleteModelBeanName());
        getTable().goDeleteConfirmed(event);
    }
}
