package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * One exception an added target, in the order of the request (null when the target was saved).
 */
public class AddTargetsResponse extends TMResponse
{

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBoundListProperty(entry, EXCEPTIONS, m_exceptions);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_exceptions = CxlUtils.getBoundListProperty(entry, EXCEPTIONS, TMExchangeException.class);
  }

  /**
   * The exception of the target at that position of the request, or null when it was saved (or
   * the answer holds no entry for it).
   */
  public TMExchangeException getException(int index)
  {
    return m_exceptions == null || index >= m_exceptions.size() ? null : m_exceptions.get(index);
  }

  private List<TMExchangeException> m_exceptions = new ArrayList<TMExchangeException>();

  private static final String EXCEPTIONS = "exceptions"; //$NON-NLS-1$
}
