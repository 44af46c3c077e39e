/*
 * Abstract base for protocol drivers: it bridges the messaging engine's JMS queues and a
 * protocol-specific connection that subclasses supply. startSubDriver starts the protocol
 * resources and then, only for drivers that can send, opens a JMS receiver filtered by this
 * driver's config name and registers a DriverInfo built from the configuration with the remote
 * driver locator. Each queued BytesMessage arrives in onMessage, is deserialized through a
 * reflectively called Serializer.readMessage, and is sent over a DriverConnection. Whether the
 * send succeeds or fails, the resulting statuses are annotated, counted in DMS, and published to
 * the engine's receive queue through a small pool of reusable JMSSender objects. stopSubDriver
 * undoes start in reverse order and empties that pool.
 */
package oracle.sdp.messaging.newdriver;

import commonj.timers.TimerManager;
import commonj.work.WorkManager;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.driver.DriverConfigPropertyNames;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.driver.DriverExceptionType;
import oracle.sdp.messaging.driver.LogFactory;
import oracle.sdp.messaging.driver.resources.DriverFrameworkLogMessages;
import oracle.sdpinternal.messaging.CapabilityType;
import oracle.sdpinternal.messaging.ComponentType;
import oracle.sdpinternal.messaging.DriverInfo;
import oracle.sdpinternal.messaging.OperationType;
import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.sdpinternal.messaging.driverlocator.DriverLocatorRemote;
import oracle.sdpinternal.messaging.driverlocator.DriverLocatorRemoteHome;
import oracle.sdpinternal.messaging.jms.JMSMessageReceiver;
import oracle.sdpinternal.messaging.jms.JMSMessageReceiverFactory;
import oracle.sdpinternal.messaging.jms.JMSSender;
import oracle.sdpinternal.messaging.jms.QueueListener;
import oracle.sdpinternal.messaging.newdriver.connection.DriverConnection;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.util.Normalizer;
import oracle.sdpinternal.messaging.util.Serializer;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.MessagingConfig;

/**
 * 
 * This class is the protocol specific class for all drivers. It must be extended by driver specific
 * classes to provide protocol implementation.
 * 
 */
