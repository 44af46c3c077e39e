package oracle.sysman.as.wlsc.model.cvo.xmlregistry;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (xmlentity cache config bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class XMLEntityCacheConfigBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;
}
