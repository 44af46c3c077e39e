/*
 * Gathers JAX-RS application monitoring data from WebLogic runtime MBeans and turns each JAX-RS
 * application runtime into one MonitorJaxRsApplicationBean. The two public
 * getMonitorJaxRsApplicationBeans entry points resolve a handle's scope (domain, partition,
 * resource group, cluster, server, or an application or module with a target type) into server or
 * application runtimes. They wrap those runtimes in PerServerFetcher runnables, run them with
 * ConsoleWorkManagerUtils.doWork, and join the non-null per-fetcher lists. Each fetcher filters
 * application runtimes, walks their web-app components to the JAX-RS runtimes and fills a bean
 * through populateCvo. Exceptions are logged by handleThrowable, so a failing application,
 * component or server drops only its own beans.
 */
package oracle.sysman.as.wlsc.model.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.deployment.webapp.MonitorJaxRsApplicationBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.webapp.MonitorJaxRsMonitoringInfoBean;
import oracle.sysman.as.wlsc.model.handles.AppDeploymentHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.management.runtime.JaxRsApplicationRuntimeMBean;
import weblogic.management.runtime.PartitionRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.runtime.ServletRuntimeMBean;
import weblogic.management.runtime.WebAppComponentRuntimeMBean;

public class JaxRsUtils {
	private static final Logger LOG = Logger.getLogger(JaxRsUtils.class);

	/**
	 * Builds one fetcher for every server runtime, whatever the handle's scope, and reads each
	 * fetcher's result once doWork returns. A null result means the fetcher found nothing or hit a
	 * logged exception, and it adds nothing. So the returned list is never null but can be empty.
	 */
	public static List<MonitorJaxRsApplicationBean> getMonitorJaxRsApplicationBeans(WLSModelContext context, Handle handle) throws Exception {
		Collection<PerServerFetcher> workItems = new ArrayList<PerServerFetcher>();
		for (ServerRuntimeMBean serverRt : MBeanUtils.getServerRuntimeMBeans(context)) {
			workItems.add(new PerServerFetcher(context, serverRt, handle));
		}

		ConsoleWorkManagerUtils.doWork(workItems.toArray(new Runnable[0]));

		List<MonitorJaxRsApplicationBean> cvos = new ArrayList<MonitorJaxRsApplicationBean>();
		for (PerServerFetcher workItem : workItems) {
			List<MonitorJaxRsApplicationBean> perServerCvos = workItem.getCvos();
			if (perServerCvos != null) {
				cvos.addAll(perServerCvos);
			}
		}

		return cvos;
	}

