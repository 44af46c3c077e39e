/*
 * Same override as SchemaMetaData111190, matched on ADDRESS_T: that table's expected indexes
 * become just ADDRESS_FAILOVER_ADDRESS_IDX; other tables defer to the parent.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

public class SchemaMetaData111190EBR extends SchemaMetaData111171EBR
{
  @Override
  public String[] getIndexes(String tableName)
  {
    String[] indexes = super.getIndexes(tableName);

    if ("ADDRESS_T".equalsIgnoreCase(tableName))
    {
      indexes = new String[] {"ADDRESS_FAILOVER_ADDRESS_IDX"};
    }
     
    return indexes;
  }
}
