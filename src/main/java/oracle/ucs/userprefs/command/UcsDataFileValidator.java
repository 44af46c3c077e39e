package oracle.ucs.userprefs.command;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX Validating Parser to validate the UCS extended preferences data file
 */
public class UcsDataFileValidator extends DefaultHandler
{
    // logger instance
    private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(UcsDataFileValidator.class);

    private static Writer   out = null;

    /**
     * Holds text from consecutive characters() calls until the next element boundary. It is null
     * when nothing is pending.
     */
    StringBuffer textBuffer;

    public static enum StatusCode {
        PENDING, SUCCESS, INCORRECT_NAMESPACE, FAILED, EXCEPTION
    }

    private String              indentString = "    ";
    private int                 indentLevel = 0;
    /**
     * This is static, so setDebug on any instance switches debug output for every instance,
     * including the handler created in validate.
     */
    static boolean              debug = false;

    String                lineEnd =  System.getProperty("line.separator");

    private String fileName;

    // Corresponds to the property specified in the JAXP DocumentBuilder class
    // To enable schema parsing
    static final String JAXP_SCHEMA_LANGUAGE =
        "http://java.sun.com/xml/jaxp/properties/schemaLanguage";

    static final String W3C_XML_SCHEMA =
        "http://www.w3.org/2001/XMLSchema";

    static final String SCHEMA_FILE = "/META-INF/userext_2.0.xsd";

    private File file2parse;

    private InputStream stream2Parse;
    /**
     * A SAXParseException whose message starts with this schema rule code is reported as
     * INCORRECT_NAMESPACE instead of as a generic parse error.
     */
    private static final String NS_ERR = "cvc-elt.1";

    /** Load the output stream (that is, where to emit output)  */
    static {
        try {
            out = new OutputStreamWriter(System.out,"UTF8");
        } catch (UnsupportedEncodingException e) {
        }
    }

    public void setDebug(boolean mode){
        debug = mode;
    }

    /**
     * Returns SUCCESS only when the whole document parses with no validation error, because
     * error() rethrows.
     */
    public StatusCode validate(String xmlFile){
        StatusCode result = StatusCode.PENDING;
        // Use an instance of ourselves as the SAX event handler
            UcsDataFileValidator handler = new UcsDataFileValidator();

            // Use the validating parser

            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Schema validation through the JAXP schemaLanguage property needs a validating,
            // namespace-aware parser. The property switches validation from DTD to XML Schema.
            factory.setValidating(true);
            factory.setNamespaceAware(true);

            // Parse the input
            setFileName(xmlFile);
            // setFileName runs before this try, so its IllegalArgumentException reaches the caller
            // instead of becoming EXCEPTION.
            try {
                // Do not resolve external entities of the input document
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                SAXParser saxParser = factory.newSAXParser();
                saxParser.setProperty(JAXP_SCHEMA_LANGUAGE,W3C_XML_SCHEMA);

                //Set source to the schema file from which validation is done
                saxParser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaSource",this.getClass().getResourceAsStream(SCHEMA_FILE));
                    // The stream comes from this instance's setFileName, while events go to the
                    // fresh handler. Its indent level and text buffer therefore start empty on
                    // each call.
                    saxParser.parse(stream2Parse, handler);
                    out.flush();
                    result=StatusCode.SUCCESS;
            } catch (SAXParseException spe) {
                if(spe.getMessage().startsWith(NS_ERR)){
                    result=StatusCode.INCORRECT_NAMESPACE;
                }
                else {
                    System.out.println("\n** Parsing error, line " +
                            spe.getLineNumber() + ", " +
                            xmlFile);
                    System.out.println("   " + spe.getMessage());
                    result=StatusCode.EXCEPTION;
                }
            } catch (SAXException se) {
                Exception x = se;
                if (se.getException() != null)
                    x =  se.getException();
                x.printStackTrace();
                result=StatusCode.EXCEPTION;
            } catch (ParserConfigurationException pce) {
                // Parser with specified options can't be built
                pce.printStackTrace();
                result=StatusCode.EXCEPTION;
            } catch (IOException ioe) {
                // I/O error
                ioe.printStackTrace();
                result=StatusCode.EXCEPTION;
            }
            // Catches unexpected exceptions caused due to improper to the input
            // For example, invalid xml file.
            catch (Throwable t) {
                // Any other Throwable, Errors included, also becomes EXCEPTION, so the caller
                // always gets a status once parsing has started.
                t.printStackTrace();
                result=StatusCode.EXCEPTION;
            }
            return result;
    }

    /** SAX parser will use the Locator to tell us about current position */
    public void setDocumentLocator(Locator l) {
        try {
            // This runs only in debug mode. Write failures here are swallowed, unlike in emit(),
            // which turns them into a SAXException that stops the parse.
            if (debug) {
                out.write("LOCATOR");
                out.write("\n SYS ID: " + l.getSystemId());
                out.flush();
            }
        } catch (IOException e) {
            // Ignore errors
        }
    }

