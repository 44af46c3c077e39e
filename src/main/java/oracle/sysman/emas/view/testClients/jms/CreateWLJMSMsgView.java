/*
 * Backing bean for a page that builds and sends a JMS test message from header, property, map and
 * stream tables plus an optional uploaded payload. Every handler fetches the shared view-scoped
 * model through getModel, changes one of the message bean's row lists, writes the list back, and
 * refreshes the matching component by its id. Value-change handlers put default names, values and
 * help text into the rows the user changed, and loadXML passes an uploaded file to the model.
 * sendMessage checks the destination, then headers, then properties and map or stream entries.
 * Only if all checks pass does it ask the model to send and return the outcome that navigates
 * back.
 */
package oracle.sysman.emas.view.testClients.jms;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputComboboxListOfValues;
import oracle.adf.view.rich.component.rich.input.RichInputFile;
import oracle.adf.view.rich.event.LaunchPopupEvent;
import oracle.adf.view.rich.event.ReturnPopupEvent;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.testClients.jms.CreateWLJMSMsgModel;
import oracle.sysman.emas.model.testClients.jms.JMSHeader;
import oracle.sysman.emas.model.testClients.jms.JMSMapMessage;
import oracle.sysman.emas.model.testClients.jms.JMSMessageBean;
import oracle.sysman.emas.model.testClients.jms.JMSMessageProperty;
import oracle.sysman.emas.model.testClients.jms.JMSStreamMessage;
import oracle.sysman.emas.model.testClients.jms.data.JMSDestinationInfo;
import oracle.sysman.emas.model.testClients.jms.regions.StringValueBean;
import oracle.sysman.emas.model.testClients.jms.utils.JMSJMXMBeanUtil;
import oracle.sysman.emas.rsc.testClients.TestClientsMsg;
import oracle.sysman.emas.view.testClients.jms.regions.CreateJMSReplyToDestQueryModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.UploadedFile;

public class CreateWLJMSMsgView implements JMSViewConstants
{
  public static final String BEAN_NAME = "emas_view_testClients_jms_CreateWLJMSMsgView";

  /**
   * Binding for the header table. deleteJMSHeaderRow and changeJmsHeaderName look it up again by
   * id "jht". processTableSelection reads it without a lookup, so it must already be bound when
   * that listener runs.
   */
  private RichTable          m_jmsHeadersTable;
  private RichTable          m_jmsMsgPropsTable;
  /**
   * Selected keys of the header table. getTableSelection starts it as {0} when unset, so the first
   * row shows as selected.
   */
  private RowKeySet          m_tableSelection;
  private RowKeySet          m_msgProptableSelection;
  /**
   * Binding for the map table. checkUniqueKeyInMap reads its current row and its value, so it must
   * be bound, by setJmsMapTable or by delMapMsgRow's lookup, before that validator runs.
   */
  private RichTable          m_jmsMapTable;
  private RichTable          m_jmsStreamTable;

  /**
   * Selected keys of the map and stream tables, copied from the bound tables by their selection
   * listeners.
   */
  private RowKeySet          m_mapTableSelection;
  private RowKeySet          m_streamTableSelection;

  // For Load from File
  private UploadedFile       file          = null;

  public CreateWLJMSMsgView()
  {
  }

  public void processLaunch(LaunchPopupEvent ae)
  {
    CreateJMSReplyToDestQueryModel qModel = new CreateJMSReplyToDestQueryModel();
  }

  public void addJMSHeaderRow(ActionEvent ae)
  {
    // Reinitialises the message's headers for the selected destination's type and subtype before
    // the blank row is added. The list is read only after this, so the new row goes into the
    // reinitialised list.
    getModel().getJmsMessage().initJMSMessageHeaders(getModel().getSelDestInfo().getDestType(), getModel().getSelDestInfo().getDestSubType());

    ArrayList<JMSHeader> jmsHeader = getModel().getJmsMessage().getSelJmsHeader();
    JMSHeader jhead = new JMSHeader();
    jhead.setJmsHeaderName("");
    jhead.setJmsHeaderValue("");
    jhead.setJmsHeaderValue("");
    // A null list means no header rows yet. A new list is created and then stored on the bean by
    // the setter below, so it becomes the model's list.
    if (jmsHeader == null)

    {
      jmsHeader = new ArrayList<JMSHeader>();
    }
    jmsHeader.add(jhead);
    getModel().getJmsMessage().setSelJmsHeader(jmsHeader);
    //Refresh the JHT
    refreshJMSHeadersTable();
  }

  public void deleteJMSHeaderRow(ActionEvent ae)
  {
    // Looks the table up by id on each call, so the selection comes from the component as rendered
    // now rather than from an old binding.
    m_jmsHeadersTable = (RichTable) JMSViewUtil.findComponentInRoot("jht");
    ArrayList<JMSHeader> jmsHeader = getModel().getJmsMessage().getSelJmsHeader();

    // Selected rows are removed with List.remove(Object), which drops the first element equal to
    // each one. Nothing is removed when there is no selection, but the list is still stored back
    // and the table refreshed.
    List selectedData = TableUtilBean.getSelectedRowData(m_jmsHeadersTable);
    if ((selectedData != null) && (selectedData.size() != 0))
    {
      for (int i = 0; i < selectedData.size(); i++)
      {
        JMSHeader jhead = (JMSHeader) selectedData.get(i);
        jmsHeader.remove(jhead);
      }
    }

    getModel().getJmsMessage().setSelJmsHeader(jmsHeader);
    //Refresh the JHT
    refreshJMSHeadersTable();
  }

  private void refreshJMSHeadersTable()
  {
    JMSViewUtil.refreshUIById("jht");
  }

  public void returnEventDestLOV(ReturnPopupEvent re)
  {

    String selQueue = null;
    StringValueBean selDest = null;
    ResourceBundle rb = ResourceBundle.getBundle(TestClientsMsg.class.getName(), NLSUtil.getClientLocale());

    // The destination chosen in the list-of-values popup is held in the model's query bean. A null
    // bean, or a blank name, leaves headers and the reply-to name untouched.
    selDest = getModel().getQueryValueBean();
    if (selDest != null)
    {
      selQueue = selDest.getDestName();

      if (JMSJMXMBeanUtil.isNotNullNotEmptyNotWhiteSpaceOnly(selDest.getDestName()))
      {

        JMSMessageBean bean = getModel().getJmsMessage();
        ArrayList<JMSHeader> jmsHe = bean.getSelJmsHeader();

        if (jmsHe != null)
        {
          for (int i = 0; i < jmsHe.size(); i++)
          {
            JMSHeader la = jmsHe.get(i);
            // Headers are matched by the localized REPLY_TO text, because changeJmsHeaderName
            // stores header names in the client's language. Every matching row gets the
            // destination name, and the model's reply-to name is set to the same value.
            if ((la.getJmsHeaderName()).equals(rb.getString("REPLY_TO")))
            {
              jmsHe.get(i).setJmsHeaderValue(selQueue);
              getModel().setReplyToName(selQueue);
            }

          }

        }
        getModel().getJmsMessage().setSelJmsHeader(jmsHe);
        JMSViewUtil.refreshUIById("coldest");
      }
    }

  }

