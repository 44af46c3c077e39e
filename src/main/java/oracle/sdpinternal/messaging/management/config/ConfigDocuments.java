package oracle.sdpinternal.messaging.management.config;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Locates and reads the user preference configuration documents.
 */
final class ConfigDocuments {

  /** System property naming the directory of the configuration documents. */
  static final String CONFIG_DIR_PROPERTY = "oracle.ucs.userprefs.config.dir";

  private ConfigDocuments() {
  }

  /** The document's file, or null when no configuration directory is set. */
  static File file(String name) {
    String dir = System.getProperty(CONFIG_DIR_PROPERTY);
    return dir == null ? null : new File(dir, name);
  }

  /** Reads the document; null when it does not exist. */
  static <T> T read(File file, Class<T> type) {
    if (file == null || !file.isFile()) {
      return null;
    }
    try {
      return type.cast(JAXBContext.newInstance(type).createUnmarshaller().unmarshal(file));
    } catch (JAXBException e) {
      throw new IllegalStateException("Cannot read " + file, e);
    }
  }
}
