package oracle.sysman.as.wlsc.model.cvo.jms.pathservice;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;

/**
 * @class PathServiceConfigBean <br>
 *        A PathServiceConfigBean bean is used to store the information required
 *        to be displayed in JMS path service configuration page.
 */
public class PathServiceConfigBean extends ConsoleValueObject {

    private String _persistentStore;

    /**
     * Null until set. The setter keeps the caller's list itself, so edits made to it afterwards
     * show through the getter.
     */
    private ArrayList<LabelValueBean> _availablePersistentStores;

    public String getPersistentStore()
    {
        return _persistentStore;
    }

    public void setPersistentStore(String persistentStore)
    {
        this._persistentStore = persistentStore;
    }

    public ArrayList<LabelValueBean> getAvailablePersistentStores()
    {
        return _availablePersistentStores;
    }

    public void setAvailablePersistentStores(ArrayList<LabelValueBean> availablePersistentStores)
    {
        this._availablePersistentStores = availablePersistentStores;
    }
}
