/*
 * Sends one TMEnvironment by wrapping it as a single-element bound list, and on unpack takes the
 * first element back out.
 */
package oracle.sysman.gcagent.cxl;

import java.util.Collections;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The environment the agent runs a plug-in with.
 */
public class GetPluginEnvironmentResponse extends TMResponse
{
  public TMEnvironment getEnvironment()
  {
    return m_environment;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    // A null environment writes nothing rather than a list holding null.
    if (m_environment != null)
      CxlUtils.setBoundListProperty(entry, ENVIRONMENT, Collections.singletonList(m_environment));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    List<TMEnvironment> environment = CxlUtils.getBoundListProperty(entry, ENVIRONMENT, TMEnvironment.class);
    // A missing or empty list leaves the environment null; any elements past the first are
    // ignored.
    m_environment = environment == null || environment.isEmpty() ? null : environment.get(0);
  }

  private TMEnvironment m_environment;

  private static final String ENVIRONMENT = "environment"; //$NON-NLS-1$
}
