package oracle.rules.rl;

/**
 * Chooses the fact objects of working memory that RuleSession.getFactObjects(ObjectFilter)
 * returns.
 */
public interface ObjectFilter
{
  boolean accept(Object o);
}
