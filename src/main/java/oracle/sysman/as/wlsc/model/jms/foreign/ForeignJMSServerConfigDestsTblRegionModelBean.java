/*
 * Lists the foreign destinations of the foreign JMS server identified by the JMX handle, as table
 * rows, in the same way as the connection factory table. Each child from the ForeignDestinations
 * attribute becomes a ForeignJMSDestinationTableBean, with properties fetched through a context
 * switched to a bulk connection. The kind of row handle depends on the kind of parent handle,
 * while the parent key map always holds a JMX handle built from the server's object name. Deletion
 * uses destroyForeignDestination together with the server MBean.
 */
package oracle.sysman.as.wlsc.model.jms.foreign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSDestinationTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.DeploymentDescriptorHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseTableModelBean;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class ForeignJMSServerConfigDestsTblRegionModelBean extends JMSResourceBaseTableModelBean {

    private static final Logger LOG = Logger.getLogger(ForeignJMSServerConfigDestsTblRegionModelBean.class,"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
	
	public static final String BEAN_NAME = "pageFlowScope.as_wlsc_ForeignJMSServerConfigDestsTblRegionModelBean";
	
	/**
	 * Set only by initializeTableData, and its keys are handle, target and type.
	 */
	private Map _parentKeyAttr;
	
    public Map getParentKeyAttr() {	
    	return _parentKeyAttr;
    }
	
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        List<ConsoleValueObject> result = null;  
        long start = System.currentTimeMillis();
        WLSMBeanWrapper foreignJMSServerMBean = null;
        WLSMBeanWrapper[] fsDests = null;
        if (LOG.isFineEnabled()) {
        	LOG.info("_initializeTableData start.");
        }
    	BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
    	
    	WLSModelContext context = getWLSModelContext();
        JMXHandle handle = (JMXHandle)getJMXHandle();
    	// Installed before the server MBean is fetched, so that this lookup and the property fetch
    	// for each row use the bulk connection.
    	context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);;

        result = new ArrayList<ConsoleValueObject>();        
    	    	
    	foreignJMSServerMBean = JMXMBeanUtils.getMBean(context,handle);
    	fsDests = foreignJMSServerMBean.getAttributeMBeanArray("ForeignDestinations");

        for(int i=0;i<fsDests.length;i++) {        	
        	WLSMBeanWrapper foreignJMSDestinationMBean = fsDests[i];
        	
            ForeignJMSDestinationTableBean tableBean = new ForeignJMSDestinationTableBean();
            
            // A descriptor-based parent gives a child DeploymentDescriptorHandle built from the
            // parent handle, the server and destination names and the descriptor bean type;
            // otherwise the row gets a plain JMX handle from the destination's object name.
            if (handle instanceof DeploymentDescriptorHandle) {
            	DeploymentDescriptorHandle dhandle = 
	            			new DeploymentDescriptorHandle(handle, foreignJMSServerMBean.getName(), foreignJMSDestinationMBean.getName(), "weblogic.j2ee.descriptor.wl.ForeignDestinationBean");
	            
            	tableBean.setHandle(dhandle);
            }
            else {
	            tableBean.setHandle(new JMXHandle(foreignJMSDestinationMBean.getObjectName()));
            }

            JMXMBeanUtils.fetchProperties(context, tableBean, foreignJMSDestinationMBean);

            result.add(tableBean);
        }
        
        _parentKeyAttr = new HashMap();
        _parentKeyAttr.put("handle", new JMXHandle(foreignJMSServerMBean.getObjectName()).toString());
        _parentKeyAttr.put("target", getTargetName());
        _parentKeyAttr.put("type", getTargetType());
        
        return result;
    }
    
	protected String getDeleteOperationName() {
		return "destroyForeignDestination";
	}
	
	/**
	 * Returns the foreign server MBean, the parent whose destinations this table lists.
	 */
	protected WLSMBeanWrapper getParentMBeanForDeleteOperation() throws ManagementException {
        Handle handle = getJMXHandle();
        WLSModelContext wlsContext = getWLSModelContext();        
        WLSMBeanWrapper destMBean = JMXMBeanUtils.getMBean(wlsContext,(JMXHandle)handle);        
        return destMBean;
	}
}
