package oracle.sysman.emInternalSDK.fmw.general.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil.Duration;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Most requested servlets and JSPs of a system target: real time from the servlet metric of each
 * WebLogic server that is a member of the system, history from the system query of the base
 * class.
 */
public class MostRequestedRegionDataSystem extends MostRequestedRegionData
{
  private static Logger s_log = Logger.getLogger(MostRequestedRegionDataSystem.class);

  private static final String SERVER_TYPE = "weblogic_j2eeserver";

  /** Key names of the server's servlet and JSP metric, as for a server target. */
  private static final String[] s_servletJSPKeyNames = new String[] { "name", "webModuleName", "appName", "partitionName" };

  private final List<String> m_serverNames = new ArrayList<String>();

  public MostRequestedRegionDataSystem(Duration duration, EMASObject emasObject)
  {
    super(duration, emasObject);
    String targetName;
    String targetType;
    if (emasObject == null)
    {
      targetName = EMContext.getCurrentEMContext().getPageContext().getName();
      targetType = EMContext.getCurrentEMContext().getPageContext().getType();
    }
    else
    {
      targetName = emasObject.getTargetName();
      targetType = emasObject.getTargetType();
    }
    try
    {
      Collection<TargetInstance> members = TargetManager.getInstance().getMembers(targetName, targetType);
      for (TargetInstance member : members)
      {
        if (SERVER_TYPE.equals(member.getType()))
          m_serverNames.add(member.getName());
      }
    }
    catch (TargetException e)
    {
      s_log.fine("Unable to get the servers of system: " + targetName);
    }
  }

  @Override
  protected List<MostRequestedRegionInfoServlet> getRealTimeServletData()
  {
    return getRealTimeServletJSPData(m_serverNames, SERVER_TYPE, "servlet_jsp", s_servletJSPKeyNames);
  }

  @Override
  protected List<MostRequestedRegionInfoServlet> getHistoricalServletData()
  {
    return getHistoricalServletJSPData();
  }
}
