package oracle.sysman.emSDK.core.job.procedure;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sysman.emSDK.core.job.procedure.configuration.ListValue;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFErrorCode;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewContext;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;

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
    for (ProcedureConfiguration saved : s_saved.values())
    {
      if (!saved.getGUID().equals(pc.getGUID()) && saved.getName() != null
          && saved.getName().equals(pc.getName()))
        throw new PAFException(PAFErrorCode.UNIQUE_NAME_ERROR,
                               "A configuration named " + pc.getName() + " exists");
    }
    s_saved.put(pc.getGUID(), pc);
  }

  /**
   * Submits the configuration as a new procedure instance of the given
   * name; returns the instance's guid. Instance names are unique.
   */
  public String submitProcedure(ProcedureConfiguration pc, String instanceName) throws PAFException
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

  /** Name of the session attribute that holds the interview's context. */
  /** The configuration submitted under the submission GUID, null for an unknown submission. */
  public ProcedureConfiguration getSubmittedConfiguration(String submissionGuid)
  {
    return submissionGuid == null ? null : s_submitted.get(submissionGuid);
  }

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
