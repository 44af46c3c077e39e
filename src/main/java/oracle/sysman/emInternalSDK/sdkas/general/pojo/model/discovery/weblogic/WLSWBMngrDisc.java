package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.weblogic;

import java.util.Locale;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWExternalComMngr;

/**
 * The support workbench side of a WebLogic domain discovery: what it needs to reach the hosts of
 * the discovered domain (the discovery's external communication manager), for which domain type
 * and discovery it works, and the locale of its messages.
 */
public class WLSWBMngrDisc
{
  private final String m_domainTargetType;
  private final String m_discoveryName;
  private final FMWExternalComMngr m_comMngr;
  private final Locale m_locale;

  public WLSWBMngrDisc(String pDomainTargetType, String pDiscoveryName, FMWExternalComMngr pComMngr,
                       Locale pLocale)
  {
    m_domainTargetType = pDomainTargetType;
    m_discoveryName = pDiscoveryName;
    m_comMngr = pComMngr;
    m_locale = pLocale;
  }
}
