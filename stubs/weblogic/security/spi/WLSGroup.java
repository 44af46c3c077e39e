// Stand-in for weblogic.security.spi: a principal that is a group.
package weblogic.security.spi;

import java.security.Principal;

public interface WLSGroup extends Principal {
}
