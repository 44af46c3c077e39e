package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A rule: its name, priority, the fact patterns and tests of its condition (joined by "&&") and
 * the action block run for each combination of facts that satisfies them.
 */
public class RuleType implements Serializable
{
  private static final long serialVersionUID = 1L;

  private QName qname;
  private int priority;
  private List<PatternType> patterns;
  private List<ExpressionType> tests;
  private StatementType action;

  public QName getQname()
  {
    return qname;
  }

  public void setQname(QName qname)
  {
    this.qname = qname;
  }

  public int getPriority()
  {
    return priority;
  }

  public void setPriority(int priority)
  {
    this.priority = priority;
  }

  public List<PatternType> getPatterns()
  {
    if (patterns == null)
      patterns = new ArrayList<PatternType>();
    return patterns;
  }

  public List<ExpressionType> getTests()
  {
    if (tests == null)
      tests = new ArrayList<ExpressionType>();
    return tests;
  }

  public StatementType getAction()
  {
    return action;
  }

  public void setAction(StatementType action)
  {
    this.action = action;
  }
}
