/*
 * Carries the summary of one deployed application: its plan and source paths, type, version,
 * scope, staging modes and a security model value, plus health and state both as raw values and as
 * text to show. Every field is a plain property with no checks; string fields are null and
 * _msidApp is false until set. Raw and display forms are stored separately, so a caller that
 * changes one must set the other as well.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.home;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (domain app summary bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class DomainAppSummaryBean extends ConsoleValueObject
{
    /**
     * Fixed version id that Java serialization reads under this name.
     */
    private static final long serialVersionUID = 1L;

    private String _appPlanPath;
    private String _appSourcePath;
    private String _appType;
    private String _appVersion;
    /**
     * Paired with _appType, but the bean never derives this text from the raw type: giving
     * _appType a new value leaves the shown type unchanged until this field is set too.
     */
    private String _displayAppType;
    private String _displayHealth;
    private String _displayState;
    private String _health;
    /**
     * Stored alongside _health and _displayHealth with no link between them, so a page showing the
     * icon gets whatever was last set here, even if health changed since.
     */
    private String _healthIcon;
    /**
     * Primitive boolean, so it reads false both when set to false and when never set; callers
     * cannot tell the two apart.
     */
    private boolean _msidApp;
    private String _planStagingMode;
    private String _scope;
    private String _securityDDModel;
    private String _stagingMode;
    private String _state;

    public String getAppPlanPath()
    {
        return _appPlanPath;
    }

    public void setAppPlanPath(String appPlanPath)
    {
        _appPlanPath = appPlanPath;
    }

    public String getAppSourcePath()
    {
        return _appSourcePath;
    }

    public void setAppSourcePath(String appSourcePath)
    {
        _appSourcePath = appSourcePath;
    }

    public String getAppType()
    {
        return _appType;
    }

    public void setAppType(String appType)
    {
        _appType = appType;
    }

    public String getAppVersion()
    {
        return _appVersion;
    }

    public void setAppVersion(String appVersion)
    {
        _appVersion = appVersion;
    }

    public String getDisplayAppType()
    {
        return _displayAppType;
    }

    public void setDisplayAppType(String displayAppType)
    {
        _displayAppType = displayAppType;
    }

    public String getDisplayHealth()
    {
        return _displayHealth;
    }

    public void setDisplayHealth(String displayHealth)
    {
        _displayHealth = displayHealth;
    }

    public String getDisplayState()
    {
        return _displayState;
    }

    public void setDisplayState(String displayState)
    {
        _displayState = displayState;
    }

    public String getHealth()
    {
        return _health;
    }

    public void setHealth(String health)
    {
        _health = health;
    }

    public String getHealthIcon()
    {
        return _healthIcon;
    }

    public void setHealthIcon(String healthIcon)
    {
        _healthIcon = healthIcon;
    }

    public boolean isMsidApp()
    {
        return _msidApp;
    }

    public void setMsidApp(boolean msidApp)
    {
        _msidApp = msidApp;
    }

    public String getPlanStagingMode()
    {
        return _planStagingMode;
    }

    public void setPlanStagingMode(String planStagingMode)
    {
        _planStagingMode = planStagingMode;
    }

    public String getScope()
    {
        return _scope;
    }

    public void setScope(String scope)
    {
        _scope = scope;
    }

    public String getSecurityDDModel()
    {
        return _securityDDModel;
    }

    public void setSecurityDDModel(String securityDDModel)
    {
        _securityDDModel = securityDDModel;
    }

    public String getStagingMode()
    {
        return _stagingMode;
    }

    public void setStagingMode(String stagingMode)
    {
        _stagingMode = stagingMode;
    }

    public String getState()
    {
        return _state;
    }

    public void setState(String state)
    {
        _state = state;
    }
}
