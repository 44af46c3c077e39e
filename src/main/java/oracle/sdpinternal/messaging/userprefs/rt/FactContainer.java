/*
 * Maps fact names to rule terms for rule evaluation.
 */
package oracle.sdpinternal.messaging.userprefs.rt;

import java.util.Hashtable;
import java.util.Set;

import oracle.sdpinternal.messaging.userprefs.rt.types.BaseRuleTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.EmptyTerm;

public class FactContainer
{
  private Hashtable<String, BaseRuleTerm> facts = new Hashtable();
  
  /**
   * Never returns null: an unknown name yields a new EmptyTerm, so rules can read any name.
   */
  public BaseRuleTerm getFact(String key)
  {
    BaseRuleTerm output = this.facts.get(key);
    if (output == null) {
      output = new EmptyTerm();
    }
    return output;
  }
  
  /**
   * Hashtable rejects null keys and values, so passing null throws NullPointerException; a
   * repeated key overwrites the earlier value.
   */
  public void setFact(String key, BaseRuleTerm value)
  {
    this.facts.put(key, value);
  }
  
  public boolean isEmpty()
  {
    return this.facts.isEmpty();
  }
  
  public Set<String> keySet()
  {
    return this.facts.keySet();
  }
}
