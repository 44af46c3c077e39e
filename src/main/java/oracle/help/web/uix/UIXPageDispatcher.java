/*
 * Routes help requests into the UIX page-broker pipeline so that a UIX page renders with the help
 * context attached. The constructor initialises one OHWPageBroker for the servlet and registers
 * the OHW UI extension on it. storeInstance and getInstance share the dispatcher through the map
 * returned by the OHWContext's getReq(), under a private key. forward turns a file path into a
 * Page, builds a per-request BajaContext whose decoder reports that Page, sets the locale and the
 * OHWContext on it, and passes it to the shared PageBrokerHandler.
 */
package oracle.help.web.uix;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.BaseBajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageBrokerHandler;
import oracle.cabo.servlet.url.DefaultPageEncoder;
import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.share.nls.LocaleContext;
import oracle.help.web.OHWContext;

/** @private */
public final class UIXPageDispatcher 
{
  /**
   * Obtain the UIXPageDispatcher associated with the provided OHWContext.
   */
  public static UIXPageDispatcher getInstance(OHWContext ohw)
  {
    // Finds a dispatcher only after storeInstance has put one into the same map, because the key
    // is a private object that no other code can supply.
    return (UIXPageDispatcher)ohw.getReq().get(_KEY);
  }

  /**
   * Construct a new UIXPageDispatcher associated with this servlet.
   */
  public UIXPageDispatcher(Servlet servlet) throws ServletException
  {
    // A ServletException from init propagates, so no dispatcher is created for a servlet whose
    // broker fails to initialise.
    _broker.init(servlet, servlet.getServletConfig());
    _broker.registerUIExtension(new OHWUIExtension());
  }

  /**
   * Store this UIXPageDispatcher in the provided OHWContext for later retrieval.
   */
  public void storeInstance(OHWContext ohw)
  {
    ohw.getReq().put(_KEY, this);
  }
  
  /**
   * The path must end in a four-character extension, such as "help/topic.uix" becoming
   * "help/topic"; a path shorter than four characters throws StringIndexOutOfBoundsException.
   */
  public void forward(OHWContext      ohw,
                      HttpServletRequest  request,
                      HttpServletResponse response,
                      String              path) throws ServletException, IOException
  {
    // Drop the four-character extension from the path
    path = path.substring(0, path.length() - 4);

    // Declared final so that the anonymous context subclass below can capture it for its decoder.
    final Page page = new Page(path);

    BaseBajaContext baja = new BaseBajaContext(_broker.getServlet(), _broker, request, response)
    {
      // Overridden so the broker takes the page from the Page built above rather than from the
      // request URL.
      public PageDecoder getPageDecoder()
      {
        return _decoder;
      }

      // Each context gets its own decoder, bound to this context and the captured page.
      private final PageDecoder _decoder = new Decoder(this, page);
    };
    baja.setLocaleContext(new LocaleContext(ohw.getLocale()));
    // Lets code that renders under this context look up the OHWContext by this namespace and the
    // name "ohw".
    baja.setProperty("http://xmlns.oracle.com/help/web/ui", "ohw", ohw);
    
    PageBrokerHandler.sharedInstance().handleRequest(baja);
  }

  /**
   * Inherits encoding from DefaultPageEncoder and overrides only decoding, so every request
   * handled through it resolves to one fixed Page.
   */
  private static class Decoder extends DefaultPageEncoder
  {
    public Decoder(final BajaContext baja, Page page)
    {
      super(baja, null);
      _page = page;
    }

    public Page decodeRequestedPage()
    {
      return _page;
    }

    private final Page _page;
  }
  
  /**
   * One broker per dispatcher, shared by every forward call it handles.
   */
  private final OHWPageBroker _broker = new OHWPageBroker();
  
  /**
   * Compared by identity, so only this class can store or fetch entries under it.
   */
  private final static Object _KEY = new Object();
}
