/*
 * Reports a metric extension found in an unexpected state. It builds its translated message from
 * the extension name and state once both are known.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

public class ExtensionStateException extends TMSubsystemException
{  
  public enum State
  {
    DEPLOYED,
    ATTACHED,
    DETACHED,
    UNDEPLOYED;
  }
  
  /**
   * Delegates to the no-arg constructor first, so the METRIC subsystem is set before the message
   * is built.
   */
  public ExtensionStateException(String name, State currentState)
  {
    this();
    setNameAndState(name, currentState);
  }
  
  public ExtensionStateException()
  {
    super(Subsystem.METRIC);
  }
  
  @Bindable
  public State getCurrentState()
  {
    return this.m_current;
  }
  
  @Bindable
  public void setCurrentState(State currentState)
  {
    setNameAndState(this.m_name, currentState);
  }
  
  @Bindable
  public String getName()
  {
    return this.m_name;
  }
  
  @Bindable
  public void setName(String name)
  {
    setNameAndState(name, this.m_current);
  }
  
  /**
   * The setters and the two-argument constructor all route through here, so the name and state can
   * be filled in either order, as happens when binding through the no-arg constructor. Only when
   * both are non-null is m_errorMessage replaced; for example, "cpu" with ATTACHED gives code 176
   * and "The metric extension "cpu" is currently attached." While either is null, any earlier
   * message is left unchanged.
   */
  private void setNameAndState(String name, State currentState)
  {
    this.m_name = name;
    this.m_current = currentState;
    if ((this.m_name != null) && (this.m_current != null)) {
      switch (this.m_current)
      {
      case DEPLOYED: 
        this.m_errorMessage = new TranslatedMessage(ExchangeErrorMsgID.Code.ME_STATE_DEPLOYED, new Object[] {this.m_name });
        
        break;
      case ATTACHED: 
        this.m_errorMessage = new TranslatedMessage(ExchangeErrorMsgID.Code.ME_STATE_ATTACHED, new Object[] {this.m_name });
        
        break;
      case DETACHED: 
        this.m_errorMessage = new TranslatedMessage(ExchangeErrorMsgID.Code.ME_STATE_DETACHED, new Object[] {this.m_name });
        
        break;
      case UNDEPLOYED: 
        this.m_errorMessage = new TranslatedMessage(ExchangeErrorMsgID.Code.ME_STATE_UNDEPLOYED, new Object[] {this.m_name });
      }
    }
  }
  
  private String m_name;
  private State m_current;
}
