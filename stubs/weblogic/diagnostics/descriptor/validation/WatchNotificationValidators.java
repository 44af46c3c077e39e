// Stand-in for weblogic.diagnostics.descriptor.validation: checks of a diagnostic policy's rule expression (parsed as an EL expression) and of a mail action's recipients (parsed as mail addresses).
package weblogic.diagnostics.descriptor.validation;

import javax.el.ELException;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public class WatchNotificationValidators
{
    /** @throws IllegalArgumentException when a recipient is no mail address */
    public static void validateRecipients(String[] recipients)
    {
        if (recipients == null) return;
        for (String r : recipients)
        {
            try
            {
                new InternetAddress(r, true);
            }
            catch (AddressException e)
            {
                throw new IllegalArgumentException(r + ": " + e.getMessage(), e);
            }
        }
    }

    /** @throws ELException when the rule expression does not parse */
    public static void validateELExpression(String ruleType, String expression)
    {
        if (expression == null || expression.trim().length() == 0)
            throw new ELException("Empty expression for rule type " + ruleType);
        try
        {
            String el = expression.contains("${") ? expression : "${" + expression + "}";
            new org.apache.commons.el.ExpressionEvaluatorImpl().parseExpressionString(el);
        }
        catch (Exception e)
        {
            throw new ELException(e.getMessage(), e);
        }
    }
}
