/*
 * Provides the shared inbound path from a protocol connection to the engine, leaving protocol
 * specifics to subclasses. Each received Message reaches onMessage, which stamps it with the
 * sub-driver's instance id. It then borrows a JMS sender from the inherited pool, sends the
 * message, and counts success or failure through the inherited DMS utility. The constructor only
 * wires up the sub-driver's DMS helper.
 */
package oracle.sdp.messaging.newdriver;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.driver.LogFactory;
import oracle.sdp.messaging.driver.resources.DriverFrameworkLogMessages;
import oracle.sdp.messaging.newdriver.listener.MessageListener;
import oracle.sdpinternal.messaging.jms.JMSSender;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.MessagingConfig;

/**
 * Base class for a Driver Inbound Connection. It contains the underlying
 * connection for a driver, and the config for that connection. The derived
 * classes would implement the protocol specific code.
 * 
 */
public abstract class DriverInboundConnectionBase extends
        DriverConnectionBase implements MessageListener {

    private static final Logger<DriverFrameworkLogMessages> sLogger = LogFactory
            .getLogger(DriverInboundConnectionBase.class);

    protected final DriverDmsHelper mDmsHelper;

    public DriverInboundConnectionBase(SubDriver subDriver,
            MessagingConfig.DriverConfig driverConfig,
            DeliveryType... deliveryTypes) {
        super(subDriver, driverConfig, deliveryTypes);
        // The helper is taken from the sub-driver, so subDriver must be non-null; the send
        // counters in onMessage go through mDriverDmsUtil instead.
        mDmsHelper =  subDriver.getDmsHelper();
    }

    /**
     * Send a message to the engine.
     */
    @Override
    public void onMessage(Message message) {
        // Declared outside the try so finally can return it to the pool; if aquire throws, release
        // receives null.
        JMSSender sender = null;
        try {
            annotateMessage(message);

            if (sLogger.isFineLoggable()) {
                sLogger.fine(new Object[]{getSubDriver().getDriverConfigName()
                        + " sends msg to engine. "
                        + message.logShort()});
            }
            sender = getmJmsSenderPool().aquire();
            sender.send(message);
            mDriverDmsUtil.incrementEvent(DriverDmsUtil.SEND_MESSAGE_TO_ENGINE);
        } catch (Exception e) {
            mDriverDmsUtil.incrementEvent(DriverDmsUtil.SEND_MESSAGE_TO_ENGINE_FAILURE);
            sLogger.log(DriverFrameworkLogMessages.SDP_26014_ERROR, e);

            // A failure in annotating, acquiring or sending is counted and logged, then rethrown
            // unchecked to whoever called onMessage.
            throw new RuntimeException(e);
        } finally {
            getmJmsSenderPool().release(sender);
        }
    }

    private void annotateMessage(Message message) {

        message.getMessageInfo().setDriver(getSubDriver().getDriverInstanceId());

    }
}
