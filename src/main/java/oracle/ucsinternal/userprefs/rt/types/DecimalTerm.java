/*
 * Wraps one double and compares it with Number control values by their double values. Every
 * operation except isEqual first calls testValidData, so a non-Number control value yields false
 * and is passed to HandleInvalidData. Multiple tests use exact BigDecimal remainders with a
 * tolerance of ZERO times the divisor.
 */
package oracle.ucsinternal.userprefs.rt.types;

import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import oracle.ucs.userprefs.TermOperationType;

public class DecimalTerm extends BaseRuleTerm
{
    private static final List<TermOperationType> validOperations = new Vector<TermOperationType>();
    private double ddata;
    /**
    * Multiple Operation Support
    */
    private static double ZERO ;
    public static List<TermOperationType> getValidOperations()
    {
      // Returns the shared static list itself rather than a copy, so a change made by one caller
      // is seen by all callers.
      return validOperations;
    }
    public DecimalTerm(Double dData)
    {
        // dData must not be null; calling doubleValue on null throws a NullPointerException.
        ddata = new Double (dData.doubleValue());
    }
    
    public boolean testValidData(Object controlVal)
    {
        if(controlVal instanceof Number)
            return true;
        HandleInvalidData(controlVal, "java.lang.Number");
        return false;
    }
    
    public boolean Between (Object controlValue1, Object controlValue2) {
        boolean result = false;
          // Both bounds are inclusive: with ddata 5, Between(5, 10) is true. An invalid bound
          // makes the result false.
          if(isGreaterThanOrEqual(controlValue1)&&isLessThanOrEqual(controlValue2))
         result = true;
         return result;
    }
    public boolean isGreaterThan (Object controlValue) {

        if(testValidData(controlValue))
        {
        if(ddata> ((Number)controlValue).doubleValue())
          return true;  
        }
        return false;

   }

    public boolean isGreaterThanOrEqual (Object controlValue) {
       if(testValidData(controlValue))
       {
           if(ddata>= ((Number)controlValue).doubleValue())
             return true;
       }
       return false;		
       
        }
    public boolean isLessThan  (Object controlValue) {
         if(testValidData(controlValue))
         {
             if(ddata< ((Number)controlValue).doubleValue() )
               return true;
         }
         return false;

     }
    public boolean isLessThanOrEqual  (Object controlValue) {
        if(testValidData(controlValue))
        {
            if(ddata<= ((Number)controlValue).doubleValue() )
              return true;
        }
        return false;

    }

    public boolean isEqual(Object controlValue) {

        // A Number is compared by its double value, so Integer 5 equals 5.0. Any other value uses
        // its own equals against a boxed Double. controlValue must not be null.
        return (controlValue instanceof Number) ? ((Number)controlValue).doubleValue() == ddata : controlValue.equals(ddata);
        }
    public boolean isNotEqual(Object controlValue){
      return !isEqual(controlValue);
      }   
    /**
     * Multiple Operation Support
     */

    public boolean isMultipleOf(Object controlValue){
    	if(!this.testValidData(controlValue))
    		return false;
    	double value = ((Number)controlValue).doubleValue();
    	// A zero divisor gives false here and in isNotMultipleOf, so the two are not opposites for
    	// zero or non-Number input.
    	if(value==0.0)
    		return false;
    	return this.isMultipleOf(ddata, value);
    }
     
    public boolean isNotMultipleOf(Object controlValue){
    	if(!testValidData(controlValue))
    		return false;
    	double value = ((Number)controlValue).doubleValue();
    	if(value==0.0)
    		return false;
    	return !isMultipleOf(ddata,value);
    }
    
    // A remainder within ZERO times the divisor of 0 or of the divisor counts as a multiple
    private boolean isMultipleOf(double dividend, double divisor)
    {
       // new BigDecimal(double) keeps the exact binary value, so 0.3 becomes
       // 0.29999999999999998889... and 0.1 becomes 0.10000000000000000555...; signs are dropped,
       // so -9 is a multiple of 3.
       BigDecimal divd = new BigDecimal(dividend).abs();
       BigDecimal divs = new BigDecimal(divisor).abs();
       BigDecimal remainder = divd.remainder(divs);
       double remDouble = remainder.doubleValue();
       double divsDouble = divs.doubleValue();
       double proximityFor0 = ZERO* divsDouble;
       // Both ends are checked because binary error can leave the remainder just under the
       // divisor: 0.3 by 0.1 leaves 0.0999999999999999778, which is within 1E-9 of 0.1, so 0.3
       // counts as a multiple.
       if (remDouble<= proximityFor0 || remDouble>= divsDouble-proximityFor0)
       {
           return true;
       }
       return false;
    }
    static{
    	validOperations.add(TermOperationType.isEqual);
        validOperations.add(TermOperationType.isNotEqual);

        validOperations.add(TermOperationType.Between);
        validOperations.add(TermOperationType.isGreaterThan);
        validOperations.add(TermOperationType.isGreaterThanOrEqual); 
        validOperations.add(TermOperationType.isLessThan); 
        validOperations.add(TermOperationType.isLessThanOrEqual);
        validOperations.add(TermOperationType.isMultipleOf);
    	validOperations.add(TermOperationType.isNotMultipleOf);
    	// Relative tolerance for isMultipleOf: a remainder within 1E-8 times the divisor of 0 or
    	// of the divisor counts as no remainder.
    	ZERO = 1E-8;
    }
    
}
