package oracle.sdpinternal.messaging.xms.converters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.mail.internet.ContentType;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.util.MessagingUtil;
import oracle.sdpinternal.messaging.xms.DeliveryContextAttribute;
import oracle.sdpinternal.messaging.xms.DeviceLocator;
import oracle.sdpinternal.messaging.xms.PhysicalDevice;
import oracle.sdpinternal.messaging.xms.RecipientFilter;
import oracle.sdpinternal.messaging.xms.TransformationContext;
import oracle.sdpinternal.messaging.xms.XMSException;
import oracle.sdpinternal.messaging.xms.XMSPropertyStore;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * This class controls loading of MessageConverter for the delivery type/mime
 * type combination, configuring MessageConverters based on user-defined
 * criteria, and invalidating MessageConverters when the user-defined criteria
 * have changed and the manager needs to reload them.
 * 
 */
public class MessageConverterManager
{

  private static final Logger sLogger = LogFactory
      .getLogger(MessageConverterManager.class);

  /**
   * Marks a predicate term as a device attribute. DeliveryContextFilter drops this many characters
   * (7) from the attribute name.
   */
  private static final String DEVICE_PREFIX = "device.";

  /*
   * A MessageConverterManager manages a number of maps including the mapping
   * between a mime type and a message converter, a routing chain, etc, keyed by
   * delivery type and mime type. This method returns the key to one of these
   * maps from delivery type and mime type. The key is a different string for
   * different values of delivery type and mime type.
   */
  String getKey(DeliveryType deliveryType, ContentType mime)
  {
    return getKey(deliveryType.toString(), mime);
  }

  /**
   * Parameters are dropped and both type parts are lowercased. "SMS" with "Text/Plain;
   * charset=UTF-8" gives "SMS-text/plain", the same key as plain "text/plain".
   */
  String getKey(String deliveryType, ContentType mime)
  {
    StringBuffer key = new StringBuffer(64);
    key.append(deliveryType);
    key.append('-');
    key.append(mime.getPrimaryType().toLowerCase());
    key.append('/');
    key.append(mime.getSubType().toLowerCase());

    return key.toString();
  }

  // Maps delivery type/mime type key to a MessageConverterMap
  private Map messageConverters = new HashMap();

  // Maps delivery type to List of all keys into messageConverters; useful for
  // invalidating all partial maps within a delivery type
  private Map messageConverterKeys = new HashMap();

  // Default converters
  private MessageConverterMap defaultConverters;

  // Singleton instance of MessageConverterManager
  static volatile MessageConverterManager instance;

  /*
   * Base class for a parsed filter predicate. A filter may be chained with an
   * AND filter, evaluated when it matches, and an OR filter, evaluated when it
   * does not match.
   * 
   * Note: The RHS of the predicate is treated as a string, although the data
   * could be a string or multivalued string property. The RHS of the predicate
   * should not be quoted.
   */
  abstract static class DeviceFilter
  {

    public DeviceFilter(String predicate)
    {
      parsePredicate(predicate);
    }

    abstract boolean match(DeviceFilterContext context);

    protected void parsePredicate(String expr)
    {
      // Only the first occurrence counts, and it needs single spaces on both sides. "a==b" without
      // spaces falls through to a boolean test on an attribute named "a==b".
      int positionOfIn = expr.indexOf(" in ");
      int positionOfEquals = expr.indexOf(" == ");

      if(positionOfIn > 0)
      {
        // attr in value
        setValueType(VALUE_MULTI);
        // For "x in attr" the left side is the value sought and the right side the attribute, the
        // reverse of "attr == x".
        setValue(expr.substring(0, positionOfIn));
        setAttrname(expr.substring(positionOfIn + 4));
      }
      else if(positionOfEquals > 0)
      {
        setAttrname(expr.substring(0, positionOfEquals));
        setValue(expr.substring(positionOfEquals + 4));
        // "true" or "false", in any case, turns an equality into a boolean test rather than a
        // string compare.
        if(value.equalsIgnoreCase("true")
            || value.equalsIgnoreCase("false"))
        {
          setValueType(VALUE_BOOLEAN);
        }
        else
        {
          setValueType(VALUE_SINGLE);
        }
      }
      else
      {
        // we are assuming this is a boolean test
        setAttrname(expr);
      }
    }

    public String getAttrname()
    {
      return attrname;
    }

