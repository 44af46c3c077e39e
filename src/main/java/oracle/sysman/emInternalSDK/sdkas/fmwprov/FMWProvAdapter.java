package oracle.sysman.emInternalSDK.sdkas.fmwprov;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.core.provapp.datahandler.api.ProvAppProcedureInfo;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.util.FMWProvSDKConstants;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.job.procedure.ProcedureInfo;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManager;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;

/**
 * The provisioning pages' way to the software library's procedures: the procedures of a
 * procedure type, the out-of-box one among them, and the start of a procedure's interview for a
 * target. Lists come out with the supplied (out-of-box) procedures first, each by name, leaving
 * out hidden, obsolete and broken ones.
 */
public class FMWProvAdapter
{
  private static final ThreadLocal<FMWProvAdapter> s_current = new ThreadLocal<FMWProvAdapter>();

  private final Connection m_conn;

  private FMWProvAdapter(Connection conn)
  {
    m_conn = conn;
  }

  /** The adapter of this thread's request, on the repository connection given. */
  public static FMWProvAdapter getCurrentInstance(Connection conn)
  {
    FMWProvAdapter adapter = s_current.get();
    if (adapter == null || adapter.m_conn != conn)
    {
      adapter = new FMWProvAdapter(conn);
      s_current.set(adapter);
    }
    return adapter;
  }

  /** The procedures of the action named by the parameters' fmwProvAction. */
  public static List getFMWProcedureInfoList(Map<String, String> params) throws FMWProvException
  {
    List<FMWProcedureInfo> list = new ArrayList<FMWProcedureInfo>();
    for (ProvAppProcedureInfo p : getProcedureInfoList(params.get(FMWProvSDKConstants.FMW_PROV_ACTION_KEY), null))
      list.add(new FMWProcedureInfo(p.getGuid(), p.getName(), p.getType()));
    return list;
  }

  /** The procedures of the type, of the name when one is given. */
  public static List<ProvAppProcedureInfo> getProcedureInfoList(String type, String name) throws FMWProvException
  {
    try
    {
      ProcedureManager pm = manager(null);
      List<ProvAppProcedureInfo> supplied = new ArrayList<ProvAppProcedureInfo>();
      List<ProvAppProcedureInfo> others = new ArrayList<ProvAppProcedureInfo>();
      for (ProcedureInfo p : pm.getProcedureInfos(pm.getProcedureType(type), null, name, null, true, null))
      {
        if (!p.isHidden() && !p.isObsolete() && !p.isBroken())
          (p.isOracle() ? supplied : others).add(new ProvAppProcedureInfo(p.getGUID(), p.getName(), type));
      }
      supplied.addAll(others);
      return supplied;
    }
    catch (Exception e)
    {
      throw new FMWProvException("Cannot list the procedures of type " + type, e);
    }
  }

  /** The out-of-box procedure: the first one listed, when it is a supplied one. */
  public static ProvAppProcedureInfo fetchOutOfBoxDP(List<ProvAppProcedureInfo> procList) throws FMWProvException
  {
    if (procList == null || procList.isEmpty() || procList.get(0) == null)
      throw new FMWProvException("No out of box deployment procedure found");
    ProvAppProcedureInfo first = procList.get(0);
    boolean supplied = false;
    try
    {
      ProcedureManager pm = manager(null);
      for (ProcedureInfo p : pm.getProcedureInfos(pm.getProcedureType(first.getType()), null, first.getName(), null, true, null))
      {
        if (p.isOracle() && p.getGUID() != null && p.getGUID().equals(first.getGuid()))
          supplied = true;
      }
    }
    catch (Exception e)
    {
      throw new FMWProvException("Cannot look up the procedure " + first.getName(), e);
    }
    if (!supplied)
      throw new FMWProvException("No out of box deployment procedure found");
    return first;
  }

  /** Starts the procedure's interview for the target and action from this request's page. */
  public static void launchInterview(ProvAppProcedureInfo proc, String targetName, String targetType,
                                     String action, Map<String, String> customParams)
    throws FMWProvException
  {
    Map<String, String> params = new HashMap<String, String>();
    if (customParams != null)
      params.putAll(customParams);
    params.put(FMWProvSDKConstants.FMW_TARGET_NAME_KEY, targetName);
    params.put(FMWProvSDKConstants.FMW_TARGET_TYPE_KEY, targetType);
    params.put(FMWProvSDKConstants.FMW_PROV_ACTION_KEY, action);
    launch(null, proc, params, FmwProvCommonUIUtil.getRequest());
  }

  /** Starts the procedure's interview with the parameters, on this adapter's connection. */
  public void launchInterview(FMWProcedureInfo proc, Map<String, String> customParams, HttpServletRequest request)
    throws FMWProvException
  {
    launch(m_conn, proc, new HashMap<String, String>(customParams), request);
  }

  /**
   * The parameters go into the session for the provisioning pages and into the interview's
   * parameters (the target, type and action its pages read), and the interview returns to the page
   * they name (else to the provisioning console).
   */
  private static void launch(Connection conn, ProvAppProcedureInfo proc, Map<String, String> params,
                             HttpServletRequest request)
    throws FMWProvException
  {
    if (params.get(FMWProvSDKConstants.RETURN_URL) == null)
      params.put(FMWProvSDKConstants.RETURN_URL, FMWProvSDKConstants.FMW_PROV_CONSOLE_URL);
    request.getSession().setAttribute(FMWProvSDKConstants.FMW_PROV_INPUT_PARAMS, params);
    InterviewParams interview = new InterviewParams();
    interview.putAll(params);
    try
    {
      manager(conn).launchInterviewFromADFPage(proc.getGuid(), request, interview);
    }
    catch (Exception e)
    {
      throw new FMWProvException("Cannot launch the interview of " + proc.getName(), e);
    }
  }

  /**
   * On the connection given, else the request's, else this thread's adapter's (an adapter stays with
   * the thread after its request, so the request's connection comes first).
   */
  private static ProcedureManager manager(Connection conn) throws SQLException
  {
    if (conn == null)
      conn = EMExecutionContext.getExecutionContext().getConnection();
    FMWProvAdapter current = s_current.get();
    if (conn == null && current != null)
      conn = current.m_conn;
    return ProcedureManagerFactory.instance(conn).getManager();
  }
}
