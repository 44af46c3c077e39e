/*
 * EBR variant keyed on the E$-prefixed table names E$ADDRESS and E$DEVICE_ADDRESS, giving the same
 * index lists as SchemaMetaData121300; other tables use the parent's answer.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

public class SchemaMetaData121300EBR extends SchemaMetaData121200EBR
{

  @Override
  public String[] getIndexes(String tableName)
  {
    String[] indexes = super.getIndexes(tableName);

    // Either branch discards the parent's list for that table.
    if ("E$ADDRESS".equalsIgnoreCase(tableName))
    {
      indexes = new String[] {"ADDRESS_FAILOVER_ADDRESS_IDX"};
    }
    else if ("E$DEVICE_ADDRESS".equalsIgnoreCase(tableName))
    {
      // DEVICE_ADDRESS$UQ1 replaced with DEVICE_ADDRESS_USER_NAME_UQ on 12.1.3.0.0
      indexes = new String[] {"DEVICE_ADDRESS_USER_NAME_UQ",
                              "DEVICE_ADDRESS_UDEV_ID_IDX"
      };
    }

    return indexes;
  }

}
