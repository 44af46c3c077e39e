/*
 * Describes a command to launch as a streamed operation: the command, its arguments, auth scheme
 * and environment, plus plugin, target, keep-alive, notification id, channel, character-mode and
 * output-limit settings. packEntry writes the four job inputs as an ordered JAXB list using
 * PerformOperationRequest's helpers, then adds the other settings as named properties. unpackEntry
 * reverses this, matching list entries by their position number rather than their order. Stream
 * attachments are wrapped in an ExclusiveStreamOnlyAttachment, and the packet-based overloads
 * throw. Subclasses extend packing by calling super first and then adding their own properties.
 */
package oracle.sysman.gcagent.cxl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.gcagent.comm.streams.ExclusiveStreamOnlyAttachment;
import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.cxl.streams.TMStreamedRequest;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMProperty;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

public class PerformStreamedOperationRequest extends TMStreamedRequest implements LaunchCommandRequest
{
  ////
  //// Constants.
  ////

  private static final String PLUGIN_ID = "pluginId";
  private static final String TARGET_NAME = "targetName";
  private static final String TARGET_TYPE = "targetType";
  private static final String KEEP_ALIVE = "keepAlive";
  /**
   * Same value as the default of m_notificationId. isSynchronous treats this value, and any other
   * negative id, as synchronous.
   */
  public static final long NULL_NOTIFICATION_ID = -1L;
  private static final String NOTIFICATION_ID = "notificationId";
  private static final String COMMAND_CHANNEL = "commandChannel";
  private static final String CHARACTER_INPUT = "characterInput";
  private static final String CHARACTER_OUTPUT = "characterOutput";
  private static final String OUTPUT_LIMIT = "outputLimit";

  ////
  //// Lifecycle.
  ////

  public PerformStreamedOperationRequest()
  {
    super();
    // Sets the inherited m_timeout to 0 for this class and for every subclass that calls this
    // constructor.
    m_timeout = 0;
  }

  ////
  //// LaunchCommandRequest.
  ////

  public TMAuthScheme getAuthScheme()
  { return m_authScheme; }
  public void setAuthScheme(TMAuthScheme authScheme)
  { m_authScheme = authScheme; }

  public String getCommand()
  { return m_command; }
  public void setCommand(String command)
  { m_command = command; }

  /**
   * Returns a copy, so callers that change the returned list do not change this request's
   * arguments.
   */
  public List<String> getArguments()
  { return new ArrayList<String>(m_arguments); }
  @SuppressWarnings("unchecked")
  public void setArguments(List<String> arguments)
  {
    // Clears first, so the call replaces the arguments rather than appending to them. A null list
    // leaves the request with no arguments.
    m_arguments.clear();
    if (null != arguments)
      m_arguments.addAll(arguments);
  }
  public void addArgument(String argument)
  { m_arguments.add(argument); }

  public TMEnvironment getEnvironment()
  { return m_environment; }
  public void setEnvironment(TMEnvironment environment)
  { m_environment = environment; }

  public String getPluginId()
  { return m_pluginId; }
  public void setPluginId(String pluginId)
  { m_pluginId = pluginId; }

  public TargetID getTargetId()
  { return m_targetId; }
  public void setTargetId(TargetID targetId)
  { m_targetId = targetId; }

  public boolean isKeptAlive()
  { return m_keepAlive; }

  public void setKeptAlive(boolean keepAlive)
  { m_keepAlive=keepAlive; }

  ////
  //// Accessors.
  ////

  public long getNotificationId()
  { return m_notificationId; }
  public void setNotificationId(long notificationId)
  { m_notificationId = notificationId; }

  public boolean isCommandChannel()
  { return m_commandChannel; }
  public void setCommandChannel(boolean commandChannel)
  { m_commandChannel = commandChannel; }

  /**
   * A new request has notification id -1 and so is synchronous until setNotificationId is given a
   * value of 0 or more.
   */
  public boolean isSynchronous()
  { return (m_notificationId < 0); }

  /** Whether the input is text (re-encoded on the way), so its byte count may change. */
  public boolean isCharacterBased()
  { return m_characterInput; }

  /**
   * Reads the same flag as isCharacterBased.
   */
  public boolean isCharacterInput()
  { return m_characterInput; }
  public void setCharacterInput(boolean characterInput)
  { m_characterInput = characterInput; }

