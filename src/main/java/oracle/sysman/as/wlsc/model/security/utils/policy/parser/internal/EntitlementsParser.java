package oracle.sysman.as.wlsc.model.security.utils.policy.parser.internal;

import java.util.Locale;

import oracle.sysman.as.wlsc.model.security.utils.PredicateUtils;
import oracle.sysman.as.wlsc.model.security.utils.policy.GroupingOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.UnaryOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.AndOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.GroupingOperatorNodeImpl;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.LiteralNodeImpl;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.NegateOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.OperatorNodeImpl;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.OrOperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.PredicateClassLiteralNodeImpl;
import oracle.sysman.as.wlsc.model.security.utils.policy.lexer.BinaryOperatorToken;
import oracle.sysman.as.wlsc.model.security.utils.policy.lexer.Lexer;
import oracle.sysman.as.wlsc.model.security.utils.policy.lexer.StringConstantToken;
import oracle.sysman.as.wlsc.model.security.utils.policy.lexer.Token;
import oracle.sysman.as.wlsc.model.security.utils.policy.lexer.UnaryOperatorToken;
import oracle.sysman.as.wlsc.model.security.utils.policy.parser.PolicyNodeParser;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.entitlement.parser.Parser;
import weblogic.security.providers.authorization.IllegalPredicateArgumentException;
import weblogic.security.providers.authorization.Predicate;
import weblogic.security.providers.authorization.PredicateArgument;
import weblogic.utils.StringUtils;

/**
 * Parse an entitlements policy expression into a tree representation; <b>locale</b> is supported for
 * predicate arguments and display names.
 * <p>
 * <b>Syntax</b><br/>
 * expression: term[operator expression]<br/>
 * operator: {@code &} (and) or {@code |} (or)<br/>
 * term: atom|[~]group<br/>
 * group: {expression}<br/>
 * atom: Rol(args)|Usr(args)|Grp(args)|?predicate-class-name(args)<br/>
 * <p>
 * <b>Note</b><br/>
 * Rol, Usr and Grp atoms and ?-prefixed predicates become predicate literal nodes with a display name and
 * localized arguments; any other atom containing parentheses becomes a plain literal node.
 */
@SuppressWarnings({"NonJREEmulationClassesInClientCode"})
public class EntitlementsParser implements PolicyNodeParser
{
  private static final Logger LOG = Logger.getLogger(EntitlementsParser.class);

  boolean switcher = true;

  // Set on every parseStringIntoNode call and read while localizing, so calls sharing one instance
  // share this value.
  Locale  locale   = null;

  /**
   * Parses a string expression into a tree in a localized format (with <b>locale</b>). If the locale parameter is null, or if all the predicate args are non-localizable, then the user gets an unlocalized output. Display Names
   * for predicates are produced in the same locale.
   * @param expression the unlocalized expression to parse
   * @param locale desired locale (can be null)
   * @return a root to PolicyNode tree of the parsed elements
   */
  public PolicyNode parseStringIntoNode(String expression, Locale locale)
  {
    this.locale = locale;

    // A null or empty expression gives no tokens, and the result is then null.
    Lexer lex = new Lexer(expression);

    PolicyNode current = parseExpression(lex, null);

    return current;
  }

