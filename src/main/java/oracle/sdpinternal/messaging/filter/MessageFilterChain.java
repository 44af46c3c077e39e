/*
 * Keeps an application's message filters in a set sorted by each filter's order, and decides
 * whether a message is accepted. Adding a filter gives it the next order after the current last
 * one and sets the chain's application name as its owner, so filters are walked in the order they
 * were added. accepts walks that order and lets the first matching filter decide.
 */
package oracle.sdpinternal.messaging.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.filter.MessageFilter;

public class MessageFilterChain
{
   /**
    * Leaves applicationName null until setApplicationName is called.
    */
   private MessageFilterChain()
   {
      chain = new TreeSet<MessageFilterImpl>();
   }
  
   public MessageFilterChain(String applicationName)
   {
      this.applicationName = applicationName;
      chain = new TreeSet<MessageFilterImpl>();
   }

   public boolean add(MessageFilter filter)
   {
      // Only MessageFilterImpl is supported; any other MessageFilter implementation throws
      // ClassCastException here.
      MessageFilterImpl targetFilter = (MessageFilterImpl)filter;
   
      if (chain.size() == 0)
      {
         targetFilter.setOrder(0);
      }
      else
      {
         // The next order is the highest order plus one; for example, orders 0, 1 and 4 give 5.
         targetFilter.setOrder(chain.last().getOrder() + 1);
      }
      
      // The TreeSet rejects a filter that compares as 0 to one already present, and compareTo
      // returns 0 for filters with equal pattern, field and action, so such a duplicate returns
      // false and gets no owner.
      if (chain.add(targetFilter))
      {
         targetFilter.setOwner(getApplicationName());
         return true;
      }
      
      return false;  
   }
   
   public boolean remove(MessageFilter filter)
   {
      return chain.remove((MessageFilterImpl)filter);
   }
   
   public List<MessageFilter> getFilters()
   {
      // Returns a copy in chain order, so changing the list does not change the chain.
      return new ArrayList<MessageFilter>(chain);
   }

   /**
    * Walks filter chain. Once a filter matches, the filter's action determines
    * the return value.
    * 
    * @return true if no filters match, or if the Action of the first "matching"
    * MessageFilter is ACCEPT. If the Action of the first match is not ACCEPT, return false.
    */
   public boolean accepts(Message message) throws MessagingException
   {
      for (MessageFilter filter: chain)
      {
         if (filter.matches(message))
         {
            if (filter.getAction() == MessageFilter.Action.ACCEPT) 
            {
               return true;
            }
            return false;
         }
      }
  
      return true;
   }
   
   public void setApplicationName(String applicationName)
   {
      this.applicationName = applicationName;
   }
      
   public String getApplicationName()
   {
      return applicationName;
   }

   @Override
   public String toString()
   {
      StringBuilder rep = new StringBuilder();
      
      rep.append("MessageFilterChain[").append(applicationName);
      for (MessageFilter filter : chain)
      {
         rep.append("{").append(filter.toString()).append("}");
      }
      rep.append("]");
      
      return rep.toString();
   }
   
   String applicationName;
   SortedSet<MessageFilterImpl> chain;
}
