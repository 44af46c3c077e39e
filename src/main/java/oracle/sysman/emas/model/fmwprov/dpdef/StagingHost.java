/*
 * Holds a staging host's name, directory and credential reference, all set once in the constructor
 * without null checks and read back only through getters.
 */
package oracle.sysman.emas.model.fmwprov.dpdef;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

public class StagingHost
{
	private String name;

	private String directory;

	private EMCredentialReference hostCredRef;

	public StagingHost(String name, EMCredentialReference hostCredRef, String directory)
	{
		super();
		this.name = name;
		this.hostCredRef = hostCredRef;
		this.directory = directory;
	}
	
	public String getName()
	{
		return name;
	}

	public String getDirectory()
	{
		return directory;
	}

	public EMCredentialReference getHostCredRef()
	{
		return hostCredRef;
	}
}