    public void setAttrname(String attrname)
    {
      this.attrname = attrname;
    }

    public String getValue()
    {
      return value;
    }

    public void setValue(String attrvalue)
    {
      this.value = attrvalue;
    }

    public int getValueType()
    {
      return valuetype;
    }

    public void setValueType(int valuetype)
    {
      this.valuetype = valuetype;
    }

    public DeviceFilter getAndFilter()
    {
      return andFilter;
    }

    public void setAndFilter(DeviceFilter andFilter)
    {
      this.andFilter = andFilter;
    }

    public DeviceFilter getOrFilter()
    {
      return orFilter;
    }

    public void setOrFilter(DeviceFilter orFilter)
    {
      this.orFilter = orFilter;
    }

    /**
     * Called after this term matched. With no AND chain the whole expression is true; otherwise
     * the chain decides.
     */
    protected boolean evalTrue(DeviceFilterContext context)
    {
      if(andFilter == null)
      {
        return true;
      }
      else
      {
        return andFilter.match(context);
      }
    }

    /**
     * Called after this term failed. With no OR chain the result is false; otherwise the chain
     * decides.
     */
    protected boolean evalFalse(DeviceFilterContext context)
    {
      if(orFilter == null)
      {
        return false;
      }
      else
      {
        return orFilter.match(context);
      }
    }

    String attrname = null;
    String value = null;
    int valuetype = VALUE_UNKNOWN;
    static final int VALUE_SINGLE = 0;
    static final int VALUE_MULTI = 1;
    static final int VALUE_BOOLEAN = 2;
    static final int VALUE_UNKNOWN = -1;
    DeviceFilter andFilter = null;
    DeviceFilter orFilter = null;
  }

  /*
   * Evaluates a predicate containing a search expression on the delivery
   * context attributes of a physical device.
   * 
   * A full expression can look like this: (recipient in device.Recipients &&
   * sender in device.Senders)
   */
  static class DeliveryContextFilter extends DeviceFilter
  {
    public DeliveryContextFilter(String predicate)
    {
      super(predicate);
    }

    public void setAttrname(String attrname)
    {
      // Runs during the superclass constructor, so it must not depend on subclass fields. It drops
      // the first 7 characters, so "device.Recipients" becomes "Recipients".
      super.setAttrname(attrname.substring(DEVICE_PREFIX.length()));
    }

    boolean match(DeviceFilterContext context)
    {
      DeliveryContextAttribute device = context.getPhysicalDevice()
          .getDeliveryContextAttribute(attrname);

      // A device without the attribute counts as a non-match and moves on to any OR chain.
      if(device == null)
      {
        return evalFalse(context);
      }

      // No value means a bare boolean test on the attribute.
      if(value == null)
      {
        if(device.getBoolean())
        {
          return evalTrue(context);
        }
        else
        {
          return evalFalse(context);
        }
      }
      else
      {
        // Handle multiple-valued attribute case
        for(String attrval : device.getListOfString())
        {
          // Both the " == " and " in " forms land here. Each list entry is compared ignoring case,
          // and one equal entry is enough.
          if(value.equalsIgnoreCase(attrval))
          {
            return evalTrue(context);
          }
        }
        return evalFalse(context);
      }
    }
  }

  /*
   * Evaluates a predicate containing a search expression on configuration
   * properties in the XMSPropertyStore.
   * 
   * A full expression can look like (message.redirectTo == emailGateway &&
   * (alternateLog == true || disable.message.editor == false))
   */
  static class ConfigurationFilter extends DeviceFilter
  {
    public ConfigurationFilter(String predicate)
    {
      super(predicate);
    }

    // Cache the results of matching the predicate
    boolean matched = false;
    boolean matchVal = false;

