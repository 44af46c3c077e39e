package oracle.sdpinternal.messaging;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import oracle.dms.instrument.DMSConsole;
import oracle.dms.instrument.Noun;
import oracle.dms.instrument.PhaseEvent;
import oracle.dms.instrument.SegregationType;
import oracle.sdp.messaging.Listener;
import oracle.sdp.messaging.ListenerException;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.jms.JMSMessageReceiver;
import oracle.sdpinternal.messaging.jms.JMSMessageReceiverFactory;
import oracle.sdpinternal.messaging.jms.JMSUtil;
import oracle.sdpinternal.messaging.jms.LightweightJMSSender;
import oracle.sdpinternal.messaging.jms.QueueListener;
import oracle.sdpinternal.messaging.jms.SharedJMSHandle;
import oracle.sdpinternal.messaging.util.Base64;
import oracle.sdpinternal.messaging.util.ClientDmsUtil;
import oracle.sdpinternal.messaging.util.ClientUtil;
import oracle.sdpinternal.messaging.util.DMSUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

public class ListenerManager implements QueueListener {
  private static final Logger<CoreLogMessages> sLogger =
    LogFactory.getLogger(ListenerManager.class);

  private static final String DMS_TYPE = "SDPM_application";
  private static final String DMS_BASE = "/" + DMS_TYPE;
  private static final String DMS_SENSOR = "ListenerProcessingTime";
  private static final String DMS_SENSOR_DESC = "Listener Processing Time";

  private Map<String, Object> mConfiguration; 
  private QueueInfoCommandMessage mEngineQueueInfoCommand;
  private SharedJMSHandle mEngineInboundConnection;
  
  private Listener mDefaultMessageListener;
  private Listener mDefaultStatusListener;
  private ConcurrentHashMap<String, WeakReference<Listener>> mMessageListenerMap;
  private ConcurrentHashMap<String, WeakReference<Listener>> mStatusListenerMap;
  private RequestInfo mRequestInfo;
  private ClassLoader mClientClassloader;
  private AtomicInteger mReferenceCount;

  private Noun mRoot;
  private PhaseEvent mProcess;
  private boolean mUseDMS = DMSUtil.isLoggable();
  private JMSMessageReceiver mJmsMessageReceiver;
  private JMSMessageReceiver mJmsStatusReceiver;
  private LightweightJMSSender mStatusReporter;

  private static ConcurrentHashMap<Map<String, Object>, WeakReference<ListenerManager>>
               sRefMap = new ConcurrentHashMap<Map<String, Object>, WeakReference<ListenerManager>>();

  private final ClientDmsUtil mClientDmsUtil;

  public static synchronized ListenerManager getInstance(Map<String, Object> configuration)
    throws MessagingException {
    ListenerManager result = null;
    WeakReference<ListenerManager> weakRef = sRefMap.get(configuration); 
    if (weakRef != null){
      result = weakRef.get();
    }
    if(result == null){
     result = new ListenerManager(configuration);
     weakRef = new WeakReference<ListenerManager>(result);
     sRefMap.put(configuration, weakRef);
    }
    result.reference();
    return result;
  }
  
  // closes only unref'd and map's memory garbage-collectable references
  public static int remove(ListenerManager lm) {
    if (lm == null) return 0;
    
    int refs = lm.remove();

    // only cleanup when the last reference was removed
    // this gives the least weight to remove fast but still
    // ensure memory can be totally garbage collected
    if(refs == 0) { 
      Set<Entry<Map<String, Object>, WeakReference<ListenerManager>>> entryset = 
                    sRefMap.entrySet();
      for(Entry<Map<String, Object>, WeakReference<ListenerManager>> entry : entryset){
        ListenerManager mgr = entry.getValue().get(); 
        if(mgr == null || mgr.getReferences() == 0) {
          entryset.remove(entry);
        }    
      }      
    }
    return refs;
  }
  
  public int reference() {
    return mReferenceCount.incrementAndGet();
  }  
  
  public int remove() {
    int refCount = mReferenceCount.decrementAndGet();
    if(refCount <= 0) {
      releaseMessageReceiver();
      releaseStatusReceiver();
      closeStatusReporter();
    }
    return refCount;
  }
  