	/**
	 * Handles application and module handles differently from scope handles. For those two, the
	 * target type picks the application runtimes and one app-level fetcher processes them all. For
	 * every other handle, the ObjectName scope picks a list of servers and each server gets its
	 * own fetcher. The result is a non-null list.
	 */
	public static List<MonitorJaxRsApplicationBean> getMonitorJaxRsApplicationBeans(WLSModelContext context, Handle handle, String targetName,
			String targetType) throws Exception {
		List<MonitorJaxRsApplicationBean> jaxAppBeans = null;

		Collection<PerServerFetcher> workItems = new ArrayList<PerServerFetcher>();
		List<ServerRuntimeMBean> serverList = new ArrayList<ServerRuntimeMBean>();

		ApplicationRuntimeMBean[] applicationRuntimeMBeans = null;

		if ((handle instanceof ModuleHandle) || (handle instanceof AppDeploymentHandle)) {
			AppDeploymentMBean appDeploymentMBean = DeploymentUtils.getAppDeploymentMBean(context, handle);

			// The application runtimes for "j2ee_application_partition" are looked up by the
			// deployment's ObjectName and application name, while "j2ee_application_domain" takes
			// them straight from the deployment. Any other target type leaves the array null, and
			// the fetcher then returns null.
			if ("j2ee_application_partition".equals(targetType)) {
				applicationRuntimeMBeans = DeploymentUtils.getPartitionAppRuntimes(context, appDeploymentMBean.getObjectName(),
						appDeploymentMBean.getApplicationName());
			} else if ("j2ee_application_domain".equals(targetType)) {
				applicationRuntimeMBeans = DeploymentUtils.getApplicationRuntimeMBeans(context, appDeploymentMBean);
			} else if ("j2ee_application".equals(targetType)) {
				// For a single-server application target, the "ServerNames" property of the target
				// instance is used as one server name. The array always has one slot, which stays
				// null when the property or the server runtime is missing.
				TargetInstance ti = MBeanUtils.getTargetInstance(targetName, targetType);
				String serverName = ti.getProperty("ServerNames");
				applicationRuntimeMBeans = new ApplicationRuntimeMBean[1];
				if (serverName != null) {
					ServerRuntimeMBean serverRuntime = MBeanUtils.getServerRuntimeMBean(context, serverName);
					if (serverRuntime != null) {
						applicationRuntimeMBeans[0] = DeploymentUtils.getApplicationRuntimeMBean(appDeploymentMBean, serverRuntime);
					}
				}
			}

			// Only one fetcher is queued in this branch, so doWork runs a single item; the
			// isAppLevel flag makes it read the runtime array instead of a server.
			workItems.add(new PerServerFetcher(context, applicationRuntimeMBeans, handle, true));
			ConsoleWorkManagerUtils.doWork(workItems.toArray(new Runnable[0]));

			jaxAppBeans = new ArrayList<MonitorJaxRsApplicationBean>();

			for (PerServerFetcher workItem : workItems) {
				List<MonitorJaxRsApplicationBean> perServerCvos = workItem.getCvos();
				if (perServerCvos != null) {
					jaxAppBeans.addAll(perServerCvos);
				}
			}
		} else {
			// The handle's object identifier is parsed as a JMX ObjectName, and its key properties
			// decide the scope. If no scope test matches, serverList stays empty and the result is
			// an empty list.
			ObjectName handleObjName = new ObjectName(handle.getObjectIdentifier());
			if (ScopeUtil.isDomainType(handleObjName)) {
				serverList = getServerRuntimes(context, null);
			} else if (ScopeUtil.isPartitionType(handleObjName) || (ScopeUtil.isResourceGroupType(handleObjName))) {
				// A partition handle carries its partition in the "Name" key, and a resource group
				// handle carries it in the "Partition" key. A global resource group has no
				// Partition key, so null is passed and getServerRuntimes returns every server.
				serverList = getServerRuntimes(context, ScopeUtil.isPartitionType(handleObjName) ? handleObjName.getKeyProperty("Name")
						: handleObjName.getKeyProperty("Partition"));
			} else if (ScopeUtil.isClusterType(handleObjName)) {
				// The cluster's "Servers" attribute lists configuration beans. Each one is turned
				// into a runtime by name, and servers without a runtime are skipped.
				WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getMBean(context, handleObjName);
				if (clusterMBean != null) {
					WLSMBeanWrapper[] serverMBeanList = clusterMBean.getAttributeMBeanArray("Servers");
					if (serverMBeanList != null) {
						serverList = new ArrayList<ServerRuntimeMBean>();
						for (WLSMBeanWrapper serverMBean : serverMBeanList) {
							ServerRuntimeMBean serverRuntimeMbean = MBeanUtils.getServerRuntimeMBean(context,
									serverMBean.getName());
							if (serverRuntimeMbean != null) {
								serverList.add(serverRuntimeMbean);
							}
						}
					}
				}
			} else if (ScopeUtil.isServerType(handleObjName)) {
				ServerRuntimeMBean serverRuntimeMbean = MBeanUtils.getServerRuntimeMBean(context,
						handleObjName.getKeyProperty("Name"));

				if (serverRuntimeMbean != null) {
					serverList = new ArrayList<ServerRuntimeMBean>();
					serverList.add(serverRuntimeMbean);
				}
			}
			for (ServerRuntimeMBean serverRt : serverList) {
				workItems.add(new PerServerFetcher(context, serverRt, handle));
			}

			ConsoleWorkManagerUtils.doWork(workItems.toArray(new Runnable[0]));

			jaxAppBeans = new ArrayList<MonitorJaxRsApplicationBean>();

			for (PerServerFetcher workItem : workItems) {
				List<MonitorJaxRsApplicationBean> perServerCvos = workItem.getCvos();
				if (perServerCvos != null) {
					jaxAppBeans.addAll(perServerCvos);
				}
			}
		}
		return jaxAppBeans;
	}

