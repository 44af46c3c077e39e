// Stand-in for weblogic.security.service: the context values handed to an authorization decision.
package weblogic.security.service;

public interface ContextHandler
{
}
