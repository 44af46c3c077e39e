package oracle.rules.rl.xml;

import java.io.Serializable;

/** A class defined in a ruleset: its name and whether other rulesets may see it. */
public class ClassDefType implements Serializable
{
  private static final long serialVersionUID = 1L;

  private QName qname;
  private boolean isPublic = true;

  public QName getQname()
  {
    return qname;
  }

  public void setQname(QName qname)
  {
    this.qname = qname;
  }

  public boolean isPublic()
  {
    return isPublic;
  }

  public void setPublic(boolean isPublic)
  {
    this.isPublic = isPublic;
  }
}