	/**
	 * With a partition name, this returns every server whose lookupPartitionRuntime gives a
	 * runtime with exactly that name. It returns an empty list if no server matches. With null,
	 * it returns every server runtime.
	 */
	public static List<ServerRuntimeMBean> getServerRuntimes(WLSModelContext context, String paritionName) throws Exception {
		// The partition check calls the JMX operation lookupPartitionRuntime on each server
		// runtime wrapper. Each matching wrapper is then turned back into a typed
		// ServerRuntimeMBean through its ObjectName.
		List<ServerRuntimeMBean> servers = new ArrayList<ServerRuntimeMBean>();
		WLSMBeanWrapper[] serverRuntimeMBeans = JMXMBeanUtils.getServerRuntimeMBeans(context);

		if (paritionName != null) {
			for (WLSMBeanWrapper serverRuntimeMBean : serverRuntimeMBeans) {
				WLSMBeanWrapper partitionRuntime = serverRuntimeMBean.invokeOperationMBean("lookupPartitionRuntime",
						paritionName);
				if ((partitionRuntime != null) && (paritionName.equals(partitionRuntime.getName()))) {
					servers.add((ServerRuntimeMBean) MBeanUtils.getRuntimeMBean(context, serverRuntimeMBean.getObjectName()));
				}
			}
		} else {
			for (WLSMBeanWrapper serverRuntimeMBean : serverRuntimeMBeans) {
				servers.add((ServerRuntimeMBean) MBeanUtils.getRuntimeMBean(context, serverRuntimeMBean.getObjectName()));
			}
		}
		return servers;
	}

	/**
	 * A Runnable that holds one unit of work and keeps its result for the caller to read after
	 * doWork. It works either on one server runtime or, when _isAppLevel is set, on a given array
	 * of application runtimes.
	 */
	private static class PerServerFetcher implements Runnable {
		private ServerRuntimeMBean _serverRt;
		private Handle _handle;
		private WLSModelContext _context;
		private java.util.List<MonitorJaxRsApplicationBean> _cvos;
		private boolean _isAppLevel = false;

		/**
		 * Set only by the app-level constructor; the per-server constructor leaves it null and
		 * fills _serverRt instead.
		 */
		ApplicationRuntimeMBean[] _aplicationRuntimeMBeans = null;

		public PerServerFetcher(WLSModelContext context, ServerRuntimeMBean serverRt, Handle handle) {
			_serverRt = serverRt;
			_handle = handle;
			_context = context;
		}

		public PerServerFetcher(WLSModelContext context, ApplicationRuntimeMBean[] aplicationRuntimeMBeans, Handle handle,
				boolean isAppLevel) {
			_handle = handle;
			_context = context;
			_aplicationRuntimeMBeans = aplicationRuntimeMBeans;
			_isAppLevel = isAppLevel;
		}

		@Override
		public void run() {
			// Throwable is caught here, so logged exceptions leave _cvos null. handleThrowable
			// still rethrows non-Exception throwables wrapped in RuntimeException, and those leave
			// run.
			try {
				if (_isAppLevel) {
					_cvos = getMonitorJaxRsApplicationBeans(_context, _aplicationRuntimeMBeans, _handle);
				} else {
					_cvos = getMonitorJaxRsApplicationBeans(_context, _serverRt, _handle);
				}
			} catch (Throwable t) {
				handleThrowable(t);
			}
		}

		/**
		 * If an exception occurred, this will be null.
		 */
		public List<MonitorJaxRsApplicationBean> getCvos() {
			return _cvos;
		}
	}

