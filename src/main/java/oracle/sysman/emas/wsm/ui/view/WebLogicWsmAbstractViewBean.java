package oracle.sysman.emas.wsm.ui.view;

import oracle.sysman.emSDK.model.EMObject;

/**
 * This class acts a abstract model for storing all the view data.
 */
public abstract class WebLogicWsmAbstractViewBean extends EMObject 
{
     
    /**
     * This method is an abstract method for saving data to the page, and
     * passing view data to the page model, if required.
     */
    public abstract void saveData();
    
    /**
     * Method should be called whenever the user tries to navigate to another page.
     * 
     * @return boolean. If true, then user can move to the next page. Else,
     * does not move.
     */
    public abstract boolean handleDoNext();
    
}
