package oracle.sysman.emSDK.core.job.procedure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sysman.emSDK.core.job.procedure.configuration.ListValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfigurationInfo;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFErrorCode;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewContext;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import javax.servlet.http.HttpServletRequest;

/**
 * Creates procedure configurations and values, saves configurations and
 * submits them. Saved configurations and submitted instances are kept for
 * the life of the process, as the procedure framework would keep them.
 */
public class ProcedureManager
{
  private static final Map<String, ProcedureConfiguration> s_saved =
    new ConcurrentHashMap<String, ProcedureConfiguration>();
  private static final Map<String, ProcedureConfiguration> s_submitted =
    new ConcurrentHashMap<String, ProcedureConfiguration>();
  private static final Map<String, String> s_instanceNames = new ConcurrentHashMap<String, String>();
  /** When and by whom each saved configuration was last saved. */
  private static final Map<String, Date> s_savedAt = new ConcurrentHashMap<String, Date>();
  private static final Map<String, String> s_savedBy = new ConcurrentHashMap<String, String>();

  /** The procedures of the library, each revision a row (repository view, see paf.sql). */
  private static final String SQL_PROCEDURES =
    "SELECT procedure_guid, proc_family_guid, name, display_name, version, last_updated, created_by, description, " +
    "is_oracle, is_hidden, is_obsolete, is_broken, is_deprecated FROM gc$paf_procedures";
  private static final String SQL_DELETE_PROCEDURE = "DELETE FROM gc$paf_procedures WHERE procedure_guid = ?";

  private final Connection m_conn;

  ProcedureManager(Connection conn)
  {
    m_conn = conn;
  }

  private static String newGuid()
  {
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }

  public ScalarValue createScalarValue(String value)
  {
    return new ScalarValue(value);
  }

  public ListValue createListValue()
  {
    return new ListValue();
  }

  /** A new, unsaved configuration of the procedure. */
  public ProcedureConfiguration createProcedureConfiguration(Procedure procedure)
  {
    ProcedureConfiguration pc = new ProcedureConfiguration(newGuid(), procedure);
    pc.setName(procedure.getName());
    return pc;
  }

  /**
   * Saves the configuration; another saved configuration of the same name
   * is refused with UNIQUE_NAME_ERROR.
   */
  public void saveProcedureConfiguration(ProcedureConfiguration pc) throws PAFException, SQLException
  {
    if (m_conn != null && m_conn.isClosed())
      throw new SQLException("Connection is closed");
    synchronized (s_saved)
    {
      for (ProcedureConfiguration saved : s_saved.values())
      {
        if (!saved.getGUID().equals(pc.getGUID()) && saved.getName() != null
            && saved.getName().equals(pc.getName()))
          throw new PAFException(PAFErrorCode.UNIQUE_NAME_ERROR,
                                 "A configuration named " + pc.getName() + " exists");
      }
      s_saved.put(pc.getGUID(), pc);
    }
    s_savedAt.put(pc.getGUID(), new Date());
    String user = EMSecurityContext.getCurrentUser();
    if (user != null)
      s_savedBy.put(pc.getGUID(), user);
  }

  /** The type of procedures of the name. */
  public ProcedureType getProcedureType(String name)
  {
    return new ProcedureType(name);
  }

  /**
   * The procedures of the type in the library, by name; null or empty filters match every
   * procedure.
   * @param createdBy only those this user created
   * @param name only those of this name
   * @param description only those whose description holds this text
   * @param latestRevisionsOnly only the last updated revision of each procedure family
   * @param version only those of this version
   */
  public List<ProcedureInfo> getProcedureInfos(ProcedureType type, String createdBy, String name,
                                               String description, boolean latestRevisionsOnly,
                                               String version)
    throws PAFException
  {
    List<ProcedureInfo> found = new ArrayList<ProcedureInfo>();
    for (ProcedureInfo p : query(SQL_PROCEDURES + " WHERE procedure_type = ? ORDER BY name, last_updated", type.getName()))
    {
      if (!matches(createdBy, p.getCreatedBy()) || !matches(name, p.getName()) || !matches(version, p.getVersion())
          || (description != null && !p.getDescription().getString().contains(description)))
        continue;
      if (latestRevisionsOnly)
        for (int i = found.size() - 1; i >= 0; i--)
          if (found.get(i).getProcFamilyGUID().equals(p.getProcFamilyGUID()))
            found.remove(i);
      found.add(p);
    }
    return found;
  }

