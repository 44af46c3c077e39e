/*
 * Delivers a Message or Status from the engine to a client application's JMS receiving queue.
 * `send` picks the ClientInfo that supplies queues and listener settings: the client itself, or
 * for indirect clients a listener client found in the MessagingStore. It then copies correlator
 * and listener metadata onto the object, chooses a queue, reuses or creates a JMSSender for it,
 * sets selector properties and sends persistently. Each outcome bumps a DMS success or failure
 * counter. The cached senders persist across calls until `destroy` or `finalize` closes and clears
 * them.
 */
package oracle.sdpinternal.messaging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.jms.DeliveryMode;
import javax.jms.ObjectMessage;
import javax.naming.Context;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessageTrackingType;
import oracle.sdp.messaging.MessagingObject;
import oracle.sdpinternal.messaging.jms.JMSSender;
import oracle.sdpinternal.messaging.jms.JMSUtil;
import oracle.sdpinternal.messaging.storage.MessagingStore;
import oracle.sdpinternal.messaging.util.ClientUtil;
import oracle.sdpinternal.messaging.util.EngineDmsUtil;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * The ClientSender class anables the client delivery.
 */
public class ClientSender
{
	private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(ClientSender.class);

	private MessagingStore store;
	/**
	 * One JMSSender per QueueInfo, created lazily by getJMSSender and reused by later sends;
	 * lookups depend on QueueInfo's equals and hashCode.
	 */
	private Map<QueueInfo, JMSSender> senderMap;
	private Map<String, ClientInfo> wsListenerClientInfoMap;
	/**
	 * Records the success and failure event counters that updateDms increments after each send
	 * attempt.
	 */
	private EngineDmsUtil mEngineDmsUtil;

	/**
	 * Any failure while setting up the store reference, the maps or the DMS helper is wrapped as
	 * an INTERNAL_ERROR TransportException.
	 */
	public ClientSender(MessagingStore store, Context context) throws TransportException
	{
		try
		{
			this.store = store;
			this.senderMap = new HashMap();
			this.wsListenerClientInfoMap = new HashMap();
			this.mEngineDmsUtil = new EngineDmsUtil();
		}
		catch (Throwable ex)
		{
			throw new TransportException(TransportExceptionType.INTERNAL_ERROR, ex);
		}
	}

	/**
	 * Runs the same cleanup as finalize, closing every cached sender; errors are only logged, so
	 * shutdown code can call it without handling exceptions.
	 */
	public void destroy()
	{
		try
		{
			finalize();
		}
		catch (Throwable th)
		{
			sLogger.log(CoreLogMessages.SDP_25006_ERROR, th);
		}
	}

	protected void finalize() throws Throwable
	{
		super.finalize();

		// Each sender is closed before the map is cleared, so no open sender is dropped from the
		// cache while still holding JMS resources.
		for (JMSSender sender : this.senderMap.values())
		{
			sender.close();
		}
		this.senderMap.clear();
		this.wsListenerClientInfoMap.clear();
	}

