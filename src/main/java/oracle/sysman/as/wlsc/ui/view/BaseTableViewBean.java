package oracle.sysman.as.wlsc.ui.view;

import java.util.HashMap;
import java.util.Map;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;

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

    /**
     * @return the filter values of the table's columns, by column; the table's own map (made
     *         when it has none), so what is put in filters the table's next query
     */
    protected Map<String, Object> getFilterCriteria(TableUIBean table)
    {
        FilterableQueryDescriptor descriptor = (FilterableQueryDescriptor) table.getQueryDescriptor();
        Map<String, Object> criteria = descriptor.getFilterCriteria();
        if (criteria == null)
        {
            criteria = new HashMap<String, Object>();
            descriptor.setFilterCriteria(criteria);
        }
        return criteria;
    }

    /** Deletes the selected rows when the user confirmed the delete dialog. */
    public void doDelete(DialogEvent event)
    {
        getTable().setDeleteModel(getDeleteModelBeanName());
        getTable().goDeleteConfirmed(event);
    }
}
