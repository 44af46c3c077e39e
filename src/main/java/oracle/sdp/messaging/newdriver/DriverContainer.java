package oracle.sdp.messaging.newdriver;

import commonj.work.Work;
import commonj.work.WorkException;
import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.resource.spi.ActivationSpec;
import javax.resource.spi.BootstrapContext;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.ResourceAdapterInternalException;
import javax.resource.spi.endpoint.MessageEndpointFactory;
import javax.transaction.xa.XAResource;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.driver.LogFactory;
import oracle.sdp.messaging.driver.resources.DriverFrameworkLogMessages;
import oracle.sdp.messaging.newdriver.lifecycle.DriverEMTargetMXBean;
import oracle.sdp.messaging.newdriver.lifecycle.DriverEMTargetMXBeanImpl;
import oracle.sdpinternal.messaging.newdriver.connection.DriverConnectionFactory;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.ServerPlatformUtil;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.DriverTypeConfigListener;
import oracle.ucsinternal.messaging.config.MessagingConfig.DriverConfig;
import oracle.ucsinternal.messaging.config.MessagingConfig.Property;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

/**
 * JCA ResourceAdapter 
 */
public class DriverContainer implements ResourceAdapter, DriverTypeConfigListener, Serializable
{
  private static final long serialVersionUID = 1L;
  @SuppressWarnings("compatibility:-6069706609135334463")
  private final static Logger<DriverFrameworkLogMessages> sLogger =
    LogFactory.<DriverFrameworkLogMessages>getLogger(DriverContainer.class);

  /**
   * Running subdrivers keyed by driver config name. Lifecycle Works on work manager threads add
   * and remove entries, and stop() polls it for emptiness.
   */
  private final transient Map<String, SubDriver> mSubDrivers =
    new ConcurrentHashMap<String, SubDriver>();
  /**
   * One FIFO action queue per driver config name. The queue object is also the lock that
   * serializes that config's lifecycle Works.
   */
  private final transient Map<String, Queue<SubDriverLifecycleAction>> mSubDriverLifecycleActionQueues =
    Collections.<String,
                  Queue<SubDriverLifecycleAction>>synchronizedMap(new HashMap<String,
                                                                              Queue<SubDriverLifecycleAction>>());
  private String mInstanceName;
  private String mDriverType;
  private String mDriverClassName;
  private int mReceiverThreads = 4;
  private DriverConnectionFactory mDriverConnectionFactory;
  private transient WorkManager mWorkManager;
  private volatile boolean mStarted = false;
  /** The runtime MBeans that start registered; stop unregisters them. */
  private transient ObjectName mLifecycleMBeanName;
  private transient ObjectName mDriverMXBeanName;

  /**
   * Action enum used as part of the lifecycle operation
   * {@link DriverContainer#scheduleSubDriverLifecycleAction}
   */
  public static enum Action {
    Start, Stop, ReStart, Activate, Inactivate
  }

  /**
   * Class that represents Subdriver lifecycle action type and data associated
   * with it. Driver Container runs a Java EE Work instance which uses this info
   * as payload.
   */
  public static class SubDriverLifecycleAction {
    private Action mAction;
    private String mDriverConfigName;
    private DriverConfig mDriverConfig;

    public SubDriverLifecycleAction(Action action, String driverConfigName,
                                    DriverConfig config) {
      mAction = action;
      mDriverConfigName = driverConfigName;
      mDriverConfig = config;
    }

    public SubDriverLifecycleAction(Action action, String driverConfigName) {
      this(action, driverConfigName, null);
    }
  }

  /**
   * Java EE Work instance used for performing subdriver lifecycle actions
   * asynchronously. Actions for the same driver config are processed one at a
   * time by synchronizing on that config's action queue.
   */
  private class DriverLifecycleWork implements Work
  {
    private final String mDriverConfigName;

    public DriverLifecycleWork(String name) {
      mDriverConfigName = name;
    }

