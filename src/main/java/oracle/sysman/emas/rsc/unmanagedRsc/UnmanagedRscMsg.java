package oracle.sysman.emas.rsc.unmanagedRsc;

import java.util.ListResourceBundle;

/**
 * Labels of resources that the console shows but does not manage as targets, such as the
 * directory server offered as a security provider type.
 */
public class UnmanagedRscMsg extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"OID_LABEL", "Directory Server"},
  };
}
