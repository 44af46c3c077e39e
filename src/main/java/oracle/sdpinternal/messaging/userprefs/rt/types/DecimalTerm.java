/*
 * Wraps a double and evaluates numeric rule operators against any Number argument, converting it
 * with doubleValue. Ordering and range checks use plain double comparison after a type check. The
 * multiple-of tests instead use exact BigDecimal arithmetic with a relative tolerance, so binary
 * rounding does not spoil the results.
 */
package oracle.sdpinternal.messaging.userprefs.rt.types;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.sdp.messaging.userprefs.TermOperationType;

public class DecimalTerm extends BaseRuleTerm
{
   private static final List<TermOperationType> validOperations =
      new Vector<TermOperationType>();
   static {
      validOperations.add(TermOperationType.isEqual);
      validOperations.add(TermOperationType.isNotEqual); 
      validOperations.add(TermOperationType.Between);
      validOperations.add(TermOperationType.isGreaterThan);
      validOperations.add(TermOperationType.isGreaterThanOrEqual);
      validOperations.add(TermOperationType.isLessThan);
      validOperations.add(TermOperationType.isLessThanOrEqual);
      validOperations.add(TermOperationType.isMultipleOf); 
      validOperations.add(TermOperationType.isNotMultipleOf);
   };

   private double ddata;
   /**
    * Relative tolerance: scaled by the divisor, it bounds how far a remainder may sit from 0 or
    * from the divisor and still count as a multiple.
    */
   private static double ZERO = 1e-8;
   
   public DecimalTerm(Double data)
   {
      ddata = new Double(data.doubleValue());
   }

  public boolean testValidData(final Object data)
  {
     if ( data instanceof Number )
     {
        return true;
     }
     
     // log error
     HandleInvalidData(data, "java.lang.Number");
     return false;
  }

  /**
   * Inclusive range with data1 as the lower bound; if data1 exceeds data2, no value passes.
   */
  public boolean Between(final Object data1, final Object data2)
  {
    return (isGreaterThanOrEqual(data1) && isLessThanOrEqual(data2));
  }
  
  public boolean isGreaterThan(final Object data)
  {
     if ( testValidData(data) && ddata > ((Number) data).doubleValue())
     {
        return true;
     }
     return false;
  }
  
  public boolean isGreaterThanOrEqual(final Object data)
  {
     if ( testValidData(data) && ddata >= ((Number) data).doubleValue())
     {
        return true;
     }
     return false;
  }
  
  public boolean isLessThan(final Object data)
  {
     if ( testValidData(data) && ddata < ((Number) data).doubleValue())
     {
        return true;
     }
     return false;
  }
  
  public boolean isLessThanOrEqual(final Object data)
  {
     if ( testValidData(data) && ddata <= ((Number) data).doubleValue())
     {
        return true;
     }
     return false;
  }
  
  @Override
  public Iterator<TermOperationType> getValidOperations()
  {
     return validOperations.iterator();
  };

 public boolean isEqual(Object data)
 {
    // Skips testValidData, so a non-Number argument is not logged; it is compared through equals
    // against the boxed Double instead.
    return (data instanceof Number) ? ((Number) data).doubleValue() == ddata : data.equals(ddata);
 }

 public boolean isNotEqual(Object data)
 {
    return !isEqual(data);
 }

 public boolean isMultipleOf(Object data)
 {
    if (!testValidData(data))
      return false;
    double mData = ((Number) data).doubleValue();
    
    // A zero divisor gives false here and in isNotMultipleOf, so neither test holds.
    if (mData == 0) return false;
    return isMultipleOf(ddata, mData);
 }

 public boolean isNotMultipleOf(Object data)
 {
    if (!testValidData(data))
      return false;
    double mData = ((Number) data).doubleValue();
    
    if (mData == 0) return false;
    return !isMultipleOf(ddata, mData); //return true = not multiple
 }

 // remainder within a relative tolerance of 0 or of the divisor counts as a multiple
 private boolean isMultipleOf(double val1, double val2)
 {
    // abs makes the sign irrelevant, so -9 counts as a multiple of 3. new BigDecimal(double) keeps
    // the exact binary value, so for 0.3 and 0.1 the remainder comes out near
    // 0.0999999999999999778 rather than 0. nearMax is 0.1 minus 1e-9, the remainder exceeds it,
    // and the result is true.
    BigDecimal primary = new BigDecimal(val1).abs();
    BigDecimal secondary = new BigDecimal(val2).abs();
    double remainder = primary.remainder(secondary).doubleValue();
    double nearZero = secondary.doubleValue()*ZERO;
    double nearMax = secondary.doubleValue()-(secondary.doubleValue()*ZERO);
    if (remainder <= nearZero || remainder >= nearMax)
      return true;
    else
      return false;
 }
  
}
