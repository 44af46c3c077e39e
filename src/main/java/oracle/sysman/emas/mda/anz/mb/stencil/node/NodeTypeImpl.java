/*
 * Gives typed read-write access to an XML tree whose root element is node, by wrapping DOM
 * elements from the XML parser library in nested classes that each extend JaxbNode and implement
 * the matching NodeType interface. Simple values are stored as unqualified attributes and
 * converted to and from their lexical form by JaxbDatatypeConverter, while every child element is
 * expected in one fixed schema namespace. When a parsed element is wrapped, populateNodeArray
 * walks its direct children and binds each known one either to a numbered slot (a single child,
 * read through getElement) or to a numbered vector (a repeating child, read through getList), and
 * createJaxbNode turns repeating children into their typed wrapper class. Wherever a class has
 * children, three things share one index: the number an accessor passes, the number used while
 * parsing, and the position in the static array returned by getSchemaObject, so all three must
 * change together.
 */
package oracle.sysman.emas.mda.anz.mb.stencil.node;

import java.math.BigInteger;
import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

/**
 * Typed view of the root "node" element. It holds three string attributes (name, is-dynamic, type)
 * and two optional single children: detection at slot 0 and categories at slot 1. Existing XML is
 * read through the XMLElement constructor, after which populateNodeArray binds the children to
 * those slots. New XML is built through the XMLDocument constructor and the setters.
 */
