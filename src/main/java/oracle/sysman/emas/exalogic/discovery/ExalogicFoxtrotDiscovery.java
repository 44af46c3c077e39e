/*
 * Runs discovery from the command line: it takes a compute node host name, a user name and a
 * plugin scripts directory as arguments, reads an SSH passphrase from standard input, has
 * ExawareFacade produce an input stream from that node, parses it into targets and warnings, and
 * prints the result as a <Targets> XML document on standard output. Failures still yield a
 * <Targets> element holding one DiscoveryWarning, built by main for setup errors and by
 * discoverTargets for parsing and printing errors.
 */
package oracle.sysman.emas.exalogic.discovery;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.as.discovery.pojo.exalogic.exaware.ExalogicExawareException;
import oracle.sysman.as.discovery.pojo.exalogic.exaware.ExawareFacade;
import oracle.sysman.emSDK.emd.dtd.DiscoveryWarning;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

public class ExalogicFoxtrotDiscovery {

	public static void main(String[] args) {

		try {
			// Arguments beyond three are ignored; fewer throw with code INPUTS_UNAVAILABLE, which
			// the catch below reports.
			if(3 > args.length)
			{
				throw new ExalogicDiscoveryException("INPUTS_UNAVAILABLE","Invalid number of arguments passed for Foxtrot Exalogic discovery.",null);
			}
			String computeNodeHostName = args[0];
			String computeNodeUserName = args[1];
			String pluginScriptsDir = args[2];
			
			// Standard input is read to its end and closed here, before the facade is called.
			byte sshPassPhrase[] = getPassPhraseViaStdIn();
			InputStream is = ExawareFacade.getExawareOutputStreamViaStdIn(computeNodeHostName, computeNodeUserName, sshPassPhrase, pluginScriptsDir);
			discoverTargets(is);
			
		} catch (Exception e) {

			// Print dummy discovery XML

			System.out.println("<Targets>");
			DiscoveryWarning warn = null;
			// IOException always gets EXAWARE_EXECUTION_ERROR; the two discovery exception types
			// use their own code unless it is null, and any other exception falls back to
			// EXAWARE_EXECUTION_ERROR.
			if (e instanceof IOException) {
				warn = new DiscoveryWarning("EXAWARE_EXECUTION_ERROR",
						"Unable to find InputStream."+e.getMessage());
			} else if (e instanceof ExalogicDiscoveryException) {
				ExalogicDiscoveryException ede = (ExalogicDiscoveryException) e;
				String edeCode = ede.getErrCode();
				warn = new DiscoveryWarning(null == edeCode ? "EXAWARE_EXECUTION_ERROR"
						: edeCode, e.getMessage());
			} else if (e instanceof ExalogicExawareException) {
				ExalogicExawareException ede = (ExalogicExawareException) e;
				String edeCode = ede.getErrCode();
				warn = new DiscoveryWarning(null == edeCode ? "EXAWARE_EXECUTION_ERROR"
						: edeCode, e.getMessage());
			} else {
				warn = new DiscoveryWarning("EXAWARE_EXECUTION_ERROR", e.getMessage());
			}

			XmlPrintWriter xml = new XmlPrintWriter(System.out);
			xml.setDontEncrypt(true);
			warn.printXml(xml);
			xml.flush();

			System.out.println("</Targets>");

		}
	}
	
	public static void discoverTargets(InputStream is)
	{

		List<TargetInstance> targets = null;
		boolean targetsOpened = false;
		// Exceptions are reported here as a warning inside the <Targets> element, so main's
		// fallback XML is not printed for failures in this method.
		try {
			List<DiscoveryWarning> warnings = new ArrayList<DiscoveryWarning>();

						ExawareFacade parser = new ExawareFacade (is);

						targets = parser.discover(warnings);

						// The opening tag is written only after discover returns, so a parse
						// failure leaves nothing printed yet and the catch opens the element
						// itself.
						System.out.println("<Targets>");
						targetsOpened = true;


						ExalogicDiscoveryUtil.print(targets, warnings);


			System.out.println("</Targets>");

		}
		catch (Exception e) {
			// discovery failures are reported as a warning
			if (!targetsOpened) {
				// When the tag was already printed, the warning goes inside the same element,
				// after whatever print wrote before it failed.
				System.out.println("<Targets>");
			}
			String errCode = null;
			if (e instanceof ExalogicExawareException) {
				errCode = ((ExalogicExawareException) e).getErrCode();
			}
			DiscoveryWarning warn = new DiscoveryWarning(null == errCode ? "EXAWARE_EXECUTION_ERROR"
					: errCode, e.getMessage());
			XmlPrintWriter xml = new XmlPrintWriter(System.out);
			xml.setDontEncrypt(true);
			warn.printXml(xml);
			xml.flush();
			System.out.println("</Targets>");
		}


	}

	
	private static byte[] getPassPhraseViaStdIn() throws ExalogicDiscoveryException
	{
		// The buffer grows by this many bytes each time it fills. With 1500 bytes on standard
		// input, the reads fill 1024, the array grows to 2048, the next read adds 476, and end of
		// stream trims a copy to exactly 1500 bytes.
		int capacityIncrement = 1024;
		int filledBytes = 0;
		byte[] sshPassPhrase = new byte[capacityIncrement];
		BufferedInputStream bufferedStdIn = new BufferedInputStream(System.in);
		String discoveryInputProcessExceptionString = null;
		IOException discoveryInputProcessingException = null;
		try
		{
			while(true)
			{
				int read = bufferedStdIn.read(sshPassPhrase, filledBytes, sshPassPhrase.length - filledBytes);
				if(-1 == read)
				{
					// Trims to the bytes actually read; empty input gives a zero-length array.
					byte[] sshPassPhraseCopy = Arrays.copyOf(sshPassPhrase, filledBytes);
					sshPassPhrase = sshPassPhraseCopy;
					break;
				}
				filledBytes += read;
				if(sshPassPhrase.length == filledBytes)
				{
					byte[] sshPassPhraseCopy = Arrays.copyOf(sshPassPhrase, sshPassPhrase.length + capacityIncrement);
					sshPassPhrase = sshPassPhraseCopy;
				}
			}
		}
		catch(IOException ioe)
		{
			discoveryInputProcessExceptionString = "IOException occured while reading from input stream. "+ioe.getMessage();
			discoveryInputProcessingException = ioe;
			throw new ExalogicDiscoveryException("INTERNAL_ERROR_WHILE_READING_PASSPHRASE",
					discoveryInputProcessExceptionString,
					discoveryInputProcessingException);

		}
		finally
		{
			try
			{
		if(null != bufferedStdIn)
		{
			bufferedStdIn.close();
		}
			}
			catch(IOException ioe)
			{
				String exceptionString = "IOException occured while closing input stream. "+ioe.getMessage();
				// If reading worked but closing failed, only the close message is reported. If
				// both failed, the messages are joined, the read exception stays the cause, and
				// this throw replaces the one from the catch block.
				if(null == discoveryInputProcessExceptionString)
				{
					throw new ExalogicDiscoveryException("INTERNAL_ERROR_WHILE_READING_PASSPHRASE",
							exceptionString,
							ioe);
				}

				throw new ExalogicDiscoveryException("INTERNAL_ERROR_WHILE_READING_PASSPHRASE",
						discoveryInputProcessExceptionString + exceptionString,
						discoveryInputProcessingException);
			}
		}
		return sshPassPhrase;
	}

}
