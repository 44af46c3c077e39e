package oracle.sysman.emas.model.fmwprov.dpdef;

import oracle.sysman.emas.model.fmwprov.exceptions.DPArtifactCreateException;

/**
 * The URN is fixed at creation and is never null. Filename and version start null and may be
 * changed later.
 */
public class SoftwareLibraryComponent
{
	private String filename;

	private String urn;

	private String version;

	private static final String createMsg = "Software Library Component can not be created with URN undefined.";

	private SoftwareLibraryComponent(String urn)
	{
		this.urn = urn;
	}

	public static SoftwareLibraryComponent createSoftwareLibraryComponent(String urn)
			throws DPArtifactCreateException
	{
		// Only null is rejected; an empty URN is accepted.
		if (urn != null)
		{
			return new SoftwareLibraryComponent(urn);
		}
		else
		{
			throw new DPArtifactCreateException(createMsg);
		}
	}

	/**
	 * @return the filename
	 */
	public String getFilename()
	{
		return filename;
	}

	/**
	 * @param filename the filename to set
	 */
	public void setFilename(String filename)
	{
		this.filename = filename;
	}

	/**
	 * @return the urn
	 */
	public String getUrn()
	{
		return urn;
	}

	/**
	 * @param version The version description of the software library component
	 */
	public void setVersion(String version)
	{
		this.version = version;
	}

	/**
	 * @return the version
	 */
	public String getVersion()
	{
		return version;
	}
}
