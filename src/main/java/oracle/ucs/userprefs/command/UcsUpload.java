/*
 * Reads a user-preference data file into memory and sends its bytes, together with a merge action,
 * to the UserPrefsAdministration MXBean. doUpLoad first calls openInputStream, which resolves the
 * configured path and leaves an open stream in mStream2Parse, with mFile2parse holding the file
 * last tried. It then reads the stream into one buffer and makes a single uploadUcsData call,
 * closing the stream in a finally block. Path resolution tries a plain file, then the path part of
 * a URL, then a class-loader resource. When none of these matches it throws
 * IllegalArgumentException.
 */
package oracle.ucs.userprefs.command;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

import javax.management.JMX;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.xml.parsers.ParserConfigurationException;

import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.UserPrefsAdministrationMXBean;

import org.xml.sax.SAXException;

public class UcsUpload implements Serializable {
  private static final long serialVersionUID = 4302886875197797830L;
  private static final Logger<CoreLogMessages> logger = LogFactory.getLogger(UcsUpload.class);
  
  static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
	static final String SCHEMA_FILE = "/META-INF/userext_2.0.xsd";
  private String mFileName;
  /**
   * The file last tried while resolving mFileName; its absolute path is used in error messages.
   */
  private File mFile2parse;
  /**
   * Opened by openInputStream from either a file or a class-loader resource, and closed only by
   * closeInputStream.
   */
  private InputStream mStream2Parse;
  private MBeanServerConnection mMbs;


  /**
   * Leaves both connection and path null, so doUpLoad on such an instance stops in openInputStream
   * with IllegalArgumentException.
   */
  public UcsUpload()
  {
  }


	/**
	 * ucsFilePath may be a file path, a URL whose path names a file, or a resource name;
	 * openInputStream decides which.
	 */
	public UcsUpload(MBeanServerConnection mbs, String ucsFilePath)
	{
	  mMbs = mbs;
		mFileName = ucsFilePath;
	}
	

			
	/**
	 * Perform the UCS upload
	 * 
	 * @throws ParserConfigurationException 
	 * @throws SAXException 
	 * @throws IOException 
   * @throws MalformedObjectNameException 
	 * @throws IllegalArgumentException 
	 */
	public void doUpLoad(UserPrefsAdministrationMXBean.Action action) throws ParserConfigurationException, SAXException, IOException, UserPrefsException, MalformedObjectNameException{
	  logger.entering();



     //   Step one: open file
        openInputStream();

        try{
            // Step Two: validate that the file can be read
            if (mStream2Parse.available() > 0){

              ObjectName skypeMxbeanName = new ObjectName("oracle.ucs.messaging:type=SDPMessagingRuntime,name=UserPrefsAdministration");

              UserPrefsAdministrationMXBean adminMXBean =  JMX.newMXBeanProxy(mMbs, skypeMxbeanName, oracle.ucsinternal.userprefs.UserPrefsAdministrationMXBean.class, true);        
    
		            // The buffer is sized by available(); for example, 2048 reported bytes give a
		            // 2048-byte buffer, and readFully throws EOFException if fewer arrive.
		            byte[] buffer = new byte[mStream2Parse.available()];
		            new DataInputStream(mStream2Parse).readFully(buffer);
		            // The whole content goes in one call; action selects create-new, append or
		            // overwrite handling on the server side.
		            adminMXBean.uploadUcsData(buffer, action);
		        }else{
		
		          logger.log(CoreLogMessages.SDP_25308_ERROR, new Object[]{mFile2parse.getAbsolutePath()});
		          throw new IllegalArgumentException("The file, " + mFile2parse.getAbsolutePath() + ", cannot be read.");
		        }
	        }finally{
	        	// Runs after both success and failure, so the stream is released even when the
	        	// upload throws.
	        	closeInputStream();
	          logger.exiting();
        }
	}
	
