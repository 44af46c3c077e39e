package oracle.sysman.emas.model.logmgmt.xml;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWProviderFinder;

/**
 * One provider integration of the log viewer: the target types it serves ("any" for every
 * type still unclaimed) and the finder class that sorts their targets into providers.
 */
public class FMWProviderIntgInstance
{
  private final List<String> m_targetTypes;
  private final String m_finderClass;

  public FMWProviderIntgInstance(List<String> targetTypes, String finderClass)
  {
    m_targetTypes = targetTypes;
    m_finderClass = finderClass;
  }

  public List<String> getTargetTypes()
  {
    return m_targetTypes;
  }

  /** A new finder (a finder keeps the results of one search). */
  public FMWProviderFinder getProviderFinder()
  {
    try
    {
      return (FMWProviderFinder) Class.forName(m_finderClass).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create log provider finder " + m_finderClass, e);
    }
  }
}
