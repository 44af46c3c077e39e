/*
 * Keeps credentials in three repository tables: EM_NC_CREDS holds one row per credential,
 * EM_NC_CRED_COLUMNS holds its attributes in order, and EM_TARGET_CREDS maps a target, target type
 * and set name to a credential guid. Every repository access goes through onRepository, which uses
 * the caller's connection or opens and closes its own, and turns SQLException into
 * EMCredentialException with a per-operation error code. The static lookups always pass a null
 * connection, so each opens its own. References live only in the static map, and every instance
 * shares it.
 */
package oracle.sysman.core.sec.credstore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredName;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForNewCred;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * The credential store. Credentials (with their attributes) and the credentials that targets
 * have in credential sets are kept in the repository (schema credstore.sql), on the connection
 * given or, where none is given, on the repository's (emrep.url), so later processes find them;
 * attribute values are kept as given. Saved references are kept for the life of the process.
 */
public class EMCredentialServiceImpl implements EMCredentialService
{
  /**
   * Keyed by reference guid and filled only by saveCredentialReference; getCredentialReference
   * checks it before the repository, and no shown code removes entries, so it grows for the life
   * of the process.
   */
  private static final Map<String, EMCredentialReference> s_references =
    new ConcurrentHashMap<String, EMCredentialReference>();

  /**
   * The nine parameters are bound by store in column order; the scope goes in as the enum name so
   * readInfo can rebuild it with valueOf.
   */
  private static final String INSERT_CRED =
    "INSERT INTO EM_NC_CREDS (CRED_GUID, CRED_NAME, CRED_SCOPE, STRIPE_NAME, STRIPE_USAGE_NAME, TARGET_NAME, "
    + "TARGET_TYPE, AUTH_TARGET_TYPE, CRED_TYPE_NAME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
  /**
   * COLUMN_ORDER is written as the attribute's position (0, 1, 2, ...) so SELECT_COLUMNS can
   * return the attributes in the order they were stored.
   */
  private static final String INSERT_COLUMN =
    "INSERT INTO EM_NC_CRED_COLUMNS (CRED_GUID, COLUMN_ORDER, COLUMN_NAME, COLUMN_VALUE) VALUES (?, ?, ?, ?)";
  /**
   * readInfo reads these columns by position: 1 to 6 go into the info, and 7 and 8 go out through
   * the credType array.
   */
  private static final String SELECT_CRED =
    "SELECT CRED_NAME, CRED_SCOPE, STRIPE_NAME, STRIPE_USAGE_NAME, TARGET_NAME, TARGET_TYPE, AUTH_TARGET_TYPE, "
    + "CRED_TYPE_NAME FROM EM_NC_CREDS WHERE CRED_GUID = ?";
  private static final String SELECT_COLUMNS =
    "SELECT COLUMN_NAME, COLUMN_VALUE FROM EM_NC_CRED_COLUMNS WHERE CRED_GUID = ? ORDER BY COLUMN_ORDER";
  /**
   * Matches the name alone. If several credentials share it, queryString returns whichever row
   * comes first.
   */
  private static final String SELECT_NAMED = "SELECT CRED_GUID FROM EM_NC_CREDS WHERE CRED_NAME = ?";
  /**
   * Read through queryString, so only the first matching row counts.
   */
  private static final String SELECT_SET =
    "SELECT CRED_GUID FROM EM_TARGET_CREDS WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND SET_NAME = ?";
  /**
   * setMonitoringCredentialToRepos runs this before INSERT_SET, so that path leaves at most one
   * row per target, type and set.
   */
  private static final String DELETE_SET =
    "DELETE FROM EM_TARGET_CREDS WHERE TARGET_NAME = ? AND TARGET_TYPE = ? AND SET_NAME = ?";
  private static final String INSERT_SET =
    "INSERT INTO EM_TARGET_CREDS (TARGET_NAME, TARGET_TYPE, SET_NAME, CRED_GUID) VALUES (?, ?, ?, ?)";

  /** Work on the repository. */
  private interface RepositoryWork<T>
  {
    /**
     * The connection is either the caller's or one that onRepository opened for this call only.
     */
    T run(Connection conn) throws SQLException, EMCredentialException;
  }

