package oracle.sysman.as.wlsc.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * What the table model beans keep of their table: the rows read, the rows the user selected,
 * the time of the last read and the columns searched for exact values.
 */
class TableData implements Serializable
{
    private static final long serialVersionUID = 1L;

    List<ConsoleValueObject> rows;
    List<ConsoleValueObject> selected = new ArrayList<ConsoleValueObject>();
    String refreshTime;
    Set<String> exactSearchColumns = new HashSet<String>();

    @SuppressWarnings("unchecked")
    static List<ConsoleValueObject> copy(List<? extends ConsoleValueObject> rows)
    {
        return (rows == null) ? new ArrayList<ConsoleValueObject>() : (List<ConsoleValueObject>) rows;
    }

    void setSelected(List<? extends ConsoleValueObject> rows)
    {
        selected = (rows == null) ? new ArrayList<ConsoleValueObject>() : new ArrayList<ConsoleValueObject>(rows);
    }

    ConsoleValueObject first()
    {
        return selected.isEmpty() ? null : selected.get(0);
    }

    void read()
    {
        refreshTime = new java.text.SimpleDateFormat("MMM d, yyyy h:mm:ss a").format(new java.util.Date());
    }
}
