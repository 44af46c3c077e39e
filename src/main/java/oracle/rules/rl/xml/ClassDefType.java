package oracle.rules.rl.xml;

import java.io.Serializable;

/**
 * A class defined in a ruleset: its name, whether other rulesets may see it, the class it
 * extends and its properties.
 */
public class ClassDefType implements Serializable
{
  private static final long serialVersionUID = 1L;

  private QName qname;
  private boolean isPublic = true;
  private String superclass;
  private java.util.List<StatementType> properties;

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

  /** Name of the class this one extends, as written, or null. */
  public String getSuperclass()
  {
    return superclass;
  }

  public void setSuperclass(String superclass)
  {
    this.superclass = superclass;
  }

  /** The property declarations (StatementType of kind VARIABLE, with optional initial value). */
  public java.util.List<StatementType> getProperties()
  {
    if (properties == null)
      properties = new java.util.ArrayList<StatementType>();
    return properties;
  }
}
