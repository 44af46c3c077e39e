/*
 * Holds one user of a security provider's users page: attribute values, the groups as one string,
 * the password and its confirmation, the provider's name and MBean name, and whether the user may
 * be removed. Values pass through the setters and getters unchanged, and no method validates them.
 */
package oracle.sysman.as.wlsc.model.cvo.security.users;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (user bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class UserBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    /**
     * The getter and setter share one array reference, so changes to its elements are seen by both
     * sides; it is null until set.
     */
    private String[] _attributes;
    /**
     * All groups are held as one string rather than a list.
     */
    private String _groups;
    private boolean _nonRemovable;
    /**
     * _password and _passwordConfirm are separate fields, and no method compares them, so any code
     * that checks for a match must read both.
     */
    private String _password;
    private String _passwordConfirm;
    private String _provider;
    /**
     * Kept as text rather than as an ObjectName, unlike the role table bean's provider MBean name.
     */
    private String _providerMBeanName;

    public String[] getAttributes()
    {
        return _attributes;
    }

    public void setAttributes(String[] attributes)
    {
        _attributes = attributes;
    }

    public String getGroups()
    {
        return _groups;
    }

    public void setGroups(String groups)
    {
        _groups = groups;
    }

    public boolean isNonRemovable()
    {
        return _nonRemovable;
    }

    public void setNonRemovable(boolean nonRemovable)
    {
        _nonRemovable = nonRemovable;
    }

    public String getPassword()
    {
        return _password;
    }

    public void setPassword(String password)
    {
        _password = password;
    }

    public String getPasswordConfirm()
    {
        return _passwordConfirm;
    }

    public void setPasswordConfirm(String passwordConfirm)
    {
        _passwordConfirm = passwordConfirm;
    }

    public String getProvider()
    {
        return _provider;
    }

    public void setProvider(String provider)
    {
        _provider = provider;
    }

    public String getProviderMBeanName()
    {
        return _providerMBeanName;
    }

    public void setProviderMBeanName(String providerMBeanName)
    {
        _providerMBeanName = providerMBeanName;
    }
}
