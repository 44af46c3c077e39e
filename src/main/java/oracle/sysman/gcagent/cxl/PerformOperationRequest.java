/*
 * Describes a command to run, with its auth scheme, arguments, environment and optional standard
 * input, plus a plugin id, a target and a keep-alive flag, and serializes it to and from a JAXB
 * entry. packEntry writes the five inputs as one ordered list whose entries each carry a fixed
 * position. It appends that list as the entry's first content item and then adds plugin, target
 * and keep-alive as properties. unpackEntry reads the list at content index 0 and dispatches each
 * entry by its stored position rather than its list order, so the pack helpers and the switch must
 * agree on positions. The static helpers hold no request state and work only on the lists and
 * factory passed to them.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.auth.TMNativeAgentAuthScheme;
import oracle.sysman.emSDK.agent.client.TMEnvironment;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMapEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbTMProperty;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

/**
 * A request to perform an operation.
 */
public class PerformOperationRequest extends TMRequest
                                     implements LaunchCommandRequest
{
  private static final String PLUGIN_ID         = "pluginId";
  private static final String TARGET_NAME       = "targetName";
  private static final String TARGET_TYPE       = "targetType";
  private static final String KEEP_ALIVE        = "keepAlive";

  /**
   * Slot numbers stored on each job-input list entry; unpackEntry switches on them, so sender and
   * receiver must use the same values.
   */
  static final int            POSITION_AUTHSCHEME = 0;
  static final int            POSITION_COMMAND = 1;
  static final int            POSITION_ARGUMENTS = 2;
  static final int            POSITION_ENVIRONMENT = 3;
  static final int            POSITION_INPUT = 4;

  /**
   * Sets the inherited timeout field to 0 for every new request.
   */
  public PerformOperationRequest ()
  {
    m_timeout = 0;
  }

  @Override
  public TMAuthScheme getAuthScheme ()
  {
    return m_authScheme;
  }

  @Override
  public void setAuthScheme (TMAuthScheme authScheme)
  {
    m_authScheme = authScheme;
  }

  @Override
  public String getCommand ()
  {
    return m_command;
  }

  @Override
  public void setCommand (String command)
  {
    m_command = command;
  }

  /**
   * Returns a copy, so callers cannot change the stored arguments through it.
   */
  @Override
  public List<String> getArguments ()
  {
    return new java.util.ArrayList<String>(m_arguments);
  }

  /**
   * Replaces the arguments in place; null just clears them.
   */
  @Override
  public void setArguments (List<String> arguments)
  {
    m_arguments.clear();
    if (arguments != null)
      m_arguments.addAll(arguments);
  }

  @Override
  public TMEnvironment getEnvironment ()
  {
    return m_environment;
  }

  @Override
  public void setEnvironment (TMEnvironment environment)
  {
    m_environment = environment;
  }

  public String getInput ()
  {
    return m_input;
  }

  public void setInput (String input)
  {
    m_input = input;
  }

  @Override
  public String getPluginId ()
  {
    return m_pluginId;
  }

  @Override
  public void setPluginId (String pluginId)
  {
    m_pluginId = pluginId;
  }

  @Override
  public TargetID getTargetId ()
  {
    return m_targetId;
  }

  @Override
  public void setTargetId (TargetID targetId)
  {
    m_targetId = targetId;
  }

  @Override
  public boolean isKeptAlive ()
  {
    return m_keepAlive;
  }

  @Override
  public void setKeptAlive (boolean keepAlive)
  {
    m_keepAlive = keepAlive;
  }

  public String getJobId ()
  {
    return m_jobId;
  }

  public void setJobId (String jobId)
  {
    m_jobId = jobId;
  }

  /**
   * Builds a log summary from the command, plugin id, arguments, owner (for native-agent auth),
   * job id and keep-alive marker; the job id appears only here, since packEntry does not write it.
   */
  @Override
  protected String contentString ()
  {
    StringBuffer content = new StringBuffer(getCommand());
    if (m_pluginId != null)
    {
      content.append(" (pluginId=").append(m_pluginId).append(')');
    }
    for (String arg : getArguments())
    {
      content.append(' ').append(arg);
    }
    if (getAuthScheme() instanceof TMNativeAgentAuthScheme)
    {
      content.append(" owner=").append(((TMNativeAgentAuthScheme)getAuthScheme()).getUsername());
    }
    if (m_jobId != null)
    {
      content.append(' ').append("jobId=").append(m_jobId);
    }
    if (m_keepAlive)
    {
      content.append(": KEEP ALIVE");
    }
    return content.toString();
  }

  /**
   * Builds the job-input list in position order and adds it before any property, so unpackEntry
   * finds it at content index 0.
   */
  @Override
  protected void packEntry (JaxbEntry entry)
  {
    ObjectFactory factory = getObjectFactory();
    JaxbList jobInputs = factory.createJaxbList();
    jobInputs.setOrdered(Boolean.TRUE);
    List<JaxbListEntry> children = jobInputs.getListEntry();
    // Each helper appends its own positioned entry; packInput adds none when the input is null.
    packAuthScheme(children, factory, getAuthScheme());
    packCommand(children, factory, getCommand());
    packArguments(children, factory, getArguments());
    packEnvironment(children, factory, getEnvironment());
    packInput(children, factory, getInput());

    entry.getContent().add(factory.createJaxbEntryList(jobInputs));

    if (m_pluginId != null)
    {
      CxlUtils.setStringProperty(entry, PLUGIN_ID, m_pluginId);
    }
    // The target travels as two string properties and is rebuilt with TargetID.generateID when
    // unpacked.
    if (m_targetId != null)
    {
      CxlUtils.setStringProperty(entry, TARGET_NAME, m_targetId.getName());
      CxlUtils.setStringProperty(entry, TARGET_TYPE, m_targetId.getTypeName());
    }
    CxlUtils.setBooleanProperty(entry, KEEP_ALIVE, m_keepAlive);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void unpackEntry (JaxbEntry entry)
  {
    // Relies on packEntry having added the job-input list before any property.
    Object rvObj = entry.getContent().get(0);
    if (rvObj instanceof JAXBElement<?>)
    {
      Object jobInputsObj = ((JAXBElement)rvObj).getValue();
      if (jobInputsObj instanceof JaxbList)
      {
        JaxbList jobInputs = (JaxbList)jobInputsObj;
        Iterator<JaxbListEntry> iterator = jobInputs.getListEntry().iterator();
        while (iterator.hasNext())
        {
          JaxbListEntry jobInputEntry = iterator.next();
          Object jobInputObj = null;
          // Uses the first content item that is not a JaxbTMProperty as the value, because
          // properties can sit beside the value in an entry's content; an entry holding only
          // properties is skipped.
          for(Object o : jobInputEntry.getContent())
          {
            if(!(o instanceof JaxbTMProperty))
            {
              jobInputObj = o;
              break;
            }
          }
          if(jobInputObj != null)
          {
            // Dispatch is by stored position, so list order does not matter; a value of the wrong
            // type, or an unknown position, is ignored and that field keeps its current value.
            int pos = jobInputEntry.getPosition();
            switch (pos)
            {
            case POSITION_AUTHSCHEME:
              if (jobInputObj instanceof JAXBElement<?>)
              {
                // Passes the list entry itself so the auth-scheme helper can read the properties
                // stored on it.
                setAuthScheme(unpackAuthScheme((JAXBElement)jobInputObj, jobInputEntry));
              }
              break;
            case POSITION_COMMAND:
              if (jobInputObj instanceof String)
              {
                setCommand((String)jobInputObj);
              }
              break;
            case POSITION_ARGUMENTS:
              if (jobInputObj instanceof JAXBElement<?>)
              {
                setArguments(unpackArguments((JAXBElement)jobInputObj));
              }
              break;
            case POSITION_ENVIRONMENT:
              if (jobInputObj instanceof JAXBElement<?>)
              {
                setEnvironment(unpackEnvironment((JAXBElement)jobInputObj));
              }
              break;
            case POSITION_INPUT:
              if (jobInputObj instanceof String)
              {
                setInput((String)jobInputObj);
              }
            }
          }
        }
      }
    }
    // pluginId is overwritten with whatever the property lookup returns, while the target is
    // replaced only when both name and type are present.
    m_pluginId = CxlUtils.getStringProperty(entry, PLUGIN_ID);

    String targetName = CxlUtils.getStringProperty(entry, TARGET_NAME);
    String targetType = CxlUtils.getStringProperty(entry, TARGET_TYPE);
    if (targetName != null && targetType != null)
    {
      m_targetId = TargetID.generateID(targetType, targetName);
    }
    m_keepAlive = CxlUtils.getBooleanProperty(entry, KEEP_ALIVE);
  }

  public static void packAuthScheme (List<JaxbListEntry> children, ObjectFactory factory, TMAuthScheme authScheme)
  {
    CxlUtils.packAuthScheme(children, factory, authScheme, POSITION_AUTHSCHEME);
  }

  static void packCommand (
    List<JaxbListEntry> children,
    ObjectFactory factory,
    String command)
  {
    JaxbListEntry child = factory.createJaxbListEntry();
    child.setPosition(POSITION_COMMAND);
    List<Object> childContents = child.getContent();
    childContents.add(command);

    children.add(child);
  }

  @SuppressWarnings("unchecked")
  static void packArguments (
    List<JaxbListEntry> children,
    ObjectFactory factory,
    List<String> arguments)
  {
    JaxbList argumentList = factory.createJaxbList();
    argumentList.setOrdered(Boolean.TRUE);
    // Null arguments are dropped and positions stay contiguous, e.g. [-v, null, x] packs -v at
    // position 0 and x at position 1.
    int argPos = 0;
    for(String arg : arguments)
    {
      if (arg != null)
      {
        JaxbListEntry argEntry = factory.createJaxbListEntry();
        argEntry.setPosition(argPos++);
        argEntry.getContent().add(arg);
        argumentList.getListEntry().add(argEntry);
      }
    }

    // The nested argument list goes into its own entry at POSITION_ARGUMENTS, wrapped as a JAXB
    // list element.
    JaxbListEntry child = factory.createJaxbListEntry();
    child.setPosition(POSITION_ARGUMENTS);
    List<Object> childContents = child.getContent();
    childContents.add(factory.createJaxbEntryList(argumentList));

    children.add(child);
  }

  @SuppressWarnings("unchecked")
  static void packEnvironment (
    List<JaxbListEntry> children,
    ObjectFactory factory,
    Map<String, String> env)
  {
    JaxbMap environmentMap = factory.createJaxbMap();
    // env must be non-null because its entry set is iterated directly; each variable becomes a map
    // entry keyed by name, with the value as its only content.
    for (Map.Entry<String, String> envEntry : env.entrySet())
    {
      JaxbMapEntry mapEntry = factory.createJaxbMapEntry();
      mapEntry.setKey(envEntry.getKey());
      mapEntry.getContent().add(envEntry.getValue());
      environmentMap.getMapEntry().add(mapEntry);
    }

    JaxbListEntry child = factory.createJaxbListEntry();
    child.setPosition(POSITION_ENVIRONMENT);
    List<Object> childContents = child.getContent();
    childContents.add(factory.createJaxbEntryMap(environmentMap));

    children.add(child);
  }

  @SuppressWarnings("unchecked")
  static void packInput (
    List<JaxbListEntry> children,
    ObjectFactory factory,
    String input)
  {
    // A null input adds no entry, so unpackEntry leaves the receiver's input unchanged.
    if (input != null)
    {
      JaxbListEntry child = factory.createJaxbListEntry();
      child.setPosition(POSITION_INPUT);
      List<Object> childContents = child.getContent();
      childContents.add(input);

      children.add(child);
    }
  }

  public static TMAuthScheme unpackAuthScheme (JAXBElement<?> authSchemeMapElement, JaxbEntry authSchemeProperties)
  {
    return CxlUtils.unpackAuthScheme(authSchemeMapElement, authSchemeProperties);
  }

  /**
   * Casts the element's value to JaxbList and keeps only the String items returned by
   * CxlUtils.toList, dropping any other item type.
   */
  static List<String> unpackArguments (JAXBElement<?> argumentListElement)
  {
    JaxbList argumentList = (JaxbList)argumentListElement.getValue();
    List<Object> argObjects = CxlUtils.toList(argumentList);
    java.util.ArrayList<String> arguments = new java.util.ArrayList<String>(argObjects.size());
    for(Object arg : argObjects)
    {
      if (arg instanceof String)
        arguments.add((String)arg);
    }
    return arguments;
  }

  /**
   * Rebuilds the environment from each map entry's key and its first content item, cast to String
   * as packEnvironment stores it.
   */
  @SuppressWarnings("unchecked")
  static TMEnvironment unpackEnvironment (JAXBElement<?> environmentMapElement)
  {
    TMEnvironment environment = new TMEnvironment();
    JaxbMap environmentMap = (JaxbMap)environmentMapElement.getValue();
    for (JaxbMapEntry envMapEntry : environmentMap.getMapEntry())
    {
      environment.put(envMapEntry.getKey(), (String)envMapEntry.getContent().get(0));
    }
    return environment;
  }    

  /**
   * Final, so it is never null; setArguments edits it in place.
   */
  protected final ArrayList<String> m_arguments = new ArrayList<String>();

  private String          m_pluginId;
  private TMAuthScheme    m_authScheme;
  private TMEnvironment   m_environment;
  private String          m_input;
  private TargetID        m_targetId;
  private boolean         m_keepAlive;
  protected String        m_command;
  protected String        m_jobId;
}
