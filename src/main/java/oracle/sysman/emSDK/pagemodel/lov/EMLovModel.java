package oracle.sysman.emSDK.pagemodel.lov;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.view.rich.model.ColumnDescriptor;
import oracle.adf.view.rich.model.ListOfValuesModel;

/**
 * List-of-values model over rows held in memory: the rows the field offers and the columns
 * its search table shows of each row.
 */
public class EMLovModel extends ListOfValuesModel
{
  private final List<Object> m_items;
  private final List<ColumnDescriptor> m_columns;

  public EMLovModel(List<Object> items, List<ColumnDescriptor> columns)
  {
    m_items = (items == null) ? new ArrayList<Object>() : items;
    m_columns = (columns == null) ? new ArrayList<ColumnDescriptor>() : columns;
  }

  public List<Object> getItems()
  {
    return m_items;
  }

  public List<ColumnDescriptor> getItemDescriptors()
  {
    return m_columns;
  }
}