    /**
     * Each Work handles exactly one action: the head of its config's queue, not necessarily the
     * action queued when that Work was scheduled. Holding the queue's lock makes actions for one
     * config name run one at a time and in the order they were added, even if the work manager
     * runs the Works out of order. One Work is scheduled per added action, so the queue holds an
     * entry when it is polled.
     */
    public void run() {
      Queue<SubDriverLifecycleAction> q =
        mSubDriverLifecycleActionQueues.get(mDriverConfigName);
      synchronized  (q) {
        SubDriverLifecycleAction next = q.poll();
        if (next.mAction == Action.Start) {
          startSubDriver(next.mDriverConfigName, next.mDriverConfig);
        } else if (next.mAction == Action.ReStart) {
           // Outbound capability is sampled before and after the restart. Driver info is
           // unregistered only when the old subdriver had it and the new one lacks it. If the new
           // subdriver failed to start, the old subdriver instance unregisters it.
           boolean wasRegistered = isRegistered(next.mDriverConfigName);
          SubDriver oldSubDriver = getSubDriver(next.mDriverConfigName);
          stopSubDriver(next.mDriverConfigName);
          startSubDriver(next.mDriverConfigName, next.mDriverConfig);
          boolean isRegistered = isRegistered(next.mDriverConfigName);
          if ( wasRegistered && ! isRegistered ) {
            if (getSubDriver(next.mDriverConfigName) != null) {
              unRegisterDriverInfo(next.mDriverConfigName);
            } else {
              oldSubDriver.unRegisterDriverInfo();
            }
          }          
        } else if (next.mAction == Action.Stop) {
          // Unregistering must come before stopSubDriver, which removes the map entry that
          // unRegisterDriverInfo looks up.
          unRegisterDriverInfo(next.mDriverConfigName);
          stopSubDriver(next.mDriverConfigName);
        } else if (next.mAction == Action.Activate) {
          createJmsMessageReceiver(next);
        } else if (next.mAction == Action.Inactivate) {
          closeJmsMessageReceiver(next);
        }
      }
    }
    
    private boolean isRegistered( String name ) {
      SubDriver subDriver = getSubDriver(name);
      if ( subDriver != null ){
        return subDriver.hasOutboundCapability();
      }
      return false;
    }

    private void createJmsMessageReceiver(SubDriverLifecycleAction action) {
      SubDriver subDriver = mSubDrivers.get(action.mDriverConfigName);
      if (subDriver != null) {
        try {
          subDriver.createJmsMessageReceiver();
        } catch (MessagingException e) {
          sLogger.log(DriverFrameworkLogMessages.SDP_26037_ERROR, e);
        }
      }
    }
    private void closeJmsMessageReceiver(SubDriverLifecycleAction action) {
      SubDriver subDriver = mSubDrivers.get(action.mDriverConfigName);
      if (subDriver != null) {
        subDriver.closeJmsMessageReceiver();
      }
    }

    public void release() {
    }

    public boolean isDaemon() {
      return false;
    }
  }

  public DriverContainer() {
    super();
  }

  @Override
  public void endpointActivation(MessageEndpointFactory messageEndpointFactory,
                                 ActivationSpec activationSpec) throws ResourceException {
  }

  @Override
  public void endpointDeactivation(MessageEndpointFactory messageEndpointFactory,
                                   ActivationSpec activationSpec) {
  }
  
  @Override
  public XAResource[] getXAResources(ActivationSpec[] activationSpecs) throws ResourceException {
    return null;
  }
  
