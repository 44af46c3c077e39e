/*
 * Holds one row of a table listing foreign JNDI providers, with the scope support of its
 * ScopedConsoleValueObject parent. Every value is a flat String that is stored and returned
 * exactly as set. Unlike the config bean, getTargetString here derives nothing and is simply null
 * until setTargetString is called.
 */
package oracle.sysman.as.wlsc.model.cvo.foreignjndi;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class ForeignJNDIProviderTableBean extends ScopedConsoleValueObject
{
    private String initialContextFactory;
    private String providerURL;
    private String   user;
    /**
     * The row takes the target list as a single display string and does not join any ObjectNames
     * itself.
     */
    private String   targetString;
    private String   scopeName;
    /**
     * Partitions are also kept as one string, stored exactly as the caller supplies it.
     */
    private String   partitions;

    public String getTargetString ()
    {
        return (targetString);
    }

    public void setTargetString (String targetString)
    {
        this.targetString = targetString;
    }

    public String getInitialContextFactory()
    {
        return initialContextFactory;
    }

    public void setInitialContextFactory(String initialContextFactory)
    {
        this.initialContextFactory = initialContextFactory;
    }

    public String getProviderURL()
    {
        return providerURL;
    }

    public void setProviderURL(String providerURL)
    {
        this.providerURL = providerURL;
    }
    
    public String getUser()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    public String getScopeName()
    {
        return scopeName;
    }

    public void setScopeName(String scopeName)
    {
        this.scopeName = scopeName;
    }


	public String getPartitions() {
		return partitions;
	}

	public void setPartitions(String partitions) {
		this.partitions = partitions;
	}

}
