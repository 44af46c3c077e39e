/*
 * Loads the resource settings of the MBean behind the page's JMX handle into a
 * WTCServerConfigResourcesTableBean for editing, and writes the edited values back to that MBean
 * on update. Setup runs once through the PostConstruct initializeData, which calls
 * fetchResourceBean. Update delegates to updateResourceBean, which resolves the MBean again from
 * the same handle and sets nine attributes. The table bean is the only state the two paths share,
 * so update relies on an earlier fetch having filled it.
 */
package oracle.sysman.as.wlsc.model.wtc;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigResourcesTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigEditResourceModelBean extends
        BaseTxModelBean {
    
    //
    // Required private members
    //
    private static final Logger LOG = Logger.getLogger(WTCServerConfigEditResourceModelBean.class, "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    //
    // Other public static final members
    //
    public static final String BEAN_NAME =
              "viewScope.as_wlsc_wtc_WTCServerConfigEditResourceModelBean";

    //
    // Other required private members
    //
    WTCServerConfigResourcesTableBean resourceBean = null;


    //
    // Public getters and setters
    //
    @Override
    @PostConstruct
    public void initializeData() {
      // Failures from the base setup or the fetch are logged, not rethrown, so the page still
      // builds. In that case resourceBean may be left null or only partly filled.
      try {
        super.initializeData();
        fetchResourceBean();
      } catch (Exception se) {
        LOG.severe(se.getMessage(), se);
      }
    }
  
    public void setResourceBean(WTCServerConfigResourcesTableBean resourceBean)
    {
      this.resourceBean = resourceBean;
    }

    /**
     * There is no lazy fetch here: this returns whatever initializeData or setResourceBean left,
     * which may be null.
     */
    public WTCServerConfigResourcesTableBean getResourceBean()
    {
        return resourceBean;
    }
    
    private void fetchResourceBean()
                throws Exception {
            WLSModelContext context = getWLSModelContext();
            JMXHandle handle = (JMXHandle)getJMXHandle();
            // Without a handle there is no MBean to read, so the fetch stops before touching
            // resourceBean.
            if(handle == null) {
                throw new IllegalArgumentException("handle must be specified");
            }
            if(LOG.isFineEnabled()) {
            	LOG.fine("WTCServerConfigEditResourceModelBean.fetchResourceBean() called for handle " + handle);
            }
            
            WLSMBeanWrapper resourceMBean = JMXMBeanUtils.getMBean(context, handle);

            // A fresh bean replaces any earlier one. Its handle is rebuilt from the resolved
            // MBean's ObjectName instead of reusing the page handle, and fetchProperties then
            // fills the bean from that MBean.
            resourceBean = new WTCServerConfigResourcesTableBean();
            resourceBean.setHandle(new JMXHandle(resourceMBean.getObjectName()));
            JMXMBeanUtils.fetchProperties(context, resourceBean, resourceMBean);           
    }

    @Override
    public void update(Object context)
                throws Exception {
        try {
            updateResourceBean();
        } catch (Exception e) {
            // Any failure, including the missing-handle check, is wrapped in an EMSystemException
            // whose detail is the original message and whose cause is the original exception.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating Resource configuration."), 
                    new LocalizedMessage(e.getMessage()), e);
        }
    }

    private void updateResourceBean()
                throws Exception {
        
    	JMXHandle handle = (JMXHandle)getJMXHandle();
        WLSModelContext context = getWLSModelContext();
        
        if(handle == null) {
            throw new IllegalArgumentException("handle must be specified");
        }
        if(LOG.isFineEnabled()) {
            LOG.fine("WTCServerConfigEditResourceModelBean.updateResourceBean() called for handle " + handle);
        }
       
        WLSMBeanWrapper wtcServerResourceMBean = JMXMBeanUtils.getMBean(context, handle);
        
        // The four class-list fields are held as comma-separated text and split into String
        // arrays, so "A,B" becomes {"A","B"} and an empty string becomes a one-element array
        // holding "". No trimming is done, so "A, B" keeps the space in " B". Each getter must
        // return non-null here, because split is called on its result.
        wtcServerResourceMBean.setAttribute("FldTbl16Classes",
                resourceBean.getFldTbl16Classes().split(","));
        
        wtcServerResourceMBean.setAttribute("FldTbl32Classes",
                resourceBean.getFldTbl32Classes().split(","));
               
        wtcServerResourceMBean.setAttribute("ViewTbl16Classes",
                resourceBean.getViewTbl16Classes().split(","));
        
        wtcServerResourceMBean.setAttribute("ViewTbl32Classes",
                resourceBean.getViewTbl32Classes().split(","));
        
        // The remaining attributes are passed exactly as the getters return them. An exception
        // from any setAttribute call skips the calls after it and surfaces through update.
        wtcServerResourceMBean.setAttribute("AppPassword",
                resourceBean.getAppPassword());
        
        wtcServerResourceMBean.setAttribute("AppPasswordIV",
                resourceBean.getAppPasswordIV());
        
        wtcServerResourceMBean.setAttribute("TpUsrFile",
                resourceBean.getTpUsrFile());
        
        wtcServerResourceMBean.setAttribute("RemoteMBEncoding",
                resourceBean.getRemoteMBEncoding());
        
        wtcServerResourceMBean.setAttribute("MBEncodingMapFile",
                resourceBean.getMbEncodingMapFile());                
    }
}
