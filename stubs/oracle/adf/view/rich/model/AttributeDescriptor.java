// Stand-in for oracle.adf.view.rich.model: the description of one searchable attribute; the page code supplies the subclasses.
package oracle.adf.view.rich.model;

import java.util.Set;

public abstract class AttributeDescriptor
{
  public enum ComponentType
  {
    inputText, inputDate, inputNumberSpinbox, inputListOfValues, inputComboboxListOfValues, selectOneChoice,
    selectManyChoice
  }

  public abstract static class Operator
  {
    private final AttributeDescriptor _descriptor;

    /** An operator of the given attribute. */
    protected Operator(AttributeDescriptor descriptor)
    {
      _descriptor = descriptor;
    }

    public abstract String getLabel();

    public abstract Object getValue();

    public abstract int getOperandCount();
  }

  public abstract String getDescription();

  public abstract String getFormat();

  public abstract String getLabel();

  public abstract Object getModel();

  public abstract String getName();

  public abstract Set<Operator> getSupportedOperators();

  public abstract Class getType();

  public abstract ComponentType getComponentType();

  public abstract boolean isReadOnly();

  public abstract boolean isRequired();

  public abstract int getLength();

  public abstract int getMaximumLength();

  /** Whether the attribute's column is indexed; not unless a subclass says so. */
  public boolean isIndexed()
  {
    return false;
  }
}
