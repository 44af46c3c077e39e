// Stand-in for oracle.cabo.servlet.xml: reads a UIX page file into a page description. The UIX renderer is not rebuilt: the page's elements are written as plain HTML inside a shell titled with the page's title attribute (else the "ohw" data pageTitle, else the page name); ${...} in text and attributes is evaluated (data-object paths, uix.current, registered functions prefix:name(...), literals, ==, !=, !), rendered="false" drops an element and childData repeats its children once per item.
package oracle.cabo.servlet.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.BaseBajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.NullEventHandler;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class PageDescriptionUtils
{
  public static PageDescription createPageDescription(BajaContext context, Page page,
                                                      NameResolver resolver,
                                                      InputStreamProvider provider,
                                                      ParserManager manager)
    throws IOException, SAXException
  {
    InputStream in = provider.openInputStream();
    Document doc;
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      doc = f.newDocumentBuilder().parse(in, provider.getDisplayName());
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
    finally
    {
      in.close();
    }
    return new TemplatePageDescription(doc, manager);
  }

  private static final class TemplatePageDescription implements PageDescription, PageRenderer
  {
    TemplatePageDescription(Document doc, ParserManager manager)
    {
      _doc = doc;
      _manager = manager;
    }

    public PageRenderer getPageRenderer(BajaContext context)
    {
      return this;
    }

    public EventHandler getEventHandler(BajaContext context)
    {
      return NullEventHandler.sharedInstance();
    }

    public Object getProperty(String namespace, Object key)
    {
      return null;
    }

    public void renderPage(BajaContext context, Page page) throws IOException
    {
      HttpServletResponse response = context.getServletResponse();
      response.setContentType("text/html; charset=UTF-8");
      PrintWriter out = response.getWriter();
      RenderingContext rc = null;
      if (context instanceof BaseBajaContext)
        rc = ((BaseBajaContext) context).getPageBroker().getUIFactory()
               .createRenderingContext(context, out, page, "text/html");
      Element root = _doc.getDocumentElement();
      String title = page.getName();
      Object t = null;
      if (root.hasAttribute("title"))
        t = _text(root.getAttribute("title"), root, rc, null);
      else if (rc != null)
      {
        DataObject ohw = rc.getDataObject("", "ohw");
        t = (ohw == null) ? null : ohw.selectValue(rc, "pageTitle");
      }
      if (t != null)
        title = t.toString();
      StringBuilder b = new StringBuilder();
      b.append("<html><head><title>").append(_escape(title)).append("</title></head><body>");
      _children(b, root, rc, null);
      b.append("</body></html>");
      out.write(b.toString());
      out.flush();
    }

    private void _children(StringBuilder b, Element e, RenderingContext rc, Object current)
    {
      for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n.getNodeType() == Node.ELEMENT_NODE)
          _element(b, (Element) n, rc, current);
        else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
        {
          Object v = _text(n.getNodeValue(), e, rc, current);
          if (v != null)
            b.append(_escape(v.toString()));
        }
      }
    }

    private void _element(StringBuilder b, Element e, RenderingContext rc, Object current)
    {
      if (e.hasAttribute("rendered"))
      {
        Object r = _text(e.getAttribute("rendered"), e, rc, current);
        if (r == null || Boolean.FALSE.equals(r) || "false".equals(r))
          return;
      }
      String name = e.getLocalName();
      b.append('<').append(name);
      NamedNodeMap attrs = e.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++)
      {
        Attr a = (Attr) attrs.item(i);
        String an = a.getName();
        if (an.equals("rendered") || an.equals("childData") || an.equals("xmlns")
            || an.startsWith("xmlns:"))
          continue;
        Object v = _text(a.getValue(), e, rc, current);
        if (v != null)
          b.append(' ').append(an).append("=\"").append(_escape(v.toString())).append('"');
      }
      b.append('>');
      if (_VOID.contains(name))
        return;
      if (e.hasAttribute("childData"))
      {
        for (Object item : _items(_text(e.getAttribute("childData"), e, rc, current)))
          _children(b, e, rc, item);
      }
      else
        _children(b, e, rc, current);
      b.append("</").append(name).append('>');
    }

    /** A text with ${...} parts: one part alone gives its value, else the joined string. */
    private Object _text(String s, Element scope, RenderingContext rc, Object current)
    {
      int i = s.indexOf("${");
      if (i < 0)
        return s;
      StringBuilder b = new StringBuilder();
      int from = 0;
      while (i >= 0)
      {
        int end = s.indexOf('}', i);
        if (end < 0)
          throw new IllegalArgumentException("unclosed expression: " + s);
        Object v = new Expr(s.substring(i + 2, end), scope, rc, current).parse();
        if (i == 0 && end == s.length() - 1)
          return v;
        b.append(s, from, i);
        if (v != null)
          b.append(v);
        from = end + 1;
        i = s.indexOf("${", from);
      }
      return b.append(s.substring(from)).toString();
    }

    private static List<Object> _items(Object v)
    {
      List<Object> l = new ArrayList<Object>();
      if (v instanceof Collection)
        l.addAll((Collection<?>) v);
      else if (v instanceof Iterator)
        ((Iterator<?>) v).forEachRemaining(l::add);
      else if (v != null && v.getClass().isArray())
        for (int i = 0; i < Array.getLength(v); i++)
          l.add(Array.get(v, i));
      return l;
    }

    /** One expression: term (('==' | '!=') term)? with term = '!'* primary ('.' name)*. */
    private final class Expr
    {
      Expr(String s, Element scope, RenderingContext rc, Object current)
      {
        _s = s;
        _scope = scope;
        _rc = rc;
        _current = current;
      }

      Object parse()
      {
        Object v = _compare();
        _skip();
        if (_p != _s.length())
          throw new IllegalArgumentException("bad expression: " + _s);
        return v;
      }

      private Object _compare()
      {
        Object a = _term();
        _skip();
        if (_s.startsWith("==", _p) || _s.startsWith("!=", _p))
        {
          boolean eq = _s.charAt(_p) == '=';
          _p += 2;
          Object c = _term();
          boolean same = (a == null) ? c == null
            : (c != null && String.valueOf(a).equals(String.valueOf(c)));
          return Boolean.valueOf(eq == same);
        }
        return a;
      }

      private Object _term()
      {
        _skip();
        if (_s.startsWith("!", _p) && !_s.startsWith("!=", _p))
        {
          _p++;
          Object v = _term();
          return Boolean.valueOf(!(Boolean.TRUE.equals(v) || "true".equals(v)));
        }
        Object v = _primary();
        while (_p < _s.length() && _s.charAt(_p) == '.')
        {
          _p++;
          v = _select(v, _name());
        }
        return v;
      }

      private Object _primary()
      {
        _skip();
        char c = _s.charAt(_p);
        if (c == '\'' || c == '"')
        {
          int end = _s.indexOf(c, _p + 1);
          String lit = _s.substring(_p + 1, end);
          _p = end + 1;
          return lit;
        }
        if (Character.isDigit(c) || c == '-')
        {
          int start = _p++;
          while (_p < _s.length() && Character.isDigit(_s.charAt(_p)))
            _p++;
          return Integer.valueOf(_s.substring(start, _p));
        }
        if (c == '(')
        {
          _p++;
          Object v = _compare();
          _skip();
          _p++;
          return v;
        }
        String name = _name();
        if (_p < _s.length() && _s.charAt(_p) == ':')
        {
          _p++;
          return _call(name, _name());
        }
        if ("true".equals(name) || "false".equals(name))
          return Boolean.valueOf(name);
        if ("null".equals(name))
          return null;
        if ("uix".equals(name))
        {
          _p++;
          String implicit = _name();
          if (!"current".equals(implicit))
            throw new IllegalArgumentException("unknown uix." + implicit + " in " + _s);
          return _current;
        }
        return (_rc == null) ? null : _rc.getDataObject("", name);
      }

      private Object _call(String prefix, String function)
      {
        List<Object> args = new ArrayList<Object>();
        _skip();
        _p++; // '('
        _skip();
        while (_s.charAt(_p) != ')')
        {
          args.add(_compare());
          _skip();
          if (_s.charAt(_p) == ',')
            _p++;
          _skip();
        }
        _p++;
        String ns = _scope.lookupNamespaceURI(prefix);
        for (Class<?> cls : _manager.getFunctionClasses(ns))
        {
          for (Method m : cls.getMethods())
          {
            if (m.getName().equals(function) && Modifier.isStatic(m.getModifiers())
                && m.getParameterCount() == args.size())
            {
              Object[] values = new Object[args.size()];
              Class<?>[] types = m.getParameterTypes();
              for (int i = 0; i < values.length; i++)
                values[i] = _convert(args.get(i), types[i]);
              try
              {
                return m.invoke(null, values);
              }
              catch (Exception e)
              {
                throw new IllegalStateException(prefix + ":" + function, e);
              }
            }
          }
        }
        throw new IllegalArgumentException("no function " + prefix + ":" + function);
      }

      private Object _convert(Object v, Class<?> type)
      {
        v = BeanAdapterUtils.getAdaptedObject(v);
        if ((type == int.class || type == Integer.class) && v != null && !(v instanceof Integer))
          return Integer.valueOf(v.toString());
        if (type == String.class && v != null && !(v instanceof String))
          return v.toString();
        return v;
      }

      private Object _select(Object v, String key)
      {
        if (v == null)
          return null;
        if (v instanceof DataObject)
          return ((DataObject) v).selectValue(_rc, key);
        if (v instanceof Map)
          return ((Map<?, ?>) v).get(key);
        if (v instanceof List && key.chars().allMatch(Character::isDigit))
          return ((List<?>) v).get(Integer.parseInt(key));
        return BeanAdapterUtils.getAdapter(v).selectValue(_rc, key);
      }

      private String _name()
      {
        _skip();
        int start = _p;
        while (_p < _s.length() && Character.isJavaIdentifierPart(_s.charAt(_p)))
          _p++;
        if (start == _p)
          throw new IllegalArgumentException("name expected at " + start + " in " + _s);
        return _s.substring(start, _p);
      }

      private void _skip()
      {
        while (_p < _s.length() && Character.isWhitespace(_s.charAt(_p)))
          _p++;
      }

      private final String _s;
      private final Element _scope;
      private final RenderingContext _rc;
      private final Object _current;
      private int _p;
    }

    private final Document _doc;
    private final ParserManager _manager;
    private static final List<String> _VOID = List.of("br", "hr", "img", "input", "link", "meta");
  }

  private static String _escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
