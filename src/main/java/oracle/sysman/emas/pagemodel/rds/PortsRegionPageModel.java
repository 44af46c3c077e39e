package oracle.sysman.emas.pagemodel.rds;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.rds.NameValuePair;
import oracle.sysman.emas.model.rds.Port;
import oracle.sysman.emas.model.rds.PortsRegionModel;

/**
 * Page model for the ports region of a target. It can show a component choice and filter ports by
 * component.
 */
public class PortsRegionPageModel extends EMASObject
{
  public static final String BEAN_NAME = "emas_pagemodel_rds_portsregion";
  private ArrayList<Port> ports;
  private ArrayList<NameValuePair> components;
  private Port selectedPort;
  private String component;


  /**
   * Each instance holds its own model, and each initializeData call replaces it.
   */
  private PortsRegionModel model;

  private boolean showComponentList = false;


  /**
   * Create the ports model for the current target and load its ports.
   *
   */
  @Override
  public void initializeData()
  {
    // The model needs the target name, type and connection before getPorts is called.
    model = new PortsRegionModel();
    model.setTargetName(getTargetName());
    model.setTargetType(getTargetType());
    model.setMasConnection(getMasConn());

    /* RDS data is retrieved here only so we can populate the component choice even if the default choice is ALL */
    ports = model.getPorts();

    /* For these target types the component list is shown, with ALL selected by default. */
    if (model.getTargetType().equals("oracle_ias"))
    {
      // The component list is shown only for these three target types. For other types the list
      // stays hidden and the component stays null.
      showComponentList = true;
      setComponent("ALL");
    }
    else if (model.getTargetType().equals("weblogic_domain"))
    {
      showComponentList = true;
      setComponent("ALL");
    }
    else if (model.getTargetType().equals("weblogic_cluster"))
    {
      showComponentList = true;
      setComponent("ALL");
    }
  }



  /*
   * Methods for ports
   * 
   */

  public void setPorts(ArrayList<Port> newPorts)
  {
    ports = newPorts;
  }

  public ArrayList<Port> getPorts()
  {
    return ports;
  }

  /**
   * Replaces ports with those whose component exactly matches the name. "ALL" restores the model's
   * full list. The name must not be null.
   */
  public void getPorts(String componentName)
  {
    if (!componentName.equals("ALL"))
    {
      ArrayList<Port> portList = new ArrayList<Port>();
      for (Port p : model.getPorts())

      {
        if (p.getComponent().equals(componentName))
        {
          portList.add(p);
        }
      }

      ports = portList;
    }
    else
    {
      ports = model.getPorts();
    }
  }

  public Port getSelectedPort()
  {
    return selectedPort;
  }

  public void setSelectedPort(Port newSelectedPort)
  {
    this.selectedPort = newSelectedPort;
  }

  /*
   * Methods for components
   * 
   */
  public ArrayList<NameValuePair> getComponents()
  {
    // Read from the model on each call, not from the components field.
    return model.getComponents();
  }

  public void setComponents(ArrayList<NameValuePair> compList)
  {
    components = compList;
  }

  public String getComponent()
  {
    return this.component;
  }

  public void setComponent(String selectedComponent)
  {
    this.component = selectedComponent;
  }

  public boolean isShowComponentList()
  {
    return showComponentList;
  }

  public void setShowComponentList(boolean value)
  {
    this.showComponentList = value;
  }

  private String m_strPortsTableHeight;

  public void setTableHeight(String strPortsTableHeight)
  {
    m_strPortsTableHeight = strPortsTableHeight;
  }

  public String getTableHeight()
  {
    String height = "";
    // For example, "300px" gives "height:300px". Null or empty gives "".
    if(m_strPortsTableHeight!=null && m_strPortsTableHeight.length()!=0)
    {
      height = "height:"+m_strPortsTableHeight;
    }
    return height;
  }
}