	/**
	 * Forwards the message or status towards the client application.
	 *
	 * @param messagingObject the messaging object (either a Message or a Status) to be delivered
	 *
	 * @param routingInfo the routing information
	 *
	 * @throws TransportException if any error occurs during the forwarding
	 */
	public void send(MessagingObject messagingObject, RoutingInfo routingInfo) throws TransportException
	{
		ClientInfo clientInfo = routingInfo.getClientInfo();
		AccessPoint accessPoint = routingInfo.getAccessPoint();

		Object listenerObject = null;
		Map listenerInfo = null;
		String applicationInstanceName = null;
		MessagingObject listenedObject = null;
		String listenedObjectId = null;
		String listenerType = null;
		String applicationName = null;
		// A time to live of 0 means the JMS message never expires; only Status deliveries replace
		// it with 24 hours below.
		long timeToLive = 0L;

		try
		{
			// The driver ClientInfo supplies listener info, queues and the application name sent
			// as "Via". The original clientInfo still supplies the identity written into the
			// request info.
			ClientInfo driverClientInfo = clientInfo;
			if (clientInfo.getClientType().isIndirect())
			{
				driverClientInfo = getWSListenerClientInfo(clientInfo);
				// Indirect clients get their application name, principal and version stamped onto
				// the object as SDPM metadata before it is wrapped for JMS.
				addWSClientInfo(clientInfo, messagingObject);
			}

			if ((messagingObject instanceof Message))
			{
				listenerType = "MessageListener";
				// For a Message, the access point is the listened object, and its toString value
				// becomes the callback selector id.
				listenedObject = accessPoint;
				listenedObjectId = accessPoint.toString();
				listenerInfo = driverClientInfo.getMessageListenerInfo();

				transferCorrelator(accessPoint, messagingObject, "MessageCorrelator");

				// The application name is set only when a MessageListener is declared on the
				// access point or the client; it later becomes the "Via" request parameter, so
				// without a listener no "Via" is sent.
				if (hasListener(accessPoint, clientInfo, listenerType))
				{
					applicationName = driverClientInfo.getApplicationName();
				}

				Address[] senders = ((Message)messagingObject).getSenders();
				// With an empty senders array the session lookup is skipped and the instance name
				// stays null.
				if (senders.length > 0)
				{
					applicationInstanceName = this.store.lookupApplicationSession(senders[0], clientInfo.getApplicationName());
				}
			}
			else if ((messagingObject instanceof Status))
			{
				listenerType = "StatusListener";
				

				// ParlayX clients never receive pushed statuses, and WS clients receive them only
				// if the original message or client declares a StatusListener. Returning here
				// skips the send and both DMS counters.
				if ((clientInfo.getClientType() == ClientType.PARLAYX) || ((clientInfo.getClientType() == ClientType.WS) && 
						(!hasListener(routingInfo.getMessage(), clientInfo, listenerType))))
				{

					return;
				}
				listenerInfo = driverClientInfo.getStatusListenerInfo();

				Message message = routingInfo.getMessage();
				listenedObject = message;
				listenedObjectId = message.getId();
				// 24 hours is 86,400,000 ms, so an undelivered status expires a day after
				// enqueueing.
				timeToLive = TimeUnit.HOURS.toMillis(24L);

				MessageTrackingType tracking = message.getMessageInfo().getTracking();

				transferCorrelator(message, messagingObject, "StatusCorrelator");

				if (hasListener(message, clientInfo, listenerType))
				{
					applicationName = driverClientInfo.getApplicationName();
				}

				// With loose or tight notification tracking, a missing JNDI name or home class
				// means there is no callback target, so delivery is skipped and logged. Other
				// tracking types go on without them.
				if (((tracking == MessageTrackingType.LOOSE_NOTIFICATION) || (tracking == MessageTrackingType.TIGHT_NOTIFICATION)) && (
						(listenerInfo.get(ClientInfo.ListenerAttribute.JNDI_NAME) == null) || (listenerInfo.get(ClientInfo.ListenerAttribute.HOME_CLASS_NAME) == null)))
				{
					sLogger.finer("There is no callback listener info for the application " + clientInfo.getApplicationName() + ". Skipping asynchronous delivery of status...");
					


					return;
				}
			}

			// For ParlayX clients with an access point, the access point identifier overrides any
			// instance name found through the sender session lookup.
			if ((clientInfo.getClientType() == ClientType.PARLAYX) && (accessPoint != null))
			{
				applicationInstanceName = ((AccessPointImpl)accessPoint).getIdentifier();
			}

			// Queue resolution order: the configured QueueInfos first, then the parsed
			// "sdpm/ReceivingQueuesInfo" parameter; if both are empty the send fails with
			// INVALID_QUEUE_INFO.
			List<QueueInfo> queueInfos = driverClientInfo.getQueueInfos();
			if (queueInfos.isEmpty())
			{
				String queueInfoList = driverClientInfo.getParameter("sdpm/ReceivingQueuesInfo");
				if (queueInfoList != null)
				{
					queueInfos = MessagingUtil.getQueueInfoList(queueInfoList);
				}
			}
			if (queueInfos.isEmpty())
			{
				throw new TransportException(TransportExceptionType.INVALID_QUEUE_INFO, "There are no receiving queues for the application " + driverClientInfo.getApplicationName());
			}

			QueueInfo queueInfo = JMSUtil.selectQueueInfo(queueInfos);
			JMSSender jmsSender = getJMSSender(queueInfo);
			sLogger.finer("Using client queue: " + queueInfo);

			if (clientInfo.getClientType().isIndirect())
			{
				// Listener metadata is copied onto the object before it is wrapped as an
				// ObjectMessage, so the client receives it with the payload.
				addWSListenerInfo(clientInfo, listenedObject, messagingObject, listenerType);
			}

			ObjectMessage jmsMessage = jmsSender.createObjectMessage(messagingObject);
			// The selector properties let client-side consumers filter by application, instance,
			// "Via" and the listened object id.
			setJMSAttributes(jmsMessage, buildJMSRequestInfo(clientInfo, applicationInstanceName, applicationName), listenerInfo, listenedObjectId);

			if (sLogger.isFineLoggable())
			{
				if ((messagingObject instanceof Message))
				{
					sLogger.fine("Engine sends msg to client " + clientInfo.getApplicationName() + " msg:" + messagingObject.logShort());
				}
				else if ((messagingObject instanceof Status))
				{
					sLogger.fine("Engine sends status to client " + clientInfo.getApplicationName() + " status:" + messagingObject.logShort());
				}
			}

			// Persistent delivery at JMS default priority, with timeToLive 0 for messages and 24
			// hours for statuses.
			jmsSender.send(jmsMessage, DeliveryMode.PERSISTENT, javax.jms.Message.DEFAULT_PRIORITY, timeToLive);

			updateDms(messagingObject, true);
		}
		catch (Exception e)
		{
			// Every failure counts as a DMS failure event and is rethrown as INTERNAL_ERROR with
			// the original exception as cause.
			updateDms(messagingObject, false);
			throw new TransportException(TransportExceptionType.INTERNAL_ERROR, "Exception caught while enqueueing received messaging object for application.", e);
		}
	}

