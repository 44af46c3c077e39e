// Stand-in for oracle.cabo.servlet.xml: the UIX page broker: keeps its servlet, settings, parser manager and extensions, and renders a page through its description cache.
package oracle.cabo.servlet.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.NullEventHandler;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.DefaultUIFactory;
import oracle.cabo.servlet.ui.UIFactory;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.ServletNameResolver;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIExtension;

public class UIXPageBroker
{
  /** Init parameter naming the folder of the .uix pages. */
  public static final String UIX_PATH_PARAM = "oracle.cabo.servlet.UIXPath";

  public void init(Servlet servlet, ServletConfig config) throws ServletException
  {
    _servlet = servlet;
    _configuration = createDefaultConfiguration();
    String path = config.getInitParameter(UIX_PATH_PARAM);
    _uixPath = (path != null) ? path : _configuration.getURI(Configuration.BASE_DIRECTORY);
  }

  public void registerUIExtension(UIExtension extension)
  {
    extension.registerSelf(_parserManager);
  }

  public Servlet getServlet()
  {
    return _servlet;
  }

  public ApplicationConfiguration getApplicationConfiguration()
  {
    return _appConfig;
  }

  public ParserManager getDefaultParserManager()
  {
    return _parserManager;
  }

  /** The folder of the .uix pages, or null for the web application's root. */
  public String getUIXPath()
  {
    return _uixPath;
  }

  public UIFactory getUIFactory()
  {
    return _DEFAULT_FACTORY;
  }

  protected ConfigurationImpl createDefaultConfiguration()
  {
    return new ConfigurationImpl("default");
  }

  protected EventHandler getEventHandler(BajaContext context, Page page, PageEvent event)
  {
    return NullEventHandler.sharedInstance();
  }

  /** By default pages are read as "&lt;name&gt;.uix" resources of the servlet context. */
  protected PageDescriptionCache getPageDescriptionCache(BajaContext context, Page page)
  {
    return new PageDescriptionCache()
    {
      public PageDescription getPageDescription(BajaContext ctx, Page p)
      {
        try
        {
          ServletNameResolver resolver = new ServletNameResolver(ctx.getServletRequest(),
            (ServletContext) ctx.getService(ServletContext.class, null));
          InputStreamProvider provider = resolver.getProvider(p.getName() + ".uix");
          return PageDescriptionUtils.createPageDescription(ctx, p, resolver, provider,
                                                            _parserManager);
        }
        catch (Exception e)
        {
          return null;
        }
      }
    };
  }

  /** Renders the page; a page without a description answers 404. */
  public void renderPage(BajaContext context, Page page) throws ServletException, IOException
  {
    PageDescription description = getPageDescriptionCache(context, page)
                                    .getPageDescription(context, page);
    if (description == null)
    {
      context.getServletResponse().sendError(HttpServletResponse.SC_NOT_FOUND, page.getName());
      return;
    }
    description.getPageRenderer(context).renderPage(context, page);
  }

  private static final UIFactory _DEFAULT_FACTORY = new DefaultUIFactory();
  private final ParserManager _parserManager = new ParserManager();
  private final ApplicationConfiguration _appConfig = new ApplicationConfiguration();
  private Servlet _servlet;
  private ConfigurationImpl _configuration;
  private String _uixPath;
}
