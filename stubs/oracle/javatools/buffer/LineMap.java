// Stand-in for oracle.javatools.buffer: maps character offsets of a text buffer to lines and back.
package oracle.javatools.buffer;

public interface LineMap {

  int getLineFromOffset(int offset);

  int getLineStartOffset(int line);

  int getLineEndOffset(int line);
}
