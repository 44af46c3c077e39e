/*
 * Parses a deliver_sm PDU. The constructor reads the fixed header fields in order from the body,
 * including a length-prefixed short message, then hands the rest of the stream to parseOptions.
 * getMessageBytes prefers the message_payload option over the short message, and getUSSDServiceOp
 * reads a one-byte ussd_service_op option.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public class DeliverSM extends PDU {

    int smLength;
    byte[] shortMessage;

    public DeliverSM(SMPPMessage message)
        throws IllegalArgumentException {
        super(message);
        //extract other parameters
        ByteArrayInputStream bais = new ByteArrayInputStream(body);
        DataInputStream dis = new DataInputStream(bais);

        try {
            String serviceType = readCString(dis); // ignore
            sourceAddrTon = dis.read();
            sourceAddrNpi = dis.read();
            sourceAddr = readCString(dis);
            destAddrTon = dis.read();
            destAddrNpi = dis.read();
            destinationAddr = readCString(dis);
            esmClass = dis.read();
            int registeredDelivery = dis.read(); // ignore

            int replaceIfPresentFlag = dis.read();
            String scheduleDeliveryTime = readCString(dis); // ignore
            String validityPeriod = readCString(dis); // ignore
            int replaceFlag = dis.read();
            int smDefaultMessage = dis.read();
            dataCoding = dis.read();
            int unknown = dis.read();
            // The length is one unsigned byte, from 0 to 255. A length of 160 allocates 160 bytes,
            // and readFully then reads exactly that many, failing with a wrapped EOFException if
            // fewer remain.
            smLength = dis.read();
            shortMessage = new byte[smLength];
            dis.readFully(shortMessage);
        } catch (EOFException eofe) {
            throw new IllegalArgumentException(eofe);
        } catch (IOException ioe) {
            //fatal
            throw new IllegalArgumentException(ioe);
        }
        parseOptions(dis);
    }

    public byte[] getMessageBytes() {
        // message_payload option
        byte[] bytes = getOption(SMPPConstants.TAG_MESSAGE_PAYLOAD);
        if (bytes == null) {
            bytes = shortMessage;
        }
        return bytes;
    }

    /**
     * Returns the single option byte as a signed Java byte, so 0x80 yields -128. A missing option,
     * or one of any other length, throws IllegalArgumentException.
     */
    public int getUSSDServiceOp() throws IllegalArgumentException {
        // ussd_service_op option
        byte[] bytes = getOption(SMPPConstants.TAG_USSD_SERVICE_OP);
        if (bytes != null && bytes.length == 1) {
            return bytes[0];
        }
        throw new IllegalArgumentException();
    }
}