  public boolean isCharacterOutput()
  { return m_characterOutput; }
  public void setCharacterOutput(boolean characterOutput)
  { m_characterOutput = characterOutput; }

  /**
   * The default is -1. contentString shows a truncate tag only when the limit is 0 or more.
   */
  public long getOutputLimit()
  { return m_outputLimit; }
  public void setOutputLimit(long outputLimit)
  { m_outputLimit = outputLimit; }

  ////
  //// Attachment preparation.
  ////

  @Override
  public void prepareAttachment(OutputStream os)
  { m_attachment = new ExclusiveStreamOnlyAttachment(os); }

  /**
   * Only plain streams are accepted here, so this overload and the PacketSink one always throw.
   * Subclasses must override them to support packets.
   */
  @Override
  public void prepareAttachment(PacketSource source)
  { throw new UnsupportedOperationException("typed-packet-based job inputs not required yet"); }

  @Override
  public void prepareAttachment(InputStream is)
  { m_attachment = new ExclusiveStreamOnlyAttachment(is); }

  @Override
  public void prepareAttachment(PacketSink sink)
  { throw new UnsupportedOperationException("typed-packet-based job inputs not required yet"); }

  ////
  //// Job id.
  ////

  public String getJobId()
  { return m_jobId; }
  public void setJobId(String jobId)
  { m_jobId = jobId; }

  ////
  //// Implementation of TMMessage contract.
  ////

  @Override
  protected String contentString()
  {
    // The command must be set before this runs, because StringBuffer rejects a null initial
    // string.
    StringBuffer content = new StringBuffer(getCommand());
    if (m_pluginId != null)
      content.append(" (pluginId=").append(m_pluginId).append(')');
    for (String arg : getArguments())
      content.append(' ').append(arg);
    // Only a native agent auth scheme is shown, using its toString. Other schemes, and a null
    // scheme, are left out.
    if (getAuthScheme() instanceof TMNativeAgentAuthScheme)
    {
        content.append(" authscheme=")
               .append(((TMNativeAgentAuthScheme)getAuthScheme()).toString());
    }
    // Trace: command "ls", argument "-l", binary output, jobId "7", limit 100 and keep-alive off
    // give "ls -l BIN jobId=7 truncate:100".
    content.append(' ').append(isCharacterOutput() ? "ASC" : "BIN");
    if (m_jobId != null)
      content.append(" jobId=").append(m_jobId);

    if (m_outputLimit >= 0)
      content.append(" truncate:").append(m_outputLimit);

    if (m_keepAlive)
        content.append(": KEEP ALIVE");
    return content.toString();
  }

  ////
  //// Entry packing.
  ////

