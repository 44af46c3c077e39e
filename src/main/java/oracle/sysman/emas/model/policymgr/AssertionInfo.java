package oracle.sysman.emas.model.policymgr;

import oracle.wsm.policy.model.IAssertion;

/**
 * One assertion of a policy being edited.
 */
public class AssertionInfo
{
  private IAssertion m_iAssertion;

  public AssertionInfo(IAssertion iAssertion)
  {
    m_iAssertion = iAssertion;
  }

  public IAssertion getIAssertion()
  {
    return m_iAssertion;
  }
}
