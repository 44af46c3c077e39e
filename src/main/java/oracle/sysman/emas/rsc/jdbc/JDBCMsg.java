package oracle.sysman.emas.rsc.jdbc;

import java.util.ListResourceBundle;

/**
 * Message bundle for the data source pages, named as the resource bundle of their loggers and of
 * their error popups. Log calls pass plain texts, which a logger prints as given when the bundle
 * has no such key; "NO_TEXT" is the placeholder key that the error popup is built with before its
 * texts are set.
 */
public class JDBCMsg extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"NO_TEXT", ""},
  };
}
