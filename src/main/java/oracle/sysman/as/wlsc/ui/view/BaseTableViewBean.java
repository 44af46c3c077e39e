package oracle.sysman.as.wlsc.ui.view;

import oracle.adf.view.rich.event.DialogEvent;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Base of the view beans of pages and regions that show one table: the table is bound to the
 * page's model bean (getModelBeanName), and a confirmed delete dialog deletes the selected rows
 * through the delete model bean (getDeleteModelBeanName).
 */
public abstract class BaseTableViewBean extends BaseViewBean
{
    /** Request attribute that holds the view bean whose table the request works on. */
    public static final String CURRENT_TABLE_VIEW_BEAN = "oracle.sysman.as.wlsc.ui.view.currentTableViewBean";

    private TableUIBean _table;

    public TableUIBean getTable()
    {
        if (_table == null) _table = new TableUIBean(getModelBeanName());
        _setCurrentTableViewBeanToRequest();
        return _table;
    }

    /** Lets the request's other beans find the view bean whose table it works on. */
    protected void _setCurrentTableViewBeanToRequest()
    {
        AdfUtil.scope("requestScope").put(CURRENT_TABLE_VIEW_BEAN, this);
    }

    /** Deletes the selected rows when the user confirmed the delete dialog. */
    public void doDelete(DialogEvent event)
    {
        getTable().setDeleteModel(getDeleteModelBeanName());
        getTable().goDeleteConfirmed(event);
    }
}
