/*
 * Holds one server's row in a server-to-machine mapping: its current machine and host, the chosen
 * destination machine and host, a selection flag and a listen address. getCandidateList returns
 * null until populateCandidateList has run, which offers every listed machine except the server's
 * current one. fetchAsConfigDataProperty then flattens the server and its destination machine into
 * one colon-separated string.
 */
package oracle.sysman.emas.wsm.ui.beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

public class ServerMachineMappingBean {
	
	//Data
	private String serverName = null;
	private String destMachine = null;
	private String destHost = null;
	private String hostName = null;
	private String machineName = null;
    private boolean machineSelected = false;
	private String listenAddress = null;
	private static final String MAP_SEP = ":";
	private List<SelectItem> candidateList;
	
	/**
	 * Kept private so that each instance is created with a server name through the public
	 * constructor, which chains here.
	 */
	private ServerMachineMappingBean() {
		
	}
	
	public ServerMachineMappingBean( String name ) {
		this();
		this.serverName = name;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerName() {
		return serverName;
	}

    /**
     * Joins with MAP_SEP: server "ms1" mapped to machine "m2" gives "ms1:m2", and an unset
     * destination gives "ms1:null".
     */
    public String fetchAsConfigDataProperty() {
        return serverName + MAP_SEP + destMachine;
    }

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostName() {
		return hostName;
	}

	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}

	public String getMachineName() {
		return machineName;
	}

    public void setMachineSelected(boolean machineSelected) {
        this.machineSelected = machineSelected;
    }

    public boolean isMachineSelected() {
        return machineSelected;
    }

	public void setDestMachine(String destMachine) {
		this.destMachine = destMachine;
	}

	public String getDestMachine() {
		return destMachine;
	}

	public void setDestHost(String destHost) {
		this.destHost = destHost;
	}

	public String getDestHost() {
		return destHost;
	}


	public void setListenAddress(String listenAddress) {
		this.listenAddress = listenAddress;
	}

	public String getListenAddress() {
		return listenAddress;
	}
    
    public List<SelectItem> getCandidateList() {
        return candidateList;
    }
    
    /**
     * Replaces any earlier list on each call. Example: machines [m1, m2], machineName m1 and a map
     * from m2 to hostB yield one item with value "m2" and label "m2 ( hostB )"; if machineName is
     * null, no machine is excluded.
     */
    public void populateCandidateList( List<String> machines, Map<String,String> hostMachineMap ) {
        candidateList = new ArrayList<SelectItem>( machines.size() );
        for( String machine : machines ) {
            if( !machine.equals( machineName) ) {
                // Display the host name in the select item choice
                StringBuilder display = new StringBuilder();
                display.append( machine );
                display.append( " ( " );
                display.append( hostMachineMap.get( machine ) );
                display.append( " )" );
                SelectItem item = new SelectItem( machine, display.toString() );
                candidateList.add( item );
            }
        }
    }
	
}
