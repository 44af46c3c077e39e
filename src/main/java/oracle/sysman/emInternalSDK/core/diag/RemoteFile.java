package oracle.sysman.emInternalSDK.core.diag;

/**
 * This class represents a remote file which needs to be collected as part of an ADR incident.
 * This is a container for the set of properties needed to describe the remote file.
 *
 * @see EMDiag#captureDiagData(String, Object[], Throwable, java.util.List, java.util.List, java.util.List)
 *
 * @deprecated use the FileDump from oracle.dfw.dump package
 */
@Deprecated
public class RemoteFile
{
  /**
   * <p>Constructs the RemoteFile object.
   *
   * @param  targetName  The name of the target (any arbitrary string will do,
   *                     this should not be null) which the remote file is associated to
   * @param  targetType  The type of the target (this should not be null)
   * @param  hostName    The name of the host (this should not be null) on which the
   *                     file exists
   * @param  hostUser    Remote host user (this can be null if not applicable)
   * @param  fileSpec    The full path of the remote file (this should not be null)
   *
   */
  public RemoteFile(String targetName,
                    String targetType,
                    String hostName,
                    String hostUser,
                    String fileSpec)
  {
    // The checks run in this order, so the first invalid argument is the one named in the
    // exception. A null hostName, for example, gives "Invalid argument: hostName (=null) must be a
    // valid string".
    checkIfValid("targetName", targetName);
    checkIfValid("targetType", targetType);
    checkIfValid("hostName", hostName);
    checkIfValid("fileSpec", fileSpec);

    m_targetName = targetName;
    m_targetType = targetType;
    m_hostName = hostName;
    // hostUser is the only unchecked argument. It may be null, empty or blank.
    m_hostUser = hostUser;
    m_fileSpec = fileSpec;
  }

  /**
   * <p>Gets the target name.
   *
   * @return Returns the target name
   */
  public String getTargetName()
  {
    return m_targetName;
  }


  /**
   * <p>Gets the target type.
   *
   * @return Returns the target type
   */
  public String getTargetType()
  {
    return m_targetType;
  }

  /**
   * <p>Gets the remote host name.
   *
   * @return Returns the remote host name
   */
  public String getHostName()
  {
    return m_hostName;
  }


  /**
   * <p>Gets the remote host user.
   *
   * @return Returns the remote host user
   */
  public String getHostUser()
  {
    return m_hostUser;
  }

  /**
   * <p>Gets the full path of the remote file.
   *
   * @return Returns the full path of the remote file
   */
  public String getFileSpec()
  {
    return m_fileSpec;
  }

  private void checkIfValid(String name, String value)
  {
    // Whitespace-only strings are rejected the same way as null and empty strings.
    if (value == null || value.trim().length() == 0 ) {
      throw new IllegalArgumentException("Invalid argument: " +
                                         name + " (=" + value + ")" +
                                         " must be a valid string");
    }
  }

  /**
   * All fields are final, so a RemoteFile cannot change after construction.
   */
  private final String m_targetName;
  private final String m_targetType;
  private final String m_hostName;
  private final String m_hostUser;
  private final String m_fileSpec;

}
