/*
 * Captures standard output while BuildInfo.main runs and checks that it prints three lines, the
 * first being the padded label line built from VIEW_LABEL.
 */
package oracle.sysman.wsm.attachment.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** BuildInfo's main prints the label, transaction and build time of the library. */
class BuildInfoTest
{
    @Test
    void printsBuildLabel()
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // Autoflush is on so println output reaches the buffer. The old stream is restored in
        // finally even if main throws.
        System.setOut(new PrintStream(buf, true));
        try
        {
            BuildInfo.main(new String[0]);
        }
        finally
        {
            System.setOut(old);
        }
        // \R splits on any line break, so CRLF and LF endings both give three lines.
        String[] lines = buf.toString().trim().split("\\R");
        assertEquals(3, lines.length);
        assertEquals("VIEW_LABEL:     " + BuildInfo.VIEW_LABEL, lines[0]);
    }
}
