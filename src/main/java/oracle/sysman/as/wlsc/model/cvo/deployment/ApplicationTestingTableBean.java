package oracle.sysman.as.wlsc.model.cvo.deployment;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (application testing table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class ApplicationTestingTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _link;
    private String _serverName;

    public String getLink()
    {
        return _link;
    }

    public void setLink(String link)
    {
        _link = link;
    }

    public String getServerName()
    {
        return _serverName;
    }

    public void setServerName(String serverName)
    {
        _serverName = serverName;
    }
}
