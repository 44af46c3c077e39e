/*
 * Adapts UIX page brokering for OHW. init reads two boolean settings from the application
 * configuration. They are fixed into the single OHWPageDescriptionCache that the broker creates
 * lazily on the first lookup, so init must run before any page is requested. The default
 * configuration's base directory can be moved by a servlet init parameter. Every page gets a no-op
 * event handler, and all brokers share one OHWUIFactory, so rendering contexts carry the OHW data
 * provider.
 */
package oracle.help.web.uix;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.NullEventHandler;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.UIFactory;
import oracle.cabo.servlet.xml.PageDescriptionCache;
import oracle.cabo.servlet.xml.UIXPageBroker;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;

/**
 * UIXPageBroker intended for use with OHW.
 */
public class OHWPageBroker extends UIXPageBroker
{
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Public methods
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  public UIFactory getUIFactory()
  {
    // Static, so every broker instance hands out the same factory.
    return _sUIFactory;
  }
                                         
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Lifecycle methods
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  public void init(
   Servlet       servlet,
   ServletConfig config) throws ServletException
  {
    // The superclass init comes first because the application configuration is read from it just
    // below.
    super.init(servlet, config);
    // The configuration may be null; the helper then falls back to the defaults given here.
    ApplicationConfiguration appConfig = getApplicationConfiguration();                                                        
    // Allow check modified and displayAllErrors to be set using ConfigApp config parameters
    _checkModified = _getAppConfigBooleanParameter(appConfig,
                                                  ApplicationConfiguration.CHECK_MODIFIED,
                                                  true);

    // Parse errors are shown as a page only when the configuration holds Boolean.TRUE. With no
    // setting at all, modification checks stay on and error display stays off.
    _displayErrors = _getAppConfigBooleanParameter(appConfig,
                                                   ApplicationConfiguration.DISPLAY_PARSE_ERRORS,
                                                   false);
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // UIXPageBroker implementation
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  protected EventHandler getEventHandler(
    BajaContext context,
    Page        page,
    PageEvent   event)
  {
    // The same shared no-op handler is returned for every page and event, so no request event
    // changes state through the broker.
    return NullEventHandler.sharedInstance();
  }

  /**
   * Starts from the superclass configuration and changes at most one entry.
   */
  protected ConfigurationImpl createDefaultConfiguration()
  {
    ConfigurationImpl base = super.createDefaultConfiguration();

    // The parameter is read from the servlet's own init parameters, named by _UIX_BASE_URI.
    ServletConfig servletConfig = getServlet().getServletConfig();
    String uixBaseURI = servletConfig.getInitParameter(_UIX_BASE_URI);
    if(uixBaseURI != null)
    {
      // When the parameter is set, it becomes the base directory as a relative URI; when absent,
      // the superclass value stays.
      base.putRelativeURI(Configuration.BASE_DIRECTORY, uixBaseURI);
    }
    
    return base;
  }

  /**
   * Synchronized so that concurrent first requests build only one cache. The settings read in init
   * are captured at creation, so later changes have no effect. The context and page arguments are
   * not used.
   */
  protected synchronized PageDescriptionCache getPageDescriptionCache(
    BajaContext context,
    Page        page)
  {
    if (_descCache == null)
    {
      // _checkModified true selects the cache's default check interval; false makes it skip
      // modification checks and keep its own name-keyed description map.
      _descCache = new OHWPageDescriptionCache(getDefaultParserManager(),
                                               getUIXPath(),
                                               _checkModified,
                                               _displayErrors);
    }

    return _descCache;
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Private methods
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  private static boolean _getAppConfigBooleanParameter( 
    ApplicationConfiguration appConfig,
    Object paramName,
    boolean defaultValue)
  {
    // With no configuration the default is returned.
    if(appConfig != null)
    {
      Object o = appConfig.getProperty(paramName);
      // Only real Boolean values count; any other stored object, such as the string "true", falls
      // through to the default.
      if (Boolean.TRUE.equals(o))
      {
        return true;
      }
      else if (Boolean.FALSE.equals(o))
      {
        return false;
      }
    }

    return defaultValue;
  }
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Variables
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  private PageDescriptionCache _descCache       = null;
  /**
   * init overwrites both flags, so these initial values matter only if a cache is requested before
   * init has run.
   */
  private boolean              _checkModified   = true;
  private boolean              _displayErrors   = true;
  /**
   * Name of the servlet init parameter read in createDefaultConfiguration.
   */
  private static final String  _UIX_BASE_URI    = "oracle.help.web.uix.baseURI";

  /**
   * One factory instance is shared by all brokers.
   */
  private static final UIFactory _sUIFactory = new OHWUIFactory();
}
