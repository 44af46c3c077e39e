/*
 * Reads a JMS destination's MessageLoggingParams child MBean into a cached
 * JMSDestinationLoggingBean and writes the user's edits back to it. On read, the comma-separated
 * MessageLoggingFormat string is split up: the %header%, %properties% and %body% tokens set the
 * three "all" flags, entries that match the knownHeaders or knownProperties lists become chosen
 * headers or properties, and any other entry becomes a line of user-defined property text. On
 * update, the flags, chosen lists and user text are joined back into one comma-separated format in
 * the order headers, properties, body. updateJMSDestinationLoggingBean reads the cached bean
 * directly, so getJMSDestinationLoggingBean must have filled it first. initializeFieldMap fills
 * the base class's field help map with help topics chosen by resource type.
 */
package oracle.sysman.as.wlsc.model.jms.resources.queue;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDestinationLoggingBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Reads and updates the message logging settings (MessageLoggingParams) of a JMS destination.
 */

public class JMSQLoggingRegionModelBean extends JMSResourceBaseRegionModelBean
{
  private static final Logger LOG = Logger.getLogger(JMSQLoggingRegionModelBean.class,"oracle.sysman.as.wlsc.model.rsc.jms");

public static final String BEAN_NAME =
    "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQLoggingRegionModelBean";

  /**
   * Cached logging settings; null until the first successful fetch, and set back to null when a
   * fetch fails so that the next getter call tries again.
   */
  private JMSDestinationLoggingBean _jMSDestinationLoggingBean;

