/*
 * Backs a form for a JMS topic-like destination's advanced settings. It reads the destination's
 * MBean and its parent JMS bean over JMX into a JMSTopicAdvConfigBean, and later writes the edited
 * bean back to the destination MBean. getJMSTopicAdvConfigBean fetches once and caches the result,
 * initializeData clears that cache so the next read fetches again, and update writes the cached
 * bean back. The MBean stores the expiration time for incomplete work as a number where -1 means
 * never expires, and the form shows it as two flags; the class converts between the two on read
 * and on write.
 */
package oracle.sysman.as.wlsc.model.jms.resources.topic;

import java.util.ArrayList;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicAdvConfigBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSTopicAdvConfigRegionModelBean extends JMSResourceBaseRegionModelBean
{
  private static final Logger LOG = Logger.getLogger(JMSTopicAdvConfigRegionModelBean.class,
                                                    "oracle.sysman.as.wlsc.model.rsc.jms");
   /**
    * Scoped bean name string, prefixed with pageFlowScope.
    */
   public static final String BEAN_NAME = "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicAdvConfigRegionModelBean";
   /**
    * Help id chosen by resource type; it stays null until a fetch has completed.
    */
   private String _helpIdString;

   public JMSTopicAdvConfigRegionModelBean()
   {
      super();
   }
   
   public String getHelpIdString()
   {
     // Returns only what the last successful fetch stored, so reading this before
     // getJMSTopicAdvConfigBean gives null.
     return _helpIdString;
   }

   /** Overrides the superclass method.
    *  Initializes field and nested beans.
    */
   @Override
   public void initializeData()
   {
    // Any failure, including one from the superclass, is logged at severe and swallowed, so
    // callers get no exception.
    try
    {
      super.initializeData();
      // Dropping the cached bean makes the next getJMSTopicAdvConfigBean call read fresh values
      // from the MBeans instead of returning stale ones.
      _jMSTopicAdvConfigBean = null;
    }
    catch( Exception e )
    {
       // Log Error
       LOG.severe( e.getMessage(), e);       
    }
   }
   
   /** Get instance of the topic advanced config bean, fetching it on first use.
    * 
    */
   public JMSTopicAdvConfigBean getJMSTopicAdvConfigBean() throws Exception
   {
      // Lazy load: the first call, or the first after initializeData, goes to JMX. Later calls
      // return the same instance, so edits made on it are kept until update.
      if (_jMSTopicAdvConfigBean == null)
      {
         _fetchJMSTopicAdvConfigBean();
      }
      return _jMSTopicAdvConfigBean;
   }

   /**
    * Method to fetch the JMSTopicAdvConfigBean. 
    * @throws Exception
    */
   private void _fetchJMSTopicAdvConfigBean() throws Exception
   {
      // The handle comes from the superclass, and a missing handle is rejected before any JMX
      // call.
      JMXHandle handle = (JMXHandle)getJMXHandle();
      WLSModelContext context = getWLSModelContext();
      WLSMBeanWrapper jMSQueueMBean = null;
      WLSMBeanWrapper jmsBean = null;
      if (handle == null)
      {
         throw new IllegalArgumentException( "handle must be specified");
      }

      if( LOG.isFineEnabled() )
      {
        LOG.fine( "JMSQGeneralRegionModelBean called for handle "+handle );
      }
      
      // Looks up the destination's own MBean; the parent lookup below depends on it being found.
      jMSQueueMBean = JMXMBeanUtils.getMBean(context, handle);
      
      if(jMSQueueMBean != null)
      {
        // The parent bean's object name is derived from the handle and kept in _jmsMBeanString for
        // getJmsMBeanString.
        _jmsMBeanString = JMXJMSUtils.getParentJMSBeanName(handle);
        jmsBean = JMXMBeanUtils.getMBean( context, new ObjectName(_jmsMBeanString) );
        
      }
      // A new bean replaces any cached one; it gets the handle before its properties are copied in
      // from the destination MBean.
      _jMSTopicAdvConfigBean = new JMSTopicAdvConfigBean();
      _jMSTopicAdvConfigBean.setHandle(handle);

      JMXMBeanUtils.fetchProperties(context, _jMSTopicAdvConfigBean, jMSQueueMBean);
      // The parent bean's DestinationKeys list makes up every key the user can choose from.
      WLSMBeanWrapper[] destKeyBean = jmsBean.getAttributeMBeanArray("DestinationKeys");
      // The capacity is only a sizing hint; the list holds exactly one entry per parent key.
      ArrayList allDestinationKeyNames                      = new ArrayList(destKeyBean.length + 1);

      for( int i=0; i<destKeyBean.length; i++ )
      {
        String name = destKeyBean[i].getName();                    
        // Label and value are both the key name. For example, a parent key named K1 becomes an
        // option labelled K1 with value K1.
        allDestinationKeyNames.add( new LabelValueBean( name, name ) );
      }
      _jMSTopicAdvConfigBean.setAvailableDestinationKeys(allDestinationKeyNames);
      // The destination's own DestinationKeys attribute holds the names currently selected, kept
      // as plain strings, not label/value pairs.
      String[] chosenKeys = jMSQueueMBean.getAttributeStringArray("DestinationKeys");
      
      ArrayList allChosenKeys = new ArrayList(chosenKeys.length);
      for( int j=0; j<chosenKeys.length; j++ )
      {
        String name = chosenKeys[j];
        allChosenKeys.add( name );        
      }
      
      _jMSTopicAdvConfigBean.setChosenDestinationKeys(allChosenKeys);
      // Turns the numeric expiration value into the form's flags; it must run after
      // fetchProperties has filled that value in.
      populateIncompleteWorkExpirationTimeAttrbs(_jMSTopicAdvConfigBean);
      // The help id is set last, so it is only set when every step above has succeeded.
      _helpIdString = getHelpIdString(handle);
   }
   
   /**
    * Maps the handle's JMS resource type to a help id. Only a uniform distributed topic gets a
    * distinct id; TopicBean and every other type share the default.
    */
   public String getHelpIdString(Handle jmxHandle)
   {
     String resourceType = JMXJMSUtils.getJMSResourceType(jmxHandle);
     if(resourceType.equals("weblogic.j2ee.descriptor.wl.TopicBean"))
     {
       return "JMSjmsdestinationsjmstopicconfiggeneraltitle-jms";
     }
     else if(resourceType.equals("weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean"))
     {
       return "JMSjmsuniformdestinationsjmstopicconfiggeneraltitle-jms.uniform";
     }
     
     return "JMSjmsdestinationsjmstopicconfiggeneraltitle-jms";
   }
   
   
   /**
    * The two flags are set against one value. Example: -1 sets the never-expires flag, while 5000
    * sets the time-selected flag and leaves the number as it is. Neither flag is cleared here.
    */
   private void populateIncompleteWorkExpirationTimeAttrbs(JMSTopicAdvConfigBean topicAdvConfigBean )
   {
     if(topicAdvConfigBean.getIncompleteWorkExpirationTime() == -1)
     {
       topicAdvConfigBean.setUomMessageNeverExpires(true);
       
     }
     else
     {
       topicAdvConfigBean.setIncompleteWorkExpirationTimeSelected(true);
     }
     
   }



   /** Handle form submittal                                 
   *
   */
   @Override
   public void update(Object context) throws Exception
   {
    // Any failure while writing is wrapped in an EMSystemException that carries the original
    // message and cause.
    try
    {
      updateJMSQueueConfigGeneralBean();
    }
    catch(Exception e)
    {
       throw new EMSystemException( MessageType.ERROR,
                                    new LocalizedMessage( "Error updating JMS Queue Adv Config."),
                                    new LocalizedMessage( e.getMessage()),
                                    e);
    }
   }

   /**
    * Writes the JMSTopicAdvConfigBean back to the destination MBean.
    * @throws Exception
    */
   private void updateJMSQueueConfigGeneralBean() throws Exception
   {
   
     JMXHandle handle = (JMXHandle)getJMXHandle();
     WLSModelContext context = getWLSModelContext();
     WLSMBeanWrapper destinationBean = null;
     if (handle == null)
     {
       throw new IllegalArgumentException( "handle must be specified");
     }

     if( LOG.isFineEnabled() )
     {
       LOG.fine( "JMSConnectionFactoryConfigGeneralAction called for handle "+handle );
     }
    
     // The destination MBean is looked up again from the current handle, not reused from the
     // fetch.
     destinationBean = JMXMBeanUtils.getMBean(context, handle);
     // This has to run before updateProperties, so a checked never-expires flag is written to the
     // MBean as -1 rather than as whatever number the form held.
     setIncompleteWorkExpirationTimeAttrbs(_jMSTopicAdvConfigBean);
     // Destination keys are set on their own as an attribute, ahead of the general property copy.
     destinationBean.setAttribute("DestinationKeys", _jMSTopicAdvConfigBean.getDestinationKeys());
     // Copies the remaining bean properties onto the destination MBean.
     JMXMBeanUtils.updateProperties(context, destinationBean, _jMSTopicAdvConfigBean);
   
   }
    
   /**
    * This is the reverse of populateIncompleteWorkExpirationTimeAttrbs. When the flag is unset,
    * the number the user entered is left unchanged.
    */
   private void setIncompleteWorkExpirationTimeAttrbs(JMSTopicAdvConfigBean topicAdvConfigBean)
   {
     if(topicAdvConfigBean.isUomMessageNeverExpires())
     {
       topicAdvConfigBean.setIncompleteWorkExpirationTime(-1);
       
     }    
   }
   

   /**
    * Cached form bean; it is null until the first fetch and again after initializeData.
    */
   private JMSTopicAdvConfigBean _jMSTopicAdvConfigBean;
   
   /**
    * Object name string of the destination's parent JMS bean; it stays null if the destination
    * MBean was not found.
    */
   private String _jmsMBeanString = null;
   
   public String getJmsMBeanString(){          
     return _jmsMBeanString;
   }
   
   /**
    * Fills the superclass's field help map with a help path for each of twelve form fields. The
    * resource type picks which set is used: topic, uniformdistributedtopic or template. Any other
    * type adds no entries.
    */
   @Override
   public void initializeFieldMap()
   {
      JMXHandle h = (JMXHandle)getJMXHandle();
      if(getResourceType().equals("topic"))
      {
        // Each path is the fixed help prefix, then this page id, then a field-specific suffix. For
        // example, attachSender maps to "/helppages/help/?topic=" + helpPageId +
        // "jms.destinations.jmstopicadvancedconfig.attachsender".
        String helpPageId = "JMSjmsdestinationsjmstopicadvancedconfigtitle-";
        
        this.getFieldHelpMap().put("productionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.pausemessageproductionatstartup");
        this.getFieldHelpMap().put("consumptionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.consumptionpausedatstartup");
        this.getFieldHelpMap().put("insertionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.insertionpausedatstartup");
        this.getFieldHelpMap().put("defaultUnitOfOrder", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.unitoforder");
        this.getFieldHelpMap().put("attachSender", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.attachsender");
        this.getFieldHelpMap().put("localJndiName", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.localjndiname");
        this.getFieldHelpMap().put("jmsCreateDestinationIdentifier", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.jmscreatedestinationidentifier");
        this.getFieldHelpMap().put("safExportPolicy", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.safexportpolicy");
        this.getFieldHelpMap().put("messagingPerformancePreference", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.messagingperformancepreference");
        this.getFieldHelpMap().put("unitOfWorkHandlingPolicy", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.unitofworkhandlingpolicy");
        this.getFieldHelpMap().put("incompleteWorkExpirationTime", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.incompleteworkexpirationtime");
        this.getFieldHelpMap().put("destinationKeys", "/helppages/help/?topic=" + helpPageId + "jms.destinations.jmstopicadvancedconfig.destinationkeys");
        
      }
      else if(getResourceType().equals("uniformdistributedtopic"))
      {
        // Same twelve field keys as the topic branch, but the page id and most suffixes differ, so
        // each key points to uniform-distributed-topic help.
        String helpPageId = "JMSjmsdestinationsudtadvancedconfigtitle-";

        this.getFieldHelpMap().put("productionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.destinations.udtadvancedconfig.pausemessageproductionatstartup");
        this.getFieldHelpMap().put("consumptionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.destinations.udtadvancedconfig.pausemessageconsumptionatstartup");
        this.getFieldHelpMap().put("insertionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.destinations.udtadvancedconfig.pausemessageinsertionatstartup");
        this.getFieldHelpMap().put("defaultUnitOfOrder", "/helppages/help/?topic=" + helpPageId + "jms.uniform.destinations.jmstopicconfiggeneral.unitoforder");
        this.getFieldHelpMap().put("attachSender", "/helppages/help/?topic=" + helpPageId + "jms.destinations.udtadvancedconfig.attachsender");
        this.getFieldHelpMap().put("localJndiName", "/helppages/help/?topic=" + helpPageId + "jms.destinations.udtadvancedconfig.localjndiname");
        this.getFieldHelpMap().put("jmsCreateDestinationIdentifier", "/helppages/help/?topic=" + helpPageId + "jms.destinations.udtadvancedconfig.createdestinationidentifier");
        this.getFieldHelpMap().put("safExportPolicy", "/helppages/help/?topic=" + helpPageId + "jms.destinations.udtadvancedconfig.safexportpolicy");
        this.getFieldHelpMap().put("messagingPerformancePreference", "/helppages/help/?topic=" + helpPageId + "jms.destinations.udtadvancedconfig.messagingperformancepreference");
        this.getFieldHelpMap().put("unitOfWorkHandlingPolicy", "/helppages/help/?topic=" + helpPageId + "jms.destinations.udtadvancedconfig.unitofworkmessagehandlingpolicy");
        this.getFieldHelpMap().put("incompleteWorkExpirationTime", "/helppages/help/?topic=" + helpPageId + "jms.destinations.udtadvancedconfig.expirationtimeforincompleteuowmessages");
        this.getFieldHelpMap().put("destinationKeys", "/helppages/help/?topic=" + helpPageId + "jms.destinations.udtadvancedconfig.destinationkeys");
        
      }
      else if(getResourceType().equals("template"))
      {
        // Template resources use their own page id and suffixes for the same twelve field keys.
        String helpPageId = "JMSjmstemplatesjmstemplateconfigadvancedtitle-";
        this.getFieldHelpMap().put("productionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.productionpausedatstartup");
        this.getFieldHelpMap().put("consumptionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.consumptionpausedatstartup");
        this.getFieldHelpMap().put("insertionPausedAtStartup", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.insertionpausedatstartup");
        this.getFieldHelpMap().put("defaultUnitOfOrder", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.unitoforder");
        this.getFieldHelpMap().put("attachSender", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.attachsender");
        this.getFieldHelpMap().put("localJndiName", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.localjndiname");
        this.getFieldHelpMap().put("jmsCreateDestinationIdentifier", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.createdestinationidentifier");
        this.getFieldHelpMap().put("safExportPolicy", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.safexportpolicy");
        this.getFieldHelpMap().put("messagingPerformancePreference", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.messagingperformancepreference");
        this.getFieldHelpMap().put("unitOfWorkHandlingPolicy", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.unitofworkhandlingpolicy");
        this.getFieldHelpMap().put("incompleteWorkExpirationTime", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.incompleteworkexpirationtime");
        this.getFieldHelpMap().put("destinationKeys", "/helppages/help/?topic=" + helpPageId + "jms.templates.jmstemplateconfigadvanced.destinationkeys");
        
      }
         
   }
}
