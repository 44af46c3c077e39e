// Stand-in for weblogic.security.providers.authorization: one argument of a policy predicate, converted between its display, object and expression forms.
package weblogic.security.providers.authorization;

import java.util.Locale;

public interface PredicateArgument
{
    String getType();

    String getDisplayName(Locale locale);

    String getDescription(Locale locale);

    Object getDefaultValue();

    boolean isOptional();

    void validateValue(Object value, Locale locale) throws IllegalPredicateArgumentException;

    Object parseValue(String value, Locale locale) throws IllegalPredicateArgumentException;

    String formatValue(Object value, Locale locale) throws IllegalPredicateArgumentException;

    Object parseExprValue(String text) throws IllegalPredicateArgumentException;

    String formatExprValue(Object value) throws IllegalPredicateArgumentException;
}
