/*
 * Turns rule-language source text into the RL tree in two stages. tokenize reads the whole text
 * into a token list closed by an EOF token, then recursive-descent methods walk that list through
 * the shared cursor pos. Member methods build imports, fact classes, classes, functions and rules,
 * and statement and expression methods build StatementType and ExpressionType nodes. Expressions
 * descend from assignment through the conditional operator and six binary precedence levels down
 * to unary, cast, primary and postfix forms. Errors become parse exceptions carrying the line and
 * column of the offending token.
 */
package oracle.rules.rl.analyze;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.ExpressionType;
import oracle.rules.rl.xml.FactClassType;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.ParameterType;
import oracle.rules.rl.xml.PatternType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.RuleType;
import oracle.rules.rl.xml.RulesetType;
import oracle.rules.rl.xml.StatementType;
import oracle.rules.rl.xml.TypeType;

/**
 * Parses the text of a ruleset into its tree. The text is either a sequence of members, or one
 * "ruleset name { members }". Members are imports, fact class declarations, functions, global
 * variables, rules and statements; function bodies, rule actions and statements use the
 * Java-like statements and expressions of the rule language.
 */
public final class RulesetParser
{
  /**
   * Names read as primitive types by type() and castAhead(); "void" is among them so it can be
   * used as a function's return type.
   */
  private static final List<String> PRIMITIVES =
    Arrays.asList("boolean", "byte", "short", "char", "int", "long", "float", "double", "void");

  /**
   * Binary operators grouped by precedence, lowest first. binary(level) parses its operands at
   * level+1, so "a || b && c" groups as a || (b && c). instanceof sits with the relational
   * operators and takes a type instead of a right operand.
   */
  private static final String[][] BINARY_LEVELS =
  {
    { "||" }, { "&&" }, { "==", "!=" }, { "<", "<=", ">", ">=", "instanceof" }, { "+", "-" },
    { "*", "/", "%" }
  };

  // token kinds
  private static final int IDENT = 0, NUMBER = 1, STRING = 2, CHAR = 3, OP = 4, EOF = 5;

  /**
   * One lexical unit. value holds the decoded Integer, Long, Float, Double, Character or String of
   * a literal and is null otherwise; line and column are 1-based and feed error positions.
   */
  private static final class Token
  {
    final int kind;
    final String text;
    final Object value;
    final int line;
    final int column;

    Token(int kind, String text, Object value, int line, int column)
    {
      this.kind = kind;
      this.text = text;
      this.value = value;
      this.line = line;
      this.column = column;
    }
  }

  private final RLFactory factory;
  private final ExceptionFactory xf;
  /**
   * Filled once by tokenize; pos indexes the next unread token and only moves forward.
   */
  private final List<Token> tokens = new ArrayList<Token>();
  private int pos;

  private RulesetParser(RLFactory factory, ExceptionFactory xf)
  {
    this.factory = factory;
    this.xf = xf;
  }

  public static RulesetType parse(Reader source, RLFactory factory, ExceptionFactory xf)
    throws RLException
  {
    // Each call uses a fresh parser, so the token list and cursor are never shared between parses.
    RulesetParser p = new RulesetParser(factory, xf);
    p.tokenize(read(source, xf));
    return p.ruleset();
  }

  private static String read(Reader r, ExceptionFactory xf) throws RLException
  {
    StringBuilder sb = new StringBuilder();
    char[] buf = new char[4096];
    try
    {
      // Reader.read returns -1 at end of input, which ends the loop; an IOException is reported as
      // a parse exception with its message.
      for (int n; (n = r.read(buf)) > 0;)
        sb.append(buf, 0, n);
    }
    catch (IOException e)
    {
      throw xf.createParseException(e.getMessage());
    }
    return sb.toString();
  }

  //
  // tokens

  private static final String[] OPERATORS =
  {
    "&&", "||", "==", "!=", "<=", ">=", "++", "--", "+=", "-=", "*=", "/=", "%=", "(", ")", "{",
    "}", "[", "]", ";", ",", ".", "=", "<", ">", "+", "-", "*", "/", "%", "!", "?", ":"
  };

