package oracle.sysman.emas.model.fmwprov.dpdef;

import oracle.sysman.emas.model.fmwprov.exceptions.TargetCreateException;

/**
 * Built only through createTargetHostWithOverridenCredentails, because the constructor is private.
 * Every value except nmHome is fixed after creation.
 */
public class WLS_Machine
{
	private String name;
	private String machineName;
	private String nodeManagerAddress;
	private int nodeManagerPort;
	/**
	 * Null until setNmHome is called.
	 */
	private String nmHome;

	private WLS_Machine(String name, String username, String password, String machineName, String nodeManagerAddress,
			int nodeManagerPort)
	{
		super();
		this.name = name;
		this.machineName = machineName;
		this.nodeManagerAddress = nodeManagerAddress;
		this.nodeManagerPort = nodeManagerPort;
	}

	/**
	 * Throws TargetCreateException when username or password is null. nodeManagerPort is stored
	 * without range checking.
	 */
	public static WLS_Machine createTargetHostWithOverridenCredentails(String name, String username, String password,
			String machineName, String nodeManagerAddress, int nodeManagerPort) throws TargetCreateException
	{
		if ((username != null) && (password != null))
		{
			return new WLS_Machine(name, username, password, machineName, nodeManagerAddress, nodeManagerPort);
		}
		else
		{
			throw (new TargetCreateException("Unable to create TargetHost object with invalid credentials"));
		}
	}

	/**
	 * Get the machine name
	 * @return machineName machine name
	 */
	public String getMachineName()
	{
		return machineName;
	}

	/**
	 * Get the node manager address name
	 * @return nodeManagerAddress node manager address name
	 */
	public String getNodeManagerAddress()
	{
		return nodeManagerAddress;
	}

	/**
	 * Get Node manager port
	 * @return nodeManagerPort port
	 */
	public int getNodeManagerPort()
	{
		return nodeManagerPort;
	}

	/**
	 * Set node manager home
	 * @param nmHome node manager home
	 * @return void 
	 */
	public void setNmHome(String nmHome)
	{
		this.nmHome = nmHome;
	}

	/**
	 * Get node manager home.
	 * @return nmHome node manager home
	 */
	public String getNmHome()
	{
		return this.nmHome;
	}
	
	public String getName()
	{
		return name;
	}
}
