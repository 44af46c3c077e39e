/*
 * Keeps a table's rows in a SortableModel whose wrapped data must be a List, and adds or removes
 * row beans directly on that list so the table sees the change. Selection-based deletion reads row
 * keys from the bound RichTable, so it needs a table from the two-argument constructor or
 * setBackTable. It also holds two strings for rich and plain display.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.adf.view.rich.component.rich.data.RichTable;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.SortableModel;

public class TableModel 
{
	private SortableModel model;
	private RichTable backTable;
	private String richValue = "<p>Clusters<br>Servers<br>Deployments </p>";
	private String nonRichValue;
	public TableModel(SortableModel model,RichTable backTable)
	{
		this.model = model;
		this.backTable = backTable;
	}

	public TableModel()
	{
	}

	  public TableModel(SortableModel model) {
	    this.model = model;
	  }
	  /**
	   * All selected beans are gathered before any removal, so the wrapped list is not changed
	   * while keys are still being resolved; setRowKey leaves the table's current row at the last
	   * selected key.
	   */
	  public void deleteSelectedRows() {
		  RowKeySet selection = backTable.getSelectedRowKeys();
	    Iterator i = selection.iterator();
	    List beanList = new ArrayList();
	    while (i.hasNext()) {
	      Object row = i.next();
	      backTable.setRowKey(row);
	      Object bean = backTable.getRowData();
	      beanList.add(bean);
	    }
	    for (int j = 0; j < beanList.size(); j++) {
	      ((List)this.model.getWrappedData()).remove(beanList.get(j));
	    }
	    
	  }
	  
	  /**
	   * Removal matches by equals, and a bean that is not in the list is skipped.
	   */
	  public void deleteRows(Object[] beans) {
	    for (int j = 0; j < beans.length; j++) {
		      ((Collection)this.model.getWrappedData()).remove(beans[j]);
		    }
	    
	  }
	  
	  public void addRows(Object[] beans) {
	    for (int i = 0; i < beans.length; i++) {
	    	((List)this.model.getWrappedData()).add(beans[i]);
		    }
	  }

	  /**
	   * Creates an empty model on first call, so callers never get null; addRows and deleteRows
	   * read the field directly and so need a model first.
	   */
	  public CollectionModel getCollectionModel() {
	    if (this.model == null) {
	      this.model = new SortableModel(new ArrayList());
	    }
	    return this.model;
	  }
	  public void setCollectionModel(SortableModel model) {
	    this.model = model;
	  }
	  
	  public void setBackTable(RichTable backTable) {
	    this.backTable = backTable;
	  }

	  public RichTable getBackTable() {
	    return this.backTable;
	  }
		  
	  public void setRichValue(String richValue) {
	    this.richValue = richValue;
	  }

	  public String getRichValue() {
	    return this.richValue;
	  }

	  public void setNonRichValue(String nonRichValue) {
	    this.nonRichValue = nonRichValue;
	  }

	  public String getNonRichValue() {
	    return this.nonRichValue;
	  }

}