	/**
	 * Objects that are neither Message nor Status update no counter.
	 */
	private void updateDms(MessagingObject messagingObject, boolean success)
	{
		if ((messagingObject instanceof Message))
		{
			if (success)
			{
				mEngineDmsUtil.incrementEvent("sendMessageToClient");
			}
			else
			{
				mEngineDmsUtil.incrementEvent("sendMessageToClientFailure");
			}
		}
		else if ((messagingObject instanceof Status))
		{
			if (success)
			{
				mEngineDmsUtil.incrementEvent("sendStatusToClient");
			}
			else
			{
				mEngineDmsUtil.incrementEvent("sendStatusToClientFailure");
			}
		}
	}

	private void setJMSAttributes(ObjectMessage jmsMessage, RequestInfo requestInfo, Map<ClientInfo.ListenerAttribute, String> listenerInfo, String listenedObjectId)
	  throws Exception
	{
		JMSUtil.setMessagingObjectType(jmsMessage);
		JMSUtil.setListenerInfo(jmsMessage, listenerInfo);
		JMSUtil.setClientMessageSelectorProperty(jmsMessage, requestInfo);
		JMSUtil.setClientMessageSelectorCallbackProperty(jmsMessage, listenedObjectId);
	}

	/**
	 * addMetadata drops null values, so a client without a principal or version leaves that key
	 * absent rather than stored.
	 */
	private void addWSClientInfo(ClientInfo clientInfo, MessagingObject listenedObject)
	{
		addMetadata(listenedObject, "AppName", clientInfo.getApplicationName());
		addMetadata(listenedObject, "Principal", clientInfo.getSecurityPrincipal());
		addMetadata(listenedObject, "ClientVersion", clientInfo.getVersion());
	}

	/**
	 * Listener metadata on the listened object takes precedence; client parameters are used only
	 * when the object declares no listener of that type. The two sources are never merged.
	 */
	private void addWSListenerInfo(ClientInfo clientInfo, MessagingObject listenedObject, MessagingObject messagingObject, String listenerType)
	{
		if (hasListenerInfo(listenedObject, listenerType))
		{
			addAllMetadata(listenedObject, listenerType, messagingObject);
		}
		else if (hasListenerInfo(clientInfo, listenerType))
		{
			addAllMetadata(clientInfo, listenerType, messagingObject);
		}
	}

