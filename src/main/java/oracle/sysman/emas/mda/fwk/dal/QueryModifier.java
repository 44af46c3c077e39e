/*
 * Supplies tables, columns, filter, group and bind values to add to a query, plus per-subquery
 * modifiers.
 */
package oracle.sysman.emas.mda.fwk.dal;

import java.util.List;

public interface QueryModifier
{
  List<ParsedQuery.objectpair> getColumns();
  List<ParsedQuery.objectpair> getTables();
  String getFilter();
  String getGroup();
  List<Object> getParameters();
  boolean mustmodify();
  QueryModifier[] getSubQueryModifiers(int subquery);
}
