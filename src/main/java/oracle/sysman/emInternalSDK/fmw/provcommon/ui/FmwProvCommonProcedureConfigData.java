package oracle.sysman.emInternalSDK.fmw.provcommon.ui;

import java.sql.SQLException;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * The procedure configuration a middleware provisioning interview edits: the interview context
 * the procedure framework keeps in the session (attribute "intwCtx"), with the configuration,
 * its variable data and the procedure it configures, and the instance name the user gives the
 * run. A user who may not modify the configuration is an operator.
 */
public class FmwProvCommonProcedureConfigData
{
  /** Session attribute under which the procedure framework keeps the interview context. */
  public static final String INTERVIEW_CONTEXT_ATTR = "intwCtx";

  private InterviewContext m_intwCtx;
  private boolean m_operator;
  private String m_procedureInstanceName;

  public FmwProvCommonProcedureConfigData()
  {
    HttpSession session = (HttpSession)FacesContext.getCurrentInstance().getExternalContext().getSession(true);
    m_intwCtx = (InterviewContext)session.getAttribute(INTERVIEW_CONTEXT_ATTR);
    m_operator = m_intwCtx != null && !m_intwCtx.isModifiable();
  }

  public InterviewContext getIntwCtx()
  {
    return m_intwCtx;
  }

  public ProcedureConfiguration getProcConfig()
  {
    return m_intwCtx.getConfiguration();
  }

  public ConfigData getConfigData()
  {
    return getProcConfig().getConfigData();
  }

  public Procedure getProcedure()
  {
    return getProcConfig().getProcedure();
  }

  /** The name of the configuration being edited. */
  public String getDisplayName()
  {
    return getProcConfig().getName();
  }

  /** True for a user who may launch but not modify the configuration. */
  public boolean isOperator()
  {
    return m_operator;
  }

  public boolean isCDP()
  {
    return getProcedure().isCDP();
  }

  public String getProcedureInstanceName()
  {
    return m_procedureInstanceName;
  }

  public void setProcedureInstanceName(String name)
  {
    m_procedureInstanceName = name;
  }

  /** The procedure managers, on the repository connection of the current user. */
  public ProcedureManagerFactory getManagerFactory() throws SQLException
  {
    return ProcedureManagerFactory.instance(EMSecurityContext.getConnection());
  }
}
