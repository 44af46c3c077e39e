// Stand-in for weblogic.security.spi: a principal that is a user.
package weblogic.security.spi;

import java.security.Principal;

public interface WLSUser extends Principal {
}
