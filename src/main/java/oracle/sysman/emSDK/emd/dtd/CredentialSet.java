/*
 * Models one CredentialSet element of target metadata: a name, credential type, context, usage,
 * context type, an optional prefix flag and SRC_ASSOCTGT value, plus a Display, a list of columns
 * and a list of allowed credential types. During SAX parsing, init reads the attributes and
 * addSubElement attaches child objects by their class, while printXml writes the same element back
 * out. writeSQL turns the set into a PL/SQL block through SqlGenerator: a declaration, one insert
 * per column gathered into l_set_column_list, the set statement with its placeholders filled, then
 * per-column updates. Usage and context type are kept as indexes into USAGES and CTXTTYPES, so
 * their text is recovered by array lookup.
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
 * row structure inside CredentialSet metadata
 */
public class CredentialSet implements XmlPrintable, XmlParseable, XmlParseable2
{
  public static final String TAGNAME = "CredentialSet";

  private static final Category m_log = Category.getInstance("emSDK.dtd");

  public static final String ATTR_NAME = "NAME";
  public static final String ATTR_CREDTYPE = "CREDENTIAL_TYPE";
  private static final String ATTR_USAGE = "USAGE";
  private static final String ATTR_CTXTTYPE = "CONTEXT_TYPE";
  private static final String ATTR_CTXT = "CONTEXT";
  private static final String ATTR_PREFIX = "PREFIX";
  private static final String ATTR_SRC_ASSOCTGT = "SRC_ASSOCTGT";

  private String m_name = null;
  private String m_credType = null;
  private String m_context = null;

  /**
   * Both ids index USAGES and CTXTTYPES directly in printXml and writeSQL, so they must stay
   * within 0..2; the default 0 means MONITORING and TARGET.
   */
  private int m_usageId = 0;
  private int m_ctxtTypeId = 0;

  private Display m_display = null;
  private Vector m_setCols = new Vector();
  private Vector<AllowedCredType> m_allowedCredType = new Vector<AllowedCredType>();

  private boolean m_prefix = false;
  private String m_src_assoctgt = null;

  private static final int USAGEID_MONITORING = 0;
  private static final int USAGEID_PREFERRED  = 1;
  private static final int USAGEID_SYSTEM     = 2;

  private static final int CTXTTYPEID_TARGET     = 0;
  private static final int CTXTTYPEID_CONTAINER  = 1;
  private static final int CTXTTYPEID_COLLECTION = 2;

  private static final String USAGE_MONITORING = "MONITORING";
  private static final String USAGE_PREFERRED  = "PREFERRED_CRED";
  private static final String USAGE_SYSTEM     = "SYSTEM";

  private static final String CTXTTYPE_TARGET     = "TARGET";
  private static final String CTXTTYPE_CONTAINER  = "CONTAINER";
  private static final String CTXTTYPE_COLLECTION = "COLLECTION";
  
  /**
   * An entry's position is its stored id: "PREFERRED_CRED" sits at index 1, so getUsageId returns
   * 1 for it and printXml writes USAGES[1] back.
   */
  public static final String[] USAGES = {USAGE_MONITORING, USAGE_PREFERRED, USAGE_SYSTEM};
  public static final String[] CTXTTYPES = {CTXTTYPE_TARGET, CTXTTYPE_CONTAINER, CTXTTYPE_COLLECTION};

  public CredentialSet()
  {
    super();
  }
  
  /**
   * Unknown or null usage and context-type strings become 0; the prefix stays false and
   * SRC_ASSOCTGT stays null.
   */
  public CredentialSet(String name, String credType, String context, String usage, String contextType) {
    m_name = name;
    m_credType = credType;
    m_context = context;
    m_usageId = CredentialSet.getUsageId(usage);
    m_ctxtTypeId = CredentialSet.getCtxtTypeId(contextType);
  } 

