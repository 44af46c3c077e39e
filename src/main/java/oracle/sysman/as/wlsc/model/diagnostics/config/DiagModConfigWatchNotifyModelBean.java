/*
 * Loads and saves the watch and notification settings of a diagnostic module. Reading and writing
 * follow the same MBean path from this bean's JMX handle: the system resource, then its
 * WLDFResource attribute, then that attribute's WatchNotification attribute. The fetched
 * properties are copied into a ModuleConfigWatchNotificationBean, which the getter caches on first
 * access. update writes that same cached object back to the MBean.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigWatchNotificationBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagModConfigWatchNotifyModelBean extends BaseTxModelBean 
{
	private final static Logger LOG = Logger.getLogger(DiagModConfigWatchNotifyModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
	
	public static final String BEAN_NAME = "as_wlsc_DiagModConfigWatchNotifyModelBean";	
	
	private ModuleConfigWatchNotificationBean _moduleConfigWatchNotifBean;

    /**
     * Unlike the sibling beans, no data is loaded here, because loading waits for the first getter
     * call. A failure of the base initialization is only logged.
     */
    @Override
    public void initializeData() 
    {
        try 
        {
            super.initializeData();
        } 
        catch (Exception e) 
        {
            LOG.severe(e.getMessage(), e);
        }        
    }
    
    /**
     * Only the first call fetches; later calls return the cached bean. Any error from the fetch
     * reaches the caller, and the next call tries again.
     */
    public ModuleConfigWatchNotificationBean getModuleConfigWatchNotificationBean() throws Exception 
    {        
        if (_moduleConfigWatchNotifBean == null) 
        {
            _fetchData();
        }
        return _moduleConfigWatchNotifBean;
    }
    
    /**
     * Each call walks the attribute chain again instead of keeping a wrapper in a field, so the
     * read and the write each do their own lookup.
     */
    private WLSMBeanWrapper getWatchNotificationBean(WLSModelContext context, JMXHandle handle) throws Exception 
    {
        WLSMBeanWrapper systemResource = JMXMBeanUtils.getMBean(context, handle);
        WLSMBeanWrapper resource = systemResource.getAttributeMBean("WLDFResource");
        WLSMBeanWrapper watchNotification = resource.getAttributeMBean("WatchNotification");
        return watchNotification;
    }
    
    private void _fetchData() throws Exception 
    {
        WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle) super.getJMXHandle();
        // Stops with a clear message when no handle is set, before any MBean lookup.
        if (handle == null) 
        {
        	throw new IllegalArgumentException("handle must be specified");
        }

        WLSMBeanWrapper watchNotification = getWatchNotificationBean(context, handle);
        
        // The field is set only after properties are fetched. If fetchProperties throws, it stays
        // null and the getter will fetch again.
        ModuleConfigWatchNotificationBean bean = new ModuleConfigWatchNotificationBean();
        JMXMBeanUtils.fetchProperties(context, bean, watchNotification);
        _moduleConfigWatchNotifBean = bean;
    }
    
    @Override
    public void update(Object obj) 
    {
    	// Declared outside the try so that the error message can name the module. It stays null if
    	// the failure comes before the name is read.
    	String modName = null;
        try 
        {
            WLSModelContext context = getWLSModelContext();
            modName = _moduleConfigWatchNotifBean.getName();
            JMXHandle handle = (JMXHandle) super.getJMXHandle();
            WLSMBeanWrapper watchNotification = getWatchNotificationBean(context, handle);
            // Copies properties from the cached bean, so changes made to the object returned by
            // getModuleConfigWatchNotificationBean are what gets saved.
            JMXMBeanUtils.updateProperties(context, watchNotification, _moduleConfigWatchNotifBean);            
        } 
        catch (Exception e) 
        {
            // Unlike the schedule bean, this posts an error message to the page before rethrowing,
            // and nothing is logged here.
            addMessage(ConsoleMessage.ERROR, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "updateaction.errors", new Object[]{modName}));
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Diagnostic Module Watches and Notification Configuration."), new LocalizedMessage(e.getMessage()), e);
        }
    }
}
