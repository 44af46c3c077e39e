package oracle.sysman.emSDK.sec.auth;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.sysman.emSDK.conf.ConfigManager;

/**
 * Sign-in of enterprise (directory) users: how the directory's user
 * attributes map onto the console user's attributes.
 */
public class EMLoginService
{
  /** The OMS property mapping directory attributes onto console user attributes. */
  public static final String LDAP_ATTRIBUTE_MAPPING_PROPERTY =
    "oracle.sysman.core.security.auth.ldapuserattributes_emuserattributes_mappings";

  /** The console user attributes a directory user's attributes can give. */
  public enum UserAttibuteNames
  {
    EXTERNALUSERNAME, EXTERNALUSERID, LOCALUSERNAME
  }

  private static final Pattern PLACEHOLDER = Pattern.compile("%([^%,\\s]+)%");

  /**
   * Parses the mapping property, pairs like "EXTERNALUSERNAME=%cn%, LOCALUSERNAME=%uid%" (a
   * value may name several directory attributes). Gives "emctlattr": each console attribute with
   * its value pattern, and "attrnames": each console attribute with the directory attributes its
   * pattern names, comma-separated.
   *
   * @throws PatternSyntaxException for a pair that is not NAME=pattern
   */
  public static Map<String, Map<String, String>> parseLDAPAttributeMapping()
  {
    String mapping = ConfigManager.getInstance().getProperty(LDAP_ATTRIBUTE_MAPPING_PROPERTY, "");
    Map<String, String> emctlattr = new LinkedHashMap<String, String>();
    Map<String, String> attrnames = new LinkedHashMap<String, String>();
    int at = 0;
    for (String pair : mapping.split(","))
    {
      int eq = pair.indexOf('=');
      if (pair.trim().length() == 0)
      {
        at += pair.length() + 1;
        continue;
      }
      if (eq <= 0 || pair.substring(0, eq).trim().length() == 0)
        throw new PatternSyntaxException("Expected NAME=pattern", mapping, at);
      String name = pair.substring(0, eq).trim();
      String pattern = pair.substring(eq + 1).trim();
      StringBuilder names = new StringBuilder();
      Matcher m = PLACEHOLDER.matcher(pattern);
      while (m.find())
        names.append(names.length() == 0 ? "" : ",").append(m.group(1));
      emctlattr.put(name, pattern);
      attrnames.put(name, names.toString());
      at += pair.length() + 1;
    }
    Map<String, Map<String, String>> parsed = new LinkedHashMap<String, Map<String, String>>();
    parsed.put("attrnames", attrnames);
    parsed.put("emctlattr", emctlattr);
    return parsed;
  }
}