  @Override
  public void init(Attributes atts) throws SAXException {
		m_name = atts.getValue(ATTR_NAME);
		m_credType = atts.getValue(ATTR_CREDTYPE);
		m_context = atts.getValue(ATTR_CTXT);
		m_usageId = CredentialSet.getUsageId(atts.getValue(ATTR_USAGE));
		m_ctxtTypeId = CredentialSet.getCtxtTypeId(atts.getValue(ATTR_CTXTTYPE));
		// Boolean.valueOf gives false for a missing attribute or any text other than "true" in any
		// case, so PREFIX is on only when explicitly true.
		m_prefix = Boolean.valueOf(atts.getValue(ATTR_PREFIX)).booleanValue();
    m_src_assoctgt = atts.getValue(ATTR_SRC_ASSOCTGT);
		// The name is checked only after every field is assigned, so an element rejected here has
		// already taken its other attribute values.
		if(m_name == null || m_name.equals("")) 
			throw new SAXException("Invalid value for " + ATTR_NAME + " in " + TAGNAME);
	  }
  
  /**
   * @param usage
   * @return index of the usage in USAGES, 0 if unknown
   */
  public static int getUsageId(String usage) 
  {
    // Linear search with case-sensitive equals; null, empty or unmatched input all return 0, so
    // "preferred_cred" silently becomes MONITORING.
    int usageId = 0;
    if(usage != null && usage.length() != 0)
    {
      for(int iter = 0; iter < USAGES.length; iter++) 
      {
        if((USAGES[iter]).equals(usage)) 
        {
          usageId = iter;
          break;
        }
      }
    }
  
    return usageId;
  }

  /**
   * @param ctxtType
   * @return CtxtTypeId
   */
  public static int getCtxtTypeId(String ctxtType)
  {
    // Same rule as getUsageId: "CONTAINER" gives 1, but "container" or an unknown value gives 0,
    // i.e. TARGET.
    int ctxtTypeId = 0;
    if(ctxtType != null && ctxtType.length() != 0)
    {
      for(int iter = 0; iter < CTXTTYPES.length; iter++) 
      {
        if((CTXTTYPES[iter]).equals(ctxtType)) 
        {
          ctxtTypeId = iter;
          break;
        }
      }
    }
  
    return ctxtTypeId;
  }

  public String getName() 
  {
    return m_name;
  }

  public String getCredType() 
  {
    return m_credType;
  }

  public int getUsage() 
  {
    return m_usageId;
  }

  public int getContextType()
  {
    return m_ctxtTypeId;
  }

  public boolean getPrefix() 
  {
    return m_prefix;
  }

  public String getSrc_Assoctgt() 
  {
    return m_src_assoctgt;
  }

  public String getContext() 
  {
    return m_context;
  }

  /**
   * Returns the live vector, so changes made through it show up in later printXml and writeSQL
   * output.
   */
  public Vector getCredentialSetColumns() 
  {
    return m_setCols;
  }

  public Vector<AllowedCredType> getAllowedCredTye()
  {
    return m_allowedCredType;
  }
  
  public void addCredentialSetColumn(CredentialSetColumn setCol) {
    m_setCols.addElement(setCol);
  }

  public void setDisplay(Display display)
  {
    m_display = display;
  }

  public Display getDisplay()
  {
    return m_display;
  }

  @Override
  public void printXml(XmlPrintWriter pw) 
  {
    pw.print('<'); pw.print(TAGNAME);
    pw.printAttr(ATTR_NAME, m_name);
    pw.printAttr(ATTR_CREDTYPE, m_credType);
    pw.printAttr(ATTR_CTXT, m_context);
    // Because unknown input was mapped to 0 on parsing, a round trip writes MONITORING or TARGET
    // rather than the original text.
    pw.printAttr(ATTR_USAGE, USAGES[m_usageId]);
    pw.printAttr(ATTR_CTXTTYPE, CTXTTYPES[m_ctxtTypeId]);
    // PREFIX is written only when true and SRC_ASSOCTGT only when set; init reads their absence
    // back as false and null, so the output re-parses to the same values.
    if(m_prefix)
    {
      pw.printAttr(ATTR_PREFIX, m_prefix);
    }
    if(m_src_assoctgt != null)
    {
      pw.printAttr(ATTR_SRC_ASSOCTGT, m_src_assoctgt);
    }
    pw.println('>');

    //display tag
    pw.printXml(m_display);

    //columns tags
    pw.printXml(m_setCols);
    
    if(m_allowedCredType != null)
    {
      pw.printXml(m_allowedCredType);
    }

    pw.endTag(TAGNAME);
  }
  
