package oracle.sdpinternal.messaging.storage;

import oracle.sdp.messaging.MessagingException;

/**
 * <p>Provider implemented static factory facility.  The StoreFactory singleton
 * can be used to obtain a store instance.</p>
 */
public class StoreFactory {

    //----------------------------------------------------------------------
    // DATA
    //----------------------------------------------------------------------
	private static StoreFactory mStoreFactory = new StoreFactory();

	/**
	 * Get an instance of the factory.
	 * 
	 * @return an instance of the StoreFactory
	 */
	public static StoreFactory getInstance() {
	     // Created eagerly when the class loads, so every caller shares one factory.
	     return mStoreFactory;
	}
	  
	//----------------------------------------------------------------------
	// Constructor
	//----------------------------------------------------------------------
	
	/**
	 * Private constructor for the Store Factory.
	 */
	private StoreFactory() {
	}
    
    //----------------------------------------------------------------------
    // SPI INTERFACE
    //----------------------------------------------------------------------
    
    /**
     * Obtain an instance of the persistent store
     *
     * @param authContext is the AuthorizationContext object that the store defined for this provider.
     * 
     * @return a Store object defined by the provider implementation
     *
     * @throws MessagingException if the store cannot be created
     */
    public StoreRealization getStoreInstance(AuthorizationContext authContext) throws MessagingException {
    	// Each call builds a new JPAStore. Nothing is cached or shared between callers.
    	return new JPAStore(authContext);
    }

    /**
     * Obtain an instance of the persistent store for use as a management store. A
     * management store provides methods to query message delivery status but cannot
     * store messages.
     *
     * @return a MessagingStore object that can query delivery records.
     *
     * @throws MessagingException if the store cannot be created
     */
    public StoreRealization getManagementStoreInstance() throws MessagingException {
    	// The management store is built with a null authorization context.
    	return new JPAStore(null);
    }
}
