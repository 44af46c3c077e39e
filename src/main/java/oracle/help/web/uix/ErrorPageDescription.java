/*
 * Stands in for a page whose description could not be built. It acts as both the page description
 * and its own renderer, so the stored Throwable is the only state. Events go to a shared no-op
 * handler. Rendering sends that error as an HTTP error response through BajaHttpUtils instead of
 * drawing any page content.
 */
package oracle.help.web.uix;

import java.io.IOException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.NullEventHandler;
import oracle.cabo.servlet.util.BajaHttpUtils;

/**
 * A PageDescription that renders an error and that uses a no-op EventHandler
 */
final class ErrorPageDescription implements PageDescription,
                                                   PageRenderer
{
  /**
   * The error is kept as given and is reported only when renderPage runs; OHWPageDescriptionCache
   * passes the SAXException from a failed parse here.
   */
  public ErrorPageDescription(Throwable error)
  {
    _error = error;
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // PageDescription implementation
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  public PageRenderer getPageRenderer(
    BajaContext context)
  {
    // Returning this object means the renderer reports the same error this description was built
    // with.
    return this;
  }

  public EventHandler getEventHandler(
    BajaContext context)
  {
    // The shared no-op handler means no event on the error page changes any state.
    return NullEventHandler.sharedInstance();
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // PageRenderer implementation
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  public void renderPage(
    BajaContext context,
    Page        page) throws IOException
  {
    // The page argument is not used; the response depends only on the stored error.
    BajaHttpUtils.sendHttpError(context, _error);
  }
  
  public Object getProperty(String namespace, Object key)
  {
    // No properties are exposed, whatever the namespace or key.
    return null;
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Variables
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  private Throwable _error;
}
