/*
 * Stores and reads per-user business-rule facts as string user attributes through a shared
 * provisioning service, keyed by the term name plus a fixed prefix. The constructor fills static
 * caches of the valid terms for the messaging and voice-call rule contexts in the English locale.
 * getType looks a term up in these caches to learn its declared type. setBusinessFactValue
 * converts a value to text by that type, and getBusinessFactValue parses it back, so both need a
 * constructor to have run first.
 */
package oracle.ucsinternal.userprefs;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucs.userprefs.BusinessRuleTerm;
import oracle.ucs.userprefs.DefaultFactStore;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucs.userprefs.UserPrefsProvisioningService;
import oracle.ucs.userprefs.UserPrefsServicesFactory;

public class DefaultFactStoreImpl
  implements DefaultFactStore
{
  /**
   * Prefixed to the trimmed term name to form the attribute key, so term "Region" is stored under
   * "#BUSINESS_TERM_Region".
   */
  static final String ATTRIBUTE_PREFIX = "#BUSINESS_TERM_";
  static final String STRING = "String";
  static final String DATE = "Date";
  static final String DECIMAL = "Decimal";
  private static final long serialVersionUID = 7146833606612587531L;
  /**
   * Shared by all instances and created by the first constructor call that finds it null.
   */
  private static UserPrefsProvisioningService provisioningService = null;

  /**
   * Maps each term name to its term, filled once from the rule context. getType checks this map
   * before the voice-call map, so a name found in both gets the messaging type.
   */
  private static Map<String, BusinessRuleTerm> messagingRuleTerms = null;
  private static Map<String, BusinessRuleTerm> voiceCallRuleTerms = null;

  public DefaultFactStoreImpl()
  {
     try
    {  
    	 // These null checks make later constructions reuse the cached service and term maps. If
    	 // the factory returns null, the maps stay null.
    	 if (provisioningService == null)
    	  provisioningService = UserPrefsServicesFactory.createUserPrefsProvisioningService();
    	  if (provisioningService != null) {
    	    if (messagingRuleTerms == null) {
    	      messagingRuleTerms = 
    	    		  provisioningService.getRuleContext(MediaType.MESSAGING.toString(), Locale.ENGLISH).getValidBusinessTerms();
    	    }
    	    if (voiceCallRuleTerms == null)
    	    {
    	      voiceCallRuleTerms = provisioningService
    	        .getRuleContext(MediaType.VOICE_CALL.toString(), Locale.ENGLISH)
    	        .getValidBusinessTerms();
    	    }
    	  }
      
    }
    catch (UserPrefsException ce)
    {
      // A failure from the factory or from a rule-context lookup surfaces as an unchecked
      // exception without its cause attached.
      throw new RuntimeException(
        "An Exception has occurred when getting a new UserPrefsProvisioningService instance.");
    }
  }

  public void setBusinessFactValue(String username, String businessTermName, Serializable value)
    throws UserPrefsException
  {
    if (StringUtil.isEmpty(username)) {
      throw new IllegalArgumentException(
        "Username cannot be null or an empty string.");
    }
    if (StringUtil.isEmpty(businessTermName)) {
      throw new IllegalArgumentException(
        "BusinessTermName cannot be null or an empty string.");
    }

    // The trimmed names serve both the type lookup and the attribute key, so " Region " and
    // "Region" address the same fact.
    username = username.trim();
    businessTermName = businessTermName.trim();
    // An unknown term is rejected before any attribute is written or removed.
    String btTypeName = getType(businessTermName);
     if (btTypeName == null) {
    	 throw new UserPrefsException("Term '" + businessTermName + "' not found.");
     }
     String attribName = ATTRIBUTE_PREFIX + businessTermName;
    // A null value clears the stored fact
    if (value == null) {
       provisioningService.removeUserAttribute(username, attribName);
       return;
     }
    // Type names compare case-insensitively here. A term of any other type matches no branch, and
    // the method returns without storing anything.
    if (STRING
      .equalsIgnoreCase(btTypeName))
    {
      // A non-String value for a String term fails this cast with a ClassCastException.
      String strValue = (String)value;
      provisioningService.setUserAttribute(username, attribName, strValue);
      return;
    }
    // Dates are kept as epoch milliseconds in text, so a Date 1000 ms after the epoch, 1000L and
    // "1000" all store "1000".
    if (DATE.equalsIgnoreCase(btTypeName))
    {
      String message;
      if ((value instanceof Date)) {
        Date dateValue = (Date)value;

        provisioningService.setUserAttribute(username, attribName, 
          Long.toString(dateValue.getTime()));
        return;
      }
      if ((value instanceof Long)) {
        Long longValue = (Long)value;

        provisioningService.setUserAttribute(username, attribName, 
          longValue.toString());
        return;
      }
      if ((value instanceof String)) {
        try {
          String strValue = (String)value;
          // Only an integer string is accepted, so "12.5" fails and is rethrown as a
          // UserPrefsException.
          Long longValue = Long.parseLong(strValue);

          provisioningService.setUserAttribute(username, attribName, 
            longValue.toString());
          return;
        }
        catch (NumberFormatException nfe) {
          message = "Failed to parse fact of " + 
            businessTermName + "  as a Long integer.";
          throw new UserPrefsException(message, nfe);
        }

      }

      message = "Type of fact of" + businessTermName + 
        " must be java.util.Date or Long type.";
      throw new UserPrefsException(message);
    }

    // A Float is stored through Float.toString, so 1.5f becomes "1.5". Doubles and numeric strings
    // go through Double, so "2" is stored as "2.0".
    if (DECIMAL.equalsIgnoreCase(btTypeName))
    {
      if ((value instanceof Float)) {
        Float floatValue = (Float)value;

        provisioningService.setUserAttribute(username, attribName, 
          floatValue
          .toString());
        return;
      }
      if ((value instanceof Double)) {
        Double doubleValue = (Double)value;

        provisioningService.setUserAttribute(username, attribName, 
          doubleValue
          .toString());
      }
      else if ((value instanceof String)) {
        String strValue = (String)value;
        try {
          Double doubleValue = Double.parseDouble(strValue);

          provisioningService.setUserAttribute(username, attribName, 
            doubleValue
            .toString());

        }
        catch (NumberFormatException nfe)
        {
          String message = "Failed to parse fact of " + 
            businessTermName + "  as a Double.";
          throw new UserPrefsException(message, nfe);
        }
      }
      else {
        throw new UserPrefsException("Type of fact of " + businessTermName + 
          " must be Float, Double or String type.");
      }
    }
  }
  
  /**
   * Returns the declared type name, or null when neither cached map holds the id.
   */
  private String getType(String id) {
	  BusinessRuleTerm term = messagingRuleTerms.get(id);
	  if (term == null ) {
		  term = voiceCallRuleTerms.get(id);
	  }
	  if (term != null) {
		  return term.getBusinessTermType();
	  } 
	  return null;
  }
  

  public Serializable getBusinessFactValue(String username, String businessTermName)
    throws UserPrefsException
  {
    username = username.trim();
    businessTermName = businessTermName.trim();

    String btTypeName = getType(businessTermName);

    if (btTypeName == null) {
    	 throw new UserPrefsException("Term '" + businessTermName + "' not found.");
     }
    
  

    String attribName = "#BUSINESS_TERM_" + businessTermName;
    String attribValue = provisioningService.getUserAttribute(username, "#BUSINESS_TERM_" + businessTermName);
    // A missing attribute yields null whatever the term's type.
    if (attribValue == null) {
      return null;
    }

    if (STRING
      .equalsIgnoreCase(btTypeName)) {
      return attribValue;
    }
    // Unlike the setter, the Date and Decimal checks are case-sensitive, so a type spelled "date"
    // falls through and returns the raw text.
    if (DATE.equals(btTypeName)) {
      // Reads the epoch milliseconds written by the setter, so "1000" becomes a Date 1000 ms after
      // the epoch.
      Long dateMilliseconds = Long.parseLong(attribValue);
      return new Date(dateMilliseconds.longValue());
    }
    if (DECIMAL.equals(btTypeName)) {
      return Double.parseDouble(attribValue);
    }
    // A type other than String, Date or Decimal returns the stored text unchanged.
    return attribValue;
  }
  


}
