package oracle.sysman.emSDK.core.job.procedure.ui;

import java.sql.Connection;

import javax.servlet.ServletContext;

/**
 * Hands out the console pages of the procedure framework: the procedure library, the activity
 * list and the tracking page of one execution. The URLs are relative to the console's web
 * application, whose context path comes from the servlet context.
 */
public class ProcedureUIManager
{
  static final String PROCEDURE_LIBRARY_PAGE = "/faces/core-jobs-procedureLibrary";
  static final String PROCEDURE_ACTIVITY_PAGE = "/faces/core-jobs-procedureActivity";
  static final String EXECUTION_TRACKING_PAGE = "/faces/core-jobs-procedureExecutionTracking";

  private final Connection m_conn;

  public ProcedureUIManager(Connection conn)
  {
    m_conn = conn;
  }

  /** The page listing the procedures of the library. */
  public String getProcedureManagerURL(ServletContext servletContext)
  {
    return contextPath(servletContext) + PROCEDURE_LIBRARY_PAGE;
  }

  /** The page listing the procedure runs. */
  public String getProcedureActivityURL(ServletContext servletContext)
  {
    return contextPath(servletContext) + PROCEDURE_ACTIVITY_PAGE;
  }

  /** The page tracking one execution, or null when no execution is named. */
  public String getExecutionTrackingURL(String executionGUID, ServletContext servletContext)
  {
    if (executionGUID == null || executionGUID.length() == 0)
      return null;
    return contextPath(servletContext) + EXECUTION_TRACKING_PAGE + "?executionGUID=" + executionGUID;
  }

  public Connection getConnection()
  {
    return m_conn;
  }

  private static String contextPath(ServletContext servletContext)
  {
    String path = servletContext == null ? null : servletContext.getContextPath();
    return path == null ? "" : path;
  }
}
