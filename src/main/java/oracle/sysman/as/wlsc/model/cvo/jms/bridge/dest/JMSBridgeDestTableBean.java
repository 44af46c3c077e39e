package oracle.sysman.as.wlsc.model.cvo.jms.bridge.dest;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

/**
 * @class JMSBridgeDestTableBean <br>
 * A JMSBridgeDestTableBean bean is used to store the information required to
 * display a jms bridge's destination table row.
 */
public class JMSBridgeDestTableBean extends ScopedConsoleValueObject
{
    /** adapter name if JMS Adapter used, connectionURL should be null */
    private String adapterJNDIName;

    /** connectionURL if JMS Adapter not used, adapterJNDIName should be null */
    private String _connectionURL;

    /**
     * Neither setter clears the other field, so keeping only one of adapterJNDIName and
     * _connectionURL non-null is left to whoever fills this row. Both are null until set.
     */
    private String _connectionFactoryJNDIName;

    private String _destinationJNDIName;

    /**
     * Get the adapter name.
     * 
     * @return adapterJNDIName
     */
    public String getAdapterJNDIName()
    {
        return this.adapterJNDIName;
    }

    /**
     * Set the adapter name.
     * 
     * @param adapterJNDIName
     */
    public void setAdapterJNDIName(String adapterJNDIName)
    {
        // Does not touch _connectionURL. When switching to the adapter, set that to null
        // separately.
        this.adapterJNDIName = adapterJNDIName;
    }

    /**
     * Set the ConnectionURL for the destination
     * 
     * @param connectionURL
     */
    public void setConnectionURL(String connectionURL)
    {
        // Does not touch adapterJNDIName. Clear it separately when a connection URL is used
        // instead.
        this._connectionURL = connectionURL;
    }

    /**
     * Get the ConnectionURL for the destination
     * 
     * @return _connectionURL
     */
    public String getConnectionURL()
    {
        return this._connectionURL;
    }

    /**
     * Set the connection factory JNDI name for the destination
     * 
     * @param connectionFactoryJNDIName
     */
    public void setConnectionFactoryJNDIName(String connectionFactoryJNDIName)
    {
        this._connectionFactoryJNDIName = connectionFactoryJNDIName;
    }

    /**
     * Get the connection factory JNDI name for the destination
     * 
     * @return _connectionFactoryJNDIName
     */
    public String getConnectionFactoryJNDIName()
    {
        return this._connectionFactoryJNDIName;
    }

    /**
     * Set the destination JNDI name for the destination
     * 
     * @param destinationJNDIName
     */
    public void setDestinationJNDIName(String destinationJNDIName)
    {
        this._destinationJNDIName = destinationJNDIName;
    }

    /**
     * Get the destination JNDI name for the destination
     * 
     * @return _destinationJNDIName
     */
    public String getDestinationJNDIName()
    {
        return this._destinationJNDIName;
    }
}