  public void addMsgPropRow(ActionEvent ae)
  {
    // Adds a row with an empty name and value. Its type is left as the new JMSMessageProperty has
    // it until changeJmsPropType sets it.
    ArrayList<JMSMessageProperty> jmsMsgProp = getModel().getJmsMessage().getSelJmsMsgProp();
    JMSMessageProperty jMsgProp = new JMSMessageProperty();
    jMsgProp.setJmsMsgPropName("");
    jMsgProp.setJmsMsgPropValue("");

    if (jmsMsgProp == null)
    {
      jmsMsgProp = new ArrayList<JMSMessageProperty>();
    }
    jmsMsgProp.add(jMsgProp);
    getModel().getJmsMessage().setSelJmsMsgProp(jmsMsgProp);
    //Refresh the MsgPropsTable
    refreshJMSMsgPropsTable();
  }

  public void delMsgPropRow(ActionEvent ae)
  {
    // Deletes the selected property rows the same way as the header delete: a fresh lookup of
    // "propMsg", then removal of each selected row by equality.
    m_jmsMsgPropsTable = (RichTable) JMSViewUtil.findComponentInRoot("propMsg");
    ArrayList<JMSMessageProperty> jmsMsgProp = getModel().getJmsMessage().getSelJmsMsgProp();

    List selectedData = TableUtilBean.getSelectedRowData(m_jmsMsgPropsTable);
    if ((selectedData != null) && (selectedData.size() != 0))
    {
      for (int i = 0; i < selectedData.size(); i++)
      {
        JMSMessageProperty jMsgProp = (JMSMessageProperty) selectedData.get(i);
        jmsMsgProp.remove(jMsgProp);
      }
    }

    getModel().getJmsMessage().setSelJmsMsgProp(jmsMsgProp);
    //Refresh the MsgPropsTable
    refreshJMSMsgPropsTable();
  }

  private void refreshJMSMsgPropsTable()
  {
    JMSViewUtil.refreshUIById("propMsg");
  }

  public void changeReqType(ValueChangeEvent ve)
  {

    // The new request type is stored on the message first, so validateName, loadXML and
    // sendMessage all read the updated value.
    String reqType = (String) ve.getNewValue();

    getModel().getJmsMessage().setRequestType(reqType);

    ResourceBundle rb = ResourceBundle.getBundle(TestClientsMsg.class.getName(), NLSUtil.getClientLocale());
    
    // Only the three literal values tested here show the file-load control. Any other request type
    // hides it.
    if (reqType.equals("Text") || reqType.equals("XML") || reqType.equals("Byte"))
      getModel().setShowFileLoad(true);
    else
      getModel().setShowFileLoad(false);

    // The request body is replaced by a localized sample only for the four literals below. For
    // example, choosing "XML" puts REQ_SAMPLE_XML_MESSAGE into the body. Any other type keeps the
    // body it already had.
    if (reqType.equals("Text"))
      getModel().getJmsMessage().setReqMessage(rb.getString("REQ_SAMPLE_TEXT_MESSAGE"));
    else if (reqType.equals("XML"))
      getModel().getJmsMessage().setReqMessage(rb.getString("REQ_SAMPLE_XML_MESSAGE"));
    else if (reqType.equals("Bytes"))
      getModel().getJmsMessage().setReqMessage(rb.getString("REQ_SAMPLE_BYTES_MESSAGE"));
    else if (reqType.equals("Object"))
    {
      getModel().getJmsMessage().setReqMessage(rb.getString("REQ_SAMPLE_OBJECT_MESSAGE"));

      JMSMessageBean bean = getModel().getJmsMessage();
      bean.getReqMessage();
    }

    // These three components are refreshed after each type change, so the file control and the
    // request area show the new state.
    JMSViewUtil.refreshUIById("if1");
    JMSViewUtil.refreshUIById("reqpg");
    JMSViewUtil.refreshUIById("s1");

  }