	private void openInputStream() throws IllegalArgumentException{
	  logger.entering();
		 // An empty or null path is rejected before any lookup is tried.
		 if (mFileName == null || mFileName.length() == 0)
		 {
        logger.log(CoreLogMessages.SDP_25306_ERROR);
        throw new IllegalArgumentException("XML Document object is null.");
	 	 } 
		
	//	Look for the file at the file path URL
    mFile2parse = new File(mFileName);
    // When the name is not an existing file, it is parsed as a URL; a plain name with no protocol
    // throws MalformedURLException, which the outer catch reports as file not found.
    if(!mFile2parse.exists()){
    	
    //Look for a resource that matches the path
    String fileLocation = mFileName;
    try{
    // For example, a URL "file:/tmp/users.xml" yields the path "/tmp/users.xml".
    fileLocation = new URL(mFileName).getPath();
    mFile2parse = new File(fileLocation);
    if(mFile2parse.exists()){
      try{
        mStream2Parse = new FileInputStream(mFile2parse);
      }catch (FileNotFoundException fnfe){
        logger.log(CoreLogMessages.SDP_25308_ERROR, new Object[]{mFile2parse.getAbsolutePath()});
        throw new IllegalArgumentException("The file, " + mFile2parse.getAbsolutePath() + ", cannot be read.");
      } 
      logger.exiting();
    	return;
    }   	
 
  	// Next the whole name is tried as a resource on this class's class loader.
  	URL resURL = this.getClass().getClassLoader().getResource(mFileName);
    // For names containing '!', such as "x.jar!/data/users.xml", substring(pos+2) skips the '!'
    // and the following character, so "data/users.xml" is looked up as a resource and read
    // directly as a stream.
    if(resURL == null && (mFileName.indexOf('!') >=0)){
      int pos =  mFileName.indexOf('!');
      String fileName1 = mFileName.substring(pos+2);
      resURL = this.getClass().getClassLoader().getResource(fileName1) ;
      if(resURL != null){
         // The stream is read through the same class loader as the lookup above.
         mStream2Parse= this.getClass().getClassLoader().getResourceAsStream(fileName1);
         return;
      }else{
        fileLocation = mFileName;
      }
    }else{
      // Otherwise the resource's URL path is used, or the original name when no resource matched.
      fileLocation = resURL != null ? resURL.getPath() : mFileName;
    }
    
    mFile2parse = new File(fileLocation);
    // This final existence check turns every unresolved name into a "File not found"
    // IllegalArgumentException.
    if(!mFile2parse.exists()){
      logger.log(CoreLogMessages.SDP_25309_ERROR, new Object[]{mFileName});
      throw new IllegalArgumentException("File not found: " + mFileName );
    }  
    try{
      mStream2Parse = new FileInputStream(mFile2parse);
    }catch (FileNotFoundException fnfe){
      logger.log(CoreLogMessages.SDP_25308_ERROR, new Object[]{fileLocation});
      throw new IllegalArgumentException("The file, " + fileLocation + ", cannot be read.");
    } 
    
    }catch (MalformedURLException mue){
      logger.log(CoreLogMessages.SDP_25309_ERROR, new Object[]{mFileName});
      throw new IllegalArgumentException("File not found: " + mFileName );
    }
    }else {
     try  {
         mStream2Parse = new FileInputStream(mFile2parse);
         return;
    }catch(FileNotFoundException fnfe){
      logger.log(CoreLogMessages.SDP_25308_ERROR, new Object[]{mFile2parse.getAbsolutePath()});
      throw new IllegalArgumentException("The file, " + mFile2parse.getAbsolutePath() + ", cannot be read.");
    }
    }
    logger.exiting();
    return;
	}
	
	/**
	 * Any exception from closing is swallowed, including the case where no stream was ever
	 * assigned.
	 */
	private void closeInputStream(){
		try{
	      mStream2Parse.close();
      } catch (Exception ex1) {
      }
	}
}
