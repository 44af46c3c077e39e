package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.adf.view.rich.model.AttributeDescriptor;

/**
 * The search panel's view of a software library search attribute: its name, label, type,
 * component, operators and choices.
 */
public class SearchAttributeDescriptor extends AttributeDescriptor
{
  private final SearchQueryPageDef.AttributeDef m_attrDef;

  public SearchAttributeDescriptor(SearchQueryPageDef.AttributeDef attrDef)
  {
    m_attrDef = attrDef;
  }

  @Override
  public String getDescription()
  {
    return null;
  }

  @Override
  public String getFormat()
  {
    return null;
  }

  @Override
  public String getLabel()
  {
    return m_attrDef.getLabel();
  }

  /** The attribute's current choices as a list; null when it offers none. */
  @Override
  public Object getModel()
  {
    Object[] values = m_attrDef.getListOfValues();
    return (values == null) ? null : Arrays.asList(values);
  }

  @Override
  public String getName()
  {
    return m_attrDef.getName();
  }

  /** The attribute's operators, in the order they were defined. */
  @Override
  public Set<Operator> getSupportedOperators()
  {
    Set<Operator> operators = new LinkedHashSet<Operator>();
    for (SearchQueryPageDef.OperatorDef op : m_attrDef.getSupportedOperators()) {
      operators.add(getOperator(op));
    }
    return operators;
  }

  @Override
  public Class getType()
  {
    return m_attrDef.getType();
  }

  @Override
  public ComponentType getComponentType()
  {
    return m_attrDef.getComponentType();
  }

  @Override
  public boolean isReadOnly()
  {
    return false;
  }

  @Override
  public boolean isRequired()
  {
    return false;
  }

  @Override
  public int getLength()
  {
    return 0;
  }

  @Override
  public int getMaximumLength()
  {
    return 0;
  }

  /** The panel's operator for an operator definition; null for null. */
  public Operator getOperator(SearchQueryPageDef.OperatorDef op)
  {
    return (op == null) ? null : new OperatorImpl(op);
  }

  /** An operator of the panel; equal to another when both have the same symbol. */
  private class OperatorImpl extends Operator
  {
    private final SearchQueryPageDef.OperatorDef m_op;

    OperatorImpl(SearchQueryPageDef.OperatorDef op)
    {
      super(SearchAttributeDescriptor.this);
      m_op = op;
    }

    @Override
    public String getLabel()
    {
      return m_op.getLabel();
    }

    @Override
    public Object getValue()
    {
      return m_op.getSymbol();
    }

    @Override
    public int getOperandCount()
    {
      return m_op.getOperandCount();
    }

    @Override
    public boolean equals(Object other)
    {
      return (other instanceof OperatorImpl) && m_op.getSymbol().equals(((OperatorImpl) other).m_op.getSymbol());
    }

    @Override
    public int hashCode()
    {
      return m_op.getSymbol().hashCode();
    }

    @Override
    public String toString()
    {
      return m_op.getLabel();
    }
  }
}
