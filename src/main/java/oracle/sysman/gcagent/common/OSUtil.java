package oracle.sysman.gcagent.common;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstraction layer for various calls to retrieve Operating System specifics across different platforms
 */
public class OSUtil
{
	private static Map<String, String> osNameMapping = new HashMap<String, String>();

	private static String osName;

	private static String vmPid; // VM process ID
	private static String osArch;
	private static String osVersion;
	public static final String WINDOWS_BAT_FILE_EXTENSION = ".bat";

	/**
	 * The mapping must be filled before calcOSName runs, because that method only normalizes names
	 * whose prefix is a key. The other values read system properties once and are cached for the
	 * life of the class.
	 */
	static
	{
		osNameMapping.put("Linux", "Linux");
		osNameMapping.put("Windows", "Windows");
		osNameMapping.put("SunOS", "SunOS");
		osNameMapping.put("AIX", "AIX");
		osNameMapping.put("HP-UX", "HP-UX");

		osName = calcOSName();
		vmPid = calcVMPid();
		osArch = calcOSArch();
		osVersion = calcOSVersion();
	}

	public static final String OS390X = "s390x";
	public static final String AIX = "AIX";

	/**
	 * @return Get the OS name in a form appropriate for your OS. Will be one of. <BR>
	 *         {@link #WINDOWS} <br>
	 *         {@link #LINUX} <br>
	 *         {@link #SUNOS} <br>
	 *         {@link #AIX} <br>
	 *         {@link #HPUX} <br>
	 *         or any other system specified names (if it doesn't match any of the uniform names)
	 */
	public static String getOSName()
	{
		return osName;
	}

	/**
	 * Use this method instead of getOSName to check for AIX, s390x as these operating system have some common requirements.<br>
	 * 
	 * @return true if the OS Architecture is 's390x' or if the OS Name is 'AIX'
	 */
	public static boolean isAIXOrzLinux()
	{
		return (GeneralUtils.equalOrNull(getOSArch(), OSUtil.OS390X) || GeneralUtils.equalOrNull(getOSName(), OSUtil.AIX));
	}

	public static String getOSArch()
	{
		return osArch;
	}

	public static String getOSVersion()
	{
		return osVersion;
	}

	public static String getOSInfo()
	{
		return String.format("%s version %s (%s)", getOSName(), getOSVersion(), getOSArch());
	}

	private static String calcOSName()
	{
		String osName = System.getProperty("os.name");

		for (String prefix : osNameMapping.keySet())
		{
			// A prefix match folds names such as "Windows 10" to "Windows". No key is a prefix of
			// another, so the unordered HashMap iteration cannot change the result.
			if (osName.startsWith(prefix))
				return osNameMapping.get(prefix);
		}

		return osName;
	}

	private static String calcOSArch()
	{
		return System.getProperty("os.arch");
	}

	private static String calcOSVersion()
	{
		return System.getProperty("os.version");
	}

	public static String getVMPid()
	{
		return vmPid;
	}

	public static String calcVMPid()
	{
		String name = ManagementFactory.getRuntimeMXBean().getName();

		// "12345@myhost" yields "12345". Any name that does not split into exactly two parts is
		// rejected, and since this runs from the static initializer, such a failure stops the
		// class from initializing.
		String[] tokens = name.split("@"); // Expected format: pid@host
		if (tokens.length != 2)
			throw new IllegalStateException("Unknown VM name format: " + name);

		Long pid = Long.decode(tokens[0]);
		return pid.toString();
	}

	public static int getPID(final Process process) throws SecurityException, NoSuchFieldException, IllegalAccessException
	{
		// This reads the "pid" field of the runtime Process class by reflection. It throws
		// NoSuchFieldException on implementations that declare no such field.
		Field field = process.getClass().getDeclaredField("pid");
		field.setAccessible(true);
		return field.getInt(process);
	}

	public static boolean isFileSystemCaseSensitive()
	{
		// Only the normalized "Windows" name counts as case-insensitive. Every other platform,
		// including unrecognized ones, is treated as case sensitive.
		return !OSUtil.WINDOWS.equals(getOSName());
	}

	/**
	 * Return the user of the current JVM. This only works on Windows; other platforms return <code>null</code>.
	 * 
	 * @return DOMAIN\User or <code>null</code> if the user can't be determined
	 * @throws Exception
	 */
	public static String getWindowsCurrentUser() throws Exception
	{
		String windowsUserName = null;

		if (getOSName().equals(OSUtil.WINDOWS))
		{
			Class<?> c;
			c = Class.forName("com.sun.security.auth.module.NTSystem");
			Object o = c.getConstructor().newInstance();

			if (o != null)
			{
				Method getDomainMethod = c.getMethod("getDomain");
				Method getNameMethod = c.getMethod("getName");

				Object domainName = getDomainMethod.invoke(o);
				Object userName = getNameMethod.invoke(o);

				windowsUserName = String.format("%s\\%s", (String) domainName, (String) userName);
			}
		}

		return windowsUserName;
	}

	public static final String LINUX = "Linux";
	public static final String WINDOWS = "Windows";
	public static final String SUNOS = "SunOS";
	public static final String HPUX = "HP-UX";

	/**
	 * @return true if os is windows
	 */
	public static boolean isWindows()
	{
		return OSUtil.WINDOWS.equals(getOSName());
	}
}
