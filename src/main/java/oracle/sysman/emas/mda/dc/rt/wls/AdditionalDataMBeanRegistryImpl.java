/*
 * Keeps JMX runtime beans for additional collected data registered in the WebLogic runtime MBean
 * server, and recycles them from one collection pass to the next. A new bean is registered only
 * when a pass brings more items than the pooled beans can hold. registerMBeans copies each
 * incoming bean's data first into a bean that was active on the last pass, then into a stale one,
 * and registers the incoming bean itself only when both kinds are used up. Beans left over from
 * the last pass are flagged stale but stay registered. Object names are built from the server name
 * and each bean's index-based instance name, and unregisterMBeans takes every pooled bean out of
 * the server and empties the pools.
 */
package oracle.sysman.emas.mda.dc.rt.wls;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.sysman.emas.mda.dc.rt.AdditionalDataMBeanRegistry;
import oracle.sysman.emas.mda.dc.rt.AdditionalDataRuntimeMBean;
import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.util.InternalException;

import weblogic.management.jmx.MBeanServerInvocationHandler;
import weblogic.management.mbeanservers.runtime.RuntimeServiceMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class AdditionalDataMBeanRegistryImpl extends AdditionalDataMBeanRegistry implements MDAConstants {

	/**
	 * Every bean this registry has registered; its size supplies the next index, so indexes run 0,
	 * 1, 2 and so on.
	 */
	private LinkedList<AdditionalDataRuntimeMBean> totalPool = new LinkedList<AdditionalDataRuntimeMBean>();
	/**
	 * Beans filled with data by the latest registerMBeans call.
	 */
	private LinkedList<AdditionalDataRuntimeMBean> activePool = new LinkedList<AdditionalDataRuntimeMBean>();
	/**
	 * Beans still registered but not filled on a later pass; they are reused before any new
	 * registration happens.
	 */
	private LinkedList<AdditionalDataRuntimeMBean> stalePool = new LinkedList<AdditionalDataRuntimeMBean>();
	/**
	 * Set only while registerMBeans runs: it holds the previous active list, which is drained as
	 * beans are reused, and whatever remains turns stale.
	 */
	private LinkedList<AdditionalDataRuntimeMBean> old_activePool;


	private static final String DEBUG_CODE = "MDADCG-ADM07: ";
	private static final Logger logger = MDADataCollectorUtil.getServerLogger();
	/**
	 * Kernel identity fetched once when the class loads; unregisterMBean runs the JMX unregister
	 * as this subject.
	 */
	private static final AuthenticatedSubject KERNEL_ID = (AuthenticatedSubject) AccessController
			.doPrivileged(PrivilegedActions.getKernelIdentityAction());


	/**
	 * Example: server ms1 and instance MDA_AM_MBean_InstanceNo_3 give
	 * mda:ServerRuntime=ms1,Name=MDA_AM_MBean_InstanceNo_3,Location=ms1,Type=AdditionalDataMBeanRegistry.
	 * Registration and unregistration must build the same string for a bean.
	 */
	protected String getObjectNameForAdditionalDataMBean(ServerRuntimeMBean serverRuntime, String instanceName) {
		StringBuffer buf = new StringBuffer("mda");
		String serverName = serverRuntime.getName();
		buf.append(":ServerRuntime=");
		buf.append(serverName);
		buf.append(",Name=");
		buf.append(instanceName);
		buf.append(",Location=");
		buf.append(serverName);
		buf.append(",Type=");
		// Type is the simple name of the abstract registry class, not of this subclass; with no
		// dot, lastIndexOf gives -1 and the whole name is kept.
		String name = AdditionalDataMBeanRegistry.class.getName();
		int lastDot = name.lastIndexOf('.');
		int firstChar = lastDot + 1;
		buf.append(name.substring(firstChar));
		return buf.toString();
	}

	@Override
	public void registerMBeans(List<AdditionalDataRuntimeMBean> mbeans) {
		logger.fine(DEBUG_CODE + "Inside registerMBeans() with " + (mbeans == null ? 0 : mbeans.size()) + " AD MBeans");
		// The previous active list is set aside and a fresh one is started, so the new active list
		// holds only beans filled on this pass.
		old_activePool = activePool;
		activePool = new LinkedList<AdditionalDataRuntimeMBean>();
		AdditionalDataRuntimeMBean poolBean = null;

		logger.fine(DEBUG_CODE + "Intitial PoolSizes[Total=" + totalPool.size() + ",OldActive="
				+ old_activePool.size() + ",Active=" + activePool.size() + ",Stale=" + stalePool.size() + "]");

		// A null or empty list skips straight to the sweep, which turns every previously active
		// bean stale.
		if (mbeans != null && mbeans.size() > 0) { // mbeans coming from the new collection
			for (AdditionalDataRuntimeMBean mbean : mbeans) {
												// Step1:replace mbeans from the TotalPool and set them as active
				if (old_activePool.isEmpty()) { // no previously active mbean left to reuse
					if (stalePool.isEmpty()) { // no more mbeans left in TotalPool, create a new one
						// The index must be set before registering, since the instance name, and
						// so the object name, comes from it; for example, with five pooled beans
						// the new one gets index 5.
						mbean.setIndex(totalPool.size());
						// If registration fails, the incoming bean is dropped for this pass and
						// totalPool does not grow, so the next new bean gets the same index.
						if (registerMBean(mbean)) {
							totalPool.add(mbean);
							activePool.add(mbean);
						}
					} else {
						poolBean = stalePool.remove();
						// The pooled bean keeps its own index and registered name; only its data
						// is overwritten with the incoming values.
						poolBean.updateMBean(mbean);
						activePool.add(poolBean);
					}
				} else { // reuse a previously active mbean
					// Previously active beans are reused first and stale ones after. Example: 3
					// old active beans, 2 stale ones and 6 incoming items fill the 3, then the 2,
					// then register one new bean with index 5.
					poolBean = old_activePool.remove();
					poolBean.updateMBean(mbean);
					activePool.add(poolBean);
				}
			}
		}

		logger.fine(DEBUG_CODE + "Intermediate PoolSizes[Total=" + totalPool.size() + ",Active=" + activePool.size()
				+ ",Stale=" + stalePool.size() + "]");
								// Step2: sweep through any remaining active mbeans from TotalPool and move them to
								// stale if analysis did not return that mbean on the collection interval
		for (AdditionalDataRuntimeMBean staleBean : old_activePool) {
			// Leftover beans keep their last property values, but they are marked STALE and
			// renamed to their own index-based instance name in place of the copied data name.
			staleBean.setInstanceType("STALE");
			staleBean.setInstanceName(staleBean.getMBeanInstanceName());
			stalePool.add(staleBean);
		}
		logger.fine(DEBUG_CODE + "Final PoolSizes[Total=" + totalPool.size() + ",Active=" + activePool.size()
				+ ",Stale=" + stalePool.size() + "]");
		// Dropping the reference ends the swap; the leftovers now live only in stalePool.
		old_activePool = null;
	}

	/**
	 * Looks up the runtime MBean server through JNDI on every call and reads the server name from
	 * the runtime service proxy to build the object name. Returns true only after a successful
	 * registration; any failure, including a name already in use, is logged and gives false.
	 */
	private boolean registerMBean(AdditionalDataRuntimeMBean mbean) {
		boolean status = false;
		InitialContext ctx = null;
		try {
			MBeanServer server = null;
			ObjectName service = null;
			ctx = new InitialContext();
			server = (MBeanServer) ctx.lookup("java:comp/jmx/runtime");

			RuntimeServiceMBean rsMBean = (RuntimeServiceMBean) MBeanServerInvocationHandler.newProxyInstance(server,
					new ObjectName(RuntimeServiceMBean.OBJECT_NAME));
			ServerRuntimeMBean serverRuntime = rsMBean.getServerRuntime();
			String instanceName = mbean.getMBeanInstanceName();
			String objectName = getObjectNameForAdditionalDataMBean(serverRuntime, instanceName);
			service = new ObjectName(objectName);
			server.registerMBean(mbean, service);
			status = true;
			logger.fine(DEBUG_CODE + "Additional Data MBean Registered with instance name="
					+ mbean.getMBeanInstanceName());

		} catch (InstanceAlreadyExistsException iae) {
			logger.severe(DEBUG_CODE
					+ "Additional Data MBean Instance already exists but entry not found in registry map. Instance Name="
					+ mbean.getMBeanInstanceName());
		} catch (Exception ex) {
			logger.severe(DEBUG_CODE + " Error while registering Additional Metrics MBean:"
					+ mbean.getMBeanInstanceName() + ex.getMessage());
		} finally {
			// The context is closed on every path, including a failed lookup.
			closeContext(ctx);
		}

		return status;
	}

	/**
	 * A null context, left when InitialContext creation fails, is ignored; close failures are only
	 * logged at fine level.
	 */
	private static void closeContext(InitialContext ctx) {
		if (ctx != null) {
			try {
				ctx.close();
			} catch (NamingException ne) {
				logger.fine(DEBUG_CODE + "Error while closing naming context:" + ne.getMessage());
			}
		}
	}

	/**
	 * Rebuilds each pooled bean's object name, unregisters it if the server still holds it, and
	 * removes it from totalPool either way. A failure for one bean is logged and the loop moves
	 * on; the pools are then cleared in full, so the next registerMBeans starts indexes at 0.
	 */
	@Override
	public void unregisterMBeans() {

		InitialContext ctx = null;
		try {
			ctx = new InitialContext();
			MBeanServer server = (MBeanServer) ctx.lookup("java:comp/jmx/runtime");
			RuntimeServiceMBean rsMBean = (RuntimeServiceMBean) MBeanServerInvocationHandler.newProxyInstance(server,
					new ObjectName(RuntimeServiceMBean.OBJECT_NAME));
			ServerRuntimeMBean serverRuntime = rsMBean.getServerRuntime();

			Iterator<AdditionalDataRuntimeMBean> it = totalPool.iterator();
			while (it.hasNext()) {
				AdditionalDataRuntimeMBean entry = it.next();
				String instanceName = entry.getMBeanInstanceName();
				String objectName = getObjectNameForAdditionalDataMBean(serverRuntime, instanceName);
				ObjectName service = new ObjectName(objectName);

				try {
					if (server.isRegistered(service)) {
						unregisterMBean(server, service);
					}
					it.remove();
					logger.fine(DEBUG_CODE + "Removed additional data MBean instanceName =" + instanceName);
				} catch (Exception iex) {
					logger.severe(DEBUG_CODE + " Error while unregistering mbean instanceName =" + instanceName + ":"
							+ iex.getMessage());
				}
			}
			// Reached only if the lookup above succeeded; if the lookup throws, the outer catch
			// logs it and all pools stay as they were.
			activePool.clear();
			stalePool.clear();
			totalPool.clear();

		} catch (Exception ex) {
			logger.severe(DEBUG_CODE + " Error while unregistering Additional Metrics MBeans :" + ex.getMessage());
		} finally {
			closeContext(ctx);
		}

	}

	/**
	 * Runs the unregister as the kernel subject through SecurityServiceManager.runAs; any
	 * exception goes back to the caller, which logs it for that bean.
	 */
	private void unregisterMBean(final MBeanServer server, final ObjectName service) throws Exception {
		final MBeanServer _server = server;
		final ObjectName _service = service;
		SecurityServiceManager.runAs(KERNEL_ID,
				SecurityServiceManager.getCurrentSubject(KERNEL_ID), new PrivilegedExceptionAction<String>() {
					public String run() throws Exception {
						_server.unregisterMBean(_service);
						return "Success";
					}
				});
	}

	/**
	 * Returns null if the constructor throws, after logging through Logger.throwing at finer
	 * level, so callers must check for null.
	 */
	@Override
	public AdditionalDataRuntimeMBean createAdditionalDataRuntimeMBean() throws InternalException {
		AdditionalDataRuntimeMBean instance = null;
		try {
			instance = new AdditionalDataRuntimeMBeanImpl();
		} catch (Exception nc) {
			logger.throwing(this.getClass().getName(), "createAdditionalDataRuntimeMBean", nc);
		}
		return instance;
	}

}
