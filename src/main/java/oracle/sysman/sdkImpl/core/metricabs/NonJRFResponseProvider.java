/*
 * Reports an up or down value for each target by reading a state attribute from its runtime MBean
 * over a JMX connection. The caller sets the connection with setWLConn before calling
 * queryResponseMetrics. That method stores the list, checks the connection, then calls query,
 * which for each target builds an ObjectName in getRuntimeMBean (resolving its TargetInstance
 * through getTargetInstance) and maps the attribute in getStatus. Results gather in
 * m_responseVals, which is never cleared and is returned as the same map object, so entries from
 * earlier calls stay in it.
 */
package oracle.sysman.sdkImpl.core.metricabs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricsUnavailableException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.uifwk.pojo.util.SDKUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.target.TargetConstants;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

public class NonJRFResponseProvider
{

	/**
	 * Logger using the log message resource bundle
	 */
	private final static Logger                    s_log           = Logger.getLogger(
																		   NonJRFResponseProvider.class,
																		   "oracle.sysman.sdkImpl.core.metricabs.SdkcoreMetricabsPublicPojoLogMsg");
	/**
	 * Resource bundle whose keys give the localized messages carried by the exceptions thrown
	 * here.
	 */
	private static String                          s_errBundleName = "oracle.sysman.sdkImpl.core.metricabs.SdkcoreMetricabsPublicPojoErrMsg";

	/**
	 * Stays null until setWLConn is called, and queryResponseMetrics then throws; getStatus reads
	 * it again for every attribute fetch.
	 */
	private MBeanServerConnection                  m_wlConn;
	private List<MetricTargetDetail>               m_targetList;
	/**
	 * Status per target: 1 up, 0 down, -9 when no MBean name could be built, otherwise the ordinal
	 * of AVAIL_UNKNOWN.
	 */
	private Map<MetricTargetDetail, Integer> m_responseVals  = new HashMap<MetricTargetDetail, Integer>();

	/**
	 * Returns null rather than an empty map for a null or empty list, so callers must check for
	 * null.
	 */
	public Map<MetricTargetDetail, Integer> queryResponseMetrics(List<MetricTargetDetail> targetList)
	{
		if (targetList == null || targetList.size() == 0)
		{
			if (s_log.isFineEnabled())
			{
				s_log.fine("Input target list is empty.");
			}

			return null;
		}



		// The list is stored before the connection check, so getTargetList returns this list even
		// when the call then throws.
		setTargetList(targetList);

		MBeanServerConnection mbeanConn = this.getWLConn();

		if (mbeanConn == null)
		{
			LocalizedMessage conciseMsg = new LocalizedMessage(s_errBundleName, "METRICS_UNAVAILABLE");
			LocalizedMessage detailMsg = new LocalizedMessage(s_errBundleName, "MAS_CONN_NULL");
			throw new MetricsUnavailableException(conciseMsg, detailMsg);

		}

		query();

		return m_responseVals;

	}


	/**
	 * A target equal to an earlier key overwrites that entry. An EMSystemException from
	 * getTargetInstance ends the loop and leaves the entries already written in the map.
	 */
	private void query()
	{
		List<MetricTargetDetail> targetList = getTargetList();

		ObjectName runtimeMBean = null;
		Integer status = null;

		for (MetricTargetDetail target : targetList)
		{
			runtimeMBean = getRuntimeMBean(target);
			status = getStatus(runtimeMBean, target);
			m_responseVals.put(target, status);
		}
	}

