/*
 * Hands out engine components that live in JNDI: one shared instance lazily opens an
 * InitialContext and finds the store home, and every other getter first makes sure that has
 * happened. Each bean home is looked up once under a double-checked lock and kept in a volatile
 * field, but the store, the cores and the two locators get a fresh create() call each time they
 * are asked for. The timer manager and the three queue lists from the server configuration are
 * built once and cached. Lookup failures surface as TransportException from the two core factories
 * and as RuntimeException elsewhere.
 */
package oracle.sdpinternal.messaging;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.sdpinternal.messaging.storage.MessagingStoreLocal;
import oracle.sdpinternal.messaging.storage.MessagingStoreLocalHome;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.messaging.config.MessagingConfigManager;

public class EngineLocator 
{
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(EngineLocator.class);
    
	/**
	 * Opened by init and reused for every bean lookup; finalize closes it and sets it to null.
	 */
	private volatile Context 					jndiContext;
	private volatile MessagingStoreLocalHome 	storeHome;
	private volatile EngineSendingCoreLocalHome 	sendingCoreHome;	
	private volatile EngineReceivingCoreLocalHome receivingCoreHome;
	private volatile DriverLocatorLocalHome		driverLocatorHome;	
	private volatile ClientLocatorLocalHome		clientLocatorHome;	
	private volatile TimerManager   				timerManager;
	/**
	 * Built from the server configuration on first request; a field stays null while building it
	 * fails.
	 */
	private volatile QueueInfoCommandMessage engineSendingQueues;
	private volatile QueueInfoCommandMessage engineReceivingQueues;
	private volatile QueueInfoCommandMessage enginePendingReceiveQueues;
	private volatile QueueInfoCommandMessage engineQueues;
	
	/**
	 * Created when the class loads, but nothing is looked up until the first getter calls init.
	 */
	private static EngineLocator instance = new EngineLocator();
	
	// Initialization is not done in the constructor but on demand (in init)
	private static boolean initialized = false;
	
	/**
	 * Protected rather than private, so code outside this class can only get at it through
	 * getInstance or a subclass.
	 */
	protected EngineLocator()
	{
	}
	
	public static EngineLocator getInstance()
	{
		return instance;
	}
	
	/**
	 * Synchronized and guarded by the flag, so the context and store home are set up at most once
	 * even if several threads race past the unsynchronized checks in the getters. If the lookup
	 * throws, the flag stays false and the next caller tries again.
	 */
	private synchronized void init()
	{
		try
		{
			if (!initialized)
			{
				jndiContext = new InitialContext();
				storeHome = (MessagingStoreLocalHome) jndiContext.lookup("MessagingStoreLocal");
				
				initialized = true;
			}			
		}
		catch (Throwable e)
		{
			throw new RuntimeException("Failed to initialize EngineLocator", e);
		}
	}
	
	/**
	 * A new store bean is made on every call; the home itself comes from init.
	 */
	public MessagingStoreLocal getStore()
	{
		if (!initialized)
			init();
		
		try
		{
			return storeHome.create();
		}
		catch (CreateException e)
		{
			throw new RuntimeException("Failed to create Store instance", e);
		}
	}
	
	/**
	 * Same pattern as the other lookups: look up the home once, then create a bean per call,
	 * reporting either failure as an internal TransportException.
	 */
	public EngineReceivingCoreLocal createReceivingCore() throws TransportException
	{
		if (!initialized)
			init();
		
		// The first null test skips the lock once the home is known; the second, inside the lock,
		// stops two threads that both saw null from looking it up twice. The field being volatile
		// lets other threads see the assigned home.
		if (receivingCoreHome == null)
		{
			synchronized (this)
			{
				if (receivingCoreHome == null)
				{
					try
                    {
						receivingCoreHome = (EngineReceivingCoreLocalHome)jndiContext.lookup("ejb/sdpm/EngineReceivingCoreLocal");
					} catch (Exception e)
					{
						throw new TransportException(TransportExceptionType.INTERNAL_ERROR, "Failed to get EngineReceivingCore Home", e);
					}
				}
			}
		}
		
		// Runs outside the lock, so many callers can create beans at once after the home is
		// cached.
		try
		{
			return receivingCoreHome.create();
		} catch (CreateException e)
		{
			throw new TransportException(TransportExceptionType.INTERNAL_ERROR, "Failed to create EngineReceivingCore", e);
		}
	}
	
