package oracle.help.web.config;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Picks, for one request, the configured locale whose library serves it.
 */
public interface LocaleDeterminer
{
  public LocaleInfo getEffectiveLocaleInfo(Map requestParameters,
                                           HttpServletRequest request,
                                           GlobalConfiguration config);
}
