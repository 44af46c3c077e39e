/*
 * Filters a base iterator by position: each element taken from the base gets the next zero-based
 * index, and elements whose bit is set in skipped are passed over. The next kept element is
 * fetched ahead, in the constructor and after each next, so hasNext only reports that lookahead.
 */
package oracle.sysman.emSDK.agent.client;

import java.util.BitSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks another iterator, leaving out the elements whose positions are set in skipped.
 */
class SelectiveIterator<T> implements Iterator<T>
{
   SelectiveIterator( Iterator<T> base, BitSet skipped )
   {
      m_base = base;
      m_skipped = skipped;
      advance();
   }

   @Override
   public boolean hasNext()
   {
      return m_hasNext;
   }

   @Override
   public T next()
   {
      if( !m_hasNext )
         throw new NoSuchElementException();
      T result = m_next;
      advance();
      return result;
   }

   private void advance()
   {
      m_hasNext = false;
      m_next = null;
      // A null base gives an empty iterator; a null skipped keeps every element.
      if( m_base == null )
         return;
      while( m_base.hasNext() )
      {
         T candidate = m_base.next();
         // Every base element is counted, skipped or not. For example, with bits 0 and 2 set over
         // a, b, c, d, the iterator yields b and then d.
         int position = m_position++;
         if( m_skipped == null || !m_skipped.get( position ) )
         {
            m_next = candidate;
            m_hasNext = true;
            return;
         }
      }
   }

   private final Iterator<T> m_base;
   private final BitSet m_skipped;
   private int m_position;
   private T m_next;
   private boolean m_hasNext;
}