	/**
	 * WebLogic servers and domain partitions get names built from fixed patterns; any other type
	 * uses its RuntimeObjectName property. For example, the server target "dom/srv1" gives
	 * "com.bea:Name=srv1,Location=srv1,Type=ServerRuntime". The instance is resolved for every
	 * type, so a failed lookup throws even for a server.
	 */
	private ObjectName getRuntimeMBean(MetricTargetDetail target)
	{
		String targetName = target.getTargetName();
		String targetType = target.getTargetType();
		TargetInstance targetInstance = getTargetInstance(target);
		String runtimeObjectNameStr = null;
		if ("weblogic_j2eeserver".equals(targetType))
		{
			String serverDisplayName = extractDisplayName(targetName);

			runtimeObjectNameStr = "com.bea:Name=" + serverDisplayName + ",Location=" + serverDisplayName
					+ ",Type=ServerRuntime";
		}
		else if ("weblogic_domain_partition".equals(targetType))
		{
            String partitionName = targetInstance.getProperty("partitionName");			

			runtimeObjectNameStr = "com.bea:Name=" + partitionName + ",Type=PartitionLifeCycleRuntime"
									+ ",DomainPartitionRuntime=" + partitionName;
		}
		else
		{
			runtimeObjectNameStr = targetInstance.getProperty("RuntimeObjectName");
		}

		// An empty or missing name yields null, which getStatus turns into -9.
		if (SDKUtil.isEmpty(runtimeObjectNameStr))
		{
			return null;
		}

		ObjectName runtimeMBean = null;

		if (s_log.isFinerEnabled())
		{
			s_log.finer("Creating ObjectName for Runtime MBean = " + runtimeObjectNameStr);
		}

		runtimeMBean = MetricJMXUtil.createObjectName(runtimeObjectNameStr);

		if (s_log.isFinerEnabled())
		{
			s_log.finer("Returned from creating ObjectName for Runtime MBean = " + runtimeObjectNameStr);
		}

		return runtimeMBean;
	}

	/**
	 * Uses the instance already held by the detail; otherwise it looks it up and stores it back on
	 * the detail, so later queries of the same detail skip the lookup. A failed lookup or a null
	 * result becomes an EMSystemException naming the target type and name.
	 */
	private TargetInstance getTargetInstance(MetricTargetDetail targetDetail)
	{
		TargetInstance targetInstance = targetDetail.getTargetInstance();

		if (targetInstance != null)
		{
			return targetInstance;
		}

		// Look up the instance through the target manager
		try
		{
			targetInstance = TargetManager.getInstance().getTargetInstance(targetDetail.getTargetName(),
					targetDetail.getTargetType());
		}
		catch (Exception e)
		{
			Object[] args = new String[] { targetDetail.getTargetType(), targetDetail.getTargetName() };
			LocalizedMessage conciseMsg = new LocalizedMessage(s_errBundleName, "GET_TGT_INST_FAILED", args);
			
			throw new EMSystemException(MessageType.ERROR, conciseMsg, null, e);
		}

		if (targetInstance == null)
		{
			Object[] args = new String[] { targetDetail.getTargetType(), targetDetail.getTargetName() };
			LocalizedMessage conciseMsg = new LocalizedMessage(s_errBundleName, "TGT_INST_NULL", args);
			
			throw new EMSystemException(MessageType.ERROR, conciseMsg, null);
		}

		targetDetail.setTargetInstance(targetInstance);

		return targetInstance;
	}

