package oracle.sysman.emSDK.swb.drivers.core;

import oracle.sysman.emSDK.swb.DiagDriverContext;
import oracle.sysman.emSDK.swb.DiagException;

/**
 * How a driver reaches the diagnostic repository (ADR) of its target: each operation runs on the
 * repository's host and answers with text (query rows, an incident id, true or false).
 */
public abstract class AdrAccessMethod
{
  /** Rows of a relation (arguments: relation, predicate). */
  public static final String QUERY = "ADR_QUERY";
  /** Creates an incident of a type and answers its id (argument: incident type). */
  public static final String CREATE_INCIDENT = "ADR_CREATE_INCIDENT";
  /** Whether a file or directory exists (argument: path). */
  public static final String FILE_EXISTS = "ADR_FILE_EXISTS";
  /** Whether the host user may write to the repository home. */
  public static final String WRITE_ACCESS = "ADR_WRITE_ACCESS";
  /** The repository home of the target; empty when it has none. */
  public static final String GET_HOME = "ADR_GET_HOME";

  private final DiagDriverContext m_context;

  protected AdrAccessMethod(DiagDriverContext context)
  {
    m_context = context;
  }

  public DiagDriverContext getContext()
  {
    return m_context;
  }

  /** Runs the operation on the repository of the context's target and returns its answer. */
  public abstract String execute(String operation, String... args) throws DiagException;
}