  /**
   * Runs the work on the connection, or on a new connection to the repository when none is
   * given; a repository failure is reported with the code.
   */
  private static <T> T onRepository(Connection conn, EMCredentialException.ErrorCode code, RepositoryWork<T> work)
    throws EMCredentialException
  {
    try
    {
      // A caller's connection is used and left open; this code does not close it.
      if (conn != null)
        return work.run(conn);
      // A connection opened here is closed by try-with-resources once the work returns or throws.
      try (Connection repository = EMSecurityContext.getConnection())
      {
        return work.run(repository);
      }
    }
    catch (SQLException e)
    {
      // Only SQLException is wrapped. An EMCredentialException thrown by the work passes through
      // unchanged, keeping its own code, such as PrefCredNoSet.
      throw new EMCredentialException(code, "credential store: " + e.getMessage(), e);
    }
  }

  /** The first column of the first row the query with the values gives, or null. */
  private static String queryString(Connection conn, String sql, String... values) throws SQLException
  {
    // The values are bound as strings in order to placeholders 1, 2, 3 and so on. A missing row
    // and a null first column both give null.
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        ps.setString(i + 1, values[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  private static int update(Connection conn, String sql, String... values) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        ps.setString(i + 1, values[i]);
      // Returns the affected row count; deleteCredential uses it to tell whether the credential
      // existed.
      return ps.executeUpdate();
    }
  }

  private static String newGuid()
  {
    // A random UUID such as 123e4567-e89b-... loses its four dashes and is upper-cased, giving 32
    // hex characters.
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }

  /** Stores the credential with its information under a new guid, which it returns. */
  private static String store(Connection conn, EMCredentialInfo info, EMCredential credential)
    throws EMCredentialException
  {
    String guid = newGuid();
    // The guid is set on the caller's info before the insert runs, so the info carries it even
    // when the insert fails.
    info.setCredentialGuid(guid);
    return onRepository(conn, EMCredentialException.ErrorCode.InvalidInput, c -> {
      update(c, INSERT_CRED, guid, info.getCredName(), info.getCredScope() == null ? null : info.getCredScope().name(),
             info.getStripeName(), info.getStripeUsageName(), info.getTargetName(), info.getTargetType(),
             credential.getAuthTargetType(), credential.getCredTypeName());
      // Positions start at 0 and go up by one for each attribute, in the order getAttributes
      // returns them.
      int order = 0;
      for (EMCredentialAttribute att : credential.getAttributes())
        update(c, INSERT_COLUMN, guid, String.valueOf(order++), att.getAttributeName(),
               att.getAttributeValue() == null ? null : new String(att.getAttributeValue()));
      return guid;
    });
  }

  /** Information of the stored credential, or null when there is none with the guid. */
  private static EMCredentialInfo readInfo(Connection conn, String guid, String[] credType) throws SQLException
  {
    // credType must have at least two slots; it returns the auth target type and the credential
    // type name, which EMCredentialInfo does not hold.
    try (PreparedStatement ps = conn.prepareStatement(SELECT_CRED))
    {
      ps.setString(1, guid);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          return null;
        EMCredentialInfo info = new EMCredentialInfo();
        info.setCredentialGuid(guid);
        info.setCredName(rs.getString(1));
        // A null scope is left unset. A stored name that is not a CredScope constant makes valueOf
        // throw IllegalArgumentException, which onRepository does not wrap.
        if (rs.getString(2) != null)
          info.setCredScope(EMCredentialInfo.CredScope.valueOf(rs.getString(2)));
        info.setStripeName(rs.getString(3));
        info.setStripeUsageName(rs.getString(4));
        info.setTargetName(rs.getString(5));
        info.setTargetType(rs.getString(6));
        credType[0] = rs.getString(7);
        credType[1] = rs.getString(8);
        return info;
      }
    }
  }