    boolean match(DeviceFilterContext context)
    {
      // The result of this term alone is computed on the first call and reused for every later
      // context; chained filters are evaluated for each context. Instances live in deviceFilters,
      // which invalidateAllMessageConverters clears.
      if(!matched)
      {
        // Bare name: true only if the property reads true. A missing property defaults to false.
        if(value == null)
        {
          matchVal = XMSPropertyStore.getInstance().getProperty(attrname,
              false);
        }
        else if(getValueType() == VALUE_SINGLE)
        {
          String actual = XMSPropertyStore.getInstance().getProperty(attrname);
          // A missing property leaves matchVal false.
          if(actual != null)
          {
            matchVal = actual.equalsIgnoreCase(value);
          }
        }
        else if(getValueType() == VALUE_BOOLEAN)
        {
          // Boolean.valueOf only returns true if input is case insensitive
          // 'true'. Otherwise returns false.
          boolean testValue = Boolean.valueOf(value);
          boolean propValue = XMSPropertyStore.getInstance().getProperty(
              attrname, false);
          if(propValue == testValue)
            matchVal = true;
          else
            matchVal = false;
        }
        else
        {
          String[] attrvals = XMSPropertyStore.getInstance().getProperties(
              attrname);
          // VALUE_MULTI is true if any configured value equals the sought value, ignoring case.
          for(int i = 0; i < attrvals.length; i++)
          {
            if(attrvals[i].equalsIgnoreCase(value))
            {
              matchVal = true;
              break;
            }
          }
        }
        matched = true;
      }

      // Folds in the chained filters for this context.
      return (matchVal ? evalTrue(context) : evalFalse(context));
    }
  }

  /*
   * Context class that is passed to each recursive call of
   * DeviceFilter.match(). It contains a delivery type, mime type, and physical
   * device.
   */
  static class DeviceFilterContext
  {

    private DeliveryType deliveryType;

    private String mimeType;

    private PhysicalDevice physicalDevice;

    public DeviceFilterContext(String mimeType, String deliveryType,
        PhysicalDevice physicalDevice)
    {

      this.mimeType = mimeType;
      this.deliveryType = DeliveryType.getDeliveryType(deliveryType);
      this.physicalDevice = physicalDevice;
    }

    public DeviceFilterContext(String mimeType, DeliveryType deliveryType,
        PhysicalDevice physicalDevice)
    {

      this.mimeType = mimeType;
      this.deliveryType = deliveryType;
      this.physicalDevice = physicalDevice;
    }

    public DeliveryType getDeliveryType()
    {
      return this.deliveryType;
    }

    public String getMimeType()
    {
      return this.mimeType;
    }

    public PhysicalDevice getPhysicalDevice()
    {
      return physicalDevice;
    }

  }

  /**
   * Splits on whichever of " && " or " || " comes first and recurses on both sides, with no
   * precedence. "a && b || c" gives a ? (b || c) : false. "a || b && c" gives a ? true : (b && c).
   */
  static DeviceFilter createDeviceFilter(String predicate)
  {
    DeviceFilter filter = null;

    // Parse the predicate looking for recursbive conditions
    // IFF the && (AND) condition is found -BEFORE- an || (OR) condition
    // then create the "andfilter" for the current filter and continue
    // processing the predicate further.
    // The same logic is true for || (OR) condition
    int positionOfAndCondition = predicate.indexOf(" && ");
    int positionOfOrCondition = predicate.indexOf(" || ");
    if(positionOfAndCondition != -1
        && (positionOfOrCondition == -1
            || positionOfAndCondition < positionOfOrCondition))
    {
      // We only have the AND condition, or we found it BEFORE the OR condition
      // Create the "matching" filter with the expression up to this point
      filter = createDeviceFilter(predicate.substring(0,
          positionOfAndCondition));

      // Continue processing the predicate by creating the andfilter
      filter.setAndFilter(createDeviceFilter(predicate
          .substring(positionOfAndCondition + 4)));
    }
    else if((positionOfOrCondition != -1 && positionOfAndCondition == -1)
        || (positionOfOrCondition < positionOfAndCondition))
    {
      // We only have the OR condition, or we found it BEFORE the AND condition
      // Create the "matching" filter with the expression up to this point
      filter = createDeviceFilter(predicate
          .substring(0, positionOfOrCondition));

      // Continue processing the predicate by creating the orfilter
      filter.setOrFilter(createDeviceFilter(predicate
          .substring(positionOfOrCondition + 4)));
    }
    else
    {
      // A single term. It tests a device attribute if "device." starts the term or follows a
      // space, in any case; otherwise it tests a configuration property.
      String lowercasePredicate = predicate.toLowerCase();
      if(lowercasePredicate.startsWith(DEVICE_PREFIX)
          || lowercasePredicate.indexOf(" " + DEVICE_PREFIX) > -1)
      {
        filter = new DeliveryContextFilter(predicate);
      }
      else
      {
        // Since we are not looking for a device attribute, create a
        // ConfigurationFilter
        filter = new ConfigurationFilter(predicate);
      }
    }
    return filter;
  }

