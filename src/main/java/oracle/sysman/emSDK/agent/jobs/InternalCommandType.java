package oracle.sysman.emSDK.agent.jobs;

/**
 * Commands the agent carries out itself instead of launching a program; a request names one by
 * its constant's name as its command.
 */
public enum InternalCommandType
{
  CHECKSUM_FILE,
  COPY_FILE,
  GET_FILE,
  SEEKGET_FILE,
  PUT_FILE,
  SEEKPUT_FILE;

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