public abstract class SubDriver
        implements QueueListener
{

    /**
     * One logger shared by every SubDriver instance.
     */
    private static final Logger<DriverFrameworkLogMessages> sLogger = LogFactory.getLogger(SubDriver.class);

    /**
     * Older sending counters: timed around each onMessage call and updated per status by
     * updateDmsOld.
     */
    protected final DriverDmsHelper mDmsHelper;

    /**
     * Newer metrics: phase timings, per-status-type counts and counts of statuses sent to the
     * engine.
     */
    protected final DriverDmsUtil mDriverDmsUtil;

    private final MessagingConfig.DriverConfig mDriverConfig;

    /**
     * The constructor always overwrites this initial 4; the stored value becomes the thread count
     * given to the JMS receiver.
     */
    private int mReceiverThreads = 4;

    private final String mDriverType;

    /**
     * Null until createJmsMessageReceiver runs and again after closeJmsMessageReceiver, so a close
     * with no receiver does nothing.
     */
    private JMSMessageReceiver mJmsMessageReceiver;

    /**
     * One pool per instance; close only empties it, and the next aquire builds a new sender, so
     * the pool can be used again after a stop.
     */
    private final JmsSenderPool mJmsSenderPool = new JmsSenderPool();

    /**
     * Cached serializer class, used when deserializing messages.
     */
    private Class<Serializer> mSerializerClazz;

    /** Driver registration settings. */
    private static final String sDriverLocatorName = "OraSDPM/ejb/sdpmessagingserver/DriverLocatorRemote";

    /** JMS settings. */
    private static final String sQueueConnectionFactory = "OraSDPM/QueueConnectionFactory";

    /**
     * Queue this driver consumes outgoing messages from, written as factory name, colon, queue
     * name.
     */
    private static final String sDriverSendQueueInfoName = sQueueConnectionFactory
            + ":OraSDPM/Queues/OraSDPMDriverDefSndQ1";

    /**
     * Engine queue that status objects are published to; createJmsSender uses it for every pooled
     * sender.
     */
    private static final String sDriverReceiveQueueInfoName = sQueueConnectionFactory
            + ":OraSDPM/Queues/OraSDPMEngineRcvQ1";

    private final String mDriverConfigName;

    private final String mDriverInstanceId;

    private final DriverContainer mDriverContainer;

    private TimerManager mTimerManager;

    /**
     * Constructor.
     * 
     * @param driverContainer
     * @param driverConfigName
     * @param driverConfig
     * @param driverType
     * @param receiverThreads
     * @param dmsName
     */
    public SubDriver(DriverContainer driverContainer, String driverConfigName,
            MessagingConfig.DriverConfig driverConfig, String driverType, int receiverThreads, String dmsName)
    {
        mDriverContainer = driverContainer;
        mDriverConfigName = driverConfigName;
        mDriverConfig = driverConfig;
        mDriverType = driverType;
        mReceiverThreads = receiverThreads;
        mDmsHelper = new DriverDmsHelper(dmsName);

        mDriverDmsUtil = new DriverDmsUtil(driverConfig);
        // Must follow the assignments of mDriverConfigName and mDriverType, because
        // createDriverInstanceId reads both.
        mDriverInstanceId = createDriverInstanceId();
        // The timer manager is looked up by the instance id, so it can only be fetched after that
        // id is built.
        mTimerManager = MessagingUtil.getTimerManager(mDriverInstanceId);
        // Cached so that deserializeMessage can find the static readMessage method by reflection.
        mSerializerClazz = Serializer.class;
    }

    /**
     * Start this sub driver: first the protocol resources, then the JMS resources.
     * 
     * @throws Exception
     */
    final void startSubDriver() throws Exception
    {

        // Runs before any JMS work; if it throws, nothing else has been created, so the exception
        // propagates without calling stopSubDriver.
        startProtocolResources();

        // Only create the sending resources if the driver can send.
        if (hasOutboundCapability())
        {
            // If either the receiver or the registration fails, stopSubDriver releases the
            // receiver, stops protocol resources and empties the pool before the original
            // exception is rethrown. A driver whose capability is RECEIVE or unset gets neither a
            // receiver nor a registration.
            try
            {
                createJmsMessageReceiver();
                registerDriverInfo();
            }
            catch (Exception e)
            {
                stopSubDriver();
                throw e;
            }
        }
    }

    /**
     * Stop the driver sending resources.
     * Then stop its own resources.
     * 
     */
    final void stopSubDriver()
    {

        // The receiver is released before the protocol resources are stopped.
        closeJmsMessageReceiver();

        try
        {
            // Stop failures are only logged, so the sender pool below is closed even when the
            // subclass throws.
            stopProtocolResources();
        }
        catch (Exception e)
        {
            sLogger.log(DriverFrameworkLogMessages.SDP_26013_ERROR, e, new Object[]{getDriverConfigName()});
        }

        // Release existing connections.
        mJmsSenderPool.close();
    }

    private JMSSender createJmsSender() throws DriverException
    {
        // Only the first parsed QueueInfo is used; the constant names a single factory and queue
        // pair.
        ArrayList<QueueInfo> queueInfos = MessagingUtil.getQueueInfoList(sDriverReceiveQueueInfoName);
        return new JMSSender(queueInfos.get(0));
    }

    /**
     * Create JMS resources.
     * 
     * @throws MessagingException
     */
    void createJmsMessageReceiver() throws MessagingException
    {
        // Matches messages whose driver property contains the config name between colons. For
        // config name "sms1" the selector is driver like '%:sms1:%', which matches ":sms1:" but
        // not ":sms10:".
        String selector = "driver like '%:" + getDriverConfigName() + ":%'";
        // This instance is the listener, so each matching message reaches onMessage on one of
        // mReceiverThreads threads.
        mJmsMessageReceiver = JMSMessageReceiverFactory.create(sDriverSendQueueInfoName, selector, this,
                mReceiverThreads, true);
    }

    /**
     * Closing JMS resources.
     */
    void closeJmsMessageReceiver()
    {

        // The null check, together with resetting the field, lets stopSubDriver call this both
        // after a failed start and on a normal stop.
        if (mJmsMessageReceiver != null)
        {
            mJmsMessageReceiver.release();
            mJmsMessageReceiver = null;
        }
    }

    /**
     * Get JMS sender pool
     * 
     * @return
     */
    JmsSenderPool getJmsSenderPool()
    {
        return mJmsSenderPool;
    }

    /**
     * Get the work manager.
     * 
     * @return
     */
    public WorkManager getWorkManager()
    {
        // Not cached; each call asks the container.
        return mDriverContainer.getWorkManager();
    }

    /**
     * Get the timer manager.
     * 
     * @return
     */
    public TimerManager getTimerManager()
    {
        return mTimerManager;
    }

    /**
     * Get the driver config.
     * 
     * @return DriverConfig
     */
    public MessagingConfig.DriverConfig getDriverConfig()
    {
        return mDriverConfig;
    }

    /**
     * Get the driver dms helper.
     * 
     * @return DriverDmsHelper
     */
    public DriverDmsHelper getDmsHelper()
    {
        return mDmsHelper;
    }

    /**
     * Get the driver dms util.
     * 
     * @return DriverDmsUtil
     */
    public DriverDmsUtil getDriverDmsUtil()
    {
        return mDriverDmsUtil;
    }

    /**
     * 
     * Expose the config property to subclasses.
     * 
     * @param propertyName
     * @return
     */
    public String getProperty(String propertyName)
    {
        // Raw lookup in the driver configuration; the hasInbound and hasOutbound checks and
        // createDriverInfo all read properties through these helpers.
        return mDriverConfig.getPropertyValue(propertyName);
    }

    public String getProperty(DriverConfigPropertyNames propertyName)
    {
        return mDriverConfig.getPropertyValue(propertyName.toString());
    }

    /**
     * default_val is passed through to the config's integer lookup.
     */
    public int getPropertyAsInt(DriverConfigPropertyNames propertyName, int default_val)
    {
        return mDriverConfig.getPropertyValueAsInt(propertyName.toString(), default_val);
    }

    public int getPropertyAsInt(String propertyName, int default_val)
    {
        return mDriverConfig.getPropertyValueAsInt(propertyName.toString(), default_val);
    }

    /**
     * Despite its name, this overload returns a string list from getPropertyValueAsStringList,
     * with default_val passed through.
     */
    public List<String> getPropertyAsInt(DriverConfigPropertyNames propertyName, List<String> default_val)
    {
        return mDriverConfig.getPropertyValueAsStringList(propertyName.toString(), default_val);
    }

    /**
     * Check if the driver can receive.
     * 
     * @return
     */
    public boolean hasInboundCapability()
    {
        // The comparison ignores case and is null-safe: "receive" or "Both" returns true, while an
        // unset property returns false.
        String capability = getProperty(DriverConfigPropertyNames.Capability);
        return "BOTH".equalsIgnoreCase(capability)
                || "RECEIVE".equalsIgnoreCase(capability);
    }

    /**
     * Check if the driver can send.
     * 
     * @return
     */
    public boolean hasOutboundCapability()
    {
        // For an unset capability this returns false, so startSubDriver skips the JMS receiver
        // even though createDriverInfo would register BOTH.
        String capability = getProperty(DriverConfigPropertyNames.Capability);
        return "BOTH".equalsIgnoreCase(capability)
                || "SEND".equalsIgnoreCase(capability);
    }

    /**
     * Logs a warning, then tells the container that this config is inactive, passing its name and
     * config.
     */
    public void onInactivated()
    {
        sLogger.log(DriverFrameworkLogMessages.SDP_26043_WARNING, new Object[]{mDriverConfigName});
        mDriverContainer.driverInactivated(mDriverConfigName, mDriverConfig);
    }

    /**
     * Mirror of onInactivated: logs a notification and tells the container that the driver is
     * active again.
     */
    public void onActivated()
    {
        sLogger.log(DriverFrameworkLogMessages.SDP_26044_NOTIFICATION, new Object[]{mDriverConfigName});
        mDriverContainer.driverActivated(mDriverConfigName, mDriverConfig);
    }

    /**
     * Register driver info with the driver locator.
     * 
     * @throws NamingException
     * @throws RemoteException
     * @throws CreateException
     */
    private void registerDriverInfo() throws NamingException, RemoteException, CreateException
    {

        // Kept null until the context is built, so safeClose in finally skips a context that was
        // never created.
        InitialContext cntx = null;

        try
        {

            cntx = new InitialContext();
            // The sending queues advertised to the locator come from configuration, not from the
            // fixed queue constants above.
            ArrayList<QueueInfo> sendingQueues = MessagingUtil
                    .getQueueInfoList(getProperty(DriverConfigPropertyNames.SendingQueuesInfo));

            DriverInfo driverInfo = createDriverInfo();
            driverInfo.setSendingQueueInfos(sendingQueues);
            DriverLocatorRemote driverLocator = getDriverLocator(cntx);
            // Registers under getDriverInstanceId, the same key unRegisterDriverInfo removes.
            driverLocator.registerDriver(driverInfo);

        }
        catch (NamingException nmex)
        {
            // Each checked failure is logged as an incident and rethrown unchanged; runtime
            // exceptions from createDriverInfo, such as a bad capability or status name, pass
            // through without this log.
            sLogger.log(DriverFrameworkLogMessages.SDP_26011_INCIDENT_ERROR, nmex, new Object[]{getDriverConfigName()});
            throw nmex;
        }
        catch (RemoteException rmex)
        {
            sLogger.log(DriverFrameworkLogMessages.SDP_26011_INCIDENT_ERROR, rmex, new Object[]{getDriverConfigName()});
            throw rmex;
        }
        catch (CreateException cex)
        {
            sLogger.log(DriverFrameworkLogMessages.SDP_26011_INCIDENT_ERROR, cex, new Object[]{getDriverConfigName()});
            throw cex;
        }
        finally
        {

            safeClose(cntx);
        }
    }

    /**
     * Unregister driver info from the driver locator.
     * This method should never throw exception.
     */
    void unRegisterDriverInfo()
    {
        InitialContext cntx = null;

        try
        {
            // Every failure, including a failed lookup, is logged as a warning and swallowed, so
            // callers never see an exception.
            cntx = new InitialContext();
            DriverLocatorRemote driverLocator = getDriverLocator(cntx);
            driverLocator.unregisterDriver(getDriverInstanceId());

        }
        catch (Exception ex)
        {
            sLogger.log(DriverFrameworkLogMessages.SDP_26000_WARNING, ex);
        }
        finally
        {
            safeClose(cntx);
        }
    }

    private void safeClose(InitialContext ctx)
    {
        if (ctx != null)
        {
            try
            {
                // A close failure is dropped so it cannot mask the outcome of the try block in the
                // caller.
                ctx.close();
            }
            catch (NamingException e)
            {
                // Ignored; the context is being discarded.
            }
        }
    }

    /**
     * Get driver locator.
     * 
     * @param cntx
     * @return
     * @throws RemoteException
     * @throws CreateException
     * @throws NamingException
     */
    private DriverLocatorRemote getDriverLocator(InitialContext cntx) throws RemoteException, CreateException,
            NamingException
    {

        DriverLocatorRemoteHome driverLocatorHome;
        // A fresh lookup and narrow on every call; narrow casts the IIOP stub to the home
        // interface before create returns a remote locator.
        driverLocatorHome = (DriverLocatorRemoteHome) PortableRemoteObject.narrow(
                cntx.lookup(sDriverLocatorName), DriverLocatorRemoteHome.class);
        return driverLocatorHome.create();
    }

    /**
     * This is for registration purpose.
     * 
     * @return
     */
    private DriverInfo createDriverInfo()
    {

        DriverInfo driverInfo = new DriverInfo();
        // The registered name is the instance id, not the plain config name.
        driverInfo.setDriverName(getDriverInstanceId());

        String capabilityStr = getProperty(DriverConfigPropertyNames.Capability);
        // An empty capability registers as BOTH. Otherwise the text is matched ignoring case, and
        // valueOf throws IllegalArgumentException for any text that is not a CapabilityType constant name.
        CapabilityType capability = CapabilityType.BOTH;
        if (!StringUtil.isEmpty(capabilityStr))
        {
            capability = CapabilityType.valueOf(capabilityStr.toUpperCase(Locale.ROOT));
        }
        driverInfo.setCapability(capability);

        // In every list below, a null from StringUtil.toArray leaves that DriverInfo field unset.
        String[] supportedDeliveryTypes = StringUtil.toArray(
                getProperty(DriverConfigPropertyNames.SupportedDeliveryTypes));
        if (supportedDeliveryTypes != null)
        {
            List<DeliveryType> deliveryList = new ArrayList<DeliveryType>();
            for (int i = 0; i < supportedDeliveryTypes.length; i++)
            {
                // "*" entries, unrecognized names (mapped to null) and duplicates are dropped; a
                // value of just "*" leaves the delivery types unset.
                if (!"*".equals(supportedDeliveryTypes[i]))
                {
                    DeliveryType deliveryType = DeliveryType
                            .getDeliveryTypeFromExternalFormat(supportedDeliveryTypes[i]);
                    if (deliveryType != null && !deliveryList.contains(deliveryType))
                    {
                        deliveryList.add(deliveryType);
                    }
                }
            }
            if (!deliveryList.isEmpty())
            {
                driverInfo.setDeliveryTypes(deliveryList);
            }
        }

        String[] supportMimeTypes = StringUtil.toArray(
                getProperty(DriverConfigPropertyNames.SupportedContentTypes));
        if (supportMimeTypes != null)
        {
            List<String> mimeTypes = new ArrayList<String>();
            for (int i = 0; i < supportMimeTypes.length; i++)
            {
                // Mime types are normalized before the duplicate check, so two spellings that
                // normalize the same count once; unlike delivery types, an empty list is still
                // set.
                String mimeType = Normalizer.normalizeMimeType(supportMimeTypes[i]);
                if (mimeType != null && !mimeTypes.contains(mimeType))
                {
                    mimeTypes.add(mimeType);
                }
            }
            driverInfo.setMimeTypes(mimeTypes);
        }

        String[] senderAddresses = StringUtil.toArray(
                getProperty(DriverConfigPropertyNames.SenderAddresses));
        if (senderAddresses != null)
        {
            // All configured sender addresses are converted in one call and kept in their
            // configured order.
            driverInfo.setSenderAddresses(Arrays.asList(MessagingFactory.createAddress(senderAddresses)));
        }

        String defaultSenderAddress = getProperty(DriverConfigPropertyNames.DefaultSenderAddress);
        if (!StringUtil.isEmpty(defaultSenderAddress))
        {
            driverInfo.setDefaultSenderAddress(MessagingFactory.createAddress(defaultSenderAddress));
        }

        String listOfApplications = getProperty(DriverConfigPropertyNames.SupportedApplicationNames);
        if (!StringUtil.isEmpty(listOfApplications))
        {
            // Null or empty values here and for carriers and protocols below leave the field
            // unset.
            driverInfo.setSupportedApplicationNames(StringUtil.toList(listOfApplications));
        }

        // statuses
        String[] statusTypeStrs = StringUtil.toArray(getProperty
                (DriverConfigPropertyNames.SupportedStatusTypes));
        if (statusTypeStrs != null)
        {
            StatusType[] statusTypes = new StatusType[statusTypeStrs.length];
            for (int i = 0; i < statusTypeStrs.length; i++)
            {
                // Unlike capability, names are not upper-cased or deduplicated, and an unknown
                // name makes valueOf throw IllegalArgumentException, which ends registration.
                statusTypes[i] = StatusType.valueOf(statusTypeStrs[i]);
            }
            driverInfo.setStatusTypes(Arrays.asList(statusTypes));
        }

        // Costs.
        driverInfo.setSpeed(getPropertyAsInt(DriverConfigPropertyNames.Speed, 0));
        // Speed and cost default to 0 when they are not configured.
        driverInfo.setCost(getPropertyAsInt(DriverConfigPropertyNames.Cost, 0));

        // supported carriers
        String carrierStr = getProperty(DriverConfigPropertyNames.SupportedCarriers);
        if (!StringUtil.isEmpty(carrierStr))
        {
            driverInfo.setCarriers(StringUtil.toList(carrierStr));
        }

        String protocolStr = getProperty(DriverConfigPropertyNames.SupportedProtocols);
        if (!StringUtil.isEmpty(protocolStr))
        {
            driverInfo.setProtocols(StringUtil.toList(protocolStr));
        }
        return driverInfo;
    }

    /**
     * Applied to every status before it is counted, logged or published.
     */
    private void annotateStatuses(List<Status> statuses)
    {
        for (Status status : statuses)
        {
            annotateStatus(status);
        }

    }

    /**
     * Annotate the driver status.
     * 
     * @param status
     */
    void annotateStatus(Status status)
    {
        // Every status leaving this driver carries the instance id and metadata marking it as a
        // SEND operation from the DRIVER component.
        status.setDriver(mDriverInstanceId);
        status.setMetaData("SDPM", "OT", OperationType.SEND.toString());
        status.setMetaData("SDPM", "RT", ComponentType.DRIVER.toString());
    }

    /**
     * 
     * Consume message from JMS queue and send it out.
     * 
     * @param jmsMessage
     * @see oracle.sdpinternal.messaging.jms.QueueListener#onMessage(javax.jms.Message)
     */
    public void onMessage(Message jmsMessage)
    {

        // Other message types are logged at finer and dropped; the assertion fails only when
        // assertions are enabled, and no DMS timing is recorded.
        if (!(jmsMessage instanceof BytesMessage))
        {
            sLogger.finer(new Object[]{String.format("Received unexpected object from JMS queue. jmsMessage=%s",
                    jmsMessage)});
            assert false : String.format("Received unexpected object from JMS queue. jmsMessage=%s", jmsMessage);
            return;
        }

        // Both timers start only after the type check; the finally block stops them on success and
        // on failure.
        long startTime = mDmsHelper.sendingStart();
        long sendProcess = mDriverDmsUtil.phaseEventStart("sendProcessTime");
        try
        {
            BytesMessage bytesMessage = (BytesMessage) jmsMessage;

            oracle.sdp.messaging.Message message = deserializeMessage(bytesMessage);
            // sendMessage turns send failures into statuses itself, so what reaches the catch is
            // mainly a deserialization failure or a failed enqueueStatuses. Wrapping it in a
            // RuntimeException passes the failure back to the JMS receiver.
            sendMessage(message);

        }
        catch (Exception e)
        {
            sLogger.log(DriverFrameworkLogMessages.SDP_26006_ERROR, e);
            throw new RuntimeException(e);
        }
        finally
        {
            mDmsHelper.sendingStop(startTime);
            mDriverDmsUtil.phaseEventStop("sendProcessTime", sendProcess);
        }
    }

    /**
     * Send the message out.
     * 
     * @param message
     */
    private void sendMessage(oracle.sdp.messaging.Message message)
    {
        DriverConnection connection = null;
        List<Status> statuses = null;
        try
        {
            // Use the first sender address to create connection.
            String senderValue = null;
            Address[] senders = message.getSenders();
            // With no senders, null is passed as the sender value; a null senders array throws
            // here and is handled as a send failure.
            if (senders.length != 0)
            {
                senderValue = senders[0].getValue();
            }
            // A new connection per message, chosen by the first sender's value and this driver's
            // config name, and closed in the finally block below.
            connection = mDriverContainer.getDriverConnectionFactory().getDriverConnection(senderValue,
                    mDriverConfigName);
            statuses = connection.send(message);
            sLogger.finer(
                    new Object[]{String.format("SubDriver sent message with id:%s", message.getId())});
        }
        catch (Exception e)
        {
            sLogger.log(DriverFrameworkLogMessages.SDP_26006_ERROR, e);
            // Any exception, including one from the connection factory, replaces the statuses with
            // one failure status per recipient.
            statuses = createFailureStatuses(message, e);
        }
        try
        {
            // Statuses are published for success and failure alike; the connection is closed even
            // if publishing throws.
            enqueueStatuses(statuses);
        }
        finally
        {
            if (connection != null)
            {
                connection.close();
            }
        }
    }

    /**
     * Annotate the statuses and publish them to the engine over JMS.
     * Throws a RuntimeException if publishing fails.
     * 
     * @param statuses
     */
    public void enqueueStatuses(List<Status> statuses)
    {

        JMSSender jmsSender = null;

        try
        {
            // Annotation comes first so that the DMS counts, the log lines and the published
            // objects all carry the driver id.
            annotateStatuses(statuses);
            updateDms(statuses);
            updateDmsOld(statuses);
            logStatuses(statuses);

            // send to JMS
            jmsSender = mJmsSenderPool.aquire();
            ObjectMessage jmsMessage = null;
            // A single status is sent as the Status itself; any other count, including zero, is
            // sent as the whole list, which therefore has to be Serializable.
            if (statuses.size() == 1)
            {
                jmsMessage = jmsSender.createObjectMessage((Serializable) statuses.get(0));
            }
            else
            {
                jmsMessage = jmsSender.createObjectMessage((Serializable) statuses);
            }
            jmsSender.send(jmsMessage);
            updateDmsStatusSent(statuses.size(), true);
            // The sender goes back to the pool only after a successful send.
            mJmsSenderPool.release(jmsSender);

        }
        catch (Exception e)
        {
            // On any failure the idle pool is emptied and the acquired sender is closed, so the
            // next call builds a fresh sender; the failure count uses the number of statuses.
            updateDmsStatusSent(statuses.size(), false);
            mJmsSenderPool.close();
            if (jmsSender != null)
            {
                jmsSender.close();
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * i is the number of statuses; success and failure go to separate events.
     */
    private void updateDmsStatusSent(int i, boolean bSuccess)
    {

        if (bSuccess)
            mDriverDmsUtil.incrementEvent("sendStatusToEngine", i);
        else
            mDriverDmsUtil.incrementEvent("sendStatusToEngineFailure", i);
    }

    private void updateDms(List<Status> statuses)
    {
        for (Status status : statuses)
        {
            mDriverDmsUtil.incrementStatus(status.getType());
        }
    }

    /**
     * DELIVERY_TO_GATEWAY_SUCCESS raises both sent and success; every failure type raises failed.
     * DELIVERY_TO_DEVICE_FAILURE also lowers success, so a gateway success followed by a device
     * failure ends at sent 1, success 0, failed 1. Other success types change nothing here.
     */
    @SuppressWarnings("deprecation")
    private void updateDmsOld(List<Status> statuses)
    {
        for (Status status : statuses)
        {
            StatusType statusType = status.getType();
            if (statusType.isSuccessType())
            {
                if (statusType == StatusType.DELIVERY_TO_GATEWAY_SUCCESS)
                {
                    mDmsHelper.incrementMsgSent();
                    mDmsHelper.incrementMsgSentSuccessfully();
                }
            }
            else if (statusType.isFailureType())
            {
                mDmsHelper.incrementMsgSentFailed();
                // handling delivery to device failure
                if (statusType == StatusType.DELIVERY_TO_DEVICE_FAILURE)
                {
                    mDmsHelper.decrementMsgSentSuccessfully();
                }
            }
        }
    }

    private void logStatuses(List<Status> statuses)
    {
        // The guard avoids formatting every status when fine logging is off.
        if (sLogger.isFineLoggable())
        {
            for (Status status : statuses)
            {
                sLogger.fine(new Object[]{String.format("%s sends status to engine. %s", mDriverConfigName,
                        status.logShort())});
            }
        }
    }

    /**
     * 
     * Create the temp status for failure.
     * 
     * @param message
     * @param exception
     * @return
     */
    private List<Status> createFailureStatuses(oracle.sdp.messaging.Message message, Exception exception)
    {

        Address[] recipients = message.getRecipients();
        StatusType statusType = getStatusTypeForException(exception);

        List<Status> statuses = new ArrayList<Status>();
        // Content is exception.toString(), and every status shares one type; a message with no
        // recipients yields an empty list, which enqueueStatuses still publishes.
        for (Address recipient : recipients)
        {
            Status status = StatusFactory.createStatus();
            status.setAddress(recipient);
            status.setType(statusType);
            status.setContent(exception.toString());
            status.setMessageId(message.getId());
            statuses.add(status);
        }

        return statuses;
    }

    /**
     * Get the status type for exception.
     * 
     * @param exception
     * @return
     */
    private StatusType getStatusTypeForException(Exception exception)
    {

        // Only DriverException carries a type to map. For example INVALID_RECIPIENT becomes
        // INVALID_ADDRESS_FAILURE, while a NullPointerException from the send path becomes
        // DRIVER_PROCESSING_FAILURE.
        if (exception instanceof DriverException)
        { // Thrown by the SubDriver subclass.

            DriverExceptionType driverExceptionType = ((DriverException) exception).getExceptionType();
            switch (driverExceptionType)
            {
                case UNKNOWN_EXCEPTION:
                    return StatusType.DRIVER_PROCESSING_FAILURE;
                case NOT_SUPPORTED:
                    return StatusType.DELIVERY_TO_GATEWAY_FAILURE;
                case NOT_IMPLEMENTED:
                    return StatusType.DELIVERY_TO_GATEWAY_FAILURE;
                case NOT_ALLOWED:
                    return StatusType.DELIVERY_TO_GATEWAY_FAILURE;
                case INTERNAL_ERROR:
                    return StatusType.DRIVER_PROCESSING_FAILURE;
                case INVALID_RECIPIENT:
                    return StatusType.INVALID_ADDRESS_FAILURE;
                case INVALID_MESSAGE:
                    return StatusType.INVALID_MESSAGE_FAILURE;
                case INVALID_MESSAGE_ID:
                    return StatusType.INVALID_MESSAGE_FAILURE;
                case NOT_CONFIGURED:
                    return StatusType.DELIVERY_TO_GATEWAY_FAILURE;
                default:
                    return StatusType.DRIVER_PROCESSING_FAILURE;
            }

        }
        else
        { // Some other exceptions.
            return StatusType.DRIVER_PROCESSING_FAILURE;
        }
    }

    /**
     * Deserialize message from JMS.
     * 
     * @param jmsMessage
     * @return
     * @throws JMSException
     * @throws NoSuchMethodException
     * @throws SecurityException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     */
    private oracle.sdp.messaging.Message deserializeMessage(BytesMessage jmsMessage)
            throws JMSException, NoSuchMethodException, SecurityException, IllegalAccessException,
            IllegalArgumentException, InvocationTargetException
    {
        // The long body length is cast to int, and the whole body is read into one array before
        // parsing.
        byte[] messageBytes = new byte[(int) jmsMessage.getBodyLength()];
        jmsMessage.readBytes(messageBytes);

        // deserialize the message
        ByteArrayInputStream bis = new ByteArrayInputStream(messageBytes);
        DataInputStream dis = new DataInputStream(bis);

        Class<?>[] parmtypes = { DataInputStream.class };

        // readMessage must be a public static method taking a DataInputStream, hence the null
        // target in invoke. Anything readMessage throws comes back wrapped in
        // InvocationTargetException.
        java.lang.reflect.Method m = mSerializerClazz.getMethod("readMessage", parmtypes);

        Object[] param = { dis };

        return (oracle.sdp.messaging.Message) m.invoke(null, param);
    }

    /**
     * An inner class so that aquire can call the enclosing createJmsSender; every method locks on
     * the pool, so concurrent receiver threads can share it.
     */
    class JmsSenderPool
    {

        /**
         * Holds only idle senders; senders that have been handed out are not tracked.
         */
        private List<JMSSender> mJmsSenders = new ArrayList<JMSSender>();

        /**
         * Closes and forgets the idle senders only; a sender in use by another thread is closed,
         * or returned, by that thread.
         */
        public synchronized void close()
        {
            for (JMSSender sender : mJmsSenders)
            {
                sender.close();
            }
            mJmsSenders.clear();
        }

        public synchronized JMSSender aquire() throws DriverException
        {
            JMSSender sender = null;
            // An empty pool creates a new sender, so the number of senders in use is not capped.
            if (mJmsSenders.isEmpty())
            {
                sender = createJmsSender();
            }
            else
            {
                // Takes the oldest idle sender; release appends at the end, so reuse is first in,
                // first out.
                sender = mJmsSenders.remove(0);
            }
            return sender;
        }

        public synchronized void release(JMSSender sender)
        {
            // Null is ignored.
            if (sender == null)
            {
                return;
            }
            // At most 10 idle senders are kept: when 10 are already pooled, the one being released
            // is closed.
            if (mJmsSenders.size() < 10)
            {
                mJmsSenders.add(sender);
            }
            else
            {
                sender.close();
            }
        }
    }

    public String getDriverConfigName()
    {
        return mDriverConfigName;
    }

    public String getDriverInstanceId()
    {
        return mDriverInstanceId;
    }

    /**
     * Create the driver instance id from the driver config name and driver type.
     * 
     * @return
     */
    private String createDriverInstanceId()
    {
        // For driver type "smpp" the prefix becomes "oracle_sdpmessagingdriver_smpp", which
        // MessagingUtil combines with the config name.
        String driverType = "oracle_sdpmessagingdriver_" + mDriverType;
        return MessagingUtil.getDriverInstanceId(getDriverConfigName(), driverType);
    }

    /* methods the sub drivers must implement. */

    protected abstract void startProtocolResources() throws DriverException;

    /**
     * Called by stopSubDriver; its DriverException is logged rather than rethrown.
     */
    protected abstract void stopProtocolResources() throws DriverException;

    /**
     * Not called from this class.
     */
    protected abstract void testProtocolResources() throws DriverException;

    /**
     * Not called from this class; sending uses the DriverConnection from the container's factory.
     */
    public abstract DriverOutboundConnection getDriverOutboundConnection() throws DriverException;

}
