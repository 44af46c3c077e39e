/*
 * Describes one redirection row as strings on a ConsoleValueObject: a direction, a source and a
 * target each given by access point, queue space and name, plus replyQ, metaDataFile and
 * translateFML. Setters store their argument unchanged, and fields without an initializer return
 * null until set.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigRedirectionsTableBean extends ConsoleValueObject
{
	/**
	 * Starts as the literal JmsQ2TuxQ, and translateFML starts as NO. Both are plain strings and
	 * their setters accept any other text, so the allowed values are not enforced here.
	 */
	private String direction = "JmsQ2TuxQ";
	private String translateFML="NO";
	private String metaDataFile;
	private String replyQ;
	private String sourceAccessPoint;
	private String sourceQspace;
	private String sourceName;
	private String targetAccessPoint;
	private String targetQspace;
	private String targetName;
	
	public String getDirection()
	{
		return direction;
	}
	public void setDirection(String direction)
	{
		this.direction = direction;
	}
	public String getMetaDataFile()
	{
		return metaDataFile;
	}
	public void setMetaDataFile(String metaDataFile)
	{
		this.metaDataFile = metaDataFile;
	}
	public String getReplyQ()
	{
		return replyQ;
	}
	public void setReplyQ(String replyQ)
	{
		this.replyQ = replyQ;
	}
	public String getSourceAccessPoint()
	{
		return sourceAccessPoint;
	}
	public void setSourceAccessPoint(String sourceAccessPoint)
	{
		this.sourceAccessPoint = sourceAccessPoint;
	}
	public String getSourceName()
	{
		return sourceName;
	}
	public void setSourceName(String sourceName)
	{
		this.sourceName = sourceName;
	}
	public String getSourceQspace()
	{
		return sourceQspace;
	}
	public void setSourceQspace(String sourceQspace)
	{
		this.sourceQspace = sourceQspace;
	}
	public String getTargetAccessPoint()
	{
		return targetAccessPoint;
	}
	public void setTargetAccessPoint(String targetAccessPoint)
	{
		this.targetAccessPoint = targetAccessPoint;
	}
	
	/**
	 * The annotation means a supertype already declares getTargetName and setTargetName. These
	 * versions replace the inherited ones and read and write this class's own targetName field.
	 */
	@Override
	public String getTargetName()
	{
		return targetName;
	}
	
	@Override
	public void setTargetName(String targetName)
	{
		this.targetName = targetName;
	}
	public String getTargetQspace()
	{
		return targetQspace;
	}
	public void setTargetQspace(String targetQspace)
	{
		this.targetQspace = targetQspace;
	}
	public String getTranslateFML()
	{
		return translateFML;
	}
	public void setTranslateFML(String translateFML)
	{
		this.translateFML = translateFML;
	}

}
