package oracle.sysman.as.wlsc.model.cvo.env.partition;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Row of the domain partitions table and the partition home page: the partition's
 * configuration (realm, resource groups, targets), its state and its runtime figures.
 */
public class PartitionTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _emTargetName;
    private String _realm;
    private String _state;

    public String getEmTargetName()
    {
        return _emTargetName;
    }

    public void setEmTargetName(String emTargetName)
    {
        _emTargetName = emTargetName;
    }

    public String getRealm()
    {
        return _realm;
    }

    public void setRealm(String realm)
    {
        _realm = realm;
    }

    public String getState()
    {
        return _state;
    }

    public void setState(String state)
    {
        _state = state;
    }
}