  // Hide the constructor
  protected MessageConverterManager() throws XMSException
  {

    // NullMessageConverter backs every lookup that finds no usable rule.
    MessageConverter defaultMessageConverter = new NullMessageConverter();

    defaultConverters = new MessageConverterMap(null);
    defaultConverters.setDefaultConverter(defaultMessageConverter);
  }

  /*
   * Constructor is hidden. Only way to get a handle to a MessageConverterManager
   * object is through this method.
   */
  public static MessageConverterManager getInstance() throws XMSException
  {
    // Created once, on first use, under the class lock.
    if(instance == null)
    {
      synchronized(MessageConverterManager.class)
      {
        if(instance == null)
        {
          instance = new MessageConverterManager();
        }
      }
    }
    return instance;
  }

  /**
   * Public interface for getting message converter for the input message. Given
   * an input message and delivery type in a transformation context, this method
   * returns the preferred message converter. If there is no preferred message
   * converter, then this method returns the default message converter.
   */
  public MessageConverter getMessageConverter(TransformationContext context)
      throws MessagingException

  {
    ContentType mime = null;

    try
    {

      mime = MessagingUtil
          .createContentType(context.getInputMessage().getContentType());
    }
    catch(javax.mail.MessagingException e)
    {
      MessagingException me = new MessagingException(e);
      sLogger.throwing("", me);
      throw me;
    }
    // When the map has no default, the manager default is used.
    MessageConverterMap converterMap = getConverters(
        context.getDeliveryType(), mime);
    if(converterMap != null)
    {
      MessageConverter converter = converterMap
          .getDefaultMessageConverter();
      if(converter != null)
      {
        return converter;
      }
    }
    return defaultConverters.getDefaultMessageConverter();
  }

  /**
   * Public interface for getting message converters for the input message.
   * Given an input message and delivery type in a transformation context, this
   * method returns a set of valid message converters. If there is no preferred
   * message converter, then this method returns the default message converters.
   */
  public MessageConverterMap getMessageConverters(
      TransformationContext context) throws MessagingException

  {
    ContentType mime = null;
    try
    {
      mime = MessagingUtil
          .createContentType(context.getInputMessage().getContentType());
    }
    catch(javax.mail.MessagingException e)
    {
      MessagingException me = new MessagingException(e);
      sLogger.throwing("", me);
      throw me;
    }
    MessageConverterMap converters = getConverters(context.getDeliveryType(),
        mime);
    if(converters != null)
    {
      return converters;
    }
    else
    {
      return defaultConverters;
    }
  }

