package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (remote safcontext config bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class RemoteSAFContextConfigBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _confirmPassword;
    private String _loginUrl;
    private String _password;
    private String _userName;

    public String getConfirmPassword()
    {
        return _confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword)
    {
        _confirmPassword = confirmPassword;
    }

    public String getLoginUrl()
    {
        return _loginUrl;
    }

    public void setLoginUrl(String loginUrl)
    {
        _loginUrl = loginUrl;
    }

    public String getPassword()
    {
        return _password;
    }

    public void setPassword(String password)
    {
        _password = password;
    }

    public String getUserName()
    {
        return _userName;
    }

    public void setUserName(String userName)
    {
        _userName = userName;
    }
}
