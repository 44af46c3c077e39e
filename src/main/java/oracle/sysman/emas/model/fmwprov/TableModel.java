package oracle.sysman.emas.model.fmwprov;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.adf.view.rich.component.rich.data.RichTable;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.SortableModel;

/**
 * Model to encapsulate data and back table for a more flexible manipulation of data table beans.
 */
public class TableModel 
{
  /**
   * The underlying collection modal holding the beans
   */
  private SortableModel model;
  /**
   * The table specific information can be accessed via this member.
   */
  private RichTable backTable;
  /**
   * Create new table model which associate data model and filled UI-table bean.
   * @param model - the underlying collection model
   * @param backTable - the underlying UI table
   */
  public TableModel (SortableModel model, RichTable backTable) 
  {
    this.model = model;
    this.backTable = backTable;
  }
  /**
   * Create new table model which associate data model.
   * @param model - the underlying collection model
   */
  public TableModel(SortableModel model) 
  {
    this.model = model;
  }
  /**
   * Delete all selected rows. 
   */
  public void deleteSelectedRows()
  {
    RowKeySet selection = this.backTable.getSelectedRowKeys();
    Iterator i = selection.iterator();
    List beanList = new ArrayList();
    while (i.hasNext()) 
    {
      this.backTable.setRowKey(i.next());
      Object bean = this.backTable.getRowData();
      beanList.add(bean);
    }
    for (int j = 0; j < beanList.size();j++)
    {
      ((Collection)this.model.getWrappedData()).remove(beanList.get(j));
    }
  }
  /**
   * Delete all specified beans.
   * @param beans
   */
  public void deleteRows(Object[] beans)
  {
    // Beans are removed by equals from the wrapped collection. Beans not present are ignored.
    for (int j = 0; j < beans.length;j++)
    {
      ((Collection)this.model.getWrappedData()).remove(beans[j]);
    }
  }
  /**
   * The wrapped data must be a List here, while deleteRows only needs a Collection.
   */
  public void addRows(Object[] beans) 
  {
    for (int i = 0; i < beans.length;i++)
    {
      ((List)this.model.getWrappedData()).add(beans[i]);
    }
  }
  /**
   * Creates an empty model on first use. The add and delete methods do not do this and need a
   * model already set.
   */
  public CollectionModel getCollectionModel() 
  {
    if (this.model == null)
    {
      this.model = new SortableModel(new ArrayList());
    }
    return this.model;
  }
  public void setCollectionModel(SortableModel model) 
  {
    this.model = model;
  }
  public void setBackTable(RichTable backTable) 
  {
    this.backTable = backTable;
  }
  public RichTable getBackTable() 
  {
    return backTable;
  }
}
