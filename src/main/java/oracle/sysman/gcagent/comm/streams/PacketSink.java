package oracle.sysman.gcagent.comm.streams;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.common.streams.Packet;
import oracle.sysman.gcagent.common.streams.StreamUtils;

/**
 * <p>The class that is used to handle pending <code>Packet</code> instances that were received from an <code>InputStream</code> instance.<p>
 *
 */
public class PacketSink {

	/**
	* <p>
	*   Constructs the sink instance to be used for the specified <code>InputStream</code>.
	* </p>
	*
	* @param   is       the <code>InputStream</code> instance on which to receive <code>Packet</code> instances.
	*/
	public PacketSink(InputStream is) {

		super();

		if (is == null) {
		    throw new IllegalArgumentException("is == null");
		}

		// Record the input stream receive packets from.
		m_is = is;
	}

  	/**
   	* <p>
   	*   Determines if more <code>Packet</code> instances with the specified message identifier are expected.<p>
   	* </p>
   	*
   	* @param   messageId        the message identifier for which to check.
   	*
   	* @return  <code>true</code> if more <code>Packet</code> instances are expected.
   	* @return  <code>false</code> if no more <code>Packet</code> instances are expected.
   	*
   	* @throws  IOException if the method failed to do the check via the given <code>InputStream</code>.
   	*/
  	public boolean hasMorePackets(byte messageId) throws IOException {

	    // Retrieve a reference to the sequence of payloads for the message identifier.
	    // If necessary, create and track a new sequence.
	    PayloadSequence seq = m_pending.get(messageId);
	    if (seq == null) {
		    seq = new PayloadSequence(messageId);
		    m_pending.put(messageId, seq);
	    }

	    // Delegate the check to the sequence of payloads received for the message identifier.
	    return seq.hasMorePayloads();
  	}

  	/**
   	* <p>
   	*   Provides the next <code>Packet</code> instance with the specified message identifier.<p>
   	* </p>
   	*
   	* @param   messageId        the message identifier of the packet.
   	* @param   c                the type of <code>Packet</code>.
   	*
   	* @return  the next <code>Packet</code> instance if available, 
   	*          <code>null</code> if no more packets with the message identifier are available.
   	*
   	* @throws  IllegalArgumentException if <code>c == null</code>.
   	* @throws  IllegalArgumentException if the packet class <code>c</code>
   	*          cannot be instantiated.
   	* @throws  IOException if the method fails in reading from the source input stream.
   	*/
  	public <T extends Packet> T getNextPacket(byte messageId, Class<T> c)
	    throws IOException {

	    // Make sure the client provided a class for instantiating the packet.
	    if (c == null) {
		    throw new IllegalArgumentException("packetClass == null");
	    }

	    // Make sure more packets of the message identifier are available.
	    T packet = null;
	    if (hasMorePackets(messageId)) {

	        // Create a new instance of the packet object.
	        try {
		        packet = c.newInstance();
	        } catch (Throwable t) {
		        throw new IllegalArgumentException("packet of type " +
		            c.getName() + " cannot be instantiated", t);
	        }

 	        // Delegate the initialization of the packet to the sequence of 
	        // payloads received for the message identifier.
	        PayloadSequence seq = m_pending.get(messageId);
	        if (packet instanceof PacketWrapper) {
		        PacketWrapper wrapper = (PacketWrapper)packet;
		        wrapper.unmarshalFromComponents(seq.getNextPayloadTriple(
		            wrapper.getPrefixSize(), wrapper.getSuffixSize()));
	        } else {
		        packet.unmarshal(seq.getNextPayload());
	        }
	    }

	    return packet;
	}

    //
	// ========================= INNER CLASSES =========================
	//

  	/**
   	* <p>
   	*   This class is used to retain a sequence of unused payloads received 
   	*   for a specific message identifier.<p>
   	* </p>
   	*/
  	private class PayloadSequence {

	    /**
	    * <p>
	    *   Constructs the sequence instance to be used for the
	    *   specified message identifier.
	    * </p>
	    *
	    * @param   messageId    the message identifier to construct the sequence for.
	    */

	    public PayloadSequence(byte messageId) {
	        super();

	        // Record the message identifier the sequence is being constructed for.
	        m_messageId = messageId;
	    }

	    /**
	    * <p>
	    *   Adds a new payload to the sequence.<p>
	    * </p>
	    *
	    * @param   payload      the payload to add to the sequence.
	    */
	    public void addPayload(byte[] payload) {

	        // Delegate the addition of the payload to the list.
	        m_payloads.add(payload);
	    }