  private void releaseMessageReceiver(){
    if(mJmsMessageReceiver != null) {
      mJmsMessageReceiver.release(); //ref-counted release
      mJmsMessageReceiver = null;
    }    
  }
  
  private void releaseStatusReceiver() {
    if(mJmsStatusReceiver != null) {
      mJmsStatusReceiver.release(); //ref-counted release
      mJmsStatusReceiver = null;
    }
  }
  
  private void closeStatusReporter() {
    if(mStatusReporter != null) {
      try {
        mStatusReporter.close();
      } catch (JMSException e) {
        sLogger.throwing("Could not close status reporter", e);
      }
      mStatusReporter = null;
    }
  }  
   
  @Override
  protected void finalize() {
    releaseMessageReceiver();
    releaseStatusReceiver();
    closeStatusReporter();
  }
  
  public int getReferences(){
    return mReferenceCount.get();
  }
  
  private ListenerManager(Map<String, Object> configuration)
    throws MessagingException {
    mConfiguration = configuration;
    mMessageListenerMap =
        new ConcurrentHashMap<String, WeakReference<Listener>>();
    mStatusListenerMap =
        new ConcurrentHashMap<String, WeakReference<Listener>>();
    mClientClassloader =
        Thread.currentThread().getContextClassLoader();
    mReferenceCount = new AtomicInteger();

    // DMS
    if (mUseDMS) {
      DMSConsole.getConsole().getNounTypeManager().
        registerNounTypeSegregation(SegregationType.PARTITION,
                                    new String[] { DMS_TYPE });
      Noun top = Noun.create(DMS_BASE, SegregationType.PARTITION);
      mRoot = Noun.create(top,
                          (String) mConfiguration.get("sdpm/ApplicationName"),
                          DMS_TYPE);
      mProcess = PhaseEvent.create(mRoot, DMS_SENSOR, DMS_SENSOR_DESC);
      mProcess.deriveMetric(511);
    }
    // EOF DMS
    
    String applicationName =
      (String) mConfiguration.get("sdpm/ApplicationName");
    mClientDmsUtil = new ClientDmsUtil(applicationName);
  }

  public synchronized void setEngineQueueInfo(QueueInfoCommandMessage aEngineQueueInfoCommand) 
                    throws MessagingException{
    mEngineQueueInfoCommand = aEngineQueueInfoCommand;
    // close the status reporter if one exists so that the next time the queue
    // info is used and not the stored resources which are invalid
    if(mStatusReporter != null) {
      closeStatusReporter(); // renew status reporter with the new queue info
    }
  }  
 
  public void setMessageListener(Listener listener) throws MessagingException {
    mDefaultMessageListener = listener;
    onMessageListenersUpdated();
  }

  public Listener getMessageListener() throws MessagingException {
    return mDefaultMessageListener;
  }

  public void setStatusListener(Listener listener) throws MessagingException {
    mDefaultStatusListener = listener;
    onStatusListenersUpdated();
  }

  public Listener getStatusListener() throws MessagingException {
    return mDefaultStatusListener;
  }

  public void addMessageListener(String name, Listener listener) throws MessagingException {
    mMessageListenerMap.put(name, new WeakReference<Listener>(listener));
    onMessageListenersUpdated();
  }

  public void addStatusListener(String name, Listener listener) throws MessagingException {
    mStatusListenerMap.put(name, new WeakReference<Listener>(listener));
    onStatusListenersUpdated();
  }
  
