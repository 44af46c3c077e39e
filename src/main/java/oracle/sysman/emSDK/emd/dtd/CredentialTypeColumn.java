/*
 * Models one column of a credential type: a name, key, sensitive and file-input flags, an optional
 * Display and a list of allowed values. init parses the attributes and enforces the rules between
 * the flags and the name, addSubElement attaches children by their class, and printXml writes the
 * element back out. writeSQL emits PL/SQL that rebuilds l_type_col_val_list from the values and
 * then the column statement. writeUpdateSQL emits a separate update keyed by target type, metadata
 * version, type name and column name.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.xml.XmlParseable;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * information about a column of a credential type
 */
public class CredentialTypeColumn implements XmlPrintable, XmlParseable, XmlParseable2
{
  public static final String TAGNAME = "CredentialTypeColumn";

  private static final Category m_log = Category.getInstance("emSDK.dtd");

  public static final String ATTR_NAME = "NAME";
  private static final String ATTR_ISKEY = "IS_KEY";
  private static final String ATTR_ISSENSITIVE = "IS_SENSITIVE";
  private static final String ATTR_ISFILE_INPUT = "IS_FILE_INPUT";

  private String m_name = null;
  private boolean m_isKey =   false;
  /**
   * Columns are sensitive by default; init clears this for key columns.
   */
  private boolean m_isSensitive = true;
  private boolean m_isFileInput = false;
  
  private Display m_display = null;
  private Vector m_colValues = new Vector();

  public CredentialTypeColumn()
  {
    super();
  }
  
  public CredentialTypeColumn(String name) {
    m_name = name;
  } 

  @Override
  public void init(Attributes atts) throws SAXException {
		m_name = atts.getValue(ATTR_NAME);
		m_isKey = Boolean.valueOf(atts.getValue(ATTR_ISKEY)).booleanValue();
		// Key columns are never sensitive, because IS_SENSITIVE is ignored once IS_KEY is true:
		// IS_KEY="true" with IS_SENSITIVE="true" still yields false.
		if(m_isKey)
		{
		  m_isSensitive = false;
		}
		// For non-key columns, a missing or empty IS_SENSITIVE keeps the default true, while any
		// other value except "true" in any case, such as "yes", gives false.
		if(!m_isKey && atts.getValue(ATTR_ISSENSITIVE)!=null && !"".equals(atts.getValue(ATTR_ISSENSITIVE)))
    {
      m_isSensitive = Boolean.valueOf(atts.getValue(ATTR_ISSENSITIVE)).booleanValue();
    }
                        
    m_isFileInput = Boolean.valueOf(atts.getValue(ATTR_ISFILE_INPUT)).booleanValue();
    // This check runs before the name check, so the message can show a null name.
    if(m_isKey && m_isFileInput)
    {
      throw new SAXException("File Input column "+m_name+" in " + TAGNAME + " can not be key column");
    }
		if(m_name == null || m_name.equals("")) 
			throw new SAXException("Invalid value for " + ATTR_NAME + " in " + TAGNAME);
    // Names longer than 64 characters are cut to their first 64 with a warning; a 70-character
    // name keeps characters 0 to 63.
    if(m_name.length() > 64)
    {
      m_log.warn("CredentialTypeColumn NAME " + m_name + " very long. Has been truncated.");
      m_name = m_name.substring(0, 64);
    }
	  }
  

  public String getName() 
  {
    return m_name;
  }

  public boolean isKey()
  {
    return m_isKey;
  }

  public Vector getCredentialTypeColumnValues() 
  {
    return m_colValues;
  }

  public void addCredentialTypeColumnValue(CredentialTypeColumnValue colValue) {
    m_colValues.addElement(colValue);
  }

  public void setDisplay(Display display)
  {
    m_display = display;
  }

  public Display getDisplay()
  {
    return m_display;
  }
                                                                                                                                       
  /**
   * Unlike init, this setter does not force key columns to be non-sensitive.
   */
  public void setSensitive(boolean isSensitive) 
  {
    m_isSensitive = isSensitive;
  }
                                                                                                                                       
  public boolean isSensitive()
  {
    return m_isSensitive; 
  }

  public void setFileInput(boolean fileInput)
  {
    m_isFileInput = fileInput;
  }
  public boolean isFileInput()
  {
    return m_isFileInput; 
  }

