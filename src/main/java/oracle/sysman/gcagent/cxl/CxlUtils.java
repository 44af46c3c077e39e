package oracle.sysman.gcagent.cxl;

import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.w3c.dom.Element;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.client.TMCollectionResult;
import oracle.sysman.emSDK.agent.datacollection.CollectionResult;
import oracle.sysman.emSDK.agent.datacollection.CollectionRow;
import oracle.sysman.emSDK.agent.datacollection.collectionvalue.CollectionValue;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.common.cxl.Bindable;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMapEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbRowsetType;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMProperty;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

/**
 * Helpers of the CXL wire format: named scalar properties of an entry (TMProperty elements), and
 * the binding of {@link Bindable} objects to maps whose entries are named after their bindable
 * getters. A bound value records its class in the entry's scalarType, so that unbinding can
 * recreate it.
 */
public final class CxlUtils
{
  private CxlUtils()
  {
  }

  public static ObjectFactory getObjectFactory()
  {
    return s_factory;
  }

  /**
   * The context of the cxl bindings, made once.
   */
  public static synchronized JAXBContext getJAXBContext() throws JAXBException
  {
    if (s_context == null)
      s_context = JAXBContext.newInstance(ObjectFactory.class);
    return s_context;
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // properties ///////////////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////

  /**
   * Adds a TMProperty of the given name to the entry; a null value adds nothing, so that it reads
   * back as null.
   */
  public static void setStringProperty(JaxbEntry entry, String name, String value)
  {
    if (value == null)
      return;
    JaxbTMProperty property = s_factory.createJaxbTMProperty();
    property.setName(name);
    property.setValue(value);
    entry.getContent().add(property);
  }

  /**
   * The value of the entry's first TMProperty of that name, or null when it has none.
   */
  public static String getStringProperty(JaxbEntry entry, String name)
  {
    if (entry == null)
      return null;
    for (Object o : entry.getContent())
    {
      if (o instanceof JaxbTMProperty && name.equals(((JaxbTMProperty)o).getName()))
        return ((JaxbTMProperty)o).getValue();
    }
    return null;
  }

  public static void setIntegerProperty(JaxbEntry entry, String name, int value)
  {
    setStringProperty(entry, name, Integer.toString(value));
  }

  /**
   * @return the property's value, 0 when the entry does not carry it
   */
  public static int getIntegerProperty(JaxbEntry entry, String name)
  {
    String value = getStringProperty(entry, name);
    return value == null ? 0 : Integer.parseInt(value.trim());
  }

  public static void setLongProperty(JaxbEntry entry, String name, long value)
  {
    setStringProperty(entry, name, Long.toString(value));
  }

  /**
   * @return the property's value, 0 when the entry does not carry it
   */
  public static long getLongProperty(JaxbEntry entry, String name)
  {
    String value = getStringProperty(entry, name);
    return value == null ? 0L : Long.parseLong(value.trim());
  }

  public static void setBooleanProperty(JaxbEntry entry, String name, boolean value)
  {
    setStringProperty(entry, name, Boolean.toString(value));
  }

  /**
   * @return the property's value, false when the entry does not carry it
   */
  public static boolean getBooleanProperty(JaxbEntry entry, String name)
  {
    return Boolean.parseBoolean(getStringProperty(entry, name));
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // targets //////////////////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////

  /**
   * Writes a target's type and name as two properties of the entry.
   */
  public static void encodeTarget(TargetID target, JaxbEntry entry)
  {
    setStringProperty(entry, TARGET_TYPE, target.getTypeName());
    setStringProperty(entry, TARGET_NAME, target.getName());
  }

  /**
   * The target written by {@link #encodeTarget(TargetID, JaxbEntry)}, or null when the entry
   * holds none.
   */
  public static TargetID decodeTarget(JaxbEntry entry)
  {
    String type = getStringProperty(entry, TARGET_TYPE);
    String name = getStringProperty(entry, TARGET_NAME);
    return type == null && name == null ? null : TargetID.generateID(type, name);
  }

  /**
   * One list entry a target, in the order given.
   */
  public static JaxbList toJaxbList(Collection<TargetID> targets)
  {
    JaxbList list = s_factory.createJaxbList();
    int position = 0;
    for (TargetID target : targets)
    {
      JaxbListEntry entry = s_factory.createJaxbListEntry();
      entry.setPosition(position++);
      encodeTarget(target, entry);
      list.getListEntry().add(entry);
    }
    return list;
  }

  public static List<TargetID> toTargetList(JaxbList list)
  {
    List<TargetID> targets = new ArrayList<TargetID>();
    if (list != null)
      for (JaxbListEntry entry : list.getListEntry())
      {
        TargetID target = decodeTarget(entry);
        if (target != null)
          targets.add(target);
      }
    return targets;
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // named lists //////////////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////

  /**
   * Adds a list to the entry under a name: a map of one entry, keyed by the name, that holds the
   * list. Several named lists can stand in one entry.
   */
  public static void addNamedList(JaxbEntry entry, String name, JaxbList list)
  {
    JaxbMap map = s_factory.createJaxbMap();
    JaxbMapEntry named = s_factory.createJaxbMapEntry();
    named.setKey(name);
    named.getContent().add(s_factory.createJaxbEntryList(list));
    map.getMapEntry().add(named);
    entry.getContent().add(s_factory.createJaxbEntryMap(map));
  }

  /**
   * The list added by {@link #addNamedList}, or null when the entry holds none of that name.
   */
  public static JaxbList getNamedList(JaxbEntry entry, String name)
  {
    if (entry == null)
      return null;
    for (Object o : entry.getContent())
    {
      if (!(o instanceof JAXBElement) || !(((JAXBElement<?>)o).getValue() instanceof JaxbMap))
        continue;
      for (JaxbMapEntry named : ((JaxbMap)((JAXBElement<?>)o).getValue()).getMapEntry())
      {
        if (!name.equals(named.getKey()))
          continue;
        for (Object c : named.getContent())
          if (c instanceof JAXBElement && ((JAXBElement<?>)c).getValue() instanceof JaxbList)
            return (JaxbList)((JAXBElement<?>)c).getValue();
      }
    }
    return null;
  }

  /**
   * The first schema document (target instance, collection, blackout) the entry holds, or null.
   */
  public static XmlSchemaDocument getDocument(JaxbEntry entry)
  {
    for (Object o : entry.getContent())
      if (o instanceof JAXBElement && ((JAXBElement<?>)o).getValue() instanceof XmlSchemaDocument)
        return (XmlSchemaDocument)((JAXBElement<?>)o).getValue();
    return null;
  }

  /**
   * Adds the strings as a named list, one list entry a string (null kept as an entry without
   * value). A null collection adds nothing.
   */
  public static void setStringListProperty(JaxbEntry entry, String name, Collection<String> values)
  {
    if (values == null)
      return;
    JaxbList list = s_factory.createJaxbList();
    int position = 0;
    for (String value : values)
    {
      JaxbListEntry child = s_factory.createJaxbListEntry();
      child.setPosition(position++);
      setStringProperty(child, VALUE, value);
      list.getListEntry().add(child);
    }
    addNamedList(entry, name, list);
  }

  /**
   * The strings of the named list, in order; null when the entry holds no list of that name.
   */
  public static List<String> getStringListProperty(JaxbEntry entry, String name)
  {
    JaxbList list = getNamedList(entry, name);
    if (list == null)
      return null;
    List<String> values = new ArrayList<String>();
    for (JaxbListEntry child : list.getListEntry())
      values.add(getStringProperty(child, VALUE));
    return values;
  }

  /**
   * Adds the objects as a named list: each list entry names the object's class and holds its
   * bound properties, so that subclasses come back as themselves. A null item is kept as an
   * empty list entry, so that positions hold. A null collection adds nothing.
   */
  public static void setBoundListProperty(JaxbEntry entry, String name, Collection<?> items)
  {
    if (items == null)
      return;
    JaxbList list = s_factory.createJaxbList();
    int position = 0;
    for (Object item : items)
    {
      JaxbListEntry child = s_factory.createJaxbListEntry();
      child.setPosition(position++);
      if (item != null)
      {
        setStringProperty(child, BOUND_CLASS, item.getClass().getName());
        child.getContent().add(s_factory.createJaxbEntryMap(bind(item)));
      }
      list.getListEntry().add(child);
    }
    addNamedList(entry, name, list);
  }

  /**
   * The objects of a named list added by {@link #setBoundListProperty}, each an instance of the
   * class its entry names with the bound properties set; null when the entry holds no list of
   * that name.
   */
  public static <T> List<T> getBoundListProperty(JaxbEntry entry, String name, Class<T> type)
  {
    JaxbList list = getNamedList(entry, name);
    if (list == null)
      return null;
    List<T> items = new ArrayList<T>();
    for (JaxbListEntry child : list.getListEntry())
      items.add(unbindEntry(child, type));
    return items;
  }

  /**
   * The object bound in one list entry (its class named by a property, its values in a map), or
   * null when the entry names none.
   */
  public static <T> T unbindEntry(JaxbEntry child, Class<T> type)
  {
    String className = getStringProperty(child, BOUND_CLASS);
    if (className == null)
      return null;
    try
    {
      Class<?> itemClass = Class.forName(className);
      if (!type.isAssignableFrom(itemClass))
        throw new TMInternalError(TMInternalError.Tier.CLIENT, className + " is no " + type.getName());
      Object item = newInstance(itemClass);
      for (Object o : child.getContent())
        if (o instanceof JAXBElement && ((JAXBElement<?>)o).getValue() instanceof JaxbMap)
          unbind((JaxbMap)((JAXBElement<?>)o).getValue(), item);
      return type.cast(item);
    }
    catch (TMInternalError x)
    {
      throw x;
    }
    catch (Exception x)
    {
      throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unbind " + className, x);
    }
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // lists and auth schemes ///////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////

  /**
   * The items of a list in order: each entry's first content that is not a property (the text of
   * the entry, or the value of a map or list element).
   */
  public static List<Object> toList(JaxbList list)
  {
    List<Object> items = new ArrayList<Object>();
    if (list == null)
      return items;
    for (JaxbListEntry entry : list.getListEntry())
    {
      for (Object o : entry.getContent())
      {
        if (o instanceof JaxbTMProperty)
          continue;
        items.add(o instanceof JAXBElement ? ((JAXBElement<?>)o).getValue() : o);
        break;
      }
    }
    return items;
  }

  /**
   * Adds the auth scheme as a list entry at the position: its class name as a property and its
   * bindable properties as a map. A null scheme adds nothing.
   */
  public static void packAuthScheme(List<JaxbListEntry> children, ObjectFactory factory,
                                    TMAuthScheme authScheme, int position)
  {
    if (authScheme == null)
      return;
    JaxbListEntry child = factory.createJaxbListEntry();
    child.setPosition(position);
    setStringProperty(child, AUTH_SCHEME_CLASS, authScheme.getClass().getName());
    child.getContent().add(factory.createJaxbEntryMap(bind(authScheme)));
    children.add(child);
  }

  /**
   * The auth scheme packed by {@link #packAuthScheme}: an instance of the class its entry names,
   * with the bound properties set.
   */
  public static TMAuthScheme unpackAuthScheme(JAXBElement<?> authSchemeMapElement, JaxbEntry authSchemeProperties)
  {
    String className = getStringProperty(authSchemeProperties, AUTH_SCHEME_CLASS);
    if (className == null || !(authSchemeMapElement.getValue() instanceof JaxbMap))
      return null;
    try
    {
      Class<?> schemeClass = Class.forName(className, false, CxlUtils.class.getClassLoader());
      if (!TMAuthScheme.class.isAssignableFrom(schemeClass))
        throw new TMInternalError(TMInternalError.Tier.CLIENT, className + " is no " + TMAuthScheme.class.getName());
      TMAuthScheme authScheme = (TMAuthScheme)newInstance(schemeClass);
      unbind((JaxbMap)authSchemeMapElement.getValue(), authScheme);
      return authScheme;
    }
    catch (TMInternalError x)
    {
      throw x;
    }
    catch (Exception x)
    {
      throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack auth scheme " + className, x);
    }
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // text /////////////////////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////

  /**
   * Makes text safe for XML 1.0: characters XML cannot carry (most control characters, lone
   * surrogates) become \\uXXXX, and the backslash itself is doubled so that
   * {@link #decodeIllegalXMLCharacters(String)} gives back the original text.
   */
  public static String encodeIllegalXMLCharacaters(String text)
  {
    if (text == null)
      return null;
    StringBuilder buf = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '\\')
        buf.append("\\\\");
      else if (isLegalXmlChar(text, i))
        buf.append(c);
      else
        buf.append(String.format("\\u%04x", (int)c));
    }
    return buf.toString();
  }

  public static String decodeIllegalXMLCharacters(String text)
  {
    if (text == null || text.indexOf('\\') < 0)
      return text;
    StringBuilder buf = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '\\' && i + 1 < text.length())
      {
        char next = text.charAt(i + 1);
        if (next == '\\')
        {
          buf.append('\\');
          i++;
          continue;
        }
        if (next == 'u' && i + 5 < text.length())
        {
          buf.append((char)Integer.parseInt(text.substring(i + 2, i + 6), 16));
          i += 5;
          continue;
        }
      }
      buf.append(c);
    }
    return buf.toString();
  }

  private static boolean isLegalXmlChar(String text, int i)
  {
    char c = text.charAt(i);
    if (c == '\t' || c == '\n' || c == '\r')
      return true;
    if (c < 0x20 || c == 0xFFFE || c == 0xFFFF)
      return false;
    if (Character.isHighSurrogate(c))
      return i + 1 < text.length() && Character.isLowSurrogate(text.charAt(i + 1));
    if (Character.isLowSurrogate(c))
      return i > 0 && Character.isHighSurrogate(text.charAt(i - 1));
    return true;
  }

  /**
   * Encrypts a marshalled envelope for a peer agent with that agent's key: AES in CBC mode under
   * the first 16 bytes of the key's SHA-256 digest; the random IV comes first in the result.
   */
  public static byte[] encryptPayload(byte[] clear, byte[] key) throws GeneralSecurityException
  {
    byte[] digest = MessageDigest.getInstance("SHA-256").digest(key);
    byte[] iv = new byte[16];
    new SecureRandom().nextBytes(iv);
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest, 0, 16, "AES"), new IvParameterSpec(iv));
    byte[] encrypted = cipher.doFinal(clear);
    byte[] payload = new byte[iv.length + encrypted.length];
    System.arraycopy(iv, 0, payload, 0, iv.length);
    System.arraycopy(encrypted, 0, payload, iv.length, encrypted.length);
    return payload;
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // collection results ///////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////