    /** Start document event */
    public void startDocument() throws SAXException {
        nl();
        nl();
        emit("START DOCUMENT");
        nl();
        emit("<?xml version='1.0' encoding='UTF-8'?>");
    }

    /** End document event */
    public void endDocument() throws SAXException {
        nl();
        emit("END DOCUMENT");
        nl();
    }

    /** Start element event */
    public void startElement(String namespaceURI, String lName, // local name
                             String qName, // qualified name
                             Attributes attrs)
            throws SAXException {
        // Prints the text gathered before this tag, so it appears at the parent's indentation.
        echoText();
        // indentLevel is the element depth: 1 for the root, and back to 0 after the root's end
        // tag.
        indentLevel++;
        nl();
        emit("ELEMENT: (" + indentLevel +") ");
        // Only the root element's namespace is checked here; nested elements are not.
        if (indentLevel==1){
            emit(" namespace="+namespaceURI);
             // validate the namespace of the input
            if(!("http://xmlns.oracle.com/ucs/userprefs/v1".equals(namespaceURI))){
                String errMsg = ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.UNSUPPORTED_NAMESPACE, namespaceURI);
                throw new SAXException(errMsg);
            }
        }
        String eName = lName; // element name
        // With the namespace-aware factory the local name is normally set; the qualified name is
        // only a fallback.
        if ("".equals(eName)) eName = qName; // namespaceAware = false
        emit("<"+eName);
        if (attrs != null) {
            for (int i = 0; i < attrs.getLength(); i++) {
                String aName = attrs.getLocalName(i); // Attr name
                if ("".equals(aName)) aName = attrs.getQName(i);
                nl();
                emit("   ATTR: ");
                emit(aName);
                emit("\t\"");
                emit(attrs.getValue(i));
                emit("\"");
            }
        }
        if (attrs.getLength() >0)
            nl();
        emit(">");
    }

    /** End element event */
    public void endElement(String namespaceURI, String sName, // simple name
                           String qName // qualified name
    ) throws SAXException {
        echoText();
        nl();
        emit("END_ELM: ");
        String eName = sName; // element name
        if ("".equals(eName)) eName = qName; // not namespaceAware
        emit("</"+eName+">");
        indentLevel--;
    }

    /** Text */
    public void characters(char buf[], int offset, int len)
            throws SAXException {
        String s = new String(buf, offset, len);
        // SAX may deliver one text node in several chunks. They are joined here and printed by
        // echoText().
        if (textBuffer == null) {
            textBuffer = new StringBuffer(s);
        } else {
            textBuffer.append(s);
        }
    }

    /**
     * Ignorable whitespace event; ignored.
     */
    public void ignorableWhitespace(char buf[], int offset, int len)
            throws SAXException  {
    }

    /**
     * Processing instruction event
     *
     * Example:
     *   <pre>
     * 	 &lt;?xml:stylesheet type='text/css' href='cp.css'?&gt;
     *   </pre>
     */
    public void processingInstruction(String target, String data)
            throws SAXException {
        nl();
        emit("PROCESS: ");
        emit("<?" + target + " " + data+"?>");
    }

    /** Validation error. Just rethrow the exception to abort validation */
     public void error(SAXParseException exception) throws SAXParseException{
        // DefaultHandler ignores validation errors by default. Rethrowing makes the first error
        // end the parse, so validate cannot report SUCCESS for an invalid file.
        throw exception;
    }

    /**
     * Validation warning
     */
     public void warning(SAXParseException exception)  throws SAXParseException {
        System.out.println("** Warning" +
                ", line " + exception.getLineNumber() +
                ", uri " + exception.getSystemId());
        System.out.println("   " + exception.getMessage());
    }

    /** Check to see if we have any buffered text and emit it as an event */
    private void echoText() throws SAXException {
        if (textBuffer == null) return;
        nl();
        emit("CHARS:   ");
        String s = "" + textBuffer;

        // Whitespace-only text still prints the CHARS label, but not its content.
        if (!(s.trim().equals("")))
            emit(s);
        textBuffer = null;
    }

    /** Writes output when debugging is enabled */
    private void emit(String s) throws SAXException {
        // Nothing is written unless debug is on. A write failure aborts parsing as a SAXException.
        if(!debug) return;
        try {
            out.write(s);
            out.flush();
        } catch (IOException e) {
            throw new SAXException("I/O error", e);
        }
    }

    /** Indentation for clarity */
    private void nl() throws SAXException {
        if(!debug) return;
        try {
            out.write(lineEnd);
            // Writes one indentString per level; for example, depth 2 gives a line break followed
            // by eight spaces.
            for (int i = 0; i < indentLevel; i++)
                out.write(indentString);
        } catch (IOException e) {
            throw new SAXException("I/O error", e);
        }
    }

    static void displayResource(InputStream f) {
        try {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            // Reads one byte at a time until read() returns -1 at the end of the stream.
            int byy = f.read();
            while (byy != -1) {
                content.write(byy);
                byy = f.read();
            }
            System.out.println(content.toString());
        } catch (IOException io) {
            io.printStackTrace();
        }
    }

    // __private methods_____________________________________________________________

    /**
     * Set the file name if it is valid.
     *
     *    <br>
     *    <br>Input:
     *    <br>    filename - the fileName to validate
     *
     *    <br>
     *    <br>Effects: sets the file and the input stream to parse
     *
     *    @throws IllegalArgumentException - if the fileName is null or blank,
     *      or if the file does not exist (cannot be read).
     */
    private void setFileName(String filename) throws IllegalArgumentException{

        // Lookup order is the name as a file path, then as a URL's path, then as a class-path
        // resource, then the part after '!' of a jar-style name.
        sLogger.entering();

        // Null and empty names are rejected before any lookup.
        if ((filename == null) || (filename.length() == 0)){
            sLogger.log(CoreLogMessages.SDP_25306_ERROR);
            throw new IllegalArgumentException("XML Document object is null");
        }

        file2parse = new File(filename);
        if(file2parse.exists()) {
            try {
                stream2Parse = new FileInputStream(file2parse);
            } catch (FileNotFoundException e) {
                sLogger.log(CoreLogMessages.SDP_25308_ERROR, new Object[]{file2parse.getAbsolutePath()});
                throw new IllegalArgumentException("The file, " +
                    file2parse.getAbsolutePath() + ", cannot be read.");
            }
            this.fileName = filename;
        }
        else {
            URL url = null;
            String urlPath = null;
            try {
                url = new URL ( filename );
            } catch (MalformedURLException e){
              url = null;
            }

            if (url != null ) {
                urlPath = url.getPath();
            }

            if (urlPath != null) {
                file2parse = new File(urlPath);
            }
            if ((url != null) && (file2parse.exists())){
                // fileName takes the URL's path; for example, "file:/tmp/a.xml" gives
                // "/tmp/a.xml".
                this.fileName = urlPath;
                try {
                    stream2Parse = new FileInputStream(file2parse);
                } catch (FileNotFoundException e) {
                    sLogger.log(CoreLogMessages.SDP_25308_ERROR, new Object[]{file2parse.getAbsolutePath()});
                    throw new IllegalArgumentException("The file, " + file2parse.getAbsolutePath()
                        + ", cannot be read.");
                }
            }
            else {
                // try class path
                String basefile = null;
                URL schemaURL = getClass().getClassLoader().getResource(filename);
                String filepath = null;

                // for jar-style paths, try the part after the '!' on the class path
                if (schemaURL == null && filename.indexOf('!') >= 0){
                    // Skips the '!' and the character after it; for example,
                    // "lib.jar!/META-INF/a.xml" gives "META-INF/a.xml".
                    basefile = filename.substring(filename.indexOf('!') + 2);

                    if ((getClass().getClassLoader().getResource(basefile)) != null) {
                        this.fileName=basefile;
                        // The stream is opened through the same class loader as the check above.
                        stream2Parse = getClass().getClassLoader().getResourceAsStream(basefile);
                        return;
                    }
                    else {
                        filepath = filename;
                        file2parse = new File(filename);
                    }
                }
                else{
                    // A resource found on the class path is read through its URL, which also works
                    // inside a jar; otherwise the original name is tried as a file once more.
                    if (schemaURL != null) {
                        this.fileName = schemaURL.getPath();
                        try {
                            stream2Parse = schemaURL.openStream();
                        } catch (IOException e) {
                            sLogger.log(CoreLogMessages.SDP_25308_ERROR, new Object[]{filename});
                            throw new IllegalArgumentException("The file, " +
                                filename + ", cannot be read.");
                        }
                        return;
                    }
                    filepath = filename;
                    file2parse = new File(filepath);
                }
                if (!file2parse.exists()) {
                    sLogger.log(CoreLogMessages.SDP_25309_ERROR, new Object[]{filename});
                    throw new IllegalArgumentException("File not found: " + filename);
                }
                this.fileName=filepath;
                try {
                    stream2Parse = new FileInputStream(file2parse);
                } catch (FileNotFoundException e) {
                    sLogger.log(CoreLogMessages.SDP_25308_ERROR, new Object[]{filepath});
                    throw new IllegalArgumentException("The file, " +
                        filepath + ", cannot be read.");
                }
            }

            sLogger.exiting();
        }
    }

    public static void main(String argv[]) {
        // Expects the XML file name as the first argument, and exits with status 1 without one.
        if (argv.length < 1) {
            System.err.println("Usage: cmd XML_filename");
            System.exit(1);
        }

        UcsDataFileValidator userPrefsFileVal = new UcsDataFileValidator();
        StatusCode status = userPrefsFileVal.validate(argv[0]);
        if (status != StatusCode.SUCCESS) {
            System.err.println("Validation failed: " + status);
            System.exit(1);
        }


    }


}
