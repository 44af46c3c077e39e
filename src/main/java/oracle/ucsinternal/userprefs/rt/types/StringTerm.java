/*
 * Wraps a string and tests control values against it for equality and containment. Comparisons are
 * case-sensitive unless the two-argument constructor passes false, in which case containment
 * lowercases both sides and equality uses equalsIgnoreCase.
 */
package oracle.ucsinternal.userprefs.rt.types;

import java.util.List;
import java.util.Vector;

import oracle.ucs.userprefs.TermOperationType;

public class StringTerm extends BaseRuleTerm
{  
    // Support for serialization.
    //
    private static final long serialVersionUID = 4692024897902238619L; 
    
    private static final List<TermOperationType> validOperations = new Vector<TermOperationType>();

    
    static
    {
      validOperations.add(TermOperationType.isEqual);
      validOperations.add(TermOperationType.isNotEqual);
      validOperations.add(TermOperationType.Contains);
      validOperations.add(TermOperationType.NotContains);
    }
    private String sdata;
    
    // Whether comparisons are case-sensitive
    private boolean matchCase;
    /**
     * Value the one-argument constructor uses, making matching case-sensitive by default.
     */
    static private final boolean LEGACY_MATCH_CASE_VALUE = true;
   
    public StringTerm(String sData)
    {
        // sData must not be null; calling toString on it throws a NullPointerException.
        sdata = sData.toString();
        matchCase = LEGACY_MATCH_CASE_VALUE;
    }
    public StringTerm(String sData,boolean b_matchCase)
    {
      sdata = sData.toString();
      matchCase = b_matchCase;
    }

    /**
     * Operation:   Test if this string contains the argument. 
     * parameter type - string
     * return type - boolean
     */
    public boolean Contains (Object controlValue){
        // Null or non-String values give false here and in NotContains, so the two are not
        // opposites for such input. An empty string is contained in every string.
        if(controlValue == null)
            return false;
        if(testValidData(controlValue))
        {
            if(matchCase)
              return (sdata.contains(controlValue.toString()));
            else{
              // Lowercasing both sides means "Hello World" contains "WORLD" when matchCase is
              // false.
              return sdata.toLowerCase().contains(controlValue.toString().toLowerCase());
            }
        }
        
        return false;
    }
    
    /**
     * Operation:   Test if this string does not contain the argument. 
     * parameter type - string
     * return type - boolean
     */
    public boolean NotContains  (Object controlValue){       
        if(controlValue == null)
            return false;
        if(testValidData(controlValue))
        {
          if(matchCase)
            return !(sdata.contains(controlValue.toString()));
          else
            return !sdata.toLowerCase().contains(controlValue.toString().toLowerCase());
        }
        
        return false;
    }
    public boolean testValidData(Object controlVal)
    {
       if (controlVal instanceof java.lang.String)
            return true;
        
        HandleInvalidData(controlVal, "java.lang.String");
        return false;
    }
    public static List<TermOperationType> getValidOperations()
    {
      return validOperations;
    }

    /**
     * No type check: any operand is compared by its toString, so Integer 5 equals "5"; a null
     * operand throws a NullPointerException.
     */
    public boolean isEqual(Object rightOperand)
    {
      if(matchCase)
        return (sdata.equals(rightOperand.toString()));
      else 
        return (sdata.equalsIgnoreCase(rightOperand.toString()));
    }
    
    
    public boolean isNotEqual(Object rightOperand)
    {
      // Always the negation of isEqual for the same operand and matchCase setting.
      if(matchCase)
        return (!sdata.equals(rightOperand.toString()));
      else 
        return (!sdata.equalsIgnoreCase(rightOperand.toString()));
    }
}
