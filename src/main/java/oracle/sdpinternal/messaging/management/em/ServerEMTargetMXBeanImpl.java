/*
 * Registers this startup singleton, once the container has built it, as an MXBean through a
 * PortableMBeanFactory, under an EMIntegration object name keyed by the deployed application name.
 * On destroy it unregisters that MBean, but only if this instance performed the registration. The
 * getters report the stored name, a fixed target type, a properties map that carries the package
 * implementation version, and a parent object name. The parent is found by querying the MBean
 * server for a server MBean named after the container.
 */
package oracle.sdpinternal.messaging.management.em;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.Local;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.as.jmx.framework.annotations.Inject;
import oracle.as.jmx.framework.services.JMXSupport;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

@Startup
@Singleton
@Local
public class ServerEMTargetMXBeanImpl implements ServerEMTargetMXBean {
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(ServerEMTargetMXBeanImpl.class);

    private JMXSupport mJmxSupport;
    private String mServerName;
    /**
     * mMBeanServer and mRegisteredName are set together only after registerMBean succeeds and
     * cleared together in destroy, so a non-null mRegisteredName means this instance owns the
     * registration.
     */
    private MBeanServer mMBeanServer;
    private ObjectName mRegisteredName;

    @PostConstruct
    public void init() {
        try {
            PortableMBeanFactory mbeanFactory = new PortableMBeanFactory();
            MBeanServer mbeanServer = mbeanFactory.getMBeanServer();

            // Assigned before any registration attempt, so getName still returns it when the MBean
            // already exists or registration fails later; it stays null only if this call or an
            // earlier step throws.
            mServerName = ServerPlatformUtil.getAppDeployName();
            String objectName =
                "EMDomain:Type=EMIntegration,EMTargetType=oracle_sdpmessagingserver,Name=" + mServerName;
            // The existence check and the registration use the translated name, while the "already
            // exists" log message shows the untranslated string.
            ObjectName mbeanName = mbeanFactory.translateObjectNameToGlobalNameSpace(new ObjectName(objectName));

            // When the name is already registered nothing happens and the ownership fields stay
            // null, so destroy leaves that existing registration alone.
            if (!mbeanServer.isRegistered(mbeanName)) {
                try {
                    mbeanServer.registerMBean(mbeanFactory.createMBean(this, ServerEMTargetMXBean.class), mbeanName);
                    mMBeanServer = mbeanServer;
                    mRegisteredName = mbeanName;
                    sLogger.fine(getClass().getSimpleName() + " registration successful");
                } catch (InstanceAlreadyExistsException e) {
                    sLogger.fine(getClass().getSimpleName() + " already exists with objectName: " + objectName);
                }
            }
        } catch (Exception e) {
            // Any other failure, such as a malformed name built from the deploy name, is logged
            // and swallowed so bean startup is not aborted.
            sLogger.log(CoreLogMessages.SDP_25403_ERROR, e);
        }

    }

    @PreDestroy
    public void destroy() {
        if (mRegisteredName != null) {
            try {
                // Checked again because the MBean may have been unregistered elsewhere since init.
                if (mMBeanServer.isRegistered(mRegisteredName)) {
                    mMBeanServer.unregisterMBean(mRegisteredName);
                }
            } catch (Exception e) {
                sLogger.fine(getClass().getSimpleName() + " unregistration failed: " + e);
            }
            // Cleared even when unregistration failed, so a repeated destroy call does nothing.
            mRegisteredName = null;
            mMBeanServer = null;
        }
    }

    @Inject
    public void setJMXSupport(JMXSupport jmxSupport) {
        mJmxSupport = jmxSupport;
    }

    public String getName() throws Exception {
        return mServerName;
    }

    public String getEMTargetType() throws Exception {
        return "oracle_sdpmessagingserver";
    }

    public Map<String, String> getEMInstanceProperties() throws Exception {
        Map<String, String> properties = new HashMap<String, String>();
        // The value is null when the package has no implementation version recorded; HashMap
        // accepts a null value.
        properties.put("version", getVersion());
        return properties;
    }

    public ObjectName getParent() throws Exception {
        ObjectName parentName = null;
        PortableMBeanFactory mbeanFactory = new PortableMBeanFactory();

        MBeanServer mbeanServer = mbeanFactory.getMBeanServer();

        // Uses the container name, not the deploy name used for this bean's own object name.
        String serverName = ServerPlatformUtil.getContainerName();
        ObjectName serverMatcher;
        Set mbeanNames = null;
        try {
            // For a container named "ms1" the pattern is com.bea:Type=Server,Name=ms1, queried
            // with no extra filter.
            serverMatcher = new ObjectName("com.bea:Type=Server,Name=" + serverName);
            mbeanNames = mbeanServer.queryNames(serverMatcher, null);

            if (mbeanNames != null && mbeanNames.size() > 0) {
                // If several names match, the set's iteration order decides which one is returned.
                parentName = (ObjectName) mbeanNames.iterator().next();
                sLogger.finer("Parent Server MBean is '" + parentName + "'");
            } else {
                sLogger.finer("Parent Server MBean is null");
            }
        } catch (Exception e) {
            // On failure the error is logged with this target's name and null is returned.
            sLogger.log(CoreLogMessages.SDP_25416_ERROR, e, getName());
        }

        return parentName;
    }

    private String getVersion() {
        return getImplementationVersion();
    }

    private static String getImplementationVersion() {
        String version = ServerEMTargetMXBeanImpl.class.getPackage().getImplementationVersion();

        return (version);
    }
}
