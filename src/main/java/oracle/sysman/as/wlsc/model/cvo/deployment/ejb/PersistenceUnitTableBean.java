package oracle.sysman.as.wlsc.model.cvo.deployment.ejb;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (persistence unit table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class PersistenceUnitTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _provider;
    private String _transactionType;

    public String getProvider()
    {
        return _provider;
    }

    public void setProvider(String provider)
    {
        _provider = provider;
    }

    public String getTransactionType()
    {
        return _transactionType;
    }

    public void setTransactionType(String transactionType)
    {
        _transactionType = transactionType;
    }
}