	/**
	 * Mirrors createReceivingCore for the sending core, with its own cached home.
	 */
	public EngineSendingCoreLocal createSendingCore() throws TransportException
	{
		if (!initialized)
			init();
		
		if (sendingCoreHome == null)
		{
			synchronized (this)
			{
				if (sendingCoreHome == null)
				{
					try
                    {
						sendingCoreHome = (EngineSendingCoreLocalHome)jndiContext.lookup("ejb/sdpm/EngineSendingCoreLocal");
					} catch (Exception e)
					{
						throw new TransportException(TransportExceptionType.INTERNAL_ERROR, "Failed to get EngineSendingCore Home", e);
					}
				}
			}
		}
		
		try
		{
			return sendingCoreHome.create();
		} catch (CreateException e)
		{
			throw new TransportException(TransportExceptionType.INTERNAL_ERROR, "Failed to create EngineSendingCore", e);
		}
	}
	
	/**
	 * Unlike the core factories, failures here are unchecked RuntimeExceptions, so callers do not
	 * have to declare TransportException.
	 */
	public DriverLocator getDriverLocator()
	{
		if (!initialized)
			init();
		
		if (driverLocatorHome == null)
		{
			synchronized (this)
			{
				if (driverLocatorHome == null)
				{
					try
                    {
						driverLocatorHome = (DriverLocatorLocalHome)jndiContext.lookup("ejb/sdpm/DriverLocatorLocal");
					} catch (Exception e)
					{
						throw new RuntimeException("Failed to get DriverLocator Home", e);
					}
				}
			}
		}
		
		try
		{
			return driverLocatorHome.create();
		} catch (CreateException e)
		{
			throw new RuntimeException("Failed to create DriverLocator", e);
		}
	}
	
	/**
	 * Same lookup-then-create scheme as getDriverLocator, for the client locator home.
	 */
	public ClientLocator getClientLocator()
	{
		if (!initialized)
			init();
		
		if (clientLocatorHome == null)
		{
			synchronized (this)
			{
				if (clientLocatorHome == null)
				{
					try
                    {
						clientLocatorHome = (ClientLocatorLocalHome)jndiContext.lookup("ejb/sdpm/ClientLocatorLocal");
					} catch (Exception e)
					{
						throw new RuntimeException("Failed to get ClientLocator Home", e);
					}
				}
			}
		}
		
		try
		{
			return clientLocatorHome.create();
		} catch (CreateException e)
		{
			throw new RuntimeException("Failed to create ClientLocator", e);
		}
	}
    
    /**
     * Unlike the beans above, the created TimerManager itself is cached, so every caller shares
     * one instance.
     */
    public TimerManager getTimerManager() {
        if (!initialized)
            init();
        
        if (timerManager == null) {
            synchronized (this) {
                if (timerManager == null) {
                    try {
                        TimerManagerLocalHome home = (TimerManagerLocalHome)jndiContext.lookup("ejb/sdpm/TimerManagerLocal");
                        timerManager = home.create();
                    } catch (Exception e) {
                        throw new RuntimeException("Failed to get TimerManager", e);
                    }
                }
            }
        }
        
        return timerManager;
    }
    
    /**
     * Turns the configured sending queue settings into QueueInfo objects and wraps them in a
     * command message, once. Errors are only logged.
     */
    public QueueInfoCommandMessage getEngineSendingQueues() {
        if (!initialized)
            init();
        
        if (engineSendingQueues == null)
        {
        	synchronized (this) {
	            if (engineSendingQueues == null) {
	            	Context context = null;
	                try {
	                    context = new InitialContext();
	                   	ArrayList<QueueInfo> queueInfos = MessagingUtil.getQueueInfoList(MessagingConfigManager.getServerConfig().getEngineSendingQueuesInfo());
	
	                   	engineSendingQueues = new QueueInfoCommandMessage();
	                   	engineSendingQueues.setQueueInfoList(queueInfos);
	                   	
	                }catch (Exception e) {
	                	// On failure the field stays null, so this call returns null and a later
	                	// call tries again.
	                	sLogger.log(CoreLogMessages.SDP_25070_ERROR, e);
	                }finally {
	                	if (context != null) {
	                		try {
	                			context.close();
	                		}catch (NamingException ne) {
	                			//do not throw exception
	                		}
	                	}
	                }
	            }
            }
        }
        
    	return engineSendingQueues;
    }

