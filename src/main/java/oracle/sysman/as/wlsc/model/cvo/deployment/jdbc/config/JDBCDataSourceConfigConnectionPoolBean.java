package oracle.sysman.as.wlsc.model.cvo.deployment.jdbc.config;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jdbcdata source config connection pool bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JDBCDataSourceConfigConnectionPoolBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _confirmPassword;
    private String _jdbcProperties;
    private String _jdbcPropertiesList;
    private String _password;
    private String _systemProperties;
    private String _systemPropertiesList;

    public String getConfirmPassword()
    {
        return _confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword)
    {
        _confirmPassword = confirmPassword;
    }

    public String getJdbcProperties()
    {
        return _jdbcProperties;
    }

    public void setJdbcProperties(String jdbcProperties)
    {
        _jdbcProperties = jdbcProperties;
    }

    public String getJdbcPropertiesList()
    {
        return _jdbcPropertiesList;
    }

    public void setJdbcPropertiesList(String jdbcPropertiesList)
    {
        _jdbcPropertiesList = jdbcPropertiesList;
    }

    public String getPassword()
    {
        return _password;
    }

    public void setPassword(String password)
    {
        _password = password;
    }

    public String getSystemProperties()
    {
        return _systemProperties;
    }

    public void setSystemProperties(String systemProperties)
    {
        _systemProperties = systemProperties;
    }

    public String getSystemPropertiesList()
    {
        return _systemPropertiesList;
    }

    public void setSystemPropertiesList(String systemPropertiesList)
    {
        _systemPropertiesList = systemPropertiesList;
    }
}
