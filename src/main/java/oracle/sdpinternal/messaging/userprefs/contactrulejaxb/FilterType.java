/*
 * Filter of a rule: filterOperation, a string naming how the conditions combine, followed by the
 * filterCondition elements in order.
 */
package oracle.sdpinternal.messaging.userprefs.contactrulejaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The conditions of a rule and how they combine.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filterType", propOrder = { "filterOperation", "filterCondition" })
public class FilterType {

  protected String filterOperation;
  protected List<FilterConditionType> filterCondition;

  public String getFilterOperation() {
    return filterOperation;
  }

  public void setFilterOperation(String value) {
    this.filterOperation = value;
  }

  // Creates the list on first use and returns it live. Conditions are added through it, not by a
  // setter.
  public List<FilterConditionType> getFilterCondition() {
    if (filterCondition == null) {
      filterCondition = new ArrayList<FilterConditionType>();
    }
    return filterCondition;
  }
}
