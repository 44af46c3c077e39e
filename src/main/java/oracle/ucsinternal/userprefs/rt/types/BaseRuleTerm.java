package oracle.ucsinternal.userprefs.rt.types;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import oracle.ucs.userprefs.TermOperationType;

/**
 * Base for typed rule terms. Each subclass wraps one value and tests it against control values;
 * every operation it does not override returns false.
 */
public abstract class BaseRuleTerm implements Serializable
{
  //Override this method in order to handle invalid data differently.

  protected void HandleInvalidData(Object value, String expected) {
    Object[] inserts = new Object[] { value, expected };
  }
  
  /**
   * Derived classes check the type of the control value.
   * @param controlValue
   * @return true if controlValue is valid data for the term
   */
    public abstract boolean testValidData(Object controlValue);

    /**
     * Static, so subclasses hide it rather than override it. A call through BaseRuleTerm always
     * gets a new empty list, whatever term is at hand. Each subclass declares its own list of
     * supported operations.
     */
    public static List<TermOperationType> getValidOperations() {
      List<TermOperationType> validOperations = new Vector<TermOperationType>(0);
      return validOperations;
    }

  public abstract boolean isEqual(Object controlValue);
  
  public abstract boolean isNotEqual(Object controlValue);

  /**
   * Default for this and the operations below: false, meaning the term does not support it.
   * Subclasses override only the operations they list.
   */
  public boolean  Between (Object controlValue1, Object controlValue2) {
        return false;
    }

    public boolean  Contains (Object controlValue) {
        return false;
    }

    public boolean  NotContains (Object controlValue) {
        return false;
    }

/** 
 *	 Operation:  - Founds out a number is strictly greater than another We support greater than on decimals, Numbers, dates
 *	 parameter type - Left side - decimal, Number, datetime Right side - decimal, Number, datetime (Needs to be in the same family)
 *	 return type - boolean
 */
    public boolean isGreaterThan  (Object controlValue) {
        return false;
    }

/** 
 *	 Operation:  - Founds out a number is greater than or equal to another We support greater than or equal on decimals, Numbers, dates
 *	 parameter type - Left side - decimal, Number, datetime Right side - decimal, Number, datetime (Needs to be in the same family)
 *	 return type - boolean
 */
    public boolean isGreaterThanOrEqual  (Object controlVal) {
        return false;
    }

/** 
 *	 Operation:  - Founds out a number is strictly less than another We support less than operation. Strictly speaking, i just mean less than. It would not return true on equality
 *	 of any sorts. In order to test greater than or equal to, it might be easier to test the negation of "less than"
 *	 parameter type - Left side - decimal, Number, datetime Right side - decimal, Number, datetime (Needs to be in the same family)
 *	 return type - boolean
 */
    public boolean isLessThan  (Object controlValue) {
        return false;
    }

/** 
 *	 Operation:  - Founds out a number is less than or equal to another We support less than or equal on decimals, Numbers, dates
 *	 parameter type - Left side - decimal, Number, datetime Right side - decimal, Number, datetime (Needs to be in the same family)
 *	 return type - boolean
 */
    public boolean isLessThanOrEqual  (Object controlValue) {
        return false;
    }

    /**
     * isWeekday and isWeekend take no control value; they test the term's own value.
     */
    public boolean isWeekday  () {
      return false;
    }

    public boolean isWeekend  () {
      return false;
    }

    public boolean isDayOfTheWeek  (Object controlValue) {
      return false;
    }

    public boolean isDayOfTheMonth  (Object controlValue) {
      return false;
    }

    public boolean isWeekDayOfTheMonth  (Object controlValue1, Object controlValue2) {
    	return false;
    }
    
    public boolean isMultipleOf(Object controlValue){
    	return false;
    }
    
    public boolean isNotMultipleOf(Object controlValue){
    	return false;
    }
    
}
