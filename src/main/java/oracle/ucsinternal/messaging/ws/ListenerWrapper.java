/*
 * Serializes a callback endpoint reference and an optional correlator through Java
 * externalization. readExternal must consume the fields in exactly the order writeExternal writes
 * them: first the endpoint's XML text, then an int length, then that many correlator bytes.
 */
package oracle.ucsinternal.messaging.ws;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * Externalizable holder of a listener endpoint reference and its correlator.
 * The endpoint is written as XML text, the correlator as a length-prefixed byte array (-1 when absent).
 */
public class ListenerWrapper implements Externalizable {
    private W3CEndpointReference endpoint;
    private byte[] correlator;

    public ListenerWrapper() {
    }

    ListenerWrapper(W3CEndpointReference endpoint, byte[] correlator) {
        this.endpoint = endpoint;
        this.correlator = correlator;
    }

    public W3CEndpointReference getEndpoint() {
        return endpoint;
    }

    public byte[] getCorrelator() {
        return correlator;
    }

    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        String extracted = input.readUTF();
        // The XML string is parsed back into an endpoint reference. The cast is needed because
        // readFrom is declared to return the general EndpointReference type.
        endpoint = (W3CEndpointReference) W3CEndpointReference.readFrom(new StreamSource(new StringReader(extracted)));
        int length = input.readInt();
        // A length of zero restores an empty array, which is distinct from -1, which restores
        // null.
        if (length >= 0) {
            byte[] temp = new byte[length];
            input.readFully(temp);
            this.correlator = temp;
        } else {
            this.correlator = null;
        }
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        StringWriter writer = new StringWriter();
        endpoint.writeTo(new StreamResult(writer));
        // writeUTF rejects text whose encoded form exceeds 65535 bytes, so the endpoint XML must
        // stay within that size.
        output.writeUTF(writer.toString());
        if (correlator != null) {
            output.writeInt(correlator.length);
            output.write(correlator);
        } else {
            output.writeInt(-1);
        }
    }
}
