/*
 * Holds the site-wide settings the parser builds. Per-locale configurations are kept in insertion
 * order, and the first one added becomes the default that lookups fall back to. Parameters are
 * frozen at construction. The locale map, converters and navigator aliases grow through their add
 * methods.
 */
package oracle.help.web.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.help.web.converter.CustomProtocolConverter;
import oracle.help.web.navigator.NavigatorManagerFactory;

/**
 * The help configuration that applies to all locales: the site parameters,
 * the per-locale configurations, the locale determiner, custom link protocols
 * and the factory of navigator managers.
 */
public class GlobalConfiguration
{
  public GlobalConfiguration(Map parameters)
  {
    // Copying before wrapping means later changes to the caller's map do not show here.
    _parameters = Collections.unmodifiableMap(new HashMap(parameters));
  }

  /** Site parameters, keyed by their lower-case names. */
  public Map getParameters()
  {
    return _parameters;
  }

  public LocaleDeterminer getLocaleDeterminer()
  {
    return _localeDeterminer;
  }

  public void setLocaleDeterminer(LocaleDeterminer determiner)
  {
    _localeDeterminer = determiner;
  }

  public void addPerLocaleConfiguration(LocaleInfo info, PerLocaleConfiguration config)
  {
    // Only the first call sets the default; later additions never change it.
    if (_defaultInfo == null)
      _defaultInfo = info;
    // Adding an equal LocaleInfo again replaces its configuration but keeps its original position.
    _perLocale.put(info, config);
  }

  public PerLocaleConfiguration getPerLocaleConfiguration(LocaleInfo info)
  {
    PerLocaleConfiguration config = (PerLocaleConfiguration) _perLocale.get(info);
    // An unknown info gets the default locale's configuration. The result is null if nothing was
    // added.
    return (config != null) ? config : (PerLocaleConfiguration) _perLocale.get(_defaultInfo);
  }

  public LocaleInfo getDefaultLocaleInfo()
  {
    return _defaultInfo;
  }

  public Set getKnownLocaleInfos()
  {
    // A snapshot in insertion order, so the determiner's language fallback prefers locales listed
    // earlier.
    return Collections.unmodifiableSet(new LinkedHashSet(_perLocale.keySet()));
  }

  public void setNavMgrFactory(NavigatorManagerFactory factory)
  {
    _navMgrFactory = factory;
  }

  public NavigatorManagerFactory getNavMgrFactory()
  {
    return _navMgrFactory;
  }

  public void addCustomProtocolConverter(String protocol, CustomProtocolConverter converter)
  {
    _converters.put(protocol, converter);
  }

  public CustomProtocolConverter getCustomProtocolConverter(String protocol)
  {
    return (CustomProtocolConverter) _converters.get(protocol);
  }

  public void addNavAlias(String viewType, String navigatorClass)
  {
    _navAliases.put(viewType, navigatorClass);
  }

  public Map getNavAliases()
  {
    // A read-only view, not a copy: aliases added later still show through it.
    return Collections.unmodifiableMap(_navAliases);
  }

  private final Map _parameters;
  private final Map _navAliases = new HashMap();
  private final Map _perLocale = new LinkedHashMap();
  private final Map _converters = new HashMap();
  private LocaleInfo _defaultInfo;
  /**
   * Requests use this determiner unless setLocaleDeterminer replaces it.
   */
  private LocaleDeterminer _localeDeterminer = new DefaultLocaleDeterminer();
  private NavigatorManagerFactory _navMgrFactory;
}
