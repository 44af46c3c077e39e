/*
 * Reads a password as characters. Where the JVM has a console, it reads through it without echo;
 * otherwise it prints the prompt and reads one line from standard input.
 */
package oracle.sysman.emctl.util.passwd;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

/** A password typed by the user at a prompt (not echoed where a console exists). */
public class Password
{
    private final char[] password;

    private Password(char[] password)
    {
        this.password = password;
    }

    public char[] getPassword()
    {
        // The held array itself is returned, so a caller that clears it clears this password.
        return password;
    }

    public static Password readPassword(String prompt) throws IOException
    {
        Console console = System.console();
        if (console != null)
        {
            char[] p = console.readPassword("%s", prompt);
            // The console gives null at end of input; that and an empty line both become an empty
            // array, so getPassword never returns null.
            return new Password(p == null ? new char[0] : p);
        }
        System.out.print(prompt);
        String line = new BufferedReader(new InputStreamReader(System.in)).readLine();
        return new Password(line == null ? new char[0] : line.toCharArray());
    }
}