  // create/update the JMSMessageReceiver, the receiver is
  // created only when there are message listeners
  public synchronized void onMessageListenersUpdated() throws MessagingException {
    // cleanup the map, all entries with empty references
    // should be removed
    removeDeadEntries(mMessageListenerMap);

    if (mDefaultMessageListener == null && mMessageListenerMap.size() == 0) {
      // there are no more listeners, close/release receiver
      // and the status reporter
      releaseMessageReceiver();

      closeStatusReporter(); // need to reopen the reporter again when it is needed again
    } else {
      
      // - the selector should list callbacks only if there is no default listener
      // since when there is a default listen all messages will be redirected to it, otherwise
      // it should just list the added listeners callbacks
      Set<String> callbacks = mDefaultMessageListener != null ? null : mMessageListenerMap.keySet();
      String selector = JMSUtil.createClientMessageSelector(getRequestInfo(), Message.class, callbacks);
            
      if (mJmsMessageReceiver == null) {
        String receivingQueuesInfo = (String) mConfiguration.
                            get("sdpm/ReceivingQueuesInfo");
        
        int nrOfThreads = (Integer) mConfiguration.
                  get("ums/MessageListenerThreads");
        
        Boolean transacted = (Boolean) mConfiguration.
                           get("ums/ListenerTransactedMode");

        if(sLogger.isFinerLoggable()){
          sLogger.finer(new Object[]{"Create Message JMSMessageReceiver: " +
                  receivingQueuesInfo + " nrOfThreads=" + nrOfThreads +
                  " transacted=" + transacted +
                  " selector=" + selector});
        }
        // create status reporter for sending status messages after onMessage
        if(mEngineInboundConnection != null && mStatusReporter == null) {
           mStatusReporter = 
               new LightweightJMSSender(mEngineInboundConnection);
        }
        mJmsMessageReceiver = JMSMessageReceiverFactory.create(
            receivingQueuesInfo, selector, this, nrOfThreads, transacted);
      } else {
        mJmsMessageReceiver.setSelector(selector);
      }      
    }
  }
  
  public synchronized void onStatusListenersUpdated() throws MessagingException {
      
    // cleanup the map, all entries with empty references
    // should be removed
    removeDeadEntries(mStatusListenerMap);

    if (mDefaultStatusListener == null && mStatusListenerMap.size() == 0) {
      // there are no more listeners, do not replace only remove receiver
      releaseStatusReceiver();
    } else {
    
      // - the selector should list callbacks only if there is no default listener
      // since when there is a default listen all messages will be redirected to it, otherwise
      // it should just list the added listeners callbacks
      Set<String> callbacks = mDefaultStatusListener != null ? null : mStatusListenerMap.keySet();
      String selector = JMSUtil.createClientMessageSelector(getRequestInfo(), oracle.sdp.messaging.Status.class, callbacks);
            
      if (mJmsStatusReceiver == null) {
        String receivingQueuesInfo = (String) mConfiguration.
                            get("sdpm/ReceivingQueuesInfo");
        
        int nrOfThreads = (Integer) mConfiguration.
                            get("ums/StatusListenerThreads");

        if(sLogger.isFinerLoggable()){
          sLogger.finer(new Object[]{"Create Status JMSMessageReceiver: " +
                  receivingQueuesInfo + " nrOfThreads=" + nrOfThreads +
                  " selector=" + selector});
        }
        // status receivers are always transacted
        mJmsStatusReceiver = JMSMessageReceiverFactory.create(
            receivingQueuesInfo, selector, this, nrOfThreads, true);
      } else {
        mJmsStatusReceiver.setSelector(selector);
      }      
    }
  }
 
  private void removeDeadEntries(ConcurrentHashMap<String, WeakReference<Listener>> refMap) {
    for (Map.Entry<String, WeakReference<Listener>> entry : refMap.entrySet()) {
      String key = entry.getKey();
      if (entry.getValue().get() == null) {
        refMap.remove(key);
      }
    }
  }
  
  private RequestInfo getRequestInfo() {
    if(mRequestInfo == null) {
     mRequestInfo = 
      new RequestInfo(ClientType.POJO,
          (String)mConfiguration.get("sdpm/ApplicationName"),
          (String)mConfiguration.get("sdpm/ApplicationInstanceName"),
          (String)mConfiguration.get("sdpm/SecurityPrincipal"),
          MessagingClientBase.getImplementationVersion());
    }
    mRequestInfo.setParameter("sdpm/ReceivingQueuesInfo",
        (String)mConfiguration.get("sdpm/ReceivingQueuesInfo"));
    mRequestInfo.setParameter("Delegate", 
        (String)mConfiguration.get("Delegate"));
    return mRequestInfo;
  }
  
  private Serializable retrieveCorrelator(Message msg) throws MessagingException {
    if(msg == null) {      
      return null; //in case of empty JMS Message   
    }
      
    String metaData = msg.getMetaData("SDPM", "MessageCorrelator");

    try {
        if(metaData == null) {
            return null;
        } else {
            return metadataToCorrelator(metaData);
        }
    } catch (IOException e) {
            throw new MessagingException(e);
    } catch (ClassNotFoundException e) {
            throw new MessagingException(e);
    }
  }