  @Override
  public void printXml(XmlPrintWriter pw) 
  {
    pw.print('<'); pw.print(TAGNAME);
    pw.printAttr(ATTR_NAME, m_name);
    pw.printAttr(ATTR_ISKEY, m_isKey, false);
    pw.printAttr(ATTR_ISSENSITIVE, m_isSensitive, true);
    pw.printAttr(ATTR_ISFILE_INPUT, m_isFileInput, false);
    pw.println('>');

    //display tag
    pw.printXml(m_display);

    //column value tags
    pw.printXml(m_colValues);

    pw.endTag(TAGNAME);
  }
  
  public void writeSQL(SqlGenerator sql, String targetType, String metaVer, String typeName) 
  {
    sql.append("\nl_type_col_val_list := MGMT_CRED_TYPE_COL_VAL_ARRAY();\n\n");
    // The value list is reset first, then each value gets one statement with its 1-based position;
    // three values get positions 1, 2 and 3.
    for(int i=1; i <= m_colValues.size(); i++)
    {
      CredentialTypeColumnValue value = (CredentialTypeColumnValue) m_colValues.elementAt(i-1);
      sql.append(SqlGenerator.CredTypeColValueSqlString);
      sql.replaceValue("<0>", "CredentialTypeColumnValue", null, value.getValue());
      sql.replaceValue("<1>", value.isDefault());
      sql.replaceValue("<2>", i);
      sql.writeAndReset();
    }
    // The column template is filled only after all value statements are written; with no Display
    // both label placeholders become a single space, not NULL.
    sql.append(SqlGenerator.CredTypeColumnSqlString);

    sql.replaceValue("<0>", TAGNAME, ATTR_NAME, m_name);
    sql.replaceValue("<1>", m_isKey);
    if(m_display == null)
    {
      sql.replaceValue("<2>", " ");
      sql.replaceValue("<3>", " ");
    }
    else
    {
      sql.replaceValue("<2>", "Label", null, m_display.getLabelContents(), " ");
      sql.replaceValue("<3>", "Label", "NLSID", m_display.getLabelNLSID(), " ");
    }
    sql.writeAndReset();
	}
  
  /**
   * Locates the column by target type, metadata version, credential type name and column name,
   * then sets its label, NLSID and key flag.
   */
  public void writeUpdateSQL(SqlGenerator sql, String targetType, String metaVer, String typeName) 
  {
    sql.append(SqlGenerator.CredTypeColUpdateString);
    sql.replaceValue("<0>", "TargetMetadata", "TYPE", targetType);
    sql.replaceValue("<1>", "TargetMetadata", "META_VER", metaVer);
    sql.replaceValue("<2>", "CredentialType", "NAME", typeName);
    sql.replaceValue("<3>", TAGNAME, ATTR_NAME, m_name);
    if(m_display == null)
    {
      sql.replaceValue("<4>", " ");
      sql.replaceValue("<5>", " ");
    }
    else
    {
      sql.replaceValue("<4>", "Label", null, m_display.getLabelContents(), " ");
      sql.replaceValue("<5>", "Label", "NLSID", m_display.getLabelNLSID(), " ");
    }
    sql.replaceValue("<6>", m_isKey);
    
    sql.writeAndReset();
	}
	
  ////////////////////////////////////////////////////////////////
  // Implementation of the XmlParseable Interface
  ////////////////////////////////////////////////////////////////
  @Override
  public String getTagName()
  {
    return TAGNAME;
  }

  @Override
  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    ctmap.put("Display", "oracle.sysman.emSDK.emd.dtd.Display");
    ctmap.put("CredentialTypeColumnValue", "oracle.sysman.emSDK.emd.dtd.CredentialTypeColumnValue");

    return ctmap;
  }

  @Override
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    //do nothing
  }

  
  @Override
  public void addSubElement(XmlParseable2 child) throws SAXException
  {
    // A later Display replaces an earlier one, while values accumulate in document order; other
    // child types are logged and ignored.
    if(child instanceof Display)
    {
      setDisplay((Display)child);
    }
    else if(child instanceof CredentialTypeColumnValue)
    {
      addCredentialTypeColumnValue((CredentialTypeColumnValue)child);
    }
    else 
    {
      m_log.warn("Cannot add object of type " + child.getClass().getName() +
                 "under " + TAGNAME);
    }
  }
}
