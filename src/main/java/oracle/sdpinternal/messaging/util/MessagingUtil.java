package oracle.sdpinternal.messaging.util;

import commonj.timers.TimerManager;
import commonj.work.WorkManager;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageOutputStream;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessagingException;
import oracle.sdpinternal.messaging.ComponentType;
import oracle.sdpinternal.messaging.QueueInfo;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

import weblogic.timers.TimerManagerFactory;

/**
 * Static helpers for messaging. Ids use '#' before both an application instance name and a driver
 * name, '/' between path segments, ':' before a target type, and '@' between a client base name
 * and its EJB name.
 */
public class MessagingUtil {


    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(MessagingUtil.class);
    
    /** Date formatter. */
    private static DateFormat dateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL);

    /** Date formatter sync object. */
    private static Object dateFormatterSyncObject = new Object();


    /** Delimiter. */
    private static final String mDelim = ",";                                       

    /** Quote character. */
    private static final char quoteChar = '"';                                             


	/** The client delimiter. */
	public static final char CLIENT_DELIMITER = '@';

	/** The app instance delimiter. */
	public static final char APPINSTANCE_DELIMITER = '#';

	/** The driver delimiter. */
	public static final char DRIVER_DELIMITER = '#';

	/** The id mas delimiter. */
	public static final char ID_MAS_DELIMITER = '/';

	/** The id mas delimiter string. */
	public static final String ID_MAS_DELIMITER_STR = "/";

	/** The id legacy delimiter. */
	public static final char ID_LEGACY_DELIMITER = ':';

	/** The id app delimiter. */
	public static final char ID_APP_DELIMITER = '/';

    /** The emtarget delimiter. */
    public static final char EMTARGET_DELIMITER = ':';


    /** container id for server */
    private static String containerId = null;

    
    /**
     * JNDI names of the default work manager, tried in the application namespace first and then
     * the global one.
     */
    private static final String WM_JNDI_NAME = "java:comp/env/wm/default";
    private static final String WM_GLOBAL_JNDI_NAME = "java:global/wm/default";
    
    
    /**
     * Parse a CSV formatted line into tokens.
     *
     * @param aLine The CSV formatted string
     *
     * @return Parsed tokens.
     */
    public static String[] parseLine(String aLine) {
        // The tokenizer also returns the delimiters. The loop reads a value and skips the comma
        // after it; a comma in value position is an empty field. "a,\"b\"" gives ["a", "b"]. A quoted
        // value must not contain a comma, because splitting happens before quotes are removed.
        StringTokenizer theTokenizer = new StringTokenizer(aLine, mDelim, true);
        List<String> theTokens = new ArrayList<String>();
        String theToken = null;
        int theTokenCount = 0;

        while (theTokenizer.hasMoreTokens()) {
            theToken = theTokenizer.nextToken();
            theTokens.add(getValue(theToken));
            ++theTokenCount;

            // Skip delimiter.
            if (!theToken.equals(mDelim) && theTokenizer.hasMoreTokens()) {
                theToken = theTokenizer.nextToken();
            }
        }

        String[] theData = theTokens.toArray(new String[theTokenCount]);

        return theData;
    }


    protected static String getValue(String aToken) {
        String theValue = null;

        if (aToken != null) {
            // A delimiter in value position becomes null.
            if (aToken.equals(mDelim)) {
                theValue = null;
            } else if (quoteChar == aToken.charAt(0)) {
                theValue = MessagingUtil.trimQuotes(aToken);
            } else {
                theValue = aToken;
            }
        }

        return theValue;
    }


    private static String trimQuotes(String aValue) {
        int theLen = aValue.length() - 1;

        // Quotes are removed only when both ends carry one, so "\"abc" is returned as is.
        if ((aValue.charAt(0) == quoteChar) && (aValue.charAt(theLen) == quoteChar)) {
            return aValue.substring(1, theLen);
        } else {
            return aValue;
        }
    }


    /**
     * A null expected type matches only a null actual type. A parse failure of the expected type
     * becomes unchecked.
     */
    public static boolean contentTypeMatches(String expected, String actual) {
        if (expected == null)
            return actual == null;

        try {
            return new ContentType(expected).match(actual);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
       
    }


    /**
     * Equivalent means the same primary and sub type, and the actual charset can encode everything
     * the expected one can. A parse failure is rethrown from the second catch clause, so the first
     * catch does not intercept it and it reaches the caller.
     */
    public static boolean contentTypeEquivalent(String expected, String actual) 
    {
    	try {
    		ContentType ctExpected = new ContentType(expected);
    		ContentType ctActual = new ContentType(actual);
    		if (!ctActual.match(ctExpected))
    			return false;
    		
    		String charSetExpected = ctExpected.getParameter("charset");
    		String charSetActual = ctActual.getParameter("charset");
    		
    		Charset csExpected = Charset.forName(charSetExpected);
    		Charset csActual = Charset.forName(charSetActual);
    		// Either charset may be missing or unknown. Charset.forName then throws a subtype of
    		// IllegalArgumentException, which the catch below turns into a match. Containment goes
    		// one way: actual UTF-8 with expected US-ASCII gives true, and the reverse gives
    		// false.
    		return csActual.contains(csExpected);
    		
    	}
    	catch (IllegalArgumentException e) {
    		return true;
    	}
    	catch (ParseException e) {
    		throw new IllegalArgumentException(e);
    	}
       
    }


	/**
	 * Create and return a ContentType object based on a content type string.
	 * 
	 * @param contentType A valid MIME content type.
	 * 
	 * @return A ContentType object.
	 * @throws MessagingException If there is an error parsing the content type.
	 */
	public static ContentType createContentType(String contentType) throws MessagingException {
	    try {
            // Convert to lower case for subsequent operations.
            ContentType theContentTypeObj = new ContentType(contentType.toLowerCase());

            return theContentTypeObj;
	    } catch (Exception theExp) {
	        throw new MessagingException("Unknown/invalid content type: " + contentType,
	                theExp);
	    }
	}
	
    /**
     * This method returns a byte array of image.
     * @param imageFormat String image MIME type.
     * @param image Image image object.
     * @return byte[] image bytes, return empty array when error happened.
     */ 
    public static byte[] getImageInBytes(String imageFormat, Image image) {

        try {

            // If no writer exists for the MIME type, imageWriter is null. The NullPointerException
            // at setOutput then lands in the catch and yields an empty array.
            Iterator iterator = ImageIO.getImageWritersByMIMEType(imageFormat);
            ImageWriter imageWriter = (iterator.hasNext() ? (ImageWriter) iterator.next() : null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ImageOutputStream ios = ImageIO.createImageOutputStream(baos);

            if (ios != null) {
                try {
                    imageWriter.setOutput(ios);
                    IIOMetadata iioMeta = null;
                    // Only BufferedImage is supported; any other Image fails the cast and also yields
                    // an empty array. A zero-length result means failure.
                    BufferedImage bufferedImage = (BufferedImage) image;
                    imageWriter.write(new IIOImage(bufferedImage, null, iioMeta));
                    imageWriter.dispose();
                } finally {
                    ios.close();
                }
                return baos.toByteArray();
            } else {
                return new byte[0];
            }
       } catch (Exception ignored) {
            return new byte[0];
       }
    }
    


    /**
     * Create an new instance of the given class.
     *
     * @param className The class name
     *
     * @return An instance of the class.
     *
     * @throws MessagingException
     */
    public static Object newInstance(String className) throws MessagingException {

        Object theObj = null;

        try {

            // The class is resolved through the calling thread's context class loader, not this
            // class's loader, and its static initialisers run.
            Class theObjClass = Class.forName(className, true, 
                                              Thread.currentThread().getContextClassLoader());

            try {
                // Check if getInstance() is applicable
                Method theGetInstanceMethod = theObjClass.getMethod("getInstance", (Class[]) null);

                theObj = theGetInstanceMethod.invoke(null, (Object[]) null);
            } catch (NoSuchMethodException ignored) {
                theObj = theObjClass.newInstance();
            } catch (SecurityException ignored) {
                throw new MessagingException("Could not access getInstance method in " + className,
                                             ignored);
            } catch (InvocationTargetException ignored) {
                throw new MessagingException("Could not invoke getInstance method in " + className,
                                             ignored);
            }
        } catch (InstantiationException ignored) {
            throw new MessagingException("Could not instantiate class " + className, ignored);
        } catch (IllegalAccessException ignored) {
            throw new MessagingException("Could not instantiate class " + className, ignored);
        } catch (ClassNotFoundException ignored) {
            throw new MessagingException("Could not find definition for class " + className,
                                         ignored);
        }

        return theObj;
    }


    /**
     * Create an new instance of the given class.
     *
     * @param className The class name
     * @param aTypes The constructor parameter types
     * @param aParams The constructor arguments
     *
     * @return An instance of the class.
     *
     * @throws MessagingException
     */
    public static Object newInstance(String className, Class<?>[] aTypes, Object[] aParams)
            throws MessagingException {

        Object theObj = null;

        try {

            Class theObjClass = Class.forName(className, true, 
                                              Thread.currentThread().getContextClassLoader());

            try {
                // Create constructor
                Constructor theConstructor = theObjClass.getConstructor(aTypes);

                theObj = theConstructor.newInstance(aParams);
            } catch (InvocationTargetException ignored) {
                throw new MessagingException("Could not invoke getInstance method in " + className,
                                             ignored);
            } catch (NoSuchMethodException ignored) {
                throw new MessagingException("Constructor not found for " + className);
            } catch (SecurityException ignored) {
                throw new MessagingException("Could not access getInstance method in " + className,
                                             ignored);
            }
        } catch (InstantiationException ignored) {
            throw new MessagingException("Could not instantiate class " + className, ignored);
        } catch (IllegalAccessException ignored) {
            throw new MessagingException("Could not instantiate class " + className, ignored);
        } catch (ClassNotFoundException ignored) {
            throw new MessagingException("Could not find definition for class " + className,
                                         ignored);
        }

        return theObj;
    }


    /**
     * List the entries in JNDI.
     *
     * @param aContext The naming context to use.
     *
     * @return String of entries in JNDI.
     */
    public static String listJNDIEntries(Context aContext) {
        StringBuilder theResultBuf = new StringBuilder();

        try {
            theResultBuf.append("JNDI Name in Namespace: " + aContext.getNameInNamespace());
            // Errors never propagate; they are appended to the returned text.
            listJNDIContext(aContext, "", theResultBuf);
        } catch (Exception ignored) {
            theResultBuf.append("Exception: " + ignored);
        }

        return theResultBuf.toString();
    }


    private static void listJNDIContext(Context aContext, String aIndent,
    		StringBuilder aResultBuf) {

        try {
            NamingEnumeration theBindings = aContext.list("");

            while (theBindings.hasMore()) {
                NameClassPair theBinding = (NameClassPair) theBindings.next();
                String theClassName = theBinding.getClassName();
                String theResourceName = theBinding.getName();

                aResultBuf.append("\n" + aIndent + theResourceName);

                // Subcontexts are recognised by class name, shown with a trailing "/", and listed
                // one space deeper. For example: "jdbc/" followed by " ds [javax.sql.DataSource]".
                if (theClassName.indexOf("javax.naming.Context") > -1) {
                	aResultBuf.append("/");

                    try {
                        Object theObj = aContext.lookup(theResourceName);
                        listJNDIContext((Context) theObj, aIndent + " ", aResultBuf);
                    } catch (javax.naming.NamingException ne) {
                    	aResultBuf.append("\nSubcontext List error: " + ne);
                        // A failing subcontext is noted in the output and the listing goes on with
                        // its siblings.
                        continue;
                    }
                } else {
                	aResultBuf.append(" [" + theClassName + "]");
                }
            }
        } catch (NamingException ne) {
        	aResultBuf.append("\nContext List error: " + ne);
        }
    }

    /**
     * Load specified file.
     * 
     * @param aFileName name of file
     * @return byte[] binary array.
     * @throws MessagingException
     */
    public static byte[] loadFile(String aFileName) throws MessagingException {

        FileInputStream theInputStream = null;

        try {
            // Load resource as stream.
            theInputStream = new FileInputStream(aFileName);

            byte[] theBuffer = new byte[theInputStream.available()];

            theInputStream.read(theBuffer);

            return theBuffer;
        } catch (Exception theExp) {
            throw new MessagingException(theExp);
        } finally {
            if (theInputStream != null) {
                try {
                    theInputStream.close();
                } catch (IOException theExp) {
                    // Do nothing.
                }
            }
        }
    }


    /**
     * Load specified resource as a binary stream.
     *
     * @param aName The resource name.
     *
     * @return byte[] binary array.
     *
     * @throws MessagingException
     */
    public static byte[] loadBinaryResource(String aName) throws MessagingException {

        InputStream theInputStream = null;

        try {
            // Load resource as stream.
            theInputStream = Thread.currentThread().getContextClassLoader()
                                   .getResourceAsStream(aName);

            ByteArrayOutputStream theOutput = new ByteArrayOutputStream();
            byte[] theBuffer = new byte[4096];
            int theCount;

            while ((theCount = theInputStream.read(theBuffer)) != -1) {
                theOutput.write(theBuffer, 0, theCount);
            }

            return theOutput.toByteArray();
        } catch (Exception theExp) {
            throw new MessagingException(theExp);
        } finally {
            if (theInputStream != null) {
                try {
                    theInputStream.close();
                } catch (IOException theExp) {
                    // Do nothing.
                }
            }
        }
    }


    /**
     * Load specified resource as a text stream.
     *
     * @param aResourceName Name of the resource.
     * @param anEncoding Encoding of the text, if null the platform default is used.
     * @param aMaxSize Maximum size of the file to be returned as a String
     * @return The text as a string
     * @throws MessagingException
     */
    public static String loadTextResource(String aResourceName, String anEncoding, int aMaxSize)
            throws MessagingException {

        InputStream theInputStream = null;
        StringBuilder theBuilder = new StringBuilder();

        try {
            // Load resource as stream.
            theInputStream = Thread.currentThread().getContextClassLoader()
                                   .getResourceAsStream(aResourceName);

            InputStreamReader reader = null;

            if (anEncoding != null) {
                // An unsupported encoding name is reported as MessagingException.
                reader = new InputStreamReader(theInputStream, anEncoding);
            } else {
                reader = new InputStreamReader(theInputStream);
            }

            BufferedReader bufferedReader = new BufferedReader(reader);
            String theLine = null;

            // Read through file one line at a time.
            while ((theLine = bufferedReader.readLine()) != null) {
                theBuilder.append(theLine);
                // Every line, the last one included, ends with the platform separator. Original
                // line endings are therefore normalised, and non-empty content always ends with a
                // separator.
                theBuilder.append(System.getProperty("line.separator"));

                // The limit counts characters, separators included, and is checked after each
                // whole line. With maxSize 10, a "\n" separator and lines "abcd" and "efgh", the
                // total is exactly 10 and passes; one more character fails. The
                // IllegalArgumentException reaches callers wrapped in MessagingException.
                if (theBuilder.length() > aMaxSize) {
                    throw new IllegalArgumentException("Content to large. maxSize=" + aMaxSize
                                                       + " reached.");
                }
            }

            bufferedReader.close();
        } catch (Exception theExp) {
            throw new MessagingException(theExp);
        } finally {
            if (theInputStream != null) {
                try {
                    theInputStream.close();
                } catch (IOException theExp) {
                    // Do nothing.
                }
            }
        }

        return theBuilder.toString();
    }


    /**
     * Load specified resource as a stream.
     *
     * @param aName The resource name.
     *
     * @return Resource as an input stream.
     *
     * @throws MessagingException
     */
    public static InputStream loadResourceAsStream(String aName) throws MessagingException {

        try {
            // This returns null rather than throwing when the resource is absent. The caller must
            // close the stream.
            return Thread.currentThread().getContextClassLoader().getResourceAsStream(aName);
        } catch (Exception theExp) {
            throw new MessagingException(theExp);
        }
    }


    /**
     * Get a formatted date.
     *
     * @param aDateStamp the date to convert
     *
     * @return Formatted date as string.
     */
    public static String getFormattedDate(java.util.Calendar aDateStamp) {
        java.util.Date theDate = aDateStamp.getTime();

        return MessagingUtil.getFormattedDate(theDate);
    }


    /**
     * Get a formatted date.
     *
     * @param aDateStamp the date to convert
     *
     * @return Formatted date as string.
     */
    public static String getFormattedDate(java.util.Date aDateStamp) {
        String theDate = null;

        // DateFormat instances are not thread-safe, so all formatting on the shared instance goes
        // through this lock.
        synchronized (dateFormatterSyncObject) {
            theDate = dateFormatter.format(aDateStamp);
        }

        return theDate;
    }


    /**
     * Get string representation of an array.
     *
     * @param array Array to use.
     *
     * @return The elements separated by ", ", or null if the array is null.
     */
    public static String getArrayAsString(final Object[] array) {

        if (array == null) {
            return null;
        }

        final StringBuilder builder = new StringBuilder();
        final int lastElement = array.length - 1;

        for (int i = 0; i < array.length; i++) {
            // Null elements print as "null" and an empty array gives "". {1, 2, 3} gives "1, 2,
            // 3".
            builder.append(array[i]);

            if (i < lastElement) {
                builder.append(", ");
            }
        }

        return builder.toString();
    }

    

    /**
     * Convenience method to get the value of the specified environment entry from the java:comp
     * context.
     *
     * @param aCtx Context to use to lookup variable.
     * @param aVar The name of the environment entry.
     * @param aDefaultValue The default value if entry value cannot be found.
     * @return The value of the environment entry.
     */
    public static String getEnvironmentProperty(Context aCtx, String aVar, String aDefaultValue) {

        try {

            // Lookup value in the java:comp context.
            String theSetting = (String) aCtx.lookup("java:comp/env/" + aVar);

            // If setting is undefined, return default value.
            // Value will undefined if it represents the value when value cannot
            // be correctly deployed. For example
            // undefined value in JAVA SDK application.xml:
            //
            // <env-entry ...>
            // <env-entry-name>Property</env-entry-name>
            // <env-entry-value>@java.class.path@</env-entry-value>
            // </env-entry>
            //


            final String UNDEFINED_CHAR = "@";

            // An empty value, or one wrapped in "@" such as "@java.class.path@", is an unresolved
            // placeholder and yields the default. A lone "@" both starts and ends with "@", so it
            // counts too.
            if (StringUtil.isEmpty(theSetting)
                    || (theSetting.startsWith(UNDEFINED_CHAR)
                            && (theSetting.endsWith(UNDEFINED_CHAR) == true))) {
                theSetting = aDefaultValue;
            }

            return theSetting;
        } catch (javax.naming.NamingException theExp) {
            // If setting is not defined in context, use default value.
            return aDefaultValue;
        } catch (Exception ignored) {
            // Any other failure yields the default as well, including a bound value that is not a
            // String.
            return aDefaultValue;
        }
    }



    /**
     * Convenience method to get the value of the specified environment entry from the java:comp
     * context.
     *
     * @param aCtx Context to use to lookup variable.
     * @param aVar The name of the environment entry.
     * @return The value of the environment entry.
     */
    public static String getEnvironmentProperty(Context aCtx, String aVar)
            throws NamingException {

        // Lookup value in the java:comp context.
        return  (String) aCtx.lookup("java:comp/env/" + aVar);
    }


    /**
     * Convenience method to get the value of the specified environment entry from the java:comp
     * context.
     *
     * @param aCtx Context to use to lookup variable.
     * @param aVar The name of the environment entry.
     * @return The value of the environment entry.
     */
    public static Object getEnvironmentObject(Context aCtx, String aVar)
            throws NamingException {

        // Lookup value in the java:comp context.
        return aCtx.lookup("java:comp/env/" + aVar);
    }

 
    /**
     * Provide a unique, qualified id for this instance of the application. id
     * is generated using the container instance id and the app deploy name. 
     */
    public static String getInstanceId() {
        // "Farm_dom/dom/srv" plus "/" plus "app" gives "Farm_dom/dom/srv/app".
        return (getContainerInstanceId() + ID_MAS_DELIMITER + ServerPlatformUtil.getAppDeployName());
    }

    
    /**
     * Provide a unique, qualified id for this messaging driver. id
     * is generated using this instance id, the target type, 
     * the name of the driver.
     */
    public static String getDriverInstanceId(String aDriverName, String aTargetType) {
        // The format is <instanceId>:<targetType>#<driverName>, for example
        // "Farm_dom/dom/srv/app:sms#drv1". The parsers below look for the last ':' and the last
        // '#', so the target type and driver name must contain neither.
        return (getInstanceId() + EMTARGET_DELIMITER + aTargetType + DRIVER_DELIMITER + aDriverName);
    }


    /**
     * Get the driver name from an instance id. Any canonical path information is stripped from the driver
     * name.
     * @param aInstanceId a driver instance id
     * @return the driver name
     */
    public static String getDriverName(String aInstanceId) {
        if ((aInstanceId == null) || aInstanceId.equals(""))
            return aInstanceId;
        String driverName = aInstanceId;
        // This returns the text after the last '#'. When '#' is absent or is the last character,
        // the whole id comes back. APPINSTANCE_DELIMITER is the same character, so this also pulls
        // the name from an application id.
        int i = aInstanceId.lastIndexOf(DRIVER_DELIMITER);
        if (i != -1 && aInstanceId.length() > i+1)
            driverName = aInstanceId.substring(i + 1);
        return driverName;
    }


    /**
     * Get the EM Target type from an instance id. Any canonical path information is stripped.
     * @param aInstanceId a driver instance id
     * @return the target name
     */
    public static String getEmTargetType(String aInstanceId) {
        // There must be a ':' before the last '#', otherwise substring throws. For the example
        // above this gives "sms".
        int from = aInstanceId.lastIndexOf(EMTARGET_DELIMITER);
        int to = aInstanceId.lastIndexOf(DRIVER_DELIMITER);
        String targetName = aInstanceId.substring(from + 1, to);
        return targetName;
    }


    /**
     * Provide a unique id, either for an app or for a client. Uses an EM delimiter.
     * Id is generated using the container instance id and an application name.
     */
    public static String getApplicationInstanceId(String aAppInstName) {
    	
        // For example "Farm_dom/dom/srv/app#appName".
        return (getInstanceId() + APPINSTANCE_DELIMITER + aAppInstName);
    }

  
    /**
     * Get the application name from an instance id. Any canonical path setting is stripped from the
     * app name. If an app name contains the null string which is set using EM, it is translated
     * into null.
     * @param aInstanceId the application or client instance id
     * @return the application name
     */
    public static String getApplicationInstanceName(String aInstanceId) {
        if ((aInstanceId == null) || aInstanceId.equals("")) {
            return aInstanceId;
        }

        String appName = aInstanceId;
        int i = aInstanceId.lastIndexOf(APPINSTANCE_DELIMITER);

        if (i != -1 && aInstanceId.length() > i+1) {
            appName = aInstanceId.substring(i + 1);
        }

        // On unassigned app name, EM returns "null" 
        // whereas unassigned driver name returns being null
        if (appName.equals("null")) {
            return null;
        }

        return appName;
    }


    /**
     * Get the canonical path from an instance id. 
     * @param aInstanceId an application or driver instance id
     * @return the canonical prefix
     */
    public static String getInstanceCanonicalPath(String aInstanceId, ComponentType aType) {

        if ((aInstanceId == null) || aInstanceId.equals("")) {
            return aInstanceId;
        }

        String id = aInstanceId;
        int i;

        // A driver id is cut at the last '#' and then at the last ':', so
        // "Farm_dom/dom/srv/app:sms#drv1" gives "Farm_dom/dom/srv/app". A driver id without '#' is
        // returned unchanged, ':' included.
        if (aType == ComponentType.DRIVER) {
        	
        	// Strip off any driver instance info.
        	  i = aInstanceId.lastIndexOf(DRIVER_DELIMITER);
            
        	  if (i != -1) {
                id = aInstanceId.substring(0, i);
                
            	// Strip off any target info.
                // The last colon is the delimiter.
                  i = id.lastIndexOf(EMTARGET_DELIMITER);
                
              	  if (i != -1) {
                    id = id.substring(0, i);
              	  }
              	  
            	  return id;
        	  }
        	  
        }
        
        else if (aType == ComponentType.CLIENT) {
        	 // A client id loses only the part after its last '#'. Other component types are
        	 // returned unchanged.
        	 i = aInstanceId.lastIndexOf(APPINSTANCE_DELIMITER);
             
        	 if (i != -1) {
                id = aInstanceId.substring(0, i);
             }

        	 return id;
        }
        
        return id;
    }


    /**
     * Get the client base name, stripping the EJB info from the client name.
     * @param aClientInstanceName the client instance name
     * @return the client base name
     */
    public static String getClientBaseName(String aClientInstanceName) {
        if ((aClientInstanceName == null) || aClientInstanceName.equals("")) {
            return aClientInstanceName;
        }

        // The EJB client name is the suffix.
        int i = aClientInstanceName.lastIndexOf(MessagingUtil.CLIENT_DELIMITER);

        if (i != -1) {
            return aClientInstanceName.substring(0, i);
        }

        return aClientInstanceName;
    }


    /**
     * Get the EJB client name from a client instance id.
     * @param aClientId a client instance id
     * @return the EJB client name
     */
    public static String getEJBClientName(String aClientId) {
        if ((aClientId == null) || aClientId.equals("")) {
            return aClientId;
        }

        // The EJB client name is the suffix.
        int i = aClientId.lastIndexOf(MessagingUtil.CLIENT_DELIMITER);

        if (i >= 0) {
            // A trailing '@' gives "".
            return aClientId.substring(i + 1); // Get the suffix
        }

        return aClientId;
    }
    
	/**
	 * Get the container instance id. An app with the same instance id may be
	 * deployed to multiple WLS instances within a domain. It is generated using
	 * the domain name and the server name.
	 */
    public static String getContainerInstanceId() {
		// The value is built once and kept for the life of the class. The method is not
		// synchronized, so concurrent first calls may each build it. The domain name appears
		// twice, as in "Farm_dom/dom/srv".
		if (containerId == null) {
			containerId = "Farm_" + ServerPlatformUtil.getDomainName()
					+ ID_MAS_DELIMITER + ServerPlatformUtil.getDomainName()
					+ ID_MAS_DELIMITER + ServerPlatformUtil.getServerName();
		}
        return containerId;
    }
    
    public static String getContainerNameFromContainerInstanceId(String anId) {
        String[] tokens = null;
        String containerName = "";
        // This expects the three-segment form built by getContainerInstanceId, where index 2 is
        // the server name. Fewer segments throw ArrayIndexOutOfBoundsException.
        tokens = anId.split(ID_MAS_DELIMITER_STR);
        containerName = tokens[2];
        return containerName;
    }
    
    public static String getDomainNameFromContainerInstanceId(String anId) {
        String[] tokens = null;
        String domainName = "";
        // Index 1 of "Farm_dom/dom/srv" is the domain name.
        tokens = anId.split(ID_MAS_DELIMITER_STR);
        domainName = tokens[1];
        return domainName;
    }
    

    /** Strip off any application instance or driver instance from an id. */
    public static String getContainerInstanceId(String aInstanceId, ComponentType aType) {
        String id = getInstanceCanonicalPath(aInstanceId, aType);

        if (StringUtil.isEmpty(id)) {
            return id;
        }

        // "/default" is matched as a substring at its last occurrence, so ".../srv/default" and
        // ".../srv/defaultX" are both cut there. Without it the id is cut at the last '/', so
        // "Farm_dom/dom/srv/app" gives "Farm_dom/dom/srv".
        String defaultName = "/default";
        int i = id.lastIndexOf(defaultName);

        if (i != -1) {
            return id.substring(0, i);
        } else {
            i = id.lastIndexOf(ID_APP_DELIMITER);
        }

        if (i != -1) {
            return id.substring(0, i);
        }

        return id;
    }    
    
    /**
     * Get a collection of JMS queue information for use in connecting to JMS
     * endpoints.
     * 
     * @return A ArrayList
     */
    public static ArrayList<QueueInfo> getQueueInfoList(final Context aContext, final String aQueueInfoListSetting) {

        ArrayList<QueueInfo> theQueueInfoList = getQueueInfoList(aQueueInfoListSetting);

        try {
            // Cache of defined queue connection factories. This is needed
            // to map multiple queues to a single connection factory.
            String theCachedQueueConnectionFactoryJNDIName = null;
            // The cache holds only the last factory that was looked up successfully. Reuse
            // therefore happens only for consecutive entries with the same factory name, which is
            // the order the string parser produces. A failed lookup does not update the cache, so
            // each later entry with that name tries the lookup again.
            QueueConnectionFactory theCachedQueueConnectionFactory = null;

            // Setup connection to JMS services.
            for (QueueInfo theQueueInfo : theQueueInfoList) {
                // Get the queue and connection factory to be used to connect to JMS queue.
                // Get queue connection factory.
            	QueueConnectionFactory theQueueConnectionFactory = null;
                Queue theQueue = null;
                String theQueueConnectionFactoryJNDIName = theQueueInfo.getQueueConnectionFactoryJNDIName();

                // If same JNDI name for the connection factory.
                if (theQueueConnectionFactoryJNDIName.equals(theCachedQueueConnectionFactoryJNDIName)) {
                    theQueueConnectionFactory = theCachedQueueConnectionFactory;
                    theQueueInfo.setQueueConnectionFactory(theQueueConnectionFactory);
                } else {
                    try {
                        // If cached connection factory is different from one defined
                        // in info object, lookup connection factory and cache it.
                        theQueueConnectionFactory =
                        		(QueueConnectionFactory) aContext.lookup(theQueueConnectionFactoryJNDIName);
                        theQueueInfo.setQueueConnectionFactory(theQueueConnectionFactory);
                        theCachedQueueConnectionFactoryJNDIName = theQueueConnectionFactoryJNDIName;
                        theCachedQueueConnectionFactory = theQueueConnectionFactory;
                    } catch (NamingException theExp) {
                        sLogger.log(CoreLogMessages.SDP_25716_ERROR, theExp, new Object[] {theQueueConnectionFactoryJNDIName});

                        // Cannot use this queue information, proceed to next record.
                        continue;
                    }
                }

                try {
                    theQueue = (Queue) aContext.lookup(theQueueInfo.getQueueJNDIName());
                    theQueueInfo.setQueue(theQueue);
                } catch (NamingException theExp) {
                    // A failed queue lookup keeps the entry in the list with a null queue. Callers
                    // must check both the factory and the queue of each entry.
                    sLogger.log(CoreLogMessages.SDP_25717_ERROR, theExp, new Object[] {theQueueInfo.getQueueJNDIName()});
                }
            }
        } catch (Throwable t) {
            // An unexpected failure is logged and the list is returned as far as it was filled.
            sLogger.log(CoreLogMessages.SDP_25718_ERROR, t);
        }

        return theQueueInfoList;
    }


    public static ArrayList<QueueInfo> getQueueInfoList(final String aQueueInfoListSetting) {

        ArrayList<QueueInfo> theQueueInfoList = new ArrayList<QueueInfo>();

        try {
            // Queue descriptors are separated by ';', each of the form
            // <connectionFactoryJNDIName>:<list of queueJNDINames>

            if (aQueueInfoListSetting != null) {
                // For example, "cf1:q1;cf2:q2" gives (cf1, q1) and (cf2, q2). A descriptor with
                // several queues yields one entry per queue, each with the same factory name. A
                // null setting gives an empty list.
                String[] theQueueInfoSettingsArray = StringUtil.toArray(aQueueInfoListSetting, ';');

                if (theQueueInfoSettingsArray != null) {
                    for (String theQueueInfoSettings : theQueueInfoSettingsArray) {
                        // Split the settings to get the queue and connection factory JNDI names.
                        String[] theQueueInfoValues = StringUtil.toArray(theQueueInfoSettings, ':');

                        // A descriptor must split into exactly two parts on ':', so JNDI names
                        // cannot contain ':'. Other descriptors are logged with their parts and
                        // skipped, and the rest are still processed.
                        if (theQueueInfoValues != null && theQueueInfoValues.length == 2) {
                        	String theQueueConnectionFactoryJNDIName = theQueueInfoValues[0];
                        	String[] theQueueJNDINameList = StringUtil.toArray(theQueueInfoValues[1]);

                            // Get queue list and create a new entry for each queue to
                            // same connection factory.
                            if (theQueueJNDINameList != null) {
                                for (String theQueueJNDIName : theQueueJNDINameList) {
                                    // Setup info object.
                                    QueueInfo theQueueInfo = new QueueInfo();
                                    theQueueInfo.setQueueConnectionFactoryJNDIName(theQueueConnectionFactoryJNDIName);

                                    theQueueInfo.setQueueJNDIName(theQueueJNDIName);
                                    theQueueInfoList.add(theQueueInfo);
                                }
                            }
                        } else {
                            // Cannot use queue information, proceed to next record.
                        	List<String> theList = null;
                            if (theQueueInfoValues != null) {
                            	theList = Arrays.asList(theQueueInfoValues);
                            }
                            sLogger.log(CoreLogMessages.SDP_25715_ERROR, new Object[] {theList});
                            continue;
                        }
                    }
                }
            } // End if
        } catch (Throwable t) {
            sLogger.log(CoreLogMessages.SDP_25718_ERROR, t);
        }

        return theQueueInfoList;
    }
    

    /**
     * Get Host name.
     * 
     * @return the host name.
     */
    public static String getHostName() {
        String hostname = null;

        try {
            // The result stays null when the local host cannot be resolved.
            InetAddress ia = InetAddress.getLocalHost();
            hostname = ia.getHostName();
        } catch (UnknownHostException e) {
            // ignore
        }    
        
        return hostname;
    }

 
	/**
	 * Get the URL of this container for the given protocol, as reported by
	 * the server runtime MBean.
	 *
	 * @param aCtx Context to use to lookup variable.
	 * @param aProtocol http | https
	 * @return url, or null if it could not be determined
	 */
	public static String getContainerURL(final Context aCtx, String aProtocol)
			throws Exception {

		String theURL = null;

		// A null or empty protocol means "http".
		if (StringUtil.isEmpty(aProtocol)) {
			aProtocol = "http";
		}

		// Query the MBean Server for the IP address and port of the server.
		try {
			MBeanServer theMBS = (MBeanServer) aCtx
					.lookup("java:comp/env/jmx/runtime");
			// This looks up the WebLogic ServerRuntime MBean for this server, and the first
			// matching name answers getURL.
			ObjectName theObjectName = new ObjectName("com.bea:Name="
					+ ServerPlatformUtil.getServerName() + ",Type=ServerRuntime");

			// Construct a complete URL for the server including protocol,
			// address and port.
			Set<ObjectName> theNames = theMBS
					.queryNames(theObjectName, null);

			for (Iterator<ObjectName> theIT = theNames.iterator(); theIT.hasNext();) {
				theObjectName = theIT.next();
				theURL = (String) theMBS.invoke(
						theObjectName, "getURL",
						new Object[] { aProtocol }, new String[] { String.class
								.getName() });
				break;
			}
		} catch (Exception theExc) {
			// There is a problem getting the container URL; return null.
		}

		return theURL;
	}

	/**
	 * Get unique channel partitioning based on the delivery types and the URL schemes
	 * @param aAddrList the addresses to partition
	 * @return the distinct channel partitions
	 */
	public static Set<ChannelPartition> partitionByChannel(Address[] aAddrList) {
		// A null array throws NullPointerException; an empty array gives an empty set.
		Set<ChannelPartition> result = new HashSet<ChannelPartition>();
		
		for (Address address : aAddrList) {
			// URI addresses are partitioned by lowercased scheme, and other types by delivery type
			// alone with a null scheme. "mailto:a@x" and "MAILTO:b@y" collapse into one (mailto,
			// URI) partition. A value that does not parse as a URI, or has no scheme, is dropped
			// without notice.
			if (address.getDeliveryType() == DeliveryType.URI) {
				try {
					URI anAddr = new URI(address.getValue());
					String scheme = anAddr.getScheme();
					if (scheme != null)
						result.add(new ChannelPartition(anAddr.getScheme().toLowerCase(), DeliveryType.URI));
				} catch (URISyntaxException e) {
				}
			}
			else
				result.add(new ChannelPartition(null, address.getDeliveryType()));
		}
		
		return result;
	}
	
	/**
	 * This is a value class used as a HashSet key. equals and hashCode cover both fields and
	 * accept nulls, and the fields are final, so the hash stays stable.
	 */
	static public class ChannelPartition {
		public final String scheme;  // lowercase or null
		public final DeliveryType deliveryType;
		
		public ChannelPartition(String scheme, DeliveryType deliveryType) {
			this.scheme = scheme;
			this.deliveryType = deliveryType;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((scheme == null) ? 0 : scheme.hashCode());
			result = prime
					* result
					+ ((deliveryType == null) ? 0 : deliveryType.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			// Comparing getClass() means a subclass instance never equals a ChannelPartition.
			if (getClass() != obj.getClass())
				return false;
			ChannelPartition other = (ChannelPartition) obj;
			if (scheme == null) {
				if (other.scheme != null)
					return false;
			} else if (!scheme.equals(other.scheme))
				return false;
			if (deliveryType == null) {
				if (other.deliveryType != null)
					return false;
			} else if (!deliveryType.equals(other.deliveryType))
				return false;
			return true;
		}
	}
	
	/**
	 * Gets the DeliveryType for the given channel name. If the value is not one
	 * of the defined delivery types, URI is returned.
	 * 
	 * @param 	deliveryType
	 * @return	DeliveryType
	 */
	public static DeliveryType deliveryTypeFromChannel(final String deliveryType) {
		DeliveryType result = DeliveryType.URI;
		try {
			// Only IllegalArgumentException triggers the fallback to URI.
			result = DeliveryType.getDeliveryType(deliveryType);
		} catch (IllegalArgumentException e) {
			// keep assigned URI value
		}
		return result;
	}
	
	/**
	 * Get the default work manager, looking in the application namespace first
	 * and then in the global namespace.
	 * 
	 * @return the default work manager
	 * @throws NamingException if it is found in neither namespace
	 */
	public static synchronized WorkManager getWorkManager() throws NamingException {
		WorkManager result = null;
		InitialContext ic = new InitialContext();
		
		try {
			// The application namespace is tried first; a failure in the global namespace
			// propagates. Each call creates a new InitialContext. The lock is the class, shared
			// with getTimerManager.
			result = (WorkManager)ic.lookup(WM_JNDI_NAME);
		}
		catch (NamingException e) {
			sLogger.finer(new Object[] {"Found no default workmanager in application space, try global. e=" + e});
			result = (WorkManager)ic.lookup(WM_GLOBAL_JNDI_NAME);
		}
		finally {
			ic.close();
		}
        
        return result;
	}

	/**
	 * Get a commonj timer manager for the given name.
	 * 
	 * @param aName Name of the timer manager
	 * @return the timer manager
	 */
	public static synchronized TimerManager getTimerManager(String aName) {
    	TimerManagerFactory tmFactory = TimerManagerFactory.getTimerManagerFactory();
    	// The WebLogic timer manager of that name is adapted to the commonj interface.
    	weblogic.timers.TimerManager timerManager = tmFactory.getTimerManager(aName);
        return tmFactory.getCommonjTimerManager(timerManager);
    }

    public static void sleep (final long ms) {
        // An interrupt ends the sleep early and the method returns normally, so the caller cannot
        // tell whether the full time elapsed.
        try { Thread.sleep(ms); } catch (InterruptedException ie) {}
    }



}
