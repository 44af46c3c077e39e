/*
 * Represents one metric entry of a collection item: the metric name, a transient flag, upload
 * settings, item properties, filters, conditions and an optional row limit. It is built in one of
 * two ways. A SAX-style parser calls init with the element's attributes, then addSubElement for
 * each child whose tag childTypes maps to a class. Alternatively it is copied from a
 * TMCollectionItem.MetricColl, and toTMMetricColl turns it back into that form while printXml
 * writes it as XML. An upload value of -1 means no upload setting, and the condition list stays
 * null until the first condition is added.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.agent.client.TMCollectionItem;
import oracle.sysman.emSDK.agent.client.TMComparisonOperator;
import oracle.sysman.emSDK.agent.client.TMCondition;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.PDPException;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.UnsupportedAPIException;
import oracle.sysman.emSDK.util.jdk.ObjUtil;
import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MetricColl implements Cloneable, XmlPrintable, XmlParseable2
{
  /**
   * Shared logger for the class; equals uses it to report at debug level which child group made
   * two instances differ.
   */
  private static final org.apache.log4j.Category m_log = org.apache.log4j.Category.getInstance("emd.collector");

  /**
   * Element name written by printXml and returned by getTagName; it is package-private so other
   * classes in this package can match the tag.
   */
  static final String  TAGNAME = "MetricColl";

  private static final String ATTR_NAME           = "NAME";
  private static final String ATTR_TRANSIENT      = "TRANSIENT";
  private static final String ATTR_UPLOAD_IF_SEVERITY     = "UPLOAD_IF_SEVERITY";
  private static final String ATTR_UPLOAD     = "UPLOAD";



  /**
   * The only upload-severity values init accepts; printXml leaves the attribute out when the value
   * is CHANGE_ONLY.
   */
  private static final String ATTRV_UPLOADIF_CHANGE   = "CHANGE_ONLY";
  private static final String ATTRV_UPLOADIF_WARNING    = "WARNING";
  private static final String ATTRV_UPLOADIF_CRITICAL    = "CRITICAL";

  private String m_metricName;
  private boolean m_transient;
  private String  m_uploadIf = null;
  /**
   * -1 is the "no upload setting" sentinel that isUpload tests; any other value, including 0,
   * counts as set and is written as the UPLOAD attribute.
   */
  private int   m_upload = -1;
  private String m_collName;

  private LimitRows m_limitRows = null;
  /**
   * Left null rather than empty until addCondition creates it, and removeAllConditions sets it
   * back to null, so callers of getConditions must handle null.
   */
  private Vector m_conditions;
  private Vector m_itemProperties;
  private Vector m_filters;
  private String m_targetType, m_targetName;

  private static final int ERR_STORED_LENGTH = 256;
  private static final String INIT_ERR_MSG = "";
  private String m_lastError = INIT_ERR_MSG;
  /**
   * Must be set through setMetric before findCondition or findConditionPos runs on a non-empty
   * condition list, because both call isSimpleMetric on it.
   */
  private Metric m_metric = null;
  private String m_name;

  /**
   * The EMD_request prepared for this particular metric.
   */
  private MetricQuery m_req;

  /**
   * Filters and item properties start as empty vectors, while conditions and the row limit start
   * as null.
   */
  public MetricColl()
  {
    m_targetName = null;
    m_conditions = null;
    m_limitRows = null;
    m_filters = new Vector();
    m_itemProperties = new Vector();
  }

  public MetricColl(String targetType, String collName, String metricName)
  {
    this();

    m_targetType = targetType;
    m_collName = collName;
    m_metricName = metricName;
 }

  /**
   * The upload value is copied only when the source reports one, so otherwise m_upload keeps -1.
   * Each condition, property or filter whose conversion throws is left out and the rest are still
   * copied.
   */
  public MetricColl(TMCollectionItem.MetricColl metricColl, String targetType, String collName, String targetName) {
    this(targetType, collName,metricColl.getMetricName());
    m_targetType = targetType;
    m_transient = metricColl.isTransient();
    // Stores the enum constant's name, which toTMMetricColl passes back through UploadIf.valueOf.
    m_uploadIf = metricColl.getUploadIf().name();
    if(metricColl.isUpload()) {
      m_upload = metricColl.getUpload();
    }
    m_targetName = targetName;
    for(TMCondition condition : metricColl.getConditions())
      try {
        addCondition(new Condition(condition));
      }catch(Exception x) {}

    ItemProperty prop;
    for(TMCollectionItem.ItemProperty itemProperty : metricColl.getItemProperties()) {
      try {
        prop = new ItemProperty();
        prop.setName(itemProperty.getName());
        prop.setPreserveCR(itemProperty.isPreservingCR());
        prop.setValue(itemProperty.getValue());
        prop.setEncrypted(itemProperty.isSensitive());
        addItemProperty(prop);
      } catch(Exception x) {}
    }
    for(TMCollectionItem.Filter filter : metricColl.getFilters()) {
      try {
        Filter f = new Filter();
        f.setColumnName(filter.getColumnName());
        // Stores the operator's numeric id; toTMMetricColl maps it back by indexing
        // Condition.OPERATORS and looking up the enum constant with that name.
        f.setOperator(filter.getOperator().getOperationId());
        f.setValue(filter.getValue());
        f.setAfterSeverityChecking(filter.isAfterSeverityChecking());
        addFilter(f);
      }catch(Exception x) {}
    }
  }

  /**
   * Builds a fresh transfer object from the current fields. Elements of the condition, property
   * and filter vectors that are not of the expected type are left out by the instanceof checks.
   */
  public TMCollectionItem.MetricColl toTMMetricColl() {
    TMCollectionItem.MetricColl metricColl = new TMCollectionItem.MetricColl();
    metricColl.setMetricName(m_metricName);
    metricColl.setTransient(m_transient);
    if(isUpload()) {
      metricColl.setUpload(m_upload);
    }
    if(m_uploadIf != null) {
      metricColl.setUploadIf(TMCollectionItem.UploadIf.valueOf(m_uploadIf));
    }

      // add conditions
      if (m_conditions != null) {
        for (Object condObj : m_conditions) {
          if (condObj instanceof Condition) {
            Condition condition = (Condition) condObj;
            metricColl.addCondition(condition.toTMCondition());
          }
        }
      }
    for(Object itemPropObj : m_itemProperties) {
      if(itemPropObj instanceof ItemProperty) {
        ItemProperty prop = (ItemProperty)itemPropObj;
        TMCollectionItem.ItemProperty ip = new TMCollectionItem.ItemProperty();
        ip.setName(prop.getName());
        ip.setValue(prop.getValue());
        if(prop.isEncrypted()) {
          ip.setEncrypted(false);
        }
        ip.setPreservingCR(prop.getPreserveCR());
        metricColl.addItemProperty(ip);
      }
    }

      for (Object filterObj : getFilters()) {
        if (filterObj instanceof Filter) {
          Filter filter = (Filter) filterObj;
          TMCollectionItem.Filter f = new TMCollectionItem.Filter();
          f.setColumnName(filter.getColumnName());
          // The filter's stored int operator selects a name from Condition.OPERATORS, and valueOf
          // turns that name into the enum constant; an index outside the array would throw.
          f.setOperator(TMComparisonOperator.valueOf(Condition.OPERATORS[filter.getOperator()]));
          f.setValue(filter.getValue());
          f.setAfterSeverityChecking(filter.isAfterSeverityChecking());
          metricColl.addFilter(f);
        }
      }



      return metricColl;
  }

  public void setTypeColl(String targetType, String collName)
  {
    m_targetType = targetType;
    m_collName = collName;
  }

  /**
   * Reads only NAME, TRANSIENT, UPLOAD and UPLOAD_IF_SEVERITY; child elements arrive later through
   * addSubElement. A missing or empty NAME, or an upload severity outside the three accepted
   * values, throws SAXException.
   */
  public void init(Attributes attribs) throws SAXException
  {
    m_metricName = attribs.getValue(ATTR_NAME);
    if ((m_metricName == null) || m_metricName.equals(""))
      throw new SAXException("NAME can't be null");
    // Boolean.valueOf gives false for a missing attribute or any text other than a
    // case-insensitive "true".
    m_transient = Boolean.valueOf(attribs.getValue(ATTR_TRANSIENT)).booleanValue();
    String upload = attribs.getValue(ATTR_UPLOAD);
    if(upload != null)
    {
       try
       {
    // An unparsable value such as "abc" is ignored, so m_upload keeps its previous value, which is
    // -1 on a fresh instance.
    m_upload = Integer.parseInt(upload);
       }
       catch(NumberFormatException e)
       {
       }
    }
    m_uploadIf = attribs.getValue(ATTR_UPLOAD_IF_SEVERITY);
    if( m_uploadIf != null &&
       !m_uploadIf.equals(ATTRV_UPLOADIF_CHANGE) &&
       !m_uploadIf.equals(ATTRV_UPLOADIF_WARNING) &&
       !m_uploadIf.equals(ATTRV_UPLOADIF_CRITICAL))
    {
      throw new SAXException("Invalid value " +  m_uploadIf + "for ATTR_UPLOAD_IF_SEVERITY of MetricColl = " + m_collName);
    }
  }

  // Does nothing; the upload value is set through setUpload(int).
  public void setUpload(boolean isUpload) { }
  public void setTransient(boolean isTransient)
  {
    m_transient = isTransient;
  }
  public boolean isTransient()
  {
    return m_transient;
  }
  public int getUpload() { return m_upload; }
  /**
   * For example, after init with UPLOAD="0" this returns true; with no UPLOAD attribute it returns
   * false.
   */
  public boolean isUpload()
  {
    if(m_upload == -1)
      return false;
    else
      return true;
  }
  public void setUpload(int upload)
  {
    m_upload = upload;
  }
  public String getUploadIf()
  {
    return m_uploadIf;
  }

  public void setUploadIf(String uploadIf)
  {
    m_uploadIf = uploadIf;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  public void setMetricName(String name)
  {
    m_metricName = name;
  }

  public String getCollName()
  {
    return m_collName;
  }

  /**
   * Needs setMetric to have been called, since it reads the label from the associated Metric.
   */
  public String getMetricDisplayName()
  {
    return getMetric().getDisplayLabel();
  }

  public LimitRows getLimitRows()
  {
    return m_limitRows;
  }

  public void setLimitRows(LimitRows limitRows)
  {
    m_limitRows = limitRows;
  }

  public Vector getConditions()
  {
    return m_conditions;
  }

  public Vector getFilters()
  {
    return m_filters;
  }

  /**
   * A null condition is ignored; the vector is created on first use.
   */
  public void addCondition(Condition condition) throws SAXException
  {
    if (condition != null)
    {
      if (m_conditions == null)
        m_conditions = new Vector();
      m_conditions.addElement(condition);
    }
  }

  public void addFilter(Filter filter) throws SAXException
  {
    if (filter != null)
    {
      if (m_filters == null)
        m_filters = new Vector();
      m_filters.addElement(filter);
    }
  }

  /**
   * Sets the vector back to null rather than leaving it empty, so getConditions returns null
   * afterwards until a new condition is added.
   */
  public void removeAllConditions() throws SAXException
  {
    if (m_conditions != null)
    {
      m_conditions.clear();
      m_conditions = null;
    }
  }

  public Vector getItemProperties()
  {
    return m_itemProperties;
  }

  public ItemProperty getItemProperty(String name)
  {
    return getItemProperty(m_itemProperties, name);
  }

  /**
   * Finds the first property in props whose name equals the given name, or returns null. For
   * duplicate names only the first match is returned.
   */
  public ItemProperty getItemProperty(Vector props, String name)
  {
    ItemProperty retVal = null;

    int index = getItemPropertyIndex(props, name);
    if (index != -1)
      retVal = (ItemProperty)props.elementAt(index);

    return retVal;
  }

  /**
   * A null vector is treated as empty, so the result is -1. The loop stops at the first match, so
   * with properties named a, b, a a search for "a" gives 0.
   */
  public int getItemPropertyIndex(Vector props, String name)
  {
    int numProps = props != null ? props.size() : 0;
    int retIndex = -1;

    for (int i = 0; i < numProps; i++)
    {
      ItemProperty item = (ItemProperty)props.elementAt(i);
      if (item.getName().equals(name))
      {
        retIndex = i;
        break;
      }
    }

    return retIndex;
  }

  /**
   * A null property is ignored. Duplicate names are appended, not replaced.
   */
  public void addItemProperty(ItemProperty itemProperty)
  {
    if (itemProperty != null)
    {
      if (m_itemProperties == null)
        m_itemProperties = new Vector();
      m_itemProperties.addElement(itemProperty);
    }
  }

  /**
   * When compareServerVersion("10.2") returns false and the entry is transient or has a
   * non-CHANGE_ONLY upload severity, it throws UnsupportedAPIException naming those attributes
   * instead of writing anything. Otherwise it writes the start tag and attributes, then the
   * children in order: properties, filters, row limit and conditions.
   */
  public void printXml(XmlPrintWriter pw)
  {
    boolean is102agent = pw.compareServerVersion("10.2");
    if(!is102agent && (isTransient() || (m_uploadIf != null && !m_uploadIf.equalsIgnoreCase(ATTRV_UPLOADIF_CHANGE)))) {
        String attrs = new String();
        if(isTransient()){
            attrs += ATTR_TRANSIENT +" ";

        }
        if(m_uploadIf != null && !m_uploadIf.equalsIgnoreCase(ATTRV_UPLOADIF_CHANGE)){
            attrs += ATTR_UPLOAD_IF_SEVERITY +" ";

        }
        throw new UnsupportedAPIException("10.2", pw.getServerVer(), "attributes "+ attrs + "for MetricColl");

    }
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_NAME, m_metricName);
    pw.printAttr(ATTR_TRANSIENT, m_transient, false);
    if(m_uploadIf != null && !(m_uploadIf.equals(ATTRV_UPLOADIF_CHANGE))){
        pw.printAttr(ATTR_UPLOAD_IF_SEVERITY,m_uploadIf);
    }
    if(isUpload()) {
       pw.printAttr(ATTR_UPLOAD,m_upload);
    }

    pw.println(">");
    pw.indentIn();
    // The child groups are passed straight to the writer, including the row limit and conditions,
    // which may be null.
    pw.printXml(m_itemProperties);
    pw.printXml(m_filters);
    pw.printXml(m_limitRows);
    pw.printXml(m_conditions);
    pw.indentOut();
    pw.printIndent();
    pw.endTag(TAGNAME);
  }

  /**
   * Compares only the properties, filters, row limit and conditions through ObjUtil.equals. The
   * metric name, target, transient flag and upload settings are not compared.
   */
  public boolean equals(Object o)
  {
    if (!(o instanceof MetricColl))
    {
      return false;
    }
    else
    {
      MetricColl that = (MetricColl) o;

      if (!ObjUtil.equals(m_itemProperties, that.m_itemProperties)) {
        m_log.debug("MetricColls differ in PROPERTIES");
        return false;
      }

      if (!ObjUtil.equals(m_filters, that.m_filters)) {
        m_log.debug("MetricColls differ in FILTERS");
        return false;
      }

      if (!ObjUtil.equals(m_limitRows, that.m_limitRows)) {
        m_log.debug("MetricColls differ in LIMITROWS");
        return false;
      }

      if (!ObjUtil.equals(m_conditions, that.m_conditions)) {
        m_log.debug("MetricColls differ in CONDITIONS");
        return false;
      }

      return true;
    }
  }

  /**
   * Deep-copies the four child groups by cloning each element, so editing the copy's lists leaves
   * the original unchanged. Other fields, including the Metric reference and m_req, are shared as
   * copied by super.clone.
   */
  protected Object clone() throws CloneNotSupportedException
  {
    MetricColl new_item = (MetricColl) super.clone();

    if (m_itemProperties != null)
    {
      new_item.m_itemProperties= new Vector(m_itemProperties.size());

      for (int i=0;i< m_itemProperties.size();i++)
      {
        ItemProperty f = (ItemProperty) m_itemProperties.elementAt(i);

        new_item.m_itemProperties.addElement(( ItemProperty ) f.clone());
      }
    }
    if (m_filters != null)
    {
      new_item.m_filters = new Vector(m_filters.size());

      for (int i=0;i< m_filters.size();i++)
      {
        Filter f = (Filter) m_filters.elementAt(i);

        new_item.m_filters.addElement(( Filter ) f.clone());
      }
    }
    if (m_limitRows != null)
      new_item.m_limitRows = (LimitRows) m_limitRows.clone();

    if(m_conditions!=null){
        new_item.m_conditions = new Vector();
        for(int i=0;i<m_conditions.size();i++){
            Condition c = (Condition)m_conditions.elementAt(i);
            new_item.m_conditions.addElement((Condition)c.clone());
        }
    }
    return new_item;
  }

  /**
   * For a simple metric, the first condition is returned whatever column is asked for. Otherwise
   * the first condition whose column name equals columnName is returned, or null if none matches.
   */
  Condition findCondition(String columnName) {
   if(m_conditions == null || m_conditions.size() ==0)
     {
      return null;
     }
     if(m_metric.isSimpleMetric())
       {
        return (Condition) m_conditions.elementAt(0);
       }
       for(int j=0; j<m_conditions.size(); j++)
         {
        Condition cond = (Condition)m_conditions.elementAt(j);
        if(columnName.equals(cond.getColumnName())) {
          return cond;
        }
       }
       return null;
  }



  /**
   * Gives the index that findCondition would choose: 0 for a simple metric with any conditions,
   * the first index whose column matches, or -1.
   */
  int findConditionPos(String columnName) {
   if(m_conditions == null || m_conditions.size() == 0)
   {
     return -1;
   }
   if(m_metric.isSimpleMetric())
   {
     return 0;
   }
   for(int j=0; j<m_conditions.size(); j++)
   {
     Condition cond = (Condition)m_conditions.elementAt(j);
     if(columnName.equals(cond.getColumnName()))
     {
       return j;
     }
   }
   return -1;
  }



 public Metric getMetric(){
  return m_metric;
 }

 public void setMetric(Metric metric){
  m_metric = metric;
 }

  /**
   * Also builds the label that toString returns from the target type, target name, collection name
   * and metric name as they are now. It reads, for example, Metric(t,n,c,m), and it does not
   * change if those fields are set later.
   */
  public void setTargetName(String targetName) {
    m_targetName = targetName;
    m_name = "Metric(" + m_targetType + "," + m_targetName + "," + m_collName + "," + m_metricName + ")";
  }

  /**
   * Returns null until setTargetName has been called.
   */
  public String toString() {
    return m_name;
  }

  /**
   * To apply the LimitRows configuration to the data collected.
   */
  private Vector applyLimit(Vector valueRows)
  {
    // checkLimit gives the row count to keep. With a limit of 5 and 8 rows, only the first 5 are
    // copied into a new vector. A negative count or one at least the row count returns the input
    // vector itself.
    if (m_limitRows != null) {
      int numOfRows = m_limitRows.checkLimit();

      if (numOfRows>= 0 && numOfRows < valueRows.size()) {
  Vector data = new Vector(numOfRows);

  for (int i=0; i<numOfRows; i++)
    data.addElement(valueRows.elementAt(i));

  m_log.debug(" Allowing only first " + m_limitRows.getLimitTo() + " rows for upload.");

  return data;
      }
    }

    return valueRows;
  }

  /**
   * Adds a collection item property to this metric collection item for each
   * property of the given PDP runtime.
   */
  public void setPDP(PDPRuntime pdpRuntime) throws PDPException, SAXException {

    // The name and runas checks come first, so a missing standard property aborts before any item
    // property is added.
    if (pdpRuntime == null || pdpRuntime.getPDPName() == null || pdpRuntime.getRunas() == null)
      throw new PDPException("Invalid PDPRuntime object. check if standard properties are set");

    Vector propNames = pdpRuntime.getPropNames();
    int size = propNames.size();
    // Each runtime property becomes an item property named through getCollectionPropName. Calling
    // this twice appends duplicates, and getItemProperty then finds the first one.
    for (int i=0; i<size; i++){
      String propName = (String)propNames.elementAt(i);
      ItemProperty item = new ItemProperty();
      item.setName(PDPRuntime.getCollectionPropName(propName));
      item.setValue(pdpRuntime.getPDPPropValue(propName));
      addItemProperty(item);
    }


  }



  /**
   * Returns the XML tag used in configuration files for <code>MetricColl</code> object.
   * @return constant value "MetricColl"
   */
  public String getTagName(){
    return TAGNAME;
  }

  /**
   * Returns a map containing tags and corresponding class names for child objects of an <code>MetricColl</code> object.
   * @return Map where Key=tag name of element and Value=Fully qualified class name for element's class.
   */
  public Map childTypes(){
    // A new map is built on each call, linking each child tag to the class that the parser creates
    // for it. These are the same four types that addSubElement accepts.
    Map ctmap = new HashMap();

    ctmap.put("ItemProperty", ItemProperty.class.getName());
    ctmap.put("Filter", Filter.class.getName());
    ctmap.put("LimitRows", LimitRows.class.getName());
    ctmap.put("Condition", Condition.class.getName());

    return ctmap;
  }

  /**
   * Adds a newly parsed XML element to list of configured properties.
   * A <code>child</code> that is not an instance of Filter, ItemProperty, Condition, or LimitRows
   * is not added and a warning is logged.
   * @param child instance of a class which implements XmlParseable2 interface.
   */
  public void addSubElement(XmlParseable2 child) throws SAXException{
    // A LimitRows child replaces any earlier one, while properties, filters and conditions are
    // appended in document order.
    if(child instanceof ItemProperty)
      addItemProperty((ItemProperty) child);
    else if(child instanceof Filter)
      addFilter((Filter) child);
    else if(child instanceof LimitRows)
      setLimitRows((LimitRows)child);
    else if(child instanceof Condition)
      addCondition((Condition)child);
    else
      m_log.warn("Cannot add object of type " + child.getClass().getName() + "under " + TAGNAME);
  }

  /**
   * Character data surrounded by the configuration tags is ignored.
   * @param ch The entire data read by the SAX parser
   * @param start Index from where valid information begins in <code>ch</code>
   * @param length The length of valid information in <code>ch</code>
   */
  public void characters(char[] ch, int start, int length) throws SAXException { }

}
