/*
 * EBR counterpart of SchemaMetaData111171: the same three expected index names, but keyed on the
 * table name DEVICE_ADDRESS_T; other tables fall through to the parent.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

public class SchemaMetaData111171EBR extends SchemaMetaData111170EBR
{
  @Override
  public String[] getIndexes(String tableName)
  {
    String[] indexes = super.getIndexes(tableName);

    if ("DEVICE_ADDRESS_T".equalsIgnoreCase(tableName))
    {
      indexes = new String[] {"DEVICE_ADDRESS$PK",
                              "DEVICE_ADDRESS$UQ1",
                              "DEVICE_ADDRESS_UDEV_ID_IDX"
                             };
    }

    return indexes;
  }
}
