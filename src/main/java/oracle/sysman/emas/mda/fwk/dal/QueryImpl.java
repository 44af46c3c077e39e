/*
 * Runs a parsed query through a RawQuery executor and reuses that executor for INSERT and UPDATE
 * statements built around the query's text. Modifiers edit the ParsedQuery and its subqueries and
 * add bind values kept in _modifierParams, which go after the caller's parameters. _modified marks
 * that the executor may hold text other than the current select: edits and inserts or updates set
 * it. useLatestQuery then pushes the regenerated select before the next list or iterate, and
 * clearModifiers undoes edits and drops the modifier parameters.
 */
package oracle.sysman.emas.mda.fwk.dal;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.log.annotate.LoggerResource;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.perfstat.annotate.PerfStatResource;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/*
 * Wrapper around the query
 *  
 */

public class QueryImpl implements Query
{

  ParsedQuery _pquery;
  Connection _conn;
  RawQuery _rawQuery;
  boolean _modified = false;
  /**
   * Collected in modifier order across modify calls and kept until clearModifiers, so placeholders
   * added by modifiers must come after those the caller binds.
   */
  List<Object> _modifierParams = new ArrayList<Object>();
  
  @LoggerResource
  MDALogger _log;
  
  @PerfStatResource
  PerformanceStatistics _stats;
  
  /**
   * Shared by all instances; it parses the text, builds executors and rebuilds modified query
   * text.
   */
  static QueryParser _parserUsed = new SQLParser();
  
  /**
   * Modifiers are applied before the executor is created, so the executor starts with the modified
   * text and _modified can be cleared.
   */
  public QueryImpl(Connection conn, String query, QueryModifier[] modifiers) throws InternalException, MDAException
  {
    _pquery = _parserUsed.parse(query);
    modify(modifiers);
    
    _conn = conn;
    _rawQuery = _parserUsed.getExecutor(conn,_pquery);
    _modified = false;
  }
  

  /**
   * For each modifier whose mustmodify is true, appends its parts to the top query. It then walks
   * subqueries from index 0 until getSubQuery returns null, applying getSubQueryModifiers for each
   * index. Parameters are gathered per modifier: its own first, then those of its subquery
   * modifiers. A null array changes nothing and leaves _modified alone.
   */
  public void modify(QueryModifier[] modifiers) throws InternalException, MDAException
  {
    if(modifiers != null)
    {
      for(int i = 0; i < modifiers.length; i++)
      {
        if(modifiers[i].mustmodify())
        {
          _pquery.appendTables(modifiers[i].getTables());
          _pquery.appendColumns(modifiers[i].getColumns());
          _pquery.appendFilter(modifiers[i].getFilter());
          _pquery.appendGroup(modifiers[i].getGroup());
          _modifierParams.addAll(modifiers[i].getParameters());
          int subq = 0;
          ParsedQuery qry = _pquery.getSubQuery(subq);
          while(qry != null)
          {
            QueryModifier[] submods = modifiers[i].getSubQueryModifiers(subq);
            if(submods != null)
              modify(submods,subq);
            subq++;
            qry = _pquery.getSubQuery(subq);
          }
        }
      }
      _modified = true;
    }
  }
  
  /**
   * Applies modifiers to one subquery; an index with no subquery adds nothing but still sets
   * _modified.
   */
  public void modify(QueryModifier[] modifiers, int subquery) throws InternalException, MDAException
  {
    if(modifiers != null)
    {
      ParsedQuery qry =  _pquery.getSubQuery(subquery);
      for(int i = 0; qry != null && i < modifiers.length; i++)
      {
        if(modifiers[i].mustmodify())
        {
          qry.appendTables(modifiers[i].getTables());
          qry.appendColumns(modifiers[i].getColumns());
          qry.appendFilter(modifiers[i].getFilter());
          qry.appendGroup(modifiers[i].getGroup());
          _modifierParams.addAll(modifiers[i].getParameters());
        }
      }
      _modified = true;
    }
  }

  /**
   * Restores the top query and pushes its original text to the executor at once, then resets each
   * subquery in turn.
   */
  public void clearModifiers() throws InternalException, MDAException
  {
    _pquery.resetModifications();
    _modifierParams = new ArrayList<Object>();
    _rawQuery.changeQuery(_pquery.getQuery());

    /* Reset any subqueries also */
    int subq = 0;
    ParsedQuery qry = _pquery.getSubQuery(subq);
    while(qry != null)
    {
      qry.resetModifications();
      subq++;
      qry = _pquery.getSubQuery(subq);
    }
    _modified = false;
  }

  
  /**
   * The caller may edit the returned object directly, so the text is treated as changed.
   */
  public ParsedQuery getParsedQuery( )
  {
    _modified = true;
    return _pquery;
  }

  public List<Object[]> list( Object[] params ) throws InternalException, MDAException
  {
    useLatestQuery();
    Object[] finalparms = getModifiedParams(params);

    return _rawQuery.list( finalparms );
  }

