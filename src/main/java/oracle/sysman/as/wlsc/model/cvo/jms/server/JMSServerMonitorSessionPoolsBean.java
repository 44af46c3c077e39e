package oracle.sysman.as.wlsc.model.cvo.jms.server;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jmsserver monitor session pools bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSServerMonitorSessionPoolsBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;
}
