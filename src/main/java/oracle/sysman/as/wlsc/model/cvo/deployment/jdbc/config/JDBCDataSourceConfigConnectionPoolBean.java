/*
 * Form values for a data source connection pool: a password with its confirmation, and JDBC and
 * system properties, each held both as one String and as a list of AppConfigProperty entries. The
 * String and list forms are separate fields, and the bean never converts between them.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.jdbc.config;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueForm;
import oracle.sysman.as.wlsc.model.cvo.deployment.AppConfigProperty;

/**
 * Value object of a console page (jdbcdata source config connection pool bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JDBCDataSourceConfigConnectionPoolBean extends ConsoleValueForm
{
    /**
     * Fixed version id that Java serialization reads under this name.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept beside _password, but this class never compares the two, so a mismatch is only caught
     * if some caller checks for it.
     */
    private String _confirmPassword;
    private String _jdbcProperties;
    /**
     * Starts as an empty ArrayList, so a fresh form's getter returns a list, not null; the setter
     * stores whatever it is given, null included, and the getter hands out that same list, so
     * edits through it change the form.
     */
    private List<AppConfigProperty> _jdbcPropertiesList = new ArrayList<AppConfigProperty>();
    private String _password;
    private String _systemProperties;
    private List<AppConfigProperty> _systemPropertiesList = new ArrayList<AppConfigProperty>();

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

    public List<AppConfigProperty> getJdbcPropertiesList()
    {
        return _jdbcPropertiesList;
    }

    public void setJdbcPropertiesList(List<AppConfigProperty> jdbcPropertiesList)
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

    public List<AppConfigProperty> getSystemPropertiesList()
    {
        return _systemPropertiesList;
    }

    public void setSystemPropertiesList(List<AppConfigProperty> systemPropertiesList)
    {
        _systemPropertiesList = systemPropertiesList;
    }
}
