/*
 * Backs the editable server table. The constructor refreshes the current ServerModel and binds its
 * server list as the table's rows, then asks the admin server, JDBC and JMS models to refresh
 * their own lists. New rows are ServerBean instances whose SSL flag follows the domain's admin
 * port setting and whose machine choices come from MachineModel. The two value change listeners
 * act on the first selected row: they fill in listen address and port defaults and refresh the
 * bound components so the page shows the new values.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputComboboxListOfValues;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.pagemodel.fmwprov.AdminServerModel;
import oracle.sysman.emas.pagemodel.fmwprov.ClusterModel;
import oracle.sysman.emas.pagemodel.fmwprov.JDBCModel;
import oracle.sysman.emas.pagemodel.fmwprov.JMSModel;
import oracle.sysman.emas.pagemodel.fmwprov.MachineModel;
import oracle.sysman.emas.pagemodel.fmwprov.PortHelper;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;

/**
 * view handler for FMW Servers
 */
public class ServerView extends TableViewHandler
{

	public ServerView ()
	{
		// getUpdatedServerList returns null when no ServerModel is current, and the table then
		// wraps no list.
		setCollectionReference(getUpdatedServerList());
		populateUpdate();
		setPartialRefresh(true);
		// The base class keeps rows whose isOld() returns true or null out of removal.
		setSkipRemoveProperty("isOld");
	}

	private List getUpdatedServerList()
	{
		ServerModel sm = ServerModel.getCurrentInstance();
		if (sm != null) {
			// The list is refreshed before it is returned, so the table starts from the model's
			// current data.
			sm.updateServerList();
			return sm.getServerList();
		}
		return null;
	}

	private void populateUpdate()
	{
		// Each of these models is optional; a model with no current instance is skipped.
		AdminServerModel am = AdminServerModel.getCurrentInstance();
		if (am != null)
			am.updateServerList();

		JDBCModel jm = JDBCModel.getCurrentInstance();
		if (jm != null)
			jm.updateDataSourceList();
		JMSModel jms = JMSModel.getCurrentInstance();
		if (jms != null)
			jms.updatePersistenceStoresList();
	}

	@Override
	public Object createRow()
	{
		return createNewServer(false);
	}

	public  ServerBean createNewServer(boolean old)
	{
		String sslenable = null;
		DomainBean db = DomainBean.getCurrentInstance();
		// The admin port setting reaches the bean as the text true or false in the fifth
		// constructor argument.
		if(db.getAdminPortEnabled())
			sslenable = "true";
		else
			sslenable = "false";
         ServerBean sb = new ServerBean("","","","",sslenable,"","");
		// Old rows are protected from removal and disable the delete button when selected;
		// createRow passes false, so rows added from the table can be removed.
		sb.setOld(old);
		MachineModel.getCurrentInstance();
		sb.populateMachinesList(MachineModel.getMachineNamesList());
		return sb;
	}


	//instanceHostCombobox
	private RichInputText instanceHost;
	private RichInputComboboxListOfValues serverListenAddress;
	private RichInputText serverListenPort;
	private RichSelectOneChoice instanceHostComboBox;
	private RichSelectOneChoice machineOptions;

	public void setInstanceHostComboBox (RichSelectOneChoice instanceHostComboBox)
	{
		this.instanceHostComboBox = instanceHostComboBox;
	}

	public RichSelectOneChoice getInstanceHostComboBox ()
	{
		return instanceHostComboBox;
	}

	public void instanceHostChangeListener (ValueChangeEvent valueChangeEvent)
	{
		// Pushes the submitted combo value into the model before the row bean is read, so the code
		// below sees the new host.
		valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());
		if (getSelectedRowData() != null) {
			ServerBean server = (ServerBean) getSelectedRowData();
			String newHost = (String) instanceHostComboBox.getValue();
			// The address follows the new host when it is empty or names some other host, but an
			// address of localhost or All Local Addresses is kept. For example, address hostA with
			// new host hostB becomes hostB.
			if (server.getListenAddress() == null || server.getListenAddress().length() == 0
					|| (!server.getListenAddress().equals(newHost) && !server.getListenAddress().equals("localhost") && !server.getListenAddress().equals("All Local Addresses")))
				server.setListenAddress(newHost);
			CommonCode.partiallyTrigger(serverListenAddress);

			// A port is filled only when empty, using PortHelper's default for the listen address
			// as just updated; a port the user typed is kept.
			if (server.getListenPort() == null || server.getListenPort().length() == 0) {
				server.setListenPort(String.valueOf(PortHelper.getDefaultPort(server.getListenAddress(), false)));

				CommonCode.partiallyTrigger(serverListenPort);
			}

			// Machine choices for the row are rebuilt after every host change, and the machine
			// component is refreshed.
			MachineModel mm = MachineModel.getCurrentInstance();
			server.updateMachineOptions(mm.getMachinesList());
			CommonCode.partiallyTrigger(machineOptions);
		}
	}

	//list of values
	public void addressChangeListener (ValueChangeEvent valueChangeEvent)
	{
		// Same ordering as the host listener: the new address must reach the bean before it is
		// read.
		valueChangeEvent.getComponent().processUpdates(FacesContext.getCurrentInstance());

		if (getSelectedRowData() != null) {
			ServerBean server = (ServerBean) getSelectedRowData();
			if (server.getListenPort() == null || server.getListenPort().length() == 0) {
				server.setListenPort(String.valueOf(PortHelper.getDefaultPort(server.getListenAddress(), false)));
				CommonCode.partiallyTrigger(serverListenPort);
			}
		}
	}

	public List getClusterList ()
	{
		return ClusterModel.getClusterNamesList();
	}

	public List getMachinesList ()
	{
		return MachineModel.getMachineNamesList();
	}

	private ServerBean sb;

	public void setSb (ServerBean sb)
	{
		this.sb = sb;
	}

	public ServerBean getSb ()
	{
		return sb;
	}

	public void setInstanceHost (RichInputText instanceHost)
	{
		this.instanceHost = instanceHost;
	}

	public RichInputText getInstanceHost ()
	{
		return instanceHost;
	}

	public void setServerListenAddress (RichInputComboboxListOfValues serverListenAddress)
	{
		this.serverListenAddress = serverListenAddress;
	}

	public RichInputComboboxListOfValues getServerListenAddress ()
	{
		return serverListenAddress;
	}

	public void setServerListenPort (RichInputText serverListenPort)
	{
		this.serverListenPort = serverListenPort;
	}

	public RichInputText getServerListenPort ()
	{
		return serverListenPort;
	}


	public void setMachineOptions (RichSelectOneChoice machineOptions)
	{
		this.machineOptions = machineOptions;
	}

	public RichSelectOneChoice getMachineOptions ()
	{
		return machineOptions;
	}
}
