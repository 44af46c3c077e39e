package oracle.sysman.emSDK.agent.jobs;

/**
 * The agent's built-in file commands; a request names one by its constant name.
 */
public enum InternalCommandType
{
  GET_FILE,
  SEEKGET_FILE,
  PUT_FILE,
  SEEKPUT_FILE,
  COPY_FILE,
  CHECKSUM_FILE;

  /** The built-in command of that name; null for any other command. */
  public static InternalCommandType getInternalCommandType(String command)
  {
    if (command == null)
      return null;
    for (InternalCommandType type : values())
    {
      if (type.name().equals(command))
        return type;
    }
    return null;
  }
}