  public synchronized void start(BootstrapContext context) throws ResourceAdapterInternalException {
    // Bootstrap context not used for now

    // Obtain a work manager.
    try {
      mWorkManager = MessagingUtil.getWorkManager();
    } catch (NamingException e) {
      throw new ResourceAdapterInternalException(e);
    }

    // Register runtime MBeans
    registerLifecycleMBean();
    registerDriverMXBean();
    
    // scheduleSubDriverLifecycleAction queues nothing and returns null while mStarted is false, so
    // without this the Start actions scheduled below would be dropped and nothing would be waited
    // for.
    mStarted = true; // This logically has to be above driverConfigAdded calls
 
    
    // Add this driver container as a listener with the messaging config manager
    // to monitor configuration changes
    MessagingConfigManager.getInstance().addDriverTypeConfigListener(mDriverType,
                                                                     this);

    // Start up all the subdrivers that correspond to protocols in the driver
    // jar. Each subdriver will be started up asynchronously.
    Map<String,
        DriverConfig> configMap =
      MessagingConfigManager.getDriverConfigsByType(mDriverType);

    boolean timedOut = false;

    if (!configMap.isEmpty()) {
        Collection<WorkItem>  workItems = new ArrayList<WorkItem>();
        for (DriverConfig driverConfig: configMap.values()) {
            WorkItem workItem =
            doDriverConfigAdded(driverConfig.getName(), driverConfig);
            if ( workItem != null) {
              workItems.add(workItem);
            }
        }
        // Only enabled, valid configs whose Start Work was scheduled yield a WorkItem; the rest
        // are not waited for. The limit is TimeUnit.MINUTES.toMillis(5) = 300000 ms.
        try {
          // Wait for all of them
          timedOut = !waitForAll(workItems,TimeUnit.MINUTES.toMillis(5));
  
          // If there is a timeout here, it is a problem and logging must be done
          if (timedOut) {
            String moduleName = ServerPlatformUtil.getAppDeployName();
  
            // Must log an error here
            sLogger.log(DriverFrameworkLogMessages.SDP_26012_INCIDENT_ERROR,
                        new Object[] { moduleName });
            // The catch below also catches this exception, so the timeout reaches the caller as
            // the cause of a second ResourceAdapterInternalException.
            throw new ResourceAdapterInternalException("Timed out while waiting for SubDrivers to start");            
          }
        } catch (Exception e) {
           throw new ResourceAdapterInternalException(e);
        }
    }
    else {
      String moduleName = ServerPlatformUtil.getAppDeployName();
      
      // Log a warning that there are no configured drivers
      sLogger.log(DriverFrameworkLogMessages.SDP_26007_WARNING,
          new Object[] { moduleName });
    }

  }
  
  /***
   * Calls WorkManager.waitForAll() repeatedly until it reports that all work
   * items have completed or the timeout has elapsed.
   */
  private boolean waitForAll(Collection<WorkItem> workItems, long timeout) 
  throws IllegalArgumentException, InterruptedException {
    boolean completed = false;
    // Holds the timeout converted to nanoseconds for comparison with System.nanoTime differences;
    // for example, 300000 ms gives 300,000,000,000 ns.
    final long MILLIS_TO_NANOS = TimeUnit.MILLISECONDS.toNanos(timeout);
    final long startTime = System.nanoTime();
    
    // Repeats until the work manager reports completion or the time elapsed since entry reaches
    // the timeout. Each call is given the full timeout. Returns false on timeout.
    while (!completed && !hasTimedOut(startTime, MILLIS_TO_NANOS)) {
      completed = mWorkManager.waitForAll(workItems, timeout);
    }
  
    return completed;
  }
  
  private boolean hasTimedOut(long startTime, long delay) {
    // Comparing the difference of two nanoTime readings, rather than the readings themselves,
    // stays correct if the counter wraps.
    return (System.nanoTime() - startTime) >= delay;
  }

  public synchronized void stop() {
    // Removing the listener first means no further config callbacks schedule actions while the
    // subdrivers are being stopped.
    MessagingConfigManager.getInstance().removeDriverTypeConfigListener(mDriverType);
    
    // Stop all sub-drivers
    for ( String driverConfigName: mSubDrivers.keySet()) {
      driverConfigRemoved(driverConfigName, null );
    }
    
    // Wait for the sub drivers to stop.
    while (!mSubDrivers.isEmpty()) {
      try {
        wait(1000);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        break;
      }
    }
    // Unregister the runtime MBeans, so they no longer hold this container and a later start
    // registers them anew.
    try {
      MBeanServer mbs = new PortableMBeanFactory().getMBeanServer();
      for (ObjectName name : new ObjectName[] { mLifecycleMBeanName, mDriverMXBeanName }) {
        if (name != null && mbs.isRegistered(name)) {
          mbs.unregisterMBean(name);
        }
      }
    } catch (Exception e) {
      sLogger.fine("Runtime MBean unregistration failed: " + e);
    }
    mStarted = false;
  }

 

  public SubDriver getSubDriver(String driverConfigName) {
    return  mSubDrivers.get(driverConfigName);
  }

  public DriverConnectionFactory getDriverConnectionFactory() {
    return mDriverConnectionFactory;
  }

  public void setDriverConnectionFactory(DriverConnectionFactory driverConnectionFactory) {
    mDriverConnectionFactory = driverConnectionFactory;
  }

