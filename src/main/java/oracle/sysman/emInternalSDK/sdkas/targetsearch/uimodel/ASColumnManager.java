package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Owns one instance of each column, the ordered list of all columns, an index by label key, and
 * the user's selected columns. The Type column is selected from construction and cannot be removed
 * through this class.
 */
public class ASColumnManager
{

    /* Private member variables */

    // Column definitions. Use the abstract type except where you need specific column
    // information. Otherwise work with ASColumn.
    private ASColumnComment m_comment_col             = new ASColumnComment();
    private ASColumnCompliance m_compliance_col       = new ASColumnCompliance();
    private ASColumnContact m_contact_col             = new ASColumnContact();
    private ASColumnCostCenter m_costcenter_col       = new ASColumnCostCenter();
    private ASColumnCSI m_csi_col                     = new ASColumnCSI();
    private ASColumnDepartment m_department_col       = new ASColumnDepartment();
    private ASColumnLifecycleStatus m_lifecyclestatus_col = new ASColumnLifecycleStatus();
    private ASColumnLOB m_lob_col                     = new ASColumnLOB();
    private ASColumnLocation m_location_col           = new ASColumnLocation();
    private ASColumnName m_name_col                   = new ASColumnName();
    private ASColumnType m_type_col                   = new ASColumnType();
    private ASColumnVersion m_version_col             = new ASColumnVersion();
    
    
    // Internal structures for getting a particular column based on its label
    // or for presenting an iterator for all the columns
    private List<ASColumn> m_columns = new ArrayList<ASColumn>();
    /**
     * Keyed by getLabelKey(). A second column with the same key replaces the map entry but still
     * stays in m_columns.
     */
    private Map<String, ASColumn> m_label2Column = new HashMap<String, ASColumn>();
    
    // The selected columns are not given an actual ordering but the List is useful
    // for rendering the table and maintaing the order in which selections are made
    private List<ASColumn> m_selectedColumns;



    /* Constructor */
    public ASColumnManager ()
    {
    	// Storing these local to make them reusable and referencable later.
        // be sure to initialize new columns here!
        // The order does matter here as it will be presented in the table
        // the inner column objects are used for processing
        addColumn(m_type_col);
        addColumn(m_version_col);
        addColumn(m_comment_col);
        addColumn(m_compliance_col);
        addColumn(m_contact_col);
        addColumn(m_costcenter_col);
        addColumn(m_csi_col);
        addColumn(m_department_col);
        addColumn(m_lifecyclestatus_col);
        addColumn(m_lob_col);
        addColumn(m_location_col);
        addColumn(m_name_col);

        // Always need one for the root nodes
       	m_selectedColumns = new ArrayList<ASColumn>();
        // Type is selected first and removeSelectedColumn refuses it, so it stays at the head of
        // the list while the list is changed only through this class.
        m_selectedColumns.add(m_type_col);
    }

    public void addColumn (ASColumn column)
    {
        m_columns.add(column);
        m_label2Column.put(column.getLabelKey(), column);
    }
    
    /**
     * Inserting shifts later columns right. The index is a position in getColumns(), which also
     * sets the table order.
     */
    public void addColumn (int index, ASColumn column)
    {
    	// be sure to use the appropriate index so the columns show up in desired order
        m_columns.add(index, column);
        m_label2Column.put(column.getLabelKey(), column);
    }
    
    
    public List<ASColumn> getColumns()
    {
    	// Returns the live list. Columns added through it directly are not indexed in
    	// m_label2Column.
    	return m_columns;
    }
    
    public List<ASColumn> getListColumns()
    {
    	// Builds a new list on each call, in getColumns() order. Value columns such as Name are
    	// left out.
    	List<ASColumn> answer = new ArrayList<ASColumn>();
    	for (ASColumn column : getColumns()) {
    		if (column instanceof ASColumnAbstractList) {
    			answer.add(column);
    		}
    	}
    	return answer;
    }
    
