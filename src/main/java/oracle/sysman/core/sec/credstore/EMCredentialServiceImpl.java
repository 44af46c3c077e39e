package oracle.sysman.core.sec.credstore;

import java.sql.Connection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredName;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForNewCred;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;

/**
 * The credential store. Credentials, saved references and the credentials
 * that targets have in credential sets are kept for the life of the
 * process, shared by every instance, as the repository would keep them.
 */
public class EMCredentialServiceImpl implements EMCredentialService
{
  private static final class StoredCredential
  {
    final EMCredentialInfo info;
    final EMCredential credential;

    StoredCredential(EMCredentialInfo info, EMCredential credential)
    {
      this.info = info;
      this.credential = credential;
    }
  }

  private static final Map<String, StoredCredential> s_credentials =
    new ConcurrentHashMap<String, StoredCredential>();
  private static final Map<String, EMCredentialReference> s_references =
    new ConcurrentHashMap<String, EMCredentialReference>();
  /** key of (target, type, set) to credential guid */
  private static final Map<String, String> s_setCredentials =
    new ConcurrentHashMap<String, String>();

  private static String newGuid()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }

  private static String setKey(String targetName, String targetType, String credSetName)
  {
    return targetType + "\u0000" + targetName + "\u0000" + credSetName;
  }

  public String createCredential(Connection conn, EMCredentialInfo info, EMCredential credential)
    throws EMCredentialException
  {
    if (credential == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput,
                                      "credential is required");
    String guid = newGuid();
    EMCredentialInfo stored = (info == null) ? new EMCredentialInfo() : info;
    stored.setCredentialGuid(guid);
    s_credentials.put(guid, new StoredCredential(stored, credential));
    return guid;
  }

  public void deleteCredential(Connection conn, String credGuid) throws EMCredentialException
  {
    if (credGuid == null || s_credentials.remove(credGuid) == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.CredentialNotFound, credGuid);
    s_setCredentials.values().removeIf(credGuid::equals);
  }

  public EMCredentialReference getCredentialReference(String guid) throws EMCredentialException
  {
    if (guid != null)
    {
      EMCredentialReference ref = s_references.get(guid);
      if (ref != null)
        return ref;
      StoredCredential stored = s_credentials.get(guid);
      if (stored != null)
      {
        ref = new EMCredentialReferenceForCredName(null,
                                                   stored.info == null ? null : stored.info.getCredName(),
                                                   guid, null, null);
        ref.setReferenceGuid(guid);
        return ref;
      }
    }
    throw new EMCredentialException(EMCredentialException.ErrorCode.CredentialNotFound, guid);
  }

  public String saveCredentialReference(Connection conn, EMCredentialReference reference)
    throws EMCredentialException
  {
    if (reference == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.NoSelectionDone, null);
    String guid = newGuid();
    if (reference instanceof EMCredentialReferenceForNewCred)
    {
      EMCredentialReferenceForNewCred newCred = (EMCredentialReferenceForNewCred) reference;
      EMCredentialInfo info = (newCred.getCredInfo() == null) ? new EMCredentialInfo() : newCred.getCredInfo();
      info.setCredentialGuid(guid);
      s_credentials.put(guid, new StoredCredential(info, newCred.getCredential()));
    }
    reference.setReferenceGuid(guid);
    s_references.put(guid, reference);
    return guid;
  }

  public EMCredential getMonitoringCredential(Connection conn, String targetName, String targetType,
                                              String credSetName)
    throws EMCredentialException
  {
    return lookupSetCredential(targetName, targetType, credSetName);
  }

  /**
   * Stores the credential as the target's credential in the set; a null
   * credential clears it.
   */
  public void setMonitoringCredentialToRepos(Connection conn, String targetName, String targetType,
                                             String credSetName, EMCredential credential)
    throws EMCredentialException
  {
    String key = setKey(targetName, targetType, credSetName);
    if (credential == null)
    {
      s_setCredentials.remove(key);
      return;
    }
    EMCredentialInfo info = new EMCredentialInfo();
    info.setTargetName(targetName);
    info.setTargetType(targetType);
    info.setCredScope(EMCredentialInfo.CredScope.CRED_SCOPE_TARGET);
    s_setCredentials.put(key, createCredential(conn, info, credential));
  }

  /** The stored credential with the guid. */
  public static EMCredential lookupCredential(String credGuid) throws EMCredentialException
  {
    StoredCredential stored = (credGuid == null) ? null : s_credentials.get(credGuid);
    if (stored == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.CredentialNotFound, credGuid);
    return stored.credential;
  }

  /** Information of the stored credential with the guid. */
  public static EMCredentialInfo lookupCredentialInfo(String credGuid) throws EMCredentialException
  {
    StoredCredential stored = (credGuid == null) ? null : s_credentials.get(credGuid);
    if (stored == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.CredentialNotFound, credGuid);
    return stored.info;
  }

  /** Guid of the stored credential with the name. */
  public static String lookupNamedCredentialGuid(String owner, String credName)
    throws EMCredentialException
  {
    for (Map.Entry<String, StoredCredential> e : s_credentials.entrySet())
    {
      EMCredentialInfo info = e.getValue().info;
      if (info != null && credName != null && credName.equals(info.getCredName()))
        return e.getKey();
    }
    throw new EMCredentialException(EMCredentialException.ErrorCode.CredentialNotFound,
                                    (owner == null ? "" : owner + ".") + credName);
  }

  /** Reference to the stored credential that the target has in the set. */
  public static EMCredentialReferenceForCredName lookupSetCredentialReference(String targetName,
                                                                              String targetType,
                                                                              String credSetName)
    throws EMCredentialException
  {
    String guid = s_setCredentials.get(setKey(targetName, targetType, credSetName));
    if (guid == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.PrefCredNoSet,
                                      targetType + ":" + targetName + ":" + credSetName);
    EMCredentialInfo info = lookupCredentialInfo(guid);
    return new EMCredentialReferenceForCredName(null, info.getCredName(), guid, null, null);
  }

  /** The credential that the target has in the set. */
  public static EMCredential lookupSetCredential(String targetName, String targetType,
                                                 String credSetName)
    throws EMCredentialException
  {
    String guid = s_setCredentials.get(setKey(targetName, targetType, credSetName));
    if (guid == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.PrefCredNoSet,
                                      targetType + ":" + targetName + ":" + credSetName);
    return lookupCredential(guid);
  }
}