  /**
   * Single pass over the text that keeps the current line and the index where that line starts, so
   * a token's column is its offset from lineStart plus one.
   */
  private void tokenize(String s) throws RLException
  {
    int i = 0, line = 1, lineStart = 0;
    int n = s.length();
    while (i < n)
    {
      char c = s.charAt(i);
      // Newlines are handled before other whitespace because they advance the line count.
      if (c == '\n')
      {
        line++;
        lineStart = ++i;
        continue;
      }
      if (Character.isWhitespace(c))
      {
        i++;
        continue;
      }
      int col = i - lineStart + 1;
      if (s.startsWith("//", i))
      {
        while (i < n && s.charAt(i) != '\n')
          i++;
        continue;
      }
      if (s.startsWith("/*", i))
      {
        // A block comment may span lines, so the newlines inside it are counted to keep later
        // tokens' line numbers right; an unclosed comment is an error at its start.
        int end = s.indexOf("*/", i + 2);
        if (end < 0)
          throw error(line, col, "unterminated comment");
        for (int k = i; k < end; k++)
          if (s.charAt(k) == '\n')
          {
            line++;
            lineStart = k + 1;
          }
        i = end + 2;
        continue;
      }
      if (Character.isJavaIdentifierStart(c))
      {
        int start = i;
        while (i < n && Character.isJavaIdentifierPart(s.charAt(i)))
          i++;
        String id = s.substring(start, i);
        tokens.add(new Token(IDENT, id, null, line, col));
        continue;
      }
      // A number starts with a digit, or with a dot directly followed by a digit as in ".5".
      if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(s.charAt(i + 1))))
      {
        int start = i;
        boolean floating = false;
        // A hex literal takes every following hex digit; no fraction or exponent is read for it.
        if (c == '0' && i + 1 < n && (s.charAt(i + 1) == 'x' || s.charAt(i + 1) == 'X'))
        {
          i += 2;
          while (i < n && Character.digit(s.charAt(i), 16) >= 0)
            i++;
        }
        else
        {
          while (i < n && Character.isDigit(s.charAt(i)))
            i++;
          if (i < n && s.charAt(i) == '.' && i + 1 < n && Character.isDigit(s.charAt(i + 1)))
          {
            floating = true;
            i++;
            while (i < n && Character.isDigit(s.charAt(i)))
              i++;
          }
          else if (i < n && s.charAt(i) == '.' && !(i + 1 < n && Character.isJavaIdentifierStart(s.charAt(i + 1))))
          {
            // A trailing dot makes a floating literal ("3." is Double 3.0) unless a name follows,
            // in which case the dot stays a separate token: "3.x" reads as 3, ".", x.
            floating = true;
            i++;
          }
          if (i < n && (s.charAt(i) == 'e' || s.charAt(i) == 'E'))
          {
            floating = true;
            i++;
            if (i < n && (s.charAt(i) == '+' || s.charAt(i) == '-'))
              i++;
            while (i < n && Character.isDigit(s.charAt(i)))
              i++;
          }
        }
        String text = s.substring(start, i);
        Object value;
        try
        {
          // The l, f and d suffixes are consumed after text was cut, so text never includes them:
          // "10L" decodes "10" to Long 10.
          char suffix = i < n ? Character.toLowerCase(s.charAt(i)) : ' ';
          if (suffix == 'l')
          {
            i++;
            value = Long.decode(text);
          }
          else if (suffix == 'f')
          {
            i++;
            value = Float.valueOf(text);
          }
          else if (suffix == 'd')
          {
            i++;
            value = Double.valueOf(text);
          }
          else if (floating)
            value = Double.valueOf(text);
          else
          {
            // Long.decode reads a 0x prefix as hex and a leading 0 as octal, so "010" is 8; a
            // decode failure such as "0x" alone or "08" becomes "bad number".
            long l = Long.decode(text);
            boolean hex = text.length() > 1 && Character.toLowerCase(text.charAt(1)) == 'x';
            int last = tokens.size() - 1;
            // The literal counts as negated when the previous token is "-" used as a prefix: it is
            // the first token, or follows an operator other than ")" or "]", or follows return. In
            // "x = -2147483648" the "-" follows "=", so the value is allowed; in "y - 2147483648"
            // it follows a name and is too large.
            boolean negated = last >= 0 && tokens.get(last).kind == OP && tokens.get(last).text.equals("-")
              && (last == 0 || tokens.get(last - 1).kind == OP && !tokens.get(last - 1).text.equals(")")
                  && !tokens.get(last - 1).text.equals("]")
                  || tokens.get(last - 1).kind == IDENT && tokens.get(last - 1).text.equals("return"));
            // Hex ints may use all 32 bits, so 0xFFFFFFFF is accepted and the cast makes it -1.
            // Decimal 2147483648 passes only when negated; the cast gives Integer.MIN_VALUE, and
            // negating it in unary() gives MIN_VALUE again, which equals -2147483648.
            if (hex ? l > 0xFFFFFFFFL : l > Integer.MAX_VALUE && !(negated && l == -(long) Integer.MIN_VALUE))
              throw error(line, col, "integer number too large: " + text);
            value = Integer.valueOf((int) l);
          }
        }
        catch (NumberFormatException e)
        {
          throw error(line, col, "bad number " + text);
        }
        tokens.add(new Token(NUMBER, text, value, line, col));
        continue;
      }
      // Double- and single-quoted literals share one loop that ends at the matching quote; a
      // newline or the end of text before it is an error.
      if (c == '"' || c == '\'')
      {
        StringBuilder sb = new StringBuilder();
        i++;
        while (true)
        {
          if (i >= n || s.charAt(i) == '\n')
            throw error(line, col, "unterminated literal");
          char d = s.charAt(i++);
          if (d == c)
            break;
          if (d == '\\')
          {
            if (i >= n)
              throw error(line, col, "unterminated literal");
            char e = s.charAt(i++);
            // An unknown escape keeps the escaped character, so backslash-quote gives the quote
            // and a doubled backslash gives one backslash.
            switch (e)
            {
              case 'n': sb.append('\n'); break;
              case 't': sb.append('\t'); break;
              case 'r': sb.append('\r'); break;
              case 'b': sb.append('\b'); break;
              case 'f': sb.append('\f'); break;
              case '0': sb.append('\0'); break;
              case 'u':
                // A unicode escape needs four more characters that parse as hex.
                if (i + 4 > n)
                  throw error(line, col, "bad unicode escape");
                try
                {
                  sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                }
                catch (NumberFormatException x)
                {
                  throw error(line, col, "bad unicode escape");
                }
                i += 4;
                break;
              default: sb.append(e);
            }
          }
          else
            sb.append(d);
        }
        if (c == '\'')
        {
          // A character literal must decode to exactly one char, so '' and 'ab' are rejected.
          if (sb.length() != 1)
            throw error(line, col, "bad character literal");
          tokens.add(new Token(CHAR, sb.toString(), Character.valueOf(sb.charAt(0)), line, col));
        }
        else
          tokens.add(new Token(STRING, sb.toString(), sb.toString(), line, col));
        continue;
      }
      String op = null;
      for (String o : OPERATORS)
        if (s.startsWith(o, i))
        {
          op = o;
          break;
        }
      if (op == null)
        throw error(line, col, "unexpected character '" + c + "'");
      tokens.add(new Token(OP, op, null, line, col));
      i += op.length();
    }
    // The closing EOF token lets the parser look ahead without bounds checks.
    tokens.add(new Token(EOF, "<end of text>", null, line, 1));
  }

  private RLException error(int line, int col, String detail)
  {
    return new ExceptionFactory(xf, line, col).createParseException(detail);
  }

  /**
   * Reports at the current token and quotes its text after the detail.
   */
  private RLException error(String detail)
  {
    Token t = peek();
    return error(t.line, t.column, detail + " at '" + t.text + "'");
  }

  private Token peek()
  {
    return tokens.get(pos);
  }

  private Token peek(int ahead)
  {
    // Clamps to the last token, which is EOF, so lookahead past the end keeps seeing EOF.
    int i = Math.min(pos + ahead, tokens.size() - 1);
    return tokens.get(i);
  }

  private boolean at(String text)
  {
    Token t = peek();
    // Matches both operator and name tokens, so keywords are plain IDENT tokens compared by text,
    // while string literals never match.
    return (t.kind == OP || t.kind == IDENT) && t.text.equals(text);
  }

  private boolean atAhead(int ahead, String text)
  {
    Token t = peek(ahead);
    return (t.kind == OP || t.kind == IDENT) && t.text.equals(text);
  }

  private boolean accept(String text)
  {
    if (at(text))
    {
      pos++;
      return true;
    }
    return false;
  }

  private Token expect(String text) throws RLException
  {
    if (!at(text))
      throw error("'" + text + "' expected");
    return tokens.get(pos++);
  }

  private String ident() throws RLException
  {
    Token t = peek();
    if (t.kind != IDENT)
      throw error("name expected");
    pos++;
    return t.text;
  }

  //
  // members

  private RulesetType ruleset() throws RLException
  {
    RulesetType rs = factory.createRulesetType();
    // A leading "ruleset" counts as the wrapper only when a name follows. In the wrapped form the
    // braces must close the whole text; otherwise members are read up to EOF.
    if (at("ruleset") && peek(1).kind == IDENT)
    {
      pos++;
      rs.setQname(qname());
      expect("{");
      while (!at("}"))
      {
        if (peek().kind == EOF)
          throw error("'}' expected");
        member(rs);
      }
      expect("}");
      if (peek().kind != EOF)
        throw error("end of text expected");
      return rs;
    }
    while (peek().kind != EOF)
      member(rs);
    return rs;
  }

  private QName qname() throws RLException
  {
    QName q = factory.createQName();
    q.getName().add(ident());
    // A dot not followed by a name ends the qualified name and is left for the caller.
    while (at(".") && peek(1).kind == IDENT)
    {
      pos++;
      q.getName().add(ident());
    }
    return q;
  }

  private void member(RulesetType rs) throws RLException
  {
    // "import a.b.C;" goes to imports and "import a.b.*;" to package imports; a "*" must directly
    // follow a dot and ends the name.
    if (accept("import"))
    {
      QName q = factory.createQName();
      q.getName().add(ident());
      boolean onDemand = false;
      while (accept("."))
      {
        if (accept("*"))
        {
          onDemand = true;
          break;
        }
        q.getName().add(ident());
      }
      expect(";");
      if (onDemand)
        rs.getPackageImports().add(q);
      else
        rs.getImports().add(q);
      return;
    }
    // public is accepted before any member, but only a plain class may follow it; fact class skips
    // the flag.
    boolean isPublic = accept("public");
    if (at("fact") && atAhead(1, "class"))
    {
      pos += 2;
      rs.getMembers().add(factClass());
      return;
    }
    if (at("class") && peek(1).kind == IDENT)
    {
      pos++;
      rs.getMembers().add(classDef(isPublic));
      return;
    }
    if (accept("function"))
    {
      rs.getMembers().add(function());
      return;
    }
    if (accept("rule"))
    {
      rs.getMembers().add(rule());
      return;
    }
    if (isPublic)
      throw error("class expected");
    // Anything else is a top-level statement, including global variable declarations.
    rs.getMembers().add(statement());
  }

  /**
   * Body clauses read "hide|supports property|properties a, b;"; "hide property *" sets hide-all,
   * and "*" after supports is rejected. Without a body the declaration ends with ";".
   */
  private FactClassType factClass() throws RLException
  {
    FactClassType fc = factory.createFactClassType();
    fc.getName().addAll(qname().getName());
    if (accept("{"))
    {
      while (!accept("}"))
      {
        boolean hide;
        if (accept("hide"))
          hide = true;
        else if (accept("supports"))
          hide = false;
        else
          throw error("'hide' or 'supports' expected");
        if (!accept("property") && !accept("properties"))
          throw error("'property' expected");
        do
        {
          if (accept("*"))
          {
            if (!hide)
              throw error("property name expected");
            fc.setHideAll(true);
          }
          else if (hide)
            fc.getHiddenProperties().add(ident());
          else
            fc.getSupportedProperties().add(ident());
        }
        while (accept(","));
        expect(";");
      }
      // A semicolon after the closing brace is optional.
      accept(";");
    }
    else
      expect(";");
    return fc;
  }

  /**
   * Only properties may appear in a class body, each a declaration with an optional final and
   * initializer; the superclass is stored as a dotted string.
   */
  private ClassDefType classDef(boolean isPublic) throws RLException
  {
    ClassDefType c = factory.createClassDefType();
    QName q = factory.createQName();
    q.getName().add(ident());
    c.setQname(q);
    c.setPublic(isPublic);
    if (accept("extends"))
      c.setSuperclass(String.join(".", qname().getName()));
    expect("{");
    while (!accept("}"))
    {
      if (!declarationAhead())
        throw error("property declaration expected");
      c.getProperties().add(declaration(true));
    }
    accept(";");
    return c;
  }

  /**
   * Parameters are "Type name" pairs; with no returns clause the return type is void. The body
   * must be a block.
   */
  private FunctionType function() throws RLException
  {
    FunctionType f = factory.createFunctionType();
    QName q = factory.createQName();
    q.getName().add(ident());
    f.setQname(q);
    expect("(");
    if (!at(")"))
    {
      do
      {
        ParameterType p = factory.createParameterType();
        p.setType(type());
        p.setName(ident());
        f.getParameter().add(p);
      }
      while (accept(","));
    }
    expect(")");
    if (accept("returns"))
      f.setReturns(type());
    else
    {
      TypeType v = factory.createTypeType();
      v.setPrimitive("void");
      f.setReturns(v);
    }
    f.setBody(block());
    return f;
  }

  private RuleType rule() throws RLException
  {
    RuleType r = factory.createRuleType();
    QName q = factory.createQName();
    q.getName().add(ident());
    r.setQname(q);
    expect("{");
    // The header items priority and description may come in any order before if; any other word
    // there is an error.
    while (!at("if"))
    {
      if (accept("priority"))
      {
        expect("=");
        // The sign is read as its own token here, so "priority = -5" stores -5.
        boolean negative = accept("-");
        Token t = peek();
        if (t.kind != NUMBER || !(t.value instanceof Integer))
          throw error("integer priority expected");
        pos++;
        r.setPriority(negative ? -(Integer) t.value : (Integer) t.value);
        expect(";");
      }
      else if (accept("description"))
      {
        expect("=");
        // The description value is skipped as one token of any kind and is not stored.
        pos++;
        expect(";");
      }
      else
        throw error("'if' expected");
    }
    expect("if");
    expect("(");
    // Conjuncts of the condition are split on "&&": "fact Type [name]" adds a pattern, anything
    // else a test read by binary(0), so a test cannot be an assignment or conditional at its top.
    do
    {
      if (accept("fact"))
      {
        PatternType p = factory.createPatternType();
        p.setType(type());
        // An unnamed pattern is named after the count of patterns before it, tests not counted:
        // the first gets "$0", the next "$1".
        if (peek().kind == IDENT)
          p.setVariable(ident());
        else
          p.setVariable("$" + r.getPatterns().size());
        r.getPatterns().add(p);
      }
      else
        r.getTests().add(binary(0));
    }
    while (accept("&&"));
    expect(")");
    r.setAction(block());
    expect("}");
    return r;
  }

  //
  // types

  private TypeType type() throws RLException
  {
    // A primitive name or dotted class name, then any number of "[]" pairs counted in dimensions;
    // a "[" not directly closed is left for the caller.
    TypeType t = factory.createTypeType();
    Token first = peek();
    if (first.kind == IDENT && PRIMITIVES.contains(first.text))
    {
      pos++;
      t.setPrimitive(first.text);
    }
    else
      t.setObject(String.join(".", qname().getName()));
    while (at("[") && atAhead(1, "]"))
    {
      pos += 2;
      t.setDimensions(t.getDimensions() + 1);
    }
    return t;
  }

  /** True when the next tokens read "[final] Type name" followed by '=' or ';'. */
  private boolean declarationAhead()
  {
    // Scans without moving pos; each get(i + 1) stays in range because EOF, the last token, is
    // never a name, "." or "[".
    int i = pos;
    if (tokens.get(i).kind == IDENT && tokens.get(i).text.equals("final"))
      i++;
    if (tokens.get(i).kind != IDENT)
      return false;
    i++;
    while (tokens.get(i).kind == OP && tokens.get(i).text.equals(".")
           && tokens.get(i + 1).kind == IDENT)
      i += 2;
    while (tokens.get(i).kind == OP && tokens.get(i).text.equals("[")
           && tokens.get(i + 1).kind == OP && tokens.get(i + 1).text.equals("]"))
      i += 2;
    if (tokens.get(i).kind != IDENT)
      return false;
    Token after = tokens.get(i + 1);
    return after.kind == OP && (after.text.equals("=") || after.text.equals(";"));
  }

  //
  // statements

  private StatementType block() throws RLException
  {
    // The block records the line of its opening brace.
    StatementType b = factory.createStatementType(StatementType.BLOCK, peek().line);
    expect("{");
    while (!accept("}"))
    {
      if (peek().kind == EOF)
        throw error("'}' expected");
      b.getStatements().add(statement());
    }
    return b;
  }

  private StatementType statement() throws RLException
  {
    int line = peek().line;
    if (at("{"))
      return block();
    if (accept("if"))
    {
      // The then branch is statement 0 and an optional else branch statement 1.
      StatementType s = factory.createStatementType(StatementType.IF, line);
      expect("(");
      s.setExpression(expression());
      expect(")");
      s.getStatements().add(statement());
      if (accept("else"))
        s.getStatements().add(statement());
      return s;
    }
    if (accept("while"))
    {
      StatementType s = factory.createStatementType(StatementType.WHILE, line);
      expect("(");
      s.setExpression(expression());
      expect(")");
      s.getStatements().add(statement());
      return s;
    }
    if (accept("for"))
    {
      // The statements list holds the initializer at index 0, which may be null, and the body at
      // index 1; the analyzer reads them by those indexes.
      StatementType s = factory.createStatementType(StatementType.FOR, line);
      expect("(");
      StatementType init = null;
      if (!at(";"))
      {
        // A declaration consumes its own ";", so only the expression form calls expect(";").
        if (declarationAhead())
          init = declaration(false);
        else
        {
          init = factory.createStatementType(StatementType.EXPRESSION, line);
          init.setExpression(expression());
          expect(";");
        }
      }
      else
        expect(";");
      s.getStatements().add(init);
      if (!at(";"))
        s.setExpression(expression());
      expect(";");
      if (!at(")"))
        s.setUpdate(expression());
      expect(")");
      s.getStatements().add(statement());
      return s;
    }
    if (accept("return"))
    {
      StatementType s = factory.createStatementType(StatementType.RETURN, line);
      if (!at(";"))
        s.setExpression(expression());
      expect(";");
      return s;
    }
    if (accept("throw"))
    {
      StatementType s = factory.createStatementType(StatementType.THROW, line);
      s.setExpression(expression());
      expect(";");
      return s;
    }
    if (at("break") || at("continue"))
    {
      StatementType s =
        factory.createStatementType(at("break") ? StatementType.BREAK : StatementType.CONTINUE, line);
      pos++;
      expect(";");
      return s;
    }
    // Declarations are tried before expressions so that "Foo x = y;" is not read as the name Foo.
    if (declarationAhead())
      return declaration(true);
    StatementType s = factory.createStatementType(StatementType.EXPRESSION, line);
    s.setExpression(expression());
    expect(";");
    return s;
  }

  private StatementType declaration(boolean mayBeFinal) throws RLException
  {
    StatementType s = factory.createStatementType(StatementType.VARIABLE, peek().line);
    s.setFinalVariable(accept("final"));
    s.setType(type());
    s.setName(ident());
    if (accept("="))
      s.setExpression(expression());
    expect(";");
    return s;
  }

  //
  // expressions

  private ExpressionType expression() throws RLException
  {
    // Assignment is right-associative: the right side recurses into expression(), so "a = b = c"
    // nests b = c inside. A compound operator keeps its text in op.
    ExpressionType left = conditional();
    if (at("=") || at("+=") || at("-=") || at("*=") || at("/=") || at("%="))
    {
      Token op = tokens.get(pos++);
      String kind = left.getKind();
      // Only a name, member access or index may be assigned; "f() = 1" is an error at the
      // operator.
      if (!kind.equals(ExpressionType.NAME) && !kind.equals(ExpressionType.MEMBER)
          && !kind.equals(ExpressionType.INDEX))
        throw error(op.line, op.column, "cannot assign to this expression");
      ExpressionType a = factory.createExpressionType(ExpressionType.ASSIGN, op.line);
      a.setOp(op.text);
      a.getOperands().add(left);
      a.getOperands().add(expression());
      return a;
    }
    return left;
  }

  private ExpressionType conditional() throws RLException
  {
    ExpressionType c = binary(0);
    if (at("?"))
    {
      Token q = tokens.get(pos++);
      ExpressionType e = factory.createExpressionType(ExpressionType.CONDITIONAL, q.line);
      e.getOperands().add(c);
      e.getOperands().add(expression());
      expect(":");
      // The middle operand is a full expression and the last a conditional, so "a ? b : c ? d : e"
      // nests to the right.
      e.getOperands().add(conditional());
      return e;
    }
    return c;
  }

  private ExpressionType binary(int level) throws RLException
  {
    if (level == BINARY_LEVELS.length)
      return unary();
    // Left operand from the next tighter level; the loop then folds further operators of this
    // level to the left, so "a - b - c" is (a - b) - c.
    ExpressionType left = binary(level + 1);
    while (true)
    {
      String op = null;
      // At most one operator of a level can match the current token, so the loop needs no break.
      for (String o : BINARY_LEVELS[level])
        if (at(o))
          op = o;
      if (op == null)
        return left;
      // "&&" followed by "fact" ends a test of a rule's condition
      if (op.equals("&&") && atAhead(1, "fact"))
        return left;
      Token t = tokens.get(pos++);
      if (op.equals("instanceof"))
      {
        ExpressionType e = factory.createExpressionType(ExpressionType.INSTANCEOF, t.line);
        e.getOperands().add(left);
        // The right side of instanceof is a type, not an expression.
        e.setType(type());
        left = e;
        continue;
      }
      ExpressionType e = factory.createExpressionType(ExpressionType.BINARY, t.line);
      e.setOp(op);
      e.getOperands().add(left);
      e.getOperands().add(binary(level + 1));
      left = e;
    }
  }

  private ExpressionType unary() throws RLException
  {
    Token t = peek();
    if (t.kind == OP && (t.text.equals("!") || t.text.equals("-") || t.text.equals("+")
                         || t.text.equals("++") || t.text.equals("--")))
    {
      pos++;
      ExpressionType operand = unary();
      // A minus before a numeric literal is folded into it: "-5" becomes the literal -5, while
      // "-x" becomes a UNARY node with op "-".
      if (t.text.equals("-") && operand.getKind().equals(ExpressionType.LITERAL)
          && operand.getValue() instanceof Number)
      {
        operand.setValue(negate((Number) operand.getValue()));
        return operand;
      }
      ExpressionType e = factory.createExpressionType(ExpressionType.UNARY, t.line);
      e.setOp(t.text);
      e.getOperands().add(operand);
      return e;
    }
    // a cast: "(" primitive-or-qualified-type ")" followed by an operand
    if (t.kind == OP && t.text.equals("(") && castAhead())
    {
      pos++;
      ExpressionType e = factory.createExpressionType(ExpressionType.CAST, t.line);
      e.setType(type());
      expect(")");
      e.getOperands().add(unary());
      return e;
    }
    return postfix(primary());
  }

  private boolean castAhead()
  {
    // Lookahead from the token after "(": a name, further ".name" parts, optional "[]" pairs, then
    // ")". A primitive there is always a cast.
    int i = pos + 1;
    Token first = tokens.get(i);
    if (first.kind != IDENT)
      return false;
    boolean primitive = PRIMITIVES.contains(first.text);
    i++;
    while (tokens.get(i).kind == OP && tokens.get(i).text.equals(".") && tokens.get(i + 1).kind == IDENT)
      i += 2;
    while (tokens.get(i).kind == OP && tokens.get(i).text.equals("[")
           && tokens.get(i + 1).kind == OP && tokens.get(i + 1).text.equals("]"))
      i += 2;
    if (tokens.get(i).kind != OP || !tokens.get(i).text.equals(")"))
      return false;
    if (primitive)
      return true;
    // A parenthesized name is a cast only when an operand follows directly, e.g. (Foo) x.
    Token next = tokens.get(i + 1);
    // Minus and plus do not start an operand here, so "(a) - b" is a subtraction while "(int) -b"
    // is a cast.
    return next.kind == IDENT && !next.text.equals("instanceof")
           || next.kind == STRING || next.kind == NUMBER || next.kind == CHAR
           || (next.kind == OP && (next.text.equals("(") || next.text.equals("!")));
  }

  /**
   * The result keeps the boxed type, and any other Number ends as Double. Negating
   * Integer.MIN_VALUE overflows back to MIN_VALUE.
   */
  private static Number negate(Number n)
  {
    if (n instanceof Integer)
      return Integer.valueOf(-n.intValue());
    if (n instanceof Long)
      return Long.valueOf(-n.longValue());
    if (n instanceof Float)
      return Float.valueOf(-n.floatValue());
    return Double.valueOf(-n.doubleValue());
  }

  private ExpressionType primary() throws RLException
  {
    Token t = peek();
    switch (t.kind)
    {
      case NUMBER:
      case STRING:
      case CHAR:
        pos++;
        return literal(t.value, t.line);
      case IDENT:
        if (t.text.equals("true") || t.text.equals("false"))
        {
          pos++;
          return literal(Boolean.valueOf(t.text), t.line);
        }
        if (t.text.equals("null"))
        {
          pos++;
          return literal(null, t.line);
        }
        if (t.text.equals("new"))
        {
          pos++;
          TypeType type = type();
          // Brackets after new make an array initializer: the node's type is the element type with
          // one dimension less, so "new int[][] {a, b}" gets element type int[] and operands a and
          // b. Sizes in brackets are not read, as type() only takes empty pairs.
          if (type.getDimensions() > 0)
          {
            ExpressionType e = factory.createExpressionType(ExpressionType.NEW_ARRAY, t.line);
            TypeType element = factory.createTypeType();
            element.setPrimitive(type.getPrimitive());
            element.setObject(type.getObject());
            element.setDimensions(type.getDimensions() - 1);
            e.setType(element);
            expect("{");
            if (!at("}"))
            {
              do
                e.getOperands().add(expression());
              while (accept(","));
            }
            expect("}");
            return e;
          }
          if (type.getPrimitive() != null)
            throw error("class name expected after new");
          ExpressionType e = factory.createExpressionType(ExpressionType.NEW, t.line);
          e.setName(type.getObject());
          expect("(");
          if (!at(")"))
          {
            do
            {
              // A constructor argument may be named as "prop: value"; after the first named one,
              // every later argument must be named too.
              if (peek().kind == IDENT && atAhead(1, ":"))
              {
                e.getArgumentNames().add(ident());
                pos++;
              }
              else if (!e.getArgumentNames().isEmpty())
                throw error("property name expected");
              e.getOperands().add(expression());
            }
            while (accept(","));
          }
          expect(")");
          return e;
        }
        pos++;
        if (at("("))
        {
          ExpressionType call = factory.createExpressionType(ExpressionType.CALL, t.line);
          call.setName(t.text);
          // A name followed by "(" is an unqualified call. Its operand 0 is null, and the analyzer
          // then records the ruleset in op.
          call.getOperands().add(null);
          arguments(call);
          return call;
        }
        ExpressionType name = factory.createExpressionType(ExpressionType.NAME, t.line);
        name.setName(t.text);
        return name;
      case OP:
        if (t.text.equals("("))
        {
          pos++;
          ExpressionType e = expression();
          expect(")");
          return e;
        }
        break;
      default:
        break;
    }
    throw error("expression expected");
  }

  private ExpressionType literal(Object value, int line)
  {
    ExpressionType e = factory.createExpressionType(ExpressionType.LITERAL, line);
    e.setValue(value);
    return e;
  }

  private void arguments(ExpressionType e) throws RLException
  {
    expect("(");
    if (!at(")"))
    {
      do
        e.getOperands().add(expression());
      while (accept(","));
    }
    expect(")");
  }

  /**
   * Applies ".name", ".name(args)", "[index]" and postfix ++ or -- from left to right, each
   * wrapping the result so far as operand 0. Postfix operators are stored as "post++" and "post--"
   * to keep them apart from the prefix forms.
   */
  private ExpressionType postfix(ExpressionType e) throws RLException
  {
    while (true)
    {
      Token t = peek();
      if (accept("."))
      {
        String member = ident();
        if (at("("))
        {
          ExpressionType call = factory.createExpressionType(ExpressionType.CALL, t.line);
          call.setName(member);
          call.getOperands().add(e);
          arguments(call);
          e = call;
        }
        else
        {
          ExpressionType m = factory.createExpressionType(ExpressionType.MEMBER, t.line);
          m.setName(member);
          m.getOperands().add(e);
          e = m;
        }
      }
      else if (accept("["))
      {
        ExpressionType index = factory.createExpressionType(ExpressionType.INDEX, t.line);
        index.getOperands().add(e);
        index.getOperands().add(expression());
        expect("]");
        e = index;
      }
      else if (at("++") || at("--"))
      {
        pos++;
        ExpressionType p = factory.createExpressionType(ExpressionType.UNARY, t.line);
        p.setOp("post" + t.text);
        p.getOperands().add(e);
        e = p;
      }
      else
        return e;
    }
  }
}
