/*
 * Writes three small user preference files into a JUnit temporary directory and checks the status
 * code the validator returns for each. The files are a valid one, one whose address lacks its type
 * attribute, and one whose root namespace ends in another version segment. Each check uses a fresh
 * validator, so no state carries between calls.
 */
package oracle.ucs.userprefs.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ucs.userprefs.command.UcsDataFileValidator.StatusCode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data file validator checks a user preferences file against the data file schema. */
class UcsDataFileValidatorTest {

    /**
     * One user with one device address. Both failing files are derived from it by string
     * replacement, so the substrings type="UCP" and /v1 must stay exactly as written, or the
     * replacements change nothing.
     */
    private static final String XML = "<?xml version='1.0' encoding='UTF-8'?>"
        + "<userprefs:users xmlns:userprefs=\"http://xmlns.oracle.com/ucs/userprefs/v1\"><user guid=\"tnash\">"
        + "<devices><address name=\"Work Mail\" address=\"tnash@example.com\" deliverytype=\"EMAIL\" type=\"UCP\" valid=\"Y\"/></devices>"
        + "</user></userprefs:users>";

    @Test
    void validatesDataFiles(@TempDir Path dir) throws Exception {
        assertEquals(StatusCode.SUCCESS, new UcsDataFileValidator().validate(write(dir, "ok.xml", XML)));
        // upload reads an address's type: an address without one is refused
        assertEquals(StatusCode.EXCEPTION,
            new UcsDataFileValidator().validate(write(dir, "bad.xml", XML.replace(" type=\"UCP\"", ""))));
        // Only the namespace URI changes, so the file still parses and the mismatch is reported as
        // its own status.
        assertEquals(StatusCode.INCORRECT_NAMESPACE,
            new UcsDataFileValidator().validate(write(dir, "ns.xml", XML.replace("/v1", "/v0"))));
    }

    /**
     * Returns the written file's path as a string, the form validate takes here.
     */
    private static String write(Path dir, String name, String xml) throws Exception {
        return Files.write(dir.resolve(name), xml.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