  // Consumes one term and, if an operator follows, the rest of the expression. previous is a
  // pending negate, group or operator node for the term to join. An operator token returns a
  // childless And or Or node for the caller to fill, left operand first.
  private PolicyNode parseExpression(Lexer lex, OperatorNodeImpl previous)
  {
    if(lex.hasNextToken())
    {
      Token tok = lex.getNextToken();

      Token peeker; // needed for peeking at the next token

      switch(tok.getType())
      {
        case UnaryOperatorToken.TYPE: // create a not node
        {
          // The negate node is handed down and filled by the next term, so the caller gets it back
          // inside that result.
          NegateOperatorNode newbie = new NegateOperatorNode(); // store the current
          // operator in the link
          PolicyNode next = parseExpression(lex, newbie);

          return next; // do not return the not node, return a link to it
        }

        case StringConstantToken.TYPE: // string constant corresponds to one of the weblogic.security.entitlements predicates
        {
          // An opening brace starts a group. The inner expression is parsed with the group as
          // previous and then added under it.
          if(tok.toString().equals(String.valueOf('{')))
          {
            // if current tokens is a paren, parse the internal sub-expression and return it
            GroupingOperatorNodeImpl group = new GroupingOperatorNodeImpl(null, "GROUPIE");
            PolicyNode atom = parseExpression(lex, group); // create a sub-tree
            OperatorNodeImpl op = null;
            boolean atomFlag = false;

            // normalize the case where the sub-tree only has 1 element
            if(!(atom instanceof OperatorNodeImpl))
            {
              atomFlag = true;
            }
            else
            {
              op = (OperatorNodeImpl)atom;
            }

            // peek fwd to make sure termination has occurred for the subtree
            // we are within the paren, so look for an operator
            peeker = lex.peek();

            // if peek is null == } ... then you haven't terminated the sub-expression correctly.
            if(peeker != null)
            {
              // Anything other than } means the inner expression continues. Following operator
              // nodes go under op until the } is consumed.
              if(!peeker.toString().equals(String.valueOf('}')))
              {
                // an operator node
                OperatorNodeImpl nextOp = (OperatorNodeImpl)parseExpression(lex, op);

                while(nextOp != null)
                {
                  // the next object might not be an operator node
                  op.addChild(nextOp);

                  // peek forward, and see if it is a }
                  peeker = lex.peek();

                  if(peeker != null && peeker.toString().equals(String.valueOf('}')))
                  {
                    lex.getNextToken(); // throw it away

                    break;
                  }

                  nextOp = (OperatorNodeImpl)parseExpression(lex, null);
                }
              }
              else
              {
                // throw away the paren
                lex.getNextToken();
              }
            }

            // add the sub-tree to the group
            if(atomFlag)
            {
              // A single-element sub-tree is added as it is; otherwise the operator sub-tree is
              // added.
              group.addChild(atom);
            }
            else
            {
              group.addChild(op);
            }

            // peek fwd to see if we need to create a sibling
            peeker = lex.peek();

            // End of input or a closing } ends this term, and a pending negate wraps the group.
            if(peeker == null || peeker.toString().equals(String.valueOf('}')))
            {
              // if the previous element is a not operator node, then return that instead
              if(previous != null && previous instanceof UnaryOperatorNode)
              {
                previous.addChild(group);

                return previous;
              }

              // if not, then just return the group node
              return group;
            }

            // if there are more, then construct the fwd term
            OperatorNodeImpl nextChild = (OperatorNodeImpl)parseExpression(lex, group);

            // An operator follows the group. The group, wrapped by a pending negate if there is
            // one, becomes its left operand and the next term its right.
            if(previous != null && previous instanceof UnaryOperatorNode)
            {
              previous.addChild(group);
              nextChild.addChild(previous);
            }
            else
            {
              nextChild.addChild(group);
            }

            PolicyNode lastChild = parseExpression(lex, nextChild);

            nextChild.addChild(lastChild);

            return nextChild;
          }
          else
          {
            // Any constant other than a brace is an atom. Text without both parentheses gives
            // null, which ends this branch.
            PolicyNode lit = processLiteralNode(tok.toString());

            if(lit == null)
            {
              return null;
            }

            // if the previous node is a not operator node, attach the literal to it
            peeker = lex.peek();

            // check for no next node, or close paren, and return
            if(peeker == null || peeker.toString().equals(String.valueOf('}')))
            {
              if(previous instanceof UnaryOperatorNode)
              {
                previous.addChild(lit);
                return previous;
              }

              return lit;
            }

            // At top level or just inside a group, the next token should be an operator. It
            // becomes the root, with the literal on the left and the whole remaining expression on
            // the right. There is no precedence, so a&b|c gives And(a, Or(b, c)).
            if(previous == null || previous instanceof GroupingOperatorNode)
            {
              OperatorNodeImpl nextOp = (OperatorNodeImpl) parseExpression(lex, null);

              if(nextOp != null)
              {
                PolicyNode nextChild = parseExpression(lex, nextOp);
                nextOp.addChild(lit);
                nextOp.addChild(nextChild);

                return nextOp;
              }
              return lit;
            }

            // check to see if the PREVIOUS node is a not operator, else return the value of lit.
            PolicyNode current = lit;

            if(previous instanceof UnaryOperatorNode)
            {
              previous.addChild(lit);
              current = previous;
            }

            // peek at the next object to see if we are at the end of an expression or not
            peeker = lex.peek();

            if(peeker != null && !peeker.toString().equals(String.valueOf('}')))
            {
              // A binary operator follows. The literal, with any negation already applied, is the
              // left operand and the rest of the expression the right.
              if(peeker.getType() == BinaryOperatorToken.TYPE)
              {
                OperatorNodeImpl nextOp = (OperatorNodeImpl) parseExpression(lex, null);
                PolicyNode nextChild = parseExpression(lex, nextOp);

                nextOp.addChild(current); // set this to the previous value of lit
                nextOp.addChild(nextChild);

                return nextOp;
              }
              else
              {
                LOG.warning("Should never get here...");

                // continue as with a not node
                NegateOperatorNode newbie = new NegateOperatorNode();
                PolicyNode next = parseExpression(lex, newbie);

                return next;
              }
            }
            else
            {
              return current;
            }
          }

        }

        // Any operator text other than | gives And. Child order, added by the caller, follows the
        // text.
        case BinaryOperatorToken.TYPE: // end current expression, create new new expression
        {
          boolean childOr = tok.toString().equals(String.valueOf('|'));

          OperatorNodeImpl nextOp = null;
          // expect there to be another expression after this
          if(childOr)
          {
            nextOp = new OrOperatorNode();
          }
          else
          {
            nextOp = new AndOperatorNode();
          }

          return nextOp;
        }

        default :
          return null;
      }
    }

    // no tokens left
    return null;
  }

