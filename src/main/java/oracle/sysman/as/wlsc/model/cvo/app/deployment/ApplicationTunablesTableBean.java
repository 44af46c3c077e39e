package oracle.sysman.as.wlsc.model.cvo.app.deployment;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * One descriptor property of an application that its deployment plan overrides: the variable
 * that holds the override, its value and the value the descriptor itself has.
 */
public class ApplicationTunablesTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _variableBeanName;
    private String _variableValue;
    private String _descriptorValue;

    public String getVariableBeanName()
    {
        return _variableBeanName;
    }

    public void setVariableBeanName(String variableBeanName)
    {
        _variableBeanName = variableBeanName;
    }

    public String getVariableValue()
    {
        return _variableValue;
    }

    public void setVariableValue(String variableValue)
    {
        _variableValue = variableValue;
    }

    public String getDescriptorValue()
    {
        return _descriptorValue;
    }

    public void setDescriptorValue(String descriptorValue)
    {
        _descriptorValue = descriptorValue;
    }
}