public class NodeTypeImpl
  extends JaxbNode
  implements NodeType
{
  /**
   * Passes nothing to the base, so no element name or owner document is fixed here. The other
   * three constructors either create a named element or wrap one that already exists.
   */
  public NodeTypeImpl() {}
  
  /**
   * Creates a new element named "node" in the schema namespace inside ownerDoc. getDetection and
   * getCategories build their helper objects from getOwnerDocument, so a wrapper made this way
   * lets them create children in the same document.
   */
  public NodeTypeImpl(XMLDocument ownerDoc)
  {
    super("node", "http://www.oracle.org", ownerDoc);
  }
  
  /**
   * Lets the same content model sit under another element name or namespace. Whatever name is
   * passed, the accessors and populateNodeArray still look only for children called "detection"
   * and "categories" in the fixed schema namespace.
   */
  public NodeTypeImpl(String name, String namespace, XMLDocument ownerDoc)
  {
    super(name, namespace, ownerDoc);
  }
  
  /**
   * Wraps an element taken from an already parsed document, so the attribute and child accessors
   * work on that element's content.
   */
  public NodeTypeImpl(XMLElement node)
  {
    super(node);
  }
  
  /**
   * Turns the value into its lexical form with printString and stores it as the attribute "name"
   * with an empty namespace, so it is an unqualified attribute of the node element rather than one
   * in the schema namespace.
   */
  public void setName(String value)
  {
    String lexval = JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("name", "", lexval);
  }
  
  /**
   * Reads the unqualified "name" attribute and turns its text back into a String with parseString.
   * It pairs with setName, so setName("db1") followed by getName() yields "db1".
   */
  public String getName()
  {
    String lexval = super.getJaxbAttr("name", "");
    return JaxbDatatypeConverter.parseString(lexval);
  }
  
  /**
   * is-dynamic is kept as free text, not as a boolean. Any string passed, such as "true" or "yes",
   * is stored through printString, and no check of its value is made here.
   */
  public void setIsDynamic(String value)
  {
    String lexval = JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("is-dynamic", "", lexval);
  }
  
  /**
   * Returns the raw is-dynamic text, so callers that need a flag must interpret the string
   * themselves.
   */
  public String getIsDynamic()
  {
    String lexval = super.getJaxbAttr("is-dynamic", "");
    return JaxbDatatypeConverter.parseString(lexval);
  }
  
  /**
   * Stores the type attribute through printString. The nested RemoteRuntimeDataTypeImpl,
   * MetricConfigTypeImpl and LoadExpressionTypeImpl also have an attribute called "type", but they
   * convert it with printAnySimpleType instead.
   */
  public void setType(String value)
  {
    String lexval = JaxbDatatypeConverter.printString(value);
    super.setJaxbAttr("type", "", lexval);
  }
  
  public String getType()
  {
    String lexval = super.getJaxbAttr("type", "");
    return JaxbDatatypeConverter.parseString(lexval);
  }
  
  /**
   * Puts value into slot 0. That is the slot populateNodeArray fills from a parsed detection
   * element, and "detection" sits at position 0 of _NodeType. The cast to JaxbNode means the
   * argument must be a JaxbNode subclass such as DetectionTypeImpl, or a ClassCastException is
   * thrown.
   */
  public void setDetection(NodeType.DetectionType value)
  {
    super.setElement("detection", "http://www.oracle.org", (JaxbNode)value, 0);
  }
  
  /**
   * Builds a new, empty DetectionTypeImpl on the owner document on every call and passes it to the
   * base getElement together with slot 0. The result is cast to NodeType.DetectionType, so
   * whatever the base returns must implement that interface.
   */
  public NodeType.DetectionType getDetection()
  {
    DetectionTypeImpl obj = new DetectionTypeImpl(getOwnerDocument());
    return (NodeType.DetectionType)super.getElement("detection", "http://www.oracle.org", obj, 0);
  }
  
  /**
   * Uses slot 1, which matches the second entry of _NodeType and the index used for a parsed
   * categories child. Keeping these three in step is what lets a value set here be found again by
   * getCategories.
   */
  public void setCategories(NodeType.CategoriesType value)
  {
    super.setElement("categories", "http://www.oracle.org", (JaxbNode)value, 1);
  }
  
  /**
   * Follows the same pattern as getDetection, but for slot 1; the object passed to the base lookup
   * is a new CategoriesTypeImpl on the owner document.
   */
  public NodeType.CategoriesType getCategories()
  {
    CategoriesTypeImpl obj = new CategoriesTypeImpl(getOwnerDocument());
    return (NodeType.CategoriesType)super.getElement("categories", "http://www.oracle.org", obj, 1);
  }
  
  /**
   * No element name is special-cased for node, because both of its children are single and reached
   * through slots rather than lists. Every call therefore ends in the base createJaxbNode with the
   * node unchanged.
   */
  public Object createJaxbNode(XMLNode node)
  {
    node.getLocalName();
    String namespace = node.getNamespaceURI();
    if (namespace == null) {
      namespace = "";
    }
    return super.createJaxbNode(node);
  }
  
  /**
   * Walks only the direct children, starting at the first child and following next siblings,
   * without descending further. A "detection" child in the schema namespace is recorded in slot 0
   * and a "categories" child in slot 1. Any other child, including one with the right local name
   * but no namespace or a different one, is left untouched. The base populateNodeArray is called
   * afterwards on the same parent.
   */
  public void populateNodeArray(XMLNode node)
  {
    XMLNode n = (XMLNode)node.getFirstChild();
    int i = 0;
    while (n != null)
    {
      String name = n.getLocalName();
      String namespace = n.getNamespaceURI();
      // The DOM returns a null local name for children that are not elements, such as text and
      // comment nodes, and for elements created without namespace support. Such children cannot
      // match a schema name, so the walk simply steps past them.
      if (name == null)
      {
        n = (XMLNode)n.getNextSibling();
        i++;
      }
      else
      {
        // Turning a missing namespace into the empty string keeps the equals calls below from
        // failing on null, and it means an unqualified child never matches the schema namespace.
        if (namespace == null) {
          namespace = "";
        }
        // If several detection siblings are present, setNodeArrayValue(0, ...) is called once for
        // each of them in document order, so the last matching sibling is the one passed last.
        if ((name != null) && (name.equals("detection")) && (namespace.equals("http://www.oracle.org"))) {
          super.setNodeArrayValue(0, n);
        }
        if ((name != null) && (name.equals("categories")) && (namespace.equals("http://www.oracle.org"))) {
          super.setNodeArrayValue(1, n);
        }
        n = (XMLNode)n.getNextSibling();
        i++;
      }
    }
    // Runs only after every matching child has been handed to the slot setters, so the base sees
    // this class's bindings when it processes the same parent.
    super.populateNodeArray(node);
  }
  
  /**
   * Wraps the "detection" element. It has no attributes of its own, only three optional single
   * children: config in slot 0, metric in slot 1 and association in slot 2.
   */
  public static class DetectionTypeImpl
    extends JaxbNode
    implements NodeType.DetectionType
  {
    public DetectionTypeImpl() {}
    
    /**
     * Creates a new "detection" element in ownerDoc. NodeTypeImpl.getDetection uses this
     * constructor for the object it passes to the base lookup.
     */
    public DetectionTypeImpl(XMLDocument ownerDoc)
    {
      super("detection", "http://www.oracle.org", ownerDoc);
    }
    
    public DetectionTypeImpl(String name, String namespace, XMLDocument ownerDoc)
    {
      super(name, namespace, ownerDoc);
    }
    
    /**
     * Used when a parsed detection element is wrapped directly. The config, metric and association
     * accessors then read that element's children.
     */
    public DetectionTypeImpl(XMLElement node)
    {
      super(node);
    }
    
    /**
     * For all three children the same number is used in three places: the index given to
     * setElement and getElement (0 for config, 1 for metric, 2 for association), the name's
     * position in _DetectionType, and the slot populateNodeArray fills from parsed XML.
     */
    public void setConfig(NodeType.DetectionType.ConfigType value)
    {
      super.setElement("config", "http://www.oracle.org", (JaxbNode)value, 0);
    }
    
    /**
     * Each call creates a fresh ConfigTypeImpl on the owner document and passes it with slot 0.
     * Calling getConfig twice therefore builds two helper objects, and what comes back depends on
     * the base getElement.
     */
    public NodeType.DetectionType.ConfigType getConfig()
    {
      NodeTypeImpl.DetectionTypeImpl.ConfigTypeImpl obj = new NodeTypeImpl.DetectionTypeImpl.ConfigTypeImpl(getOwnerDocument());
      return (NodeType.DetectionType.ConfigType)super.getElement("config", "http://www.oracle.org", obj, 0);
    }
    
    /**
     * Metric goes to slot 1. As with setConfig, the argument must really be a JaxbNode, such as a
     * MetricTypeImpl, for the cast to succeed.
     */
    public void setMetric(NodeType.DetectionType.MetricType value)
    {
      super.setElement("metric", "http://www.oracle.org", (JaxbNode)value, 1);
    }
    
    public NodeType.DetectionType.MetricType getMetric()
    {
      NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl obj = new NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl(getOwnerDocument());
      return (NodeType.DetectionType.MetricType)super.getElement("metric", "http://www.oracle.org", obj, 1);
    }
    
    /**
     * Association uses slot 2, the last entry of _DetectionType. A new single child would take
     * index 3, and that index would also have to appear in populateNodeArray and in the schema
     * array.
     */
    public void setAssociation(NodeType.DetectionType.AssociationType value)
    {
      super.setElement("association", "http://www.oracle.org", (JaxbNode)value, 2);
    }
    
    public NodeType.DetectionType.AssociationType getAssociation()
    {
      NodeTypeImpl.DetectionTypeImpl.AssociationTypeImpl obj = new NodeTypeImpl.DetectionTypeImpl.AssociationTypeImpl(getOwnerDocument());
      return (NodeType.DetectionType.AssociationType)super.getElement("association", "http://www.oracle.org", obj, 2);
    }
    
    /**
     * All three children of detection are single, so there is no list wrapper to create and every
     * node is passed to the base createJaxbNode.
     */
    public Object createJaxbNode(XMLNode node)
    {
      node.getLocalName();
      String namespace = node.getNamespaceURI();
      if (namespace == null) {
        namespace = "";
      }
      return super.createJaxbNode(node);
    }
    
    /**
     * Each child name is checked independently, so the order of children in the document does not
     * matter. For example, children association then config fill slot 2 first and slot 0 second,
     * and a detection with no metric child simply leaves slot 1 unset by this loop.
     */
    public void populateNodeArray(XMLNode node)
    {
      XMLNode n = (XMLNode)node.getFirstChild();
      int i = 0;
      while (n != null)
      {
        String name = n.getLocalName();
        String namespace = n.getNamespaceURI();
        if (name == null)
        {
          n = (XMLNode)n.getNextSibling();
          i++;
        }
        else
        {
          if (namespace == null) {
            namespace = "";
          }
          if ((name != null) && (name.equals("config")) && (namespace.equals("http://www.oracle.org"))) {
            super.setNodeArrayValue(0, n);
          }
          if ((name != null) && (name.equals("metric")) && (namespace.equals("http://www.oracle.org"))) {
            super.setNodeArrayValue(1, n);
          }
          if ((name != null) && (name.equals("association")) && (namespace.equals("http://www.oracle.org"))) {
            super.setNodeArrayValue(2, n);
          }
          n = (XMLNode)n.getNextSibling();
          i++;
        }
      }
      super.populateNodeArray(node);
    }
    
    /**
     * Lists the child names as plain strings. Throughout this file a string entry marks a single
     * child handled by setElement and getElement, while a nested array marks a repeating one. The
     * positions here are slots 0, 1 and 2.
     */
    protected static final Object[] _DetectionType = { "config", "metric", "association" };
    
    /**
     * Returns the shared static array itself rather than a copy, so every DetectionTypeImpl hands
     * the base the same instance.
     */
    protected Object[] getSchemaObject()
    {
      return _DetectionType;
    }
    
    /**
     * Wraps a "metric" element with four string attributes (metric-name, id-column, target-type,
     * name-key) and two repeating children: runtime-data at list index 0 and key-column at list
     * index 1.
     */
    public static class MetricTypeImpl
      extends JaxbNode
      implements NodeType.DetectionType.MetricType
    {
      public MetricTypeImpl() {}
      
      public MetricTypeImpl(XMLDocument ownerDoc)
      {
        super("metric", "http://www.oracle.org", ownerDoc);
      }
      
      public MetricTypeImpl(String name, String namespace, XMLDocument ownerDoc)
      {
        super(name, namespace, ownerDoc);
      }
      
      public MetricTypeImpl(XMLElement node)
      {
        super(node);
      }
      
      /**
       * Stores metric-name as an unqualified attribute through printString; getMetricName reverses
       * the conversion with parseString.
       */
      public void setMetricName(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("metric-name", "", lexval);
      }
      
      public String getMetricName()
      {
        String lexval = super.getJaxbAttr("metric-name", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      /**
       * id-column also appears, with the same attribute name, on ConfigTypeImpl. The two are
       * separate attributes on different elements, and setting one does not touch the other.
       */
      public void setIdColumn(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("id-column", "", lexval);
      }
      
      public String getIdColumn()
      {
        String lexval = super.getJaxbAttr("id-column", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      public void setTargetType(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("target-type", "", lexval);
      }
      
      public String getTargetType()
      {
        String lexval = super.getJaxbAttr("target-type", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      /**
       * name-key is another plain string attribute, stored and read with the printString and
       * parseString pair like the others in this class.
       */
      public void setNameKey(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("name-key", "", lexval);
      }
      
      public String getNameKey()
      {
        String lexval = super.getJaxbAttr("name-key", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      /**
       * Asks the base for list index 0, named "runtime-data", and passes this wrapper along. The
       * index matches the position of _RuntimeData in _MetricType and the index populateNodeArray
       * gives setNodeVectorValue for runtime-data children.
       */
      public List getRuntimeData()
      {
        return super.getList("runtime-data", "http://www.oracle.org", this, 0);
      }
      
      /**
       * Uses list index 1 for key-column, which is the second entry of _MetricType and the index
       * used for key-column children while parsing.
       */
      public List getKeyColumn()
      {
        return super.getList("key-column", "http://www.oracle.org", this, 1);
      }
      
      /**
       * Maps a repeating child to its typed wrapper. A "runtime-data" element becomes the
       * RuntimeDataTypeImpl nested in this class, and a "key-column" element becomes a
       * KeyColumnTypeImpl. Any other node goes to the base createJaxbNode. Because the node is
       * cast to XMLElement, a node that is not an element would raise ClassCastException on either
       * match.
       */
      public Object createJaxbNode(XMLNode node)
      {
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        if (namespace == null) {
          namespace = "";
        }
        // Both the local name and the namespace must match. A runtime-data element without the
        // schema namespace therefore does not become a RuntimeDataTypeImpl and falls through to
        // the base.
        if ((name.equals("runtime-data")) && (namespace.equals("http://www.oracle.org")))
        {
          // The nested MetricTypeImpl.RuntimeDataTypeImpl is chosen, which carries value-key.
          // ConfigTypeImpl has its own class of the same simple name carrying value-column, so the
          // parent decides which wrapper a runtime-data element gets.
          NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl.RuntimeDataTypeImpl obj = new NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl.RuntimeDataTypeImpl((XMLElement)node);
          return obj;
        }
        if ((name.equals("key-column")) && (namespace.equals("http://www.oracle.org")))
        {
          NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl.KeyColumnTypeImpl obj = new NodeTypeImpl.DetectionTypeImpl.MetricTypeImpl.KeyColumnTypeImpl((XMLElement)node);
          return obj;
        }
        return super.createJaxbNode(node);
      }
      
      /**
       * Collects repeating children in document order. Each matching sibling causes one
       * setNodeVectorValue call with its list index, so three runtime-data elements followed by
       * one key-column give three calls with index 0 and then one with index 1.
       */
      public void populateNodeArray(XMLNode node)
      {
        XMLNode n = (XMLNode)node.getFirstChild();
        int i = 0;
        while (n != null)
        {
          String name = n.getLocalName();
          String namespace = n.getNamespaceURI();
          if (name == null)
          {
            n = (XMLNode)n.getNextSibling();
            i++;
          }
          else
          {
            if (namespace == null) {
              namespace = "";
            }
            if ((name != null) && (name.equals("runtime-data")) && (namespace.equals("http://www.oracle.org"))) {
              super.setNodeVectorValue("runtime-data", "http://www.oracle.org", this, 0, n);
            }
            if ((name != null) && (name.equals("key-column")) && (namespace.equals("http://www.oracle.org"))) {
              super.setNodeVectorValue("key-column", "http://www.oracle.org", this, 1, n);
            }
            n = (XMLNode)n.getNextSibling();
            i++;
          }
        }
        super.populateNodeArray(node);
      }
      
      /**
       * Both entries are empty arrays. Their only role here is to appear inside _MetricType, where
       * an array rather than a name marks a position as a list.
       */
      protected static final Object[] _RuntimeData = new Object[0];
      protected static final Object[] _KeyColumn = new Object[0];
      /**
       * Position 0 is runtime-data and position 1 is key-column, the same order as the getList
       * indexes and the parsing indexes above.
       */
      protected static final Object[] _MetricType = { _RuntimeData, _KeyColumn };
      
      protected Object[] getSchemaObject()
      {
        return _MetricType;
      }
      
      /**
       * Leaf wrapper for a runtime-data element under metric. It has one string attribute,
       * value-key, and no child elements of its own.
       */
      public static class RuntimeDataTypeImpl
        extends JaxbNode
        implements NodeType.DetectionType.MetricType.RuntimeDataType
      {
        public RuntimeDataTypeImpl() {}
        
        public RuntimeDataTypeImpl(XMLDocument ownerDoc)
        {
          // Creates a new "runtime-data" element in the schema namespace within ownerDoc. The same
          // element name is used by ConfigTypeImpl.RuntimeDataTypeImpl, so the element name alone
          // does not tell the two wrappers apart.
          super("runtime-data", "http://www.oracle.org", ownerDoc);
        }
        
        public RuntimeDataTypeImpl(String name, String namespace, XMLDocument ownerDoc)
        {
          super(name, namespace, ownerDoc);
        }
        
        public RuntimeDataTypeImpl(XMLElement node)
        {
          super(node);
        }
        
        /**
         * Stores value-key as an unqualified attribute through printString, and getValueKey reads
         * it back with parseString.
         */
        public void setValueKey(String value)
        {
          String lexval = JaxbDatatypeConverter.printString(value);
          super.setJaxbAttr("value-key", "", lexval);
        }
        
        public String getValueKey()
        {
          String lexval = super.getJaxbAttr("value-key", "");
          return JaxbDatatypeConverter.parseString(lexval);
        }
        
        /**
         * No child name is mapped for this type, so the walk over children records nothing and all
         * binding is left to the base populateNodeArray.
         */
        public void populateNodeArray(XMLNode node)
        {
          XMLNode n = (XMLNode)node.getFirstChild();
          int i = 0;
          while (n != null)
          {
            String name = n.getLocalName();
            String namespace = n.getNamespaceURI();
            if (name == null)
            {
              n = (XMLNode)n.getNextSibling();
              i++;
            }
            else
            {
              if (namespace == null) {
                namespace = "";
              }
              n = (XMLNode)n.getNextSibling();
              i++;
            }
          }
          super.populateNodeArray(node);
        }
        
        /**
         * Has no entries because runtime-data under metric declares no child elements, neither
         * single nor repeating.
         */
        protected static final Object[] _RuntimeDataType = new Object[0];
        
        protected Object[] getSchemaObject()
        {
          return _RuntimeDataType;
        }
      }
      
      /**
       * Leaf wrapper for a key-column element, which carries a single string attribute,
       * column-name, and no children.
       */
      public static class KeyColumnTypeImpl
        extends JaxbNode
        implements NodeType.DetectionType.MetricType.KeyColumnType
      {
        public KeyColumnTypeImpl() {}
        
        public KeyColumnTypeImpl(XMLDocument ownerDoc)
        {
          super("key-column", "http://www.oracle.org", ownerDoc);
        }
        
        public KeyColumnTypeImpl(String name, String namespace, XMLDocument ownerDoc)
        {
          super(name, namespace, ownerDoc);
        }
        
        public KeyColumnTypeImpl(XMLElement node)
        {
          super(node);
        }
        
        /**
         * Writes column-name through printString. With repeated key-column elements, each one
         * keeps its own column-name, reached through the entries of MetricTypeImpl.getKeyColumn.
         */
        public void setColumnName(String value)
        {
          String lexval = JaxbDatatypeConverter.printString(value);
          super.setJaxbAttr("column-name", "", lexval);
        }
        
        public String getColumnName()
        {
          String lexval = super.getJaxbAttr("column-name", "");
          return JaxbDatatypeConverter.parseString(lexval);
        }
        
        /**
         * Finds no known child names, so the result comes from the base call alone.
         */
        public void populateNodeArray(XMLNode node)
        {
          XMLNode n = (XMLNode)node.getFirstChild();
          int i = 0;
          while (n != null)
          {
            String name = n.getLocalName();
            String namespace = n.getNamespaceURI();
            if (name == null)
            {
              n = (XMLNode)n.getNextSibling();
              i++;
            }
            else
            {
              if (namespace == null) {
                namespace = "";
              }
              n = (XMLNode)n.getNextSibling();
              i++;
            }
          }
          super.populateNodeArray(node);
        }
        
        /**
         * Empty because key-column has no child elements in this model.
         */
        protected static final Object[] _KeyColumnType = new Object[0];
        
        protected Object[] getSchemaObject()
        {
          return _KeyColumnType;
        }
      }
    }
    
    /**
     * Wraps a "config" element with four string attributes (name-column, id-column, db-table-name,
     * config-type) and one repeating child, runtime-data, at list index 0.
     */
    public static class ConfigTypeImpl
      extends JaxbNode
      implements NodeType.DetectionType.ConfigType
    {
      public ConfigTypeImpl() {}
      
      public ConfigTypeImpl(XMLDocument ownerDoc)
      {
        super("config", "http://www.oracle.org", ownerDoc);
      }
      
      public ConfigTypeImpl(String name, String namespace, XMLDocument ownerDoc)
      {
        super(name, namespace, ownerDoc);
      }
      
      public ConfigTypeImpl(XMLElement node)
      {
        super(node);
      }
      
      /**
       * Stores name-column through printString as an unqualified attribute. It is independent of
       * id-column, even though both take column names as plain text.
       */
      public void setNameColumn(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("name-column", "", lexval);
      }
      
      public String getNameColumn()
      {
        String lexval = super.getJaxbAttr("name-column", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      public void setIdColumn(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("id-column", "", lexval);
      }
      
      public String getIdColumn()
      {
        String lexval = super.getJaxbAttr("id-column", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      /**
       * db-table-name is stored as plain text. No check is made here that the named table exists
       * or that the text forms a valid identifier.
       */
      public void setDbTableName(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("db-table-name", "", lexval);
      }
      
      public String getDbTableName()
      {
        String lexval = super.getJaxbAttr("db-table-name", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      /**
       * config-type is a string attribute of the config element and is unrelated to the ConfigType
       * interface name. Its value is stored as given, through printString.
       */
      public void setConfigType(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("config-type", "", lexval);
      }
      
      public String getConfigType()
      {
        String lexval = super.getJaxbAttr("config-type", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      /**
       * Returns list index 0, the only list of config. The index matches the single entry of
       * _ConfigType and the index populateNodeArray passes for runtime-data children.
       */
      public List getRuntimeData()
      {
        return super.getList("runtime-data", "http://www.oracle.org", this, 0);
      }
      
      /**
       * Only runtime-data children in the schema namespace are mapped, and they become
       * ConfigTypeImpl.RuntimeDataTypeImpl, which carries value-column rather than value-key.
       * Anything else is handed to the base createJaxbNode.
       */
      public Object createJaxbNode(XMLNode node)
      {
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        if (namespace == null) {
          namespace = "";
        }
        if ((name.equals("runtime-data")) && (namespace.equals("http://www.oracle.org")))
        {
          NodeTypeImpl.DetectionTypeImpl.ConfigTypeImpl.RuntimeDataTypeImpl obj = new NodeTypeImpl.DetectionTypeImpl.ConfigTypeImpl.RuntimeDataTypeImpl((XMLElement)node);
          return obj;
        }
        return super.createJaxbNode(node);
      }
      
      /**
       * Any runtime-data child in the schema namespace adds one entry to vector 0, in document
       * order. Other children are ignored here and left to the base call.
       */
      public void populateNodeArray(XMLNode node)
      {
        XMLNode n = (XMLNode)node.getFirstChild();
        int i = 0;
        while (n != null)
        {
          String name = n.getLocalName();
          String namespace = n.getNamespaceURI();
          if (name == null)
          {
            n = (XMLNode)n.getNextSibling();
            i++;
          }
          else
          {
            if (namespace == null) {
              namespace = "";
            }
            if ((name != null) && (name.equals("runtime-data")) && (namespace.equals("http://www.oracle.org"))) {
              super.setNodeVectorValue("runtime-data", "http://www.oracle.org", this, 0, n);
            }
            n = (XMLNode)n.getNextSibling();
            i++;
          }
        }
        super.populateNodeArray(node);
      }
      
      protected static final Object[] _RuntimeData = new Object[0];
      /**
       * Holds one array entry, marking position 0 as a repeating child. It follows the same
       * convention as _MetricType, but with only runtime-data.
       */
      protected static final Object[] _ConfigType = { _RuntimeData };
      
      protected Object[] getSchemaObject()
      {
        return _ConfigType;
      }
      
      /**
       * Leaf wrapper for runtime-data under config. Its only attribute is value-column, and it
       * declares no child elements.
       */
      public static class RuntimeDataTypeImpl
        extends JaxbNode
        implements NodeType.DetectionType.ConfigType.RuntimeDataType
      {
        public RuntimeDataTypeImpl() {}
        
        public RuntimeDataTypeImpl(XMLDocument ownerDoc)
        {
          super("runtime-data", "http://www.oracle.org", ownerDoc);
        }
        
        public RuntimeDataTypeImpl(String name, String namespace, XMLDocument ownerDoc)
        {
          super(name, namespace, ownerDoc);
        }
        
        public RuntimeDataTypeImpl(XMLElement node)
        {
          super(node);
        }
        
        /**
         * value-column is converted with printString and read back by getValueColumn with
         * parseString, so plain strings round-trip unchanged.
         */
        public void setValueColumn(String value)
        {
          String lexval = JaxbDatatypeConverter.printString(value);
          super.setJaxbAttr("value-column", "", lexval);
        }
        
        public String getValueColumn()
        {
          String lexval = super.getJaxbAttr("value-column", "");
          return JaxbDatatypeConverter.parseString(lexval);
        }
        
        /**
         * Matches no child names, so this type adds no bindings before the base populateNodeArray
         * runs.
         */
        public void populateNodeArray(XMLNode node)
        {
          XMLNode n = (XMLNode)node.getFirstChild();
          int i = 0;
          while (n != null)
          {
            String name = n.getLocalName();
            String namespace = n.getNamespaceURI();
            if (name == null)
            {
              n = (XMLNode)n.getNextSibling();
              i++;
            }
            else
            {
              if (namespace == null) {
                namespace = "";
              }
              n = (XMLNode)n.getNextSibling();
              i++;
            }
          }
          super.populateNodeArray(node);
        }
        
        protected static final Object[] _RuntimeDataType = new Object[0];
        
        protected Object[] getSchemaObject()
        {
          return _RuntimeDataType;
        }
      }
    }
    
    /**
     * Leaf wrapper for the association element under detection. It has one string attribute,
     * assoc-name, and no children, so its schema array below is empty.
     */
    public static class AssociationTypeImpl
      extends JaxbNode
      implements NodeType.DetectionType.AssociationType
    {
      public AssociationTypeImpl() {}
      
      public AssociationTypeImpl(XMLDocument ownerDoc)
      {
        super("association", "http://www.oracle.org", ownerDoc);
      }
      
      public AssociationTypeImpl(String name, String namespace, XMLDocument ownerDoc)
      {
        super(name, namespace, ownerDoc);
      }
      
      public AssociationTypeImpl(XMLElement node)
      {
        super(node);
      }
      
      /**
       * Stores assoc-name as an unqualified attribute through printString; getAssocName reverses
       * the conversion with parseString.
       */
      public void setAssocName(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("assoc-name", "", lexval);
      }
      
      public String getAssocName()
      {
        String lexval = super.getJaxbAttr("assoc-name", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      /**
       * association declares no child elements, so nothing is recorded before delegating to the
       * base class.
       */
      public void populateNodeArray(XMLNode node)
      {
        XMLNode n = (XMLNode)node.getFirstChild();
        int i = 0;
        while (n != null)
        {
          String name = n.getLocalName();
          String namespace = n.getNamespaceURI();
          if (name == null)
          {
            n = (XMLNode)n.getNextSibling();
            i++;
          }
          else
          {
            if (namespace == null) {
              namespace = "";
            }
            n = (XMLNode)n.getNextSibling();
            i++;
          }
        }
        super.populateNodeArray(node);
      }
      
      protected static final Object[] _AssociationType = new Object[0];
      
      protected Object[] getSchemaObject()
      {
        return _AssociationType;
      }
    }
  }
  
  /**
   * Wraps the "categories" element. It has one string attribute, exclude-list-for-datacollection,
   * and one repeating child, category, at list index 0.
   */
  public static class CategoriesTypeImpl
    extends JaxbNode
    implements NodeType.CategoriesType
  {
    public CategoriesTypeImpl() {}
    
    public CategoriesTypeImpl(XMLDocument ownerDoc)
    {
      super("categories", "http://www.oracle.org", ownerDoc);
    }
    
    public CategoriesTypeImpl(String name, String namespace, XMLDocument ownerDoc)
    {
      super(name, namespace, ownerDoc);
    }
    
    public CategoriesTypeImpl(XMLElement node)
    {
      super(node);
    }
    
    /**
     * The whole exclude list is one attribute string. This class does no splitting, trimming or
     * parsing of its parts, so any separator format is left to the callers that read it.
     */
    public void setExcludeListForDatacollection(String value)
    {
      String lexval = JaxbDatatypeConverter.printString(value);
      super.setJaxbAttr("exclude-list-for-datacollection", "", lexval);
    }
    
    public String getExcludeListForDatacollection()
    {
      String lexval = super.getJaxbAttr("exclude-list-for-datacollection", "");
      return JaxbDatatypeConverter.parseString(lexval);
    }
    
    /**
     * Returns list index 0 for category children, matching _Category's position in _CategoriesType
     * and the parsing index.
     */
    public List getCategory()
    {
      return super.getList("category", "http://www.oracle.org", this, 0);
    }
    
    /**
     * A category element in the schema namespace becomes a CategoryTypeImpl built on that element;
     * any other node is passed to the base createJaxbNode.
     */
    public Object createJaxbNode(XMLNode node)
    {
      String name = node.getLocalName();
      String namespace = node.getNamespaceURI();
      if (namespace == null) {
        namespace = "";
      }
      if ((name.equals("category")) && (namespace.equals("http://www.oracle.org")))
      {
        NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl((XMLElement)node);
        return obj;
      }
      return super.createJaxbNode(node);
    }
    
    /**
     * Every category child in the schema namespace is added to vector 0 in document order, so for
     * example three category elements produce three calls.
     */
    public void populateNodeArray(XMLNode node)
    {
      XMLNode n = (XMLNode)node.getFirstChild();
      int i = 0;
      while (n != null)
      {
        String name = n.getLocalName();
        String namespace = n.getNamespaceURI();
        if (name == null)
        {
          n = (XMLNode)n.getNextSibling();
          i++;
        }
        else
        {
          if (namespace == null) {
            namespace = "";
          }
          if ((name != null) && (name.equals("category")) && (namespace.equals("http://www.oracle.org"))) {
            super.setNodeVectorValue("category", "http://www.oracle.org", this, 0, n);
          }
          n = (XMLNode)n.getNextSibling();
          i++;
        }
      }
      super.populateNodeArray(node);
    }
    
    protected static final Object[] _Category = new Object[0];
    /**
     * Has a single array entry at position 0, marking category as a repeating child.
     */
    protected static final Object[] _CategoriesType = { _Category };
    
    protected Object[] getSchemaObject()
    {
      return _CategoriesType;
    }
    
    /**
     * The richest wrapper in the tree. It has four attributes: use-inefficiency, aspect, an
     * integer alpha and name. Its six children share one index sequence: single slots 0
     * (compute-standard), 1 (custom-compute), 4 (findings-desc) and 5 (data-collector), and lists
     * 2 (error-config) and 3 (exception-config).
     */
    public static class CategoryTypeImpl
      extends JaxbNode
      implements NodeType.CategoriesType.CategoryType
    {
      public CategoryTypeImpl() {}
      
      public CategoryTypeImpl(XMLDocument ownerDoc)
      {
        super("category", "http://www.oracle.org", ownerDoc);
      }
      
      public CategoryTypeImpl(String name, String namespace, XMLDocument ownerDoc)
      {
        super(name, namespace, ownerDoc);
      }
      
      public CategoryTypeImpl(XMLElement node)
      {
        super(node);
      }
      
      /**
       * Stores use-inefficiency as plain text through printString. Like is-dynamic, it is not
       * converted to a boolean here.
       */
      public void setUseInefficiency(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("use-inefficiency", "", lexval);
      }
      
      public String getUseInefficiency()
      {
        String lexval = super.getJaxbAttr("use-inefficiency", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      /**
       * aspect is another free-text attribute of category, kept with the printString and
       * parseString pair.
       */
      public void setAspect(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("aspect", "", lexval);
      }
      
      public String getAspect()
      {
        String lexval = super.getJaxbAttr("aspect", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      /**
       * alpha is the only numeric attribute in the tree. printInteger writes the BigInteger in
       * decimal lexical form, so BigInteger.valueOf(42) is stored as the text "42".
       */
      public void setAlpha(BigInteger value)
      {
        String lexval = JaxbDatatypeConverter.printInteger(value);
        super.setJaxbAttr("alpha", "", lexval);
      }
      
      /**
       * Parses the alpha text back into a BigInteger with parseInteger; after
       * setAlpha(BigInteger.valueOf(42)), this returns a value equal to 42.
       */
      public BigInteger getAlpha()
      {
        String lexval = super.getJaxbAttr("alpha", "");
        return JaxbDatatypeConverter.parseInteger(lexval);
      }
      
      public void setName(String value)
      {
        String lexval = JaxbDatatypeConverter.printString(value);
        super.setJaxbAttr("name", "", lexval);
      }
      
      public String getName()
      {
        String lexval = super.getJaxbAttr("name", "");
        return JaxbDatatypeConverter.parseString(lexval);
      }
      
      /**
       * compute-standard is at slot 0, the first entry of _CategoryType. The argument must be a
       * JaxbNode, such as ComputeStandardTypeImpl, for the cast to succeed.
       */
      public void setComputeStandard(NodeType.CategoriesType.CategoryType.ComputeStandardType value)
      {
        super.setElement("compute-standard", "http://www.oracle.org", (JaxbNode)value, 0);
      }
      
      /**
       * Builds a new ComputeStandardTypeImpl on the owner document on each call and passes it with
       * slot 0 to the base getElement.
       */
      public NodeType.CategoriesType.CategoryType.ComputeStandardType getComputeStandard()
      {
        NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl(getOwnerDocument());
        return (NodeType.CategoriesType.CategoryType.ComputeStandardType)super.getElement("compute-standard", "http://www.oracle.org", obj, 0);
      }
      
      /**
       * custom-compute is at slot 1. It sits right after compute-standard in _CategoryType, and
       * that is the only ordering between the two that this class encodes.
       */
      public void setCustomCompute(NodeType.CategoriesType.CategoryType.CustomComputeType value)
      {
        super.setElement("custom-compute", "http://www.oracle.org", (JaxbNode)value, 1);
      }
      
      public NodeType.CategoriesType.CategoryType.CustomComputeType getCustomCompute()
      {
        NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl(getOwnerDocument());
        return (NodeType.CategoriesType.CategoryType.CustomComputeType)super.getElement("custom-compute", "http://www.oracle.org", obj, 1);
      }
      
      /**
       * error-config is at list index 2, not 0, because single and repeating children of category
       * share one numbering. Index 2 matches _ErrorConfig's position in _CategoryType.
       */
      public List getErrorConfig()
      {
        return super.getList("error-config", "http://www.oracle.org", this, 2);
      }
      
      /**
       * exception-config uses list index 3, the position of _ExceptionConfig in _CategoryType and
       * the index passed while parsing.
       */
      public List getExceptionConfig()
      {
        return super.getList("exception-config", "http://www.oracle.org", this, 3);
      }
      
      /**
       * findings-desc is stored in slot 4. Slots 2 and 3 belong to the two lists, so the single
       * children resume at 4.
       */
      public void setFindingsDesc(NodeType.CategoriesType.CategoryType.FindingsDescType value)
      {
        super.setElement("findings-desc", "http://www.oracle.org", (JaxbNode)value, 4);
      }
      
      public NodeType.CategoriesType.CategoryType.FindingsDescType getFindingsDesc()
      {
        NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl(getOwnerDocument());
        return (NodeType.CategoriesType.CategoryType.FindingsDescType)super.getElement("findings-desc", "http://www.oracle.org", obj, 4);
      }
      
      /**
       * data-collector takes slot 5, the last position in _CategoryType, and getDataCollector
       * below reads the same slot.
       */
      public void setDataCollector(NodeType.CategoriesType.CategoryType.DataCollectorType value)
      {
        super.setElement("data-collector", "http://www.oracle.org", (JaxbNode)value, 5);
      }
      
      public NodeType.CategoriesType.CategoryType.DataCollectorType getDataCollector()
      {
        NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.DataCollectorTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.DataCollectorTypeImpl(getOwnerDocument());
        return (NodeType.CategoriesType.CategoryType.DataCollectorType)super.getElement("data-collector", "http://www.oracle.org", obj, 5);
      }
      
      /**
       * Maps only the two repeating children, error-config and exception-config, to their
       * wrappers. The four single children are reached through slots and getElement, so they are
       * not named here.
       */
      public Object createJaxbNode(XMLNode node)
      {
        String name = node.getLocalName();
        String namespace = node.getNamespaceURI();
        if (namespace == null) {
          namespace = "";
        }
        if ((name.equals("error-config")) && (namespace.equals("http://www.oracle.org")))
        {
          NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ErrorConfigTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ErrorConfigTypeImpl((XMLElement)node);
          return obj;
        }
        if ((name.equals("exception-config")) && (namespace.equals("http://www.oracle.org")))
        {
          NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ExceptionConfigTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ExceptionConfigTypeImpl((XMLElement)node);
          return obj;
        }
        return super.createJaxbNode(node);
      }
      
      /**
       * Handles both kinds of child in one pass. For example, children compute-standard,
       * error-config, error-config and findings-desc lead to slot 0, two vector calls with index
       * 2, and slot 4, in that order. Unmatched names are left to the base call.
       */
      public void populateNodeArray(XMLNode node)
      {
        XMLNode n = (XMLNode)node.getFirstChild();
        int i = 0;
        while (n != null)
        {
          String name = n.getLocalName();
          String namespace = n.getNamespaceURI();
          if (name == null)
          {
            n = (XMLNode)n.getNextSibling();
            i++;
          }
          else
          {
            if (namespace == null) {
              namespace = "";
            }
            if ((name != null) && (name.equals("compute-standard")) && (namespace.equals("http://www.oracle.org"))) {
              super.setNodeArrayValue(0, n);
            }
            if ((name != null) && (name.equals("custom-compute")) && (namespace.equals("http://www.oracle.org"))) {
              super.setNodeArrayValue(1, n);
            }
            if ((name != null) && (name.equals("error-config")) && (namespace.equals("http://www.oracle.org"))) {
              super.setNodeVectorValue("error-config", "http://www.oracle.org", this, 2, n);
            }
            if ((name != null) && (name.equals("exception-config")) && (namespace.equals("http://www.oracle.org"))) {
              super.setNodeVectorValue("exception-config", "http://www.oracle.org", this, 3, n);
            }
            if ((name != null) && (name.equals("findings-desc")) && (namespace.equals("http://www.oracle.org"))) {
              super.setNodeArrayValue(4, n);
            }
            if ((name != null) && (name.equals("data-collector")) && (namespace.equals("http://www.oracle.org"))) {
              super.setNodeArrayValue(5, n);
            }
            n = (XMLNode)n.getNextSibling();
            i++;
          }
        }
        super.populateNodeArray(node);
      }
      
      protected static final Object[] _ErrorConfig = new Object[0];
      protected static final Object[] _ExceptionConfig = new Object[0];
      /**
       * The layout is in worked form here: strings at positions 0, 1, 4 and 5 are single children,
       * and the arrays at 2 and 3 are lists. Inserting a child anywhere but the end would shift
       * every later index in the accessors and in populateNodeArray.
       */
      protected static final Object[] _CategoryType = { "compute-standard", "custom-compute", _ErrorConfig, _ExceptionConfig, "findings-desc", "data-collector" };
      
      protected Object[] getSchemaObject()
      {
        return _CategoryType;
      }
      
      /**
       * Wraps compute-standard. It has no attributes, only two repeating children: metric-config
       * at list index 0 and remote-config at list index 1.
       */
      public static class ComputeStandardTypeImpl
        extends JaxbNode
        implements NodeType.CategoriesType.CategoryType.ComputeStandardType
      {
        public ComputeStandardTypeImpl() {}
        
        public ComputeStandardTypeImpl(XMLDocument ownerDoc)
        {
          super("compute-standard", "http://www.oracle.org", ownerDoc);
        }
        
        public ComputeStandardTypeImpl(String name, String namespace, XMLDocument ownerDoc)
        {
          super(name, namespace, ownerDoc);
        }
        
        public ComputeStandardTypeImpl(XMLElement node)
        {
          super(node);
        }
        
        /**
         * Returns list index 0. metric-config elements in the schema namespace become
         * MetricConfigTypeImpl through createJaxbNode below.
         */
        public List getMetricConfig()
        {
          return super.getList("metric-config", "http://www.oracle.org", this, 0);
        }
        
        public List getRemoteConfig()
        {
          return super.getList("remote-config", "http://www.oracle.org", this, 1);
        }
        
        /**
         * Maps metric-config to MetricConfigTypeImpl and remote-config to RemoteConfigTypeImpl,
         * each built on the given element. Any other node is passed to the base createJaxbNode.
         */
        public Object createJaxbNode(XMLNode node)
        {
          String name = node.getLocalName();
          String namespace = node.getNamespaceURI();
          if (namespace == null) {
            namespace = "";
          }
          if ((name.equals("metric-config")) && (namespace.equals("http://www.oracle.org")))
          {
            NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.MetricConfigTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.MetricConfigTypeImpl((XMLElement)node);
            return obj;
          }
          if ((name.equals("remote-config")) && (namespace.equals("http://www.oracle.org")))
          {
            NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.RemoteConfigTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.RemoteConfigTypeImpl((XMLElement)node);
            return obj;
          }
          return super.createJaxbNode(node);
        }
        
        /**
         * metric-config children go to vector 0 and remote-config children to vector 1, one call
         * per matching sibling. Interleaved children are still sorted by name, not by position.
         */
        public void populateNodeArray(XMLNode node)
        {
          XMLNode n = (XMLNode)node.getFirstChild();
          int i = 0;
          while (n != null)
          {
            String name = n.getLocalName();
            String namespace = n.getNamespaceURI();
            if (name == null)
            {
              n = (XMLNode)n.getNextSibling();
              i++;
            }
            else
            {
              if (namespace == null) {
                namespace = "";
              }
              if ((name != null) && (name.equals("metric-config")) && (namespace.equals("http://www.oracle.org"))) {
                super.setNodeVectorValue("metric-config", "http://www.oracle.org", this, 0, n);
              }
              if ((name != null) && (name.equals("remote-config")) && (namespace.equals("http://www.oracle.org"))) {
                super.setNodeVectorValue("remote-config", "http://www.oracle.org", this, 1, n);
              }
              n = (XMLNode)n.getNextSibling();
              i++;
            }
          }
          super.populateNodeArray(node);
        }
        
        protected static final Object[] _MetricConfig = new Object[0];
        protected static final Object[] _RemoteConfig = new Object[0];
        /**
         * Has two array entries, marking both metric-config and remote-config as lists, in the
         * same order as the list indexes above.
         */
        protected static final Object[] _ComputeStandardType = { _MetricConfig, _RemoteConfig };
        
        protected Object[] getSchemaObject()
        {
          return _ComputeStandardType;
        }
        
        /**
         * Wraps remote-config. It has three attributes (remote-method and check through the
         * anySimpleType converters, value through the string converters) and one single child,
         * remote-runtime-data, in slot 0.
         */
        public static class RemoteConfigTypeImpl
          extends JaxbNode
          implements NodeType.CategoriesType.CategoryType.ComputeStandardType.RemoteConfigType
        {
          public RemoteConfigTypeImpl() {}
          
          public RemoteConfigTypeImpl(XMLDocument ownerDoc)
          {
            super("remote-config", "http://www.oracle.org", ownerDoc);
          }
          
          public RemoteConfigTypeImpl(String name, String namespace, XMLDocument ownerDoc)
          {
            super(name, namespace, ownerDoc);
          }
          
          public RemoteConfigTypeImpl(XMLElement node)
          {
            super(node);
          }
          
          /**
           * Uses printAnySimpleType, and the getter below reads with the matching
           * parseAnySimpleType. Every setter and getter pair in this file uses matching
           * converters, and a pair changed to the string converters should change on both sides.
           */
          public void setRemoteMethod(String value)
          {
            String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
            super.setJaxbAttr("remote-method", "", lexval);
          }
          
          public String getRemoteMethod()
          {
            String lexval = super.getJaxbAttr("remote-method", "");
            return JaxbDatatypeConverter.parseAnySimpleType(lexval);
          }
          
          /**
           * check is stored through printAnySimpleType like remote-method. Its text is not
           * interpreted or validated here.
           */
          public void setCheck(String value)
          {
            String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
            super.setJaxbAttr("check", "", lexval);
          }
          
          public String getCheck()
          {
            String lexval = super.getJaxbAttr("check", "");
            return JaxbDatatypeConverter.parseAnySimpleType(lexval);
          }
          
          /**
           * Unlike the other two attributes of remote-config, value goes through printString and
           * parseString.
           */
          public void setValue(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("value", "", lexval);
          }
          
          public String getValue()
          {
            String lexval = super.getJaxbAttr("value", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          /**
           * remote-runtime-data is at slot 0, matching "remote-runtime-data" as the only entry of
           * _RemoteConfigType and the slot populateNodeArray fills.
           */
          public void setRemoteRuntimeData(NodeType.CategoriesType.CategoryType.ComputeStandardType.RemoteConfigType.RemoteRuntimeDataType value)
          {
            super.setElement("remote-runtime-data", "http://www.oracle.org", (JaxbNode)value, 0);
          }
          
          /**
           * A new RemoteRuntimeDataTypeImpl on the owner document is created on every call and
           * passed with slot 0. The base result is cast to the RemoteRuntimeDataType interface.
           */
          public NodeType.CategoriesType.CategoryType.ComputeStandardType.RemoteConfigType.RemoteRuntimeDataType getRemoteRuntimeData()
          {
            NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.RemoteConfigTypeImpl.RemoteRuntimeDataTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.ComputeStandardTypeImpl.RemoteConfigTypeImpl.RemoteRuntimeDataTypeImpl(getOwnerDocument());
            return (NodeType.CategoriesType.CategoryType.ComputeStandardType.RemoteConfigType.RemoteRuntimeDataType)super.getElement("remote-runtime-data", "http://www.oracle.org", obj, 0);
          }
          
          /**
           * remote-runtime-data is a single child, so there is no list wrapper to create and every
           * node is handed to the base createJaxbNode.
           */
          public Object createJaxbNode(XMLNode node)
          {
            node.getLocalName();
            String namespace = node.getNamespaceURI();
            if (namespace == null) {
              namespace = "";
            }
            return super.createJaxbNode(node);
          }
          
          /**
           * Only a remote-runtime-data child in the schema namespace is bound, to slot 0. Any
           * other child is left for the base populateNodeArray.
           */
          public void populateNodeArray(XMLNode node)
          {
            XMLNode n = (XMLNode)node.getFirstChild();
            int i = 0;
            while (n != null)
            {
              String name = n.getLocalName();
              String namespace = n.getNamespaceURI();
              if (name == null)
              {
                n = (XMLNode)n.getNextSibling();
                i++;
              }
              else
              {
                if (namespace == null) {
                  namespace = "";
                }
                if ((name != null) && (name.equals("remote-runtime-data")) && (namespace.equals("http://www.oracle.org"))) {
                  super.setNodeArrayValue(0, n);
                }
                n = (XMLNode)n.getNextSibling();
                i++;
              }
            }
            super.populateNodeArray(node);
          }
          
          /**
           * Holds one string entry, which marks remote-runtime-data as a single child at position
           * 0.
           */
          protected static final Object[] _RemoteConfigType = { "remote-runtime-data" };
          
          protected Object[] getSchemaObject()
          {
            return _RemoteConfigType;
          }
          
          /**
           * Leaf wrapper for remote-runtime-data. It has one attribute, type, converted through
           * the anySimpleType pair, and no children.
           */
          public static class RemoteRuntimeDataTypeImpl
            extends JaxbNode
            implements NodeType.CategoriesType.CategoryType.ComputeStandardType.RemoteConfigType.RemoteRuntimeDataType
          {
            public RemoteRuntimeDataTypeImpl() {}
            
            public RemoteRuntimeDataTypeImpl(XMLDocument ownerDoc)
            {
              super("remote-runtime-data", "http://www.oracle.org", ownerDoc);
            }
            
            public RemoteRuntimeDataTypeImpl(String name, String namespace, XMLDocument ownerDoc)
            {
              super(name, namespace, ownerDoc);
            }
            
            public RemoteRuntimeDataTypeImpl(XMLElement node)
            {
              super(node);
            }
            
            /**
             * Converts type with printAnySimpleType, not printString as NodeTypeImpl.setType does
             * for its own attribute of the same name.
             */
            public void setType(String value)
            {
              String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
              super.setJaxbAttr("type", "", lexval);
            }
            
            public String getType()
            {
              String lexval = super.getJaxbAttr("type", "");
              return JaxbDatatypeConverter.parseAnySimpleType(lexval);
            }
            
            /**
             * There are no child names to match, so the base populateNodeArray does all the
             * binding.
             */
            public void populateNodeArray(XMLNode node)
            {
              XMLNode n = (XMLNode)node.getFirstChild();
              int i = 0;
              while (n != null)
              {
                String name = n.getLocalName();
                String namespace = n.getNamespaceURI();
                if (name == null)
                {
                  n = (XMLNode)n.getNextSibling();
                  i++;
                }
                else
                {
                  if (namespace == null) {
                    namespace = "";
                  }
                  n = (XMLNode)n.getNextSibling();
                  i++;
                }
              }
              super.populateNodeArray(node);
            }
            
            protected static final Object[] _RemoteRuntimeDataType = new Object[0];
            
            protected Object[] getSchemaObject()
            {
              return _RemoteRuntimeDataType;
            }
          }
        }
        
        /**
         * Wraps one metric-config entry. It has five attributes: additional-metric, name,
         * attribute and useDelta as strings, and type through the anySimpleType converters. There
         * are no child elements.
         */
        public static class MetricConfigTypeImpl
          extends JaxbNode
          implements NodeType.CategoriesType.CategoryType.ComputeStandardType.MetricConfigType
        {
          public MetricConfigTypeImpl() {}
          
          public MetricConfigTypeImpl(XMLDocument ownerDoc)
          {
            super("metric-config", "http://www.oracle.org", ownerDoc);
          }
          
          public MetricConfigTypeImpl(String name, String namespace, XMLDocument ownerDoc)
          {
            super(name, namespace, ownerDoc);
          }
          
          public MetricConfigTypeImpl(XMLElement node)
          {
            super(node);
          }
          
          /**
           * Stores additional-metric through printString as an unqualified attribute;
           * getAdditionalMetric reads it back with parseString.
           */
          public void setAdditionalMetric(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("additional-metric", "", lexval);
          }
          
          public String getAdditionalMetric()
          {
            String lexval = super.getJaxbAttr("additional-metric", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          public void setName(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("name", "", lexval);
          }
          
          public String getName()
          {
            String lexval = super.getJaxbAttr("name", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          /**
           * The attribute is literally named "attribute". It is an ordinary string value and not a
           * reference to another XML attribute.
           */
          public void setAttribute(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("attribute", "", lexval);
          }
          
          public String getAttribute()
          {
            String lexval = super.getJaxbAttr("attribute", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          /**
           * type here uses the anySimpleType pair, like the type attribute of remote-runtime-data
           * and load-expression.
           */
          public void setType(String value)
          {
            String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
            super.setJaxbAttr("type", "", lexval);
          }
          
          public String getType()
          {
            String lexval = super.getJaxbAttr("type", "");
            return JaxbDatatypeConverter.parseAnySimpleType(lexval);
          }
          
          /**
           * The attribute name is spelled "useDelta", in camel case, unlike the hyphenated names
           * used elsewhere. Documents must use that exact spelling, or getUseDelta will not find
           * it.
           */
          public void setUseDelta(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("useDelta", "", lexval);
          }
          
          public String getUseDelta()
          {
            String lexval = super.getJaxbAttr("useDelta", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          /**
           * metric-config declares no children, so the loop binds nothing and the base call
           * follows.
           */
          public void populateNodeArray(XMLNode node)
          {
            XMLNode n = (XMLNode)node.getFirstChild();
            int i = 0;
            while (n != null)
            {
              String name = n.getLocalName();
              String namespace = n.getNamespaceURI();
              if (name == null)
              {
                n = (XMLNode)n.getNextSibling();
                i++;
              }
              else
              {
                if (namespace == null) {
                  namespace = "";
                }
                n = (XMLNode)n.getNextSibling();
                i++;
              }
            }
            super.populateNodeArray(node);
          }
          
          protected static final Object[] _MetricConfigType = new Object[0];
          
          protected Object[] getSchemaObject()
          {
            return _MetricConfigType;
          }
        }
      }
      
      /**
       * Wraps custom-compute. It has no attributes and two repeating children: load-expression at
       * list index 0 and custom-metric-config at list index 1.
       */
      public static class CustomComputeTypeImpl
        extends JaxbNode
        implements NodeType.CategoriesType.CategoryType.CustomComputeType
      {
        public CustomComputeTypeImpl() {}
        
        public CustomComputeTypeImpl(XMLDocument ownerDoc)
        {
          super("custom-compute", "http://www.oracle.org", ownerDoc);
        }
        
        public CustomComputeTypeImpl(String name, String namespace, XMLDocument ownerDoc)
        {
          super(name, namespace, ownerDoc);
        }
        
        public CustomComputeTypeImpl(XMLElement node)
        {
          super(node);
        }
        
        /**
         * Returns list index 0 for load-expression children, matching _LoadExpression's position
         * in _CustomComputeType.
         */
        public List getLoadExpression()
        {
          return super.getList("load-expression", "http://www.oracle.org", this, 0);
        }
        
        /**
         * Uses list index 1 for custom-metric-config, the second entry of _CustomComputeType.
         */
        public List getCustomMetricConfig()
        {
          return super.getList("custom-metric-config", "http://www.oracle.org", this, 1);
        }
        
        /**
         * Maps load-expression to LoadExpressionTypeImpl and custom-metric-config to
         * CustomMetricConfigTypeImpl, both built on the given element. Any other node falls to the
         * base createJaxbNode.
         */
        public Object createJaxbNode(XMLNode node)
        {
          String name = node.getLocalName();
          String namespace = node.getNamespaceURI();
          if (namespace == null) {
            namespace = "";
          }
          if ((name.equals("load-expression")) && (namespace.equals("http://www.oracle.org")))
          {
            NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl.LoadExpressionTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl.LoadExpressionTypeImpl((XMLElement)node);
            return obj;
          }
          if ((name.equals("custom-metric-config")) && (namespace.equals("http://www.oracle.org")))
          {
            NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl.CustomMetricConfigTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.CustomComputeTypeImpl.CustomMetricConfigTypeImpl((XMLElement)node);
            return obj;
          }
          return super.createJaxbNode(node);
        }
        
        /**
         * Each load-expression child adds to vector 0 and each custom-metric-config child adds to
         * vector 1, in document order within each name.
         */
        public void populateNodeArray(XMLNode node)
        {
          XMLNode n = (XMLNode)node.getFirstChild();
          int i = 0;
          while (n != null)
          {
            String name = n.getLocalName();
            String namespace = n.getNamespaceURI();
            if (name == null)
            {
              n = (XMLNode)n.getNextSibling();
              i++;
            }
            else
            {
              if (namespace == null) {
                namespace = "";
              }
              if ((name != null) && (name.equals("load-expression")) && (namespace.equals("http://www.oracle.org"))) {
                super.setNodeVectorValue("load-expression", "http://www.oracle.org", this, 0, n);
              }
              if ((name != null) && (name.equals("custom-metric-config")) && (namespace.equals("http://www.oracle.org"))) {
                super.setNodeVectorValue("custom-metric-config", "http://www.oracle.org", this, 1, n);
              }
              n = (XMLNode)n.getNextSibling();
              i++;
            }
          }
          super.populateNodeArray(node);
        }
        
        protected static final Object[] _LoadExpression = new Object[0];
        protected static final Object[] _CustomMetricConfig = new Object[0];
        /**
         * Has two array entries, so both children of custom-compute are lists, in the same order
         * as the getList indexes.
         */
        protected static final Object[] _CustomComputeType = { _LoadExpression, _CustomMetricConfig };
        
        protected Object[] getSchemaObject()
        {
          return _CustomComputeType;
        }
        
        /**
         * Leaf wrapper for custom-metric-config with two string attributes, additional-metric and
         * attribute. It is a smaller counterpart of MetricConfigTypeImpl, with no name, type or
         * useDelta.
         */
        public static class CustomMetricConfigTypeImpl
          extends JaxbNode
          implements NodeType.CategoriesType.CategoryType.CustomComputeType.CustomMetricConfigType
        {
          public CustomMetricConfigTypeImpl() {}
          
          public CustomMetricConfigTypeImpl(XMLDocument ownerDoc)
          {
            super("custom-metric-config", "http://www.oracle.org", ownerDoc);
          }
          
          public CustomMetricConfigTypeImpl(String name, String namespace, XMLDocument ownerDoc)
          {
            super(name, namespace, ownerDoc);
          }
          
          public CustomMetricConfigTypeImpl(XMLElement node)
          {
            super(node);
          }
          
          /**
           * Same attribute name and converter as MetricConfigTypeImpl.setAdditionalMetric, but it
           * is stored on a custom-metric-config element.
           */
          public void setAdditionalMetric(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("additional-metric", "", lexval);
          }
          
          public String getAdditionalMetric()
          {
            String lexval = super.getJaxbAttr("additional-metric", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          public void setAttribute(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("attribute", "", lexval);
          }
          
          public String getAttribute()
          {
            String lexval = super.getJaxbAttr("attribute", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          /**
           * Nothing is matched, since custom-metric-config has no child elements in this model.
           */
          public void populateNodeArray(XMLNode node)
          {
            XMLNode n = (XMLNode)node.getFirstChild();
            int i = 0;
            while (n != null)
            {
              String name = n.getLocalName();
              String namespace = n.getNamespaceURI();
              if (name == null)
              {
                n = (XMLNode)n.getNextSibling();
                i++;
              }
              else
              {
                if (namespace == null) {
                  namespace = "";
                }
                n = (XMLNode)n.getNextSibling();
                i++;
              }
            }
            super.populateNodeArray(node);
          }
          
          protected static final Object[] _CustomMetricConfigType = new Object[0];
          
          protected Object[] getSchemaObject()
          {
            return _CustomMetricConfigType;
          }
        }
        
        /**
         * Leaf wrapper for load-expression. It has an expression attribute converted as a string,
         * a type attribute converted through the anySimpleType pair, and no children.
         */
        public static class LoadExpressionTypeImpl
          extends JaxbNode
          implements NodeType.CategoriesType.CategoryType.CustomComputeType.LoadExpressionType
        {
          public LoadExpressionTypeImpl() {}
          
          public LoadExpressionTypeImpl(XMLDocument ownerDoc)
          {
            super("load-expression", "http://www.oracle.org", ownerDoc);
          }
          
          public LoadExpressionTypeImpl(String name, String namespace, XMLDocument ownerDoc)
          {
            super(name, namespace, ownerDoc);
          }
          
          public LoadExpressionTypeImpl(XMLElement node)
          {
            super(node);
          }
          
          /**
           * The expression is stored as plain attribute text through printString. Nothing in this
           * class parses or evaluates it.
           */
          public void setExpression(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("expression", "", lexval);
          }
          
          public String getExpression()
          {
            String lexval = super.getJaxbAttr("expression", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          public void setType(String value)
          {
            String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
            super.setJaxbAttr("type", "", lexval);
          }
          
          public String getType()
          {
            String lexval = super.getJaxbAttr("type", "");
            return JaxbDatatypeConverter.parseAnySimpleType(lexval);
          }
          
          /**
           * There are no child names to bind, so the walk adds nothing before the base call.
           */
          public void populateNodeArray(XMLNode node)
          {
            XMLNode n = (XMLNode)node.getFirstChild();
            int i = 0;
            while (n != null)
            {
              String name = n.getLocalName();
              String namespace = n.getNamespaceURI();
              if (name == null)
              {
                n = (XMLNode)n.getNextSibling();
                i++;
              }
              else
              {
                if (namespace == null) {
                  namespace = "";
                }
                n = (XMLNode)n.getNextSibling();
                i++;
              }
            }
            super.populateNodeArray(node);
          }
          
          protected static final Object[] _LoadExpressionType = new Object[0];
          
          protected Object[] getSchemaObject()
          {
            return _LoadExpressionType;
          }
        }
      }
      
      /**
       * Leaf wrapper for error-config entries, the repeating children at list index 2 of category.
       * It has string attributes name and attribute.
       */
      public static class ErrorConfigTypeImpl
        extends JaxbNode
        implements NodeType.CategoriesType.CategoryType.ErrorConfigType
      {
        public ErrorConfigTypeImpl() {}
        
        public ErrorConfigTypeImpl(XMLDocument ownerDoc)
        {
          super("error-config", "http://www.oracle.org", ownerDoc);
        }
        
        public ErrorConfigTypeImpl(String name, String namespace, XMLDocument ownerDoc)
        {
          super(name, namespace, ownerDoc);
        }
        
        public ErrorConfigTypeImpl(XMLElement node)
        {
          super(node);
        }
        
        /**
         * Stores name as an unqualified attribute on this error-config element. Each repeated
         * error-config keeps its own name.
         */
        public void setName(String value)
        {
          String lexval = JaxbDatatypeConverter.printString(value);
          super.setJaxbAttr("name", "", lexval);
        }
        
        public String getName()
        {
          String lexval = super.getJaxbAttr("name", "");
          return JaxbDatatypeConverter.parseString(lexval);
        }
        
        public void setAttribute(String value)
        {
          String lexval = JaxbDatatypeConverter.printString(value);
          super.setJaxbAttr("attribute", "", lexval);
        }
        
        public String getAttribute()
        {
          String lexval = super.getJaxbAttr("attribute", "");
          return JaxbDatatypeConverter.parseString(lexval);
        }
        
        /**
         * error-config has no children, so all binding is left to the base populateNodeArray.
         */
        public void populateNodeArray(XMLNode node)
        {
          XMLNode n = (XMLNode)node.getFirstChild();
          int i = 0;
          while (n != null)
          {
            String name = n.getLocalName();
            String namespace = n.getNamespaceURI();
            if (name == null)
            {
              n = (XMLNode)n.getNextSibling();
              i++;
            }
            else
            {
              if (namespace == null) {
                namespace = "";
              }
              n = (XMLNode)n.getNextSibling();
              i++;
            }
          }
          super.populateNodeArray(node);
        }
        
        protected static final Object[] _ErrorConfigType = new Object[0];
        
        protected Object[] getSchemaObject()
        {
          return _ErrorConfigType;
        }
      }
      
      /**
       * Leaf wrapper for exception-config entries, at list index 3 of category. exception-code and
       * exception-name use the string converters, and use-wldf uses the anySimpleType converters.
       */
      public static class ExceptionConfigTypeImpl
        extends JaxbNode
        implements NodeType.CategoriesType.CategoryType.ExceptionConfigType
      {
        public ExceptionConfigTypeImpl() {}
        
        public ExceptionConfigTypeImpl(XMLDocument ownerDoc)
        {
          super("exception-config", "http://www.oracle.org", ownerDoc);
        }
        
        public ExceptionConfigTypeImpl(String name, String namespace, XMLDocument ownerDoc)
        {
          super(name, namespace, ownerDoc);
        }
        
        public ExceptionConfigTypeImpl(XMLElement node)
        {
          super(node);
        }
        
        /**
         * exception-code is kept as text, so a code such as "500" is stored and returned as a
         * string, not as a number.
         */
        public void setExceptionCode(String value)
        {
          String lexval = JaxbDatatypeConverter.printString(value);
          super.setJaxbAttr("exception-code", "", lexval);
        }
        
        public String getExceptionCode()
        {
          String lexval = super.getJaxbAttr("exception-code", "");
          return JaxbDatatypeConverter.parseString(lexval);
        }
        
        public void setExceptionName(String value)
        {
          String lexval = JaxbDatatypeConverter.printString(value);
          super.setJaxbAttr("exception-name", "", lexval);
        }
        
        public String getExceptionName()
        {
          String lexval = super.getJaxbAttr("exception-name", "");
          return JaxbDatatypeConverter.parseString(lexval);
        }
        
        /**
         * use-wldf is written with printAnySimpleType and read back with parseAnySimpleType in
         * getUseWldf. Its value is not checked here.
         */
        public void setUseWldf(String value)
        {
          String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
          super.setJaxbAttr("use-wldf", "", lexval);
        }
        
        public String getUseWldf()
        {
          String lexval = super.getJaxbAttr("use-wldf", "");
          return JaxbDatatypeConverter.parseAnySimpleType(lexval);
        }
        
        /**
         * Matches no child names, so only the base call has any effect.
         */
        public void populateNodeArray(XMLNode node)
        {
          XMLNode n = (XMLNode)node.getFirstChild();
          int i = 0;
          while (n != null)
          {
            String name = n.getLocalName();
            String namespace = n.getNamespaceURI();
            if (name == null)
            {
              n = (XMLNode)n.getNextSibling();
              i++;
            }
            else
            {
              if (namespace == null) {
                namespace = "";
              }
              n = (XMLNode)n.getNextSibling();
              i++;
            }
          }
          super.populateNodeArray(node);
        }
        
        protected static final Object[] _ExceptionConfigType = new Object[0];
        
        protected Object[] getSchemaObject()
        {
          return _ExceptionConfigType;
        }
      }
      
      /**
       * Wraps findings-desc, the single child in slot 4 of category. It has no attributes and one
       * repeating child, finding, at list index 0.
       */
      public static class FindingsDescTypeImpl
        extends JaxbNode
        implements NodeType.CategoriesType.CategoryType.FindingsDescType
      {
        public FindingsDescTypeImpl() {}
        
        public FindingsDescTypeImpl(XMLDocument ownerDoc)
        {
          super("findings-desc", "http://www.oracle.org", ownerDoc);
        }
        
        public FindingsDescTypeImpl(String name, String namespace, XMLDocument ownerDoc)
        {
          super(name, namespace, ownerDoc);
        }
        
        public FindingsDescTypeImpl(XMLElement node)
        {
          super(node);
        }
        
        /**
         * Returns list index 0. finding elements in the schema namespace become FindingTypeImpl
         * through createJaxbNode below.
         */
        public List getFinding()
        {
          return super.getList("finding", "http://www.oracle.org", this, 0);
        }
        
        /**
         * Only finding elements in the schema namespace are mapped, each to a FindingTypeImpl on
         * that element; all other nodes go to the base createJaxbNode.
         */
        public Object createJaxbNode(XMLNode node)
        {
          String name = node.getLocalName();
          String namespace = node.getNamespaceURI();
          if (namespace == null) {
            namespace = "";
          }
          if ((name.equals("finding")) && (namespace.equals("http://www.oracle.org")))
          {
            NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl.FindingTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl.FindingTypeImpl((XMLElement)node);
            return obj;
          }
          return super.createJaxbNode(node);
        }
        
        /**
         * Every finding child in the schema namespace is added to vector 0 in document order.
         */
        public void populateNodeArray(XMLNode node)
        {
          XMLNode n = (XMLNode)node.getFirstChild();
          int i = 0;
          while (n != null)
          {
            String name = n.getLocalName();
            String namespace = n.getNamespaceURI();
            if (name == null)
            {
              n = (XMLNode)n.getNextSibling();
              i++;
            }
            else
            {
              if (namespace == null) {
                namespace = "";
              }
              if ((name != null) && (name.equals("finding")) && (namespace.equals("http://www.oracle.org"))) {
                super.setNodeVectorValue("finding", "http://www.oracle.org", this, 0, n);
              }
              n = (XMLNode)n.getNextSibling();
              i++;
            }
          }
          super.populateNodeArray(node);
        }
        
        protected static final Object[] _Finding = new Object[0];
        /**
         * Has one array entry, marking finding as a repeating child at position 0.
         */
        protected static final Object[] _FindingsDescType = { _Finding };
        
        protected Object[] getSchemaObject()
        {
          return _FindingsDescType;
        }
        
        /**
         * Wraps one finding. It has six attributes (code, description-nls, text-nls, description,
         * text, and is-default through the anySimpleType pair) and one repeating child, suggest,
         * at list index 0.
         */
        public static class FindingTypeImpl
          extends JaxbNode
          implements NodeType.CategoriesType.CategoryType.FindingsDescType.FindingType
        {
          public FindingTypeImpl() {}
          
          public FindingTypeImpl(XMLDocument ownerDoc)
          {
            super("finding", "http://www.oracle.org", ownerDoc);
          }
          
          public FindingTypeImpl(String name, String namespace, XMLDocument ownerDoc)
          {
            super(name, namespace, ownerDoc);
          }
          
          public FindingTypeImpl(XMLElement node)
          {
            super(node);
          }
          
          /**
           * Stores code as text through printString. Repeated finding elements may each carry a
           * code, and this class does nothing to keep them unique.
           */
          public void setCode(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("code", "", lexval);
          }
          
          public String getCode()
          {
            String lexval = super.getJaxbAttr("code", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          /**
           * description-nls and description are separate attributes. Setting one leaves the other
           * unchanged, and each getter reads only its own attribute.
           */
          public void setDescriptionNls(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("description-nls", "", lexval);
          }
          
          public String getDescriptionNls()
          {
            String lexval = super.getJaxbAttr("description-nls", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          /**
           * text-nls is independent of text in the same way as description-nls is of description;
           * both are stored through printString.
           */
          public void setTextNls(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("text-nls", "", lexval);
          }
          
          public String getTextNls()
          {
            String lexval = super.getJaxbAttr("text-nls", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          public void setDescription(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("description", "", lexval);
          }
          
          public String getDescription()
          {
            String lexval = super.getJaxbAttr("description", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          public void setText(String value)
          {
            String lexval = JaxbDatatypeConverter.printString(value);
            super.setJaxbAttr("text", "", lexval);
          }
          
          public String getText()
          {
            String lexval = super.getJaxbAttr("text", "");
            return JaxbDatatypeConverter.parseString(lexval);
          }
          
          /**
           * is-default uses printAnySimpleType, so like use-wldf it is stored as text. Nothing
           * here compares it across findings.
           */
          public void setIsDefault(String value)
          {
            String lexval = JaxbDatatypeConverter.printAnySimpleType(value);
            super.setJaxbAttr("is-default", "", lexval);
          }
          
          public String getIsDefault()
          {
            String lexval = super.getJaxbAttr("is-default", "");
            return JaxbDatatypeConverter.parseAnySimpleType(lexval);
          }
          
          /**
           * Returns list index 0 for suggest children, matching _Suggest's position in
           * _FindingType.
           */
          public List getSuggest()
          {
            return super.getList("suggest", "http://www.oracle.org", this, 0);
          }
          
          /**
           * suggest elements in the schema namespace become SuggestTypeImpl; any other node is
           * passed to the base createJaxbNode.
           */
          public Object createJaxbNode(XMLNode node)
          {
            String name = node.getLocalName();
            String namespace = node.getNamespaceURI();
            if (namespace == null) {
              namespace = "";
            }
            if ((name.equals("suggest")) && (namespace.equals("http://www.oracle.org")))
            {
              NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl.FindingTypeImpl.SuggestTypeImpl obj = new NodeTypeImpl.CategoriesTypeImpl.CategoryTypeImpl.FindingsDescTypeImpl.FindingTypeImpl.SuggestTypeImpl((XMLElement)node);
              return obj;
            }
            return super.createJaxbNode(node);
          }
          
          /**
           * Each suggest child adds one entry to vector 0; other children are left for the base
           * populateNodeArray.
           */
          public void populateNodeArray(XMLNode node)
          {
            XMLNode n = (XMLNode)node.getFirstChild();
            int i = 0;
            while (n != null)
            {
              String name = n.getLocalName();
              String namespace = n.getNamespaceURI();
              if (name == null)
              {
                n = (XMLNode)n.getNextSibling();
                i++;
              }
              else
              {
                if (namespace == null) {
                  namespace = "";
                }
                if ((name != null) && (name.equals("suggest")) && (namespace.equals("http://www.oracle.org"))) {
                  super.setNodeVectorValue("suggest", "http://www.oracle.org", this, 0, n);
                }
                n = (XMLNode)n.getNextSibling();
                i++;
              }
            }
            super.populateNodeArray(node);
          }
          
          protected static final Object[] _Suggest = new Object[0];
          /**
           * Has one array entry, marking suggest as a repeating child.
           */
          protected static final Object[] _FindingType = { _Suggest };
          
          protected Object[] getSchemaObject()
          {
            return _FindingType;
          }
          
          /**
           * Leaf wrapper for suggest. It has four string attributes (action-nls, text-nls, action,
           * text) and no children.
           */
          public static class SuggestTypeImpl
            extends JaxbNode
            implements NodeType.CategoriesType.CategoryType.FindingsDescType.FindingType.SuggestType
          {
            public SuggestTypeImpl() {}
            
            public SuggestTypeImpl(XMLDocument ownerDoc)
            {
              super("suggest", "http://www.oracle.org", ownerDoc);
            }
            
            public SuggestTypeImpl(String name, String namespace, XMLDocument ownerDoc)
            {
              super(name, namespace, ownerDoc);
            }
            
            public SuggestTypeImpl(XMLElement node)
            {
              super(node);
            }
            
            /**
             * action-nls and action are separate attributes on the suggest element; each has its
             * own setter and getter using printString and parseString.
             */
            public void setActionNls(String value)
            {
              String lexval = JaxbDatatypeConverter.printString(value);
              super.setJaxbAttr("action-nls", "", lexval);
            }
            
            public String getActionNls()
            {
              String lexval = super.getJaxbAttr("action-nls", "");
              return JaxbDatatypeConverter.parseString(lexval);
            }
            
            public void setTextNls(String value)
            {
              String lexval = JaxbDatatypeConverter.printString(value);
              super.setJaxbAttr("text-nls", "", lexval);
            }
            
            public String getTextNls()
            {
              String lexval = super.getJaxbAttr("text-nls", "");
              return JaxbDatatypeConverter.parseString(lexval);
            }
            
            public void setAction(String value)
            {
              String lexval = JaxbDatatypeConverter.printString(value);
              super.setJaxbAttr("action", "", lexval);
            }
            
            public String getAction()
            {
              String lexval = super.getJaxbAttr("action", "");
              return JaxbDatatypeConverter.parseString(lexval);
            }
            
            public void setText(String value)
            {
              String lexval = JaxbDatatypeConverter.printString(value);
              super.setJaxbAttr("text", "", lexval);
            }
            
            public String getText()
            {
              String lexval = super.getJaxbAttr("text", "");
              return JaxbDatatypeConverter.parseString(lexval);
            }
            
            /**
             * suggest declares no children, so the result depends on the base populateNodeArray
             * alone.
             */
            public void populateNodeArray(XMLNode node)
            {
              XMLNode n = (XMLNode)node.getFirstChild();
              int i = 0;
              while (n != null)
              {
                String name = n.getLocalName();
                String namespace = n.getNamespaceURI();
                if (name == null)
                {
                  n = (XMLNode)n.getNextSibling();
                  i++;
                }
                else
                {
                  if (namespace == null) {
                    namespace = "";
                  }
                  n = (XMLNode)n.getNextSibling();
                  i++;
                }
              }
              super.populateNodeArray(node);
            }
            
            protected static final Object[] _SuggestType = new Object[0];
            
            protected Object[] getSchemaObject()
            {
              return _SuggestType;
            }
          }
        }
      }
      
      /**
       * Leaf wrapper for data-collector, the single child in slot 5 of category. It has one string
       * attribute, collector-class, and no children.
       */
      public static class DataCollectorTypeImpl
        extends JaxbNode
        implements NodeType.CategoriesType.CategoryType.DataCollectorType
      {
        public DataCollectorTypeImpl() {}
        
        public DataCollectorTypeImpl(XMLDocument ownerDoc)
        {
          super("data-collector", "http://www.oracle.org", ownerDoc);
        }
        
        public DataCollectorTypeImpl(String name, String namespace, XMLDocument ownerDoc)
        {
          super(name, namespace, ownerDoc);
        }
        
        public DataCollectorTypeImpl(XMLElement node)
        {
          super(node);
        }
        
        /**
         * collector-class is stored as text through printString. This wrapper never loads or
         * checks the class it names.
         */
        public void setCollectorClass(String value)
        {
          String lexval = JaxbDatatypeConverter.printString(value);
          super.setJaxbAttr("collector-class", "", lexval);
        }
        
        public String getCollectorClass()
        {
          String lexval = super.getJaxbAttr("collector-class", "");
          return JaxbDatatypeConverter.parseString(lexval);
        }
        
        /**
         * Binds no child names before delegating, since data-collector has no child elements.
         */
        public void populateNodeArray(XMLNode node)
        {
          XMLNode n = (XMLNode)node.getFirstChild();
          int i = 0;
          while (n != null)
          {
            String name = n.getLocalName();
            String namespace = n.getNamespaceURI();
            if (name == null)
            {
              n = (XMLNode)n.getNextSibling();
              i++;
            }
            else
            {
              if (namespace == null) {
                namespace = "";
              }
              n = (XMLNode)n.getNextSibling();
              i++;
            }
          }
          super.populateNodeArray(node);
        }
        
        protected static final Object[] _DataCollectorType = new Object[0];
        
        protected Object[] getSchemaObject()
        {
          return _DataCollectorType;
        }
      }
    }
  }
  
  /**
   * The root's schema array holds "detection" at position 0 and "categories" at position 1. Both
   * are strings because both children are single, and the positions match the slots used by the
   * accessors and by populateNodeArray.
   */
  protected static final Object[] _NodeType = { "detection", "categories" };
  
  /**
   * Returns the shared static array rather than a copy, so every NodeTypeImpl instance hands the
   * base class the same object.
   */
  protected Object[] getSchemaObject()
  {
    return _NodeType;
  }
}
