package oracle.sysman.as.wlsc.model.cvo.osgifrmwrks;

import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (osgi framework table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class OsgiFrameworkTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _initProperties;
    private List<String> _targetAsList;

    /** @return the framework's start-up properties as one line */
    public String getInitProperties()
    {
        return _initProperties;
    }

    public void setInitProperties(String initProperties)
    {
        _initProperties = initProperties;
    }

    /** @return the names of the servers and clusters the framework is targeted to */
    public List<String> getTargetAsList()
    {
        return _targetAsList;
    }

    public void setTargetAsList(List<String> targetAsList)
    {
        _targetAsList = targetAsList;
    }
}
