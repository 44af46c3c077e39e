/*
 * Holds one deployment procedure's descriptive data as a plain mutable value object: identifiers,
 * type, names, version, last use, owner, description and four flags. The constructor fills every
 * field through its setters except broken and deprecated, which start false. It then stamps the
 * instance with an id drawn from a class-wide counter.
 */
package oracle.sysman.emas.model.fmwprov;

public class DeploymentProcedureBean
{
	private String name;
	private String parentDispName;
	private String version;
	private String lastUsed;
	private String owner;
	private String description;
	private String displayName;
	private String procType;
	private String guid;
	private String familyGuid;
	/**
	 * Set by the constructor from its isOracle argument; CDP likewise comes from isCDP.
	 */
	private boolean OOB;
	private boolean CDP;
	/**
	 * These two flags have no constructor argument and stay false until setBroken or setDeprecated
	 * is called.
	 */
	private boolean broken = false;
	private boolean deprecated = false;

	/**
	 * Shared by all instances of this class and changed only inside the synchronized
	 * initializeUniqueId, so concurrent constructors each get a distinct number.
	 */
	private static int objectCount = 0;
	private String uniqueId;

	public DeploymentProcedureBean( String familyGuid, String guid, String procType, String name,
			String dispName, String parentDispName, String version, String lastUsed,
			String owner, String description, boolean isOracle, boolean isCDP )
	{
		setFamilyGuid( familyGuid );
		setGuid( guid );
		setProcType( procType );

		setName( name );
		setDisplayName( dispName );
		setParentDispName( parentDispName );
		setVersion( version );

		setLastUsed( lastUsed );
		setOwner( owner );
		setDescription( description );

		setOOB( isOracle );
		setCDP( isCDP );

		// The id is the counter in decimal: the first bean built gets "1" and the next "2". Ids
		// are unique within this class only.
		uniqueId = String.valueOf( initializeUniqueId() );
	}

	/**
	 * Increments and reads under the class lock so both happen as one step; without synchronized,
	 * two threads could read the same value.
	 */
	private static synchronized int initializeUniqueId()
	{
		objectCount++;
		return objectCount;
	}

	public String getUniqueId()
	{
		return uniqueId;
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setVersion( String version )
	{
		this.version = version;
	}

	public String getVersion()
	{
		return version;
	}

	public void setLastUsed( String lastUsed )
	{
		this.lastUsed = lastUsed;
	}

	public String getLastUsed()
	{
		return lastUsed;
	}

	public void setOwner( String owner )
	{
		this.owner = owner;
	}

	public String getOwner()
	{
		return owner;
	}

	public void setDescription( String description )
	{
		this.description = description;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDisplayName( String displayName )
	{
		this.displayName = displayName;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setGuid( String guid)
	{
		this.guid = guid;
	}

	public String getGuid()
	{
		return guid;
	}

	public void setProcType( String procType )
	{
		this.procType = procType;
	}

	public String getProcType()
	{
		return procType;
	}

	public void setParentDispName( String parentDispName )
	{
		this.parentDispName = parentDispName;
	}

	public String getParentDispName()
	{
		return parentDispName;
	}

	public void setFamilyGuid( String familyGuid )
	{
		this.familyGuid = familyGuid;
	}

	public String getFamilyGuid()
	{
		return familyGuid;
	}

	public void setOOB( boolean OOB )
	{
		this.OOB = OOB;
	}

	public boolean isOOB()
	{
		return OOB;
	}

	public void setCDP( boolean CDP )
	{
		this.CDP = CDP;
	}

	public boolean isCDP()
	{
		return CDP;
	}

	public void setBroken( boolean Broken )
	{
		this.broken = Broken;
	}

	public boolean isBroken()
	{
		return broken;
	}

	public void setDeprecated( boolean dep )
	{
		this.deprecated = dep;
	}

	public boolean isDeprecated()
	{
		return deprecated;
	}
}
