package oracle.sysman.emas.mda.fwk.dal;

import java.util.Iterator;
import java.util.List;

import oracle.sysman.emas.mda.fwk.proxy.annotate.ProxyFor;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

@ProxyFor( className = QueryImpl.class)

public interface Query
{
  /**
   * QueryImpl treats this call as a modification, since callers may change the parts through the
   * returned reference.
   */
  ParsedQuery getParsedQuery( );
  
  /*
   apply the modifiers to the query.
   
   */

  void modify(QueryModifier[] modifiers) throws InternalException, MDAException;
  /**
   * Applies the modifiers only to the subquery at that index. Their bind parameters follow those
   * of earlier modifiers.
   */
  void modify(QueryModifier[] modifiers, int subquery) throws InternalException, MDAException;
  /**
   * Undoes all modifiers on the query and its subqueries and drops their bind parameters.
   */
  void clearModifiers() throws InternalException, MDAException;
  /**
   * The given params bind first. Parameters contributed by modifiers follow, in the order the
   * modifiers were applied.
   */
  List<Object[]> list( Object[] params ) throws InternalException, MDAException;

  Iterator<Object[]> iterate( Object[] params ) throws InternalException, MDAException;
  
  /*
   * Insert the contents of this query in to the given table.
   * 
   *  Columns are the target table columns
   *  
   *  Returns the number of rows inserted
   */
  
  int insertIn(String table, String[] columns, Object[] params) throws InternalException, MDAException;
  /*
   * Insert the contents of this query in to the given table
   * after adding the columns of the given modifiers (e.g. aggregates) to it.
   * 
   *  Columns are the target table columns
   *  
   *  Returns the number of rows inserted
   */
  
  int insertAggregates(QueryModifier[] mods, String table, String[] columns, Object[] params) throws InternalException, MDAException;

  /* Execute the specified SQL*/
  int insertImmediate(String sql, Object[] params) throws InternalException, MDAException;
  
  /**
   * Releases what the executor holds. Call it when done with the query.
   */
  void cleanup() throws InternalException, MDAException;
  
  /*
   * The next two methods perform an update of the columns specified in this query. Only as many
   * columns as there are parameters are used.
   * 
   *  The update is updating the columns of this query from the recordset that results from getParsedQuery().getQuery().
   */
  
  
  int update(Object[] params, String filter) throws InternalException, MDAException;
  /**
   * Same as update(params, null), so no WHERE clause is added.
   */
  int update(Object[] params) throws InternalException, MDAException;

  /*
   * This form sets <Column> in the given other table with the data from this query.
   * The filter, if given, is used as the WHERE clause of the update.
   * 
   */

  int update(String table, String column, String filter, Object[] params) throws InternalException, MDAException;
  
  /*
   * Like the above, this form sets <Column> from this query and additionally sets each of the secondary
   * columns from the matching secondary query (or from a bind parameter if there is no matching query).
   * 
   */
  
  int update(String table, String column, String[] secols, Query[] sequerys, String filter, Object[] params) throws InternalException, MDAException;

  /*
   * Like the above, but each column value is wrapped in NVL with the matching default value from nvls[].
   * The query will then be "col = NVL((sub query), 'val'), col2 = NVL((sub query), 'val') ..."
   * so the subquery results are used if found and the specified values if not found.
   * 
   */
  
  
  int update(String table, String column, String[] secols, Query[] sequerys, String[] nvls, String filter, Object[] params) throws InternalException, MDAException;

  /*
   * Update using this query after adding a filter saying that the column value is in the subquery.
   * You can add additional filters if you wish.
   */
  
  int updateWithIn(String column, Query sequery, Object[] params) throws InternalException, MDAException;
  
  /*
   * Like the above, but using EXISTS and not IN
   * 
   * Here we will add a filter of EXISTS(subquery). You can add additional filters if you wish.
   * 
   */
  
  int updateWithExists(Query sequery, Object[] params) throws InternalException, MDAException;

}
