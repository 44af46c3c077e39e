package oracle.sysman.emSDK.swlib.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The files of a software library entity, in the order they were added. The first file is the
 * entity's main file.
 */
public class FileSet
{
  private final List<FileEntry> m_entries = new ArrayList<FileEntry>();

  public void addFileEntry(FileEntry entry)
  {
    m_entries.add(entry);
  }

  public List<FileEntry> getFileEntries()
  {
    return Collections.unmodifiableList(m_entries);
  }

  /** The main file, null for an entity without files. */
  public FileEntry getMainFileEntry()
  {
    return m_entries.isEmpty() ? null : m_entries.get(0);
  }
}
