/*
 * Describes one named filter: how its conditions combine, which action applies when it matches,
 * whether it is active, and the ordered device addresses it targets.
 */
package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.List;

public interface Filter extends Serializable {    
	void setName(String name);

    String getName();

    String getDescription();
    void setDescription(String description);

    ConditionType getConditionType();
    void setConditionType(ConditionType ct);
    ActionType getActionType();
    void setActionType(ActionType at);

    boolean isActive();
    void setActive(boolean active);
    List<DeviceAddress> getDeviceAddressList();
    void setDeviceAddressList(List<DeviceAddress> deviceAddressKeyList);
    List<Condition> getConditions();
    void setConditions(List<Condition> conditions);

    /**
     * Both indices refer to positions in the device address list.
     */
    void moveDeviceAddress(int fromIndex, int toIndex);
    
    MediaType getMediaType();

    Condition createCondition();
}
