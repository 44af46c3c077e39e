package oracle.sdpinternal.messaging.storage;

public interface StoreCallbackEndpoint
{
   
   /**
    * Callback used for a local store change event.
    *
    * @param type the object type that changed.
    */
   void notify(CallbackType type);
   
   /**
    * Return whether this callback is active. An optional connection may be
    * checked and if unavailable, unregister the endpoint with storage.
    *
    * @return whether the endpoint is still active and should be scheduled for
    * notification. NOTE, for simplicity, these endpoints are not kept in storage
    * duing a server restart.
    */
   boolean isActive();

   /**
    * Identifies which stored data changed. RuntimeStore.registerStoreCallback accepts a null type
    * to listen for all of them.
    */
   enum CallbackType
   {
      /**
       * Client access point.
       */
      CLIENT_ACCESS_POINT,
      /**
       * Client filter.
       */
      CLIENT_FILTER,
      
      /**
       * Driver information.
       */
      DRIVER_INFO;
   }
}
