// Stand-in for oracle.cabo.servlet.url: decodes the page name from the request path.
package oracle.cabo.servlet.url;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

public class DefaultPageEncoder implements PageDecoder
{
  public DefaultPageEncoder(BajaContext context, String pageParameterName)
  {
    _context = context;
  }

  /** The page named by the request's path info. */
  public Page decodeRequestedPage()
  {
    String path = _context.getServletRequest().getPathInfo();
    return new Page(path == null ? "" : path);
  }

  private final BajaContext _context;
}