  /**
   * Registers one store rule. It builds the rule's pipeline and records its recipient filter
   * chain, then adds the pipeline for each physical device that passes the rule's filter.
   */
  private void addConverter(MessageConverterRule converterRule)
      throws XMSException
  {
    MessageConverterPipeline converter = new MessageConverterPipeline(
        converterRule.getConverterName(),
        Boolean.valueOf(converterRule.getIsFinal()));
    // Recorded before any device check, so the chain exists even when no device matches.
    addRecipientFilter(converterRule.getDeliveryType(),
        converterRule.getMimeType(), converter, converterRule
            .getRecipientFilter());
    MessageConverterMap converterMap = null;
    String key = "";
    try
    {
      ContentType mime = MessagingUtil.createContentType(converterRule
          .getMimeType());
      key = getKey(converterRule.getDeliveryType(), mime);
    }
    catch(MessagingException e)
    {
      throw new XMSException(e);
    }
    // The key is recorded before any device matches. This lets invalidateMessageConverters also
    // clear the recipient filters stored under it.
    addMessageConverterKey(converterRule.getDeliveryType(), key);

    // An earlier rule for the same key may already have a map. Matching devices are then added to
    // that map, and retval stays null.
    converterMap = (MessageConverterMap) messageConverters.get(key);
    MessageConverterMap retval = null;

    // Get all physical devices; the predicate of this rule is applied below
    Set matchingDevices = DeviceLocator.getInstance().findPhysicalDevices("*");

    sLogger.finer(new Object[] { "MessageConverterManager.addConverter():: "
        + "matching devices = " + matchingDevices });

    // MOBILE_PUSH rules are matched against devices that list SMS.
    String delivery_type_filter = getDeliveryType(converterRule)
        + " in device.DeliveryTypes";

    String predicate = converterRule.getPredicate();
    // The first " && " splits first, so the rule predicate becomes the AND chain of the
    // delivery-type test. It is evaluated only for devices with that type. "SMS in
    // device.DeliveryTypes && p1 || p2" gives SMS ? (p1 || p2) : false.
    String filterExpression = predicate == null ? delivery_type_filter : delivery_type_filter
        + " && " + predicate;

    DeviceFilter deviceFilter = getDeviceFilter(filterExpression);
    boolean matched = false;

    for(Iterator deviceIter = matchingDevices.iterator(); deviceIter.hasNext();)
    {
      // For each physicalDevice
      // 1. Apply the predicate
      // 2. if the condition evaluates to TRUE
      // then
      // - add the converter to the map.
      PhysicalDevice physicalDevice = (PhysicalDevice) deviceIter.next();

      DeviceFilterContext dfc = new DeviceFilterContext(converterRule
          .getMimeType(), converterRule.getDeliveryType(), physicalDevice);

      if(deviceFilter.match(dfc))
      {
        matched = true;
        if(converterMap == null)
        {
          // The first rule to match for this key supplies the map's default converter.
          converterMap = new MessageConverterMap(converterRule.getPredicate());
          converterMap.setDefaultConverter(converter);
          retval = converterMap;
        }
        converterMap.addMessageConverter(physicalDevice, converter);
      }
    }

    // A new map is stored only if some device matched. If none matched, nothing is stored and the
    // warning is logged.
    if(retval != null)
    {
      // We got a set of matching physical devices. Assign this
      // map to a key.
      messageConverters.put(key, retval);
    }
    else if(!matched)
    {
      sLogger.log(CoreLogMessages.SDP_25082_WARNING, new Object[] {
          converterRule.getMimeType(), converterRule.getDeliveryType(),
          filterExpression });

    }
  }

  private String getDeliveryType(MessageConverterRule converterRule)
  {
    String deliveryType = converterRule.getDeliveryType();
    if(DeliveryType.MOBILE_PUSH.toString().equals(deliveryType))
    {
      return DeliveryType.SMS.toString();
    }
    return deliveryType;
  }

  Map deviceFilters = new HashMap();

  /**
   * Cached by expression text, so identical rules share one parsed filter, including its cached
   * ConfigurationFilter results.
   */
  private DeviceFilter getDeviceFilter(String filterExpr)
  {
    DeviceFilter deviceFilter = (DeviceFilter) deviceFilters.get(filterExpr);
    if(deviceFilter == null)
    {
      deviceFilter = createDeviceFilter(filterExpr);
      deviceFilters.put(filterExpr, deviceFilter);
    }

    return deviceFilter;
  }

  /**
   * On a miss, every store rule for this type pair is registered. With no rules, the defaults are
   * cached under the key and the store is not asked again. With rules that matched no device, the
   * defaults are cached the same way.
   */
  public synchronized MessageConverterMap getConverters(DeliveryType deliveryType,
      ContentType mime)
  {
    // Do a lookup in the map. If there is no map cached in the
    // messageConverter map, load the converter rules from the store.
    String key = getKey(deliveryType, mime);
    MessageConverterMap converterMap = (MessageConverterMap) messageConverters
        .get(key);
    if(converterMap == null)
    {
      // Ask store for converter for mime type. This is used in addConverter().
      List converters = MessageConverterStore.getInstance()
          .getConverterMappings(mime.toString(), deliveryType.toString());
      if(converters.size() > 0)
      {

        for(int i = 0; i < converters.size(); i++)
        {
          MessageConverterRule converterRule = (MessageConverterRule) converters
              .get(i);
          try
          {
            addConverter(converterRule);
          }
          catch(XMSException e)
          {
            // A failing rule is logged and skipped so the remaining rules still load.
            sLogger.log(CoreLogMessages.SDP_25081_WARNING, e,
                new Object[] { converterRule });
          }
        }
      }
      // With no rules, or rules that matched no device, the defaults are cached under the key.
      converterMap = (MessageConverterMap) messageConverters.get(key);
      if(converterMap == null)
      {
        addMessageConverterKey(deliveryType.toString(), key);
        messageConverters.put(key, defaultConverters);
        converterMap = defaultConverters;
      }
    }
    return converterMap;
  }

