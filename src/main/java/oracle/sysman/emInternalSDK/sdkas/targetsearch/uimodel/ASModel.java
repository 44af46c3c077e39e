package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.sysman.emSDK.conf.ConfigManager;

/**
 * Ties together the column manager, query manager and tree. Subclasses supply them in
 * initializeMgrs(); until then the query paths would dereference null fields.
 */
public abstract class ASModel {

	/* Private member variables */
	
    // The data structure to use for retrieving the targets. It is hierarchical
    // if and only if the user selects more than one type. Put a flag to that
    // will affect how you get root nodes and flatList
    private ASTree m_ASTree;
	
    // The Column Manager to use for the table
    private ASColumnManager m_columnMgr;

    // And you need to be able to read and write Properties that need to persist
    // across sessions
    private ASPersistenceProvider m_PersistenceProvider;
    
    // Keep the logic for executing the query outside of the view bean. We can abstract
    // common functions here. Some common methods are given default implementations.
    private ASQueryManager m_queryMgr;

    // flag to use if something has changed that will require a cleaning of the query
    // Initial load definitely requires a clean query
    private boolean m_needCleanQuery = true;

    // We limit the number of rows we return at one time.
    // That number is configurable in properties and has a hard coded
    // default value. See updateRowLimit()
    private final int DEFAULT_TABLE_THRESHOLD = 2000;
    /**
     * Keeps the default until updateRowLimit() runs.
     */
    private int m_tableThreshold = DEFAULT_TABLE_THRESHOLD;
    
    /**
     * Sub-classes must call the super constructor
     * 
     * @param aka_ViewBean provider of the persisted properties
     */
    public ASModel(ASPersistenceProvider aka_ViewBean)
    {
    	// The provider is asked for its properties on every initializeData and performSearch;
    	// nothing is cached here.
    	m_PersistenceProvider = aka_ViewBean;
    }

    /**
     * Call this at the time the page is first loaded
     */
    public void initializeData() {
        updateRowLimit();
        // Must set the column manager before persistInit below uses it.
        initializeMgrs();
        // don't query, just initialize
        Properties persist_doNotCache = m_PersistenceProvider.getPersistedProperties();
        m_columnMgr.persistInit(persist_doNotCache);
                        
        // ensure first search occurs; implementations will call #performSearch()
        setNeedCleanQuery(true);
    }
    
    /**
     * In order to properly initialize our ASQueryManager and Column Manager
     * we will get information about tables involved in queries from properties
     * @return the name of the properties key to use in MAX rows returned
     * by a query
     */
    public abstract String getPageTableLimitPropertyName();

    public void reset()
    {
    	updateRowLimit();
    	// Colors are cleared and the clean flag set before querying, so the pie query runs clean.
    	resetAllColors();
    	setNeedCleanQuery(true);
    	performQuery();
    }
    
    /**
     * Attempts to get the max rows from the configuration properties.
     * Upon failure, uses defaults
     */
    public void updateRowLimit()
    {
    	// -1 marks "no usable value". A missing, non-numeric, zero or negative setting ends at the
    	// default: "500" gives 500, while "0" or "abc" gives 2000.
    	m_tableThreshold = -1;
    	String row_count = ConfigManager.getInstance().getProperty(
    				getPageTableLimitPropertyName());
    			
    	if (null != row_count) {
    		try {
    			int rows = Integer.parseInt(row_count);
    			if (rows > 0) {
    				m_tableThreshold = rows;
    			}
    		} catch (NumberFormatException e) {
    			// default handles the exception
    			m_tableThreshold = -1;
    		}
    	}
    	if (m_tableThreshold == -1) {
    		m_tableThreshold = DEFAULT_TABLE_THRESHOLD;
    	}
    }
    
    public void resetAllColors() {
    	
    	for (ASColumn col : getColumnMgr().getColumns()) {
    		if (col instanceof ASColumnAbstractList) {
    			for (ASColumnListItem item : ((ASColumnAbstractList) col).getArray() ) {
    				item.setColor(null);
    			}
    		}
    	}
    }
    
