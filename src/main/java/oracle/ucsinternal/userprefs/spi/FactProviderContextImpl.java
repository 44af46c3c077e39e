/*
 * Holds the user name, media type, input facts map and business term name and type as a mutable
 * bean. Each getter returns whatever the matching setter last stored, with no checks, so a value
 * stays null until it is set.
 */
package oracle.ucsinternal.userprefs.spi;

import java.util.Map;

import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.spi.FactProviderContext;

public class FactProviderContextImpl implements FactProviderContext {  
  
  /**
   * Java serialization uses this as the class version identifier when instances are serialized.
   */
  private static final long serialVersionUID = 2300589475032630048L;
  
  private String username;
  private MediaType mediaType;
  private Map<String, Object> inputFacts;
  private String businessTermName;
  private String businessTermType;

  /**
   * Leaves every field null, so callers fill the context through the setters before handing it
   * out.
   */
  public FactProviderContextImpl() {
  }
  
  @Override
  public String getUserName() {
    return this.username;
  }
  
  public void setUserName(String username) {
    this.username = username;
  }  
  
  
  @Override
  public MediaType getMediaType() {
    return this.mediaType;
  }
  
  public void setMediaType(MediaType mediaType) {
    this.mediaType = mediaType;
  }
  
  
  @Override
  public Map<String, Object> getInputFacts() {
    return this.inputFacts;
  }  
  
  /**
   * Keeps the caller's map itself rather than a copy, so later changes to that map show through
   * getInputFacts.
   */
  public void setInputFacts(Map<String, Object> inputFacts) {
    this.inputFacts = inputFacts;
  }  
  
  @Override
  public String getBusinessTermName() {
    return this.businessTermName;
  }
  
  public void setBusinessTermName(String termName) {
    this.businessTermName = termName;
  }
  
  
  @Override
  public String getBusinessTermType() {
    return this.businessTermType;
  }
  
  public void setBusinessTermType(String type) {
    this.businessTermType = type;
  }
}
