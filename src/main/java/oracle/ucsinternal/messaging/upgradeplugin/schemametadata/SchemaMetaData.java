/*
 * Declares what can be asked about a schema: its tables and views, and each table's indexes,
 * columns and column types.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

public interface SchemaMetaData
{
  String[] getTables();
  String[] getTablesExceptQueueTables();
  String[] getViews();
  String[] getIndexes(String tableName);
  String[] getColumnDataTypes(String tableName);
  String[][] getColumnDataTypesExpert(String tableName);
  String[] getColumns(String tableName);
}