  // Converts each stored argument to its display form for locale, using the predicate's own
  // argument definition. Null or empty arguments are copied unchanged. Failing to load the class
  // or convert a value raises an AssertionError naming the class and arguments, which aborts the
  // whole parse.
  private String[] getLocalizedPredicateArguments(String className, String[] unlocalizedArgs)
  {
    try
    {
      Predicate pred = PredicateUtils.createPredicate(className);
      String[] localizedArgs = new String[unlocalizedArgs.length];

      for(int i = 0; i < unlocalizedArgs.length; i++)
      {
        PredicateArgument predArg = pred.getArgument(i);

        if(unlocalizedArgs[i] == null || unlocalizedArgs[i].equals(""))
        {
          localizedArgs[i] = unlocalizedArgs[i];
        }
        else
        {
          localizedArgs[i] = predArg.formatValue(
              predArg.parseExprValue(Parser.unescape(unlocalizedArgs[i])), locale);
        }
      }
      return localizedArgs;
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
    throw new AssertionError("Cannot parse the policy expression from the provider. ClassName "
          + className + " Args: " + StringUtils.join(unlocalizedArgs, ","));
  }

  // Case-insensitive prefix test, so "rol", "ROL" and "Roles" all match Rol.
  private boolean isPredicateType(String typeHave, String typeWant)
  {
    return typeHave.toUpperCase().startsWith(typeWant.toUpperCase());
  }

  // Text lacking either ( or ) gives null. The arguments are everything between the first ( and
  // the last ), so inner parentheses stay in the argument text.
  private PolicyNode processLiteralNode(String tokenValue)
  {
    PolicyNode lit = null;
    int firstParenIndex = tokenValue.indexOf('(');
    int lastParenIndex = tokenValue.lastIndexOf(')');
    if(firstParenIndex != -1 && lastParenIndex != -1)
    {
      String type = tokenValue.substring(0, firstParenIndex).trim();
      String argsList = tokenValue.substring(firstParenIndex + 1, lastParenIndex);
      String[] args = null;
      String predName = "";
      // special case for "notype" predicate
      if(isPredicateType(type, String.valueOf('?')))
      {
        // Example: "?p.Q(a,b)" gives class "p.Q" and arguments "a" and "b". Usr, Rol and Grp keep
        // the whole list, commas included, as one argument.
        predName = type.substring(String.valueOf('?').length());
        args = StringUtils.splitCompletely(argsList, String.valueOf(','));
      }
      else if(isPredicateType(type, "Usr"))
      {
        predName = "oracle.sysman.as.wlsc.model.security.utils.predicates.UserPredicate";
        args = new String[]{argsList};
      }
      else if(isPredicateType(type, "Rol"))
      {
        predName = "oracle.sysman.as.wlsc.model.security.utils.predicates.RolePredicate";
        args = new String[]{argsList};
      }
      else if(isPredicateType(type, "Grp"))
      {
        predName = "oracle.sysman.as.wlsc.model.security.utils.predicates.GroupPredicate";
        args = new String[]{argsList};
      }
      else
      {
        // Any other prefix with parentheses is kept verbatim as a plain literal, without
        // localization.
        lit = new LiteralNodeImpl(tokenValue);
        return lit;
      }

      // Both calls create the predicate class. A failure for the display name is only logged, but
      // a failure for the arguments aborts.
      String disp = getLocalizedDisplayName(predName);
      String[] localizedArgs = getLocalizedPredicateArguments(predName, args);

      PredicateClassLiteralNodeImpl pl = new PredicateClassLiteralNodeImpl(predName, disp,
            localizedArgs);
      lit = pl;
    }
    return lit;
  }

  // Falls back to the class name when locale is null or the predicate cannot be created or asked
  // for its name.
  private String getLocalizedDisplayName(String predName)
  {
    String disp = predName;
    if(locale != null)
    {
      try
      {
        Predicate pred = PredicateUtils.createPredicate(predName);
        disp = pred.getDisplayName(locale);

      }
      catch(Exception e)
      {
        LOG.warning(e.getMessage(), e);
      }
    }
    return disp;
  }
}