	    /**
	    * <p>
	    *   Determines if the sequence has more payloads.<p>
	    * </p>
	    *
	    * @return  <code>true</code> if the sequence has more payloads.
	    * @return  <code>false</code> if the sequence does not have more payloads.
	    *
	    * @exception  IOException if the method fails in reading from the source
	    *             input stream.
	    */
	    public boolean hasMorePayloads() throws IOException {

	        boolean has;

	        // Determine if a payload is immediately available before querying
	        // the source input stream for available payloads.
	        if (!m_payloads.isEmpty()) {

	            // An empty payload marks the last one.
	            has = m_payloads.get(0).length > 0;
	        } else {

		    // Ask for payloads of the message identifier from the source input stream.
		    byte[] nextPayload = readUntilNextPayload(m_messageId);
		    m_payloads.add(nextPayload);

	            // Determine if a payload was available; return false if no payload was available.
	            has = nextPayload.length > 0;
		}

		return has;
	    }

  	/**
   	* <p>
     	*   Gets the next payload from the sequence.<p>
   	* </p>
   	*
   	* @return  the next <code>Packet</code> payload received for the message identifier.
   	*
   	* @exception  IOException if the method fails in reading from the source
   	*             input stream.
   	*/
  	public byte[] getNextPayload() throws IOException {

	    byte[] nextPayload;

	    // Retrieve the payload from the collected payloads if available.
	    if (!m_payloads.isEmpty()) {

		    // Determine if any payload is available.  If the payload
		    // is empty then assume that no more payloads are available.
		    nextPayload = m_payloads.get(0);
		    if (nextPayload.length > 0) {
		        m_payloads.remove(0);
		    }
	    } else {

		    // Read until the next occurrence of the payload if no payloads are
		    // available locally.
		    nextPayload = readUntilNextPayload(m_messageId);
	    }

	    return nextPayload;
  	}

  	/**
   	* <p>
   	*   Gets the next payload from the sequence split into prefix, content and suffix.
   	* </p>
   	*
   	* @param   prefixSize   the size of the prefix preceding the content.
   	* @param   suffixSize   the size of the suffix following the content.
   	*
   	* @return  the triple of prefix, content and suffix.
   	*
   	* @exception  IOException if the method fails in reading from the source
   	*             input stream.
   	*/
  	public byte[][] getNextPayloadTriple(int prefixSize, int suffixSize)
    	    throws IOException {

	    // Instantiate the payload triple with the initial null payloads.
	    byte[][] nextPayloadTriple = new byte[][] {new byte[prefixSize], null,
	        new byte[suffixSize]};

	    // Retrieve the payload from the collected payloads if available.
	    if (!m_payloads.isEmpty()) {

		    // Determine if any payload is available.  If the payload
		    // is empty then assume that no more payloads are available.
		    byte[] nextPayload = m_payloads.get(0);
		    if (nextPayload.length > 0) {

		        // Remove the payload because it will be listed in the triple.
		        m_payloads.remove(0);

		        // In the normal case, a payload is present.
		        nextPayloadTriple[1] = new byte[nextPayload.length - prefixSize -
		            suffixSize];

		        //
		        // Copy the payload into the triple.
		        //

		        System.arraycopy(nextPayload, 0, nextPayloadTriple[0], 0, prefixSize);
		        System.arraycopy(nextPayload, prefixSize, nextPayloadTriple[1], 0,
		            nextPayloadTriple[1].length);
		        System.arraycopy(nextPayload, nextPayload.length - suffixSize,
		            nextPayloadTriple[2], 0, suffixSize);
	        } else {
	        	// In the abnormal case, there is no payload.
	        	nextPayloadTriple[1] = nextPayload;
	        }
	    } else {

		    // Read until the next occurrence of the payload if no payloads are
		    // available locally.
		    nextPayloadTriple = readUntilNextPayload(m_messageId, prefixSize, suffixSize);
	    }

			return nextPayloadTriple;
		}

		// The list of payloads collected for the message identifier.
		private final List<byte[]> m_payloads = new LinkedList<byte[]>();

		// The message identifier whose payloads the sequence is collecting.
		private byte m_messageId;
	}

	//
	// ======================= INSTANCE METHODS ========================
	//

	/**
	* <p>
	*   Retrieves the payload sequence for the specified message identifier 
	*   or creates and tracks a new payload sequence for the message identifier.<p>
	* </p>
	*
	* @param   messageId        the message identifier for which to retrieve the payload sequence.
	*
	* @return  the payload sequence for the specified message identifier or 
	*          a new payload sequence for the message identifier.
	*/
	private PayloadSequence getPayloadSequence(byte messageId) {

	    PayloadSequence seq;

	    // Retrieve a reference to the sequence of payloads for the message identifier.
	    seq = m_pending.get(messageId);

	    // If necessary, create and track a new sequence for the message identifier.
	    if (seq == null) {
		seq = new PayloadSequence(messageId);
		m_pending.put(messageId, seq);
	    }

	    return seq;
	}

