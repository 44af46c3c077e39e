/*
 * Holds one parsed SELECT as editable lists of columns and tables plus filter and group strings.
 * In the text, constants and nested queries are replaced by numbered placeholders such as
 * <<CONSTANT0>> and <<SUBQUERY0>>. Callers append or change parts, which sets modified; while
 * unmodified, getQuery returns the original text with constants restored, and otherwise asks the
 * QueryParser given to the constructor to rebuild it. The _orig* copies keep the parsed state so
 * resetModifications can undo edits, and each subquery is itself a ParsedQuery expanded
 * recursively by replace.
 */
package oracle.sysman.emas.mda.fwk.dal;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.mda.fwk.log.MDALogger;

public class ParsedQuery
{
  /**
   * A value, used for both column and table entries, with an optional alias; comparisons look at
   * the trimmed value only.
   */
  static public class objectpair
  {
    String _value= "";
    String _alias = "";
    
    objectpair()
    {
      
    }
    
    public objectpair(String nm, String alias)
    {
      _value = nm;
      _alias = alias;
    }
    
    /**
     * Falls back to the trimmed value when the alias is empty, so ("a.sal ", "") yields "a.sal".
     */
    public String getAlias()
    {
      if(_alias != null && _alias.length() > 0)
        return _alias;
      return _value.trim();
    }
    
    public String getValue()
    {
      return _value.trim();
    }
    public String toString()
    {
      return "{"+_value+ " " + _alias+"}";
    }
    
    /**
     * An overload taking objectpair rather than an override of Object.equals, so List.contains and
     * hash collections don't use it; aliases are ignored.
     */
    public boolean equals(objectpair val)
    {
      return val._value.trim().equals(_value.trim());
    }
    
    public boolean equalval(String val)
    {
      return val.trim().equals(_value.trim());
    }
  }

 
  static MDALogger _log = new MDALogger(ParsedQuery.class.getName());
  static final String IDENTSTART = "<<";
  static final String IDENTEND = ">>";
  static final String CONSTANTTAG = "CONSTANT";
  static final String SUBQUERYTAG = "SUBQUERY";
  
  String _query;
  String _name;
  /**
   * Parsed state left untouched by edits, so resetModifications can restore _tables, _columns,
   * _filter and _grp from it.
   */
  List<objectpair> _origtables;
  List<objectpair> _origcolumns;
  String _origfilter;
  String _origgrp;
  
  List<objectpair> _tables; // both aliases and names
  List<objectpair> _columns;
  String _filter = "";
  String _grp = "";
  boolean _isTable = false;
  boolean _isColumn = false;
  
  /**
   * Set by every append, insert or change call even when nothing was added; it makes getQuery
   * rebuild the text through the parser.
   */
  boolean modified = false;
  
  /**
   * Index i holds the text for placeholder <<CONSTANTi>>, and _subqueries likewise holds the query
   * for <<SUBQUERYi>>.
   */
  List<String> _constants = new ArrayList<String>();
  List<ParsedQuery> _subqueries = new ArrayList<ParsedQuery>();
  QueryParser _parserUsed;
  
  public ParsedQuery(QueryParser parser)
  {
    _parserUsed = parser;
  }
  
  /**
   * Numbers the placeholder by the current list size, so the id must be taken before the constant
   * is added for the two to line up.
   */
  String getNextConstantId()
  {
    return IDENTSTART + CONSTANTTAG + _constants.size() + IDENTEND ;
  }
  String getNextSubQueryId()
  {
    return IDENTSTART + SUBQUERYTAG + _subqueries.size() + IDENTEND ;
  }

  /**
   * Replaces each match of frm, which String.split reads as a regular expression. The replacement
   * text is appended as is, so $ or \ in a constant needs no escaping. E.g. "a<<X>>b<<X>>" splits
   * into a, b and an empty tail, giving "aYbY".
   */
  String replaceAll(String val, String frm, String with)
  {
    String ret = "";
    // keep leading and trailing empty parts so every occurrence is replaced exactly once
    String vals[] = val.split(frm, -1);
    ret += vals[0];
    for(int i = 1; i < vals.length; i++)
      ret += with + vals[i];
    
    return ret;
  }
  
  String replaceConstants(String val)
  {
    String ret = val;
    
    if(_constants.size() > 0 && val.indexOf(IDENTSTART+ParsedQuery.CONSTANTTAG) >= 0)
    {
      for(int i = 0; i < _constants.size(); i++)
      {
        // The closing >> keeps <<CONSTANT1>> from matching inside <<CONSTANT10>>.
        String reptag = IDENTSTART+ParsedQuery.CONSTANTTAG + i + IDENTEND;
        String cal = _constants.get(i);
        ret = replaceAll(ret,reptag, cal);
      }
    }
    return ret;
    
  }
  
  String replace(String val)
  {
    _log.debug("Replacing value: " + val);
    
    // Constants are restored before subqueries are expanded, and the subquery check below tests
    // the original val rather than ret.
    String ret = replaceConstants(val);
        
    if(_subqueries.size() > 0 && val.indexOf(IDENTSTART+ParsedQuery.SUBQUERYTAG) >= 0)
    {
      for(int i = 0; i < _subqueries.size(); i++)
      {
        String reptag = IDENTSTART+ParsedQuery.SUBQUERYTAG + i + IDENTEND;
        // Recursive: the subquery's own getQuery restores its constants or rebuilds its modified
        // text before it is wrapped in parentheses.
        String subquery = _subqueries.get(i).getQuery();
        subquery = " (" + subquery + ") ";
        _log.debug("Sub query is: " + subquery);
        ret = replaceAll(ret,reptag, subquery);
      }
    }    
    _log.debug("Returning value: " + ret);

    return ret;
    
  }