  public String createCredential(Connection conn, EMCredentialInfo info, EMCredential credential)
    throws EMCredentialException
  {
    if (credential == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.InvalidInput,
                                      "credential is required");
    // A null info becomes an empty one, so the stored row has null name, scope, stripe and target
    // columns.
    return store(conn, (info == null) ? new EMCredentialInfo() : info, credential);
  }

  public void deleteCredential(Connection conn, String credGuid) throws EMCredentialException
  {
    // A null guid short-circuits to false without touching the repository, and so ends in
    // CredentialNotFound.
    boolean deleted = credGuid != null && onRepository(conn, EMCredentialException.ErrorCode.InvalidInput, c -> {
      // Attribute rows and set mappings are deleted before the credential row, so only the last
      // delete tells whether the guid existed.
      update(c, "DELETE FROM EM_NC_CRED_COLUMNS WHERE CRED_GUID = ?", credGuid);
      update(c, "DELETE FROM EM_TARGET_CREDS WHERE CRED_GUID = ?", credGuid);
      return update(c, "DELETE FROM EM_NC_CREDS WHERE CRED_GUID = ?", credGuid) > 0;
    });
    if (!deleted)
      throw new EMCredentialException(EMCredentialException.ErrorCode.CredentialNotFound, credGuid);
  }

  public EMCredentialReference getCredentialReference(String guid) throws EMCredentialException
  {
    if (guid != null)
    {
      EMCredentialReference ref = s_references.get(guid);
      if (ref != null)
        return ref;
      // On a cache miss, lookupCredentialInfo throws CredentialNotFound for an unknown guid. The
      // reference built here is not put in the cache.
      EMCredentialInfo info = lookupCredentialInfo(guid);
      ref = new EMCredentialReferenceForCredName(null, info.getCredName(), guid, null, null);
      ref.setReferenceGuid(guid);
      return ref;
    }
    throw new EMCredentialException(EMCredentialException.ErrorCode.CredentialNotFound, guid);
  }

  public String saveCredentialReference(Connection conn, EMCredentialReference reference)
    throws EMCredentialException
  {
    if (reference == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.NoSelectionDone, null);
    String guid;
    // A new-credential reference stores its credential first, so the reference guid equals the
    // stored credential's guid.
    if (reference instanceof EMCredentialReferenceForNewCred)
    {
      EMCredentialReferenceForNewCred newCred = (EMCredentialReferenceForNewCred) reference;
      EMCredentialInfo info = (newCred.getCredInfo() == null) ? new EMCredentialInfo() : newCred.getCredInfo();
      guid = store(conn, info, newCred.getCredential());
    }
    else
      guid = newGuid();
    reference.setReferenceGuid(guid);
    s_references.put(guid, reference);
    return guid;
  }

  public EMCredential getMonitoringCredential(Connection conn, String targetName, String targetType,
                                              String credSetName)
    throws EMCredentialException
  {
    // Both steps share one connection: a missing set mapping gives PrefCredNoSet, while a mapped
    // guid with no credential row gives CredentialNotFound.
    return onRepository(conn, EMCredentialException.ErrorCode.CredentialNotFound,
                        c -> readCredential(c, setCredentialGuid(c, targetName, targetType, credSetName)));
  }

  /**
   * Stores the credential as the target's credential in the set; a null
   * credential clears it.
   */
  public void setMonitoringCredentialToRepos(Connection conn, String targetName, String targetType,
                                             String credSetName, EMCredential credential)
    throws EMCredentialException
  {
    String guid = null;
    if (credential != null)
    {
      EMCredentialInfo info = new EMCredentialInfo();
      info.setTargetName(targetName);
      info.setTargetType(targetType);
      info.setCredScope(EMCredentialInfo.CredScope.CRED_SCOPE_TARGET);
      // The credential is stored under its own onRepository call before the set row is replaced,
      // with target scope and the target's name and type.
      guid = createCredential(conn, info, credential);
    }
    // An effectively final copy of guid, needed for use inside the lambda.
    String credGuid = guid;
    onRepository(conn, EMCredentialException.ErrorCode.InvalidInput, c -> {
      update(c, DELETE_SET, targetName, targetType, credSetName);
      // With a null credential, nothing is inserted after the delete, so the target is left with
      // no credential in the set.
      return credGuid == null ? 0 : update(c, INSERT_SET, targetName, targetType, credSetName, credGuid);
    });
  }