  public void changeJmsHeaderName(ValueChangeEvent ve)
  {
    // Runs the update phase for the changed component now, so the row objects read below already
    // carry the values the user submitted.
    ve.getComponent().processUpdates(FacesContext.getCurrentInstance());
    ResourceBundle rb = ResourceBundle.getBundle(TestClientsMsg.class.getName(), NLSUtil.getClientLocale());
    ArrayList<JMSHeader> jmsHe = getModel().getJmsMessage().getSelJmsHeader();
    m_jmsHeadersTable = (RichTable) JMSViewUtil.findComponentInRoot("jht");
    // Only the rows selected in the header table are changed. Each is found in the model's list
    // with indexOf, which relies on equals, so every selected row must still be an element of that
    // list.
    List selectedData = TableUtilBean.getSelectedRowData(m_jmsHeadersTable);

    if (jmsHe != null)
    {
      // The four timing and delivery headers share a default value of "-1" and get a help text
      // each. For example, choosing the localized EXPIRATION name sets the row to EXPIRATION /
      // "-1" / EXPIRATION_HELP.
      if (ve.getNewValue().equals(rb.getString("REDELIVERY_DELAY")) || ve.getNewValue().equals(rb.getString("REDELIVERY_LIMIT")) || ve.getNewValue().equals(rb.getString("EXPIRATION"))
        || ve.getNewValue().equals(rb.getString("DELIVERY_TIME")))
      {
        if ((selectedData != null) && (selectedData.size() != 0))
        {
          for (int i = 0; i < selectedData.size(); i++)
          {
            JMSHeader lv = (JMSHeader) selectedData.get(i);
            int index = jmsHe.indexOf(lv);
            JMSHeader current = jmsHe.get(index);
            current.setJmsHeaderName((String) ve.getNewValue());
            current.setJmsHeaderValue("-1");
            if (ve.getNewValue().equals(rb.getString("DELIVERY_TIME")))
            {
              current.setJmsHeaderHelp(rb.getString("DELIVERY_TIME_HELP"));
            }
            else if (ve.getNewValue().equals(rb.getString("REDELIVERY_DELAY")))
            {
              current.setJmsHeaderHelp(rb.getString("REDELIVERY_DELAY_HELP"));
            }
            else if (ve.getNewValue().equals(rb.getString("REDELIVERY_LIMIT")))
            {
              current.setJmsHeaderHelp(rb.getString("REDELIVERY_LIMIT_HELP"));
            }
            else if (ve.getNewValue().equals(rb.getString("EXPIRATION")))
            {
              current.setJmsHeaderHelp(rb.getString("EXPIRATION_HELP"));
            }

          }

        }
      }

      else if (ve.getNewValue().equals(rb.getString("PRIORITY")))
      {
        // Priority rows get the default value "4" and their help text.
        if ((selectedData != null) && (selectedData.size() != 0))
        {
          for (int i = 0; i < selectedData.size(); i++)
          {

            JMSHeader lv = (JMSHeader) selectedData.get(i);
            int index = jmsHe.indexOf(lv);

            JMSHeader cur = jmsHe.get(index);
            cur.setJmsHeaderName(rb.getString("PRIORITY"));
            cur.setJmsHeaderHelp(rb.getString("PRIORITY_HELP"));
            cur.setJmsHeaderValue("4");

          }
        }
      }

      else if (ve.getNewValue().equals(rb.getString("REPLY_TO")))
      {
        // Loads the queues before the destination list model is prepared. If loading fails, a
        // popup reports it, but preparation and the row update below still run.
        try
        {
          getModel().initQueues();
        }
        catch (Exception e)
        {
          JMSViewUtil.showMsgPopup(TestClientsMsg.class.getName(), "ERROR_TITLE", "INIT_QUEUE_FAILED_ERROR", e);
        }
        getModel()._prepareDestLovModel();
        if ((selectedData != null) && (selectedData.size() != 0))
        {
          for (int i = 0; i < selectedData.size(); i++)
          {

            JMSHeader lv = (JMSHeader) selectedData.get(i);
            int index = jmsHe.indexOf(lv);

            JMSHeader cur = jmsHe.get(index);
            cur.setJmsHeaderName(rb.getString("REPLY_TO"));
            cur.setJmsHeaderHelp(rb.getString("REPLY_TO_HELP"));
            cur.setJmsHeaderValue("");

          }
        }
      }

      else if (ve.getNewValue().equals(rb.getString("CORR_ID")))
      {
        // Correlation-id rows get a blank value, which sendMessage rejects until the user fills it
        // in.
        if ((selectedData != null) && (selectedData.size() != 0))
        {
          for (int i = 0; i < selectedData.size(); i++)
          {

            JMSHeader lv = (JMSHeader) selectedData.get(i);
            int index = jmsHe.indexOf(lv);

            JMSHeader cur = jmsHe.get(index);
            cur.setJmsHeaderName(rb.getString("CORR_ID"));
            cur.setJmsHeaderHelp(rb.getString("CORR_ID_HELP"));
            cur.setJmsHeaderValue("");

          }
        }
      }
    }
    // The list is stored back and the table refreshed even when nothing matched, so any edits made
    // by processUpdates are shown.
    getModel().getJmsMessage().setSelJmsHeader(jmsHe);
    //Refresh the JHT
    refreshJMSHeadersTable();
  }

  public void changeDelMode(ValueChangeEvent ve)
  {
    // Stores the chosen delivery mode on the message as the raw string from the component.
    getModel().getJmsMessage().setDeliveryMode((String) ve.getNewValue());
  }

  /**
   * Binding for the destination list-of-values component, kept only through its getter and setter
   * here.
   */
  private RichInputComboboxListOfValues destComp;

  public void setDestComp(RichInputComboboxListOfValues destChoiceComp)
  {
    this.destComp = destChoiceComp;
  }

  public RichInputComboboxListOfValues getDestComp()
  {
    return destComp;
  }

  /**
   * Required to validate duplicate keys for Map Messages
   * @param facesContext
   * @param uiComponent
   * @param object
   */
  public void checkUniqueKeyInMap(FacesContext facesContext, UIComponent uiComponent, Object object)
  {
    // The value being validated is the new key, while getRowData returns the row in its state
    // before the update, so curKey is still the old key.
    String key = (String) object;
    JMSMapMessage message = (JMSMapMessage) m_jmsMapTable.getRowData();
    String curKey = message.getJmsPropKey();
    ResourceBundle rb = ResourceBundle.getBundle(TestClientsMsg.class.getName(), NLSUtil.getClientLocale());

    //1. Get the model and get all the keys
    //2. If key length is 0 then (Check for dup) or ignore
    if (curKey.equals(""))
    {
      Iterator<JMSMapMessage> itr = ((List) m_jmsMapTable.getValue()).listIterator();
      while (itr.hasNext())
      {
        JMSMapMessage current = itr.next();
        if (current.getJmsPropKey().equals(key))
        {
          throw new ValidatorException(new FacesMessage(null, rb.getString("DUP_KEY_IN_MAP")));
        }
      }
    }
  }

  public void addMapMsgRow(ActionEvent ae)
  {

    // Adds a map row with empty key, type and value. changeJmsMapPropType later finds this row by
    // its blank type.
    ArrayList<JMSMapMessage> jmsMapMsg = getModel().getJmsMessage().getSelJmsMapMessage();
    JMSMapMessage jmsMapMsgProp = new JMSMapMessage();
    jmsMapMsgProp.setJmsPropKey("");
    jmsMapMsgProp.setJmsPropType("");
    jmsMapMsgProp.setJmsPropVal("");

    if (jmsMapMsg == null)
    {
      jmsMapMsg = new ArrayList<JMSMapMessage>();
    }

    jmsMapMsg.add(jmsMapMsgProp);
    getModel().getJmsMessage().setSelJmsMapMessage(jmsMapMsg);
    JMSViewUtil.refreshUIById("mapMsg");
  }

  public void delMapMsgRow(ActionEvent ae)
  {
    // Looking up "mapMsg" here also sets the m_jmsMapTable binding that checkUniqueKeyInMap and
    // processMapTableSelection read.
    m_jmsMapTable = (RichTable) JMSViewUtil.findComponentInRoot("mapMsg");
    ArrayList<JMSMapMessage> jmsMapMsg = getModel().getJmsMessage().getSelJmsMapMessage();

    List selectedData = TableUtilBean.getSelectedRowData(m_jmsMapTable);

    if ((selectedData != null) && (selectedData.size() != 0))
    {
      for (int i = 0; i < selectedData.size(); i++)
      {
        JMSMapMessage jMsgProp = (JMSMapMessage) selectedData.get(i);
        jmsMapMsg.remove(jMsgProp);
      }
    }

    getModel().getJmsMessage().setSelJmsMapMessage(jmsMapMsg);
    JMSViewUtil.refreshUIById("mapMsg");
  }

