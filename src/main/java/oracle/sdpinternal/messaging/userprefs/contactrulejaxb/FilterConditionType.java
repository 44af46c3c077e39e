/*
 * One condition of a rule's filter, bound in the order businessTerm, businessTermData,
 * termOperation, operands. All values stay plain strings, so nothing here checks that the term,
 * its data type or the operation is one the rules know.
 */
package oracle.sdpinternal.messaging.userprefs.contactrulejaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A condition: business term, its data type, the operation and the operands.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filterConditionType", propOrder = { "businessTerm", "businessTermData", "termOperation", "operands" })
public class FilterConditionType {

  protected String businessTerm;
  protected String businessTermData;
  protected String termOperation;
  // Stays null until JAXB fills it or getOperands is first called.
  protected List<OperandsType> operands;

  public String getBusinessTerm() {
    return businessTerm;
  }

  public void setBusinessTerm(String value) {
    this.businessTerm = value;
  }

  public String getBusinessTermData() {
    return businessTermData;
  }

  public void setBusinessTermData(String value) {
    this.businessTermData = value;
  }

  public String getTermOperation() {
    return termOperation;
  }

  public void setTermOperation(String value) {
    this.termOperation = value;
  }

  // Returns the live list and creates it when absent. A condition without operands therefore gives
  // an empty list, and operands are added through it.
  public List<OperandsType> getOperands() {
    if (operands == null) {
      operands = new ArrayList<OperandsType>();
    }
    return operands;
  }
}