  /**
   * Adds the collection result to the entry as its row set: the metric, target, timestamp and
   * collection type as attributes, then the column list (name and type of each column) and the
   * row list (each row a list of its values, a null value an entry without value). A null result
   * adds nothing.
   */
  public static void packCollectionResult(JaxbEntry entry, TMCollectionResult result)
  {
    if (result == null)
      return;
    JaxbRowsetType rowset = s_factory.createJaxbRowsetType();
    setAttribute(rowset, RS_TARGET_NAME, result.getTargetName());
    setAttribute(rowset, RS_TARGET_TYPE, result.getTargetType());
    setAttribute(rowset, RS_METRIC_NAME, result.getMetricName());
    Calendar time = result.getCollectionTimestamp();
    if (time != null)
    {
      setAttribute(rowset, RS_TIMESTAMP, Long.toString(time.getTimeInMillis()));
      setAttribute(rowset, RS_TIMEZONE, time.getTimeZone().getID());
    }
    setAttribute(rowset, RS_TIMESTAMP_COLUMN, result.getTimestampColumn());
    setAttribute(rowset, RS_COLLECTION_TYPE, result.getCollectionType().name());
    BitSet unexposed = result.getUnexposedColumns();
    if (unexposed != null)
    {
      StringBuilder bits = new StringBuilder();
      for (int i = unexposed.nextSetBit(0); i >= 0; i = unexposed.nextSetBit(i + 1))
        bits.append(bits.length() == 0 ? "" : ",").append(i);
      setAttribute(rowset, RS_UNEXPOSED, bits.toString());
    }

    JaxbList columns = s_factory.createJaxbList();
    if (result.getColumnMetadata() != null)
    {
      for (TMCollectionResult.ColumnMetadata column : result.getColumnMetadata())
      {
        JaxbListEntry child = s_factory.createJaxbListEntry();
        setStringProperty(child, RS_NAME, column.getName());
        setStringProperty(child, RS_TYPE, column.getType().name());
        columns.getListEntry().add(child);
      }
    }
    JaxbList rows = s_factory.createJaxbList();
    for (Iterator<CollectionRow> it = result.getRowIterator(); it.hasNext();)
    {
      CollectionRow row = it.next();
      JaxbList values = s_factory.createJaxbList();
      for (int i = 0; i < row.getColumnCount(); i++)
      {
        JaxbListEntry value = s_factory.createJaxbListEntry();
        CollectionValue v = row.getCollectionValueIdx(i);
        if (v != null)
          setStringProperty(value, RS_VALUE, encodeIllegalXMLCharacaters(TMCollectionResult.toString(v)));
        values.getListEntry().add(value);
      }
      JaxbListEntry child = s_factory.createJaxbListEntry();
      setStringProperty(child, RS_OPCODE, row.getOpcode().name());
      child.getContent().add(s_factory.createJaxbEntryList(values));
      rows.getListEntry().add(child);
    }
    rowset.getContent().add(s_factory.createJaxbEntryList(columns));
    rowset.getContent().add(s_factory.createJaxbEntryList(rows));
    entry.getContent().add(s_factory.createJaxbEntryCollectionResult(rowset));
  }

