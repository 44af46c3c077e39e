// Stand-in for oracle.javatools.buffer: the text of an edited file, read by character.
package oracle.javatools.buffer;

public interface TextBuffer {

  int getLength();

  char getChar(int offset);

  LineMap getLineMap();
}
