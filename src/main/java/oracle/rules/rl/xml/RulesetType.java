package oracle.rules.rl.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A parsed ruleset: its name, the text's source key, and its members in the order written:
 * imports (QName), fact class declarations (FactClassType), functions (FunctionType), global
 * variables (StatementType of kind VARIABLE), rules (RuleType) and top-level statements
 * (StatementType) run when the ruleset is executed.
 */
public class RulesetType implements Serializable
{
  private static final long serialVersionUID = 1L;

  private QName qname;
  private String source;
  private List<Object> members;
  private List<QName> imports;
  private List<QName> packageImports;

  public QName getQname()
  {
    return qname;
  }

  public void setQname(QName qname)
  {
    this.qname = qname;
  }

  public String getSource()
  {
    return source;
  }

  public void setSource(String source)
  {
    this.source = source;
  }

  public List<Object> getMembers()
  {
    if (members == null)
      members = new ArrayList<Object>();
    return members;
  }

  public List<QName> getImports()
  {
    if (imports == null)
      imports = new ArrayList<QName>();
    return imports;
  }

  public List<QName> getPackageImports()
  {
    if (packageImports == null)
      packageImports = new ArrayList<QName>();
    return packageImports;
  }
}
