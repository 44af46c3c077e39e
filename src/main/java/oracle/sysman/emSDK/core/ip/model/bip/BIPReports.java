package oracle.sysman.emSDK.core.ip.model.bip;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.Map;
import java.util.TreeMap;

/**
 * Links to the reports of the report server the console is set up with. The server's address is a
 * setting: the system property emreports.url.
 */
public class BIPReports
{
  static final String SERVER_URL_PROPERTY = "emreports.url";

  private BIPReports()
  {
  }

  /**
   * The link that renders the report of the folder with the template, in the output format, for
   * the report parameters (name to value; a null value is left out).
   * @param conn the request's repository connection (the server's address is a setting, so it is
   *        not read)
   * @throws BIPReportsExceptionBIPNotConfigured when no report server is set up
   */
  public static String getBIPReportURL(Connection conn, String folderName, String reportName, String templateName,
                                       String outputFormat, Map params)
    throws BIPReportsException
  {
    String server = System.getProperty(SERVER_URL_PROPERTY);
    if (server == null || server.trim().length() == 0)
      throw new BIPReportsExceptionBIPNotConfigured("No report server is set up (" + SERVER_URL_PROPERTY + ")");
    StringBuilder url = new StringBuilder(server.endsWith("/") ? server.substring(0, server.length() - 1) : server);
    url.append('/').append(encode(folderName).replace("+", "%20")).append('/').append(encode(reportName).replace("+", "%20"));
    url.append("?template=").append(encode(templateName)).append("&format=").append(encode(outputFormat));
    if (params != null)
      for (Object e : new TreeMap<Object, Object>(params).entrySet())
      {
        Map.Entry<?, ?> p = (Map.Entry<?, ?>) e;
        if (p.getValue() != null)
          url.append('&').append(encode(String.valueOf(p.getKey()))).append('=').append(encode(String.valueOf(p.getValue())));
      }
    return url.toString();
  }

  private static String encode(String text)
  {
    return URLEncoder.encode(text, StandardCharsets.UTF_8);
  }
}
