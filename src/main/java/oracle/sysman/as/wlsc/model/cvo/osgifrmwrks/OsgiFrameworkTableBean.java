package oracle.sysman.as.wlsc.model.cvo.osgifrmwrks;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (osgi framework table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class OsgiFrameworkTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;
}
