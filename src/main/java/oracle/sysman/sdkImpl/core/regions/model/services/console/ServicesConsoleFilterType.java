package oracle.sysman.sdkImpl.core.regions.model.services.console;

/**
 * The choices of the services console's filter menu, each with the filter that lists its
 * services.
 */
public enum ServicesConsoleFilterType
{
  ALL_SVC(new AllSvcFilter()),
  CRITICAL_SVC(new CriticalServicesFilter()),
  UP_SVC(new UpServicesFilter()),
  AGG_SVC(new AggSvcFilter()),
  CRITICAL_AGG_SVC(new CriticalAggSvcFilter());

  private final Filter m_filter;

  ServicesConsoleFilterType(Filter filter)
  {
    m_filter = filter;
  }

  public Filter getFilter()
  {
    return m_filter;
  }
}
