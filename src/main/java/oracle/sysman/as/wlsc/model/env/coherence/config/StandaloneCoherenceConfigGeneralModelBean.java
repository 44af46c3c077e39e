/*
 * Backs the edit page for a standalone Coherence cluster. It reads the cluster's name, management
 * address providers and username over JMX into editable rows, checks the user's edits and writes
 * them back. The JMX handle comes from the HTTP session attribute "handle", which
 * StandaloneCoherenceConfigMainModelBean stores. retrieveClusterDetails fills
 * nameServiceAddressList, and the table base class shows and edits those rows. doDeleteRows
 * remembers server-side rows the user removed, validateChanges rejects incomplete input, and
 * update creates, updates and destroys providers and sets the credentials.
 */
package oracle.sysman.as.wlsc.model.env.coherence.config;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpSession;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.coherence.NameServiceAddressesBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class StandaloneCoherenceConfigGeneralModelBean extends
		BaseTableTxModelBean {

	private static final Logger LOG = Logger
			.getLogger(StandaloneCoherenceConfigGeneralModelBean.class);

	public static final String BEAN_NAME = "pageFlowScope."
			+ "oracle_sysman_as_wlsc_model_env_coherence_standalone_config_StandaloneCoherenceConfigGeneralModelBean";

	private String clusterName;

	private String username;

	private String password;

	/**
	 * Single port written to every address provider on save; on load it takes the Port of the last
	 * provider read.
	 */
	private int clusterPort;

	/**
	 * Rows of the address table. Null until loaded, and it stays null when the cluster has no
	 * providers until initializeTableData adds a blank row.
	 */
	private List<ConsoleValueObject> nameServiceAddressList;

	/**
	 * Handles of deleted table rows that already existed on the server, destroyed by update after
	 * the remaining rows are saved; rows added in this session have no handle and are not
	 * recorded.
	 */
	private List<JMXHandle> deletedAddresses;

	@Override
	@PostConstruct
	public void initializeData() {
		super.initializeData();
		LOG.fine("In StandaloneCoherenceConfigGeneralModelBean "
				+ this.getTargetName());
		// Cleared so the rows come only from the provider list read by retrieveClusterDetails.
		nameServiceAddressList = null;
		// Order matters: the handle from the session is applied before the cluster details are
		// loaded through getJMXHandle.
		getHandleFromSession();
		retrieveClusterDetails();
	}

	/**
	 * Copies the "handle" session attribute into this bean; when the attribute is absent, the
	 * current handle is kept.
	 */
	private void getHandleFromSession() {
		HttpSession session = ((HttpSession) AdfUtil.externalContext()
				.getSession(true));
		String handle = (String) session.getAttribute("handle");
		if (handle != null)
			setHandle(handle);
	}

	@Override
	protected List<ConsoleValueObject> initializeTableData() throws Exception {
		if (nameServiceAddressList == null) {
			nameServiceAddressList = new ArrayList<ConsoleValueObject>();
			NameServiceAddressesBean nameService = new NameServiceAddressesBean();
			nameServiceAddressList.add(nameService);
		}
		return nameServiceAddressList;
	}

	@Override
	protected ConsoleValueObject getNewRowEntry() {
		NameServiceAddressesBean nameService = new NameServiceAddressesBean();
		return nameService;
	}

	@Override
	public void doDeleteRows(List<ConsoleValueObject> selectedRows)
			throws Exception {
		if (selectedRows != null) {
			for (ConsoleValueObject row : selectedRows) {
				if (deletedAddresses == null)
					deletedAddresses = new ArrayList<JMXHandle>();
				if (row.getHandle() != null)
					deletedAddresses.add((JMXHandle) row.getHandle());
			}
		}
		super.doDeleteRows(selectedRows);
	}

	/**
	 * Loads the cluster MBean named by the JMX handle, sets the cluster name, and rebuilds the
	 * rows from the CoherenceManagementAddressProviders attribute, one row per provider with its
	 * name, handle, Address, Port and Notes. Any failure, including a missing handle, is rethrown
	 * as an EMSystemException with the data-fetch messages.
	 */
	public void retrieveClusterDetails() {
		try {
			JMXHandle handle = (JMXHandle) getJMXHandle();
			if (handle == null)
				throw new IllegalArgumentException(
						getLocalizedMessage(
								"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
								"handle.mustbe.specified"));

			if (LOG.isFineEnabled())
				LOG.fine("Entered StandaloneCoherenceConfigGeneralModelBean cluster name"
						+ handle.getDisplayName());

			BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
					getMasConn());
			BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(
					getEditMBeanConnection());

			// Both bulk connections are installed in the model context before getMBean reads
			// through it.
			WLSModelContext modelContext = getWLSModelContext();
			modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
			modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

			WLSMBeanWrapper coherenceClusterMBean = JMXMBeanUtils.getMBean(
					modelContext, handle.getObjectName());
			this.setClusterName(coherenceClusterMBean.getName());

			WLSMBeanWrapper[] addressProviders = coherenceClusterMBean
					.getAttributeMBeanArray("CoherenceManagementAddressProviders");

			nameServiceAddressList = null;

			if (addressProviders != null && addressProviders.length > 0) {
				nameServiceAddressList = new ArrayList<ConsoleValueObject>();

				for (WLSMBeanWrapper addrProvider : addressProviders) {
					NameServiceAddressesBean nameService = new NameServiceAddressesBean();
					nameService.setName(addrProvider.getName());
					nameService.setHandle(new JMXHandle(addrProvider
							.getObjectName()));
					nameService.setHostname(addrProvider
							.getAttributeString("Address"));
					nameService
							.setPort(addrProvider.getAttributeInt("Port"));
					// Each provider overwrites the shared port, so with providers on ports 7574
					// and 7575 clusterPort ends as 7575.
					this.setClusterPort(addrProvider.getAttributeInt("Port"));
					nameService.setDescription(addrProvider
							.getAttributeString("Notes"));
					nameServiceAddressList.add(nameService);
				}
			}

			// The username is set only when the server has one, so a null attribute leaves any
			// value already in the field.
			if (coherenceClusterMBean.getAttributeString("Username") != null) {
				this.username = coherenceClusterMBean
						.getAttributeString("Username");
			}
		} catch (Exception e) {
			throw new EMSystemException(MessageType.ERROR,
					new LocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
							"coherence.addstandalone.errordatafetch"),
					new LocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
							"coherence.addstandalone.errordatafetchmsg"),
					e);
		}
	}

	/**
	 * Collects each problem as one localized line, joins them with newlines, and throws a single
	 * EMSystemException when there are any; otherwise returns true.
	 */
	public boolean validateChanges() {
		// validate input parameters
		StringBuilder sb = new StringBuilder();

		// Flags credentials only when one of the pair is null and the other is non-blank: username
		// "admin" with a null password fails, while a null username with a password of "" passes.
		if ((username != null || password != null)
				&& ((username == null && password != null && !password.trim()
						.equals("")) || (username != null
						&& !username.trim().equals("") && password == null))) {
			if (sb.length() > 0)
				sb.append("\n");
			sb.append(getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
					"coherence.addstandalone.usernamepasswordrequired"));
		}

		if (nameServiceAddressList == null
				|| nameServiceAddressList.size() == 0) {
			if (sb.length() > 0)
				sb.append("\n");
			sb.append(getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
					"coherence.addstandalone.minoneserviceaddr"));
		} else {
			// One message is added per row whose hostname is null or blank, so two empty rows give
			// the same message twice; null rows are skipped.
			for (ConsoleValueObject cvo : nameServiceAddressList) {
				NameServiceAddressesBean bean = (NameServiceAddressesBean) cvo;
				if (bean != null
						&& (bean.getHostname() == null || bean.getHostname()
								.trim().equals(""))) {
					if (sb.length() > 0)
						sb.append("\n");
					sb.append(getLocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
							"coherence.addstandalone.hostnamenoempty"));
				}
			}
		}

		if (sb != null && sb.length() > 0) {
			throw new EMSystemException(
					MessageType.ERROR,
					new LocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
							"coherence.addstandalone.errorvalidating"),
					new LocalizedMessage(sb.toString()));
		}
		return true;
	}

	@Override
	protected void update(Object context) {
		try {
			JMXHandle handle = (JMXHandle) getJMXHandle();
			if (handle == null)
				throw new IllegalArgumentException(
						getLocalizedMessage(
								"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
								"handle.mustbe.specified"));

			if (LOG.isFineEnabled())
				LOG.fine("Entered StandaloneCoherenceConfigGeneralModelBean cluster name"
						+ handle.getDisplayName());

			BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
					getMasConn());
			BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(
					getEditMBeanConnection());

			WLSModelContext modelContext = getWLSModelContext();
			modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
			modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

			WLSMBeanWrapper coherenceClusterMBean = JMXMBeanUtils.getMBean(
					modelContext, handle.getObjectName());
			if (coherenceClusterMBean != null) {
				if (nameServiceAddressList != null
						&& nameServiceAddressList.size() != 0) {
					// Taken once before the loop so the names generated within one save stay
					// distinct.
					long nameSeed = System.currentTimeMillis();
					for (ConsoleValueObject cvo : nameServiceAddressList) {
						NameServiceAddressesBean nameServiceBean = (NameServiceAddressesBean) cvo;
						WLSMBeanWrapper nameServiceMBean;
						if (nameServiceBean.getHandle() != null)
							nameServiceMBean = coherenceClusterMBean
									.invokeOperationMBean(
											"lookupCoherenceManagementAddressProvider",
											nameServiceBean.getHandle()
													.getDisplayName());
						else {
							// Unnamed rows get a name from the current time, e.g. "addr" followed
							// by the millisecond count, advanced by one for each further row.
							if (nameServiceBean.getName() == null)
								nameServiceBean.setName("addr"
										+ (nameSeed++));
							nameServiceMBean = coherenceClusterMBean
									.invokeOperationMBean(
											"createCoherenceManagementAddressProvider",
											nameServiceBean.getName());
						}
						nameServiceMBean.setAttribute("Address",
								nameServiceBean.getHostname());
						nameServiceMBean.setAttribute("Port",
								this.getClusterPort());
						// An empty description writes "", so earlier notes on an existing provider
						// are cleared.
						if (!GeneralUtil.isEmpty(nameServiceBean
								.getDescription()))
							nameServiceMBean.setAttribute("Notes",
									nameServiceBean.getDescription());
						else
							nameServiceMBean.setAttribute("Notes", "");
					}

					if (deletedAddresses != null) {
						for (JMXHandle jmxHandle : deletedAddresses) {
							WLSMBeanWrapper pMBean = coherenceClusterMBean
									.invokeOperationMBean(
											"lookupCoherenceManagementAddressProvider",
											jmxHandle.getDisplayName());
							// A deleted provider that is no longer found by name is skipped.
							if (pMBean != null)
								coherenceClusterMBean.invokeOperationMBean(
										"destroyCoherenceManagementAddressProvider",
										pMBean);
						}
					}
				} else {
					WLSMBeanWrapper[] nameServices = coherenceClusterMBean
							.getAttributeMBeanArray("CoherenceManagementAddressProviders");
					if (nameServices != null) {
						for (WLSMBeanWrapper nameServiceMBean : nameServices)
							coherenceClusterMBean
									.invokeOperationMBean(
											"destroyCoherenceManagementAddressProvider",
											nameServiceMBean);
					}
				}
			}

			// When either value is null, both credentials are cleared on the cluster, so a
			// username alone is never saved.
			if (username == null || password == null) {
				coherenceClusterMBean.setAttribute("Username", "");
				coherenceClusterMBean.setAttribute("Password", "");
			} else {
				coherenceClusterMBean.setAttribute("Username", username);
				coherenceClusterMBean.setAttribute("Password", password);
			}

		} catch (Exception e) {
			throw new EMSystemException(
					MessageType.ERROR,
					new LocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
							"coherence.addstandalone.errorsaving"),
					new LocalizedMessage(
							"oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
							"coherence.addstandalone.errorsavingmsg"),
					e);
		}
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public void setClusterPort(int clusterPort) {
		this.clusterPort = clusterPort;
	}

	public int getClusterPort() {
		return clusterPort;
	}
}
