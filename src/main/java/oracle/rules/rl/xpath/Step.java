package oracle.rules.rl.xpath;

import java.io.Serializable;

/**
 * One step of a compiled XPath expression: the axis ("child" or "descendant-or-self"), the name
 * test ("*" for any) and the next step.
 */
public class Step implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String axis;
  private final String nameTest;
  private Step next;

  public Step(String axis, String nameTest)
  {
    this.axis = axis;
    this.nameTest = nameTest;
  }

  public String getAxis()
  {
    return axis;
  }

  public String getNameTest()
  {
    return nameTest;
  }

  public Step getNext()
  {
    return next;
  }

  void setNext(Step next)
  {
    this.next = next;
  }

  public String toString()
  {
    return axis + "::" + nameTest + (next == null ? "" : "/" + next);
  }
}
