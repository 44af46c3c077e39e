/*
 * Holds collection results and per-slot exceptions as two parallel lists that share indexes. A
 * slot holds either a result with a null exception, or an exception with a null result. Every
 * override that adds, removes, sets or clears changes both lists at the same position, so their
 * sizes stay equal. getResult uses this pairing to throw a slot's exception in place of returning
 * its result.
 */
package oracle.sysman.gcagent.oms;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.sysman.emSDK.agent.client.TMCollectionResult;
import oracle.sysman.emSDK.agent.client.TMCollectionResultList;
import oracle.sysman.emSDK.agent.client.TMExchangeException;

public class TMCollectionResultListImpl extends ArrayList<TMCollectionResult> implements TMCollectionResultList
{

  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.agent.client.TMCollectionResultList#getResult(int)
   */
  public TMCollectionResult getResult(int index) throws TMExchangeException
  {
    // An out-of-range index fails here with IndexOutOfBoundsException before the result list is
    // touched.
    TMExchangeException tmxx = m_exceptions.get(index);
    
    if (tmxx != null)
      throw tmxx;
    else
      return get(index);
  }

  @Override
  public boolean add(TMCollectionResult result)
  {
    boolean added = super.add(result);
    // Appending a null exception keeps both lists the same length, and it marks the slot as a
    // plain result.
    m_exceptions.add(null);
    return added;
  }

  @Override
  public void add(int index, TMCollectionResult result)
  {
    super.add(index, result);
    m_exceptions.add(index, null);
  }

  @Override
  public boolean addAll(Collection<? extends TMCollectionResult> results)
  {
    // nCopies supplies one null per incoming result. The exception list grows first, then the
    // result list by the same count.
    m_exceptions.addAll(Collections.<TMExchangeException>nCopies(results.size(), null));
    return super.addAll(results);
  }

  @Override
  public boolean addAll(int index, Collection<? extends TMCollectionResult> results)
  {
    m_exceptions.addAll(index, Collections.<TMExchangeException>nCopies(results.size(), null));
    return super.addAll(index, results);
  }

  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.agent.client.TMCollectionResultList#addException(oracle.sysman.emSDK.agent.client.TMExchangeException)
   */
  public boolean addException(TMExchangeException tmxx)
  {
    // The exception goes at the end, and the matching result slot is filled with null below.
    boolean added = m_exceptions.add(tmxx);
    
    // note: we put a null in the super entry so the lists remain in sync.
    super.add(null);
    return added;
  }

  @Override
  public void clear()
  {
    super.clear();
    m_exceptions.clear();
  }

  @Override
  public boolean contains(Object o)
  {
    // The argument's type picks the list to search. An exception is looked for only among the
    // stored exceptions.
    if (o instanceof TMExchangeException)
      return m_exceptions.contains(o);
    else
      return super.contains(o);
  }

  @Override
  public int indexOf(Object o)
  {
    // Any other argument, including null, gives -1, even though null entries exist in both lists.
    if (o instanceof TMExchangeException)
      return m_exceptions.indexOf(o);
    else if (o instanceof TMCollectionResult)
      return super.indexOf(o);
    else
      return -1;
  }

  @Override
  public int lastIndexOf(Object o)
  {
    if (o instanceof TMExchangeException)
      return m_exceptions.lastIndexOf(o);
    else if (o instanceof TMCollectionResult)
      return super.lastIndexOf(o);
    else
      return -1;
  }

  @Override
  public boolean remove(Object o)
  {
    // The search covers only the result list. remove(int) then drops the same slot from both
    // lists.
    int indexOf = super.indexOf(o);
    if (indexOf >= 0)
    {
      remove(indexOf);
      return true;
    }
    else
      return false;
  }

  @Override
  public TMCollectionResult remove(int index)
  {
    TMCollectionResult result = super.remove(index);
    m_exceptions.remove(index);
    return result;
  }

  @Override
  public TMCollectionResult set(int index, TMCollectionResult result)
  {
    TMCollectionResult priorResult = super.set(index, result);
    // Overwriting a slot with a result clears any exception it held.
    m_exceptions.set(index, null);
    return priorResult;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.agent.client.TMCollectionResultList#setException(int, oracle.sysman.emSDK.agent.client.TMExchangeException)
   */
  public TMExchangeException setException(int index, TMExchangeException exception)
  {
    // This returns the exception previously stored at the slot.
    TMExchangeException tmxx = m_exceptions.set(index, exception);
        
    // note: we put a null in the super entry so the lists remain in sync.
    super.set(index, null);
    return tmxx;
  }

  /**
   * This list has one entry per element of this list, and both lists share the same indexes.
   */
  private List<TMExchangeException> m_exceptions = new ArrayList<TMExchangeException>();
}
