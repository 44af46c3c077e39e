package oracle.sdpinternal.messaging.driver.smpp;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;

/**
 * An inbound SMPP PDU that carries a short message (deliver_sm, data_sm, submit_sm): the address
 * fields of its body, its optional parameters, and whether it is a delivery receipt. Subclasses
 * read the fixed fields of their command in wire order and then call parseOptions.
 */
public abstract class PDU {

    /** Optional parameter tag of the receipted message id (SMPP 3.4, 5.3.2.12). */
    public static final int TAG_RECEIPTED_MESSAGE_ID = 0x001E;
    /** Optional parameter tag of the message state (SMPP 3.4, 5.3.2.35). */
    public static final int TAG_MESSAGE_STATE = 0x0427;

    /** esm_class bits 2-5: the message type. */
    private static final int ESM_MESSAGE_TYPE_MASK = 0x3C;
    private static final int ESM_SMSC_DELIVERY_RECEIPT = 0x04;
    private static final int ESM_INTERMEDIATE_NOTIFICATION = 0x20;

    protected final SMPPMessage message;
    protected final byte[] body;

    protected int sourceAddrTon;
    protected int sourceAddrNpi;
    protected String sourceAddr;
    protected int destAddrTon;
    protected int destAddrNpi;
    protected String destinationAddr;
    protected int esmClass;
    protected int dataCoding;

    private final List<PDUOption> options = new ArrayList<PDUOption>();
    private String defaultSenderAddress;

    protected PDU(SMPPMessage message) {
        this.message = message;
        this.body = message.getBody() == null ? new byte[0] : message.getBody();
    }

    /**
     * The PDU for an inbound SMPP message.
     * @throws IllegalArgumentException for a command that carries no short message, or a body
     *         that cannot be read.
     */
    public static PDU parse(SMPPMessage message) throws IllegalArgumentException {
        switch (message.getCmd()) {
        case SMPPConstants.DELIVER_SM:
            return new DeliverSM(message);
        case SMPPConstants.DATA_SM:
            return new DataSM(message);
        case SMPPConstants.SUBMIT_SM:
            return new SubmitSM(message);
        default:
            throw new IllegalArgumentException("Unexpected SMPP command: "
                                               + SMPPConstants.getCmdLogString(message.getCmd()));
        }
    }

    /** The short message's bytes as sent, before decoding. */
    public abstract byte[] getMessageBytes();

    /** Reads a NUL terminated ASCII string. */
    protected static String readCString(DataInputStream dis) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int b;
        while ((b = dis.readUnsignedByte()) != 0) {
            bos.write(b);
        }
        return new String(bos.toByteArray(), "US-ASCII");
    }

    /** Reads the optional parameters (tag, length, value) up to the end of the body. */
    protected void parseOptions(DataInputStream dis) {
        try {
            while (dis.available() >= 4) {
                int tag = dis.readUnsignedShort();
                int length = dis.readUnsignedShort();
                byte[] value = new byte[length];
                dis.readFully(value);
                options.add(new PDUOption(tag, value));
            }
        } catch (IOException ioe) {
            throw new IllegalArgumentException(ioe);
        }
    }

    /** The value of the first optional parameter with the tag, or null. */
    public byte[] getOption(int tag) {
        for (PDUOption option : options) {
            if (option.getTag() == tag) {
                return option.getValue();
            }
        }
        return null;
    }

    public void setDefaultSenderAddress(String defaultSenderAddress) {
        this.defaultSenderAddress = defaultSenderAddress;
    }

    public String getSourceAddr() {
        return sourceAddr;
    }

    public String getDestinationAddr() {
        return destinationAddr;
    }

    public int getDataCoding() {
        return dataCoding;
    }

    public int getEsmClass() {
        return esmClass;
    }

    /** True for an SMSC delivery receipt or an intermediate delivery notification. */
    public boolean isStatusMessage() {
        int type = esmClass & ESM_MESSAGE_TYPE_MASK;
        return type == ESM_SMSC_DELIVERY_RECEIPT || type == ESM_INTERMEDIATE_NOTIFICATION;
    }

    /**
     * The status a delivery receipt reports. Its gateway message id is the prefix followed by the
     * id of the receipted message, as the outbound connection recorded it when sending.
     */
    public Status getStatus(String prefix) {
        DeliveryReceipt receipt = new DeliveryReceipt(getMessageBytes());
        String id = receipt.getId();
        byte[] receipted = getOption(TAG_RECEIPTED_MESSAGE_ID);
        if (receipted != null && receipted.length > 0) {
            int len = receipted.length;
            if (receipted[len - 1] == 0) {
                len--;
            }
            id = new String(receipted, 0, len, java.nio.charset.StandardCharsets.US_ASCII);
        }
        Status status = StatusFactory.createStatus();
        status.setGatewayMessageId(prefix + id);
        String stat = receipt.getStat();
        status.setContent(stat);
        if ((esmClass & ESM_MESSAGE_TYPE_MASK) == ESM_INTERMEDIATE_NOTIFICATION
            || "ENROUTE".equals(stat) || "ACCEPTD".equals(stat)) {
            status.setType(StatusType.INTERMEDIATE_NOTIFICATION);
        } else if ("DELIVRD".equals(stat)) {
            status.setType(StatusType.DELIVERY_TO_DEVICE_SUCCESS);
        } else {
            status.setType(StatusType.DELIVERY_TO_DEVICE_FAILURE);
        }
        if (sourceAddr != null && sourceAddr.length() > 0) {
            status.setAddress(MessagingFactory.buildAddress(sourceAddr, DeliveryType.SMS, null));
        }
        return status;
    }

    /**
     * The inbound message: its text decoded by the data coding (the default encoding where the
     * data coding leaves the choice open), sent from the source address to the destination
     * address, or to the driver's default sender address when the PDU names none.
     */
    public Message getMessage(String defaultEncoding) throws IOException, javax.mail.MessagingException,
                                                             oracle.sdp.messaging.MessagingException {
        SMPPTextWrapper text = SMPPDriverUtil.createIncomingTextWrapper(getMessageBytes(), dataCoding, defaultEncoding);
        Message msg = MessagingFactory.createTextMessage(text.getShortMessage());
        msg.addSender(MessagingFactory.buildAddress(sourceAddr, DeliveryType.SMS, null));
        String recipient = (destinationAddr == null || destinationAddr.length() == 0) ? defaultSenderAddress : destinationAddr;
        if (recipient != null && recipient.length() > 0) {
            msg.addRecipient(MessagingFactory.buildAddress(recipient, DeliveryType.SMS, null));
        }
        return msg;
    }

    @Override
    public String toString() {
        return message + " from=" + sourceAddr + " to=" + destinationAddr + " esm_class=" + esmClass
            + " data_coding=" + dataCoding;
    }
}
