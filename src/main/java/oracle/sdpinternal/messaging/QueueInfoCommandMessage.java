package oracle.sdpinternal.messaging;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Command response message for a request for queue information.
 * 
 * QueueInfoObjects are separated into lists based on type.
 * These types are "SENDING" "XA_SENDING" "RECEIVING" "PENDING".
 * 
 */
public class QueueInfoCommandMessage extends MessagingObjectImpl {
    
    /**
     * SerialVersionID.
     */
    private static final long serialVersionUID = 7803910243188941318L;

    /** Type label for sending queues. */
    public static final String SENDING_QUEUES = "SENDING";

    /** XA_Type label for sending queues. */
    public static final String XA_SENDING_QUEUES = "XA_SENDING";

    /** Type label for receiving queues.*/
    public static final String RECEIVING_QUEUES = "RECEIVING";
    /**
     * Type label for the pending receive queue.
     */
    public static final String PENDING_RECEIVE_QUEUE = "PENDING";

    /**
     * Mapping of lists of QueueInfo objects by type to respective map.
     */
    private HashMap<String, ArrayList<QueueInfo>> queueInfoMap;
    /**
     * This untyped list is kept apart from queueInfoMap. Neither setter touches the other.
     */
    private ArrayList<QueueInfo> queueInfoList;

	/**
     * Returns the list of QueueInfo objects that were returned as part of this response.
     * @return list of QueueInfo Objects
     */
    public ArrayList<QueueInfo> getQueueInfoList() {
        return this.queueInfoList;
    }

    /**
     * Passes the list of QueueInfo objects back. 
     * @param queueInfoList list of QueueInfo Objects
     */
    public void setQueueInfoList(ArrayList<QueueInfo> queueInfoList) {
    	this.queueInfoList = queueInfoList;
    }
    
    /**
     * Returns a list of QueueInfo Objects based on specified type.
     * @param type the category of queueInfo objects to filter by.
     * @return the list of queueInfo objects for required type.
     */
    public ArrayList<QueueInfo> getQueueInfoList(String type) {
    	if (this.queueInfoMap == null) {
    		// The result is null both when no typed list was ever set and when the type has no
    		// entry.
    		return null;
    	}
    	return(queueInfoMap.get(type));
    }

    /**
     * Passes a list of QueueInfo objects by type back. 
     * @param type the category of the queueInfo objects
     * @param queueInfoList list of QueueInfo Objects
     */
    public void setQueueInfoList(String type, ArrayList<QueueInfo> queueInfoList) {
    	if (this.queueInfoMap == null) {
    		// The map is created lazily, so a response with no typed lists carries a null map.
    		this.queueInfoMap = new HashMap<String, ArrayList<QueueInfo>>(2);
    	}
    	// Setting the same type again replaces the earlier list.
    	this.queueInfoMap.put(type, queueInfoList);
    }
    
	@SuppressWarnings("unchecked")
	public void readExternal(ObjectInput input) throws IOException,
			ClassNotFoundException {
		super.readExternal(input);
		// Reads must follow writeExternal's order: superclass state, then the map, then the list.
		this.queueInfoMap = (HashMap<String, ArrayList<QueueInfo>>) input.readObject();
		this.queueInfoList = (ArrayList<QueueInfo>) input.readObject();
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		output.writeObject(this.queueInfoMap);
		output.writeObject(this.queueInfoList);
	}
}