  public String getDriverType() {
    return mDriverType;
  }

  public void setInstanceName(String instanceName) {
    mInstanceName = instanceName;
  }

  public void setDriverType(String driverType) {
    mDriverType = driverType;
  }

  public void setDriverClassName(String driverClassName) {
    mDriverClassName = driverClassName;
  }

  public void setReceiverThreads(int receiverThreads) {
    mReceiverThreads = receiverThreads;
  }

  // Call back used by the config manager to inform driver container when sub
  // driver configs are added.
  public synchronized void driverConfigAdded(String name, DriverConfig config) {
    doDriverConfigAdded(name, config);
  }
  
  /**
   * Creates the name's action queue if it has none, keeping pending actions, even for disabled or invalid
   * configs. Every later action for that name needs this queue, since
   * scheduleSubDriverLifecycleAction looks it up and adds to it without a null check. Returns null
   * when the config is disabled or invalid, the container is not started, or scheduling fails.
   */
  private WorkItem doDriverConfigAdded(String name, DriverConfig config) {

      sLogger.finer("driverConfigAdded: name=" + name + " enabled=" +
              config.getEnabled() + " id=" + config.getId());

      Queue<SubDriverLifecycleAction> actionQueue =
        mSubDriverLifecycleActionQueues.get(name);
      if (actionQueue == null) {
        actionQueue = new LinkedBlockingQueue<SubDriverLifecycleAction>();
        mSubDriverLifecycleActionQueues.put(name, actionQueue);
      }

      WorkItem retval = null;
      if (config.getEnabled()) {
          // Verify that the config is valid before we can start the driver.
          if ( isValidDriverConfig(config)) { 
              retval = scheduleSubDriverLifecycleAction(Action.Start, name, config);
          }
      }
      return retval;    
  }

  // Call back used by the config manager to inform driver container when sub
  // driver configs are removed.
  public synchronized void driverConfigRemoved(String name,
                                               DriverConfig config) {
    sLogger.finer("driverConfigRemoved: name=" + name);
    scheduleSubDriverLifecycleAction(Action.Stop, name, null);
  }

  // call back used by the config manager to inform driver container when sub
  // driver configs are updated.
  public synchronized void driverConfigUpdated(String name, DriverConfig config) {
    sLogger.finer("driverConfigUpdated: name=" + name + " enabled=" +
                  config.getEnabled() + " id=" + config.getId());
        // A disabled or invalid update stops the subdriver; a valid, enabled one restarts it with
        // the new config.
        if (config.getEnabled()) {
            // Verify that the config is valid before we can start the driver.
            if ( isValidDriverConfig(config)) { 
                scheduleSubDriverLifecycleAction(Action.ReStart, name, config);
            } else {
                scheduleSubDriverLifecycleAction(Action.Stop, name, null);
            }
        } else {
            scheduleSubDriverLifecycleAction(Action.Stop, name, null);
        }
  }
  
  // This is to validate mostly property values.
  
  private boolean isValidDriverConfig(DriverConfig config) {
      try {
        config.validate();
        return true;
      } catch (Exception e) {
          sLogger.log(DriverFrameworkLogMessages.SDP_26010_ERROR, e,
                      new Object[] { config.getId() });
          return false;
      }
      
  }

  // Activates inbound capability by creating the JMS message receiver
  public void driverActivated(String name, DriverConfig config) {
    scheduleSubDriverLifecycleAction(Action.Activate, name, config);
  }

  // Inactivates inbound capability by closing the JMS message receiver
  public void driverInactivated(String name, DriverConfig config) {
    scheduleSubDriverLifecycleAction(Action.Inactivate, name, config);
  }

  /**
   * Returns null and queues nothing before start sets mStarted or after stop clears it. The action
   * is queued before its Work is scheduled, so the Work always finds an entry.
   */
  private WorkItem scheduleSubDriverLifecycleAction(Action action,
                                                String driverConfigName,
                                                DriverConfig driverConfig) {
    if(! mStarted )
        return null;
    Queue<SubDriverLifecycleAction> actionQueue =
      mSubDriverLifecycleActionQueues.get(driverConfigName);
    actionQueue.add(new SubDriverLifecycleAction(action, driverConfigName,
                                                 driverConfig));
    return scheduleLifecycleWork(driverConfigName);
  }

