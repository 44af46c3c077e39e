/*
 * Holds the form data for composing a JMS message: request type, body text, delivery mode, header
 * choices, map, stream and property entries, and AQ credentials. The bundle constructor creates
 * empty property, map and stream selection lists. Because requestType starts as "Text", it also
 * fills the body with a localized sample text. initJMSMessageHeaders rebuilds the header choices
 * from the bundle, based on destination subtype and destination type. isDisableAddButton latches
 * the add button to disabled once the header list is empty.
 */
package oracle.sysman.emas.model.testClients.jms;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emas.sdk.model.LabelValuePair;

public class JMSMessageBean
{
  /**
   * Header choices offered to the user; each entry uses the same localized string as both label
   * and value.
   */
  private ArrayList<LabelValuePair> jmsHeaders = new ArrayList<LabelValuePair>();

  private ArrayList<JMSHeader> selJmsHeader;

  private String requestType = "Text";
  private String reqMessage;

  private String deliveryMode = "Persistent";

  private JMSMapMessage jmsMapMessage = new JMSMapMessage();

  private JMSStreamMessage jmsStreamMessage= new JMSStreamMessage();

  private ResourceBundle m_bundle;

  private ArrayList<JMSMessageProperty> selJmsMsgProp;

  private JMSMessageProperty jmsMsgProp = new JMSMessageProperty();;


  private ArrayList<JMSMapMessage> selJmsMapMessage;

  private ArrayList<JMSStreamMessage> selJmsStreamMessage;

  private boolean disableAddButton = false;

  private String aqUser;
  private String aqPwd;
  
  /**
   * This leaves m_bundle, reqMessage and the selection lists null. setBundle must be called before
   * initJMSMessageHeaders, or its getString calls throw NullPointerException.
   */
  public JMSMessageBean()
  {
    
  }

  /**
   * Constructor initializes resource bundle and clears or creates the
   * lists maintained by bean
   */
  public JMSMessageBean(ResourceBundle bundle)
  {
    this.m_bundle = bundle;
    if (selJmsHeader != null)
      selJmsHeader.clear();

    // After this block the property, map and stream lists are empty and non-null. selJmsHeader is
    // not created and stays null until setSelJmsHeader is called.
    if (selJmsMsgProp != null)
      selJmsMsgProp.clear();
    else
      selJmsMsgProp = new ArrayList<JMSMessageProperty>();

    if (selJmsMapMessage != null)
      selJmsMapMessage.clear();
    else
      selJmsMapMessage = new ArrayList<JMSMapMessage>();

    if (selJmsStreamMessage != null)
      selJmsStreamMessage.clear();
    else
      selJmsStreamMessage = new ArrayList<JMSStreamMessage>();
    
    // requestType is "Text" at this point, so the sample body is loaded. A missing key makes
    // ResourceBundle.getString throw MissingResourceException.
    if (requestType.equals("Text"))
    {
      reqMessage = m_bundle.getString("REQ_SAMPLE_TEXT_MESSAGE");
    }
  }

  public void initJMSMessageHeaders(String type, String destSubType)
  {
    LabelValuePair jmsH = null;
    // The list is cleared first so that repeated calls replace the choices instead of adding to
    // them.
    jmsHeaders.clear();
    
    // Correlation id and priority are added for every destination. For example, NATIVE with
    // "QUEUE" gives 6 entries (adding reply-to, delivery time, redelivery limit and expiration),
    // NATIVE with any other type gives 5, and any other subtype gives 4.
    jmsH = new LabelValuePair();
    jmsH.setLabel(m_bundle.getString("CORR_ID"));
    jmsH.setValue(m_bundle.getString("CORR_ID"));
    jmsHeaders.add(jmsH);
    
    jmsH = new LabelValuePair();
    jmsH.setLabel(m_bundle.getString("PRIORITY"));
    jmsH.setValue(m_bundle.getString("PRIORITY"));
    jmsHeaders.add(jmsH);
    
    // destSubType and type must be non-null; both comparisons are case-sensitive.
    if (destSubType.equals("NATIVE"))
    {
      if (type.equals("QUEUE"))
      {
        jmsH = new LabelValuePair();
        jmsH.setLabel(m_bundle.getString("REPLY_TO"));
        jmsH.setValue(m_bundle.getString("REPLY_TO"));
        jmsHeaders.add(jmsH);
      }
      jmsH = new LabelValuePair();
      jmsH.setLabel(m_bundle.getString("DELIVERY_TIME"));
      jmsH.setValue(m_bundle.getString("DELIVERY_TIME"));
      jmsHeaders.add(jmsH);
      
      jmsH = new LabelValuePair();
      jmsH.setLabel(m_bundle.getString("REDELIVERY_LIMIT"));
      jmsH.setValue(m_bundle.getString("REDELIVERY_LIMIT"));
      jmsHeaders.add(jmsH);
      
      jmsH = new LabelValuePair();
      jmsH.setLabel(m_bundle.getString("EXPIRATION"));
      jmsH.setValue(m_bundle.getString("EXPIRATION"));
      jmsHeaders.add(jmsH);
      
    }
    else
    {
      // Any non-native subtype offers only time delay and time to live after the two common
      // headers.
      jmsH = new LabelValuePair();
      jmsH.setLabel(m_bundle.getString("TIME_DELAY"));
      jmsH.setValue(m_bundle.getString("TIME_DELAY"));
      jmsHeaders.add(jmsH);
      
      jmsH = new LabelValuePair();
      jmsH.setLabel(m_bundle.getString("TIME_TO_LIVE"));
      jmsH.setValue(m_bundle.getString("TIME_TO_LIVE"));
      jmsHeaders.add(jmsH);
    }
  }

