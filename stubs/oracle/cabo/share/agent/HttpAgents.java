// Stand-in for oracle.cabo.share.agent: tells the browser from the User-Agent header.
package oracle.cabo.share.agent;

import javax.servlet.http.HttpServletRequest;

public class HttpAgents
{
  public static Agent getAgent(HttpServletRequest request)
  {
    String ua = request.getHeader("User-Agent");
    final int app;
    if (ua == null)
      app = Agent.APPLICATION_UNKNOWN;
    else if (ua.contains("MSIE") || ua.contains("Trident"))
      app = Agent.APPLICATION_IEXPLORER;
    else if (ua.contains("Safari") || ua.contains("AppleWebKit"))
      app = Agent.APPLICATION_SAFARI;
    else if (ua.contains("Gecko"))
      app = Agent.APPLICATION_MOZILLA;
    else if (ua.startsWith("Mozilla"))
      app = Agent.APPLICATION_NETSCAPE;
    else
      app = Agent.APPLICATION_UNKNOWN;
    return new Agent()
    {
      public int getAgentApplication()
      {
        return app;
      }
    };
  }
}
