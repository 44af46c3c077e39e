package oracle.sdpinternal.messaging;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;

/**
 * This class encapsulates the JMS QueueConnectionFactory, the JMS
 * Queue object, and the respective JNDI names they are registered to.
 *
 */
public class QueueInfo implements Serializable {

	/**
     * Queue Object.
     */
    private Queue queue;

    /**
     * QueueConnectionFactory Object.
     */
    private QueueConnectionFactory qcf;

    /**
     * QueueJNDIName String.
     */
    private String queueJNDIName;

    /**
     * QueueConnectionFactoryJNDIName String.
     */
    private String qcfJNDIName;

    /**
     * Unique identifier for QueueInfo.
     */
    private String queueID;

    /**
     * serivalVersionUID used during serialization/deserialization.
     */
    private static final long serialVersionUID = -3671773812867722516L;

	/**
     * javax.jms.Queue object for this queue.
     * @return queue object
     */
    public Queue getQueue() {
        return queue;
    }

    /**
     * Sets the queue associated with this object.
     * @param qu Queue object
     */
    public void setQueue(Queue qu) {
        this.queue = qu;
        // Each setter recomputes queueID, so the id always follows the latest JNDI names. Setting
        // the queue or factory object also recomputes it, although the id does not depend on them.
        updateId();
    }

    /**
     * QueueConnectionFactory associated with the queue.
     * @return QueueConnectionFactory object
     */
    public QueueConnectionFactory getQueueConnectionFactory() {
        return qcf;
    }

    /**
     * Sets the queue connection factory associated with this queue.
     * @param qcf QueueConnectionFactory object to set
     */
    public void setQueueConnectionFactory(QueueConnectionFactory qcf) {
        this.qcf = qcf;
        updateId();
    }

    /**
     *  The JNDI name of the QueueConnectionFactory.  This included in
     *  the object so that the client can re-create the object
     *  if this object becomes unavailable.  This member can not be null.
     * @return queue connection factory jndi name
     */
    public String getQueueConnectionFactoryJNDIName() {
        return qcfJNDIName;
    }

    /**
     * Sets the queue connection factory name.
     * @param qcfJndi name of queue
     */
    public void setQueueConnectionFactoryJNDIName(String qcfJndi) {
        this.qcfJNDIName = qcfJndi;
        updateId();
    }

    /**
     * The JNDI name of the Queue.  This member can not be null.
     * @return queue jndi name
     */
    public String getQueueJNDIName() {
        return queueJNDIName;
    }

    /**
     * Sets the queue jndi name.
     *
     * @param qJndi name of queue
     */
    public void setQueueJNDIName(String qJndi) {
        this.queueJNDIName = qJndi;
        updateId();
    }

    /**
     * Generates a string representation of this queue info object.
     * @return the string
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("QueueInfo[")
                .append("QueueConnectionFactoryJNDIName=")
                .append(qcfJNDIName)
                .append(", ")
                .append("QueueConnectionFactory=")
                .append((qcf == null ? "null" : qcf.toString()))
                .append(", ")
                .append("QueueJNDIName=")
                .append(queueJNDIName)
                .append(", ")
                .append("Queue=")
                .append((queue == null ? "null" : queue.toString()))
                .append("]");

        return sb.toString();
    }

    /**
     * Derives the unique id from the queue and queue connection factory JNDI names.
     */
    public void updateId() {
        // The queue name comes first, then the factory name. A null name contributes the text
        // "null".
        StringBuilder sb = new StringBuilder();
        sb.append(this.queueJNDIName);
        sb.append(this.qcfJNDIName);
        String str = sb.toString();
        try {
            // This is a name-based (type 3) UUID over the UTF-8 bytes, so the same pair of names
            // always yields the same id. For example, "jms/Q" and "jms/QCF" hash the bytes of
            // "jms/Qjms/QCF".
            UUID uuid = UUID.nameUUIDFromBytes(str.getBytes("UTF-8"));
            this.queueID = uuid.toString();
            } catch (UnsupportedEncodingException e) {
                // Every JVM must support UTF-8, so this branch is not expected to run.
                throw new RuntimeException("JVM is missing a mandatory charset");
            }
    }

    /**
     * Computes a unique integer for this queue info based on the queue's jndi name and qcf name.
     * @return the uid, should be unique
     */
    @Override
    public int hashCode() {
        // Only the two JNDI names are used, matching equals. The Queue, the factory objects and
        // queueID are ignored.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((queueJNDIName == null) ? 0 : queueJNDIName.hashCode());
        result = prime * result
                + ((qcfJNDIName == null) ? 0 : qcfJNDIName.hashCode());
        return result;
    }

    /**
     * Determines the equality of two QueueInfo objects.
     * @param obj - Obj to compare "this" objects to.
     * @return True on equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        QueueInfo other = (QueueInfo) obj;
        // Two infos with the same JNDI names are equal even when they hold different Queue or
        // factory objects.
        if (queueJNDIName == null) {
            if (other.queueJNDIName != null)
                return false;
        } else if (!queueJNDIName.equals(other.queueJNDIName))
            return false;
        if (qcfJNDIName == null) {
            if (other.qcfJNDIName != null)
                return false;
        } else if (!qcfJNDIName.equals(other.qcfJNDIName))
            return false;
        return true;
    }

    private static final boolean useJNDILookup = true;
    /**
     * Only the id and the two JNDI names are written. writeUTF throws NullPointerException on a
     * null string, so both names must be set before serializing.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
    	s.writeUTF(queueID);
    	s.writeUTF(qcfJNDIName);
    	s.writeUTF(queueJNDIName);
    	// The flag written is always true, so a reader never expects the JMS objects to follow.
    	s.writeBoolean(true);
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    	// Fields must be read in the same order writeObject writes them.
    	queueID = s.readUTF();
    	qcfJNDIName = s.readUTF();
    	queueJNDIName = s.readUTF();
    	// When the flag is true, queue and qcf stay null after reading and must be obtained again
    	// from their JNDI names.
    	boolean isJndi = s.readBoolean();
    	if(!isJndi) {
			try {
				qcf = (QueueConnectionFactory) s.readObject();
				queue = (Queue) s.readObject();
			} catch (Exception e) {
				//noOp
			}
    	}
    }
}