  public void writeSQL(SqlGenerator sql, String targetType, String metaVer) 
  {
    sql.append(SqlGenerator.CredSetDeclareSqlString);
    sql.writeAndReset();

    // The PL/SQL list index is 1-based while the Vector is 0-based, hence i-1; two columns fill
    // l_set_column_list(1) and (2).
    for(int i=1; i <= m_setCols.size(); i++)
    {
      CredentialSetColumn col = (CredentialSetColumn)m_setCols.elementAt(i-1); 
      // Each column gets its metadata-set insert first, then its own SQL, then the assignment of
      // l_set_column into the list, in that order.
      sql.insertMetadataSetTable("MGMT_CREDENTIAL_SET_COLUMNS", targetType, metaVer);
      sql.writeAndReset();
      col.writeSQL(sql, targetType, metaVer, m_name);
      sql.append("l_set_column_list("+i+") :=  l_set_column;\n");
      sql.writeAndReset();
    }
    
    // The placeholders <0> to <7> are replaced in the buffer holding this template, so every
    // replace must come after the append and before writeAndReset.
    sql.append(SqlGenerator.CredentialSetSqlString);

    sql.replaceValue("<0>", "TargetMetadata", "TYPE", targetType);
    sql.replaceValue("<1>", TAGNAME, ATTR_NAME, m_name);
    sql.replaceValue("<2>", USAGES[m_usageId]);
    sql.replaceValue("<3>", CTXTTYPES[m_ctxtTypeId]);
    
    // Label text and NLSID each fall back to the literal NULL on their own, whether the Display is
    // missing entirely or only one of its parts is.
    if(m_display == null)
    {
      sql.replace("<4>", "NULL");
      sql.replace("<5>", "NULL");
    }
    else
    {
      if(m_display.getLabelContents() == null)
      {
        sql.replace("<4>", "NULL");
      }
      else
      {
        sql.replaceValue("<4>", "Label", null, m_display.getLabelContents());
      }
      
      if(m_display.getLabelNLSID() == null)
      {
        sql.replace("<5>", "NULL");
      }
      else 
      {
        sql.replaceValue("<5>", "Label", "NLSID", m_display.getLabelNLSID());
      }
    }
    
    sql.replaceValue("<6>", TAGNAME, ATTR_CREDTYPE, m_credType);
    sql.replaceValue("<7>", "TargetMetadata", "META_VER", metaVer);
    
    sql.writeAndReset();

    // Update statements for the columns follow the set statement and keep the same column order as
    // the inserts above.
    for(int i=0; i < m_setCols.size(); i++)
    {
      CredentialSetColumn col = (CredentialSetColumn)  m_setCols.elementAt(i);
      col.writeUpdateSQL(sql, targetType, metaVer, m_name);
    }

    sql.append("END; \n");
    sql.append("END;");
    // nextStatement follows the two END lines, separating this block from whatever is generated
    // next.
    sql.nextStatement();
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
    // Maps each child tag this element accepts to the class name for that child; addSubElement
    // handles exactly these three classes, and a new map is built on every call.
    HashMap ctmap = new HashMap();
    ctmap.put("Display", "oracle.sysman.emSDK.emd.dtd.Display");
    ctmap.put("CredentialSetColumn", "oracle.sysman.emSDK.emd.dtd.CredentialSetColumn");
    ctmap.put("AllowedCredType", "oracle.sysman.emSDK.emd.dtd.AllowedCredType");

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
    // A later Display replaces an earlier one, while columns and allowed types accumulate in
    // document order; any other child type is logged and dropped without an exception.
    if(child instanceof Display)
    {
      setDisplay((Display)child);
    }
    else if(child instanceof CredentialSetColumn)
    {
      addCredentialSetColumn((CredentialSetColumn)child);
    }
    else if(child instanceof AllowedCredType)
    {
      addAllowedCredType((AllowedCredType)child);
    }
    else 
    {
      m_log.warn("Cannot add object of type " + child.getClass().getName() +
                 "under " + TAGNAME);
    }
  }


  private void addAllowedCredType(AllowedCredType child)
  {
    m_allowedCredType.add(child);
  }

}
