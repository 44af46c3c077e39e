/*
 * Overrides the expected index lists of two tables and defers every other table to the parent;
 * both override lists replace, rather than extend, the parent's.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

public class SchemaMetaData121300 extends SchemaMetaData121200
{

  @Override
  public String[] getIndexes(String tableName)
  {
    String[] indexes = super.getIndexes(tableName);
    // Table names match case-insensitively, so "device_address" also takes this branch.
    if ("DEVICE_ADDRESS".equalsIgnoreCase(tableName))
    {
      // DEVICE_ADDRESS$UQ1 replaced with DEVICE_ADDRESS_USER_NAME_UQ on 12.1.3.0.0
      indexes = new String[] {"DEVICE_ADDRESS_USER_NAME_UQ",
                              "DEVICE_ADDRESS_UDEV_ID_IDX"
                             };
    }
    else if ("ADDRESS".equalsIgnoreCase(tableName))
    {
      indexes = new String[] {"ADDRESS_FAILOVER_ADDRESS_IDX"};
    }
    return indexes;
  }

}
