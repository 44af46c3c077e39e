package oracle.sysman.as.wlsc.model.cvo.deployment;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (app deployment bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class AppDeploymentBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private int _deploymentOrder;
    private String _deploymentPrincipalName;

    public int getDeploymentOrder()
    {
        return _deploymentOrder;
    }

    public void setDeploymentOrder(int deploymentOrder)
    {
        _deploymentOrder = deploymentOrder;
    }

    public String getDeploymentPrincipalName()
    {
        return _deploymentPrincipalName;
    }

    public void setDeploymentPrincipalName(String deploymentPrincipalName)
    {
        _deploymentPrincipalName = deploymentPrincipalName;
    }
}
