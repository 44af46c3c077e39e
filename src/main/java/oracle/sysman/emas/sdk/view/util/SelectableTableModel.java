package oracle.sysman.emas.sdk.view.util;

import java.util.List;
import java.util.Map;

import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * Sortable table model over a list of row beans (the list is its wrapped data), for tables whose
 * rows can be selected. With
 * selectFirstRow the first row is the current row from the start, so detail regions bound to
 * the selection have a row to show.
 */
public class SelectableTableModel extends SortableModel
{
  public SelectableTableModel(List rows)
  {
    this(rows, false);
  }

  public SelectableTableModel(List rows, boolean selectFirstRow)
  {
    super(rows);
    if (selectFirstRow && rows != null && !rows.isEmpty())
      setRowIndex(0);
  }

  /**
   * The table's current row (the one the user selected) becomes the one selected row: rows that
   * are tree nodes, or maps with a "selected" entry, carry the flag.
   */
  public void syncRowSelection()
  {
    if (!isRowAvailable())
      return;
    Object current = getRowData();
    List rows = (List) getWrappedData();
    for (Object row : rows)
      _setSelected(row, row == current);
  }

  /** The first row flagged selected; null when none is. */
  public Object getFirstSelectedRowData()
  {
    List rows = (List) getWrappedData();
    if (rows != null)
      for (Object row : rows)
        if (_isSelected(row))
          return row;
    return null;
  }

  @SuppressWarnings("unchecked")
  private static void _setSelected(Object row, boolean selected)
  {
    if (row instanceof AbstractTreeNode)
      ((AbstractTreeNode) row).setSelected(selected);
    else if (row instanceof Map)
      ((Map<Object, Object>) row).put("selected", Boolean.valueOf(selected));
  }

  private static boolean _isSelected(Object row)
  {
    if (row instanceof AbstractTreeNode)
      return ((AbstractTreeNode) row).isSelected();
    return row instanceof Map && Boolean.TRUE.equals(((Map) row).get("selected"));
  }
}
