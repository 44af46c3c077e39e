// Stand-in for oracle.security.opss.internal.runtime: the kinds of server platform.
package oracle.security.opss.internal.runtime;

public class PlatformInfo {
    public enum JpsPlatformType { WEBLOGIC, WEBSPHERE, JBOSS, TOMCAT, JAVASE }
}
