/*
 * Holds the per-view state for browsing the messages of one JMS destination: an MBean server
 * connection taken during initializeData, the loaded message list, the selected destination and
 * message, and some button flags. initializeData must run before initMessages, because
 * initMessages builds its WLListMessages from that connection. initMessages picks native or AQ
 * loading from the destination subtype and applies the current messageSelector. filterMessages
 * reruns the load for the stored destination after the selector changes. Failures are logged and
 * rethrown as whatever JMSMsgModelUtil.handleSystemException returns for an error key.
 */
package oracle.sysman.emas.model.testClients.jms;

import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.model.testClients.jms.constants.JMSConstants;
import oracle.sysman.emas.model.testClients.jms.data.JMSDestinationInfo;
import oracle.sysman.emas.model.testClients.jms.data.JMSMessage;
import oracle.sysman.emas.model.testClients.jms.data.WLListMessages;
import oracle.sysman.emas.model.testClients.jms.utils.JMSMsgModelUtil;

/**
 * Model holding the messages of the selected JMS destination.
 */
public class JMSBaseModel extends EMASObject  implements JMSConstants
{

  private static LoggerWrapper s_log = LoggerWrapper.getLogger(JMSBaseModel.class);

  public static final String BEAN_NAME = "viewScope.emas_model_testClients_jms_JMSBaseModel";

  private MBeanServerConnection conn;

  private WLListMessages messages;

  private JMSDestinationInfo selDestInfo;

  private JMSMessage selJmsMessage;

  private boolean disableButton = true;
  
  private boolean disableViewButton = true;

  private String messageSelector;

  private String fileName;

  private String lastAction;

  public void initializeData()
  {
    try
    {
      super.initializeData();
      // The connection is assigned only after super.initializeData() returns; if that call throws,
      // conn stays null and the exception is rethrown.
      conn = getMasConn();
    }
    catch (Exception ex)
    {
      s_log.error("Exception occured JMSDestinationsRegionModel:initializeData()",ex);
      throw JMSMsgModelUtil.handleSystemException(ex, "INIT_CONN_ERROR");
    }
    // This is reached only when the connection step succeeded, because the catch block always
    // throws.
    fileName = "jmsMessages.xml";

  }

  public void initMessages(JMSDestinationInfo destInfo)
  {
    try
    {

      // The destination is stored before loading, so filterMessages can reload it later even if
      // this load fails.
      selDestInfo = destInfo;
      // Each call builds a new WLListMessages, replacing the previous list and not merging with
      // it.
      messages = new WLListMessages(conn);
      // destInfo and its subtype must be non-null. The match is case-sensitive, and every subtype
      // other than "NATIVE" takes the AQ path, the same split isAqJms uses.
      if (destInfo.getDestSubType().equals("NATIVE"))
      {
        //initialize messages for Native JMS
        messages.initNativeMessages(destInfo, messageSelector);
      }
      else
      {
        //Initialize messages for AQ JMS
        messages.initAQMessages(destInfo, messageSelector);
      }
      if ((messages.getJmsMsg() != null) && (messages.getJmsMsg().size() != 0))
      {
        // The first message becomes the default selection. When the list is empty, the earlier
        // selection is left as it was.
        this.setSelJmsMessage(messages.getJmsMsg().get(0));
      }
      // This branch only ever sets the flag to true; clearing it is left to setDisableViewButton.
      if (messages == null || messages.getJmsMsg().size() == 0 || messages.getJmsMsg().isEmpty())
      {
        disableViewButton = true;
      }
    }
    catch (Exception ex)
    {
      s_log.error("Exception occured JMSDestinationsRegionModel:initializeData()",ex);
      throw JMSMsgModelUtil.handleSystemException(ex, "INIT_MSG_FAILED_ERROR");
    }
  }

  public void setMessageSelector(String messageSelector)
  {
    this.messageSelector = messageSelector;
  }

  public String getMessageSelector()
  {
    return messageSelector;
  }

  public void filterMessages()
  {
    // This reloads with the current messageSelector and needs a destination already set through
    // initMessages or setSelDestInfo.
    initMessages(selDestInfo);
  }

  public void setMessages(WLListMessages messages)
  {
    this.messages = messages;
  }

  public WLListMessages getMessages()
  {
    return messages;
  }

  public void setSelDestInfo(JMSDestinationInfo selDestInfo)
  {
    this.selDestInfo = selDestInfo;
  }

  public JMSDestinationInfo getSelDestInfo()
  {
    return selDestInfo;
  }

  public JMSMessage getSelJmsMessage()
  {
    return selJmsMessage;
  }

  public void setSelJmsMessage(JMSMessage selJmsMessage)
  {
    this.selJmsMessage = selJmsMessage;
  }

  public boolean isAqJms()
  {
    // This returns false when no destination is selected, and true for any non-native subtype.
    return ((selDestInfo != null) && (!"NATIVE".equals(selDestInfo.getDestSubType())));
  }

  public void setDisableButton(boolean disableButton)
  {
    this.disableButton = disableButton;
  }

  public boolean isDisableButton()
  {
    return disableButton;
  }

  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }

  public String getFileName()
  {
    return fileName;
  }

  public void setLastAction(String lastAction)
  {
    this.lastAction = lastAction;
  }

  public String getLastAction()
  {
    return lastAction;
  }

  public void setDisableViewButton(boolean disableViewButton)
  {
    this.disableViewButton = disableViewButton;
  }

  public boolean isDisableViewButton()
  {
    return disableViewButton;
  }
}
