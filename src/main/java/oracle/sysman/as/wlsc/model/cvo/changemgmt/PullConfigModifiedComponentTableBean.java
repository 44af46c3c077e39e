package oracle.sysman.as.wlsc.model.cvo.changemgmt;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Provide the model data required by the table display for Manage change : Modified Component Configurations.
 *
 */
public class PullConfigModifiedComponentTableBean extends ConsoleValueObject
{

    
    /**
     * A single modifications property, stored and returned unchanged, null included.
     */
    private String _modifications;


    public void setModifications(String modifications) {
        this._modifications = modifications;
    }


    public String getModifications() {
        return _modifications;
    }

}
