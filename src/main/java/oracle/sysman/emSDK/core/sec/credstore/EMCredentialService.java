package oracle.sysman.emSDK.core.sec.credstore;

import java.sql.Connection;

/**
 * The credential store: creates, finds and deletes credentials and saves
 * credential references.
 */
public interface EMCredentialService
{
  /** How a credential set is used. */
  public enum CredSetType
  {
    Preferred,
    Monitoring
  }

  /** Stores the credential with its information and returns its guid. */
  String createCredential(Connection conn, EMCredentialInfo info, EMCredential credential)
    throws EMCredentialException;

  /** Deletes the credential with the given guid. */
  void deleteCredential(Connection conn, String credGuid) throws EMCredentialException;

  /** The reference saved under the guid, or a reference to the credential with that guid. */
  EMCredentialReference getCredentialReference(String guid) throws EMCredentialException;

  /** Saves the reference (and a new credential it carries); returns the reference's guid. */
  String saveCredentialReference(Connection conn, EMCredentialReference reference)
    throws EMCredentialException;

  /** The monitoring credential of the target in the named credential set. */
  EMCredential getMonitoringCredential(Connection conn, String targetName, String targetType,
                                       String credSetName)
    throws EMCredentialException;
}
