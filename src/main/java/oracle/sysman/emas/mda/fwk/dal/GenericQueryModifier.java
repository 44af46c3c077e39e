package oracle.sysman.emas.mda.fwk.dal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Derived from QueryModifier used to modify columns, tables and conditions
 * of a parsed Query at runtime. This class provides support for additional
 * query parameters to be specified for queries with parameter tags
 */
public class GenericQueryModifier implements QueryModifier
{

	/**
	 * _subquery -1 targets the top-level query. Any value >= 0 selects that subquery of
	 * _modifierFor's parsed query.
	 */
	protected Query _modifierFor;
	protected int _subquery;
	protected List<ParsedQuery.objectpair>  _columns;
	protected List<ParsedQuery.objectpair>  _tables;
	protected String _filter;
	protected String _group;
	protected List<Object> _params;
	protected Map<Integer, List<QueryModifier>> _submods;

	public GenericQueryModifier()
	{
		_columns = new ArrayList<ParsedQuery.objectpair>();
		_tables = new ArrayList<ParsedQuery.objectpair>();
		_filter = "";
		_group = "";
		_params = new ArrayList<Object>();
		_submods = new HashMap<Integer, List<QueryModifier> >();

		_subquery = -1;
	}
	public GenericQueryModifier(Query mfor)
	{
		_columns = new ArrayList<ParsedQuery.objectpair>();
		_tables = new ArrayList<ParsedQuery.objectpair>();
		_filter = "";
		_group = "";
		_params = new ArrayList<Object>();
		_submods = new HashMap<Integer, List<QueryModifier> >();

		_modifierFor = mfor;
		_subquery = -1;
	}
	public GenericQueryModifier(Query mfor, int subquery)
	{
		_columns = new ArrayList<ParsedQuery.objectpair>();
		_tables = new ArrayList<ParsedQuery.objectpair>();
		_filter = "";
		_group = "";
		_params = new ArrayList<Object>();
		_submods = new HashMap<Integer, List<QueryModifier> >();

		_modifierFor = mfor;
		_subquery = subquery;
	}

	/**
	 * Do we actually need to modify anything?
	 */
	public boolean mustmodify()
	{
		// Parameters alone do not count as a modification.
		return _columns.size() > 0 || _tables.size() > 0 ||
			_filter.length() > 0 || _group.length() >0 ||
			_submods.size() > 0;																 
	}

	/**
	 * Adds a column to be modified into the templated Query being modified,
	 * unless the templated query already contains that column.
	 */
	public void addUniqueColumn(String col, String alias)
	{
		// Without a target query, uniqueness cannot be checked, so the column is always added.
		if (_modifierFor == null)
			addColumn(col, alias);
		else 
		{
			ParsedQuery qry = getCurrentParsedQuery();
			List<ParsedQuery.objectpair> cols = qry.getColumn(col);
			if (cols == null || cols.size() <= 0)
				addColumn(col, alias);
		}
	}
	
	/**
	 * Add a table to be modified into the templated query. Similar function
	 * as addUniqueColumn; returns the aliases under which the table is known
	 */
	public String[] addUniqueTable(String tab, String alias)
	{
		// Returns every alias the table already has, or else adds it and returns the given alias.
		// The result is never null or empty.
		String[] ret = null;
		if (_modifierFor != null)
		{
			ParsedQuery qry = getCurrentParsedQuery();
			List<ParsedQuery.objectpair> tabs = qry.getTable(tab);
			if (tabs != null && tabs.size() > 0)
			{
				ret = new String[tabs.size()];
				for (int i = 0; i < ret.length; i++)
					ret[i] = tabs.get(i)._alias;
			}
			else // not found
			{
				addTable(tab, alias);
				ret = new String[1];
				ret[0] = alias;
			}
		}
		else
		{
			addTable(tab, alias);
			ret = new String[1];
			ret[0] = alias;
		}

		return ret;
	}

	/**
	 * Clear all context information
	 */
	public void clearAll()
	{
		// Sub-query modifiers are kept, so mustmodify can still return true after this call.
		_columns = new ArrayList<ParsedQuery.objectpair>();
		_tables = new ArrayList<ParsedQuery.objectpair>();
		_filter = "";
		_group = "";
		_params = new ArrayList<Object>();
	}

	/**
	 * Augment the columns requested in this query
	 * @param col The column usually of the form NAME, TABLE.NAME or
	 *        else this string will be used as a clause in the SELECT part
	 * @param alias If alias is specifed, it is then used in AS <alias>
	 */
    public void addColumn(String col, String alias)
	{
		addObject(_columns, col, alias);
	}
 
	/** 
	 *Add a table to the tables on which this query is constructed
	 */
    public void addTable(String tab, String alias)
	{
		addObject(_tables, tab, alias);
	}
	 
	/** 
	 * Sets the filter clause of the query, replacing any previous one
	 */
    public void addFilter(String filter)
	{
		// Replaces any earlier filter, including one set by addInFilter. Conditions must be
		// combined by the caller.
		_filter = filter;
	}
	 
	/** 
	 * GROUP BY clause to be added to the query
	 */
    public void addGroup(String grp)
	{
		_group = grp;
	}
	 
	/**
	 * Appends the given parameters to this modifier's parameter list
	 */
    public void addParams(Object[] parm)
	{
		for (int i=0; i<parm.length; i++)
			_params.add(parm[i]);
	}
	
    public void addSubQueryModifier(int subquery, QueryModifier mod)
	{
		// Modifiers for the same subquery index accumulate in the order they are added.
		List<QueryModifier> mods = null;
		if (_submods.containsKey(new Integer(subquery)))
			mods = _submods.get(new Integer(subquery));
		else mods = new ArrayList<QueryModifier>();

		mods.add(mod);
		_submods.put(new Integer(subquery), mods);
	}
	
    public void addInFilter(String column, Query inqry)
	{
		// Embeds the inner query's text, for example "ID IN (SELECT ...)". Its parameters are not
		// copied into _params.
		String filter = column + " IN (" + inqry.getParsedQuery().getQuery() + ")";
		addFilter(filter);
	}	

	// **********************************************************************
	// Accessors for the collected modifications
	// **********************************************************************
	public List<ParsedQuery.objectpair> getColumns()
	{
		return _columns;
	}
	public List<ParsedQuery.objectpair> getTables()
	{
		return _tables;
	}
	public String getFilter()
	{
		return _filter;
	}
	public List<Object> getParameters()
	{
		return _params;
	}
	public String getGroup()
	{
		return _group;
	}
	/**
	 * Returns null, not an empty array, when none are registered for that index.
	 */
	public QueryModifier[] getSubQueryModifiers(int subquery)
	{
		if (_submods.containsKey(subquery))
		{
			List<QueryModifier> mods = _submods.get(subquery);
			if (mods != null)
				return mods.toArray(new QueryModifier[0]);
		}
		return null;
	}
	// **********************************************************************

	private void addObject(List<ParsedQuery.objectpair> lst, String val, String alias)
	{
		ParsedQuery.objectpair pair = new ParsedQuery.objectpair();
		pair._value = val;
		pair._alias = alias;
		lst.add(pair);
	}

	private ParsedQuery getCurrentParsedQuery()
	{
		ParsedQuery qry = _modifierFor.getParsedQuery();
		if (_subquery >= 0)
			qry = qry.getSubQuery(_subquery);

		return qry;
	}
}
