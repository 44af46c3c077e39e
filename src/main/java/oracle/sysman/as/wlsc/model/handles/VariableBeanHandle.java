package oracle.sysman.as.wlsc.model.handles;

import weblogic.management.configuration.AppDeploymentMBean;

/**
 * Handle of a variable of an application's deployment plan: component 0 is the object name of
 * the application's deployment bean, component 1 the variable's name, component 2 the
 * descriptor property that the variable overrides.
 */
public class VariableBeanHandle extends JMXHandle
{
    private static final long serialVersionUID = 1L;

    public VariableBeanHandle(AppDeploymentMBean app, String variableName, String propertyName)
    {
        setType(VariableBeanHandle.class);
        setComponents(new String[] { app.getObjectName().toString(), variableName, propertyName });
    }

    public String getVariableName()
    {
        return getComponent(1);
    }

    public String getPropertyName()
    {
        return getComponent(2);
    }
}
