/*
 * Reuses the parent's schema description but overrides the expected index names for
 * DEVICE_ADDRESS; every other table gets the parent's list unchanged.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

public class SchemaMetaData111171 extends SchemaMetaData111170
{
  @Override
  public String[] getIndexes(String tableName)
  {
    String[] indexes = super.getIndexes(tableName);

    // Matched case-insensitively.
    if ("DEVICE_ADDRESS".equalsIgnoreCase(tableName))
    {
      indexes = new String[] {"DEVICE_ADDRESS$PK",
                              "DEVICE_ADDRESS$UQ1",
                              "DEVICE_ADDRESS_UDEV_ID_IDX"
                             };
    }

    return indexes;
  }
}
