package oracle.sysman.as.wlsc.model.cvo.deployment;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (deployment plan form): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class DeploymentPlanForm extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;
}
