/*
 * Describes one file on a monitored host as an immutable value: the target it belongs to, the
 * host, an optional host user and the file path. Construction fails fast on blank required fields,
 * so every instance holds non-blank target, host and file values.
 */
package oracle.sysman.emSDK.diag;

public class RemoteFile
{
  public RemoteFile(String targetName, String targetType, String hostName, String hostUser, String fileSpec)
  {
    // Target name, target type, host name and file spec must be non-blank, but hostUser is stored
    // unchecked and may be null or empty.
    checkIfValid("targetName", targetName);
    checkIfValid("targetType", targetType);
    checkIfValid("hostName", hostName);
    checkIfValid("fileSpec", fileSpec);

    this.m_targetName = targetName;
    this.m_targetType = targetType;
    this.m_hostName = hostName;
    this.m_hostUser = hostUser;
    this.m_fileSpec = fileSpec;
  }

  public String getTargetName() {
    return this.m_targetName; }

  public String getTargetType()
  {
    return this.m_targetType; }

  public String getHostName()
  {
    return this.m_hostName; }

  public String getHostUser()
  {
    return this.m_hostUser; }

  public String getFileSpec()
  {
    return this.m_fileSpec;
  }

  /**
   * Treats null and whitespace-only strings as invalid; for example, "  " fails, and the exception
   * text shows the parameter name and its raw value.
   */
  private void checkIfValid(String name, String value) {
    if (value == null || value.trim().length() == 0) {
      throw new IllegalArgumentException(
        new StringBuilder().append("Invalid argument: ").append(name).append(" (=").append(value).append(")").append(" must be a valid string").toString());
    }
  }

  private final String m_targetName;
  private final String m_targetType;
  private final String m_hostName;
  private final String m_hostUser;
  private final String m_fileSpec;
}