  public void addStreamMsgRow(ActionEvent ae)
  {

    // Adds a stream row with an empty type and value. changeJmsStreamPropType finds untyped rows
    // by that blank type.
    ArrayList<JMSStreamMessage> jmsStreamMsg = getModel().getJmsMessage().getSelJmsStreamMessage();
    JMSStreamMessage jmsStreamMsgProp = new JMSStreamMessage();
    jmsStreamMsgProp.setPropType("");
    jmsStreamMsgProp.setPropVal("");

    if (jmsStreamMsg == null)
    {
      jmsStreamMsg = new ArrayList<JMSStreamMessage>();
    }

    jmsStreamMsg.add(jmsStreamMsgProp);
    getModel().getJmsMessage().setSelJmsStreamMessage(jmsStreamMsg);
    JMSViewUtil.refreshUIById("sMsg");
  }

  public void delStreamMsgRow(ActionEvent ae)
  {
    // Looking up "sMsg" also sets the binding that processStreamTableSelection reads.
    m_jmsStreamTable = (RichTable) JMSViewUtil.findComponentInRoot("sMsg");
    ArrayList<JMSStreamMessage> jmsStreamMsg = getModel().getJmsMessage().getSelJmsStreamMessage();
    List selectedData = TableUtilBean.getSelectedRowData(m_jmsStreamTable);

    if ((selectedData != null) && (selectedData.size() != 0))
    {
      for (int i = 0; i < selectedData.size(); i++)
      {
        JMSStreamMessage jmsStreamMsgProp = (JMSStreamMessage) selectedData.get(i);
        jmsStreamMsg.remove(jmsStreamMsgProp);
      }
    }

    getModel().getJmsMessage().setSelJmsStreamMessage(jmsStreamMsg);
    JMSViewUtil.refreshUIById("sMsg");
  }

  /**
   * Binding for the file upload component, exposed only through its getter and setter.
   */
  private RichInputFile inputFile;

  public void setInputFile(RichInputFile inputFile)
  {
    this.inputFile = inputFile;
  }

  public RichInputFile getInputFile()
  {
    return inputFile;
  }

  public void validateName(FacesContext facesContext, UIComponent uIComponent, Object object)
  {
    // Checks the uploaded file's name ending against the request type. For example, "data.xml"
    // passes for XML, while "notes.txt" fails for XML with UNSUPPORTED_FILE_TYPE_MSG_1. Request
    // types other than XML and Text, and a null value, pass without a check.
    String reqType = getModel().getJmsMessage().getRequestType();

    if (reqType.equals("XML") && object != null)
    {
      String tmpName = ((UploadedFile) object).getFilename();
      if (!tmpName.endsWith("xml"))
      {
        throw new ValidatorException(createFacesMessage("UNSUPPORTED_FILE_TYPE_MSG_1"));
      }
    }

    if (reqType.equals("Text") && object != null)
    {
      String tmpName = ((UploadedFile) object).getFilename();
      if (!tmpName.endsWith("txt"))
      {
        throw new ValidatorException(createFacesMessage("UNSUPPORTED_FILE_TYPE_MSG"));
      }

    }

  }

  private static FacesMessage createFacesMessage(String rbString)
  {
    // Builds the message with the locale taken from the current HTTP request. The FacesMessage
    // constructor used here takes only a summary, so the severity is the JSF default.
    FacesContext context = FacesContext.getCurrentInstance();
    HttpServletRequest request = (HttpServletRequest) context.getExternalContext().getRequest();
    Locale locale = NLSUtil.getClientLocale(request);
    ResourceBundle rb = ResourceBundle.getBundle(TestClientsMsg.class.getName(), locale);
    return new FacesMessage(rb.getString(rbString));
  }

  public void setFile(UploadedFile file)
  {
    // Holds the last uploaded file. loadXML overwrites it with each new upload value, including
    // null.
    this.file = file;
  }

  public UploadedFile getFile()
  {
    return file;
  }

  /**
   * Load the text/xml
   * @param ve
   */

