package oracle.sysman.as.wlsc.model.cvo;

/**
 * Health of one managed object (an application, one of its components, a server...) as a row
 * of a health table: the health as text, the icon that shows it and the reason given for it.
 */
public class HealthStateBean extends BaseMonitorTableBean
{
    private static final long serialVersionUID = 1L;

    private String _health;
    private String _healthIcon;
    private String _reason;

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

    public String getReason()
    {
        return _reason;
    }

    public void setReason(String reason)
    {
        _reason = reason;
    }
}
