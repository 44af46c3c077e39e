// Stand-in for oracle.adf.view.rich.model: the criteria of a search joined by one conjunction; the page code supplies the subclasses.
package oracle.adf.view.rich.model;

import java.util.List;

public abstract class ConjunctionCriterion extends Criterion
{
  public enum Conjunction
  {
    AND, OR, NONE
  }

  public abstract Conjunction getConjunction();

  public abstract void setConjunction(Conjunction conjunction);

  public abstract List<Criterion> getCriterionList();

  public abstract Object getKey(Criterion criterion);

  public abstract Criterion getCriterion(Object key);
}