  public void loadXML(ValueChangeEvent ve) throws IOException
  {
    // The content type decides whether the file is loaded. Text requires text/plain, and every
    // other request type accepts text/xml or application/xml.
    String fileName = null;
    InputStream is = null;
    boolean supportedFileType = true;

    final String TEXT = "Text";

    String reqType = getModel().getJmsMessage().getRequestType();

    try
    {
      // A null value, such as a cleared upload, does nothing apart from resetting the stored file.
      file = (UploadedFile) ve.getNewValue();
      if (file != null)
      {
        fileName = file.getFilename();
        if (reqType.equals(TEXT))
          supportedFileType = (file.getContentType()).equals("text/plain");
        else
          supportedFileType = (file.getContentType()).equals("text/xml") || (file.getContentType()).equals("application/xml");

        if (supportedFileType)
        {
          is = file.getInputStream();

          // The model reads the whole stream into the message. Afterwards a different component is
          // refreshed for Text ("mp") than for the other types ("it5").
          getModel().loadXML(is);

          //Refresh the UI
          if (reqType.equals(TEXT))
            JMSViewUtil.refreshUIById("mp");
          else
            JMSViewUtil.refreshUIById("it5");
        }
        else
          //Validate file type according to request type
          if (reqType.equals("XML"))
          {
            // For a rejected content type, an error is added only if the name also lacks the
            // expected ending and the file is not empty. For example, an XML request with "a.json"
            // of type application/json and 10 bytes gets UNSUPPORTED_FILE_TYPE_MSG_1, while
            // "b.xml" sent as text/plain is neither loaded nor reported.
            if (file != null && !((file.getFilename()).endsWith("xml")) && (file != null && file.getLength() > 0))
            {
              FacesContext context = FacesContext.getCurrentInstance();
              HttpServletRequest request = (HttpServletRequest) context.getExternalContext().getRequest();

              //Step1:  Set up the error message.

              Locale locale = NLSUtil.getClientLocale(request);
              ResourceBundle rb = ResourceBundle.getBundle(TestClientsMsg.class.getName(), locale);
              FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, rb.getString("UNSUPPORTED_FILE_TYPE_MSG_1"), null);

              //Step2: add the error message to the FacesContext.

              context.addMessage(null, message);

            }
          }

          else
            if (reqType.equals(TEXT))
            {
              // The same rule for Text requests: the name must not end in "txt" and the length
              // must be above zero before UNSUPPORTED_FILE_TYPE_MSG is added.
              if (file != null && !((file.getFilename()).endsWith("txt")) && (file != null && file.getLength() > 0))
              {
                FacesContext context = FacesContext.getCurrentInstance();
                HttpServletRequest request = (HttpServletRequest) context.getExternalContext().getRequest();

                //Step1:  Set up the error message.

                Locale locale = NLSUtil.getClientLocale(request);
                ResourceBundle rb = ResourceBundle.getBundle(TestClientsMsg.class.getName(), locale);

                FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, rb.getString("UNSUPPORTED_FILE_TYPE_MSG"), null);

                //Step2: add the error message to the FacesContext.

                context.addMessage(null, message);

              }

            }
      }
    }
    catch (Exception ex)
    {
      // Any failure, including an IOException from reading the stream, is shown in a popup instead
      // of being thrown, even though the method declares IOException.
      JMSViewUtil.showMsgPopup(TestClientsMsg.class.getName(), "LOAD_PAYLOAD_FAILED_TITLE", "LOAD_PAYLOAD_FAILED_LONG", ex);
    }

  }

  public CreateWLJMSMsgModel getModel()
  {
    // Resolves the model from view scope on every call, so all handlers on one view share a single
    // model instance and this bean keeps no reference to it.
    return (CreateWLJMSMsgModel) AdfUtil.resolveVariable("viewScope.emas_model_testClients_jms_CreateWLJMSMsgModel");
  }

  public void processTableSelection(SelectionEvent event) throws AbortProcessingException
  {

    //Get the rowkey resulting from the selection event which can then
    //be provided to the collection model’s setRowKey method to set the
    //current row of the collection as follows:
    RowKeySet m_rowKey = event.getAddedSet();

    //Get a reference to the source table so you can reference the set
    //its selected row keys. (This step is necessary only if you intend
    //to process multiple table events as supported in ADF.)
    RichTable table = (RichTable) event.getSource();

    //First you need to check if the iterator requires clearing
    if (m_rowKey == null)
    {
      // An event with no added keys leaves the stored selection as it was.
      return;
    }

    //Once that is done, you navigate through the collection until the
    //desired row is specified with the setRowKey method based on the row key
    Iterator iter = m_rowKey.iterator();
    while (iter.hasNext())
    {
      Object rowKey = iter.next();
      // Moves the event source's current row to each added key in turn, so with several keys the
      // last one stays current.
      table.setRowKey(rowKey);
    }

    // Reads the selection from the bound header table, not from the event source, so
    // setJmsHeadersTable must have bound it.
    m_tableSelection = m_jmsHeadersTable.getSelectedRowKeys();
    m_jmsHeadersTable.setSelectedRowKeys(m_tableSelection);
  }

  public RowKeySet getTableSelection()
  {
    // Lazy default: the first read returns a set holding row key 0, and later reads return the
    // same set until setTableSelection replaces it.
    if (m_tableSelection == null)
    {
      m_tableSelection = new RowKeySetImpl();
      m_tableSelection.add(0);
    }
    return m_tableSelection;
  }

  public void setTableSelection(RowKeySet tableSelection)
  {
    // The value passed in is always what gets stored, including null. A null makes the next
    // getTableSelection create {0} again.
    if (m_tableSelection == null)
    {
      m_tableSelection = new RowKeySetImpl();
      m_tableSelection.add(0);
    }
    m_tableSelection = tableSelection;
  }

  public void setJmsHeadersTable(RichTable m_jmsHeadersTable)
  {
    this.m_jmsHeadersTable = m_jmsHeadersTable;
  }

  public RichTable getJmsHeadersTable()
  {
    return m_jmsHeadersTable;
  }

  public String sendMessage()
  {

    // success guards the final send. errorinHeader separately decides whether property checks run,
    // so a destination error alone still lets property errors be reported.
    boolean success = true;
    boolean errorinHeader = false;
    boolean containsDup = false;
    String dupHeaderName = null;

    JMSMessageBean bean = getModel().getJmsMessage();

    JMSDestinationInfo info = getModel().getSelDestInfo();
    // With no destination info selected, nothing is checked and null is returned, so the page
    // stays. A NATIVE topic with a blank name fails with JMS_MSG_ERROR_3, which also skips the
    // header checks.
    if (info != null)
    {

      //A native topic needs a destination name
      if ((info.getDestName().equals("") || !JMSViewUtil.isNotNullNotEmptyNotWhiteSpaceOnly(info.getDestName())) && info.getDestType().equals("TOPIC") && info.getDestSubType().equals("NATIVE"))
      {
        success = false;
        JMSViewUtil.showInlineMessage("ERROR_TITLE", "JMS_MSG_ERROR_3", null, false, null);
      }

      //Check here for Header values.
      if (success)
      {

        // Header names are collected into a map. The first repeated name stops the scan, so only
        // one duplicate is reported. For example, [Priority=4, Priority=5] reports JMS_MSG_ERROR_1
        // with "Priority".
        ArrayList<JMSHeader> jmsHe = bean.getSelJmsHeader();
        HashMap<String, String> map = new HashMap<String, String>();
        if (jmsHe != null)
        {

          for (int i = 0; i < jmsHe.size(); i++)
          {
            JMSHeader la = jmsHe.get(i);
            /**
             * Check whether header names are duplicates or not
             */
            if (map.containsKey(la.getJmsHeaderName()))
            {
              containsDup = true;
              dupHeaderName = la.getJmsHeaderName();
              break;
            }
            else
              map.put(la.getJmsHeaderName(), la.getJmsHeaderValue());
          }
        }
        if (containsDup)
        {
          errorinHeader = true;
          success = false;
          JMSViewUtil.showInlineMessage("ERROR_TITLE", "JMS_MSG_ERROR_1", JMSViewUtil.getParams(dupHeaderName), false, "sdh1");
        }
        else
        {
          /**
           * If there are no duplicates then check validate the values
           */
          Set<Map.Entry<String, String>> set = map.entrySet();
          // Each header whose value is blank gets its own JMS_MSG_ERROR_2 message. Because this
          // walks a HashMap, the messages can come in any order.
          Iterator<Map.Entry<String, String>> iterator = set.iterator();
          while (iterator.hasNext())
          {
            Map.Entry<String, String> mentry = iterator.next();
            if (!JMSViewUtil.isNotNullNotEmptyNotWhiteSpaceOnly(mentry.getValue()))
            {
              success = false;
              errorinHeader = true;
              JMSViewUtil.showInlineMessage("ERROR_TITLE", "JMS_MSG_ERROR_2", JMSViewUtil.getParams(mentry.getKey()), false, "sdh1");
            }
          }
        }
      }

      //Check here for Message Properties' values
      if (!errorinHeader)
      {
        // Every property row needs a non-blank name and value. Types other than the six numeric
        // ones checked below accept any non-blank value. Map and stream entries are checked only
        // inside this branch, that is, when at least one property exists and all of them passed.
        boolean errorinMsgProps = false;
        ArrayList<JMSMessageProperty> jmsMsgProp = bean.getSelJmsMsgProp();
        if (jmsMsgProp != null && (jmsMsgProp.size() != 0))
        {
          for (int i = 0; i < jmsMsgProp.size(); i++)
          {
            JMSMessageProperty jmsMsgProp1 = jmsMsgProp.get(i);
            if (JMSViewUtil.isNotNullNotEmptyNotWhiteSpaceOnly(jmsMsgProp1.getJmsMsgPropName()) && JMSViewUtil.isNotNullNotEmptyNotWhiteSpaceOnly(jmsMsgProp1.getJmsMsgPropValue()))
            {
              //Validate the value against its type
              if (jmsMsgProp1.getJmsMsgPropType().equals("Integer"))
              {
                //Is not of type Int
                if (!JMSViewUtil.isInteger(jmsMsgProp1.getJmsMsgPropValue()))
                  errorinMsgProps = true;
              }
              else if (jmsMsgProp1.getJmsMsgPropType().equals("Float"))
              {
                //Is not of type FLoat
                if (!JMSViewUtil.isFloat(jmsMsgProp1.getJmsMsgPropValue()))
                  errorinMsgProps = true;
              }
              else if (jmsMsgProp1.getJmsMsgPropType().equals("Double"))
              {
                //Is not of type Double
                if (!JMSViewUtil.isDouble(jmsMsgProp1.getJmsMsgPropValue()))
                  errorinMsgProps = true;
              }
              else if (jmsMsgProp1.getJmsMsgPropType().equals("Byte"))
              {
                //Is not of type Byte
                if (!JMSViewUtil.isByte(jmsMsgProp1.getJmsMsgPropValue()))
                  errorinMsgProps = true;

              }
              else if (jmsMsgProp1.getJmsMsgPropType().equals("Short"))
              {
                //Is not of type Short
                if (!JMSViewUtil.isShort(jmsMsgProp1.getJmsMsgPropValue()))
                  errorinMsgProps = true;
              }
              else if (jmsMsgProp1.getJmsMsgPropType().equals("Long"))
              {
                //Is not of type Long
                if (!JMSViewUtil.isLong(jmsMsgProp1.getJmsMsgPropValue()))
                  errorinMsgProps = true;

              }
            }
            else
              errorinMsgProps = true;
          }
          //Type Checking for Msg Prop
          if (errorinMsgProps)
          {
            success = false;
            // Adds one message however many property rows failed.
            JMSViewUtil.addContextMessage();
          }
          else
          {
            //All Prop Value and Names are non null and of the right type
            //Check only fir Map or Stream Messages 
            //At this point We check if the type is leagal
            boolean errorinProps = false;
            String reqType = getModel().getJmsMessage().getRequestType();
            //Only if it is a Map Type
            if (reqType.equals("Map"))
            {
              // Each map entry needs a non-blank key and value, and numeric types must parse. A
              // null or empty map list passes.
              ArrayList<JMSMapMessage> msgProps = getModel().getJmsMessage().getSelJmsMapMessage();
              if (msgProps != null)
              {
                if (msgProps.size() == 0)
                {//Nothing to do
                }
                else
                {
                  for (int i = 0; i < msgProps.size(); i++)
                  {
                    JMSMapMessage msgProp = msgProps.get(i);
                    if (JMSViewUtil.isNotNullNotEmptyNotWhiteSpaceOnly(msgProp.getJmsPropKey()) && JMSViewUtil.isNotNullNotEmptyNotWhiteSpaceOnly(msgProp.getJmsPropVal()))
                    {
                      //Integer
                      if (msgProp.getJmsPropType().equals("Integer"))
                      {
                        if (!(JMSViewUtil.isInteger(msgProp.getJmsPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                      //Float
                      else if (msgProp.getJmsPropType().equals("Float"))
                      {
                        if (!(JMSViewUtil.isFloat(msgProp.getJmsPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                      //Double
                      else if (msgProp.getJmsPropType().equals("Double"))
                      {

                        if (!(JMSViewUtil.isDouble(msgProp.getJmsPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                      //Byte
                      else if (msgProp.getJmsPropType().equals("Byte"))
                      {
                        if (!(JMSViewUtil.isByte(msgProp.getJmsPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                      //Short
                      else if (msgProp.getJmsPropType().equals("Short"))
                      {
                        if (!(JMSViewUtil.isShort(msgProp.getJmsPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                      //Long
                      else if (msgProp.getJmsPropType().equals("Long"))
                      {
                        if (!(JMSViewUtil.isLong(msgProp.getJmsPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                    }
                    else
                    {
                      //One of the fields is NULL and hence not allowed
                      errorinProps = true;
                    }
                  }
                  //Type Checking for Map Msg Prop
                  if (errorinProps)
                  {
                    success = false;
                    JMSViewUtil.addContextMessage();
                  }

                }
              }
            }
            else if (reqType.equals("Stream"))
            {
              // Each stream entry needs a non-blank value. Its type string is matched against
              // literals, so an empty type or any type not listed passes once the value is
              // non-blank.
              ArrayList<JMSStreamMessage> msgProps = getModel().getJmsMessage().getSelJmsStreamMessage();
              if (msgProps != null)
              {
                if (msgProps.size() == 0)
                {//Nothing to do
                }
                else
                {
                  for (int i = 0; i < msgProps.size(); i++)
                  {
                    JMSStreamMessage msgProp = msgProps.get(i);
                    if (!JMSViewUtil.isNotNullNotEmptyNotWhiteSpaceOnly(msgProp.getPropVal()))
                    {
                      //Property value is NULL
                      errorinProps = true;
                    }
                    else
                    {
                      //String
                      if (msgProp.getPropType().equals("String"))
                      {
                        //Only letters, commas and whitespace
                        Pattern pattern = Pattern.compile("(?i)[a-z,\\s]+");
                        // For example, "red, blue" matches and "a1" fails, so digits make a String
                        // entry fail.
                        if (!pattern.matcher(msgProp.getPropVal()).matches())
                        {
                          errorinProps = true;
                        }
                      }
                      //Integer
                      else if (msgProp.getPropType().equals("Integer"))
                      {
                        if (!(JMSViewUtil.isInteger(msgProp.getPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                      //Float
                      else if (msgProp.getPropType().equals("Float"))
                      {
                        if (!(JMSViewUtil.isFloat(msgProp.getPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                      //Double
                      else if (msgProp.getPropType().equals("Double"))
                      {
                        if (!(JMSViewUtil.isDouble(msgProp.getPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                      //Byte
                      else if (msgProp.getPropType().equals("Byte"))
                      {
                        if (!(JMSViewUtil.isByte(msgProp.getPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                      //Short
                      else if (msgProp.getPropType().equals("Short"))
                      {
                        if (!(JMSViewUtil.isShort(msgProp.getPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                      //Long
                      else if (msgProp.getPropType().equals("Long"))
                      {
                        if (!(JMSViewUtil.isLong(msgProp.getPropVal())))
                        {
                          errorinProps = true;
                        }
                      }
                    }
                  }
                  //Type Checking for Stream Msg Prop
                  if (errorinProps)
                  {
                    success = false;
                    JMSViewUtil.addContextMessage();
                  }
                }
              }
            }
          }
        }
      }
      //Validation is successfull, send the message
      if (success)
      {
        // The model's send result decides whether the page navigates. On failure null is returned
        // and the page stays.
        success = getModel().sendMessages();
      }
      if (success)
      {
        // Queues a success message naming the destination, then returns the outcome that goes back
        // to the JMS base page.
        JMSViewUtil.passADFInfoMessage("SUCCESS", "JMS_CONF_MESSAGE", JMSViewUtil.getParams(getModel().getSelDestInfo().getDestName()));
        return "goto_as/testClients/jms/jmsBase";
      }
    }
    return null;
  }

  public String cancelMessage()
  {
    // Returns the same outcome as a successful send without touching the model, so unsent edits
    // stay in the view-scoped model.
    return "goto_as/testClients/jms/jmsBase";
  }

  public void processMsgPropTableSelection(SelectionEvent event)
  {
    //Get the rowkey resulting from the selection event which can then
    //be provided to the collection model’s setRowKey method to set the
    //current row of the collection as follows:
    RowKeySet m_rowKey = event.getAddedSet();

    //Get a reference to the source table so you can reference the set
    //its selected row keys. (This step is necessary only if you intend
    //to process multiple table events as supported in ADF.)
    RichTable table = (RichTable) event.getSource();

    //First you need to check if the iterator requires clearing
    if (m_rowKey == null)
    {
      return;
    }

    //Once that is done, you navigate through the collection until the
    //desired row is specified with the setRowKey method based on the row key
    Iterator iter = m_rowKey.iterator();
    while (iter.hasNext())
    {
      Object rowKey = iter.next();
      table.setRowKey(rowKey);
    }

    // Same pattern as the header listener. The selection is read from the m_jmsMsgPropsTable
    // binding, which the property handlers set by looking up "propMsg".
    m_msgProptableSelection = m_jmsMsgPropsTable.getSelectedRowKeys();
    m_jmsMsgPropsTable.setSelectedRowKeys(m_msgProptableSelection);

  }

  public void setMsgProptableSelection(RowKeySet m_msgProptableSelection)
  {
    // Stores the set as given. Unlike the header selection, there is no default, so the getter may
    // return null.
    this.m_msgProptableSelection = m_msgProptableSelection;
  }

  public RowKeySet getMsgProptableSelection()
  {
    return m_msgProptableSelection;
  }

  public void processMapTableSelection(SelectionEvent event)
  {
    //Get the rowkey resulting from the selection event which can then
    //be provided to the collection model’s setRowKey method to set the
    //current row of the collection as follows:
    RowKeySet m_rowKey = event.getAddedSet();

    //Get a reference to the source table so you can reference the set
    //its selected row keys. (This step is necessary only if you intend
    //to process multiple table events as supported in ADF.)
    RichTable table = (RichTable) event.getSource();

    //First you need to check if the iterator requires clearing
    if (m_rowKey == null)
    {
      return;
    }

    //Once that is done, you navigate through the collection until the
    //desired row is specified with the setRowKey method based on the row key
    Iterator iter = m_rowKey.iterator();
    while (iter.hasNext())
    {
      Object rowKey = iter.next();
      table.setRowKey(rowKey);
    }

    // Reads the map table binding, which must be bound through setJmsMapTable or delMapMsgRow
    // before a selection event arrives.
    m_mapTableSelection = m_jmsMapTable.getSelectedRowKeys();
    m_jmsMapTable.setSelectedRowKeys(m_mapTableSelection);

  }

  public void setJmsMsgPropsTable(RichTable m_jmsMsgPropsTable)
  {
    this.m_jmsMsgPropsTable = m_jmsMsgPropsTable;
  }

  public RichTable getJmsMsgPropsTable()
  {
    return m_jmsMsgPropsTable;
  }

  public void setJmsMapTable(RichTable m_jmsMapTable)
  {
    this.m_jmsMapTable = m_jmsMapTable;
  }

  public RichTable getJmsMapTable()
  {
    return m_jmsMapTable;
  }

  public void setJmsStreamTable(RichTable m_jmsStreamTable)
  {
    this.m_jmsStreamTable = m_jmsStreamTable;
  }

  public RichTable getJmsStreamTable()
  {
    return m_jmsStreamTable;
  }

  public void setMapTableSelection(RowKeySet m_mapTableSelection)
  {
    this.m_mapTableSelection = m_mapTableSelection;
  }

  public RowKeySet getMapTableSelection()
  {
    return m_mapTableSelection;
  }

  public void processStreamTableSelection(SelectionEvent event)
  {
    //Get the rowkey resulting from the selection event which can then
    //be provided to the collection model’s setRowKey method to set the
    //current row of the collection as follows:
    RowKeySet m_rowKey = event.getAddedSet();

    //Get a reference to the source table so you can reference the set
    //its selected row keys. (This step is necessary only if you intend
    //to process multiple table events as supported in ADF.)
    RichTable table = (RichTable) event.getSource();

    //First you need to check if the iterator requires clearing
    if (m_rowKey == null)
    {
      return;
    }

    //Once that is done, you navigate through the collection until the
    //desired row is specified with the setRowKey method based on the row key
    Iterator iter = m_rowKey.iterator();
    while (iter.hasNext())
    {
      Object rowKey = iter.next();
      table.setRowKey(rowKey);
    }

    // Reads the stream table binding, which must be bound through setJmsStreamTable or
    // delStreamMsgRow before a selection event arrives.
    m_streamTableSelection = m_jmsStreamTable.getSelectedRowKeys();
    m_jmsStreamTable.setSelectedRowKeys(m_streamTableSelection);

  }

  public void setStreamTableSelection(RowKeySet m_streamTableSelection)
  {
    this.m_streamTableSelection = m_streamTableSelection;
  }

  public RowKeySet getStreamTableSelection()
  {
    return m_streamTableSelection;
  }

  //Handle a newly selected reply-to destination
  public void replyToNameChanged(ValueChangeEvent ae)
  {
    // Does the same header update as returnEventDestLOV, but takes the destination from the
    // component's new value and refreshes nothing.
    String selQueue = null;
    StringValueBean selDest = null;
    ResourceBundle rb = ResourceBundle.getBundle(TestClientsMsg.class.getName(), NLSUtil.getClientLocale());

    if (ae.getNewValue() != null)
    {
      selDest = (StringValueBean) ae.getNewValue();
      if (selDest != null)
      {
        selQueue = selDest.getDestName();

        if (JMSJMXMBeanUtil.isNotNullNotEmptyNotWhiteSpaceOnly(selQueue))
        {

          JMSMessageBean bean = getModel().getJmsMessage();
          ArrayList<JMSHeader> jmsHe = bean.getSelJmsHeader();

          if (jmsHe != null)
          {
            for (int i = 0; i < jmsHe.size(); i++)
            {
              JMSHeader la = jmsHe.get(i);
              if ((la.getJmsHeaderName()).equals(rb.getString("REPLY_TO")))
              {
                jmsHe.get(i).setJmsHeaderValue(selQueue);
                getModel().setReplyToName(selQueue);
              }

            }

          }
          getModel().getJmsMessage().setSelJmsHeader(jmsHe);
        }

      }
    }
  }

  public void changeJmsPropType(ValueChangeEvent ve)
  {
    // Applies submitted values first, so the selected rows carry the names the user typed before
    // the type changed.
    ve.getComponent().processUpdates(FacesContext.getCurrentInstance());
    ResourceBundle rb = ResourceBundle.getBundle(TestClientsMsg.class.getName(), NLSUtil.getClientLocale());
    ArrayList<JMSMessageProperty> msgProps = getModel().getJmsMessage().getSelJmsMsgProp();
    m_jmsMsgPropsTable = (RichTable) JMSViewUtil.findComponentInRoot("propMsg");
    List selectedData = TableUtilBean.getSelectedRowData(m_jmsMsgPropsTable);

    if ((msgProps != null) && ((selectedData != null) && (selectedData.size() != 0)))
    {
      for (int i = 0; i < selectedData.size(); i++)
      {
        JMSMessageProperty la = (JMSMessageProperty) selectedData.get(i);
        String name = la.getJmsMsgPropName();

        // Each selected row is found in the model list by equality, and the name is copied from
        // it. The new type resets the value. For example, choosing the localized BOOLEAN type sets
        // "True", while choosing Integer clears the value for re-entry.
        JMSMessageProperty cur = msgProps.get(msgProps.indexOf(la));
        cur.setJmsMsgPropName(name);

        cur.setJmsMsgPropType((String) ve.getNewValue());

        if (ve.getNewValue().equals(rb.getString("BOOLEAN")))
          cur.setJmsMsgPropValue("True");

        else
          cur.setJmsMsgPropValue("");
      }
    }
    getModel().getJmsMessage().setSelJmsMsgProp(msgProps);
    refreshJMSMsgPropsTable();
  }

  public void changeJmsStreamPropType(ValueChangeEvent ve)
  {
    ResourceBundle rb = ResourceBundle.getBundle(TestClientsMsg.class.getName(), NLSUtil.getClientLocale());
    // No selection is used here. A row whose type is still blank is taken to be the row being
    // changed. It is removed and a new row with the chosen type is added at the end of the list,
    // so its old value is lost and its position changes. Rows that already have a type are not
    // touched.
    ArrayList<JMSStreamMessage> msgProps = getModel().getJmsMessage().getSelJmsStreamMessage();

    if (msgProps != null)
    {
      for (int i = 0; i < msgProps.size(); i++)
      {
        JMSStreamMessage la = msgProps.get(i);

        if (!JMSViewUtil.isNotNullNotEmptyNotWhiteSpaceOnly(la.getPropType()))
        {
          msgProps.remove(i);

          JMSStreamMessage lv = new JMSStreamMessage();
          lv.setPropType((String) ve.getNewValue());

          // For the localized BOOLEAN type the value starts as the localized TRUE text, and for
          // any other type it starts blank.
          if (ve.getNewValue().equals(rb.getString("BOOLEAN")))
            lv.setPropVal(rb.getString("TRUE"));

          else
            lv.setPropVal("");

          msgProps.add(lv);
        }
      }
    }
    getModel().getJmsMessage().setSelJmsStreamMessage(msgProps);
    JMSViewUtil.refreshUIById("sMsg");
  }

  public void changeJmsMapPropType(ValueChangeEvent ve)
  {
    ResourceBundle rb = ResourceBundle.getBundle(TestClientsMsg.class.getName(), NLSUtil.getClientLocale());
    // Same replacement as for stream rows, but the key of the untyped row is copied into the new
    // row, which is added at the end.
    ArrayList<JMSMapMessage> msgProps = getModel().getJmsMessage().getSelJmsMapMessage();

    if (msgProps != null)
    {
      for (int i = 0; i < msgProps.size(); i++)
      {
        JMSMapMessage la = msgProps.get(i);

        if (!JMSViewUtil.isNotNullNotEmptyNotWhiteSpaceOnly(la.getJmsPropType()))
        {
          msgProps.remove(i);
          JMSMapMessage lv = new JMSMapMessage();
          String jmspropKey = la.getJmsPropKey();

          lv.setJmsPropType((String) ve.getNewValue());
          lv.setJmsPropKey(jmspropKey);

          if (ve.getNewValue().equals(rb.getString("BOOLEAN")))
            lv.setJmsPropVal(rb.getString("TRUE"));

          else
            lv.setJmsPropVal("");
          msgProps.add(lv);
        }
      }
    }
    getModel().getJmsMessage().setSelJmsMapMessage(msgProps);

    JMSViewUtil.refreshUIById("mapMsg");
  }
}
