package oracle.sysman.as.wlsc.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Base of the model beans of read-only regions (monitoring tables and boxes): the rows come from getCollection,
 * which subclasses implement, and the selection and refresh time are kept here.
 */
public class BaseRegionModelBean extends BaseModelBean
{
    private static final long serialVersionUID = 1L;

    private final TableData _table = new TableData();

    /** @return the table's rows; none by default */
    public List<ConsoleValueObject> getCollection() throws Exception
    {
        return new ArrayList<ConsoleValueObject>();
    }

    public void resetTableData()
    {
        _table.rows = null;
        _table.read();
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

    public Set<String> getExactSearchColumns()
    {
        return _table.exactSearchColumns;
    }
}
