/*
 * JAXB-bound action of a rule. propOrder fixes the element order as actionOperation, then the
 * deviceID elements.
 */
package oracle.sdpinternal.messaging.userprefs.contactrulejaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The action of a rule and the ids of the devices it uses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "actionType", propOrder = { "actionOperation", "deviceID" })
public class ActionType {

  protected String actionOperation;
  @XmlElement(name = "deviceID")
  protected List<String> deviceID;

  public String getActionOperation() {
    return actionOperation;
  }

  public void setActionOperation(String value) {
    this.actionOperation = value;
  }

  // Creates the list on the first call, so callers never get null. Device ids are added through
  // the returned list, since there is no setter.
  public List<String> getDeviceID() {
    if (deviceID == null) {
      deviceID = new ArrayList<String>();
    }
    return deviceID;
  }
}