  /** Sets the attribute of the row set; a null value sets none, so that it reads back as null. */
  private static void setAttribute(JaxbRowsetType rowset, String name, String value)
  {
    if (value != null)
      rowset.setAttribute(name, value);
  }

  /**
   * The collection result packed by {@link #packCollectionResult}, or null when the entry holds
   * none.
   */
  public static TMCollectionResult unpackCollectionResult(JaxbEntry entry)
  {
    JaxbRowsetType rowset = null;
    for (Object o : entry.getContent())
      if (o instanceof JAXBElement && ((JAXBElement<?>)o).getValue() instanceof JaxbRowsetType)
        rowset = (JaxbRowsetType)((JAXBElement<?>)o).getValue();
    if (rowset == null)
      return null;
    Calendar time = null;
    String millis = rowset.getAttribute(RS_TIMESTAMP);
    if (millis != null)
    {
      String zone = rowset.getAttribute(RS_TIMEZONE);
      time = zone == null ? Calendar.getInstance() : Calendar.getInstance(TimeZone.getTimeZone(zone));
      time.setTimeInMillis(Long.parseLong(millis));
    }
    TMCollectionResult result = new TMCollectionResult(rowset.getAttribute(RS_TARGET_NAME),
      rowset.getAttribute(RS_TARGET_TYPE), rowset.getAttribute(RS_METRIC_NAME), time);
    result.setTimestampColumn(rowset.getAttribute(RS_TIMESTAMP_COLUMN));
    String bits = rowset.getAttribute(RS_UNEXPOSED);
    if (bits != null)
    {
      BitSet unexposed = new BitSet();
      for (String bit : bits.split(","))
        if (!bit.isEmpty())
          unexposed.set(Integer.parseInt(bit));
      result.setUnexposedColumns(unexposed);
    }

    // The lists are entry elements, known to the bindings only inside an entry: read back within
    // the row set they come as DOM elements, bound here as lists.
    List<JaxbList> lists = new ArrayList<JaxbList>();
    for (Object o : rowset.getContent())
    {
      if (o instanceof JAXBElement && ((JAXBElement<?>)o).getValue() instanceof JaxbList)
        lists.add((JaxbList)((JAXBElement<?>)o).getValue());
      else if (o instanceof Element)
      {
        try
        {
          lists.add(getJAXBContext().createUnmarshaller().unmarshal((Element)o, JaxbList.class).getValue());
        }
        catch (JAXBException x)
        {
          throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack row set", x);
        }
      }
    }
    List<TMCollectionResult.ColumnMetadata> columns = new ArrayList<TMCollectionResult.ColumnMetadata>();
    if (!lists.isEmpty())
      for (JaxbListEntry child : lists.get(0).getListEntry())
        columns.add(result.newColumnMetadata(getStringProperty(child, RS_NAME),
          TMCollectionResult.ColumnType.valueOf(getStringProperty(child, RS_TYPE))));
    String type = rowset.getAttribute(RS_COLLECTION_TYPE);
    CollectionResult rows = new CollectionResult(
      type == null ? CollectionResult.COLLECTION_TYPE.TABLE : CollectionResult.COLLECTION_TYPE.valueOf(type));
    if (lists.size() > 1)
    {
      for (JaxbListEntry child : lists.get(1).getListEntry())
      {
        List<Object> values = new ArrayList<Object>();
        for (Object o : child.getContent())
          if (o instanceof JAXBElement && ((JAXBElement<?>)o).getValue() instanceof JaxbList)
            values.addAll(((JaxbList)((JAXBElement<?>)o).getValue()).getListEntry());
        String opcode = getStringProperty(child, RS_OPCODE);
        CollectionRow row = rows.addCollectionRow(values.size(), opcode == null
          ? CollectionResult.DIFF_OPCODE.NONE : CollectionResult.DIFF_OPCODE.valueOf(opcode));
        for (int i = 0; i < values.size(); i++)
        {
          String text = getStringProperty((JaxbListEntry)values.get(i), RS_VALUE);
          CollectionValue v = null;
          if (text != null)
          {
            TMCollectionResult.ColumnType columnType = i < columns.size()
              ? columns.get(i).getType() : TMCollectionResult.ColumnType.STRING;
            try
            {
              v = columnType.toCollectionValue(decodeIllegalXMLCharacters(text));
            }
            catch (Exception x)
            {
              throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack " + text, x);
            }
          }
          row.addCollectionRowColumn(v);
        }
      }
    }
    result.setContents(columns, rows);
    return result;
  }

