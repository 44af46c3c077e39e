package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * General settings of a diagnostic policy (a watch rule): copied from and back to the
 * policy's MBean by property name; the rule type holds the label the page shows.
 */
public class PolicyConfigGeneralBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _ruleType;
    private String _ruleExpression;
    private boolean _enabled;
    private String _severity;

    public String getRuleType()
    {
        return _ruleType;
    }

    public void setRuleType(String ruleType)
    {
        _ruleType = ruleType;
    }

    public String getRuleExpression()
    {
        return _ruleExpression;
    }

    public void setRuleExpression(String ruleExpression)
    {
        _ruleExpression = ruleExpression;
    }

    public boolean isEnabled()
    {
        return _enabled;
    }

    public void setEnabled(boolean enabled)
    {
        _enabled = enabled;
    }

    public String getSeverity()
    {
        return _severity;
    }

    public void setSeverity(String severity)
    {
        _severity = severity;
    }
}
