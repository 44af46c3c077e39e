package oracle.sysman.emas.sdk.view.util;

import java.util.List;

import javax.faces.model.ListDataModel;

import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * Sortable table model over a list of row beans, for tables whose rows can be selected. With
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
    super(new ListDataModel(rows));
    if (selectFirstRow && rows != null && !rows.isEmpty())
      setRowIndex(0);
  }
}