  // ///////////////////////////////////////////////////////////////////////////
  // // binding //////////////////////////////////////////////////////////////
  // ///////////////////////////////////////////////////////////////////////////

  /**
   * Binds the object's bindable properties (public getters marked {@link Bindable}) into a map,
   * one entry a property that is not null, keyed by the property name.
   */
  public static JaxbMap bind(Object bindable)
  {
    JaxbMap map = s_factory.createJaxbMap();
    if (bindable == null)
      return map;
    for (Method getter : bindable.getClass().getMethods())
    {
      String property = propertyName(getter);
      if (property == null)
        continue;
      Object value;
      try
      {
        value = getter.invoke(bindable);
      }
      catch (Exception x)
      {
        throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to bind " + property, x);
      }
      if (value == null)
        continue;
      JaxbMapEntry entry = s_factory.createJaxbMapEntry();
      String namespace = getter.getAnnotation(Bindable.class).namespace();
      if (!namespace.isEmpty() && value instanceof Collection)
      {
        // Keyed values: the getter lists the keys, getNamespace(key) gives each value.
        entry.setKey(namespace);
        entry.getContent().add(s_factory.createJaxbEntryMap(bindKeyed(bindable, namespace, (Collection<?>)value)));
      }
      else
      {
        entry.setKey(property);
        encode(entry, value);
      }
      map.getMapEntry().add(entry);
    }
    return map;
  }

