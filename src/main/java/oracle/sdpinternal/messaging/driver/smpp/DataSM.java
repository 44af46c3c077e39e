/*
 * Parses a data_sm PDU from the body held by the PDU superclass, reading the fixed header fields
 * into inherited fields and then the optional parameters. The message bytes come only from the
 * message_payload option.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public class DataSM extends PDU {

    public DataSM(SMPPMessage message) {
        super(message);

        //extract other parameters
        ByteArrayInputStream bais = new ByteArrayInputStream(body);
        DataInputStream dis = new DataInputStream(bais);

        // The fields must be read in this order because each read consumes bytes from the same
        // stream. read() returns -1 rather than throwing once the body runs out.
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
            dataCoding = dis.read();
        } catch (EOFException eofe) {
            throw new IllegalArgumentException(eofe);
        } catch (IOException ioe) {
            //fatal
            throw new IllegalArgumentException(ioe);
        }
        // Runs after the fixed fields so that the stream is positioned at the optional parameters.
        parseOptions(dis);
    }

    public byte[] getMessageBytes() {
        // message_payload option
        byte[] bytes = getOption(SMPPConstants.TAG_MESSAGE_PAYLOAD);
        if (bytes == null) {
            bytes = new byte[0];
        }
        return bytes;
    }
}