  public WorkManager getWorkManager() {
    return mWorkManager;
  }

  private void startSubDriver(String name, DriverConfig config) {
    sLogger.finer("Start subdriver: " + name + " id:" + config.getId());
    // A name already in the map is left running. ReStart depends on stopSubDriver removing the
    // entry first.
    SubDriver subDriver = mSubDrivers.get(name);
    if (subDriver != null) {
      sLogger.fine("SubDriver already started: " + name);
      return;
    }

    try {
      // Reflectively load the configured subdriver class. The constructor
      // takes the container, driver config name, DriverConfig, driver type,
      // receiver thread count and instance name as arguments.
      //
      Class driverClass = Class.forName(mDriverClassName);
      // Integer.TYPE matches a primitive int parameter, not Integer. The subdriver class must
      // declare this public constructor exactly.
      @SuppressWarnings("unchecked")
      Constructor<SubDriver> ctor =
        driverClass.getConstructor(DriverContainer.class, String.class,
                                   DriverConfig.class, String.class,
                                   Integer.TYPE, String.class);
      subDriver =
          ctor.newInstance(this, name, config, mDriverType, mReceiverThreads, mInstanceName);

      // The entry is added before startSubDriver, so the subdriver is visible through getSubDriver
      // while it starts. On any failure the catch removes it, so a later Start can try again.
      mSubDrivers.put(name, subDriver);

      // Start the subdriver.
      subDriver.startSubDriver();
    } catch (Exception e) {
      mSubDrivers.remove(name);
      // Failures are logged, not thrown, so one bad config does not break its lifecycle Work or
      // affect other configs' Works.
      sLogger.log(DriverFrameworkLogMessages.SDP_26010_ERROR, e,
                  new Object[] { config.getId() });
    }

  }

  // Lifecycle call to shutdown subdriver
  private void stopSubDriver(String name) {
    sLogger.finer("Stop subdriver: " + name);
    SubDriver subDriver = mSubDrivers.get(name);
    try {
      if (subDriver != null) {
        subDriver.stopSubDriver();
      }
    } finally {
      // Removal and notifyAll run even if stopSubDriver throws, so the wait loop in stop() always
      // sees the map shrink.
      mSubDrivers.remove(name);
      synchronized (this) {
        notifyAll();
      }
    }

  }

  // Unregisters the driver info of the subdriver
  private void unRegisterDriverInfo(String name) {
    SubDriver subDriver = mSubDrivers.get(name);
    if (subDriver != null) {
      subDriver.unRegisterDriverInfo();
    }
  }

  // Schedules a work instance that processes the next queued action of the
  // given driverConfigName.
  private WorkItem scheduleLifecycleWork(String driverConfigName) {
    Work work = new DriverLifecycleWork(driverConfigName);
    try {
      return mWorkManager.schedule(work, null);
    } catch (WorkException e) {
      sLogger.log(DriverFrameworkLogMessages.SDP_26030_ERROR, e,
                  new Object[] { work.getClass().getSimpleName() });
    }
      return null;
  }

  // Validates the properties provided.
  public ValidationResult validate(List<Property> properties) {
      // Only one of cluster name and server name is set; the server name is used only when there
      // is no cluster name.
      String clusterName = ServerPlatformUtil.getClusterName();
      String managedServerName = (clusterName != null) ? null : ServerPlatformUtil.getServerName();
      // Wrap this properties with a config object.
      DriverConfig config =
        new DriverConfig("validationConfig",
                              mDriverType, clusterName, managedServerName, false,
                              properties);
      return validate(config);
  }


