/*
 * Lists the client kinds, each flagged as indirect or not; EJB and PARLAYX are deprecated.
 */
package oracle.sdpinternal.messaging;

public enum ClientType
{
  @Deprecated
  EJB(false), 
  WS(true), 
  @Deprecated
  PARLAYX(true), 
  POJO(false), 
  ENGINE(false);
  
  private boolean indirect;
  
  private ClientType(boolean indirect)
  {
    this.indirect = indirect;
  }
  
  public boolean isIndirect()
  {
    return indirect;
  }
}
