/*
 * Backs a create form for a new foreign JMS destination under the foreign server named by the JMX
 * handle. The getter lazily builds an empty ForeignJMSDestinationTableBean. Its default name is a
 * localized seed pattern, formatted with the first counter whose name the server does not already
 * hold. update then asks the server MBean to create the destination under that name and sets its
 * local and remote JNDI names, so the getter must have run first.
 */
package oracle.sysman.as.wlsc.model.jms.foreign;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSDestinationTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class ForeignJMSDestCreateModelBean extends BaseTxModelBean {
	private static final Logger LOG = Logger.getLogger(ForeignJMSDestCreateModelBean.class,"oracle.sysman.as.wlsc.model.rsc.jms");

	public static final String BEAN_NAME = "viewScope.as_wlsc_ForeignJMSDestCreateModelBean";
	
    private ForeignJMSDestinationTableBean _foreignJMSDestinationTableBean;

    /**
     * The handle is only checked here, and isUniqueName and update need it later.
     */
    public ForeignJMSDestinationTableBean getCreateForeignJMSDestinationBean() {
        if (_foreignJMSDestinationTableBean == null) {
            WLSModelContext wlsModelContext = getWLSModelContext();

            JMXHandle handle = (JMXHandle)getJMXHandle();
            if (handle == null) {
                throw new IllegalArgumentException("handle must be specified");
            }
            
            _foreignJMSDestinationTableBean = new ForeignJMSDestinationTableBean();
            _foreignJMSDestinationTableBean.setName(getUniqueName("jms.foreigndestination.createforeigndestination.name.seed"));
        }
        return _foreignJMSDestinationTableBean;
    }
    
	protected String getUniqueName(String seedID) {
		return getUniqueName(seedID,"oracle.sysman.as.wlsc.model.rsc.jms");
	}
	/**
	 * The first message lookup only validates the seed key: a failure is wrapped in
	 * EMSystemException, and a null or empty result raises IllegalArgumentException.
	 */
	protected String getUniqueName(String seedID, String baseName){
		String name = "DUMMY"; 
		try {
			name = MessageUtils.getLocalizedMessage(baseName,seedID);
		} catch (Exception e) {
			throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("Exception while getting Foreign Server Destination baseName using seedID."),new LocalizedMessage(e.getMessage()),e);
           
		}
		
		if(name == null || name.length() == 0){
			throw new IllegalArgumentException("No message resource found for seed key in getUniqueName()");
		}
		
		// Counters 0 to 999 are tried in order, each formatted into the seed pattern. For example,
		// if the names for 0 and 1 already exist, the name for 2 is returned. If all of them are
		// taken, the name for 999 is returned.
		for (int i=0;i<1000;i++) {
			Integer counter = new Integer(i);
			name = MessageFormat.format(MessageUtils.getLocalizedMessage(baseName,seedID), counter);
            if (isUniqueName(name)) {
                return name;
            }
		}
		
		return name;
	}
	   
	/**
	 * A name is free when lookupForeignDestination on the server MBean returns null, and any
	 * lookup error is wrapped in EMSystemException.
	 */
	protected boolean isUniqueName(String name) {
        WLSModelContext wlsModelContext = getWLSModelContext();
        JMXHandle handle = (JMXHandle)getJMXHandle();
        WLSMBeanWrapper serverBean;
        Object attributeVal=null;
        try {
            serverBean = JMXMBeanUtils.getMBean(wlsModelContext, handle);
            attributeVal = serverBean.invokeOperationMBean("lookupForeignDestination", name);
            if(attributeVal!=null)
            {
            	return false;
            }else{
            	return true;
            }
          
        } catch(Exception e) {
			throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("Exception while lookupForeignDestination."),new LocalizedMessage(e.getMessage()),e);
        }
	}
	
	public void update(Object obj) throws Exception {
		try {  
	    	Handle handle = getJMXHandle();
	    	WLSModelContext wlsContext = getWLSModelContext();
			WLSMBeanWrapper fsBean = JMXMBeanUtils.getMBean(wlsContext, (JMXHandle)handle);
			
			// The JNDI attributes are set on the MBean that the create operation returns, and any
			// failure here is wrapped in EMSystemException.
			WLSMBeanWrapper destination = fsBean.invokeOperationMBean("createForeignDestination", _foreignJMSDestinationTableBean.getName());
			
			destination.setAttribute("LocalJNDIName", _foreignJMSDestinationTableBean.getLocalJNDIName());
			destination.setAttribute("RemoteJNDIName", _foreignJMSDestinationTableBean.getRemoteJNDIName());
			
		}
		catch(Exception e) {
			throw new EMSystemException(MessageType.ERROR,new LocalizedMessage("Error creating Foreign Server Destination."),new LocalizedMessage(e.getMessage()),e);
	    }
	}
}
