// Stand-in for weblogic.diagnostics.watch: the scope that a policy's expression is checked against at configuration time; the server's scope annotations are not rebuilt, so no scope restricts it.
package weblogic.diagnostics.watch;

import java.lang.annotation.Annotation;

public class WatchUtils
{
    public static Annotation[] buildConfigTimeAnnotationsScopeList(String partitionName, int ruleType)
    {
        return new Annotation[0];
    }
}