  /**
   * Initializes the base data, logging any failure.
   */
  @Override
  public void initializeData()
  {
    // Any failure in the base initialization is logged at severe level and swallowed, so callers
    // carry on with whatever state the base class reached.
    try
    {
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Format entries that exactly equal one of these names become chosen headers, and the same
   * names, each used as both label and value, are offered as the available header choices.
   * Matching is case-sensitive and entries are not trimmed one by one, so "JMSPriority, JMSType"
   * yields only JMSPriority, because the second entry keeps its leading space.
   */
  protected final String knownHeaders[] = {"JMSDestination", "JMSDeliveryMode", 
                                    "JMSExpiration", "JMSPriority", "JMSTimestamp",
                                    "JMSMessageID", "JMSCorrelationID", 
                                    "JMSReplyTo", "JMSType", "JMSRedelivered"};
  /**
   * Known property names; they play the same role for properties that knownHeaders plays for
   * headers. Any format entry that is neither in this list, nor in knownHeaders, nor one of the
   * three % tokens is treated as a user-defined property.
   */
  protected final String knownProperties[] = {"JMSXDeliveryCount", "JMSXUserID", 
                                    "JMS_BEA_UnitOfOrder", "JMS_BEA_DeliveryTime",
                                    "JMS_BEA_RedeliveryLimit"};

  public JMSDestinationLoggingBean getJMSDestinationLoggingBean() throws Exception
  {
    // The fetch runs only while nothing is cached, so later calls return the same object and do
    // not re-read the MBean even if it has changed since.
    if (_jMSDestinationLoggingBean == null)
    {
      try
      {
        _fetchJMSDestinationLoggingBean();
      }
      catch (Exception e)
      {
        _jMSDestinationLoggingBean = null;
        throw e;
      }
    }
    return _jMSDestinationLoggingBean;
  }

  private void _fetchJMSDestinationLoggingBean() throws Exception
  {
    // The handle and context come from the base class; a null handle is rejected before any MBean
    // access, and the getter rethrows that exception.
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    
    if(handle == null)
      throw new IllegalArgumentException("handle must be specified");
    if(LOG.isFineEnabled())
      LOG.fine("JMSQLoggingRegionModelBean called for handle " + handle);

    // The new bean is stored before any MBean read. If a later read throws, the getter clears the
    // field so the next call fetches again.
    _jMSDestinationLoggingBean = new JMSDestinationLoggingBean();

    // MessageLoggingParams is a nested MBean reached through an attribute of the destination
    // MBean; both the enabled flag and the format string live on it.
    WLSMBeanWrapper destination   = JMXMBeanUtils.getMBean(context, handle);
    WLSMBeanWrapper loggingParams = destination.getAttributeMBean("MessageLoggingParams");

    _jMSDestinationLoggingBean.setMessageLoggingEnabled(loggingParams.getAttributeBoolean("messageLoggingEnabled"));

    String params = loggingParams.getAttributeString("MessageLoggingFormat");
    if(LOG.isFineEnabled())
      LOG.fine("Getting Message Logging Format = " + params);

    // The three token checks are independent substring searches, so "%header%,%body%" sets
    // allJMSHeaders and allMessageBody and leaves allProperties untouched.
    if(isAllHeaders(params))
    {
      _jMSDestinationLoggingBean.setAllJMSHeaders(true);
    }
    if(isAllProperties(params))
    {
      _jMSDestinationLoggingBean.setAllProperties(true);
    }
    if(isAllMessageBody(params))
    {
      _jMSDestinationLoggingBean.setAllMessageBody(true);
    }
    // The capacity is only a sizing hint; the list holds exactly one LabelValueBean per known
    // header.
    ArrayList allHeaders = new ArrayList(knownHeaders.length+1);
    for (int i=0; i<knownHeaders.length; i++)
    {
      allHeaders.add(new LabelValueBean(knownHeaders[i],knownHeaders[i]));
    }
    _jMSDestinationLoggingBean.setAvailableHeaders(allHeaders);
 
    // Tokens such as %header% are not in knownHeaders, so they never appear among the chosen
    // headers even when the all-headers flag is set.
    _jMSDestinationLoggingBean.setChosenHeaders(getChosenHeaders(params));
    // Collects every unrecognised format entry, each followed by a newline; getChosenProperties
    // fills it as a side effect.
    StringBuffer userProperties = new StringBuffer();
    ArrayList allProperties = new ArrayList(knownProperties.length+1);
    for (int i=0; i<knownProperties.length; i++)
    {
      allProperties.add(new LabelValueBean(knownProperties[i],knownProperties[i]));
    }
    _jMSDestinationLoggingBean.setAvailableProperties(allProperties);
    // This call must run before the user text is read on the next line, because it is the call
    // that fills userProperties. For example, "JMSPriority,JMSXUserID,myProp,%body%" gives chosen
    // headers [JMSPriority], chosen properties [JMSXUserID], user text "myProp\n" and
    // allMessageBody true.
    _jMSDestinationLoggingBean.setChosenProperties(getChosenProperties(params, userProperties));
    _jMSDestinationLoggingBean.setUserDefinedProperties(userProperties.toString());
  }

  /**
   * Every failure is wrapped in an EMSystemException that keeps the original exception as its
   * cause and its message as detail. The context argument is not used; the MBean context comes
   * from getWLSModelContext.
   */
  @Override
  public void update(Object context) throws Exception
  {
    try
    {
      updateJMSDestinationLoggingBean();
    }
    catch(Exception e)
    {
      throw new EMSystemException(MessageType.ERROR,
        new LocalizedMessage("Error updating JMS Connection Factory."), new LocalizedMessage(e.getMessage()), e);
    }
  }

  /** 
   * Writes the logging enabled flag and the message logging format back to the destination MBean.
   * 
   * @exception Exception
   */
  private void updateJMSDestinationLoggingBean() throws Exception
  {
    // The MBean is looked up again here instead of reusing anything from the fetch, and a null
    // handle fails the same way as on read.
    JMXHandle handle = (JMXHandle)getJMXHandle();
    WLSModelContext context = getWLSModelContext();
        
    if(handle == null)
        throw new IllegalArgumentException("handle must be specified");
    
    if(LOG.isFineEnabled())
        LOG.fine("JMSQLoggingRegionModelBean called for handle " + handle);

    WLSMBeanWrapper destination   = JMXMBeanUtils.getMBean(context, handle);
    WLSMBeanWrapper loggingParams = destination.getAttributeMBean("MessageLoggingParams");

    //Enable / Disable logging at destination.
    loggingParams.setAttribute("messageLoggingEnabled",_jMSDestinationLoggingBean.isMessageLoggingEnabled());
    
    /*
     * Handle the logging format settings now.
     */

    StringBuffer  msgFormat = new StringBuffer();
    if (LOG.isFineEnabled())
    {
      LOG.fine("Raw Chosen Headers = " + (_jMSDestinationLoggingBean.getSelectedHeaders()) + " Length = " + (_jMSDestinationLoggingBean.getSelectedHeaders() != null ? _jMSDestinationLoggingBean.getSelectedHeaders().length() : 0));
      LOG.fine("Raw Chosen Properties = " + (_jMSDestinationLoggingBean.getSelectedProperties()) + " Length = " + (_jMSDestinationLoggingBean.getSelectedProperties() != null ? _jMSDestinationLoggingBean.getSelectedProperties().length() : 0));
    }

    // Counts the header entries written so far; the property and body sections check it to decide
    // whether a comma must come first.
    int hdrcnt = 0;
    //JMS Headers
    if (_jMSDestinationLoggingBean.isAllJMSHeaders())
    {
      // When all headers are selected, the single token replaces any individually chosen headers,
      // which are then ignored.
      msgFormat.append("%header%");
      hdrcnt = 1;
    }
    else
    {
      String[] chosenHeaders = _jMSDestinationLoggingBean.getChosenHeaders();
      if (chosenHeaders != null)
      {
        for (int i=0; i<chosenHeaders.length; i++)
        {
          if (LOG.isFineEnabled())
          {
            LOG.fine("JMSDestinationLoggingUpdatedAction::chosenHeader = " + chosenHeaders[i]);
          }
          // Blank entries are skipped and kept entries are trimmed, so the written format never
          // has empty items or padded names from this list.
          if (!"".equals(chosenHeaders[i].trim()))
          {
            if (hdrcnt != 0)
            {
              msgFormat.append(",");
            }
            msgFormat.append(chosenHeaders[i].trim());
            hdrcnt++;
          }
        }
      }
    }
    //JMS Properties
    int propcnt = 0;
    // Selecting all properties writes only the token; chosen properties and the user-defined text
    // are then not written at all.
    if (_jMSDestinationLoggingBean.isAllProperties())
    {
      if (hdrcnt != 0)
      {
        msgFormat.append(",");
      }
      msgFormat.append("%properties%");
      propcnt = 1;
    }
    else
    {
      String[] chosenProperties = _jMSDestinationLoggingBean.getChosenProperties();
      if (chosenProperties != null)
      {
        for (int i=0; i<chosenProperties.length; i++)
        {
          if (LOG.isFineEnabled())
          {
            LOG.fine("JMSDestinationLoggingUpdatedAction::chosenProperty = " + chosenProperties[i]);
          }
          if (!"".equals(chosenProperties[i].trim()))
          {
            // The comma is needed whenever anything, whether a header or an earlier property, is
            // already in the buffer.
            if (hdrcnt != 0 || propcnt != 0)
            {
              msgFormat.append(",");
            }
            msgFormat.append(chosenProperties[i].trim());
            propcnt++;
          }
        }
      }
      if (_jMSDestinationLoggingBean.getUserDefinedProperties() != null)
      {
        // The text first goes through getUserProperties, which splits on commas, drops known names
        // and tokens, and rejoins the rest. It is then trimmed and split on newlines. For
        // "a\nb\n", getUserProperties returns "a\nb", which splits into ["a","b"]. Empty text
        // gives [""], and that blank entry is skipped below.
        String[] userProperties = (getUserProperties(_jMSDestinationLoggingBean.getUserDefinedProperties()).trim()).split("\n",-1);
        for (int i=0; i<userProperties.length; i++)
        {
          if (LOG.isFineEnabled())
          {
            LOG.fine("JMSDestinationLoggingUpdatedAction::userProperty = " + userProperties[i]);
          }
          if (!"".equals(userProperties[i].trim()))
          {
            if (hdrcnt != 0 || propcnt != 0)
            {
              msgFormat.append(",");
            }
            msgFormat.append(userProperties[i].trim());
            propcnt++;
          }
        }
      }
    }

    //Message Body
    if (_jMSDestinationLoggingBean.isAllMessageBody())
    {
      // The body token always goes last. For example, all headers plus chosen property JMSXUserID
      // plus body gives "%header%,JMSXUserID,%body%".
      if (hdrcnt != 0 || propcnt != 0)
      {
        msgFormat.append(",");
      }
      msgFormat.append("%body%");
    }

    // An empty result is never written, so clearing every selection leaves the MBean's previous
    // MessageLoggingFormat in place while the enabled flag still changes.
    if (msgFormat != null && !"".equals(msgFormat.toString()))
    {
      if (LOG.isFineEnabled())
      {
        LOG.fine("Setting Message Logging Format = " + msgFormat);
      }

      //Logging Format at destination.
      loggingParams.setAttribute("MessageLoggingFormat", msgFormat.toString());
    }
  }

  /**
   * Returns true when %header% appears anywhere in the string, even inside a longer entry; null or
   * empty input gives false.
   */
  protected boolean isAllHeaders(String format)
  {
    boolean allHeaders = false; 
    if (format != null && !("".equals(format)) && format.indexOf("%header%") != -1)
    {
      allHeaders = true;
    }
    else
    {
      allHeaders = false;
    }
    return allHeaders;
  }

  /**
   * Same substring test for %properties%, with the input and result logged at fine level.
   */
  protected boolean isAllProperties(String format)
  {
    boolean allProperties = false;
    if(LOG.isFineEnabled())
      LOG.fine("All Properties Checking = " + format);
    if (format != null && !("".equals(format)) && format.indexOf("%properties%") != -1)
    {
      allProperties = true;
    }
    else
    {
      allProperties = false;
    }
    if (LOG.isFineEnabled())
      LOG.fine("All Properties = " + allProperties);
    return allProperties;
  }

  /**
   * Same substring test for %body%; null or empty input gives false.
   */
  protected boolean isAllMessageBody(String format)
  {
    boolean allMessageBody = false; 
    if (format != null && !("".equals(format)) && format.indexOf("%body%") != -1)
    {
      allMessageBody = true;
    }
    else
    {
      allMessageBody = false;
    }
    return allMessageBody;
  }

  /**
   * Returns the known headers in the order they appear in the format, keeping duplicates. Null or
   * empty input gives an empty array, never null. Splitting with limit -1 keeps trailing empty
   * entries, but these never match a known header.
   */
  protected String[] getChosenHeaders(String format)
  {
    ArrayList chosen = new ArrayList();
    if (format != null && !("".equals(format)))
    {
      String params[] = (format.trim()).split(",",-1);
      if (params.length > 0)
      {
        for (int i=0; i<params.length; i++)
        {
          if(LOG.isFineEnabled())
            LOG.fine("Checking and Adding Chosen Header = " + params[i]);

          if (isKnownHeader(params[i]))
          {
            chosen.add(params[i]);
          }
        }
      }
    }
    return (String[])chosen.toArray(new String[chosen.size()]);
  }

  /**
   * Sorts each entry into one of three groups: known properties go into the returned array, known
   * headers and the three tokens are dropped, and everything else is appended to the caller's
   * buffer. The buffer is appended to, not cleared. Empty entries from ",," are appended as bare
   * newlines and are later skipped when writing.
   */
  protected String[] getChosenProperties(String format, StringBuffer userProperties)
  {
    ArrayList chosen = new ArrayList();
    if (format != null && !("".equals(format)))
    {
      String params[] = (format.trim()).split(",",-1);
      if (params.length > 0)
      {
        for (int i=0; i<params.length; i++)
        {
          if(LOG.isFineEnabled())
            LOG.fine("Checking and Adding Chosen Property = " + params[i]);

          if (isKnownProperty(params[i]))
          {
            chosen.add(params[i]);
          }
          else if(!isKnownHeader(params[i]) && !params[i].equals("%header%") && !params[i].equals("%properties%") && !params[i].equals("%body%"))
          {
            //User Defined Property
            userProperties.append(params[i]); 
            userProperties.append("\n"); 
          }
        }
      }
    }
    return (String[])chosen.toArray(new String[chosen.size()]);
  }

  /**
   * Linear, case-sensitive exact match against knownHeaders; a null argument simply matches
   * nothing.
   */
  protected boolean isKnownHeader(String header)
  {
    boolean isHeader = false;
    for (int i=0; i<knownHeaders.length; i++)
    {
      if (knownHeaders[i].equals(header))
      {
        isHeader = true;
        break;
      }
    }
    return isHeader;
  }

  /**
   * Linear, case-sensitive exact match against knownProperties.
   */
  protected boolean isKnownProperty(String prop)
  {
    boolean isProperty = false;
    for (int i=0; i<knownProperties.length; i++)
    {
      if (knownProperties[i].equals(prop))
      {
        isProperty = true;
        break;
      }
    }
    return isProperty;
  }

  /**
   * Joins the known headers found in the format with commas. When none are found it returns the
   * input unchanged, so null in gives null out and "%body%" gives "%body%".
   */
  protected String getHeaders(String format)
  {
    String chosenHeaders = "";
    if (format != null && !("".equals(format)))
    {
      String params[] = (format.trim()).split(",",-1);
      if (params.length > 0)
      {
        for (int i=0; i<params.length; i++)
        {
          if (isKnownHeader(params[i]))
          {
            if (chosenHeaders.equals(""))
            {
              chosenHeaders = chosenHeaders.concat(params[i]);
            }
            else
            {
              chosenHeaders = chosenHeaders.concat(",").concat(params[i]);
            }
          }
        }
      }
    }
    if (chosenHeaders.equals(""))
    {
      chosenHeaders = format;
    }
    return chosenHeaders;
  }

  /**
   * Keeps every entry that is neither a known header nor a token, so both known and user-defined
   * properties pass. As in getHeaders, an empty result falls back to the original input.
   */
  protected String getProperties(String format)
  {
    String chosenProperties = "";
    if (format != null && !("".equals(format)))
    {
      String params[] = (format.trim()).split(",",-1);
      if (params.length > 0)
      {
        for (int i=0; i<params.length; i++)
        {
          if (!isKnownHeader(params[i]) && !params[i].equals("%header%") && !params[i].equals("%properties%") && !params[i].equals("%body%"))
          {
            if (chosenProperties.equals(""))
            {
              chosenProperties = chosenProperties.concat(params[i]);
            }
            else
            {
              chosenProperties = chosenProperties.concat(",").concat(params[i]);
            }
          }
        }
      }
    }
    if (chosenProperties.equals(""))
    {
      chosenProperties = format;
    }
    return chosenProperties;
  }

  /**
   * Keeps only entries that are not known headers, known properties or tokens, and joins them with
   * commas. Newlines inside an entry are kept, which lets the update path split the result on
   * newlines. If nothing is left, the input is returned unchanged.
   */
  protected String getUserProperties(String format)
  {
    String userProperties = "";
    if (format != null && !("".equals(format)))
    {
      String params[] = (format.trim()).split(",",-1);
      if (params.length > 0)
      {
        for (int i=0; i<params.length; i++)
        {
          if (!isKnownHeader(params[i]) && !isKnownProperty(params[i]) && !params[i].equals("%header%") && !params[i].equals("%properties%") && !params[i].equals("%body%"))
          {
            if (userProperties.equals(""))
            {
              userProperties = userProperties.concat(params[i]);
            }
            else
            {
              userProperties = userProperties.concat(",").concat(params[i]);
            }
          }
        }
      }
    }
    if (userProperties.equals(""))
    {
      userProperties = format;
    }
    return userProperties;
  }

  /**
   * Initializes the fieldHelpMap.
   */
  @Override
  public void initializeFieldMap()
  {
    JMXHandle h = (JMXHandle) getJMXHandle();
    
    // The resource type picks the help topic prefix and key names; for any type other than the
    // seven listed, the help map is left unchanged.
    if (getResourceType().equals("topic"))
    {
      String helpPageId = "JMSjmsjmstopicloggingconfigtitle-";
      getFieldHelpMap().put("messageLoggingEnabled","/helppages/help/?topic="+helpPageId+"jms.destination.logging.messageloggingenabled");
      getFieldHelpMap().put("allJMSHeaders","/helppages/help/?topic="+helpPageId+"jms.destination.logging.allheaders");
      getFieldHelpMap().put("chosenHeaders","/helppages/help/?topic="+helpPageId+"jms.destination.logging.headers");
      getFieldHelpMap().put("allProperties","/helppages/help/?topic="+helpPageId+"jms.destination.logging.allproperties");
      getFieldHelpMap().put("chosenProperties","/helppages/help/?topic="+helpPageId+"jms.destination.logging.properties");
      getFieldHelpMap().put("userDefinedProperties","/helppages/help/?topic="+helpPageId+"jms.destination.logging.userdefinedproperties");
      getFieldHelpMap().put("allMessageBody","/helppages/help/?topic="+helpPageId+"jms.destination.logging.allbody");
    }
    else if (getResourceType().equals("uniformdistributedtopic"))
    {
      String helpPageId = "JMSjmsuniformdtloggingconfigtitle-";
      getFieldHelpMap().put("messageLoggingEnabled","/helppages/help/?topic="+helpPageId+"jms.uniformdt.logging.messageloggingenabled");
      getFieldHelpMap().put("allJMSHeaders","/helppages/help/?topic="+helpPageId+"jms.uniformdt.logging.allheaders");
      getFieldHelpMap().put("chosenHeaders","/helppages/help/?topic="+helpPageId+"jms.uniformdt.logging.headers");
      getFieldHelpMap().put("allProperties","/helppages/help/?topic="+helpPageId+"jms.uniformdt.logging.allproperties");
      getFieldHelpMap().put("chosenProperties","/helppages/help/?topic="+helpPageId+"jms.uniformdt.logging.properties");
      getFieldHelpMap().put("userDefinedProperties","/helppages/help/?topic="+helpPageId+"jms.uniformdt.logging.userdefinedproperties");
      getFieldHelpMap().put("allMessageBody","/helppages/help/?topic="+helpPageId+"jms.uniformdt.logging.allbody");
    }
    else if (getResourceType().equals("queue"))
    {
      // For queue-style, SAF and template types, the chosen-header, chosen-property and
      // user-property fields all point to a "not.used" topic instead of a specific help page.
      String helpPageId = "JMSjmsjmsqueueloggingconfigtitle-";
      getFieldHelpMap().put("messageLoggingEnabled","/helppages/help/?topic="+helpPageId+"jms.destination.logging.messageloggingenabled");
      getFieldHelpMap().put("allJMSHeaders","/helppages/help/?topic="+helpPageId+"jms.destination.logging.allheaders");
      getFieldHelpMap().put("chosenHeaders","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("allProperties","/helppages/help/?topic="+helpPageId+"jms.destination.logging.allproperties");
      getFieldHelpMap().put("chosenProperties","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("userDefinedProperties","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("allMessageBody","/helppages/help/?topic="+helpPageId+"jms.destination.logging.allbody");
    }
    else if (getResourceType().equals("uniformdistributedqueue"))
    {
      String helpPageId = "JMSjmsuniformdqloggingconfigtitle-";
      getFieldHelpMap().put("messageLoggingEnabled","/helppages/help/?topic="+helpPageId+"jms.uniformdq.logging.messageloggingenabled");
      getFieldHelpMap().put("allJMSHeaders","/helppages/help/?topic="+helpPageId+"jms.uniformdq.logging.allheaders");
      getFieldHelpMap().put("chosenHeaders","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("allProperties","/helppages/help/?topic="+helpPageId+"jms.uniformdq.logging.allproperties");
      getFieldHelpMap().put("chosenProperties","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("userDefinedProperties","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("allMessageBody","/helppages/help/?topic="+helpPageId+"jms.destination.logging.allbody");
    }
   else if (getResourceType().equals("safqueue"))
    {
      String helpPageId = "JMSjmssafqueuedestinationloggingtitle-";
      getFieldHelpMap().put("messageLoggingEnabled","/helppages/help/?topic="+helpPageId+"jms.safqueuedestination.logging.messageloggingenabled");
      getFieldHelpMap().put("allJMSHeaders","/helppages/help/?topic="+helpPageId+"jms.safqueuedestination.logging.allheaders");
      getFieldHelpMap().put("chosenHeaders","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("allProperties","/helppages/help/?topic="+helpPageId+"jms.safqueuedestination.logging.allproperties");
      getFieldHelpMap().put("chosenProperties","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("userDefinedProperties","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("allMessageBody","/helppages/help/?topic="+helpPageId+"jms.safqueuedestination.logging.allbody");
    }
   else if (getResourceType().equals("saftopic"))
    {
      String helpPageId = "JMSjmssaftopicdestinationloggingtitle-";
      getFieldHelpMap().put("messageLoggingEnabled","/helppages/help/?topic="+helpPageId+"jms.saftopicdestination.logging.messageloggingenabled");
      getFieldHelpMap().put("allJMSHeaders","/helppages/help/?topic="+helpPageId+"jms.saftopicdestination.logging.allheaders");
      getFieldHelpMap().put("chosenHeaders","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("allProperties","/helppages/help/?topic="+helpPageId+"jms.saftopicdestination.logging.allproperties");
      getFieldHelpMap().put("chosenProperties","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("userDefinedProperties","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("allMessageBody","/helppages/help/?topic="+helpPageId+"jms.saftopicdestination.logging.allbody");
    }
   else if (getResourceType().equals("template"))
    {
      String helpPageId = "JMSjmstemplatesjmstemplateloggingtitle-";
      getFieldHelpMap().put("messageLoggingEnabled","/helppages/help/?topic="+helpPageId+"jms.template.logging.messageloggingenabled");
      getFieldHelpMap().put("allJMSHeaders","/helppages/help/?topic="+helpPageId+"jms.template.logging.allheaders");
      getFieldHelpMap().put("chosenHeaders","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("allProperties","/helppages/help/?topic="+helpPageId+"jms.template.logging.allproperties");
      getFieldHelpMap().put("chosenProperties","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("userDefinedProperties","/helppages/help/?topic="+helpPageId+"not.used");
      getFieldHelpMap().put("allMessageBody","/helppages/help/?topic="+helpPageId+"jms.template.logging.allbody");
    }
  }
  
}