  /**
   * Builds a select list from the pairs with placeholders expanded. [(a,x),(b,"")] gives ", a x, b
   * ", and substring(1) drops the first comma, leaving " a x, b ". lst needs at least one pair,
   * since substring(1) of an empty string throws.
   */
  String getCommaSeparated( List<ParsedQuery.objectpair> lst)
  {
    String ret = "";
    for(int i = 0; i < lst.size(); i++)
    {
      ParsedQuery.objectpair pair = lst.get(i);
      ret += ", "+replace(pair._value)+" "+pair._alias;
    }
    return ret.substring(1);
  }
  
  public void printDebug(String t, MDALogger log)
  {
    log.debug(t + ":");
    log.debug("\tColumns: " + _columns.toString());
    log.debug("\tTables: " + _tables.toString());
    log.debug("\tFilter: " + _filter);
    log.debug("\tQuery is a column: " + _isColumn + " is a table: " + _isTable);
    for(ParsedQuery q : _subqueries)
    {
      q.printDebug("\tSubquery", log);
    }
}

  /**
   * Clears the live lists and refills them from the originals, so _tables and _origtables must be
   * separate list objects; subqueries are not reset here.
   */
  public void resetModifications()
  {
    _tables.clear();
    _columns.clear();
    _tables.addAll(_origtables);
    _columns.addAll(_origcolumns);
    _filter = _origfilter;
    _grp = _origgrp;
    modified = false;
    
  }
  
  public List<objectpair> getTable(String table)
  {
    return getValues(table,_tables);
  }
  
  
  public List<objectpair> getTables(String[] table)
  {
    return getValues(table,_tables);
  }

  public List<objectpair> getColumn(String col)
  {
    return getValues(col,_columns);
  }

  
  public void appendColumns(List<objectpair> cols)
  {
    if(cols != null && cols.size() > 0)
      _columns.addAll(cols);
    modified = true;
  }
  public void appendTables(List<objectpair> tabs)
  {
    if(tabs != null && tabs.size() > 0)
      _tables.addAll(tabs);
    modified = true;
  }
  public void appendFilter(String filter)
  {
    if(filter != null && filter.length() > 0)
    {
        _filter = _parserUsed.appendFilter(this,filter);
    }
    modified = true;
  }
  
  /**
   * Inserts only at an existing position (ind below the size), so it cannot append at the end;
   * modified is set either way.
   */
  public void insertColumn(int ind, ParsedQuery.objectpair col)
  {
    if(col != null && _columns.size() > ind)
      _columns.add(ind,col);
    modified = true;
  }

  public void changeColumn(int ind, ParsedQuery.objectpair col)
  {
    if(col != null && ind < _columns.size())
      _columns.set(ind,col);
    modified = true;
  }

  
  public objectpair getColumn(int ind)
  {
    if(ind < _columns.size())
      return _columns.get(ind);
    return null;
  }

  /**
   * Joins groups with " , ": an existing "a" plus "b" gives "a , b".
   */
  public void appendGroup(String grp)
  {
    if(grp != null && grp.length() > 0)
    {
      if(_grp != null && _grp.length() > 0)
        _grp += " , ";
      _grp += grp;
    }
    modified = true;
  }
  
  /**
   * Reflects the parsed GROUP BY only, not groups added later by appendGroup.
   */
  public boolean hasAggregates()
  {
    return _origgrp.length() > 0;
  }
  
  public ParsedQuery getSubQuery(int subquery)
  {
    if(_subqueries.size() > subquery)
      return _subqueries.get(subquery);
    return null;
    
  }
  public String getQuery()
  {
    if(!modified)
    {
      return replaceConstants(_query);
    }
    
    return _parserUsed.getQuery(this);
  }
  
  public String getUpdateQuery()
  {
    return _parserUsed.getUpdateQuery(this);
  }
  
  /**
   * Returns copies of entries whose trimmed value equals any of vals, in the order of lst; a value
   * listed twice in vals is returned twice.
   */
  private List<objectpair> getValues(String[] vals, List<objectpair> lst)
  {
    List<objectpair> ret = new ArrayList<ParsedQuery.objectpair>();
    for(objectpair tab : lst)
    {
      for(int i = 0; i< vals.length; i++)
      {
        if(tab.equalval(vals[i]))
        {
          objectpair t = new objectpair();
          t._value = tab._value;
          t._alias = tab._alias;
          ret.add(t);
        }
        
      }
    }
    return ret;
    
  }
  
  /**
   * Compares by trimmed value through objectpair.equals, ignoring aliases, and returns copies so
   * callers can't alter the query's own pairs.
   */
  private List<objectpair> getValues(String val, List<objectpair> lst)
  {
    List<objectpair> ret = new ArrayList<ParsedQuery.objectpair>();
    objectpair thistab = new objectpair();
    thistab._value = val;
    for(objectpair tab : lst)
    {
      if(tab.equals(thistab))
      {
        objectpair t = new objectpair();
        t._value = tab._value;
        t._alias = tab._alias;
        ret.add(t);
      }
    }
    return ret;
    
  }

 
}
