package oracle.sdpinternal.messaging.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.sdp.messaging.Message;
import oracle.sdpinternal.messaging.MessageImpl;

/**
 * This is a utility class for writting a Message to a stream.
 *
 */
public final class Serializer {
    /**
     * Write a Message to the given DataOutputStream
     * @param dos DataOutputStream
     * @param msg Message to write
     * @throws IOException
     */
    public static void writeMessage(DataOutputStream dos, Message msg) throws IOException {
        ObjectOutputStream oos = new ObjectOutputStream(dos);
        oos.writeObject((MessageImpl)msg);
    }

    /**
     * Read a Message from the given DataInputStream
     * @param dis DataInputStream
     * @return the Message grabbed from the DataInputStream
     * @throws IOException
     */
    public static Message readMessage(DataInputStream dis) throws IOException {
        ObjectInputStream ois = new ObjectInputStream(dis);
        Message msg = null;
        try {
            msg = (Message)ois.readObject();
        }
        catch (ClassNotFoundException e) {
            throw new IOException("ClassNotFoundException: " + e.getMessage(), e);
        }
        return msg;
    }
}