  private static JaxbMap bindKeyed(Object bindable, String namespace, Collection<?> keys)
  {
    JaxbMap map = s_factory.createJaxbMap();
    String name = "get" + Character.toUpperCase(namespace.charAt(0)) + namespace.substring(1);
    try
    {
      Method getter = bindable.getClass().getMethod(name, String.class);
      for (Object key : keys)
      {
        Object value = getter.invoke(bindable, String.valueOf(key));
        if (value == null)
          continue;
        JaxbMapEntry entry = s_factory.createJaxbMapEntry();
        entry.setKey(String.valueOf(key));
        encode(entry, value);
        map.getMapEntry().add(entry);
      }
    }
    catch (Exception x)
    {
      throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to bind " + namespace, x);
    }
    return map;
  }

  /**
   * Sets keyed values bound by {@link #bindKeyed}: setNamespace(key, value) for each entry.
   * Returns false when the object has no such setter.
   */
  private static boolean unbindKeyed(JaxbMapEntry entry, Object bindable) throws Exception
  {
    String key = entry.getKey();
    if (key == null || key.isEmpty())
      return false;
    String name = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
    Method setter = null;
    for (Method m : bindable.getClass().getMethods())
      if (m.getName().equals(name) && m.getParameterTypes().length == 2 && m.getParameterTypes()[0] == String.class)
        setter = m;
    if (setter == null)
      return false;
    for (Object o : entry.getContent())
      if (o instanceof JAXBElement && ((JAXBElement<?>)o).getValue() instanceof JaxbMap)
        for (JaxbMapEntry keyed : ((JaxbMap)((JAXBElement<?>)o).getValue()).getMapEntry())
          setter.invoke(bindable, keyed.getKey(), decode(keyed, setter.getParameterTypes()[1]));
    return true;
  }

