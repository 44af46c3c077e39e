package oracle.sysman.emSDK.agent.jobs;

/**
 * Commands the agent carries out itself instead of launching a program; a request names one by
 * its constant's name as its command.
 */
public enum InternalCommandType
{
  CHECKSUM_FILE(true),
  COPY_FILE(false),
  GET_FILE(false),
  SEEKGET_FILE(false),
  PUT_FILE(false),
  SEEKPUT_FILE(false);

  InternalCommandType(boolean runAsAgent)
  {
    m_runAsAgent = runAsAgent;
  }

  /**
   * Whether the command may run as the agent's own user: only those that read a file without
   * changing anything.
   */
  public boolean isRunAsAgent()
  {
    return m_runAsAgent;
  }

  private final boolean m_runAsAgent;

  /**
   * The internal command of that name, or null when the command is not an internal one.
   */
  public static InternalCommandType getInternalCommandType(String command)
  {
    if (command != null)
      for (InternalCommandType type : values())
        if (type.name().equals(command))
          return type;
    return null;
  }
}
