/*
 * Session bean that implements DriverLocator by delegating every call to the shared
 * DriverLocatorImpl instance, fetched lazily in init. Each business call and each timeout also
 * ensures a repeating EJB timer exists. On every tick the timer refreshes the locator cache.
 * scheduleTimer needs the SessionContext stored by setSessionContext, so the container must set
 * the context before any business method runs.
 */
package oracle.sdpinternal.messaging;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimedObject;
import javax.ejb.Timer;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessageInfo;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class DriverLocatorBean
  implements DriverLocator, SessionBean, TimedObject
{
	private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(DriverLocatorBean.class);
	private static final long serialVersionUID = 755732985671401456L;
	/** Timer invokation interval */
	private static final int TIMER_FREQ = 60000;

	private SessionContext context = null;
	/**
	 * Per bean instance, so each pooled instance fetches the singleton once.
	 */
	private boolean initialized = false;
	private DriverLocatorImpl locator;

	/**
	 * init runs before delegating so that locator is set, and it also makes sure the refresh timer
	 * exists.
	 */
	public Set<DriverInfo> getDriver(String driverName, DeliveryType deliveryType, Address deliveryAddress, MessageInfo messageInfo) throws TransportException
	{
		init();
		return this.locator.getDriver(driverName, deliveryType, deliveryAddress, messageInfo);
	}

	public Set<DriverInfo> getDriver(String driverName, DeliveryType deliveryType, String applicationName, Address deliveryAddress, MessageInfo messageInfo)
	  throws TransportException
	{
		init();
		return this.locator.getDriver(driverName, deliveryType, applicationName, deliveryAddress, messageInfo);
	}

	public Map<String, DriverInfo> getDrivers()
	{
		init();
		return this.locator.getDrivers();
	}

	public void registerDriver(DriverInfo driver)
	{
		init();
		this.locator.registerDriver(driver);
	}

	public Set<DeliveryType> getSupportedDeliveryTypes()
	{
		init();
		return this.locator.getSupportedDeliveryTypes();
	}

	public Set<String> getSupportedChannels()
	{
		init();
		return this.locator.getSupportedChannels();
	}

	public void unregisterDriver(String driverName)
	{
		init();
		this.locator.unregisterDriver(driverName);
	}

	/**
	 * A timer is created only when this bean's timer service has none, so the repeated calls from
	 * init do not stack duplicate timers. Failures are logged, so a timer problem never fails a
	 * driver lookup.
	 */
	private void scheduleTimer()
	{
		try
		{
			if (this.context.getTimerService().getTimers().isEmpty())
			{
				sLogger.finest("Scheduling new DriverLocator timer, none exists");
				this.context.getTimerService().createTimer(TIMER_FREQ, TIMER_FREQ, null);
			}
		}
		catch (Exception e)
		{
			sLogger.log(CoreLogMessages.SDP_25030_ERROR, e);
		}
	}

	public void ejbCreate()
	  throws CreateException, EJBException
	{
	}

	public void ejbRemove()
	  throws EJBException, RemoteException
	{
	}

	public void ejbActivate()
	  throws EJBException, RemoteException
	{
	}

	public void ejbPassivate()
	  throws EJBException, RemoteException
	{
	}

	public void setSessionContext(SessionContext sessionContext)
	  throws EJBException, RemoteException
	{
		this.context = sessionContext;
	}

	/**
	 * A refresh failure is only logged. scheduleTimer still runs afterwards and recreates the
	 * timer if none is left.
	 */
	public void ejbTimeout(Timer timer)
	{
		sLogger.finest("DriverLocator refresh timer fired");
		try
		{
			init();
			this.locator.refreshCache();
		}
		catch (Exception exception)
		{
			sLogger.log(CoreLogMessages.SDP_25088_ERROR, exception);
		}
		scheduleTimer();
	}

	/**
	 * The timer check runs on every call, not only the first, so a lost timer is recreated by the
	 * next business call.
	 */
	private void init()
	{
		if (!this.initialized)
		{
			this.locator = DriverLocatorImpl.getInstance();
			this.initialized = true;
		}
		scheduleTimer();
	}
}