  /**
   * "a.B(true,x.C,name)" builds a.B with boolean true, the shared x.C instance and the String
   * "name". Tokens split on "(", "," and ")". A token with a dot after its first character is a
   * converter class, exactly "true" or "false" is a boolean, and anything else is a String.
   */
  private MessageConverter createMessageConverter(String className)
      throws XMSException
  {
    MessageConverter converter = null;
    if(className.indexOf("(") > -1)
    {
      // Create an inner converter
      StringTokenizer tokens = new StringTokenizer(className, "(,)");
      // Counted before any token is consumed. The first token is the class name, so 4 tokens give
      // 3 arguments.
      Class[] parmTypes = new Class[tokens.countTokens() - 1];
      Object[] parms = new Object[tokens.countTokens() - 1];
      String converterName = tokens.nextToken();

      for(int i = 0; i < parmTypes.length; i++)
      {
        String parm = tokens.nextToken();
        if(parm.equals("true"))
        {
          parmTypes[i] = boolean.class;
          parms[i] = Boolean.TRUE;
        }
        else if(parm.equals("false"))
        {
          parmTypes[i] = boolean.class;
          parms[i] = Boolean.FALSE;
        }
        else if(parm.indexOf('.') > 0)
        {
          parmTypes[i] = MessageConverter.class;
          // Nested converters come from the shared cache, so one class name always yields the same
          // object.
          parms[i] = getMessageConverterInstance(parm);
        }
        else
        {
          parmTypes[i] = String.class;
          parms[i] = parm;
        }
      }
      try
      {
        converter = (MessageConverter) MessagingUtil.newInstance(
            converterName, parmTypes, parms);
      }
      catch(MessagingException e)
      {
        throw new XMSException(e);
      }
    }
    else
    {
      try
      {
        converter = (MessageConverter) MessagingUtil.newInstance(className);
      }
      catch(MessagingException e)
      {
        throw new XMSException(e);
      }
    }
    return converter;
  }

  /**
   * Static, keyed by class name or caller key. Neither invalidate method clears it, so converter
   * instances outlive invalidation.
   */
  static private Map converterInstances = new HashMap();

  // Interface for getting message converter for the input message.
  public MessageConverter getMessageConverterInstance(String className)
      throws XMSException
  {
    MessageConverter converter = (MessageConverter) converterInstances
        .get(className);
    if(converter == null)
    {
      // can throw XMSException
      converter = createMessageConverter(className);
      converterInstances.put(className, converter);
    }

    return converter;
  }

  // Interface for getting message converter for the input message.

  public MessageConverter getComplexMessageConverterInstance(String key,
      String className, Class[] parmTypes, Object[] parms) throws XMSException
  {

    // The key, not the class name, identifies the instance. One class built with different
    // arguments can be cached under several keys.
    MessageConverter converter = (MessageConverter) converterInstances.get(key);
    if(converter == null)
    {
      try
      {
        converter = (MessageConverter) MessagingUtil.newInstance(className,
            parmTypes, parms);
      }
      catch(MessagingException e)
      {
        throw new XMSException(e);
      }
      converterInstances.put(key, converter);
    }

    return converter;
  }

  void addMessageConverterKey(String deliveryType, String messageConverterKey)
  {
    // Each key is kept once per delivery type; duplicates are ignored.
    List keys = (List) messageConverterKeys.get(deliveryType);
    if(keys == null)
    {
      keys = new ArrayList();
    }
    if(!keys.contains(messageConverterKey))
    {
      keys.add(messageConverterKey);
    }
    messageConverterKeys.put(deliveryType, keys);
  }

  List getMessageConverterKeys(String deliveryType)
  {
    return (List) messageConverterKeys.get(deliveryType);
  }

  /**
   * Public interface for notifying message converter manager to invalidate all
   * or part of the set of message converters.
   */
  public void invalidateMessageConverters(String deliveryType)
  {
    sLogger.finer(new Object[] { "Invalidating converter mappings "
        + "for delivery type = " + deliveryType });
    // Only keys recorded through addMessageConverterKey are cleared.
    List messageConverterKeys = getMessageConverterKeys(deliveryType);
    if(messageConverterKeys == null)
    {
      return;
    }

    // Remove the converter maps for all keys associated with this delivery
    // type; this is not atomic
    synchronized(this)
    {
      for(Iterator keyIter = messageConverterKeys.iterator(); keyIter
          .hasNext();)
      {
        Object key = keyIter.next();
        messageConverters.remove(key);
        recipientFilters.remove(key);
        // Empties the list in place; the empty list stays registered for the delivery type.
        keyIter.remove();
        sLogger.finer(new Object[] { "Invalidated converter mappings "
            + "with key " + key });
      }

    }
  }

