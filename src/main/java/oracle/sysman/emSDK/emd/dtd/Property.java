/*
 * Represents one named property with a scope, an optional flag, an association name and text
 * contents, read from and written to XML. The scope is held as an int that is both the SCOPEID
 * constant and the index into SCOPES, which getScopeId searches when parsing and printXml indexes
 * when printing. init validates the name and scope before the association name, because the
 * association check depends on the scope already being set. The text between the tags arrives
 * through characters and is printed back as PCData.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

import oracle.sysman.emSDK.xml.XmlParseable;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Property implements XmlPrintable,XmlParseable,Cloneable,XmlParseable2
{
  public static final String TAGNAME = "Property";

  public static final int SCOPEID_INVALID    = -1;
  public static final int SCOPEID_GLOBAL     = 0;
  public static final int SCOPEID_INSTANCE   = 1;
  public static final int SCOPEID_USER       = 2;
  public static final int SCOPEID_SYSGLOB    = 3;
  public static final int SCOPEID_RUNTIME    = 4;
  public static final int SCOPEID_CONDITION  = 5;
  public static final int SCOPEID_ENV        = 6;
  public static final int SCOPEID_HOST       = 7;
  public static final int SCOPEID_CACHE      = 8;
  public static final int SCOPEID_ASSOCTGT   = 9;
  public static final int SCOPEID_ALLINSTANCE = 10;
  public static final int SCOPEID_EXECUTION  = 11;

  private static final String SCOPE_GLOBAL    = "GLOBAL";
  private static final String SCOPE_INSTANCE  = "INSTANCE";
  private static final String SCOPE_USER      = "USER";
  private static final String SCOPE_SYSGLOB   = "SYSTEMGLOBAL";
  private static final String SCOPE_RUNTIME   = "RUNTIME";
  private static final String SCOPE_CONDITION = "CONDITION";
  private static final String SCOPE_ENV       = "ENV";
  private static final String SCOPE_HOST      = "HOST";
  private static final String SCOPE_CACHE     = "CACHE";
  private static final String SCOPE_ASSOCTGT = "ASSOCTGT";
  private static final String SCOPE_ALLINSTANCE = "ALL_INSTANCE";
  private static final String SCOPE_EXECUTION  = "EXECUTION";

  /**
   * Array position must equal the matching SCOPEID constant: getScopeId returns the index as the
   * id and printXml indexes this array with the id.
   */
  public static final String[] SCOPES = {
                                         SCOPE_GLOBAL,
                                         SCOPE_INSTANCE,
                                         SCOPE_USER,
                                         SCOPE_SYSGLOB,
                                         SCOPE_RUNTIME,
                                         SCOPE_CONDITION,
                                         SCOPE_ENV,
                                         SCOPE_HOST,
                                         SCOPE_CACHE,
                                         SCOPE_ASSOCTGT,
                                         SCOPE_ALLINSTANCE,
                                         SCOPE_EXECUTION
                                        };

  private static final String ATTR_NAME =  "NAME";
  private static final String ATTR_SCOPE = "SCOPE";
  private static final String ATTR_OPTIONAL = "OPTIONAL";
  private static final String ATTR_ASSOCNAME = "ASSOCIATION_NAME";

  private String m_name     = null;
  /**
   * A property created without a scope is GLOBAL.
   */
  private int    m_scopeId  = SCOPEID_GLOBAL;
  private boolean m_optional = false;
  private String m_assoc = null;

  private String m_contents = null;


  public Property()
  {
  }

  /**
   * Throws if the name is null or empty, or if the scope id is SCOPEID_INVALID.
   */
  public Property(String name,int scopeId) throws SAXException
  {
    setName(name);
    setScopeId(scopeId);
  }

  /**
   * Exact, case-sensitive search: "INSTANCE" gives 1, while "instance" gives SCOPEID_INVALID,
   * which setScopeId then rejects.
   */
  private int getScopeId(String scope)
  {
    int scopeId = SCOPEID_INVALID;

    for(int iter = 0; iter < SCOPES.length; iter++)
    {
      if(SCOPES[iter].equals(scope))
      {
        scopeId = iter;
        break;
      }
    }

    return scopeId;
  }

  // XmlParseable Implementation
  public void init(Attributes atts) throws SAXException
  {
    setName(atts.getValue(ATTR_NAME));

    String scopeStr = atts.getValue(ATTR_SCOPE);
    // A missing or empty SCOPE attribute means GLOBAL rather than an error.
    if(scopeStr == null || scopeStr.length() == 0)
      setScopeId(Property.SCOPEID_GLOBAL);
    else
      setScopeId(getScopeId(scopeStr));

    String optStr = atts.getValue(ATTR_OPTIONAL);
    // Only "true" in any letter case sets the flag; any other value, or none, leaves it false.
    setOptional(optStr != null && optStr.equalsIgnoreCase("TRUE"));
    // Must follow the scope step, since an ASSOCTGT scope with no association name is rejected.
    setAssocName(atts.getValue(ATTR_ASSOCNAME));
  }

  public String getName()
  {
    return m_name;
  }

  public String getAssocName()
  {
    return m_assoc;
  }

  public void setName(String name) throws SAXException
  {
    if(name == null || name.equals(""))
    {
      throw new SAXException("Invalid value for NAME in "+TAGNAME);
    }

    m_name = name;
  }
  
  public void setAssocName(String assoc) throws SAXException
  {
    // The check uses the scope held at call time, so calling this before setScopeId validates
    // against the old scope.
    if( (assoc == null || assoc.equals("")) && m_scopeId == Property.SCOPEID_ASSOCTGT)
    {
      throw new SAXException("Need to specify value for "+"ASSOCIATION_NAME"+
                                " in "+TAGNAME+" if SCOPE is "+"ASSOCTGT");
    }

    m_assoc = assoc;
  }

  public int getScopeId()
  {
    return m_scopeId;
  }

  public void setScopeId(int scopeId) throws SAXException
  {
    // Only SCOPEID_INVALID is rejected here; printXml indexes SCOPES with the stored id, so usable
    // ids run from 0 to 11.
    if(scopeId == SCOPEID_INVALID)
    {
      throw new SAXException("Invalid value for scope : "+scopeId+
                                " in "+TAGNAME);
    }

    m_scopeId = scopeId;
  }

  public void setOptional(boolean optional)
  {
    m_optional = optional;
  }

  public boolean isOptional()
  {
    return m_optional;
  }

  
  public void setContents(String contents)
  {
    m_contents = contents;
  }

  public String getContents()
  {
    // Callers never see null: unset contents read as an empty string.
    return (m_contents != null ? m_contents : "");
  }

  public Object clone() throws CloneNotSupportedException
  {
    // A field-by-field copy is enough because every field is a primitive or an immutable String.
    return super.clone();
  }

  // XmlPrintable Implementation
  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);

    pw.printAttr(ATTR_NAME,m_name);

    pw.printAttr(ATTR_SCOPE,SCOPES[m_scopeId]);
    pw.printAttr(ATTR_OPTIONAL,m_optional,false);
    pw.printAttr(ATTR_ASSOCNAME,m_assoc);

    pw.print('>');
    // Prints the raw field, which may be null, unlike getContents.
    pw.printPCData(m_contents);
    pw.endTag(TAGNAME);
  }

  // XmlParseable2 Implementation
  public String getTagName() { return TAGNAME; }
  public Map childTypes() { return null; }
  public void addSubElement(XmlParseable2 child) throws SAXException {}
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    // Each call replaces the contents rather than appending to them.
    setContents(new String(ch,start,length));
  }
}
