/*
 * Holds a string and evaluates equality and substring operators against an argument, either
 * exactly or ignoring case, depending on the matchCase flag set at construction. Contains and
 * NotContains reject null and non-String arguments with false. The equality pair compare the
 * argument's toString form.
 */
package oracle.sdpinternal.messaging.userprefs.rt.types;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.sdp.messaging.userprefs.TermOperationType;

public class StringTerm extends BaseRuleTerm
{
   private static final List<TermOperationType> validOperations =
      new Vector<TermOperationType>();
   static {
      validOperations.add(TermOperationType.isEqual); 
      validOperations.add(TermOperationType.isNotEqual);  
      validOperations.add(TermOperationType.Contains);   
      validOperations.add(TermOperationType.NotContains);
   };

  private String sdata;
  private boolean matchCase;
  
  private static final boolean LEGACY_MATCH_CASE_VALUE = true;

  public StringTerm(final String data)
  {
     sdata = data.toString();
     matchCase = LEGACY_MATCH_CASE_VALUE; 
     //Without an explicit matchCase flag, matching is case sensitive
  }
  
  public StringTerm(final String data, final boolean matchCase)
  {
     sdata = data.toString();
     this.matchCase = matchCase;
  }

  public boolean Contains(Object data)
  {
     // Null or non-String input makes both Contains and NotContains false, so for such input they
     // are not each other's negation.
     if (data == null || !testValidData(data)) {
       return false;
     }
    if(matchCase)
    {
     return (sdata.contains(data.toString()));
    }
    else
    {
     // Both sides are lowercased, so "Hello World" contains "WORLD" when matchCase is false.
     return (sdata.toLowerCase().contains(data.toString().toLowerCase()));
    }
  }

  public boolean NotContains(Object data)
  {
     if (data == null || !testValidData(data)) {
       return false;
     }
    if(matchCase)
    {
      return (!sdata.contains(data.toString()));
    }
    else
    {
      return (!sdata.toLowerCase().contains(data.toString().toLowerCase()));
    }
  }

  public boolean testValidData(final Object data)
  {
     if ( data instanceof String )
     {
        return true;
     }
     
     // log error
     HandleInvalidData(data, "java.lang.String");
     return false;
  }
  
  @Override
  public Iterator<TermOperationType> getValidOperations()
  {
     return validOperations.iterator();
  };

  /**
   * No type check: any argument is compared through its toString, so the Integer 42 equals a term
   * holding "42".
   */
  public boolean isEqual(Object data)
  {
    if(matchCase)
    {
      return sdata.equals(data.toString());
    }
    else
    {
      return sdata.equalsIgnoreCase(data.toString());
    }
  }

  public boolean isNotEqual(Object data)
  {
    if(matchCase)
    {
      return !(sdata.equals(data.toString()));
    }
    else
    {
      return !(sdata.equalsIgnoreCase(data.toString()));
    }
  }
}
