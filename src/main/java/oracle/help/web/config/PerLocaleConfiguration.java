package oracle.help.web.config;

import java.util.Locale;

import oracle.help.web.data.BrandingBean;
import oracle.help.web.data.LibraryBean;
import oracle.help.web.navigator.NavigatorManager;

/**
 * The configuration of one locale: its library of books, its branding and the
 * navigator manager built over the library on first use.
 */
public class PerLocaleConfiguration
{
  public PerLocaleConfiguration(GlobalConfiguration global, Locale locale,
                                LibraryBean library, BrandingBean brandings)
  {
    _global = global;
    _locale = locale;
    _library = library;
    _brandings = brandings;
  }

  public GlobalConfiguration getGlobalConfiguration()
  {
    return _global;
  }

  public Locale getLocale()
  {
    return _locale;
  }

  public LibraryBean getLibrary()
  {
    return _library;
  }

  public BrandingBean getBrandings()
  {
    return _brandings;
  }

  /**
   * Built by the global configuration's factory the first time it is asked for,
   * so that a factory set after parsing is the one used.
   */
  public synchronized NavigatorManager getNavigatorManager()
  {
    if (_navManager == null)
    {
      NavigatorManager mgr = _global.getNavMgrFactory().createNavMgr();
      mgr.init(this);
      _navManager = mgr;
    }
    return _navManager;
  }

  private final GlobalConfiguration _global;
  private final Locale _locale;
  private final LibraryBean _library;
  private final BrandingBean _brandings;
  private NavigatorManager _navManager;
}
