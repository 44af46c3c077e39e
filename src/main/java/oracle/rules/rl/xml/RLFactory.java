/*
 * Creates each node of a parsed ruleset, returning a new, empty object on every call. The factory
 * itself keeps no state.
 */
package oracle.rules.rl.xml;

import java.io.Serializable;

/**
 * Creates the nodes of parsed rulesets.
 */
public class RLFactory implements Serializable
{
  private static final long serialVersionUID = 1L;

  public QName createQName()
  {
    return new QName();
  }

  public FactClassType createFactClassType()
  {
    return new FactClassType();
  }

  public TypeType createTypeType()
  {
    return new TypeType();
  }

  public FunctionType createFunctionType()
  {
    return new FunctionType();
  }

  public ParameterType createParameterType()
  {
    return new ParameterType();
  }

  public ClassDefType createClassDefType()
  {
    return new ClassDefType();
  }

  public RulesetType createRulesetType()
  {
    return new RulesetType();
  }

  public RuleType createRuleType()
  {
    return new RuleType();
  }

  public PatternType createPatternType()
  {
    return new PatternType();
  }

  /**
   * Expressions and statements receive their kind and source line here because neither type has a
   * line setter and StatementType has no kind setter. The kind should be one of the type's
   * constants, for example ExpressionType.CALL.
   */
  public ExpressionType createExpressionType(String kind, int line)
  {
    return new ExpressionType(kind, line);
  }

  public StatementType createStatementType(String kind, int line)
  {
    return new StatementType(kind, line);
  }
}
