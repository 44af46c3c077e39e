/*
 * Holds one row of a JMS bridge monitoring table: a state string, a description and a map of
 * server URLs.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.bridge;

import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class JMSBridgeMntrTableBean extends ScopedConsoleValueObject
{
    /**
     * A raw Map, so nothing here fixes the types of its keys or values.
     */
    private Map      _serverUrlMap;
    private String   _state;
    private String   _description;

    /**
     * The description lives in this class's own field instead of in the parent's state.
     */
    @Override
    public String getDescription ()
    {
       return (_description);
    }

    @Override
    public void setDescription (String description)
    {
       this._description= description;
    }

    public Map getServerUrlMap ()
    {
        return _serverUrlMap;
    }

    public void setServerUrlMap (Map serverUrlMap)
    {
        this._serverUrlMap = serverUrlMap;
    }

    public String getState ()
    {
        return (_state);
    }

    public void setState (String state)
    {
        this._state= state;
    }

}
