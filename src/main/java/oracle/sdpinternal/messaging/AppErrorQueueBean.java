/*
 * Consumes messages from the error queue named in the annotation and turns each failed inbound
 * message into client-delivery-failure statuses. onMessage unwraps an ObjectMessage. An SDP
 * message payload yields one status per recipient from generateAndProcessErrorStatuses, and each
 * status goes to the receiving core. An SDP status payload is only logged. Any other JMS message
 * type, or a JMSException while reading the payload, is logged as an error with the queue name and
 * then dropped.
 */
package oracle.sdpinternal.messaging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.StatusType;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * App Error Queue Bean
 * 
 */
@MessageDriven(mappedName = "OraSDPM/Queues/OraSDPMAppDefRcvErrorQ1", activationConfig = {
        @ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue"),
        @ActivationConfigProperty(propertyName = "connectionFactoryJndiName", propertyValue = "OraSDPM/QueueConnectionFactory")})
public class AppErrorQueueBean implements MessageListener {
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(AppErrorQueueBean.class);

    @Override
    public void onMessage(Message message) {

        // Only an ObjectMessage carries a payload this bean can inspect; every other JMS type
        // falls through to the error log below.
        if (message instanceof ObjectMessage) {
            try {

                Serializable msg = ((ObjectMessage) message).getObject();

                if (msg instanceof oracle.sdp.messaging.Message) {
                    oracle.sdp.messaging.Message message2 = (oracle.sdp.messaging.Message) msg;
                    sLogger.log(CoreLogMessages.SDP_25004_WARNING, new Object[] {message2.getId()});
                    // inform client about this failure.
                    List<Status> statusList = generateAndProcessErrorStatuses(message2,
                            "Message could not be delivered to client due to rollback at the client application.");
                    // One timestamp is taken here so every status from this message gets the same
                    // date, replacing the date set when each status was built.
                    Calendar now = Calendar.getInstance();
                    for (Status next : statusList) {
                        // Each status is processed in its own try, so a status that fails is
                        // logged and the remaining statuses are still sent to the receiving core.
                        try {
                            next.setDate(now);
                            EngineLocator.getInstance().createReceivingCore().processStatus(next);
                        } catch (Exception e) {
                            sLogger.log(CoreLogMessages.SDP_25012_WARNING, e);
                        }

                    }
                } else if (msg instanceof oracle.sdp.messaging.Status) {
                    // A status payload is only logged with its message id and type; no further
                    // status is generated for it.
                    oracle.sdp.messaging.Status status = (oracle.sdp.messaging.Status) msg;
                    sLogger.log(CoreLogMessages.SDP_25089_WARNING, new Object[] {status.getMessageId(), status.getType()});
                }

            } catch (JMSException e) {
                sLogger.log(CoreLogMessages.SDP_25712_ERROR, new Object[] {message, "OraSDPM/Queues/OraSDPMAppDefRcvErrorQ1"});
            }
        } else {
            sLogger.log(CoreLogMessages.SDP_25712_ERROR, new Object[] {message, "OraSDPM/Queues/OraSDPMAppDefRcvErrorQ1"});
        }
    }

    // Builds one DELIVERY_TO_CLIENT_FAILURE status per recipient, all with the same content text,
    // in recipient order; for example, three recipients give a list of three statuses. It only
    // creates them, and onMessage does the processing.
    private List<Status> generateAndProcessErrorStatuses(oracle.sdp.messaging.Message msg, String statusContent) {

        List<Status> statuses = new ArrayList<Status>(msg.getRecipients().length);

        Address[] recipients = msg.getRecipients();
        for (Address recipient : recipients) {
            // create status
            Status status = StatusFactory.createStatus(msg, recipient, null);
            // Marks the status as coming from the RECEIVE operation at the CLIENT component, using
            // the OT and RT keys under SDPM.
            status.setMetaData("SDPM", "OT", OperationType.RECEIVE.toString());
            status.setMetaData("SDPM", "RT", ComponentType.CLIENT.toString());
            status.setType(StatusType.DELIVERY_TO_CLIENT_FAILURE);
            status.setContent(statusContent);
            status.setDate(Calendar.getInstance());
            statuses.add(status);

        }

        return statuses;
    }

}
