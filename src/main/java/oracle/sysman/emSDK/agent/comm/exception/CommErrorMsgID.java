package oracle.sysman.emSDK.agent.comm.exception;

/**
 * Ids of the communication error texts of CommErrorMsg. toString returns the id, which is the
 * bundle key.
 */
public final class CommErrorMsgID
{
  public enum Code
  {
    KEY_MISMATCH("5"),
    OVERLOADED("8"),
    UNSUPPORTED_VERSION("90"),
    AGENT_NOT_READY("92"),
    DISCONNECTED("93"),
    CONNECT_FAILED("94");

    private final String m_id;

    Code(String id)
    {
      m_id = id;
    }

    @Override
    public String toString()
    {
      return m_id;
    }
  }

  private CommErrorMsgID()
  {
  }
}
