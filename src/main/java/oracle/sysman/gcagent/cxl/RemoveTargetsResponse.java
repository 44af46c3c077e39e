package oracle.sysman.gcagent.cxl;

import java.util.List;

import oracle.sysman.emSDK.agent.client.TMExchangeException;

/**
 * One exception a removed target, in the order of the request (null when the target was removed).
 */
public class RemoveTargetsResponse extends BoundListResponse<TMExchangeException>
{
  public RemoveTargetsResponse()
  {
    super(EXCEPTIONS, TMExchangeException.class);
  }

  public List<TMExchangeException> getExceptions()
  {
    return getBoundList();
  }

  private static final String EXCEPTIONS = "exceptions"; //$NON-NLS-1$
}