  /** The guid of the credential that the target has in the set. */
  private static String setCredentialGuid(Connection conn, String targetName, String targetType, String credSetName)
    throws SQLException, EMCredentialException
  {
    String guid = queryString(conn, SELECT_SET, targetName, targetType, credSetName);
    if (guid == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.PrefCredNoSet,
                                      "Default preferred credentials are not set for " + targetType + ":" + targetName
                                      + ":" + credSetName);
    return guid;
  }

  /** The stored credential with the guid, with its attributes in order. */
  private static EMCredential readCredential(Connection conn, String credGuid) throws SQLException, EMCredentialException
  {
    String[] credType = new String[2];
    // readInfo here only confirms that the row exists and fills credType; the info it returns is
    // discarded.
    if (credGuid == null || readInfo(conn, credGuid, credType) == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.CredentialNotFound, credGuid);
    List<EMCredentialAttribute> atts = new ArrayList<EMCredentialAttribute>();
    try (PreparedStatement ps = conn.prepareStatement(SELECT_COLUMNS))
    {
      ps.setString(1, credGuid);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          atts.add(new EMCredentialAttribute(rs.getString(1), rs.getString(2) == null ? null : rs.getString(2).toCharArray()));
      }
    }
    return new EMCredential(credType[0], credType[1], atts);
  }

  /** The stored credential with the guid. */
  public static EMCredential lookupCredential(String credGuid) throws EMCredentialException
  {
    // A null guid reaches readCredential and gives CredentialNotFound.
    return onRepository(null, EMCredentialException.ErrorCode.CredentialNotFound, c -> readCredential(c, credGuid));
  }

  /** Information of the stored credential with the guid. */
  public static EMCredentialInfo lookupCredentialInfo(String credGuid) throws EMCredentialException
  {
    // A null guid skips the query and falls through to the CredentialNotFound below.
    EMCredentialInfo info = (credGuid == null) ? null
      : onRepository(null, EMCredentialException.ErrorCode.CredentialNotFound, c -> readInfo(c, credGuid, new String[2]));
    if (info == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.CredentialNotFound, credGuid);
    return info;
  }

  /** Guid of the stored credential with the name. */
  public static String lookupNamedCredentialGuid(String owner, String credName)
    throws EMCredentialException
  {
    // The owner plays no part in the query; it only prefixes the error text, so owner admin and
    // name dbcred report admin.dbcred.
    String guid = (credName == null) ? null
      : onRepository(null, EMCredentialException.ErrorCode.CredentialNotFound, c -> queryString(c, SELECT_NAMED, credName));
    if (guid == null)
      throw new EMCredentialException(EMCredentialException.ErrorCode.CredentialNotFound,
                                      (owner == null ? "" : owner + ".") + credName);
    return guid;
  }

  /** Reference to the stored credential that the target has in the set. */
  public static EMCredentialReferenceForCredName lookupSetCredentialReference(String targetName,
                                                                              String targetType,
                                                                              String credSetName)
    throws EMCredentialException
  {
    // The set lookup and the info read share one connection, which is opened and closed here.
    return onRepository(null, EMCredentialException.ErrorCode.CredentialNotFound, c -> {
      String guid = setCredentialGuid(c, targetName, targetType, credSetName);
      EMCredentialInfo info = readInfo(c, guid, new String[2]);
      if (info == null)
        throw new EMCredentialException(EMCredentialException.ErrorCode.CredentialNotFound, guid);
      return new EMCredentialReferenceForCredName(null, info.getCredName(), guid, null, null);
    });
  }

  /** The credential that the target has in the set. */
  public static EMCredential lookupSetCredential(String targetName, String targetType,
                                                 String credSetName)
    throws EMCredentialException
  {
    // A new instance is enough because all shared state is static; the null connection makes
    // getMonitoringCredential open its own.
    return new EMCredentialServiceImpl().getMonitoringCredential(null, targetName, targetType, credSetName);
  }
}