  private Serializable retrieveCorrelator(oracle.sdp.messaging.Status status) throws MessagingException {
    if(status == null) {
      return null; //in case of empty Status    
    }
      
    String metaData = status.getMetaData("SDPM", "StatusCorrelator");
    try {
        if(metaData == null) {
            return null;
        } else {
            return metadataToCorrelator(metaData);
        }
    } catch (IOException e) {
        throw new MessagingException(e);
    } catch (ClassNotFoundException e) {
        throw new MessagingException(e);
    }
  }
  
  private Serializable metadataToCorrelator(String metaData)
      throws IOException, ClassNotFoundException {
        byte[] bytes = Base64.decode(metaData);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = new ObjectInputStreamWithLoader(bais, mClientClassloader);
        return (Serializable) ois.readObject();
  }

  // make sure the correct class loader is used to deserialize objects
  // so ignore ObjectInputStream.resolveClass(desc) base class implementation
  class ObjectInputStreamWithLoader extends ObjectInputStream {
    private ClassLoader mLoader;

    public ObjectInputStreamWithLoader(InputStream in, ClassLoader loader)
      throws IOException {
      super(in);
      mLoader = loader;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException,
      ClassNotFoundException {
      if (mLoader == null) {
        return super.resolveClass(desc);
      } else {
        return Class.forName(desc.getName(), false, mLoader);
      }
    }
  }
  // EOF support for mClientClassLoader in deserialization

  // receive JMS messages carrying either a Message or a Status
  @Override
  public void onMessage(javax.jms.Message msg) throws MessagingException {
    if (msg instanceof ObjectMessage) {
      ObjectMessage jmsMsg = (ObjectMessage) msg;
      try {
        boolean isRedelivered = msg.getJMSRedelivered();
        Serializable amcObj = jmsMsg.getObject();
        String messageCallback = jmsMsg.getStringProperty("callback");
        if (amcObj instanceof Message) {
          if (isRedelivered) {
            getClientDmsUtil().incrementEvent("receiveMessageFromEngineJmsRedeliver");
          } else {
            getClientDmsUtil().incrementEvent("receiveMessageFromEngine");
          }
          onMessage((Message) amcObj, messageCallback);
        } else if (amcObj instanceof oracle.sdp.messaging.Status) {
          if (isRedelivered) {
            getClientDmsUtil().incrementEvent("receiveStatusFromEngineJmsRedeliver");
          } else {
            getClientDmsUtil().incrementEvent("receiveStatusFromEngine");
          }
          onStatus((oracle.sdp.messaging.Status) amcObj, messageCallback);          
        } else {
          // no other type of body is expected
          sLogger.log(CoreLogMessages.SDP_25711_WARNING, 
              new Object[]{amcObj, JMSUtil.getDestination(msg)});
          
        }
      } catch (JMSException e) {
        throw new MessagingException("Exception occured while unpacking a message");
      }
    } else {
      sLogger.log(CoreLogMessages.SDP_25712_ERROR,
          new Object[]{msg, JMSUtil.getDestination(msg)});
    }
  }
  
  private void onMessage(Message msg, String messageCallback) throws MessagingException {
    long currentTime = 0;
    boolean abortDMS = false;
    if (mUseDMS) {
      currentTime = mProcess.start();
    }

    WeakReference<Listener> ref =
      messageCallback == null ? null : mMessageListenerMap.get(messageCallback);
    try {
      Listener listener = null;
      if(ref != null) {
        listener = ref.get();
      }
      if(listener == null){
        //pick default listener when there is no callback match for msg
        listener = mDefaultMessageListener;
      }
      
      if (listener != null) {
        if(sLogger.isFineLoggable()){
          sLogger.fine(new Object[]{"ListenerManager got msg and calls "
            + listener + " " + msg.logShort()});
        }
        
        Serializable correlator = retrieveCorrelator(msg);
        
        long listenerStartTime = getClientDmsUtil().phaseEventStart("listenerProcesTimeMessage"); 

        try{ 
          listener.onMessage(msg, correlator);
          
          // increase metric to know how much messages where sent to application level
          getClientDmsUtil().incrementEvent("sendMessageToApplication");
        } catch(ListenerException le){
          // increase metric to count failed deliveries to the application
          getClientDmsUtil().incrementEvent("sendMessageToApplicationFailure");
          
          throw le;
        } finally{
          getClientDmsUtil().phaseEventStop("listenerProcesTimeMessage", listenerStartTime);
        }        

        // client listener is done with the message, put a positive status to the engine
        enqueueSuccessStatus(msg);
      } else {
        // don't measure the duration when no one is listening
        if (mUseDMS) {
          mProcess.abort(currentTime);
          abortDMS = true;
        }
      }
    } catch (ListenerException e) {
      if (e.isRetriable()) { // re-throw retriable failures
        throw new MessagingException(e);
      }
      sLogger.finer(new Object[]{
        "Listener throwed ListenerException with isRetriable==false"});
    } finally{
      if (mUseDMS && abortDMS == false) {
        mProcess.stop(currentTime);
      }
    }     
  }
  