    /**
     * 
     * @param column the selected column to be added
     * @return true if the column has been added
     */
    public boolean addSelectedColumn(ASColumn column)
    {
    	// Duplicates are refused so each column appears once. The result is true only for a fresh
    	// addition.
    	if (m_selectedColumns.contains(column)) {
    		return false;
    	}
    	return m_selectedColumns.add(column);
    }
    
    /**
     * 
     * @param column the selected column to be removed
     * @return false if it's the default column type and can't be removed
     */
    public boolean removeSelectedColumn(ASColumn column)
    {
    	// Matched by label key, not identity, so any column sharing the Type key is also kept.
    	// Also returns false when the column was not selected.
    	if (column.getLabelKey().equals(getType_col().getLabelKey())) {
    		return false;
    	}
    	return m_selectedColumns.remove(column);
    }
    
    public List<ASColumn> getSelectedColumns()
    {
    	// Live list, in the order the selections were made.
    	return m_selectedColumns;
    }
    
    /**
     * 
     * @return true if any column shows the reset image
     */
    public boolean hasModifiedColumns()
    {
    	for (ASColumn column : getColumns()) {
    		if (column.getShowResetImage()) {
    			return true;
    		}
    	}
    	return false;
    }

    /**
     * 
     * @return true if the user can select a row and expand to view children
     */
    public boolean isUseHierarchy()
    {
    	// only when the number of 'Type' choices is other than one should it be true
    	return getType_col().getChoices().size() != 1;
    }
    
    /**
     * Should be called at the time of calling initialize.
     * It initializes every column from the persisted properties
     * and selects the list columns that have persisted choices
     */
    public void persistInit(Properties persist_doNotCache)
    {
    	// Each column loads its persisted state before its choices are checked, so selection
    	// follows the stored values. Columns are only added to the selection here, never removed.
    	for (ASColumn column : getColumns()) {
    		column.persistInit(persist_doNotCache);
    		// keep this ASColumnManager in sync with its columns
    		if (column instanceof ASColumnAbstractList) {
    			Set<ASColumnListItem> choices = ((ASColumnAbstractList) column).getChoices();
    			if (null != choices && choices.size() > 0) {
    				this.addSelectedColumn(column);
    			}
    		}
    	}    	
    }
    
    /**
     * Can be called to update the persistent storage based on the current state of the columns
     * @param persist_doNotCache
     */
    public void persistCurrent(Properties persist_doNotCache)
    {
    	for (ASColumn column : getColumns()) {
    		column.persistCurrent(persist_doNotCache);
    	}
    }

    // get a column based on its label
    public ASColumn getColumn(String key)
    {
    	// Returns null for an unknown key.
    	return m_label2Column.get(key);
    }

    public ASColumnComment getComment_col()
    {
    	return m_comment_col;
    }
    
    public ASColumnCompliance getCompliance_col()
    {
    	return m_compliance_col;
    }
    
    public ASColumnContact getContact_col()
    {
    	return m_contact_col;
    }
    
    public ASColumnCostCenter getCostcenter_col()
    {
    	return m_costcenter_col;
    }

    public ASColumnCSI getCsi_col()
    {
    	return m_csi_col;
    }
    
    public ASColumnDepartment getDepartment_col()
    {
    	return m_department_col;
    }

    public ASColumnLifecycleStatus getLifecyclestatus_col()
    {
    	return m_lifecyclestatus_col;
    }
    
    public ASColumnLOB getLob_col()
    {
    	return m_lob_col;
    }
    
    public ASColumnLocation getLocation_col()
    {
    	return m_location_col;
    }
    
    public ASColumnName getName_col()
    {
    	return m_name_col;
    }
    
    public ASColumnType getType_col()
    {
    	return m_type_col;
    }
    
    public ASColumnVersion getVersion_col()
    {
    	return m_version_col;
    }


}
