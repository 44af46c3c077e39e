/*
 * JPA entity for table QUEUE that stores a queue's JNDI name together with its connection-factory
 * JNDI name, keyed by an id built from both.
 */
package oracle.sdpinternal.messaging.storage.entity;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "QUEUE")
public class Queue
{
    @Id
    @Column(name = "QUEUE_ID")
    private String id;

    @Basic
    @Column(name = "QUEUE_JNDI_NAME")
    private String queueJNDIName;

    @Basic
    @Column(name = "QCF_JNDI_NAME")
    private String qcfJNDIName;

    /**
     * No-argument constructor that JPA uses to create the entity when it loads rows; all three
     * fields stay null until they are populated.
     */
    public Queue()
    {

    }

    /**
     * Constructor for Queue. The id is built from both JNDI names.
     *
     * @param queueJNDIName
     * @param qcfJNDIName
     */
    public Queue(String queueJNDIName, String qcfJNDIName)
    {
        this.queueJNDIName = queueJNDIName;
        this.qcfJNDIName = qcfJNDIName;
        // Example: "jms/A" and "jms/CF" give the id "jms/A_jms/CF"; a null name appears in the id
        // as the text "null".
        id = queueJNDIName+"_"+qcfJNDIName;
    }

    public String getId()
    {
        return id;
    }

    public String getQcfJNDIName()
    {
        return qcfJNDIName;
    }

    public String getQueueJNDIName()
    {
        return queueJNDIName;
    }
}
