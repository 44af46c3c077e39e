package oracle.sysman.gcagent.comm.streams;

import java.io.IOException;
import java.io.OutputStream;

import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.common.streams.Packet;
import oracle.sysman.gcagent.common.streams.StreamUtils;

/**
 * <p>The class that is used to write out-bound <code>Packet</code> instances to an <code>OutputStream</code> instance.<p>
 *
 */
public class PacketSource {

	/**
     * The OutputStream instance to which to write <code>Packet</code> instances.
	*/
    private OutputStream m_os;
    
    /** Flag to indicate whether writes are flushing after each call. */
    private boolean m_flushingEvery;
    
    /** Flag to indicate whether we're logging packets. */
    private Boolean m_loggingPackets; 
	
	//
	//	========================= CONSTRUCTORS =========================
	//

  	/**
   	* <p>
   	*   Constructs the source to be used for the specified <code>OutputStream</code>.
   	* </p>
   	*
   	* @param   out       the <code>OutputStream</code> instance to which packets are written.
   	*/
  	public PacketSource(OutputStream out) {

    	super();

		// Record the output stream to which the packets will be written.
		if (out == null) {
		    throw new IllegalArgumentException("os == null");
		}
		m_os = out;
  	}


	//
	//
	// ====================== INSTANCE METHODS ======================
	//

	/**
	* <p>
	*   Adds a <code>Packet</code> instance for sending to the interface.<p>
	* </p>
	*
	* <p>Note that the packet content and prefix (if applicable) are written out immediately.
	* Unless flushing is required, it is the responsibility of the caller to use <code>{@link #flush()}</code>
	* to flush the output stream at a convenient moment.</p>
	* 
	* <p>Also note that null is considered valid input for packet.  It is written
	* as a zero length message and the stream is flushed.</p>
	* <p>Also note that a packet with message id zero always flushes the stream.</p> 
	*
	* @param   messageId	the message identifier of the packet.
	* @param   packet	the content of the packet to add to the transport.
	*
	* @throws  IOException if the method encounters an I/O problem.
	*/
	public <T extends Packet> void addPacket(byte messageId, T packet) throws IOException {

		byte[][] comps;

		// Determine if flushing should be performed now.
		boolean flush = m_flushingEvery;

		// A message with identifier zero is implicitly flushed.
		if (messageId == 0) {
			flush = true;
		}

		// Retrieve the components of the packet.  Note that a null packet
		// is written as a zero length byte array and flushed.
		if (packet == null) {
		    flush = true;
		    comps = new byte[][] {new byte[0]};
		} else if (packet instanceof PacketWrapper) {
		    comps = ((PacketWrapper)packet).marshalToComponents();
		} else {
		    comps = (new byte[][] {packet.marshal()});
		}

		// Stream the content of the packet.
		m_os.write(messageId);

		// Ignore any null components in computing the total length.
		int length = 0;
		int i;
		for (i = 0; i < comps.length; i++) {
			if (comps[i] != null) {
		    	length += comps[i].length;
			}
		}

	    // Write the length of the packet.
	    m_os.write(StreamUtils.intToBytes(length));

	    // Write each component of the packet while tracking the write operation.
	    // The number of bytes written is provided only after all IO
	    // is successfully completed.
		PacketIOTracker.IOEvent writeEvent = PacketIOTracker.startWrite(messageId);
		try {
		    for (i = 0; i < comps.length; i++) {
	    	    if (comps[i] != null) {
		    	     m_os.write(comps[i]);
		    	}
		    }
		    if (writeEvent != null) {
		        writeEvent.setBytes(length);
		    }
		} catch (IOException iox) {
		    if (writeEvent != null) {
		        writeEvent.setFailure();
		    }
			throw iox;
		} finally {
		    PacketIOTracker.endWrite(writeEvent);
		}

		// Reset the tracked event now that the write has ended.
        writeEvent = null;
		
		// Track if appropriate.
		if (s_log.isDebugEnabled() && isLoggingPackets()) {
	    	StringBuffer debugMsg = new StringBuffer("PacketSource-> PACKET[messageId=");
	    	debugMsg.append(messageId);
	    	if (comps.length == 1) {
	        	debugMsg.append(", length=").append(comps[0] == null ? 0 : comps[0].length);
	    	} else if (comps.length > 1) {
		    	if ((comps[0] != null) && (comps[0].length > 0)) {
	            	debugMsg.append(", prefixLength=").append(comps[0].length);
		    	}
	        	debugMsg.append(", length=").append(comps[1] == null ? 0 : comps[1].length);
		    	if ((comps.length > 2) && (comps[2] != null) && (comps[2].length > 0)) {
	            	debugMsg.append(", suffixLength=").append(comps[2].length);
		    	}
	    	}
	    	debugMsg.append("] SENT");
	    	s_log.debug(debugMsg.toString());
		}

		// Flush the packet if necessary.
		if (flush) {
			if (s_log.isDebugEnabled() && isLoggingPackets()) {
				s_log.debug("PacketSource-> PACKETS FLUSHED");
			}
	    /* Tracking only the explicitly flushed write events. */
	        writeEvent = PacketIOTracker.startWrite(messageId);
			try {
		        m_os.flush();
		    } catch (IOException iox) {
		        if (writeEvent != null) {
		            writeEvent.setFailure();
		        }
		        throw iox;
		    } finally {
		        PacketIOTracker.endWrite(writeEvent);
            }
		}
	}

  	/**
   	* <p>
	* Sets whether the associated <code>OutputStream</code> should be flushed
	* after every packet add operation.  By default, the associated output stream
	* is <i>not</i> flushed after every packet add operation.
   	* </p>
   	*
   	* @param   flushingEvery       whether to flush after every packet.
   	*/
  	public void setFlushingEvery(boolean flushingEvery) {
  		m_flushingEvery = flushingEvery;
	}

  	/**
   	* <p>Indicates whether writes to the <code>OutputStream</code> are being
	* flushed after every operation.</p>
   	*
   	* @return       whether the stream is being flushed after every packet.
   	*/
  	public boolean isFlushingEvery() {
  		return m_flushingEvery;
	}

	// Flushes the written packets to the output stream.
	public void flush() throws IOException {
		if (s_log.isDebugEnabled() && isLoggingPackets()) {
			s_log.debug("PacketSource PACKETS FLUSHED");
		}
/* Tracking only the explicitly flushed write events. */
	    PacketIOTracker.IOEvent writeEvent = PacketIOTracker.startWrite((byte)0);
		try {
		    m_os.flush();
		} catch (IOException iox) {
		    if (writeEvent != null) {
		        writeEvent.setFailure();
		    }
		    throw iox;
		} finally {
		    PacketIOTracker.endWrite(writeEvent);
		}
	}
	
	private boolean isLoggingPackets() {
	    if (m_loggingPackets == null) {
	        m_loggingPackets = (Boolean)StreamUtils.LOG_PACKETS_PROPERTY.get();
	        assert m_loggingPackets != null;
	    }
	    return m_loggingPackets;
    }

	//
	//	========================= CONSTANTS =========================
	//

	// The logger used by the class.
	private static final Logger s_log = LoggerFactory.getLogger(PacketSource.class);
}
