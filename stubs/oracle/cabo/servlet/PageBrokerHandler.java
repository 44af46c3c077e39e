// Stand-in for oracle.cabo.servlet: hands a UIX request to its page broker.
package oracle.cabo.servlet;

import java.io.IOException;

import javax.servlet.ServletException;

public class PageBrokerHandler
{
  public static PageBrokerHandler sharedInstance()
  {
    return _INSTANCE;
  }

  /** Renders the page the context's decoder names through the context's broker. */
  public void handleRequest(BaseBajaContext context) throws ServletException, IOException
  {
    Page page = context.getPageDecoder().decodeRequestedPage();
    context.getPageBroker().renderPage(context, page);
  }

  private static final PageBrokerHandler _INSTANCE = new PageBrokerHandler();
}