	/**
	 * Finds the configuration bean behind an application runtime. If the runtime's ObjectName has
	 * a "PartitionRuntime" key, the edit MBean server is queried by pattern. For example, appName
	 * "orders" in partition "p1" gives "com.bea:Name=orders,Type=AppDeployment,Partition=p1,*",
	 * and the first match is used. Without the key, the domain's lookupAppDeployment is used. It
	 * returns null when nothing is found.
	 */
	public static AppDeploymentMBean getAppDeploymentMBean(WLSModelContext context, ApplicationRuntimeMBean appRuntime, String appName)
			throws Exception {

		AppDeploymentMBean appMBean = null;
		WLSMBeanWrapper appDepMBean = null;
		ObjectName appRuntimeObjectName = appRuntime.getObjectName();
		String partitionName = null;

		if (appRuntimeObjectName != null) {
			partitionName = appRuntimeObjectName.getKeyProperty("PartitionRuntime");
		}

		if (partitionName != null) {
			List<WLSMBeanWrapper> appDeploymentMBeans = JMXMBeanUtils.getQueryMBeanList(
					new ObjectName("com.bea:" + "Name=" + appName + ",Type=AppDeployment,Partition=" + partitionName + ",*"),
					context.getDomainEditMBeanServerConnection());

			if ((appDeploymentMBeans != null) && (appDeploymentMBeans.size() > 0)) {
				appDepMBean = appDeploymentMBeans.get(0);
				appMBean = (AppDeploymentMBean) MBeanUtils.getMBean(context, appDepMBean.getObjectName());
			}

		} else {
			appMBean = MBeanUtils.getDomainMBean(context).lookupAppDeployment(appName);
		}

		return appMBean;
	}

	/**
	 * Returns null for a null or empty array, and otherwise a list that may be empty. A runtime is
	 * skipped if it is not visible, has no matching deployment bean or fails the deployment check.
	 * Only web-app components whose context root matches the handle are used, and each of their
	 * JAX-RS applications adds one bean.
	 */
	private static List<MonitorJaxRsApplicationBean> getMonitorJaxRsApplicationBeans(WLSModelContext context,
			ApplicationRuntimeMBean[] aplicationRuntimeMBeans, Handle handle) throws Exception {
		List<MonitorJaxRsApplicationBean> cvos = null;
		if ((aplicationRuntimeMBeans == null) || (aplicationRuntimeMBeans.length <= 0)) {
			return null;
		}

		cvos = new ArrayList<MonitorJaxRsApplicationBean>();

		try {
			for (ApplicationRuntimeMBean appRt : aplicationRuntimeMBeans) {
				if (!DeploymentUtils.isVisible(context, appRt)) continue;

				// The nested try blocks keep one failure local. An error while filling one JAX-RS
				// bean skips only that bean, and an error in a component or application skips only
				// that component or application.
				try {
					AppDeploymentMBean appMBean = getAppDeploymentMBean(context, appRt, appRt.getApplicationName());
					if ((appMBean == null) || (!DeploymentUtils.isApplicationRuntimeMBeanForAppDeploymentMBean(appMBean, appRt))) continue;

					String appName = DeploymentUtils.getApplicationName(appRt);
					String serverName = DeploymentUtils.getServerName(appRt);
					String machineName = DeploymentUtils.getMachineName(context, appRt);

					// Application name, server and machine are looked up once per application
					// runtime and shared by every bean made from its components.
					for (ComponentRuntimeMBean compRt : appRt.getComponentRuntimes()) {
						try {
							if (!(compRt instanceof WebAppComponentRuntimeMBean)) {
								continue;
							}

							WebAppComponentRuntimeMBean webappCompRt = (WebAppComponentRuntimeMBean) compRt;

							String contextRoot = webappCompRt.getContextRoot();
							if (!matchesRxAppComp(handle, contextRoot)) {
								continue;
							}

							String moduleUri = webappCompRt.getModuleURI();

							String sourceInfo = webappCompRt.getSourceInfo();

							JaxRsApplicationRuntimeMBean[] jaxrsAppRts = webappCompRt.getJaxRsApplications();
							// A null JAX-RS array ends the loop at once, so a web app without
							// JAX-RS applications adds nothing.
							for (int i = 0; (jaxrsAppRts != null) && (i < jaxrsAppRts.length); i++) {
								JaxRsApplicationRuntimeMBean jaxrsAppRt = jaxrsAppRts[i];

								try {
									MonitorJaxRsApplicationBean cvo = new MonitorJaxRsApplicationBean();

									populateCvo(context, cvo, appMBean, jaxrsAppRt, appName, serverName, machineName, contextRoot, moduleUri,
											sourceInfo);

									cvos.add(cvo);
								} catch (Throwable t) {
									handleThrowable(t);
								}
							}
						} catch (Throwable t) {
							handleThrowable(t);
						}
					}
				} catch (Throwable t) {
					handleThrowable(t);
				}
			}
		} catch (Throwable t) {
			handleThrowable(t);
		}

		return cvos;
	}

