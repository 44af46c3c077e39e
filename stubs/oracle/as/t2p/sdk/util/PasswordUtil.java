// Stand-in for oracle.as.t2p.sdk.util: reads a password kept in a file of the move plan (first line of the file).
package oracle.as.t2p.sdk.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class PasswordUtil {

    public static String extractPasswordFromFile(String fileName, String key) throws IOException {
        List<String> lines = Files.readAllLines(Paths.get(fileName), StandardCharsets.UTF_8);
        return lines.isEmpty() ? "" : lines.get(0).trim();
    }
}
