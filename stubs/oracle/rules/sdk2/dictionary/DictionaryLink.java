// Stand-in for oracle.rules.sdk2.dictionary: a link from one dictionary to another, resolved through the linking dictionary's finder.
package oracle.rules.sdk2.dictionary;

import oracle.rules.sdk2.exception.SDKException;
import oracle.rules.sdk2.repository.DictionaryFQN;

public class DictionaryLink
{
  private final DictionaryFQN fqn;
  private final AbstractDictionaryFinder finder;
  private RuleDictionary linked;

  DictionaryLink(DictionaryFQN fqn, AbstractDictionaryFinder finder)
  {
    this.fqn = fqn;
    this.finder = finder;
  }

  public DictionaryFQN getFQN()
  {
    return fqn;
  }

  /** The linked dictionary, found on first use; a dictionary no finder has is an error. */
  public RuleDictionary getLinkedDictionary() throws SDKException
  {
    if (linked == null)
    {
      linked = finder == null ? null : finder.findDictionary(fqn);
      if (linked == null)
        throw new SDKException("dictionary not found: " + fqn);
    }
    return linked;
  }

  RuleDictionary getResolved()
  {
    return linked;
  }
}
