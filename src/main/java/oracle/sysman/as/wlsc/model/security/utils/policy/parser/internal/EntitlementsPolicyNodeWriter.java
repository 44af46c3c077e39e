/*
 * Turns a PolicyNode tree back into the expression text that EntitlementsParser reads, through a
 * recursive walk that appends to one buffer. Grouping nodes are wrapped in braces, a unary node
 * writes '~' before its operand, and a binary node writes its symbol between its children.
 * Predicate literals are written as Grp, Rol, Usr or ?class-name with escaped arguments in
 * parentheses, and each localized value is converted back to expression form.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.parser.internal;

import java.util.Locale;

import oracle.sysman.as.wlsc.model.security.utils.PredicateUtils;
import oracle.sysman.as.wlsc.model.security.utils.policy.GroupingOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.OperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.UnaryOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.AndOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.OrOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.PredicateClassLiteralNodeImpl;
import oracle.sysman.as.wlsc.model.security.utils.policy.parser.PolicyNodeWriter;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.entitlement.parser.Parser;
import weblogic.security.providers.authorization.IllegalPredicateArgumentException;
import weblogic.security.providers.authorization.Predicate;
import weblogic.security.providers.authorization.PredicateArgument;
import weblogic.utils.StringUtils;

@SuppressWarnings({"NonJREEmulationClassesInClientCode"})
public class EntitlementsPolicyNodeWriter implements PolicyNodeWriter
{
  private static final Logger LOG = Logger.getLogger(EntitlementsPolicyNodeWriter.class);

  // Every recursive call of one write shares this buffer, and writeNode replaces it at the start,
  // so two writes running at once on one instance would mix their output.
  private StringBuffer result = new StringBuffer();

  public String writeNode(PolicyNode node, Locale locale)
  {
    result = new StringBuffer();
    processNode(node, locale);

    return result.toString();
  }

  private void processNode(PolicyNode node, Locale locale)
  {
    if(node instanceof OperatorNode)
    {
      OperatorNode operator = (OperatorNode)node;
      if(node instanceof GroupingOperatorNode)
      {
        printGroupOpening(node);
      }

      if(node instanceof UnaryOperatorNode) // print not before its operand
      {
        printOperator(operator);
      }

      // For example, a group holding And(Rol(a), Usr(b)) writes {Rol(a)&Usr(b)}, and a negation
      // holding that group writes ~{Rol(a)&Usr(b)}.
      PolicyNode[] children = operator.getChildren();
      for(int i = 0; i < children.length; i++)
      {
        PolicyNode child = children[i];

        processNode(child, locale);

        // The operator is written only between children, so a node with n children writes n-1
        // symbols and a one-child node writes none.
        if(i < children.length - 1) // not last child?
        {
          printOperator(operator);
        }
      }

      if(node instanceof GroupingOperatorNode)
      {
        printGroupClosing(node);
      }
    }
    else
    {
      printLiteral(node, locale);
    }
  }

  // Literals
  private void printLiteral(PolicyNode node, Locale locale)
  {
    // Only predicate literal nodes produce text here. The three built-in predicate classes get
    // their short prefix, and any other class is written as '?' plus its class name, which are the
    // forms the parser accepts.
    if(node instanceof PredicateClassLiteralNodeImpl)
    {
      PredicateClassLiteralNodeImpl predNode = (PredicateClassLiteralNodeImpl)node;
      String className = predNode.getClassName();
      if(className.equals("oracle.sysman.as.wlsc.model.security.utils.predicates.GroupPredicate"))
      {
        result.append("Grp");
      }
      else if(className
            .equals("oracle.sysman.as.wlsc.model.security.utils.predicates.RolePredicate"))
      {
        result.append("Rol");
      }
      else if(className
            .equals("oracle.sysman.as.wlsc.model.security.utils.predicates.UserPredicate"))
      {
        result.append("Usr");
      }
      else
      {
        result.append('?');
        result.append(className);
      }
      result.append('(');
      String[] args = predNode.getArgumentValues();
      try
      {
        Predicate pred = PredicateUtils.createPredicate(className);
        String[] escapedArgValues = new String[args.length];
        for(int i = 0; i < args.length; i++)
        {
          PredicateArgument predArg = pred.getArgument(i);
          // From the second argument on, a comma comes before each value, and an optional argument
          // that is null or empty ends the list, so no later argument is written. For example,
          // args {"x", "", ""} with both trailing ones optional write ?cls(x).
          if(i > 0)
          {
            if(predArg.isOptional() && (args[i] == null || args[i].equals("")))
            {
              break;
            }
            result.append(',');
          }

          String arg = args[i];
          if(!className
                .equals("oracle.sysman.as.wlsc.model.security.utils.predicates.GroupPredicate")
                && !className
                      .equals("oracle.sysman.as.wlsc.model.security.utils.predicates.RolePredicate")
                && !className
                      .equals("oracle.sysman.as.wlsc.model.security.utils.predicates.UserPredicate"))
          {
            // Reverses the parser's localization: the value is read in the given locale, put in
            // expression form and escaped, so the written text can be parsed again.
            Object object = predArg.parseValue(arg, locale);
            String exprValue = predArg.formatExprValue(object);
            escapedArgValues[i] = Parser.escape(exprValue);
          }
          else
          {
            // The built-in predicates keep a comma-separated list in one argument, so each value
            // is converted and escaped on its own and the commas that join them stay unescaped.
            String[] values = StringUtils.splitCompletely(arg, ",");
            escapedArgValues[i] = getParsedValue(values, predArg, locale);
          }
          result.append(escapedArgValues[i]);
        }
        result.append(')');
        // On a caught exception the error is logged and the write fails, rather than leaving
        // this literal unfinished in the output.
        return;
      }
      catch(ClassNotFoundException cnfe)
      {
        LOG.warning(cnfe.getMessage(), cnfe);
      }
      catch(IllegalPredicateArgumentException ipae)
      {
        LOG.warning(ipae.getMessage(), ipae);
      }
      catch(IllegalAccessException iae)
      {
        LOG.warning(iae.getMessage(), iae);
      }
      catch(InstantiationException ie)
      {
        LOG.warning(ie.getMessage(), ie);
      }
      // The message lists the class name and the raw argument values joined with commas.
      throw new IllegalArgumentException("Cannot write the predicate " + className + " Args: "
            + StringUtils.join(args, ","));
    }
  }

  // Converts each value with the argument's locale-aware parser, escapes it and joins the results
  // with commas; a failure passes up to the handler in printLiteral.
  private String getParsedValue(String[] values, PredicateArgument predArg, Locale locale) throws
        IllegalPredicateArgumentException
  {
    String[] result = new String[values.length];
    for(int i = 0; i < values.length; i++)
    {
      Object object = predArg.parseValue(values[i], locale);
      String exprValue = predArg.formatExprValue(object);
      result[i] = Parser.escape(exprValue);
    }
    return StringUtils.join(result, ",");
  }

  private void printGroupClosing(PolicyNode node)
  {
    result.append('}');
  }

  // Maps a unary node to '~', Or to '|' and And to '&'; any other type throws, naming the
  // operator.
  private void printOperator(OperatorNode operator)
  {
    if(operator instanceof UnaryOperatorNode)
    {
      result.append('~');
    }
    else
    {
      if(operator instanceof OrOperatorNode)
      {
        result.append('|');
      }
      else if(operator instanceof AndOperatorNode)
      {
        result.append('&');
      }
      else
      {
        throw new IllegalArgumentException("Invalid operator in policy node " + operator.getName());
      }
    }
  }

  private void printGroupOpening(PolicyNode node)
  {
    result.append('{');
  }
}
