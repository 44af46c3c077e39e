package oracle.sysman.as.wlsc.model.cvo.env.workmanager;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Base bean for generic methods common for all WM configurations
 */
public class WMConfigBaseBean extends ConsoleValueObject
{

    /**
     * The partition that this bean is scoped to.  Undefined if globally scoped.
     */
    private String _partition;

    public void setPartition(String _partition) {
        this._partition = _partition;
    }

    public String getPartition() {
        return _partition;
    }

    /**
     * Stays null until set and is independent of the partition field, not derived from it.
     */
    private String scopeDisplayName;

    public String getScopeDisplayName() {
        return scopeDisplayName;
    }

    public void setScopeDisplayName(String scopeDisplayName) {
        this.scopeDisplayName = scopeDisplayName;
    }
}
