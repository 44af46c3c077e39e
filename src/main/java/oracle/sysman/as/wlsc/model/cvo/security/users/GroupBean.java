package oracle.sysman.as.wlsc.model.cvo.security.users;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (group bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class GroupBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private boolean _nonRemovable;
    private String _provider;
    private String _providerMBeanName;

    public boolean isNonRemovable()
    {
        return _nonRemovable;
    }

    public void setNonRemovable(boolean nonRemovable)
    {
        _nonRemovable = nonRemovable;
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