  /**
   * Sets the properties bound in the map on the object, through its public setters of the same
   * names; entries the object has no setter for are skipped.
   */
  public static void unbind(JaxbMap map, Object bindable)
  {
    if (map == null || bindable == null)
      return;
    for (JaxbMapEntry entry : map.getMapEntry())
    {
      Method setter = findSetter(bindable.getClass(), entry.getKey());
      try
      {
        if (setter == null)
          unbindKeyed(entry, bindable);
        else
          setter.invoke(bindable, decode(entry, setter.getParameterTypes()[0]));
      }
      catch (TMInternalError x)
      {
        throw x;
      }
      catch (Exception x)
      {
        throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unbind " + entry.getKey(), x);
      }
    }
  }

  private static String propertyName(Method m)
  {
    if (m.getParameterTypes().length != 0 || Modifier.isStatic(m.getModifiers())
        || m.getReturnType() == void.class || !m.isAnnotationPresent(Bindable.class))
      return null;
    String name = m.getName();
    String stem;
    if (name.startsWith("get") && name.length() > 3)
      stem = name.substring(3);
    else if (name.startsWith("is") && name.length() > 2)
      stem = name.substring(2);
    else
      return null;
    return Character.toLowerCase(stem.charAt(0)) + stem.substring(1);
  }

