/*
 * Carries an abort request for one agent operation: the task handle and an optional auth scheme
 * are packed into a single positional list inside the request's entry, and read back from that
 * list. packEntry and unpackEntry must agree on positions 0 and 1 and on the class-name property,
 * because the reading side recreates the handle's concrete class from that name.
 */
package oracle.sysman.gcagent.cxl;

import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.auth.TMAuthScheme;
import oracle.sysman.emSDK.agent.client.TMTaskHandle;
import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;

/**
 * Agent command request to abort an operation it runs, named by its task handle, optionally as
 * the user of an auth scheme.
 */
public class AbortOperationRequest extends TMRequest
{
  public TMTaskHandle getTaskHandle()
  {
    return m_taskHandle;
  }

  public void setTaskHandle(TMTaskHandle taskHandle)
  {
    m_taskHandle = taskHandle;
  }

  public TMAuthScheme getAuthScheme()
  {
    return m_authScheme;
  }

  public void setAuthScheme(TMAuthScheme authScheme)
  {
    m_authScheme = authScheme;
  }

  @Override
  protected String contentString()
  {
    // Used only for display: with no handle the content is empty, otherwise it reads like
    // name:job1 id:42, built from the handle's execution name and id.
    return m_taskHandle == null ? "" : "name:" + m_taskHandle.getExecutionName() + " id:" + m_taskHandle.getExecutionId(); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * The task handle (class name and bound properties) and the auth scheme go in one list: the
   * handle at position 0, the scheme, when set, at position 1.
   */
  @Override
  protected void packEntry(JaxbEntry entry)
  {
    JaxbList inputs = getObjectFactory().createJaxbList();
    List<JaxbListEntry> children = inputs.getListEntry();
    if (m_taskHandle != null)
    {
      JaxbListEntry handle = getObjectFactory().createJaxbListEntry();
      handle.setPosition(POSITION_HANDLE);
      // The concrete class name is stored so that unpackEntry can create the same TMTaskHandle
      // subtype before binding the map's properties onto it.
      CxlUtils.setStringProperty(handle, HANDLE_CLASSNAME, m_taskHandle.getClass().getName());
      handle.getContent().add(getObjectFactory().createJaxbEntryMap(CxlUtils.bind(m_taskHandle)));
      children.add(handle);
    }
    // Passing the shared children list puts the scheme in the same list as the handle.
    CxlUtils.packAuthScheme(children, getObjectFactory(), m_authScheme, POSITION_AUTHSCHEME);
    entry.getContent().add(getObjectFactory().createJaxbEntryList(inputs));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    // Fields are not cleared first, so a value absent from the entry leaves the earlier one in
    // place, and a later list entry at the same position overwrites an earlier one.
    for (Object o : entry.getContent())
    {
      // Only list elements are read; any other content of the entry is skipped.
      if (!(o instanceof JAXBElement<?>) || !(((JAXBElement<?>)o).getValue() instanceof JaxbList))
        continue;
      for (JaxbListEntry child : ((JaxbList)((JAXBElement<?>)o).getValue()).getListEntry())
      {
        JAXBElement<?> map = null;
        // If a child holds several maps, the last one wins.
        for (Object c : child.getContent())
          if (c instanceof JAXBElement<?> && ((JAXBElement<?>)c).getValue() instanceof JaxbMap)
            map = (JAXBElement<?>)c;
        // Entries without a map or a position cannot be matched to a field, so they are ignored.
        if (map == null || child.getPosition() == null)
          continue;
        if (child.getPosition() == POSITION_HANDLE)
        {
          String className = CxlUtils.getStringProperty(child, HANDLE_CLASSNAME);
          try
          {
            // A missing or unknown class name makes this fail, and the failure becomes a
            // client-tier internal error that names the class.
            m_taskHandle = CxlUtils.newInstance(className, TMTaskHandle.class);
          }
          catch (Exception x)
          {
            throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack task handle " + className, x); //$NON-NLS-1$
          }
          // The handle has to exist before its properties can be bound to it, so it is created
          // first.
          CxlUtils.unbind((JaxbMap)map.getValue(), m_taskHandle);
        }
        else if (child.getPosition() == POSITION_AUTHSCHEME)
          m_authScheme = CxlUtils.unpackAuthScheme(map, child);
      }
    }
  }

  private TMTaskHandle m_taskHandle;
  private TMAuthScheme m_authScheme;

  private static final int POSITION_HANDLE = 0;
  private static final int POSITION_AUTHSCHEME = 1;
  private static final String HANDLE_CLASSNAME = "taskHandleClassName"; //$NON-NLS-1$
}
