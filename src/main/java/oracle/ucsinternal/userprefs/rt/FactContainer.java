package oracle.ucsinternal.userprefs.rt;

import java.util.Hashtable;
import java.util.Set;

import oracle.ucsinternal.userprefs.rt.types.BaseRuleTerm;
import oracle.ucsinternal.userprefs.rt.types.EmptyTerm;

/**
 *  This holds the facts, keyed by business term name,
 *  that the rules are evaluated against.
 *
 */

public class FactContainer {

    private Hashtable<String, BaseRuleTerm> facts;

    /* 
     * Constructor
     */
    public FactContainer() 
    {
          facts = new Hashtable<String, BaseRuleTerm>();
    } // end FactContainer()

    /*
     * Get the fact corresponded to the given name.
     *
     * @param name  Given name to identify the fact or Business term.
     *
     * @return  The fact corresponded to the given name, or an empty term
     *          if there is none.
     * 
     */
    public BaseRuleTerm getFact(final String name) 
    {
          // A null name makes Hashtable throw NullPointerException.
          BaseRuleTerm value = facts.get(name);
          // The empty term is new on each call and is never stored, so isEmpty and keySet do not
          // see it.
          if (value == null) {
          // Return a temporary empty term so the rules can test for emptiness.
          value = new EmptyTerm();
          }

          return value;
    } // end getFact(String)


    /**
     * Set a fact associated to the given name.
     *
     * @param key name of business term
     * @param value corresponding business term.
     */

    public void setFact(final String key, final BaseRuleTerm value) {

        // Hashtable rejects a null key or value with NullPointerException. An existing key is
        // replaced.
        facts.put(key, value);

    }


    /**
     * Check whether the container holds no facts.
     *
     * @return true if there are no facts in the container.
     */

    public boolean isEmpty ()
    {
        return facts.isEmpty();
    } // end isEmpty()


    /**
     * Make a set with all the keys.
     */
    public Set<String> keySet()
    {
        // This is a live view, so removing a key through it removes the fact.
        return facts.keySet();
    } // end keySet()
}