  private static Method findSetter(Class<?> type, String property)
  {
    if (property == null || property.isEmpty())
      return null;
    String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
    for (Method m : type.getMethods())
    {
      if (m.getName().equals(name) && m.getParameterTypes().length == 1 && !Modifier.isStatic(m.getModifiers()))
        return m;
    }
    return null;
  }

  private static boolean isScalar(Object value)
  {
    return value instanceof String || value instanceof Number || value instanceof Boolean
      || value instanceof Character || value instanceof Enum || value instanceof Date
      || value instanceof Calendar;
  }

  private static void encode(JaxbEntry entry, Object value)
  {
    if (isScalar(value))
    {
      Class<?> type = value instanceof Enum ? ((Enum<?>)value).getDeclaringClass() : value.getClass();
      entry.setScalarType(type.getName());
      String text;
      if (value instanceof Date)
        text = Long.toString(((Date)value).getTime());
      else if (value instanceof Calendar)
        text = Long.toString(((Calendar)value).getTimeInMillis());
      else if (value instanceof Enum)
        text = ((Enum<?>)value).name();
      else
        text = value.toString();
      setStringProperty(entry, VALUE, encodeIllegalXMLCharacaters(text));
    }
    else if (value.getClass().isArray() || value instanceof Collection)
    {
      entry.setScalarType(value.getClass().getName());
      JaxbList list = s_factory.createJaxbList();
      int position = 0;
      for (Object item : toObjects(value))
      {
        JaxbListEntry listEntry = s_factory.createJaxbListEntry();
        listEntry.setPosition(position++);
        if (item != null)
          encode(listEntry, item);
        list.getListEntry().add(listEntry);
      }
      entry.getContent().add(s_factory.createJaxbEntryList(list));
    }
    else
    {
      entry.setScalarType(value.getClass().getName());
      entry.getContent().add(s_factory.createJaxbEntryMap(bind(value)));
    }
  }

