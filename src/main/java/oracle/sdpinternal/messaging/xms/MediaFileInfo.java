/*
 * Holds one media file's name, raw bytes, MIME type and description. The fields are set only in
 * the constructor and read through getters, and the byte array is handed out as stored.
 */
package oracle.sdpinternal.messaging.xms;

public class MediaFileInfo 
{
	private String filename;
	
	private byte[] content;
	
	private String mimeType;
	
	private String description;

	public MediaFileInfo(String filename, byte[] content, String mimeType, String description) 
	{
		this.filename = filename;
		this.content = content;
		this.mimeType = mimeType;
		this.description = description;
	}

	
	public String getFilename() 
	{
		return filename;
	}

	
	public byte[] getContent() 
	{
		return content;
	}

	
	public String getMimeType() 
	{
		return mimeType;
	}


	public String getDescription() {
		return description;
	}
	
	
}
