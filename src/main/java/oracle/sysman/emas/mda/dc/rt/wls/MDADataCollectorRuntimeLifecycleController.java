/*
 * Registers a data-collector runtime MBean in the server's runtime MBean server when the
 * application starts, seeds it from the MDADC.properties classpath resource, and starts collection
 * if the resource says so. On stop it tears the MBean down, writes its settings back to the same
 * resource, and unregisters it. Both callbacks build the object name through getObjectName from
 * the current server runtime, so registration and unregistration address the same MBean. The mbean
 * and dcProp fields carry state from postStart to preStop. Failures in either callback are logged
 * and swallowed, so they never interrupt the application's lifecycle.
 */
package oracle.sysman.emas.mda.dc.rt.wls;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Properties;
import java.util.logging.Logger;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.InitialContext;

import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;
import weblogic.management.jmx.MBeanServerInvocationHandler;
import weblogic.management.mbeanservers.runtime.RuntimeServiceMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class MDADataCollectorRuntimeLifecycleController extends ApplicationLifecycleListener implements MDAConstants 
{
	/**
	 * Kernel identity, obtained once at class load under a privileged action; preStop uses it to
	 * run the unregister call with kernel rights.
	 */
	private static final AuthenticatedSubject KERNEL_ID = AuthenticatedSubject.class.cast(AccessController
		      .doPrivileged(PrivilegedActions.getKernelIdentityAction()));

	private final static String DEBUG_CODE = "MDADCG02: ";
	private final static Logger logger  = MDADataCollectorUtil.getServerLogger();
	/**
	 * Set in postStart and read in preStop; it stays null if postStart failed before creating it,
	 * which preStop checks before calling tearDown.
	 */
	private MDADataCollectorRuntimeMBean mbean;
	/**
	 * Settings loaded in postStart and written back in preStop; this is null until postStart gets
	 * past registration.
	 */
	private Properties dcProp;

	/**
	 * {@inheritDoc}
	 * @see weblogic.application.ApplicationLifecycleListener#postStart(weblogic.application.ApplicationLifecycleEvent)
	 */
	/**
	 * 
	 * create the MBean here
	 */
	public void postStart(ApplicationLifecycleEvent evt) 
	{
		logger.fine(DEBUG_CODE + "MBean Registered");
		MBeanServer server = null;
		ObjectName service = null;
		try
		{

			InitialContext ctx = new InitialContext();
			// The server's runtime MBean server; the proxy below is built against it to reach this
			// server's runtime MBean.
			server = (MBeanServer) ctx.lookup("java:comp/jmx/runtime");

			// lookup the runtime service MBean
			RuntimeServiceMBean rsMBean = (RuntimeServiceMBean) MBeanServerInvocationHandler
			.newProxyInstance(server, new ObjectName(RuntimeServiceMBean.OBJECT_NAME));
			ServerRuntimeMBean serverRuntime = rsMBean.getServerRuntime();

			// This is the same name preStop computes, so the MBean can be found again when it is
			// unregistered.
			String objectName = getObjectName(serverRuntime);
			service = new ObjectName(objectName);
			
			mbean =  new MDADataCollectorRuntimeMBeanImpl();

			// register the MBean under the object name
			server.registerMBean(mbean, service);
			dcProp = new Properties();
			// A missing resource leaves dcProp empty, and every getProperty below then falls back
			// to the MBean's current value.
			InputStream is = this.getClass().getClassLoader().getResourceAsStream("MDADC.properties");

			if(is != null)
			{
				try
				{
					dcProp.load(is);
				}
				finally
				{
					is.close();
				}
			}
			
			// Each key defaults to the value the new MBean already holds, so an absent key leaves
			// that setting unchanged. A present but non-numeric value makes parseInt or
			// parseDouble throw into the generic catch, after the MBean is already registered.
			String p_collInterval = dcProp.getProperty("CollectionInt",String.valueOf(mbean.getCollectionInterval()));
			String p_aggrInterval = dcProp.getProperty("AggregationInt", String.valueOf(mbean.getAggregationInterval()));
			String p_effThreshold = dcProp.getProperty("EFFICINECY_THRESHOLD",String.valueOf(mbean.getModelEfficiencyThreshold()));
			String p_ineffThreshold = dcProp.getProperty("INEFFICINECY_THRESHOLD",String.valueOf(mbean.getModelInEfficiencyThreshold()));
			// Collection is opt-in: only a value equal to TRUE, ignoring case, starts it, and an
			// absent key counts as FALSE.
			String enabled = dcProp.getProperty("ISENABLED","FALSE");
			String disableNodes = dcProp.getProperty("DC_DISABLED_NODES","");
			// Setting the aggregation interval also resets the MBean's aggregation countdown to
			// the new value.
			mbean.setCollectionInterval(Integer.parseInt(p_collInterval));
			mbean.setAggregationInterval(Integer.parseInt(p_aggrInterval));
			mbean.setModelEfficiencyThreshold(Double.parseDouble(p_effThreshold));
			mbean.setModelInEfficiencyThreshold(Double.parseDouble(p_ineffThreshold));
			mbean.setDisableNodes(disableNodes);
			mbean.setDcEnabled(enabled);
			// enable() reads the intervals, thresholds and node list set just above, schedules the
			// timer, and saves the settings to the properties file.
			if(enabled.equalsIgnoreCase("TRUE"))
			{
				mbean.enable();
			}

		}			
		catch (InstanceAlreadyExistsException iae)
		{
			// The old registration under this name is removed and the new MBean takes its place.
			// The new MBean has not been configured from the properties file.
			logger.severe(DEBUG_CODE + "Instance already exists..Re-registering");
			try
			{
				server.unregisterMBean(service);
				server.registerMBean(mbean, service);
			}
			catch (Exception ex)
			{
				logger.throwing(this.getClass().getName(), "postStart", ex);
			}

		}

		catch (Exception ex)
		{
			logger.throwing(this.getClass().getName(), "postStart", ex);
		}


	}

	/**
	 * {@inheritDoc}
	 * @see weblogic.application.ApplicationLifecycleListener#preStop(weblogic.application.ApplicationLifecycleEvent)
	 */
	public void preStop(ApplicationLifecycleEvent evt) 
	{

		try
		{
			// retrieve the MBeanServer instance
			InitialContext ctx = new InitialContext();
			// This is final because the anonymous action below captures it.
			final MBeanServer server = (MBeanServer) ctx.lookup("java:comp/jmx/runtime");

			// lookup the runtime service MBean
			RuntimeServiceMBean rsMBean = (RuntimeServiceMBean) MBeanServerInvocationHandler
			.newProxyInstance(server, new ObjectName(RuntimeServiceMBean.OBJECT_NAME));
			ServerRuntimeMBean serverRuntime = rsMBean.getServerRuntime();


			// Stops the MBean's timer manager and collector before the settings are saved and the
			// MBean is unregistered.
			if(mbean != null)
			  mbean.tearDown();
			
			// postStart leaves dcProp null when it took the re-registration path. Nothing was read
			// then, so nothing is written back and the file keeps the settings the MBean saved.
			// Otherwise the settings are written back to the classpath resource that postStart
			// read. The resource must resolve to a writable file path.
			URL propUrl = this.getClass().getClassLoader().getResource("MDADC.properties");
			if(dcProp != null && propUrl != null)
			{
				// The enabled flag comes from the shared utility flag that enable and disable set,
				// not from the MBean's dcEnabled string.
				if(MDADataCollectorUtil.isDCEnabled())
				{
					dcProp.setProperty("ISENABLED","TRUE");
				}
				else
				{
				  dcProp.setProperty("ISENABLED","FALSE");
				}
				dcProp.setProperty("EFFICINECY_THRESHOLD", String.valueOf(mbean.getModelEfficiencyThreshold()));
				dcProp.setProperty("INEFFICINECY_THRESHOLD", String.valueOf(mbean.getModelInEfficiencyThreshold()));
				dcProp.setProperty("CollectionInt", String.valueOf(mbean.getCollectionInterval()));
				dcProp.setProperty("AggregationInt", String.valueOf(mbean.getAggregationInterval()));
				dcProp.setProperty("DC_DISABLED_NODES", mbean.getDisableNodes() == null ? "" : mbean.getDisableNodes());

				// getPath yields a usable file only for a file URL. If the path cannot be opened,
				// the exception skips the unregister step below.
				File propFile = new File(propUrl.getPath());
				OutputStream os = new FileOutputStream(propFile);
				try
				{
					dcProp.store(os, null);
				}
				finally
				{
					os.close();
				}
			}
			

			String objectName = getObjectName(serverRuntime);
			final ObjectName service = new ObjectName(objectName);

			// Unregistration runs under the kernel identity held in KERNEL_ID.
			String value = (String) SecurityServiceManager.runAs(KERNEL_ID,
					SecurityServiceManager.getCurrentSubject(KERNEL_ID),
					new PrivilegedExceptionAction()
			{
				public Object run() throws Exception
				{
					server.unregisterMBean(service);
					return "Success";
				}
			});


		}
		catch(Exception ex)
		{

			logger.throwing(this.getClass().getName(), "preStop", ex);
		}

	}

	/**
	 * Builds a JMX name in the mda domain, keyed by server name, with Type set to the interface's
	 * simple name. Example: server ms1 gives
	 * mda:ServerRuntime=ms1,Name=mdaMBean,Location=ms1,Type=MDADataCollectorRuntimeMBean.
	 */
	protected String getObjectName(ServerRuntimeMBean serverRuntime)
	{
		StringBuffer buf = new StringBuffer("mda");
		String serverName = serverRuntime.getName();
		buf.append(":ServerRuntime=");
		buf.append(serverName);
		buf.append(",Name=");
		buf.append("mdaMBean");
		buf.append(",Location=");
		buf.append(serverName);
		buf.append(",Type=");

		String name = MDADataCollectorRuntimeMBean.class.getName();
		// lastIndexOf returns -1 for a name without a package, so adding 1 keeps the whole name.
		int firstChar = name.lastIndexOf('.') + 1;

		buf.append(name.substring(firstChar));
		return buf.toString();
	}
	
	

}
