// Stand-in for oracle.adf.view.rich.model: a search condition on one attribute; the page code supplies the subclasses.
package oracle.adf.view.rich.model;

import java.util.List;
import java.util.Map;

public abstract class AttributeCriterion extends Criterion
{
  public abstract AttributeDescriptor getAttribute();

  public abstract AttributeDescriptor.Operator getOperator();

  public abstract Map<String, AttributeDescriptor.Operator> getOperators();

  public abstract List<? extends Object> getValues();

  public abstract boolean isRemovable();

  public abstract void setOperator(AttributeDescriptor.Operator operator);
}
