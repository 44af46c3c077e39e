package oracle.sysman.emSDK.sec.targetauth.emas;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;

/**
 * URLs and paths of the console pages and administration console of a domain's target. The
 * administration console's address comes from the farm (domain) target's MachineName, Port and
 * Protocol properties.
 */
public class ASTool
{
  private static final String HOME_URL = "/em/faces/as-home";

  /**
   * The administration console of the target's domain, null when the domain is unknown.
   */
  public static String getWebLogicConsoleUrl(String targetName, String targetType)
    throws TargetException
  {
    TargetInstance farm = EMASConnectionHandler.getFarmInstance(targetName, targetType);
    if (farm == null || farm.getProperty("MachineName") == null)
      return null;
    String protocol = farm.getProperty("Protocol");
    String scheme = protocol != null && (protocol.endsWith("s") || protocol.endsWith("S"))
                    ? "https" : "http";
    return scheme + "://" + farm.getProperty("MachineName") + ":" + farm.getProperty("Port") +
      "/console";
  }

  /**
   * The console's home page of the target.
   */
  public static String getGotoTargetHomeUrl(String targetName, String targetType)
    throws TargetException
  {
    return HOME_URL + "?target=" + enc(targetName) + "&type=" + enc(targetType);
  }

  /**
   * The administration console URL and the target's home page URL, in that order.
   */
  public static ArrayList<String> getUrlsNew(String targetName, String targetType)
    throws TargetException
  {
    ArrayList<String> urls = new ArrayList<String>();
    urls.add(getWebLogicConsoleUrl(targetName, targetType));
    urls.add(getGotoTargetHomeUrl(targetName, targetType));
    return urls;
  }

  /**
   * Where the console keeps its customised preferences of a domain and, if given, a partition.
   */
  public static String getWlscPreferencesCustPath(String domainName, String partitionName)
  {
    String path = "/oracle/sysman/wlsc/preferences/" + domainName;
    if (partitionName != null)
      path += "/" + partitionName;
    return path;
  }

  private static String enc(String s)
  {
    try
    {
      return URLEncoder.encode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
