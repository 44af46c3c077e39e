/*
 * Lists the known version strings in ascending declaration order, which getEarliest and getLatest
 * rely on. getVersion matches by prefix, parse needs an exact match and print maps a constant back
 * to its string. Each of them returns null when given null or when nothing matches.
 */
package oracle.sysman.emSDK.agent.client;

public enum TMVersion
{
   V_12_1_0_0("12.1.0.0.0"),
   V_12_1_0_1("12.1.0.1.0"),
   V_12_1_0_2("12.1.0.2.0"),
   V_12_1_0_3("12.1.0.3.0"),
   V_12_1_0_4("12.1.0.4.0"),
   ;

   private String m_version;

   TMVersion(String version) { m_version = version; }

   public static TMVersion getEarliest() { return values()[0]; }

   public static TMVersion getLatest() { TMVersion[] allVersions = values(); return allVersions[allVersions.length - 1]; }

   /**
    * Finds the first version whose version string starts with the given prefix.
    */
   public static TMVersion getVersion(String version)
   {
      TMVersion v = null;
      if(version != null)
      {
         // The first match in declaration order wins: "12.1.0" matches every constant, so it
         // returns V_12_1_0_0.
         for(TMVersion aVersion : values())
            if(aVersion.m_version.startsWith(version))
            {
               v = aVersion;
               break;
            }
      }
      return v;
   }

   public static TMVersion parse(String version)
   {
      TMVersion foundVersion = null;
      for(TMVersion v : values()) {
         if(v.m_version.equals(version)) {
            foundVersion = v;
            break;
         }
      }

      return foundVersion;
   }

   public static String print(TMVersion version) { return version == null ? null : version.m_version; }
}
