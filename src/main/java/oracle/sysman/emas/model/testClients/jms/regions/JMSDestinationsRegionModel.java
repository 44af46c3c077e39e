package oracle.sysman.emas.model.testClients.jms.regions;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.management.MBeanServerConnection;

import oracle.adf.view.rich.model.ColumnDescriptor;
import oracle.adf.view.rich.model.ListOfValuesModel;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.pagemodel.lov.EMLovColumnDescriptor;
import oracle.sysman.emSDK.pagemodel.lov.EMLovModel;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.testClients.jms.constants.JMSConstants;
import oracle.sysman.emas.model.testClients.jms.data.DurableSubscriber;
import oracle.sysman.emas.model.testClients.jms.data.JMSDestinationInfo;
import oracle.sysman.emas.model.testClients.jms.data.WLListQueues;
import oracle.sysman.emas.model.testClients.jms.utils.JMSMsgModelUtil;

/**
 * Class: JMSDestinationsRegionModel
 * Model class for the testclient JMS queue related operations
 */
public class JMSDestinationsRegionModel extends EMASObject implements
		JMSConstants {

	private static LoggerWrapper s_log = LoggerWrapper.getLogger(JMSDestinationsRegionModel.class);
	/**
	 * getInstance resolves this expression and both converters depend on it, so the bean must be
	 * registered under exactly this page-flow-scope name.
	 */
	public static final String BEAN_NAME ="pageFlowScope.emas_model_testClients_jms_regions_JMSDestinationsRegionModel" ;
	
	private MBeanServerConnection conn;
	
	private boolean isQueue = true ;
	private boolean isTopic = false;
	private boolean isNative = true;
	private boolean isForeign = false;
	
	private ResourceBundle m_Bundle ;
	
	private WLListQueues queues;
	
	
	/**
	 * Formats the given localized pattern with the given arguments
	 * using the client locale.
	 *
	 * @param   localizedString   <code>String</code>, the localized message pattern.
	 * @param   messageArguments  the arguments to fill into the pattern.
	 * 
	 * @return  <code>String</code>, the message
	 *
	 */
	public static String getDetailMessage(String localizedString, Object[] messageArguments) 
	{
		
		// setLocale comes before applyPattern because MessageFormat builds its number and date
		// subformats from the locale current when the pattern is applied. Reversing the order
		// would format arguments in the default locale.
		MessageFormat messageFormat = new MessageFormat("");
		
		Locale locale = NLSUtil.getClientLocale();
		messageFormat.setLocale(locale);
		messageFormat.applyPattern(localizedString);
		
		String detailMessage= messageFormat.format(messageArguments);
		
		return detailMessage;

	 }
	
	/**
	 * Return the parameters in the form of array.
	 * @param name
	 * @return the message arguments
	 */
	public static Object[] getParams(String name)
	{
	  // Always returns a one-element array and never null, so the null check in initDurableSubHdr
	  // always passes.
	  Object[] messageArguments = new Object[]
                  {
	                 name
                  };
	  
	  return messageArguments;
	}

	
	private JMSDestinationInfo selDestInfo;
	
	/**
	 * Intialize the Queues from the Defaults classes
	 */
	public JMSDestinationsRegionModel () {
	  // Starts with a list built without a connection. initQueues and initTopics replace it once
	  // conn is set.
	  queues = new WLListQueues();
	}
	
	/**
	 * Initialize the local variables and load the destinations
	 * for the selected destination info.
	 */
  public void initializeData()  { 
    try
		  {
		    super.initializeData();
		    conn = getMasConn();
		    m_Bundle = ResourceBundle.getBundle(BUNDLE, getLocale());
		    
		    if(selDestInfo != null)
		    {
		      // Any sub type other than NATIVE counts as foreign. A null type throws here and is
		      // reported through the catch below.
		      if(selDestInfo.getDestSubType().equals(NATIVE))
		      {
		        isNative = true;
		        isForeign = false;
		      }
		      else
		      {
		        isForeign = true;
		        isNative = false;
		      }
		      
		      // For JMS Topic
		      if(selDestInfo.getDestType().equals(QUEUE))
		      {
		        isQueue = true ;
		        isTopic = false;
		      }
		      else
		      {
		        isTopic = true;
		        isQueue = false ;
		      }
		      // Copies this model's mode into the selected destination, overwriting it even when
		      // mode is null.
		      selDestInfo.setMode(mode);
		    }
		    // Runs even without a selected destination, using the default flags: queue and native.
		    initDestination(); //load destination
	
    } catch (Exception ex ) {
            // Failures are logged and rethrown, so the empty-list check below runs only after a
            // successful load.
            s_log.error("Exception occured JMSDestinationsRegionModel:initializeData()", ex);
		        
		      //if any exception occur
		      throw JMSMsgModelUtil.handleSystemException(ex,"NO_JMSDESTQUEUE_CONFIGURED");
	      
	}
	 
    // The flag is only ever set here, never cleared. It stays on after a later load that does find
    // destinations.
    if(queues.getJmsDestinationInfo().size() == 0)
    {
      renderWarningMessage = true;
    }
	       
	}  // end of initializeData

	/**
	 * Initialize the durable subscriber selectItem.
	 * add the seleted destination name in the header.
	 */
	public void initDurableSubHdr()
	{
	  // m_Bundle is set only in initializeData, so this must run after it. The key must match the
	  // bundle exactly as spelled here.
	  String key = m_Bundle.getString("DURABALE_SUBSCRIBER_HEADER");
	  Object[] messageArguments = getParams(queues.getJmsSelectedDest());
	  if(messageArguments != null)
	  {
	    durableSubHdr = getDetailMessage(key, messageArguments);
	  }
	}
  private ListOfValuesModel destLovModel ;
  /**
   * set destLovModel details for 
   * destination list.
   * @param destLovModel
   */
  public void setDestLovModel(ListOfValuesModel destLovModel) {
    this.destLovModel = destLovModel;
  }

  public ListOfValuesModel getDestLovModel() {
    return destLovModel;
  }
  private final JMSQueryConverter jmsQueryConverter = new JMSQueryConverter();
  
  public JMSQueryConverter getJmsQueryConverter() {
      return jmsQueryConverter ;
  }
  
  private final JMSDSQueryConverter jmsDSQueryConverter = new JMSDSQueryConverter();
  
  public JMSDSQueryConverter getJmsDSQueryConverter() {
      return jmsDSQueryConverter ;
  }
  
  /**
   * Set the destination name into queryValueBean variable.
   * @param queryValueBean
   */
  public void setQueryValueBean(StringValueBean queryValueBean) {
    this.queryValueBean = queryValueBean;
  }
  
  /**
   * Get the queryValueBean object and update the selected destination into
   * this object.
   * @return queryValueBean
   */public StringValueBean getQueryValueBean()
  {
    // Builds a fresh bean on every call. A value passed to setQueryValueBean is replaced by the
    // current selected destination on the next read.
    queryValueBean = new StringValueBean(queues.getJmsSelectedDest());
    return queryValueBean ;
  }
  /** 
   * Set the durable subscriber value bean.
   * @param queryDSValueBean
   */
  public void setQueryDSValueBean(StringValueBean queryDSValueBean) {
    this.queryDSValueBean = queryDSValueBean;
  }
  
  /**
   * Get the durableSubscription objectlist and pass it to
   * this queryDSValueBean() to update the subscription names.
   * @param sub DurableSubscription objectlist
   */
  public void setQueryDSValueBean(ArrayList<DurableSubscriber> sub) {
    updateQueryDSValueBean(sub);
  }
  /**
   * Build the durable subscriber value bean from the selected
   * subscribers, or an empty one if none are selected.
   * @return queryDSValueBean
   */
  public StringValueBean getQueryDSValueBean()
  {
    // Rebuilt from durSub on every read. It is an empty string when no subscribers are selected.
    if(getDurSub() != null)
    {
      updateQueryDSValueBean(getDurSub());
    }
    else
    {
      queryDSValueBean = new StringValueBean("");
    }
    return queryDSValueBean ;
  }
  /**
   * Set the map of destination names.
   * @param queryMap
   */
  public void setQueryMap(Map<String, StringValueBean> queryMap) {
    this.queryMap = queryMap;
  }

  public Map<String, StringValueBean> getQueryMap() {
    return queryMap;
  }

  public static final JMSDestinationsRegionModel getInstance()
  {
	  return (JMSDestinationsRegionModel)AdfUtil.resolveVariable(BEAN_NAME);
  }

  public void setQueryValueMap(Map<String, String> queryValueMap) {
    this.queryValueMap = queryValueMap;
  }
  /**
   * get the queryValueMap.
   * @return queryValueMap
   */
  public Map<String, String> getQueryValueMap() {
    return queryValueMap;
  }
  /**
   * set the destDSLovModel object
   * @param destDSLovModel
   */
  public void setDestDSLovModel(ListOfValuesModel destDSLovModel) {
    this.destDSLovModel = destDSLovModel;
  }

  public ListOfValuesModel getDestDSLovModel() {
    return destDSLovModel;
  }
  /**
   * Set the Map of DurableSubscription names into queryDSMap
   * @param queryDSMap
   */
  public void setQueryDSMap(Map<String, StringValueBean> queryDSMap) {
    this.queryDSMap = queryDSMap;
  }

  public Map<String, StringValueBean> getQueryDSMap() {
    return queryDSMap;
  }
  /**
   *  set the queryDSValueMap list to this object.
   *  
   * @param queryDSValueMap
   */
  public void setQueryDSValueMap(Map<String, String> queryDSValueMap) {
    this.queryDSValueMap = queryDSValueMap;
  }

  public Map<String, String> getQueryDSValueMap() {
    return queryDSValueMap;
  }
  /**
   * Query converter ussed for select destination drop down list
   * this specifies selected object form.
   *
   */
  public static class JMSQueryConverter implements Converter
  {
    public Object getAsObject(FacesContext facesContext, 
                               UIComponent uiComponent, String string)
    {
      Object objectVal = null;
      if (string == null || string.trim().length() == 0)
      {
          return null;
      }
      
      // queryMap and queryValueMap are null until _prepareDestLovModel runs, so this converter
      // fails if used before that.
      JMSDestinationsRegionModel model = JMSDestinationsRegionModel.getInstance();      
      if (!model.getQueryMap().containsKey(string))
      {
        // A string that is not a destination name is translated through the reverse map. If that
        // lookup misses too, the bean holds null.
        string = model.getQueryValueMap().get(string);
          objectVal = new StringValueBean(string);
          model.setQueryValueBean(new StringValueBean(string));
      }
      else if (model.getQueryMap().containsKey(string))
      {
          objectVal = model.getQueryMap().get(string);
      }
      return objectVal;
    }
    
    public String getAsString(FacesContext facesContext,
                              UIComponent uiComponent, 
                              Object object)
    {
      if (object == null 
          || !(object instanceof StringValueBean)
      ) 
        return null;
      
      StringValueBean e = (StringValueBean)object;
      // Returns the name, which getAsObject finds again as a queryMap key.
      return e.getDestName();  
    }
  }

  /**
   * Query converted used for durable subscriber names.
   *
   */
  public static class JMSDSQueryConverter implements Converter
  {
    public Object getAsObject(FacesContext facesContext, 
                               UIComponent uiComponent, String string)
    {
      Object objectVal = null;
      if (string == null || string.trim().length() == 0)
      {
          return null;
      }
      
      JMSDestinationsRegionModel model = JMSDestinationsRegionModel.getInstance();      
      if (!model.getQueryDSMap().containsKey(string))
      {
        string = model.getQueryDSValueMap().get(string);
          objectVal = new StringValueBean(string);
          // Uses the StringValueBean overload, so durSub is left unchanged.
          model.setQueryDSValueBean(new StringValueBean(string));
      }
      else if (model.getQueryDSMap().containsKey(string))
      {
          objectVal = model.getQueryDSMap().get(string);
      }
      return objectVal;
    }
    
    public String getAsString(FacesContext facesContext,
                              UIComponent uiComponent, 
                              Object object)
    {
      if (object == null 
          || !(object instanceof StringValueBean)
      ) 
        return null;
      
      StringValueBean e = (StringValueBean)object;
      return e.getDestName();  
    }
  }

  //Used for drop down list....
  private StringValueBean queryValueBean ;
  private Map<String, StringValueBean> queryMap;
    
  private Map<String, String> queryValueMap;

  /**
   * Set Warning messge for show or hide.
   */
  private boolean renderWarningMessage = false;
  
  /**
   * Populate the destination list 
   */
  public void _prepareDestLovModel()
  {
    queryValueBean = null; //setting to null first
    queryMap = new HashMap<String, StringValueBean>();
    queryValueMap = new HashMap<String, String>();
    
    List<JMSDestinationInfo> queryDestList = queues.getJmsDestinationInfo();
    
    for( JMSDestinationInfo dest : queryDestList)
    {
      // Keyed by name, so destinations with the same name collapse into one entry. For example,
      // two destinations named Q1 give one row.
      queryMap.put(dest.getDestName(), new StringValueBean(dest.getDestName()));
    }
    
    Iterator it = queryMap.entrySet().iterator();
    while (it.hasNext()) 
    {
      Map.Entry pairs = (Map.Entry)it.next();
      // Reverse lookup from each bean's string form back to its name. JMSQueryConverter uses it
      // for strings that are not queryMap keys.
      queryValueMap.put(pairs.getValue().toString(), (String) pairs.getKey());        
    }
    
    List<ColumnDescriptor> myColumnDescriptor = new ArrayList<ColumnDescriptor>();    
    myColumnDescriptor.add(new EMLovColumnDescriptor("left", "Destination Name", 
                                                     "destName"));  //subItem Name
  
   // Rows come from HashMap values, so their order does not follow getJmsDestinationInfo.
   destLovModel = new EMLovModel(new ArrayList<Object>(queryMap.values()), myColumnDescriptor);

  }
    
  private ArrayList<DurableSubscriber> durSub ;
  //This will hold the list of all the Subscribers Information available
  
  private String mode ;
  
  private ArrayList<DurableSubscriber> dsInfo ; 
  /** 
   * private StringValueBean queryDSValueBean
   */
  private StringValueBean queryDSValueBean ;
  /** 
   * private Map<String, StringValueBean> queryDSMap
   */
  private Map<String, StringValueBean> queryDSMap;
  /**
   * private Map<String, String> queryDSValueMap;
   */
  private Map<String, String> queryDSValueMap;
  /**
   *  private ListOfValuesModel destDSLovModel
   */
  private ListOfValuesModel destDSLovModel;
  /**
   * Updating the select durable subscriber name
   * into queryDSValueBean object.
   * To display on drop down list.
   * @param sub durable subscriber object
   */
  private void updateQueryDSValueBean(ArrayList<DurableSubscriber> sub)
  {
    DurableSubscriber dsub;
    StringBuilder subscriptionNames = new StringBuilder();
    for(int i=0;i < sub.size(); i++)
    {
      dsub = sub.get(i);
      subscriptionNames.append(dsub.getSubscriptionName());
      // Puts the separator only between names. For example, [A, B, C] gives "A, B, C", and an
      // empty list gives "".
      if((i+1) != sub.size())
      {
        subscriptionNames.append(", ");
      }
    }
    queryDSValueBean = new StringValueBean(subscriptionNames.toString());
  }
  /**
   * Populate the durable subscriber list.
   */
  public void _prepareDestDSLovModel()
  {
    
    // dsInfo is replaced only when the selected destination has a selected subscriber list.
    // Otherwise the previous dsInfo is reused.
    queryDSValueBean = null;
    if(selDestInfo != null)
    {
      ArrayList<DurableSubscriber> sub = selDestInfo.getSelDurSub();
      if(sub != null)
      {
        setDurSub(sub);
        updateQueryDSValueBean(sub);
        dsInfo = selDestInfo.getDurSub(); 
      }
    }
    queryDSMap = new HashMap<String, StringValueBean>();
    queryDSValueMap = new HashMap<String, String>();
    if(dsInfo != null)
    {
      for (DurableSubscriber ds : dsInfo) 
      {
        // Keyed by subscription name, so subscribers sharing a name show as one row.
        queryDSMap.put(ds.getSubscriptionName(), new StringValueBean(ds.getSubscriptionName()));
      }
    }
    Iterator it = queryDSMap.entrySet().iterator();
    while (it.hasNext())
    {
      Map.Entry pairs = (Map.Entry)it.next();
      queryDSValueMap.put(pairs.getValue().toString(), (String) pairs.getKey());        
    }

	  List<ColumnDescriptor> myColumnDescriptor = new ArrayList<ColumnDescriptor>();
    myColumnDescriptor.add(new EMLovColumnDescriptor("left", "Subscription Name", 
                                                     "subscriptionName")); //subItem name      

    myColumnDescriptor.add(new EMLovColumnDescriptor("left", "Client ID", 
                                                       "clientID"));        
                                                       
    destDSLovModel = new EMLovModel(new ArrayList<Object>(queryDSMap.values()), myColumnDescriptor);

  }
    
  /**
   * List Queues that are currently defined in the weblogic domain
   * 
   */
  public void initQueues() throws Exception 
  {
    // Each call creates a new list object and discards the previous one, along with everything it
    // loaded.
    queues = new  WLListQueues(conn);
    queues.initQueues(isNative, selDestInfo, isQueue);
  }
  /**
   * Initialise the queues or topics for both Native and Foreign
   * and prepare the drop down lists.
   */
  public void initDestination() throws Exception{
    // isQueue wins if both flags are true. If neither is true, nothing is reloaded and the lists
    // are rebuilt from the existing queues.
    if (isQueue )
      initQueues();  
    else if (isTopic)
      initTopics();
    _prepareDestLovModel();
    // Only topics have durable subscribers, so the subscriber list is built only for them.
    if(isTopic)
      _prepareDestDSLovModel();
  }


  /**
   * List Topics that are currently defined in the weblogic domain
   * 
   */
  private void initTopics() throws Exception 
  {
    // Same load as initQueues. It runs only from initDestination when isQueue is false, and
    // isQueue is the only input that differs from a queue load.
    queues = new  WLListQueues(conn);
    queues.initQueues(isNative, selDestInfo, isQueue);
  }
  
  /**
   * Set isNative which represnets that the 
   * destination selected is NATIVE or not
   * @param isNative
   */
  public void setIsNative(boolean isNative) {
    this.isNative = isNative;
  }
  /**
   * get the isNative varible value.
   * @return isNative
   */

  public boolean isIsNative() {
    return isNative;
  }

  /**
   * Set isForeign which represnets that the 
   * destination selected is Foregin.
   * @param isForeign
   */
  public void setIsForeign(boolean isForeign) {
    this.isForeign = isForeign;
  }
  /**
   * get isForeign which represents that the
   * destination selected is Foreign.
   * @return isForeign
   */
  public boolean isIsForeign() {
    return isForeign;
  }
  /**
   * Set the queues from weblogic classes
   * @param queues
   */
  public void setQueues(WLListQueues queues) {
    this.queues = queues;
  }

  public WLListQueues getQueues() {
    return queues;
  }

  public void setIsQueue(boolean isQueue) {
    this.isQueue = isQueue;
  }

  public boolean isIsQueue() {
    return isQueue;
  }

  public void setIsTopic(boolean isTopic) {
    this.isTopic = isTopic;
  }

  public boolean isIsTopic() {
    return isTopic;
  }

  public void setMode(String mode) {
    this.mode = mode;
  }

  public String getMode() {
    return mode;
  }

  public void setAqUser(String aqUser) {
    this.aqUser = aqUser;
  }

  public String getAqUser() {
    return aqUser;
  }

  public void setAqPwd(String aqPwd) {
    this.aqPwd = aqPwd;
  }

  public String getAqPwd() {
    return aqPwd;
  }
  /**
   * Set the selected queue from the drop down 
   * @param selDestInfo
   */
  public void setSelDestInfo(JMSDestinationInfo selDestInfo) {
    this.selDestInfo = selDestInfo;
  }

  public JMSDestinationInfo getSelDestInfo() {
    return selDestInfo;
  }

  private String aqUser;
  private String aqPwd;
  
  /**
   * Set Warning messge for show or hide.
   * Shown when no destination is available.
   * @param renderWarningMessage
   */
  public void setRenderWarningMessage(boolean renderWarningMessage) {
    this.renderWarningMessage = renderWarningMessage;
  }

  public boolean isRenderWarningMessage() {
    return renderWarningMessage;
  }
  

  /**
   * Set the DurableSubscriber data object.
   * @param durSub
   */
  public void setDurSub(ArrayList<DurableSubscriber> durSub) {
    this.durSub = durSub;
  }

  public ArrayList<DurableSubscriber> getDurSub() {
    return durSub;
  }
  /**
   * set the Durable subscriber details.
   * @param dsInfo
   */
  public void setDsInfo(ArrayList<DurableSubscriber> dsInfo) {
    this.dsInfo = dsInfo;
  }
  /**
   * get the Durable subscriber details.
   * @return dsInfo
   */
  public ArrayList<DurableSubscriber> getDsInfo() {
    return dsInfo;
  }
  /**
   * show the Subscription informattion.
   * Title
   */
  private String durableSubHdr ;
  
  public void setDurableSubHdr(String durableSubHdr) {
    this.durableSubHdr = durableSubHdr;
  }

  public String getDurableSubHdr() {
    return durableSubHdr;
  }
  
  /**
   * Set Durable subsscription view display or not.
   */
  private boolean renderDurSub = false ;

  public void setRenderDurSub(boolean renderDurSub) {
    this.renderDurSub = renderDurSub;
  }

  public boolean isRenderDurSub() {
    return renderDurSub;
  }
}
