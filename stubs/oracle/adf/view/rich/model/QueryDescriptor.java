// Stand-in for oracle.adf.view.rich.model: the state of one search form (its criteria, mode and hints); the page code supplies the subclasses.
package oracle.adf.view.rich.model;

import java.util.Map;

public abstract class QueryDescriptor
{
  public enum QueryMode
  {
    BASIC, ADVANCED
  }

  public abstract void addCriterion(String name);

  public abstract void changeMode(QueryMode mode);

  public abstract ConjunctionCriterion getConjunctionCriterion();

  public abstract String getName();

  public abstract void removeCriterion(Criterion criterion);

  public abstract Map<String, Object> getUIHints();

  public abstract AttributeCriterion getCurrentCriterion();

  public abstract void setCurrentCriterion(AttributeCriterion attrCriterion);
}
