/*
 * Supports creating a foreign JMS connection factory under the foreign server MBean addressed by
 * the JMX handle. The getter creates a blank table bean once, pre-filled with a generated name
 * that lookupForeignConnectionFactory does not find on that server. The page then edits that bean,
 * and update creates the factory with its name and sets its local and remote JNDI names. update
 * uses the bean built by the getter, so the getter must run first.
 */
package oracle.sysman.as.wlsc.model.jms.foreign;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSConnectionFactoryTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class ForeignJMSConnFactCreateModelBean extends BaseTxModelBean
{
    private static final  Logger LOG = Logger.getLogger(ForeignJMSConnFactCreateModelBean.class, 
                                                             "oracle.sysman.as.wlsc.model.rsc.jms");
    public static final String BEAN_NAME = "viewScope." + "as_wlsc_ForeignJMSConnFactCreateModelBean";

    /**
     * Set only by getCreateForeignJMSConnectionFactoryBean and then edited in place by the page.
     */
    private ForeignJMSConnectionFactoryTableBean _ForeignJMSConnectionFactoryTableBean;
    

    //-----------------------------------------------------------------------------
    //                            PUBLIC METHODS
    //-----------------------------------------------------------------------------

    /**
     * Returns a blank bean for region render.
     * @return an NI bean for create Connection Factory for region render
     */
    public ForeignJMSConnectionFactoryTableBean getCreateForeignJMSConnectionFactoryBean()
    {
        // Builds the bean once; later calls return the same instance with the user's edits.
        if (_ForeignJMSConnectionFactoryTableBean == null)
        {
            getWLSModelContext();            
            JMXHandle handle = (JMXHandle)getJMXHandle();

            if (handle == null)
            {
                throw new IllegalArgumentException("handle must be specified");
            }

            _ForeignJMSConnectionFactoryTableBean = new ForeignJMSConnectionFactoryTableBean();

           // The default name comes from a localized seed pattern in the JMS resource bundle and
           // is made unique against the existing factories.
           _ForeignJMSConnectionFactoryTableBean.setName(getUniqueName("jms.foreignconnectionfactory.createforeignconnectionfactory.name.seed"));
             
        }
        return _ForeignJMSConnectionFactoryTableBean;
    }

    protected String getUniqueName(String seedID)
    {
        return getUniqueName(seedID, "oracle.sysman.as.wlsc.model.rsc.jms");
    }
        
    /**
     * Loads the pattern for seedID from the baseName bundle and fails if it is missing or empty.
     * It then fills the pattern's first placeholder with 0, 1, 2 and so on until isUniqueName
     * accepts the result.
     */
    protected String getUniqueName(String seedID, String baseName)
    {
        String name = "DUMMY";
        try {
            name = MessageUtils.getLocalizedMessage(baseName, seedID);
        } catch (Exception ex) {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Exception while getting Foreign Server ConnFact baseName using seedID."), new LocalizedMessage(ex.getMessage()), ex);
        }

        if (name == null || name.length() == 0)
            throw new IllegalArgumentException("No message resource found for seed key in getUniqueName()"); 
       
        // Bounded at 1000 attempts; if every candidate from 0 to 999 is taken, the one built with
        // 999 is returned without further checking. Example: with a pattern like Factory-{0} where
        // Factory-0 already exists, the loop returns Factory-1.
        for (int i =0 ;i<1000 ; i++) {  // set a limit to the no of iterations. 
            Integer counter = new Integer(i);
            name = MessageFormat.format(MessageUtils.getLocalizedMessage(baseName, seedID), counter);             
            if (isUniqueName(name)) {
                return name;
            }
        }
        return name;
    }
    
   
    /**
     * A name counts as unique when the server MBean's lookupForeignConnectionFactory returns null
     * for it. Lookup errors are rethrown as EMSystemException rather than treated as unique.
     */
    protected boolean isUniqueName(String name)
  {        
      WLSModelContext context = getWLSModelContext();            
      JMXHandle handle = (JMXHandle)getJMXHandle();
    try
    {
      WLSMBeanWrapper serverBean = JMXMBeanUtils.getMBean(context, handle);          
      Object value = serverBean.invokeOperationMBean("lookupForeignConnectionFactory", name);
      if (value != null) 
      {
        return false;
      }
        return true;
    }
    catch(Exception ex)
    {        
        throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Exception while lookupForeignConnectionFactory."), new LocalizedMessage(ex.getMessage()), ex);
    }
  }

    /**
     * Creates the factory through createForeignConnectionFactory on the server MBean and sets only
     * LocalJNDIName and RemoteJNDIName on the returned MBean; any failure becomes an
     * EMSystemException.
     */
    @Override
    public void update(Object context) throws Exception 
    {
        try
        {
            
            Handle handle = getJMXHandle();
            WLSModelContext wlsContext = getWLSModelContext();
            WLSMBeanWrapper fsBean = JMXMBeanUtils.getMBean(wlsContext, (JMXHandle)handle);
            WLSMBeanWrapper destination = fsBean.invokeOperationMBean("createForeignConnectionFactory", _ForeignJMSConnectionFactoryTableBean.getName());
            destination.setAttribute("LocalJNDIName", _ForeignJMSConnectionFactoryTableBean.getLocalJNDIName());
            destination.setAttribute("RemoteJNDIName", _ForeignJMSConnectionFactoryTableBean.getRemoteJNDIName());
        }catch(Exception e)
        {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error creating Foreign Server Connecton Factory."), new LocalizedMessage(e.getMessage()), e);
        }
    }
}
