/*
 * Maps a version string and schema type to the matching schema description class, choosing the EBR
 * subclass when the type is "EBR". Callers pass both strings to createSchemaMetaData and get a new
 * instance on each call, or null when the version is not one of the listed constants.
 */
package oracle.ucsinternal.messaging.upgradeplugin.schemametadata;

public class SchemaMetaDataFactory
{
   private static final String VERSION_11_1_1_2_0 ="11.1.1.2.0";
   private static final String VERSION_11_1_1_6_0 ="11.1.1.6.0";
   private static final String VERSION_11_1_1_7_0 ="11.1.1.7.0";
   private static final String VERSION_11_1_1_7_1 ="11.1.1.7.1";
   private static final String VERSION_11_1_1_9_0 ="11.1.1.9.0";
   private static final String VERSION_12_1_2_0_0 ="12.1.2.0.0";
   private static final String VERSION_12_1_3_0_0 ="12.1.3.0.0";

  public static SchemaMetaData createSchemaMetaData(String version, String schemaType)
  {
    // 11.1.1.2.0 has no EBR variant and never reads schemaType.
    if (VERSION_11_1_1_2_0.equals(version))
    {
      return (new SchemaMetaData111120());
    }
    else if (VERSION_11_1_1_6_0.equals(version))
    {
      // schemaType must be non-null from here on; only exactly "EBR" selects the EBR class, so
      // "ebr" gets the standard one.
      if (schemaType.equals("EBR"))
      {
        return (new SchemaMetaData111160EBR());
      }
      return (new SchemaMetaData111160());
    }
    else if (VERSION_11_1_1_7_0.equals(version))
    {
      if (schemaType.equals("EBR"))
      {
        return (new SchemaMetaData111170EBR());
      }
      return (new SchemaMetaData111170());
    }
    else if (VERSION_11_1_1_7_1.equals(version))
    {
      if (schemaType.equals("EBR"))
      {
        return (new SchemaMetaData111171EBR());
      }
      return (new SchemaMetaData111171());
    }
    else if (VERSION_11_1_1_9_0.equals(version))
    {
      if (schemaType.equals("EBR"))
      {
        return (new SchemaMetaData111190EBR());
      }
      return (new SchemaMetaData111190());
    }
    else if (VERSION_12_1_2_0_0.equals(version))
    {
      if (schemaType.equals("EBR"))
      {
        return (new SchemaMetaData121200EBR());
      }
      return (new SchemaMetaData121200());
    }
    else if (VERSION_12_1_3_0_0.equals(version))
    {
      if (schemaType.equals("EBR"))
      {
        return (new SchemaMetaData121300EBR());
      }
      return (new SchemaMetaData121300());
    }

    // Unknown version: no metadata available
    return (null);
  }
}
