package oracle.sdpinternal.messaging.xms.converters;

import java.util.Arrays;
import java.util.List;

/**
 * Encapsulates the data of a message converter mapping rule.
 */
public class MessageConverterRule 
{
  /**
   * Every field is kept as the text given; isFinal is not parsed to a boolean here.
   */
  private String mimeType;
  private String deliveryType;
  private String predicate;
  private String recipientFilter;
  private String converterName;
  private String isFinal;
  private String comments;
  
  /**
   * Constructs a new MessageConverterRule instance based on the specified data.
   * @param mimeType the MIME type for which the rule applies.
   * @param deliveryType the delivery type for which the rule applies.
   * @param predicate the predicate of the rule.
   * @param recipientFilter the Java classname of the recipient filter to be used.
   * @param converterName the Java converter pipeline to use for the rule.
   * @param isFinal whether the converter is final, as a string.
   * @param comments comments describing this rule.
   */  
  public MessageConverterRule(String mimeType, String deliveryType, String predicate, String recipientFilter, String converterName, String isFinal, String comments)
  {
    // No checks are made: nulls and empty strings are stored as given, as with the null predicate
    // in the store's rules.
    this.mimeType = mimeType;
    this.deliveryType = deliveryType;
    this.predicate = predicate;
    this.recipientFilter = recipientFilter;
    this.converterName = converterName;
    this.isFinal = isFinal;
    this.comments = comments;
  }
  
  /**
   * Gets the comments associated with this rule.
   * @return the comments associated with this rule.
   */  
  public String getComments() 
  {
    return comments;
  }
  
  /**
   * Gets the converter pipeline to use for conversion.
   * @return the converter pipeline.
   */
  public String getConverterName() 
  {
    return converterName;
  }
  
  /**
   * Gets the DeliveryType for which this rule applies.
   * @return the DeliveryType for which this rule applies.
   */
  public String getDeliveryType() 
  {
    return deliveryType;
  }  

  /**
   * Returns the isFinal text, such as "true" or "false", exactly as supplied.
   */
  public String getIsFinal() 
  {
    return isFinal;
  }
  
  /**
   * Gets the MIME type for which this rule applies.
   * @return the MIME type for which this rule applies.
   */
  public String getMimeType() 
  {
    return mimeType;
  }
   
  /**
   * May be null; every rule built by MessageConverterStore has a null predicate.
   */
  public String getPredicate() 
  {
    return predicate;
  }
  
  /**
   * Gets the recipient filter to use for this rule.
   * @return the recipient filter to use for this rule.
   */
  public  String getRecipientFilter() 
  {
    return recipientFilter;
  }
  
  /**
   * Provides a description of this rule instance.
   * @return a description of this rule instance.
   */
  @Override
  public String toString()
  {
    // The order matches the constructor parameters and the store's rule columns. Null fields print
    // as "null".
    List list = Arrays.asList(new String[]{
      mimeType,
      deliveryType,
      predicate,
      recipientFilter,
      converterName,
      isFinal,
      comments});

    return list.toString();
  }
}
