// Stand-in for oracle.wsm.seeding.logging: the message logger of repository seeding.
package oracle.wsm.seeding.logging;

import oracle.wsm.common.logging.WsmMessageLogger;

public class SeedingMessageLogger extends WsmMessageLogger {
}
