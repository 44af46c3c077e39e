/*
 * Base bean for pages backed by one table: it holds the bound table component, a query bean and
 * the table used for row selection. setDefaultRow selects the first row, and getSelectedRowData
 * reads the selected row's data. setDefaultRow needs backTable to be set first, either by
 * setBackTable or by an earlier getSelectedRowData call.
 */
package oracle.sysman.as.coherence.ui.common;

import java.util.Iterator;

import javax.annotation.PostConstruct;
import javax.faces.component.UIComponent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * This class provides base methods for Table View Beans,
 * like setDefaultRow, getSelectedRowData and setTableUIComponent etc.
 *
 */
public class CoherenceTableViewBean extends CoherenceBaseViewBean
{
	private static final LoggerWrapper m_log = new LoggerWrapper(CoherenceTableViewBean.class);
	private TableQueryBean m_tableQueryBean = new TableQueryBean();
	private UIComponent m_tableUIComponent;
	private RichTable backTable;
	
	
	@PostConstruct
	public void initializeData()
	{
		super.initializeData();
		m_log.debug("Entered CoherenceTableViewBean initializeData()");
	}
	
	public void setTableUIComponent(UIComponent m_tableUIComponent) {
		this.m_tableUIComponent = m_tableUIComponent;
	}
	
	public UIComponent getTableUIComponent() {
		return m_tableUIComponent;
	}
	
	public void setTableQueryBean(TableQueryBean tableQueryBean) {
         m_tableQueryBean = tableQueryBean;
	}


	public TableQueryBean getTableQueryBean() {
		return m_tableQueryBean;
	}

	public void setBackTable(RichTable backTable) {
		this.backTable = backTable;
	}

	public RichTable getBackTable() {
		return backTable;
	}
	
	public void setDefaultRow(){
		try{
		// The current row key is saved so that moving to row 0 changes only the selection and the
		// table's current row is put back afterwards.
		Object oldRowKey = backTable.getRowKey();
		// Clearing first leaves row 0 as the only selected row.
		backTable.getSelectedRowKeys().clear();
		backTable.setRowIndex(0);
		RowKeySet rks=backTable.getSelectedRowKeys();
		rks.add(backTable.getRowKey());
		rks=backTable.getSelectedRowKeys();
		backTable.setRowKey(oldRowKey);
		}catch(Exception e){
			m_log.error("CoherenceTableViewBean: setDefaultRow" + e);
		}
	}
	
	public Object getSelectedRowData(SelectionEvent event){
		 // backTable is replaced by the event's source, so a later setDefaultRow acts on this
		 // table.
		 backTable=(RichTable)event.getSource();
		 RowKeySet selection = backTable.getSelectedRowKeys();

		   Object bean = null;
		   // Null or empty selection returns null; with several keys only the first one iterated
		   // is used.
		   if (selection != null && selection.size() > 0)
		   {
		     Iterator i = selection.iterator();
		     backTable.setRowKey(i.next());
		     bean = backTable.getRowData();
		   }
		   
		   return bean;
		}
}
