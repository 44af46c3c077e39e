package oracle.sysman.emInternalSDK.fmw.provcommon.pojo;

import java.util.List;

import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * The table model of a list of values: the rows of the list, sortable by their properties.
 */
public class ListLovCollection extends SortableModel
{
  public ListLovCollection(List rows)
  {
    super(rows);
  }
}
