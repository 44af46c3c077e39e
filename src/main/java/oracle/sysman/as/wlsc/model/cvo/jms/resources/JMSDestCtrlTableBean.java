package oracle.sysman.as.wlsc.model.cvo.jms.resources;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jmsdest ctrl table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSDestCtrlTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;
}
