// Stand-in for weblogic.security.providers.authorization: a condition that a policy expression names by class; the console's predicates implement it.
package weblogic.security.providers.authorization;

import java.util.Locale;

import javax.security.auth.Subject;

import weblogic.security.service.ContextHandler;
import weblogic.security.spi.Resource;

public interface Predicate
{
    void init(String[] args) throws IllegalPredicateArgumentException;

    boolean evaluate(Subject subject, Resource resource, ContextHandler handler);

    boolean isSupportedResource(String resourceId);

    String getDisplayName(Locale locale);

    String getDescription(Locale locale);

    String getVersion();

    int getArgumentCount();

    PredicateArgument getArgument(int index);

    boolean isDeprecated();
}