  public void setJmsHeaders(ArrayList<LabelValuePair> jmsHeaders)
  {
    // The list is stored as given, so a later initJMSMessageHeaders clears and refills the
    // caller's list.
    this.jmsHeaders = jmsHeaders;
  }

  public ArrayList<LabelValuePair> getJmsHeaders()
  {
    return jmsHeaders;
  }

  public void setRequestType(String requestType)
  {
    this.requestType = requestType;
  }

  public String getRequestType()
  {
    return requestType;
  }

  public void setDeliveryMode(String deliveryMode)
  {
    this.deliveryMode = deliveryMode;
  }

  public String getDeliveryMode()
  {
    return deliveryMode;
  }

  

  public void setJmsMapMessage(JMSMapMessage jmsMapMessage)
  {
    this.jmsMapMessage = jmsMapMessage;
  }

  public JMSMapMessage getJmsMapMessage()
  {
    return jmsMapMessage;
  }

  public void setJmsStreamMessage(JMSStreamMessage jmsStreamMessage)
  {
    this.jmsStreamMessage = jmsStreamMessage;
  }

  public JMSStreamMessage getJmsStreamMessage()
  {
    return jmsStreamMessage;
  }

  public void setJmsMsgProp(JMSMessageProperty jmsMsgProp)
  {
    this.jmsMsgProp = jmsMsgProp;
  }

  public JMSMessageProperty getJmsMsgProp()
  {
    return jmsMsgProp;
  }

  public void setSelJmsHeader(ArrayList<JMSHeader> selJmsHeader)
  {
    this.selJmsHeader = selJmsHeader;
  }

  public ArrayList<JMSHeader> getSelJmsHeader()
  {
    return selJmsHeader;
  }

  public void setDisableAddButton(boolean disableAddButton)
  {
    this.disableAddButton = disableAddButton;
  }

  public boolean isDisableAddButton()
  {
    // This getter has a side effect. Once it sets the flag to true, the flag stays true even if
    // headers are added back, until setDisableAddButton(false) is called.
    if (jmsHeaders.size() == 0)
    {
      setDisableAddButton(true);
    }
   
    return disableAddButton;
  }

  public void setAqUser(String aqUser)
  {
    this.aqUser = aqUser;
  }

  public String getAqUser()
  {
    return aqUser;
  }

  public void setAqPwd(String aqPwd)
  {
    this.aqPwd = aqPwd;
  }

  public String getAqPwd()
  {
    return aqPwd;
  }

  public void setSelJmsMsgProp(ArrayList<JMSMessageProperty> selJmsMsgProp)
  {
    this.selJmsMsgProp = selJmsMsgProp;
  }

  public ArrayList<JMSMessageProperty> getSelJmsMsgProp()
  {
    return selJmsMsgProp;
  }

  public void setSelJmsMapMessage(ArrayList<JMSMapMessage> selJmsMapMessage)
  {
    this.selJmsMapMessage = selJmsMapMessage;
  }

  public ArrayList<JMSMapMessage> getSelJmsMapMessage()
  {
    return selJmsMapMessage;
  }

  public void setSelJmsStreamMessage(ArrayList<JMSStreamMessage> selJmsStreamMessage)
  {
    this.selJmsStreamMessage = selJmsStreamMessage;
  }

  public ArrayList<JMSStreamMessage> getSelJmsStreamMessage()
  {
    return selJmsStreamMessage;
  }

  /**
   * Required before initJMSMessageHeaders when the no-arg constructor was used; replacing it does
   * not reload reqMessage or the headers.
   */
  public void setBundle(ResourceBundle m_bundle)
  {
    this.m_bundle = m_bundle;
  }

  public ResourceBundle getBundle()
  {
    return m_bundle;
  }

  public void setReqMessage(String reqMessage)
  {
    this.reqMessage = reqMessage;
  }

  public String getReqMessage()
  {
    return reqMessage;
  }
}
