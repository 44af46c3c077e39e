package oracle.sysman.emSDK.sec.targetauth.emas;

import javax.management.ObjectName;

/**
 * Helpers that tie console targets to the management beans of the application server.
 */
public class MasPermUtils
{
  /**
   * The id of the topology node of a target, as the key properties of the server's configuration
   * beans name it: the target name, quoted where the object name syntax needs it (a comma, equals
   * sign, colon, quote, asterisk or question mark in the name).
   */
  public static String getTopologyNodeId(String targetName, String targetType)
  {
    if (targetName == null)
      return null;
    for (char c : new char[] { ',', '=', ':', '"', '*', '?' })
    {
      if (targetName.indexOf(c) >= 0)
        return ObjectName.quote(targetName);
    }
    return targetName;
  }
}
