/*
 * Holds what a policy actions form collects: the chosen actions, the actions on offer and a
 * notification list. The accessors only store and return these values.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Helper bean used for collecting values from policy actions UI page
 */
public class PolicyConfigActionsBean extends ConsoleValueObject {
    private List chosenActions;
    private List availableActions;
    //notification list
    private String notificationList;

    public void setChosenActions(List chosenActions) {
        this.chosenActions = chosenActions;
    }


    public List getChosenActions() {
        return chosenActions;
    }

    public void setAvailableActions(List availableActions) {
        this.availableActions = availableActions;
    }

    public List getAvailableActions() {
        return availableActions;
    }

    
    public String getNotificationList() {
        return notificationList;
    }

    /**
     * The notification list is held as a single String, and this class never splits or parses it.
     */
    public void setNotificationList(String notificationList) {
        this.notificationList = notificationList;
    }
}
