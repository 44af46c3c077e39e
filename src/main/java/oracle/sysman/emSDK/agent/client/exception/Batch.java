package oracle.sysman.emSDK.agent.client.exception;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.agent.client.TMExchangeException;

/**
 * The outcome of a request on several items at once: for each item either its result or the
 * exchange error it met.
 */
public class Batch<I, R>
{
   public void addResult( I item, R result )
   {
      m_errors.remove( item );
      m_results.put( item, result );
   }

   public void addException( I item, TMExchangeException error )
   {
      m_results.remove( item );
      m_errors.put( item, error );
   }

   /**
    * The item's result; throws the error the item met instead, if any.
    */
   public R getResult( I item ) throws TMExchangeException
   {
      TMExchangeException error = m_errors.get( item );
      if( error != null )
         throw error;
      return m_results.get( item );
   }

   private final Map<I, R> m_results = new LinkedHashMap<I, R>();
   private final Map<I, TMExchangeException> m_errors = new LinkedHashMap<I, TMExchangeException>();
}
