package oracle.sysman.as.wlsc.model.cvo.jdbc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jdbcdata source test result bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JDBCDataSourceTestResultBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _result;
    private String _message;

    public JDBCDataSourceTestResultBean()
    {
    }

    /**
     * @param name the data source tested
     * @param result the outcome as the table shows it (succeeded, failed, not supported)
     * @param message what the test said
     */
    public JDBCDataSourceTestResultBean(String name, String result, String message)
    {
        setName(name);
        _result = result;
        _message = message;
    }

    public String getResult()
    {
        return _result;
    }

    public void setResult(String result)
    {
        _result = result;
    }

    public String getMessage()
    {
        return _message;
    }

    public void setMessage(String message)
    {
        _message = message;
    }
}
