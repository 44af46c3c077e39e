package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * One exception a removed target, in the order of the request (null when the target was removed).
 */
public class RemoveTargetsResponse extends TMResponse
{
  public List<TMExchangeException> getExceptions()
  {
    return m_exceptions;
  }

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

  private List<TMExchangeException> m_exceptions = new ArrayList<TMExchangeException>();

  private static final String EXCEPTIONS = "exceptions"; //$NON-NLS-1$
}
