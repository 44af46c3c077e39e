/*
 * Base for table backing beans whose rows live in a plain List. The list is wrapped in a
 * SortableModel exposed through getModel. Adding appends the subclass's createRow result. Removing
 * drops the selected rows not protected by the skip property, and the selection listener keeps the
 * delete button flag in step. The table and button are refreshed only when partialRefresh is set.
 * Removal and row lookup use backTable, which comes from setTableBackingBean or from the last
 * selection event.
 */
package oracle.sysman.emas.view.fmwprov;

import java.beans.Expression;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichActiveCommandToolbarButton;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.model.fmwprov.FMWProvBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.SortableModel;

public abstract class TableViewHandler extends EMObject
{
	private boolean partialRefresh;
	private String skipRemoveProperty;
	/**
	 * Adds and removes go straight into the list passed to setCollectionReference.
	 */
	private List collectionReference;
	private SortableModel model;
	private RichTable backTable;
	private boolean disableButton;
	private RichActiveCommandToolbarButton deleteButton;

	public void addRowActionEventHandler (ActionEvent evt)
	{
		Object newRow = createRow();
		collectionReference.add(newRow);
		if (partialRefresh)
			CommonCode.partiallyTrigger(backTable);
	}

	public TableViewHandler ()
	{
		partialRefresh = true;
		disableButton = true;
		model = new SortableModel();
	}

	public abstract Object createRow ();

	/**
	 * property is a method name called with no arguments through java.beans.Expression, so isOld
	 * calls bean.isOld(). A missing method, a failing call or a non-Boolean result is printed and
	 * yields null.
	 */
	private Object getBeanProperty (Object bean, String property)
	{
		Expression expr = new Expression(bean, property, new Object[] {});

		try {
			expr.execute();
			return (Boolean)expr.getValue();
		}
 catch (Exception e) {
			System.out.println("Invalid property specified: " + property + " \nStack Trace+ ");
			e.printStackTrace();			
			return null;
		}
	}

	public void removeRowsActionListener (ActionEvent evt)
	{
		RowKeySet selection = backTable.getSelectedRowKeys();
		Iterator i = selection.iterator();
		if (!i.hasNext())
			return;
		List beanList = new ArrayList();
		while (i.hasNext()) {
			backTable.setRowKey(i.next());
			Object bean = backTable.getRowData();
			if (bean == null)
				continue;
			if (skipRemoveProperty != null && !skipRemoveProperty.trim().equals("")) {
				Boolean value = (Boolean)getBeanProperty(bean, skipRemoveProperty);
				// A null result counts as protected, so a property name that cannot be called
				// keeps every row.
				if (value == null || value)
					continue;
			}

			beanList.add(bean);
		}
		// removeAll matches by equals, so every element equal to a selected bean leaves the list.
		collectionReference.removeAll(beanList);
		disableButton = true;
		if (partialRefresh) {
			CommonCode.partiallyTrigger(backTable);
			CommonCode.partiallyTrigger(getDeleteButton());
		}
	}

	public boolean isPartialRefresh ()
	{
		return partialRefresh;
	}

	public void setPartialRefresh (boolean partialRefresh)
	{
		this.partialRefresh = partialRefresh;
	}

	public void setSkipRemoveProperty (String skipRemoveProperty)
	{
		this.skipRemoveProperty = skipRemoveProperty;
	}

	public String getSkipRemoveProperty ()
	{
		return skipRemoveProperty;
	}

	public void setCollectionReference (List collectionReference)
	{
		this.collectionReference = collectionReference;
		model.setWrappedData(this.collectionReference);
		if (partialRefresh)
			CommonCode.partiallyTrigger(backTable);
	}

	public List getCollectionReference ()
	{
		return collectionReference;
	}

	public void tableSelectionListener (SelectionEvent selectionEvent)
	{
		backTable = (RichTable)selectionEvent.getSource();
		RowKeySet selection = backTable.getSelectedRowKeys();
		if (selection.size() > 0) {
			Iterator i = selection.iterator();
			// walk the selected rows until one has the skip property set
			while (i.hasNext()) {
				backTable.setRowKey(i.next());
				Object bean = backTable.getRowData();
				// Every selected bean must be an FMWProvBean. The flag is set per row, and the
				// loop stops after the first row whose skip property is true, so the flag reflects
				// the last row examined. Selection [new, old] disables the button; [new, new]
				// enables it.
				if(((FMWProvBean)bean).isOld())
				{
					disableButton = true;
				}
				else
				{
				disableButton = false;
				}
				Boolean value = (Boolean)getBeanProperty(bean, skipRemoveProperty);
				if (Boolean.TRUE.equals(value))
					break;
			}
		}
		else
			disableButton = true;
		
		if(partialRefresh)
		{
		 CommonCode.partiallyTrigger(getDeleteButton());
		}
	}

	public CollectionModel getModel ()
	{
		return model;
	}

	public boolean isDisableButton ()
	{
		return disableButton;
	}

	public RichActiveCommandToolbarButton getDeleteButton ()
	{
		return deleteButton;
	}

	public void setDeleteButton (RichActiveCommandToolbarButton deleteButton)
	{
		this.deleteButton = deleteButton;
	}

	public void setTableBackingBean(RichTable table)
	{
		backTable = table;
	}

	public RichTable getTableBackingBean ()
	{
		return backTable;
	}

	/**
	 * Returns the first key in the selection's iteration order and leaves the table's current row
	 * set to it. Returns null when nothing is selected.
	 */
	public Object getSelectedRowData ()
	{
		RowKeySet selection = backTable.getSelectedRowKeys();
		Iterator i = selection.iterator();
		
		while (i.hasNext()) {
			backTable.setRowKey(i.next());
			Object bean = backTable.getRowData();
			return bean;
		}
		return null;
	}
}