  @Override
  @SuppressWarnings("unchecked")
  protected void packEntry(JaxbEntry entry)
  {
    ObjectFactory factory = getObjectFactory();
    JaxbList jobInputs = factory.createJaxbList();
    // The helpers append entries for auth scheme, command, arguments and environment in that
    // order. unpackEntry dispatches on each entry's position value, not on its index in the list.
    jobInputs.setOrdered(Boolean.TRUE);
    List<JaxbListEntry> children =jobInputs.getListEntry();
    PerformOperationRequest.packAuthScheme(children, factory, getAuthScheme());
    PerformOperationRequest.packCommand(children, factory, getCommand());
    PerformOperationRequest.packArguments(children, factory, getArguments());
    PerformOperationRequest.packEnvironment(children, factory, getEnvironment());
    // unpackEntry reads content element 0 as this list, so nothing may be placed ahead of it in
    // the entry's content.
    entry.getContent().add(factory.createJaxbEntryList(jobInputs));

    // Plugin id and target are written only when set. The target is split into separate name and
    // type properties.
    if (m_pluginId != null)
      CxlUtils.setStringProperty(entry, PLUGIN_ID, m_pluginId);
    if (m_targetId != null)
    {
      CxlUtils.setStringProperty(entry, TARGET_NAME, m_targetId.getName());
      CxlUtils.setStringProperty(entry, TARGET_TYPE, m_targetId.getTypeName());
    }
    // These flags, the notification id and the output limit are always written, including their -1
    // defaults.
    CxlUtils.setBooleanProperty(entry, KEEP_ALIVE, m_keepAlive);
    CxlUtils.setLongProperty(entry, NOTIFICATION_ID, m_notificationId);
    CxlUtils.setBooleanProperty(entry, COMMAND_CHANNEL, m_commandChannel);
    CxlUtils.setBooleanProperty(entry, CHARACTER_INPUT, m_characterInput);
    CxlUtils.setBooleanProperty(entry, CHARACTER_OUTPUT, m_characterOutput);
    CxlUtils.setLongProperty(entry, OUTPUT_LIMIT, m_outputLimit);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void unpackEntry(JaxbEntry entry)
  {
    Object contentObj;

    // An entry with empty content makes get(0) throw IndexOutOfBoundsException.
    contentObj = entry.getContent().get(0);
    if (contentObj instanceof JAXBElement)
    {
      Object jobInputsObj = ((JAXBElement<?>)contentObj).getValue();
      if (jobInputsObj instanceof JaxbList)
      {
        JaxbList jobInputs = (JaxbList)jobInputsObj;
        for (JaxbListEntry jobInputEntry : jobInputs.getListEntry())
        {
          Object jobInputObj = null;

          // Find first non-metadata child.
          for (Object o : jobInputEntry.getContent())
          {
            // JaxbTMProperty children are metadata. The first child that is not one is taken as
            // the input's value, and an entry with no such child is skipped.
            if (!(o instanceof JaxbTMProperty))
            {
              jobInputObj = o;
              break;
            }
          }

          // Handle input.
          if (jobInputObj != null)
          {
            // Unknown positions, and values of an unexpected type, are ignored, leaving the
            // matching field as it was.
            int pos = jobInputEntry.getPosition();
            switch (pos)
            {
              case PerformOperationRequest.POSITION_AUTHSCHEME:
                if (jobInputObj instanceof JAXBElement)
                  setAuthScheme(PerformOperationRequest.
                      unpackAuthScheme((JAXBElement)jobInputObj,
                                       jobInputEntry));
                break;
              case PerformOperationRequest.POSITION_COMMAND:
                if (jobInputObj instanceof String)
                  setCommand((String)jobInputObj);
                break;
              case PerformOperationRequest.POSITION_ARGUMENTS:
                if (jobInputObj instanceof JAXBElement)
                {
                  setArguments(PerformOperationRequest.
                                   unpackArguments( (JAXBElement<JaxbList>)jobInputObj));
                }
                break;
              case PerformOperationRequest.POSITION_ENVIRONMENT:
                if (jobInputObj instanceof JAXBElement)
                {
                  setEnvironment(PerformOperationRequest.
                                   unpackEnvironment((JAXBElement<JaxbList>)jobInputObj));
                }
                break;
              default:
                break;
            }
          }
        }
      }
    }

    // Custom fields
    m_pluginId = CxlUtils.getStringProperty(entry, PLUGIN_ID);
    // The target id is rebuilt only when both name and type are present. Otherwise m_targetId
    // keeps its current value.
    String targetName = CxlUtils.getStringProperty(entry, TARGET_NAME);
    String targetType = CxlUtils.getStringProperty(entry, TARGET_TYPE);
    if (targetName != null && targetType != null)
      m_targetId = TargetID.generateID(targetType, targetName);
    m_keepAlive = CxlUtils.getBooleanProperty(entry, KEEP_ALIVE);
    m_notificationId = CxlUtils.getLongProperty(entry, NOTIFICATION_ID);
    m_commandChannel = CxlUtils.getBooleanProperty(entry, COMMAND_CHANNEL);
    m_characterInput = CxlUtils.getBooleanProperty(entry, CHARACTER_INPUT);
    m_characterOutput = CxlUtils.getBooleanProperty(entry, CHARACTER_OUTPUT);
    m_outputLimit = CxlUtils.getLongProperty(entry, OUTPUT_LIMIT);
  }

  ////
  //// Fields
  ////

  private TMAuthScheme m_authScheme;
  protected String m_command;
  /**
   * Final and protected. The list object never changes; setArguments and addArgument change its
   * contents.
   */
  protected final ArrayList<String> m_arguments = new ArrayList<String>();
  private TMEnvironment m_environment;

  private String m_pluginId;
  private TargetID m_targetId;
  private boolean m_keepAlive;
  private long m_notificationId = -1;
  private boolean m_commandChannel;
  private boolean m_characterInput;
  private boolean m_characterOutput;
  /**
   * Stays -1 unless it is set or unpacked.
   */
  private long m_outputLimit = -1;

  /**
   * Not written by packEntry or read by unpackEntry in this class. It only appears in
   * contentString.
   */
  protected String m_jobId;
}