  public Iterator<Object[]> iterate( Object[] params ) throws InternalException, MDAException
  {
    useLatestQuery();

    Object[] finalparms = getModifiedParams(params);
    return _rawQuery.iterate( finalparms );
  }
  
  /**
   * Wraps the current query as INSERT INTO table(c1,c2) followed by its text; with no columns
   * nothing runs and 0 is returned. The executor's text is replaced, so _modified is set for the
   * next list to restore the select.
   */
  public int insertIn(String table, String[] columns, Object[] params) throws InternalException, MDAException
  {
    int rows = 0;
    if( columns != null && columns.length > 0 )
    {
      String insertSQL = "INSERT INTO "+table+"("+columns[0];
      for(int i = 1; i < columns.length; i++)
      {
        insertSQL += ","+columns[i];
      }
      insertSQL += ") " + _pquery.getQuery();
      _rawQuery.changeQuery(insertSQL);
      rows = _rawQuery.insert(getModifiedParams(params));
      _modified = true;
    }
    return rows;
  }

  
  /**
   * Inserts the current columns, selected by alias, plus the columns of mods, using the current
   * query as an inline view. The mods' columns are only read: they are not applied to the query
   * and their parameters are not bound. With columns a aliased x and b, and a mod column SUM(x)
   * aliased total, the select is "SELECT  x, b,SUM(x) total FROM ( ... )". mods must be non-null.
   */
  public int insertAggregates(QueryModifier[] mods, String table, String[] columns, Object[] params) throws InternalException, MDAException
  {
    int rows = 0;
    if( columns != null && columns.length > 0 )
    {
      String insertSQL = "INSERT INTO "+table+"("+columns[0];
      for(int i = 1; i < columns.length; i++)
      {
        insertSQL += ","+columns[i];
      }
      insertSQL += ") ";
      
      /* Select the columns of the original query by their aliases, followed by the columns
       * of the given modifiers, from the original query used as an inline view.
       */
      String origQry = _pquery.getQuery();
      List<ParsedQuery.objectpair> cols = _pquery._columns;
      String colstosel = "";
      String add = "";
      
      for(int i = 0; i < cols.size(); i++)
      {
        //Use the alias for this column
        colstosel += add + " "+ cols.get(i).getAlias();
        add = ",";
      }
      String newq = "SELECT " + colstosel;
      for(int i= 0; i < mods.length; i++)
      {
        List<ParsedQuery.objectpair> newQcols = mods[i].getColumns();
        for(int j=0; j< newQcols.size(); j++)
        {
          newq += add + newQcols.get(j)._value +" "+newQcols.get(j).getAlias();
        }
      }
      newq += " FROM ( "+origQry+" )";
      insertSQL += newq;
      _rawQuery.changeQuery(insertSQL);
      rows = _rawQuery.insert(getModifiedParams(params));
      _modified = true;
    }
    return rows;
 
  }


  /**
   * Runs sql with params exactly as given; modifier parameters are not appended.
   */
  public int insertImmediate(String sql, Object[] params) throws InternalException, MDAException
  {
    int rows = 0;
    _rawQuery.changeQuery(sql);
    rows = _rawQuery.insert(params);
    _modified = true;
    
    return rows;
  }


  
  /**
   * Builds an UPDATE over the query as an inline view, with one SET column per parameter up to the
   * column count, named by alias when present. Three columns (a as x, b, c) and two params give
   * "UPDATE (...) SET x = ?  , b = ? ". Only params are bound, without modifier parameters, and
   * null or empty params run nothing.
   */
  public int update(Object[] params, String filter) throws InternalException, MDAException
  {
    int rows = 0;
    if(params != null && params.length > 0)
    {
      String updSQL = "UPDATE (" + _pquery.getQuery() +") SET ";
      int len = _pquery._columns.size();
      if(len > params.length )
      {
        len = params.length;
      }
      for(int i = 0; i < len; i++)
      {
        ParsedQuery.objectpair p = _pquery._columns.get(i);
        String supd = p._value + " = ? ";
        if(p._alias != null && p._alias.length() > 0)
        {
          supd = p._alias + " = ? ";
        }
        if(i > 0)
          updSQL +=  " , ";
        updSQL += supd;
      }
      if(filter != null && filter.length() > 0)
      {
        updSQL += " WHERE " + filter;
      }
      _rawQuery.changeQuery(updSQL);
      rows = _rawQuery.update(params);
      _modified = true;
    }
    return rows;
  }
  

  public int update(Object[] params) throws InternalException, MDAException
  {
    return update(params, null);
  }

  public int update(String table, String column, String filter, Object[] params) throws InternalException, MDAException
  {
    int rows = 0;

    if( table != null && column != null && column.length() > 0 && table.length() > 0)
    {
      String op = " = ";
      // A column text containing '=' after its first character, such as "a =", supplies its own
      // operator.
      if(column.indexOf("=") > 0)
      {
        op = "";
      }
      // With table t and column a this gives "UPDATE t SET a =  (SELECT ... )".
      String updSQL = "UPDATE " + table + " SET " + column+ op + " (" + _pquery.getQuery()+" )";
      if(filter != null && filter.length() > 0)
      {
        updSQL += " WHERE " + filter;
      }
      _rawQuery.changeQuery(updSQL);
      rows = _rawQuery.update(params);
      _modified = true;
    }
    
    return rows;
  }