	/**
	 * Prefix match copies the listener key itself and every key that starts with it, keeping the
	 * same key names on the target.
	 */
	private void addAllMetadata(MessagingObject source, String metadataPrefix, MessagingObject target)
	{
		Set<String> metadataKeys = (Set<String>) (Set) source.getMetaDataNames("SDPM");
		for (String metadataKey : metadataKeys)
		{
			if (metadataKey.startsWith(metadataPrefix))
			{
				addMetadata(target, metadataKey, source.getMetaData("SDPM", metadataKey));
			}
		}
	}

	private void addAllMetadata(ClientInfo clientInfo, String parameterPrefix, MessagingObject target)
	{
		Set<String> parameterKeys = (Set<String>) (Set) clientInfo.getParameterKeys();
		for (String parameterKey : parameterKeys)
		{
			if (parameterKey.startsWith(parameterPrefix))
			{
				addMetadata(target, parameterKey, clientInfo.getParameter(parameterKey));
			}
		}
	}

	/**
	 * Object metadata is checked before client parameters. StringUtil.isEmpty treats an empty
	 * value the same as a missing one.
	 */
	private boolean hasListener(MessagingObject messagingObject, ClientInfo clientInfo, String listenerType)
	{
		return (hasListenerInfo(messagingObject, listenerType)) || (hasListenerInfo(clientInfo, listenerType));
	}

	private boolean hasListenerInfo(MessagingObject messagingObject, String listenerType)
	{
		String listenerValue = messagingObject.getMetaData("SDPM", listenerType);
		return !StringUtil.isEmpty(listenerValue);
	}

	private boolean hasListenerInfo(ClientInfo clientInfo, String listenerType)
	{
		String listenerValue = clientInfo.getParameter(listenerType);
		return !StringUtil.isEmpty(listenerValue);
	}

	private void addMetadata(MessagingObject messagingObject, String metadataName, String metadataValue)
	{
		if (metadataValue != null)
		{
			messagingObject.setMetaData("SDPM", metadataName, metadataValue);
		}
	}

	/**
	 * Senders are created on first use for a QueueInfo and are never evicted until finalize.
	 */
	private JMSSender getJMSSender(QueueInfo queueInfo)
	{
		JMSSender jmsSender = this.senderMap.get(queueInfo);
		if (jmsSender == null)
		{
			jmsSender = new JMSSender(queueInfo);
			this.senderMap.put(queueInfo, jmsSender);
		}
		return jmsSender;
	}

	/**
	 * An explicit "Via" parameter names the listener client directly; otherwise ClientUtil derives
	 * its name from the application name. The store lookup result is returned as given.
	 */
	private ClientInfo getWSListenerClientInfo(ClientInfo clientInfo) throws Exception
	{
		ClientInfo wsListenerClientInfo = null;

		String via = clientInfo.getParameter("Via");
		if (via != null)
		{
			wsListenerClientInfo = this.store.getClientInfo(via);
		}
		else
		{
			String wsListenerApplicationName = ClientUtil.getWSListenerApplicationName(clientInfo.getApplicationName());
			wsListenerClientInfo = this.store.getClientInfo(wsListenerApplicationName);
		}

		return wsListenerClientInfo;
	}

	/**
	 * The third argument receives the driver client's application name, which is set only when a
	 * listener exists. A null value leaves the "Via" parameter unset.
	 */
	private RequestInfo buildJMSRequestInfo(ClientInfo clientInfo, String applicationInstanceName, String via)
	{
		RequestInfo requestInfo = new RequestInfo();
		requestInfo.setApplicationName(clientInfo.getApplicationName());
		requestInfo.setApplicationInstanceName(applicationInstanceName);
		requestInfo.setClientType(clientInfo.getClientType());
		if (via != null)
		{
			requestInfo.setParameter("Via", via);
		}
		return requestInfo;
	}

	/**
	 * A missing source value leaves the target untouched, so an existing correlator on the target
	 * is not erased.
	 */
	private void transferCorrelator(MessagingObject source, MessagingObject target, String metadataName)
	{
		String metadataValue = source.getMetaData("SDPM", metadataName);
		if (metadataValue != null)
		{
			target.setMetaData("SDPM", metadataName, metadataValue);
		}
	}
}