	/**
	* <p>
	*   Reads payloads from the source input stream until the 
	*   next one for the given message identifier appears or the end 
	*    of the input stream is reached.<p>
	* </p>
	*
	* @param   messageId        the message identifier to read the next payload for.
	*
	* @return  the next payload for the message identifier.
	*
	* @exception  IOException if the method fails in reading any of the payloads.
	*/
	private byte[] readUntilNextPayload(byte messageId) throws IOException {

	    byte[] nextMessageId = {messageId};
	    byte[] nextPayload = consumePayload(nextMessageId);
	    while (nextMessageId[0] != messageId) {

		    // Add the read payload to the tracked payloads for the last read message identifier.
		    PayloadSequence seq = getPayloadSequence(nextMessageId[0]);
		    seq.addPayload(nextPayload);

		    // Read ahead until the next payload of the sought message identifier.
		    nextMessageId[0] = messageId;
		    nextPayload = consumePayload(nextMessageId);
	    }

	    return nextPayload;
	}

	/**
	* <p>
	*   Reads payloads from the source input stream until the 
	*   next one for the given message identifier appears or the end 
	*   of the input stream is reached, splitting it into prefix,
	*   content and suffix.<p>
	* </p>
	*
	* @param   messageId             the message identifier to read the next payload for.
	* @param   prefixSize            the size of the payload read prior to its content.
	* @param   suffixSize            the size of the payload read after its content.
	* @return  the triple of prefix, content and suffix.
	*
	* @exception  IOException if the method fails in reading any of the payloads.
	*/
	private byte[][] readUntilNextPayload(byte messageId, int prefixSize, int suffixSize) throws IOException {

	    byte[] nextMessageId = {messageId};
	    byte[][] nextPayload = consumePayload(nextMessageId, prefixSize, suffixSize);
	    while (nextMessageId[0] != messageId) {

		    // Add the read payload content to the tracked payloads for the last read message identifier.
		    PayloadSequence seq = getPayloadSequence(nextMessageId[0]);
		    seq.addPayload(nextPayload[1]);

		    // Read ahead until the next payload of the sought message identifier.
		    nextMessageId[0] = messageId;
		    nextPayload = consumePayload(nextMessageId, prefixSize, suffixSize);
	    }

	    return nextPayload;
	}

	/**
	* <p>
	*   Reads the payload from the source input stream by reading its length.<p>
	* </p>
	*
	* @return  the next input stream payload.
	*
	* @exception  IOException if the method fails in reading from the input stream.
	*/

	private byte[] consumePayload(byte[] messageId) throws IOException {

	    byte[] payload;
	    StringBuffer debugMsg;

	    // The message identifier and proceeding length must be read as an atomic unit.
	    synchronized (m_is) {

			// Attempt to read the message identifier for the payload.
			try {
				StreamUtils.fillBuffer(m_is, m_messageId);
			} catch (EOFException eofx) {
				return NULL_PAYLOAD;
			}
		
		    // Convert the message identifier to a byte for caller consumption.
		    messageId[0] = m_messageId[0];

		    // Attempt to read the length of the payload.
		    StreamUtils.fillBuffer(m_is, m_length);

		    // Determine the length from the 4 bytes read from the stream.
		    int length = StreamUtils.bytesToInt(m_length);

		    // Return an empty payload if a payload was not encoded with the packet.
		    if (length > 0) {

		        // Block on the input stream until the payload is available.
		        PacketIOTracker.IOEvent readEvent = PacketIOTracker.startRead(messageId[0]);
		        try {
		            payload = readPayload(length);
		            if (readEvent != null) {
		                readEvent.setBytes(length);
		            }
		        } catch (IOException iox) {
		            if (readEvent != null) {
		                readEvent.setFailure();
		            }
		            throw iox;
		        } finally {
		            PacketIOTracker.endRead(readEvent);
		        }
		    } else {
		    	payload = NULL_PAYLOAD;
		    }

		    // Track if requested and it makes sense.
			if ((Boolean) StreamUtils.LOG_PACKETS_PROPERTY.get() && s_log.isDebugEnabled()) {
			    debugMsg = new StringBuffer("PacketSink<- PACKET[messageId=");
			    debugMsg.append(messageId[0]).append(", length=").append(payload.length).append("] RECEIVED");
			    s_log.debug(debugMsg.toString());
		    }

		    return payload;
	    }
	}

	/**
	* <p>
	*   Reads the payload from the source input stream by reading its length,
	*   splitting it into prefix, content and suffix if it has the sought message identifier.<p>
	* </p>
	*
	* @return  the next input stream payload.
	*
	* @exception  IOException if the method fails in reading from the input stream.
	*/

