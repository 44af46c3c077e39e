package oracle.sysman.as.wlsc.model.cvo.deployment.jdbc.config;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueForm;

/**
 * Value object of a console page (jdbcdata source config bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JDBCDataSourceConfigBean extends ConsoleValueForm
{
    private static final long serialVersionUID = 1L;

    private String _jndiName;

    public String getJndiName()
    {
        return _jndiName;
    }

    public void setJndiName(String jndiName)
    {
        _jndiName = jndiName;
    }
}
