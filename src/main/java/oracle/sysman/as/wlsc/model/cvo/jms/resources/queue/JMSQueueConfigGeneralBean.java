package oracle.sysman.as.wlsc.model.cvo.jms.resources.queue;

/**
 * General configuration of a JMS queue, as the create wizard and the distributed queue pages
 * name it: the same bean as the queue pages' own.
 */
public class JMSQueueConfigGeneralBean
    extends oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueConfigGeneralBean
{
}
