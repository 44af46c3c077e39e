package oracle.sysman.as.wlsc.model.cvo.jms.server.config.sessionpool;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jmssession pool config bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSSessionPoolConfigBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;
}