	/**
	 * Returns the names of the group's "AppDeployments" beans. The list is created lazily, so a
	 * group with an empty array gives null rather than an empty list.
	 */
	public static List<String> getResourceGroupAppNames(WLSModelContext context, ObjectName rsgObjName) throws Exception {
		List<String> appList = null;
		WLSMBeanWrapper rsgMBean = JMXMBeanUtils.getMBean(context, rsgObjName);
		WLSMBeanWrapper[] appDeploymentMBeans = rsgMBean.getAttributeMBeanArray("AppDeployments");
		for (WLSMBeanWrapper appDeploymentMBean : appDeploymentMBeans) {
			if (appList == null) {
				appList = new ArrayList<String>();

			}
			appList.add(appDeploymentMBean.getName());
		}

		return appList;
	}

	/**
	 * Gathers the application runtimes for one server, narrowed by the handle's scope. Returns
	 * null when none remain, which callers treat as no beans.
	 */
	private static List<MonitorJaxRsApplicationBean> getMonitorJaxRsApplicationBeans(WLSModelContext context, ServerRuntimeMBean serverRt,
			Handle handle) throws Exception {
		List<ApplicationRuntimeMBean> appruntimeMbeans = null;
		PartitionRuntimeMBean[] patitionRuntimeMBeans = null;
		String partitionName = null;
		boolean isGlobalRg = false;

		List<String> appDeploymentNames = null;

		ObjectName handleObjName = new ObjectName(handle.getObjectIdentifier());
		if (ScopeUtil.isPartitionType(handleObjName)) {
			// A partition handle is matched by its display name against each partition runtime's
			// name, not by an ObjectName key.
			partitionName = handle.getDisplayName();
			patitionRuntimeMBeans = serverRt.getPartitionRuntimes();

			if ((patitionRuntimeMBeans != null) && (patitionRuntimeMBeans.length > 0)) {
				appruntimeMbeans = new ArrayList<ApplicationRuntimeMBean>();
				for (int index = 0; index < patitionRuntimeMBeans.length; index++) {
					PartitionRuntimeMBean prBean = patitionRuntimeMBeans[index];

					if ((partitionName != null) && (prBean.getName().equals(partitionName))) {
						if (prBean.getApplicationRuntimes() != null) {
							appruntimeMbeans.addAll(Arrays.asList(prBean.getApplicationRuntimes()));
						}
					}
				}
			}
		} else if (ScopeUtil.isResourceGroupType(handleObjName)) {
			// A missing Partition key marks a global resource group. Its candidates are then the
			// application runtimes of every partition on the server, before the filter below
			// removes names outside the group.
			partitionName = handleObjName.getKeyProperty("Partition");
			if (partitionName == null) {
				isGlobalRg = true;
				patitionRuntimeMBeans = serverRt.getPartitionRuntimes();

				if ((patitionRuntimeMBeans != null) && (patitionRuntimeMBeans.length > 0)) {
					appruntimeMbeans = new ArrayList<ApplicationRuntimeMBean>();
					for (int index = 0; index < patitionRuntimeMBeans.length; index++) {
						PartitionRuntimeMBean prBean = patitionRuntimeMBeans[index];

						if (prBean.getApplicationRuntimes() != null) {
							appruntimeMbeans.addAll(Arrays.asList(prBean.getApplicationRuntimes()));
						}
					}
				}
			} else {
				patitionRuntimeMBeans = serverRt.getPartitionRuntimes();

				if (patitionRuntimeMBeans != null) {
					appruntimeMbeans = new ArrayList<ApplicationRuntimeMBean>();
					for (PartitionRuntimeMBean prBean : patitionRuntimeMBeans) {
						if (partitionName.equals(prBean.getName()) && (prBean.getApplicationRuntimes() != null)) {
							appruntimeMbeans.addAll(Arrays.asList(prBean.getApplicationRuntimes()));
						}
					}
				}
			}
			// Read for every resource group handle; the filter after this block uses these names
			// to drop runtimes.
			appDeploymentNames = getResourceGroupAppNames(context, handleObjName);
		} else {
			// Other scopes take the server's own application runtimes plus those of every
			// partition. If the server returns null for its own runtimes, partition runtimes are
			// not gathered either.
			if (serverRt.getApplicationRuntimes() != null) {
				appruntimeMbeans = new ArrayList<ApplicationRuntimeMBean>();
				appruntimeMbeans.addAll(Arrays.asList(serverRt.getApplicationRuntimes()));
				patitionRuntimeMBeans = serverRt.getPartitionRuntimes();

				if ((patitionRuntimeMBeans != null) && (patitionRuntimeMBeans.length > 0)) {
					for (int index = 0; index < patitionRuntimeMBeans.length; index++) {
						PartitionRuntimeMBean prBean = patitionRuntimeMBeans[index];

						if (prBean.getApplicationRuntimes() != null) {
							appruntimeMbeans.addAll(Arrays.asList(prBean.getApplicationRuntimes()));
						}
					}
				}
			}
		}

		if (appruntimeMbeans != null) {
			// Keep only the applications deployed to the resource group
			for (Iterator<ApplicationRuntimeMBean> iterator = appruntimeMbeans.iterator(); iterator.hasNext();) {
				ApplicationRuntimeMBean appruntimeMbean = iterator.next();
				// When the group has no deployments, getResourceGroupAppNames returns null and
				// every runtime is removed.
				if (ScopeUtil.isResourceGroupType(handleObjName)) {
					String applicationName = appruntimeMbean.getApplicationName();
					if ((appDeploymentNames == null) || (!appDeploymentNames.contains(applicationName))) {
						iterator.remove();
					}
				}
			}
		}
		// The list is copied into a correctly sized array for the array-based overload, which does
		// the filtering and bean building.
		if ((appruntimeMbeans != null) && (appruntimeMbeans.size() > 0)) {
			ApplicationRuntimeMBean[] appRuntimes = new ApplicationRuntimeMBean[appruntimeMbeans.size()];
			return getMonitorJaxRsApplicationBeans(context, appruntimeMbeans.toArray(appRuntimes), handle);
		}
		return null;
	}

