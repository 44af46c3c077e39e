package oracle.ucs.userprefs.spi;

import java.io.Serializable;
import java.util.Map;

import oracle.ucs.userprefs.MediaType;

/**
 * The interface defines the context with which a custom FactProvider gets
 * the data to calculate a value.
 * It provides the value of parameters during User Preferences service
 * is trying to get the value of a fact from the implemented class.
 */
public abstract interface FactProviderContext extends Serializable
{
  /**
   * Type-name constants for business terms, kept alongside getBusinessTermType, which reports the
   * type of the fact being computed.
   */
  public static final String STRING = "String";

  public static final String DATE = "Date";

  public static final String DECIMAL = "Decimal";
  
  /**
   * Returns the name of the User for whom the fact should be computed.
   * @return the name of the user for whom the fact should be computed.
   */
  public String getUserName();

  /**
   * Returns the media type for which the fact should be computed.
   * This is the media type to which the rule sets is trying to match.
   * @return the media type to which the rule set is trying to match to
   */
  public MediaType getMediaType();

  /**
   * Returns all the input facts. The input facts are provided as client
   * input when calling the evaluate() method of the User Preferences Service or
   * are automatically inferred by the rule engine.
   * @return a Map of all the input facts, 
   * indexed by the fact business term name.
   */
  public Map<String, Object> getInputFacts();

  /**
   * Get the business term name of the fact to be computed. 
   * @return the business term name of the fact to be computed
   */  
  public String getBusinessTermName();
  
  /**
   * Get the business term type of the fact to be computed. 
   * @return the business term type of the fact to be computed  
   */
  public String getBusinessTermType();

}