  private static List<Object> toObjects(Object arrayOrCollection)
  {
    List<Object> items = new ArrayList<Object>();
    if (arrayOrCollection instanceof Collection)
      items.addAll((Collection<?>)arrayOrCollection);
    else
      for (int i = 0; i < Array.getLength(arrayOrCollection); i++)
        items.add(Array.get(arrayOrCollection, i));
    return items;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  private static Object decode(JaxbEntry entry, Class<?> declared) throws Exception
  {
    String typeName = entry.getScalarType();
    Class<?> type = typeName == null ? declared : Class.forName(typeName, false, CxlUtils.class.getClassLoader());
    if (typeName != null && !wrap(declared).isAssignableFrom(type))
      throw new TMInternalError(TMInternalError.Tier.CLIENT, typeName + " is no " + declared.getName());
    String text = getStringProperty(entry, VALUE);
    if (text != null)
    {
      text = decodeIllegalXMLCharacters(text);
      if (type.isPrimitive())
        type = declared;
      if (type == String.class)
        return text;
      if (type.isEnum())
        return Enum.valueOf((Class<Enum>)type, text);
      if (type == Integer.class || type == int.class)
        return Integer.valueOf(text);
      if (type == Long.class || type == long.class)
        return Long.valueOf(text);
      if (type == Short.class || type == short.class)
        return Short.valueOf(text);
      if (type == Byte.class || type == byte.class)
        return Byte.valueOf(text);
      if (type == Double.class || type == double.class)
        return Double.valueOf(text);
      if (type == Float.class || type == float.class)
        return Float.valueOf(text);
      if (type == Boolean.class || type == boolean.class)
        return Boolean.valueOf(text);
      if (type == Character.class || type == char.class)
        return text.isEmpty() ? null : Character.valueOf(text.charAt(0));
      if (Date.class.isAssignableFrom(type))
        return new Date(Long.parseLong(text));
      if (Calendar.class.isAssignableFrom(type))
      {
        Calendar c = new GregorianCalendar();
        c.setTimeInMillis(Long.parseLong(text));
        return c;
      }
      return type.getConstructor(String.class).newInstance(text);
    }
    for (Object o : entry.getContent())
    {
      if (!(o instanceof JAXBElement))
        continue;
      Object bound = ((JAXBElement<?>)o).getValue();
      if (bound instanceof JaxbMap)
      {
        Object value = newInstance(type);
        unbind((JaxbMap)bound, value);
        return value;
      }
      if (bound instanceof JaxbList)
      {
        List<JaxbListEntry> entries = ((JaxbList)bound).getListEntry();
        Class<?> component = type.isArray() ? type.getComponentType() : Object.class;
        List<Object> items = new ArrayList<Object>(entries.size());
        for (JaxbListEntry listEntry : entries)
          items.add(listEntry.getScalarType() == null && listEntry.getContent().isEmpty() ? null
                    : decode(listEntry, component));
        if (type.isArray())
        {
          Object array = Array.newInstance(component, items.size());
          for (int i = 0; i < items.size(); i++)
            Array.set(array, i, items.get(i));
          return array;
        }
        Collection collection = Collection.class.isAssignableFrom(type) && !type.isInterface()
          && !Modifier.isAbstract(type.getModifiers()) ? newCollection(type) : new ArrayList<Object>();
        collection.addAll(items);
        return collection;
      }
    }
    return null;
  }

  /**
   * A new instance of a bound class through its no-argument constructor, which may be
   * non-public.
   */
  static Object newInstance(Class<?> type) throws Exception
  {
    Constructor<?> ctor = type.getDeclaredConstructor();
    ctor.setAccessible(true);
    return ctor.newInstance();
  }

  /**
   * A new instance of the named class, loaded without initialization and only when it is the
   * given type or a subclass of it.
   */
  static <T> T newInstance(String className, Class<T> type) throws Exception
  {
    return type.cast(newInstance(Class.forName(className, false, CxlUtils.class.getClassLoader()).asSubclass(type)));
  }

  /** A new collection of the bound class, or a list when the class has no no-argument constructor. */
  private static Collection<?> newCollection(Class<?> type) throws Exception
  {
    try
    {
      return (Collection<?>)newInstance(type);
    }
    catch (NoSuchMethodException x)
    {
      return new ArrayList<Object>();
    }
  }

  /** The wrapper class of a primitive type, or the type itself. */
  private static Class<?> wrap(Class<?> type)
  {
    return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
  }

  private static final String VALUE = "value"; //$NON-NLS-1$
  private static final String BOUND_CLASS = "class"; //$NON-NLS-1$
  private static final String AUTH_SCHEME_CLASS = "authSchemeClass"; //$NON-NLS-1$
  private static final String RS_TARGET_NAME = "targetName"; //$NON-NLS-1$
  private static final String RS_TARGET_TYPE = "targetType"; //$NON-NLS-1$
  private static final String RS_METRIC_NAME = "metricName"; //$NON-NLS-1$
  private static final String RS_TIMESTAMP = "timestamp"; //$NON-NLS-1$
  private static final String RS_TIMEZONE = "timezone"; //$NON-NLS-1$
  private static final String RS_TIMESTAMP_COLUMN = "timestampColumn"; //$NON-NLS-1$
  private static final String RS_COLLECTION_TYPE = "collectionType"; //$NON-NLS-1$
  private static final String RS_UNEXPOSED = "unexposedColumns"; //$NON-NLS-1$
  private static final String RS_NAME = "name"; //$NON-NLS-1$
  private static final String RS_TYPE = "type"; //$NON-NLS-1$
  private static final String RS_VALUE = "value"; //$NON-NLS-1$
  private static final String RS_OPCODE = "opcode"; //$NON-NLS-1$
  private static final String TARGET_TYPE = "targetType"; //$NON-NLS-1$
  private static final String TARGET_NAME = "targetName"; //$NON-NLS-1$

  private static final ObjectFactory s_factory = new ObjectFactory();
  private static JAXBContext s_context;
}