	private static boolean matchesWebAppComp(Handle handle, String contextRootWant) {
		if (handle instanceof ModuleHandle) {
			String contextRootHave = ((ModuleHandle) handle).getContextRoot();
			return DeploymentUtils.isEqualContextRoot(contextRootHave, contextRootWant);
		}
		return true;
	}

	/**
	 * Handles other than modules match every component. For a module handle, the runtime's context
	 * root is passed first and the handle's root second to the web context-root comparison.
	 */
	private static boolean matchesRxAppComp(Handle handle, String contextRootWant) {
		if (handle instanceof ModuleHandle) {
			String contextRootHave = ((ModuleHandle) handle).getContextRoot();
			return DeploymentUtils.isEqualWebContextRoot(contextRootWant, contextRootHave);
		}
		return true;
	}

	/**
	 * Sets the identity fields, then copies properties into the bean from the JAX-RS runtime, its
	 * servlet if present, and its resource config. The getters read after these calls return
	 * values set by them, so the derived fields must be computed last.
	 */
	public static void populateCvo(WLSModelContext context, MonitorJaxRsApplicationBean cvo, AppDeploymentMBean app,
			JaxRsApplicationRuntimeMBean jaxrsAppRt, String appName, String serverName, String machineName, String contextRoot,
			String moduleUri, String sourceInfo) throws Exception {

		cvo.setApplicationName(appName);
		cvo.setServerName(serverName);
		cvo.setMachineName(machineName);
		cvo.setContextRoot(contextRoot);
		cvo.setModuleUri(moduleUri);
		cvo.setSourceInfo(sourceInfo);

		MBeanUtils.fetchProperties(context, cvo, jaxrsAppRt);

		if (jaxrsAppRt.getServlet() != null) {
			MBeanUtils.fetchProperties(context, cvo, jaxrsAppRt.getServlet());
		}
		MBeanUtils.fetchProperties(context, cvo, jaxrsAppRt.getResourceConfig());

		computeDerivedProperties(cvo);

		// The count is the length of the root-resource array.
		cvo.setRootResourceCount(jaxrsAppRt.getRootResources().length);
		cvo.setLastErrorTimeAsDate(MBeanUtils.getDateString(cvo.getLastErrorTime()));
		cvo.setJaxRsApplicationContext(computeRootResourceContext(cvo.getContextPath(), cvo.getServletPath()));
		// The response code is shown only after at least one invocation. For example, count 5 and
		// last code 200 gives "200", while count 0 gives null instead of an unset code.
		cvo.setLastResponseCodeAsString(cvo.getInvocationCount() > 0L ? "" + cvo.getLastResponseCode() : null);
		cvo.setHttpMethodCountsAsString(mapToString(cvo.getHttpMethodCounts()));
		cvo.setResponseCodeCountsAsString(mapToString(cvo.getResponseCodeCounts()));
	}

