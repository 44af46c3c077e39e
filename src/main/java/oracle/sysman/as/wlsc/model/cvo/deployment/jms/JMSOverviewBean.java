package oracle.sysman.as.wlsc.model.cvo.deployment.jms;

import java.util.List;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.AppDeploymentBean;

/**
 * Value object of a console page (jmsoverview bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSOverviewBean extends AppDeploymentBean
{
    private static final long serialVersionUID = 1L;

    private String _path;
    private List<ConsoleValueObject> _resourceList;

    public String getPath()
    {
        return _path;
    }

    public void setPath(String path)
    {
        _path = path;
    }

    public List<ConsoleValueObject> getResourceList()
    {
        return _resourceList;
    }

    public void setResourceList(List<ConsoleValueObject> resourceList)
    {
        _resourceList = resourceList;
    }
}