	private byte[][] consumePayload(byte[] messageId, int prefixSize, int suffixSize) throws IOException {

	    byte[][] payload = new byte[][] {null, null, null};
	    StringBuffer debugMsg;

	    // The message identifier and proceeding length must be read as an atomic unit.
	    synchronized (m_is) {

		    // Track the sought identifier.
		    byte soughtId = messageId[0];

			// Attempt to read the message identifier for the payload.
			try {
				StreamUtils.fillBuffer(m_is, m_messageId);
			} catch (EOFException eofx) {
				payload[1] = NULL_PAYLOAD;
				return payload;
			}
	
		    // Convert the message identifier to a byte for caller consumption.
		    messageId[0] = m_messageId[0];

		    // Determine if the message identifier matches the one sought.
		    boolean split = soughtId == messageId[0];

		    // Attempt to read the length of the payload.
		    StreamUtils.fillBuffer(m_is, m_length);

		    // Determine the length from the 4 bytes read from the stream.
		    int length = StreamUtils.bytesToInt(m_length);
		    int totalLength = length;
		    if (split) {
		        payload[0] = new byte[prefixSize];
		        length = Math.max(0, length - prefixSize - suffixSize);
		        payload[2] = new byte[suffixSize];
		    }

		    // Return an empty payload if a payload was not encoded with the packet.
		    if (totalLength > 0) {

		        // Block on the input stream until the payload components are available.
		        PacketIOTracker.IOEvent readEvent = PacketIOTracker.startRead(messageId[0]);
		        try {
		            if ((payload[0] != null) && (payload[0].length > 0)) {
		                StreamUtils.fillBuffer(m_is, payload[0]);
		            }
		            payload[1] = readPayload(length);
		            if ((payload[2] != null) && (payload[2].length > 0)) {
		                StreamUtils.fillBuffer(m_is, payload[2]);
		            }
		            if (readEvent != null) {
		                readEvent.setBytes(length);
		            }
		        } catch (IOException iox) {
		            if (readEvent != null) {
		                readEvent.setFailure();
		            }
		            throw iox;
		        } finally {
		            PacketIOTracker.endRead(readEvent);
		        }
		    } else {
		    	payload[1] = NULL_PAYLOAD;
		    }
	
		    // Track if requested and it makes sense.
			if ((Boolean) StreamUtils.LOG_PACKETS_PROPERTY.get() && s_log.isDebugEnabled()) {
			    debugMsg = new StringBuffer("PacketSink<- PACKET[messageId=");
			    debugMsg.append(messageId[0]);
		    	if ((payload[0] != null) && (payload[0].length > 0)) {
		        	debugMsg.append(", prefixLength=").append(payload[0].length);
		    	}
			    debugMsg.append(", length=").append(payload[1].length);
		    	if ((payload[2] != null) && (payload[2].length > 0)) {
		        	debugMsg.append(", suffixLength=").append(payload[2].length);
		    	}
			    debugMsg.append("] RECEIVED");
			    s_log.debug(debugMsg.toString());
		    }

		    return payload;
	    }
	}

	/**
	* <p>
	*   Reads a payload of the given length from the source input stream,
	*   growing the buffer as the content arrives.<p>
	* </p>
	*
	* @param   length        the length of the payload.
	*
	* @return  the payload read.
	*
	* @exception  IOException if the method fails in reading from the input stream.
	*/
	private byte[] readPayload(int length) throws IOException {

	    byte[] payload = new byte[Math.min(length, PAYLOAD_CHUNK_SIZE)];
	    int offset = 0;
	    while (offset < length) {
	        if (offset == payload.length) {
	            payload = Arrays.copyOf(payload, (int) Math.min((long) length, 2L * payload.length));
	        }
	        byte[] chunk = new byte[Math.min(payload.length - offset, PAYLOAD_CHUNK_SIZE)];
	        StreamUtils.fillBuffer(m_is, chunk);
	        System.arraycopy(chunk, 0, payload, offset, chunk.length);
	        offset += chunk.length;
	    }

	    return payload;
	}

	//
	//	========================= CONSTANTS =========================
	//

	// The payload encoding a null payload.
	private static final byte[] NULL_PAYLOAD = new byte[0];

	// The number of bytes read from the input stream at a time.
	private static final int PAYLOAD_CHUNK_SIZE = 64 * 1024;

	//
	//	====================== INSTANCE FIELDS ======================
	//

	// The input stream to receive packets from.
	private final InputStream m_is;

	// The map from message identifiers to their associated payload sequences on which 
	// the instance is tracking payloads.
	private final Map<Byte, PayloadSequence> m_pending = new HashMap<Byte, PayloadSequence>();

	// Used to hold the message identifier read from an input stream.
	private final byte[] m_messageId = new byte[1];

	// Used to hold the length of the payload read from an input stream.
	private final byte[] m_length = new byte[4];
	
	// The logger used by the class.
	private static final Logger s_log = LoggerFactory.getLogger(PacketSink.class);
}
