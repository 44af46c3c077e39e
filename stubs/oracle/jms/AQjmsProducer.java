// Stand-in for oracle.jms: the message producer of the database queue JMS provider (delays delivery through the JMS_OracleDelay property); no such provider runs here.
package oracle.jms;

import javax.jms.MessageProducer;

public abstract class AQjmsProducer implements MessageProducer {
}
