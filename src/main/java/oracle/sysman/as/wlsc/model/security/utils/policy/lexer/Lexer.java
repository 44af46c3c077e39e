/*
 * Splits a policy expression into tokens once, in the constructor, and hands them out in order
 * through one list iterator. '&' and '|' become binary operator tokens, '~' a unary one, and each
 * brace its own string constant. Other characters, spaces included, build up string constants, and
 * tabs are dropped. For example "Rol(a)&{Usr(b)|Grp(c)}" gives Rol(a), &, {, Usr(b), |, Grp(c), }.
 */
package oracle.sysman.as.wlsc.model.security.utils.policy.lexer;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import oracle.sysman.emSDK.util.logging.Logger;

public class Lexer
{
  private static final Logger LOG = Logger.getLogger(Lexer.class);

  private String      input     = null;
  private List        tokenList = null;
  private ListIterator iterator = null;

  public Lexer(String input)
  {
    this.input = input;

    tokenize();
  }

  public Token getNextToken()
  {
    // Whichever of getNextToken and hasNextToken runs first creates the iterator; past the end,
    // next throws NoSuchElementException.
    if(iterator == null)
    {
      iterator = tokenList.listIterator();
    }

    return (Token) iterator.next();
  }

  public boolean hasNextToken()
  {
    if(iterator == null)
    {
      iterator = tokenList.listIterator();
    }

    return iterator.hasNext();
  }

  public Token peek()
  {
    // Looks ahead without moving the cursor and returns null at the end; it needs the iterator
    // that hasNextToken or getNextToken creates.
    if(iterator.hasNext())
    {
      int nextInd = iterator.nextIndex();

      Token retVal = (Token) tokenList.get(nextInd);

      return retVal;
    }

    return null;
  }

  private void tokenize()
  {
    tokenList = new ArrayList();

    // A null input leaves the list empty, so hasNextToken is false at once.
    if(input == null)
    {
      return;
    }

    char[] charlist = input.toCharArray(); // decompose into individual chars

    StringBuffer buf = new StringBuffer();

    for(int i = 0; i < charlist.length; i++)
    {
      char c = charlist[i];

      switch(c)
      {
        case '&': // create BinaryOperatorToken
        case '|': // create BinaryOperatorToken
          if(buf.length() > 0)
          {
            Token newToken = new StringConstantToken(buf.toString());
            tokenList.add(newToken);

            buf = new StringBuffer();
          }

          Token newToken = new BinaryOperatorToken(String.valueOf(c));
          tokenList.add(newToken);

          break;

        case '~' : // create UnaryOperatorToken
          if(buf.length() > 0)
          {
            // this should not happen... as not seperated tokens with whitespace
          }

          newToken = new UnaryOperatorToken(String.valueOf(c));
          tokenList.add(newToken);

          break;

        case '{': // create StringConstantToken
        case '}': // create StringConstantToken - break
          // Only a closing brace flushes pending text first, so the text before '}' becomes its
          // own token.
          if(buf.length() > 0 && c == '}')
          {
            newToken = new StringConstantToken(buf.toString());
            tokenList.add(newToken);

            buf = new StringBuffer();
          }

          newToken = new StringConstantToken(String.valueOf(c));
          tokenList.add(newToken);

          break;

        case '\t': // delimiter. break
          break;

        default:
          buf.append(c);
      }

      // collect leftovers
      if(i == charlist.length - 1 && buf.length() > 0)
      {
        // Text still buffered at the last character, such as all of "Rol(a)", becomes the final
        // token.
        Token newToken = new StringConstantToken(buf.toString());
        tokenList.add(newToken);

        buf = new StringBuffer();
      }
    }
  }
}
