package oracle.sysman.gcagent.oms;

import java.util.concurrent.atomic.AtomicBoolean;

import oracle.sysman.gcagent.common.SingleUse;

/** An execution name that is sent with one request only; its string form is the name. */
public class SingleUseExecutionName implements SingleUse
{
  public SingleUseExecutionName(String name)
  {
    m_name = name;
  }

  @Override
  public boolean isUsed()
  {
    return m_used.get();
  }

  @Override
  public void use()
  {
    m_used.set(true);
  }

  @Override
  public String toString()
  {
    return m_name;
  }

  private final String m_name;
  private final AtomicBoolean m_used = new AtomicBoolean();
}
