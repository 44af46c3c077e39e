/*
 * Registers this startup singleton as a ComponentAdministration MXBean named by the server name,
 * then obtains a management store EJB through JNDI and a driver locator from the engine. Driver
 * listing reads the locator, and client listing plus client and driver unregistration go to the
 * store. Registration and lookup failures are only logged. The operations dereference mStore and
 * mDriverLocator without checks, so they rely on setupEjbs having succeeded.
 */
package oracle.sdpinternal.messaging.management.runtime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.CreateException;
import javax.ejb.Local;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.as.jmx.framework.annotations.Inject;
import oracle.as.jmx.framework.services.JMXSupport;
import oracle.sdpinternal.messaging.DriverInfo;
import oracle.sdpinternal.messaging.DriverLocator;
import oracle.sdpinternal.messaging.EngineLocator;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocal;
import oracle.sdpinternal.messaging.storage.ManagementStoreLocalHome;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

@Startup
@Singleton
@Local
public class ComponentAdministrationMXBeanImpl implements ComponentAdministrationMXBean {

    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(ComponentAdministrationMXBeanImpl.class);

    /**
     * Assigned in setupEjbs; stays null if the JNDI lookup or create call fails.
     */
    ManagementStoreLocal mStore;
    private JMXSupport jmxSupport = null;
    private DriverLocator mDriverLocator;
    private ObjectName mObjectName;

    @Inject
    public void setJMXSupport(JMXSupport s) {
        jmxSupport = s;
    }

    @PostConstruct
    public void init() {
        try {
            // Kept in a field because destroy needs the same name to unregister.
            mObjectName =
                new ObjectName("com.oracle.sdp.messaging:type=SDPMessagingRuntime,name=ComponentAdministration" +
                    ",Server=" + ServerPlatformUtil.getServerName());

            PortableMBeanFactory mbeanFactory = new PortableMBeanFactory();
            MBeanServer mBeanServer = mbeanFactory.getMBeanServer();

            // Register the MBean with the server and a name.
            mBeanServer.registerMBean(mbeanFactory.createMBean(this, ComponentAdministrationMXBean.class), mObjectName);
        } catch (InstanceAlreadyExistsException e) {
            // An existing registration under this name is left as is and only logged at fine
            // level.
            sLogger.fine(getClass().getSimpleName() + " already exists");
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25403_ERROR, e);
        }

        // Runs whether or not registration succeeded, so the EJB references are set up even when
        // the MBean could not be registered.
        setupEjbs();

    }

    @PreDestroy
    public void destroy() {
        try {
            MBeanServer mBeanServer = new PortableMBeanFactory().getMBeanServer();
            // Unregisters whatever is registered under this name, regardless of which instance
            // registered it.
            if (mBeanServer.isRegistered(mObjectName)) {
                mBeanServer.unregisterMBean(mObjectName);
            }
        } catch (InstanceNotFoundException e) {
            sLogger.fine(getClass().getSimpleName() + " is not currently registered");
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25404_ERROR, e);
        }

    }

    /**
     * The three catches log distinct messages for lookup, create and other failures; an exception
     * at any step leaves that field and all later ones unset, so a failed store lookup also leaves
     * mDriverLocator null.
     */
    private void setupEjbs() {
        try {
            InitialContext context = new InitialContext();
            mStore = ((ManagementStoreLocalHome) context.lookup("ejb/sdpm/ManagementStoreLocal")).create();
            mDriverLocator = EngineLocator.getInstance().getDriverLocator();
        } catch (NamingException e) {
            sLogger.log(CoreLogMessages.SDP_25405_ERROR, e);
        } catch (CreateException e) {
            sLogger.log(CoreLogMessages.SDP_25406_ERROR, e);
        } catch (Exception e) {
            sLogger.log(CoreLogMessages.SDP_25407_ERROR, e);
        }
    }

    public List<DriverInstance> listDriverInstances() {
        // The locator returns a raw Map; its keys are ignored, and each value is cast to
        // DriverInfo and wrapped in a DriverInstance in the map's iteration order.
        Map drivers = mDriverLocator.getDrivers();
        List<DriverInstance> driverInstances = new ArrayList<DriverInstance>();
        for (DriverInfo driverInfo : (Collection<DriverInfo>) drivers.values()) {
            DriverInstance driverInst = new DriverInstance(driverInfo);
            driverInstances.add(driverInst);
        }
        return driverInstances;
    }

    /**
     * Unregisters the given driver instance from the management store.
     */
    public boolean unregisterDriverInstance(String hostName) {
        // The store's boolean result is passed back unchanged.
        return mStore.unregisterDriver(hostName);
    }

    public List<ClientApplication> listClientApplications() {
        // Returns the store's list directly, without wrapping or copying here.
        return mStore.getClients();
    }

    public boolean unregisterClientApplication(String clientApplicationHostname) {
        return mStore.unregisterClient(clientApplicationHostname);
    }

}
