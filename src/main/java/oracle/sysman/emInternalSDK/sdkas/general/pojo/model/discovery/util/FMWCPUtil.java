package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util;

import java.util.List;

/**
 * Class paths of the java process that the agent starts for a discovery: jars named under one of
 * the agent's folders (AGENT_JLIB_PATH, AGENT_JAR_PATH), which the agent resolves where it runs.
 */
public class FMWCPUtil
{
  /** Separator of class path entries on the agent's side. */
  private static final String CP_SEPARATOR = System.getProperty("path.separator");

  private FMWCPUtil()
  {
  }

  /** The jar under the agent folder named by the variable: "%AGENT_JLIB_PATH%/a.jar". */
  public static String getJarWithFullPath(String pPathVariable, String pJar)
  {
    return "%" + pPathVariable + "%/" + pJar;
  }

  /** The entries as one class path, in their order; null for no entries. */
  public static String toClassPath(List pEntries)
  {
    if (pEntries == null || pEntries.isEmpty())
      return null;
    StringBuilder sb = new StringBuilder();
    for (Object o : pEntries)
    {
      if (sb.length() > 0)
        sb.append(CP_SEPARATOR);
      sb.append(o);
    }
    return sb.toString();
  }
}