    /**
     * Same one-time build as getEngineSendingQueues, using the receiving queue settings.
     */
    public QueueInfoCommandMessage getEngineReceivingQueues() {
        if (!initialized)
            init();
        
        if (engineReceivingQueues == null) {
        	synchronized (this) {
	            if (engineReceivingQueues == null) {
	            	Context context = null;
	                try {
	                    context = new InitialContext();
	                   	ArrayList<QueueInfo> queueInfos = MessagingUtil.getQueueInfoList(MessagingConfigManager.getServerConfig().getEngineReceivingQueuesInfo());
	                   	engineReceivingQueues = new QueueInfoCommandMessage();
	                   	engineReceivingQueues.setQueueInfoList(queueInfos);
	                }catch (Exception e) {
	                	sLogger.log(CoreLogMessages.SDP_25070_ERROR, e);
	                }finally {
	                	if (context != null) {
	                		try {
	                			context.close();
	                		}catch (NamingException ne) {
	                			//do not throw exception
	                		}
	                	}
	                }
	            }
            }
        }
    	return engineReceivingQueues;

    }

    /**
     * Same one-time build, using the pending receive queue setting.
     */
    public QueueInfoCommandMessage getEnginePendingReceiveQueue() {
        if (!initialized)
            init();
        
        if (enginePendingReceiveQueues == null)
        {
        	synchronized (this) {
	            if (enginePendingReceiveQueues == null) {
	            	Context context = null;
	                try {
	                    context = new InitialContext();
	                   	ArrayList<QueueInfo> queueInfos = MessagingUtil.getQueueInfoList(MessagingConfigManager.getServerConfig().getEnginePendingReceiveQueueInfo());
	                   	enginePendingReceiveQueues = new QueueInfoCommandMessage();
	                   	enginePendingReceiveQueues.setQueueInfoList(queueInfos);
	                }catch (Exception e) {
	                	sLogger.log(CoreLogMessages.SDP_25070_ERROR, e);
	                }finally {
	                	if (context != null) {
	                		try {
	                			context.close();
	                		}catch (NamingException ne) {
	                			//do not throw exception
	                		}
	                	}
	                }
	            }
            }
        }
        
    	return enginePendingReceiveQueues;

    }

    /**
     * Synchronized, so the combined message is assembled at most once. It joins the three lists
     * under the keys SENDING, RECEIVING and PENDING, calling each getter so a list not yet built
     * is built now.
     */
    public synchronized QueueInfoCommandMessage getEngineQueues() {
        if (!initialized)
            init();
        
        if (engineQueues == null) {
        	QueueInfoCommandMessage queues = new QueueInfoCommandMessage();
        	queues.setQueueInfoList("SENDING", getEngineSendingQueues().getQueueInfoList());
        	queues.setQueueInfoList("RECEIVING", getEngineReceivingQueues().getQueueInfoList());
        	queues.setQueueInfoList("PENDING", getEnginePendingReceiveQueue().getQueueInfoList());
        	engineQueues = queues;
        }
        
    	return engineQueues;

    }

	/**
	 * 
	 * Closes the JNDI context.
	 * 
	 * @throws Throwable the throwable object
	 */
	@Override
	protected void finalize() throws Throwable {
		// Releases the shared JNDI context when the instance is collected. Close errors are
		// swallowed so the object can still be reclaimed.
		super.finalize();
		if (jndiContext != null) {
		  try {
			jndiContext.close();
		  } catch (Exception ignoreEx) {
			//ignore the exception
		  }
		}
		jndiContext = null;
	}
}
