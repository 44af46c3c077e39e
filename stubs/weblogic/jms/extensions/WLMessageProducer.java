// Stand-in for weblogic.jms.extensions: a message producer that can delay delivery.
package weblogic.jms.extensions;

import javax.jms.JMSException;
import javax.jms.MessageProducer;

public interface WLMessageProducer extends MessageProducer {

    void setTimeToDeliver(long timeToDeliver) throws JMSException;

    long getTimeToDeliver() throws JMSException;
}
