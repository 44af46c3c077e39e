/*
 * Holds one boolean answer under the key deployed; with no setter, only unpackEntry changes it
 * from its default of false.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Whether the metric extension is deployed for the target type.
 */
public class IsMetricExtensionDeployedResponse extends TMResponse
{
  public boolean isDeployed()
  {
    return m_deployed;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBooleanProperty(entry, DEPLOYED, m_deployed);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_deployed = CxlUtils.getBooleanProperty(entry, DEPLOYED);
  }

  private boolean m_deployed;

  private static final String DEPLOYED = "deployed"; //$NON-NLS-1$
}
