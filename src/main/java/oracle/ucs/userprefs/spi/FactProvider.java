package oracle.ucs.userprefs.spi;

import java.io.Serializable;

/**
 * Extends Serializable, so an implementation's non-transient fields must also be serializable for
 * the provider itself to serialize.
 */
public interface FactProvider extends Serializable {
  
    /** 
     * This method will be called by the User Preference framework
     * to obtain the value of the fact represented by the FactsProviderSPI
     * implementation. The implementation should look up and return
     * the appropriate value using the various input parameters provided.
     * @return The value of the fact which this implementation
     *         represents. 
     * @param factProviderContext  The FactProviderContext the implemented
     *        class uses to get input wise facts for return business information from 
     * User Preferences service
     */  
  public Object getFact(FactProviderContext factProviderContext);    
}
