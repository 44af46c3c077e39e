package oracle.sysman.emas.model.wsmon.data;

/**
 * One endpoint row of a WebSocket application: the endpoint's name, the application target it
 * belongs to, and the icon of its test link.
 */
public class WebSocketEndPoint 
{
	private String name;
	private String testIcon;
	private String targetName;
	private String targetType;

	public void setName(String name) 
	{
		this.name = name;
	}

	public String getName() 
	{
		return name;
	}

	public void setTestIcon(String testIcon) 
	{
		this.testIcon = testIcon;
	}

	public String getTestIcon() 
	{
		return testIcon;
	}

	public void setTargetName(String targetName) 
	{
		this.targetName = targetName;
	}

	public String getTargetName() 
	{
		return targetName;
	}

	public void setTargetType(String targetType) 
	{
		this.targetType = targetType;
	}

	public String getTargetType() 
	{
		return targetType;
	}
}
