/*
 * Raised as an exchange error about one collection item, it keeps the item's name next to the
 * message given to the superclass and exposes that name as a @Bindable property.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A collection item of a target collection could not be set, read or removed.
 */
public class CollectionItemException extends TMExchangeException
{
   public CollectionItemException( String itemName, Message message )
   {
      super( message );
      m_itemName = itemName;
   }

   public CollectionItemException( String itemName, Message message, Throwable cause )
   {
      super( message, cause );
      m_itemName = itemName;
   }

   /**
    * Passes no message on and leaves the item name null until setItemName fills it.
    */
   public CollectionItemException()
   {
   }

   @Bindable
   public String getItemName()
   {
      return m_itemName;
   }

   @Bindable
   public void setItemName( String itemName )
   {
      m_itemName = itemName;
   }

   private String m_itemName;
}