  // Validates the driver configuration
  public ValidationResult validate(DriverConfig config) {
    sLogger.finer("Do some intelligent validation of this driver config" +
                  config);
    ValidationResult result = new ValidationResult();
    
    try {
      // First verify if the property list is valid
      MessagingConfigManager.validate(config);

      // Now try to create a new subdriver instance to further validate it
      Class driverClass = Class.forName(mDriverClassName);
      @SuppressWarnings("unchecked")
      Constructor<SubDriver> ctor =
        driverClass.getConstructor(DriverContainer.class, String.class,
                                   DriverConfig.class, String.class,
                                   Integer.TYPE, String.class );
      
      String name = config.getName();
      // This instance is only constructed and asked to test its protocol resources; it is never
      // put into mSubDrivers or started.
      SubDriver subDriver =
          ctor.newInstance(this, name, config, mDriverType, mReceiverThreads, mInstanceName );
      
      // Let the Subdriver implementation test it's protocol resources
      subDriver.testProtocolResources();

      result.setSuccess(true);
      result.setDescription("The driver configuration is valid.");
    } catch (DriverException e) {
      sLogger.finer("Validation failed: e=" + e);
      result.setSuccess(false);
      String description = e.getLocalizedMessage();
      if (e.getCause() != null) {
        description += " Cause:" + e.getCause().toString();
      }
      result.setDescription(description);
    } catch (Exception e) {
      sLogger.finer("Validation failed: e=" + e);
      result.setSuccess(false);
      result.setDescription(e.toString());
    }
    return result;
  }

  public void registerLifecycleMBean() throws ResourceAdapterInternalException {
    String EMTargetType = "oracle_sdpmessagingdriver";
    // Only email, smpp and xmpp, compared ignoring case, get a type-specific target type such as
    // "oracle_sdpmessagingdriver_smpp". All other types share "oracle_sdpmessagingdriver". The
    // target instance always carries the type.
    if (mDriverType.equalsIgnoreCase("email") ||
        mDriverType.equalsIgnoreCase("smpp") ||
        mDriverType.equalsIgnoreCase("xmpp") ) {
      EMTargetType = "oracle_sdpmessagingdriver_" + mDriverType;
    }
    String targetInstance = "oracle_sdpmessagingdriver_" + mDriverType;
    String moduleName = ServerPlatformUtil.getAppDeployName();

    String on = "EMDomain:Type=EMIntegration,EMTargetType=" + EMTargetType+ ",Name=" + moduleName;
    
    try {

      PortableMBeanFactory pmbf = new PortableMBeanFactory();
      MBeanServer mbs = pmbf.getMBeanServer();

      ObjectName objectName = pmbf.translateObjectNameToGlobalNameSpace(new ObjectName(on));
      // Registration is skipped when the name is already registered, so a repeated start does not
      // fail here. Any failure is logged and rethrown, which aborts start before mStarted is set.
      if (!mbs.isRegistered(objectName)) {
        DriverEMTargetMXBean driverTargetMXBean =
            new DriverEMTargetMXBeanImpl(ServerPlatformUtil.getAppDeployName(),
                                        EMTargetType, targetInstance);
        mbs.registerMBean(pmbf.createMBean(driverTargetMXBean, DriverEMTargetMXBean.class), objectName);
        mLifecycleMBeanName = objectName;
      }
      
      sLogger.finer("Runtime MBean registration for Messaging Driver successful. Name=" +
                    objectName);

    } catch (Exception e) {
      sLogger.log(DriverFrameworkLogMessages.SDP_26025_ERROR, e,
                  new Object[] { moduleName });
      throw new ResourceAdapterInternalException(e);
    }

  }


  public void registerDriverMXBean() throws ResourceAdapterInternalException {
    
    // The name combines instance name and server name, so each container instance on a server gets
    // its own bean. An already registered bean is kept rather than replaced.
    String on = "oracle.ucs.messaging:name=" + mInstanceName +
            ",type=SDPMessagingRuntime" + ",Server=" + ServerPlatformUtil.getServerName();
    
    try {
      PortableMBeanFactory pmbf = new PortableMBeanFactory();
      MBeanServer mbs = pmbf.getMBeanServer();

      ObjectName objectName = pmbf.translateObjectNameToGlobalNameSpace(new ObjectName(on));
      if (!mbs.isRegistered(objectName)) {
        mbs.registerMBean(pmbf.createMBean(new DriverMXBeanImpl(this), DriverMXBean.class), objectName);
        mDriverMXBeanName = objectName;
      }
      sLogger.finer("Runtime DriverMXBean registration successful. Name=" + objectName);
    } catch (Exception e) {
      sLogger.log(DriverFrameworkLogMessages.SDP_26025_ERROR, e,
              new Object[] { on});
      throw new ResourceAdapterInternalException(e);
    }
    
  }
  
}
