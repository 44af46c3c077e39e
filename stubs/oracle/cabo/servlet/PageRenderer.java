// Stand-in for oracle.cabo.servlet: writes one UIX page to the response.
package oracle.cabo.servlet;

import java.io.IOException;

public interface PageRenderer
{
  void renderPage(BajaContext context, Page page) throws IOException;
}
