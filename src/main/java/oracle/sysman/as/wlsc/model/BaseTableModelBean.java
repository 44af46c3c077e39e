package oracle.sysman.as.wlsc.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Base of the model beans behind a table: the rows come from initializeTableData (or a
 * subclass's own getCollection) and are kept until resetTableData; the rows the user selected,
 * the time of the last read, the columns searched for exact values and the table's query (its
 * filter) are kept here too.
 */
public class BaseTableModelBean extends BaseTxModelBean
{
    private static final long serialVersionUID = 1L;

    final TableData _table = new TableData();
    private Object _tableQueryBean;

    /** @return the rows of the table, read from the server; none by default */
    protected List<? extends ConsoleValueObject> initializeTableData() throws Exception
    {
        return new ArrayList<ConsoleValueObject>();
    }

    /** @return the table's rows, read once and kept until resetTableData */
    public List<ConsoleValueObject> getCollection() throws Exception
    {
        if (_table.rows == null)
        {
            _table.rows = TableData.copy(initializeTableData());
            _table.read();
        }
        return _table.rows;
    }

    /** Drops the rows read, so that the next access reads the server again. */
    public void resetTableData()
    {
        _table.rows = null;
    }

    /**
     * @return the keys of the page's object (handle, target, type...) that the rows' detail links
     *         carry to their pages; none by default
     */
    public java.util.Map getParentKeyAttr()
    {
        return null;
    }

    public List<ConsoleValueObject> getCurrentSelectedRows()
    {
        return _table.selected;
    }

    public void setCurrentSelectedRows(List<? extends ConsoleValueObject> rows)
    {
        _table.setSelected(rows);
    }

    public ConsoleValueObject getCurrentSelectedRow()
    {
        return _table.first();
    }

    /** @return the row being created; none by default */
    protected ConsoleValueObject getNewRowEntry()
    {
        return null;
    }

    public String getRefreshTime()
    {
        return _table.refreshTime;
    }

    public void setRefreshTime(String refreshTime)
    {
        _table.refreshTime = refreshTime;
    }

    /** @return the columns whose filter matches whole values only */
    public Set<String> getExactSearchColumns()
    {
        return _table.exactSearchColumns;
    }

    /**
     * Adds the row being created (getNewRowEntry) to the rows kept here, for tables whose rows
     * are edited in place before the page saves them.
     */
    public void addNewRow() throws Exception
    {
        ConsoleValueObject row = getNewRowEntry();
        if (row != null) getCollection().add(row);
    }

    /** @return the query (filter) of the page's table, as the page left it */
    public Object getTableQueryBean()
    {
        return _tableQueryBean;
    }

    public void setTableQueryBean(Object tableQueryBean)
    {
        _tableQueryBean = tableQueryBean;
    }
}
