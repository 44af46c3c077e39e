/*
 * Holds resource settings as strings on a ConsoleValueObject: the fldTbl and viewTbl class fields,
 * appPassword with appPasswordIV, tpUsrFile, mbEncodingMapFile, remoteMBEncoding and a
 * displayName. Each setter stores its argument exactly as given, and each getter returns it
 * unchanged, or null until it is set.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigResourcesTableBean extends ConsoleValueObject
{

	/**
	 * Declared without private, so code elsewhere in this package can read or assign it directly
	 * as well as through setDisplayName and getDisplayName.
	 */
	String displayName;
	private String fldTbl16Classes;
	private String fldTbl32Classes;
	private String viewTbl16Classes;
	private String viewTbl32Classes;
	/**
	 * appPassword and appPasswordIV are independent fields. This class does no encoding or
	 * decoding, so whatever string one setter receives is what its getter returns, and setting one
	 * leaves the other as it was.
	 */
	private String appPassword;
	private String appPasswordIV;
	private String tpUsrFile;
	private String mbEncodingMapFile;
	private String remoteMBEncoding;
	

	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}
	public String getDisplayName(){
		return this.displayName;
	}
	    
	public String getFldTbl16Classes()
	{
		return fldTbl16Classes;
	}
	  
	public void setFldTbl16Classes(String value)
	{
		fldTbl16Classes = value;
	}
	  
	public String getFldTbl32Classes()
	{
		return fldTbl32Classes;
	}
	  
	public void setFldTbl32Classes(String value)
	{
		fldTbl32Classes = value;
	}
	  
	public String getViewTbl16Classes()
	{
		return viewTbl16Classes;
	}
	  
	public void setViewTbl16Classes(String value)
	{
		viewTbl16Classes = value;
	}
	  
	public String getViewTbl32Classes()
	{
		return viewTbl32Classes;
	}
	  
	public void setViewTbl32Classes(String value)
	{
		viewTbl32Classes = value;
	}
	  
	public String getAppPassword()
	{
		return appPassword;
	}
	  
	public void setAppPassword(String value)
	{
		appPassword = value;
	}
	  
	public String getAppPasswordIV()
	{
		return appPasswordIV;
	}
	  
	public void setAppPasswordIV(String value)
	{
		appPasswordIV = value;
	}
	  		
	public String getTpUsrFile()
	{
		return tpUsrFile;
	}
	  
	public void setTpUsrFile(String value)
	{
		tpUsrFile = value;
	}
	
	public String getMbEncodingMapFile()
	{
		return mbEncodingMapFile;
	}

	public void setMbEncodingMapFile(String mbEncodingMapFile)
	{
		this.mbEncodingMapFile = mbEncodingMapFile;
	}

	public String getRemoteMBEncoding()
	{
		return remoteMBEncoding;
	}

	public void setRemoteMBEncoding(String remoteMBEncoding)
	{
		this.remoteMBEncoding = remoteMBEncoding;
	}
}
