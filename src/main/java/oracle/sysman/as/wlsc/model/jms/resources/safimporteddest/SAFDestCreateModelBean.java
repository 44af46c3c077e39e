/*
 * Creates a new SAF queue or SAF topic under the bean addressed by the handle. _safDestType picks
 * the kind: "Queue" gives a queue, any other value, null included, gives a topic.
 * getSAFDestinationConfigBean lazily builds a config bean with a generated name that does not
 * match an existing entry of the same kind. update then invokes the matching create operation with
 * that name and sets the remote JNDI name, so the getter must have run first.
 */
package oracle.sysman.as.wlsc.model.jms.resources.safimporteddest;

import java.text.MessageFormat;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.safimporteddest.SAFDestinationConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class SAFDestCreateModelBean extends BaseTxModelBean {
    private static final Logger LOG = Logger.getLogger(SAFDestCreateModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");
    public static final String BEAN_NAME = "viewScope.as_wlsc_SAFDestCreateModelBean";
    // destination type: Queue or Topic
    private String _safDestType;
    private SAFDestinationConfigBean _SAFDestinationConfigBean;

    public SAFDestCreateModelBean()
    {
      super();
    }

    public void setSafDestType(String _safDestType)
    {
      this._safDestType = _safDestType;
    }

    public String getSafDestType()
    {
      return _safDestType;
    }    
    
    /**
     * Built once; a null handle throws IllegalArgumentException before anything is cached, so the
     * next call tries again.
     */
    public SAFDestinationConfigBean getSAFDestinationConfigBean()
    {
      if ( _SAFDestinationConfigBean == null )
      {
        WLSModelContext context = getWLSModelContext();
        JMXHandle           handle = (JMXHandle)getJMXHandle();
        if ( handle == null )
        {
          throw new IllegalArgumentException("handle must be specified");
        }
        _SAFDestinationConfigBean = new SAFDestinationConfigBean();
        // The seed key, and so the name pattern, depends on the destination kind chosen before the
        // first call.
        _SAFDestinationConfigBean.setName(getUniqueName(isQueue()?
                                                        "jms.safqueue.create.name.seed" :
                                                        "jms.saftopic.create.name.seed"));
      }
      return this._SAFDestinationConfigBean;
    }

  /**
   * Shortcut that reads the seed pattern from the JMS resource bundle.
   */
  protected String getUniqueName(String seedID)
  {
     return getUniqueName(seedID, "oracle.sysman.as.wlsc.model.rsc.jms");
  }

  /**
   * Reads the localized pattern for seedID and tries counters 0 to 999, formatting each into the
   * pattern with MessageFormat and returning the first unique result. If the names for 0 and 1 are
   * taken, the name for 2 is returned. When all 1000 are taken, the name for 999 is returned
   * unchecked. A lookup failure is wrapped in EMSystemException, and an empty pattern throws
   * IllegalArgumentException.
   */
  @Override
  protected String getUniqueName(String seedID,
                                 String baseName)
  {
    String name = "DUMMY";
    
    try
    {
      name = MessageUtils.getLocalizedMessage(baseName, seedID);
    }
    catch (Exception e)
    {
      throw new EMSystemException(MessageType.ERROR,
          new LocalizedMessage("Exception while getting Foreign Server Destination baseName using seedID."),
          new LocalizedMessage(e.getMessage()), e);
    }
    
    if (name == null || name.length() == 0)
    {
      throw new IllegalArgumentException("No message resource found for seed key in getUniqueName()");
    }

    for (int i = 0; i<1000 ; i++)
    {
      Integer counter = Integer.valueOf(i);
      
      // The pattern is read from the bundle again on every pass.
      name =  MessageFormat.format(MessageUtils.getLocalizedMessage(baseName, seedID), counter);
      if (isUniqueName(name))
      {
        return name;
      }
    }
    
    //If we get here then the fallback is to pass the last generated name
    return name;
  }

  /**
   * Checks the name only against the existing SAFQueues for a queue or SAFTopics for a topic, so a
   * queue may share a name with a topic; any failure is wrapped in EMSystemException.
   */
  @Override
  protected boolean isUniqueName(String name)
  {
    boolean isUniqueName = false;
    WLSModelContext context = getWLSModelContext();
    JMXHandle handle = (JMXHandle)getJMXHandle();
    
    try
    {
      WLSMBeanWrapper safImpDest = JMXMBeanUtils.getMBean(context, handle);
      isUniqueName =   isQueue()?
                        JMXMBeanUtils.isUniqueDescriptorBean(name, safImpDest.getAttributeMBeanArray("SAFQueues")):
                        JMXMBeanUtils.isUniqueDescriptorBean(name, safImpDest.getAttributeMBeanArray("SAFTopics"));
    }
    catch (Exception e)
    {
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Exception while cheching Unique SAFQueue and SAFTopic."),
                                  new LocalizedMessage(e.getMessage()), e);
    }
    return isUniqueName;
  }  
    
  /**
   * Invokes createSAFQueue or createSAFTopic with the configured name and sets RemoteJNDIName on
   * the bean that the operation returns; any failure is wrapped in EMSystemException.
   */
  @Override
  public void update(Object context) throws Exception
  {
    try
    {
      Handle handle = getJMXHandle();
      WLSModelContext wlsContext = getWLSModelContext();
      WLSMBeanWrapper safImpDest = JMXMBeanUtils.getMBean(wlsContext, (JMXHandle)handle);
      WLSMBeanWrapper destination = isQueue()?
                                    safImpDest.invokeOperationMBean("createSAFQueue", _SAFDestinationConfigBean.getName()):
                                    safImpDest.invokeOperationMBean("createSAFTopic", _SAFDestinationConfigBean.getName());
      destination.setAttribute("RemoteJNDIName", _SAFDestinationConfigBean.getRemoteJNDIName());
    }
    catch (Exception e)
    {
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Error creating SAF destinations"),
                                  new LocalizedMessage(e.getMessage()), e);
    }
  }

  /**
   * Case-sensitive exact match on "Queue".
   */
  public boolean isQueue()
  {
    return "Queue".equals(_safDestType);
  } 
  
}
