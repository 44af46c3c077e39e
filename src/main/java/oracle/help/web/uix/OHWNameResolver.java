/*
 * Resolves UIX resource names to URLs, first in the way ServletNameResolver does and, only when
 * that finds nothing, from the classpath through UIXOHWUtils. OHWPageDescriptionCache creates one
 * for each request.
 */
package oracle.help.web.uix;

import java.net.URL;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.cabo.share.io.ServletNameResolver;
import oracle.help.web.util.UIXOHWUtils;

/**
 * ServletNameResolver intended for use with OHW.
 */
public class OHWNameResolver extends ServletNameResolver
{
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Constructor
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  public OHWNameResolver(ServletRequest  request,
                         ServletContext  context)
  {
    super(request, context);
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Protected methods
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  protected URL getURL(
    String name)
  {
    URL ret = null;
    // A non-null result from the servlet lookup always wins; the classpath is tried only when it
    // returns null.
    if ((ret = super.getURL(name)) != null)
      return ret;

    // Fall back to the resource on the classpath
    ret = UIXOHWUtils.getWebappResourceFromClasspath(name);
    // This can still be null when neither the web application nor the classpath has the name.
    return ret;
  }
}
