/*
 * Holds the general settings of a SAF remote context for a console form: login URL, user name,
 * password with a confirmation copy, a compression threshold and the name of a reply-to SAF remote
 * context. Each setter stores its argument as given and each getter returns it, so no value is
 * checked here.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.safremotecxt;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jmssafremote cxt config general bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSSAFRemoteCxtConfigGeneralBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Int threshold that reads 0 when unset; this bean sets no unit or range for it.
     */
    private int _compressionThreshold;
    /**
     * Second copy of the password as the form sends it; this bean does not compare it with
     * _password.
     */
    private String _confirmPassword;
    private String _loginUrl;
    private String _password;
    private String _replyToSAFRemoteContextName;
    private String _userName;

    public int getCompressionThreshold()
    {
        return _compressionThreshold;
    }

    public void setCompressionThreshold(int compressionThreshold)
    {
        _compressionThreshold = compressionThreshold;
    }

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

    public String getReplyToSAFRemoteContextName()
    {
        return _replyToSAFRemoteContextName;
    }

    public void setReplyToSAFRemoteContextName(String replyToSAFRemoteContextName)
    {
        _replyToSAFRemoteContextName = replyToSAFRemoteContextName;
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