  /**
   * The saved configurations of the procedures of the type; null or empty filters match every
   * configuration.
   */
  public List<ProcedureConfigurationInfo> getProcedureConfigurationInfos(ProcedureType type, String owner,
                                                                         String name, String description)
    throws PAFException
  {
    List<ProcedureConfigurationInfo> found = new ArrayList<ProcedureConfigurationInfo>();
    for (ProcedureInfo p : getProcedureInfos(type, null, null, null, false, null))
      for (ProcedureConfiguration pc : s_saved.values())
      {
        // a configuration names its procedure by the procedure's GUID
        if (!p.getGUID().equals(pc.getProcedure().getName()) || !matches(owner, s_savedBy.get(pc.getGUID()))
            || !matches(name, pc.getName())
            || (description != null && (pc.getDescription() == null || !pc.getDescription().contains(description))))
          continue;
        found.add(new ProcedureConfigurationInfo(pc, p, s_savedAt.get(pc.getGUID()), s_savedBy.get(pc.getGUID())));
      }
    return found;
  }

  /** The owner of the procedure or saved configuration with the GUID; null for an unknown one. */
  public String getOwner(String guid) throws PAFException
  {
    if (s_saved.containsKey(guid))
      return s_savedBy.get(guid);
    for (ProcedureInfo p : query(SQL_PROCEDURES + " WHERE procedure_guid = ?", guid))
      return p.getCreatedBy();
    return null;
  }

  /** Removes the procedure revision from the library. */
  public void deleteProcedure(String guid) throws SQLException
  {
    PreparedStatement stmt = m_conn.prepareStatement(SQL_DELETE_PROCEDURE);
    try
    {
      stmt.setString(1, guid);
      stmt.executeUpdate();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** Removes the saved configuration. */
  public void deleteProcedureConfiguration(String guid)
  {
    s_saved.remove(guid);
    s_savedAt.remove(guid);
    s_savedBy.remove(guid);
  }

  private static boolean matches(String filter, String value)
  {
    return filter == null || filter.length() == 0 || filter.equals(value);
  }

  private List<ProcedureInfo> query(String sql, String param) throws PAFException
  {
    List<ProcedureInfo> found = new ArrayList<ProcedureInfo>();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(sql);
      stmt.setString(1, param);
      rs = stmt.executeQuery();
      while (rs.next())
        found.add(new ProcedureInfo(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5),
                                    rs.getTimestamp(6), rs.getString(7), rs.getString(8),
                                    new boolean[] { flag(rs, 9), flag(rs, 10), flag(rs, 11), flag(rs, 12), flag(rs, 13) }));
    }
    catch (SQLException e)
    {
      throw new PAFException("Cannot read the procedure library", e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return found;
  }

  private static boolean flag(ResultSet rs, int column) throws SQLException
  {
    return "Y".equalsIgnoreCase(rs.getString(column));
  }

  /**
   * Submits the configuration as a new procedure instance of the given
   * name; returns the instance's guid. Instance names are unique.
   */
  public String submitProcedure(ProcedureConfiguration pc, String instanceName) throws PAFException
  {
    synchronized (s_instanceNames)
    {
      if (instanceName != null && s_instanceNames.containsKey(instanceName))
        throw new PAFException(PAFErrorCode.UNIQUE_NAME_ERROR,
                               "A procedure instance named " + instanceName + " exists");
      String guid = newGuid();
      s_submitted.put(guid, pc);
      if (instanceName != null)
        s_instanceNames.put(instanceName, guid);
      return guid;
    }
  }

  /** The instance name the submission was made under; null when it was given none. */
  public String getSubmittedInstanceName(String submissionGuid)
  {
    for (Map.Entry<String, String> e : s_instanceNames.entrySet())
      if (e.getValue().equals(submissionGuid))
        return e.getKey();
    return null;
  }

  /** The configuration submitted under the submission GUID, null for an unknown submission. */
  public ProcedureConfiguration getSubmittedConfiguration(String submissionGuid)
  {
    return submissionGuid == null ? null : s_submitted.get(submissionGuid);
  }

  /** Name of the session attribute that holds the interview's context. */
  private static final String INTERVIEW_CONTEXT_ATTR = "intwCtx";

  /**
   * Starts the interview of a procedure (or of a saved configuration, when
   * the guid names one) from a console page: the interview's context goes
   * into the request's session.
   */
  public void launchInterviewFromADFPage(String guid, HttpServletRequest request)
    throws PAFException
  {
    launchInterviewFromADFPage(guid, request, new InterviewParams());
  }

  public void launchInterviewFromADFPage(String guid, HttpServletRequest request,
                                         InterviewParams params)
    throws PAFException
  {
    if (guid == null)
      throw new PAFException("No procedure given for the interview");
    ProcedureConfiguration pc = s_saved.get(guid);
    if (pc == null)
      pc = createProcedureConfiguration(new Procedure(guid));
    request.getSession().setAttribute(INTERVIEW_CONTEXT_ATTR, new InterviewContext(pc, params));
  }
}
