package oracle.sdpinternal.messaging.storage;

import java.util.ArrayList;
import java.util.List;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.Status;
import oracle.sdpinternal.messaging.AddressImpl;
import oracle.sdpinternal.messaging.MessageImpl;
import oracle.sdpinternal.messaging.ProcessingState;
import oracle.sdpinternal.messaging.StoreTransportException;
import oracle.sdpinternal.messaging.TransportException;
import oracle.sdpinternal.messaging.TransportExceptionType;

/** SimpleMessageDeliveryRecord
 *  This class is used to create a MessageDeliveryRecord from either an inbound or
 *  outbound message when there is only a single recipient address.
 */
public class SimpleMessageDeliveryRecord extends MessageDeliveryRecord {

    /**
     * The single attempt for the only recipient. It is null until the first updateRecord call.
     */
    protected DeliveryAttempt delivery;

    /** Constructor
     *
     * @param initialMessage is a MessageImpl object to create a delivery object from.
     * @param c is a MessageDeliveryContext object that is used to store the local
     * message context that should be persisted with the delivery record.
     *
     * @throws TransportException
     */
    public SimpleMessageDeliveryRecord(MessageImpl initialMessage, MessageDeliveryContext c)
                                                        throws TransportException {
        super(initialMessage.getId(), c);
        // Seeds the delivery chain from the first recipient of the initial message.
        updateRecord(initialMessage);
    }

    /** updateRecord
     *  Build up message delivery chain so that all statuses are contained in a chain based on
     *  the addressChain field and a chain of status objects built from the status object of
     *  the MessageImpl object.
     *
     * @param m is a MessageImpl object that is used to update the delivery records.
     *
     * @return a MessageDeliveryRecord
     *
     * @throws TransportException
     */
    @Override
    public MessageDeliveryRecord updateRecord(MessageImpl m) throws TransportException {

        // Only the first recipient is used to create the chain. Every later update either fails as
        // a duplicate or moves to an indexed record.
        AddressImpl addr = (AddressImpl)m.getRecipients()[0];
        if (delivery == null) {
            delivery = DeliveryAttempt.initDeliveryChain(
                    baseMessageId,
                    addr,
                    m.getSenders(),
                    false,
                    m.getMessageInfo().getMaxResend()
            );
        } else {
            // A single recipient equal to the existing one is a duplicate record,
            // anything else is handed over to an indexed record
           AddressImpl stmpAddr = delivery.addressEntry;
           // A duplicate needs a single recipient with both the same address and the same
           // recipient ID. The same address with a different recipient ID goes to an indexed
           // record.
           if (m.getRecipients().length == 1 && addr.equals(stmpAddr) &&
               addr.getRecipientId().equals(stmpAddr.getRecipientId())) {
                throw new StoreTransportException(
                    TransportExceptionType.DUPLICATE_MESSAGE_RECORD,
                    "Message record already exists for recipient "
                    + addr.toExternalFormat()
                );
            } else {
                // Returns a different record. Callers must replace their reference with the
                // returned one, not keep this one.
                IndexMessageDeliveryRecord tmpRecord = new IndexMessageDeliveryRecord(this);
                return tmpRecord.updateRecord(m);
            }
        }
        return this;
    }
    
    @Override
    public MessageDeliveryRecord updateRecord(MessageImpl m, 
                                                Address addr, 
                                                boolean storeForward)
            throws TransportException {
        if (delivery == null) {
            delivery = DeliveryAttempt.initDeliveryChain(
                        baseMessageId,
                        (AddressImpl)addr,
                        m.getSenders(),
                        storeForward,
                        m.getMessageInfo().getMaxResend()
                );
            return this;
        } else {
            // Once a delivery exists, any further address moves to an indexed record, which
            // callers must use from then on.
            IndexMessageDeliveryRecord tmpRecord = new IndexMessageDeliveryRecord(this);
            return tmpRecord.updateRecord(m, addr, storeForward);
        }
    }

    @Override
    protected List<DeliveryAttempt> getDeliveries() {
        ArrayList<DeliveryAttempt> deliveries = new ArrayList<DeliveryAttempt>();
        // Always a one-element list.
        deliveries.add(delivery);
        return deliveries;
    }

    @Override
    public List<String> getGatewayMessageIds(Address recipientAddr) {
        ArrayList<String> gateWayIds = new ArrayList<String>();
        // recipientAddr is ignored because there is only one delivery.
        gateWayIds.add(delivery.getCurrentChainGatewayId());
        return gateWayIds;
    }

    @Override
    public Address getRecipient(String driver, String gatewayMessageId) {
        // driver and gatewayMessageId are ignored.
        return delivery.addressChain;
    }

    @Override
    public ProcessingState getState(Address addr) {
        // addr is ignored. The answer is always the single delivery's state.
        return delivery.getProcessingState();
    }

    @Override
    public List<Status> getStatus() {
        ArrayList<Status> statii = new ArrayList<Status>();
        Status s = buildStatus(delivery);
        statii.add(s);
        return statii;
    }

    @Override
    public List<Status> getStatusOriginal(Address addr) {
        ArrayList<Status> statii = new ArrayList<Status>();
        statii.add(buildStatus(delivery));
        return statii;
    }

    /** updateState
     * Update the processing state for this delivery
     *
     * @return true if delivery state is updated, false otherwise;
     *
     * @param addr the recipient address in canonical form.
     * @param newState is a ProcessingState value describing the new state of the delivery.
     */
    @Override
    public boolean updateState(Address addr, ProcessingState newState) {
        // Compares lookup keys. For any other address the result is false and the state is left
        // unchanged.
        if (makeLookupKey((AddressImpl)addr).equals(makeLookupKey(delivery.addressChain))) {
            delivery.updateState(newState);
            return true;
        }
        else return false;
    }

    @Override
    public Status updateStatus(Status status) throws TransportException {
        // A null status is returned as-is without touching the delivery.
        if (status == null) {
            return null;
        }

        return delivery.updateStatus(status);
    }

}