  private void onStatus(oracle.sdp.messaging.Status status, String statusCallback)
    throws MessagingException {
    long currentTime = 0;
    boolean abortDMS = false;
    if (mUseDMS) {
      currentTime = mProcess.start();
    }


    WeakReference<Listener> ref =
      statusCallback == null ? null : mStatusListenerMap.get(statusCallback);
    try {
      Listener listener = null;
      if(ref != null) {
        listener = ref.get();
      }
      if(listener == null){
        //pick default listener when there is no callback match for status
        listener = mDefaultStatusListener;
      }
      
      if (listener != null) {
        if(sLogger.isFineLoggable()){
          sLogger.fine(new Object[]{"ListenerManager got status and calls "
            + listener + " " + status.logShort()});
        }
        
        Serializable correlator = retrieveCorrelator(status);
        
        long statusStartTime = getClientDmsUtil().phaseEventStart("listenerProcesTimeStatus"); 
        
        try{         
          listener.onStatus(status, correlator);
               
          // increase metric to know how much status where sent to application level
          getClientDmsUtil().incrementEvent("sendStatusToApplication");
        } catch (ListenerException le) {
          // increase metric to count failed deliveries to the application
          getClientDmsUtil().incrementEvent("sendStatusToApplicationFailure");

          throw le;
        } finally{
          getClientDmsUtil().phaseEventStop("listenerProcesTimeStatus", statusStartTime);
        }
                            
      } else {
        // don't measure the duration when no one is listening
        if (mUseDMS) {
          mProcess.abort(currentTime);
          abortDMS = true;
        }
      }
    } catch (ListenerException e) {
      if (e.isRetriable()) { // re-throw retriable failures
        throw new MessagingException(e);
      }
    } finally {
      if (mUseDMS && abortDMS == false) {
        mProcess.stop(currentTime);
      }
    }
  }
  
  private void enqueueSuccessStatus(Message msg) {
    // don't do anything if received message statuses are not enabled
    if(!Boolean.parseBoolean(MessagingConfigManager.getServerConfig().getReceivedmessageStatusEnabled())) {
      return;
    }
    
    enqueueStatus(ClientUtil.generateReceivedMessageStatus(msg,
      StatusType.DELIVERY_TO_CLIENT_SUCCESS, "Message successfully delivered to application."));
  }
  
  private synchronized void enqueueStatus(ArrayList<oracle.sdp.messaging.Status> status) {
    try {
      if(mStatusReporter == null) {
        createStatusReporter();
      }
      ObjectMessage jms = 
        mStatusReporter.createObjectMessage(status);
      mStatusReporter.send(jms);
    } catch(Exception e) {
      // if there is an error while reporting statuses log it but don't rollback message
      sLogger.log(CoreLogMessages.SDP_25508_WARNING, e);
    }
  }
  
  // lazy creation of reporter
  private void createStatusReporter() throws MessagingException {    
    QueueInfo qinfo = JMSUtil.selectQueueInfo(
      mEngineQueueInfoCommand.getQueueInfoList("RECEIVING"));
    try {
      // non-transacted handle with automatic acknowledgement
      mEngineInboundConnection = new SharedJMSHandle(qinfo, Session.AUTO_ACKNOWLEDGE);
    } catch (JMSException e) {
      // no statuses could be sent, but nothing can be done in such errors
      throw new MessagingException(e);
    }
    mStatusReporter = new LightweightJMSSender(mEngineInboundConnection);
  }
  
  public ClientDmsUtil getClientDmsUtil() {
    return mClientDmsUtil;
  }
}
