/*
 * Reads and writes the overload protection settings of one server through JMX MBeans.
 * fetchServerConfigOverloadBean copies the properties of the server's OverloadProtection MBean
 * into a ServerConfigOverloadBean, together with those of its ServerFailureTrigger child when that
 * child exists; initializeData and the lazy getter call it. update writes the bean back and sets
 * the two stuck-thread values on the trigger, so a fetch must come first.
 */
package oracle.sysman.as.wlsc.model.env.server.config;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.server.config.ServerConfigOverloadBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ServerConfigOverloadModelBean.java
 *
 * Server Configuration -Overload Page
 * Attributes
 */
public class ServerConfigOverloadModelBean extends BaseTxModelBean {

    private final static Logger LOG
            = Logger.getLogger(ServerConfigOverloadModelBean.class,
                               "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

    /**
     * Defines the name of this ModelBean in the configured FacesContext.
     */
    public static final String BEAN_NAME
            = "viewScope.oracle_sysman_as_wlsc_model_env_server_config_ServerConfigOverloadModelBean";

    public ServerConfigOverloadModelBean() {
        super();
    }

    /**
     * Fetch failures are logged as warnings and swallowed; if the error comes before the bean is
     * created, it stays null and the getter retries.
     */
    @Override
    public void initializeData() {
        try {
            super.initializeData();
            fetchServerConfigOverloadBean();
        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }

    }

    private ServerConfigOverloadBean _serverConfigOverloadBean;

    public ServerConfigOverloadBean getServerConfigOverloadBean()
            throws Exception {
        if (_serverConfigOverloadBean == null) {
            fetchServerConfigOverloadBean();
        }
        return _serverConfigOverloadBean;
    }

    public void fetchServerConfigOverloadBean() throws Exception {

        // A runtime and an edit bulk connection are both installed on the shared context before
        // any MBean is read.
        BulkMBeanServerConnection bulkRuntimeConn
                = new BulkMBeanServerConnection(getMasConn());
        BulkMBeanServerConnection bulkEditConn
                = new BulkMBeanServerConnection(getEditMBeanConnection());

        WLSModelContext context = getWLSModelContext();
        context.setDomainEditMBeanServerConnection(bulkEditConn);
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

        JMXHandle handle = (JMXHandle) getJMXHandle();
        if (handle == null) {
            throw new IllegalArgumentException(
                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                        "handle.mustbe.specified"));//NOI18N
        }

        WLSMBeanWrapper serverMBean = JMXMBeanUtils.getMBean(context, handle);

        WLSMBeanWrapper overloadProtectionMBean
                = serverMBean.getAttributeMBean("OverloadProtection");

        String[] attrServer = {"OverloadProtection"};

        // Prefetches the OverloadProtection attribute of every MBean matching the Server type
        // pattern through the bulk edit connection.
        bulkEditConn.prefetch(new ObjectName("com.bea:Type=Server,*"), attrServer);

        _serverConfigOverloadBean = new ServerConfigOverloadBean();

        // first the overload protection attributes
        JMXMBeanUtils.fetchProperties(context, _serverConfigOverloadBean,
                                      overloadProtectionMBean);

        WLSMBeanWrapper serverFailureTriggerMBean
                = overloadProtectionMBean.getAttributeMBean("ServerFailureTrigger");

        // The enabled flag only records whether the trigger MBean exists; when it does, its
        // properties are copied into the same bean as the overload protection ones.
        if (serverFailureTriggerMBean != null) {
            _serverConfigOverloadBean.setServerFailureTriggerEnabled(true);
            JMXMBeanUtils.fetchProperties(context, _serverConfigOverloadBean,
                                          serverFailureTriggerMBean);
        } else {

            _serverConfigOverloadBean.setServerFailureTriggerEnabled(false);
        }

    }

    /**
     * Unlike a fetch failure, errors here propagate to the caller; the method uses the bean left
     * by the last fetch.
     */
    @Override
    public void update(Object context) throws Exception {
        JMXHandle handle = (JMXHandle) getJMXHandle();
        if (handle == null) {
            throw new IllegalArgumentException(
                    getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                    "handle.mustbe.specified"));//NOI18N
        }
        WLSModelContext modelContext = getWLSModelContext();
        WLSMBeanWrapper serverMBean = JMXMBeanUtils.getMBean(modelContext,
                                                             handle);

        // update using the plain old MBean values
        WLSMBeanWrapper overloadProtectionMBean
                = serverMBean.getAttributeMBean("OverloadProtection");
        // Both utility classes apply the same bean's properties to the same MBean, one after the
        // other.
        MBeanUtils.updateProperties(modelContext, overloadProtectionMBean,
                                       _serverConfigOverloadBean);
        JMXMBeanUtils.updateProperties(modelContext, overloadProtectionMBean,
                                       _serverConfigOverloadBean);

        // create the server failure trigger if it does not exist yet
        WLSMBeanWrapper serverFailureTriggerMBean
                = overloadProtectionMBean.getAttributeMBean("ServerFailureTrigger");

        // The trigger is created whenever it is missing, whatever the bean's enabled flag says, so
        // it always exists after an update.
        if (serverFailureTriggerMBean == null) {
            serverFailureTriggerMBean
                    = overloadProtectionMBean.invokeOperationMBean(
                    "createServerFailureTrigger"); //NOI18N

        }

        // Both stuck-thread values are set explicitly on the trigger, including one that was just
        // created.
        serverFailureTriggerMBean.setAttribute("MaxStuckThreadTime",
                                               _serverConfigOverloadBean.getMaxStuckThreadTime());
        serverFailureTriggerMBean.setAttribute("StuckThreadCount",
                                               _serverConfigOverloadBean.getStuckThreadCount());
    }

}
