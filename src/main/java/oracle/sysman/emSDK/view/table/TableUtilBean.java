package oracle.sysman.emSDK.view.table;

import java.util.Iterator;

import javax.faces.component.UIComponent;

import org.apache.myfaces.trinidad.component.UIXCollection;
import org.apache.myfaces.trinidad.component.UIXTable;
import org.apache.myfaces.trinidad.component.UIXTree;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/** Reads the selected row of a table or tree table. */
public class TableUtilBean
{
  /** Row data of the first selected row of the table the event came from. */
  public static Object getSelectedRowData(SelectionEvent event)
  {
    return event == null ? null : getSelectedRowData(event.getComponent());
  }

  /**
   * Row data of the first selected row of a table or tree, or null when nothing is selected.
   * The collection's current row is restored afterwards.
   */
  public static Object getSelectedRowData(UIComponent table)
  {
    RowKeySet keys = null;
    if (table instanceof UIXTable)
      keys = ((UIXTable) table).getSelectedRowKeys();
    else if (table instanceof UIXTree)
      keys = ((UIXTree) table).getSelectedRowKeys();
    if (keys == null || keys.isEmpty())
      return null;
    UIXCollection coll = (UIXCollection) table;
    Object oldKey = coll.getRowKey();
    try
    {
      Iterator<Object> it = keys.iterator();
      coll.setRowKey(it.next());
      return coll.getRowData();
    }
    finally
    {
      coll.setRowKey(oldKey);
    }
  }
}