	public static void computeDerivedProperties(MonitorJaxRsMonitoringInfoBean cvo) {
		cvo.setStartTimeAsDate(MBeanUtils.getDateString(cvo.getStartTime()));
		cvo.setLastInvocationTimeAsDate(MBeanUtils.getDateString(cvo.getLastInvocationTime()));
	}

	/**
	 * Uses the servlet attached to the JAX-RS runtime for both path parts.
	 */
	public static String computeRootResourceContext(JaxRsApplicationRuntimeMBean jaxrsAppRt) {
		ServletRuntimeMBean servletRt = jaxrsAppRt.getServlet();
		return computeRootResourceContext(servletRt.getContextPath(), servletRt.getServletPath());
	}

	public static String computeRootResourceContext(String contextPath, String servletPath) {
		if (servletPath == null) {
			servletPath = "";
		}
		if (servletPath.endsWith("*")) {
			servletPath = servletPath.substring(0, servletPath.length() - 1);
		}
		if (servletPath.endsWith("/")) {
			servletPath = servletPath.substring(0, servletPath.length() - 1);
		}
		return contextPath + servletPath;
	}

	/**
	 * Produces one "key=value" line per entry, sorted by key in natural order, so all keys must be
	 * mutually comparable. For example, {POST=1, GET=3} gives "GET=3\nPOST=1". A null or empty map
	 * gives "".
	 */
	public static String mapToString(Map map) {
		if (map == null) {
			return "";
		}

		Object[] keys = map.keySet().toArray();
		Arrays.sort(keys);

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < keys.length; i++) {
			if (i > 0) {
				sb.append("\n");
			}
			sb.append(keys[i]).append("=").append(map.get(keys[i]));
		}
		return sb.toString();
	}

	/**
	 * Throwables reporting a deleted object are ignored silently. Other Exceptions are logged at
	 * SEVERE and swallowed, and anything else, such as an Error, is rethrown wrapped in a
	 * RuntimeException.
	 */
	private static void handleThrowable(Throwable t) {
		if (ExceptionUtils.isObjectDeleted(t)) return;

		if (t instanceof Exception) {
			if (LOG.isLoggable(Level.SEVERE)) {
				LOG.severe(t.getMessage(), t);
			}
		} else {
			throw new RuntimeException(t);
		}
	}
}
