/*
 * Invokes one operation on a per-server data collector MBean over a remote JMX connection and
 * prints the outcome as a <result> line on standard output. main takes the target and the
 * operation from its arguments and the admin user and password from two lines of standard input.
 * It builds the argument list and type signature, connects through initConnection and calls invoke
 * on an MBean whose name is built from the server name. Each caught failure prints STATUS=FAIL
 * with a CODE, and a connector that was opened is closed in the finally block.
 */
package oracle.sysman.emas.mda.jmxutil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

public class MDAJMXConnector
{

	/**
	 * JMXConnectorFactory.connect both creates and connects the client. The user and password
	 * travel under the JNDI security principal and credentials keys, and the provider package
	 * entry tells the factory where to look up the protocol client. A rejected login surfaces as
	 * SecurityException.
	 */
	private static JMXConnector initConnection(String jmxServiceURL,
			String username, String password) throws IOException,
			SecurityException
	{

		// A malformed URL string throws MalformedURLException, which is an IOException, so main
		// reports it as a communication problem.
		JMXServiceURL serviceURL = new JMXServiceURL(jmxServiceURL);
		Hashtable h = new Hashtable();
		h.put(Context.SECURITY_PRINCIPAL, username);
		h.put(Context.SECURITY_CREDENTIALS, password);
		h.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES,
				"weblogic.management.remote");
		JMXConnector connector = JMXConnectorFactory.connect(serviceURL, h);
		return connector;
	}

	private static String invoke(JMXConnector connector, ObjectName mbeanObjName,
			String operationName, Object[] params, String[] signature)
			throws InstanceNotFoundException, MBeanException,
			ReflectionException, IOException, Exception
	{
		MBeanServerConnection connection = connector.getMBeanServerConnection();
		System.out.println("Got connection " +connection);
		Object returnValue = connection.invoke(mbeanObjName, operationName,
				params, signature);
		System.out.println("Invocation Complete" + returnValue);
		// Concatenation turns a null result, such as the one from a void operation, into the text
		// null.
		return returnValue+"";
	}

	// args: serverName, frequency, eff, ineff, targetType, jmxServiceURL, operation [, disableDcFor]
	// credentials are read from stdin: user on the first line, password on the second
	public static void main(String[] args)
	{
		JMXConnector connector = null;
		try
		{
			// With fewer than seven arguments this throws ArrayIndexOutOfBoundsException. Only the
			// last catch handles it, as MDA_GENERAL_EXCEPTION_MSG, and this happens before any
			// connection exists.
			String serverName = args[0];
			String frequency = args[1];
			String eff = args[2];
			String ineff = args[3];
			String targetType = args[4];
			String jmxServiceURL = args[5];
			String oper = args[6];
			
			String disableDcFor = "";
			if(args.length > 7)
				disableDcFor = args[7];
			
			// Credentials are checked before anything else runs: a missing or empty line throws
			// SecurityException, which is reported as MDA_SECURITY_EXCEPTION_MSG without a
			// connection attempt.
			BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
			String domainUser = input.readLine();
			if(domainUser == null || domainUser.length() == 0)
			{
				throw new SecurityException("Weblogic admin credentials username missing");
			}
			String domainPwd = input.readLine();
			if(domainPwd == null || domainPwd.length() == 0)
			{
				throw new SecurityException("Weblogic admin credentials password missing");
			}

			Object[] params = null;
			String[] signature = null;
			// The argument list and signature must match one overload of the operation. For
			// example, with disableDcFor "x", frequency "15", eff "0.5" and ineff "0.9", it calls
			// the operation with (15, 0.5, 0.9, targetType, "x"), typed int, double, double,
			// String, String. Without disableDcFor the last String is dropped. Non-numeric input
			// throws NumberFormatException.
			if(disableDcFor != null && !"".equals(disableDcFor))
			{
				Object[] paramsTemp = { Integer.parseInt(frequency), Double.parseDouble(eff),
					Double.parseDouble(ineff), targetType, disableDcFor };
				String[] signatureTemp = { "int", "double", "double", "java.lang.String", "java.lang.String" };
				params = paramsTemp;
				signature = signatureTemp;
			}
			else
			{
				Object[] paramsTemp = { Integer.parseInt(frequency), Double.parseDouble(eff),
					Double.parseDouble(ineff), targetType };
				String[] signatureTemp = { "int", "double", "double", "java.lang.String" };
				params = paramsTemp;
				signature = signatureTemp;
			}

			connector = initConnection(jmxServiceURL, domainUser, domainPwd);
			// For server s1 this yields
			// mda:ServerRuntime=s1,Name=mdaMBean,Location=s1,Type=MDADataCollectorRuntimeMBean. A
			// name that breaks ObjectName syntax throws MalformedObjectNameException, which the
			// last catch handles.
			ObjectName service = new ObjectName("mda:ServerRuntime="
				+ serverName + ",Name=mdaMBean" + ",Location=" + serverName
				+ ",Type=MDADataCollectorRuntimeMBean");
			String returnValue = invoke(connector, service, oper, params,
					signature);
			System.out.println("<result>STATUS=SUCCESS|Operation Invoked Successfully|"+returnValue +"</result>");
		} catch (IOException e)
		{
			// The MBeanServer could not be contacted, or some other problem with
			// the connection.
			System.out.println("The connection cannot be made because of a communication problem.  "+e);
			System.out.println("<result>STATUS=FAIL|CODE=MDA_COMMUNICATION_EXCEPTION_MSG|"+e.getMessage()+"</result>");
			System.out.println("CAUSE .  "+ e.getCause());
			e.printStackTrace();
		} catch (SecurityException e)
		{
			// Authentication rejected by the JMX Connector Server or
			// Authorization rejected by the MBean Server
			System.out.println("The connection cannot be made because of security reasons.  "+e);
			System.out.println("<result>STATUS=FAIL|CODE=MDA_SECURITY_EXCEPTION_MSG|"+e.getMessage()+"</result>");
			e.printStackTrace();
		} catch (InstanceNotFoundException e)
		{
			// the MBean specified is not registered in the MBean server.
			System.out.println("The MBean specified is not registered in the MBean server.   "+e);
			System.out.println("<result>STATUS=FAIL|CODE=MDA_JVMD_PROBLEM_MSG|"+e.getMessage()+"</result>");
			e.printStackTrace();
		} catch (MBeanException e)
		{
			// An exception is thrown from the MBean's method being invoked.
			System.out.println("Exception occured while invoking the method.   "+e);
			System.out.println("<result>STATUS=FAIL|CODE=MDA_GENERAL_EXCEPTION_MSG|"+e.getMessage()+"</result>");
			e.printStackTrace();
		} catch (ReflectionException e)
		{
			// Java Reflection exception.
			System.out.println("No such operation or attribute exists. "+e);
			System.out.println("<result>STATUS=FAIL|CODE=MDA_GENERAL_EXCEPTION_MSG|"+e.getMessage()+"</result>");
			e.printStackTrace();
		} catch (ClassNotFoundException e)
		{
			System.out.println("Class not found exception .Please refer logs .. "+e);
			System.out.println("<result>STATUS=FAIL|CODE=MDA_GENERAL_EXCEPTION_MSG|"+e.getMessage()+"</result>");
			e.printStackTrace();
		} catch (IllegalStateException e)
		{
			System.out.println("Illegal State Exception .Please refer logs .. "+e);
			System.out.println("<result>STATUS=FAIL|CODE=MDA_GENERAL_EXCEPTION_MSG|"+e.getMessage()+"</result>");
			e.printStackTrace();
		} catch (Exception e)
		{
			System.out.println("Unknown exception occured .Please refer logs .. "+e);
			System.out.println("<result>STATUS=FAIL|CODE=MDA_GENERAL_EXCEPTION_MSG|"+e.getMessage()+"</result>");
			e.printStackTrace();
		} finally
		{
			// connector is still null when the failure came before initConnection returned. An
			// error while closing is only printed, after the result line has already been written.
			if (connector != null)
			{
				try
				{
					connector.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
}
