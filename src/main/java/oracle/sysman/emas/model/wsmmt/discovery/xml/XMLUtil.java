package oracle.sysman.emas.model.wsmmt.discovery.xml;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Base64;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.model.wsmmt.discovery.exception.ParseException;
import oracle.sysman.emas.model.wsmmt.util.Util;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Utility class for building DOM documents from files, streams and URLs.
 */
public class XMLUtil
{
	public static final LoggerWrapper logger =LoggerWrapper.getLogger(XMLUtil.class.getName());

	/**
	 * Create a Document object from the Source File at the specified Location
	 * @param inFileName - Path to Source File
	 * @return document Document for Source File
	 */
	public static synchronized Document createDocumentFromFile(String inFileName) throws ParseException {
		// Holds the class lock, which it shares with createDocumentFromUrl. The file is decoded as
		// UTF-8 before parsing, so an encoding named in the XML declaration does not change how
		// its bytes are read. Any failure is rethrown as a ParseException carrying the file name,
		// including a ParseException from create_doc_from_reader.
		Document result_doc = null;
		try {


			//obtain an input stream from the file
			try (BufferedReader source_file = new BufferedReader(new InputStreamReader(new FileInputStream(inFileName), "UTF-8"))) {


				// parse the file into a Document
				result_doc = create_doc_from_reader(source_file);
			}

		}
		catch (Exception e) {
			String errMsg=Util.getDiscoveryServiceMsg("REG_UNABLE_TO_CREATE_DOC_FROM_FILE_ERR");
			errMsg = Util.getFormattedMsg(errMsg,new String[]{inFileName});
			logger.error(errMsg,e);
			throw new ParseException(errMsg,e);


		}
		return result_doc;
	}

	/**
	 * Create a Document object from an input stream
	 * @param stream - Input Stream with the Source File content
	 * @return document Document for Source File
	 */
	public static Document createDocumentFromInputStream(InputStream stream) throws ParseException {
		// Not synchronized, unlike the file and URL variants. Bytes are decoded with the platform
		// default charset. A failure is rethrown with a message that names no source.
		Document ret  = null;
		try {

			//wrap the given input stream in a reader
			BufferedReader source_file = new BufferedReader(new InputStreamReader(stream));

			// parse the stream into a Document
			ret = create_doc_from_reader(source_file);

		}
		catch (Exception e) {
			String errMsg=Util.getDiscoveryServiceMsg("REG_UNABLE_TO_CREATE_DOC_FROM_STREAM_ERR");
			logger.error(errMsg,e);
			throw new ParseException(errMsg,e);


		}
		return ret;
	}

	/**
	 * Create Document object from a URL path
	 */
	public static synchronized Document createDocumentFromUrl(String inUrlName, String user, String pass) throws ParseException {
		Document ret = null;
		URL local_url = null;
		try {

			// A malformed URL string also ends in the ParseException below, with the URL in its
			// message.
			local_url = new URL(inUrlName);

			//obtain an input stream from a URL

			URLConnection con = local_url.openConnection();

			/* 
			  "user:password" is Base64 encoded and sent in the
			  Authorization header as "Basic <encoded value>".
			 */

			if (null != user) {
				// The header is added only when a user is given. It must be set before
				// getInputStream connects, because request properties cannot be changed once
				// connected. Example: "user:pw" encodes to "dXNlcjpwdw==".
				final Base64.Encoder base64Encoder = Base64.getEncoder();
				final String toEncode = user + ":" + pass;
				final String encoding = base64Encoder.encodeToString(toEncode.getBytes());
				con.setRequestProperty("Authorization", "Basic " + encoding); 
			}
			// The response is decoded with the platform default charset.
			try (BufferedReader source_url = new BufferedReader(new InputStreamReader(con.getInputStream()))) {

				ret = create_doc_from_reader(source_url);
			}
		}
		catch (Exception e) {
			String errMsg=Util.getDiscoveryServiceMsg("REG_UNABLE_TO_CREATE_DOC_FROM_URL_ERR");
			errMsg = Util.getFormattedMsg(errMsg,new String[]{inUrlName});
			logger.error(errMsg,e);
			throw new ParseException(errMsg,e);
			
		}
		return ret;
	}

	public static Document create_doc_from_reader(BufferedReader source_file) throws ParseException{

		Document result_doc = null;
		try {

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// This is set on the factory before newDocumentBuilder, because the builder takes the
			// factory's settings when it is created. Each call makes a new factory and builder, so
			// no parser is shared between callers.
			dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			DocumentBuilder db = dbf.newDocumentBuilder();

			// parse the XML from the input stream, returning a Document object
			result_doc = db.parse(new InputSource(source_file));

		}
		catch (Exception e) {
			String errMsg=Util.getDiscoveryServiceMsg("REG_UNABLE_TO_CREATE_DOC_FROM_INPUTSTREAM_ERR");
			logger.error(errMsg,e);
			throw new ParseException(errMsg,e);
			
		}
		return result_doc;


	}
	


	
}
