/*
 * Each value is joined with File.separator, so on Windows the same constants give backslash paths.
 * EMCTL_UNIX and EMCTL_WINDOWS differ only by the .bat ending.
 */
package oracle.sysman.agent.util;

import java.io.File;

/** Paths of the tools and files of an agent home, relative to the home. */
public class Constants
{
    public static final String EMD_PROPS = "sysman" + File.separator + "config" + File.separator + "emd.properties";
    public static final String EMCTL_UNIX = "bin" + File.separator + "emctl";
    public static final String EMCTL_WINDOWS = "bin" + File.separator + "emctl.bat";
    public static final String EMDEPLOY = "bin" + File.separator + "emdeploy";
    public static final String OPMNCTL = "opmn" + File.separator + "bin" + File.separator + "opmnctl";
    /**
     * Unlike the paths above, these begin with a separator, so they join a home path by plain
     * concatenation: a home of /opt/agent gives /opt/agent/jdk/bin/java on Unix.
     */
    public static final String JAVA_CMD = File.separator + "jdk" + File.separator + "bin" + File.separator + "java";
    public static final String JAVA_CMDW = File.separator + "jdk" + File.separator + "bin" + File.separator + "javaw";
    public static final String ADTNL_ARGS = File.separator + "sysman" + File.separator + "jlib" + File.separator + "emclikit.jar";
    public static final String PERL = File.separator + "perl" + File.separator + "bin" + File.separator + "perl";
    public static final String WPERL = File.separator + "perl" + File.separator + "bin" + File.separator + "perl.exe";
    public static final String PRECOMPJSP = "sysman" + File.separator + "install" + File.separator + "precompile.pl";
    public static final String PRECOMP_ARG = "j2ee" + File.separator + "OC4J_EM";
}