  /**
   * Public interface for notifying message converter manager to invalidate the
   * entire set of message converters.
   */
  public void invalidateAllMessageConverters()
  {
    synchronized(this)
    {
      messageConverters.clear();
      recipientFilters.clear();
      deviceFilters.clear();

      messageConverterKeys.clear();
      sLogger.finer(new Object[] { "Invalidated all converter mappings" });
    }
  }

  /**
   * Create a recipient filter object.
   * 
   * @param className
   *          The class name of the recipient filter.
   * @return The recipient filter, or null if no class name is given.
   */
  private RecipientFilter createRecipientFilter(String className)
      throws XMSException
  {
    RecipientFilter recipientFilter = null;
    // A null or empty name means no filter.
    if((className != null) && !className.equals(""))
    {
      try
      {
        recipientFilter = (RecipientFilter) MessagingUtil.newInstance(className);
      }
      catch(MessagingException e)
      {
        throw new XMSException(e);
      }
    }
    return recipientFilter;
  }

  /**
   * Final method that creates a recipient filter chain.
   * 
   * @param classNameList
   *          A list of recipient filter class names. The string represents a
   *          chain of recipient filters.
   * @return A chain of recipient filters, implemented as a singly linked list.
   */

  final RecipientFilter createRecipientFilterChain(String classNameList)
      throws XMSException
  {
    RecipientFilter recipientFilterChain = null;

    if((classNameList != null) && !classNameList.equals(""))
    {
      // Filters are linked in listed order and the head is returned. Each filter becomes the
      // successor of the one before it.
      String[] classNames = MessagingUtil.parseLine(classNameList);

      // The first filter is the head of the chain. We'll return it.
      recipientFilterChain = createRecipientFilter(classNames[0]);
      RecipientFilter lastRecipient = recipientFilterChain;
      for(int i = 1; i < classNames.length; i++)
      {
        RecipientFilter thisRecipient = createRecipientFilter(classNames[i]);
        lastRecipient.setSuccessor(thisRecipient);
        lastRecipient = thisRecipient;
      }
    }
    return recipientFilterChain;
  }

  private Map recipientFilters = new HashMap();

  public RecipientFilter getRecipientFilter(TransformationContext context,
      MessageConverter converter) throws MessagingException
  {
    ContentType mime = null;
    try
    {
      mime = MessagingUtil
          .createContentType(context.getInputMessage().getContentType());
    }
    catch(javax.mail.MessagingException e)
    {
      MessagingException me = new MessagingException(e);
      sLogger.throwing("", me);
      throw me;
    }
    String key = getKey(context.getDeliveryType(), mime);
    Map recipientFilterMap = (Map) recipientFilters.get(key);
    if(recipientFilterMap != null)
    {

      // Chains are stored per converter object, so this needs the same pipeline instance
      // addRecipientFilter received. Returns null if none is stored.
      return (RecipientFilter) recipientFilterMap.get(converter);
    }
    return null;
  }

  public void addRecipientFilter(String deliveryType, String mimeType,
      MessageConverter converter, String filter) throws XMSException
  {
    ContentType mime = null;
    try
    {
      mime = MessagingUtil.createContentType(mimeType);
    }
    catch(MessagingException e)
    {
      throw new XMSException(e);
    }

    String key = getKey(deliveryType, mime);
    Map recipientFilterMap = (Map) recipientFilters.get(key);
    if(recipientFilterMap == null)
    {

      recipientFilterMap = new HashMap();
      recipientFilters.put(key, recipientFilterMap);
    }
    sLogger.finer(new Object[] { "Adding recipient filter chain \"" + filter
        + "\" for " + "[" + key + ", " + converter + "]" });
    // Registering the same converter again under this key replaces its earlier chain. A null or
    // empty filter stores null.
    recipientFilterMap.put(converter, createRecipientFilterChain(filter));
  }

}
