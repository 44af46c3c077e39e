package oracle.sysman.as.wlsc.model.cvo.jms.resources.topic;

/**
 * General configuration of a JMS topic, as the create wizard and the distributed topic pages
 * name it: the same bean as the topic pages' own.
 */
public class JMSTopicConfigGeneralBean
    extends oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicConfigGeneralBean
{
}