	/**
	 * Each branch reads one attribute and maps it to 1 or 0. An EMSystemException from the read
	 * also counts as down (0). Any other exception, such as a cast failure or a null attribute
	 * value, leaves the unknown default.
	 */
	private Integer getStatus(ObjectName runtimeMBean, MetricTargetDetail target)
	{
		if (runtimeMBean == null || target == null)
		{
			return -9;
		}

		Integer status = TargetConstants.AvailablityStates.AVAIL_UNKNOWN.ordinal();
		String targetType = target.getTargetType();

		if ("weblogic_j2eeserver".equals(targetType))
		{
			try
			{
				if (s_log.isFinerEnabled())
				{
					s_log.finer("Getting StateVal attribute from Runtime MBean = "
							+ runtimeMBean.getCanonicalName());
				}

				Integer stateVal = (Integer) MetricJMXUtil.getAttributeValue(getWLConn(), runtimeMBean,
						"StateVal");

				if (s_log.isFinerEnabled())
				{
					s_log.finer("stateValue attribute value returned by Runtime MBean = " + stateVal);
				}

				// StateVal 2 means up; every other value, for example 0, maps to 0.
				if (stateVal.intValue() == 2)
				{
					status = 1;
				}
				else
				{
					status = 0;
				}
			}

			catch (EMSystemException emx)
			{
				if (s_log.isFinerEnabled())
				{
					s_log.finer("Target status is down when Runtime MBean EMSystemException thrown.");
				}
				// An EMSystemException from the MBean read marks the server down rather than
				// unknown.
				status = 0;
			}

			catch (Exception e)
			{
				if (s_log.isFinerEnabled())
				{
					s_log.finer("Target status is unknown when unexpected Runtime MBean exception thrown.");
				}
			}	
		}
		else if ("weblogic_domain_partition".equals(targetType))
		{
			try
			{
				if (s_log.isFinerEnabled())
				{
					s_log.finer("Getting StateVal attribute from Runtime MBean = "
							+ runtimeMBean.getCanonicalName());
				}

				String stateStr = (String) MetricJMXUtil.getAttributeValue(getWLConn(), runtimeMBean,
						"State");

				if (s_log.isFinerEnabled())
				{
					s_log.finer("State attribute value returned by Runtime MBean = " + stateStr);
				}

				// Only the exact string "RUNNING" counts as up; any other state, or null, gives 0.
				if ("RUNNING".equals(stateStr))
				{
					status = 1;
				}
				else
				{
					status = 0;
				}
			}

			catch (EMSystemException emx)
			{
				if (s_log.isFinerEnabled())
				{
					s_log.finer("Target status is down when Runtime MBean EMSystemException thrown.");
				}
				status = 0;
			}

			catch (Exception e)
			{
				if (s_log.isFinerEnabled())
				{
					s_log.finer("Target status is unknown when unexpected Runtime MBean exception thrown.");
				}
			}		
		}
		else
		{
			try
			{
				if (s_log.isFinerEnabled())
				{
					s_log.finer("Getting ActiveVersionState attribute from Runtime MBean = "
							+ runtimeMBean.getCanonicalName());
				}

				Integer actVerState = (Integer) MetricJMXUtil.getAttributeValue(getWLConn(), runtimeMBean,
						"ActiveVersionState");

				if (s_log.isFinerEnabled())
				{
					s_log.finer("ActiveVersionState attribute value returned by Runtime MBean = "
							+ actVerState);
				}

				// ActiveVersionState 2 maps to 1 and every other value to 0, the same mapping as
				// StateVal for servers.
				if (actVerState.intValue() == 2)
				{
					status = 1;
				}
				else
				{
					status = 0;
				}
			}

			catch (EMSystemException emx)
			{
				if (s_log.isFinerEnabled())
				{
					s_log.finer("Target status is down when Runtime MBean EMSystemException thrown.");
				}
				status = 0;
			}

			catch (Exception e)
			{
				if (s_log.isFinerEnabled())
				{
					s_log.finer("Target status is unknown when unexpected Runtime MBean exception thrown.");
				}
			}					
		}

		return status;
	}

	/**
	 * Keeps the text after the last slash: "a/b/srv1" gives "srv1". A name with no slash gives
	 * lastIndexOf -1, so substring(0) returns the whole name.
	 */
	private static String extractDisplayName(final String targetName)
	{
		return targetName.substring(targetName.lastIndexOf('/') + 1);
	}

	public MBeanServerConnection getWLConn()
	{
		return m_wlConn;
	}

	public void setWLConn(MBeanServerConnection wlConn)
	{
		this.m_wlConn = wlConn;
	}

	public List<MetricTargetDetail> getTargetList()
	{
		return m_targetList;
	}

	public void setTargetList(List<MetricTargetDetail> targetList)
	{
		this.m_targetList = targetList;
	}

}
