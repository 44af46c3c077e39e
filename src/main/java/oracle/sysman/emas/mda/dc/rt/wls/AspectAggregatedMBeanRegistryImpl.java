/*
 * Registers aspect aggregated runtime beans in the WebLogic runtime MBean server under names built
 * from the server, node type, aspect and instance names, and keeps the registered beans in
 * mbeanList for lookup and listing. Registering under a name already in use replaces the old MBean
 * and its list entry. Deregistering unregisters as the kernel subject and then drops the list
 * entry. Each call looks up the server through JNDI, closes the context at once, and reads the
 * server name through a runtime service proxy. A bean's own node, aspect and instance fields must
 * match the names given at registration, or list lookups will miss it.
 */
package oracle.sysman.emas.mda.dc.rt.wls;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.naming.InitialContext;

import oracle.sysman.emas.mda.dc.rt.AspectAggregatedDataRuntimeMBean;
import oracle.sysman.emas.mda.dc.rt.AspectAggregatedMBeanRegistry;
import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

import weblogic.management.jmx.MBeanServerInvocationHandler;
import weblogic.management.mbeanservers.runtime.RuntimeServiceMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class AspectAggregatedMBeanRegistryImpl extends AspectAggregatedMBeanRegistry implements
        MDAConstants {

    /**
     * Not synchronized; each registration or deregistration changes it in place.
     */
    private List<AspectAggregatedDataRuntimeMBean> mbeanList = new ArrayList<AspectAggregatedDataRuntimeMBean>();
    private static final String DEBUG_CODE = "MDADCG01: ";
    private static final Logger logger = MDADataCollectorUtil.getServerLogger();
    private static final AuthenticatedSubject KERNEL_ID = (AuthenticatedSubject) AccessController
	    .doPrivileged(PrivilegedActions.getKernelIdentityAction());

    /**
     * Builds the object name from the three names and registers the given bean under it; on
     * success the bean is appended to mbeanList.
     */
    @Override
    public void registerAspectAggregatedDataRuntimeMBean(String nodeTypeName, String aspectName, String instanceName,
            AspectAggregatedDataRuntimeMBean instance) throws InternalException {
        MBeanServer server = null;
        ObjectName service = null;
        try {
            // Closing the context right after the lookup does not affect the server reference,
            // which stays usable below.
            InitialContext ctx = new InitialContext();
            try {
                server = (MBeanServer)ctx.lookup("java:comp/jmx/runtime");
            } finally {
                ctx.close();
            }

            RuntimeServiceMBean rsMBean = (RuntimeServiceMBean) MBeanServerInvocationHandler.newProxyInstance(server, new ObjectName(RuntimeServiceMBean.OBJECT_NAME));
            ServerRuntimeMBean serverRuntime = rsMBean.getServerRuntime();

            String objectName = getObjectName(serverRuntime, nodeTypeName, aspectName, instanceName);
            
            // Names holding characters that ObjectName rejects make this throw; the general catch
            // below logs it and nothing is registered.
            service = new ObjectName(objectName);
           server.registerMBean(instance,service);

            logger.fine(DEBUG_CODE+"MBean Registered :"+aspectName+" "+instanceName);
            // A first-time successful registration adds to mbeanList. The re-registration
            // path below replaces any listed bean with the same names.
            mbeanList.add(instance); 
        }catch (InstanceAlreadyExistsException iae){
        	 // An MBean already under this name is replaced. Only a failure here throws
        	 // InternalException. Any other exception above is just logged; the bean is then not
        	 // listed, so the next pass registers it again.
        	 logger.severe(DEBUG_CODE+"Instance already exists..Re-registering");
        	 try {
        		 // Unregisters the old MBean, then registers the new bean under the same name; if
        		 // either step throws, the list is left unchanged and InternalException is raised.
        		 server.unregisterMBean(service);
        		 server.registerMBean(instance,service);
        		 // Only the last matching entry, if any, is removed before the new bean is
        		 // appended.
        		 AspectAggregatedDataRuntimeMBean old = getAspectDataRuntime(nodeTypeName, aspectName, instanceName);
        		 if (old != null) mbeanList.remove(old);
        		 mbeanList.add(instance);
        	 } catch (Exception ex) {
        	    	logger.throwing(this.getClass().getName(),"registerAspectAggregatedDataRuntimeMBean",ex);
        	       throw new InternalException(DEBUG_CODE+"Cannot Register Runtime MBean");
        	    } 
        }catch (Exception ex) {
        	logger.severe(DEBUG_CODE+"Error while starting the MBean --> "+ aspectName);
        	logger.throwing(this.getClass().getName(),"registerAspectAggregatedDataRuntimeMBean",ex);		
        }
    }

    /**
     * Unregisters the named MBean as the kernel subject, then drops the matching list entry. If
     * any step throws, including when no MBean has that name, the exception is only logged at
     * finer level, nothing propagates, and the list entry stays.
     */
    @Override
    public void deregisterAspectAggregatedDataRuntimeMBean(String nodeTypeName, String aspectName, String instanceName)  throws InternalException, MDAException 
    {
        try {
            InitialContext ctx = new InitialContext();
            final MBeanServer server;
            try {
                server = (MBeanServer)ctx.lookup("java:comp/jmx/runtime");
            } finally {
                ctx.close();
            }

            RuntimeServiceMBean rsMBean = (RuntimeServiceMBean) MBeanServerInvocationHandler.newProxyInstance(server, new ObjectName(RuntimeServiceMBean.OBJECT_NAME));
            ServerRuntimeMBean serverRuntime = rsMBean.getServerRuntime();

            String objectName = getObjectName(serverRuntime, nodeTypeName, aspectName, instanceName);
            final ObjectName service = new ObjectName(objectName);
            String value = (String) SecurityServiceManager.runAs(
                    KERNEL_ID,
                    SecurityServiceManager.getCurrentSubject(KERNEL_ID),
                    new PrivilegedExceptionAction<String>() {
                        public String run() throws Exception
                        {
                            server.unregisterMBean(service);
                            return "Success";
                        }
                    });
            // The entry is removed only after the server unregister has succeeded.
            AspectAggregatedDataRuntimeMBean rtMBean = getAspectDataRuntime(nodeTypeName, aspectName, instanceName);
            if(rtMBean != null)
            {
               logger.fine("Removing from mbean list ="+nodeTypeName + aspectName +instanceName);
               mbeanList.remove(rtMBean);
            }

        }catch (Exception ex) {
            logger.throwing(this.getClass().getName(),"deregisterAspectAggregatedDataRuntimeMBean",ex);
        }
    }

    /**
     * A linear scan that keeps the last bean whose node, aspect and instance names all match, and
     * returns null when none does. Because equals is called on the arguments, a null argument
     * throws NullPointerException once the list holds a bean.
     */
    @Override
    public AspectAggregatedDataRuntimeMBean getAspectDataRuntime(String nodeTypeName, String aspectTypeName,
                                 String instanceName) throws InternalException {
        AspectAggregatedDataRuntimeMBean instance = null;
        if(mbeanList != null)
        {
            for(AspectAggregatedDataRuntimeMBean runtime : mbeanList)
            {
                if(nodeTypeName.equals(runtime.getNodeName()) &&
                  aspectTypeName.equals(runtime.getAspectName()) &&
                  instanceName.equals(runtime.getInstanceName()))
                  {
                    instance = runtime;
                  }
            }
        }
        return instance;
    }


    /**
     * Returns a new array of the current beans, empty when none are registered; changing the array
     * does not change mbeanList.
     */
    @Override
    public AspectAggregatedDataRuntimeMBean[] retrieveAspectDataRuntimes() {
        return mbeanList.toArray(new AspectAggregatedDataRuntimeMBean[0]);
    }

    /**
     * Returns null if the bean cannot be built, after logging through Logger.throwing at finer
     * level.
     */
    @Override
    public AspectAggregatedDataRuntimeMBean createAspectAggregatedDataRuntimeMBean()
	throws InternalException {

	AspectAggregatedDataRuntimeMBean instance = null;
	try {
	    instance = new AspectAggregatedDataRuntimeMBeanImpl();
	} catch(NotCompliantMBeanException nc) {
	    logger.throwing(this.getClass().getName(),"createAspectAggregatedDataRuntimeMBean",nc);
	}
	return instance;

    }

    protected String getObjectName(ServerRuntimeMBean serverRuntime, String nodeTypeName, String aspectName, String instanceName) {
        StringBuffer buf = new StringBuffer("mda");
        String serverName = serverRuntime.getName();
        buf.append(":ServerRuntime=").append(serverName);
        buf.append(",Name=").append(nodeTypeName+"_"+aspectName+"_"+instanceName);
        buf.append(",Location=").append(serverName);
        buf.append(",Type=");
        String name = AspectAggregatedMBeanRegistry.class.getName();
        int lastDot = name.lastIndexOf('.');
        int firstChar = lastDot + 1;
        buf.append(name.substring(firstChar));
        return buf.toString();
	}

}