    /**
     * Based on page-specific rules
     */
    public abstract void initializeMgrs();

    
    /**
     * Perform the pie query and, if the row count is within the limit,
     * fetch the target rows from DB
     */
    private void performQuery()
    {
        // Emptied first, so earlier rows are dropped even when the table query below is skipped.
        m_ASTree.reset();
        // Need to know how, or if, we should clean and reload the pie slice data
        m_queryMgr.executePieQuery(needCleanQuery());
        // Query only needs to reload once per search. intermediate calls
        // are from filters and drill-down
        setNeedCleanQuery(false);
        // Need to know how many total rows were tabulated
        int num_rows = getQueryRowCount();
        // The count comes from the pie totals, so the pie query must run first. Zero rows, or a
        // count at or above the threshold, skip the table query; with the default, 1999 rows load
        // but 2000 do not.
        if (num_rows > 0 && num_rows < getTableThreshold()) {
        	m_queryMgr.executeQuery();
        	// Subclass hook runs after rows exist and before fixupParentChild links them.
        	updateParentGuids();
        
        	// hierarchy needs population
        	m_ASTree.fixupParentChild();
        }
    }

    /**
     * Hook for sub-classes, called after the table query and before
     * the tree hierarchy is built
     */
    public void updateParentGuids()
    {
    	// no-op
    }


    /**
     * This is the preferred way to invoke most query executions
     */
    public void performSearch()
    {
    	performQuery();
        Properties persist_doNotCache = m_PersistenceProvider.getPersistedProperties();
        // Column state is written back after every search.
        m_columnMgr.persistCurrent(persist_doNotCache);
   }
    
    public int getQueryRowCount()
    {
    	// Looking for any pie-chart columns by looking for a list
    	// since there may be multiple list columns, we can return
    	// the first to have data.
        int answer = 0;
        // Scans in getColumns() order, so Type, first by default, wins when it has data. Returns 0
        // when no list column has a positive total.
        for (ASColumn col : m_columnMgr.getColumns()) {
        	if (! (col instanceof ASColumnAbstractList)) {
        		continue;
        	}
        	answer = ((ASColumnAbstractList) col).getTotalCount();
        	if (answer > 0) {
        		break;
        	}
        }
        return answer;
    }

    /**
     * 
     * @return need clean query
     */
    public boolean needCleanQuery()
    {
        return m_needCleanQuery;
    }

    public void setNeedCleanQuery(boolean needCleanQuery)
    {
        m_needCleanQuery = needCleanQuery;
    }
    
    public boolean hasSelectedColumn(ASColumn column)
    {
    	return m_columnMgr.getSelectedColumns().contains(column);
    }
    
    /**
     * Turns column selection on and off
     * @param column to have search invoked
     * @return true if the column was newly selected and a new search is needed
     */
    public boolean toggleColumnSelection(ASColumnAbstractList column)
    {
        // True only when a column is newly added. Removing a column never asks for a new search.
        boolean needNewSearch = false;
        if (hasSelectedColumn(column)) {
        	// Don't remove any column used in a search tree
        	if (! column.isDisplaySearchNodes()) {
        		// The manager also refuses the Type column, so it stays selected.
        		m_columnMgr.removeSelectedColumn(column);
        	}
       	} else {
       		needNewSearch = m_columnMgr.addSelectedColumn(column);
       	}
        return needNewSearch;
    }

    
    /**
     * A convenience method for other clases
     * 
     * @return true if any column shows the reset image
     */
    public boolean getHasModifiedColumns() {
    	// Same test as ASColumnManager.hasModifiedColumns().
    	for (ASColumn col : getColumnMgr().getColumns()) {
    		if (col.getShowResetImage()) {
    			return true;
    		}
    	}
    	return false;
    }

    public int getTableThreshold() {
        return m_tableThreshold;
    }

    public List<ASRow> getTableRootRows()
    {
        if (null != m_ASTree) {
            return m_ASTree.getRootRows();
        }
        // A new empty list before a tree is set, so callers need no null check.
        return new ArrayList<ASRow>();
    }
    
    public List<ASRow> getFlatList()
    {
        if (null != m_ASTree) {
           return m_ASTree.getFlatList();
        }
        return new ArrayList<ASRow>();
    }

	public boolean isUseHierarchy()
	{
		// False until a column manager is set.
		if (m_columnMgr != null) {
			return m_columnMgr.isUseHierarchy();
		}
		return false;
	}

	public ASTree getASTree () {
		return m_ASTree;
	}
	
	public void setASTree (ASTree ASTree) {
		m_ASTree = ASTree;
	}
    
    public ASQueryManager getQueryMgr() {
		return m_queryMgr;
	}

	public void setQueryMgr(ASQueryManager queryMgr) {
		m_queryMgr = queryMgr;
	}

	public ASColumnManager getColumnMgr() {
		return m_columnMgr;
	}

	public void setColumnMgr(ASColumnManager columnMgr) {
		m_columnMgr = columnMgr;
	}

}
