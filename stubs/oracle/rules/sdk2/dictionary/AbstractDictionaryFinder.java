// Stand-in for oracle.rules.sdk2.dictionary: finds a dictionary by package and name, asking the next finder when it has none.
package oracle.rules.sdk2.dictionary;

import oracle.rules.sdk2.repository.DictionaryFQN;

public abstract class AbstractDictionaryFinder
{
  private final AbstractDictionaryFinder next;

  protected AbstractDictionaryFinder(AbstractDictionaryFinder next)
  {
    this.next = next;
  }

  public abstract RuleDictionary findDictionaryWithThisFinder(DictionaryFQN fqn);

  public RuleDictionary findDictionary(DictionaryFQN fqn)
  {
    RuleDictionary d = findDictionaryWithThisFinder(fqn);
    if (d == null && next != null)
      d = next.findDictionary(fqn);
    return d;
  }
}
