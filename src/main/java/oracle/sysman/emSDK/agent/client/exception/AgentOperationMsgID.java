/*
 * Names agent operation and authentication outcomes, each paired with a numeric string id. Many of
 * these ids are also keys in ExchangeErrorMsg; for example, ID_AUTH_FAILURE "62" matches the
 * invalid username/password text.
 */
package oracle.sysman.emSDK.agent.client.exception;

public enum AgentOperationMsgID
{
  ID_OP_INTERNAL("51"), 
  ID_AUTH_PROCLAUNCH_FAILURE("52"), 
  ID_AUTH_OK("56"), 
  ID_AUTH_FAILURE("62"), 
  ID_AUTH_INTERRUPT("67"), 
  ID_AUTH_CHILD_KILL("69"), 
  ID_AUTH_NMO_STDIN("59"), 
  ID_AUTH_NMO_TOOLONG("60"), 
  ID_AUTH_NMO_ROOT("61"), 
  ID_AUTH_NMO_IMPERS("63"), 
  ID_AUTH_NMO_FORK("64"), 
  ID_AUTH_NMO_EXEC("65"), 
  ID_AUTH_NMO_LOST("66"), 
  ID_AUTH_NMO_STDERR("68"), 
  ID_AUTH_NMO_SETUP_TTY("70"), 
  ID_REMOTEOP_ABORT("82"), 
  ID_AUTH_NMO_ERR_TTY("83"), 
  ID_AUTH_NMO_SETUP_EXTRAPIPE("84"), 
  ID_REMOTEOP_THREADS_BLOCKED("85"), 
  ID_PDP_INVOCATION_FAILURE("87");

  private String id;

  private AgentOperationMsgID(String id)
  {
    this.id = id;
  }

  public String toString()
  {
    return this.id;
  }

  /**
   * Each id is a plain decimal string, so parsing cannot fail here; for example, "85" gives 85.
   */
  public int getID()
  {
    return Integer.parseInt(this.id);
  }

  /**
   * Scans the values in declaration order for an exact string match, so the order of the constants
   * does not matter. It returns null for an unknown or null id; for example, "062" matches
   * nothing.
   */
  public static AgentOperationMsgID getAgentOperationMsgID(String id)
  {
    AgentOperationMsgID ret = null;
    for (AgentOperationMsgID mid : values()) {
      if (mid.toString().equals(id)) {
        ret = mid;
        break;
      }
    }
    return ret;
  }
}
