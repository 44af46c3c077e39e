/*
 * Creates a session pool on the messaging server that the page's handle names. The settings object
 * is built once per bean and cached, with a name from getUniqueName; isUniqueName answers by
 * looking the name up on the server. Update then asks the server to create a pool of that name,
 * copies the settings onto the new pool and reports the pool's object name as the result. Every
 * failure reaches the caller as a system exception.
 */
package oracle.sysman.as.wlsc.model.jms.server.sessionpool;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.server.config.sessionpool.JMSSessionPoolConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;

/**
 * Creates a session pool on a messaging server (the page's handle): the page fills the new
 * pool's settings, and saving creates the pool on the server within the edit session and writes
 * those settings to it.
 */
public class JMSSessionPoolCreateModelBean extends BaseTxModelBean
{
    public static final String BEAN_NAME =
        "viewScope.oracle_sysman_as_wlsc_model_jms_server_sessionpool_JMSSessionPoolCreateModelBean";

    private JMSSessionPoolConfigBean _sessionPoolConfigBean;

    /** @return the settings of the new pool, with a name not yet taken on the server */
    public JMSSessionPoolConfigBean getCreateJMSSessionPoolConfigBean()
    {
        // The settings are built on the first call only; later calls return the same object, so
        // edits made on the page are still there at save.
        if (_sessionPoolConfigBean == null)
        {
            if (getJMXHandle() == null)
            {
                // Thrown before anything is cached, so a call made after the handle is set builds
                // the settings normally.
                throw new IllegalArgumentException("handle must be specified");
            }
            _sessionPoolConfigBean = new JMSSessionPoolConfigBean();
            _sessionPoolConfigBean.setHandle(getJMXHandle());
            _sessionPoolConfigBean.setName(getUniqueName("jms.jmssessionpool.createjmssessionpool.name.seed",
                                                         "oracle.sysman.as.wlsc.model.rsc.jms"));
        }
        return _sessionPoolConfigBean;
    }

    @Override
    protected boolean isUniqueName(String name)
    {
        try
        {
            // The lookup gives null when the server has no pool of that name, so a free name
            // yields true and a taken one false.
            return getJMSServer().invokeOperationMBean("lookupJMSSessionPool", name) == null;
        }
        catch (Exception e)
        {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Exception while lookupJMSSessionPool."),
                                        new LocalizedMessage(e.getMessage()), e);
        }
    }

    private WLSMBeanWrapper getJMSServer() throws Exception
    {
        return JMXMBeanUtils.getMBean(getWLSModelContext(), (JMXHandle) getJMXHandle());
    }

    @Override
    protected void update(Object context) throws Exception
    {
        try
        {
            WLSModelContext wlsContext = getWLSModelContext();
            JMSSessionPoolConfigBean settings = getCreateJMSSessionPoolConfigBean();
            // The pool must exist before its settings can be written, so creation comes first,
            // under the name held in the settings.
            WLSMBeanWrapper pool = getJMSServer().invokeOperationMBean("createJMSSessionPool", settings.getName());
            JMXMBeanUtils.updateProperties(wlsContext, pool, settings);
            setResult(pool.getObjectName());
        }
        catch (Exception e)
        {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error creating JMS session pool."),
                                        new LocalizedMessage(e.getMessage()), e);
        }
    }
}
