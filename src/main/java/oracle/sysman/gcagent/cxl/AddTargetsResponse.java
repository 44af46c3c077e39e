package oracle.sysman.gcagent.cxl;

import java.util.List;

import oracle.sysman.emSDK.agent.client.TMExchangeException;

/**
 * One exception an added target, in the order of the request (null when the target was saved).
 */
public class AddTargetsResponse extends BoundListResponse<TMExchangeException>
{
  public AddTargetsResponse()
  {
    super(EXCEPTIONS, TMExchangeException.class);
  }

  /**
   * The exception of the target at that position of the request, or null when it was saved (or
   * the answer holds no entry for it).
   */
  public TMExchangeException getException(int index)
  {
    List<TMExchangeException> exceptions = getBoundList();
    return exceptions == null || index >= exceptions.size() ? null : exceptions.get(index);
  }

  private static final String EXCEPTIONS = "exceptions"; //$NON-NLS-1$
}
