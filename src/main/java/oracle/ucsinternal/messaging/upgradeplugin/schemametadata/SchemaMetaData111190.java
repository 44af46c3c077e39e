/*
 * For ADDRESS the expected indexes become only ADDRESS_FAILOVER_ADDRESS_IDX, in place of the
 * parent's list; other tables keep the parent's answer.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

public class SchemaMetaData111190 extends SchemaMetaData111171
{
  @Override
  public String[] getIndexes(String tableName)
  {
    String[] indexes = super.getIndexes(tableName);

    if ("ADDRESS".equalsIgnoreCase(tableName))
    {
      indexes = new String[] {"ADDRESS_FAILOVER_ADDRESS_IDX"};
    }

    return indexes;
  }
}