  public int update(String table, String column, String[] secols, Query[] sequerys, String filter, Object[] params) throws InternalException, MDAException
  {
    return update( table,  column, secols, sequerys, null,  filter,  params);
  } 
  
  
  /**
   * Secondary column i is set from sequerys[i] when present, else from a ? bind. nvls[i] wraps it
   * in NVL, so nvls[0] applies to both the main column and the first secondary column. Only params
   * are bound.
   */
  public int update(String table, String column, String[] secols, Query[] sequerys, String[] nvls, String filter, Object[] params) throws InternalException, MDAException
  {
    int rows = 0;

    if( table != null && column != null && column.length() > 0 && table.length() > 0)
    {
      String op = " = ";
      String nvlstart = (nvls != null && nvls.length > 0) ? " NVL(" : "";
      // default values are SQL string literals, so quotes in them are doubled
      String nvlend = (nvls != null && nvls.length > 0) ? ", '" + String.valueOf(nvls[0]).replace("'", "''")+"') " : "";
      if(column.indexOf("=") > 0)
      {
        op = "";
      }
      String updSQL = "UPDATE " + table + " SET " + column+ op + nvlstart+ " (" + _pquery.getQuery()+" )" + nvlend;

      if(secols != null && secols.length > 0)
      {
        for(int i = 0; i < secols.length; i++)
        {
          op = " =";
          nvlstart = (nvls != null && nvls.length > i) ? " NVL(" : "";
          nvlend = (nvls != null && nvls.length > i) ? ", '" + String.valueOf(nvls[i]).replace("'", "''")+"') " : "";
          // Unlike the main column, a secondary column supplies its own operator only when it
          // contains " = " with spaces.
          if(secols[i].indexOf(" = ") > 0)
          {
            op = "";
          }
          updSQL += ", "+ secols[i]+op ;
          if(sequerys != null && sequerys.length > i)
          {
            updSQL += nvlstart+ " (" + sequerys[i].getParsedQuery().getQuery()+" )"+ nvlend;
          }
          else
          {
            updSQL += " ? ";
          }
        }
      }
      
      if(filter != null && filter.length() > 0)
      {
        updSQL += " WHERE " + filter;
      }
      _rawQuery.changeQuery(updSQL);
      rows = _rawQuery.update(params);
      _modified = true;
    }
    
    return rows;
  }
  
  /**
   * The IN filter stays on the query until clearModifiers, so later list calls also see it. A null
   * sequery runs the update with the existing filter only.
   */
  public int updateWithIn(String column, Query sequerys, Object[] params) throws InternalException, MDAException
  {
    if(sequerys != null)
    {
      _pquery.appendFilter(column + " IN ("+sequerys.getParsedQuery().getQuery()+")");
    }
    String qry = _pquery.getUpdateQuery();
    _rawQuery.changeQuery(qry);
    int rows = _rawQuery.update(params);
    _modified = true;
    
    return rows;
  }
  
  /**
   * Works like updateWithIn but adds an EXISTS filter instead; sequerys must be non-null.
   */
  public int updateWithExists(Query sequerys, Object[] params) throws InternalException, MDAException
  {
    _pquery.appendFilter(" EXISTS (" + sequerys.getParsedQuery().getQuery()+")");
    String qry = _pquery.getUpdateQuery();
    _rawQuery.changeQuery(qry);
    int rows = _rawQuery.update(params);
    _modified = true;
    
    return rows;
  }

  public void cleanup() throws InternalException, MDAException
  {
    _rawQuery.cleanup();
  }

  /**
   * Concatenates caller params, then modifier params: [a, b] and [c] give [a, b, c]. Returns null,
   * not an empty array, when both are empty.
   */
  private Object[] getModifiedParams(Object[] params)
  {
    int len = 0;
   
    if(params != null)
      len += params.length;
    
    len += _modifierParams.size();
    if(len > 0)
    {
      Object ret[] = new Object[len];
      len = 0;
      if(params != null)
      {
        for(int i = 0; i < params.length; i++)
          ret[i] = params[i];
        len = params.length;
      }
      for(int i=0; i < _modifierParams.size(); i++)
      {
        ret[i+len] = _modifierParams.get(i);
      }
      return ret;
    }
    return null;
  }

  /**
   * Pushes the rebuilt select to the executor only when flagged, so repeated list calls reuse the
   * executor's text.
   */
  private void useLatestQuery() throws InternalException, MDAException
  {
    if(_modified)
    {
      _rawQuery.changeQuery(_pquery.getQuery());
      _modified = false;
    }
    
  }
  
  
}
